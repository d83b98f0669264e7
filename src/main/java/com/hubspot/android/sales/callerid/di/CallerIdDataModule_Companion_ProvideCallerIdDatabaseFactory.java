/*
 * Supplies a CallerIdDatabase built from a Context by delegating to the module's companion method
 * and refusing a null result.
 */
package com.hubspot.android.sales.callerid.di;

import android.content.Context;

import com.hubspot.android.sales.callerid.data.database.room.CallerIdDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CallerIdDataModule_Companion_ProvideCallerIdDatabaseFactory implements Factory<CallerIdDatabase> {
  private final Provider<Context> contextProvider;

  public CallerIdDataModule_Companion_ProvideCallerIdDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CallerIdDatabase get() {
    // Each call reads the Context provider and invokes the module again; nothing is cached here.
    return provideCallerIdDatabase(contextProvider.get());
  }

  public static CallerIdDataModule_Companion_ProvideCallerIdDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new CallerIdDataModule_Companion_ProvideCallerIdDatabaseFactory(contextProvider);
  }

  public static CallerIdDatabase provideCallerIdDatabase(Context context) {
    // The static form lets the same construction run without a factory instance; a null return
    // from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CallerIdDataModule.Companion.provideCallerIdDatabase(context));
  }
}
