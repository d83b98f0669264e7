/*
 * Wraps a row of three TextViews for adding a note, creating a task and logging an activity, under
 * a LinearLayout root. The inflate overloads load the layout and pass its root to bind, which
 * resolves the three views by id in a fixed order. It builds the binding only when each one was
 * found and otherwise throws a NullPointerException naming the first absent id.
 */
package com.hubspot.android.crm.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.timeline.R;

public final class ViewTimelineAddEngagementButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three fields are set once in the private constructor, which only bind calls, so none is
   * null on a built binding.
   */
  @NonNull
  public final TextView addNoteTextView;

  @NonNull
  public final TextView createTaskTextView;

  @NonNull
  public final TextView logActivityTextView;

  private ViewTimelineAddEngagementButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addNoteTextView, @NonNull TextView createTaskTextView,
      @NonNull TextView logActivityTextView) {
    this.rootView = rootView;
    this.addNoteTextView = addNoteTextView;
    this.createTaskTextView = createTaskTextView;
    this.logActivityTextView = logActivityTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimelineAddEngagementButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent; the caller
    // supplies them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimelineAddEngagementButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself, so bind receives the LinearLayout; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_timeline_add_engagement_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimelineAddEngagementButtonsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it holds the failing id; for
      // example, if only createTaskTextView is absent, addNoteTextView passes and the message
      // names createTaskTextView.
      id = R.id.addNoteTextView;
      TextView addNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (addNoteTextView == null) {
        break missingId;
      }

      id = R.id.createTaskTextView;
      TextView createTaskTextView = ViewBindings.findChildViewById(rootView, id);
      if (createTaskTextView == null) {
        break missingId;
      }

      id = R.id.logActivityTextView;
      TextView logActivityTextView = ViewBindings.findChildViewById(rootView, id);
      if (logActivityTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewTimelineAddEngagementButtonsBinding((LinearLayout) rootView, addNoteTextView,
          createTaskTextView, logActivityTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
