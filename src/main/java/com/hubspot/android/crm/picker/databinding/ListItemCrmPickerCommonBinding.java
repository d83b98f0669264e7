/*
 * Gives a list row typed access to its checkbox, title container, name, subtitle and value views.
 * A row can be inflated fresh or bound to an existing view; both paths go through bind. bind
 * checks the five ids in order and throws a NullPointerException naming the first one absent.
 * Since instances come only from bind, code using a row can touch any field without a null check.
 */
package com.hubspot.android.crm.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.picker.R;

/**
 * Picker row for any object type: checkbox, title block with name and subtitle, and a value.
 */
public final class ListItemCrmPickerCommonBinding implements ViewBinding {
  /**
   * The row root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView value;

  /**
   * This only stores references; which fields exist, and their types, is settled in bind.
   */
  private ListItemCrmPickerCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox,
      @NonNull TextView name,
      @NonNull TextView subtitle,
      @NonNull LinearLayout titleContainer,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.name = name;
    this.subtitle = subtitle;
    this.titleContainer = titleContainer;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCrmPickerCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // The three-argument form, given a list as parent and false, lets the row keep layout params
    // built from that parent without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCrmPickerCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_crm_picker_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCrmPickerCommonBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Checks run as checkbox, name, subtitle, titleContainer, value, so a row missing both
    // subtitle and value reports subtitle.
    missingId: {
      id = R.id.checkbox;
      // The lookup searches nested descendants too, so name and subtitle are found whether or not
      // they sit inside titleContainer.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      // The lookup is typed by the assignment, so a view with this id that is not a LinearLayout
      // throws ClassCastException instead of reaching the missing-view path.
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after all five children have been
      // found.
      return new ListItemCrmPickerCommonBinding((ConstraintLayout) rootView, checkbox, name, subtitle, titleContainer, value);
    }
    // Only a break reaches here, so id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
