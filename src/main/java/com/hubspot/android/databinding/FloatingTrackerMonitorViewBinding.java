/*
 * Gives typed, non-null access to the five required child views of the floating tracker monitor
 * layout. Both inflate overloads funnel into bind, and bind can also wrap a view inflated
 * elsewhere. It looks the children up in a set order and builds the object only when every one is
 * present and the root is a FrameLayout. All fields are final, so the references do not change for
 * the binding's lifetime.
 */
package com.hubspot.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.R;

/**
 * View binding for the floating_tracker_monitor_view layout.
 */
public final class FloatingTrackerMonitorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView clearTrackingHistory;

  @NonNull
  public final ImageView closeFloatingWindow;

  @NonNull
  public final LinearLayout eventHistory;

  @NonNull
  public final ScrollView eventHistoryScroll;

  @NonNull
  public final View floatingViewDrag;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private FloatingTrackerMonitorViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView clearTrackingHistory, @NonNull ImageView closeFloatingWindow,
      @NonNull LinearLayout eventHistory, @NonNull ScrollView eventHistoryScroll,
      @NonNull View floatingViewDrag) {
    this.rootView = rootView;
    this.clearTrackingHistory = clearTrackingHistory;
    this.closeFloatingWindow = closeFloatingWindow;
    this.eventHistory = eventHistory;
    this.eventHistoryScroll = eventHistoryScroll;
    this.floatingViewDrag = floatingViewDrag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingTrackerMonitorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingTrackerMonitorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still lets the inflater derive layout params from
    // parent; the addView below does the attaching. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.floating_tracker_monitor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingTrackerMonitorViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the exception.
    int id;
    // Because id is reassigned before each lookup, a break leaves it holding the failing id: if
    // clearTrackingHistory is found but closeFloatingWindow is not, the exception names
    // closeFloatingWindow.
    missingId: {
      id = R.id.clearTrackingHistory;
      ImageView clearTrackingHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearTrackingHistory == null) {
        break missingId;
      }

      id = R.id.closeFloatingWindow;
      ImageView closeFloatingWindow = ViewBindings.findChildViewById(rootView, id);
      if (closeFloatingWindow == null) {
        break missingId;
      }

      id = R.id.eventHistory;
      LinearLayout eventHistory = ViewBindings.findChildViewById(rootView, id);
      if (eventHistory == null) {
        break missingId;
      }

      id = R.id.eventHistoryScroll;
      ScrollView eventHistoryScroll = ViewBindings.findChildViewById(rootView, id);
      if (eventHistoryScroll == null) {
        break missingId;
      }

      id = R.id.floatingViewDrag;
      View floatingViewDrag = ViewBindings.findChildViewById(rootView, id);
      if (floatingViewDrag == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FloatingTrackerMonitorViewBinding((FrameLayout) rootView, clearTrackingHistory,
          closeFloatingWindow, eventHistory, eventHistoryScroll, floatingViewDrag);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
