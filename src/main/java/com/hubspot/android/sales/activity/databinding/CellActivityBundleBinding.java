/*
 * Binds the cell_activity_bundle layout, a LinearLayout row combining a group header, a tag label,
 * the custom ActivityHeaderView and ActivityDetailsView, a show-more text with a separate click
 * area, and two guidelines. inflate produces the tree and bind resolves all eight children by id
 * in declaration order. It returns a binding only when every one is present and otherwise throws
 * with the resource name of the first one missing.
 */
package com.hubspot.android.sales.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.activity.R;
import com.hubspot.android.sales.activity.view.ActivityDetailsView;
import com.hubspot.android.sales.activity.view.ActivityHeaderView;

public final class CellActivityBundleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityDetailsView activityDetailsView;

  @NonNull
  public final TextView groupHeader;

  /**
   * Guidelines are ConstraintLayout helpers, yet they are still required children here, so
   * removing them from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ActivityHeaderView header;

  @NonNull
  public final TextView showMore;

  /**
   * Typed as a plain View, so any view class may carry the showMoreClickArea id in the layout.
   */
  @NonNull
  public final View showMoreClickArea;

  @NonNull
  public final TextView tagLabel;

  private CellActivityBundleBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityDetailsView activityDetailsView, @NonNull TextView groupHeader,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ActivityHeaderView header, @NonNull TextView showMore,
      @NonNull View showMoreClickArea, @NonNull TextView tagLabel) {
    this.rootView = rootView;
    this.activityDetailsView = activityDetailsView;
    this.groupHeader = groupHeader;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.header = header;
    this.showMore = showMore;
    this.showMoreClickArea = showMoreClickArea;
    this.tagLabel = tagLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellActivityBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellActivityBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the row's own root for bind; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.cell_activity_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellActivityBundleBinding bind(@NonNull View rootView) {
    // The id of the first child view that cannot be found is reported in the exception.
    int id;
    // Eight lookups run in a fixed order; the first null breaks out with id still set to that
    // view's id, so a layout lacking showMore and tagLabel reports showMore.
    missingId: {
      id = R.id.activityDetailsView;
      // The lookup is cast to the assigned type, so a view with this id of another class fails at
      // this assignment with ClassCastException, not with the missing-view exception.
      ActivityDetailsView activityDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsView == null) {
        break missingId;
      }

      id = R.id.groupHeader;
      TextView groupHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupHeader == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.header;
      ActivityHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.showMore;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.showMoreClickArea;
      View showMoreClickArea = ViewBindings.findChildViewById(rootView, id);
      if (showMoreClickArea == null) {
        break missingId;
      }

      id = R.id.tagLabel;
      TextView tagLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws after all children were found.
      return new CellActivityBundleBinding((LinearLayout) rootView, activityDetailsView, groupHeader,
          guidelineLeft, guidelineRight, header, showMore, showMoreClickArea, tagLabel);
    }
    // Converts id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
