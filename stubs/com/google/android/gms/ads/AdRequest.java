// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads, not served here).
package com.google.android.gms.ads;

/** An ad request; it carries no targeting in this stand-in. */
public class AdRequest {

    /** The request went through but no ad was available. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
