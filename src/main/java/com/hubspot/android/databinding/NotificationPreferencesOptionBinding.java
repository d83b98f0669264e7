/*
 * Binds the notification_preferences_option layout to final fields: a LinearLayout root, an inner
 * ConstraintLayout, two TextViews and an android.widget.Switch. The inflate overloads create the
 * tree, optionally attach it, and hand it to bind. bind resolves the four children in field order
 * and throws naming the first missing one. The inner ConstraintLayout is a real child found by
 * lookup, not the root.
 */
package com.hubspot.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.R;

public final class NotificationPreferencesOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * notificationPreferenceOption and notificationPreferencesOption differ only by one letter and
   * refer to different views: a ConstraintLayout and a TextView.
   */
  @NonNull
  public final ConstraintLayout notificationPreferenceOption;

  @NonNull
  public final TextView notificationPreferencesOption;

  @NonNull
  public final TextView notificationPreferencesOptionSubTitle;

  @NonNull
  public final Switch notificationPreferencesOptionSwitch;

  private NotificationPreferencesOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout notificationPreferenceOption,
      @NonNull TextView notificationPreferencesOption,
      @NonNull TextView notificationPreferencesOptionSubTitle,
      @NonNull Switch notificationPreferencesOptionSwitch) {
    this.rootView = rootView;
    this.notificationPreferenceOption = notificationPreferenceOption;
    this.notificationPreferencesOption = notificationPreferencesOption;
    this.notificationPreferencesOptionSubTitle = notificationPreferencesOptionSubTitle;
    this.notificationPreferencesOptionSwitch = notificationPreferencesOptionSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPreferencesOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPreferencesOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_preferences_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPreferencesOptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run notificationPreferenceOption, notificationPreferencesOption, the subtitle, then
    // the switch. If the subtitle is missing, id is R.id.notificationPreferencesOptionSubTitle and
    // the switch is never searched.
    missingId: {
      id = R.id.notificationPreferenceOption;
      // Here the ConstraintLayout is a descendant found by lookup, because the root of this layout
      // is a LinearLayout.
      ConstraintLayout notificationPreferenceOption = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferenceOption == null) {
        break missingId;
      }

      id = R.id.notificationPreferencesOption;
      TextView notificationPreferencesOption = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferencesOption == null) {
        break missingId;
      }

      id = R.id.notificationPreferencesOptionSubTitle;
      TextView notificationPreferencesOptionSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferencesOptionSubTitle == null) {
        break missingId;
      }

      id = R.id.notificationPreferencesOptionSwitch;
      // The result is typed as android.widget.Switch; a view with this id of another switch class
      // would throw ClassCastException rather than return null.
      Switch notificationPreferencesOptionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferencesOptionSwitch == null) {
        break missingId;
      }

      // All four children have been checked non-null. The cast requires the layout root to be a
      // LinearLayout.
      return new NotificationPreferencesOptionBinding((LinearLayout) rootView,
          notificationPreferenceOption, notificationPreferencesOption,
          notificationPreferencesOptionSubTitle, notificationPreferencesOptionSwitch);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
