/*
 * Wraps the meta item layout, which is a single TextView with no child ids, so the binding holds
 * only its root. inflate loads the layout, and bind checks the view for null and casts it to
 * TextView.
 */
package com.hubspot.android.crm.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hubspot.android.crm.timeline.R;

public final class ViewTimelineMetaItemBinding implements ViewBinding {
  /**
   * getRoot is the only way to reach this view; there is no separately named field for it.
   */
  @NonNull
  private final TextView rootView;

  private ViewTimelineMetaItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimelineMetaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimelineMetaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_timeline_meta_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimelineMetaItemBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no lookup runs that would fail first; a null view is
    // reported with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView.
    return new ViewTimelineMetaItemBinding((TextView) rootView);
  }
}
