/*
 * Fills the twoFactorCodeSubject field of a TwoFactorSmsBroadcastReceiver that already exists,
 * which is how the receiver obtains its PublishSubject of TwoFactorCode values. injectMembers
 * fetches the subject from the provider at injection time and hands it to the static setter, which
 * can also be called on its own with a subject already in hand.
 */
package com.hubspot.android.auth.receiver;

import com.hubspot.android.auth.models.TwoFactorCode;

import dagger.MembersInjector;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class TwoFactorSmsBroadcastReceiver_MembersInjector implements MembersInjector<TwoFactorSmsBroadcastReceiver> {
  private final Provider<PublishSubject<TwoFactorCode>> twoFactorCodeSubjectProvider;

  public TwoFactorSmsBroadcastReceiver_MembersInjector(
      Provider<PublishSubject<TwoFactorCode>> twoFactorCodeSubjectProvider) {
    this.twoFactorCodeSubjectProvider = twoFactorCodeSubjectProvider;
  }

  public static MembersInjector<TwoFactorSmsBroadcastReceiver> create(
      Provider<PublishSubject<TwoFactorCode>> twoFactorCodeSubjectProvider) {
    return new TwoFactorSmsBroadcastReceiver_MembersInjector(twoFactorCodeSubjectProvider);
  }

  @Override
  public void injectMembers(TwoFactorSmsBroadcastReceiver instance) {
    injectTwoFactorCodeSubject(instance, twoFactorCodeSubjectProvider.get());
  }

  public static void injectTwoFactorCodeSubject(TwoFactorSmsBroadcastReceiver instance,
      PublishSubject<TwoFactorCode> twoFactorCodeSubject) {
    // The field is written directly from this class, so it cannot be private in the receiver, and
    // the receiver sees no subject until this has run.
    instance.twoFactorCodeSubject = twoFactorCodeSubject;
  }
}
