/*
 * Turns Android launch intents into the React Native app's initial and runtime properties. Both
 * onCreate and onNewIntent start from the AppUtils base props and overlay a "url" entry built by
 * getBundleFromIntent, with intentIsEmpty deciding whether that overlay happens. onCreate stores
 * its result for getLaunchOptions, while later intents are sent as an in-app broadcast instead.
 */
package com.rennotra;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactRootView;
import com.library.utilities.AppUtils;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

public class MainActivityDelegate extends ReactActivityDelegate {
  private static final String TAG = "MAIN_ACTIVITY";

  private Activity mActivity = null;
  /**
   * Null until onCreate fills it; getLaunchOptions returns whatever is here when the parent asks.
   */
  private Bundle mInitialProps = null;

  public MainActivityDelegate(Activity activity, String mainComponentName) {
    super(activity, mainComponentName);
    mActivity = activity;
  }

 @Override
  protected ReactRootView createRootView() {
    return new RNGestureHandlerEnabledRootView(mActivity);
  }

  @Override
  public boolean onNewIntent(Intent intent) {
    Log.d(TAG, "new intent received");

      // Only intents with a usable URI or usable extras are broadcast; the parent still receives
      // every intent.
      if (!intentIsEmpty(intent)) {
          Bundle props = getPropsFromIntent(intent);

          Log.d(TAG, "new intent received props: " + props.toString());

          Intent notificationIntent = new Intent();
          notificationIntent.setAction("com.rennotra.newsmemory.onnewintent");
          notificationIntent.putExtra("data", props);
          // setPackage keeps delivery to receivers inside this app's own package.
          notificationIntent.setPackage(mActivity.getPackageName());
          mActivity.sendBroadcast(notificationIntent);
      }

    return super.onNewIntent(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Must run before super.onCreate, which loads the app and reads getLaunchOptions; after it the
    // options would still be null.
    mInitialProps = getPropsFromIntent(mActivity.getIntent());

    Log.d(TAG, "on create props: " + mInitialProps.toString());

    super.onCreate(savedInstanceState);
  }

  private boolean intentIsEmpty(Intent intent) {
    boolean isEmpty = true;

    if (intent != null) {
      Uri data = intent.getData();

      // A null host also passes, since only the empty string is rejected.
      if(data != null && !"".equals(data.getHost())) {
        isEmpty = false;
      } else if (intent.getExtras() != null) {
        Bundle extras = intent.getExtras();

        // Extras count only with a non-empty path, or with both machine and pSetup non-empty;
        // extras holding just path "" leave the intent empty.
        if((extras.containsKey("path") && !extras.getString("path", "").isEmpty())

                ||
                (extras.containsKey("machine") && !extras.getString("machine", "").isEmpty() &&
                extras.containsKey("pSetup") && !extras.getString("pSetup", "").isEmpty())
        ) {
          isEmpty = false;
        }
      }
    }

    Log.d(TAG, "intent is empty: " +  isEmpty);
    return isEmpty;
  }

  private Bundle getPropsFromIntent(Intent intent) {
    Bundle props = AppUtils.initBaseAppProps(mActivity);

    // Only a url entry is added, so an empty intent yields the bare defaults.
    if (!intentIsEmpty(intent)) {
      Bundle intentBundle = getBundleFromIntent(intent);
      props.putAll(intentBundle);
    }

    return props;
  }

  private Bundle getBundleFromIntent(Intent intent) {
    Bundle initialBundle = new Bundle();

    if (intent != null) {
      Uri data = intent.getData();

      // A URI takes precedence over extras and becomes url unchanged.
      if(data != null && !"".equals(data.getHost())) {
        initialBundle.putString("url", data.toString());
      } else if (intent.getExtras() != null && intent.getExtras().size() > 0) {
        Bundle extras = intent.getExtras();
        String path = extras.getString("path", "load");
        StringBuilder url = new StringBuilder("com.newsmemory://" + path + "/?");

        for(String key: extras.keySet()) {
          url.append(key);
          url.append("=");
          // Values go through String.valueOf, so a null extra is written as null; colons and
          // slashes stay unencoded, and keys are not encoded.
          url.append(Uri.encode(String.valueOf(extras.get(key)), ":/"));
          url.append("&");
        }

        initialBundle.putString("url", url.toString());

        if("1".equals(extras.getString("isStartedFromAnotherApp", "0"))) {
          // do nothing
        }
      }
    }

    return initialBundle;
  }

  @Override
  protected Bundle getLaunchOptions() {
    return mInitialProps;
  }
}
