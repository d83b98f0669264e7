/*
 * Inflates or wraps the fragment_camera layout and holds its overlay, shutter button,
 * AutoFitTextureView and toolbar next to the ConstraintLayout root. The one-argument inflate
 * forwards a null parent and no attaching to the three-argument form. That form inflates,
 * optionally attaches, and hands the root to bind. bind resolves each child by id in declaration
 * order and throws, naming the resource, on the first one it cannot find.
 */
package com.hubspot.bizcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.bizcard.R;
import com.hubspot.bizcard.view.AutoFitTextureView;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final ImageButton shutter;

  @NonNull
  public final AutoFitTextureView textureView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCameraBinding(@NonNull ConstraintLayout rootView, @NonNull View overlay, @NonNull ImageButton shutter, @NonNull AutoFitTextureView textureView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.shutter = shutter;
    this.textureView = textureView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false applies the parent's layout params without adding the
    // view; attachToParent true then adds it, and a null parent at that point fails.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: overlay, shutter, textureView, toolbar. The first null breaks out with id
    // naming that view.
    missingId: {
      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.shutter;
      ImageButton shutter = ViewBindings.findChildViewById(rootView, id);
      if (shutter == null) {
        break missingId;
      }

      id = R.id.textureView;
      AutoFitTextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentCameraBinding((ConstraintLayout) rootView, overlay, shutter, textureView, toolbar);
    }
    // id keeps the last id tried; e.g. if only toolbar is absent, the message names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
