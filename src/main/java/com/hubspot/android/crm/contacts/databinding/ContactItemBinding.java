/*
 * Holds typed references to the three text views of a contact list item whose root is a
 * ConstraintLayout. inflate builds the view tree from R.layout.contact_item and passes it to bind.
 * bind looks up each child by id and fails at once when one is absent.
 */
package com.hubspot.android.crm.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.contacts.R;

public final class ContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cachedContactDetail;

  @NonNull
  public final TextView cachedContactName;

  @NonNull
  public final TextView cachedContactSubtitle;

  private ContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cachedContactDetail, @NonNull TextView cachedContactName,
      @NonNull TextView cachedContactSubtitle) {
    this.rootView = rootView;
    this.cachedContactDetail = cachedContactDetail;
    this.cachedContactName = cachedContactName;
    this.cachedContactSubtitle = cachedContactSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent only supplies layout params. Attaching is
    // then done explicitly, which keeps the returned root as the item view itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to one shared error path. At that point id
    // still holds the resource id that was not found.
    missingId: {
      id = R.id.cachedContactDetail;
      TextView cachedContactDetail = ViewBindings.findChildViewById(rootView, id);
      if (cachedContactDetail == null) {
        break missingId;
      }

      id = R.id.cachedContactName;
      TextView cachedContactName = ViewBindings.findChildViewById(rootView, id);
      if (cachedContactName == null) {
        break missingId;
      }

      id = R.id.cachedContactSubtitle;
      TextView cachedContactSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cachedContactSubtitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ContactItemBinding((ConstraintLayout) rootView, cachedContactDetail,
          cachedContactName, cachedContactSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
