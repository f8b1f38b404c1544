// Stand-in for the AdMob recycler adapter library (not rebuilt): an adapter wrapper that mixes in
// no ads, so a refresh has nothing to do.
package com.clockbyte.admobadapter.expressads;

public class AdmobExpressRecyclerAdapterWrapper {
    public void notifyDataSetChanged() {
    }
}
