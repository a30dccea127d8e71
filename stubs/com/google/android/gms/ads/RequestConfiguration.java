package com.google.android.gms.ads;

import java.util.List;

/** Stand-in for the Google Mobile Ads SDK (a service, not served here): no network, answers later on the main thread. */
public final class RequestConfiguration {
  private final List<String> testDeviceIds;

  private RequestConfiguration(List<String> testDeviceIds) {
    this.testDeviceIds = testDeviceIds;
  }

  public static final class Builder {
    private List<String> testDeviceIds;

    public Builder setTestDeviceIds(List<String> ids) {
      this.testDeviceIds = ids;
      return this;
    }

    public RequestConfiguration build() {
      return new RequestConfiguration(testDeviceIds);
    }
  }
}
