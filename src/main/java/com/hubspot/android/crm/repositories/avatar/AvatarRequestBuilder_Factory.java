/*
 * Builds AvatarRequestBuilder objects for Dagger from a provider of AvatarDownloadSizeCalculator,
 * whose own factory in turn needs an Android Context. The calculator is resolved only when get
 * runs.
 */
package com.hubspot.android.crm.repositories.avatar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarRequestBuilder_Factory implements Factory<AvatarRequestBuilder> {
  private final Provider<AvatarDownloadSizeCalculator> avatarDownloadSizeCalculatorProvider;

  public AvatarRequestBuilder_Factory(
      Provider<AvatarDownloadSizeCalculator> avatarDownloadSizeCalculatorProvider) {
    this.avatarDownloadSizeCalculatorProvider = avatarDownloadSizeCalculatorProvider;
  }

  @Override
  public AvatarRequestBuilder get() {
    // Each call produces a new request builder, which receives a new calculator unless the
    // calculator provider is scoped.
    return newInstance(avatarDownloadSizeCalculatorProvider.get());
  }

  public static AvatarRequestBuilder_Factory create(
      Provider<AvatarDownloadSizeCalculator> avatarDownloadSizeCalculatorProvider) {
    return new AvatarRequestBuilder_Factory(avatarDownloadSizeCalculatorProvider);
  }

  public static AvatarRequestBuilder newInstance(
      AvatarDownloadSizeCalculator avatarDownloadSizeCalculator) {
    return new AvatarRequestBuilder(avatarDownloadSizeCalculator);
  }
}
