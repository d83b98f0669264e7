package com.hubspot.android.auth.integration;

import android.content.Context;
import android.content.Intent;

import com.hubspot.android.auth.models.signup.TemporaryIdentifier;
import com.hubspot.android.network.integration.environment.Hublet;

import io.reactivex.Completable;

/**
 * What the rest of the app may ask of auth: the screens to start, logging in and out, and the
 * session state. Written in Java so that Kotlin callers can read the getters as properties
 * (isSessionActive, unverifiedEmail, temporaryIdentifier) as well as call them.
 */
public interface AuthIntegration {

    Intent getAccountSelectionActivityIntent(Context context);

    Intent getSignUpActivityIntent(Context context);

    Intent getLoginActivityIntent(Context context);

    Completable login(String email, String password, int portalId);

    Completable loginWithCookies(String api, String csrf, int portalId, Hublet hublet);

    String getUnverifiedEmail();

    TemporaryIdentifier getTemporaryIdentifier();

    boolean isSessionActive();

    void resumeSession();

    void logout();
}
