/*
 * Gives the market research screen's action bar, SmartRefreshLayout and RecyclerView to callers as
 * typed final fields. inflate loads the layout and passes its root to bind, which resolves the
 * three ids below that root, throws on the first missing one and builds the holder only when all
 * are found. getRoot returns the top ConstraintLayout.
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
 * Handles for xnst_fragment_market_research: the market list in its refresh layout.
 */
public final class XnstFragmentMarketResearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XNSTAppActionBar actionBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMarket;

  /**
   * Private, so instances come only from bind, after all three lookups have succeeded.
   */
  private XnstFragmentMarketResearchBinding(@NonNull ConstraintLayout rootView,
          @NonNull XNSTAppActionBar actionBar, @NonNull SmartRefreshLayout refreshLayout,
          @NonNull RecyclerView rvMarket) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.refreshLayout = refreshLayout;
    this.rvMarket = rvMarket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XnstFragmentMarketResearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XnstFragmentMarketResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the layout's own root for bind.
    View root = inflater.inflate(R.layout.xnst_fragment_market_research, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly; a null parent
    // also leaves the root's layout_ attributes unapplied.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XnstFragmentMarketResearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, so the error names the first one missing.
    int id;
    // Checks run in field order, so a layout lacking both refresh_Layout and rv_market reports
    // refresh_Layout.
    missingId: {
      id = R.id.action_bar;
      XNSTAppActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.refresh_Layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_market;
      RecyclerView rvMarket = ViewBindings.findChildViewById(rootView, id);
      if (rvMarket == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new XnstFragmentMarketResearchBinding((ConstraintLayout) rootView, actionBar,
          refreshLayout, rvMarket);
    }
    // The message reads like "Missing required view with ID: package:id/rv_market", since
    // getResourceName returns the full package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
