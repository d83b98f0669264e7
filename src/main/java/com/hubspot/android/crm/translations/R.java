package com.hubspot.android.crm.translations;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int common_network_placeHolder = 2131951770;

    private string() {
    }
  }
}
