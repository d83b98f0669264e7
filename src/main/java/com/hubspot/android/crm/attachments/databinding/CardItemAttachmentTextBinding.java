/*
 * Holds typed, non-null references to the views of the card_item_attachment_text layout: a
 * multi-line ellipsizing text view, a corner button, a border frame, a size label and a progress
 * bar. Unlike the image cards it has no ocrIcon, and its uploadLoading is a plain ProgressBar
 * rather than a LoadingPanelView. inflate builds and optionally attaches the view tree, then bind
 * resolves the five children and fails on the first one missing.
 */
package com.hubspot.android.crm.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.attachments.R;
import com.hubspot.android.crm.attachments.view.EllipsizeMultilineTextView;

public final class CardItemAttachmentTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EllipsizeMultilineTextView attachmentText;

  @NonNull
  public final ImageButton cornerButton;

  @NonNull
  public final FrameLayout imageBorder;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final ProgressBar uploadLoading;

  private CardItemAttachmentTextBinding(@NonNull FrameLayout rootView,
      @NonNull EllipsizeMultilineTextView attachmentText, @NonNull ImageButton cornerButton,
      @NonNull FrameLayout imageBorder, @NonNull TextView sizeText,
      @NonNull ProgressBar uploadLoading) {
    this.rootView = rootView;
    this.attachmentText = attachmentText;
    this.cornerButton = cornerButton;
    this.imageBorder = imageBorder;
    this.sizeText = sizeText;
    this.uploadLoading = uploadLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemAttachmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no LayoutParams are produced from the root's layout_* attributes, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemAttachmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added by hand afterwards, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.card_item_attachment_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemAttachmentTextBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is assigned before every lookup, so leaving the block early leaves it naming the first
    // missing child. Example: if attachmentText and cornerButton exist but imageBorder does not,
    // id ends as R.id.imageBorder and the remaining two lookups are skipped.
    missingId: {
      id = R.id.attachmentText;
      EllipsizeMultilineTextView attachmentText = ViewBindings.findChildViewById(rootView, id);
      if (attachmentText == null) {
        break missingId;
      }

      id = R.id.cornerButton;
      ImageButton cornerButton = ViewBindings.findChildViewById(rootView, id);
      if (cornerButton == null) {
        break missingId;
      }

      id = R.id.imageBorder;
      FrameLayout imageBorder = ViewBindings.findChildViewById(rootView, id);
      if (imageBorder == null) {
        break missingId;
      }

      id = R.id.sizeText;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.uploadLoading;
      // The view at this id must be a ProgressBar here; the image cards expect a LoadingPanelView
      // under the same id name.
      ProgressBar uploadLoading = ViewBindings.findChildViewById(rootView, id);
      if (uploadLoading == null) {
        break missingId;
      }

      // Reached only after all five children are found; a root that is not a FrameLayout makes the
      // cast throw ClassCastException.
      return new CardItemAttachmentTextBinding((FrameLayout) rootView, attachmentText, cornerButton,
          imageBorder, sizeText, uploadLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
