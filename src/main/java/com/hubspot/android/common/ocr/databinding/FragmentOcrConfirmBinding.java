/*
 * Binds fragment_ocr_confirm, exposing a bottom bar, done and retry Buttons, an image preview, a
 * LoadingPanelView and a Toolbar under a ConstraintLayout root. Both inflate overloads end in
 * bind. bind looks up the six children one by one and throws NullPointerException naming the first
 * absent ID. A layout edit that removes or renames any of these views therefore fails at bind time
 * rather than on later use.
 */
package com.hubspot.android.common.ocr.databinding;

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

import com.hubspot.android.common.ocr.R;
import com.hubspot.uicomponents.loading.LoadingPanelView;

public final class FragmentOcrConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBar;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final LoadingPanelView loadingPanel;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final Toolbar toolbar;

  private FragmentOcrConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBar,
      @NonNull Button doneButton, @NonNull ImageView imagePreview,
      @NonNull LoadingPanelView loadingPanel, @NonNull Button retryButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.doneButton = doneButton;
    this.imagePreview = imagePreview;
    this.loadingPanel = loadingPanel;
    this.retryButton = retryButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOcrConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and not attaching, so the returned root carries no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOcrConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the attach step below is separate, so root
    // stays the layout's own top view for bind.
    View root = inflater.inflate(R.layout.fragment_ocr_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOcrConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: bottomBar, doneButton, imagePreview, loadingPanel, retryButton,
    // toolbar. A break leaves id at the first one not found; for example, with doneButton present
    // but imagePreview missing, the message names R.id.imagePreview.
    missingId: {
      id = R.id.bottomBar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      LoadingPanelView loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new FragmentOcrConfirmBinding((ConstraintLayout) rootView, bottomBar, doneButton,
          imagePreview, loadingPanel, retryButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
