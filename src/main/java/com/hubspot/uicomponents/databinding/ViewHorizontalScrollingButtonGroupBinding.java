/*
 * Binds a layout that is inflated straight into a caller's container and exposes the one
 * LinearLayout that layout supplies. inflate adds the layout's views to parent and then binds
 * parent itself, so getRoot returns the caller's container rather than a separate inflated view.
 * bind can also be called alone on any view that already holds a child with this id.
 */
package com.hubspot.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.uicomponents.R;

import java.util.Objects;

public final class ViewHorizontalScrollingButtonGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  private ViewHorizontalScrollingButtonGroupBinding(@NonNull View rootView,
      @NonNull LinearLayout buttonContainer) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalScrollingButtonGroupBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument form attaches the new views to parent, so they are already in the tree when
    // bind searches below it.
    inflater.inflate(R.layout.view_horizontal_scrolling_button_group, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHorizontalScrollingButtonGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      return new ViewHorizontalScrollingButtonGroupBinding(rootView, buttonContainer);
    }
    // Reached only through the break; id still holds the id whose lookup failed, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
