package com.hubspot.android.appconfig.integration;

public final class R {
  private R() {}
}
