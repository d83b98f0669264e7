/*
 * Binds a layout inflated directly into a caller's container that holds an error text, a progress
 * spinner and a retry button. inflate attaches the layout to parent and then binds parent, so
 * getRoot returns that same container. bind looks up the three views in a fixed order and stops at
 * the first one it cannot find. In that case it throws with that view's resource name, so a
 * binding is only ever built with all three fields set.
 */
package com.hubspot.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.uicomponents.R;

import java.util.Objects;

public final class ViewLoadMoreContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView loadMoreErrorText;

  @NonNull
  public final ProgressBar loadMoreProgressSpinner;

  @NonNull
  public final Button loadMoreRetryButton;

  private ViewLoadMoreContentBinding(@NonNull View rootView,
      @NonNull TextView loadMoreErrorText, @NonNull ProgressBar loadMoreProgressSpinner,
      @NonNull Button loadMoreRetryButton) {
    this.rootView = rootView;
    this.loadMoreErrorText = loadMoreErrorText;
    this.loadMoreProgressSpinner = loadMoreProgressSpinner;
    this.loadMoreRetryButton = loadMoreRetryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadMoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root this form attaches the inflated views to parent, which bind relies on
    // below.
    inflater.inflate(R.layout.view_load_more_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLoadMoreContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.loadMoreErrorText;
      TextView loadMoreErrorText = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreErrorText == null) {
        break missingId;
      }

      // The order matters only for the error message: if both the spinner and the retry button are
      // missing, the exception names the spinner, because the retry lookup is never reached.
      id = R.id.loadMoreProgressSpinner;
      ProgressBar loadMoreProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreProgressSpinner == null) {
        break missingId;
      }

      id = R.id.loadMoreRetryButton;
      Button loadMoreRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreRetryButton == null) {
        break missingId;
      }

      return new ViewLoadMoreContentBinding(rootView, loadMoreErrorText, loadMoreProgressSpinner,
          loadMoreRetryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
