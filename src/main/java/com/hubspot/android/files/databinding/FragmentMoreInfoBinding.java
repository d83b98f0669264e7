/*
 * Wraps the more-info layout, whose root is itself a RecyclerView, in a typed binding; inflate
 * builds the tree from R.layout.fragment_more_info and bind wraps it without any child lookup.
 */
package com.hubspot.android.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hubspot.android.files.R;

public final class FragmentMoreInfoBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView metadataList;

  private FragmentMoreInfoBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView metadataList) {
    this.rootView = rootView;
    this.metadataList = metadataList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreInfoBinding bind(@NonNull View rootView) {
    // Explicit check because, with no child lookup below, nothing else would reject a null root
    // before it is stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root view itself, so metadataList and getRoot() return the same object; a
    // root of any other type throws ClassCastException.
    RecyclerView metadataList = (RecyclerView) rootView;

    return new FragmentMoreInfoBinding((RecyclerView) rootView, metadataList);
  }
}
