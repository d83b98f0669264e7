/*
 * Supplies PhotoSaver objects to Dagger: get pulls a Context from the provider on each call, and
 * newInstance wraps it in a new PhotoSaver, so no instance is cached here.
 */
package com.hubspot.bizcard.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoSaver_Factory implements Factory<PhotoSaver> {
  private final Provider<Context> contextProvider;

  public PhotoSaver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhotoSaver get() {
    return newInstance(contextProvider.get());
  }

  public static PhotoSaver_Factory create(Provider<Context> contextProvider) {
    return new PhotoSaver_Factory(contextProvider);
  }

  public static PhotoSaver newInstance(Context context) {
    return new PhotoSaver(context);
  }
}
