/*
 * Wraps the today_item layout, whose root FrameLayout is the only bound view: inflate builds it
 * from the layout, and bind just casts the root, so there are no child lookups to fail.
 */
package com.hubspot.android.sales.today.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.hubspot.android.sales.today.R;

import java.util.Objects;

public final class TodayItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout container;

  private TodayItemBinding(FrameLayout rootView, FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static TodayItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TodayItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.today_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TodayItemBinding bind(View rootView) {
    // Rejects a null root up front with a message naming rootView, since no child lookup follows
    // that would otherwise fail on it.
    Objects.requireNonNull(rootView, "rootView");

    // container and the root are the same object; a root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new TodayItemBinding((FrameLayout) rootView, container);
  }
}
