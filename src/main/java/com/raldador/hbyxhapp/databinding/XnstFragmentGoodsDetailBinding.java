/*
 * Binds the views of the goods detail layout to typed final fields for direct use. inflate creates
 * R.layout.xnst_fragment_goods_detail detached, adds it to the parent only on request, then calls
 * bind with that root. bind resolves eighteen ids one by one and returns an instance only when all
 * are present; at the first absent id it throws with that id's resource name. In place of a single
 * submit button this layout carries three buttons, for delete, purchase and sales, and it shares
 * the add-good image, the cl_edit_good container and the TextView details with the create-order
 * binding.
 */
package com.raldador.hbyxhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.hbyxhapp.R;
import com.raldador.hbyxhapp.view.XNSTAppActionBar;
import com.raldador.hbyxhapp.view.XNSTEditItem;

/**
 * Every instance comes from bind through the private constructor, so all eighteen child fields are
 * non-null and final.
 */
public final class XnstFragmentGoodsDetailBinding implements ViewBinding {
  /**
   * The root bind was given, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view under the id whose snake_case form matches the field name,
   * for example bntGoodsPurchase under R.id.bnt_goods_purchase.
   */
  @NonNull
  public final XNSTAppActionBar actionBar;

  /**
   * The first of three buttons that take the place of the single bntSubmit in the create bindings.
   */
  @NonNull
  public final AppCompatButton bntGoodsDelete;

  @NonNull
  public final AppCompatButton bntGoodsPurchase;

  @NonNull
  public final AppCompatButton bntGoodsSales;

  @NonNull
  public final ConstraintLayout clContactBox;

  @NonNull
  public final ConstraintLayout clEditGood;

  @NonNull
  public final XNSTEditItem itemCategory;

  @NonNull
  public final ConstraintLayout itemDetails;

  @NonNull
  public final XNSTEditItem itemInventory;

  @NonNull
  public final XNSTEditItem itemMame;

  @NonNull
  public final XNSTEditItem itemPurchasePrice;

  @NonNull
  public final XNSTEditItem itemSalesPrice;

  @NonNull
  public final XNSTEditItem itemSpecification;

  @NonNull
  public final XNSTEditItem itemUnit;

  @NonNull
  public final ImageView ivAddGood;

  @NonNull
  public final NestedScrollView ncv;

  /**
   * A TextView, as in the create-order binding, rather than the EditText of the create-edit
   * binding.
   */
  @NonNull
  public final TextView tvDetailsContent;

  @NonNull
  public final TextView tvDetailsTitle;

  /**
   * Called only from bind once every lookup has returned a view, so no argument is null.
   */
  private XnstFragmentGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull XNSTAppActionBar actionBar, @NonNull AppCompatButton bntGoodsDelete,
      @NonNull AppCompatButton bntGoodsPurchase, @NonNull AppCompatButton bntGoodsSales,
      @NonNull ConstraintLayout clContactBox, @NonNull ConstraintLayout clEditGood,
      @NonNull XNSTEditItem itemCategory, @NonNull ConstraintLayout itemDetails,
      @NonNull XNSTEditItem itemInventory, @NonNull XNSTEditItem itemMame,
      @NonNull XNSTEditItem itemPurchasePrice, @NonNull XNSTEditItem itemSalesPrice,
      @NonNull XNSTEditItem itemSpecification, @NonNull XNSTEditItem itemUnit,
      @NonNull ImageView ivAddGood, @NonNull NestedScrollView ncv,
      @NonNull TextView tvDetailsContent, @NonNull TextView tvDetailsTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.bntGoodsDelete = bntGoodsDelete;
    this.bntGoodsPurchase = bntGoodsPurchase;
    this.bntGoodsSales = bntGoodsSales;
    this.clContactBox = clContactBox;
    this.clEditGood = clEditGood;
    this.itemCategory = itemCategory;
    this.itemDetails = itemDetails;
    this.itemInventory = itemInventory;
    this.itemMame = itemMame;
    this.itemPurchasePrice = itemPurchasePrice;
    this.itemSalesPrice = itemSalesPrice;
    this.itemSpecification = itemSpecification;
    this.itemUnit = itemUnit;
    this.ivAddGood = ivAddGood;
    this.ncv = ncv;
    this.tvDetailsContent = tvDetailsContent;
    this.tvDetailsTitle = tvDetailsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root is created detached and without container layout
   * parameters.
   */
  @NonNull
  public static XnstFragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, because attaching would make it return the parent; a given parent
   * only shapes layout parameters, and the explicit addView attaches the real root that bind then
   * receives.
   */
  @NonNull
  public static XnstFragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xnst_fragment_goods_detail, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried in alphabetical order of their names, so with bnt_goods_delete and ncv both
   * absent, the exception names bnt_goods_delete, which comes first.
   */
  @NonNull
  public static XnstFragmentGoodsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id changes before every lookup so that, after a break, it names exactly the lookup that
      // failed.
      id = R.id.action_bar;
      // findChildViewById searches the descendants of rootView, not rootView itself; its result is
      // cast to the declared type at assignment, so a view of another class under this id raises
      // ClassCastException, not the missing-view exception.
      XNSTAppActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // The three button ids are checked in a row, so a layout missing all of them reports only
      // bnt_goods_delete.
      id = R.id.bnt_goods_delete;
      AppCompatButton bntGoodsDelete = ViewBindings.findChildViewById(rootView, id);
      if (bntGoodsDelete == null) {
        break missingId;
      }

