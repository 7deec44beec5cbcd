/*
 * Binds the user-center layout. It inflates or accepts a root view, finds sixteen required
 * children by id, and keeps them in public final fields next to the root. Both inflate overloads
 * funnel into bind, which is the only place an instance is created, so a binding either carries
 * every view or is never built. No field aliases the root; each comes from its own lookup.
 */
package com.raldador.hbyxhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.hbyxhapp.R;

public final class XnstFragmentUserCenterBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind supplies it by casting the view it was given, which requires the
   * layout's root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are assigned once in the constructor and are non-null whenever an instance exists,
   * since bind stops at the first missing view.
   */
  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ConstraintLayout itemFeeback;

  @NonNull
  public final ConstraintLayout itemPrivacy;

  @NonNull
  public final ConstraintLayout itemService;

  @NonNull
  public final ConstraintLayout itemSetting;

  @NonNull
  public final ConstraintLayout itemVersion;

  @NonNull
  public final ImageView ivAdCopy;

  @NonNull
  public final ImageView ivFeeback;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivVersion;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvLogin;

  /**
   * Private, so bind is the only caller. Arguments go in field order, and because many share the
   * ConstraintLayout, ImageView or TextView types, a misordered call would still compile.
   */
  private XnstFragmentUserCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserInfo, @NonNull ConstraintLayout itemFeeback,
      @NonNull ConstraintLayout itemPrivacy, @NonNull ConstraintLayout itemService,
      @NonNull ConstraintLayout itemSetting, @NonNull ConstraintLayout itemVersion,
      @NonNull ImageView ivAdCopy, @NonNull ImageView ivFeeback, @NonNull ImageView ivPrivacy,
      @NonNull ImageView ivService, @NonNull ImageView ivSettings, @NonNull ImageView ivUser,
      @NonNull ImageView ivVersion, @NonNull TextView tvAccount, @NonNull TextView tvGreeting,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.clUserInfo = clUserInfo;
    this.itemFeeback = itemFeeback;
    this.itemPrivacy = itemPrivacy;
    this.itemService = itemService;
    this.itemSetting = itemSetting;
    this.itemVersion = itemVersion;
    this.ivAdCopy = ivAdCopy;
    this.ivFeeback = ivFeeback;
    this.ivPrivacy = ivPrivacy;
    this.ivService = ivService;
    this.ivSettings = ivSettings;
    this.ivUser = ivUser;
    this.ivVersion = ivVersion;
    this.tvAccount = tvAccount;
    this.tvGreeting = tvGreeting;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XnstFragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent only for layout parameters. The root is added to parent afterwards
   * when requested, which needs a non-null parent; otherwise the caller attaches it.
   */
  @NonNull
  public static XnstFragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xnst_fragment_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for the sixteen views in declaration order, from cl_user_info through tv_login, and
   * throws on the first one absent. A view of the wrong class fails with ClassCastException at its
   * assignment instead.
   */
  @NonNull
  public static XnstFragmentUserCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    // break missingId skips the constructor call and lands after the block with id still set to
    // the failed lookup. For example, a layout lacking iv_user leaves id equal to R.id.iv_user and
    // never checks iv_version or the TextViews.
    missingId: {
      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.item_feeback;
      ConstraintLayout itemFeeback = ViewBindings.findChildViewById(rootView, id);
      if (itemFeeback == null) {
        break missingId;
      }

      id = R.id.item_privacy;
      ConstraintLayout itemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy == null) {
        break missingId;
      }

      id = R.id.item_service;
      ConstraintLayout itemService = ViewBindings.findChildViewById(rootView, id);
      if (itemService == null) {
        break missingId;
      }

      id = R.id.item_setting;
      ConstraintLayout itemSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemSetting == null) {
        break missingId;
      }

      id = R.id.item_version;
      ConstraintLayout itemVersion = ViewBindings.findChildViewById(rootView, id);
      if (itemVersion == null) {
        break missingId;
      }

      id = R.id.iv_ad_copy;
      ImageView ivAdCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivAdCopy == null) {
        break missingId;
      }

      id = R.id.iv_feeback;
      ImageView ivFeeback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeeback == null) {
        break missingId;
      }

      id = R.id.iv_privacy;
      ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.iv_version;
      ImageView ivVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivVersion == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_greeting;
      TextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      return new XnstFragmentUserCenterBinding((ConstraintLayout) rootView, clUserInfo, itemFeeback,
          itemPrivacy, itemService, itemSetting, itemVersion, ivAdCopy, ivFeeback, ivPrivacy,
          ivService, ivSettings, ivUser, ivVersion, tvAccount, tvGreeting, tvLogin);
    }
    // Converts the failing id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
