/*
 * Binds the views that the chips view layout places inside a caller-supplied parent: an add button
 * and its image, a ChipGroup, and title, empty-title and error texts. inflate attaches the
 * layout's views straight into the parent and then binds the parent, so the parent becomes the
 * binding's root. bind looks up six ids in order and fails on the first missing one with a
 * NullPointerException carrying its resource name.
 */
package com.hubspot.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.hubspot.uicomponents.R;

import java.util.Objects;

public final class ViewChipsviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout addButton;

  @NonNull
  public final ImageView addButtonImageView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextView chipsError;

  @NonNull
  public final TextView chipsTitle;

  @NonNull
  public final TextView chipsTitleNoChips;

  private ViewChipsviewBinding(@NonNull View rootView, @NonNull FrameLayout addButton,
      @NonNull ImageView addButtonImageView, @NonNull ChipGroup chipGroup,
      @NonNull TextView chipsError, @NonNull TextView chipsTitle,
      @NonNull TextView chipsTitleNoChips) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addButtonImageView = addButtonImageView;
    this.chipGroup = chipGroup;
    this.chipsError = chipsError;
    this.chipsTitle = chipsTitle;
    this.chipsTitleNoChips = chipsTitleNoChips;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the bound container, which after inflate is the parent argument rather than a view
    // made from the layout.
    return rootView;
  }

  @NonNull
  public static ViewChipsviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected early because parent is both where the views are attached and what bind searches.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to the non-null parent, so its return value is not kept.
    inflater.inflate(R.layout.view_chipsview, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewChipsviewBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw after this block; id keeps the last id tried, so the
    // message names the view that was absent.
    missingId: {
      id = R.id.addButton;
      FrameLayout addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addButtonImageView;
      ImageView addButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (addButtonImageView == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chipsError;
      TextView chipsError = ViewBindings.findChildViewById(rootView, id);
      if (chipsError == null) {
        break missingId;
      }

      id = R.id.chipsTitle;
      TextView chipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (chipsTitle == null) {
        break missingId;
      }

      id = R.id.chipsTitleNoChips;
      TextView chipsTitleNoChips = ViewBindings.findChildViewById(rootView, id);
      if (chipsTitleNoChips == null) {
        break missingId;
      }

      return new ViewChipsviewBinding(rootView, addButton, addButtonImageView, chipGroup,
          chipsError, chipsTitle, chipsTitleNoChips);
    }
    // getResourceName gives the id's full resource name, so the message shows a readable name
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
