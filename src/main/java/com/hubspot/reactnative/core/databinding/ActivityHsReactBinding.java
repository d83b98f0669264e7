/*
 * Ties the activity_hs_react layout to typed view references. inflate turns the layout into views,
 * and bind finds the progress bar and React root view by id and keeps them with the root
 * FrameLayout. Callers use getRoot as the content view and the public fields to reach the two
 * children.
 */
package com.hubspot.reactnative.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.react.ReactRootView;
import com.hubspot.reactnative.core.R;

public final class ActivityHsReactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ReactRootView reactRootView;

  private ActivityHsReactBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ReactRootView reactRootView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.reactRootView = reactRootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHsReactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHsReactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent requires a non-null parent, since addView is then called on
    // it after inflation.
    View root = inflater.inflate(R.layout.activity_hs_react, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHsReactBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Each lookup stores its id first, so breaking out of the labeled block early leaves id naming
    // the view that was absent.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.react_root_view;
      ReactRootView reactRootView = rootView.findViewById(id);
      if (reactRootView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityHsReactBinding((FrameLayout) rootView, progressBar, reactRootView);
    }
    // The id is turned into its resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
