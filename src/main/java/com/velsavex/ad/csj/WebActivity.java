package com.velsavex.ad.csj;

import android.app.Activity;

/**
 * Declares no members, so it behaves exactly like a plain Activity.
 */
public class WebActivity extends Activity {
}
