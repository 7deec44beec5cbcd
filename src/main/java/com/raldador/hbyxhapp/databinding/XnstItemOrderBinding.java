/*
 * Binds the order item layout. inflate turns xnst_item_order into a view tree and hands its root
 * to bind, which first casts the root to ConstraintLayout for clBox and then looks up twelve
 * children by id. Only when every lookup succeeds does bind call the private constructor, so an
 * instance never has a null field. Because bind stops at the first absent id, the order of lookups
 * decides which id is reported when several are missing.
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

public final class XnstItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root layout itself, also returned by getRoot(); bind does not search for it.
   */
  @NonNull
  public final ConstraintLayout clBox;

  @NonNull
  public final ConstraintLayout contactInfo;

  @NonNull
  public final ImageView ivGoodIcon;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeName;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodOrderNumber;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderPriceName;

  @NonNull
  public final TextView tvProductCategory;

  @NonNull
  public final TextView tvProductCategoryName;

  /**
   * viewDivider1 and viewDivider2 are plain Views, so any view type at view_divider_1 or
   * view_divider_2 passes bind.
   */
  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * Called only from bind, with every view already found. rootView and clBox receive the same
   * object.
   */
  private XnstItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBox,
      @NonNull ConstraintLayout contactInfo, @NonNull ImageView ivGoodIcon,
      @NonNull TextView tvCreateTime, @NonNull TextView tvCreateTimeName,
      @NonNull TextView tvGoodName, @NonNull TextView tvGoodOrderNumber,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderPriceName,
      @NonNull TextView tvProductCategory, @NonNull TextView tvProductCategoryName,
      @NonNull View viewDivider1, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.clBox = clBox;
    this.contactInfo = contactInfo;
    this.ivGoodIcon = ivGoodIcon;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeName = tvCreateTimeName;
    this.tvGoodName = tvGoodName;
    this.tvGoodOrderNumber = tvGoodOrderNumber;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderPriceName = tvOrderPriceName;
    this.tvProductCategory = tvProductCategory;
    this.tvProductCategoryName = tvProductCategoryName;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XnstItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to build params against, and the
    // view stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XnstItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the return value is the item root rather than parent. It is
    // added by hand below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.xnst_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XnstItemOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Unlike the lookups, this block starts with a cast. A root of another type throws
      // ClassCastException before any id is searched, so no missing-view message is produced for
      // it.
      ConstraintLayout clBox = (ConstraintLayout) rootView;

      // contact_info is searched among the root's descendants only. If it is absent, id still
      // holds R.id.contact_info at the throw.
      id = R.id.contact_info;
      ConstraintLayout contactInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo == null) {
        break missingId;
      }

      id = R.id.iv_good_icon;
      ImageView ivGoodIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodIcon == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time_name;
      TextView tvCreateTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeName == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_good_order_number;
      TextView tvGoodOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_price_name;
      TextView tvOrderPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPriceName == null) {
        break missingId;
      }

      id = R.id.tv_product_category;
      TextView tvProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCategory == null) {
        break missingId;
      }

      id = R.id.tv_product_category_name;
      TextView tvProductCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCategoryName == null) {
        break missingId;
      }

      id = R.id.view_divider_1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider_2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // Passes the twelve found children plus the root twice, once as the root and once as clBox.
      return new XnstItemOrderBinding((ConstraintLayout) rootView, clBox, contactInfo, ivGoodIcon,
          tvCreateTime, tvCreateTimeName, tvGoodName, tvGoodOrderNumber, tvOrderPrice,
          tvOrderPriceName, tvProductCategory, tvProductCategoryName, viewDivider1, viewDivider2);
    }
    // Example: if all views through tv_order_price are present but tv_order_price_name is not, the
    // message names tv_order_price_name, and the four lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
