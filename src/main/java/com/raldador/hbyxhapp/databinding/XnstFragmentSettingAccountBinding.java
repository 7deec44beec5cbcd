/*
 * Gives typed access to the account settings screen's views, built from
 * R.layout.xnst_fragment_setting_account. inflate creates the tree and passes its root to bind.
 * bind finds nine child views by id, including the app's own XNSTAppActionBar and XNSTAppItem
 * types, and gives them with the ConstraintLayout root to the private constructor. A missing id
 * stops the lookups and raises a NullPointerException naming that id.
 */
package com.raldador.hbyxhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.hbyxhapp.R;
import com.raldador.hbyxhapp.view.XNSTAppActionBar;
import com.raldador.hbyxhapp.view.XNSTAppItem;

public final class XnstFragmentSettingAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout's top element to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XNSTAppActionBar actionBar;

  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final XNSTAppItem itemAccount;

  @NonNull
  public final XNSTAppItem itemForgetPassword;

  @NonNull
  public final XNSTAppItem itemResetPassword;

  @NonNull
  public final XNSTAppItem itemUnregister;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoText;

  @NonNull
  public final LinearLayout llSetting;

  /**
   * Private, so the only path to an instance is bind, after every lookup has returned non-null.
   */
  private XnstFragmentSettingAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull XNSTAppActionBar actionBar, @NonNull AppCompatButton btnLogout,
      @NonNull XNSTAppItem itemAccount, @NonNull XNSTAppItem itemForgetPassword,
      @NonNull XNSTAppItem itemResetPassword, @NonNull XNSTAppItem itemUnregister,
      @NonNull ImageView ivLogo, @NonNull ImageView ivLogoText, @NonNull LinearLayout llSetting) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnLogout = btnLogout;
    this.itemAccount = itemAccount;
    this.itemForgetPassword = itemForgetPassword;
    this.itemResetPassword = itemResetPassword;
    this.itemUnregister = itemUnregister;
    this.ivLogo = ivLogo;
    this.ivLogoText = ivLogoText;
    this.llSetting = llSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XnstFragmentSettingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root's layout_* attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XnstFragmentSettingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields LayoutParams matched to parent and returns
    // the layout root itself; addView below does any attaching.
    View root = inflater.inflate(R.layout.xnst_fragment_setting_account, parent, false);
    // parent must be non-null when this is true; a later failure in bind leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XnstFragmentSettingAccountBinding bind(@NonNull View rootView) {
    int id;
    // The last id assigned before a break is the one reported, so the first absent view in this
    // order is named, e.g. action_bar ahead of ll_setting.
    missingId: {
      id = R.id.action_bar;
      // The generic lookup result is assigned to the declared type, so a view with this id that is
      // not an XNSTAppActionBar fails with ClassCastException rather than null; the same holds for
      // the XNSTAppItem lookups.
      XNSTAppActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      AppCompatButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.item_account;
      XNSTAppItem itemAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemAccount == null) {
        break missingId;
      }

      id = R.id.item_forget_password;
      XNSTAppItem itemForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (itemForgetPassword == null) {
        break missingId;
      }

      id = R.id.item_reset_password;
      XNSTAppItem itemResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (itemResetPassword == null) {
        break missingId;
      }

      id = R.id.item_unregister;
      XNSTAppItem itemUnregister = ViewBindings.findChildViewById(rootView, id);
      if (itemUnregister == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_text;
      ImageView ivLogoText = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoText == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      // The root cast happens only after all nine children are found.
      return new XnstFragmentSettingAccountBinding((ConstraintLayout) rootView, actionBar,
          btnLogout, itemAccount, itemForgetPassword, itemResetPassword, itemUnregister, ivLogo,
          ivLogoText, llSetting);
    }
    // getResourceName gives the readable "package:type/entry" name of the missing id for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
