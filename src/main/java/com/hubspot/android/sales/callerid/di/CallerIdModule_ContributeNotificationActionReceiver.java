package com.hubspot.android.sales.callerid.di;

import com.hubspot.android.sales.callerid.util.NotificationActionReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module manages the injection of NotificationActionReceiver instances.
 */
@dagger.Module(subcomponents = CallerIdModule_ContributeNotificationActionReceiver.NotificationActionReceiverSubcomponent.class)
public abstract class CallerIdModule_ContributeNotificationActionReceiver {

    /**
     * The module only declares bindings, so nothing should construct it.
     */
    private CallerIdModule_ContributeNotificationActionReceiver() {
        // no instance
    }

    /**
     * Adds one entry, keyed by NotificationActionReceiver's class, to the AndroidInjector factory
     * map. Each key may appear only once across the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(NotificationActionReceiver.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationActionReceiverSubcomponent.Factory builder);

    /**
     * Subcomponent for one receiver instance; it can use every binding of its parent component.
     */
    @Subcomponent
    public interface NotificationActionReceiverSubcomponent extends AndroidInjector<NotificationActionReceiver> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationActionReceiver> {
        }
    }
}
