/*
 * Holds typed references to the views of the activity_teacher layout, so callers can read inputs
 * and set outputs without repeated lookups. Callers get an instance from inflate, which inflates
 * the layout and passes its root to bind, or they call bind directly on a view they already
 * inflated. bind looks up each of the fourteen child views by ID. It either returns a fully
 * populated binding or throws, naming the first ID it could not find. Every field is final and set
 * once in the private constructor, so a binding never holds a null view.
 */
package com.cylelia.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylelia.exam.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityTeacherBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to NestedScrollView, so the
   * layout's top element must be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnGenerate;

  @NonNull
  public final MaterialButton btnSaveQr;

  @NonNull
  public final MaterialCardView cardInputs;

  @NonNull
  public final MaterialCardView cardQrInfo;

  @NonNull
  public final TextInputEditText etDuration;

  @NonNull
  public final TextInputEditText etExamTitle;

  @NonNull
  public final TextInputEditText etExamUrl;

  @NonNull
  public final TextInputEditText etExitPassword;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvQrExamInfo;

  @NonNull
  public final TextView tvQrNote;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityTeacherBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton btnBack,
      @NonNull MaterialButton btnGenerate, @NonNull MaterialButton btnSaveQr,
      @NonNull MaterialCardView cardInputs, @NonNull MaterialCardView cardQrInfo,
      @NonNull TextInputEditText etDuration, @NonNull TextInputEditText etExamTitle,
      @NonNull TextInputEditText etExamUrl, @NonNull TextInputEditText etExitPassword,
      @NonNull ImageView ivQrCode, @NonNull TextView tvPageTitle, @NonNull TextView tvQrExamInfo,
      @NonNull TextView tvQrNote, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGenerate = btnGenerate;
    this.btnSaveQr = btnSaveQr;
    this.cardInputs = cardInputs;
    this.cardQrInfo = cardQrInfo;
    this.etDuration = etDuration;
    this.etExamTitle = etExamTitle;
    this.etExamUrl = etExamUrl;
    this.etExitPassword = etExitPassword;
    this.ivQrCode = ivQrCode;
    this.tvPageTitle = tvPageTitle;
    this.tvQrExamInfo = tvQrExamInfo;
    this.tvQrNote = tvQrNote;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, because inflating with true would
    // return the parent instead of the layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_teacher, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any failed lookup breaks out of it, skipping the constructor call and falling
    // through to the error path below.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID of the view
      // that was missing. Lookups run in this order, so only the first missing view is reported
      // even when several are absent.
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnGenerate;
      MaterialButton btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.btnSaveQr;
      MaterialButton btnSaveQr = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveQr == null) {
        break missingId;
      }

      id = R.id.cardInputs;
      MaterialCardView cardInputs = ViewBindings.findChildViewById(rootView, id);
      if (cardInputs == null) {
        break missingId;
      }

      id = R.id.cardQrInfo;
      MaterialCardView cardQrInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardQrInfo == null) {
        break missingId;
      }

      id = R.id.etDuration;
      TextInputEditText etDuration = ViewBindings.findChildViewById(rootView, id);
      if (etDuration == null) {
        break missingId;
      }

      id = R.id.etExamTitle;
      TextInputEditText etExamTitle = ViewBindings.findChildViewById(rootView, id);
      if (etExamTitle == null) {
        break missingId;
      }

      id = R.id.etExamUrl;
      TextInputEditText etExamUrl = ViewBindings.findChildViewById(rootView, id);
      if (etExamUrl == null) {
        break missingId;
      }

      id = R.id.etExitPassword;
      TextInputEditText etExitPassword = ViewBindings.findChildViewById(rootView, id);
      if (etExitPassword == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvQrExamInfo;
      TextView tvQrExamInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvQrExamInfo == null) {
        break missingId;
      }

      id = R.id.tvQrNote;
      TextView tvQrNote = ViewBindings.findChildViewById(rootView, id);
      if (tvQrNote == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a NestedScrollView.
      return new ActivityTeacherBinding((NestedScrollView) rootView, btnBack, btnGenerate,
          btnSaveQr, cardInputs, cardQrInfo, etDuration, etExamTitle, etExamUrl, etExitPassword,
          ivQrCode, tvPageTitle, tvQrExamInfo, tvQrNote, tvSubTitle);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, such as one ending
    // in id/btnSaveQr, so the exception message names the absent view instead of giving an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
