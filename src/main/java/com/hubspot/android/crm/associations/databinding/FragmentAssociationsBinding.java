/*
 * Binds the fragment_associations layout, whose root is an AssociationsListView. getRoot() and
 * associationsList return the same view, and nothing is looked up by id.
 */
package com.hubspot.android.crm.associations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.hubspot.android.crm.associations.AssociationsListView;
import com.hubspot.android.crm.associations.R;

public final class FragmentAssociationsBinding implements ViewBinding {
  private final AssociationsListView rootView;

  public final AssociationsListView associationsList;

  private FragmentAssociationsBinding(AssociationsListView rootView,
      AssociationsListView associationsList) {
    this.rootView = rootView;
    this.associationsList = associationsList;
  }

  @Override
  public AssociationsListView getRoot() {
    return rootView;
  }

  public static FragmentAssociationsBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  public static FragmentAssociationsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView lets parent supply layout params while
    // the binding still wraps the inflated root. A null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_associations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAssociationsBinding bind(View rootView) {
    if (rootView == null) {
      // Fails early with a named NullPointerException before the cast.
      throw new NullPointerException("rootView");
    }

    // If the layout root is not an AssociationsListView, this cast throws ClassCastException.
    AssociationsListView associationsList = (AssociationsListView) rootView;

    return new FragmentAssociationsBinding((AssociationsListView) rootView, associationsList);
  }
}
