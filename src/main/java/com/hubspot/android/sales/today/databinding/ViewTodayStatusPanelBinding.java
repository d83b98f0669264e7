/*
 * Holds typed references to the view_today_status_panel layout, a ScrollView whose children are a
 * title, body text, icon and button. inflate builds the tree without attaching it, optionally adds
 * it to a parent afterwards, then calls bind, which finds each child by ID in a fixed order and
 * throws NullPointerException naming the first one absent.
 */
package com.hubspot.android.sales.today.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.today.R;

public final class ViewTodayStatusPanelBinding implements ViewBinding {
  private final ScrollView rootView;

  public final TextView statusPanelBodyTextView;

  public final Button statusPanelButton;

  public final ImageView statusPanelIconImageView;

  public final TextView statusPanelTitleTextView;

  private ViewTodayStatusPanelBinding(ScrollView rootView,
      TextView statusPanelBodyTextView, Button statusPanelButton,
      ImageView statusPanelIconImageView, TextView statusPanelTitleTextView) {
    this.rootView = rootView;
    this.statusPanelBodyTextView = statusPanelBodyTextView;
    this.statusPanelButton = statusPanelButton;
    this.statusPanelIconImageView = statusPanelIconImageView;
    this.statusPanelTitleTextView = statusPanelTitleTextView;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ViewTodayStatusPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTodayStatusPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it; attaching is left to the
    // next step, so the binding always receives the inflated root.
    View root = inflater.inflate(R.layout.view_today_status_panel, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTodayStatusPanelBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out with id set to that view's ID; for example, if the button is
    // absent, id is R.id.statusPanelButton and the icon and title lookups are skipped.
    missingId: {
      id = R.id.statusPanelBodyTextView;
      TextView statusPanelBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusPanelBodyTextView == null) {
        break missingId;
      }

      id = R.id.statusPanelButton;
      Button statusPanelButton = ViewBindings.findChildViewById(rootView, id);
      if (statusPanelButton == null) {
        break missingId;
      }

      id = R.id.statusPanelIconImageView;
      ImageView statusPanelIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusPanelIconImageView == null) {
        break missingId;
      }

      id = R.id.statusPanelTitleTextView;
      TextView statusPanelTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusPanelTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ScrollView.
      return new ViewTodayStatusPanelBinding((ScrollView) rootView, statusPanelBodyTextView,
          statusPanelButton, statusPanelIconImageView, statusPanelTitleTextView);
    }
    // Converts the numeric ID to its full resource name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
