/*
 * Binds a bottom sheet list row: a ConstraintLayout root with an image inside its own frame, title
 * and subtitle texts, and a selected icon. The root is exposed twice, through getRoot and as
 * itemContainer, while the other five views are found by id in bind. Both inflate overloads create
 * the row unattached, attach it if asked, and end in bind.
 */
package com.hubspot.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.uicomponents.R;

public final class ListItemBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root itself rather than from an id lookup, so
   * it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final FrameLayout itemImageContainer;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView selectedIcon;

  private ListItemBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView itemImage,
      @NonNull FrameLayout itemImageContainer, @NonNull TextView itemSubtitle,
      @NonNull TextView itemTitle, @NonNull ImageView selectedIcon) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.itemImage = itemImage;
    this.itemImageContainer = itemImageContainer;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
    this.selectedIcon = selectedIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException ahead of the missing-view check.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      // The remaining lookups run in field order: itemImage, itemImageContainer, itemSubtitle,
      // itemTitle, selectedIcon. The first null one sets id and leaves the block.
      ImageView itemImage = ViewBindings.findChildViewById(rootView, R.id.itemImage);
      if (itemImage == null) {
        id = R.id.itemImage;
        break missingId;
      }
      FrameLayout itemImageContainer = ViewBindings.findChildViewById(rootView, R.id.itemImageContainer);
      if (itemImageContainer == null) {
        id = R.id.itemImageContainer;
        break missingId;
      }
      TextView itemSubtitle = ViewBindings.findChildViewById(rootView, R.id.itemSubtitle);
      if (itemSubtitle == null) {
        id = R.id.itemSubtitle;
        break missingId;
      }
      TextView itemTitle = ViewBindings.findChildViewById(rootView, R.id.itemTitle);
      if (itemTitle == null) {
        id = R.id.itemTitle;
        break missingId;
      }
      // For example, if only selectedIcon is absent, the four earlier lookups succeed, id becomes
      // selectedIcon, and the exception names that view.
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, R.id.selectedIcon);
      if (selectedIcon == null) {
        id = R.id.selectedIcon;
        break missingId;
      }
      return new ListItemBottomSheetBinding((ConstraintLayout) rootView, itemContainer, itemImage,
          itemImageContainer, itemSubtitle, itemTitle, selectedIcon);
    }
    // Reached only through a break, with id set to the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
