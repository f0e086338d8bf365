/*
 * Checks the tip pager: the next and previous buttons, the start page for a topic, and sharing.
 * Each test opens the tip page with a topic extra. assertOnPage then checks both the pager
 * position and its "n/10" label.
 */
package com.torradex.apps.weight.loss.tips;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TipPagesTest {
    private List<String> tips;

    @Before
    public void setUp() throws Exception {
        AppSigning.install(RuntimeEnvironment.getApplication());
        tips = WeightLossTipsHelper.getInstance(RuntimeEnvironment.getApplication()).getAllArticles();
    }

    /**
     * Builds the tip page with the given topic in KEY_TOPIC, as the contents page does when a row
     * is tapped.
     */
    private WeightLossArticleDisplayerActivity open(String topic) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeightLossArticleDisplayerActivity.class)
                .putExtra(WeightLossArticleDisplayerActivity.KEY_TOPIC, topic);
        return Robolectric.buildActivity(WeightLossArticleDisplayerActivity.class, intent).setup().get();
    }

    private static void assertOnPage(WeightLossArticleDisplayerActivity page, int index) {
        assertEquals(index, ((ViewPager) page.findViewById(R.id.awesomepager)).getCurrentItem());
        // Index 0 shows 1/10 and index 9 shows 10/10.
        assertEquals((index + 1) + "/10", ((TextView) page.findViewById(R.id.page)).getText().toString());
    }

    @Test
    public void nextAndPreviousMoveOnePageAndStopAtTheEnds() {
        WeightLossArticleDisplayerActivity page = open(tips.get(0));
        assertOnPage(page, 0);
        // Previous on the first tip leaves the pager at 0.
        page.findViewById(R.id.previcon).performClick();
        assertOnPage(page, 0);
        page.findViewById(R.id.nexticon).performClick();
        assertOnPage(page, 1);
        page.findViewById(R.id.previcon).performClick();
        assertOnPage(page, 0);

        page = open(tips.get(9));
        assertOnPage(page, 9);
        // Next on the last tip leaves the pager at 9.
        page.findViewById(R.id.nexticon).performClick();
        assertOnPage(page, 9);
    }

    @Test
    public void unknownTopicOpensTheFirstTip() {
        // A topic that matches no tip falls back to index 0.
        assertOnPage(open("no such tip"), 0);
    }

    @Test
    public void shareSendsTheTipOnScreenThroughAChooser() {
        WeightLossArticleDisplayerActivity page = open(tips.get(3));
        // Opening tip 3 and stepping once leaves tip 4 on screen, and tip 4 is the text that gets
        // shared.
        page.findViewById(R.id.nexticon).performClick();
        page.findViewById(R.id.shareicon).performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent travels inside the chooser under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(tips.get(4), send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
