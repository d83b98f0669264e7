/*
 * Binds the fragment_company_list layout, whose root is a SwipeRefreshLayout, to typed references
 * for a cached-content loading view, a filter view, a RecyclerView and a status panel. Both
 * inflate overloads hand the inflated root to bind, which resolves the four children by id and
 * throws naming the first one absent. The swipe-refresh field is not looked up: bind takes it from
 * the root itself, so it and getRoot return the same object.
 */
package com.hubspot.android.crm.companies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.companies.R;
import com.hubspot.crm.views.cacheloading.CachedContentLoadingView;
import com.hubspot.uicomponents.filter.FilterView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class FragmentCompanyListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CachedContentLoadingView companyListCachedContentLoadingView;

  @NonNull
  public final FilterView companyListFilterView;

  @NonNull
  public final RecyclerView companyListRecyclerView;

  @NonNull
  public final StatusPanelView companyListStatusPanelView;

  /**
   * Same instance as rootView; it is exposed under its layout name while getRoot serves the
   * ViewBinding contract.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentCompanyListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CachedContentLoadingView companyListCachedContentLoadingView,
      @NonNull FilterView companyListFilterView, @NonNull RecyclerView companyListRecyclerView,
      @NonNull StatusPanelView companyListStatusPanelView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.companyListCachedContentLoadingView = companyListCachedContentLoadingView;
    this.companyListFilterView = companyListFilterView;
    this.companyListRecyclerView = companyListRecyclerView;
    this.companyListStatusPanelView = companyListStatusPanelView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to the layout root; attaching it
    // afterwards, when asked, still lets bind see the SwipeRefreshLayout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_company_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Four child lookups run in field order; the first null exits the block with id pointing at
    // that view, e.g. a missing filter view reports companyListFilterView even if later views are
    // also missing.
    missingId: {
      id = R.id.companyListCachedContentLoadingView;
      CachedContentLoadingView companyListCachedContentLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (companyListCachedContentLoadingView == null) {
        break missingId;
      }

      id = R.id.companyListFilterView;
      FilterView companyListFilterView = ViewBindings.findChildViewById(rootView, id);
      if (companyListFilterView == null) {
        break missingId;
      }

      id = R.id.companyListRecyclerView;
      RecyclerView companyListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (companyListRecyclerView == null) {
        break missingId;
      }

      id = R.id.companyListStatusPanelView;
      StatusPanelView companyListStatusPanelView = ViewBindings.findChildViewById(rootView, id);
      if (companyListStatusPanelView == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so this entry can never be reported missing;
      // a root of another type throws ClassCastException here.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // Root and swipeRefreshLayout are the same object passed twice, so changing one field's view
      // changes the other.
      return new FragmentCompanyListBinding((SwipeRefreshLayout) rootView,
          companyListCachedContentLoadingView, companyListFilterView, companyListRecyclerView,
          companyListStatusPanelView, swipeRefreshLayout);
    }
    // Resolves the failing id to its package:id/entry name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
