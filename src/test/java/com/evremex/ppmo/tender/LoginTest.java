/*
 * Robolectric tests of LoginActivity against the API server that AppDriver starts. They cover a
 * sign-in from the dashboard, the form's own checks, each refusal (from the server, or from a
 * request that gets no answer) and the two policy links. A success must finish the screen with
 * RESULT_OK, store the logged-in flag and the user JSON, and add one topic per stored email to
 * Topics. Every refusal must leave the screen open and the flag false.
 */
package com.evremex.ppmo.tender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.evremex.ppmo.tender.activities.DashboardActivity;
import com.evremex.ppmo.tender.activities.LoginActivity;
import com.evremex.ppmo.tender.model.User;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppDriver {

    @Test
    public void signInFromTheDashboardStoresTheUserAndSubscribesItsEmails() {
        DashboardActivity dashboard = startApp();
        // While logged out, the toolbar action starts login; the same intent builds the login
        // activity here and carries its result back later.
        dashboard.findViewById(R.id.tv_right_toolbar).performClick();
        Intent request = started(dashboard);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, request).setup().get();
        signIn(login, "9800000001", "ram", "ram-pass");
        // awaitAnswer waits until the progress dialog for the login request is dismissed, which
        // happens once Volley delivers its answer on the main looper.
        awaitAnswer();

        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(login).getResultCode());
        assertTrue(App.getInstance().getPreferenceManager().getBoolean(SharedPreferenceManager.KEY_LOGGED_IN, false));
        User user = new Gson().fromJson(App.getInstance().getPreferenceManager()
                .getString(SharedPreferenceManager.KEY_USER_JSON, null), User.class);
        assertEquals("ram.sharma@mail.example", user.getEMAIL2());
        // Each topic is the stored email with '@' replaced by '_', one topic per email.
        assertTrue(Topics.subscribed().contains("ram_mail.example"));
        assertTrue(Topics.subscribed().contains("ram.sharma_mail.example"));

        // Handing the login's result code back makes the dashboard show the welcome text without
        // being recreated.
        returnResult(dashboard, request, login);
        assertEquals("Welcome Ram Sharma\n(District Road Office)", ((TextView) dashboard.findViewById(R.id.tv_user_name)).getText().toString());
    }

    @Test
    public void eachEmptyFieldTermsAndOfflineHaveTheirMessage() {
        // Pressing Sign In with every field empty still gives the terms message, so the terms
        // check comes before the field checks.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_sign_in).performClick();
        assertEquals("Please Click I Agree to the Terms and Condition first!", snackbar(login));

        // Each case gets a fresh activity, because signIn clicks the terms box and a second click
        // on the same screen would untick it.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        signIn(login, "", "ram", "ram-pass");
        assertEquals("phone number is missing!", snackbar(login));
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        signIn(login, "9800000001", "", "ram-pass");
        assertEquals("user name field missing!", snackbar(login));
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        signIn(login, "9800000001", "ram", "");
        assertEquals("password field missing!", snackbar(login));

        // goOffline clears the active network, so a connectivity check built on
        // getActiveNetworkInfo reports offline; every field is filled here, so this is the only
        // check that fails.
        goOffline();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        signIn(login, "9800000001", "ram", "ram-pass");
        assertEquals("No Internet Connection!", snackbar(login));
    }

    @Test
    public void eachRefusedLoginHasItsMessage() {
        // The server refuses a wrong password, an unknown phone number and a user name of only a
        // space; the space passes the form's empty check but not the server's.
        assertRefused("9800000001", "ram", "wrong", "Wrong Credential!", "Please Try Again!");
        assertRefused("9800000009", "ram", "ram-pass", "Update Profile!", "update or verify your phone number!");
        assertRefused("9800000001", " ", "ram-pass", "Param Missing!", "Please Try Again!");

        // A request that gets no answer at all.
        withNoServer(() -> assertRefused("9800000001", "ram", "ram-pass",
                "Something went wrong! Please try again!", "Please Try Again!"));
    }

    /**
     * The message must match the snackbar exactly, while toastEnd only has to end the toast; the
     * screen must stay open with no login stored.
     */
    private void assertRefused(String phone, String user, String password, String message, String toastEnd) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        signIn(login, phone, user, password);
        awaitAnswer();
        assertEquals(message, snackbar(login));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(toastEnd));
        assertFalse(login.isFinishing());
        assertFalse(App.getInstance().getPreferenceManager().getBoolean(SharedPreferenceManager.KEY_LOGGED_IN, false));
    }

    /**
     * Both links start a view intent whose data is the page's address.
     */
    @Test
    public void privacyAndTermsLinksOpenTheBrowser() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_privacy_policy).performClick();
        assertEquals("http://portal.example:8090/privacy", started(login).getDataString());
        login.findViewById(R.id.tv_terms_condition).performClick();
        assertEquals("http://portal.example:8090/terms", started(login).getDataString());
    }
}
