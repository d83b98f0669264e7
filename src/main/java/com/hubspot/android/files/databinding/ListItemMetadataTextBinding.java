/*
 * Wraps one row of the metadata list, a title, a body and a copy-to-clipboard text view, in a
 * typed binding. inflate builds the row from R.layout.list_item_metadata_text, optionally adding
 * it to a parent, and bind looks up the three children by ID, throwing if any is missing.
 */
package com.hubspot.android.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.files.R;

public final class ListItemMetadataTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView copyToClipboard;

  @NonNull
  public final TextView title;

  private ListItemMetadataTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull TextView copyToClipboard, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.copyToClipboard = copyToClipboard;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMetadataTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMetadataTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_metadata_text, parent, false);
    // Attaching is done here rather than by the inflater, which is always told not to attach, so
    // bind still receives the row's own root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMetadataTextBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order body, copyToClipboard, title; the first one not found breaks
    // out with id set to it, so only that view is named in the error.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.copyToClipboard;
      TextView copyToClipboard = ViewBindings.findChildViewById(rootView, id);
      if (copyToClipboard == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListItemMetadataTextBinding((ConstraintLayout) rootView, body, copyToClipboard,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
