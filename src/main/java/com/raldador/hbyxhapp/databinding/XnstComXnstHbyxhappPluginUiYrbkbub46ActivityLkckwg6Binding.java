/*
 * Pairs the LinearLayout root of one layout resource with its single required TextView,
 * tvTextYbaccu. Callers either inflate the layout, which then goes through bind, or pass bind a
 * view tree they already hold. bind searches that tree for the TextView's id and returns an
 * instance holding both views, or throws if the id is absent, so a caller never receives a partly
 * filled binding.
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

public final class XnstComXnstHbyxhappPluginUiYrbkbub46ActivityLkckwg6Binding implements ViewBinding {
  /**
   * Held as given by bind; getRoot hands this same view back on each call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYbaccu;

  private XnstComXnstHbyxhappPluginUiYrbkbub46ActivityLkckwg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYbaccu) {
    this.rootView = rootView;
    this.tvTextYbaccu = tvTextYbaccu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XnstComXnstHbyxhappPluginUiYrbkbub46ActivityLkckwg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XnstComXnstHbyxhappPluginUiYrbkbub46ActivityLkckwg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xnst_com_raldador_hbyxhapp_plugin_ui_yrbkbub46_activity_lkckwg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XnstComXnstHbyxhappPluginUiYrbkbub46ActivityLkckwg6Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_ybaccu;
      TextView tvTextYbaccu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYbaccu == null) {
        break missingId;
      }

      return new XnstComXnstHbyxhappPluginUiYrbkbub46ActivityLkckwg6Binding((LinearLayout) rootView,
          tvTextYbaccu);
    }
    // getResourceName turns the numeric id into its full resource name for the message; the lookup
    // itself throws if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
