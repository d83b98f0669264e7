/*
 * Binds a list-item layout with a ConstraintLayout root and one TextView, templateFolderName, to a
 * typed holder. inflate creates the view from the layout and hands it to bind, while bind alone
 * wraps a view that already exists. Either way the child is found by ID, and a missing one stops
 * construction with an exception.
 */
package com.hubspot.android.email.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.email.R;

public final class TemplateFolderListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView templateFolderName;

  private TemplateFolderListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView templateFolderName) {
    this.rootView = rootView;
    this.templateFolderName = templateFolderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateFolderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateFolderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.template_folder_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateFolderListItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path, with id still holding the missing view's ID.
    missingId: {
      id = R.id.templateFolderName;
      TextView templateFolderName = ViewBindings.findChildViewById(rootView, id);
      if (templateFolderName == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new TemplateFolderListItemBinding((ConstraintLayout) rootView, templateFolderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
