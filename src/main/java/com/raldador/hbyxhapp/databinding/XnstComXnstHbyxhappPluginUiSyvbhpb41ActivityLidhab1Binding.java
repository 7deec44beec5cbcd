/*
 * Binds a layout whose root is a LinearLayout with a single required TextView inside, exposing
 * both as fields. Either inflate method builds the view tree and passes it to bind, and bind alone
 * works on a view built elsewhere; the TextView lookup happens once, at bind time.
 */
package com.raldador.hbyxhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.hbyxhapp.R;

public final class XnstComXnstHbyxhappPluginUiSyvbhpb41ActivityLidhab1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIrniod;

  private XnstComXnstHbyxhappPluginUiSyvbhpb41ActivityLidhab1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextIrniod) {
    this.rootView = rootView;
    this.tvTextIrniod = tvTextIrniod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XnstComXnstHbyxhappPluginUiSyvbhpb41ActivityLidhab1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and has no container to take layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XnstComXnstHbyxhappPluginUiSyvbhpb41ActivityLidhab1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater create layout parameters for it without
    // adding the view; the addView below then adds it once, only when asked.
    View root = inflater.inflate(R.layout.xnst_com_raldador_hbyxhapp_plugin_ui_syvbhpb41_activity_lidhab1, parent, false);
    // A true flag needs a non-null parent, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XnstComXnstHbyxhappPluginUiSyvbhpb41ActivityLidhab1Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_irniod;
      TextView tvTextIrniod = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIrniod == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new XnstComXnstHbyxhappPluginUiSyvbhpb41ActivityLidhab1Binding((LinearLayout) rootView,
          tvTextIrniod);
    }
    // The id resolves to its full package:type/entry resource name, used to name the absent view
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
