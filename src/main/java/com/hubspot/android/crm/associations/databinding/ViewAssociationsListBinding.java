/*
 * Binds the associations list layout: a ConstraintLayout root, also exposed as
 * associationsContainer, holding a RecyclerView for the rows and a StatusPanelView for status
 * display. inflate creates the layout and passes it to bind. bind casts the root, then looks up
 * the two children by id, throwing with the resource name of the first one missing. A constructed
 * instance therefore has all fields set, and getRoot and associationsContainer return the same
 * object.
 */
package com.hubspot.android.crm.associations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.associations.R;
import com.hubspot.uicomponents.status.StatusPanelView;

public final class ViewAssociationsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout associationsContainer;

  @NonNull
  public final RecyclerView associationsRecyclerView;

  @NonNull
  public final StatusPanelView statusPanel;

  private ViewAssociationsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout associationsContainer,
      @NonNull RecyclerView associationsRecyclerView, @NonNull StatusPanelView statusPanel) {
    this.rootView = rootView;
    this.associationsContainer = associationsContainer;
    this.associationsRecyclerView = associationsRecyclerView;
    this.statusPanel = statusPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssociationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAssociationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, not the parent, which keeps the
    // cast in bind valid. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_associations_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAssociationsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException and never reaches the missing-view message.
      ConstraintLayout associationsContainer = (ConstraintLayout) rootView;

      id = R.id.associationsRecyclerView;
      // A null result means no child carries the id, which sends control to the throw.
      RecyclerView associationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (associationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.statusPanel;
      StatusPanelView statusPanel = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel == null) {
        break missingId;
      }

      return new ViewAssociationsListBinding((ConstraintLayout) rootView, associationsContainer,
          associationsRecyclerView, statusPanel);
    }
    // For example, if the recycler is found but statusPanel is absent, id stays R.id.statusPanel
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
