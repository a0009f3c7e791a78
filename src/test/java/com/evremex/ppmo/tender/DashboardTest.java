/*
 * Robolectric tests of the dashboard, each starting the app afresh through startApp. They check
 * the header in two states: logged out, where the toolbar shows a text action, and logged in,
 * where it shows an icon and a welcome card built from the stored user JSON. They also check the
 * six-item, two-column menu and the intent each item fires, including the toasts shown when no app
 * can handle an intent. Login state comes only from logIn writing preferences, so it must run
 * before startApp.
 */
package com.evremex.ppmo.tender;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evremex.ppmo.tender.activities.DashboardActivity;
import com.evremex.ppmo.tender.activities.NoticeListActivity;
import com.evremex.ppmo.tender.activities.NoticeSearchActivity;
import com.evremex.ppmo.tender.activities.SettingsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class DashboardTest extends AppDriver {

    /**
     * Nothing is stored here, so KEY_LOGGED_IN is unset: the action is text with no left drawable
     * and the welcome card is gone.
     */
    @Test
    public void startOpensTheDashboardLoggedOut() {
        DashboardActivity dashboard = startApp();
        assertNotNull(App.getInstance().getVolleyApp());
        assertNotNull(App.getInstance().getPreferenceManager());
        TextView action = dashboard.findViewById(R.id.tv_right_toolbar);
        assertEquals("Sign In", action.getText().toString());
        assertNull(action.getCompoundDrawables()[0]);
        assertEquals(View.GONE, dashboard.findViewById(R.id.cv_welcome).getVisibility());
        RecyclerView menu = dashboard.findViewById(R.id.rv_dashboard_menu);
        assertEquals(2, ((GridLayoutManager) menu.getLayoutManager()).getSpanCount());
        // Each title is read by binding its position into a fresh holder, so rows that are not
        // laid out on screen are read as well.
        String[] titles = new String[menu.getAdapter().getItemCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = text(row(menu, i), R.id.tv_menu_item_title);
        }
        assertArrayEquals(new String[]{"Bid Notices", "Search Notices", "Call Help Desk", "Send Us Email",
                "PPMO Website", "Settings"}, titles);
    }

    @Test
    public void loggedInDashboardWelcomesTheStoredUser() {
        // logIn must come before startApp, because the dashboard it checks is built after the
        // preferences are written.
        logIn(RAM);
        DashboardActivity dashboard = startApp();
        TextView action = dashboard.findViewById(R.id.tv_right_toolbar);
        // Once logged in, the action becomes icon-only: empty text plus a left compound drawable.
        assertEquals("", action.getText().toString());
        assertNotNull(action.getCompoundDrawables()[0]);
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.cv_welcome).getVisibility());
        assertEquals("Welcome Ram Sharma\n(District Road Office)", text(dashboard.getWindow().getDecorView(), R.id.tv_user_name));

        // No organisation line when the organisation is empty.
        logIn("{\"FIRST_NAME\":\"Sita\",\"LAST_NAME\":\"Rai\",\"ORGANIZATION_NAME\":\"\"}");
        // The second logIn overwrites the stored user, and the new startApp builds a dashboard
        // that reads it; with an empty organisation the text has one line only.
        assertEquals("Welcome Sita Rai", text(startApp().getWindow().getDecorView(), R.id.tv_user_name));
    }

    @Test
    public void menuItemsOpenTheirScreensAndApps() {
        DashboardActivity dashboard = startApp();
        RecyclerView menu = dashboard.findViewById(R.id.rv_dashboard_menu);
        // click scrolls to the row first, and started then takes the next intent the dashboard
        // fired, so each assertion sees only the intent from the click just before it.
        click(menu, 0);
        assertEquals(NoticeListActivity.class.getName(), started(dashboard).getComponent().getClassName());
        click(menu, 1);
        assertEquals(NoticeSearchActivity.class.getName(), started(dashboard).getComponent().getClassName());
        click(menu, 2);
        Intent dial = started(dashboard);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+000000000000", dial.getDataString());
        click(menu, 3);
        // The email item fires a chooser, so the send intent itself sits in the chooser's
        // EXTRA_INTENT.
        Intent email = started(dashboard).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("message/rfc822", email.getType());
        assertArrayEquals(new String[]{"helpdesk@mail.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        click(menu, 4);
        Intent browse = started(dashboard);
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("https://ppmo.gov.np/", browse.getDataString());
        click(menu, 5);
        assertEquals(SettingsActivity.class.getName(), started(dashboard).getComponent().getClassName());

        // A long press on the last item shows a credits toast.
        menu.findViewHolderForAdapterPosition(5).itemView.performLongClick();
        assertEquals("Developed by : Sample Soft Ltd. \n Android : Developer One \n Server : Developer Two",
                ShadowToast.getTextOfLatestToast());

        // With no email app installed, a toast says so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(menu, 3);
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
        // With no dialer or browser installed, a toast says so.
        click(menu, 2);
        assertEquals("There is no app installed to open this.", ShadowToast.getTextOfLatestToast());
    }
}
