/*
 * Binds the cell_filter layout, a LinearLayout row with a filter name text and a tick image, to
 * typed fields; bind looks up both children and throws naming the first missing one.
 */
package com.hubspot.android.sales.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.activity.R;

public final class CellFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final ImageView filterTick;

  private CellFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView filterName,
      @NonNull ImageView filterTick) {
    this.rootView = rootView;
    this.filterName = filterName;
    this.filterTick = filterTick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the layout root, not the parent, goes to bind; attaching
    // is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFilterBinding bind(@NonNull View rootView) {
    // The id of the first child view that cannot be found is reported in the exception.
    int id;
    // filterName is checked before filterTick, so a row missing both reports filterName.
    missingId: {
      id = R.id.filterName;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.filterTick;
      // A view with this id that is not an ImageView fails at this assignment with
      // ClassCastException rather than the missing-view exception.
      ImageView filterTick = ViewBindings.findChildViewById(rootView, id);
      if (filterTick == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new CellFilterBinding((LinearLayout) rootView, filterName, filterTick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
