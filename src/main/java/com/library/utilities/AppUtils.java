/*
 * Supplies fixed app settings and a device check that together seed the launch properties handed
 * to the React layer. initBaseAppProps builds a new Bundle on every call from constants,
 * getApplicationId, isDebug, the screen density from Utils and the isKindle result, so a caller
 * can merge into it without touching later calls.
 */
package com.library.utilities;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

public class AppUtils {

    public static boolean isKindle() {

        // The id test runs first, so a build whose id contains that marker reports true on any
        // device without reading Build fields.
        if (getApplicationId().contains("amazon")) {
            return true;
        }
        // Otherwise true on a manufacturer match, a model naming both words, or a model starting
        // with "KF"; all three are case-sensitive String matches.
        if (Build.MANUFACTURER.contains("Amazon")
                || (Build.MODEL.contains("Kindle") && Build.MODEL.contains("Fire"))
                || Build.MODEL.startsWith("KF")) {
            return true;
        } else {
            return false;
        }

    }

    public static boolean isDebug() {
        // Always false here, so the debugMode entry below is always false.
        return false;
    }
    /**
     * The same string also fills androidAppId below and prefixes the permission names in Manifest.
     */
    public static String getApplicationId() {
        return "com.aim_samplenews_app.android.prod";
    }

    public static Bundle initBaseAppProps(Context context) {
        Bundle bundle = new Bundle();

        bundle.putString("pSetup", "aim_samplenews_rn_3235");
        bundle.putString("machine", "https://samplenews-app.example");
        bundle.putString("language", "en");


        bundle.putString("splashBgColor", "#FFFFFF");
        bundle.putString("loadingColor", "#000000");

        bundle.putString("androidVersionName", "");

        bundle.putString("appName", "Sample Daily News");
        bundle.putString("appVersionName", "3.3.14");
        bundle.putString("appVersionCode", "2021061653");
        bundle.putString("amazonIapDeveloperSecret", "");
        bundle.putString("iosIapSharedSecret", "");
        bundle.putString("androidAppId", getApplicationId());


        bundle.putString("pushService", "firebase");
        bundle.putString("pushChannel", "PUSH_NOTIFICATION_TECNAVIA_CHANNEL");
        bundle.putString("pushChannelSilent", "PUSH_NOTIFICATION_TECNAVIA_SILENT_CHANNEL");

        bundle.putString("oneSignalAppId", "");
        bundle.putString("googleAdmobAppId ", "");


        bundle.putBoolean("isTecnaviaHelperApp", false);
        bundle.putBoolean("debugMode", isDebug());
        // The passed context is used only for this density lookup.
        bundle.putDouble("densityDPI", Utils.getDensityDpi(context));
        bundle.putBoolean("isKindle", AppUtils.isKindle());

        return bundle;
    }
}
