/*
 * Drives the contents page under Robolectric: the tip list and its banner, search filtering,
 * opening a tip through the interstitial, the about dialog, and the Back rate prompt with its
 * never-ask flag. Each test builds a fresh page after installing the signing certificate. Results
 * are compared against the tips the helper reads, which the assertions expect to number ten.
 */
package com.torradex.apps.weight.loss.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContentsPageTest {
    private WeightLossTOCListActivity toc;
    private ListView list;
    private List<String> tips;

    @Before
    public void setUp() throws Exception {
        // This must run before the page is built, since the data assets can be read only with the
        // certificate in place.
        AppSigning.install(RuntimeEnvironment.getApplication());
        toc = Robolectric.buildActivity(WeightLossTOCListActivity.class).setup().get();
        list = toc.findViewById(R.id.topicslist);
        tips = WeightLossTipsHelper.getInstance(toc).getAllArticles();
    }

    @Test
    public void listsEveryTipWithTheBanner() {
        assertEquals(10, tips.size());
        assertEquals(tips.size(), list.getAdapter().getCount());
        for (int i = 0; i < tips.size(); i++) {
            // Each row view comes from the adapter directly, so the check does not depend on the
            // list having laid out its rows.
            TextView row = list.getAdapter().getView(i, null, list).findViewById(R.id.label);
            assertEquals(tips.get(i), row.getText().toString());
        }
        ViewGroup adPanel = toc.findViewById(R.id.adpanel);
        // The banner is the holder's first child, added by AdEnabledPage.onCreate.
        assertTrue(adPanel.getChildAt(0) instanceof AdView);
    }

    @Test
    public void searchFiltersTheRowsAndClearingBringsAllBack() throws Exception {
        // Two tips contain "water", and the later tap test shows they are tips 0 and 5.
        search("water", 2);
        for (int i = 0; i < 2; i++) {
            assertTrue(((String) list.getAdapter().getItem(i)).contains("water"));
        }
        search("zucchini", 0);
        // An empty query brings back all ten rows.
        search("", tips.size());
    }

    @Test
    public void tappingAFilteredRowOpensThatTipThroughTheInterstitial() throws Exception {
        search("water", 2);
        // Row 1 of the filtered list is tip 5, so the tip page shows 6/10. The start comes through
        // the close listener, because show calls onAdClosed.
        list.performItemClick(null, 1, 1);
        Intent open = shadowOf(toc).getNextStartedActivity();
        assertEquals(WeightLossArticleDisplayerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(tips.get(5), open.getStringExtra(WeightLossArticleDisplayerActivity.KEY_TOPIC));
        WeightLossArticleDisplayerActivity page = Robolectric.buildActivity(WeightLossArticleDisplayerActivity.class, open).setup().get();
        assertEquals("6/10", ((TextView) page.findViewById(R.id.page)).getText().toString());

        // The interstitial was used up: the next tap opens the tip at once.
        list.performItemClick(null, 0, 0);
        // Row 0 of the filtered list is tip 0. Because show cleared the loaded flag, this start
        // comes from the direct branch.
        assertEquals(tips.get(0), shadowOf(toc).getNextStartedActivity().getStringExtra(WeightLossArticleDisplayerActivity.KEY_TOPIC));
    }

    @Test
    public void fabOpensTheAboutDialogWithThePrivacyLink() {
        toc.findViewById(R.id.fab).performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        // The about dialog's views take their ids from the util library's R, not the app's.
        about.findViewById(com.torradex.apps.util.R.id.privacy_link).performClick();
        Intent view = shadowOf(toc).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(toc.getPrivacyURL(), view.getDataString());
        about.findViewById(com.torradex.apps.util.R.id.close_button).performClick();
        assertFalse(about.isShowing());
    }

    @Test
    public void backAsksToRateUntilNeverAskIsTicked() {
        toc.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A button click reaches the dialog's listener through a message on the main looper, and
        // idling runs that message.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(toc).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.torradex.apps.weight.loss.tips", store.getDataString());
        // Rate starts the store but leaves the page open.
        assertFalse(toc.isFinishing());

        // The box was not ticked, so Back asks again.
        toc.onBackPressed();
        ask = ShadowAlertDialog.getLatestAlertDialog();
        ((CheckBox) ask.findViewById(R.id.skip)).setChecked(true);
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toc.isFinishing());
        // Exit with the box ticked has stored the flag as true.
        assertTrue(toc.getSharedPreferences(toc.getPrefsName(), 0).getBoolean(toc.getPrefKey(), false));

        WeightLossTOCListActivity again = Robolectric.buildActivity(WeightLossTOCListActivity.class).setup().get();
        // Clearing the last dialog lets the null check prove that the new page asked nothing.
        ShadowAlertDialog.reset();
        again.onBackPressed();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(again.isFinishing());
    }

    /** Types text into the search box and waits for the asynchronous filter to leave count rows. */
    private void search(String text, int count) throws InterruptedException {
        ((EditText) toc.findViewById(R.id.search)).setText(text);
        // The loop gives up after 200 rounds of 10 ms, about two seconds, and the assertion then
        // reports the count reached.
        for (int i = 0; i < 200 && list.getAdapter().getCount() != count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, list.getAdapter().getCount());
    }
}
