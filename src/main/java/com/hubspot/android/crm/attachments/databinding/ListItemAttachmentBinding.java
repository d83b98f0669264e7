/*
 * Binds one attachment list row. inflate builds the row from its layout, bind resolves seven child
 * views under a ConstraintLayout root, and the constructor keeps them in public final fields for
 * the code that fills the row. The fields hold the thumbnail image, name and size text, preview
 * frame, overflow button, a progress bar and a guideline. All seven are required, so bind returns
 * only when every one is present.
 */
package com.hubspot.android.crm.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.attachments.R;

public final class ListItemAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attachmentImage;

  @NonNull
  public final TextView attachmentName;

  @NonNull
  public final FrameLayout attachmentPreview;

  @NonNull
  public final TextView attachmentSize;

  @NonNull
  public final ProgressBar deleteProgress;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton overflowIcon;

  private ListItemAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attachmentImage, @NonNull TextView attachmentName,
      @NonNull FrameLayout attachmentPreview, @NonNull TextView attachmentSize,
      @NonNull ProgressBar deleteProgress, @NonNull Guideline guideline,
      @NonNull ImageButton overflowIcon) {
    this.rootView = rootView;
    this.attachmentImage = attachmentImage;
    this.attachmentName = attachmentName;
    this.attachmentPreview = attachmentPreview;
    this.attachmentSize = attachmentSize;
    this.deleteProgress = deleteProgress;
    this.guideline = guideline;
    this.overflowIcon = overflowIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false takes layout params from it without adding the row, as
    // a RecyclerView adapter requires. attachToParent true adds the row afterwards and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.list_item_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAttachmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first missing view, and id is set before
    // each one. Example: if attachmentImage and attachmentName resolve but attachmentPreview is
    // absent, id equals R.id.attachmentPreview when the break lands, so the message ends with that
    // resource name.
    missingId: {
      id = R.id.attachmentImage;
      ImageView attachmentImage = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImage == null) {
        break missingId;
      }

      id = R.id.attachmentName;
      TextView attachmentName = ViewBindings.findChildViewById(rootView, id);
      if (attachmentName == null) {
        break missingId;
      }

      id = R.id.attachmentPreview;
      FrameLayout attachmentPreview = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPreview == null) {
        break missingId;
      }

      id = R.id.attachmentSize;
      TextView attachmentSize = ViewBindings.findChildViewById(rootView, id);
      if (attachmentSize == null) {
        break missingId;
      }

      id = R.id.deleteProgress;
      ProgressBar deleteProgress = ViewBindings.findChildViewById(rootView, id);
      if (deleteProgress == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The guideline is looked up like any other child, so a layout without it fails binding even
      // though it draws nothing.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.overflowIcon;
      ImageButton overflowIcon = ViewBindings.findChildViewById(rootView, id);
      if (overflowIcon == null) {
        break missingId;
      }

      // This line runs only after all seven lookups succeed, and the root must be a
      // ConstraintLayout or the cast throws.
      return new ListItemAttachmentBinding((ConstraintLayout) rootView, attachmentImage,
          attachmentName, attachmentPreview, attachmentSize, deleteProgress, guideline,
          overflowIcon);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
