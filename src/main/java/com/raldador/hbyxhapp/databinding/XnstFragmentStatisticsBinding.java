/*
 * Holds direct references to the views of the statistics screen layout, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate overloads
 * or hand an already inflated root to bind. Both paths end in bind, which looks up every required
 * child by id and builds the object only when all of them exist. The private constructor only
 * stores the references, so every public field is set once an instance exists. getRoot returns the
 * same root view that bind received.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.raldador.hbyxhapp.R;
import com.raldador.hbyxhapp.view.XNSTAppActionBar;
import com.raldador.hbyxhapp.view.XNSTGradientBgItem;

public final class XnstFragmentStatisticsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it was given to ConstraintLayout, so a
   * layout whose root has another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are assigned once by the constructor. bind refuses to build an instance when any
   * lookup returns null, so none of them is null on a constructed binding.
   */
  @NonNull
  public final XNSTAppActionBar actionBar;

  @NonNull
  public final ConstraintLayout clContactBox;

  @NonNull
  public final ConstraintLayout clOrderList;

  @NonNull
  public final ConstraintLayout clStatisticsImage;

  /**
   * This is not a separate child: bind assigns the root view itself here, so drawerLayout and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final XNSTGradientBgItem itemPurchaseOrderNumber;

  @NonNull
  public final XNSTGradientBgItem itemPurchaseTotalCost;

  @NonNull
  public final XNSTGradientBgItem itemPurchaseTotalNumber;

  @NonNull
  public final XNSTGradientBgItem itemSalesOrderNumber;

  @NonNull
  public final XNSTGradientBgItem itemSalesTotalCost;

  @NonNull
  public final XNSTGradientBgItem itemSalesTotalNumber;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final NestedScrollView ncv;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvShowOrderListPurchase;

  @NonNull
  public final TextView tvShowOrderListSales;

  @NonNull
  public final TextView tvTimeThisMonth;

  @NonNull
  public final TextView tvTimeThisQuarter;

  @NonNull
  public final TextView tvTimeThisYear;

  @NonNull
  public final TextView tvTimeToday;

  @NonNull
  public final View viewCost;

  @NonNull
  public final View viewProfit;

  /**
   * Only bind calls this, after every lookup has succeeded. The argument order must match the
   * order bind passes, because several parameters share a type and a swap would compile but wire
   * the wrong view.
   */
  private XnstFragmentStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull XNSTAppActionBar actionBar, @NonNull ConstraintLayout clContactBox,
      @NonNull ConstraintLayout clOrderList, @NonNull ConstraintLayout clStatisticsImage,
      @NonNull ConstraintLayout drawerLayout, @NonNull XNSTGradientBgItem itemPurchaseOrderNumber,
      @NonNull XNSTGradientBgItem itemPurchaseTotalCost,
      @NonNull XNSTGradientBgItem itemPurchaseTotalNumber,
      @NonNull XNSTGradientBgItem itemSalesOrderNumber,
      @NonNull XNSTGradientBgItem itemSalesTotalCost,
      @NonNull XNSTGradientBgItem itemSalesTotalNumber, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrow1, @NonNull NestedScrollView ncv, @NonNull PieChart pieChart,
      @NonNull TextView tvCost, @NonNull TextView tvProfit, @NonNull TextView tvShowOrderListPurchase,
      @NonNull TextView tvShowOrderListSales, @NonNull TextView tvTimeThisMonth,
      @NonNull TextView tvTimeThisQuarter, @NonNull TextView tvTimeThisYear,
      @NonNull TextView tvTimeToday, @NonNull View viewCost, @NonNull View viewProfit) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.clContactBox = clContactBox;
    this.clOrderList = clOrderList;
    this.clStatisticsImage = clStatisticsImage;
    this.drawerLayout = drawerLayout;
    this.itemPurchaseOrderNumber = itemPurchaseOrderNumber;
    this.itemPurchaseTotalCost = itemPurchaseTotalCost;
    this.itemPurchaseTotalNumber = itemPurchaseTotalNumber;
    this.itemSalesOrderNumber = itemSalesOrderNumber;
    this.itemSalesTotalCost = itemSalesTotalCost;
    this.itemSalesTotalNumber = itemSalesTotalNumber;
    this.ivArrow = ivArrow;
    this.ivArrow1 = ivArrow1;
    this.ncv = ncv;
    this.pieChart = pieChart;
    this.tvCost = tvCost;
    this.tvProfit = tvProfit;
    this.tvShowOrderListPurchase = tvShowOrderListPurchase;
    this.tvShowOrderListSales = tvShowOrderListSales;
    this.tvTimeThisMonth = tvTimeThisMonth;
    this.tvTimeThisQuarter = tvTimeThisQuarter;
    this.tvTimeThisYear = tvTimeThisYear;
    this.tvTimeToday = tvTimeToday;
    this.viewCost = viewCost;
    this.viewProfit = viewProfit;
  }

  /**
   * Returns the inflated or bound root, the same object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root's layout attributes are not resolved against a
   * container, and the caller must attach the root itself.
   */
  @NonNull
  public static XnstFragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static XnstFragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is what bind must search. parent still supplies layout parameters for the
    // root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.xnst_fragment_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 24 required children under rootView in a fixed order and builds the binding. The
   * first id that finds nothing ends the search and is reported by name. findChildViewById is
   * generic, so its result is cast to the declared local type. A view of another class under a
   * listed id therefore throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static XnstFragmentStatisticsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    // Each step records its id before searching, so on a break id still names the view that was
    // not found. For example, if cl_order_list is absent, id holds R.id.cl_order_list and the
    // checks after it never run.
    missingId: {
      id = R.id.action_bar;
      XNSTAppActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.cl_contact_box;
      ConstraintLayout clContactBox = ViewBindings.findChildViewById(rootView, id);
      if (clContactBox == null) {
        break missingId;
      }

      id = R.id.cl_order_list;
      ConstraintLayout clOrderList = ViewBindings.findChildViewById(rootView, id);
      if (clOrderList == null) {
        break missingId;
      }

      id = R.id.cl_statistics_image;
      ConstraintLayout clStatisticsImage = ViewBindings.findChildViewById(rootView, id);
      if (clStatisticsImage == null) {
        break missingId;
      }

      // The root itself fills drawerLayout without a lookup. This cast comes before the item_*
      // lookups, so a root that is not a ConstraintLayout fails here with ClassCastException even
      // if later views are also missing.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.item_purchase_order_number;
      XNSTGradientBgItem itemPurchaseOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseOrderNumber == null) {
        break missingId;
      }

      id = R.id.item_purchase_total_cost;
      XNSTGradientBgItem itemPurchaseTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseTotalCost == null) {
        break missingId;
      }

      id = R.id.item_purchase_total_number;
      XNSTGradientBgItem itemPurchaseTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseTotalNumber == null) {
        break missingId;
      }

      id = R.id.item_sales_order_number;
      XNSTGradientBgItem itemSalesOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemSalesOrderNumber == null) {
        break missingId;
      }

      id = R.id.item_sales_total_cost;
      XNSTGradientBgItem itemSalesTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (itemSalesTotalCost == null) {
        break missingId;
      }

      id = R.id.item_sales_total_number;
      XNSTGradientBgItem itemSalesTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemSalesTotalNumber == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ncv;
      NestedScrollView ncv = ViewBindings.findChildViewById(rootView, id);
      if (ncv == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_show_order_list_purchase;
      TextView tvShowOrderListPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvShowOrderListPurchase == null) {
        break missingId;
      }

      id = R.id.tv_show_order_list_sales;
      TextView tvShowOrderListSales = ViewBindings.findChildViewById(rootView, id);
      if (tvShowOrderListSales == null) {
        break missingId;
      }

      id = R.id.tv_time_this_month;
      TextView tvTimeThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeThisMonth == null) {
        break missingId;
      }

      id = R.id.tv_time_this_quarter;
      TextView tvTimeThisQuarter = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeThisQuarter == null) {
        break missingId;
      }

      id = R.id.tv_time_this_year;
      TextView tvTimeThisYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeThisYear == null) {
        break missingId;
      }

      id = R.id.tv_time_today;
      TextView tvTimeToday = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeToday == null) {
        break missingId;
      }

      id = R.id.view_cost;
      View viewCost = ViewBindings.findChildViewById(rootView, id);
      if (viewCost == null) {
        break missingId;
      }

      id = R.id.view_profit;
      View viewProfit = ViewBindings.findChildViewById(rootView, id);
      if (viewProfit == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new XnstFragmentStatisticsBinding((ConstraintLayout) rootView, actionBar, clContactBox,
          clOrderList, clStatisticsImage, drawerLayout, itemPurchaseOrderNumber,
          itemPurchaseTotalCost, itemPurchaseTotalNumber, itemSalesOrderNumber, itemSalesTotalCost,
          itemSalesTotalNumber, ivArrow, ivArrow1, ncv, pieChart, tvCost, tvProfit,
          tvShowOrderListPurchase, tvShowOrderListSales, tvTimeThisMonth, tvTimeThisQuarter,
          tvTimeThisYear, tvTimeToday, viewCost, viewProfit);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException carrying its resource name, rather
    // than as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
