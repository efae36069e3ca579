// Stand-in for React Native's ReactRootView: keeps the props it was started with.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {
  private Bundle mAppProperties;

  public ReactRootView(Context context) {
    super(context);
  }

  public void startReactApplication(String moduleName, Bundle initialProperties) {
    // Only stores props; React Native also starts the application.
    mAppProperties = initialProperties;
  }

  public Bundle getAppProperties() {
    return mAppProperties;
  }
}
