/*
 * Binds a single owner row to its email and name text views. inflate creates the row and hands it
 * to bind, which requires both children and throws, naming the first missing id.
 */
package com.hubspot.android.crm.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.picker.R;

/**
 * Owner picker row: the owner's name and email.
 */
public final class ListItemOwnerPickerBinding implements ViewBinding {
  /**
   * The row root, reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView name;

  /**
   * Private, so every row binding comes from bind with both text views present.
   */
  private ListItemOwnerPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView email,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.email = email;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOwnerPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the root's layout_ attributes are then ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOwnerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_owner_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOwnerPickerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // email is checked before name, so a row lacking both reports email.
    missingId: {
      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after both lookups have succeeded.
      return new ListItemOwnerPickerBinding((ConstraintLayout) rootView, email, name);
    }
    // id holds whichever lookup broke out, and its resource name ends up in the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
