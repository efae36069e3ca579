/*
 * Starts MainActivity under Robolectric from the command line. The intent system property, parsed
 * as an intent URI, replaces the app's launcher intent. The optional next property is then
 * delivered to the running activity as a new intent.
 */
package com.rennotra;

import android.content.Intent;
import com.library.utilities.AppUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Launch {
  @Test
  public void run() throws Exception {
    // Sends Robolectric's captured log calls to standard output so the run can be watched.
    ShadowLog.stream = System.out;
    String uri = System.getProperty("intent"), next = System.getProperty("next");
    Intent intent = uri == null ? RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(AppUtils.getApplicationId()) : Intent.parseUri(uri, 0);
    var activity = Robolectric.buildActivity(MainActivity.class, intent).setup();
    if (next != null) activity.newIntent(Intent.parseUri(next, 0));
  }
}
