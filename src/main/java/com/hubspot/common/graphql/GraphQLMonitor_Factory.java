/*
 * Supplies GraphQLMonitor objects: create hands out one shared factory from the lazily initialized
 * holder class, and each get returns a newly constructed monitor.
 */
package com.hubspot.common.graphql;

import dagger.internal.Factory;

public final class GraphQLMonitor_Factory implements Factory<GraphQLMonitor> {
  @Override
  public GraphQLMonitor get() {
    return newInstance();
  }

  public static GraphQLMonitor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GraphQLMonitor newInstance() {
    return new GraphQLMonitor();
  }

  private static final class InstanceHolder {
    private static final GraphQLMonitor_Factory INSTANCE = new GraphQLMonitor_Factory();
  }
}
