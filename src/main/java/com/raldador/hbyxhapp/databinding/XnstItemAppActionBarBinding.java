/*
 * Wraps the view tree of the xnst_item_app_action_bar layout in typed fields: three ImageViews,
 * two LinearLayouts and two TextViews under a ConstraintLayout root. Callers go through inflate,
 * which builds the tree and hands its root to bind, or they call bind directly on a tree built
 * elsewhere. bind finds every child once and passes them all to the private constructor, so each
 * field is set exactly once and never changes.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.hbyxhapp.R;

public final class XnstItemAppActionBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPrefixIcon;

  @NonNull
  public final ImageView ivSuffixIcon;

  @NonNull
  public final LinearLayout llPrefix;

  @NonNull
  public final LinearLayout llSuffix;

  @NonNull
  public final TextView tvSuffixContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup returned
   * non-null.
   */
  private XnstItemAppActionBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivPrefixIcon, @NonNull ImageView ivSuffixIcon,
      @NonNull LinearLayout llPrefix, @NonNull LinearLayout llSuffix,
      @NonNull TextView tvSuffixContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPrefixIcon = ivPrefixIcon;
    this.ivSuffixIcon = ivSuffixIcon;
    this.llPrefix = llPrefix;
    this.llSuffix = llSuffix;
    this.tvSuffixContent = tvSuffixContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static XnstItemAppActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XnstItemAppActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout params for
    // the root, and the inflated root, not the parent, comes back for bind to search.
    View root = inflater.inflate(R.layout.xnst_item_app_action_bar, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XnstItemAppActionBarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent child, so if iv_back and
      // tv_title are both absent the message names only iv_back.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_prefix_icon;
      ImageView ivPrefixIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPrefixIcon == null) {
        break missingId;
      }

      id = R.id.iv_suffix_icon;
      ImageView ivSuffixIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuffixIcon == null) {
        break missingId;
      }

      id = R.id.ll_prefix;
      LinearLayout llPrefix = ViewBindings.findChildViewById(rootView, id);
      if (llPrefix == null) {
        break missingId;
      }

      id = R.id.ll_suffix;
      LinearLayout llSuffix = ViewBindings.findChildViewById(rootView, id);
      if (llSuffix == null) {
        break missingId;
      }

      id = R.id.tv_suffix_content;
      TextView tvSuffixContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffixContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new XnstItemAppActionBarBinding((ConstraintLayout) rootView, ivBack, ivPrefixIcon,
          ivSuffixIcon, llPrefix, llSuffix, tvSuffixContent, tvTitle);
    }
    // id still holds the failing lookup's id, because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
