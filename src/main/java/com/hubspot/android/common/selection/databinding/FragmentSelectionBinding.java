/*
 * Binds the fragment_selection layout: a ConstraintLayout root with an app bar, toolbar, search
 * bar, selection list and loading and status panels. inflate creates the views and delegates to
 * bind. bind resolves all six children by id, in declaration order. Any missing child aborts the
 * binding with an exception that names its id, so a returned binding never holds a null view.
 */
package com.hubspot.android.common.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hubspot.android.common.selection.R;
import com.hubspot.android.common.selection.SelectionListView;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.search.SearchBarView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class FragmentSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LoadingPanelView loadingPanel;

  @NonNull
  public final SearchBarView searchBar;

  @NonNull
  public final SelectionListView selectionListView;

  @NonNull
  public final StatusPanelView statusPanel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after confirming each argument was found.
   */
  private FragmentSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LoadingPanelView loadingPanel,
      @NonNull SearchBarView searchBar, @NonNull SelectionListView selectionListView,
      @NonNull StatusPanelView statusPanel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.loadingPanel = loadingPanel;
    this.searchBar = searchBar;
    this.selectionListView = selectionListView;
    this.statusPanel = statusPanel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout's root; it is added to parent by hand
    // afterward. A null parent combined with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.fragment_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. For example, when searchBar is missing the break leaves
    // R.id.searchBar here, and later ids are never tried.
    int id;
    missingId: {
      id = R.id.appBar;
      // The search looks only below rootView, skipping the root view itself.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      LoadingPanelView loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.searchBar;
      SearchBarView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.selectionListView;
      SelectionListView selectionListView = ViewBindings.findChildViewById(rootView, id);
      if (selectionListView == null) {
        break missingId;
      }

      id = R.id.statusPanel;
      StatusPanelView statusPanel = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new FragmentSelectionBinding((ConstraintLayout) rootView, appBar, loadingPanel,
          searchBar, selectionListView, statusPanel, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing resource, ending in something like id/selectionListView. This
    // makes a broken layout fail as the binding is made.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
