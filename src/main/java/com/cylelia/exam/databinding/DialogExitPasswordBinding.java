/*
 * Binds the dialog_exit_password layout, whose LinearLayout root holds one password field, and
 * exposes that field as etExitPassword. inflate inflates the layout and hands its root to bind.
 * bind finds the field by ID and either returns the binding or throws, naming the missing ID.
 */
package com.cylelia.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylelia.exam.R;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogExitPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etExitPassword;

  private DialogExitPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etExitPassword) {
    this.rootView = rootView;
    this.etExitPassword = etExitPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root; attaching by hand
    // afterwards keeps bind from receiving the parent.
    View root = inflater.inflate(R.layout.dialog_exit_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The only lookup; if the field is absent, id still holds its ID for the error message
      // below.
      id = R.id.etExitPassword;
      TextInputEditText etExitPassword = ViewBindings.findChildViewById(rootView, id);
      if (etExitPassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogExitPasswordBinding((LinearLayout) rootView, etExitPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
