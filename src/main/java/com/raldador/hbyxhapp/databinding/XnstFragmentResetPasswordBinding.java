/*
 * Gives typed access to the password-reset screen's views, built from
 * R.layout.xnst_fragment_reset_password. inflate builds the tree and hands its root to bind. bind
 * finds ten child views by id and gives them, with the root cast to ConstraintLayout, to the
 * private constructor. Lookups stop at the first missing id, which is reported by resource name in
 * a NullPointerException, so a returned binding has every field set.
 */
package com.raldador.hbyxhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.hbyxhapp.R;

public final class XnstFragmentResetPasswordBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; the layout's top element must be a ConstraintLayout for
   * bind's cast to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final CheckBox cbNewPassword;

  @NonNull
  public final CheckBox cbNewPasswordAgain;

  @NonNull
  public final EditText editNewPassword;

  @NonNull
  public final EditText editNewPasswordAgain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTitleLogo;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvResetTitle;

  /**
   * Private so that instances come only through bind's checked lookups.
   */
  private XnstFragmentResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull CheckBox cbNewPassword,
      @NonNull CheckBox cbNewPasswordAgain, @NonNull EditText editNewPassword,
      @NonNull EditText editNewPasswordAgain, @NonNull ImageView ivBack, @NonNull ImageView ivLogo,
      @NonNull ImageView ivTitleLogo, @NonNull LinearLayout llBack,
      @NonNull TextView tvResetTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.cbNewPassword = cbNewPassword;
    this.cbNewPasswordAgain = cbNewPasswordAgain;
    this.editNewPassword = editNewPassword;
    this.editNewPasswordAgain = editNewPasswordAgain;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivTitleLogo = ivTitleLogo;
    this.llBack = llBack;
    this.tvResetTitle = tvResetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XnstFragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_* attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XnstFragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the LayoutParams here, because attachToRoot is false. The call
    // returns the layout root, which bind needs, and any attaching happens just below.
    View root = inflater.inflate(R.layout.xnst_fragment_reset_password, parent, false);
    // When true, parent must be non-null; if bind later throws, the root stays added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XnstFragmentResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still holding its value, so the error names the first
    // missing view in lookup order, e.g. btn_done before tv_reset_title.
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.cb_new_password;
      CheckBox cbNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbNewPassword == null) {
        break missingId;
      }

      id = R.id.cb_new_password_again;
      CheckBox cbNewPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (cbNewPasswordAgain == null) {
        break missingId;
      }

      id = R.id.edit_new_password;
      EditText editNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editNewPassword == null) {
        break missingId;
      }

      id = R.id.edit_new_password_again;
      EditText editNewPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (editNewPasswordAgain == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.tv_reset_title;
      TextView tvResetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResetTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all ten lookups succeed; a different root type
      // throws ClassCastException.
      return new XnstFragmentResetPasswordBinding((ConstraintLayout) rootView, btnDone,
          cbNewPassword, cbNewPasswordAgain, editNewPassword, editNewPasswordAgain, ivBack, ivLogo,
          ivTitleLogo, llBack, tvResetTitle);
    }
    // getResourceName turns the int id into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
