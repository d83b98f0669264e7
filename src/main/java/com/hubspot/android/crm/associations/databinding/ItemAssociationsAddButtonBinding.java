/*
 * Gives typed access to the views of the add-button association row, whose ConstraintLayout root
 * also serves as the header. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up the two required children by id and throws on the first one that is absent,
 * so every field of a constructed instance is non-null. The header field and getRoot return the
 * same object.
 */
package com.hubspot.android.crm.associations.databinding;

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

import com.hubspot.android.crm.associations.R;

public final class ItemAssociationsAddButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout associationsHeader;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ItemAssociationsAddButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout associationsHeader, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.associationsHeader = associationsHeader;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssociationsAddButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssociationsAddButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Passing false makes
    // the inflater return the layout root rather than the parent, and bind relies on that when it
    // casts the view.
    View root = inflater.inflate(R.layout.item_associations_add_button, parent, false);
    if (attachToParent) {
      // A caller passing true for attachToParent must also supply a non-null parent, because it is
      // used here directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssociationsAddButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The header is the root itself, reached by a cast rather than a lookup. A root of any other
      // type throws ClassCastException here, before id is ever assigned.
      ConstraintLayout associationsHeader = (ConstraintLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemAssociationsAddButtonBinding((ConstraintLayout) rootView, associationsHeader,
          icon, title);
    }
    // Reached only through a break, with id holding the lookup that returned null. For example, if
    // icon is found but title is not, the message names R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
