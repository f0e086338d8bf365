/*
 * Adds three entry-page actions to the shared ad page: starting a queued intent behind the
 * interstitial, showing the about dialog, and asking on Back to rate the app. The Back prompt
 * reads and writes one boolean in the subclass's preferences file. Once a ticked box has stored it
 * as true, Back leaves without asking.
 */
package com.torradex.apps.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;

import com.google.android.gms.ads.AdListener;

/**
 * The app's first page: it launches other pages through its interstitial, shows the about
 * dialog, and asks to rate the app when it is left with Back.
 */
public abstract class AdEnabledEntryPage extends AdEnabledPage {
    /**
     * Set this before calling checkAndDisplayInterstitialOrLaunchPendingIntent, which starts it on
     * either branch.
     */
    protected Intent pendingIntent = null;

    /**
     * Names the preferences file that holds the never-ask flag.
     */
    protected abstract String getPrefsName();

    /**
     * Key of the boolean that, once true, skips the rate prompt on Back.
     */
    protected abstract String getPrefKey();

    /**
     * Shows the interstitial when it is ready and starts pendingIntent once it closes; else starts
     * pendingIntent at once.
     */
    protected void checkAndDisplayInterstitialOrLaunchPendingIntent() {
        // The interstitial is null when shouldCreateInterstitial returned false, and not loaded
        // once it has been shown, so both cases start the intent at once.
        if (this.interstitial != null && this.interstitial.isLoaded()) {
            this.interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // The field is read when the ad closes, so this starts whatever pendingIntent
                    // holds at that moment.
                    startActivity(AdEnabledEntryPage.this.pendingIntent);
                }
            });
            this.interstitial.show();
        } else {
            startActivity(this.pendingIntent);
        }
    }

    protected void showAboutDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.about_dialog);
        dialog.findViewById(R.id.privacy_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getPrivacyURL())));
            }
        });
        dialog.findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        final SharedPreferences prefs = getSharedPreferences(getPrefsName(), MODE_PRIVATE);
        // The default is false, so with no stored flag the prompt is shown.
        if (prefs.getBoolean(getPrefKey(), false)) {
            super.onBackPressed();
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.confirmcheck, null);
        final CheckBox skip = (CheckBox) view.findViewById(R.id.skip);
        new AlertDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setMessage("Do you like this app? Please rate it.")
                .setView(view)
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        saveNeverAsk(prefs, skip);
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    }
                })
                .setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        saveNeverAsk(prefs, skip);
                        // Only Exit finishes the page.
                        finish();
                    }
                })
                .show();
    }

    private void saveNeverAsk(SharedPreferences prefs, CheckBox skip) {
        // Only a ticked box writes, and nothing here writes false, so the flag stays set once
        // stored.
        if (skip.isChecked()) {
            prefs.edit().putBoolean(getPrefKey(), true).apply();
        }
    }
}
