/*
 * Binds the item_version layout, a ConstraintLayout root with two TextViews and two ImageViews, to
 * final fields. The inflate overloads create the tree, optionally attach it, and pass it to bind.
 * bind resolves hubSpotName, pony, sprocketView and versionText in that order and throws if one is
 * absent.
 */
package com.hubspot.android.databinding;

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

import com.hubspot.android.R;

public final class ItemVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hubSpotName;

  @NonNull
  public final ImageView pony;

  @NonNull
  public final ImageView sprocketView;

  @NonNull
  public final TextView versionText;

  private ItemVersionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hubSpotName,
      @NonNull ImageView pony, @NonNull ImageView sprocketView, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.hubSpotName = hubSpotName;
    this.pony = pony;
    this.sprocketView = sprocketView;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the root carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_version, parent, false);
    // Attaching after inflation keeps the returned binding rooted at the inflated view. A true
    // flag with a null parent cannot be used.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVersionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If sprocketView is missing, the block breaks with id set to R.id.sprocketView. hubSpotName
    // and pony were already found, and versionText is skipped.
    missingId: {
      id = R.id.hubSpotName;
      TextView hubSpotName = ViewBindings.findChildViewById(rootView, id);
      if (hubSpotName == null) {
        break missingId;
      }

      id = R.id.pony;
      ImageView pony = ViewBindings.findChildViewById(rootView, id);
      if (pony == null) {
        break missingId;
      }

      id = R.id.sprocketView;
      ImageView sprocketView = ViewBindings.findChildViewById(rootView, id);
      if (sprocketView == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // All four children passed here have been checked non-null. The cast requires the layout's
      // root to be a ConstraintLayout.
      return new ItemVersionBinding((ConstraintLayout) rootView, hubSpotName, pony, sprocketView,
          versionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
