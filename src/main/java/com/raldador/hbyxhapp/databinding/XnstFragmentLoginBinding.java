/*
 * Gives the login screen's views to callers as typed final fields: the phone and password inputs,
 * two check boxes and the login button, plus the text, image and layout views around them. inflate
 * loads the layout and passes its root to bind, which resolves eleven ids below that root and
 * throws at the first one missing. Only when all eleven are found does it build the holder, whose
 * getRoot returns the NestedScrollView at the top.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.hbyxhapp.R;

/**
 * Handles for xnst_fragment_login: phone, password, agreement and the login button.
 */
public final class XnstFragmentLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  /**
   * Typed as TextView; the assignment in bind casts the view with id btn_page_register to
   * TextView, and a Button there also passes because Button extends TextView.
   */
  @NonNull
  public final TextView btnPageRegister;

  @NonNull
  public final CheckBox cbLoginPassword;

  @NonNull
  public final CheckBox checkApprove;

  @NonNull
  public final EditText editLoginPassword;

  @NonNull
  public final EditText editLoginPhone;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Typed as ConstraintLayout despite its prefix; bind casts the view with id ll_check to that
   * type, so replacing it with a LinearLayout in the XML breaks the cast.
   */
  @NonNull
  public final ConstraintLayout llCheck;

  @NonNull
  public final TextView tvApprove;

  @NonNull
  public final TextView tvForgetPassword;

  /**
   * Private, so instances come only from bind; the parameters follow field order, so a new view
   * must be added to the fields, this list, the assignments and the bind call together.
   */
  private XnstFragmentLoginBinding(@NonNull NestedScrollView rootView,
          @NonNull AppCompatButton btnLogin, @NonNull TextView btnPageRegister,
          @NonNull CheckBox cbLoginPassword, @NonNull CheckBox checkApprove,
          @NonNull EditText editLoginPassword, @NonNull EditText editLoginPhone,
          @NonNull ImageView ivDelete, @NonNull LinearLayout llBack,
          @NonNull ConstraintLayout llCheck, @NonNull TextView tvApprove,
          @NonNull TextView tvForgetPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnPageRegister = btnPageRegister;
    this.cbLoginPassword = cbLoginPassword;
    this.checkApprove = checkApprove;
    this.editLoginPassword = editLoginPassword;
    this.editLoginPhone = editLoginPhone;
    this.ivDelete = ivDelete;
    this.llBack = llBack;
    this.llCheck = llCheck;
    this.tvApprove = tvApprove;
    this.tvForgetPassword = tvForgetPassword;
  }

  /**
   * Narrower than the View that ViewBinding promises, so callers get the NestedScrollView without
   * a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static XnstFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XnstFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the layout's own root for bind.
    View root = inflater.inflate(R.layout.xnst_fragment_login, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XnstFragmentLoginBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, so the error names the first one missing.
    int id;
    // Checks run in field order, so a layout lacking both edit_login_phone and tv_approve reports
    // edit_login_phone and skips the five lookups after it.
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_page_register;
      TextView btnPageRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnPageRegister == null) {
        break missingId;
      }

      id = R.id.cb_login_password;
      CheckBox cbLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbLoginPassword == null) {
        break missingId;
      }

      id = R.id.check_approve;
      CheckBox checkApprove = ViewBindings.findChildViewById(rootView, id);
      if (checkApprove == null) {
        break missingId;
      }

      id = R.id.edit_login_password;
      EditText editLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (editLoginPassword == null) {
        break missingId;
      }

      id = R.id.edit_login_phone;
      EditText editLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (editLoginPhone == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_check;
      ConstraintLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.tv_approve;
      TextView tvApprove = ViewBindings.findChildViewById(rootView, id);
      if (tvApprove == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be a NestedScrollView; another root type throws
      // ClassCastException even with every child found.
      return new XnstFragmentLoginBinding((NestedScrollView) rootView, btnLogin, btnPageRegister,
          cbLoginPassword, checkApprove, editLoginPassword, editLoginPhone, ivDelete, llBack,
          llCheck, tvApprove, tvForgetPassword);
    }
    // getResourceName gives the full package:id/entry form, which is appended to the message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
