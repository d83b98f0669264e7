/*
 * Binds the views of the call outcome fragment layout into one object of typed, non-null
 * references. inflate builds the layout through a LayoutInflater and hands its root to bind. bind
 * finds each required child by ID and either constructs the binding or throws, naming the first ID
 * it could not find. The private constructor is reached only from bind, so every public field is
 * filled once, after all lookups succeed, and never reassigned. getRoot returns the root
 * LinearLayout, which is the view a fragment would return as its own.
 */
package com.hubspot.android.crm.calloutcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hubspot.android.common.selection.SelectionListView;
import com.hubspot.android.crm.calloutcome.R;
import com.hubspot.android.crm.editor.view.CRMEditorTextView;
import com.hubspot.android.crm.editor.view.HorizontalPickerView;

public final class FragmentCallOutcomeBinding implements ViewBinding {
  /**
   * The layout's outer LinearLayout, kept private and exposed through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addNoteButton;

  @NonNull
  public final LinearLayout addNoteContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SelectionListView callOutcomeList;

  @NonNull
  public final LinearLayout callTypeContainer;

  @NonNull
  public final TextView callTypeValue;

  @NonNull
  public final LinearLayout createTaskButton;

  @NonNull
  public final LinearLayout followUpContainer;

  @NonNull
  public final Switch followUpSwitch;

  @NonNull
  public final TextView followUpText;

  @NonNull
  public final TextView followUpTime;

  @NonNull
  public final HorizontalPickerView horizontalPicker;

  @NonNull
  public final Button mainSaveButton;

  @NonNull
  public final Button mainSkipButton;

  @NonNull
  public final CRMEditorTextView noteEditor;

  @NonNull
  public final LinearLayout noteEditorContainer;

  @NonNull
  public final ViewSwitcher outcomeNoteSwitcher;

  @NonNull
  public final ProgressBar outcomeProgressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which passes each argument only after finding
   * it non-null; the constructor itself checks nothing.
   */
  private FragmentCallOutcomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addNoteButton, @NonNull LinearLayout addNoteContainer,
      @NonNull AppBarLayout appBar, @NonNull SelectionListView callOutcomeList,
      @NonNull LinearLayout callTypeContainer, @NonNull TextView callTypeValue,
      @NonNull LinearLayout createTaskButton, @NonNull LinearLayout followUpContainer,
      @NonNull Switch followUpSwitch, @NonNull TextView followUpText,
      @NonNull TextView followUpTime, @NonNull HorizontalPickerView horizontalPicker,
      @NonNull Button mainSaveButton, @NonNull Button mainSkipButton,
      @NonNull CRMEditorTextView noteEditor, @NonNull LinearLayout noteEditorContainer,
      @NonNull ViewSwitcher outcomeNoteSwitcher, @NonNull ProgressBar outcomeProgressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addNoteButton = addNoteButton;
    this.addNoteContainer = addNoteContainer;
    this.appBar = appBar;
    this.callOutcomeList = callOutcomeList;
    this.callTypeContainer = callTypeContainer;
    this.callTypeValue = callTypeValue;
    this.createTaskButton = createTaskButton;
    this.followUpContainer = followUpContainer;
    this.followUpSwitch = followUpSwitch;
    this.followUpText = followUpText;
    this.followUpTime = followUpTime;
    this.horizontalPicker = horizontalPicker;
    this.mainSaveButton = mainSaveButton;
    this.mainSkipButton = mainSkipButton;
    this.noteEditor = noteEditor;
    this.noteEditorContainer = noteEditorContainer;
    this.outcomeNoteSwitcher = outcomeNoteSwitcher;
    this.outcomeProgressBar = outcomeProgressBar;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view that bind received, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means LayoutInflater has no container to build LayoutParams from, so the
   * root's layout_ attributes from the XML are dropped and the view is left detached.
   */
  @NonNull
  public static FragmentCallOutcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallOutcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false. A given parent only supplies LayoutParams for the
    // root, and attachment is done by hand below. Asking inflate to attach would make it return
    // the parent instead of the inflated layout.
    View root = inflater.inflate(R.layout.fragment_call_outcome, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, for example one inflated elsewhere. rootView
   * must itself be a LinearLayout, since it is cast to one when binding succeeds.
   */
  @NonNull
  public static FragmentCallOutcomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts binding.
    int id;
    // The labeled block lets any failed lookup break straight past the return to the error path
    // below. id still holds the ID that was just tried, so the message names the exact view that
    // was missing.
    missingId: {
      // id is set before each lookup so a failure here reports this ID. When several views are
      // absent, the earliest in this sequence is reported; for example, with both noteEditor and
      // toolbar missing, the message names noteEditor.
      id = R.id.addNoteButton;
      // A view found under this ID but of another class fails with ClassCastException at this
      // assignment rather than reaching the missing-view path.
      LinearLayout addNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (addNoteButton == null) {
        break missingId;
      }

      id = R.id.addNoteContainer;
      LinearLayout addNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (addNoteContainer == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.callOutcomeList;
      SelectionListView callOutcomeList = ViewBindings.findChildViewById(rootView, id);
      if (callOutcomeList == null) {
        break missingId;
      }

      id = R.id.callTypeContainer;
      LinearLayout callTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (callTypeContainer == null) {
        break missingId;
      }

      id = R.id.callTypeValue;
      TextView callTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (callTypeValue == null) {
        break missingId;
      }

      id = R.id.createTaskButton;
      LinearLayout createTaskButton = ViewBindings.findChildViewById(rootView, id);
      if (createTaskButton == null) {
        break missingId;
      }

      id = R.id.followUpContainer;
      LinearLayout followUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (followUpContainer == null) {
        break missingId;
      }

      id = R.id.followUpSwitch;
      Switch followUpSwitch = ViewBindings.findChildViewById(rootView, id);
      if (followUpSwitch == null) {
        break missingId;
      }

      id = R.id.followUpText;
      TextView followUpText = ViewBindings.findChildViewById(rootView, id);
      if (followUpText == null) {
        break missingId;
      }

      id = R.id.followUpTime;
      TextView followUpTime = ViewBindings.findChildViewById(rootView, id);
      if (followUpTime == null) {
        break missingId;
      }

      id = R.id.horizontalPicker;
      HorizontalPickerView horizontalPicker = ViewBindings.findChildViewById(rootView, id);
      if (horizontalPicker == null) {
        break missingId;
      }

      id = R.id.mainSaveButton;
      Button mainSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (mainSaveButton == null) {
        break missingId;
      }

      id = R.id.mainSkipButton;
      Button mainSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (mainSkipButton == null) {
        break missingId;
      }

      id = R.id.noteEditor;
      CRMEditorTextView noteEditor = ViewBindings.findChildViewById(rootView, id);
      if (noteEditor == null) {
        break missingId;
      }

      id = R.id.noteEditorContainer;
      LinearLayout noteEditorContainer = ViewBindings.findChildViewById(rootView, id);
      if (noteEditorContainer == null) {
        break missingId;
      }

      id = R.id.outcomeNoteSwitcher;
      ViewSwitcher outcomeNoteSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (outcomeNoteSwitcher == null) {
        break missingId;
      }

      id = R.id.outcomeProgressBar;
      ProgressBar outcomeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (outcomeProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, which is what makes every field
      // safe to mark @NonNull.
      return new FragmentCallOutcomeBinding((LinearLayout) rootView, addNoteButton,
          addNoteContainer, appBar, callOutcomeList, callTypeContainer, callTypeValue,
          createTaskButton, followUpContainer, followUpSwitch, followUpText, followUpTime,
          horizontalPicker, mainSaveButton, mainSkipButton, noteEditor, noteEditorContainer,
          outcomeNoteSwitcher, outcomeProgressBar, toolbar);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null so that bind's result can stay @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
