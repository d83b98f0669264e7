/*
 * Wraps the search bar layout, whose root must be a ConstraintLayout, and keeps references to its
 * search icon, input, barrier, clear icon and voice icon. The one-argument inflate creates a
 * detached view; the three-argument form uses the parent only for layout parameters and adds the
 * root itself when asked. Either path ends in bind, which checks five ids in order and throws,
 * naming the first one missing.
 */
package com.hubspot.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.uicomponents.R;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearSearchIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final Barrier searchInputBarrier;

  @NonNull
  public final ImageView voiceIcon;

  private SearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearSearchIcon,
      @NonNull ImageView searchIcon, @NonNull EditText searchInput,
      @NonNull Barrier searchInputBarrier, @NonNull ImageView voiceIcon) {
    this.rootView = rootView;
    this.clearSearchIcon = clearSearchIcon;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.searchInputBarrier = searchInputBarrier;
    this.voiceIcon = voiceIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call, so the inflater does not attach; attaching is done below
    // so that the returned root is the layout's own view, not parent.
    View root = inflater.inflate(R.layout.search_bar, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clearSearchIcon;
      ImageView clearSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchIcon == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchInputBarrier;
      Barrier searchInputBarrier = ViewBindings.findChildViewById(rootView, id);
      if (searchInputBarrier == null) {
        break missingId;
      }

      id = R.id.voiceIcon;
      ImageView voiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // five children were found.
      return new SearchBarBinding((ConstraintLayout) rootView, clearSearchIcon, searchIcon,
          searchInput, searchInputBarrier, voiceIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
