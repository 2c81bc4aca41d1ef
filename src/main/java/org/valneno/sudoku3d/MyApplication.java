/*
 * Holds at most one loaded interstitial ad for the whole app and shows it on request.
 * showAdIfAvailable either shows the held ad and calls back when it closes, or, when none is held,
 * calls the listener at once. Both paths then call loadAd, whose isLoadingAd flag keeps loads from
 * overlapping. Nothing here loads an ad before the first request, so that request never shows one.
 */
package org.valneno.sudoku3d;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MyApplication extends Application {

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    private InterstitialAd interstitialAd;
    private boolean isLoadingAd = false;

    /**
     * Shows the loaded full-screen ad and calls the listener when it closes; without one, calls
     * the listener at once and asks for an ad for the next time.
     */
    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
        if (interstitialAd == null) {
            listener.onShowAdComplete();
            loadAd();
            return;
        }
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Cleared so that a later request cannot reuse the ad that was just shown.
                interstitialAd = null;
                listener.onShowAdComplete();
                loadAd();
            }
        });
        interstitialAd.show(activity);
    }

    private void loadAd() {
        if (isLoadingAd) {
            return;
        }
        isLoadingAd = true;
        InterstitialAd.load(this, getString(R.string.full_ad_unit_id), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                isLoadingAd = false;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The flag is reset on failure too; otherwise no later request could start another
                // load.
                isLoadingAd = false;
            }
        });
    }
}
