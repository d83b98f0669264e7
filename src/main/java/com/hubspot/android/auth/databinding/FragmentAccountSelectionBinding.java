/*
 * Binds the account selection layout's list, spinner, card and greeting text to typed fields under
 * a FrameLayout root. inflate creates the layout and passes its root to bind. bind checks each
 * child by id and either builds the instance or throws, naming the first missing id.
 */
package com.hubspot.android.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.hubspot.android.auth.R;

public final class FragmentAccountSelectionBinding implements ViewBinding {
  /**
   * The FrameLayout at the top of the layout, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * No adapter is set here, so the caller must attach one before any items appear.
   */
  @NonNull
  public final RecyclerView accountsList;

  @NonNull
  public final ProgressBar accountsSpinner;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView greetingText;

  /**
   * Private; bind is its only caller, and bind passes only views it has checked are non-null.
   */
  private FragmentAccountSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView accountsList, @NonNull ProgressBar accountsSpinner,
      @NonNull MaterialCardView cardView, @NonNull TextView greetingText) {
    this.rootView = rootView;
    this.accountsList = accountsList;
    this.accountsSpinner = accountsSpinner;
    this.cardView = cardView;
    this.greetingText = greetingText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static FragmentAccountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the new root, not the parent, is returned and
    // passed to bind. Attaching, when asked for, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four lookups run in order. If accountsSpinner is missing, for example, id still holds
   * R.id.accountsSpinner when the break reaches the throw, and cardView and greetingText are never
   * searched.
   */
  @NonNull
  public static FragmentAccountSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.accountsList;
      RecyclerView accountsList = ViewBindings.findChildViewById(rootView, id);
      if (accountsList == null) {
        break missingId;
      }

      id = R.id.accountsSpinner;
      ProgressBar accountsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (accountsSpinner == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.greetingText;
      TextView greetingText = ViewBindings.findChildViewById(rootView, id);
      if (greetingText == null) {
        break missingId;
      }

      // All four lookups have passed here; the cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new FragmentAccountSelectionBinding((FrameLayout) rootView, accountsList,
          accountsSpinner, cardView, greetingText);
    }
    // The message ends with the full resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
