/*
 * Binds the contact list screen, whose root SwipeRefreshLayout holds a cached-content loading
 * view, a filter view, a recycler view and a status panel. inflate reads
 * R.layout.fragment_contact_list and hands the tree to bind. bind resolves each of the four
 * children by id and throws NullPointerException naming the first missing one. The root is stored
 * twice, as rootView for getRoot and as the public swipeRefreshLayout field.
 */
package com.hubspot.android.crm.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.contacts.R;
import com.hubspot.crm.views.cacheloading.CachedContentLoadingView;
import com.hubspot.uicomponents.filter.FilterView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class FragmentContactListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CachedContentLoadingView contactListCachedContentLoadingView;

  @NonNull
  public final FilterView contactListFilterView;

  @NonNull
  public final RecyclerView contactListRecyclerView;

  @NonNull
  public final StatusPanelView contactListStatusPanelView;

  /**
   * The same object as rootView; this public field and getRoot() return one view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentContactListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CachedContentLoadingView contactListCachedContentLoadingView,
      @NonNull FilterView contactListFilterView, @NonNull RecyclerView contactListRecyclerView,
      @NonNull StatusPanelView contactListStatusPanelView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.contactListCachedContentLoadingView = contactListCachedContentLoadingView;
    this.contactListFilterView = contactListFilterView;
    this.contactListRecyclerView = contactListRecyclerView;
    this.contactListStatusPanelView = contactListStatusPanelView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout attributes in the XML cannot be turned into layout params at
    // inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, addView runs afterwards,
    // so the method still returns the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactListBinding bind(@NonNull View rootView) {
    int id;
    // Every path except the final return leaves through break, so the code after the block runs
    // only when a lookup returned null.
    missingId: {
      id = R.id.contactListCachedContentLoadingView;
      CachedContentLoadingView contactListCachedContentLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (contactListCachedContentLoadingView == null) {
        break missingId;
      }

      id = R.id.contactListFilterView;
      FilterView contactListFilterView = ViewBindings.findChildViewById(rootView, id);
      if (contactListFilterView == null) {
        break missingId;
      }

      id = R.id.contactListRecyclerView;
      RecyclerView contactListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactListRecyclerView == null) {
        break missingId;
      }

      id = R.id.contactListStatusPanelView;
      StatusPanelView contactListStatusPanelView = ViewBindings.findChildViewById(rootView, id);
      if (contactListStatusPanelView == null) {
        break missingId;
      }

      // The swipe layout is the root itself, so it is cast rather than searched for. A root of
      // another type throws ClassCastException here, after all four child lookups have succeeded.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentContactListBinding((SwipeRefreshLayout) rootView,
          contactListCachedContentLoadingView, contactListFilterView, contactListRecyclerView,
          contactListStatusPanelView, swipeRefreshLayout);
    }
    // id still holds the resource id of the failed lookup, because it is assigned just before each
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
