package com.hubspot.android.network.integration;

public final class R {
  private R() {
  }
}
