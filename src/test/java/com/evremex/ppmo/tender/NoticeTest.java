/*
 * Robolectric tests of the notice screens: the list reached from the dashboard's first menu item,
 * its paging and pull-to-refresh, the offline case, the details screen and its document links, and
 * the search form. The list loads 20 notices per page; binding row 15 asks for the next page and
 * appends it, while a refresh reloads page one and replaces the rows. Details open from a noticeId
 * extra and show 33 rows, 6 of them section headers, with rows 29 to 32 linking to documents.
 * Search sends its filters as query parameters, which the log tagged APIWrapper records.
 */
package com.evremex.ppmo.tender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.evremex.ppmo.tender.activities.DashboardActivity;
import com.evremex.ppmo.tender.activities.NoticeDetailsActivity;
import com.evremex.ppmo.tender.activities.NoticeListActivity;
import com.evremex.ppmo.tender.activities.NoticeSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class NoticeTest extends AppDriver {

    /**
     * The list is opened through the dashboard so the intent is the one the menu sends; callers
     * still have to await the first page.
     */
    private static NoticeListActivity openNoticeList() {
        DashboardActivity dashboard = startApp();
        click(dashboard.findViewById(R.id.rv_dashboard_menu), 0);
        return open(dashboard);
    }

    /**
     * A generic findViewById lets the caller receive a RecyclerView from any activity without a
     * cast.
     */
    private static RecyclerView rows(android.app.Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void bidNoticesShowPageOneAndOpenDetails() {
        NoticeListActivity list = openNoticeList();
        awaitAnswer();
        RecyclerView rows = rows(list, R.id.rv_notice_list);
        assertEquals(20, rows.getAdapter().getItemCount());
        View first = row(rows, 0);
        assertEquals("Bridge Construction 1", text(first, R.id.tv_notice_title));
        assertEquals("IFB/1/2024", text(first, R.id.tv_ref_id));
        assertEquals("District Office 2", text(first, R.id.tv_buyer_name));
        assertEquals("Works", text(first, R.id.tv_notice_type));
        assertEquals("Published", text(first, R.id.tv_bid_status));
        // The published date carries a label prefix, while the deadline shows only the date part.
        assertEquals("Published: 2024-01-04 10:00:00", text(first, R.id.tv_published_date));
        assertEquals("2024-02-03", text(first, R.id.tv_enddate_notice));

        // Position 3 carries noticeId 4, because row 0 is the first notice.
        click(rows, 3);
        Intent details = started(list);
        assertEquals(NoticeDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(4, details.getIntExtra("noticeId", 0));
    }

    @Test
    public void rowFifteenAppendsTheNextPageAndRefreshStartsAgain() {
        NoticeListActivity list = openNoticeList();
        awaitAnswer();
        RecyclerView rows = rows(list, R.id.rv_notice_list);
        // Binding row 14 must not start a load, so the progress dialog stays hidden.
        row(rows, 14);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Row 15 is the trigger, five rows before the end of a 20-row page; it asks for page two,
        // whose 20 rows bring the count to 40.
        scrollTo(rows, 15);
        awaitAnswer();
        assertEquals(40, rows.getAdapter().getItemCount());
        // Rows 19 and 20 straddle the page boundary and continue in order, which shows page two is
        // added after page one.
        assertEquals("IFB/20/2024", text(row(rows, 19), R.id.tv_ref_id));
        assertEquals("IFB/21/2024", text(row(rows, 20), R.id.tv_ref_id));

        SwipeRefreshLayout pull = list.findViewById(R.id.pull_to_refresh);
        scrollTo(rows, 0);
        // The list is scrolled to the top first, as a user pulls from there; the refresh then cuts
        // the 40 rows back to page one's 20.
        pullToRefresh(pull);
        awaitAnswer();
        assertFalse(pull.isRefreshing());
        assertEquals(20, rows.getAdapter().getItemCount());
        assertEquals("IFB/1/2024", text(row(rows, 0), R.id.tv_ref_id));
        // After a refresh, paging starts again from page one, so binding row 15 loads page two
        // once more.
        row(rows, 15);
        awaitAnswer();
        assertEquals(40, rows.getAdapter().getItemCount());

        // A refresh whose request fails stops the spinner too.
        withNoServer(() -> {
            pullToRefresh(pull);
            awaitAnswer();
        });
        assertFalse(pull.isRefreshing());
    }

    @Test
    public void offlineNoticeListSaysSo() {
        // Offline is set before the list opens, so no request goes out: the list has no rows and
        // no progress dialog is left showing.
        goOffline();
        NoticeListActivity list = openNoticeList();
        assertEquals("NO Internet Connection!", snackbar(list));
        assertEquals(0, rows(list, R.id.rv_notice_list).getAdapter().getItemCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Builds the details screen directly with only the noticeId extra, then waits for its request.
     */
    private static NoticeDetailsActivity openDetails(int noticeId) {
        NoticeDetailsActivity details = Robolectric.buildActivity(NoticeDetailsActivity.class,
                new Intent().putExtra("noticeId", noticeId)).setup().get();
        awaitAnswer();
        return details;
    }

    @Test
    public void noticeDetailsShowTheNoticeFromItsRow() {
        NoticeListActivity list = openNoticeList();
        awaitAnswer();
        click(rows(list, R.id.rv_notice_list), 0);
        NoticeDetailsActivity details = open(list);
        awaitAnswer();
        RecyclerView rows = rows(details, R.id.rv_notice_details);
        // View type 0 marks a section header; the other 27 rows are key-value rows.
        assertEquals(33, rows.getAdapter().getItemCount());
        int headers = 0;
        for (int i = 0; i < 33; i++) {
            headers += rows.getAdapter().getItemViewType(i) == 0 ? 1 : 0;
        }
        assertEquals(6, headers);
        assertEquals("Bid Information", text(row(rows, 10), R.id.tv_section_headline));
        View project = row(rows, 3);
        assertEquals("Project Name", text(project, R.id.tv_notice_body_key));
        assertEquals("Bridge Construction 1", text(project, R.id.tv_notice_body_value));
        View document = row(rows, 29);
        // A document row shows a download prompt rather than the address, and clicking it starts a
        // view intent for the file.
        assertEquals("Click To Download Document", text(document, R.id.tv_notice_body_value));
        document.performClick();
        Intent download = started(details);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://docs.example/notice/1/132.pdf", download.getDataString());
    }

    @Test
    public void detailsRowsFollowDocumentTypesAndMissingValues() {
        NoticeDetailsActivity details = openDetails(1);
        RecyclerView rows = rows(details, R.id.rv_notice_details);
        // Rows 29 to 32 link to files named after these four values, in this order.
        String[] types = {"132", "286", "99", "36"};
        for (int i = 0; i < types.length; i++) {
            row(rows, 29 + i).performClick();
            assertEquals("https://docs.example/notice/1/" + types[i] + ".pdf", started(details).getDataString());
        }
        TextView plain = row(rows, 1).findViewById(R.id.tv_notice_body_value);
        assertEquals("District Office 2", plain.getText().toString());
        // Plain rows use black text, and clicking one starts nothing, unlike the document rows.
        assertEquals(Color.BLACK, plain.getCurrentTextColor());
        row(rows, 1).performClick();
        assertNull(started(details));

        // Notice 10 has no value for row 24 and no documents, so each of those rows shows its
        // fallback text.
        details = openDetails(10);
        rows = rows(details, R.id.rv_notice_details);
        assertEquals("Not Provided", text(row(rows, 24), R.id.tv_notice_body_value));
        for (int i = 29; i <= 32; i++) {
            assertEquals("Not Available", text(row(rows, i), R.id.tv_notice_body_value));
        }
    }

    @Test
    public void searchSendsTheFiltersAndListsOnlyMatchingNotices() {
        DashboardActivity dashboard = startApp();
        click(dashboard.findViewById(R.id.rv_dashboard_menu), 1);
        NoticeSearchActivity search = open(dashboard);
        ((Spinner) search.findViewById(R.id.spinner_category)).setSelection(2);
        ((Spinner) search.findViewById(R.id.spinner_method)).setSelection(6);
        type(search, R.id.et_title_search, "bridge");
        type(search, R.id.et_ifb_search, "ifb/31");
        // pickDate passes a zero-based month as DatePickerDialog takes it, and the screen adds 1
        // without zero padding, so month index 1 shows as 2 and index 4 as 5.
        pickDate(search, R.id.rl_publicationDate, 2024, 1, 1);
        pickDate(search, R.id.rl_deadline, 2024, 4, 10);
        assertEquals("2024-2-1", ((TextView) search.findViewById(R.id.tv_publicationDate)).getText().toString());
        assertEquals("2024-5-10", ((TextView) search.findViewById(R.id.tv_deadline)).getText().toString());
        // Search finishes itself and starts the list, which carries the filters.
        search.findViewById(R.id.btn_search).performClick();
        assertTrue(search.isFinishing());

        NoticeListActivity list = open(search);
        awaitAnswer();
        // The query ends with the filters in SearchModel's field order, and the slash in the IFB
        // filter is URL-encoded as %2F.
        assertTrue(ShadowLog.getLogsForTag("APIWrapper").get(0).msg.endsWith(
                "&title=bridge&category=2&method=6&pubDate=2024-2-1&deadline=2024-5-10&ifb=ifb%2F31"));
        RecyclerView rows = rows(list, R.id.rv_notice_list);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Bridge Construction 31", text(row(rows, 0), R.id.tv_notice_title));
    }

    /**
     * Opens the date dialog for a row, sets the date and confirms; the idle step lets the chosen
     * date reach its text view.
     */
    private static void pickDate(NoticeSearchActivity search, int row, int year, int month, int day) {
        search.findViewById(row).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
