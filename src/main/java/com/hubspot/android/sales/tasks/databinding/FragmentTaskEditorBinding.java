/*
 * Gives typed access to the views of the task editor layout, whose root is a ConstraintLayout.
 * inflate builds the layout and passes its root to bind. bind resolves each required child in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. Otherwise it
 * fills the private constructor. One child, taskPropertiesContainer, is an included layout, so
 * bind wraps it in a ViewTaskPropertiesBinding and the field exposes that binding instead of a
 * plain View. All fields are final and set once.
 */
package com.hubspot.android.sales.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.editor.view.CRMEditorTextView;
import com.hubspot.android.crm.editor.view.HorizontalPickerView;
import com.hubspot.android.sales.tasks.R;
import com.hubspot.uicomponents.chip.ChipsView;
import com.hubspot.uicomponents.loading.LoadingPanelView;
import com.hubspot.uicomponents.status.StatusPanelView;

/**
 * The constructor is private, so instances exist only through bind or inflate. Callers reach the
 * views through the public final fields and the root through getRoot.
 */
public final class FragmentTaskEditorBinding implements ViewBinding {
  /**
   * Holds the same object as taskEditorRoot. bind casts the passed root to ConstraintLayout before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View assignToContainer;

  @NonNull
  public final ImageView assignToIcon;

  @NonNull
  public final TextView assignToLabel;

  @NonNull
  public final TextView assignToName;

  @NonNull
  public final ChipsView associationsChips;

  /**
   * A ConstraintLayout Group is a helper view that applies its visibility to the views it
   * references, so changing it shows or hides those views together.
   */
  @NonNull
  public final Group changeStatusGroup;

  @NonNull
  public final Button deleteTask;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final StatusPanelView errorPanel;

  @NonNull
  public final HorizontalPickerView horizontalPicker;

  @NonNull
  public final LoadingPanelView loadingPanel;

  @NonNull
  public final CRMEditorTextView noteEditor;

  @NonNull
  public final Switch prioritySwitch;

  @NonNull
  public final CheckBox statusCheckBox;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView statusValue;

  /**
   * Not found by id: bind assigns the root view itself, so this is the object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout taskEditorRoot;

  /**
   * Holds a nested binding rather than a view. Its root is the view bind found under
   * R.id.taskPropertiesContainer, and the included layout's children are reached through it.
   */
  @NonNull
  public final ViewTaskPropertiesBinding taskPropertiesContainer;

