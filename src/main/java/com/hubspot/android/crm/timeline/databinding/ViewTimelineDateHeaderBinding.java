/*
 * Wraps a date header whose whole layout is one TextView, so the root and timelineDateHeader are
 * the same view. bind does no id lookups; it only checks the view for null and casts it.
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

public final class ViewTimelineDateHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, offered under a named field alongside getRoot.
   */
  @NonNull
  public final TextView timelineDateHeader;

  private ViewTimelineDateHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView timelineDateHeader) {
    this.rootView = rootView;
    this.timelineDateHeader = timelineDateHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimelineDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimelineDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_timeline_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimelineDateHeaderBinding bind(@NonNull View rootView) {
    // An explicit check is needed here because no id lookup runs that would fail first; a null
    // root is reported with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView, before the constructor is
    // reached.
    TextView timelineDateHeader = (TextView) rootView;

    return new ViewTimelineDateHeaderBinding((TextView) rootView, timelineDateHeader);
  }
}
