/*
 * Routes lifecycle events of a LifecycleOwner to a FireAlarmManager. ON_START calls bindActivity
 * and ON_STOP calls unbindActivity. Every other event, and any onAny pass, does nothing.
 */
package com.hubspot.android.api.firealarm;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class FireAlarmManager_LifecycleAdapter implements GeneratedAdapter {
  final FireAlarmManager mReceiver;

  FireAlarmManager_LifecycleAdapter(FireAlarmManager receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    final boolean hasLogger = logger != null;
    if (onAny) {
      // No handler here listens to every event, so the onAny pass returns before any dispatch.
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // When a logger is given, its approveCall decides whether the method runs; without a logger
      // the call always happens. The same rule applies to unbindActivity below.
      if (!hasLogger || logger.approveCall("bindActivity", 1)) {
        mReceiver.bindActivity();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("unbindActivity", 1)) {
        mReceiver.unbindActivity();
      }
      return;
    }
  }
}
