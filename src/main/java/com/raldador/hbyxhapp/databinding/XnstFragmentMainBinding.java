/*
 * Gives the main screen's views to callers as typed final fields: a FrameLayout container and five
 * TextViews. inflate loads the layout and passes its root to bind, which resolves six ids below
 * that root and throws on the first missing one. The holder is built only when all six are found,
 * and getRoot returns the top ConstraintLayout.
 */
package com.raldador.hbyxhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.hbyxhapp.R;

/**
 * Handles for xnst_fragment_main: the tab container, the four bottom tabs and the message entry.
 */
public final class XnstFragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout; the view with id fl_container must be a FrameLayout or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTabGoods;

  @NonNull
  public final TextView tvTabHome;

  @NonNull
  public final TextView tvTabStatistics;

  @NonNull
  public final TextView tvTabUser;

  /**
   * Private, so instances come only from bind; the parameters follow field order, so a new view
   * must be added here, in the assignments and in the bind call together.
   */
  private XnstFragmentMainBinding(@NonNull ConstraintLayout rootView,
          @NonNull FrameLayout flContainer, @NonNull TextView tvMessage,
          @NonNull TextView tvTabGoods, @NonNull TextView tvTabHome,
          @NonNull TextView tvTabStatistics, @NonNull TextView tvTabUser) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tvMessage = tvMessage;
    this.tvTabGoods = tvTabGoods;
    this.tvTabHome = tvTabHome;
    this.tvTabStatistics = tvTabStatistics;
    this.tvTabUser = tvTabUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XnstFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XnstFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the layout's own root for bind.
    View root = inflater.inflate(R.layout.xnst_fragment_main, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XnstFragmentMainBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, so the error names the first one missing.
    int id;
    // Checks run in field order, so if tv_message and tv_tab_user are both absent, the exception
    // names tv_message.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_tab_goods;
      TextView tvTabGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvTabGoods == null) {
        break missingId;
      }

      id = R.id.tv_tab_home;
      TextView tvTabHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHome == null) {
        break missingId;
      }

      id = R.id.tv_tab_statistics;
      TextView tvTabStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvTabStatistics == null) {
        break missingId;
      }

      id = R.id.tv_tab_user;
      TextView tvTabUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTabUser == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new XnstFragmentMainBinding((ConstraintLayout) rootView, flContainer, tvMessage,
          tvTabGoods, tvTabHome, tvTabStatistics, tvTabUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
