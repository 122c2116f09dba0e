/*
 * Checks that the package registers exactly one module and no views, then uses Example.run to
 * check the promise results for different enabled providers.
 */
package com.norsaren.apps.darius.locationprovide;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RNLocationProvidePackageTest {

  @Test
  public void registersOneModuleAndNoViews() {
    // A plain application context is enough here because no module method is called.
    ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    List<NativeModule> modules = new RNLocationProvidePackage().createNativeModules(context);
    assertEquals(1, modules.size());
    assertEquals("RNLocationProvide", modules.get(0).getName());
    assertEquals(0, new RNLocationProvidePackage().createViewManagers(context).size());
  }

  /**
   * In each run the first call rejects because no activity has resumed yet. The second call
   * resolves true when either gps or network alone is on, and false when the empty list turns
   * every provider off.
   */
  @Test
  public void rejectsWithoutActivityThenResolvesWhetherGpsOrNetworkIsOn() {
    String rejected = "reject [E_INVALID_ACTIVITY, Activity doesn't exist]";
    assertEquals(Arrays.asList(rejected, "resolve [true]"), Example.run("gps"));
    assertEquals(Arrays.asList(rejected, "resolve [true]"), Example.run("network"));
    assertEquals(Arrays.asList(rejected, "resolve [false]"), Example.run(""));
  }
}
