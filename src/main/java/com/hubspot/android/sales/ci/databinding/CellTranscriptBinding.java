/*
 * Binds the cell_transcript layout to typed fields: a ConstraintLayout root with an avatar
 * ImageView, TextViews for name, time and body, and a plain View named highlighted. inflate builds
 * the tree without attaching it, optionally adds it to the parent, and hands the root to bind.
 * bind finds the five children by id in a fixed order and throws on the first one missing.
 */
package com.hubspot.android.sales.ci.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.ci.R;

public final class CellTranscriptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView body;

  /**
   * Typed as View, so any widget placed under this id satisfies the lookup.
   */
  @NonNull
  public final View highlighted;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private CellTranscriptBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView body, @NonNull View highlighted, @NonNull TextView name,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.body = body;
    this.highlighted = highlighted;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTranscriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTranscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout's root itself. Attaching afterward
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_transcript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTranscriptBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.highlighted;
      View highlighted = ViewBindings.findChildViewById(rootView, id);
      if (highlighted == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Because the root is cast, a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new CellTranscriptBinding((ConstraintLayout) rootView, avatar, body, highlighted, name,
          time);
    }
    // For example, with avatar and body present but highlighted absent, id is R.id.highlighted.
    // The exception names that view, and name and time are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
