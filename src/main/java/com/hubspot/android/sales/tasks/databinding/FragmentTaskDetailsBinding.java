/*
 * Gives typed access to the views of the task details layout so callers do not repeat id lookups.
 * inflate builds the layout with a LayoutInflater and passes its root to bind. bind finds each
 * required child by id in a fixed order and throws a NullPointerException naming the first one
 * that is missing. When every lookup succeeds, bind hands all the views to the private
 * constructor. Every field is final and set once, and getRoot returns the LinearLayout at the top
 * of the layout.
 */
package com.hubspot.android.sales.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.tasks.R;
import com.hubspot.android.sales.tasks.ui.screens.details.views.AssociationActionView;
import com.hubspot.android.sales.tasks.ui.screens.details.views.NextTaskView;
import com.hubspot.uicomponents.chip.ChipsView;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.status.StatusPanelView;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate.
 */
public final class FragmentTaskDetailsBinding implements ViewBinding {
  /**
   * The top-level view of the layout, cast to LinearLayout in bind. It is the same object as
   * taskDetailsRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AssociationActionView associationAction;

  @NonNull
  public final ChipsView associationList;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout dateHolder;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final View highPriorityIndicator;

  @NonNull
  public final LoadingPanelView loadingPanel;

  @NonNull
  public final NextTaskView nextTaskView;

  @NonNull
  public final View recurringIndicator;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final StatusPanelView statusPanel;

  @NonNull
  public final TextView taskBody;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field, rootView and
   * getRoot() all refer to one object.
   */
  @NonNull
  public final LinearLayout taskDetailsRoot;

  @NonNull
  public final TextView taskDueDate;

  @NonNull
  public final TextView taskList;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView taskType;

  /**
   * Only stores the views bind has already resolved and makes no null checks of its own. The
   * non-null guarantee holds because bind leaves its block before this call whenever a lookup
   * returns null.
   */
  private FragmentTaskDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AssociationActionView associationAction, @NonNull ChipsView associationList,
      @NonNull CheckBox checkBox, @NonNull LinearLayout dateHolder,
      @NonNull FragmentContainerView fragmentContainer, @NonNull View highPriorityIndicator,
      @NonNull LoadingPanelView loadingPanel, @NonNull NextTaskView nextTaskView,
      @NonNull View recurringIndicator, @NonNull FrameLayout snackbarContainer,
      @NonNull StatusPanelView statusPanel, @NonNull TextView taskBody,
      @NonNull LinearLayout taskDetailsRoot, @NonNull TextView taskDueDate,
      @NonNull TextView taskList, @NonNull TextView taskTitle, @NonNull TextView taskType) {
    this.rootView = rootView;
    this.associationAction = associationAction;
    this.associationList = associationList;
    this.checkBox = checkBox;
    this.dateHolder = dateHolder;
    this.fragmentContainer = fragmentContainer;
    this.highPriorityIndicator = highPriorityIndicator;
    this.loadingPanel = loadingPanel;
    this.nextTaskView = nextTaskView;
    this.recurringIndicator = recurringIndicator;
    this.snackbarContainer = snackbarContainer;
    this.statusPanel = statusPanel;
    this.taskBody = taskBody;
    this.taskDetailsRoot = taskDetailsRoot;
    this.taskDueDate = taskDueDate;
    this.taskList = taskList;
    this.taskTitle = taskTitle;
    this.taskType = taskType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The layout root then gets no layout params from a container, and
    // nothing is attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root. With true,
    // LayoutInflater would return parent instead, which bind cannot use. parent is still passed so
    // the root's layout params are generated for that container type.
    View root = inflater.inflate(R.layout.fragment_task_details, parent, false);
    // Attachment is done by hand after inflation. A true flag needs a non-null parent, because
    // parent.addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if it throws for a missing view, the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTaskDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Any break skips the return at the end of the block and lands on the error path below, with
    // id still holding the lookup that failed. For example, if taskBody is absent, all eleven
    // earlier lookups succeeded and id equals R.id.taskBody when the message is built.
    missingId: {
      id = R.id.associationAction;
      // findChildViewById is generic, so its result is cast to the declared variable type. A view
      // with this id but of another class fails with ClassCastException rather than coming back as
      // null.
      AssociationActionView associationAction = ViewBindings.findChildViewById(rootView, id);
      if (associationAction == null) {
        break missingId;
      }

      id = R.id.associationList;
      ChipsView associationList = ViewBindings.findChildViewById(rootView, id);
      if (associationList == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.dateHolder;
      LinearLayout dateHolder = ViewBindings.findChildViewById(rootView, id);
      if (dateHolder == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.highPriorityIndicator;
      View highPriorityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (highPriorityIndicator == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      LoadingPanelView loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.nextTaskView;
      NextTaskView nextTaskView = ViewBindings.findChildViewById(rootView, id);
      if (nextTaskView == null) {
        break missingId;
      }

      id = R.id.recurringIndicator;
      View recurringIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recurringIndicator == null) {
        break missingId;
      }

      id = R.id.snackbarContainer;
      FrameLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.statusPanel;
      StatusPanelView statusPanel = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel == null) {
        break missingId;
      }

      id = R.id.taskBody;
      TextView taskBody = ViewBindings.findChildViewById(rootView, id);
      if (taskBody == null) {
        break missingId;
      }

      // The root is used directly instead of being found by id. id is not updated because nothing
      // can be missing here, but a root that is not a LinearLayout throws ClassCastException.
      LinearLayout taskDetailsRoot = (LinearLayout) rootView;

      id = R.id.taskDueDate;
      TextView taskDueDate = ViewBindings.findChildViewById(rootView, id);
      if (taskDueDate == null) {
        break missingId;
      }

      id = R.id.taskList;
      TextView taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.taskType;
      TextView taskType = ViewBindings.findChildViewById(rootView, id);
      if (taskType == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, so every argument satisfies the
      // constructor's @NonNull contract.
      return new FragmentTaskDetailsBinding((LinearLayout) rootView, associationAction,
          associationList, checkBox, dateHolder, fragmentContainer, highPriorityIndicator,
          loadingPanel, nextTaskView, recurringIndicator, snackbarContainer, statusPanel, taskBody,
          taskDetailsRoot, taskDueDate, taskList, taskTitle, taskType);
    }
    // getResourceName gives the full package:type/entry form of the failing id, so the message
    // names the exact layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so a caller handling a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
