/*
 * Binds the clickable property cell layout: a FrameLayout root holding a ConstraintLayout
 * container with title, value, required and view-all texts, large and small end icons, an overflow
 * menu button and two barriers. Inflate creates the root and hands it to bind, which resolves all
 * twelve children by ID in declaration order and builds the holder only when none is missing. The
 * binding keeps no state beyond these references, and getRoot returns the FrameLayout.
 */
package com.hubspot.android.crm.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.views.R;

public final class ViewClickablePropertyCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike the text edit cell binding, this container is a child found by ID, not the root itself.
   */
  @NonNull
  public final ConstraintLayout clickablePropertyCellContainer;

  /**
   * The Barrier fields are ConstraintLayout helpers that are bound like any other child. They must
   * be present in the layout even though they only take part in constraints.
   */
  @NonNull
  public final Barrier endBarrier;

  @NonNull
  public final ImageView endIconLarge;

  @NonNull
  public final ImageView endIconSmall;

  @NonNull
  public final Barrier iconBarrier;

  @NonNull
  public final ImageButton overflowMenu;

  /**
   * Both title views are required, so the layout must contain the no-value and with-value titles
   * at the same time. This binding does not set which one is visible.
   */
  @NonNull
  public final TextView propertyTitleWithNoValue;

  @NonNull
  public final TextView propertyTitleWithValue;

  @NonNull
  public final TextView propertyValue;

  @NonNull
  public final LinearLayout propertyWithValueContainer;

  @NonNull
  public final TextView textRequired;

  @NonNull
  public final TextView viewAllText;

  private ViewClickablePropertyCellBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clickablePropertyCellContainer, @NonNull Barrier endBarrier,
      @NonNull ImageView endIconLarge, @NonNull ImageView endIconSmall,
      @NonNull Barrier iconBarrier, @NonNull ImageButton overflowMenu,
      @NonNull TextView propertyTitleWithNoValue, @NonNull TextView propertyTitleWithValue,
      @NonNull TextView propertyValue, @NonNull LinearLayout propertyWithValueContainer,
      @NonNull TextView textRequired, @NonNull TextView viewAllText) {
    this.rootView = rootView;
    this.clickablePropertyCellContainer = clickablePropertyCellContainer;
    this.endBarrier = endBarrier;
    this.endIconLarge = endIconLarge;
    this.endIconSmall = endIconSmall;
    this.iconBarrier = iconBarrier;
    this.overflowMenu = overflowMenu;
    this.propertyTitleWithNoValue = propertyTitleWithNoValue;
    this.propertyTitleWithValue = propertyTitleWithValue;
    this.propertyValue = propertyValue;
    this.propertyWithValueContainer = propertyWithValueContainer;
    this.textRequired = textRequired;
    this.viewAllText = viewAllText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClickablePropertyCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout params, with attaching turned off. When
   * attachToParent is true, the root is added afterwards with addView, so parent must then be
   * non-null.
   */
  @NonNull
  public static ViewClickablePropertyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_clickable_property_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClickablePropertyCellBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in an exception naming its ID.
    int id;
    // Twelve lookups run in a fixed order. A break from any of them leaves id set to that view's
    // ID and jumps past the return to the exception.
    missingId: {
      id = R.id.clickablePropertyCellContainer;
      // The generic lookup casts to the declared type. A view that has this ID but another class
      // throws ClassCastException here instead of taking the missing-ID path.
      ConstraintLayout clickablePropertyCellContainer = ViewBindings.findChildViewById(rootView, id);
      if (clickablePropertyCellContainer == null) {
        break missingId;
      }

      id = R.id.endBarrier;
      Barrier endBarrier = ViewBindings.findChildViewById(rootView, id);
      if (endBarrier == null) {
        break missingId;
      }

      id = R.id.endIconLarge;
      ImageView endIconLarge = ViewBindings.findChildViewById(rootView, id);
      if (endIconLarge == null) {
        break missingId;
      }

      id = R.id.endIconSmall;
      ImageView endIconSmall = ViewBindings.findChildViewById(rootView, id);
      if (endIconSmall == null) {
        break missingId;
      }

      id = R.id.iconBarrier;
      Barrier iconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (iconBarrier == null) {
        break missingId;
      }

      id = R.id.overflowMenu;
      ImageButton overflowMenu = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenu == null) {
        break missingId;
      }

      id = R.id.propertyTitleWithNoValue;
      TextView propertyTitleWithNoValue = ViewBindings.findChildViewById(rootView, id);
      if (propertyTitleWithNoValue == null) {
        break missingId;
      }

      id = R.id.propertyTitleWithValue;
      TextView propertyTitleWithValue = ViewBindings.findChildViewById(rootView, id);
      if (propertyTitleWithValue == null) {
        break missingId;
      }

      id = R.id.propertyValue;
      TextView propertyValue = ViewBindings.findChildViewById(rootView, id);
      if (propertyValue == null) {
        break missingId;
      }

      id = R.id.propertyWithValueContainer;
      LinearLayout propertyWithValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (propertyWithValueContainer == null) {
        break missingId;
      }

      id = R.id.textRequired;
      TextView textRequired = ViewBindings.findChildViewById(rootView, id);
      if (textRequired == null) {
        break missingId;
      }

      id = R.id.viewAllText;
      TextView viewAllText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all children are found, so a wrong root type
      // fails here, after the lookups have succeeded.
      return new ViewClickablePropertyCellBinding((FrameLayout) rootView,
          clickablePropertyCellContainer, endBarrier, endIconLarge, endIconSmall, iconBarrier,
          overflowMenu, propertyTitleWithNoValue, propertyTitleWithValue, propertyValue,
          propertyWithValueContainer, textRequired, viewAllText);
    }
    // Example: if endIconSmall is absent, the four lookups before it pass, id equals
    // R.id.endIconSmall, and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
