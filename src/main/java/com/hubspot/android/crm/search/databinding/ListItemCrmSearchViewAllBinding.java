/*
 * Binds list_item_crm_search_view_all, whose root view is the TextView itself, so viewAllTextView
 * and getRoot refer to the same object. inflate creates the view and passes it to bind, which
 * checks it for null and casts it, with no child lookup.
 */
package com.hubspot.android.crm.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hubspot.android.crm.search.R;

public final class ListItemCrmSearchViewAllBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView viewAllTextView;

  private ListItemCrmSearchViewAllBinding(@NonNull TextView rootView,
      @NonNull TextView viewAllTextView) {
    this.rootView = rootView;
    this.viewAllTextView = viewAllTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCrmSearchViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCrmSearchViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_crm_search_view_all, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCrmSearchViewAllBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and yield a binding holding null
    // views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView viewAllTextView = (TextView) rootView;

    return new ListItemCrmSearchViewAllBinding((TextView) rootView, viewAllTextView);
  }
}
