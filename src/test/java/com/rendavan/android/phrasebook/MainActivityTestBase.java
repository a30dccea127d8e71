package com.rendavan.android.phrasebook;

import android.app.Application;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts MainActivity as the host does; the ad state that AdBaseActivity keeps static starts unknown. */
@RunWith(RobolectricTestRunner.class)
public abstract class MainActivityTestBase {
  protected final Application app = RuntimeEnvironment.getApplication();

  @Before
  public void forgetStaticAdState() throws ReflectiveOperationException {
    // These static fields outlive each test in the same JVM, and null is their unknown state.
    // Setting the field object's value to null clears the static.
    for (String name : new String[] {"adsDisabled", "billingAvailable", "adRemovalPrice"}) {
      java.lang.reflect.Field field = AdBaseActivity.class.getDeclaredField(name);
      field.setAccessible(true);
      field.set(null, null);
    }
    AdBaseActivity.companion.setPromptCount(0);
    AdBaseActivity.companion.setInterstitialReady(false);
    AdBaseActivity.companion.setInterstitialPaused(false);
  }

  /** Creates, starts and resumes MainActivity, then lets its answers arrive. */
  protected ActivityController<MainActivity> start() {
    // setup() runs create, start, post-create, resume and visible. Settling then lets delayed
    // answers, such as billing's 100 ms reply, arrive.
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    StartMain.settle();
    return controller;
  }
}
