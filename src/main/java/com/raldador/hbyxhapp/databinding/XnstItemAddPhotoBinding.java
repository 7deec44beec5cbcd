/*
 * Binds the add-photo item layout, holding its container, cancel and image icons and an add label.
 * Every path to an instance goes through bind. bind requires all four children and otherwise
 * throws with the missing view's resource name.
 */
package com.raldador.hbyxhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.hbyxhapp.R;

public final class XnstItemAddPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddImage;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAdd;

  /**
   * ivCancel and ivImage are both ImageView, so swapping them in the call from bind would compile
   * yet tie each field to the other view.
   */
  private XnstItemAddPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddImage, @NonNull ImageView ivCancel, @NonNull ImageView ivImage,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.clAddImage = clAddImage;
    this.ivCancel = ivCancel;
    this.ivImage = ivImage;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XnstItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but attachToRoot false lets the item take layout parameters from its
   * container. Attachment is left to the caller or to the addView below.
   */
  @NonNull
  public static XnstItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xnst_item_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XnstItemAddPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    // Lookups run in the order cl_add_image, iv_cancel, iv_image, tv_add. If both iv_cancel and
    // tv_add are missing, only iv_cancel is reported, because the block exits at the first null.
    missingId: {
      id = R.id.cl_add_image;
      ConstraintLayout clAddImage = ViewBindings.findChildViewById(rootView, id);
      if (clAddImage == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new XnstItemAddPhotoBinding((ConstraintLayout) rootView, clAddImage, ivCancel, ivImage,
          tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
