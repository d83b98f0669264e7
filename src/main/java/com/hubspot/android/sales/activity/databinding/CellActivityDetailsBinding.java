/*
 * Binds the cell_activity_details layout, a CardView wrapping one ActivityDetailsView, to a typed
 * field. inflate builds the card and bind looks up the single child, throwing with its resource
 * name when it is absent.
 */
package com.hubspot.android.sales.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.activity.R;
import com.hubspot.android.sales.activity.view.ActivityDetailsView;

public final class CellActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ActivityDetailsView activityDetailsView;

  private CellActivityDetailsBinding(@NonNull CardView rootView,
      @NonNull ActivityDetailsView activityDetailsView) {
    this.rootView = rootView;
    this.activityDetailsView = activityDetailsView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the CardView itself; if attachToParent is true
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.cell_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellActivityDetailsBinding bind(@NonNull View rootView) {
    // The id of the first child view that cannot be found is reported in the exception.
    int id;
    // With one lookup, a break can only mean activityDetailsView is missing, so id always names it
    // in the message.
    missingId: {
      id = R.id.activityDetailsView;
      ActivityDetailsView activityDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsView == null) {
        break missingId;
      }

      // A root other than CardView fails this cast with a ClassCastException instead of the
      // missing-view error.
      return new CellActivityDetailsBinding((CardView) rootView, activityDetailsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
