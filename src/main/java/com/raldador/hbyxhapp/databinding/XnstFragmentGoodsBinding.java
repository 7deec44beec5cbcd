/*
 * Gives typed access to the views of the goods list layout: an action bar, an add-goods entry, a
 * goods count, three sort headers with their icons, a refreshable list and an empty-state block.
 * The inflate overloads create the layout and hand its root to bind. bind resolves sixteen child
 * views one after another and stops at the first one missing. The binding is constructed only when
 * every view was found, so none of its fields is ever null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.raldador.hbyxhapp.R;
import com.raldador.hbyxhapp.view.XNSTAppActionBar;

public final class XnstFragmentGoodsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout only after every child
   * lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the app's action bar class, so the view with id action_bar must be of that class,
   * or the lookup's cast fails.
   */
  @NonNull
  public final XNSTAppActionBar actionBar;

  @NonNull
  public final ConstraintLayout clAddGood;

  /**
   * The empty-state container and the list below are both required at bind time. Nothing here
   * changes their visibility, so choosing which one shows is left to callers.
   */
  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivAddGood;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivSortingPrice;

  @NonNull
  public final ImageView ivSortingQuantity;

  /**
   * Typed as the scwang SmartRefreshLayout, whose refresh and load callbacks callers attach
   * through this field.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGood;

  @NonNull
  public final TextView tvAddGood;

  @NonNull
  public final TextView tvGoodNumber;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSortingDefault;

  @NonNull
  public final TextView tvSortingPrice;

  @NonNull
  public final TextView tvSortingQuantity;

  /**
   * Private, so instances exist only after bind has located all sixteen views.
   */
  private XnstFragmentGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull XNSTAppActionBar actionBar, @NonNull ConstraintLayout clAddGood,
      @NonNull ConstraintLayout clNoData, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivAddGood, @NonNull ImageView ivNoData, @NonNull ImageView ivSortingPrice,
      @NonNull ImageView ivSortingQuantity, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvGood, @NonNull TextView tvAddGood, @NonNull TextView tvGoodNumber,
      @NonNull TextView tvNoData, @NonNull TextView tvSortingDefault,
      @NonNull TextView tvSortingPrice, @NonNull TextView tvSortingQuantity) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.clAddGood = clAddGood;
    this.clNoData = clNoData;
    this.clTitle = clTitle;
    this.ivAddGood = ivAddGood;
    this.ivNoData = ivNoData;
    this.ivSortingPrice = ivSortingPrice;
    this.ivSortingQuantity = ivSortingQuantity;
    this.refreshLayout = refreshLayout;
    this.rvGood = rvGood;
    this.tvAddGood = tvAddGood;
    this.tvGoodNumber = tvGoodNumber;
    this.tvNoData = tvNoData;
    this.tvSortingDefault = tvSortingDefault;
    this.tvSortingPrice = tvSortingPrice;
    this.tvSortingQuantity = tvSortingQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XnstFragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XnstFragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. That way it returns the layout root itself, which
    // bind needs, and the parent, if any, only shapes the layout params.
    View root = inflater.inflate(R.layout.xnst_fragment_goods, parent, false);
    // Attaching is done here by hand, so attachToParent true requires a non-null parent, or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XnstFragmentGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if every lookup up to iv_sorting_price succeeds but iv_sorting_quantity is absent,
    // id holds R.id.iv_sorting_quantity at the break. The eight later views are never looked up.
    missingId: {
      id = R.id.action_bar;
      // The generic lookup's result is cast to the variable's declared type. A view found under
      // this id but of another class causes a ClassCastException rather than a null result.
      XNSTAppActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.cl_add_good;
      ConstraintLayout clAddGood = ViewBindings.findChildViewById(rootView, id);
      if (clAddGood == null) {
        break missingId;
      }

      id = R.id.cl_no_data;
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_add_good;
      ImageView ivAddGood = ViewBindings.findChildViewById(rootView, id);
      if (ivAddGood == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.iv_sorting_price;
      ImageView ivSortingPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivSortingPrice == null) {
        break missingId;
      }

      id = R.id.iv_sorting_quantity;
      ImageView ivSortingQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ivSortingQuantity == null) {
        break missingId;
      }

      // The resource is named refresh_Layout with a capital L, and the lookup depends on that
      // exact case-sensitive name.
      id = R.id.refresh_Layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_good;
      RecyclerView rvGood = ViewBindings.findChildViewById(rootView, id);
      if (rvGood == null) {
        break missingId;
      }

      id = R.id.tv_add_good;
      TextView tvAddGood = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGood == null) {
        break missingId;
      }

      id = R.id.tv_good_number;
      TextView tvGoodNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNumber == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_sorting_default;
      TextView tvSortingDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvSortingDefault == null) {
        break missingId;
      }

      id = R.id.tv_sorting_price;
      TextView tvSortingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSortingPrice == null) {
        break missingId;
      }

      id = R.id.tv_sorting_quantity;
      TextView tvSortingQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvSortingQuantity == null) {
        break missingId;
      }

      // All sixteen references are non-null at this point. They go to the constructor
      // positionally, so the argument order must match its parameters.
      return new XnstFragmentGoodsBinding((ConstraintLayout) rootView, actionBar, clAddGood,
          clNoData, clTitle, ivAddGood, ivNoData, ivSortingPrice, ivSortingQuantity, refreshLayout,
          rvGood, tvAddGood, tvGoodNumber, tvNoData, tvSortingDefault, tvSortingPrice,
          tvSortingQuantity);
    }
    // Turns the failing id into its full resource name for the exception text. An id the resources
    // cannot resolve makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
