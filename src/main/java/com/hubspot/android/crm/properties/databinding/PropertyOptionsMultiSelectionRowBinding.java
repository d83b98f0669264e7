/*
 * Binds the property_options_multi_selection_row layout. The root ConstraintLayout is kept both as
 * the root and as propertyOptionHolder. bind finds the disabled touch area, checkbox and name text
 * by ID, in that order. The first missing child ends the search with a NullPointerException naming
 * its resource.
 */
package com.hubspot.android.crm.properties.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.properties.R;

public final class PropertyOptionsMultiSelectionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View disabledTouchArea;

  @NonNull
  public final CheckBox propertyOptionCheckbox;

  @NonNull
  public final ConstraintLayout propertyOptionHolder;

  @NonNull
  public final TextView propertyOptionNameText;

  private PropertyOptionsMultiSelectionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View disabledTouchArea, @NonNull CheckBox propertyOptionCheckbox,
      @NonNull ConstraintLayout propertyOptionHolder, @NonNull TextView propertyOptionNameText) {
    this.rootView = rootView;
    this.disabledTouchArea = disabledTouchArea;
    this.propertyOptionCheckbox = propertyOptionCheckbox;
    this.propertyOptionHolder = propertyOptionHolder;
    this.propertyOptionNameText = propertyOptionNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyOptionsMultiSelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyOptionsMultiSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and only added by hand when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.property_options_multi_selection_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyOptionsMultiSelectionRowBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so a break reports the right child.
    int id;
    missingId: {
      id = R.id.disabledTouchArea;
      View disabledTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (disabledTouchArea == null) {
        break missingId;
      }

      id = R.id.propertyOptionCheckbox;
      CheckBox propertyOptionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (propertyOptionCheckbox == null) {
        break missingId;
      }

      // The holder is the root itself and needs no lookup. The cast comes before the name text
      // lookup, so a wrong root type raises ClassCastException before a missing name text would be
      // reported.
      ConstraintLayout propertyOptionHolder = (ConstraintLayout) rootView;

      id = R.id.propertyOptionNameText;
      TextView propertyOptionNameText = ViewBindings.findChildViewById(rootView, id);
      if (propertyOptionNameText == null) {
        break missingId;
      }

      // rootView and propertyOptionHolder receive the same object.
      return new PropertyOptionsMultiSelectionRowBinding((ConstraintLayout) rootView,
          disabledTouchArea, propertyOptionCheckbox, propertyOptionHolder, propertyOptionNameText);
    }
    // For example, if the checkbox is absent, id still equals R.id.propertyOptionCheckbox, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
