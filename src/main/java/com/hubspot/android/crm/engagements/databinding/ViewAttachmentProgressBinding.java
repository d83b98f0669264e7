/*
 * Wraps the attachment progress layout, whose root is a single ProgressBar and the only view
 * bound. So bind has no children to look up; it only checks the root for null and casts it. The
 * inflate overloads build the view and hand it to bind.
 */
package com.hubspot.android.crm.engagements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hubspot.android.crm.engagements.R;

/**
 * The ViewBinding associated with the view_attachment_progress.xml layout.
 */
public final class ViewAttachmentProgressBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private ViewAttachmentProgressBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAttachmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttachmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the ProgressBar itself. Adding it to parent
    // happens afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_attachment_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAttachmentProgressBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a ProgressBar.
    return new ViewAttachmentProgressBinding((ProgressBar) rootView);
  }
}
