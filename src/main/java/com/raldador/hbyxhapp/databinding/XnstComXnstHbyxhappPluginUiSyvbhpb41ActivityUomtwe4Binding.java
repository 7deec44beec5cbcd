/*
 * Wraps a layout made of a LinearLayout root and one required TextView, holding typed references
 * to both. Both inflate overloads build the tree and hand it to bind, and bind can be called on an
 * existing view too; it looks up the TextView once and throws if it is missing.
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

public final class XnstComXnstHbyxhappPluginUiSyvbhpb41ActivityUomtwe4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPrqckk;

  private XnstComXnstHbyxhappPluginUiSyvbhpb41ActivityUomtwe4Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextPrqckk) {
    this.rootView = rootView;
    this.tvTextPrqckk = tvTextPrqckk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XnstComXnstHbyxhappPluginUiSyvbhpb41ActivityUomtwe4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no container, so the returned root is detached and carries no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XnstComXnstHbyxhappPluginUiSyvbhpb41ActivityUomtwe4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false makes the inflater fit layout parameters to it without
    // attaching, leaving the single attach to the addView below.
    View root = inflater.inflate(R.layout.xnst_com_raldador_hbyxhapp_plugin_ui_syvbhpb41_activity_uomtwe4, parent, false);
    // When this flag is true the parent must be non-null, since it is dereferenced without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XnstComXnstHbyxhappPluginUiSyvbhpb41ActivityUomtwe4Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_prqckk;
      TextView tvTextPrqckk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPrqckk == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout this cast throws ClassCastException.
      return new XnstComXnstHbyxhappPluginUiSyvbhpb41ActivityUomtwe4Binding((LinearLayout) rootView,
          tvTextPrqckk);
    }
    // The exception message carries the id's full package:type/entry name instead of the bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
