package com.hubspot.android.logger;

public final class R {
  private R() {
  }
}
