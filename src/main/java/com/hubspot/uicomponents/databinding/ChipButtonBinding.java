/*
 * Binds two TextViews from the chip_button layout, whose views are inflated directly into a
 * caller's parent instead of under a root of their own. inflate attaches them and then binds
 * against that parent, so the parent becomes the root.
 */
package com.hubspot.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.uicomponents.R;

public final class ChipButtonBinding implements ViewBinding {
  /**
   * Holds the parent from inflate, or the view given to bind, rather than a view created by the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  private ChipButtonBinding(@NonNull View rootView, @NonNull TextView primaryText,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.chip_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ChipButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first absent id sets id and jumps past the return. So
    // when both views are absent, only primaryText is reported.
    missingId: {
      TextView primaryText = ViewBindings.findChildViewById(rootView, R.id.primaryText);
      if (primaryText == null) {
        id = R.id.primaryText;
        break missingId;
      }
      TextView secondaryText = ViewBindings.findChildViewById(rootView, R.id.secondaryText);
      if (secondaryText == null) {
        id = R.id.secondaryText;
        break missingId;
      }
      return new ChipButtonBinding(rootView, primaryText, secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
