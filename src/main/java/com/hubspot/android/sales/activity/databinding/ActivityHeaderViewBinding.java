/*
 * Binds the activity_header_view layout, a ConstraintLayout holding an avatar image and name and
 * subtitle texts, to typed fields. inflate creates the tree and bind looks up the three children,
 * returning the binding only when all exist.
 */
package com.hubspot.android.sales.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.activity.R;

public final class ActivityHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subtitle;

  private ActivityHeaderViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView name, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned object is the layout root that bind expects;
    // attaching, when asked, happens on the next line and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeaderViewBinding bind(@NonNull View rootView) {
    // The id of the first child view that cannot be found is reported in the exception.
    int id;
    // Ids are checked in the order avatar, name, subtitle; the first one absent is left in id, so
    // a layout lacking both name and subtitle reports name.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException after all three
      // lookups succeeded.
      return new ActivityHeaderViewBinding((ConstraintLayout) rootView, avatar, name, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
