/*
 * Binds list_item_crm_search_spelling_correction, a layout whose root is itself the TextView, so
 * the single public field and getRoot return the same view object. inflate builds the view and
 * calls bind, which needs no id lookup.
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

public final class ListItemCrmSearchSpellingCorrectionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spellingCorrection;

  private ListItemCrmSearchSpellingCorrectionBinding(@NonNull TextView rootView,
      @NonNull TextView spellingCorrection) {
    this.rootView = rootView;
    this.spellingCorrection = spellingCorrection;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCrmSearchSpellingCorrectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCrmSearchSpellingCorrectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_crm_search_spelling_correction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCrmSearchSpellingCorrectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Casting null would succeed silently, so this check stops a binding with null views from
      // being built.
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched for; a root that is not a TextView throws
    // ClassCastException here.
    TextView spellingCorrection = (TextView) rootView;

    return new ListItemCrmSearchSpellingCorrectionBinding((TextView) rootView, spellingCorrection);
  }
}
