/*
 * Takes one user through the settings screen, opened from the dashboard menu's row at index 5. It
 * checks the terms and policy links, signs in through LoginActivity and then signs out. Sign-out
 * ends the process, so a SecurityManager turns that exit into an exception the test can catch. The
 * test then checks that the topics, the logged-in flag and the stored user JSON are gone. It also
 * checks that an RTC alarm is set to start SplashActivity again.
 */
package com.evremex.ppmo.tender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.evremex.ppmo.tender.activities.DashboardActivity;
import com.evremex.ppmo.tender.activities.LoginActivity;
import com.evremex.ppmo.tender.activities.SettingsActivity;
import com.evremex.ppmo.tender.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;

import java.security.Permission;

public class SettingsTest extends AppDriver {

    @Test
    public void signInThenSignOutRestartsTheAppClean() {
        DashboardActivity dashboard = startApp();
        click(dashboard.findViewById(R.id.rv_dashboard_menu), 5);
        SettingsActivity settings = open(dashboard);
        TextView signInOut = settings.findViewById(R.id.tv_settings_mnu_login);
        assertEquals("Sign In", signInOut.getText().toString());

        settings.findViewById(R.id.tv_settings_mnu_terms).performClick();
        assertEquals("http://tender-portal.example:8090/terms", started(settings).getDataString());
        settings.findViewById(R.id.tv_settings_mnu_policy).performClick();
        assertEquals("http://tender-portal.example:8090/privacy", started(settings).getDataString());

        signInOut.performClick();
        // The sign-in request is kept, so the same Intent builds LoginActivity and is then passed
        // to returnResult along with both activities.
        Intent request = started(settings);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, request).setup().get();
        signIn(login, "9800000001", "ram", "ram-pass");
        awaitAnswer();
        returnResult(settings, request, login);
        assertEquals("Sign Out", signInOut.getText().toString());
        // After sign-in, a topic made from the email with its '@' written as '_' is expected. Only
        // the first address is checked here, while both addresses are checked to be gone after
        // sign-out.
        assertTrue(Topics.subscribed().contains("ram_mail.example"));

        // Sign Out ends the process: keep the JVM alive around that one call.
        System.setSecurityManager(new SecurityManager() {
            // checkPermission is left empty so that installing this manager, and removing it again
            // in finally, is not refused by the default permission checks.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                // The exit status is carried in the message so the catch below can assert that the
                // process asked to exit with status 0.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            signInOut.performClick();
            // Reached only if the click returns normally, which means sign-out never asked the
            // process to exit.
            fail("Sign Out did not end the process");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Removing the manager in finally, whether or not the assertions passed, keeps exits
            // in later tests from being blocked.
            System.setSecurityManager(null);
        }
        // These checks run after the blocked exit, so they see only what sign-out did before it
        // asked to end the process.
        assertFalse(Topics.subscribed().contains("ram_mail.example"));
        assertFalse(Topics.subscribed().contains("ram.sharma_mail.example"));
        assertFalse(App.getInstance().getPreferenceManager().getBoolean(SharedPreferenceManager.KEY_LOGGED_IN, false));
        assertNull(App.getInstance().getPreferenceManager().getString(SharedPreferenceManager.KEY_USER_JSON, null));
        // Robolectric's shadow records scheduled alarms instead of firing them. The next alarm
        // must be of type RTC, with a PendingIntent whose saved Intent targets SplashActivity.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) settings.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm restart = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC, restart.getType());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(restart.operation).getSavedIntent().getComponent().getClassName());
        // The same TextView is read again, so sign-out must have reset its label before asking to
        // exit.
        assertEquals("Sign In", signInOut.getText().toString());
    }
}
