/*
 * Gives typed access to the views of the activity_engagement_note layout, so callers read fields
 * instead of searching by id. Both inflate overloads build that tree and pass its root to bind.
 * bind checks each required child in a fixed order and either returns a binding or throws naming
 * the first missing one. The private constructor sets every field once.
 */
package com.hubspot.android.crm.engagements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.editor.view.CRMEditorTextView;
import com.hubspot.android.crm.editor.view.HorizontalPickerView;
import com.hubspot.android.crm.engagements.R;

public final class ActivityEngagementNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attachmentsView;

  @NonNull
  public final Toolbar editNoteToolbar;

  @NonNull
  public final HorizontalPickerView horizontalPicker;

  @NonNull
  public final CRMEditorTextView noteEditor;

  private ActivityEngagementNoteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attachmentsView, @NonNull Toolbar editNoteToolbar,
      @NonNull HorizontalPickerView horizontalPicker, @NonNull CRMEditorTextView noteEditor) {
    this.rootView = rootView;
    this.attachmentsView = attachmentsView;
    this.editNoteToolbar = editNoteToolbar;
    this.horizontalPicker = horizontalPicker;
    this.noteEditor = noteEditor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEngagementNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngagementNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. With attach
    // false the inflated root is returned rather than the parent, and addView attaches it below.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_engagement_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEngagementNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the missing view. If
      // attachmentsView is found but editNoteToolbar is not, id ends as R.id.editNoteToolbar and
      // noteEditor is never searched.
      id = R.id.attachmentsView;
      TextView attachmentsView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsView == null) {
        break missingId;
      }

      id = R.id.editNoteToolbar;
      Toolbar editNoteToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editNoteToolbar == null) {
        break missingId;
      }

      id = R.id.horizontalPicker;
      HorizontalPickerView horizontalPicker = ViewBindings.findChildViewById(rootView, id);
      if (horizontalPicker == null) {
        break missingId;
      }

      id = R.id.noteEditor;
      CRMEditorTextView noteEditor = ViewBindings.findChildViewById(rootView, id);
      if (noteEditor == null) {
        break missingId;
      }

      return new ActivityEngagementNoteBinding((LinearLayout) rootView, attachmentsView,
          editNoteToolbar, horizontalPicker, noteEditor);
    }
    // getResourceName gives the package:type/entry form, so the message names the view, such as
    // id/editNoteToolbar, not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
