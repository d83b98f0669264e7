/*
 * Binds the engagement_action_bar layout: five image views and a switch under a ConstraintLayout
 * root, held in final fields. The inflate overloads build that tree and hand it to bind. bind can
 * also be called on a view that is already inflated, which FragmentEngagementCreateBinding does
 * for the bar inside its own layout. A missing child stops binding with a NullPointerException
 * that names it.
 */
package com.hubspot.android.crm.engagements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.engagements.R;

public final class EngagementActionBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView atMention;

  @NonNull
  public final ImageView attachFile;

  @NonNull
  public final ImageView insertSnippet;

  @NonNull
  public final ImageView scanOCR;

  @NonNull
  public final ImageView takePhoto;

  /**
   * The only child that is not an image view. bind types its lookup as Switch, so a view of
   * another type with this id fails the cast there.
   */
  @NonNull
  public final Switch taskFollowUp;

  private EngagementActionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView atMention, @NonNull ImageView attachFile, @NonNull ImageView insertSnippet,
      @NonNull ImageView scanOCR, @NonNull ImageView takePhoto, @NonNull Switch taskFollowUp) {
    this.rootView = rootView;
    this.atMention = atMention;
    this.attachFile = attachFile;
    this.insertSnippet = insertSnippet;
    this.scanOCR = scanOCR;
    this.takePhoto = takePhoto;
    this.taskFollowUp = taskFollowUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EngagementActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EngagementActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the inflated root is returned, then attaches it with addView
    // when asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.engagement_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EngagementActionBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The six lookups run in field order and the first null wins. With takePhoto missing, id is
      // R.id.takePhoto at the break and taskFollowUp is never looked up.
      id = R.id.atMention;
      ImageView atMention = ViewBindings.findChildViewById(rootView, id);
      if (atMention == null) {
        break missingId;
      }

      id = R.id.attachFile;
      ImageView attachFile = ViewBindings.findChildViewById(rootView, id);
      if (attachFile == null) {
        break missingId;
      }

      id = R.id.insertSnippet;
      ImageView insertSnippet = ViewBindings.findChildViewById(rootView, id);
      if (insertSnippet == null) {
        break missingId;
      }

      id = R.id.scanOCR;
      ImageView scanOCR = ViewBindings.findChildViewById(rootView, id);
      if (scanOCR == null) {
        break missingId;
      }

      id = R.id.takePhoto;
      ImageView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.taskFollowUp;
      Switch taskFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (taskFollowUp == null) {
        break missingId;
      }

      // When reached from FragmentEngagementCreateBinding, rootView is that layout's engagementBar
      // child, so that view must be a ConstraintLayout for this cast to pass.
      return new EngagementActionBarBinding((ConstraintLayout) rootView, atMention, attachFile,
          insertSnippet, scanOCR, takePhoto, taskFollowUp);
    }
    // The message carries the resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
