/*
 * Wraps the goods order detail layout in typed fields. inflate parses the layout without attaching
 * it first, then bind fetches the action bar, ten XNSTEditItem rows and the details TextView one
 * by one. The binding is built only when all twelve lookups succeed; otherwise the resource name
 * of the first missing id goes into a NullPointerException. The root must be a LinearLayout
 * because bind casts it before construction.
 */
package com.raldador.hbyxhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.hbyxhapp.R;
import com.raldador.hbyxhapp.view.XNSTAppActionBar;
import com.raldador.hbyxhapp.view.XNSTEditItem;

/**
 * Handles for xnst_fragment_goods_order_detail: read-only goods and order fields.
 */
public final class XnstFragmentGoodsOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XNSTAppActionBar actionBar;

  @NonNull
  public final XNSTEditItem itemCategory;

  @NonNull
  public final XNSTEditItem itemCreateTime;

  @NonNull
  public final XNSTEditItem itemInventory;

  /**
   * The field name follows the id item_mame as it stands in the layout.
   */
  @NonNull
  public final XNSTEditItem itemMame;

  @NonNull
  public final XNSTEditItem itemPurchaseNumber;

  @NonNull
  public final XNSTEditItem itemPurchasePrice;

  @NonNull
  public final XNSTEditItem itemSalesNumber;

  @NonNull
  public final XNSTEditItem itemSalesPrice;

  @NonNull
  public final XNSTEditItem itemSpecification;

  @NonNull
  public final XNSTEditItem itemUnit;

  /**
   * Non-null once constructed, like every field here, because bind passes only views it checked.
   */
  @NonNull
  public final TextView tvDetailsContent;

  /**
   * Ten parameters share the type XNSTEditItem, so the call in bind must keep the same order, or
   * rows would be swapped without any compile error.
   */
  private XnstFragmentGoodsOrderDetailBinding(@NonNull LinearLayout rootView,
          @NonNull XNSTAppActionBar actionBar, @NonNull XNSTEditItem itemCategory,
          @NonNull XNSTEditItem itemCreateTime, @NonNull XNSTEditItem itemInventory,
          @NonNull XNSTEditItem itemMame, @NonNull XNSTEditItem itemPurchaseNumber,
          @NonNull XNSTEditItem itemPurchasePrice, @NonNull XNSTEditItem itemSalesNumber,
          @NonNull XNSTEditItem itemSalesPrice, @NonNull XNSTEditItem itemSpecification,
          @NonNull XNSTEditItem itemUnit, @NonNull TextView tvDetailsContent) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.itemCategory = itemCategory;
    this.itemCreateTime = itemCreateTime;
    this.itemInventory = itemInventory;
    this.itemMame = itemMame;
    this.itemPurchaseNumber = itemPurchaseNumber;
    this.itemPurchasePrice = itemPurchasePrice;
    this.itemSalesNumber = itemSalesNumber;
    this.itemSalesPrice = itemSalesPrice;
    this.itemSpecification = itemSpecification;
    this.itemUnit = itemUnit;
    this.tvDetailsContent = tvDetailsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XnstFragmentGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XnstFragmentGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the layout's own root for bind.
    View root = inflater.inflate(R.layout.xnst_fragment_goods_order_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XnstFragmentGoodsOrderDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, so the error names the first one missing.
    int id;
    // Lookups run in field order, from action_bar through item_unit to tv_details_content.
    missingId: {
      id = R.id.action_bar;
      XNSTAppActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.item_category;
      XNSTEditItem itemCategory = ViewBindings.findChildViewById(rootView, id);
      if (itemCategory == null) {
        break missingId;
      }

      id = R.id.item_create_time;
      XNSTEditItem itemCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateTime == null) {
        break missingId;
      }

      id = R.id.item_inventory;
      XNSTEditItem itemInventory = ViewBindings.findChildViewById(rootView, id);
      if (itemInventory == null) {
        break missingId;
      }

      // The lookup uses the id item_mame, so the layout must declare that exact id.
      id = R.id.item_mame;
      XNSTEditItem itemMame = ViewBindings.findChildViewById(rootView, id);
      if (itemMame == null) {
        break missingId;
      }

      id = R.id.item_purchase_number;
      XNSTEditItem itemPurchaseNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseNumber == null) {
        break missingId;
      }

      id = R.id.item_purchase_price;
      XNSTEditItem itemPurchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPurchasePrice == null) {
        break missingId;
      }

      id = R.id.item_sales_number;
      XNSTEditItem itemSalesNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemSalesNumber == null) {
        break missingId;
      }

      id = R.id.item_sales_price;
      XNSTEditItem itemSalesPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemSalesPrice == null) {
        break missingId;
      }

      id = R.id.item_specification;
      XNSTEditItem itemSpecification = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecification == null) {
        break missingId;
      }

      id = R.id.item_unit;
      XNSTEditItem itemUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemUnit == null) {
        break missingId;
      }

      // The last lookup; if only tv_details_content is absent, the other eleven were found and the
      // message names it.
      id = R.id.tv_details_content;
      TextView tvDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsContent == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the cast of rootView throws
      // ClassCastException if the root is not a LinearLayout.
      return new XnstFragmentGoodsOrderDetailBinding((LinearLayout) rootView, actionBar,
          itemCategory, itemCreateTime, itemInventory, itemMame, itemPurchaseNumber,
          itemPurchasePrice, itemSalesNumber, itemSalesPrice, itemSpecification, itemUnit,
          tvDetailsContent);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
