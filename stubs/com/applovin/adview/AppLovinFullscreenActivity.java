/*
 * Stand-in, not library code: AppLovin SDK activity that shows full-screen ads; the adapter names it only to tell
 * that the SDK is in the app.
 */
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
}
