/*
 * Binds the layout for one engagement metadata row, exposing its label and value text views under
 * a LinearLayout root. Both inflate overloads funnel into bind. bind looks up each child by ID and
 * builds the holder, or throws when a required view is absent.
 */
package com.hubspot.android.crm.engagements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.engagements.R;

/**
 * The ViewBinding associated with the list_item_engagement_metadata.xml layout.
 */
public final class ListItemEngagementMetadataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  /**
   * Private, so instances come only from bind, after both child views have been found.
   */
  private ListItemEngagementMetadataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView label, @NonNull TextView value) {
    this.rootView = rootView;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEngagementMetadataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row is inflated without a container, so no parent supplies its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEngagementMetadataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new row rather than the parent. When
    // attachToParent is true, the row is added below instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_engagement_metadata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEngagementMetadataBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID being looked up, so a break leaves it holding the first missing view,
    // checked in the order label then value.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ListItemEngagementMetadataBinding((LinearLayout) rootView, label, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
