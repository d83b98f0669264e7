/*
 * Supplies SearchViewDeserializer objects, which need no dependencies.
 */
package com.hubspot.android.crm.repositories.search;

import dagger.internal.Factory;

public final class SearchViewDeserializer_Factory implements Factory<SearchViewDeserializer> {
  @Override
  public SearchViewDeserializer get() {
    return newInstance();
  }

  public static SearchViewDeserializer_Factory create() {
    // create() returns one shared factory that the JVM builds the first time InstanceHolder is
    // used. get() still makes a new deserializer on each call.
    return InstanceHolder.INSTANCE;
  }

  public static SearchViewDeserializer newInstance() {
    return new SearchViewDeserializer();
  }

  private static final class InstanceHolder {
    private static final SearchViewDeserializer_Factory INSTANCE = new SearchViewDeserializer_Factory();
  }
}
