/*
 * Binds a small picker layout whose LinearLayout root is also exposed as
 * customObjectPickerContainer, along with an EditText and a Spinner found by id. inflate loads the
 * layout and hands it to bind, which throws a NullPointerException naming the first missing id.
 */
package com.hubspot.android.crm.records.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.records.R;

public final class ViewCustomObjectPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root, taken by cast in bind.
   */
  @NonNull
  public final LinearLayout customObjectPickerContainer;

  @NonNull
  public final EditText objectIdEditText;

  @NonNull
  public final Spinner objectTypesSpinner;

  private ViewCustomObjectPickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customObjectPickerContainer, @NonNull EditText objectIdEditText,
      @NonNull Spinner objectTypesSpinner) {
    this.rootView = rootView;
    this.customObjectPickerContainer = customObjectPickerContainer;
    this.objectIdEditText = objectIdEditText;
    this.objectTypesSpinner = objectTypesSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomObjectPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomObjectPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and addView below attaches the view, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_custom_object_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomObjectPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root holds this id itself, and findChildViewById never checks the root, so the root is
      // cast directly. A root of another type throws ClassCastException here, before any lookup.
      LinearLayout customObjectPickerContainer = (LinearLayout) rootView;

      // Setting id first means a break reports this view if it is absent.
      id = R.id.objectIdEditText;
      EditText objectIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (objectIdEditText == null) {
        break missingId;
      }

      id = R.id.objectTypesSpinner;
      Spinner objectTypesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (objectTypesSpinner == null) {
        break missingId;
      }

      // The root was already cast above, so this second cast cannot fail.
      return new ViewCustomObjectPickerBinding((LinearLayout) rootView,
          customObjectPickerContainer, objectIdEditText, objectTypesSpinner);
    }
    // Names the missing view in the exception, for example one ending in ":id/objectTypesSpinner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
