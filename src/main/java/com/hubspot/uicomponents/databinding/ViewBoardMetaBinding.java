/*
 * Binds the board meta layout, a LinearLayout root with a single text view for its content.
 * inflate creates the root detached or adds it to a parent on request, then bind checks the one id
 * and casts the root.
 */
package com.hubspot.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.uicomponents.R;

public final class ViewBoardMetaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView metaContent;

  private ViewBoardMetaBinding(@NonNull LinearLayout rootView, @NonNull TextView metaContent) {
    this.rootView = rootView;
    this.metaContent = metaContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBoardMetaBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result; no parent is given, so no parent layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBoardMetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_board_meta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBoardMetaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.metaContent;
      // The only required child; if it is absent, the break leads to the exception naming
      // metaContent's id.
      TextView metaContent = ViewBindings.findChildViewById(rootView, id);
      if (metaContent == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other class throws ClassCastException here.
      return new ViewBoardMetaBinding((LinearLayout) rootView, metaContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
