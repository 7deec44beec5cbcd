/*
 * Gives callers typed handles to the views of the forget-password layout, so they need no lookups
 * of their own. Either inflate overload builds the layout and hands its root to bind. bind looks
 * up eleven child views by id in a fixed order and passes them, with the root, to the private
 * constructor. The first id that is not found stops the lookups and is reported as a
 * NullPointerException, so a binding object exists only when every field is filled.
 */
package com.raldador.hbyxhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.hbyxhapp.R;

public final class XnstFragmentForgetPasswordBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts the given view to NestedScrollView after all lookups
   * succeed, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextView btnVerification;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editVerification;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTitleLogo;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvForgetTitle;

  @NonNull
  public final TextView tvWrongPhone;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after confirming
   * that every view is present.
   */
  private XnstFragmentForgetPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnNext, @NonNull TextView btnVerification,
      @NonNull EditText editPhone, @NonNull EditText editVerification, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull ImageView ivLogo, @NonNull ImageView ivTitleLogo,
      @NonNull LinearLayout llBack, @NonNull TextView tvForgetTitle,
      @NonNull TextView tvWrongPhone) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnVerification = btnVerification;
    this.editPhone = editPhone;
    this.editVerification = editVerification;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivLogo = ivLogo;
    this.ivTitleLogo = ivTitleLogo;
    this.llBack = llBack;
    this.tvForgetTitle = tvForgetTitle;
    this.tvWrongPhone = tvWrongPhone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static XnstFragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XnstFragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params, and
    // the inflater returns the layout's own root rather than the parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.xnst_fragment_forget_password, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XnstFragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if btn_next is found but btn_verification is not, id still holds
    // R.id.btn_verification when the break runs. The nine later lookups are skipped and the
    // exception names that resource.
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_verification;
      TextView btnVerification = ViewBindings.findChildViewById(rootView, id);
      if (btnVerification == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_verification;
      EditText editVerification = ViewBindings.findChildViewById(rootView, id);
      if (editVerification == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_title_logo;
      ImageView ivTitleLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLogo == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tv_forget_title;
      TextView tvForgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetTitle == null) {
        break missingId;
      }

      id = R.id.tv_wrong_phone;
      TextView tvWrongPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongPhone == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. Argument order must match the
      // constructor parameters, which are all typed and assigned positionally.
      return new XnstFragmentForgetPasswordBinding((NestedScrollView) rootView, btnNext,
          btnVerification, editPhone, editVerification, ivBack, ivDelete, ivLogo, ivTitleLogo,
          llBack, tvForgetTitle, tvWrongPhone);
    }
    // Converts the numeric id into its full resource name for the message. An id the resources do
    // not know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
