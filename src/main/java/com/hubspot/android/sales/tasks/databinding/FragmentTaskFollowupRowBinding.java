/*
 * Binds the follow-up row layout. inflate creates it, and bind finds the arrow and both due-date
 * texts by id under a ConstraintLayout root, throwing a NullPointerException that names the first
 * missing id. The root is exposed twice, through getRoot and the followUpRowRoot field, and both
 * hold the same object.
 */
package com.hubspot.android.sales.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.tasks.R;

public final class FragmentTaskFollowupRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView dueDateTitle;

  @NonNull
  public final TextView dueDateValue;

  /**
   * Assigned the root view itself in bind, not found by id, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout followUpRowRoot;

  /**
   * Only stores the views. The non-null guarantee comes from bind's checks, since this constructor
   * is private.
   */
  private FragmentTaskFollowupRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView dueDateTitle, @NonNull TextView dueDateValue,
      @NonNull ConstraintLayout followUpRowRoot) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.dueDateTitle = dueDateTitle;
    this.dueDateValue = dueDateValue;
    this.followUpRowRoot = followUpRowRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskFollowupRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskFollowupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row's root rather than parent. parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_task_followup_row, parent, false);
    // A true flag needs a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskFollowupRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // A break leaves id at the lookup that failed. For example, if dueDateValue is absent, id
    // equals R.id.dueDateValue when the message is built.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.dueDateTitle;
      TextView dueDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dueDateTitle == null) {
        break missingId;
      }

      id = R.id.dueDateValue;
      TextView dueDateValue = ViewBindings.findChildViewById(rootView, id);
      if (dueDateValue == null) {
        break missingId;
      }

      // A cast, not a lookup, so id is unchanged. A root of another type throws ClassCastException
      // here.
      ConstraintLayout followUpRowRoot = (ConstraintLayout) rootView;

      return new FragmentTaskFollowupRowBinding((ConstraintLayout) rootView, arrow, dueDateTitle,
          dueDateValue, followUpRowRoot);
    }
    // getResourceName expands the failing id to package:type/entry for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
