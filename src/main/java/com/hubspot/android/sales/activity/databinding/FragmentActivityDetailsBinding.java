/*
 * Binds the fragment_activity_details layout, a ConstraintLayout screen with a toolbar, an
 * ActivityHeaderView, a swipe refresh layout, a RecyclerView and loading and status panels, to
 * typed fields. inflate produces the tree, optionally adds it to a parent, and hands the root to
 * bind. bind resolves the six children in a fixed order and returns a binding only when every
 * lookup succeeds, otherwise throwing with the first missing id's resource name.
 */
package com.hubspot.android.sales.activity.databinding;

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

import com.hubspot.android.sales.activity.R;
import com.hubspot.android.sales.activity.view.ActivityHeaderView;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class FragmentActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activityList;

  @NonNull
  public final LoadingPanelView activityListLoadingPanel;

  @NonNull
  public final StatusPanelView activityListStatusPanel;

  /**
   * Unlike the list fragment layout, the refresh layout here is a descendant found by id rather
   * than the root, so it is a separate object from rootView.
   */
  @NonNull
  public final SwipeRefreshLayout activityStreamSwipeRefreshLayout;

  @NonNull
  public final ActivityHeaderView header;

  @NonNull
  public final Toolbar toolbar;

  private FragmentActivityDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activityList, @NonNull LoadingPanelView activityListLoadingPanel,
      @NonNull StatusPanelView activityListStatusPanel,
      @NonNull SwipeRefreshLayout activityStreamSwipeRefreshLayout,
      @NonNull ActivityHeaderView header, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityList = activityList;
    this.activityListLoadingPanel = activityListLoadingPanel;
    this.activityListStatusPanel = activityListStatusPanel;
    this.activityStreamSwipeRefreshLayout = activityStreamSwipeRefreshLayout;
    this.header = header;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, which bind needs; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityDetailsBinding bind(@NonNull View rootView) {
    // The id of the first child view that cannot be found is reported in the exception.
    int id;
    // The id is reassigned before each search, so whichever lookup breaks first leaves its id
    // behind: a screen lacking both header and toolbar reports header.
    missingId: {
      id = R.id.activityList;
      RecyclerView activityList = ViewBindings.findChildViewById(rootView, id);
      if (activityList == null) {
        break missingId;
      }

      id = R.id.activityListLoadingPanel;
      LoadingPanelView activityListLoadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (activityListLoadingPanel == null) {
        break missingId;
      }

      id = R.id.activityListStatusPanel;
      StatusPanelView activityListStatusPanel = ViewBindings.findChildViewById(rootView, id);
      if (activityListStatusPanel == null) {
        break missingId;
      }

      id = R.id.activityStreamSwipeRefreshLayout;
      // The generic lookup casts to the assigned type, so a view with this id that is not a
      // SwipeRefreshLayout throws ClassCastException here instead of the missing-view exception.
      SwipeRefreshLayout activityStreamSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityStreamSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.header;
      ActivityHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root other than ConstraintLayout fails this cast after all six children were found.
      return new FragmentActivityDetailsBinding((ConstraintLayout) rootView, activityList,
          activityListLoadingPanel, activityListStatusPanel, activityStreamSwipeRefreshLayout,
          header, toolbar);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
