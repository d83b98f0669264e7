/*
 * Binds the more_tab_cell layout to typed fields: a badge view from the uicomponents badges
 * package, two ImageViews, a TextView, and the ConstraintLayout root exposed a second time as
 * moreTabLayout. The inflate overloads build the tree and pass it to bind. bind checks each child
 * in order and throws on the first absent one.
 */
package com.hubspot.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.R;
import com.hubspot.uicomponents.badges.BetaBadgeView;

public final class MoreTabCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BetaBadgeView betaBadge;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ConstraintLayout moreTabLayout;

  @NonNull
  public final TextView title;

  private MoreTabCellBinding(@NonNull ConstraintLayout rootView, @NonNull BetaBadgeView betaBadge,
      @NonNull ImageView icon, @NonNull ImageView iconRight, @NonNull ConstraintLayout moreTabLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.betaBadge = betaBadge;
    this.icon = icon;
    this.iconRight = iconRight;
    this.moreTabLayout = moreTabLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreTabCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreTabCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true the view is added
    // below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.more_tab_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreTabCellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run betaBadge, icon, iconRight, then title. The first missing one leaves the block
    // with id naming it. For example, a missing badge stops the search before icon is tried.
    missingId: {
      id = R.id.betaBadge;
      // findChildViewById is generic, so the result is typed as BetaBadgeView. A view with this id
      // of another type would fail with ClassCastException here rather than return null.
      BetaBadgeView betaBadge = ViewBindings.findChildViewById(rootView, id);
      if (betaBadge == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The resource id is icon_right while the field is iconRight; a rename in the layout must
      // update this id, not the field name.
      id = R.id.icon_right;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      // moreTabLayout is the root itself, taken by cast because findChildViewById searches only
      // descendants. It and rootView hold the same object.
      ConstraintLayout moreTabLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MoreTabCellBinding((ConstraintLayout) rootView, betaBadge, icon, iconRight,
          moreTabLayout, title);
    }
    // getResourceName maps the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
