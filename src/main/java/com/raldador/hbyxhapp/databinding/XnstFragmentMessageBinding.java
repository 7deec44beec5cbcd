package com.raldador.hbyxhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.hbyxhapp.R;
import com.raldador.hbyxhapp.view.XNSTAppActionBar;
import com.raldador.hbyxhapp.viewmodel.XNSTMainViewModel;

/**
 * Handles for xnst_fragment_message, written as its data binding would be: besides the views it
 * holds the viewModel and lifecycleOwner variables, keeps switchPush checked from
 * viewModel.isPush() and writes a user toggle back through viewModel.setPush().
 */
public final class XnstFragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XNSTAppActionBar actionBar;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final SwitchCompat switchPush;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRead;

  private XnstFragmentMessageBinding(@NonNull LinearLayout rootView,
          @NonNull XNSTAppActionBar actionBar, @NonNull RecyclerView rvMessage,
          @NonNull SwitchCompat switchPush, @NonNull TextView tvEmpty, @NonNull TextView tvRead) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.rvMessage = rvMessage;
    this.switchPush = switchPush;
    this.tvEmpty = tvEmpty;
    this.tvRead = tvRead;
    // A user toggle writes the new state; the observer's own setChecked matches it and is skipped.
    switchPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        XNSTMainViewModel viewModel = mViewModel;
        if (viewModel != null && !Boolean.valueOf(isChecked).equals(viewModel.isPush().getValue())) {
          viewModel.setPush(isChecked);
        }
      }
    });
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The data variable viewModel of the layout; the push switch follows its isPush.
   */
  @Nullable
  private XNSTMainViewModel mViewModel;

  @Nullable
  private LifecycleOwner mLifecycleOwner;

  /**
   * Checks the switch from isPush. tvEmpty shows while push is off and rvMessage while it is on.
   */
  private final Observer<Boolean> pushObserver = new Observer<Boolean>() {
    @Override
    public void onChanged(Boolean isPush) {
      applyPush(Boolean.TRUE.equals(isPush));
    }
  };

  private void applyPush(boolean checked) {
    if (switchPush.isChecked() != checked) {
      switchPush.setChecked(checked);
    }
    tvEmpty.setVisibility(checked ? View.GONE : View.VISIBLE);
    rvMessage.setVisibility(checked ? View.VISIBLE : View.GONE);
    tvRead.setVisibility(checked ? View.VISIBLE : View.GONE);
  }

  @Nullable
  public XNSTMainViewModel getViewModel() {
    return mViewModel;
  }

  public void setViewModel(@Nullable XNSTMainViewModel viewModel) {
    if (mViewModel != null) {
      mViewModel.isPush().removeObserver(pushObserver);
    }
    mViewModel = viewModel;
    observePush();
  }

  @Nullable
  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    if (mViewModel != null) {
      mViewModel.isPush().removeObserver(pushObserver);
    }
    mLifecycleOwner = lifecycleOwner;
    observePush();
  }

  /**
   * Starts observing once both the view model and the owner are set.
   */
  private void observePush() {
    if (mViewModel != null && mLifecycleOwner != null) {
      mViewModel.isPush().observe(mLifecycleOwner, pushObserver);
    }
  }

  @NonNull
  public static XnstFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XnstFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the layout's own root for bind.
    View root = inflater.inflate(R.layout.xnst_fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XnstFragmentMessageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, so the error names the first one missing.
    int id;
    missingId: {
      id = R.id.action_bar;
      XNSTAppActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.switch_push;
      SwitchCompat switchPush = ViewBindings.findChildViewById(rootView, id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      return new XnstFragmentMessageBinding((LinearLayout) rootView, actionBar, rvMessage,
          switchPush, tvEmpty, tvRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
