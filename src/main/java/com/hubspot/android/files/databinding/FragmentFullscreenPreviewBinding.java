/*
 * Wraps the fullscreen preview layout so callers get its six child views as typed, non-null fields
 * instead of looking each one up. Either inflate method builds the tree from
 * R.layout.fragment_fullscreen_preview and hands it to bind. bind resolves each child by ID and
 * fails fast if any is absent, and it can also be called directly on a tree that already exists.
 */
package com.hubspot.android.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.files.R;
import com.hubspot.uicomponents.status.StatusPanelView;
import com.ortiz.touchview.TouchImageView;

public final class FragmentFullscreenPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TouchImageView attachmentImage;

  @NonNull
  public final StatusPanelView statusPanel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private so that instances come only from bind, after every child has been found, which keeps
   * each field non-null for the binding's lifetime.
   */
  private FragmentFullscreenPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchImageView attachmentImage, @NonNull StatusPanelView statusPanel,
      @NonNull Toolbar toolbar, @NonNull LinearLayout toolbarContainer,
      @NonNull TextView toolbarSubtitle, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.attachmentImage = attachmentImage;
    this.statusPanel = statusPanel;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullscreenPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullscreenPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always false, so the parent can supply layout params during inflation
    // while attaching, when asked, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_fullscreen_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullscreenPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that was not
    // found, so the code after the block can name that view; a successful run returns from inside
    // and never reaches it.
    missingId: {
      id = R.id.attachmentImage;
      TouchImageView attachmentImage = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImage == null) {
        break missingId;
      }

      id = R.id.statusPanel;
      StatusPanelView statusPanel = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarSubtitle;
      TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentFullscreenPreviewBinding((ConstraintLayout) rootView, attachmentImage,
          statusPanel, toolbar, toolbarContainer, toolbarSubtitle, toolbarTitle);
    }
    // Turns the numeric ID into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
