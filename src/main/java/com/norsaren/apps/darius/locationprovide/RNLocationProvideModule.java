/*
 * Exposes to JavaScript a promise-based check of whether the device's location service is on,
 * counting it on when either the GPS or the network provider is enabled. The bridge method needs a
 * current activity to run the check, while the static helper can be called from native code with
 * any context.
 */
package com.norsaren.apps.darius.locationprovide;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class RNLocationProvideModule extends ReactContextBaseJavaModule {

  private static final String ERROR_INVALID_ACTIVITY = "E_INVALID_ACTIVITY";
  public static final String MODULE_NAME = "RNLocationProvide";

  public RNLocationProvideModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return MODULE_NAME;
  }

  @ReactMethod
  public void getLocServiceEnable(final Promise promise) {
      Activity currentActivity = getCurrentActivity();
      if (currentActivity == null) {
          // Rejects rather than resolving false, so JavaScript can tell a missing activity apart
          // from location being off.
          promise.reject(ERROR_INVALID_ACTIVITY, "Activity doesn't exist");
          return;
      }
      if (isLocServiceEnable(currentActivity)) {
          promise.resolve(true);
      } else {
          promise.resolve(false);
      }
  }

  public static boolean isLocServiceEnable(Context context) {
      LocationManager locationManager
      = (LocationManager) context
      .getSystemService(Context.LOCATION_SERVICE);
      boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
      boolean network_enabled = locationManager
      .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
      // Either provider is enough: with GPS off and network on, the result is still true.
      if (gps_enabled || network_enabled) {
          return true;
      }
      return false;
  }
}
