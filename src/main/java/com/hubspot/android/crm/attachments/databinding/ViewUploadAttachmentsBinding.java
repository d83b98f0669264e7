/*
 * Binds the upload-attachments layout onto a container the caller already owns. inflate attaches
 * the layout to the given parent, then bind resolves a header text and a recycler view under that
 * parent, which it keeps as the root. Because the root is typed as a plain View, bind makes no
 * cast; it throws only when a child is missing.
 */
package com.hubspot.android.crm.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.attachments.R;

public final class ViewUploadAttachmentsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView attachmentsViewHeader;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewUploadAttachmentsBinding(@NonNull View rootView,
      @NonNull TextView attachmentsViewHeader, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.attachmentsViewHeader = attachmentsViewHeader;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected up front because bind below runs against parent itself and needs a real
    // view to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate attaches the contents directly to parent, so no separate addView step is
    // needed.
    inflater.inflate(R.layout.view_upload_attachments, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUploadAttachmentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The header is checked first, so a layout that lacks both views reports attachmentsViewHeader
    // as the missing one.
    missingId: {
      id = R.id.attachmentsViewHeader;
      TextView attachmentsViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsViewHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the parent passed to inflate, or the view given to
      // bind, becomes the stored root.
      return new ViewUploadAttachmentsBinding(rootView, attachmentsViewHeader, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
