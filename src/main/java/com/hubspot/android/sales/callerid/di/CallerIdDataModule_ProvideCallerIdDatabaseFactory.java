/*
 * Supplies a CallerIdDatabase by passing a Context from its provider to the module's static
 * method.
 */
package com.hubspot.android.sales.callerid.di;

import android.content.Context;

import com.hubspot.android.sales.callerid.data.database.room.CallerIdDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CallerIdDataModule_ProvideCallerIdDatabaseFactory implements Factory<CallerIdDatabase> {
  private final Provider<Context> contextProvider;

  /**
   * Holds only the Context provider; building the database waits until get is called.
   */
  public CallerIdDataModule_ProvideCallerIdDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CallerIdDatabase get() {
    return provideCallerIdDatabase(contextProvider.get());
  }

  public static CallerIdDataModule_ProvideCallerIdDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new CallerIdDataModule_ProvideCallerIdDatabaseFactory(contextProvider);
  }

  public static CallerIdDatabase provideCallerIdDatabase(Context context) {
    // A null database from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CallerIdDataModule.provideCallerIdDatabase(context));
  }
}
