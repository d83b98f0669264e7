/*
 * Binds the list_item_board_page_header layout, a LinearLayout root with a title and a subtitle
 * TextView, into one object with typed fields. The inflate overloads inflate the layout and call
 * bind, which looks up the subtitle and then the title by ID and throws a NullPointerException
 * naming the first one missing.
 */
package com.hubspot.android.crm.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hubspot.android.crm.lists.R;

public final class ListItemBoardPageHeaderBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView subtitle;

@NonNull
public final TextView title;

private ListItemBoardPageHeaderBinding(@NonNull LinearLayout rootView,
    @NonNull TextView subtitle, @NonNull TextView title) {
this.rootView = rootView;
this.subtitle = subtitle;
this.title = title;
}

@Override
@NonNull
public LinearLayout getRoot() {
return rootView;
}

@NonNull
public static ListItemBoardPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static ListItemBoardPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
// The inflater never attaches; the view is added to the parent below only when asked, and a true
// flag with a null parent throws at addView.
View view = inflater.inflate(R.layout.list_item_board_page_header, parent, false);
if (attachToParent) {
parent.addView(view);
}
return bind(view);
}

@NonNull
public static ListItemBoardPageHeaderBinding bind(@NonNull View view) {
int id;
// Lookups run subtitle first, so if both views are missing the error names the subtitle.
missingId: {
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

// Casting the root assumes a LinearLayout; other root types throw ClassCastException.
return new ListItemBoardPageHeaderBinding((LinearLayout) view, subtitle, title);
}
String missingId = view.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
