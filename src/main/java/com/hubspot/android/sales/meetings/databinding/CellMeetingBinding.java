/*
 * Holds typed references to the views of the cell_meeting layout: a ConstraintLayout root with
 * nine required children. Both inflate overloads create the layout and hand its root to bind,
 * which finds each child by id in a fixed order. If every child is found, bind returns a binding
 * whose fields never change afterwards. At the first child that is missing, bind throws a
 * NullPointerException naming that view's resource id.
 */
package com.hubspot.android.sales.meetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.meetings.R;

/** A view binding for CellMeetingBinding */
public final class CellMeetingBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which narrows its type to
   * ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView allDayMeeting;

  @NonNull public final TextView logMeeting;

  @NonNull public final TextView meetingAttendees;

  @NonNull public final TextView meetingDueTime;

  @NonNull public final TextView meetingEnd;

  @NonNull public final TextView meetingStart;

  @NonNull public final TextView meetingTitle;

  @NonNull public final FrameLayout rightHolder;

  @NonNull public final LinearLayout timeHolder;

  private CellMeetingBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView allDayMeeting,
      @NonNull TextView logMeeting,
      @NonNull TextView meetingAttendees,
      @NonNull TextView meetingDueTime,
      @NonNull TextView meetingEnd,
      @NonNull TextView meetingStart,
      @NonNull TextView meetingTitle,
      @NonNull FrameLayout rightHolder,
      @NonNull LinearLayout timeHolder) {
    this.rootView = rootView;
    this.allDayMeeting = allDayMeeting;
    this.logMeeting = logMeeting;
    this.meetingAttendees = meetingAttendees;
    this.meetingDueTime = meetingDueTime;
    this.meetingEnd = meetingEnd;
    this.meetingStart = meetingStart;
    this.meetingTitle = meetingTitle;
    this.rightHolder = rightHolder;
    this.timeHolder = timeHolder;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMeetingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, because an attaching
    // inflate would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.cell_meeting, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMeetingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Each step sets id, then looks up the view, and on null breaks out past the return to the
    // throw. For example, if logMeeting is absent, id is left at R.id.logMeeting, and the message
    // names that entry.
    missingId: {
      id = R.id.allDayMeeting;
      TextView allDayMeeting = ViewBindings.findChildViewById(rootView, id);
      if (allDayMeeting == null) {
        break missingId;
      }

      id = R.id.logMeeting;
      TextView logMeeting = ViewBindings.findChildViewById(rootView, id);
      if (logMeeting == null) {
        break missingId;
      }

      id = R.id.meetingAttendees;
      TextView meetingAttendees = ViewBindings.findChildViewById(rootView, id);
      if (meetingAttendees == null) {
        break missingId;
      }

      id = R.id.meetingDueTime;
      TextView meetingDueTime = ViewBindings.findChildViewById(rootView, id);
      if (meetingDueTime == null) {
        break missingId;
      }

      id = R.id.meetingEnd;
      TextView meetingEnd = ViewBindings.findChildViewById(rootView, id);
      if (meetingEnd == null) {
        break missingId;
      }

      id = R.id.meetingStart;
      TextView meetingStart = ViewBindings.findChildViewById(rootView, id);
      if (meetingStart == null) {
        break missingId;
      }

      id = R.id.meetingTitle;
      TextView meetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (meetingTitle == null) {
        break missingId;
      }

      id = R.id.rightHolder;
      FrameLayout rightHolder = ViewBindings.findChildViewById(rootView, id);
      if (rightHolder == null) {
        break missingId;
      }

      id = R.id.timeHolder;
      LinearLayout timeHolder = ViewBindings.findChildViewById(rootView, id);
      if (timeHolder == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws ClassCastException even when
      // all nine children were found.
      return new CellMeetingBinding(
          (ConstraintLayout) rootView,
          allDayMeeting,
          logMeeting,
          meetingAttendees,
          meetingDueTime,
          meetingEnd,
          meetingStart,
          meetingTitle,
          rightHolder,
          timeHolder);
    }
    // getResourceName turns the numeric id into its package:type/name form, which is easier to
    // read in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
