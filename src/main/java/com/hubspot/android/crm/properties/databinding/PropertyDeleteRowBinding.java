/*
 * Binds the property_delete_row layout, whose only view is a Button that serves as both the root
 * and buttonDelete. bind does no ID lookup; it only checks for null and casts.
 */
package com.hubspot.android.crm.properties.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hubspot.android.crm.properties.R;

public final class PropertyDeleteRowBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button buttonDelete;

  private PropertyDeleteRowBinding(@NonNull Button rootView, @NonNull Button buttonDelete) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyDeleteRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyDeleteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.property_delete_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyDeleteRowBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check the binding would be built with null
    // fields; the exception message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Button throws ClassCastException here.
    Button buttonDelete = (Button) rootView;

    // Both constructor arguments are the same Button.
    return new PropertyDeleteRowBinding((Button) rootView, buttonDelete);
  }
}
