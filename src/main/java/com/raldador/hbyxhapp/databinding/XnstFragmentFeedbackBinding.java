/*
 * Wraps the feedback layout's views in final fields. inflate parses the layout and passes its root
 * to bind, which looks up seven children in a fixed order and builds the binding only when every
 * one is present. The first missing child stops the search, and its resource name goes into a
 * NullPointerException; otherwise the root is cast to LinearLayout.
 */
package com.raldador.hbyxhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.hbyxhapp.R;
import com.raldador.hbyxhapp.view.XNSTAppActionBar;

/**
 * Handles for xnst_fragment_feedback: reason with its count, phone, QQ mail and submit.
 */
public final class XnstFragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XNSTAppActionBar actionBar;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etQqMail;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final NestedScrollView ncv;

  /**
   * Like every view field here, set once by the constructor from a lookup that bind checked, so
   * never null on a built binding.
   */
  @NonNull
  public final TextView tvCount;

  private XnstFragmentFeedbackBinding(@NonNull LinearLayout rootView,
          @NonNull XNSTAppActionBar actionBar, @NonNull AppCompatButton btnSubmit,
          @NonNull EditText etPhone, @NonNull EditText etQqMail, @NonNull EditText etReason,
          @NonNull NestedScrollView ncv, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnSubmit = btnSubmit;
    this.etPhone = etPhone;
    this.etQqMail = etQqMail;
    this.etReason = etReason;
    this.ncv = ncv;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XnstFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XnstFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the layout's own root for bind.
    View root = inflater.inflate(R.layout.xnst_fragment_feedback, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XnstFragmentFeedbackBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, so the error names the first one missing.
    int id;
    // The search order is action_bar, btn_submit, et_phone, et_qq_mail, et_reason, ncv, tv_count;
    // if both et_phone and tv_count are missing, only et_phone is reported.
    missingId: {
      id = R.id.action_bar;
      XNSTAppActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_qq_mail;
      EditText etQqMail = ViewBindings.findChildViewById(rootView, id);
      if (etQqMail == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.ncv;
      NestedScrollView ncv = ViewBindings.findChildViewById(rootView, id);
      if (ncv == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameters, since three share the
      // type EditText and would be swapped without a compile error.
      return new XnstFragmentFeedbackBinding((LinearLayout) rootView, actionBar, btnSubmit, etPhone,
          etQqMail, etReason, ncv, tvCount);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
