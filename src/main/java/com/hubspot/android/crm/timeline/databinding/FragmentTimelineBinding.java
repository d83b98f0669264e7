/*
 * Binds the views of the fragment_timeline layout to typed fields. inflate builds the layout and
 * hands its root to bind. bind looks up the status panel, filter view, loading panel and recycler
 * view by id, and fails on the first one it cannot find. The swipe refresh layout is not looked up
 * because it is the root itself, so both root-typed fields hold the same view.
 */
package com.hubspot.android.crm.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.timeline.R;
import com.hubspot.uicomponents.filter.FilterView;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class FragmentTimelineBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final StatusPanelView statusPanel;

  @NonNull
  public final FilterView timelineFilterView;

  @NonNull
  public final LoadingPanelView timelineLoadingPanel;

  @NonNull
  public final RecyclerView timelineRecyclerView;

  @NonNull
  public final SwipeRefreshLayout timelineSwipeRefreshLayout;

  private FragmentTimelineBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull StatusPanelView statusPanel, @NonNull FilterView timelineFilterView,
      @NonNull LoadingPanelView timelineLoadingPanel, @NonNull RecyclerView timelineRecyclerView,
      @NonNull SwipeRefreshLayout timelineSwipeRefreshLayout) {
    this.rootView = rootView;
    this.statusPanel = statusPanel;
    this.timelineFilterView = timelineFilterView;
    this.timelineLoadingPanel = timelineLoadingPanel;
    this.timelineRecyclerView = timelineRecyclerView;
    this.timelineSwipeRefreshLayout = timelineSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; attaching is done by hand afterwards. Passing the parent still lets the root's
    // layout parameters be built for that container.
    View root = inflater.inflate(R.layout.fragment_timeline, parent, false);
    // Setting attachToParent to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimelineBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // For example, if statusPanel and timelineFilterView are found but timelineLoadingPanel is
    // not, id still holds R.id.timelineLoadingPanel at the break and the exception names it. The
    // ids after it are never checked.
    missingId: {
      id = R.id.statusPanel;
      StatusPanelView statusPanel = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel == null) {
        break missingId;
      }

      id = R.id.timelineFilterView;
      FilterView timelineFilterView = ViewBindings.findChildViewById(rootView, id);
      if (timelineFilterView == null) {
        break missingId;
      }

      id = R.id.timelineLoadingPanel;
      LoadingPanelView timelineLoadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (timelineLoadingPanel == null) {
        break missingId;
      }

      id = R.id.timelineRecyclerView;
      RecyclerView timelineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timelineRecyclerView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of any other type throws
      // ClassCastException here.
      SwipeRefreshLayout timelineSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentTimelineBinding((SwipeRefreshLayout) rootView, statusPanel,
          timelineFilterView, timelineLoadingPanel, timelineRecyclerView,
          timelineSwipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
