/*
 * Registers the location module with React Native: each call to createNativeModules builds one new
 * module bound to the given context, and the package adds no native UI components.
 */
package com.norsaren.apps.darius.locationprovide;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class RNLocationProvidePackage implements ReactPackage {
  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
     return Collections.singletonList(new RNLocationProvideModule(reactContext));
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }
}
