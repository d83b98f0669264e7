package com.hubspot.android.auth.integration;

public final class R {
    private R() {}
}
