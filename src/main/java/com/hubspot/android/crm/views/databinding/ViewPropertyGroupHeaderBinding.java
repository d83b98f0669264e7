/*
 * Gives typed access to a property group header: a dropdown arrow image, a count label, a title
 * and a barrier inside a ConstraintLayout root. The inflate overloads create the root and pass it
 * to bind. Bind finds the four children in order and constructs the holder only when all are
 * present; otherwise it throws with the first missing ID.
 */
package com.hubspot.android.crm.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.views.R;

public final class ViewPropertyGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerDropdownArrow;

  @NonNull
  public final TextView propertyCountLabel;

  @NonNull
  public final TextView propertyHeaderTitle;

  /**
   * Required like the visible views, so removing this barrier from the layout makes every bind
   * fail.
   */
  @NonNull
  public final Barrier textToActionBarrier;

  private ViewPropertyGroupHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerDropdownArrow, @NonNull TextView propertyCountLabel,
      @NonNull TextView propertyHeaderTitle, @NonNull Barrier textToActionBarrier) {
    this.rootView = rootView;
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
  public static ViewPropertyGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPropertyGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is turned off gives the root layout params from parent
    // without attaching it. When attachToParent is true, addView then adds it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_property_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPropertyGroupHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in an exception naming its ID.
    int id;
    // Lookups go arrow, count label, title, then barrier. A missing arrow is reported even if
    // later views are missing too.
    missingId: {
      id = R.id.headerDropdownArrow;
      ImageView headerDropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (headerDropdownArrow == null) {
        break missingId;
      }

      id = R.id.propertyCountLabel;
      TextView propertyCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (propertyCountLabel == null) {
        break missingId;
      }

      id = R.id.propertyHeaderTitle;
      TextView propertyHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (propertyHeaderTitle == null) {
        break missingId;
      }

      id = R.id.textToActionBarrier;
      Barrier textToActionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (textToActionBarrier == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all four lookups succeed.
      return new ViewPropertyGroupHeaderBinding((ConstraintLayout) rootView, headerDropdownArrow,
          propertyCountLabel, propertyHeaderTitle, textToActionBarrier);
    }
    // id holds the ID of the lookup that broke out, and it is resolved to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
