/*
 * Binds the properties_group_header layout, a ConstraintLayout that holds an action button, a
 * dropdown arrow, a count label, a title and a Barrier, and exposes each of these as a field.
 * inflate creates the view against parent without attaching it, adds it when asked and passes it
 * to bind. bind looks up each of the five children by ID, and the constructor is reached only when
 * all five are found. Otherwise bind throws, so it never returns a partly filled binding.
 */
package com.hubspot.android.crm.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.views.R;

public final class PropertiesGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button headerActionButton;

  @NonNull
  public final ImageView headerDropdownArrow;

  @NonNull
  public final TextView propertyCountLabel;

  @NonNull
  public final TextView propertyHeaderTitle;

  @NonNull
  public final Barrier textToActionBarrier;

  private PropertiesGroupHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button headerActionButton, @NonNull ImageView headerDropdownArrow,
      @NonNull TextView propertyCountLabel, @NonNull TextView propertyHeaderTitle,
      @NonNull Barrier textToActionBarrier) {
    this.rootView = rootView;
    this.headerActionButton = headerActionButton;
    this.headerDropdownArrow = headerDropdownArrow;
    this.propertyCountLabel = propertyCountLabel;
    this.propertyHeaderTitle = propertyHeaderTitle;
    this.textToActionBarrier = textToActionBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertiesGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertiesGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.properties_group_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertiesGroupHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup store its ID and jump past the constructor to the
    // error path, so reaching the return means every view was found.
    missingId: {
      // The lookup order decides which ID is reported when several are missing. For example, with
      // both the arrow and the title absent, the arrow is reported because it is checked first.
      Button headerActionButton = ViewBindings.findChildViewById(rootView, R.id.headerActionButton);
      if (headerActionButton == null) {
        id = R.id.headerActionButton;
        break missingId;
      }

      ImageView headerDropdownArrow = ViewBindings.findChildViewById(rootView, R.id.headerDropdownArrow);
      if (headerDropdownArrow == null) {
        id = R.id.headerDropdownArrow;
        break missingId;
      }

      TextView propertyCountLabel = ViewBindings.findChildViewById(rootView, R.id.propertyCountLabel);
      if (propertyCountLabel == null) {
        id = R.id.propertyCountLabel;
        break missingId;
      }

      TextView propertyHeaderTitle = ViewBindings.findChildViewById(rootView, R.id.propertyHeaderTitle);
      if (propertyHeaderTitle == null) {
        id = R.id.propertyHeaderTitle;
        break missingId;
      }

      Barrier textToActionBarrier = ViewBindings.findChildViewById(rootView, R.id.textToActionBarrier);
      if (textToActionBarrier == null) {
        id = R.id.textToActionBarrier;
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's root type
      // changes.
      return new PropertiesGroupHeaderBinding((ConstraintLayout) rootView, headerActionButton,
          headerDropdownArrow, propertyCountLabel, propertyHeaderTitle, textToActionBarrier);
    }
    // Turns the stored numeric ID into its resource name so the exception message names the
    // missing view. getResourceName itself throws if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
