/*
 * Binds the view_horizontal_picker layout to typed fields for the clear control, the recycler
 * view, the text, the scroll view and the text wrapper. inflate requires a parent, inflates the
 * layout directly into it and binds against that parent. As a result, getRoot returns the parent
 * passed in rather than a view created only for this binding. bind checks the five children in
 * field order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.hubspot.android.crm.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.editor.R;

public final class ViewHorizontalPickerBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate, that is the caller's parent group.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout clearQuery;

  @NonNull
  public final RecyclerView horizontalPickerRecyclerView;

  @NonNull
  public final TextView horizontalText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout textWrapper;

  private ViewHorizontalPickerBinding(@NonNull View rootView, @NonNull FrameLayout clearQuery,
      @NonNull RecyclerView horizontalPickerRecyclerView, @NonNull TextView horizontalText,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout textWrapper) {
    this.rootView = rootView;
    this.clearQuery = clearQuery;
    this.horizontalPickerRecyclerView = horizontalPickerRecyclerView;
    this.horizontalText = horizontalText;
    this.scrollView = scrollView;
    this.textWrapper = textWrapper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop null at run time, so this check fails early with the argument
    // name before inflate or bind touches the parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent. That is why
    // bind is given parent instead of a separately inflated child.
    inflater.inflate(R.layout.view_horizontal_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHorizontalPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break the message names that exact
    // resource. For example, a missing scrollView reports the resource name of R.id.scrollView
    // even if textWrapper is missing too.
    missingId: {
      id = R.id.clearQuery;
      FrameLayout clearQuery = ViewBindings.findChildViewById(rootView, id);
      if (clearQuery == null) {
        break missingId;
      }

      id = R.id.horizontalPickerRecyclerView;
      RecyclerView horizontalPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalPickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.horizontalText;
      TextView horizontalText = ViewBindings.findChildViewById(rootView, id);
      if (horizontalText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textWrapper;
      LinearLayout textWrapper = ViewBindings.findChildViewById(rootView, id);
      if (textWrapper == null) {
        break missingId;
      }

      return new ViewHorizontalPickerBinding(rootView, clearQuery, horizontalPickerRecyclerView,
          horizontalText, scrollView, textWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
