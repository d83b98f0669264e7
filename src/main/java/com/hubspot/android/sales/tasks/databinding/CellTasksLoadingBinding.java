/*
 * Wraps the cell_tasks_loading layout, whose only bound view is its FrameLayout root. inflate
 * creates the view, and bind only checks and casts the root because there are no child ids to look
 * up.
 */
package com.hubspot.android.sales.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.hubspot.android.sales.tasks.R;

public final class CellTasksLoadingBinding implements ViewBinding {
  private final FrameLayout rootView;

  private CellTasksLoadingBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CellTasksLoadingBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  public static CellTasksLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_tasks_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellTasksLoadingBinding bind(View rootView) {
    // With no children to find, this explicit check is the only null guard, so a null root fails
    // here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException.
    return new CellTasksLoadingBinding((FrameLayout) rootView);
  }
}
