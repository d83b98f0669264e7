/*
 * Supplies the fragment's params object to the injection graph by handing the current fragment to
 * the module's provideParams method. get delegates to the static provideParams, so both paths
 * share the same null check.
 */
package com.hubspot.android.crm.attachments.di;

import com.hubspot.android.crm.attachments.list.AttachmentsListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachmentsListViewModelModule_ProvideParamsFactory implements Factory<AttachmentsListFragment.AttachmentsListFragmentParams> {
  private final AttachmentsListViewModelModule module;

  private final Provider<AttachmentsListFragment> fragmentProvider;

  public AttachmentsListViewModelModule_ProvideParamsFactory(
      AttachmentsListViewModelModule module, Provider<AttachmentsListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AttachmentsListFragment.AttachmentsListFragmentParams get() {
    // The fragment is fetched from its provider on every call, so the params are built from
    // whatever fragment the provider yields at that moment.
    return provideParams(module, fragmentProvider.get());
  }

  public static AttachmentsListViewModelModule_ProvideParamsFactory create(
      AttachmentsListViewModelModule module,
      Provider<AttachmentsListFragment> fragmentProvider) {
    return new AttachmentsListViewModelModule_ProvideParamsFactory(module, fragmentProvider);
  }

  public static AttachmentsListFragment.AttachmentsListFragmentParams provideParams(AttachmentsListViewModelModule instance,
      AttachmentsListFragment fragment) {
    // A null result from the module throws a NullPointerException here, so the params binding
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
