/*
 * Gives typed access to the views of the goods price information layout: an action bar, the
 * category and breed pickers with their arrows, column headers, a refreshable price list and a
 * show-more button. The inflate overloads build the layout and pass its root to bind. bind
 * resolves seventeen child views in declaration order and constructs the binding only if all of
 * them exist. Otherwise it throws a NullPointerException naming the first id it could not find.
 * All fields are final and set once by the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.raldador.hbyxhapp.R;
import com.raldador.hbyxhapp.view.XNSTAppActionBar;

public final class XnstFragmentGoodPriceInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the incoming view to ConstraintLayout, so the
   * layout's top element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with the app's own action bar class, so the view carrying action_bar must be an
   * instance of it, or bind fails with a ClassCastException.
   */
  @NonNull
  public final XNSTAppActionBar actionBar;

  @NonNull
  public final AppCompatButton btnShowMore;

  @NonNull
  public final ConstraintLayout clGoodsBreed;

  @NonNull
  public final ConstraintLayout clGoodsCategory;

  @NonNull
  public final ConstraintLayout clMenuSelection;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as the SmartRefreshLayout from the scwang refresh library, which callers use directly
   * for its refresh and load-more behaviour.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMarketPrice;

  @NonNull
  public final TextView spinnerGoodsBreed;

  @NonNull
  public final TextView spinnerGoodsCategory;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTrend;

  @NonNull
  public final TextView tvType;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private: instances come only from bind, after every required view has been confirmed non-null.
   */
  private XnstFragmentGoodPriceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull XNSTAppActionBar actionBar, @NonNull AppCompatButton btnShowMore,
      @NonNull ConstraintLayout clGoodsBreed, @NonNull ConstraintLayout clGoodsCategory,
      @NonNull ConstraintLayout clMenuSelection, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivArrow, @NonNull ImageView ivArrow2, @NonNull ImageView ivLogo,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMarketPrice,
      @NonNull TextView spinnerGoodsBreed, @NonNull TextView spinnerGoodsCategory,
      @NonNull TextView tvPrice, @NonNull TextView tvTrend, @NonNull TextView tvType,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnShowMore = btnShowMore;
    this.clGoodsBreed = clGoodsBreed;
    this.clGoodsCategory = clGoodsCategory;
    this.clMenuSelection = clMenuSelection;
    this.clTitle = clTitle;
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.ivLogo = ivLogo;
    this.refreshLayout = refreshLayout;
    this.rvMarketPrice = rvMarketPrice;
    this.spinnerGoodsBreed = spinnerGoodsBreed;
    this.spinnerGoodsCategory = spinnerGoodsCategory;
    this.tvPrice = tvPrice;
    this.tvTrend = tvTrend;
    this.tvType = tvType;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XnstFragmentGoodPriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The root therefore receives
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XnstFragmentGoodPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when a parent is given, so the returned view is the layout
    // root rather than the parent. The parent only influences the layout params that are
    // generated.
    View root = inflater.inflate(R.layout.xnst_fragment_good_price_info, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers asking for attachment
    // must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XnstFragmentGoodPriceInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example trace: if cl_menu_selection is absent, the first four lookups succeed, id equals
    // R.id.cl_menu_selection at the break, the remaining twelve lookups never run, and that name
    // appears in the exception.
    missingId: {
      id = R.id.action_bar;
      // findChildViewById is generic and its result is cast to the declared variable type. A view
      // with this id but of an unrelated class therefore throws a ClassCastException here instead
      // of yielding null.
      XNSTAppActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_show_more;
      AppCompatButton btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.cl_goods_breed;
      ConstraintLayout clGoodsBreed = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsBreed == null) {
        break missingId;
      }

      id = R.id.cl_goods_category;
      ConstraintLayout clGoodsCategory = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsCategory == null) {
        break missingId;
      }

      id = R.id.cl_menu_selection;
      ConstraintLayout clMenuSelection = ViewBindings.findChildViewById(rootView, id);
      if (clMenuSelection == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The id is referenced as refresh_Layout with a capital L, and resource names are
      // case-sensitive, so the lookup uses exactly this spelling.
      id = R.id.refresh_Layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_market_price;
      RecyclerView rvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketPrice == null) {
        break missingId;
      }

      id = R.id.spinner_goods_breed;
      TextView spinnerGoodsBreed = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGoodsBreed == null) {
        break missingId;
      }

      id = R.id.spinner_goods_category;
      TextView spinnerGoodsCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGoodsCategory == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_trend;
      TextView tvTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvTrend == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups have produced non-null views. Arguments are passed
      // positionally and must stay in the constructor's parameter order.
      return new XnstFragmentGoodPriceInfoBinding((ConstraintLayout) rootView, actionBar,
          btnShowMore, clGoodsBreed, clGoodsCategory, clMenuSelection, clTitle, ivArrow, ivArrow2,
          ivLogo, refreshLayout, rvMarketPrice, spinnerGoodsBreed, spinnerGoodsCategory, tvPrice,
          tvTrend, tvType, viewBg);
    }
    // Builds the message from the full resource name of the failed id. If even that name cannot be
    // resolved, getResourceName throws Resources.NotFoundException before the NullPointerException
    // is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
