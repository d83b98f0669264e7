/*
 * Connects PhoneStateReceiver to dagger.android injection. A nested subcomponent is declared for
 * the receiver, and its factory is bound into the class-keyed map of AndroidInjector factories.
 * Injecting a PhoneStateReceiver looks up its class there and uses the resulting subcomponent to
 * fill its members.
 */
package com.hubspot.android.sales.callerid.di;

import com.hubspot.android.sales.callerid.PhoneStateReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module manages the injection of PhoneStateReceiver instances.
 */
@dagger.Module(subcomponents = CallerIdModule_ContributePhoneStateReceiver.PhoneStateReceiverSubcomponent.class)
public abstract class CallerIdModule_ContributePhoneStateReceiver {

    private CallerIdModule_ContributePhoneStateReceiver() {
        // no instance
    }

    /**
     * The map key is PhoneStateReceiver's class, which is the value used when an instance is
     * injected. A duplicate key elsewhere in the graph would be rejected.
     */
    @Binds
    @IntoMap
    @ClassKey(PhoneStateReceiver.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhoneStateReceiverSubcomponent.Factory builder);

    @Subcomponent
    public interface PhoneStateReceiverSubcomponent extends AndroidInjector<PhoneStateReceiver> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PhoneStateReceiver> {
        }
    }
}
