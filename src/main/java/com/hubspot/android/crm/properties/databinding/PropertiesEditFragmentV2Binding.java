/*
 * Binds the properties_edit_fragment_v2 layout, whose root ConstraintLayout doubles as
 * propertiesContainer. inflate builds the tree and passes its root to bind, which finds five
 * required children by ID in a fixed order. The first child missing ends the search with a
 * NullPointerException naming its resource. getRoot and the propertiesContainer field both give
 * the same root view.
 */
package com.hubspot.android.crm.properties.databinding;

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
import com.hubspot.android.crm.properties.R;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.search.SearchBarView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class PropertiesEditFragmentV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout propertiesContainer;

  @NonNull
  public final RecyclerView propertiesList;

  @NonNull
  public final StatusPanelView propertiesSearchStatusPanel;

  @NonNull
  public final LoadingPanelView propertiesViewLoadingPanel;

  @NonNull
  public final SearchBarView searchBar;

  @NonNull
  public final Toolbar toolbar;

  private PropertiesEditFragmentV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout propertiesContainer,
      @NonNull RecyclerView propertiesList,
      @NonNull StatusPanelView propertiesSearchStatusPanel,
      @NonNull LoadingPanelView propertiesViewLoadingPanel, @NonNull SearchBarView searchBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.propertiesContainer = propertiesContainer;
    this.propertiesList = propertiesList;
    this.propertiesSearchStatusPanel = propertiesSearchStatusPanel;
    this.propertiesViewLoadingPanel = propertiesViewLoadingPanel;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertiesEditFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertiesEditFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own here; when attachToParent is true the root is added
    // below with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.properties_edit_fragment_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertiesEditFragmentV2Binding bind(@NonNull View rootView) {
    // Set before each lookup so that the failure path can name the child that was not found.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The container is the root view itself, so it needs no ID lookup and cannot be missing. The
      // cast runs before the remaining lookups, so a root of another type throws
      // ClassCastException before any later missing child is reported.
      ConstraintLayout propertiesContainer = (ConstraintLayout) rootView;

      id = R.id.propertiesList;
      RecyclerView propertiesList = ViewBindings.findChildViewById(rootView, id);
      if (propertiesList == null) {
        break missingId;
      }

      id = R.id.propertiesSearchStatusPanel;
      StatusPanelView propertiesSearchStatusPanel = ViewBindings.findChildViewById(rootView, id);
      if (propertiesSearchStatusPanel == null) {
        break missingId;
      }

      id = R.id.propertiesViewLoadingPanel;
      LoadingPanelView propertiesViewLoadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (propertiesViewLoadingPanel == null) {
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

      // rootView and propertiesContainer are the same object here, so the two fields point at one
      // view.
      return new PropertiesEditFragmentV2Binding((ConstraintLayout) rootView, appBarLayout,
          propertiesContainer, propertiesList, propertiesSearchStatusPanel,
          propertiesViewLoadingPanel, searchBar, toolbar);
    }
    // Only reached through a break. For example, a layout without propertiesList leaves id at
    // R.id.propertiesList, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
