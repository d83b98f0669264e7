/*
 * Binds the view_fire_alarm layout, which is inflated straight into a caller-supplied parent
 * instead of as a standalone tree. The parent then serves as the binding root, and bind searches
 * it by id for the close image, dialog container, link, body text and title. The root is kept as a
 * plain View with no cast, so any container that holds these ids can host it. A missing child
 * stops binding at the first absent id with a NullPointerException naming that id.
 */
package com.hubspot.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.R;

import java.util.Objects;

public final class ViewFireAlarmBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView fireAlarmClose;

  @NonNull
  public final LinearLayout fireAlarmDialog;

  @NonNull
  public final TextView fireAlarmLink;

  @NonNull
  public final TextView fireAlarmText;

  @NonNull
  public final TextView fireAlarmTitle;

  private ViewFireAlarmBinding(@NonNull View rootView, @NonNull ImageView fireAlarmClose,
      @NonNull LinearLayout fireAlarmDialog, @NonNull TextView fireAlarmLink,
      @NonNull TextView fireAlarmText, @NonNull TextView fireAlarmTitle) {
    this.rootView = rootView;
    this.fireAlarmClose = fireAlarmClose;
    this.fireAlarmDialog = fireAlarmDialog;
    this.fireAlarmLink = fireAlarmLink;
    this.fireAlarmText = fireAlarmText;
    this.fireAlarmTitle = fireAlarmTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFireAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent", because the layout is attached into this parent and
    // the parent is then bound as the root.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root argument, this overload attaches the inflated content to parent. Its
    // return value is not needed because bind searches parent itself.
    inflater.inflate(R.layout.view_fire_alarm, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFireAlarmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fireAlarmClose;
      ImageView fireAlarmClose = ViewBindings.findChildViewById(rootView, id);
      if (fireAlarmClose == null) {
        break missingId;
      }

      id = R.id.fireAlarmDialog;
      LinearLayout fireAlarmDialog = ViewBindings.findChildViewById(rootView, id);
      if (fireAlarmDialog == null) {
        break missingId;
      }

      id = R.id.fireAlarmLink;
      TextView fireAlarmLink = ViewBindings.findChildViewById(rootView, id);
      if (fireAlarmLink == null) {
        break missingId;
      }

      id = R.id.fireAlarmText;
      TextView fireAlarmText = ViewBindings.findChildViewById(rootView, id);
      if (fireAlarmText == null) {
        break missingId;
      }

      id = R.id.fireAlarmTitle;
      TextView fireAlarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (fireAlarmTitle == null) {
        break missingId;
      }

      // No cast on rootView, so bind accepts any View that contains all five ids.
      return new ViewFireAlarmBinding(rootView, fireAlarmClose, fireAlarmDialog, fireAlarmLink,
          fireAlarmText, fireAlarmTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
