/*
 * Inflates or wraps the fragment_activity_container layout, exposing its FrameLayout root and a
 * child FrameLayout with id container. Both inflate overloads route through bind. bind resolves
 * that single child and throws if it is absent, so a returned binding always holds both views.
 */
package com.hubspot.android.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.architecture.R;

public final class FragmentActivityContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private FragmentActivityContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand rather than by the inflater so that root is the inflated view and
    // not the parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_activity_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityContainerBinding bind(@NonNull View rootView) {
    int id = R.id.container;
    FrameLayout container = ViewBindings.findChildViewById(rootView, id);
    // A layout lacking the container child throws here, with the resource name of the id in the
    // message.
    if (container == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root view to be a FrameLayout.
    return new FragmentActivityContainerBinding((FrameLayout) rootView, container);
  }
}
