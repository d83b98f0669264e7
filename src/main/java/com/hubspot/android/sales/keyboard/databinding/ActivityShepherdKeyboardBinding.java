package com.hubspot.android.sales.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.keyboard.R;
import com.hubspot.uicomponents.shepherd.ShepherdView;

public final class ActivityShepherdKeyboardBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout root;

  public final ShepherdView shepherdView;

  private ActivityShepherdKeyboardBinding(FrameLayout rootView,
      FrameLayout root, ShepherdView shepherdView) {
    this.rootView = rootView;
    this.root = root;
    this.shepherdView = shepherdView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityShepherdKeyboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityShepherdKeyboardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_shepherd_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityShepherdKeyboardBinding bind(View rootView) {
    // The cast happens before any lookup, so a root that is not a FrameLayout fails even when
    // shepherdView exists. The same view is returned by getRoot and held in the root field.
    FrameLayout root = (FrameLayout) rootView;

    int id;
    // shepherdView is the only child checked. If it is absent, the error gives its resource name.
    missingId: {
      id = R.id.shepherdView;
      ShepherdView shepherdView = ViewBindings.findChildViewById(rootView, id);
      if (shepherdView == null) {
        break missingId;
      }

      return new ActivityShepherdKeyboardBinding((FrameLayout) rootView, root, shepherdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
