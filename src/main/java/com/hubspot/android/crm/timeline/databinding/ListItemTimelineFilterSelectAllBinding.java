/*
 * Wraps the select-all row of the timeline filter list, whose layout has a FrameLayout root
 * holding one CheckBox. Both inflate overloads end in bind, which finds the checkbox by id once,
 * so callers hold a ready typed reference instead of looking it up again.
 */
package com.hubspot.android.crm.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.timeline.R;

public final class ListItemTimelineFilterSelectAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set only through bind, which throws instead of building a binding without it, so it is never
   * null on an existing binding.
   */
  @NonNull
  public final CheckBox timelineFilterSelectAllCheckbox;

  private ListItemTimelineFilterSelectAllBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox timelineFilterSelectAllCheckbox) {
    this.rootView = rootView;
    this.timelineFilterSelectAllCheckbox = timelineFilterSelectAllCheckbox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTimelineFilterSelectAllBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTimelineFilterSelectAllBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent still supplies
    // layout params while bind receives the layout root rather than the parent. Passing true with
    // a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.list_item_timeline_filter_select_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTimelineFilterSelectAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.timelineFilterSelectAllCheckbox;
      CheckBox timelineFilterSelectAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (timelineFilterSelectAllCheckbox == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ListItemTimelineFilterSelectAllBinding((FrameLayout) rootView,
          timelineFilterSelectAllCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
