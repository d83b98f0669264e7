/*
 * Binds the task properties layout: a HorizontalScrollView root holding three buttons for due
 * time, queue and type. inflate hands the inflated root to bind. bind resolves the buttons in the
 * order due time, queue, type, and throws with the name of the first one that is absent.
 */
package com.hubspot.android.sales.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.tasks.R;

public final class ViewTaskPropertiesBinding implements ViewBinding {
  /**
   * HorizontalScrollView allows only one direct child, so the three buttons cannot all be direct
   * children. The lookups still reach them because findChildViewById searches each child's whole
   * subtree.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final Button taskDueTime;

  @NonNull
  public final Button taskQueue;

  @NonNull
  public final Button taskType;

  private ViewTaskPropertiesBinding(@NonNull HorizontalScrollView rootView,
      @NonNull Button taskDueTime, @NonNull Button taskQueue, @NonNull Button taskType) {
    this.rootView = rootView;
    this.taskDueTime = taskDueTime;
    this.taskQueue = taskQueue;
    this.taskType = taskType;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the scroll view detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaskPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflated scroll view comes back for bind. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_task_properties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaskPropertiesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.taskDueTime;
      Button taskDueTime = ViewBindings.findChildViewById(rootView, id);
      if (taskDueTime == null) {
        break missingId;
      }

      id = R.id.taskQueue;
      Button taskQueue = ViewBindings.findChildViewById(rootView, id);
      if (taskQueue == null) {
        break missingId;
      }

      id = R.id.taskType;
      Button taskType = ViewBindings.findChildViewById(rootView, id);
      if (taskType == null) {
        break missingId;
      }

      // A root that is not a HorizontalScrollView throws ClassCastException here.
      return new ViewTaskPropertiesBinding((HorizontalScrollView) rootView, taskDueTime, taskQueue,
          taskType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
