/*
 * Binds the map card's MapView for a layout that is inflated straight into an existing parent.
 * inflate adds the layout's content to parent and then binds parent as the root, so getRoot
 * returns the caller's ViewGroup rather than a newly created view.
 */
package com.hubspot.android.common.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.hubspot.android.common.maps.R;

import java.util.Objects;

public final class ViewMapCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MapView mapView;

  private ViewMapCardBinding(@NonNull View rootView, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null, this overload attaches the inflated content to parent, which is
    // why bind is given parent and not the inflate result.
    inflater.inflate(R.layout.view_map_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMapCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new ViewMapCardBinding(rootView, mapView);
    }
    // Reached only when the MapView lookup failed, so id still holds R.id.mapView and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
