/*
 * Binds a LinearLayout root and the single required TextView of its layout to typed fields. Both
 * inflate methods end by calling bind, which callers may also use on a view they already hold;
 * bind looks the TextView up once and throws if it is not there.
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

public final class XnstComXnstHbyxhappPluginUiTdbhxa0ActivityKhkttd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCnjwoc;

  private XnstComXnstHbyxhappPluginUiTdbhxa0ActivityKhkttd3Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextCnjwoc) {
    this.rootView = rootView;
    this.tvTextCnjwoc = tvTextCnjwoc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XnstComXnstHbyxhappPluginUiTdbhxa0ActivityKhkttd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no container layout parameters and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XnstComXnstHbyxhappPluginUiTdbhxa0ActivityKhkttd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only, with attaching turned off, so that the
    // conditional addView below adds the view at most once.
    View root = inflater.inflate(R.layout.xnst_com_raldador_hbyxhapp_plugin_ui_tdbhxa0_activity_khkttd3, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XnstComXnstHbyxhappPluginUiTdbhxa0ActivityKhkttd3Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_cnjwoc;
      TextView tvTextCnjwoc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCnjwoc == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new XnstComXnstHbyxhappPluginUiTdbhxa0ActivityKhkttd3Binding((LinearLayout) rootView,
          tvTextCnjwoc);
    }
    // Resolving the id to its package:type/entry name lets the exception name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
