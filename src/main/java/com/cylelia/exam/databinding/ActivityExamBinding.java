/*
 * Wraps the activity_exam layout in one object with a typed field for each required view: the exit
 * button, the status bar, the title and timer text views and the web view. Both inflate overloads
 * build the view tree and pass its root to bind. Bind looks up each child by id and hands them,
 * with the root, to the private constructor, so a caller gets either a fully populated binding or
 * an exception.
 */
package com.cylelia.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylelia.exam.R;
import com.google.android.material.button.MaterialButton;

/**
 * ViewBinding class for activity_exam.xml
 */
public final class ActivityExamBinding implements ViewBinding {

    /**
     * Root of the inflated tree, returned by getRoot; bind casts the view it receives to
     * ConstraintLayout, so the layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnExit;

    @NonNull
    public final ConstraintLayout statusBar;

    @NonNull
    public final TextView tvExamTitle;

    @NonNull
    public final TextView tvTimer;

    @NonNull
    public final WebView webView;

    /**
     * Private, so every instance comes from bind, which has already checked that none of the five
     * views is null.
     */
    private ActivityExamBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnExit,
            @NonNull ConstraintLayout statusBar,
            @NonNull TextView tvExamTitle,
            @NonNull TextView tvTimer,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.btnExit = btnExit;
        this.statusBar = statusBar;
        this.tvExamTitle = tvExamTitle;
        this.tvTimer = tvTimer;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and is left detached
     * for the caller to attach.
     */
    @NonNull
    public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExamBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only so the inflater can create matching layout params for the root;
        // attaching is done separately below, and that step needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_exam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExamBinding bind(@NonNull View rootView) {
        // A single id variable is reused for each lookup so the error message names exactly the
        // view that was not found; checks run in this order and stop at the first missing view.
        int id = R.id.btnExit;
        MaterialButton btnExit = ViewBindings.findChildViewById(rootView, id);
        if (btnExit == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.statusBar;
        ConstraintLayout statusBar = ViewBindings.findChildViewById(rootView, id);
        if (statusBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvExamTitle;
        TextView tvExamTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvExamTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvTimer;
        TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
        if (tvTimer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.webView;
        // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
        // returns null when no view carries the id.
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        return new ActivityExamBinding((ConstraintLayout) rootView, btnExit, statusBar,
                tvExamTitle, tvTimer, webView);
    }
}
