/*
 * Binds a layout whose only required child is a RecyclerView and which is inflated straight into a
 * parent the caller supplies. Unlike a row binding, the root it holds is that parent, so getRoot
 * returns the container the caller passed in.
 */
package com.hubspot.android.common.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.common.selection.R;

import java.util.Objects;

public final class ViewSelectionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recycleView;

  private ViewSelectionViewBinding(@NonNull View rootView, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, inflate adds the layout's contents to parent, so
    // the lookup in bind runs against parent and not against the view inflate returns.
    inflater.inflate(R.layout.view_selection_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSelectionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new ViewSelectionViewBinding(rootView, recycleView);
    }
    // The message carries the resource name of the id that was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
