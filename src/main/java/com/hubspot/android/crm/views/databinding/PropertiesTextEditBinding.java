/*
 * Binds the properties_text_edit layout, whose root is a PropertyTextEditInputField returned by
 * getRoot() and also exposed as propertyInputField. inflate uses parent for layout parameters,
 * attaches the view only when attachToParent is true, and hands the new view to bind, which checks
 * for null and casts.
 */
package com.hubspot.android.crm.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hubspot.android.crm.views.R;
import com.hubspot.uicomponents.input.PropertyTextEditInputField;

public final class PropertiesTextEditBinding implements ViewBinding {
  @NonNull
  private final PropertyTextEditInputField rootView;

  @NonNull
  public final PropertyTextEditInputField propertyInputField;

  private PropertiesTextEditBinding(@NonNull PropertyTextEditInputField rootView,
      @NonNull PropertyTextEditInputField propertyInputField) {
    this.rootView = rootView;
    this.propertyInputField = propertyInputField;
  }

  @Override
  @NonNull
  public PropertyTextEditInputField getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertiesTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertiesTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.properties_text_edit, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent with a null parent throws NullPointerException here, so
      // the one-argument overload passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertiesTextEditBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold the same object, and a root of any other class throws ClassCastException.
    PropertyTextEditInputField propertyInputField = (PropertyTextEditInputField) rootView;

    return new PropertiesTextEditBinding((PropertyTextEditInputField) rootView, propertyInputField);
  }
}
