/*
 * Binds the list_item_timeline_filter_header layout, whose only view is a TextView root. bind does
 * no id lookup. It casts the root and uses it both as the root and as the header text field, so
 * both fields refer to the same view.
 */
package com.hubspot.android.crm.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hubspot.android.crm.timeline.R;

public final class ListItemTimelineFilterHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView timelineFilterHeaderTextView;

  private ListItemTimelineFilterHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView timelineFilterHeaderTextView) {
    this.rootView = rootView;
    this.timelineFilterHeaderTextView = timelineFilterHeaderTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTimelineFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTimelineFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_timeline_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTimelineFilterHeaderBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException naming the parameter. Without this
    // check, casting null would succeed and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    TextView textView = (TextView) rootView;
    return new ListItemTimelineFilterHeaderBinding((TextView) rootView, textView);
  }
}
