/*
 * Gives typed access to the imported-contacts list layout: a recycler view, a status panel, a
 * loading panel, a search bar and a toolbar under a LinearLayout root. inflate loads the layout,
 * attaches it to a parent if asked, then delegates to bind. bind looks up all five children by id
 * in a fixed order and throws on the first one missing, so a built binding never holds a null
 * view.
 */
package com.hubspot.android.crm.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.contacts.R;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.search.SearchBarView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class FragmentImportedContactsListBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView importedContactListRecyclerView;

  @NonNull
  public final StatusPanelView importedContactListStatusPanelView;

  @NonNull
  public final LoadingPanelView importedContactsLoadingPanel;

  @NonNull
  public final SearchBarView importedContactsSearchBar;

  @NonNull
  public final Toolbar importedContactsToolbar;

  private FragmentImportedContactsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView importedContactListRecyclerView,
      @NonNull StatusPanelView importedContactListStatusPanelView,
      @NonNull LoadingPanelView importedContactsLoadingPanel,
      @NonNull SearchBarView importedContactsSearchBar,
      @NonNull Toolbar importedContactsToolbar) {
    this.rootView = rootView;
    this.importedContactListRecyclerView = importedContactListRecyclerView;
    this.importedContactListStatusPanelView = importedContactListStatusPanelView;
    this.importedContactsLoadingPanel = importedContactsLoadingPanel;
    this.importedContactsSearchBar = importedContactsSearchBar;
    this.importedContactsToolbar = importedContactsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportedContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportedContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root itself; a given parent only affects the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_imported_contacts_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportedContactsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Each break skips the return and lands on the throw, carrying the id that failed. The order
    // of the lookups decides which view is reported when several are missing.
    missingId: {
      id = R.id.importedContactListRecyclerView;
      RecyclerView importedContactListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (importedContactListRecyclerView == null) {
        break missingId;
      }

      id = R.id.importedContactListStatusPanelView;
      StatusPanelView importedContactListStatusPanelView = ViewBindings.findChildViewById(rootView, id);
      if (importedContactListStatusPanelView == null) {
        break missingId;
      }

      id = R.id.importedContactsLoadingPanel;
      LoadingPanelView importedContactsLoadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (importedContactsLoadingPanel == null) {
        break missingId;
      }

      id = R.id.importedContactsSearchBar;
      SearchBarView importedContactsSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (importedContactsSearchBar == null) {
        break missingId;
      }

      id = R.id.importedContactsToolbar;
      Toolbar importedContactsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (importedContactsToolbar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, after every child lookup has passed.
      return new FragmentImportedContactsListBinding((LinearLayout) rootView,
          importedContactListRecyclerView, importedContactListStatusPanelView,
          importedContactsLoadingPanel, importedContactsSearchBar, importedContactsToolbar);
    }
    // Example: a layout without the search bar stops at that lookup, and the message ends with the
    // search bar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
