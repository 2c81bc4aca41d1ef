// Stand-in for the ads SDK's AdRequest, which Maven Central does not serve; only what the app calls.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
