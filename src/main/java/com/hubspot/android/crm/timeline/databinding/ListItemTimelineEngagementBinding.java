/*
 * Binds the list_item_timeline_engagement layout to its views, including two included sub-layouts.
 * bind looks up the footer and header include roots and wraps each in its own binding class, then
 * finds the body text and the task checkbox. The item root field is the layout root itself.
 * Lookups run footer, header, body, checkbox, and the first missing one decides the error.
 */
package com.hubspot.android.crm.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.timeline.R;

public final class ListItemTimelineEngagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The footer is held as its own binding rather than as a raw view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final ViewTimelineItemFooterBinding timelineEngagementFooter;

  @NonNull
  public final ViewTimelineItemHeaderBinding timelineEngagementHeader;

  /**
   * This is the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout timelineEngagementItemRoot;

  @NonNull
  public final TextView timelineItemBody;

  @NonNull
  public final CheckBox timelineTaskCheckbox;

  private ListItemTimelineEngagementBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTimelineItemFooterBinding timelineEngagementFooter,
      @NonNull ViewTimelineItemHeaderBinding timelineEngagementHeader,
      @NonNull LinearLayout timelineEngagementItemRoot, @NonNull TextView timelineItemBody,
      @NonNull CheckBox timelineTaskCheckbox) {
    this.rootView = rootView;
    this.timelineEngagementFooter = timelineEngagementFooter;
    this.timelineEngagementHeader = timelineEngagementHeader;
    this.timelineEngagementItemRoot = timelineEngagementItemRoot;
    this.timelineItemBody = timelineItemBody;
    this.timelineTaskCheckbox = timelineTaskCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTimelineEngagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTimelineEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always returns the layout root, not the parent. The parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_timeline_engagement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTimelineEngagementBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.timelineEngagementFooter;
      View timelineEngagementFooter = ViewBindings.findChildViewById(rootView, id);
      if (timelineEngagementFooter == null) {
        break missingId;
      }
      // The footer binding is built as soon as its root is found, before the header, body or
      // checkbox is looked up. Whatever that nested bind does with its own children therefore
      // happens first.
      ViewTimelineItemFooterBinding binding_timelineEngagementFooter = ViewTimelineItemFooterBinding.bind(timelineEngagementFooter);

      id = R.id.timelineEngagementHeader;
      View timelineEngagementHeader = ViewBindings.findChildViewById(rootView, id);
      if (timelineEngagementHeader == null) {
        break missingId;
      }
      ViewTimelineItemHeaderBinding binding_timelineEngagementHeader = ViewTimelineItemHeaderBinding.bind(timelineEngagementHeader);

      // The item root needs no lookup because it is the root view. A root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout timelineEngagementItemRoot = (LinearLayout) rootView;

      id = R.id.timelineItemBody;
      TextView timelineItemBody = ViewBindings.findChildViewById(rootView, id);
      if (timelineItemBody == null) {
        break missingId;
      }

      id = R.id.timelineTaskCheckbox;
      CheckBox timelineTaskCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (timelineTaskCheckbox == null) {
        break missingId;
      }

      return new ListItemTimelineEngagementBinding((LinearLayout) rootView,
          binding_timelineEngagementFooter, binding_timelineEngagementHeader,
          timelineEngagementItemRoot, timelineItemBody, timelineTaskCheckbox);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, when only the checkbox is absent, the message carries the name of
    // timelineTaskCheckbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
