/*
 * Binds the hubspot_spinner_item_small layout, whose root is a single TextView returned by
 * getRoot() and also exposed as text1. The three-argument inflate uses parent only for layout
 * parameters during inflation and attaches the view afterwards through addView if requested. bind
 * then casts the root, so a layout whose root is not a TextView fails with ClassCastException.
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

public final class HubspotSpinnerItemSmallBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private HubspotSpinnerItemSmallBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HubspotSpinnerItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HubspotSpinnerItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hubspot_spinner_item_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HubspotSpinnerItemSmallBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming rootView before any cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text1 = (TextView) rootView;

    return new HubspotSpinnerItemSmallBinding((TextView) rootView, text1);
  }
}
