/*
 * Gives typed, non-null access to the notification preferences layout: an error button, layout and
 * text, a loading progress bar, a recycler view, a toolbar, and a nested binding for an included
 * error layout. Either inflate overload passes the root to bind, which checks each child in turn.
 * The included view is found as a plain View and then handed to that layout's own bind, so its
 * internals are checked there. Construction needs every lookup to succeed and the root to be a
 * LinearLayout.
 */
package com.hubspot.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.R;

/**
 * View binding for the fragment_notification_preferences layout.
 */
public final class FragmentNotificationPreferencesBinding implements ViewBinding {
  /**
   * Root returned by getRoot; its LinearLayout type is enforced by the cast at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button errorButton;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorText;

  /**
   * Holds a binding object, not a view; that binding's bind builds it from the included child
   * during this class's bind.
   */
  @NonNull
  public final NotificationPreferencesErrorLayoutBinding notificationPreferencesErrorLayout;

  @NonNull
  public final ProgressBar notificationPreferencesLoading;

  @NonNull
  public final RecyclerView notificationPreferencesRecyclerView;

  /**
   * Typed as the AppCompat Toolbar from androidx, so the layout's view under this id must be that
   * class or a subclass.
   */
  @NonNull
  public final Toolbar notificationPreferencesToolbar;

  /**
   * Only bind calls this, passing the nested binding it created rather than the raw included view.
   */
  private FragmentNotificationPreferencesBinding(@NonNull LinearLayout rootView,
      @NonNull Button errorButton, @NonNull LinearLayout errorLayout, @NonNull TextView errorText,
      @NonNull NotificationPreferencesErrorLayoutBinding notificationPreferencesErrorLayout,
      @NonNull ProgressBar notificationPreferencesLoading,
      @NonNull RecyclerView notificationPreferencesRecyclerView,
      @NonNull Toolbar notificationPreferencesToolbar) {
    this.rootView = rootView;
    this.errorButton = errorButton;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.notificationPreferencesErrorLayout = notificationPreferencesErrorLayout;
    this.notificationPreferencesLoading = notificationPreferencesLoading;
    this.notificationPreferencesRecyclerView = notificationPreferencesRecyclerView;
    this.notificationPreferencesToolbar = notificationPreferencesToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params; the actual attach follows and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notification_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationPreferencesBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.errorButton;
      Button errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.notificationPreferencesErrorLayout;
      // Found as a plain View, so any root class passes this check; the nested bind then applies
      // its own requirements.
      View notificationPreferencesErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferencesErrorLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged; it does not go through the
      // missingId break, so id does not determine its message.
      NotificationPreferencesErrorLayoutBinding binding_notificationPreferencesErrorLayout = NotificationPreferencesErrorLayoutBinding.bind(notificationPreferencesErrorLayout);

      // id is reassigned after the nested bind, so later misses still report their own id.
      id = R.id.notificationPreferencesLoading;
      ProgressBar notificationPreferencesLoading = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferencesLoading == null) {
        break missingId;
      }

      id = R.id.notificationPreferencesRecyclerView;
      RecyclerView notificationPreferencesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferencesRecyclerView == null) {
        break missingId;
      }

      id = R.id.notificationPreferencesToolbar;
      Toolbar notificationPreferencesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferencesToolbar == null) {
        break missingId;
      }

      return new FragmentNotificationPreferencesBinding((LinearLayout) rootView, errorButton,
          errorLayout, errorText, binding_notificationPreferencesErrorLayout,
          notificationPreferencesLoading, notificationPreferencesRecyclerView,
          notificationPreferencesToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
