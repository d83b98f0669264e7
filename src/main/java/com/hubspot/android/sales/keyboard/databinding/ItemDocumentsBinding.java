package com.hubspot.android.sales.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.keyboard.R;

/**
 * Binds documentName and thumbnail under a LinearLayout root. Both are required.
 */
public final class ItemDocumentsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView documentName;

  public final ImageView thumbnail;

  private ItemDocumentsBinding(LinearLayout rootView, TextView documentName,
      ImageView thumbnail) {
    this.rootView = rootView;
    this.documentName = documentName;
    this.thumbnail = thumbnail;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemDocumentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDocumentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params. The caller decides
    // whether to attach.
    View root = inflater.inflate(R.layout.item_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDocumentsBinding bind(View rootView) {
    int id;
    // Checks stop at the first absent view. The error names that view's resource.
    missingId: {
      id = R.id.documentName;
      TextView documentName = ViewBindings.findChildViewById(rootView, id);
      if (documentName == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemDocumentsBinding((LinearLayout) rootView, documentName, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
