/*
 * Wraps the item_quote layout, a LinearLayout holding the quoteName and quoteValue text views, in
 * an immutable holder with typed fields. Both inflate overloads inflate the layout and pass its
 * root to bind, which finds each child by id and throws at once if one is absent.
 */
package com.hubspot.android.sales.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.keyboard.R;

public final class ItemQuoteBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView quoteName;

  @NonNull public final TextView quoteValue;

  private ItemQuoteBinding(@NonNull LinearLayout rootView, @NonNull TextView quoteName,
      @NonNull TextView quoteValue) {
    this.rootView = rootView;
    this.quoteName = quoteName;
    this.quoteValue = quoteValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. The root is added by hand
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuoteBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so breaking out of this block reports the first view that was
    // not found.
    missingId: {
      id = R.id.quoteName;
      TextView quoteName = ViewBindings.findChildViewById(rootView, id);
      if (quoteName == null) {
        break missingId;
      }

      id = R.id.quoteValue;
      TextView quoteValue = ViewBindings.findChildViewById(rootView, id);
      if (quoteValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemQuoteBinding((LinearLayout) rootView, quoteName, quoteValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
