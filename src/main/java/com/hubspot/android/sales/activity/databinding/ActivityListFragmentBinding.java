/*
 * Binds the activity_list_fragment layout, whose root is itself a SwipeRefreshLayout wrapping a
 * loading panel, a status panel and a RecyclerView. bind looks up the three inner views by id and
 * takes the refresh layout directly from the root, so rootView and
 * activityStreamSwipeRefreshLayout always refer to the same object.
 */
package com.hubspot.android.sales.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.activity.R;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class ActivityListFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LoadingPanelView activityListLoadingPanel;

  @NonNull
  public final StatusPanelView activityListStatusPanel;

  @NonNull
  public final RecyclerView activityStreamList;

  /**
   * Holds the same instance as rootView, reachable under its layout id as well as through getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout activityStreamSwipeRefreshLayout;

  private ActivityListFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LoadingPanelView activityListLoadingPanel,
      @NonNull StatusPanelView activityListStatusPanel,
      @NonNull RecyclerView activityStreamList,
      @NonNull SwipeRefreshLayout activityStreamSwipeRefreshLayout) {
    this.rootView = rootView;
    this.activityListLoadingPanel = activityListLoadingPanel;
    this.activityListStatusPanel = activityListStatusPanel;
    this.activityStreamList = activityStreamList;
    this.activityStreamSwipeRefreshLayout = activityStreamSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the SwipeRefreshLayout root and not the
    // parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListFragmentBinding bind(@NonNull View rootView) {
    // The id of the first child view that cannot be found is reported in the exception.
    int id;
    // Only the three descendants are searched; findChildViewById looks beneath rootView and would
    // not find the root itself, so the refresh layout is never reported as missing.
    missingId: {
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

      id = R.id.activityStreamList;
      RecyclerView activityStreamList = ViewBindings.findChildViewById(rootView, id);
      if (activityStreamList == null) {
        break missingId;
      }

      // Casting instead of searching: a root of any other type throws ClassCastException here,
      // after the three lookups have passed.
      SwipeRefreshLayout activityStreamSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new ActivityListFragmentBinding((SwipeRefreshLayout) rootView,
          activityListLoadingPanel, activityListStatusPanel, activityStreamList,
          activityStreamSwipeRefreshLayout);
    }
    // Reached only after a break, with id holding the first missing descendant, for example
    // activityListStatusPanel when the status panel and the list are both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
