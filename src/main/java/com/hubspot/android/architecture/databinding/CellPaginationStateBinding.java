/*
 * Inflates or wraps the cell_pagination_state layout and keeps typed references to its error text,
 * error group, progress bar and retry button, with a ConstraintLayout as root. Both inflate
 * overloads end in bind. bind looks up each child by id and throws as soon as one is absent, so a
 * returned binding has every field set.
 */
package com.hubspot.android.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.architecture.R;

public final class CellPaginationStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Group errorViews;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryButton;

  private CellPaginationStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorText, @NonNull Group errorViews, @NonNull ProgressBar progressBar,
      @NonNull Button retryButton) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.errorViews = errorViews;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPaginationStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPaginationStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is added by hand below so that root is always the
    // inflated view itself. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.cell_pagination_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPaginationStateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below. Only a pass through
    // all four lookups reaches the return.
    missingId: {
      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.errorViews;
      Group errorViews = ViewBindings.findChildViewById(rootView, id);
      if (errorViews == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new CellPaginationStateBinding((ConstraintLayout) rootView, errorText, errorViews,
          progressBar, retryButton);
    }
    // id still holds the last lookup tried. For example, if progressBar is absent, the message
    // names R.id.progressBar's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
