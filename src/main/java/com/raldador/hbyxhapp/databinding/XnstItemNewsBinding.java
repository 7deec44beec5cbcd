/*
 * Binds the news item layout. inflate produces the xnst_item_news view tree and passes its root to
 * bind, which looks up four children by id and returns a binding holding them with the root.
 * clMessageContent, clMessageNumber and clMessageTitle are TextViews and llMessageTitle is a
 * LinearLayout. findChildViewById returns whatever view carries the id, so a view of another type
 * at one of these ids fails with ClassCastException rather than with the missing-view error.
 */
package com.raldador.hbyxhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.hbyxhapp.R;

public final class XnstItemNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clMessageContent;

  @NonNull
  public final TextView clMessageNumber;

  @NonNull
  public final TextView clMessageTitle;

  @NonNull
  public final LinearLayout llMessageTitle;

  private XnstItemNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clMessageContent, @NonNull TextView clMessageNumber,
      @NonNull TextView clMessageTitle, @NonNull LinearLayout llMessageTitle) {
    this.rootView = rootView;
    this.clMessageContent = clMessageContent;
    this.clMessageNumber = clMessageNumber;
    this.clMessageTitle = clMessageTitle;
    this.llMessageTitle = llMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XnstItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XnstItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root while attach stays false. Adding to parent
    // happens below only when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.xnst_item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XnstItemNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first failed lookup jumps to the throw. Lookups run content, number, title, then
    // ll_message_title, so a layout missing both title views reports cl_message_title.
    missingId: {
      id = R.id.cl_message_content;
      TextView clMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (clMessageContent == null) {
        break missingId;
      }

      id = R.id.cl_message_number;
      TextView clMessageNumber = ViewBindings.findChildViewById(rootView, id);
      if (clMessageNumber == null) {
        break missingId;
      }

      id = R.id.cl_message_title;
      TextView clMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (clMessageTitle == null) {
        break missingId;
      }

      id = R.id.ll_message_title;
      LinearLayout llMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMessageTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, after all four children are found.
      return new XnstItemNewsBinding((ConstraintLayout) rootView, clMessageContent, clMessageNumber,
          clMessageTitle, llMessageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
