/*
 * Holds typed references to the views of the cell_selectable layout: a ConstraintLayout root with
 * two text views and an image. inflate builds the layout and hands it to bind. bind finds each
 * child by id and stops at the first one absent, so callers get either a complete binding or an
 * exception naming that id.
 */
package com.hubspot.android.common.selection.databinding;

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

import com.hubspot.android.common.selection.R;

public final class CellSelectableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView subTitle;

  private CellSelectableBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageView selectedIcon, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.content = content;
    this.selectedIcon = selectedIcon;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the root in the layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root, not the parent; the parent
    // still supplies layout params. attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.cell_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSelectableBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.selectedIcon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new CellSelectableBinding((ConstraintLayout) rootView, content, selectedIcon,
          subTitle);
    }
    // getResourceName gives the package:type/name form; if subTitle is absent the message ends in
    // id/subTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
