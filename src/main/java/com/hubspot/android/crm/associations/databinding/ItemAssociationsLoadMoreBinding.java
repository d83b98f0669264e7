/*
 * Binds the load-more row, a LinearLayout holding two text views: one for the shown or total count
 * and one for the view-all label. inflate creates the layout and passes it to bind. bind requires
 * both text views and otherwise throws, naming the first id it could not find.
 */
package com.hubspot.android.crm.associations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.associations.R;

public final class ItemAssociationsLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView showingTotalCount;

  @NonNull
  public final TextView viewAllType;

  private ItemAssociationsLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView showingTotalCount, @NonNull TextView viewAllType) {
    this.rootView = rootView;
    this.showingTotalCount = showingTotalCount;
    this.viewAllType = viewAllType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssociationsLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssociationsLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the LinearLayout root rather than the parent.
    // Attaching, when requested, is done separately below.
    View root = inflater.inflate(R.layout.item_associations_load_more, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssociationsLoadMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and falls through to the throw with id still set.
    missingId: {
      id = R.id.showingTotalCount;
      TextView showingTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (showingTotalCount == null) {
        break missingId;
      }

      id = R.id.viewAllType;
      TextView viewAllType = ViewBindings.findChildViewById(rootView, id);
      if (viewAllType == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed. A root that has both children but is not a
      // LinearLayout throws ClassCastException here.
      return new ItemAssociationsLoadMoreBinding((LinearLayout) rootView, showingTotalCount,
          viewAllType);
    }
    // If showingTotalCount is absent, viewAllType is never looked up and id still holds
    // R.id.showingTotalCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
