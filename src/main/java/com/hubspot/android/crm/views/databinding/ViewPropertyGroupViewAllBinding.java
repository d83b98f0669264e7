/*
 * Binds the property group view-all row: a LinearLayout root with a property text view and a
 * view-all text view. Inflating goes through bind, which requires both texts. If one is missing,
 * bind throws and names the first missing ID before any holder is built.
 */
package com.hubspot.android.crm.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.views.R;

public final class ViewPropertyGroupViewAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView propertyTextView;

  @NonNull
  public final TextView viewAll;

  private ViewPropertyGroupViewAllBinding(@NonNull LinearLayout rootView,
      @NonNull TextView propertyTextView, @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.propertyTextView = propertyTextView;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPropertyGroupViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and without layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPropertyGroupViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added by addView
    // after the inflater returns.
    View root = inflater.inflate(R.layout.view_property_group_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPropertyGroupViewAllBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in an exception naming its ID.
    int id;
    // propertyTextView is checked before viewAll, so when both are absent the message names
    // propertyTextView.
    missingId: {
      id = R.id.propertyTextView;
      TextView propertyTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyTextView == null) {
        break missingId;
      }

      id = R.id.viewAll;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups pass.
      return new ViewPropertyGroupViewAllBinding((LinearLayout) rootView, propertyTextView,
          viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
