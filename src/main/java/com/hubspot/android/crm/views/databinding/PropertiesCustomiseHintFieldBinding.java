/*
 * Binds the properties_customise_hint_field layout, whose root is a lone TextView. Unlike the
 * spinner bindings it exposes no named child, only getRoot(). inflate inflates against parent for
 * layout parameters, attaches the view on request and hands it to bind, which rejects null and
 * casts the root to TextView.
 */
package com.hubspot.android.crm.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hubspot.android.crm.views.R;

public final class PropertiesCustomiseHintFieldBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PropertiesCustomiseHintFieldBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertiesCustomiseHintFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertiesCustomiseHintFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.properties_customise_hint_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertiesCustomiseHintFieldBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the layout's root is ever changed to another view
    // type.
    return new PropertiesCustomiseHintFieldBinding((TextView) rootView);
  }
}
