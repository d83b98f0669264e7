// Stand-in for the class React Native's Gradle autolinking generates into the app (this build has
// no Gradle step): the app's ReactPackages, the core one first, then each autolinked community
// package the code uses (async-storage).
package com.facebook.react;

import android.app.Application;

import com.facebook.react.shell.MainPackageConfig;
import com.facebook.react.shell.MainReactPackage;
import com.reactnativecommunity.asyncstorage.AsyncStoragePackage;

import java.util.ArrayList;
import java.util.Arrays;

public class PackageList {
  private final Application application;
  private final MainPackageConfig mConfig;

  public PackageList(Application application) {
    this(application, null);
  }

  public PackageList(Application application, MainPackageConfig config) {
    this.application = application;
    this.mConfig = config;
  }

  public Application getApplication() {
    return application;
  }

  public ArrayList<ReactPackage> getPackages() {
    return new ArrayList<>(Arrays.<ReactPackage>asList(
      new MainReactPackage(mConfig),
      new AsyncStoragePackage()
    ));
  }
}
