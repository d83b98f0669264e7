/*
 * Binds the fragment_reminder layout to its ConstraintLayout root, a FrameLayout named
 * selectionFrame and a Toolbar. inflate builds the view tree and optionally attaches it to a
 * parent. bind finds both children by id, in the order selectionFrame then toolbar, and throws a
 * NullPointerException naming the first one missing.
 */
package com.hubspot.android.sales.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.tasks.R;

public final class FragmentReminderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Exposed as a FrameLayout, so other views can be added to it through the ViewGroup API at
   * runtime.
   */
  public final FrameLayout selectionFrame;

  public final Toolbar toolbar;

  private FragmentReminderBinding(ConstraintLayout rootView,
      FrameLayout selectionFrame, Toolbar toolbar) {
    this.rootView = rootView;
    this.selectionFrame = selectionFrame;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentReminderBinding inflate(LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the addView branch is skipped.
    return inflate(inflater, null, false);
  }

  public static FragmentReminderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching, when requested, happens in the explicit step below.
    View root = inflater.inflate(R.layout.fragment_reminder, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentReminderBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to that view, and the code after the block reports
    // it.
    missingId: {
      id = R.id.selectionFrame;
      FrameLayout selectionFrame = ViewBindings.findChildViewById(rootView, id);
      if (selectionFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Built only after both lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentReminderBinding((ConstraintLayout) rootView, selectionFrame, toolbar);
    }
    // The resource name of the failed id goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
