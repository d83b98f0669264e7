package com.hubspot.android.sales.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.keyboard.R;

/**
 * Binds meetingLinkName and meetingLinkValue under a LinearLayout root. Neither may be absent.
 */
public final class ItemMeetingLinkBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView meetingLinkName;

  public final TextView meetingLinkValue;

  private ItemMeetingLinkBinding(LinearLayout rootView,
      TextView meetingLinkName, TextView meetingLinkValue) {
    this.rootView = rootView;
    this.meetingLinkName = meetingLinkName;
    this.meetingLinkValue = meetingLinkValue;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMeetingLinkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMeetingLinkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView runs only when attachToParent is true, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_meeting_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMeetingLinkBinding bind(View rootView) {
    int id;
    // Lookup order decides which id the error reports when both views are missing.
    missingId: {
      id = R.id.meetingLinkName;
      TextView meetingLinkName = ViewBindings.findChildViewById(rootView, id);
      if (meetingLinkName == null) {
        break missingId;
      }

      id = R.id.meetingLinkValue;
      TextView meetingLinkValue = ViewBindings.findChildViewById(rootView, id);
      if (meetingLinkValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemMeetingLinkBinding((LinearLayout) rootView, meetingLinkName, meetingLinkValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
