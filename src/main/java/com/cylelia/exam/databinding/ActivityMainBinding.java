/*
 * Turns the activity_main layout into a holder of typed references: two buttons, a divider, a logo
 * image and two text views. A caller either inflates the layout through one of the inflate
 * overloads or passes an existing root to bind; the inflate path ends in bind as well. Bind
 * resolves every view by its id and rejects the tree as soon as one is absent. The private
 * constructor then stores the root and the six views without further checks.
 */
package com.cylelia.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylelia.exam.R;
import com.google.android.material.button.MaterialButton;

/**
 * ViewBinding class for activity_main.xml
 */
public final class ActivityMainBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot; its type follows from the cast in bind, which
     * fails if the layout's outer element is not a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnScanExam;

    @NonNull
    public final MaterialButton btnTeacherPortal;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvTagline;

    /**
     * Reachable only from bind, so all seven arguments are known to be non-null when they are
     * stored.
     */
    private ActivityMainBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnScanExam,
            @NonNull MaterialButton btnTeacherPortal,
            @NonNull View divider,
            @NonNull ImageView ivLogo,
            @NonNull TextView tvAppName,
            @NonNull TextView tvTagline) {
        this.rootView = rootView;
        this.btnScanExam = btnScanExam;
        this.btnTeacherPortal = btnTeacherPortal;
        this.divider = divider;
        this.ivLogo = ivLogo;
        this.tvAppName = tvAppName;
        this.tvTagline = tvTagline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload: inflate(inflater, null, false), giving a root with no parent layout
     * params that is not added to any container.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false while still passing the parent lets the inflater
        // size the root for that container; the addView call below then attaches it, which
        // requires parent to be non-null in that case.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // All required views
        int id;

        // The id is assigned before each lookup so that, on failure, getResourceName reports the
        // view that is missing; the first absent view throws and the later lookups are skipped.
        id = R.id.btnScanExam;
        MaterialButton btnScanExam = ViewBindings.findChildViewById(rootView, id);
        if (btnScanExam == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.btnTeacherPortal;
        MaterialButton btnTeacherPortal = ViewBindings.findChildViewById(rootView, id);
        if (btnTeacherPortal == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.divider;
        // Typed as a plain View, so any widget class carrying this id passes the check.
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ivLogo;
        ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
        if (ivLogo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvAppName;
        TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
        if (tvAppName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvTagline;
        TextView tvTagline = ViewBindings.findChildViewById(rootView, id);
        if (tvTagline == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Casting the given root to ConstraintLayout throws ClassCastException if bind is handed a
        // root of another type, even when all six children were found.
        return new ActivityMainBinding((ConstraintLayout) rootView, btnScanExam, btnTeacherPortal,
                divider, ivLogo, tvAppName, tvTagline);
    }
}
