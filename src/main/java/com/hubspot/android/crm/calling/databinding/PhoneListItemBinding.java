/*
 * Binds the phone_list_item layout, a LinearLayout root holding an included content view. It
 * follows the same steps as PhoneListInsetItemBinding, except that the root is a plain
 * LinearLayout instead of a card: bind resolves the content child, delegates it to
 * PhoneListItemContentBinding, and reuses the root as itemContainer.
 */
package com.hubspot.android.crm.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.calling.R;

public final class PhoneListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhoneListItemContentBinding content;

  @NonNull
  public final LinearLayout itemContainer;

  private PhoneListItemBinding(@NonNull LinearLayout rootView,
      @NonNull PhoneListItemContentBinding content, @NonNull LinearLayout itemContainer) {
    this.rootView = rootView;
    this.content = content;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the LinearLayout itself; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.phone_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneListItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Views missing inside the content layout surface as this nested bind's
      // NullPointerException, named by their own ids rather than by content.
      PhoneListItemContentBinding binding_content = PhoneListItemContentBinding.bind(content);

      // The root doubles as itemContainer; a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout itemContainer = (LinearLayout) rootView;

      return new PhoneListItemBinding((LinearLayout) rootView, binding_content, itemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
