/*
 * Binds the list_item_crm_object layout, a ConstraintLayout root with title and subtitle
 * TextViews, into one object with typed fields. The inflate overloads inflate the layout and pass
 * the root to bind. bind takes the root itself as the linearLayout field, then looks up subtitle
 * and title by ID, throwing a NullPointerException that names the first one missing.
 */
package com.hubspot.android.crm.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.lists.R;

public final class ListItemCrmObjectBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

/**
 * Refers to the same object as rootView, so changes through this field and through getRoot act on
 * one view.
 */
@NonNull
public final ConstraintLayout linearLayout;

@NonNull
public final TextView subtitle;

@NonNull
public final TextView title;

private ListItemCrmObjectBinding(@NonNull ConstraintLayout rootView,
    @NonNull ConstraintLayout linearLayout, @NonNull TextView subtitle, @NonNull TextView title) {
this.rootView = rootView;
this.linearLayout = linearLayout;
this.subtitle = subtitle;
this.title = title;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
return rootView;
}

@NonNull
public static ListItemCrmObjectBinding inflate(@NonNull LayoutInflater inflater) {
// Inflates with no parent and no attach, so the root carries no layout params from a parent.
return inflate(inflater, null, false);
}

@NonNull
public static ListItemCrmObjectBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
// Attaching is done by hand below; a true attachToParent with a null parent throws a
// NullPointerException at addView.
View view = inflater.inflate(R.layout.list_item_crm_object, parent, false);
if (attachToParent) {
parent.addView(view);
}
return bind(view);
}

@NonNull
public static ListItemCrmObjectBinding bind(@NonNull View view) {
int id;
// The root cast below runs before any lookup, so a root of the wrong type fails with
// ClassCastException and never reaches the missing-view message.
missingId: {
// The root view itself is the linearLayout view.
ConstraintLayout linearLayout = (ConstraintLayout) view;

id = R.id.subtitle;
TextView subtitle = ViewBindings.findChildViewById(view, id);
if (subtitle == null) {
  break missingId;
}

id = R.id.title;
TextView title = ViewBindings.findChildViewById(view, id);
if (title == null) {
  break missingId;
}

// Both the root and linearLayout arguments are the same passed view.
return new ListItemCrmObjectBinding((ConstraintLayout) view, linearLayout, subtitle, title);
}
String missingId = view.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
