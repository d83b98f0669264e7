/*
 * Inflates or wraps the cell_review_step_one layout and exposes its checkbox, its two text views
 * for a property and its value, and its root. inflate always ends in bind, which also accepts a
 * root inflated elsewhere. bind looks up the children in a fixed order and stops at the first
 * absent one. It then throws NullPointerException naming that view's resource id, so a layout that
 * lost a view fails at binding rather than at first use.
 */
package com.hubspot.bizcard.databinding;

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

import com.hubspot.bizcard.R;

public final class CellReviewStepOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView property;

  @NonNull
  public final TextView propertyValue;

  /**
   * Refers to the root view itself, not a child; bind fills it by casting rootView, so it and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout stepOneCell;

  private CellReviewStepOneBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox, @NonNull TextView property, @NonNull TextView propertyValue, @NonNull ConstraintLayout stepOneCell) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.property = property;
    this.propertyValue = propertyValue;
    this.stepOneCell = stepOneCell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellReviewStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellReviewStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the view is not attached here;
    // attaching happens only below when attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.cell_review_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReviewStepOneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run checkBox, property, propertyValue; any null breaks out of the block with id left
    // at the view that was missing.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.property;
      TextView property = ViewBindings.findChildViewById(rootView, id);
      if (property == null) {
        break missingId;
      }

      id = R.id.propertyValue;
      TextView propertyValue = ViewBindings.findChildViewById(rootView, id);
      if (propertyValue == null) {
        break missingId;
      }

      ConstraintLayout stepOneCell = (ConstraintLayout) rootView;

      return new CellReviewStepOneBinding((ConstraintLayout) rootView, checkBox, property, propertyValue, stepOneCell);
    }
    // Reached only through a break; e.g. a missing propertyValue reports propertyValue's resource
    // name, not checkBox's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
