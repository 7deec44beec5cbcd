/*
 * Lets callers work with one inflated layout through typed fields: a LinearLayout root and a
 * single TextView. Inflate turns the layout resource into views and then binds them; bind searches
 * under the root for the TextView's ID, throws if it is not found, and otherwise wraps both views
 * in a new instance.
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

public final class XnstComXnstHbyxhappPluginUiDcoxhrb43ActivityLwdlab1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRinulc;

  private XnstComXnstHbyxhappPluginUiDcoxhrb43ActivityLwdlab1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextRinulc) {
    this.rootView = rootView;
    this.tvTextRinulc = tvTextRinulc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XnstComXnstHbyxhappPluginUiDcoxhrb43ActivityLwdlab1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XnstComXnstHbyxhappPluginUiDcoxhrb43ActivityLwdlab1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the parent only contributes layout parameters;
    // attaching happens once, below.
    View root = inflater.inflate(R.layout.xnst_com_raldador_hbyxhapp_plugin_ui_dcoxhrb43_activity_lwdlab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XnstComXnstHbyxhappPluginUiDcoxhrb43ActivityLwdlab1Binding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_text_rinulc;
      TextView tvTextRinulc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRinulc == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; if the layout's top element changes type,
      // binding throws ClassCastException.
      return new XnstComXnstHbyxhappPluginUiDcoxhrb43ActivityLwdlab1Binding((LinearLayout) rootView,
          tvTextRinulc);
    }
    // The labeled block is left by break on a null lookup, and the ID is resolved to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
