/*
 * Binds fragment_ocr_camera, exposing a bottom bar, a CameraX PreviewView, a shutter ImageView and
 * a Toolbar under a ConstraintLayout root. inflate creates the layout unattached, optionally adds
 * it to parent, and then hands it to bind. bind checks the four children in a fixed order and
 * stops at the first one that is missing.
 */
package com.hubspot.android.common.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.common.ocr.R;

public final class FragmentOcrCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBar;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView shutter;

  @NonNull
  public final Toolbar toolbar;

  private FragmentOcrCameraBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBar,
      @NonNull PreviewView previewView, @NonNull ImageView shutter, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.previewView = previewView;
    this.shutter = shutter;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOcrCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOcrCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent fails at addView; with attachToRoot false,
    // parent is used only to build the new root's layout params.
    View root = inflater.inflate(R.layout.fragment_ocr_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOcrCameraBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it still names the view that failed;
    // if previewView is missing, bottomBar was found and id is R.id.previewView.
    int id;
    missingId: {
      id = R.id.bottomBar;
      // bottomBar is typed as a plain View, so the lookup accepts a view of any class at that ID.
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.shutter;
      ImageView shutter = ViewBindings.findChildViewById(rootView, id);
      if (shutter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentOcrCameraBinding((ConstraintLayout) rootView, bottomBar, previewView,
          shutter, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
