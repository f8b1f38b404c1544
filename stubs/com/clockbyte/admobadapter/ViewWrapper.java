// Stand-in for the AdMob recycler adapter library (not rebuilt): a row holder made from its view.
package com.clockbyte.admobadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ViewWrapper<V extends View> extends RecyclerView.ViewHolder {
    public ViewWrapper(V itemView) {
        super(itemView);
    }
}
