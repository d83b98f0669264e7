/*
 * Binds the association action layout, a ConstraintLayout row with an action icon, action text,
 * and dividers at top and bottom. Inflating goes through bind, which looks up the four children by
 * id in a fixed order. It either wraps them together with the root or throws naming the first id
 * not found.
 */
package com.hubspot.android.sales.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.tasks.R;

public final class ViewAssociationActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView actionText;

  /**
   * Both dividers are plain View fields, so bind accepts any view type that carries those ids.
   */
  @NonNull
  public final View associationDividerBottom;

  @NonNull
  public final View associationDividerTop;

  private ViewAssociationActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionIcon, @NonNull TextView actionText,
      @NonNull View associationDividerBottom, @NonNull View associationDividerTop) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.actionText = actionText;
    this.associationDividerBottom = associationDividerBottom;
    this.associationDividerTop = associationDividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssociationActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to size the layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAssociationActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflated root, not the parent, is returned and bound. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_association_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAssociationActionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.actionIcon;
      // Each lookup checks only the root's descendants, so an id carried by the root itself would
      // count as missing.
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.associationDividerBottom;
      View associationDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (associationDividerBottom == null) {
        break missingId;
      }

      id = R.id.associationDividerTop;
      View associationDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (associationDividerTop == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other type throws ClassCastException, even
      // after all four lookups have succeeded.
      return new ViewAssociationActionBinding((ConstraintLayout) rootView, actionIcon, actionText,
          associationDividerBottom, associationDividerTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
