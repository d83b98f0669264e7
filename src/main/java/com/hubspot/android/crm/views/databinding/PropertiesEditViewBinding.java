/*
 * Binds the properties_edit_view layout after inflating it into a parent that must be supplied.
 * Because the layout is attached directly, the binding's root is that parent, and no child views
 * are looked up.
 */
package com.hubspot.android.crm.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hubspot.android.crm.views.R;

public final class PropertiesEditViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PropertiesEditViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static PropertiesEditViewBinding bind(@NonNull final View view) {
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    return new PropertiesEditViewBinding(view);
  }

  @NonNull
  public static PropertiesEditViewBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns it, so parent itself
    // is what gets bound. A null parent has already been rejected above.
    inflater.inflate(R.layout.properties_edit_view, parent);
    return bind(parent);
  }
}
