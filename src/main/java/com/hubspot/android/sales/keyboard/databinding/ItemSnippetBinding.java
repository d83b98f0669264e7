/*
 * Builds a typed holder for the item_snippet layout: a LinearLayout root with snippetName and
 * snippetValue text views. inflate creates the layout and forwards its root to bind, which locates
 * both children by id and returns them with the root; bind also works on a view inflated
 * elsewhere.
 */
package com.hubspot.android.sales.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.sales.keyboard.R;

public final class ItemSnippetBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView snippetName;

  @NonNull public final TextView snippetValue;

  private ItemSnippetBinding(@NonNull LinearLayout rootView, @NonNull TextView snippetName,
      @NonNull TextView snippetValue) {
    this.rootView = rootView;
    this.snippetName = snippetName;
    this.snippetValue = snippetValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSnippetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSnippetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, which only measures the root against parent
    // here. The root is added below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_snippet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSnippetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break reports the view that was missing; snippetName
    // is checked first.
    missingId: {
      id = R.id.snippetName;
      TextView snippetName = ViewBindings.findChildViewById(rootView, id);
      if (snippetName == null) {
        break missingId;
      }

      id = R.id.snippetValue;
      TextView snippetValue = ViewBindings.findChildViewById(rootView, id);
      if (snippetValue == null) {
        break missingId;
      }

      return new ItemSnippetBinding((LinearLayout) rootView, snippetName, snippetValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
