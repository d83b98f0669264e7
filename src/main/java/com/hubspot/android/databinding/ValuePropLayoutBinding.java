/*
 * Wraps an inflated value_prop_layout tree and exposes its ConstraintLayout root plus a
 * description text, a free label, a title text and an image as typed final fields. Both inflate
 * overloads end in bind. bind looks up the four children by id once and passes them to the private
 * constructor, so callers read fields instead of repeating lookups. If a child is absent, bind
 * stops at the first missing one and throws a NullPointerException naming that resource id.
 */
package com.hubspot.android.databinding;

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

import com.hubspot.android.R;

public final class ValuePropLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView freeLabel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView valuePropImage;

  private ValuePropLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull TextView freeLabel,
      @NonNull TextView titleText, @NonNull ImageView valuePropImage) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.freeLabel = freeLabel;
    this.titleText = titleText;
    this.valuePropImage = valuePropImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValuePropLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValuePropLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done separately
    // below, so the returned view is the layout root and not the parent. Precondition: parent must
    // be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.value_prop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValuePropLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break jumps past the constructor call to the error path, with id still holding the id
    // that failed. For example, if titleText is absent, the first two lookups succeed and the
    // message names the titleText resource.
    missingId: {
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.freeLabel;
      TextView freeLabel = ViewBindings.findChildViewById(rootView, id);
      if (freeLabel == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.valuePropImage;
      ImageView valuePropImage = ViewBindings.findChildViewById(rootView, id);
      if (valuePropImage == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ValuePropLayoutBinding((ConstraintLayout) rootView, descriptionText, freeLabel,
          titleText, valuePropImage);
    }
    // Reached only when a lookup returned null; getResourceName gives the id in package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
