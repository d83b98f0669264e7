/*
 * Binds a layout whose root is itself the one TextView, so bind needs no child lookup: it casts
 * the passed view and stores the same object as both rootView and createContactHint.
 */
package com.hubspot.android.crm.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hubspot.android.crm.contacts.R;

public final class ItemContactCreateHintBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView createContactHint;

  private ItemContactCreateHintBinding(@NonNull TextView rootView,
      @NonNull TextView createContactHint) {
    this.rootView = rootView;
    this.createContactHint = createContactHint;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactCreateHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactCreateHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the TextView root; a given parent only shapes its layout
    // parameters.
    View root = inflater.inflate(R.layout.item_contact_create_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactCreateHintBinding bind(@NonNull View rootView) {
    // With no id lookup that could fail, this explicit check is the only missing-view guard in
    // this binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView createContactHint = (TextView) rootView;

    return new ItemContactCreateHintBinding((TextView) rootView, createContactHint);
  }
}
