/*
 * Binds the text edit property cell: a ConstraintLayout root holding a TextInputLayout, a
 * TextInputEditText and a textRequired text view. Inflate creates the root and calls bind, which
 * finds the three children in order. The holder is constructed only if each child exists;
 * otherwise bind throws with the first missing ID.
 */
package com.hubspot.android.crm.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hubspot.android.crm.views.R;

public final class ViewTextEditPropertyCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root. Here the container is the
   * root itself, not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout clickablePropertyCellContainer;

  @NonNull
  public final TextInputEditText propertyEditText;

  @NonNull
  public final TextInputLayout propertyEditTextLayout;

  @NonNull
  public final TextView textRequired;

  private ViewTextEditPropertyCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clickablePropertyCellContainer,
      @NonNull TextInputEditText propertyEditText,
      @NonNull TextInputLayout propertyEditTextLayout, @NonNull TextView textRequired) {
    this.rootView = rootView;
    this.clickablePropertyCellContainer = clickablePropertyCellContainer;
    this.propertyEditText = propertyEditText;
    this.propertyEditTextLayout = propertyEditTextLayout;
    this.textRequired = textRequired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextEditPropertyCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextEditPropertyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, the root is added
    // afterwards through parent.addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.view_text_edit_property_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextEditPropertyCellBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      // This cast runs first, so a root of another type throws ClassCastException before any child
      // lookup.
      ConstraintLayout clickablePropertyCellContainer = (ConstraintLayout) rootView;

      // The edit text and its layout are each looked up from the root by ID, so how they are
      // nested in the layout does not affect binding.
      id = R.id.propertyEditText;
      TextInputEditText propertyEditText = ViewBindings.findChildViewById(rootView, id);
      if (propertyEditText == null) {
        break missingId;
      }

      id = R.id.propertyEditTextLayout;
      TextInputLayout propertyEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyEditTextLayout == null) {
        break missingId;
      }

      id = R.id.textRequired;
      TextView textRequired = ViewBindings.findChildViewById(rootView, id);
      if (textRequired == null) {
        break missingId;
      }

      return new ViewTextEditPropertyCellBinding((ConstraintLayout) rootView,
          clickablePropertyCellContainer, propertyEditText, propertyEditTextLayout, textRequired);
    }
    // Example: a layout lacking textRequired passes the first two lookups and leaves id as
    // R.id.textRequired, so the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
