/*
 * Binds the market category layout, whose root is itself the only bound view: inflate builds the
 * xnst_item_market_category tree, and bind casts its root to a TextView, so tvMarketName and
 * getRoot() are the same object.
 */
package com.raldador.hbyxhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raldador.hbyxhapp.R;

public final class XnstItemMarketCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMarketName;

  private XnstItemMarketCategoryBinding(@NonNull TextView rootView,
      @NonNull TextView tvMarketName) {
    this.rootView = rootView;
    this.tvMarketName = tvMarketName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static XnstItemMarketCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XnstItemMarketCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params. Attaching happens by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.xnst_item_market_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XnstItemMarketCategoryBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException with message rootView before the cast. A
    // root that is not a TextView instead fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvMarketName = (TextView) rootView;

    return new XnstItemMarketCategoryBinding((TextView) rootView, tvMarketName);
  }
}
