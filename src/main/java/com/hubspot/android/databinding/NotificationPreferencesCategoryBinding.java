/*
 * Binds the notification_preferences_category layout, a LinearLayout root holding a single
 * TextView, to a final field. Inflation and binding share one path through bind, which throws if
 * the TextView is absent.
 */
package com.hubspot.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.R;

public final class NotificationPreferencesCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationPreferencesCategory;

  private NotificationPreferencesCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationPreferencesCategory) {
    this.rootView = rootView;
    this.notificationPreferencesCategory = notificationPreferencesCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPreferencesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPreferencesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding manually below means attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_preferences_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPreferencesCategoryBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; the id is used directly both in the
    // lookup and in the error message.
    TextView notificationPreferencesCategory = ViewBindings.findChildViewById(rootView,
        R.id.notificationPreferencesCategory);
    if (notificationPreferencesCategory == null) {
      // The full resource name is looked up only when the view is missing, so a successful bind
      // does no name lookup.
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.notificationPreferencesCategory)));
    }

    // The cast requires the layout root to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new NotificationPreferencesCategoryBinding((LinearLayout) rootView,
        notificationPreferencesCategory);
  }
}
