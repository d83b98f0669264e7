/*
 * Gathers the views of the task list layout under a ConstraintLayout root: an app bar, a toolbar,
 * tabs, a queue selector text, a floating create-task button, a snackbar frame and a
 * NonSwipeableViewPager. The inflate overloads inflate the layout and delegate to bind. bind
 * resolves each child by id in turn and either constructs the object or throws with the resource
 * name of the first absent view. All fields are final, so the references stay fixed for the
 * binding's life.
 */
package com.hubspot.android.sales.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.hubspot.android.sales.tasks.R;
import com.hubspot.android.sales.tasks.util.NonSwipeableViewPager;

public final class FragmentTaskListBinding implements ViewBinding {
  /**
   * Also stored in taskListRoot; both fields refer to the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton createTask;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout taskListRoot;

  @NonNull
  public final TextView taskQueueSelector;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  private FragmentTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FloatingActionButton createTask,
      @NonNull FrameLayout snackbarContainer, @NonNull TabLayout tabLayout,
      @NonNull ConstraintLayout taskListRoot, @NonNull TextView taskQueueSelector,
      @NonNull Toolbar toolbar, @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.createTask = createTask;
    this.snackbarContainer = snackbarContainer;
    this.tabLayout = tabLayout;
    this.taskListRoot = taskListRoot;
    this.taskQueueSelector = taskQueueSelector;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are derived from a container, and the returned root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still applies the parent's layout params but returns the new
    // root, which bind needs. When attachToParent is true, addView below requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // Only views beneath the root are searched, in this order, so a layout lacking both
      // appBarLayout and toolbar reports appBarLayout.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.createTask;
      FloatingActionButton createTask = ViewBindings.findChildViewById(rootView, id);
      if (createTask == null) {
        break missingId;
      }

      id = R.id.snackbarContainer;
      FrameLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // taskListRoot is the root itself, taken by cast because a child search can never return the
      // root.
      ConstraintLayout taskListRoot = (ConstraintLayout) rootView;

      id = R.id.taskQueueSelector;
      TextView taskQueueSelector = ViewBindings.findChildViewById(rootView, id);
      if (taskQueueSelector == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The rootView and taskListRoot arguments are the same cast root; a root that is not a
      // ConstraintLayout already failed at the earlier cast.
      return new FragmentTaskListBinding((ConstraintLayout) rootView, appBarLayout, createTask,
          snackbarContainer, tabLayout, taskListRoot, taskQueueSelector, toolbar, viewPager);
    }
    // The resource name, for example one ending in id/viewPager, makes the exception point at the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
