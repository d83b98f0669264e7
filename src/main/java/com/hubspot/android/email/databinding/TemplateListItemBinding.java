/*
 * Wraps the template list-item layout, a ConstraintLayout root holding one TextView named
 * templateName, in a typed holder. Both inflate overloads create the view and defer to bind. bind
 * finds the child by ID and refuses to build the holder when it is absent.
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

public final class TemplateListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView templateName;

  private TemplateListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView templateName) {
    this.rootView = rootView;
    this.templateName = templateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only lends layout params. A true attachToParent
    // then calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.template_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.templateName;
      TextView templateName = ViewBindings.findChildViewById(rootView, id);
      if (templateName == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a ConstraintLayout, not merely to contain
      // one.
      return new TemplateListItemBinding((ConstraintLayout) rootView, templateName);
    }
    // Reached only through the break above. It reports the missing view's resource name rather
    // than its raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
