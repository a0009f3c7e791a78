/*
 * Drives the press-release list screen under Robolectric, building it with setup() in each test.
 * The first test checks that the list holds 15 rows, that tapping a row starts DummyActivity, and
 * that the list's back icon finishes it. The second test opens the placeholder from the first row
 * and checks that the placeholder's own back icon finishes it.
 */
package com.evremex.ppmo.tender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.evremex.ppmo.tender.activities.DummyActivity;
import com.evremex.ppmo.tender.activities.PressReleaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Nothing in the app opens PressReleaseActivity, so these start it directly. */
public class PressReleaseTest extends AppDriver {

    @Test
    public void pressReleasesListFifteenRowsEachOpeningThePlaceholder() {
        PressReleaseActivity releases = Robolectric.buildActivity(PressReleaseActivity.class).setup().get();
        RecyclerView rows = releases.findViewById(R.id.rv_news_event);
        assertEquals(15, rows.getAdapter().getItemCount());
        // Index 14 is the last of the 15 rows counted above, so the end of the list is checked to
        // open the same placeholder as row 0 in the next test.
        click(rows, 14);
        assertEquals(DummyActivity.class.getName(), started(releases).getComponent().getClassName());
        releases.findViewById(R.id.iv_back_button).performClick();
        assertTrue(releases.isFinishing());
    }

    @Test
    public void placeholderClosesFromItsBackIcon() {
        PressReleaseActivity releases = Robolectric.buildActivity(PressReleaseActivity.class).setup().get();
        click(releases.findViewById(R.id.rv_news_event), 0);
        DummyActivity dummy = open(releases);
        dummy.findViewById(R.id.iv_back_button).performClick();
        assertTrue(dummy.isFinishing());
    }
}
