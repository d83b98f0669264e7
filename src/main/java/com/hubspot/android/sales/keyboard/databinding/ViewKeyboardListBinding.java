/*
 * Wraps the view_keyboard_list layout, whose LinearLayout root holds a loading panel, a
 * KeyboardStatusPanel and a RecyclerView. inflate builds the layout and passes its root to bind.
 * bind exposes the root a second time as container, looks up the other three children by id, and
 * throws if any is absent.
 */
package com.hubspot.android.sales.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.keyboard.R;
import com.hubspot.android.sales.keyboard.util.KeyboardStatusPanel;
import com.hubspot.uicomponents.loading.LoadingPanelView;

public final class ViewKeyboardListBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout container;

  @NonNull public final LoadingPanelView loading;

  @NonNull public final KeyboardStatusPanel panel;

  @NonNull public final RecyclerView recyclerView;

  private ViewKeyboardListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull LoadingPanelView loading, @NonNull KeyboardStatusPanel panel,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.loading = loading;
    this.panel = panel;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeyboardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeyboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done below and requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.view_keyboard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKeyboardListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root itself, so container and getRoot() return the same object. The cast
      // runs before any lookup, so a root of another type fails with ClassCastException before any
      // missing-view check.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups go loading, panel, recyclerView, and the exception names the id set just before
      // the first failure.
      id = R.id.loading;
      LoadingPanelView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.panel;
      KeyboardStatusPanel panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ViewKeyboardListBinding((LinearLayout) rootView, container, loading, panel,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
