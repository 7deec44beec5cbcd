/*
 * Binds the views of the goods create-order layout to typed final fields, built once and read
 * directly afterwards. inflate turns R.layout.xnst_fragment_goods_create_order into a detached
 * view tree, adds it to the parent only when asked, and passes it to bind. bind resolves nineteen
 * ids in a fixed sequence; the first id that resolves to nothing stops the sequence and raises an
 * exception naming it, while a full set produces an instance. Compared with the create-edit
 * binding, this layout adds creation-time, purchase-number and sales-number items, an add-good
 * image and a cl_edit_good container, and shows details in a TextView.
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
 * Only bind constructs this class, so holding an instance means every one of the nineteen views
 * was found.
 */
public final class XnstFragmentGoodsCreateOrderBinding implements ViewBinding {
  /**
   * Kept separate from the public fields and exposed through getRoot as the view to display.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is filled from the id with the matching snake_case name, for example
   * itemSalesNumber from R.id.item_sales_number and ivAddGood from R.id.iv_add_good.
   */
  @NonNull
  public final XNSTAppActionBar actionBar;

  @NonNull
  public final AppCompatButton bntSubmit;

  @NonNull
  public final ConstraintLayout clContactBox;

  @NonNull
  public final ConstraintLayout clEditGood;

  @NonNull
  public final XNSTEditItem itemCategory;

  /**
   * One of the items absent from the create-edit binding, along with itemPurchaseNumber and
   * itemSalesNumber.
   */
  @NonNull
  public final XNSTEditItem itemCreateTime;

  @NonNull
  public final ConstraintLayout itemDetails;

  @NonNull
  public final XNSTEditItem itemInventory;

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

  @NonNull
  public final ImageView ivAddGood;

  @NonNull
  public final NestedScrollView ncv;

  /**
   * Details are a TextView here, unlike the EditText etDetailsContent of the create-edit binding.
   */
  @NonNull
  public final TextView tvDetailsContent;

  @NonNull
  public final TextView tvDetailsTitle;

  /**
   * Private, with all arguments already checked for null by bind, so the fields never hold null.
   */
  private XnstFragmentGoodsCreateOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull XNSTAppActionBar actionBar, @NonNull AppCompatButton bntSubmit,
      @NonNull ConstraintLayout clContactBox, @NonNull ConstraintLayout clEditGood,
      @NonNull XNSTEditItem itemCategory, @NonNull XNSTEditItem itemCreateTime,
      @NonNull ConstraintLayout itemDetails, @NonNull XNSTEditItem itemInventory,
      @NonNull XNSTEditItem itemMame, @NonNull XNSTEditItem itemPurchaseNumber,
      @NonNull XNSTEditItem itemPurchasePrice, @NonNull XNSTEditItem itemSalesNumber,
      @NonNull XNSTEditItem itemSalesPrice, @NonNull XNSTEditItem itemSpecification,
      @NonNull XNSTEditItem itemUnit, @NonNull ImageView ivAddGood, @NonNull NestedScrollView ncv,
      @NonNull TextView tvDetailsContent, @NonNull TextView tvDetailsTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.bntSubmit = bntSubmit;
    this.clContactBox = clContactBox;
    this.clEditGood = clEditGood;
    this.itemCategory = itemCategory;
    this.itemCreateTime = itemCreateTime;
    this.itemDetails = itemDetails;
    this.itemInventory = itemInventory;
    this.itemMame = itemMame;
    this.itemPurchaseNumber = itemPurchaseNumber;
    this.itemPurchasePrice = itemPurchasePrice;
    this.itemSalesNumber = itemSalesNumber;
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
   * Delegates with no parent and no attaching; the root then carries no layout parameters from any
   * container.
   */
  @NonNull
  public static XnstFragmentGoodsCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching through the inflater would make it return the parent, so the inflater always gets
   * false and the new root is added separately, keeping the value passed to bind equal to the
   * layout's own root.
   */
  @NonNull
  public static XnstFragmentGoodsCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xnst_fragment_goods_create_order, parent, false);
    // A true attachToParent with a null parent fails here, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of id names, so when item_create_time and tv_details_title
   * are both absent, only item_create_time is reported because it is checked first.
   */
  @NonNull
  public static XnstFragmentGoodsCreateOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves it equal to the id that was just tried.
      id = R.id.action_bar;
      // findChildViewById looks only below rootView, and assigning its generic result casts it, so
      // a view of the wrong class under this id throws ClassCastException rather than reaching the
      // missing-view path.
      XNSTAppActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.bnt_submit;
      AppCompatButton bntSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bntSubmit == null) {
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

      id = R.id.item_create_time;
      XNSTEditItem itemCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateTime == null) {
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

      // Reached only when all nineteen lookups returned views; the root cast comes last, so a
      // missing child is reported ahead of a root of the wrong type.
      return new XnstFragmentGoodsCreateOrderBinding((ConstraintLayout) rootView, actionBar,
          bntSubmit, clContactBox, clEditGood, itemCategory, itemCreateTime, itemDetails,
          itemInventory, itemMame, itemPurchaseNumber, itemPurchasePrice, itemSalesNumber,
          itemSalesPrice, itemSpecification, itemUnit, ivAddGood, ncv, tvDetailsContent,
          tvDetailsTitle);
    }
    // getResourceName gives "package:type/entry", for example
    // "com.raldador.hbyxhapp:id/item_create_time" when only that item is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time keeps a missing view from turning into a null field that fails later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
