/*
 * Binds the notification_preferences_group layout, a LinearLayout root holding one TextView, to a
 * final field. The inflate overloads build the tree and pass it to bind, which throws if that
 * TextView is missing.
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

public final class NotificationPreferencesGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationPreferencesGroup;

  private NotificationPreferencesGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationPreferencesGroup) {
    this.rootView = rootView;
    this.notificationPreferencesGroup = notificationPreferencesGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPreferencesGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPreferencesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here; the manual addView below covers attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_preferences_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPreferencesGroupBinding bind(@NonNull View rootView) {
    // A single required view needs no labeled block, so the id appears inline in both the lookup
    // and the message.
    TextView notificationPreferencesGroup = ViewBindings.findChildViewById(rootView,
        R.id.notificationPreferencesGroup);
    if (notificationPreferencesGroup == null) {
      // The message names the missing view by its full resource name, built only on this failure
      // path.
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.notificationPreferencesGroup)));
    }

    return new NotificationPreferencesGroupBinding((LinearLayout) rootView,
        notificationPreferencesGroup);
  }
}
