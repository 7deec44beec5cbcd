/*
 * Gives the home screen's views to callers as typed final fields. inflate loads the layout and
 * passes its root to bind, which resolves twelve ids below that root (six image views, three
 * LinearLayouts, one RecyclerView and two TextViews) and stops at the first id it cannot find.
 * Only when all twelve are present is the holder built, so a half-filled binding cannot exist, and
 * getRoot hands back the NestedScrollView that tops the layout.
 */
package com.raldador.hbyxhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.hbyxhapp.R;

/**
 * Handles for xnst_fragment_home: market research and price entries, the news list and the four
 * variety entries.
 */
public final class XnstFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivCorn;

  @NonNull
  public final ImageView ivEgg;

  @NonNull
  public final ImageView ivOpportunitiesExploreMore;

  @NonNull
  public final ImageView ivPeanut;

  @NonNull
  public final ImageView ivSoybean;

  @NonNull
  public final ImageView ivVarietyMore;

  @NonNull
  public final LinearLayout llMarketResearch;

  @NonNull
  public final LinearLayout llOpportunitiesExplore;

  @NonNull
  public final LinearLayout llPriceCheck;

  /**
   * Resolved by id rv_message, which the message screen's layout also uses; each bind searches
   * only below its own root, so the two lists do not clash.
   */
  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final TextView tvOpportunitiesExploreMore;

  @NonNull
  public final TextView tvVarietyMore;

  /**
   * Private, so instances come only from bind; the parameter order follows the field order, so a
   * new view must be added to the fields, this list, the assignments and the bind call together.
   */
  private XnstFragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivCorn,
          @NonNull ImageView ivEgg, @NonNull ImageView ivOpportunitiesExploreMore,
          @NonNull ImageView ivPeanut, @NonNull ImageView ivSoybean,
          @NonNull ImageView ivVarietyMore, @NonNull LinearLayout llMarketResearch,
          @NonNull LinearLayout llOpportunitiesExplore, @NonNull LinearLayout llPriceCheck,
          @NonNull RecyclerView rvMessage, @NonNull TextView tvOpportunitiesExploreMore,
          @NonNull TextView tvVarietyMore) {
    this.rootView = rootView;
    this.ivCorn = ivCorn;
    this.ivEgg = ivEgg;
    this.ivOpportunitiesExploreMore = ivOpportunitiesExploreMore;
    this.ivPeanut = ivPeanut;
    this.ivSoybean = ivSoybean;
    this.ivVarietyMore = ivVarietyMore;
    this.llMarketResearch = llMarketResearch;
    this.llOpportunitiesExplore = llOpportunitiesExplore;
    this.llPriceCheck = llPriceCheck;
    this.rvMessage = rvMessage;
    this.tvOpportunitiesExploreMore = tvOpportunitiesExploreMore;
    this.tvVarietyMore = tvVarietyMore;
  }

  /**
   * The ViewBinding contract only promises a View; the narrower NestedScrollView return lets
   * callers use it as a scroll view without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static XnstFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XnstFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the layout's own root for bind.
    View root = inflater.inflate(R.layout.xnst_fragment_home, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XnstFragmentHomeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, so the error names the first one missing.
    int id;
    // Lookups follow field order, so if both iv_egg and rv_message are absent, the exception names
    // iv_egg and the ten lookups after it are skipped.
    missingId: {
      id = R.id.iv_corn;
      ImageView ivCorn = ViewBindings.findChildViewById(rootView, id);
      if (ivCorn == null) {
        break missingId;
      }

      id = R.id.iv_egg;
      ImageView ivEgg = ViewBindings.findChildViewById(rootView, id);
      if (ivEgg == null) {
        break missingId;
      }

      id = R.id.iv_opportunities_explore_more;
      ImageView ivOpportunitiesExploreMore = ViewBindings.findChildViewById(rootView, id);
      if (ivOpportunitiesExploreMore == null) {
        break missingId;
      }

      id = R.id.iv_peanut;
      ImageView ivPeanut = ViewBindings.findChildViewById(rootView, id);
      if (ivPeanut == null) {
        break missingId;
      }

      id = R.id.iv_soybean;
      ImageView ivSoybean = ViewBindings.findChildViewById(rootView, id);
      if (ivSoybean == null) {
        break missingId;
      }

      id = R.id.iv_variety_more;
      ImageView ivVarietyMore = ViewBindings.findChildViewById(rootView, id);
      if (ivVarietyMore == null) {
        break missingId;
      }

      id = R.id.ll_market_research;
      // The result of findChildViewById is cast at the assignment, so a view with id
      // ll_market_research that is not a LinearLayout throws ClassCastException here rather than
      // being reported as a missing id.
      LinearLayout llMarketResearch = ViewBindings.findChildViewById(rootView, id);
      if (llMarketResearch == null) {
        break missingId;
      }

      id = R.id.ll_opportunities_explore;
      LinearLayout llOpportunitiesExplore = ViewBindings.findChildViewById(rootView, id);
      if (llOpportunitiesExplore == null) {
        break missingId;
      }

      id = R.id.ll_price_check;
      LinearLayout llPriceCheck = ViewBindings.findChildViewById(rootView, id);
      if (llPriceCheck == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.tv_opportunities_explore_more;
      TextView tvOpportunitiesExploreMore = ViewBindings.findChildViewById(rootView, id);
      if (tvOpportunitiesExploreMore == null) {
        break missingId;
      }

      id = R.id.tv_variety_more;
      TextView tvVarietyMore = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietyMore == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be a NestedScrollView; a root of any other type
      // throws ClassCastException even with every child present.
      return new XnstFragmentHomeBinding((NestedScrollView) rootView, ivCorn, ivEgg,
          ivOpportunitiesExploreMore, ivPeanut, ivSoybean, ivVarietyMore, llMarketResearch,
          llOpportunitiesExplore, llPriceCheck, rvMessage, tvOpportunitiesExploreMore,
          tvVarietyMore);
    }
    // getResourceName returns the full package:id/entry form, so the message reads like "Missing
    // required view with ID: package:id/iv_egg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
