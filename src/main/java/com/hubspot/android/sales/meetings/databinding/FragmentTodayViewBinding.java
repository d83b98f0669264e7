/*
 * Wraps the fragment_today_view layout, exposing nine required children: the title icon and label,
 * a calendar count, the meetings holder and list, a go-to-meetings button and divider, a loading
 * panel and a TodayViewStatusPanel. inflate creates the detached root, adds it to the parent if
 * asked, and passes it to bind. bind resolves the ids in a fixed order and either builds the
 * binding or throws at the first one that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.meetings.R;
import com.hubspot.android.sales.today.view.TodayViewStatusPanel;
import com.hubspot.uicomponents.loading.LoadingPanelView;

/** A view binding for FragmentTodayViewBinding */
public final class FragmentTodayViewBinding implements ViewBinding {
  /**
   * Returned through getRoot; there is no other path to the root view.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView calendarCount;

  @NonNull public final TextView goToMeetingsButton;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull public final View goToMeetingsDivider;

  @NonNull public final LoadingPanelView loadingPanel;

  @NonNull public final LinearLayout meetingsHolder;

  @NonNull public final RecyclerView meetingsList;

  /**
   * The field is titleIcon, but the layout id is title_icon, and the error message uses the
   * resource name, not the field name.
   */
  @NonNull public final ImageView titleIcon;

  @NonNull public final TextView titleLabel;

  @NonNull public final TodayViewStatusPanel todayViewStatusPanel;

  private FragmentTodayViewBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView calendarCount,
      @NonNull TextView goToMeetingsButton,
      @NonNull View goToMeetingsDivider,
      @NonNull LoadingPanelView loadingPanel,
      @NonNull LinearLayout meetingsHolder,
      @NonNull RecyclerView meetingsList,
      @NonNull ImageView titleIcon,
      @NonNull TextView titleLabel,
      @NonNull TodayViewStatusPanel todayViewStatusPanel) {
    this.rootView = rootView;
    this.calendarCount = calendarCount;
    this.goToMeetingsButton = goToMeetingsButton;
    this.goToMeetingsDivider = goToMeetingsDivider;
    this.loadingPanel = loadingPanel;
    this.meetingsHolder = meetingsHolder;
    this.meetingsList = meetingsList;
    this.titleIcon = titleIcon;
    this.titleLabel = titleLabel;
    this.todayViewStatusPanel = todayViewStatusPanel;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent to size against and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodayViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is hard-coded to false so that inflate returns this layout's root; the
    // parent, if any, is joined only afterwards.
    View root = inflater.inflate(R.layout.fragment_today_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true; a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodayViewBinding bind(@NonNull View rootView) {
    // Kept outside the block so that its last value survives the break and shows which lookup
    // failed.
    int id;
    // One lookup per child in field order, ending at the first null. For example, a layout without
    // meetingsHolder stops here with id equal to R.id.meetingsHolder, and the later views are
    // never searched.
    missingId: {
      id = R.id.calendarCount;
      TextView calendarCount = ViewBindings.findChildViewById(rootView, id);
      if (calendarCount == null) {
        break missingId;
      }

      id = R.id.goToMeetingsButton;
      TextView goToMeetingsButton = ViewBindings.findChildViewById(rootView, id);
      if (goToMeetingsButton == null) {
        break missingId;
      }

      id = R.id.goToMeetingsDivider;
      View goToMeetingsDivider = ViewBindings.findChildViewById(rootView, id);
      if (goToMeetingsDivider == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      LoadingPanelView loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.meetingsHolder;
      LinearLayout meetingsHolder = ViewBindings.findChildViewById(rootView, id);
      if (meetingsHolder == null) {
        break missingId;
      }

      id = R.id.meetingsList;
      RecyclerView meetingsList = ViewBindings.findChildViewById(rootView, id);
      if (meetingsList == null) {
        break missingId;
      }

      // Uses the underscored id title_icon; renaming it in the layout without changing this
      // reference would make the lookup fail.
      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.todayViewStatusPanel;
      // The found view must be a TodayViewStatusPanel, or the assignment fails with a
      // ClassCastException.
      TodayViewStatusPanel todayViewStatusPanel = ViewBindings.findChildViewById(rootView, id);
      if (todayViewStatusPanel == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must also be a ConstraintLayout for
      // this cast to succeed.
      return new FragmentTodayViewBinding(
          (ConstraintLayout) rootView,
          calendarCount,
          goToMeetingsButton,
          goToMeetingsDivider,
          loadingPanel,
          meetingsHolder,
          meetingsList,
          titleIcon,
          titleLabel,
          todayViewStatusPanel);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
