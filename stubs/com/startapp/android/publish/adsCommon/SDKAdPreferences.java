// Stand-in for the StartApp SDK (not rebuilt): ad preferences, none kept.
package com.startapp.android.publish.adsCommon;

public class SDKAdPreferences {
}
