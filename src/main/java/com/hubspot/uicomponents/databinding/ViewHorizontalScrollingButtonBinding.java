/*
 * Binds the horizontal scrolling button layout, whose root is the Button itself, and exposes that
 * button both as the root and under its own field name.
 */
package com.hubspot.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hubspot.uicomponents.R;

public final class ViewHorizontalScrollingButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * Same object as rootView; both refer to the layout's root button.
   */
  @NonNull
  public final Button horizontalScrollingButton;

  private ViewHorizontalScrollingButtonBinding(@NonNull Button rootView,
      @NonNull Button horizontalScrollingButton) {
    this.rootView = rootView;
    this.horizontalScrollingButton = horizontalScrollingButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalScrollingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHorizontalScrollingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_horizontal_scrolling_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHorizontalScrollingButtonBinding bind(@NonNull View rootView) {
    // There is no child lookup to fail, so a null root is reported here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a Button.
    Button horizontalScrollingButton = (Button) rootView;

    // Both constructor arguments are the same Button.
    return new ViewHorizontalScrollingButtonBinding((Button) rootView, horizontalScrollingButton);
  }
}
