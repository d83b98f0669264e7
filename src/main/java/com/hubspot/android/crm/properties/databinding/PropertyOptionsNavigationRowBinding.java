/*
 * Binds the property_options_navigation_row layout. The root ConstraintLayout is also exposed as
 * propertyOptionsSingleSelectionContainer, and bind finds disabledTouchArea and text by ID in that
 * order. A missing child ends the search with a NullPointerException naming its resource.
 */
package com.hubspot.android.crm.properties.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.properties.R;

public final class PropertyOptionsNavigationRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View disabledTouchArea;

  @NonNull
  public final ConstraintLayout propertyOptionsSingleSelectionContainer;

  @NonNull
  public final TextView text;

  private PropertyOptionsNavigationRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View disabledTouchArea,
      @NonNull ConstraintLayout propertyOptionsSingleSelectionContainer, @NonNull TextView text) {
    this.rootView = rootView;
    this.disabledTouchArea = disabledTouchArea;
    this.propertyOptionsSingleSelectionContainer = propertyOptionsSingleSelectionContainer;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyOptionsNavigationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyOptionsNavigationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.property_options_navigation_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyOptionsNavigationRowBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup for the error message after a break.
    int id;
    missingId: {
      id = R.id.disabledTouchArea;
      View disabledTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (disabledTouchArea == null) {
        break missingId;
      }

      // The container is the root, so it is cast rather than looked up. A root of another type
      // throws ClassCastException here, before the text lookup runs.
      ConstraintLayout propertyOptionsSingleSelectionContainer = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView and propertyOptionsSingleSelectionContainer are the same view.
      return new PropertyOptionsNavigationRowBinding((ConstraintLayout) rootView, disabledTouchArea,
          propertyOptionsSingleSelectionContainer, text);
    }
    // For example, a layout without the text child leaves id at R.id.text, and getResourceName
    // gives the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
