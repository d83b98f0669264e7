/*
 * Gives typed access to the views of the contacts screen layout: the caller-id shepherd view, the
 * tab bar and pager, the snackbar container, two floating action buttons, the new-contact list
 * view and the toolbar, all under a FrameLayout root. Both inflate overloads load the layout,
 * optionally add it to a parent, and pass it to bind. bind finds each required child by id and
 * throws on the first one it cannot find. Because the constructor is private and only bind calls
 * it, every field of a built binding is set once and is non-null.
 */
package com.hubspot.android.crm.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.hubspot.android.crm.contacts.R;
import com.hubspot.uicomponents.shepherd.ShepherdView;

public final class FragmentContactsBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind stores this same object in the public root
   * field too.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShepherdView callerIdShepherdView;

  @NonNull
  public final ViewPager contactsCompaniesViewPager;

  @NonNull
  public final FrameLayout contactsSnackbarContainer;

  @NonNull
  public final TabLayout contactsTab;

  @NonNull
  public final FloatingActionButton createCompanyFab;

  @NonNull
  public final FloatingActionButton createContactFab;

  @NonNull
  public final LinearLayout newContactListView;

  /**
   * Same FrameLayout object as rootView; bind fills it by casting the passed view, not by an id
   * lookup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Toolbar toolbar;

  private FragmentContactsBinding(@NonNull FrameLayout rootView,
      @NonNull ShepherdView callerIdShepherdView,
      @NonNull ViewPager contactsCompaniesViewPager,
      @NonNull FrameLayout contactsSnackbarContainer, @NonNull TabLayout contactsTab,
      @NonNull FloatingActionButton createCompanyFab,
      @NonNull FloatingActionButton createContactFab, @NonNull LinearLayout newContactListView,
      @NonNull FrameLayout root, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.callerIdShepherdView = callerIdShepherdView;
    this.contactsCompaniesViewPager = contactsCompaniesViewPager;
    this.contactsSnackbarContainer = contactsSnackbarContainer;
    this.contactsTab = contactsTab;
    this.createCompanyFab = createCompanyFab;
    this.createContactFab = createContactFab;
    this.newContactListView = newContactListView;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than the parent; a
    // non-null parent still shapes the root's layout parameters, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, because it is
      // dereferenced here directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Any break jumps past the return to the throw below, with id still holding the failed lookup.
    // For example, if the pager is absent, id equals R.id.contactsCompaniesViewPager and the
    // exception names that resource.
    missingId: {
      id = R.id.callerIdShepherdView;
      ShepherdView callerIdShepherdView = ViewBindings.findChildViewById(rootView, id);
      if (callerIdShepherdView == null) {
        break missingId;
      }

      id = R.id.contactsCompaniesViewPager;
      ViewPager contactsCompaniesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contactsCompaniesViewPager == null) {
        break missingId;
      }

      id = R.id.contactsSnackbarContainer;
      FrameLayout contactsSnackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactsSnackbarContainer == null) {
        break missingId;
      }

      id = R.id.contactsTab;
      TabLayout contactsTab = ViewBindings.findChildViewById(rootView, id);
      if (contactsTab == null) {
        break missingId;
      }

      id = R.id.createCompanyFab;
      FloatingActionButton createCompanyFab = ViewBindings.findChildViewById(rootView, id);
      if (createCompanyFab == null) {
        break missingId;
      }

      id = R.id.createContactFab;
      FloatingActionButton createContactFab = ViewBindings.findChildViewById(rootView, id);
      if (createContactFab == null) {
        break missingId;
      }

      id = R.id.new_contact_list_view;
      LinearLayout newContactListView = ViewBindings.findChildViewById(rootView, id);
      if (newContactListView == null) {
        break missingId;
      }

      // The passed view itself, cast to FrameLayout; a root of another type fails here with
      // ClassCastException instead of the missing-view error.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the first and ninth arguments are the same
      // object.
      return new FragmentContactsBinding((FrameLayout) rootView, callerIdShepherdView,
          contactsCompaniesViewPager, contactsSnackbarContainer, contactsTab, createCompanyFab,
          createContactFab, newContactListView, root, toolbar);
    }
    // Converts the numeric id to its full resource name, so the message names the view rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
