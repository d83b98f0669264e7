/*
 * Gives typed access to the views of a list item for a contact that already exists: a card
 * background, an avatar image, and email, message and name text views inside a ConstraintLayout
 * root. inflate loads the item layout, adds it to a parent only when asked, and then calls bind.
 * bind resolves the five children in a fixed order and throws a NullPointerException naming the
 * first missing id.
 */
package com.hubspot.android.crm.contacts.databinding;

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

import com.google.android.material.card.MaterialCardView;
import com.hubspot.android.crm.contacts.R;

public final class ItemContactAlreadyExistsBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView contactDetailsBackground;

  @NonNull
  public final ImageView existingContactAvatar;

  @NonNull
  public final TextView existingContactEmail;

  @NonNull
  public final TextView existingContactMessage;

  @NonNull
  public final TextView existingContactName;

  private ItemContactAlreadyExistsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView contactDetailsBackground,
      @NonNull ImageView existingContactAvatar, @NonNull TextView existingContactEmail,
      @NonNull TextView existingContactMessage, @NonNull TextView existingContactName) {
    this.rootView = rootView;
    this.contactDetailsBackground = contactDetailsBackground;
    this.existingContactAvatar = existingContactAvatar;
    this.existingContactEmail = existingContactEmail;
    this.existingContactMessage = existingContactMessage;
    this.existingContactName = existingContactName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactAlreadyExistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactAlreadyExistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the returned view is the item root, not the parent; attaching is a separate
    // step.
    View root = inflater.inflate(R.layout.item_contact_already_exists, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactAlreadyExistsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Breaking out of this block is the only way to reach the error path, and id then holds the
    // lookup that returned null, for example R.id.existingContactEmail when the email view is
    // absent.
    missingId: {
      id = R.id.contactDetailsBackground;
      MaterialCardView contactDetailsBackground = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailsBackground == null) {
        break missingId;
      }

      id = R.id.existingContactAvatar;
      ImageView existingContactAvatar = ViewBindings.findChildViewById(rootView, id);
      if (existingContactAvatar == null) {
        break missingId;
      }

      id = R.id.existingContactEmail;
      TextView existingContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (existingContactEmail == null) {
        break missingId;
      }

      id = R.id.existingContactMessage;
      TextView existingContactMessage = ViewBindings.findChildViewById(rootView, id);
      if (existingContactMessage == null) {
        break missingId;
      }

      id = R.id.existingContactName;
      TextView existingContactName = ViewBindings.findChildViewById(rootView, id);
      if (existingContactName == null) {
        break missingId;
      }

      // Casting the passed view throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemContactAlreadyExistsBinding((ConstraintLayout) rootView,
          contactDetailsBackground, existingContactAvatar, existingContactEmail,
          existingContactMessage, existingContactName);
    }
    // The resource name gives a readable id in the exception message in place of the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
