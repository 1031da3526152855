// Stand-in for the Google Mobile Ads SDK's ad event listener: AdView calls onAdLoaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
