/*
 * Binds a layout that is inflated straight into a caller-supplied parent and exposes its single
 * avatar ImageView. inflate adds the layout's views to the parent and then binds with the parent
 * as the root, so getRoot returns that parent rather than a new view. bind alone can wrap any
 * already-built view that holds the image.
 */
package com.hubspot.android.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.image.R;

import java.util.Objects;

public final class ViewAvatarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView avatarImage;

  private ViewAvatarBinding(@NonNull View rootView, @NonNull ImageView avatarImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked before inflating because the layout's views are attached to it and it
    // becomes the binding's root; a null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAvatarBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      return new ViewAvatarBinding((View) rootView, avatarImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
