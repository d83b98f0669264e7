/*
 * Binds fragment_single_selector_item: a ConstraintLayout root with an included picker body and a
 * CheckSelectionButton. Unlike the multiple-selector item, the root cast comes first, and the
 * picker body is resolved before the selector. A missing picker body is therefore reported even
 * when the selector is also absent.
 */
package com.hubspot.android.crm.associations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.associations.R;
import com.hubspot.uicomponents.buttons.CheckSelectionButton;

public final class FragmentSingleSelectorItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout containerSingle;

  public final PickerBodyBinding pickerBody;

  public final CheckSelectionButton selector;

  private FragmentSingleSelectorItemBinding(ConstraintLayout rootView,
      ConstraintLayout containerSingle, PickerBodyBinding pickerBody,
      CheckSelectionButton selector) {
    this.rootView = rootView;
    this.containerSingle = containerSingle;
    this.pickerBody = pickerBody;
    this.selector = selector;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSingleSelectorItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSingleSelectorItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only when attachToParent is true; that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_single_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSingleSelectorItemBinding bind(View rootView) {
    // Any missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // The cast runs before any id is set, but it can only throw ClassCastException, so id is
      // always assigned before the missing-id path reads it.
      ConstraintLayout containerSingle = (ConstraintLayout) rootView;

      id = R.id.pickerBody;
      // Searches only below the root; the include is taken as a plain View and typed by
      // PickerBodyBinding.bind.
      View pickerBody = ViewBindings.findChildViewById(rootView, id);
      if (pickerBody == null) {
        break missingId;
      }
      // The picker body is bound before the selector is looked up, so its inner bind runs even if
      // the selector later turns out to be missing.
      PickerBodyBinding pickerBodyBinding = PickerBodyBinding.bind(pickerBody);

      id = R.id.selector;
      // Looked up last; it is reported only when the picker body was found.
      CheckSelectionButton selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      return new FragmentSingleSelectorItemBinding((ConstraintLayout) rootView, containerSingle,
          pickerBodyBinding, selector);
    }
    // Turns the last failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
