/*
 * Binds the views of a due date layout that inflate attaches into a caller-supplied parent; that
 * parent is then bound as the root. The views cover a due time, a reminder and a repeating entry:
 * a row, icon, value and right arrow for each, labels for the latter two, a constraint Group for
 * the repeating entry, and four dividers. Because the parent itself is bound, getRoot yields the
 * caller's container. bind checks nineteen ids in a fixed order and throws with the name of the
 * first absent one.
 */
package com.hubspot.android.sales.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.tasks.R;

public final class ViewDueDateRowsBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind. It is typed as plain
   * View, so bind never casts it and any view type is accepted as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView dueTimeArrowRight;

  @NonNull
  public final ImageView dueTimeIcon;

  @NonNull
  public final View dueTimeRow;

  @NonNull
  public final TextView dueTimeValue;

  @NonNull
  public final ImageView reminderArrowRight;

  @NonNull
  public final ImageView reminderIcon;

  @NonNull
  public final TextView reminderLabel;

  @NonNull
  public final View reminderRow;

  @NonNull
  public final TextView reminderValue;

  @NonNull
  public final ImageView repeatingArrowRight;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references together.
   */
  @NonNull
  public final Group repeatingGroup;

  @NonNull
  public final ImageView repeatingIcon;

  @NonNull
  public final TextView repeatingLabel;

  @NonNull
  public final View repeatingRow;

  @NonNull
  public final TextView repeatingValue;

  /**
   * The divider fields are typed View, so any view with these ids satisfies bind.
   */
  @NonNull
  public final View rowDivider1;

  @NonNull
  public final View rowDivider2;

  @NonNull
  public final View rowDivider3;

  @NonNull
  public final View rowDivider4;

  private ViewDueDateRowsBinding(@NonNull View rootView, @NonNull ImageView dueTimeArrowRight,
      @NonNull ImageView dueTimeIcon, @NonNull View dueTimeRow, @NonNull TextView dueTimeValue,
      @NonNull ImageView reminderArrowRight, @NonNull ImageView reminderIcon,
      @NonNull TextView reminderLabel, @NonNull View reminderRow, @NonNull TextView reminderValue,
      @NonNull ImageView repeatingArrowRight, @NonNull Group repeatingGroup,
      @NonNull ImageView repeatingIcon, @NonNull TextView repeatingLabel,
      @NonNull View repeatingRow, @NonNull TextView repeatingValue, @NonNull View rowDivider1,
      @NonNull View rowDivider2, @NonNull View rowDivider3, @NonNull View rowDivider4) {
    this.rootView = rootView;
    this.dueTimeArrowRight = dueTimeArrowRight;
    this.dueTimeIcon = dueTimeIcon;
    this.dueTimeRow = dueTimeRow;
    this.dueTimeValue = dueTimeValue;
    this.reminderArrowRight = reminderArrowRight;
    this.reminderIcon = reminderIcon;
    this.reminderLabel = reminderLabel;
    this.reminderRow = reminderRow;
    this.reminderValue = reminderValue;
    this.repeatingArrowRight = repeatingArrowRight;
    this.repeatingGroup = repeatingGroup;
    this.repeatingIcon = repeatingIcon;
    this.repeatingLabel = repeatingLabel;
    this.repeatingRow = repeatingRow;
    this.repeatingValue = repeatingValue;
    this.rowDivider1 = rowDivider1;
    this.rowDivider2 = rowDivider2;
    this.rowDivider3 = rowDivider3;
    this.rowDivider4 = rowDivider4;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent from inflate, so it may hold views beyond those of this layout.
    return rootView;
  }

  @NonNull
  public static ViewDueDateRowsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check turns a null parent into an immediate
    // NullPointerException named parent, before any inflating happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent and returns parent, so no addView is
    // needed and the return value is ignored.
    inflater.inflate(R.layout.view_due_date_rows, parent);
    // Binding the parent, rather than an inflated child, is what lets each lookup below find the
    // attached views as descendants of parent.
    return bind(parent);
  }

  @NonNull
  public static ViewDueDateRowsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.dueTimeArrowRight;
      // Lookups search beneath rootView only. A rootView that is not a ViewGroup has no children,
      // so this first lookup returns null and the error names dueTimeArrowRight.
      ImageView dueTimeArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (dueTimeArrowRight == null) {
        break missingId;
      }

      id = R.id.dueTimeIcon;
      ImageView dueTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (dueTimeIcon == null) {
        break missingId;
      }

      id = R.id.dueTimeRow;
      View dueTimeRow = ViewBindings.findChildViewById(rootView, id);
      if (dueTimeRow == null) {
        break missingId;
      }

      id = R.id.dueTimeValue;
      TextView dueTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (dueTimeValue == null) {
        break missingId;
      }

      id = R.id.reminderArrowRight;
      ImageView reminderArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (reminderArrowRight == null) {
        break missingId;
      }

      id = R.id.reminderIcon;
      ImageView reminderIcon = ViewBindings.findChildViewById(rootView, id);
      if (reminderIcon == null) {
        break missingId;
      }

      id = R.id.reminderLabel;
      TextView reminderLabel = ViewBindings.findChildViewById(rootView, id);
      if (reminderLabel == null) {
        break missingId;
      }

      id = R.id.reminderRow;
      View reminderRow = ViewBindings.findChildViewById(rootView, id);
      if (reminderRow == null) {
        break missingId;
      }

      id = R.id.reminderValue;
      TextView reminderValue = ViewBindings.findChildViewById(rootView, id);
      if (reminderValue == null) {
        break missingId;
      }

      id = R.id.repeatingArrowRight;
      ImageView repeatingArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (repeatingArrowRight == null) {
        break missingId;
      }

      id = R.id.repeatingGroup;
      // Group extends View, so findChildViewById can return it by id like the other views.
      Group repeatingGroup = ViewBindings.findChildViewById(rootView, id);
      if (repeatingGroup == null) {
        break missingId;
      }

      id = R.id.repeatingIcon;
      ImageView repeatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (repeatingIcon == null) {
        break missingId;
      }

      id = R.id.repeatingLabel;
      TextView repeatingLabel = ViewBindings.findChildViewById(rootView, id);
      if (repeatingLabel == null) {
        break missingId;
      }

      id = R.id.repeatingRow;
      View repeatingRow = ViewBindings.findChildViewById(rootView, id);
      if (repeatingRow == null) {
        break missingId;
      }

      id = R.id.repeatingValue;
      TextView repeatingValue = ViewBindings.findChildViewById(rootView, id);
      if (repeatingValue == null) {
        break missingId;
      }

      id = R.id.rowDivider1;
      View rowDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (rowDivider1 == null) {
        break missingId;
      }

      id = R.id.rowDivider2;
      View rowDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (rowDivider2 == null) {
        break missingId;
      }

      id = R.id.rowDivider3;
      View rowDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (rowDivider3 == null) {
        break missingId;
      }

      id = R.id.rowDivider4;
      View rowDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (rowDivider4 == null) {
        break missingId;
      }

      // No cast is applied to rootView, so this construction cannot throw ClassCastException; only
      // a missing id stops it.
      return new ViewDueDateRowsBinding(rootView, dueTimeArrowRight, dueTimeIcon, dueTimeRow,
          dueTimeValue, reminderArrowRight, reminderIcon, reminderLabel, reminderRow, reminderValue,
          repeatingArrowRight, repeatingGroup, repeatingIcon, repeatingLabel, repeatingRow,
          repeatingValue, rowDivider1, rowDivider2, rowDivider3, rowDivider4);
    }
    // The message names the layout's id entry, for example one ending in id/reminderRow when that
    // row is absent from the parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
