/*
 * Binds the xnst_item_goods layout to final typed fields. The layout is a ConstraintLayout root
 * holding an ImageView, nine TextViews, a nested ConstraintLayout and two plain views. inflate
 * creates the tree and passes its root to bind. bind takes the root itself as clBox, then checks
 * thirteen children in a fixed order and builds the instance only when every one is found. The
 * first absent child ends the sequence, and its id is turned into a resource name for the thrown
 * NullPointerException.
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

public final class XnstItemGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView, because bind fills both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout clBox;

  /**
   * Unlike clBox, this is a separate ConstraintLayout found among the root's descendants.
   */
  @NonNull
  public final ConstraintLayout contactInfo;

  @NonNull
  public final ImageView ivGoodIcon;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodSalesPrice;

  @NonNull
  public final TextView tvGoodSalesPriceTips;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final TextView tvInventoryName;

  @NonNull
  public final TextView tvProductCategory;

  @NonNull
  public final TextView tvProductCategoryName;

  @NonNull
  public final TextView tvPurchasePrice;

  @NonNull
  public final TextView tvPurchasePriceName;

  /**
   * Typed as plain View, so any view class in the layout satisfies the divider lookups.
   */
  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * Private. bind passes it only views that passed their null checks, so every field is non-null
   * in any instance.
   */
  private XnstItemGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBox, @NonNull ConstraintLayout contactInfo,
      @NonNull ImageView ivGoodIcon, @NonNull TextView tvGoodName,
      @NonNull TextView tvGoodSalesPrice, @NonNull TextView tvGoodSalesPriceTips,
      @NonNull TextView tvInventory, @NonNull TextView tvInventoryName,
      @NonNull TextView tvProductCategory, @NonNull TextView tvProductCategoryName,
      @NonNull TextView tvPurchasePrice, @NonNull TextView tvPurchasePriceName,
      @NonNull View viewDivider1, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.clBox = clBox;
    this.contactInfo = contactInfo;
    this.ivGoodIcon = ivGoodIcon;
    this.tvGoodName = tvGoodName;
    this.tvGoodSalesPrice = tvGoodSalesPrice;
    this.tvGoodSalesPriceTips = tvGoodSalesPriceTips;
    this.tvInventory = tvInventory;
    this.tvInventoryName = tvInventoryName;
    this.tvProductCategory = tvProductCategory;
    this.tvProductCategoryName = tvProductCategoryName;
    this.tvPurchasePrice = tvPurchasePrice;
    this.tvPurchasePriceName = tvPurchasePriceName;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and leaves the root unattached.
   */
  @NonNull
  public static XnstItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XnstItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned for bind. A non-null parent
    // only supplies its layout params.
    View root = inflater.inflate(R.layout.xnst_item_goods, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XnstItemGoodsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root is clBox itself, so it needs no lookup and cannot trigger the error. A root that
      // is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout clBox = (ConstraintLayout) rootView;

      // The generic lookup casts on assignment, so a contact_info view that is not a
      // ConstraintLayout gives ClassCastException rather than the missing-view message.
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

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_good_sales_price;
      TextView tvGoodSalesPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodSalesPrice == null) {
        break missingId;
      }

      id = R.id.tv_good_sales_price_tips;
      TextView tvGoodSalesPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodSalesPriceTips == null) {
        break missingId;
      }

      id = R.id.tv_inventory;
      TextView tvInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tv_inventory_name;
      TextView tvInventoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryName == null) {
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

      id = R.id.tv_purchase_price;
      TextView tvPurchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasePrice == null) {
        break missingId;
      }

      id = R.id.tv_purchase_price_name;
      TextView tvPurchasePriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasePriceName == null) {
        break missingId;
      }

      // The dividers come last, so their absence is reported only after every text and image
      // lookup before them has passed.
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

      // Reached only when all thirteen lookups returned non-null.
      return new XnstItemGoodsBinding((ConstraintLayout) rootView, clBox, contactInfo, ivGoodIcon,
          tvGoodName, tvGoodSalesPrice, tvGoodSalesPriceTips, tvInventory, tvInventoryName,
          tvProductCategory, tvProductCategoryName, tvPurchasePrice, tvPurchasePriceName,
          viewDivider1, viewDivider2);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.raldador.hbyxhapp:id/tv_inventory.
    String missingId = rootView.getResources().getResourceName(id);
    // Control reaches this throw only through a break, so a partly found set of children is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
