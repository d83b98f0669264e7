/*
 * Inflates or wraps the fragment_upload layout, exposing a CropOverlayView, two ImageViews, a
 * ProgressBar and the ConstraintLayout root. The one-argument inflate forwards a null parent and
 * no attaching. The three-argument inflate inflates, optionally attaches, then calls bind. bind
 * resolves each child by id in a fixed order and throws NullPointerException naming the first id
 * it cannot find, so a layout missing any of the four views fails at binding.
 */
package com.hubspot.bizcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.bizcard.R;
import com.hubspot.bizcard.view.CropOverlayView;

public final class FragmentUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be the project's CropOverlayView in the layout, since the found view is assigned to that
   * type.
   */
  @NonNull
  public final CropOverlayView cropView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A second ImageView, looked up under its own id, separate from imageView.
   */
  @NonNull
  public final ImageView transformView;

  private FragmentUploadBinding(@NonNull ConstraintLayout rootView, @NonNull CropOverlayView cropView, @NonNull ImageView imageView, @NonNull ProgressBar progressBar, @NonNull ImageView transformView) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.transformView = transformView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false applies the parent's layout params without adding the view;
    // attachToParent true adds it and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups: cropView, imageView, progressBar, transformView; the first null breaks out
    // with id set to that view's id.
    missingId: {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.transformView;
      ImageView transformView = ViewBindings.findChildViewById(rootView, id);
      if (transformView == null) {
        break missingId;
      }

      // Reached only when all four children exist; a root of another type fails this cast with
      // ClassCastException.
      return new FragmentUploadBinding((ConstraintLayout) rootView, cropView, imageView, progressBar, transformView);
    }
    // id keeps the last id tried; e.g. a missing progressBar is reported by its full resource
    // name, since transformView was never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
