/*
 * Binds the fragment_due_date layout: a RecyclerView of dates and a Toolbar, found by id under a
 * ConstraintLayout root that is also exposed as dueDateRoot. inflate builds the view tree and
 * optionally attaches it to a parent. bind looks up the two children and fails with a
 * NullPointerException that names the first one missing.
 */
package com.hubspot.android.sales.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.tasks.R;

public final class FragmentDueDateBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView dateRecycleView;

  /**
   * Holds the same object that getRoot returns; it is not looked up separately.
   */
  public final ConstraintLayout dueDateRoot;

  public final Toolbar toolbar;

  private FragmentDueDateBinding(ConstraintLayout rootView,
      RecyclerView dateRecycleView, ConstraintLayout dueDateRoot,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.dateRecycleView = dateRecycleView;
    this.dueDateRoot = dueDateRoot;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentDueDateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDueDateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching is left to the flag check below, which needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.fragment_due_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDueDateBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out with id naming the missing view, so the first absent child in
    // lookup order is reported.
    missingId: {
      id = R.id.dateRecycleView;
      RecyclerView dateRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (dateRecycleView == null) {
        break missingId;
      }

      // The root itself serves as dueDateRoot, so it is taken by a cast instead of a lookup, and
      // this step can never break out of the block.
      ConstraintLayout dueDateRoot = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed as both the root and dueDateRoot, so the two fields refer to the same
      // ConstraintLayout.
      return new FragmentDueDateBinding((ConstraintLayout) rootView, dateRecycleView, dueDateRoot,
          toolbar);
    }
    // id still holds the lookup that failed, and its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
