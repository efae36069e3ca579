// Stand-in for react-native-gesture-handler's root view: a plain ReactRootView.
package com.swmansion.gesturehandler.react;

import android.content.Context;
import com.facebook.react.ReactRootView;

/**
 * Adds no gesture handling, unlike the library.
 */
public class RNGestureHandlerEnabledRootView extends ReactRootView {
  public RNGestureHandlerEnabledRootView(Context context) {
    super(context);
  }
}
