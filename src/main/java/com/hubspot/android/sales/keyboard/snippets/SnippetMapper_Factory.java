/*
 * Supplies SnippetMapper objects, which need no dependencies, so one shared factory serves every
 * caller while each get() still builds a new mapper. The holder class creates that shared factory
 * once, on first use.
 */
package com.hubspot.android.sales.keyboard.snippets;

import dagger.internal.Factory;

public final class SnippetMapper_Factory implements Factory<SnippetMapper> {
  @Override
  public SnippetMapper get() {
    return newInstance();
  }

  public static SnippetMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnippetMapper newInstance() {
    return new SnippetMapper();
  }

  private static final class InstanceHolder {
    private static final SnippetMapper_Factory INSTANCE = new SnippetMapper_Factory();
  }
}
