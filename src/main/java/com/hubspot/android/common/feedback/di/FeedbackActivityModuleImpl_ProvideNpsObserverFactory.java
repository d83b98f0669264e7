/*
 * Exposes the NpsObserver chosen by FeedbackActivityModuleImpl as a Dagger factory. get() resolves
 * a WootricLifecycleObserver, passes it to the module's provideNpsObserver and rejects a null
 * result. The NpsObserver binding is therefore backed by whatever that module method builds from
 * the Wootric observer.
 */
package com.hubspot.android.common.feedback.di;

import com.hubspot.android.common.feedback.integration.NpsObserver;
import com.hubspot.android.common.feedback.wootric.WootricLifecycleObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackActivityModuleImpl_ProvideNpsObserverFactory implements Factory<NpsObserver> {
  /**
   * The module instance is kept so that its non-static provider method can be called.
   */
  private final FeedbackActivityModuleImpl module;

  private final Provider<WootricLifecycleObserver> wootricLifecycleObserverProvider;

  public FeedbackActivityModuleImpl_ProvideNpsObserverFactory(FeedbackActivityModuleImpl module,
      Provider<WootricLifecycleObserver> wootricLifecycleObserverProvider) {
    this.module = module;
    this.wootricLifecycleObserverProvider = wootricLifecycleObserverProvider;
  }

  @Override
  public NpsObserver get() {
    return provideNpsObserver(module, wootricLifecycleObserverProvider.get());
  }

  public static FeedbackActivityModuleImpl_ProvideNpsObserverFactory create(
      FeedbackActivityModuleImpl module,
      Provider<WootricLifecycleObserver> wootricLifecycleObserverProvider) {
    return new FeedbackActivityModuleImpl_ProvideNpsObserverFactory(module, wootricLifecycleObserverProvider);
  }

  public static NpsObserver provideNpsObserver(FeedbackActivityModuleImpl instance,
      WootricLifecycleObserver wootricLifecycleObserver) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing observer fails at injection instead of later, when it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideNpsObserver(wootricLifecycleObserver));
  }
}
