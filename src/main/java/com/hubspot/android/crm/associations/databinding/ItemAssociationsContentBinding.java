/*
 * Binds the association content row to typed fields: its delete button and progress indicator,
 * four guidelines, text labels, an overflow button, a spacer and a plain view. inflate builds the
 * layout and hands it to bind. bind finds each required child by id in a fixed order and throws on
 * the first one that is absent, so a constructed instance has every field set. The
 * ConstraintLayout root is stored both as rootView and as linearLayout, so getRoot and that field
 * refer to the same object.
 */
package com.hubspot.android.crm.associations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.associations.R;

public final class ItemAssociationsContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton associationDeleteIcon;

  @NonNull
  public final ProgressBar associationDeleteProgress;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView itemDetail;

  @NonNull
  public final TextView itemLabels;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final Space minHeightView;

  @NonNull
  public final ImageButton overflowMenu;

  @NonNull
  public final TextView primaryLabel;

  @NonNull
  public final View view;

  private ItemAssociationsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton associationDeleteIcon,
      @NonNull ProgressBar associationDeleteProgress, @NonNull Guideline guideline,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull TextView itemDetail,
      @NonNull TextView itemLabels, @NonNull TextView itemName,
      @NonNull ConstraintLayout linearLayout, @NonNull Space minHeightView,
      @NonNull ImageButton overflowMenu, @NonNull TextView primaryLabel, @NonNull View view) {
    this.rootView = rootView;
    this.associationDeleteIcon = associationDeleteIcon;
    this.associationDeleteProgress = associationDeleteProgress;
    this.guideline = guideline;
    this.guidelineBottom = guidelineBottom;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.itemDetail = itemDetail;
    this.itemLabels = itemLabels;
    this.itemName = itemName;
    this.linearLayout = linearLayout;
    this.minHeightView = minHeightView;
    this.overflowMenu = overflowMenu;
    this.primaryLabel = primaryLabel;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssociationsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssociationsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params for that
    // parent. It also returns the layout root itself, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_associations_content, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is called directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssociationsContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still naming the failed lookup. A full pass returns from
    // inside the block, so the throw after it is never reached.
    missingId: {
      // Lookups run in this order. When several views are missing, only the first in sequence is
      // reported, starting with associationDeleteIcon.
      id = R.id.associationDeleteIcon;
      // findChildViewById searches the root's children and returns null when no view has the id,
      // which triggers the break.
      ImageButton associationDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (associationDeleteIcon == null) {
        break missingId;
      }

      id = R.id.associationDeleteProgress;
      ProgressBar associationDeleteProgress = ViewBindings.findChildViewById(rootView, id);
      if (associationDeleteProgress == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.itemDetail;
      TextView itemDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemDetail == null) {
        break missingId;
      }

      id = R.id.itemLabels;
      TextView itemLabels = ViewBindings.findChildViewById(rootView, id);
      if (itemLabels == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // linearLayout is the root itself, taken by a cast rather than a lookup, so id is not
      // changed here. A root of another type throws ClassCastException here, not the missing-view
      // error.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.minHeightView;
      Space minHeightView = ViewBindings.findChildViewById(rootView, id);
      if (minHeightView == null) {
        break missingId;
      }

      id = R.id.overflowMenu;
      ImageButton overflowMenu = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenu == null) {
        break missingId;
      }

      id = R.id.primaryLabel;
      TextView primaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (primaryLabel == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as a plain View, so any view class carrying this id satisfies the lookup.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemAssociationsContentBinding((ConstraintLayout) rootView,
          associationDeleteIcon, associationDeleteProgress, guideline, guidelineBottom,
          guidelineStart, guidelineTop, itemDetail, itemLabels, itemName,
          linearLayout, minHeightView, overflowMenu, primaryLabel, view);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, if every lookup before itemName succeeds but itemName is absent, id is
    // R.id.itemName and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
