/*
 * Binds the imported contacts list layout to typed fields for its recycler view, status panel,
 * loading panel, search bar and toolbar, with a LinearLayout as root. inflate turns the layout
 * into views and passes the result to bind, which finds the five children by id in a fixed order.
 * bind returns a binding only when every child exists. Otherwise it throws a NullPointerException
 * naming the first missing id, and the remaining lookups are skipped.
 */
package com.hubspot.android.crm.contactimport.databinding;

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

import com.hubspot.android.crm.contactimport.R;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.search.SearchBarView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class FragmentImportedContactsListBinding implements ViewBinding {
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
      @NonNull SearchBarView importedContactsSearchBar, @NonNull Toolbar importedContactsToolbar) {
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
    // Equivalent to passing a null parent and false, so the returned root is detached and gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportedContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout's own root. Attaching is
    // done by hand next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_imported_contacts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportedContactsListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break out of the labeled block, it holds the id
    // that failed.
    int id;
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

      // Casting requires the bound root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new FragmentImportedContactsListBinding((LinearLayout) rootView,
          importedContactListRecyclerView, importedContactListStatusPanelView,
          importedContactsLoadingPanel, importedContactsSearchBar, importedContactsToolbar);
    }
    // getResourceName turns the failing id into its resource name, for example the name of
    // importedContactsSearchBar when that view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
