/*
 * Checks, under Robolectric, which props MainActivity's delegate gives its root view and what it
 * broadcasts when a new intent arrives. The helpers build on each other: launch sets up the
 * activity and returns its content frame, props reads the first child's props, and url builds an
 * intent from intent-URI extras text. broadcastsAfter starts an activity with no intent, delivers
 * a new one, and returns every broadcast the application has recorded.
 */
package com.rennotra;

import static org.junit.Assert.*;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import com.facebook.react.ReactRootView;
import com.library.utilities.AppUtils;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private ViewGroup launch(Intent intent) {
    // setup runs create, start and resume, and the delegate's root view is set as the content, so
    // it is the frame's first child.
    return Robolectric.buildActivity(MainActivity.class, intent).setup().get().findViewById(android.R.id.content);
  }

  private Bundle props(Intent intent) {
    return ((ReactRootView) launch(intent).getChildAt(0)).getAppProperties();
  }

  private String url(String extras) throws Exception {
    // For example, "S.path=article;" becomes "#Intent;S.path=article;end", an intent whose string
    // extra path is article.
    return props(Intent.parseUri("#Intent;" + extras + "end", 0)).getString("url");
  }

  private List<Intent> broadcastsAfter(Intent next) {
    Robolectric.buildActivity(MainActivity.class).setup().newIntent(next);
    // Broadcasts pile up across calls within one test, so a second call sees the first call's
    // broadcasts too.
    return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
  }

  @Test
  public void launcherStartsGestureRootViewWithBaseProps() {
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(AppUtils.getApplicationId());
    ReactRootView root = (ReactRootView) launch(intent).getChildAt(0);
    assertTrue(root instanceof RNGestureHandlerEnabledRootView);
    Bundle props = root.getAppProperties();
    assertEquals("Sample Daily News", props.getString("appName"));
    // Robolectric's default display is mdpi, so densityDpi is 160.
    assertEquals(160, props.getDouble("densityDPI"), 0);
    // A default of true makes the check fail when isKindle is missing, not only when it is true.
    assertFalse(props.getBoolean("isKindle", true));
    assertNull(props.getString("url"));
  }

  @Test
  public void extrasGiveUrl() throws Exception {
    String url = url("S.path=article;S.id=7%261;");
    // Every query parameter ends with &, and their order is not fixed, so each one is checked with
    // contains; the value 7&1 stays encoded as 7%261.
    assertTrue(url, url.startsWith("com.newsmemory://article/?") && url.contains("id=7%261&") && url.contains("path=article&"));
    // Without path, machine and pSetup together give the host load.
    assertTrue(url("S.machine=m;S.pSetup=p;").startsWith("com.newsmemory://load/?"));
    // An empty path, or machine without pSetup, yields no url.
    assertNull(url("S.path=;"));
    assertNull(url("S.machine=m;"));
  }

  @Test
  public void newIntentBroadcastsPropsOnlyWhenNotEmpty() {
    // The id extra alone yields no url, so nothing is sent; this leaves the list empty for the
    // next call's count of 1.
    assertTrue(broadcastsAfter(new Intent().putExtra("id", "7")).isEmpty());
    List<Intent> sent = broadcastsAfter(new Intent().putExtra("path", "a"));
    assertEquals(1, sent.size());
    assertEquals(AppUtils.getApplicationId(), sent.get(0).getPackage());
    assertEquals("com.rennotra.newsmemory.onnewintent", sent.get(0).getAction());
    assertEquals("com.newsmemory://a/?path=a&", sent.get(0).getBundleExtra("data").getString("url"));
  }

  @Test
  public void amazonDevicesAreKindle() {
    // Either the manufacturer Amazon, or with another manufacturer the model KFTRWI or Kindle
    // Fire, must count as Kindle.
    ShadowBuild.setManufacturer("Amazon");
    assertTrue(AppUtils.isKindle());
    ShadowBuild.setManufacturer("Other");
    ShadowBuild.setModel("KFTRWI");
    assertTrue(AppUtils.isKindle());
    ShadowBuild.setModel("Kindle Fire");
    assertTrue(AppUtils.isKindle());
  }

  @Test
  public void linkWithHostIsTheUrl() {
    String link = "com.newsmemory://load/?machine=https://samplenews-app.example&pSetup=p";
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    // A view link that carries its own host passes through unchanged, both at launch and in the
    // new-intent broadcast.
    assertEquals(link, props(intent).getString("url"));
    assertEquals(link, broadcastsAfter(intent).get(0).getBundleExtra("data").getString("url"));
  }
}
