/*
 * Runs the location module against a Robolectric activity. It enables only the listed location
 * providers on the shadowed LocationManager, builds the module through its package, and asks it
 * twice whether location is on: once before and once after the context sees the activity resume. A
 * proxy Promise records every resolve or reject call as text, so callers can compare the exact
 * sequence.
 */
package com.norsaren.apps.darius.locationprovide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.LocationManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Does the part of the app that loads the module. Run it with
 * mvn -q test -Dtest=Example -Dproviders=gps,network
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

  /** Turns on the providers named; returns what JavaScript gets before and after an activity shows. */
  static List<String> run(String providers) {
    Activity activity = Robolectric.setupActivity(Activity.class);
    LocationManager locationManager = activity.getSystemService(LocationManager.class);
    for (String provider : locationManager.getAllProviders()) {
      // Every provider not in the comma-separated list is turned off, so the result depends only
      // on the argument. An empty string splits to one empty name, which matches no provider and
      // leaves all of them off.
      shadowOf(locationManager).setProviderEnabled(
          provider, Arrays.asList(providers.split(",")).contains(provider));
    }
    ReactApplicationContext context = new ReactApplicationContext(activity);
    List<String> got = new ArrayList<>();
    // A dynamic proxy stands in for Promise. Each call is stored as its method name plus
    // Arrays.toString of its arguments, so resolve(true) becomes "resolve [true]".
    Promise promise = (Promise) Proxy.newProxyInstance(Promise.class.getClassLoader(),
        new Class<?>[] {Promise.class}, (proxy, method, args) -> {
          got.add(method.getName() + " " + Arrays.toString(args));
          System.out.println(got.get(got.size() - 1));
          return null;
        });
    // Assumes the module is the first entry the package returns; the cast fails otherwise.
    RNLocationProvideModule module = (RNLocationProvideModule)
        new RNLocationProvidePackage().createNativeModules(context).get(0);
    // The first call happens before onHostResume hands the activity to the context, and the second
    // call happens after it.
    module.getLocServiceEnable(promise);
    context.onHostResume(activity);
    module.getLocServiceEnable(promise);
    return got;
  }

  @Test
  public void start() {
    // With no -Dproviders property, every provider is turned off.
    run(System.getProperty("providers", ""));
  }
}
