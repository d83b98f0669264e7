/*
 * Binds the import contacts screen layout to typed fields for its app bar, contact list, loading
 * and status panels, search bar and toolbar. Both inflate overloads inflate the screen layout and
 * then delegate to bind. bind resolves the six children by id in a fixed order and builds the
 * binding only once every one is present. The first missing child ends the lookup and is named by
 * its resource name in a NullPointerException, so later views are not checked.
 */
package com.hubspot.android.crm.contactimport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hubspot.android.crm.contactimport.R;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.search.SearchBarView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class FragmentImportContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView importContactsList;

  @NonNull
  public final LoadingPanelView importContactsLoadingPanel;

  @NonNull
  public final StatusPanelView importContactsStatusPanel;

  @NonNull
  public final SearchBarView searchBar;

  @NonNull
  public final Toolbar toolbar;

  private FragmentImportContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView importContactsList,
      @NonNull LoadingPanelView importContactsLoadingPanel,
      @NonNull StatusPanelView importContactsStatusPanel, @NonNull SearchBarView searchBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.importContactsList = importContactsList;
    this.importContactsLoadingPanel = importContactsLoadingPanel;
    this.importContactsStatusPanel = importContactsStatusPanel;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; passing parent only lets it compute layout
    // parameters. Attaching happens below and throws NullPointerException when attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.fragment_import_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportContactsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path after the labeled block can name the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.importContactsList;
      RecyclerView importContactsList = ViewBindings.findChildViewById(rootView, id);
      if (importContactsList == null) {
        break missingId;
      }

      id = R.id.importContactsLoadingPanel;
      LoadingPanelView importContactsLoadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (importContactsLoadingPanel == null) {
        break missingId;
      }

      id = R.id.importContactsStatusPanel;
      StatusPanelView importContactsStatusPanel = ViewBindings.findChildViewById(rootView, id);
      if (importContactsStatusPanel == null) {
        break missingId;
      }

      id = R.id.searchBar;
      SearchBarView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new FragmentImportContactsBinding((ConstraintLayout) rootView, appBarLayout,
          importContactsList, importContactsLoadingPanel, importContactsStatusPanel, searchBar,
          toolbar);
    }
    // Reached only through a break. For example, a layout that lacks the toolbar yields a message
    // ending with the toolbar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
