/*
 * Exposes the activity_scanner layout as typed fields: a back button, a camera preview, two
 * overlay views, a scan frame and a title. Callers inflate through either inflate overload or pass
 * an existing tree to bind; both paths end in bind. Bind finds each view by id, throws naming the
 * first id it cannot find, and then stores everything through the private constructor. Every
 * binding returned therefore holds all six views.
 */
package com.cylelia.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylelia.exam.R;
import com.google.android.material.button.MaterialButton;

/**
 * ViewBinding class for activity_scanner.xml
 */
public final class ActivityScannerBinding implements ViewBinding {

    /**
     * Returned unchanged by getRoot; bind casts the root to ConstraintLayout, so another root type
     * makes bind throw.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnBack;

    /**
     * A CameraX PreviewView, the surface a camera preview is drawn into; bind requires the view
     * with this id to be of that class.
     */
    @NonNull
    public final PreviewView cameraPreview;

    /**
     * The overlays and scan frame are held as plain View, so their concrete classes are not
     * checked, only their presence.
     */
    @NonNull
    public final View overlayBottom;

    @NonNull
    public final View overlayTop;

    @NonNull
    public final View scanFrame;

    @NonNull
    public final TextView tvScannerTitle;

    /**
     * Private, so construction goes through bind, which guarantees none of the seven arguments is
     * null.
     */
    private ActivityScannerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnBack,
            @NonNull PreviewView cameraPreview,
            @NonNull View overlayBottom,
            @NonNull View overlayTop,
            @NonNull View scanFrame,
            @NonNull TextView tvScannerTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.cameraPreview = cameraPreview;
        this.overlayBottom = overlayBottom;
        this.overlayTop = overlayTop;
        this.scanFrame = scanFrame;
        this.tvScannerTitle = tvScannerTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and false, producing a detached root without container layout
     * params.
     */
    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScannerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent fixed at false so the parent only supplies layout params;
        // attaching is done explicitly next and needs a non-null parent when requested.
        View root = inflater.inflate(R.layout.activity_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScannerBinding bind(@NonNull View rootView) {
        int id;

        // The reused id is what getResourceName receives on failure, so the message always names
        // the view whose lookup just returned null; order matters only in deciding which missing
        // view is reported first.
        id = R.id.btnBack;
        MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
        if (btnBack == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.cameraPreview;
        PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
        if (cameraPreview == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.overlayBottom;
        View overlayBottom = ViewBindings.findChildViewById(rootView, id);
        if (overlayBottom == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.overlayTop;
        View overlayTop = ViewBindings.findChildViewById(rootView, id);
        if (overlayTop == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.scanFrame;
        View scanFrame = ViewBindings.findChildViewById(rootView, id);
        if (scanFrame == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvScannerTitle;
        TextView tvScannerTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvScannerTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Runs only when every required view exists; a root that is not a ConstraintLayout still
        // fails here through the cast.
        return new ActivityScannerBinding((ConstraintLayout) rootView, btnBack, cameraPreview,
                overlayBottom, overlayTop, scanFrame, tvScannerTitle);
    }
}
