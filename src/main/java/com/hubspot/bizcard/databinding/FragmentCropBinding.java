/*
 * Inflates or wraps the fragment_crop layout, exposing the crop button, the CropOverlayView drawn
 * over the image, the ImageView and the toolbar. inflate always finishes by calling bind, and a
 * root inflated elsewhere can go straight to bind. bind resolves the four children in a set order.
 * It throws NullPointerException with the resource name of the first absent one, so an incomplete
 * layout fails when bound, not later.
 */
package com.hubspot.bizcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.bizcard.R;
import com.hubspot.bizcard.view.CropOverlayView;

public final class FragmentCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button crop;

  /**
   * Declared as the project's CropOverlayView, so the view with this id in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final CropOverlayView cropView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCropBinding(@NonNull ConstraintLayout rootView, @NonNull Button crop, @NonNull CropOverlayView cropView, @NonNull ImageView imageView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.crop = crop;
    this.cropView = cropView;
    this.imageView = imageView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching yet lets the root take the parent's layout params; the
    // view is added only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id holding the view that was
    // missing; checks run crop, cropView, imageView, toolbar.
    missingId: {
      id = R.id.crop;
      Button crop = ViewBindings.findChildViewById(rootView, id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.cropView;
      CropOverlayView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every child is found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentCropBinding((ConstraintLayout) rootView, crop, cropView, imageView, toolbar);
    }
    // Example: crop and cropView present but imageView absent gives "Missing required view with
    // ID: " followed by imageView's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
