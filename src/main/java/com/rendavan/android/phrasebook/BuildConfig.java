package com.rendavan.android.phrasebook;

/** Build constants, as Android's build would generate them. */
public final class BuildConfig {
  public static final String BUILD_TYPE = "debug";
}
