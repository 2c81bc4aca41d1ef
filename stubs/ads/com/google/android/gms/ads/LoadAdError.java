// Stand-in for the ads SDK's load error, which its stand-in InterstitialAd reports on every load.
package com.google.android.gms.ads;

public class LoadAdError {
}
