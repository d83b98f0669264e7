/*
 * Binds the associations_header layout. Its root is itself a TextView, so getRoot() and title
 * return the same view.
 */
package com.hubspot.android.crm.associations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.hubspot.android.crm.associations.R;

public final class AssociationsHeaderBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView title;

  private AssociationsHeaderBinding(TextView rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static AssociationsHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AssociationsHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so layout params still come
    // from parent. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.associations_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AssociationsHeaderBinding bind(View rootView) {
    if (rootView == null) {
      // Rejects null explicitly so the failure names rootView, rather than surfacing later from
      // the cast.
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: if the root is not a TextView, this cast throws
    // ClassCastException.
    TextView title = (TextView) rootView;

    return new AssociationsHeaderBinding((TextView) rootView, title);
  }
}
