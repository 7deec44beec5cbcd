/*
 * Binds the market item layout to typed fields. inflate turns the xnst_item_market layout into a
 * view tree and passes its root to bind, which looks up eleven child views by id and hands them,
 * with the root, to the private constructor. bind also works alone on a view tree inflated
 * elsewhere. The root must be a ConstraintLayout, and clBox is that same root object rather than a
 * child. If a child id is absent, bind stops at the first missing one in its lookup order and
 * throws a NullPointerException naming it, so it never returns a partly filled binding.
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

public final class XnstItemMarketBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; it stays private and is exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bntContact;

  /**
   * Not a child: bind assigns the root itself here, so clBox and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clBox;

  @NonNull
  public final ConstraintLayout contactInfo;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivRatingScale;

  @NonNull
  public final ImageView ivSeller;

  @NonNull
  public final ImageView ivStoreIcon;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSeller;

  @NonNull
  public final TextView tvStoreTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null
   * once an instance exists.
   */
  private XnstItemMarketBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bntContact,
      @NonNull ConstraintLayout clBox, @NonNull ConstraintLayout contactInfo,
      @NonNull ImageView ivLocation, @NonNull ImageView ivMessage,
      @NonNull ImageView ivRatingScale, @NonNull ImageView ivSeller,
      @NonNull ImageView ivStoreIcon, @NonNull TextView tvLocation, @NonNull TextView tvSeller,
      @NonNull TextView tvStoreTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.bntContact = bntContact;
    this.clBox = clBox;
    this.contactInfo = contactInfo;
    this.ivLocation = ivLocation;
    this.ivMessage = ivMessage;
    this.ivRatingScale = ivRatingScale;
    this.ivSeller = ivSeller;
    this.ivStoreIcon = ivStoreIcon;
    this.tvLocation = tvLocation;
    this.tvSeller = tvSeller;
    this.tvStoreTitle = tvStoreTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XnstItemMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XnstItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root get layout params of parent's type.
    // The return value is still the item root, not parent.
    View root = inflater.inflate(R.layout.xnst_item_market, parent, false);
    // The view is added by hand only in this case, which then needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches only the root's descendants
   * and never the root itself, so views that are the root are taken by casting instead.
   */
  @NonNull
  public static XnstItemMarketBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw below with id still holding the id that failed.
    missingId: {
      id = R.id.bnt_contact;
      TextView bntContact = ViewBindings.findChildViewById(rootView, id);
      if (bntContact == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs after
      // the bnt_contact lookup, so a missing bnt_contact is reported first.
      ConstraintLayout clBox = (ConstraintLayout) rootView;

      id = R.id.contact_info;
      ConstraintLayout contactInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_rating_scale;
      ImageView ivRatingScale = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingScale == null) {
        break missingId;
      }

      id = R.id.iv_seller;
      ImageView ivSeller = ViewBindings.findChildViewById(rootView, id);
      if (ivSeller == null) {
        break missingId;
      }

      id = R.id.iv_store_icon;
      ImageView ivStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_seller;
      TextView tvSeller = ViewBindings.findChildViewById(rootView, id);
      if (tvSeller == null) {
        break missingId;
      }

      id = R.id.tv_store_title;
      TextView tvStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new XnstItemMarketBinding((ConstraintLayout) rootView, bntContact, clBox, contactInfo,
          ivLocation, ivMessage, ivRatingScale, ivSeller, ivStoreIcon, tvLocation, tvSeller,
          tvStoreTitle, viewDivider);
    }
    // Example: if every view down to iv_seller is found but iv_store_icon is not, id equals
    // R.id.iv_store_icon here and the message ends with its full resource name. The later ids are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
