package com.hubspot.android.marketing.forecasting.integration;

public final class R {
    private R() {
    }
}
