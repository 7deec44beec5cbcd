/*
 * Binds the views of the goods create-edit layout to typed final fields so callers reach them
 * without repeated id lookups. Both inflate overloads inflate
 * R.layout.xnst_fragment_goods_create_edit without letting the inflater attach it, add it to the
 * parent themselves when asked, and hand the new root to bind. bind looks up fourteen ids one
 * after another and either builds an instance holding every view or throws at the first one that
 * is absent, so no instance exists with a field unset. The root is kept apart from the child
 * fields and returned by getRoot.
 */
package com.raldador.hbyxhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * The constructor is private, so instances come only from bind, reached directly or through
 * inflate, and every field is final and fixed from then on.
 */
public final class XnstFragmentGoodsCreateEditBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot hands it back to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view found under the id whose snake_case name matches it, for
   * example bntSubmit under R.id.bnt_submit and itemMame under R.id.item_mame.
   */
  @NonNull
  public final XNSTAppActionBar actionBar;

  @NonNull
  public final AppCompatButton bntSubmit;

  @NonNull
  public final ConstraintLayout clContactBox;

  /**
   * Here the details text is an EditText, so it takes input, where the order and detail bindings
   * hold a plain TextView named tvDetailsContent instead.
   */
  @NonNull
  public final EditText etDetailsContent;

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
  public final NestedScrollView ncv;

  @NonNull
  public final TextView tvDetailsTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments can
   * be null.
   */
  private XnstFragmentGoodsCreateEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull XNSTAppActionBar actionBar, @NonNull AppCompatButton bntSubmit,
      @NonNull ConstraintLayout clContactBox, @NonNull EditText etDetailsContent,
      @NonNull XNSTEditItem itemCategory, @NonNull ConstraintLayout itemDetails,
      @NonNull XNSTEditItem itemInventory, @NonNull XNSTEditItem itemMame,
      @NonNull XNSTEditItem itemPurchasePrice, @NonNull XNSTEditItem itemSalesPrice,
      @NonNull XNSTEditItem itemSpecification, @NonNull XNSTEditItem itemUnit,
      @NonNull NestedScrollView ncv, @NonNull TextView tvDetailsTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.bntSubmit = bntSubmit;
    this.clContactBox = clContactBox;
    this.etDetailsContent = etDetailsContent;
    this.itemCategory = itemCategory;
    this.itemDetails = itemDetails;
    this.itemInventory = itemInventory;
    this.itemMame = itemMame;
    this.itemPurchasePrice = itemPurchasePrice;
    this.itemSalesPrice = itemSalesPrice;
    this.itemSpecification = itemSpecification;
    this.itemUnit = itemUnit;
    this.ncv = ncv;
    this.tvDetailsTitle = tvDetailsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout parameters from a container and
   * stays detached.
   */
  @NonNull
  public static XnstFragmentGoodsCreateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach: a given parent only supplies layout parameters, and
   * the explicit addView below does the attaching so that bind receives the new root rather than
   * the parent.
   */
  @NonNull
  public static XnstFragmentGoodsCreateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xnst_fragment_goods_create_edit, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in alphabetical order of their names, so if both item_unit and ncv are absent,
   * only item_unit is reported because it comes first.
   */
  @NonNull
  public static XnstFragmentGoodsCreateEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.action_bar;
      // The lookup searches below rootView, not rootView itself, and its result is cast to the
      // declared type at assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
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

      id = R.id.et_details_content;
      EditText etDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (etDetailsContent == null) {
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

      id = R.id.ncv;
      NestedScrollView ncv = ViewBindings.findChildViewById(rootView, id);
      if (ncv == null) {
        break missingId;
      }

      id = R.id.tv_details_title;
      TextView tvDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsTitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported before
      // a root that is not a ConstraintLayout could throw ClassCastException.
      return new XnstFragmentGoodsCreateEditBinding((ConstraintLayout) rootView, actionBar,
          bntSubmit, clContactBox, etDetailsContent, itemCategory, itemDetails, itemInventory,
          itemMame, itemPurchasePrice, itemSalesPrice, itemSpecification, itemUnit, ncv,
          tvDetailsTitle);
    }
    // The full resource name, for example "com.raldador.hbyxhapp:id/bnt_submit" when only the submit
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException at bind time rather than as a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
