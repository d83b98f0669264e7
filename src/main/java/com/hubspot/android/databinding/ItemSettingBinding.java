/*
 * Binds the item_setting layout, a ConstraintLayout root with a container, two images and three
 * texts, to typed final fields. Callers inflate a new tree, optionally attaching it to a parent,
 * or bind an existing one. Both routes end in bind, which checks each required child in field
 * order and builds the binding only when all are present. The settingItem field and getRoot refer
 * to the same root object.
 */
package com.hubspot.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.R;

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These seven view fields are public and final, so holders of the binding read views directly
   * and cannot replace them.
   */
  @NonNull
  public final LinearLayout descriptorContainer;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView settingBadge;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final ConstraintLayout settingItem;

  @NonNull
  public final TextView settingSubtitle;

  @NonNull
  public final TextView settingTitle;

  private ItemSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout descriptorContainer, @NonNull ImageView errorIcon,
      @NonNull TextView settingBadge, @NonNull ImageView settingIcon,
      @NonNull ConstraintLayout settingItem, @NonNull TextView settingSubtitle,
      @NonNull TextView settingTitle) {
    this.rootView = rootView;
    this.descriptorContainer = descriptorContainer;
    this.errorIcon = errorIcon;
    this.settingBadge = settingBadge;
    this.settingIcon = settingIcon;
    this.settingItem = settingItem;
    this.settingSubtitle = settingSubtitle;
    this.settingTitle = settingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call; when attachToParent is true the root is added by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Six lookups plus one cast run in order. The first null leaves the block with id naming that
    // view. If errorIcon is missing, id is R.id.errorIcon, and settingBadge and the later views
    // are never searched.
    missingId: {
      id = R.id.descriptorContainer;
      LinearLayout descriptorContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptorContainer == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.settingBadge;
      TextView settingBadge = ViewBindings.findChildViewById(rootView, id);
      if (settingBadge == null) {
        break missingId;
      }

      id = R.id.settingIcon;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      // settingItem is the root itself, cast in place because findChildViewById only looks below
      // the root. Because the cast sits mid-chain, a root that is not a ConstraintLayout throws
      // ClassCastException after the first four lookups succeed.
      ConstraintLayout settingItem = (ConstraintLayout) rootView;

      id = R.id.settingSubtitle;
      TextView settingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingSubtitle == null) {
        break missingId;
      }

      id = R.id.settingTitle;
      TextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView and settingItem fields end up holding the
      // same object.
      return new ItemSettingBinding((ConstraintLayout) rootView, descriptorContainer, errorIcon,
          settingBadge, settingIcon, settingItem, settingSubtitle, settingTitle);
    }
    // Reached only through a break, so id is always the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
