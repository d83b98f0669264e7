/*
 * Supplies a FileSystem by pairing a fixed module instance with a Provider of the root directory.
 * Each get() pulls a fresh File from rootProvider and passes it to the module's provideFilesystem,
 * so any caching of the result must come from a scope wrapped around this factory.
 */
package com.hubspot.android.api.singletonresources;

import com.nytimes.android.external.fs3.filesystem.FileSystem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NYTimesRepositoryModule_ProvideFilesystemFactory implements Factory<FileSystem> {
  private final NYTimesRepositoryModule module;

  private final Provider<File> rootProvider;

  public NYTimesRepositoryModule_ProvideFilesystemFactory(NYTimesRepositoryModule module,
      Provider<File> rootProvider) {
    this.module = module;
    this.rootProvider = rootProvider;
  }

  @Override
  public FileSystem get() {
    return provideFilesystem(module, rootProvider.get());
  }

  public static NYTimesRepositoryModule_ProvideFilesystemFactory create(
      NYTimesRepositoryModule module, Provider<File> rootProvider) {
    return new NYTimesRepositoryModule_ProvideFilesystemFactory(module, rootProvider);
  }

  public static FileSystem provideFilesystem(NYTimesRepositoryModule instance, File root) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null FileSystem never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideFilesystem(root));
  }
}
