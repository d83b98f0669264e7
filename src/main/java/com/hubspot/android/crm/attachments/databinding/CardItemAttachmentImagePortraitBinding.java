/*
 * Holds typed, non-null references to the views of the card_item_attachment_image_portrait layout,
 * using the same six child ids and view types as the landscape card. inflate builds the view tree
 * from the layout, attaches it to a parent only on request, and passes the root to bind. bind
 * looks up each required child by id and fails with an exception naming the first one it cannot
 * find.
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

public final class CardItemAttachmentImagePortraitBinding implements ViewBinding {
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

  private CardItemAttachmentImagePortraitBinding(@NonNull FrameLayout rootView,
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
  public static CardItemAttachmentImagePortraitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes get no LayoutParams at inflation, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemAttachmentImagePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to shape LayoutParams; the view is attached separately
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.card_item_attachment_image_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemAttachmentImagePortraitBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in a fixed order and id is updated before each one, so after a break it holds
    // the first missing view's id. Example: with every child present except sizeText, four lookups
    // succeed, id becomes R.id.sizeText, and uploadLoading is never searched for.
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

      // All six children were found; the root itself must be a FrameLayout or this cast throws
      // ClassCastException.
      return new CardItemAttachmentImagePortraitBinding((FrameLayout) rootView, attachmentImage,
          cornerButton, imageBorder, ocrIcon, sizeText, uploadLoading);
    }
    // The exception message carries the resource name of the missing id, such as one ending in
    // id/sizeText in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