  @NonNull
  public final EditText title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores the arguments. Their non-null status rests on bind returning before this call
   * whenever any lookup fails.
   */
  private FragmentTaskEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View assignToContainer, @NonNull ImageView assignToIcon,
      @NonNull TextView assignToLabel, @NonNull TextView assignToName,
      @NonNull ChipsView associationsChips, @NonNull Group changeStatusGroup,
      @NonNull Button deleteTask, @NonNull View divider, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull StatusPanelView errorPanel,
      @NonNull HorizontalPickerView horizontalPicker, @NonNull LoadingPanelView loadingPanel,
      @NonNull CRMEditorTextView noteEditor, @NonNull Switch prioritySwitch,
      @NonNull CheckBox statusCheckBox, @NonNull TextView statusLabel,
      @NonNull TextView statusValue, @NonNull ConstraintLayout taskEditorRoot,
      @NonNull ViewTaskPropertiesBinding taskPropertiesContainer, @NonNull EditText title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.assignToContainer = assignToContainer;
    this.assignToIcon = assignToIcon;
    this.assignToLabel = assignToLabel;
    this.assignToName = assignToName;
    this.associationsChips = associationsChips;
    this.changeStatusGroup = changeStatusGroup;
    this.deleteTask = deleteTask;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.errorPanel = errorPanel;
    this.horizontalPicker = horizontalPicker;
    this.loadingPanel = loadingPanel;
    this.noteEditor = noteEditor;
    this.prioritySwitch = prioritySwitch;
    this.statusCheckBox = statusCheckBox;
    this.statusLabel = statusLabel;
    this.statusValue = statusValue;
    this.taskEditorRoot = taskEditorRoot;
    this.taskPropertiesContainer = taskPropertiesContainer;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout root rather than parent, which
    // is the view bind expects. parent is still passed so matching layout params are generated.
    View root = inflater.inflate(R.layout.fragment_task_editor, parent, false);
    // Attachment happens by hand here, so a true flag requires a non-null parent for
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // When bind throws, an attached root is already in parent at that point.
    return bind(root);
  }

  @NonNull
  public static FragmentTaskEditorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // A break from any check jumps past the return to the error path, with id left at the failing
    // lookup. For example, if statusValue is absent, the earlier lookups all succeeded and id
    // equals R.id.statusValue when the message is built.
    missingId: {
      id = R.id.assignToContainer;
      // The generic lookup is cast to the declared type, so a view with this id but of an
      // incompatible class throws ClassCastException instead of yielding null.
      View assignToContainer = ViewBindings.findChildViewById(rootView, id);
      if (assignToContainer == null) {
        break missingId;
      }

      id = R.id.assignToIcon;
      ImageView assignToIcon = ViewBindings.findChildViewById(rootView, id);
      if (assignToIcon == null) {
        break missingId;
      }

      id = R.id.assignToLabel;
      TextView assignToLabel = ViewBindings.findChildViewById(rootView, id);
      if (assignToLabel == null) {
        break missingId;
      }

      id = R.id.assignToName;
      TextView assignToName = ViewBindings.findChildViewById(rootView, id);
      if (assignToName == null) {
        break missingId;
      }

      id = R.id.associationsChips;
      ChipsView associationsChips = ViewBindings.findChildViewById(rootView, id);
      if (associationsChips == null) {
        break missingId;
      }

      id = R.id.changeStatusGroup;
      Group changeStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (changeStatusGroup == null) {
        break missingId;
      }

      id = R.id.deleteTask;
      Button deleteTask = ViewBindings.findChildViewById(rootView, id);
      if (deleteTask == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.errorPanel;
      StatusPanelView errorPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }

      id = R.id.horizontalPicker;
      HorizontalPickerView horizontalPicker = ViewBindings.findChildViewById(rootView, id);
      if (horizontalPicker == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      LoadingPanelView loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.noteEditor;
      CRMEditorTextView noteEditor = ViewBindings.findChildViewById(rootView, id);
      if (noteEditor == null) {
        break missingId;
      }

      id = R.id.prioritySwitch;
      Switch prioritySwitch = ViewBindings.findChildViewById(rootView, id);
      if (prioritySwitch == null) {
        break missingId;
      }

      id = R.id.statusCheckBox;
      CheckBox statusCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (statusCheckBox == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.statusValue;
      TextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      // The root is cast, not looked up. id keeps its previous value because nothing can be
      // missing, but a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout taskEditorRoot = (ConstraintLayout) rootView;

      id = R.id.taskPropertiesContainer;
      // The include is fetched as a plain View and null-checked first, so a missing include is
      // reported under this id before any nested binding is attempted.
      View taskPropertiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskPropertiesContainer == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is known. Any exception it raises
      // propagates straight out of this bind and does not pass through the missingId path below.
      ViewTaskPropertiesBinding binding_taskPropertiesContainer = ViewTaskPropertiesBinding.bind(taskPropertiesContainer);

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The constructor receives the nested binding, not
      // the found View, for the properties container.
      return new FragmentTaskEditorBinding((ConstraintLayout) rootView, assignToContainer,
          assignToIcon, assignToLabel, assignToName, associationsChips, changeStatusGroup,
          deleteTask, divider, divider2, divider3, divider4, errorPanel, horizontalPicker,
          loadingPanel, noteEditor, prioritySwitch, statusCheckBox, statusLabel, statusValue,
          taskEditorRoot, binding_taskPropertiesContainer, title, toolbar);
    }
    // getResourceName expands the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, which is the type a caller must catch to handle a layout
    // lacking a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
