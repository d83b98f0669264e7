/*
 * Holds typed, non-null references to the views of the card_item_attachment_image_landscape layout
 * so callers skip repeated id lookups. inflate turns the layout into a view tree, optionally
 * attaches it to a parent, then hands the root to bind, which finds the six required children by
 * id and throws if any is absent. bind can also be called alone on a view tree inflated elsewhere,
 * as long as its root is a FrameLayout.
 */
package com.hubspot.android.crm.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.attachments.R;
import com.hubspot.uicomponents.loading.LoadingPanelView;

public final class CardItemAttachmentImageLandscapeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView attachmentImage;

  @NonNull
  public final ImageButton cornerButton;

  @NonNull
  public final FrameLayout imageBorder;

  @NonNull
  public final FrameLayout ocrIcon;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final LoadingPanelView uploadLoading;

  private CardItemAttachmentImageLandscapeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView attachmentImage, @NonNull ImageButton cornerButton,
      @NonNull FrameLayout imageBorder, @NonNull FrameLayout ocrIcon, @NonNull TextView sizeText,
      @NonNull LoadingPanelView uploadLoading) {
    this.rootView = rootView;
    this.attachmentImage = attachmentImage;
    this.cornerButton = cornerButton;
    this.imageBorder = imageBorder;
    this.ocrIcon = ocrIcon;
    this.sizeText = sizeText;
    this.uploadLoading = uploadLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemAttachmentImageLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the layout's root layout_* attributes have no parent to produce
    // LayoutParams from, so they are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemAttachmentImageLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards; with attachToParent true the parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.card_item_attachment_image_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemAttachmentImageLandscapeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view in
    // field order. Example: if attachmentImage, cornerButton and imageBorder are found but ocrIcon
    // is not, control breaks with id equal to R.id.ocrIcon, and the sizeText and uploadLoading
    // lookups never run.
    missingId: {
      id = R.id.attachmentImage;
      ImageView attachmentImage = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImage == null) {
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

      id = R.id.ocrIcon;
      FrameLayout ocrIcon = ViewBindings.findChildViewById(rootView, id);
      if (ocrIcon == null) {
        break missingId;
      }

      id = R.id.sizeText;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.uploadLoading;
      LoadingPanelView uploadLoading = ViewBindings.findChildViewById(rootView, id);
      if (uploadLoading == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new CardItemAttachmentImageLandscapeBinding((FrameLayout) rootView, attachmentImage,
          cornerButton, imageBorder, ocrIcon, sizeText, uploadLoading);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
