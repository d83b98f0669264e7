/*
 * Binds fragment_ocr_attachment, looking up its LoadingPanelView and Toolbar under a
 * ConstraintLayout root. The one-argument inflate delegates to the three-argument form with no
 * parent. Either way the result goes through bind, which throws if a required child is absent.
 */
package com.hubspot.android.common.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.common.ocr.R;
import com.hubspot.uicomponents.loading.LoadingPanelView;

public final class FragmentOcrAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingPanelView loadingPanel;

  @NonNull
  public final Toolbar toolbar;

  private FragmentOcrAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingPanelView loadingPanel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.loadingPanel = loadingPanel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOcrAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOcrAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; attaching to parent happens
    // separately below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_ocr_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOcrAttachmentBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so when a lookup fails and control breaks out of the block, the
    // error names that view; for example, a missing toolbar leaves id at R.id.toolbar.
    int id;
    missingId: {
      id = R.id.loadingPanel;
      LoadingPanelView loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentOcrAttachmentBinding((ConstraintLayout) rootView, loadingPanel, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
