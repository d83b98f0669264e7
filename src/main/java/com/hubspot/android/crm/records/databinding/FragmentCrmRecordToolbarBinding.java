/*
 * Binds the toolbar layout that the record screen includes. inflate loads it, and bind finds seven
 * required descendants by id before building a holder whose fields never change.
 * FragmentCrmRecordBinding calls bind directly on the included toolbar view, so this root must be
 * a LinearLayout whichever path supplies it. Any missing id stops binding with a
 * NullPointerException that names it.
 */
package com.hubspot.android.crm.records.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.records.R;

public final class FragmentCrmRecordToolbarBinding implements ViewBinding {
  /**
   * The inflated LinearLayout itself, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recordType;

  @NonNull
  public final LinearLayout titlesContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarAvatar;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentCrmRecordToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recordType, @NonNull LinearLayout titlesContainer,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarAvatar,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarSubtitle,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.recordType = recordType;
    this.titlesContainer = titlesContainer;
    this.toolbar = toolbar;
    this.toolbarAvatar = toolbarAvatar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrmRecordToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, which leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrmRecordToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and addView below does the attaching, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_crm_record_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrmRecordToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that, on a break, it names the absent view. Lookups run in
    // the order written, and the first miss is the one reported.
    missingId: {
      id = R.id.recordType;
      // Only the root's descendants are searched. A root that is not a ViewGroup yields null here,
      // so the error would name recordType.
      TextView recordType = ViewBindings.findChildViewById(rootView, id);
      if (recordType == null) {
        break missingId;
      }

      id = R.id.titlesContainer;
      LinearLayout titlesContainer = ViewBindings.findChildViewById(rootView, id);
      if (titlesContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarAvatar;
      ImageView toolbarAvatar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAvatar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // LinearLayout but has every child fails here with ClassCastException.
      return new FragmentCrmRecordToolbarBinding((LinearLayout) rootView, recordType,
          titlesContainer, toolbar, toolbarAvatar, toolbarContainer, toolbarSubtitle,
          toolbarTitle);
    }
    // Converts the id to its full resource name for the message, for example one ending in
    // ":id/toolbarTitle" when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
