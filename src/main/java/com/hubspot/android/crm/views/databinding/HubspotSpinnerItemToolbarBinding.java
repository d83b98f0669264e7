/*
 * Binds the hubspot_spinner_item_toolbar layout, a single TextView that serves as both the root
 * and text1. Inflation goes through the parent-aware inflate, which inflates with attach set to
 * false and calls addView only when attachToParent is true. It then goes through bind, which
 * checks for null and casts.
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

public final class HubspotSpinnerItemToolbarBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private HubspotSpinnerItemToolbarBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HubspotSpinnerItemToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HubspotSpinnerItemToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hubspot_spinner_item_toolbar, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here with
      // NullPointerException. The one-argument overload always passes null and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HubspotSpinnerItemToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text1 = (TextView) rootView;

    return new HubspotSpinnerItemToolbarBinding((TextView) rootView, text1);
  }
}
