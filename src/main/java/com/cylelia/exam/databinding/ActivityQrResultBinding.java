/*
 * Binds the activity_qr_result layout to typed fields for its three buttons, a card and two text
 * views. Inflation goes through the two inflate overloads, which both end in bind. Bind queries
 * the root for each required id in turn, throws on the first missing one and only then builds the
 * binding through the private constructor. As a result, any instance a caller holds has all six
 * view references set.
 */
package com.cylelia.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylelia.exam.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * ViewBinding class for activity_qr_result.xml
 */
public final class ActivityQrResultBinding implements ViewBinding {

    /**
     * Holds the layout's outer view; bind's cast makes a ConstraintLayout root a precondition of
     * every binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnCopy;

    @NonNull
    public final MaterialButton btnOpenUrl;

    @NonNull
    public final MaterialButton btnScanAgain;

    /**
     * Declared as MaterialCardView, so the view with id cardResult must be that class or a
     * subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final MaterialCardView cardResult;

    @NonNull
    public final TextView tvQrContent;

    @NonNull
    public final TextView tvResultTitle;

    /**
     * Private and unchecked: it relies on bind having rejected null views before it is called.
     */
    private ActivityQrResultBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnCopy,
            @NonNull MaterialButton btnOpenUrl,
            @NonNull MaterialButton btnScanAgain,
            @NonNull MaterialCardView cardResult,
            @NonNull TextView tvQrContent,
            @NonNull TextView tvResultTitle) {
        this.rootView = rootView;
        this.btnCopy = btnCopy;
        this.btnOpenUrl = btnOpenUrl;
        this.btnScanAgain = btnScanAgain;
        this.cardResult = cardResult;
        this.tvQrContent = tvQrContent;
        this.tvResultTitle = tvResultTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument inflate with no parent and false, so the returned root is
     * detached and has no container layout params.
     */
    @NonNull
    public static ActivityQrResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQrResultBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is supplied only for layout params and attachToParent is forced to false
        // here; the root is attached afterwards by addView, which would fail on a null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_qr_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQrResultBinding bind(@NonNull View rootView) {
        // Holds the id currently being resolved so the exception can report it by resource name;
        // each lookup overwrites it before the null check that uses it.
        int id;

        // Lookups run in field order, and the first view that cannot be found aborts bind with a
        // NullPointerException, so the rest are never searched.
        id = R.id.btnCopy;
        MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, id);
        if (btnCopy == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.btnOpenUrl;
        MaterialButton btnOpenUrl = ViewBindings.findChildViewById(rootView, id);
        if (btnOpenUrl == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.btnScanAgain;
        MaterialButton btnScanAgain = ViewBindings.findChildViewById(rootView, id);
        if (btnScanAgain == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.cardResult;
        MaterialCardView cardResult = ViewBindings.findChildViewById(rootView, id);
        if (cardResult == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvQrContent;
        TextView tvQrContent = ViewBindings.findChildViewById(rootView, id);
        if (tvQrContent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvResultTitle;
        TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvResultTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Only reached after all six lookups succeed; the cast of rootView is the last check and
        // fails if the root is not a ConstraintLayout.
        return new ActivityQrResultBinding((ConstraintLayout) rootView, btnCopy, btnOpenUrl,
                btnScanAgain, cardResult, tvQrContent, tvResultTitle);
    }
}
