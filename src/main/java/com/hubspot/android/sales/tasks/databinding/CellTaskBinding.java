/*
 * Binds the cell_task layout to typed fields under a ConstraintLayout root: a check box, title and
 * metadata text views, three chip text views, two plain indicator views and a guideline. inflate
 * builds the view tree from cell_task and may attach it to a parent before handing it to bind.
 * bind looks up all nine children by id in a fixed order and builds the binding only if every one
 * is found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.hubspot.android.sales.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.tasks.R;

public final class CellTaskBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CheckBox checkBox;

  public final TextView chipTaskList;

  public final TextView chipTime;

  public final TextView chipType;

  /**
   * Typed as a plain View, so without a cast only general View operations such as visibility are
   * available.
   */
  public final View highPriorityIndicator;

  public final TextView metadata;

  public final View recurringIndicator;

  public final TextView taskTitle;

  /**
   * Exposed as a Guideline, so its position can be changed through the ConstraintLayout guideline
   * API.
   */
  public final Guideline titleEndGuideline;

  private CellTaskBinding(ConstraintLayout rootView, CheckBox checkBox,
      TextView chipTaskList, TextView chipTime, TextView chipType,
      View highPriorityIndicator, TextView metadata,
      View recurringIndicator, TextView taskTitle,
      Guideline titleEndGuideline) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.chipTaskList = chipTaskList;
    this.chipTime = chipTime;
    this.chipType = chipType;
    this.highPriorityIndicator = highPriorityIndicator;
    this.metadata = metadata;
    this.recurringIndicator = recurringIndicator;
    this.taskTitle = taskTitle;
    this.titleEndGuideline = titleEndGuideline;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CellTaskBinding inflate(LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the addView branch is skipped; to attach, use the
    // three-argument form with a real parent.
    return inflate(inflater, null, false);
  }

  public static CellTaskBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached whatever the flag says, so attaching happens in one place only, the step
    // that follows.
    View root = inflater.inflate(R.layout.cell_task, parent, false);
    // This branch needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellTaskBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order. The first null breaks out with id naming the missing view, and
    // later children are not searched.
    missingId: {
      id = R.id.checkBox;
      // The result is cast to the declared type when assigned. A view of another type under this
      // id throws ClassCastException rather than leading to the missing-view error.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.chipTaskList;
      TextView chipTaskList = ViewBindings.findChildViewById(rootView, id);
      if (chipTaskList == null) {
        break missingId;
      }

      id = R.id.chipTime;
      TextView chipTime = ViewBindings.findChildViewById(rootView, id);
      if (chipTime == null) {
        break missingId;
      }

      id = R.id.chipType;
      TextView chipType = ViewBindings.findChildViewById(rootView, id);
      if (chipType == null) {
        break missingId;
      }

      id = R.id.highPriorityIndicator;
      // Looked up as a plain View, so any view type with this id is accepted.
      View highPriorityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (highPriorityIndicator == null) {
        break missingId;
      }

      id = R.id.metadata;
      TextView metadata = ViewBindings.findChildViewById(rootView, id);
      if (metadata == null) {
        break missingId;
      }

      id = R.id.recurringIndicator;
      View recurringIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recurringIndicator == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.titleEndGuideline;
      // Last lookup. If this one fails, the error names the guideline even though the eight views
      // before it were found.
      Guideline titleEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (titleEndGuideline == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root must be a ConstraintLayout for the
      // cast to hold.
      return new CellTaskBinding((ConstraintLayout) rootView, checkBox, chipTaskList, chipTime,
          chipType, highPriorityIndicator, metadata, recurringIndicator, taskTitle,
          titleEndGuideline);
    }
    // id still holds the failed lookup, so the message names exactly the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
