/*
 * Binds the cell_header_review layout. inflate builds the view tree and passes its root to bind,
 * which looks up the five child views by id and returns them as typed fields along with the root
 * ConstraintLayout. If any id is missing, bind throws and names that resource, so a layout without
 * it fails at bind time rather than when the field is first used.
 */
package com.hubspot.bizcard.databinding;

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

import com.hubspot.bizcard.R;

public final class CellHeaderReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView showCardLabel;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView titleLabel;

  private CellHeaderReviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardImage, @NonNull ImageView chevron, @NonNull TextView showCardLabel, @NonNull TextView subtitleLabel, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.chevron = chevron;
    this.showCardLabel = showCardLabel;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHeaderReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHeaderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false, so the root gets layout params from the parent; it
    // is then added only if attachToParent asks for it.
    View root = inflater.inflate(R.layout.cell_header_review, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHeaderReviewBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so the error below names the exact view that was not found.
    int id;
    // Any failed lookup breaks out of this block to the throw below; finding all five returns from
    // inside the block.
    missingId: {
      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.showCardLabel;
      TextView showCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (showCardLabel == null) {
        break missingId;
      }

      id = R.id.subtitleLabel;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and any other root type throws
      // ClassCastException.
      return new CellHeaderReviewBinding((ConstraintLayout) rootView, cardImage, chevron, showCardLabel, subtitleLabel, titleLabel);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
