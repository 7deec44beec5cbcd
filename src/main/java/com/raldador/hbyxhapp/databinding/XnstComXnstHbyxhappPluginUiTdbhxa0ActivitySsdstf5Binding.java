/*
 * Holds typed references to a LinearLayout root and its single required TextView. Either inflate
 * overload creates the views and passes the root to bind, which may also be called on an existing
 * view; bind looks the TextView up once and throws when it is missing.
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

public final class XnstComXnstHbyxhappPluginUiTdbhxa0ActivitySsdstf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWyntxa;

  private XnstComXnstHbyxhappPluginUiTdbhxa0ActivitySsdstf5Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextWyntxa) {
    this.rootView = rootView;
    this.tvTextWyntxa = tvTextWyntxa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XnstComXnstHbyxhappPluginUiTdbhxa0ActivitySsdstf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root comes back unattached and has no container to derive layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XnstComXnstHbyxhappPluginUiTdbhxa0ActivitySsdstf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false yields layout parameters that fit it without attaching, so
    // attaching is done once, by the addView below, if requested.
    View root = inflater.inflate(R.layout.xnst_com_raldador_hbyxhapp_plugin_ui_tdbhxa0_activity_ssdstf5, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XnstComXnstHbyxhappPluginUiTdbhxa0ActivitySsdstf5Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_wyntxa;
      TextView tvTextWyntxa = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWyntxa == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is anything but a LinearLayout.
      return new XnstComXnstHbyxhappPluginUiTdbhxa0ActivitySsdstf5Binding((LinearLayout) rootView,
          tvTextWyntxa);
    }
    // The id is turned into its package:type/entry name so the thrown message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
