package com.evremex.ppmo.tender;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evremex.ppmo.tender.activities.DashboardActivity;
import com.evremex.ppmo.tender.activities.LoginActivity;
import com.evremex.ppmo.tender.activities.SplashActivity;
import com.evremex.ppmo.tender.networking.APIWrapper;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/**
 * Drives the app as a user would, from its launcher, against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppDriver {

    static final String RAM = "{\"FIRST_NAME\":\"Ram\",\"LAST_NAME\":\"Sharma\",\"ORGANIZATION_NAME\":\"District Road Office\","
            + "\"EMAIL_1\":\"ram@mail.example\",\"EMAIL_2\":\"ram.sharma@mail.example\"}";

    static {
        try {
            ApiServer.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Launches SplashActivity and opens the dashboard that it starts. */
    static DashboardActivity startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        return open(splash);
    }

    /** Stores a logged-in user as a successful login does. */
    static void logIn(String userJson) {
        App.getInstance().getPreferenceManager().setBoolean(SharedPreferenceManager.KEY_LOGGED_IN, true);
        App.getInstance().getPreferenceManager().setString(SharedPreferenceManager.KEY_USER_JSON, userJson);
    }

    /** Creates the activity that {@code from} started last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Fills the login form, agrees to the terms and presses Sign In. */
    static void signIn(LoginActivity login, String phone, String user, String password) {
        type(login, R.id.et_phone_number, phone);
        type(login, R.id.et_email, user);
        type(login, R.id.et_pass, password);
        login.findViewById(R.id.cb_terms_condition).performClick();
        login.findViewById(R.id.btn_sign_in).performClick();
    }

    /** Hands a finished login's result back to the screen that asked for it. */
    static void returnResult(Activity from, Intent request, Activity finished) {
        shadowOf(from).receiveResult(request, shadowOf(finished).getResultCode(), null);
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, where Volley answers, until the condition holds. */
    static void await(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Waits for Volley's answer to the request behind the latest progress dialog. */
    static void awaitAnswer() {
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    static String snackbar(Activity activity) {
        idle();
        TextView message = activity.findViewById(android.support.design.R.id.snackbar_text);
        return message == null ? null : message.getText().toString();
    }

    static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /** Runs {@code steps} with APIWrapper pointed at a port where nothing answers. */
    static void withNoServer(Runnable steps) {
        try {
            Field baseUrl = APIWrapper.class.getDeclaredField("BASE_URL");
            baseUrl.setAccessible(true);
            Object address = baseUrl.get(null);
            try (ServerSocket closed = new ServerSocket(0)) {
                baseUrl.set(null, "http://127.0.0.1:" + closed.getLocalPort() + "/api/");
            }
            try {
                steps.run();
            } finally {
                baseUrl.set(null, address);
            }
        } catch (ReflectiveOperationException | java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Scrolls so that row {@code position} is bound, as a user's scroll does. */
    static void scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
    }

    /** Binds row {@code position} into a fresh holder and returns its view. */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static void click(RecyclerView list, int position) {
        scrollTo(list, position);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Pulls the list down, as a user's swipe does. */
    static void pullToRefresh(SwipeRefreshLayout layout) {
        try {
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
