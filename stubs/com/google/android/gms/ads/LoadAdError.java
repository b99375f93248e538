/* Stand-in for the ad SDK (an ad service is not rebuilt here): it loads and shows test ads. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
