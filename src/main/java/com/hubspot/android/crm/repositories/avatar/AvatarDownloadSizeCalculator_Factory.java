/*
 * Builds AvatarDownloadSizeCalculator objects for Dagger from an Android Context provider. The
 * context is resolved only when get is called and is passed straight to the calculator's
 * constructor.
 */
package com.hubspot.android.crm.repositories.avatar;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarDownloadSizeCalculator_Factory implements Factory<AvatarDownloadSizeCalculator> {
  private final Provider<Context> contextProvider;

  public AvatarDownloadSizeCalculator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AvatarDownloadSizeCalculator get() {
    // Returns a new calculator on every call; it receives whatever context the provider yields at
    // that moment.
    return newInstance(contextProvider.get());
  }

  public static AvatarDownloadSizeCalculator_Factory create(Provider<Context> contextProvider) {
    return new AvatarDownloadSizeCalculator_Factory(contextProvider);
  }

  public static AvatarDownloadSizeCalculator newInstance(Context context) {
    return new AvatarDownloadSizeCalculator(context);
  }
}
