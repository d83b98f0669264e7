/*
 * Binds the filter layout's views inside a caller's parent: filter and sort ChipButtons inside a
 * LinearLayout, a HorizontalScrollView, and a view switcher image. inflate attaches the layout's
 * views to the parent and binds the parent itself, so rootView is the parent. bind resolves five
 * ids and throws with the name of the first one not found.
 */
package com.hubspot.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.uicomponents.R;
import com.hubspot.uicomponents.filter.ChipButton;

import java.util.Objects;

public final class ViewFilterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ChipButton filterButton;

  @NonNull
  public final LinearLayout filterSortContainer;

  @NonNull
  public final HorizontalScrollView outContainer;

  @NonNull
  public final ChipButton sortedBy;

  @NonNull
  public final ImageView viewSwitcher;

  private ViewFilterBinding(@NonNull View rootView, @NonNull ChipButton filterButton,
      @NonNull LinearLayout filterSortContainer, @NonNull HorizontalScrollView outContainer,
      @NonNull ChipButton sortedBy, @NonNull ImageView viewSwitcher) {
    this.rootView = rootView;
    this.filterButton = filterButton;
    this.filterSortContainer = filterSortContainer;
    this.outContainer = outContainer;
    this.sortedBy = sortedBy;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave the inflated views unattached and give bind nothing to search, so
    // it is refused first.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_filter, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filterButton;
      // ChipButton is cast here from the generic lookup; a view of another class under this id
      // throws ClassCastException instead of the missing-view error.
      ChipButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filterSortContainer;
      LinearLayout filterSortContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterSortContainer == null) {
        break missingId;
      }

      id = R.id.outContainer;
      HorizontalScrollView outContainer = ViewBindings.findChildViewById(rootView, id);
      if (outContainer == null) {
        break missingId;
      }

      id = R.id.sortedBy;
      ChipButton sortedBy = ViewBindings.findChildViewById(rootView, id);
      if (sortedBy == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      ImageView viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // No cast on rootView here, unlike the self-rooted bindings, because the root is whatever
      // parent was passed.
      return new ViewFilterBinding(rootView, filterButton, filterSortContainer, outContainer,
          sortedBy, viewSwitcher);
    }
    // id still holds the value set just before the failed lookup, so this names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
