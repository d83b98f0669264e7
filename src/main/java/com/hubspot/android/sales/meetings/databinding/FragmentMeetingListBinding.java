/*
 * Binds the fragment_meeting_list layout: a ConstraintLayout holding an app bar, toolbar, loading
 * panel, status panel, a swipe-to-refresh container and the meetings RecyclerView, all required.
 * The inflate overloads build the layout and pass its root to bind. bind checks the six ids one by
 * one and returns a binding only if all of them resolve; otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.hubspot.android.sales.meetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hubspot.android.sales.meetings.R;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.status.StatusPanelView;

/** A view binding for FragmentMeetingListBinding */
public final class FragmentMeetingListBinding implements ViewBinding {
  /**
   * The private root pairs with getRoot, so outside code sees the container only through the
   * ViewBinding interface.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AppBarLayout appBarLayout;

  @NonNull public final LoadingPanelView loadingPanel;

  @NonNull public final RecyclerView meetingsList;

  @NonNull public final StatusPanelView statusPanel;

  @NonNull public final SwipeRefreshLayout swipeToRefresh;

  @NonNull public final Toolbar toolbar;

  private FragmentMeetingListBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull LoadingPanelView loadingPanel,
      @NonNull RecyclerView meetingsList,
      @NonNull StatusPanelView statusPanel,
      @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.loadingPanel = loadingPanel;
    this.meetingsList = meetingsList;
    this.statusPanel = statusPanel;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout root itself; the manual addView
    // below gives the same end result as attaching.
    View root = inflater.inflate(R.layout.fragment_meeting_list, parent, false);
    // The caller must pass a non-null parent whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingListBinding bind(@NonNull View rootView) {
    // Each step overwrites id before its lookup, so after a break it holds the failing id.
    int id;
    // Checks run in the order appBarLayout, loadingPanel, meetingsList, statusPanel,
    // swipeToRefresh, toolbar, and this order decides which id is named when more than one is
    // missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      LoadingPanelView loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.meetingsList;
      RecyclerView meetingsList = ViewBindings.findChildViewById(rootView, id);
      if (meetingsList == null) {
        break missingId;
      }

      id = R.id.statusPanel;
      StatusPanelView statusPanel = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only with all six views found; the root is then cast to ConstraintLayout,
      // which fails for any other root type.
      return new FragmentMeetingListBinding(
          (ConstraintLayout) rootView,
          appBarLayout,
          loadingPanel,
          meetingsList,
          statusPanel,
          swipeToRefresh,
          toolbar);
    }
    // Builds the exception message from the resource entry name, so the failing view can be
    // identified without looking up a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
