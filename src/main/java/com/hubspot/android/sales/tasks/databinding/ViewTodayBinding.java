/*
 * Binds the view_today layout's nine named child views to typed public fields, so callers reach
 * them without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which looks up each
 * child by resource ID in a fixed order and builds the binding through the private constructor.
 * The fields are final and set once, so a binding stays tied to the one view tree it was built
 * from. If any required child is absent, bind throws instead of returning a partly filled binding.
 */
package com.hubspot.android.sales.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.tasks.R;
import com.hubspot.android.sales.today.view.TodayViewStatusPanel;
import com.hubspot.uicomponents.loading.LoadingPanelView;

public final class ViewTodayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goToTasksButton;

  @NonNull
  public final LoadingPanelView loadingPanel;

  @NonNull
  public final View screenLoadedPlaceholder;

  @NonNull
  public final TextView taskCount;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final LinearLayout tasksHolder;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TodayViewStatusPanel todayViewStatusPanel;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed
   * bind's null checks.
   */
  private ViewTodayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView goToTasksButton,
      @NonNull LoadingPanelView loadingPanel, @NonNull View screenLoadedPlaceholder,
      @NonNull TextView taskCount, @NonNull RecyclerView taskList,
      @NonNull LinearLayout tasksHolder, @NonNull ImageView titleIcon,
      @NonNull TextView titleLabel, @NonNull TodayViewStatusPanel todayViewStatusPanel) {
    this.rootView = rootView;
    this.goToTasksButton = goToTasksButton;
    this.loadingPanel = loadingPanel;
    this.screenLoadedPlaceholder = screenLoadedPlaceholder;
    this.taskCount = taskCount;
    this.taskList = taskList;
    this.tasksHolder = tasksHolder;
    this.titleIcon = titleIcon;
    this.titleLabel = titleLabel;
    this.todayViewStatusPanel = todayViewStatusPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is inflated without a parent's layout
    // params and added nowhere, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. LayoutInflater
    // returns the parent when attaching, so the view is added by hand below to keep the layout's
    // own root for bind. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.view_today, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTodayBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so the code after the labeled block knows which view
    // was missing.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw.
    // Example: if taskCount is absent, the first three lookups succeed, id is R.id.taskCount when
    // the break runs, and the message names that resource.
    missingId: {
      id = R.id.goToTasksButton;
      // The view type is inferred from the variable. A child with this ID but of another class
      // fails here with a ClassCastException rather than taking the missing-ID path.
      TextView goToTasksButton = ViewBindings.findChildViewById(rootView, id);
      if (goToTasksButton == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      LoadingPanelView loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.screenLoadedPlaceholder;
      View screenLoadedPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (screenLoadedPlaceholder == null) {
        break missingId;
      }

      id = R.id.taskCount;
      TextView taskCount = ViewBindings.findChildViewById(rootView, id);
      if (taskCount == null) {
        break missingId;
      }

      id = R.id.taskList;
      RecyclerView taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      id = R.id.tasksHolder;
      LinearLayout tasksHolder = ViewBindings.findChildViewById(rootView, id);
      if (tasksHolder == null) {
        break missingId;
      }

      // The layout IDs title_icon and title_label differ in form from the field names, so renaming
      // either side means updating this mapping.
      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.todayViewStatusPanel;
      TodayViewStatusPanel todayViewStatusPanel = ViewBindings.findChildViewById(rootView, id);
      if (todayViewStatusPanel == null) {
        break missingId;
      }

      // The cast assumes the given root is the layout's ConstraintLayout root; any other view type
      // throws a ClassCastException here.
      return new ViewTodayBinding((ConstraintLayout) rootView, goToTasksButton, loadingPanel,
          screenLoadedPlaceholder, taskCount, taskList, tasksHolder, titleIcon, titleLabel,
          todayViewStatusPanel);
    }
    // Turns the integer ID left by the failed lookup into its full resource name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
