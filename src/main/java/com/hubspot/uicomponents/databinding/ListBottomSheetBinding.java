/*
 * Binds a list bottom sheet: a LinearLayout root with a title, a RecyclerView and a cancel button.
 * Views are looked up by id in bind. Both inflate overloads reach bind after creating the root
 * unattached and optionally adding it to the parent.
 */
package com.hubspot.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.uicomponents.R;

public final class ListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView is bound here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView bottomSheetRecyclerView;

  /**
   * Bound from the id cancel_button, so the field name and id differ, and both the lookup and the
   * error message use that id.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView title;

  private ListBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomSheetRecyclerView, @NonNull TextView cancelButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSheetRecyclerView = bottomSheetRecyclerView;
    this.cancelButton = cancelButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: recycler view, cancel button, title. The first absent one is
    // reported, and later ones are not searched.
    missingId: {
      RecyclerView bottomSheetRecyclerView = ViewBindings.findChildViewById(rootView, R.id.bottomSheetRecyclerView);
      if (bottomSheetRecyclerView == null) {
        id = R.id.bottomSheetRecyclerView;
        break missingId;
      }
      TextView cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancel_button);
      if (cancelButton == null) {
        id = R.id.cancel_button;
        break missingId;
      }
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      // The LinearLayout cast runs last, after every child was found, so a wrong root type
      // surfaces only then.
      return new ListBottomSheetBinding((LinearLayout) rootView, bottomSheetRecyclerView,
          cancelButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
