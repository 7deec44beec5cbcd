/*
 * Gives typed access to the main layout. inflate builds the view tree without attaching it, then
 * bind finds the nav_host_fragment child under the root and wraps both. A missing child ends in a
 * NullPointerException carrying the resource name, and a root that is not a FrameLayout fails at
 * the cast.
 */
package com.raldador.hbyxhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.hbyxhapp.R;

/**
 * Handle for xnst_activity_main: the NavHostFragment container of xnst_main_nav.
 */
public final class XnstActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled by bind only after the child was found, so it is non-null on every instance.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  private XnstActivityMainBinding(@NonNull FrameLayout rootView,
          @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XnstActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true needs a non-null parent. The view is added to it only after
   * inflation, and until then the parent serves just for layout params.
   */
  @NonNull
  public static XnstActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the layout's own root for bind.
    View root = inflater.inflate(R.layout.xnst_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XnstActivityMainBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, so the error names the first one missing.
    int id;
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new XnstActivityMainBinding((FrameLayout) rootView, navHostFragment);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