      id = R.id.bnt_goods_purchase;
      AppCompatButton bntGoodsPurchase = ViewBindings.findChildViewById(rootView, id);
      if (bntGoodsPurchase == null) {
        break missingId;
      }

      id = R.id.bnt_goods_sales;
      AppCompatButton bntGoodsSales = ViewBindings.findChildViewById(rootView, id);
      if (bntGoodsSales == null) {
        break missingId;
      }

      id = R.id.cl_contact_box;
      ConstraintLayout clContactBox = ViewBindings.findChildViewById(rootView, id);
      if (clContactBox == null) {
        break missingId;
      }

      id = R.id.cl_edit_good;
      ConstraintLayout clEditGood = ViewBindings.findChildViewById(rootView, id);
      if (clEditGood == null) {
        break missingId;
      }

      id = R.id.item_category;
      XNSTEditItem itemCategory = ViewBindings.findChildViewById(rootView, id);
      if (itemCategory == null) {
        break missingId;
      }

      id = R.id.item_details;
      ConstraintLayout itemDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemDetails == null) {
        break missingId;
      }

      id = R.id.item_inventory;
      XNSTEditItem itemInventory = ViewBindings.findChildViewById(rootView, id);
      if (itemInventory == null) {
        break missingId;
      }

      id = R.id.item_mame;
      XNSTEditItem itemMame = ViewBindings.findChildViewById(rootView, id);
      if (itemMame == null) {
        break missingId;
      }

      id = R.id.item_purchase_price;
      XNSTEditItem itemPurchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPurchasePrice == null) {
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

      id = R.id.iv_add_good;
      ImageView ivAddGood = ViewBindings.findChildViewById(rootView, id);
      if (ivAddGood == null) {
        break missingId;
      }

      id = R.id.ncv;
      NestedScrollView ncv = ViewBindings.findChildViewById(rootView, id);
      if (ncv == null) {
        break missingId;
      }

      id = R.id.tv_details_content;
      TextView tvDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsContent == null) {
        break missingId;
      }

      id = R.id.tv_details_title;
      TextView tvDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsTitle == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the root cast happens last, so a missing child is
      // reported before a root that is not a ConstraintLayout could fail the cast.
      return new XnstFragmentGoodsDetailBinding((ConstraintLayout) rootView, actionBar,
          bntGoodsDelete, bntGoodsPurchase, bntGoodsSales, clContactBox, clEditGood, itemCategory,
          itemDetails, itemInventory, itemMame, itemPurchasePrice, itemSalesPrice,
          itemSpecification, itemUnit, ivAddGood, ncv, tvDetailsContent, tvDetailsTitle);
    }
    // The message carries the full name, for example "com.raldador.hbyxhapp:id/bnt_goods_sales" when
    // only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting the missing view through an exception at bind time means an instance never holds a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
