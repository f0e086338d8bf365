package com.torradex.apps.util;

/**
 * A page that the user leaves the app's flow from: when it is left, rather than paused for an
 * activity that it started itself, its interstitial is shown.
 */
public abstract class AdEnabledLastPage extends AdEnabledPage {
    /** Set by the page before it starts an activity of its own. */
    protected boolean intentStarted = false;

    @Override
    protected void onResume() {
        super.onResume();
        this.intentStarted = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!this.intentStarted && this.interstitial != null && this.interstitial.isLoaded()) {
            this.interstitial.show();
        }
    }
}
