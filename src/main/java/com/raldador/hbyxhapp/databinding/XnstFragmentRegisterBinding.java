/*
 * Gives typed access to the registration screen's views, built from
 * R.layout.xnst_fragment_register. The inflate overloads build the view tree and pass its root to
 * bind. bind looks up nineteen child views by id, then passes them and the root, cast to
 * NestedScrollView, to the private constructor. The object holds only final references and never
 * searches the tree again, so its fields point at the views that existed when bind ran. If any
 * required id is absent, bind throws rather than return a partly filled binding.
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

public final class XnstFragmentRegisterBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; its NestedScrollView type means the layout's top
   * element must be that scrolling container.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnPageLogin;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final TextView btnRegisterVerification;

  @NonNull
  public final CheckBox cbRegisterPassword;

  @NonNull
  public final CheckBox checkApprove;

  @NonNull
  public final EditText editRegisterPassword;

  @NonNull
  public final EditText editRegisterPhone;

  @NonNull
  public final EditText editRegisterVerification;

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
  public final ConstraintLayout llCheck;

  @NonNull
  public final TextView tvApprove;

  @NonNull
  public final TextView tvLoginHint;

  @NonNull
  public final TextView tvRegisterTitle;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvWrongPhone;

  /**
   * Private, so every instance comes from bind, which has already rejected any null lookup before
   * calling here.
   */
  private XnstFragmentRegisterBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnPageLogin, @NonNull AppCompatButton btnRegister,
      @NonNull TextView btnRegisterVerification, @NonNull CheckBox cbRegisterPassword,
      @NonNull CheckBox checkApprove, @NonNull EditText editRegisterPassword,
      @NonNull EditText editRegisterPhone, @NonNull EditText editRegisterVerification,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull ImageView ivLogo,
      @NonNull ImageView ivTitleLogo, @NonNull LinearLayout llBack,
      @NonNull ConstraintLayout llCheck, @NonNull TextView tvApprove,
      @NonNull TextView tvLoginHint, @NonNull TextView tvRegisterTitle, @NonNull TextView tvTemp,
      @NonNull TextView tvWrongPhone) {
    this.rootView = rootView;
    this.btnPageLogin = btnPageLogin;
    this.btnRegister = btnRegister;
    this.btnRegisterVerification = btnRegisterVerification;
    this.cbRegisterPassword = cbRegisterPassword;
    this.checkApprove = checkApprove;
    this.editRegisterPassword = editRegisterPassword;
    this.editRegisterPhone = editRegisterPhone;
    this.editRegisterVerification = editRegisterVerification;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivLogo = ivLogo;
    this.ivTitleLogo = ivTitleLogo;
    this.llBack = llBack;
    this.llCheck = llCheck;
    this.tvApprove = tvApprove;
    this.tvLoginHint = tvLoginHint;
    this.tvRegisterTitle = tvRegisterTitle;
    this.tvTemp = tvTemp;
    this.tvWrongPhone = tvWrongPhone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same scroll view that bind received, not a copy, so a host adds this object to
    // its own hierarchy.
    return rootView;
  }

  @NonNull
  public static XnstFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the layout_*
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XnstFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams that suit the
    // parent's type. It still returns the layout's own root instead of parent, and bind needs that
    // root. Attaching is then done separately.
    View root = inflater.inflate(R.layout.xnst_fragment_register, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // Runs after addView, so when an id is missing, bind throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static XnstFragmentRegisterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and names the
    // lookup that failed.
    int id;
    // Any null lookup breaks out of this block to the error path below; the block is left normally
    // only through its return statement.
    missingId: {
      // Each lookup sets id first, so the reported name is the first missing one in this order.
      // For example, if both btn_register and tv_temp are absent, the message names btn_register.
      id = R.id.btn_page_login;
      TextView btnPageLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnPageLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_register_verification;
      TextView btnRegisterVerification = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterVerification == null) {
        break missingId;
      }

      id = R.id.cb_register_password;
      CheckBox cbRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbRegisterPassword == null) {
        break missingId;
      }

      id = R.id.check_approve;
      CheckBox checkApprove = ViewBindings.findChildViewById(rootView, id);
      if (checkApprove == null) {
        break missingId;
      }

      id = R.id.edit_register_password;
      EditText editRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (editRegisterPassword == null) {
        break missingId;
      }

      id = R.id.edit_register_phone;
      EditText editRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (editRegisterPhone == null) {
        break missingId;
      }

      id = R.id.edit_register_verification;
      EditText editRegisterVerification = ViewBindings.findChildViewById(rootView, id);
      if (editRegisterVerification == null) {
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

      id = R.id.tv_login_hint;
      TextView tvLoginHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginHint == null) {
        break missingId;
      }

      id = R.id.tv_register_title;
      TextView tvRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTitle == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_wrong_phone;
      TextView tvWrongPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongPhone == null) {
        break missingId;
      }

      // The cast is checked only at run time: a layout whose root is not a NestedScrollView fails
      // here with ClassCastException, after all child lookups have passed.
      return new XnstFragmentRegisterBinding((NestedScrollView) rootView, btnPageLogin, btnRegister,
          btnRegisterVerification, cbRegisterPassword, checkApprove, editRegisterPassword,
          editRegisterPhone, editRegisterVerification, ivBack, ivDelete, ivLogo, ivTitleLogo,
          llBack, llCheck, tvApprove, tvLoginHint, tvRegisterTitle, tvTemp, tvWrongPhone);
    }
    // getResourceName gives the full "package:type/entry" form of the failing id, which makes the
    // message below readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException marks a required view that is missing, so callers never receive a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
