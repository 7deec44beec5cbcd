/*
 * Exposes the goods order list layout as typed fields: inflate loads it and hands the root to
 * bind, which resolves the action bar, an empty-state ConstraintLayout, a SmartRefreshLayout and a
 * RecyclerView by id and throws on the first one it cannot find. The holder is built only after
 * all four are found, and getRoot returns the top ConstraintLayout with that type.
 */
package com.raldador.hbyxhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.hbyxhapp.R;
import com.raldador.hbyxhapp.view.XNSTAppActionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Handles for xnst_fragment_goods_order_list: the order list, its refresh layout and the empty state.
 */
public final class XnstFragmentGoodsOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XNSTAppActionBar actionBar;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoodOrder;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded; the fields
   * keep the very views bind found.
   */
  private XnstFragmentGoodsOrderListBinding(@NonNull ConstraintLayout rootView,
          @NonNull XNSTAppActionBar actionBar, @NonNull ConstraintLayout clNoData,
          @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGoodOrder) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.clNoData = clNoData;
    this.refreshLayout = refreshLayout;
    this.rvGoodOrder = rvGoodOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XnstFragmentGoodsOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XnstFragmentGoodsOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the layout's own root for bind.
    View root = inflater.inflate(R.layout.xnst_fragment_goods_order_list, parent, false);
    // Passing true needs a non-null parent, since addView is called on it directly; a null parent
    // also leaves the root's layout_ attributes from the XML unapplied.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XnstFragmentGoodsOrderListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, so the error names the first one missing.
    int id;
    // Ids are checked in field order, so a layout lacking both cl_no_data and rv_good_order
    // reports cl_no_data, and the later lookups are not attempted.
    missingId: {
      id = R.id.action_bar;
      XNSTAppActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.cl_no_data;
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.refresh_Layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_good_order;
      RecyclerView rvGoodOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodOrder == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here even when all four children exist.
      return new XnstFragmentGoodsOrderListBinding((ConstraintLayout) rootView, actionBar, clNoData,
          refreshLayout, rvGoodOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
