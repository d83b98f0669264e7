/*
 * Binds the notification_preferences_error_layout, a LinearLayout root with a retry Button and a
 * message TextView, to final fields. The inflate overloads create the tree and delegate to bind.
 * bind checks the button first, then the text, and throws naming the first one missing.
 */
package com.hubspot.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.R;

public final class NotificationPreferencesErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button errorRetryButton;

  @NonNull
  public final TextView notificationPreferencesErrorText;

  private NotificationPreferencesErrorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button errorRetryButton, @NonNull TextView notificationPreferencesErrorText) {
    this.rootView = rootView;
    this.errorRetryButton = errorRetryButton;
    this.notificationPreferencesErrorText = notificationPreferencesErrorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPreferencesErrorLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPreferencesErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params here. Adding it is a separate step, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_preferences_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPreferencesErrorLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If errorRetryButton is absent, the block breaks with id set to R.id.errorRetryButton, and
    // the error text is never searched.
    missingId: {
      id = R.id.errorRetryButton;
      // The lookup result is typed as Button; a view with this id of an unrelated type would throw
      // ClassCastException instead of returning null.
      Button errorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryButton == null) {
        break missingId;
      }

      id = R.id.notificationPreferencesErrorText;
      TextView notificationPreferencesErrorText = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferencesErrorText == null) {
        break missingId;
      }

      // Both children passed here have been checked non-null, and the cast requires the root to be
      // a LinearLayout.
      return new NotificationPreferencesErrorLayoutBinding((LinearLayout) rootView,
          errorRetryButton, notificationPreferencesErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
