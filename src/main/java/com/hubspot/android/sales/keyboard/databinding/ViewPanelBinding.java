/*
 * Holds the view_panel layout's views under a LinearLayout root: a title and a body text view, an
 * icon image view and a button. inflate builds the layout and hands its root to bind, which
 * resolves the four children by id and returns them with the root. bind can also wrap a view
 * inflated elsewhere, as long as that view contains all four ids.
 */
package com.hubspot.android.sales.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.keyboard.R;

public final class ViewPanelBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView statusPanelBodyTextView;

  @NonNull public final Button statusPanelButton;

  @NonNull public final ImageView statusPanelIconImageView;

  @NonNull public final TextView statusPanelTitleTextView;

  private ViewPanelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statusPanelBodyTextView, @NonNull Button statusPanelButton,
      @NonNull ImageView statusPanelIconImageView, @NonNull TextView statusPanelTitleTextView) {
    this.rootView = rootView;
    this.statusPanelBodyTextView = statusPanelBodyTextView;
    this.statusPanelButton = statusPanelButton;
    this.statusPanelIconImageView = statusPanelIconImageView;
    this.statusPanelTitleTextView = statusPanelTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPanelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run body, button, icon, title, and id is set before each one. The exception text
    // therefore names the first view not found, resolved to its resource name.
    missingId: {
      id = R.id.statusPanelBodyTextView;
      TextView statusPanelBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusPanelBodyTextView == null) {
        break missingId;
      }

      id = R.id.statusPanelButton;
      // A view with this id that is not a Button causes a ClassCastException at this assignment
      // instead of the missing-view error.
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

      // The root cast requires a LinearLayout; any other root type throws ClassCastException, but
      // only after all four lookups succeed.
      return new ViewPanelBinding((LinearLayout) rootView, statusPanelBodyTextView,
          statusPanelButton, statusPanelIconImageView, statusPanelTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
