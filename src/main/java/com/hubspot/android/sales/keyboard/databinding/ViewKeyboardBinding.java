/*
 * Holds the views of the view_keyboard layout under a LinearLayout root: four ImageView buttons
 * for backspace, return, space and switching input method, plus a TabLayout and a ViewPager.
 * inflate builds the layout and passes its root to bind, which finds all six children in a fixed
 * order and returns them together, or throws if any is missing.
 */
package com.hubspot.android.sales.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hubspot.android.sales.keyboard.R;

/**
 * Fields are final and set once in the private constructor, so a binding refers to the same views
 * for its whole life.
 */
public final class ViewKeyboardBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView backspaceButton;

  @NonNull public final ImageView inputMethodSwitcher;

  @NonNull public final ImageView returnButton;

  @NonNull public final ImageView spaceButton;

  @NonNull public final TabLayout tabLayout;

  @NonNull public final ViewPager viewPager;

  private ViewKeyboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView backspaceButton,
      @NonNull ImageView inputMethodSwitcher, @NonNull ImageView returnButton,
      @NonNull ImageView spaceButton, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backspaceButton = backspaceButton;
    this.inputMethodSwitcher = inputMethodSwitcher;
    this.returnButton = returnButton;
    this.spaceButton = spaceButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root the parent's layout params.
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in the order backspaceButton, inputMethodSwitcher, returnButton,
    // spaceButton, tabLayout, viewPager, and id is updated before each one. So if returnButton and
    // viewPager are both absent, the exception names returnButton.
    missingId: {
      id = R.id.backspaceButton;
      ImageView backspaceButton = ViewBindings.findChildViewById(rootView, id);
      if (backspaceButton == null) {
        break missingId;
      }

      id = R.id.inputMethodSwitcher;
      ImageView inputMethodSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (inputMethodSwitcher == null) {
        break missingId;
      }

      id = R.id.returnButton;
      ImageView returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      id = R.id.spaceButton;
      ImageView spaceButton = ViewBindings.findChildViewById(rootView, id);
      if (spaceButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The lookup result is assigned to the declared type, so a view with this id that is not a
      // TabLayout raises ClassCastException here rather than the missing-view error.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ViewKeyboardBinding((LinearLayout) rootView, backspaceButton, inputMethodSwitcher,
          returnButton, spaceButton, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
