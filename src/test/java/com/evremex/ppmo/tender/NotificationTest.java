/*
 * Robolectric tests of the notification list and its detail screen. Once a user is logged in, the
 * dashboard's toolbar action opens the list, which asks for notifications for the stored user's
 * emails. The list pages like the notice list: row 15 loads more and a refresh reloads the first
 * page. Each notification's HTML body reaches NotificationDetails as the data extra. The detail
 * screen wraps the body in html tags; when a body has a link followed by its end mark, the first
 * link becomes an anchor that opens inside the web view.
 */
package com.evremex.ppmo.tender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.evremex.ppmo.tender.activities.DashboardActivity;
import com.evremex.ppmo.tender.activities.NotificationActivity;
import com.evremex.ppmo.tender.activities.NotificationDetails;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

public class NotificationTest extends AppDriver {

    /**
     * logIn comes first so that the toolbar action opens notifications rather than login.
     */
    private static RecyclerView openNotifications(String userJson) {
        logIn(userJson);
        DashboardActivity dashboard = startApp();
        dashboard.findViewById(R.id.tv_right_toolbar).performClick();
        NotificationActivity notifications = open(dashboard);
        awaitAnswer();
        return notifications.findViewById(R.id.rv_notificaton);
    }

    @Test
    public void notificationsOfTheStoredUserArePagedAndRefreshed() {
        RecyclerView rows = openNotifications(RAM);
        assertEquals(20, rows.getAdapter().getItemCount());
        View first = row(rows, 0);
        assertEquals("Notice IFB/1/2024 published", text(first, R.id.tv_title_notification));
        // The date keeps a trailing space after the date part.
        assertEquals("2024-03-02 ", text(first, R.id.tv_date_notification));
        scrollTo(rows, 15);
        awaitAnswer();
        // Page two holds only 4 rows here, so the count goes from 20 to 24.
        assertEquals(24, rows.getAdapter().getItemCount());

        scrollTo(rows, 0);
        pullToRefresh(((View) rows.getParent()).findViewById(R.id.swipe_refresh));
        awaitAnswer();
        assertEquals(20, rows.getAdapter().getItemCount());

        click(rows, 1);
        Intent details = started((android.app.Activity) rows.getContext());
        assertEquals(NotificationDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("<p>Your bid for notice IFB/2/2024 was received.</p>", details.getStringExtra("data"));
    }

    @Test
    public void onlyTheStoredEmailsAreAskedFor() {
        // Sita has only EMAIL_1, so the app sends "sita@mail.example,".
        assertEquals(6, openNotifications("{\"EMAIL_1\":\"sita@mail.example\"}").getAdapter().getItemCount());
        // A user with only EMAIL_2 stored gets no rows, and a snackbar reports that nothing was
        // found.
        RecyclerView none = openNotifications("{\"EMAIL_2\":\"nobody@mail.example\"}");
        assertEquals(0, none.getAdapter().getItemCount());
        assertEquals("No Notification Found!", snackbar((android.app.Activity) none.getContext()));

        // With no user stored, no email is asked for.
        App.getInstance().getPreferenceManager().resetEverything();
        // After resetEverything no user is stored, so the screen is built directly and still ends
        // with the empty-result snackbar.
        NotificationActivity noUser = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        awaitAnswer();
        assertEquals("No Notification Found!", snackbar(noUser));
    }

    @Test
    public void notificationDetailsTurnTheFirstLinkIntoAnAnchorOpenedInside() {
        RecyclerView rows = openNotifications(RAM);
        click(rows, 2);
        NotificationDetails details = open((android.app.Activity) rows.getContext());
        WebView web = details.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("<html><html><i>Notice IFB/3/2024 is published at <a href=\"http://portal.example/notice/3\">"
                + "Click here to Continue</a> </i><br/><br/>Regards</html></html>", shadow.getLastLoadDataWithBaseURL().data);
        // shouldOverrideUrlLoading returns true and loads the link in the same web view, so
        // following the anchor stays inside the app.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "http://portal.example/notice/3"));
        assertEquals("http://portal.example/notice/3", shadow.getLastLoadedUrl());
    }

    @Test
    public void bodiesWithoutALinkAndItsEndMarkStayAsSent() {
        // A body with no link, or with a link but no end mark, is only wrapped in html tags.
        assertEquals("<html><p>No link</p></html>", shown("<p>No link</p>"));
        assertEquals("<html>See http://portal.example/a</html>", shown("See http://portal.example/a"));
    }

    /**
     * Builds the details screen straight from a data extra and returns the HTML last loaded into
     * its web view.
     */
    private static String shown(String body) {
        NotificationDetails details = Robolectric.buildActivity(NotificationDetails.class,
                new Intent().putExtra("data", body)).setup().get();
        return shadowOf((WebView) details.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
    }
}
