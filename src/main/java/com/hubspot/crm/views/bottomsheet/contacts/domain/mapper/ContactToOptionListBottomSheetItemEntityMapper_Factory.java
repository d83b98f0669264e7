/*
 * Supplies ContactToOptionListBottomSheetItemEntityMapper objects to Dagger; because the mapper
 * needs no arguments, get just calls newInstance and returns a new mapper each time.
 */
package com.hubspot.crm.views.bottomsheet.contacts.domain.mapper;

import dagger.internal.Factory;

public final class ContactToOptionListBottomSheetItemEntityMapper_Factory implements Factory<ContactToOptionListBottomSheetItemEntityMapper> {
  @Override
  public ContactToOptionListBottomSheetItemEntityMapper get() {
    return newInstance();
  }

  public static ContactToOptionListBottomSheetItemEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactToOptionListBottomSheetItemEntityMapper newInstance() {
    return new ContactToOptionListBottomSheetItemEntityMapper();
  }

  /**
   * Lazy holder: INSTANCE exists only after create first loads this class, and is then reused.
   */
  private static final class InstanceHolder {
    private static final ContactToOptionListBottomSheetItemEntityMapper_Factory INSTANCE = new ContactToOptionListBottomSheetItemEntityMapper_Factory();
  }
}
