/*
 * Wraps the settings activity layout in a binding that exposes only its root, because no child
 * views are looked up. inflate builds R.layout.callerid_settings_activity and passes the root to
 * bind, which just stores it.
 */
package com.hubspot.android.sales.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.hubspot.android.sales.callerid.R;

public final class CalleridSettingsActivityBinding implements ViewBinding {
  /**
   * Typed as a plain View, so bind makes no cast and the layout's root may be any view class.
   */
  private final View rootView;

  private CalleridSettingsActivityBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CalleridSettingsActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CalleridSettingsActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.callerid_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CalleridSettingsActivityBinding bind(View rootView) {
    // With no child lookups, the only check is that a root was supplied. A null root fails here
    // with the message rootView rather than surfacing later from getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CalleridSettingsActivityBinding(rootView);
  }
}
