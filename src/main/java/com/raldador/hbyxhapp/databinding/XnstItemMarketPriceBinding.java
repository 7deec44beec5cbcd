/*
 * Binds the market price layout. inflate turns xnst_item_market_price into a view tree and passes
 * its root to bind, which looks up six child views by id in a fixed order and builds the binding
 * only once all are found. The root must be a ConstraintLayout, and clTitle holds that root rather
 * than a child. A missing id makes bind throw a NullPointerException naming the first absent one.
 */
package com.raldador.hbyxhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.hbyxhapp.R;

public final class XnstItemMarketPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPriceTrend;

  /**
   * Holds the root layout itself, the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvMarketSpecs;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTrend;

  /**
   * Looked up as a plain View, so any view type that carries the tv_price_trend_bg id satisfies
   * bind.
   */
  @NonNull
  public final View tvPriceTrendBg;

  private XnstItemMarketPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPriceTrend, @NonNull ConstraintLayout clTitle,
      @NonNull TextView tvMarketName, @NonNull TextView tvMarketSpecs, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTrend, @NonNull View tvPriceTrendBg) {
    this.rootView = rootView;
    this.clPriceTrend = clPriceTrend;
    this.clTitle = clTitle;
    this.tvMarketName = tvMarketName;
    this.tvMarketSpecs = tvMarketSpecs;
    this.tvPrice = tvPrice;
    this.tvPriceTrend = tvPriceTrend;
    this.tvPriceTrendBg = tvPriceTrendBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XnstItemMarketPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XnstItemMarketPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent while attach stays false. The view is added to
    // parent afterwards only if attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.xnst_item_market_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XnstItemMarketPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_price_trend;
      ConstraintLayout clPriceTrend = ViewBindings.findChildViewById(rootView, id);
      if (clPriceTrend == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, because findChildViewById never matches the
      // root. A root of another type throws ClassCastException here, after cl_price_trend was
      // already found.
      ConstraintLayout clTitle = (ConstraintLayout) rootView;

      id = R.id.tv_market_name;
      TextView tvMarketName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketName == null) {
        break missingId;
      }

      id = R.id.tv_market_specs;
      TextView tvMarketSpecs = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketSpecs == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_trend;
      TextView tvPriceTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTrend == null) {
        break missingId;
      }

      id = R.id.tv_price_trend_bg;
      View tvPriceTrendBg = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTrendBg == null) {
        break missingId;
      }

      return new XnstItemMarketPriceBinding((ConstraintLayout) rootView, clPriceTrend, clTitle,
          tvMarketName, tvMarketSpecs, tvPrice, tvPriceTrend, tvPriceTrendBg);
    }
    // Example: with cl_price_trend and tv_market_name found but tv_market_specs absent, id is
    // R.id.tv_market_specs, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
