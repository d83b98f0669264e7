/*
 * Stateless Dagger factory whose get() and newInstance() each construct a new
 * ContactListItemMapper with no arguments.
 */
package com.hubspot.android.crm.contacts.list;

import dagger.internal.Factory;

public final class ContactListItemMapper_Factory implements Factory<ContactListItemMapper> {
  @Override
  public ContactListItemMapper get() {
    return newInstance();
  }

  public static ContactListItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactListItemMapper newInstance() {
    return new ContactListItemMapper();
  }

  /**
   * Lazy holder: the JVM creates the single shared factory once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ContactListItemMapper_Factory INSTANCE = new ContactListItemMapper_Factory();
  }
}
