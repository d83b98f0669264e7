/*
 * Binds fragment_custom_object_list to typed fields. Its SwipeRefreshLayout root wraps a filter
 * view, loading panel, recycler view, frame layout and status panel. Inflation goes through bind,
 * which finds the five children by id in a fixed order and stops at the first missing one,
 * throwing a NullPointerException with that id's resource name. The swipeRefreshLayout field is
 * the root view itself rather than a looked-up child, so that field and getRoot() return the same
 * object.
 */
package com.hubspot.android.crm.customobjects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.customobjects.R;
import com.hubspot.uicomponents.filter.FilterView;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class FragmentCustomObjectListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FilterView filterView;

  @NonNull
  public final LoadingPanelView loadingPanel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final StatusPanelView statusPanelView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentCustomObjectListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FilterView filterView, @NonNull LoadingPanelView loadingPanel,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout root,
      @NonNull StatusPanelView statusPanelView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.loadingPanel = loadingPanel;
    this.recyclerView = recyclerView;
    this.root = root;
    this.statusPanelView = statusPanelView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomObjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomObjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to the parent below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_custom_object_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomObjectListBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several are missing. With both filterView
    // and statusPanelView absent, the message names filterView because it is checked first.
    missingId: {
      id = R.id.filterView;
      FilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      LoadingPanelView loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The child named root is a FrameLayout found by id, separate from rootView, the
      // SwipeRefreshLayout that getRoot returns.
      id = R.id.root;
      FrameLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.statusPanelView;
      StatusPanelView statusPanelView = ViewBindings.findChildViewById(rootView, id);
      if (statusPanelView == null) {
        break missingId;
      }

      // No lookup here: the root is cast and stored twice, once as rootView and once as the public
      // field. A root that is not a SwipeRefreshLayout throws ClassCastException here.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentCustomObjectListBinding((SwipeRefreshLayout) rootView, filterView,
          loadingPanel, recyclerView, root, statusPanelView, swipeRefreshLayout);
    }
    // Reached only through a break, so id holds the first id in the lookup order that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
