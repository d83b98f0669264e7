/*
 * Binds the fragment_player_control layout to typed fields under a ConstraintLayout root: three
 * ImageButtons for rewind, play/pause and fast forward, and a TextView for speed. inflate builds
 * the tree detached, optionally adds it to the parent, and passes the root to bind. bind finds the
 * four children by id in a fixed order and throws on the first one missing.
 */
package com.hubspot.android.sales.ci.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.ci.R;

public final class FragmentPlayerControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton fastForward;

  @NonNull
  public final ImageButton playPause;

  @NonNull
  public final ImageButton rewind;

  /**
   * Unlike the other three controls, speed is bound as a TextView, so the layout may put any
   * TextView subclass under this id.
   */
  @NonNull
  public final TextView speed;

  private FragmentPlayerControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton fastForward, @NonNull ImageButton playPause,
      @NonNull ImageButton rewind, @NonNull TextView speed) {
    this.rootView = rootView;
    this.fastForward = fastForward;
    this.playPause = playPause;
    this.rewind = rewind;
    this.speed = speed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself for bind's cast. Attaching with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_player_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerControlBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fastForward;
      ImageButton fastForward = ViewBindings.findChildViewById(rootView, id);
      if (fastForward == null) {
        break missingId;
      }

      id = R.id.playPause;
      ImageButton playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.rewind;
      ImageButton rewind = ViewBindings.findChildViewById(rootView, id);
      if (rewind == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      // Because the root is cast, a root that is not a ConstraintLayout throws ClassCastException
      // even when all four children are found.
      return new FragmentPlayerControlBinding((ConstraintLayout) rootView, fastForward, playPause,
          rewind, speed);
    }
    // With fastForward present but playPause absent, id is R.id.playPause here, and rewind and
    // speed are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
