/*
 * Binds the properties_fragment_v2 layout, whose root is a SwipeRefreshLayout. bind looks up eight
 * children by ID in order: app bar, map card, container, list, loading panel, status panel, search
 * bar and toolbar. It also stores the root a second time as swipeRefreshLayout. The first missing
 * child ends the search with a NullPointerException that names it, and the private constructor
 * receives everything only when all lookups succeed.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hubspot.android.common.maps.MapCardView;
import com.hubspot.android.crm.properties.R;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.search.SearchBarView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class PropertiesFragmentV2Binding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MapCardView mapCardView;

  @NonNull
  public final ConstraintLayout propertiesContainer;

  @NonNull
  public final RecyclerView propertiesList;

  @NonNull
  public final LoadingPanelView propertiesLoadingPanel;

  @NonNull
  public final StatusPanelView propertiesSearchStatusPanel;

  @NonNull
  public final SearchBarView searchBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private PropertiesFragmentV2Binding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MapCardView mapCardView,
      @NonNull ConstraintLayout propertiesContainer, @NonNull RecyclerView propertiesList,
      @NonNull LoadingPanelView propertiesLoadingPanel,
      @NonNull StatusPanelView propertiesSearchStatusPanel, @NonNull SearchBarView searchBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.mapCardView = mapCardView;
    this.propertiesContainer = propertiesContainer;
    this.propertiesList = propertiesList;
    this.propertiesLoadingPanel = propertiesLoadingPanel;
    this.propertiesSearchStatusPanel = propertiesSearchStatusPanel;
    this.searchBar = searchBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns the SwipeRefreshLayout type, so callers get the refresh API from the root without
   * casting.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertiesFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertiesFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; with attachToParent true the root is added below,
    // which fails if parent is null.
    View root = inflater.inflate(R.layout.properties_fragment_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertiesFragmentV2Binding bind(@NonNull View rootView) {
    // Updated before each lookup so that the failure path reports the ID that came back empty.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.mapCardView;
      MapCardView mapCardView = ViewBindings.findChildViewById(rootView, id);
      if (mapCardView == null) {
        break missingId;
      }

      // In this layout propertiesContainer is a child found by ID, not the root as in the edit v2
      // binding, so it can be reported as missing.
      id = R.id.propertiesContainer;
      ConstraintLayout propertiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (propertiesContainer == null) {
        break missingId;
      }

      id = R.id.propertiesList;
      RecyclerView propertiesList = ViewBindings.findChildViewById(rootView, id);
      if (propertiesList == null) {
        break missingId;
      }

      id = R.id.propertiesLoadingPanel;
      LoadingPanelView propertiesLoadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (propertiesLoadingPanel == null) {
        break missingId;
      }

      id = R.id.propertiesSearchStatusPanel;
      StatusPanelView propertiesSearchStatusPanel = ViewBindings.findChildViewById(rootView, id);
      if (propertiesSearchStatusPanel == null) {
        break missingId;
      }

      id = R.id.searchBar;
      SearchBarView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The swipe refresh layout is the root itself. This cast sits between lookups, so a root of
      // another type throws ClassCastException before the toolbar is even checked.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and swipeRefreshLayout are passed the same object, so getRoot and the field
      // return one view.
      return new PropertiesFragmentV2Binding((SwipeRefreshLayout) rootView, appBarLayout, mapCardView,
          propertiesContainer, propertiesList, propertiesLoadingPanel, propertiesSearchStatusPanel,
          searchBar, swipeRefreshLayout, toolbar);
    }
    // For example, a layout lacking mapCardView stops after the app bar lookup with id equal to
    // R.id.mapCardView, whose resource name becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
