/*
 * Gives typed access to the child views of the meeting location layout, so callers can reach each
 * one without looking it up again. The inflate methods build the layout's view tree and hand its
 * root to bind. bind looks up each required child by id in a fixed order and builds the binding
 * only when every lookup succeeds. The first child that is not found stops the lookups and is
 * reported by its resource name in a NullPointerException.
 */
package com.hubspot.android.sales.meetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.meetings.R;

public final class ViewMeetingLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerCenter;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ConstraintLayout locationHolder;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final ConstraintLayout meetingHolder;

  @NonNull
  public final ImageView meetingIcon;

  @NonNull
  public final TextView meetingLink;

  @NonNull
  public final TextView meetingTitle;

  /**
   * Private, so instances come only from bind, and only after each view passed here has been found
   * under the root.
   */
  private ViewMeetingLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull View dividerBottom, @NonNull View dividerCenter, @NonNull View dividerTop,
      @NonNull ConstraintLayout locationHolder, @NonNull ImageView locationIcon,
      @NonNull TextView locationTitle, @NonNull ConstraintLayout meetingHolder,
      @NonNull ImageView meetingIcon, @NonNull TextView meetingLink,
      @NonNull TextView meetingTitle) {
    this.rootView = rootView;
    this.address = address;
    this.dividerBottom = dividerBottom;
    this.dividerCenter = dividerCenter;
    this.dividerTop = dividerTop;
    this.locationHolder = locationHolder;
    this.locationIcon = locationIcon;
    this.locationTitle = locationTitle;
    this.meetingHolder = meetingHolder;
    this.meetingIcon = meetingIcon;
    this.meetingLink = meetingLink;
    this.meetingTitle = meetingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeetingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeetingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, even when attachToParent is true; the root is added in
    // the next step instead, and with a null parent that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_meeting_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeetingLocationBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. A full set of views returns from inside the block, so the code after it runs only
    // when a view is missing.
    missingId: {
      id = R.id.address;
      // findChildViewById searches the views below rootView and returns null when no view carries
      // the id, which sends control to the error path.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerCenter;
      View dividerCenter = ViewBindings.findChildViewById(rootView, id);
      if (dividerCenter == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.locationHolder;
      ConstraintLayout locationHolder = ViewBindings.findChildViewById(rootView, id);
      if (locationHolder == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.locationTitle;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.meetingHolder;
      ConstraintLayout meetingHolder = ViewBindings.findChildViewById(rootView, id);
      if (meetingHolder == null) {
        break missingId;
      }

      id = R.id.meetingIcon;
      ImageView meetingIcon = ViewBindings.findChildViewById(rootView, id);
      if (meetingIcon == null) {
        break missingId;
      }

      id = R.id.meetingLink;
      TextView meetingLink = ViewBindings.findChildViewById(rootView, id);
      if (meetingLink == null) {
        break missingId;
      }

      id = R.id.meetingTitle;
      TextView meetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (meetingTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewMeetingLocationBinding((LinearLayout) rootView, address, dividerBottom,
          dividerCenter, dividerTop, locationHolder, locationIcon, locationTitle, meetingHolder,
          meetingIcon, meetingLink, meetingTitle);
    }
    // Turns the numeric id that failed into its resource name for the message. For example, if
    // every lookup up to meetingHolder succeeds and meetingIcon is absent, id holds
    // R.id.meetingIcon at the break, so the message names meetingIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
