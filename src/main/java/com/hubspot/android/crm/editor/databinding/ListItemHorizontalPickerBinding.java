/*
 * Binds the list_item_horizontal_picker layout, whose root is a LinearLayout, to typed fields for
 * the avatar, title, subtitle and title container. inflate creates the view tree and then calls
 * bind. bind looks up each required child by ID and throws a NullPointerException naming the first
 * missing ID. The root itself serves as titleContainer, so the rootView and titleContainer fields
 * point at the same LinearLayout.
 */
package com.hubspot.android.crm.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.editor.R;
import com.hubspot.android.image.avatars.AvatarView;

public final class ListItemHorizontalPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView ownerAvatar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  private ListItemHorizontalPickerBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView ownerAvatar, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.ownerAvatar = ownerAvatar;
    this.subtitle = subtitle;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHorizontalPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHorizontalPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument means inflate never attaches here; parent only supplies layout
    // parameters. Attaching is done by hand below, so attachToParent true needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.list_item_horizontal_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHorizontalPickerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call while id still holds
    // the ID that was not found. For example, if title is missing, id equals R.id.title and the
    // message names that resource.
    missingId: {
      id = R.id.ownerAvatar;
      AvatarView ownerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ownerAvatar == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // titleContainer gets no lookup of its own; the cast reuses rootView, so bind throws
      // ClassCastException if the root view is not a LinearLayout.
      LinearLayout titleContainer = (LinearLayout) rootView;

      return new ListItemHorizontalPickerBinding((LinearLayout) rootView, ownerAvatar, subtitle,
          title, titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
