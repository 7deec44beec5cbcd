/*
 * Wraps the xnst_item_app_item layout (two ImageViews, a SwitchCompat and three TextViews under a
 * ConstraintLayout root) in final typed fields. Both inflate overloads end in bind. bind looks up
 * the six children in a fixed order and either returns a fully filled instance or throws, naming
 * the first child it could not find.
 */
package com.raldador.hbyxhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.hbyxhapp.R;

public final class XnstItemAppItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPrefixIcon;

  @NonNull
  public final ImageView ivSuffixIcon;

  @NonNull
  public final SwitchCompat suffixSwitch;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHint;

  /**
   * Private. bind calls it only after all six lookups succeed, so no field is ever null.
   */
  private XnstItemAppItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPrefixIcon, @NonNull ImageView ivSuffixIcon,
      @NonNull SwitchCompat suffixSwitch, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleHint) {
    this.rootView = rootView;
    this.ivPrefixIcon = ivPrefixIcon;
    this.ivSuffixIcon = ivSuffixIcon;
    this.suffixSwitch = suffixSwitch;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvTitleHint = tvTitleHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static XnstItemAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XnstItemAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the layout's own
    // root and the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.xnst_item_app_item, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast at the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static XnstItemAppItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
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

      // The lookup is generic, so a child with this id that is not a SwitchCompat fails with
      // ClassCastException on this assignment rather than with the missing-view message.
      id = R.id.suffix_switch;
      SwitchCompat suffixSwitch = ViewBindings.findChildViewById(rootView, id);
      if (suffixSwitch == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_hint;
      TextView tvTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHint == null) {
        break missingId;
      }

      return new XnstItemAppItemBinding((ConstraintLayout) rootView, ivPrefixIcon, ivSuffixIcon,
          suffixSwitch, tvContent, tvTitle, tvTitleHint);
    }
    // For example, with tv_content absent, id is R.id.tv_content here and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
