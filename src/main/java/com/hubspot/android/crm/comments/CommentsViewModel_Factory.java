/*
 * Supplies CommentsViewModel objects through Dagger's Factory interface. Five providers kept from
 * construction are resolved on each get: the fragment's CommentsBundle, the interactor, the item
 * mapper, the monitor and the CommentsBus. They are handed in that order to newInstance, which
 * calls the view model's constructor.
 */
package com.hubspot.android.crm.comments;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsViewModel_Factory implements Factory<CommentsViewModel> {
  /**
   * Supplies a value of the bundle type nested in CommentsFragment, which the view model receives
   * as its first constructor argument.
   */
  private final Provider<CommentsFragment.CommentsBundle> bundleProvider;

  private final Provider<CommentsInteractor> interactorProvider;

  private final Provider<CommentsItemMapper> mapperProvider;

  private final Provider<CommentsMonitor> monitorProvider;

  private final Provider<CommentsBus> commentsBusProvider;

  public CommentsViewModel_Factory(Provider<CommentsFragment.CommentsBundle> bundleProvider,
      Provider<CommentsInteractor> interactorProvider,
      Provider<CommentsItemMapper> mapperProvider, Provider<CommentsMonitor> monitorProvider,
      Provider<CommentsBus> commentsBusProvider) {
    this.bundleProvider = bundleProvider;
    this.interactorProvider = interactorProvider;
    this.mapperProvider = mapperProvider;
    this.monitorProvider = monitorProvider;
    this.commentsBusProvider = commentsBusProvider;
  }

  @Override
  public CommentsViewModel get() {
    // Every get makes a new view model and asks all five providers again. Whether the bus or
    // mapper is shared therefore depends on how those providers are bound.
    return newInstance(bundleProvider.get(), interactorProvider.get(), mapperProvider.get(), monitorProvider.get(), commentsBusProvider.get());
  }

  public static CommentsViewModel_Factory create(
      Provider<CommentsFragment.CommentsBundle> bundleProvider,
      Provider<CommentsInteractor> interactorProvider,
      Provider<CommentsItemMapper> mapperProvider, Provider<CommentsMonitor> monitorProvider,
      Provider<CommentsBus> commentsBusProvider) {
    return new CommentsViewModel_Factory(bundleProvider, interactorProvider, mapperProvider, monitorProvider, commentsBusProvider);
  }

  public static CommentsViewModel newInstance(CommentsFragment.CommentsBundle bundle,
      CommentsInteractor interactor, CommentsItemMapper mapper, CommentsMonitor monitor,
      CommentsBus commentsBus) {
    return new CommentsViewModel(bundle, interactor, mapper, monitor, commentsBus);
  }
}
