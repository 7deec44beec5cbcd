/*
 * Binds the web layout. inflate parses it, and bind looks up the action bar, progress bar and
 * WebView in that order, stopping at the first one missing and throwing a NullPointerException
 * that names it. With all three found, the root is cast to LinearLayout and kept with them.
 */
package com.raldador.hbyxhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.hbyxhapp.R;
import com.raldador.hbyxhapp.view.XNSTAppActionBar;

/**
 * Handles for xnst_activity_web: the action bar, the page progress bar and the WebView.
 */
public final class XnstActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XNSTAppActionBar actionBar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Like the other view fields, assigned once in the constructor from views that bind has already
   * checked for null.
   */
  @NonNull
  public final WebView webView;

  private XnstActivityWebBinding(@NonNull LinearLayout rootView,
          @NonNull XNSTAppActionBar actionBar, @NonNull ProgressBar progressBar,
          @NonNull WebView webView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XnstActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XnstActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the layout's own root for bind.
    View root = inflater.inflate(R.layout.xnst_activity_web, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XnstActivityWebBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, so the error names the first one missing.
    int id;
    missingId: {
      id = R.id.action_bar;
      XNSTAppActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // Reached only once the action bar was found; if the progress bar is missing, id already
      // holds progress_bar, so the message names it.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new XnstActivityWebBinding((LinearLayout) rootView, actionBar, progressBar, webView);
    }
    // Example: with the action bar and progress bar present but web_view absent, id ends as
    // R.id.web_view and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
