/*
 * Binds the list_item_multi_select_option layout, whose root is itself a CheckBox. bind needs no
 * id lookups: after a null check it casts the root and stores it as both the root and the checkbox
 * field. Callers reach that one view under either name.
 */
package com.hubspot.android.common.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hubspot.android.common.selection.R;

public final class ListItemMultiSelectOptionBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkbox;

  private ListItemMultiSelectOptionBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMultiSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMultiSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the CheckBox, not the parent, is what bind receives.
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.list_item_multi_select_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMultiSelectOptionBinding bind(@NonNull View rootView) {
    // Throws with the message "rootView" instead of letting a null fall through to the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a CheckBox.
    CheckBox checkbox = (CheckBox) rootView;

    return new ListItemMultiSelectOptionBinding((CheckBox) rootView, checkbox);
  }
}
