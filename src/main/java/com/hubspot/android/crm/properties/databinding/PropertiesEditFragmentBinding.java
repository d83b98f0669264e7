/*
 * Binds the properties_edit_fragment layout to typed fields. inflate builds the view tree from the
 * layout and passes its root to bind. bind looks up six required children by ID in a fixed order
 * and hands them, with the root cast to ConstraintLayout, to the private constructor. The first
 * child that cannot be found stops the lookup, and its resource name goes into a
 * NullPointerException. Callers reach the tree through getRoot and the public final fields.
 */
package com.hubspot.android.crm.properties.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hubspot.android.crm.properties.R;
import com.hubspot.crm.views.properties.PropertiesEditView;
import com.hubspot.uicomponents.search.SearchBarView;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class PropertiesEditFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PropertiesEditView propertiesEditView;

  @NonNull
  public final StatusPanelView propertiesSearchStatusPanel;

  @NonNull
  public final SearchBarView searchBar;

  @NonNull
  public final Toolbar toolbar;

  private PropertiesEditFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ProgressBar progressBar,
      @NonNull PropertiesEditView propertiesEditView,
      @NonNull StatusPanelView propertiesSearchStatusPanel, @NonNull SearchBarView searchBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.progressBar = progressBar;
    this.propertiesEditView = propertiesEditView;
    this.propertiesSearchStatusPanel = propertiesSearchStatusPanel;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertiesEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the returned root
    // carries none until the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertiesEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below. Passing attachToParent true with a null parent therefore fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.properties_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertiesEditFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the child that was
    // missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.propertiesEditView;
      PropertiesEditView propertiesEditView = ViewBindings.findChildViewById(rootView, id);
      if (propertiesEditView == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new PropertiesEditFragmentBinding((ConstraintLayout) rootView, appBarLayout,
          progressBar, propertiesEditView, propertiesSearchStatusPanel, searchBar, toolbar);
    }
    // Reached only by a break. For example, if the searchBar lookup returns null, id still equals
    // R.id.searchBar, and getResourceName turns it into the package:type/name string used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
