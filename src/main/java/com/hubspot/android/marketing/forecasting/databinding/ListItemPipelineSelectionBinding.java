/*
 * Binds the list_item_pipeline_selection layout, whose root is a single CheckBox with no children
 * to look up, so the binding holds only that root.
 */
package com.hubspot.android.marketing.forecasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hubspot.android.marketing.forecasting.R;

import java.util.Objects;

public final class ListItemPipelineSelectionBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private ListItemPipelineSelectionBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPipelineSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPipelineSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; when attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.list_item_pipeline_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPipelineSelectionBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // No child search happens here; a root that is not a CheckBox fails this cast with
    // ClassCastException.
    return new ListItemPipelineSelectionBinding((CheckBox) rootView);
  }
}
