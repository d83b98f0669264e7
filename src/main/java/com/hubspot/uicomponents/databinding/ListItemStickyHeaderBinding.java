/*
 * Binds a header list item: a ConstraintLayout root with a main text and an end text. inflate
 * creates the root unattached, adds it to the parent when asked, and passes it to bind. bind finds
 * both texts by id before the binding exists, so its fields are never null.
 */
package com.hubspot.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.uicomponents.R;

public final class ListItemStickyHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerEndText;

  @NonNull
  public final TextView headerText;

  private ListItemStickyHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerEndText, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerEndText = headerEndText;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStickyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item with no parent, so no parent layout params are applied and the caller must
    // add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStickyHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // headerEndText is looked up before headerText, so when both are absent the error names
      // headerEndText.
      TextView headerEndText = ViewBindings.findChildViewById(rootView, R.id.headerEndText);
      if (headerEndText == null) {
        id = R.id.headerEndText;
        break missingId;
      }
      TextView headerText = ViewBindings.findChildViewById(rootView, R.id.headerText);
      if (headerText == null) {
        id = R.id.headerText;
        break missingId;
      }
      // The root is cast last, so the missing-view check runs before a wrong root type could raise
      // ClassCastException.
      return new ListItemStickyHeaderBinding((ConstraintLayout) rootView, headerEndText,
          headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
