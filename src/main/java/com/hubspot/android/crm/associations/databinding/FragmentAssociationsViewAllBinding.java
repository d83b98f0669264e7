/*
 * Binds the fragment_associations_view_all layout: a ConstraintLayout root holding an app bar, an
 * associations list, a search bar and a toolbar. bind looks these up one at a time in that order
 * and throws a NullPointerException naming the first id it cannot find. The root is also exposed
 * as associationsContainer.
 */
package com.hubspot.android.crm.associations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hubspot.android.crm.associations.AssociationsListView;
import com.hubspot.android.crm.associations.R;
import com.hubspot.uicomponents.search.SearchBarView;

public final class FragmentAssociationsViewAllBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  /**
   * The same object as the root, exposed under a second name.
   */
  public final ConstraintLayout associationsContainer;

  public final AssociationsListView associationsList;

  public final SearchBarView searchBar;

  public final Toolbar toolbar;

  private FragmentAssociationsViewAllBinding(ConstraintLayout rootView,
      AppBarLayout appBar, ConstraintLayout associationsContainer,
      AssociationsListView associationsList, SearchBarView searchBar,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.associationsContainer = associationsContainer;
    this.associationsList = associationsList;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAssociationsViewAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAssociationsViewAllBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent supplies layout params; the view is added only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_associations_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAssociationsViewAllBinding bind(View rootView) {
    // Any missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.appBar;
      // Looks only below rootView; a null result means no descendant carries this id.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // This cast is not a lookup, so a wrong root type gives ClassCastException instead of the
      // missing-id message.
      ConstraintLayout associationsContainer = (ConstraintLayout) rootView;

      id = R.id.associationsList;
      // Fetched straight as AssociationsListView. A view with this id but of another type is not
      // caught by the null check.
      AssociationsListView associationsList = ViewBindings.findChildViewById(rootView, id);
      if (associationsList == null) {
        break missingId;
      }

      id = R.id.searchBar;
      // If both the search bar and the toolbar are missing, only the search bar's id is reported,
      // because lookup stops at the first gap.
      SearchBarView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root is passed as both rootView and
      // associationsContainer.
      return new FragmentAssociationsViewAllBinding((ConstraintLayout) rootView, appBar,
          associationsContainer, associationsList, searchBar, toolbar);
    }
    // Converts the failing int id to its resource name so the message is readable; a null rootView
    // fails earlier, at the first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
