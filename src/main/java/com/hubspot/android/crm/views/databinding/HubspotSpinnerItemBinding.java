/*
 * Wraps the hubspot_spinner_item layout, whose root view is itself a TextView, so the root and
 * text1 are the same object. inflate passes parent so that its layout parameters apply, but with
 * attach set to false, and adds the view to parent afterwards only when asked. It then hands off
 * to bind, which only checks for null and casts the root.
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

public final class HubspotSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private HubspotSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HubspotSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HubspotSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hubspot_spinner_item, parent, false);
    if (attachToParent) {
      // parent is nullable, so passing true for attachToParent with a null parent throws
      // NullPointerException here. The one-argument inflate passes null and false, which avoids
      // this.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HubspotSpinnerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text1 = (TextView) rootView;

    return new HubspotSpinnerItemBinding((TextView) rootView, text1);
  }
}
