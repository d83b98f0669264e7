/*
 * Binds the list_item_timeline_filter layout, a FrameLayout root holding one checkbox. bind finds
 * the checkbox by id and returns a binding around the root and that checkbox. When the checkbox is
 * absent, it throws a NullPointerException naming the checkbox id.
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

public final class ListItemTimelineFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox timelineFilterCheckbox;

  private ListItemTimelineFilterBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox timelineFilterCheckbox) {
    this.rootView = rootView;
    this.timelineFilterCheckbox = timelineFilterCheckbox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTimelineFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTimelineFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root, not the parent, because attachToRoot is false. The manual
    // attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_timeline_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTimelineFilterBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, id can only be R.id.timelineFilterCheckbox when the block is left
    // early.
    missingId: {
      id = R.id.timelineFilterCheckbox;
      CheckBox timelineFilterCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (timelineFilterCheckbox == null) {
        break missingId;
      }

      // A root other than a FrameLayout throws ClassCastException here.
      return new ListItemTimelineFilterBinding((FrameLayout) rootView, timelineFilterCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
