/*
 * Wraps a layout whose root is a single TextView, exposed both by getRoot and as pipelineSelector.
 * There are no child lookups, so bind only checks for null and casts.
 */
package com.hubspot.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hubspot.uicomponents.R;

public final class PipelineSelectorLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, because bind assigns the one cast root to both fields.
   */
  @NonNull
  public final TextView pipelineSelector;

  private PipelineSelectorLabelBinding(@NonNull TextView rootView,
      @NonNull TextView pipelineSelector) {
    this.rootView = rootView;
    this.pipelineSelector = pipelineSelector;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PipelineSelectorLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PipelineSelectorLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the TextView itself is returned. addView attaches it afterwards only
    // when requested.
    View root = inflater.inflate(R.layout.pipeline_selector_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PipelineSelectorLabelBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException naming rootView before the cast. A non-null view
    // that is not a TextView throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView pipelineSelector = (TextView) rootView;

    return new PipelineSelectorLabelBinding((TextView) rootView, pipelineSelector);
  }
}
