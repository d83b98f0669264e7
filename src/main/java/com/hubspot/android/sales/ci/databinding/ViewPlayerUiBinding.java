/*
 * Maps the view_player_ui layout onto typed fields: the controls background, the duration and
 * position text views, and a progress placeholder, all under a ConstraintLayout root. inflate
 * builds the view tree and forwards it to bind, which finds each child by id. The binding is built
 * only when all four children are found; otherwise bind throws and names the missing id.
 */
package com.hubspot.android.sales.ci.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.ci.R;

public final class ViewPlayerUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only View methods are reachable without a cast; the same holds for
   * exoProgressPlaceholder.
   */
  @NonNull
  public final View exoControlsBackground;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final View exoProgressPlaceholder;

  private ViewPlayerUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull View exoControlsBackground, @NonNull TextView exoDuration,
      @NonNull TextView exoPosition, @NonNull View exoProgressPlaceholder) {
    this.rootView = rootView;
    this.exoControlsBackground = exoControlsBackground;
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. Attaching afterwards through
    // addView keeps the inflated root as the value that gets bound. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_player_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerUiBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Lookups run in the order background, duration, position, placeholder. The first one that
    // comes back null leaves its id in id and jumps past the return.
    missingId: {
      id = R.id.exo_controls_background;
      View exoControlsBackground = ViewBindings.findChildViewById(rootView, id);
      if (exoControlsBackground == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress_placeholder;
      View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout means bind must be given the layout's root itself,
      // not a child or some other view.
      return new ViewPlayerUiBinding((ConstraintLayout) rootView, exoControlsBackground,
          exoDuration, exoPosition, exoProgressPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without the duration view produces a message ending in
    // id/exo_duration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
