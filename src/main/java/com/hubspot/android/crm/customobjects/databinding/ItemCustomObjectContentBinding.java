/*
 * Binds item_custom_object_content to typed fields: a ConstraintLayout row with name, subtitle and
 * detail text views. inflate creates the view and hands it to bind. bind looks up the three text
 * views by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.hubspot.android.crm.customobjects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.customobjects.R;

public final class ItemCustomObjectContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDetail;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemSubtitle;

  /**
   * Holds the same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  private ItemCustomObjectContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDetail, @NonNull TextView itemName, @NonNull TextView itemSubtitle,
      @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.itemDetail = itemDetail;
    this.itemName = itemName;
    this.itemSubtitle = itemSubtitle;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomObjectContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomObjectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the row is added to it only when
    // attachToParent is true. Attaching with a null parent fails on the null reference.
    View root = inflater.inflate(R.layout.item_custom_object_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomObjectContentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order detail, name, subtitle, and a break leaves id at the first missing
    // one.
    missingId: {
      id = R.id.itemDetail;
      TextView itemDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemDetail == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemSubtitle;
      TextView itemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitle == null) {
        break missingId;
      }

      // The root itself fills the linearLayout field, so only three ids are looked up. A root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      return new ItemCustomObjectContentBinding((ConstraintLayout) rootView, itemDetail, itemName,
          itemSubtitle, linearLayout);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
