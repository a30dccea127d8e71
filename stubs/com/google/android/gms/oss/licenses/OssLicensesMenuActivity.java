package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Stand-in for Google's OSS licences screen (not served here): a plain list of the licences. */
public class OssLicensesMenuActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final TextView licences = new TextView(this);
    // Fixed text; the real screen lists generated licences.
    licences.setText("AndroidX: Apache License 2.0\n"
        + "Google Play Services: Apache License 2.0\n"
        + "Google Play Review: Play Core Software Development Kit Terms of Service\n"
        + "Kotlin: Apache License 2.0");
    setContentView(licences);
  }
}
