package com.hubspot.android.bizcard.integration;

public final class R {
  private R(){}
}
