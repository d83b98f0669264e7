/*
 * Binds the contact import list item layout to typed fields for its checkbox, its email and name
 * text views, and its title container. inflate builds the view tree from the layout and then calls
 * bind. bind looks up each child by id in a fixed order and constructs the binding only when all
 * four are found. getRoot returns the FrameLayout that bind was given.
 */
package com.hubspot.android.crm.contactimport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.contactimport.R;

public final class ContactImportListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox importContactCheckbox;

  @NonNull
  public final TextView importContactEmail;

  @NonNull
  public final TextView importContactName;

  @NonNull
  public final LinearLayout titleContainer;

  private ContactImportListItemBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox importContactCheckbox, @NonNull TextView importContactEmail,
      @NonNull TextView importContactName, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.importContactCheckbox = importContactCheckbox;
    this.importContactEmail = importContactEmail;
    this.importContactName = importContactName;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactImportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactImportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. Attaching is
    // done by hand below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.contact_import_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactImportListItemBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so when the block is left early it names the first view that
    // was missing.
    int id;
    missingId: {
      id = R.id.importContactCheckbox;
      CheckBox importContactCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (importContactCheckbox == null) {
        break missingId;
      }

      id = R.id.importContactEmail;
      TextView importContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (importContactEmail == null) {
        break missingId;
      }

      id = R.id.importContactName;
      TextView importContactName = ViewBindings.findChildViewById(rootView, id);
      if (importContactName == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout; any other view type makes this cast throw
      // ClassCastException.
      return new ContactImportListItemBinding((FrameLayout) rootView, importContactCheckbox,
          importContactEmail, importContactName, titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the email view is absent, the message ends with the resource name of
    // importContactEmail, and the checks after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
