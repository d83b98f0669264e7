/*
 * Wraps a non-clickable timeline row with a LinearLayout root, exposing the body TextView and the
 * header as a nested ViewTimelineItemHeaderBinding. bind resolves the body first, then finds the
 * header view and hands it to the header's own bind so its children are resolved too. Any absent
 * view ends in a NullPointerException naming its id.
 */
package com.hubspot.android.crm.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.timeline.R;

public final class ListItemTimelineNonClickableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timelineItemBody;

  /**
   * Held as a nested binding rather than a plain View, so the header's title, date, overflow menu
   * and meta container are reachable through it.
   */
  @NonNull
  public final ViewTimelineItemHeaderBinding timelineItemHeader;

  private ListItemTimelineNonClickableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView timelineItemBody,
      @NonNull ViewTimelineItemHeaderBinding timelineItemHeader) {
    this.rootView = rootView;
    this.timelineItemBody = timelineItemBody;
    this.timelineItemHeader = timelineItemHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTimelineNonClickableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTimelineNonClickableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so bind always gets the inflated LinearLayout; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.list_item_timeline_non_clickable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTimelineNonClickableBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Order decides the message: if body and header are both absent, the error names
      // timelineItemBody because it is checked first.
      id = R.id.timelineItemBody;
      TextView timelineItemBody = ViewBindings.findChildViewById(rootView, id);
      if (timelineItemBody == null) {
        break missingId;
      }

      id = R.id.timelineItemHeader;
      View timelineItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (timelineItemHeader == null) {
        break missingId;
      }
      // This nested bind throws its own NullPointerException if a header child such as headerDate
      // is absent, so an error from this method can name an id from the header layout.
      ViewTimelineItemHeaderBinding binding_timelineItemHeader = ViewTimelineItemHeaderBinding.bind(timelineItemHeader);

      return new ListItemTimelineNonClickableBinding((LinearLayout) rootView, timelineItemBody,
          binding_timelineItemHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
