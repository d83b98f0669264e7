/*
 * Binds the fragment_timeline_filter layout, whose root is a LinearLayout, to a toolbar and a
 * recycler view. inflate creates the layout and passes its root to bind. bind finds the recycler
 * view and then the toolbar by id, and throws for the first one it cannot find.
 */
package com.hubspot.android.crm.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.timeline.R;

public final class FragmentTimelineFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView timelineFilterRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentTimelineFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView timelineFilterRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.timelineFilterRecyclerView = timelineFilterRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimelineFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimelineFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root. Attaching to the
    // parent happens below only when asked for, and then the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_timeline_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimelineFilterBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // If the recycler view is missing, the message names timelineFilterRecyclerView even when the
    // toolbar is also absent, because the search stops at the first failure.
    missingId: {
      id = R.id.timelineFilterRecyclerView;
      RecyclerView timelineFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timelineFilterRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentTimelineFilterBinding((LinearLayout) rootView,
          timelineFilterRecyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
