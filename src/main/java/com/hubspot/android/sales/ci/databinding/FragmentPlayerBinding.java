/*
 * Binds the fragment_player layout, whose ConstraintLayout root holds one ExoPlayer
 * StyledPlayerView. inflate creates it detached, optionally adds it to the parent, and passes the
 * root to bind. bind checks the single child directly instead of through a labeled block.
 */
package com.hubspot.android.sales.ci.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.hubspot.android.sales.ci.R;

public final class FragmentPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StyledPlayerView videoPlayer;

  private FragmentPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull StyledPlayerView videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root for the cast in bind; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    int id = R.id.videoPlayer;
    StyledPlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
    if (videoPlayer == null) {
      // The message is built from the resource name of R.id.videoPlayer, the only id this binding
      // requires.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new FragmentPlayerBinding((ConstraintLayout) rootView, videoPlayer);
  }
}
