/*
 * Binds the version-info layout, exposing its action bar, three XNSTAppItem rows, two logo images
 * and a LinearLayout as public fields beside the root. inflate creates the view hierarchy and
 * passes it to bind. bind looks up all seven children and only then calls the private constructor.
 * A missing child aborts with an exception naming it.
 */
package com.raldador.hbyxhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.hbyxhapp.R;
import com.raldador.hbyxhapp.view.XNSTAppActionBar;
import com.raldador.hbyxhapp.view.XNSTAppItem;

public final class XnstFragmentVersionInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XNSTAppActionBar actionBar;

  @NonNull
  public final XNSTAppItem itemAboutUs;

  @NonNull
  public final XNSTAppItem itemCache;

  @NonNull
  public final XNSTAppItem itemVersion;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoText;

  @NonNull
  public final LinearLayout llSetting;

  /**
   * Stores bind's results unchanged. itemAboutUs, itemCache and itemVersion share a type, so their
   * argument positions must match the field order or the rows get swapped silently.
   */
  private XnstFragmentVersionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull XNSTAppActionBar actionBar, @NonNull XNSTAppItem itemAboutUs,
      @NonNull XNSTAppItem itemCache, @NonNull XNSTAppItem itemVersion, @NonNull ImageView ivLogo,
      @NonNull ImageView ivLogoText, @NonNull LinearLayout llSetting) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.itemAboutUs = itemAboutUs;
    this.itemCache = itemCache;
    this.itemVersion = itemVersion;
    this.ivLogo = ivLogo;
    this.ivLogoText = ivLogoText;
    this.llSetting = llSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not resolved against a container, and the
   * caller must add the root to a hierarchy.
   */
  @NonNull
  public static XnstFragmentVersionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent makes parent.addView throw
   * NullPointerException.
   */
  @NonNull
  public static XnstFragmentVersionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xnst_fragment_version_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first of the seven ids without a matching view stops the search, and the views found
   * before it are discarded. A root that is not a ConstraintLayout fails at the final cast with
   * ClassCastException.
   */
  @NonNull
  public static XnstFragmentVersionInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.action_bar;
      XNSTAppActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.item_about_us;
      XNSTAppItem itemAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (itemAboutUs == null) {
        break missingId;
      }

      id = R.id.item_cache;
      XNSTAppItem itemCache = ViewBindings.findChildViewById(rootView, id);
      if (itemCache == null) {
        break missingId;
      }

      id = R.id.item_version;
      XNSTAppItem itemVersion = ViewBindings.findChildViewById(rootView, id);
      if (itemVersion == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_text;
      ImageView ivLogoText = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoText == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      return new XnstFragmentVersionInfoBinding((ConstraintLayout) rootView, actionBar, itemAboutUs,
          itemCache, itemVersion, ivLogo, ivLogoText, llSetting);
    }
    // Reached only via break missingId, when id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
