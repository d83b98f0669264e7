/*
 * Inflates a standalone status panel whose root is a ScrollView containing a title, body text,
 * icon and button, and optionally adds it to a parent. The inflated ScrollView itself is the root,
 * and getRoot returns it typed as ScrollView, so callers need no cast. bind requires all four
 * children and throws on the first one missing, naming its resource id. The one-argument inflate
 * is a shorthand for inflating without a parent.
 */
package com.hubspot.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.uicomponents.R;

public final class ViewStatusPanelBinding implements ViewBinding {
  /**
   * Typed as ScrollView so getRoot can return it directly; bind guarantees that type through its
   * cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView statusPanelBodyTextView;

  @NonNull
  public final Button statusPanelButton;

  @NonNull
  public final ImageView statusPanelIconImageView;

  @NonNull
  public final TextView statusPanelTitleTextView;

  private ViewStatusPanelBinding(@NonNull ScrollView rootView,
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
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.view_status_panel, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which therefore needs a non-null parent or this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.statusPanelBodyTextView;
      TextView statusPanelBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusPanelBodyTextView == null) {
        break missingId;
      }

      // Lookups run body, button, icon, title; if both the button and the title are missing, the
      // message names the button.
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

      // The cast runs after all four lookups, so a root that is not a ScrollView but lacks a child
      // reports the missing id; only a complete non-ScrollView root throws ClassCastException.
      return new ViewStatusPanelBinding((ScrollView) rootView, statusPanelBodyTextView,
          statusPanelButton, statusPanelIconImageView, statusPanelTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
