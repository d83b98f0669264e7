/*
 * Binds one single-selection row of property options: a ConstraintLayout root, a
 * CheckSelectionButton and a separate touch-area view. The inflate overloads build the view tree
 * and pass its root to bind. bind finds the two child views by ID and exposes them, plus the root
 * a second time, as final fields.
 */
package com.hubspot.android.crm.properties.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.properties.R;
import com.hubspot.uicomponents.buttons.CheckSelectionButton;

public final class PropertyOptionsSingleSelectionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View disabledTouchArea;

  /**
   * This is the same object that getRoot returns; bind assigns it from the cast root without any
   * lookup.
   */
  @NonNull
  public final ConstraintLayout propertyOptionsSingleSelectionContainer;

  @NonNull
  public final CheckSelectionButton selector;

  private PropertyOptionsSingleSelectionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View disabledTouchArea,
      @NonNull ConstraintLayout propertyOptionsSingleSelectionContainer,
      @NonNull CheckSelectionButton selector) {
    this.rootView = rootView;
    this.disabledTouchArea = disabledTouchArea;
    this.propertyOptionsSingleSelectionContainer = propertyOptionsSingleSelectionContainer;
    this.selector = selector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyOptionsSingleSelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyOptionsSingleSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only provides layout parameters here. When attachToParent is
    // true, the row is added by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.property_options_single_selection_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyOptionsSingleSelectionRowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.disabledTouchArea;
      View disabledTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (disabledTouchArea == null) {
        break missingId;
      }

      // The container is the root itself, so it has no lookup and can never be reported missing. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout propertyOptionsSingleSelectionContainer = (ConstraintLayout) rootView;

      id = R.id.selector;
      CheckSelectionButton selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      return new PropertyOptionsSingleSelectionRowBinding((ConstraintLayout) rootView,
          disabledTouchArea, propertyOptionsSingleSelectionContainer, selector);
    }
    // This is reached only through a break, when id holds either the disabledTouchArea or the
    // selector ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
