/*
 * Binds the phone_list_inset_item layout, a MaterialCardView root wrapping an included content
 * view. bind finds the child with id content, binds it through PhoneListItemContentBinding, and
 * exposes the card root both through getRoot and as itemContainer. A missing content child, or any
 * missing view inside it, ends in a NullPointerException naming that id.
 */
package com.hubspot.android.crm.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.hubspot.android.crm.calling.R;

public final class PhoneListInsetItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final PhoneListItemContentBinding content;

  @NonNull
  public final MaterialCardView itemContainer;

  private PhoneListInsetItemBinding(@NonNull MaterialCardView rootView,
      @NonNull PhoneListItemContentBinding content, @NonNull MaterialCardView itemContainer) {
    this.rootView = rootView;
    this.content = content;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneListInsetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneListInsetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the card itself is returned; when attachToParent is true the caller
    // must pass a non-null parent.
    View root = inflater.inflate(R.layout.phone_list_inset_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneListInsetItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind does its own checks and throws for a missing image, title or subtitle, so
      // this binding never holds partly bound content.
      PhoneListItemContentBinding binding_content = PhoneListItemContentBinding.bind(content);

      // itemContainer is the same card object as the root, not a separate child lookup.
      MaterialCardView itemContainer = (MaterialCardView) rootView;

      return new PhoneListInsetItemBinding((MaterialCardView) rootView, binding_content,
          itemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
