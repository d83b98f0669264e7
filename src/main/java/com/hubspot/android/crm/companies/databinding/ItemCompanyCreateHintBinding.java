/*
 * Binds item_company_create_hint, a layout whose root is itself a TextView, so no child lookup is
 * needed. inflate creates and optionally attaches the root, and bind casts it and stores it twice:
 * as the root and as the createCompanyHint field.
 */
package com.hubspot.android.crm.companies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hubspot.android.crm.companies.R;

public final class ItemCompanyCreateHintBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView createCompanyHint;

  private ItemCompanyCreateHintBinding(@NonNull TextView rootView,
      @NonNull TextView createCompanyHint) {
    this.rootView = rootView;
    this.createCompanyHint = createCompanyHint;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyCreateHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyCreateHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the TextView itself; passing it to the parent is a
    // separate, optional step.
    View root = inflater.inflate(R.layout.item_company_create_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyCreateHintBinding bind(@NonNull View rootView) {
    // No lookup touches rootView before the cast, and casting null succeeds in Java, so without
    // this check a null root would give a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The hint field and the root are the same TextView; a root of any other type throws
    // ClassCastException here.
    TextView createCompanyHint = (TextView) rootView;
    return new ItemCompanyCreateHintBinding((TextView) rootView, createCompanyHint);
  }
}
