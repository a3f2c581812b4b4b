// Stand-in for the Google Mobile Ads SDK (no registry here serves it): the callbacks of an ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
