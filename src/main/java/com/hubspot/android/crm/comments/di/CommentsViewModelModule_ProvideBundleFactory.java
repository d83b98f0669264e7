/*
 * Supplies a CommentsBundle by taking the current CommentsFragment from its provider and passing
 * it to the module's provideBundle method. Both get() and the static provideBundle follow that
 * path, and a null result is rejected.
 */
package com.hubspot.android.crm.comments.di;

import com.hubspot.android.crm.comments.CommentsFragment;
import com.hubspot.android.crm.comments.CommentsFragment.CommentsBundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentsViewModelModule_ProvideBundleFactory implements Factory<CommentsBundle> {
  private final CommentsViewModelModule module;

  private final Provider<CommentsFragment> fragmentProvider;

  public CommentsViewModelModule_ProvideBundleFactory(CommentsViewModelModule module,
      Provider<CommentsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommentsBundle get() {
    // The fragment is fetched from its provider on every call, and nothing here caches the bundle.
    return provideBundle(module, fragmentProvider.get());
  }

  public static CommentsViewModelModule_ProvideBundleFactory create(CommentsViewModelModule module,
      Provider<CommentsFragment> fragmentProvider) {
    return new CommentsViewModelModule_ProvideBundleFactory(module, fragmentProvider);
  }

  public static CommentsBundle provideBundle(CommentsViewModelModule instance,
      CommentsFragment fragment) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null bundle from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideBundle(fragment));
  }
}
