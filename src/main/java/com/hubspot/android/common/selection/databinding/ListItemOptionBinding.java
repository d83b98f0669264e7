/*
 * Holds typed references to the views of one option row, whose root is a FrameLayout. Callers
 * either inflate the layout through one of the two inflate overloads, which both end in bind, or
 * pass an already inflated row straight to bind. bind looks up each child by id and builds the
 * binding only when all five are found. Otherwise it throws with the resource name of the first
 * missing id, so a layout that drops or renames a view fails at bind time and not at first use.
 */
package com.hubspot.android.common.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.common.selection.R;
import com.hubspot.uicomponents.badges.NewBadgeView;

public final class ListItemOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NewBadgeView listItemNewBadge;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  private ListItemOptionBinding(@NonNull FrameLayout rootView,
      @NonNull NewBadgeView listItemNewBadge, @NonNull ImageView selectedIcon,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.listItemNewBadge = listItemNewBadge;
    this.selectedIcon = selectedIcon;
    this.subtitle = subtitle;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the returned root is the row itself and not
    // the parent; attaching is done by hand below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOptionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out to the shared error path while id still
    // holds the id that failed. For example, if title is absent, id is R.id.title and the message
    // names that resource.
    missingId: {
      id = R.id.listItemNewBadge;
      NewBadgeView listItemNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (listItemNewBadge == null) {
        break missingId;
      }

      id = R.id.selectedIcon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ListItemOptionBinding((FrameLayout) rootView, listItemNewBadge, selectedIcon,
          subtitle, title, titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
