/*
 * Binds the search header row from list_item_crm_search_header, exposing its main and end text
 * views under a ConstraintLayout root. inflate creates the row and always passes it to bind, which
 * resolves both text views by id and throws if either is missing.
 */
package com.hubspot.android.crm.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.search.R;

public final class ListItemCrmSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchHeaderEndText;

  @NonNull
  public final TextView searchHeaderText;

  private ListItemCrmSearchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchHeaderEndText, @NonNull TextView searchHeaderText) {
    this.rootView = rootView;
    this.searchHeaderEndText = searchHeaderEndText;
    this.searchHeaderText = searchHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCrmSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCrmSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false here, the parent supplies layout params without the inflater
    // attaching the row.
    View root = inflater.inflate(R.layout.list_item_crm_search_header, parent, false);
    if (attachToParent) {
      // Manual attachment needs a real parent; a null one throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCrmSearchHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // searchHeaderEndText is checked first, so if both views are missing the error names it.
      id = R.id.searchHeaderEndText;
      TextView searchHeaderEndText = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderEndText == null) {
        break missingId;
      }

      id = R.id.searchHeaderText;
      TextView searchHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ListItemCrmSearchHeaderBinding((ConstraintLayout) rootView, searchHeaderEndText,
          searchHeaderText);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
