/*
 * Builds PhotoCropViewModel objects for Dagger, where one lazily created, shared factory returns a
 * new view model on each get().
 */
package com.hubspot.bizcard.ui.crop;

import dagger.internal.Factory;

public final class PhotoCropViewModel_Factory implements Factory<PhotoCropViewModel> {
  @Override
  public PhotoCropViewModel get() {
    return newInstance();
  }

  public static PhotoCropViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhotoCropViewModel newInstance() {
    return new PhotoCropViewModel();
  }

  /**
   * JVM class initialization builds INSTANCE once, when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final PhotoCropViewModel_Factory INSTANCE = new PhotoCropViewModel_Factory();
  }
}
