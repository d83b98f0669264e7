/*
 * Binds the loading row layout, whose only required child is a progress bar under a
 * ConstraintLayout root. inflate creates the view, and bind finds the bar and wraps both.
 */
package com.hubspot.android.crm.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.attachments.R;

public final class ListItemLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar deleteProgress;

  private ListItemLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar deleteProgress) {
    this.rootView = rootView;
    this.deleteProgress = deleteProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLoadingBinding bind(@NonNull View rootView) {
    // With a single required view the check is inline rather than in a labeled block. A layout
    // that lacks deleteProgress throws here with its resource name, before any caller can touch
    // the field.
    int id = R.id.deleteProgress;
    ProgressBar deleteProgress = ViewBindings.findChildViewById(rootView, id);
    if (deleteProgress == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ListItemLoadingBinding((ConstraintLayout) rootView, deleteProgress);
  }
}
