/*
 * Wraps a layout whose root is a single FrameLayout and exposes that root twice: through getRoot()
 * and as dragIcon. Both inflate overloads end in bind. bind can also be called on a view that was
 * already inflated.
 */
package com.hubspot.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hubspot.uicomponents.R;

public final class BottomSheetDragIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both fields.
   */
  @NonNull
  public final FrameLayout dragIcon;

  private BottomSheetDragIconBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dragIcon) {
    this.rootView = rootView;
    this.dragIcon = dragIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDragIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDragIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the new view itself is returned rather than the parent.
    // When requested, attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.bottom_sheet_drag_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDragIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout dragIcon = (FrameLayout) rootView;

    return new BottomSheetDragIconBinding((FrameLayout) rootView, dragIcon);
  }
}
