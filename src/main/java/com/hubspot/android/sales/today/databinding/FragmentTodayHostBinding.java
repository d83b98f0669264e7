/*
 * Holds typed references to the views of the fragment_today_host layout: inflate builds the tree
 * from that layout, optionally adds it to a parent, and passes it to bind, which finds each child
 * by ID and throws NullPointerException naming the first one absent. The root must itself be a
 * ConstraintLayout, and it is returned both by getRoot and as todayViewRoot.
 */
package com.hubspot.android.sales.today.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hubspot.android.sales.today.R;

public final class FragmentTodayHostBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final NestedScrollView scrollView;

  public final FrameLayout snackbarContainer;

  public final SwipeRefreshLayout swipeToRefresh;

  public final LinearLayout todayViewHolder;

  public final ConstraintLayout todayViewRoot;

  public final Toolbar toolbar;

  private FragmentTodayHostBinding(ConstraintLayout rootView,
      AppBarLayout appBar, NestedScrollView scrollView,
      FrameLayout snackbarContainer, SwipeRefreshLayout swipeToRefresh,
      LinearLayout todayViewHolder, ConstraintLayout todayViewRoot,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.scrollView = scrollView;
    this.snackbarContainer = snackbarContainer;
    this.swipeToRefresh = swipeToRefresh;
    this.todayViewHolder = todayViewHolder;
    this.todayViewRoot = todayViewRoot;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout parameters declared on the layout's root are not applied and nothing is
   * attached.
   */
  public static FragmentTodayHostBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTodayHostBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflated view rather than the parent is returned;
    // parent is still passed so the root receives layout params generated for it, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_today_host, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTodayHostBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that failed; only the
    // return inside the block skips the error path below.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.snackbarContainer;
      FrameLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.todayViewHolder;
      LinearLayout todayViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (todayViewHolder == null) {
        break missingId;
      }

      // Not looked up: the root is this view, so the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      ConstraintLayout todayViewRoot = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentTodayHostBinding((ConstraintLayout) rootView, appBar, scrollView,
          snackbarContainer, swipeToRefresh, todayViewHolder, todayViewRoot, toolbar);
    }
    // Turns the numeric ID into its full resource name, such as the package followed by
    // id/toolbar, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
