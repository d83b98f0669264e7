/*
 * Ties the failed-attachment bottom sheet layout to typed fields. inflate loads the layout, bind
 * finds the two required text views under its LinearLayout root, and the private constructor
 * stores them for callers to read. Callers attach listeners to deleteButton and retryButton after
 * getting an instance from inflate or bind. A layout that lacks either id fails inside bind, not
 * at some later use.
 */
package com.hubspot.android.crm.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.attachments.R;

public final class FragmentFailedFileAttachmentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView retryButton;

  private FragmentFailedFileAttachmentBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteButton, @NonNull TextView retryButton) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFailedFileAttachmentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFailedFileAttachmentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false even when a parent is given, so the parent only
    // supplies layout params; adding the view happens below, and only on request.
    View root = inflater.inflate(R.layout.fragment_failed_file_attachment_bottom_sheet, parent, false);
    // A true flag with a null parent throws NullPointerException here. The one-argument inflate
    // always passes null with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFailedFileAttachmentBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup break out while id still holds the last id tried,
    // so one error path names the exact missing view. For example, if deleteButton resolves but
    // retryButton does not, the message names retryButton's resource.
    missingId: {
      id = R.id.deleteButton;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.retryButton;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentFailedFileAttachmentBottomSheetBinding((LinearLayout) rootView,
          deleteButton, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
