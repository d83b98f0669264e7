/*
 * Binds one fragment_multiple_selector_item: a ConstraintLayout root with a CheckBox and an
 * included picker body that PickerBodyBinding binds. The check box is looked up before the picker
 * body, and the root doubles as containerMultiple, so both must be present for bind to return.
 */
package com.hubspot.android.crm.associations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.associations.R;

public final class FragmentMultipleSelectorItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CheckBox checkBox;

  public final ConstraintLayout containerMultiple;

  public final PickerBodyBinding pickerBody;

  private FragmentMultipleSelectorItemBinding(ConstraintLayout rootView,
      CheckBox checkBox, ConstraintLayout containerMultiple,
      PickerBodyBinding pickerBody) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.containerMultiple = containerMultiple;
    this.pickerBody = pickerBody;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMultipleSelectorItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMultipleSelectorItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the item is added to parent only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_multiple_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMultipleSelectorItemBinding bind(View rootView) {
    // Any missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.checkBox;
      // Looked up first, so when both children are missing the error names the check box id.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root is reused as containerMultiple without a lookup; a non-ConstraintLayout root
      // throws ClassCastException.
      ConstraintLayout containerMultiple = (ConstraintLayout) rootView;

      id = R.id.pickerBody;
      // Taken as a plain View, because typing and inner lookups are left to
      // PickerBodyBinding.bind.
      View pickerBody = ViewBindings.findChildViewById(rootView, id);
      if (pickerBody == null) {
        break missingId;
      }
      // Any failure inside PickerBodyBinding.bind comes from that method, not from this method's
      // missing-id path.
      PickerBodyBinding pickerBodyBinding = PickerBodyBinding.bind(pickerBody);

      return new FragmentMultipleSelectorItemBinding((ConstraintLayout) rootView, checkBox,
          containerMultiple, pickerBodyBinding);
    }
    // Reports the id still held from the last lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
