/*
 * Binds the offline tasks-and-activities row from
 * list_item_crm_search_offline_tasks_and_activities, a LinearLayout holding a progress bar, a
 * retry button and a title. inflate builds the row and calls bind, which finds the three children
 * by id and throws an exception naming the first one that is missing.
 */
package com.hubspot.android.crm.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.search.R;

public final class ListItemCrmSearchOfflineTasksAndActivitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView title;

  private ListItemCrmSearchOfflineTasksAndActivitiesBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progress, @NonNull Button retryButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.progress = progress;
    this.retryButton = retryButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCrmSearchOfflineTasksAndActivitiesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is built detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCrmSearchOfflineTasksAndActivitiesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only on request, which leaves bind to
    // receive the row itself.
    View root = inflater.inflate(R.layout.list_item_crm_search_offline_tasks_and_activities, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCrmSearchOfflineTasksAndActivitiesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // Lookup order is progress, then retryButton, then title; the first null decides which id
      // the error reports.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListItemCrmSearchOfflineTasksAndActivitiesBinding((LinearLayout) rootView,
          progress, retryButton, title);
    }
    // Resolves the missing child's numeric id to its resource name so the message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
