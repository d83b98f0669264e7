/*
 * Holds typed references to the views of the task index layout: a swipe-to-refresh root containing
 * a filter view, loading and status panels, a recycler list of tasks and a constraint layout. Both
 * inflate overloads inflate that layout and pass its root to bind. bind finds each required child
 * by id and builds the object, or throws naming the first id it could not find. Callers then read
 * the public final fields instead of searching the view tree themselves.
 */
package com.hubspot.android.sales.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.tasks.R;
import com.hubspot.uicomponents.filter.FilterView;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class FragmentTaskIndexBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FilterView filterView;

  @NonNull
  public final LoadingPanelView loadingPanel;

  @NonNull
  public final StatusPanelView statusPanel;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final ConstraintLayout tasksLayout;

  private FragmentTaskIndexBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FilterView filterView, @NonNull LoadingPanelView loadingPanel,
      @NonNull StatusPanelView statusPanel, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull RecyclerView taskList, @NonNull ConstraintLayout tasksLayout) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.loadingPanel = loadingPanel;
    this.statusPanel = statusPanel;
    this.swipeToRefresh = swipeToRefresh;
    this.taskList = taskList;
    this.tasksLayout = tasksLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root still gets layout params suited to that
    // parent, and the returned view is the inflated root rather than the parent. Attaching is done
    // by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskIndexBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.filterView;
      // findChildViewById searches beneath the root, not the root itself. Lookups run in this
      // fixed order, so when several views are absent the error reports filterView first.
      FilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      LoadingPanelView loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.statusPanel;
      StatusPanelView statusPanel = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel == null) {
        break missingId;
      }

      // swipeToRefresh is the root view itself, so it comes from a cast rather than a child
      // lookup. A root of any other type throws ClassCastException here.
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.taskList;
      RecyclerView taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      id = R.id.tasksLayout;
      ConstraintLayout tasksLayout = ViewBindings.findChildViewById(rootView, id);
      if (tasksLayout == null) {
        break missingId;
      }

      return new FragmentTaskIndexBinding((SwipeRefreshLayout) rootView, filterView, loadingPanel,
          statusPanel, swipeToRefresh, taskList, tasksLayout);
    }
    // getResourceName gives the id's full package:type/name form, so the message ends in
    // id/taskList when the list is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
