/*
 * Binds a list-item layout to typed fields: a ConstraintLayout root holding three TextViews,
 * copyLink, subtitle and title. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing view to bind. Both paths end in bind, which looks up each child by
 * ID and stops with an exception if any one is absent.
 */
package com.hubspot.android.email.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.email.R;

public final class MeetingLinkListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copyLink;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private MeetingLinkListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView copyLink, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.copyLink = copyLink;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingLinkListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view is inflated without parent layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingLinkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attach left false.
    // Attaching happens by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.meeting_link_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingLinkListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the first missing child
    // for the error message. Lookups run in the order copyLink, subtitle, title.
    missingId: {
      id = R.id.copyLink;
      TextView copyLink = ViewBindings.findChildViewById(rootView, id);
      if (copyLink == null) {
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

      // The cast needs the root view itself to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new MeetingLinkListItemBinding((ConstraintLayout) rootView, copyLink, subtitle,
          title);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name,
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
