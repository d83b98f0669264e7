/*
 * Binds the properties_display_text_edit layout, whose root is a PropertyDisplayInputField, and
 * exposes that same object both through getRoot() and as propertyInputField. inflate creates the
 * view with parent supplying layout parameters but not attaching it. It adds the view to parent
 * only when attachToParent is true and always finishes through bind.
 */
package com.hubspot.android.crm.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hubspot.android.crm.views.R;
import com.hubspot.uicomponents.input.PropertyDisplayInputField;

public final class PropertiesDisplayTextEditBinding implements ViewBinding {
  @NonNull
  private final PropertyDisplayInputField rootView;

  @NonNull
  public final PropertyDisplayInputField propertyInputField;

  private PropertiesDisplayTextEditBinding(@NonNull PropertyDisplayInputField rootView,
      @NonNull PropertyDisplayInputField propertyInputField) {
    this.rootView = rootView;
    this.propertyInputField = propertyInputField;
  }

  @Override
  @NonNull
  public PropertyDisplayInputField getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertiesDisplayTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertiesDisplayTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.properties_display_text_edit, parent, false);
    if (attachToParent) {
      // When attachToParent is true a non-null parent is required, otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertiesDisplayTextEditBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the input field itself, so no child lookup is done, and a root of any other type
    // throws ClassCastException here.
    PropertyDisplayInputField propertyInputField = (PropertyDisplayInputField) rootView;

    return new PropertiesDisplayTextEditBinding((PropertyDisplayInputField) rootView, propertyInputField);
  }
}
