/*
 * Binds the cell_date layout to typed fields holding its title and subTitle text views and its
 * ConstraintLayout root. inflate builds the view tree from the layout and optionally attaches it
 * to a parent. bind then finds both children by id and fails with a NullPointerException that
 * names the first one missing.
 */
package com.hubspot.android.sales.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.tasks.R;

public final class CellDateBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView subTitle;

  public final TextView title;

  private CellDateBinding(ConstraintLayout rootView, TextView subTitle,
      TextView title) {
    this.rootView = rootView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CellDateBinding inflate(LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the addView branch below is never taken
    // on this path.
    return inflate(inflater, null, false);
  }

  public static CellDateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so the following step can attach it only when the
    // caller asks.
    View root = inflater.inflate(R.layout.cell_date, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellDateBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the view it was looking for,
    // so only the first missing child in lookup order is reported.
    missingId: {
      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout; any other root type throws ClassCastException.
      return new CellDateBinding((ConstraintLayout) rootView, subTitle, title);
    }
    // The numeric id is turned into its resource name so the error message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
