/*
 * Binds the fragment_zorse layout: a LinearLayout root that holds a text input, a send control and
 * a toolbar. inflate builds the view tree and passes it to bind, which looks up each child by id
 * and fails fast if any is absent, so any binding that gets constructed always holds all three
 * views.
 */
package com.hubspot.android.zorse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.zorse.R;

public final class FragmentZorseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextView;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final Toolbar toolbar;

  private FragmentZorseBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextView,
      @NonNull TextView sendButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.editTextView = editTextView;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZorseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching happens below only when requested; a true
    // flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_zorse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZorseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the one that is missing
    int id;
    // In this labeled block, any failed lookup breaks out to the error below and skips the
    // constructor. Because the lookups run in order, only the first missing view is reported; for
    // example, if only the toolbar is absent, id ends as R.id.toolbar and the message ends with
    // its resource name in the form package:id/toolbar.
    missingId: {
      id = R.id.editTextView;
      EditText editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.sendButton;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentZorseBinding((LinearLayout) rootView, editTextView, sendButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
