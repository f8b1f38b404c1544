// Stand-in for Google Mobile Ads (not rebuilt): the app only declares a field of this type.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class NativeExpressAdView extends View {
    public NativeExpressAdView(Context context) {
        super(context);
    }
}
