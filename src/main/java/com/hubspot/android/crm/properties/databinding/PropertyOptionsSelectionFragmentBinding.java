/*
 * Binds the property options selection screen layout into one object with a final field per view.
 * Its ConstraintLayout root holds an app bar with a toolbar, a search bar, a clear control, a
 * selected-count label, a progress bar and the options list. Both inflate overloads funnel into
 * bind, which resolves the seven child views one by one and builds the binding only after all of
 * them are found. The fields never change after construction.
 */
package com.hubspot.android.crm.properties.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hubspot.android.crm.properties.R;
import com.hubspot.uicomponents.search.SearchBarView;

public final class PropertyOptionsSelectionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView clearOptions;

  @NonNull
  public final TextView numberOfOptionsSelectedText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView propertyOptionsList;

  @NonNull
  public final SearchBarView searchBar;

  @NonNull
  public final Toolbar toolbar;

  private PropertyOptionsSelectionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView clearOptions,
      @NonNull TextView numberOfOptionsSelectedText, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView propertyOptionsList, @NonNull SearchBarView searchBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clearOptions = clearOptions;
    this.numberOfOptionsSelectedText = numberOfOptionsSelectedText;
    this.progressBar = progressBar;
    this.propertyOptionsList = propertyOptionsList;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyOptionsSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyOptionsSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, so the returned
    // view is the layout's own root and can be handed to bind.
    View root = inflater.inflate(R.layout.property_options_selection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyOptionsSelectionFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    // The lookups run in a fixed order and id is updated before each one, so after a break it
    // holds the first ID that was not found. For example, if only searchBar and toolbar are
    // absent, the message names searchBar.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clearOptions;
      TextView clearOptions = ViewBindings.findChildViewById(rootView, id);
      if (clearOptions == null) {
        break missingId;
      }

      id = R.id.numberOfOptionsSelectedText;
      TextView numberOfOptionsSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (numberOfOptionsSelectedText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.propertyOptionsList;
      RecyclerView propertyOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (propertyOptionsList == null) {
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

      // Reached only when every lookup succeeded. The root itself must be a ConstraintLayout or
      // the cast throws.
      return new PropertyOptionsSelectionFragmentBinding((ConstraintLayout) rootView, appBarLayout,
          clearOptions, numberOfOptionsSelectedText, progressBar, propertyOptionsList, searchBar,
          toolbar);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
