/*
 * Fills the injectable fields of a FullScreenPreviewFragment for Dagger. injectMembers reads one
 * value from each of three providers and hands them out in a fixed order. The Android injector and
 * the view-model factory go through the member injectors of the HsFragmentBase and HsFragment
 * types, and the downloader service is then written straight into the fragment's own field. The
 * static inject method lets that last field be set on its own.
 */
package com.hubspot.android.files.preview;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.files.models.FileDownloaderService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FullScreenPreviewFragment_MembersInjector implements MembersInjector<FullScreenPreviewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<FullScreenPreviewViewModel>> viewModelFactoryProvider;

  /**
   * Supplies a FileDownloaderService even though the field it fills is named fileInteractor.
   */
  private final Provider<FileDownloaderService> fileInteractorProvider;

  public FullScreenPreviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<FullScreenPreviewViewModel>> viewModelFactoryProvider,
      Provider<FileDownloaderService> fileInteractorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fileInteractorProvider = fileInteractorProvider;
  }

  public static MembersInjector<FullScreenPreviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<FullScreenPreviewViewModel>> viewModelFactoryProvider,
      Provider<FileDownloaderService> fileInteractorProvider) {
    return new FullScreenPreviewFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, fileInteractorProvider);
  }

  @Override
  public void injectMembers(FullScreenPreviewFragment instance) {
    // Fields from the base types are set first, HsFragmentBase then HsFragment, and the fragment's
    // own field comes last; each provider is queried once per call.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFileInteractor(instance, fileInteractorProvider.get());
  }

  public static void injectFileInteractor(FullScreenPreviewFragment instance,
      FileDownloaderService fileInteractor) {
    // Assigning the field directly requires fileInteractor to be non-private and visible from this
    // package.
    instance.fileInteractor = fileInteractor;
  }
}
