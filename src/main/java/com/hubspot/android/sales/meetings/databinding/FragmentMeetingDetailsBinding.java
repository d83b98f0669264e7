/*
 * Gives typed access to the ten required children of the fragment_meeting_details layout: attendee
 * chip groups, time and description text, two guidelines, a location view, a snackbar container
 * and a status panel. inflate builds the layout without attaching it early, optionally adds it to
 * a parent, and then calls bind. bind resolves each id in turn and either returns a binding
 * holding all ten views or throws once one is missing.
 */
package com.hubspot.android.sales.meetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.meetings.R;
import com.hubspot.android.sales.meetings.ui.view.MeetingLocationView;
import com.hubspot.uicomponents.chip.ChipsView;
import com.hubspot.uicomponents.status.StatusPanelView;

/** A view binding for FragmentMeetingDetailsBinding */
public final class FragmentMeetingDetailsBinding implements ViewBinding {
  /**
   * Kept private, and exposed only through getRoot, as the ViewBinding contract requires.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Holds attendees that are in the CRM, while attendeesNonCrm holds those that are not; both are
   * ChipsView instances found by id.
   */
  @NonNull public final ChipsView attendeesInCrm;

  @NonNull public final ChipsView attendeesNonCrm;

  @NonNull public final TextView chipTime;

  @NonNull public final TextView description;

  /**
   * Guidelines are looked up and required like every other child, so taking one out of the layout
   * makes bind fail.
   */
  @NonNull public final Guideline endGuideline;

  @NonNull public final TextView eventTitle;

  @NonNull public final MeetingLocationView meetingLocation;

  @NonNull public final FrameLayout snackbarContainer;

  @NonNull public final Guideline startGuideline;

  @NonNull public final StatusPanelView statusPanel;

  private FragmentMeetingDetailsBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ChipsView attendeesInCrm,
      @NonNull ChipsView attendeesNonCrm,
      @NonNull TextView chipTime,
      @NonNull TextView description,
      @NonNull Guideline endGuideline,
      @NonNull TextView eventTitle,
      @NonNull MeetingLocationView meetingLocation,
      @NonNull FrameLayout snackbarContainer,
      @NonNull Guideline startGuideline,
      @NonNull StatusPanelView statusPanel) {
    this.rootView = rootView;
    this.attendeesInCrm = attendeesInCrm;
    this.attendeesNonCrm = attendeesNonCrm;
    this.chipTime = chipTime;
    this.description = description;
    this.endGuideline = endGuideline;
    this.eventTitle = eventTitle;
    this.meetingLocation = meetingLocation;
    this.snackbarContainer = snackbarContainer;
    this.startGuideline = startGuideline;
    this.statusPanel = statusPanel;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload with no parent and no attach, for callers that will place the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is built detached, so inflate returns it rather than the parent, and bind
    // can treat it as the ConstraintLayout root.
    View root = inflater.inflate(R.layout.fragment_meeting_details, parent, false);
    // addView on a null parent throws, so this flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingDetailsBinding bind(@NonNull View rootView) {
    // Stays in scope after the labeled block ends, so the throw below can report which id broke
    // the lookup.
    int id;
    // Lookups run in field order, and the first miss ends the search. If both description and
    // statusPanel are absent, only description is reported.
    missingId: {
      id = R.id.attendeesInCrm;
      ChipsView attendeesInCrm = ViewBindings.findChildViewById(rootView, id);
      if (attendeesInCrm == null) {
        break missingId;
      }

      id = R.id.attendeesNonCrm;
      ChipsView attendeesNonCrm = ViewBindings.findChildViewById(rootView, id);
      if (attendeesNonCrm == null) {
        break missingId;
      }

      id = R.id.chipTime;
      TextView chipTime = ViewBindings.findChildViewById(rootView, id);
      if (chipTime == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.meetingLocation;
      // The view found under this id must be a MeetingLocationView; findChildViewById is generic,
      // so a different view type under this id would fail with a ClassCastException on assignment.
      MeetingLocationView meetingLocation = ViewBindings.findChildViewById(rootView, id);
      if (meetingLocation == null) {
        break missingId;
      }

      id = R.id.snackbarContainer;
      FrameLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.statusPanel;
      StatusPanelView statusPanel = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeeded; a root that is not a ConstraintLayout
      // still fails at this cast.
      return new FragmentMeetingDetailsBinding(
          (ConstraintLayout) rootView,
          attendeesInCrm,
          attendeesNonCrm,
          chipTime,
          description,
          endGuideline,
          eventTitle,
          meetingLocation,
          snackbarContainer,
          startGuideline,
          statusPanel);
    }
    // The error is raised only after the block is exited by a break, with id naming the first view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
