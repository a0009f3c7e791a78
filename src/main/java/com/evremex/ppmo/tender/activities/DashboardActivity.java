/*
 * Builds the dashboard: a two-column grid of six fixed menu entries and a toolbar action whose
 * role depends on a logged-in flag read from shared preferences. onCreate must call initView first
 * so every later step has its views, and initObject must set the flag before the branch that picks
 * between a "Sign In" label and a notification icon with a welcome card. While signed out, tapping
 * the toolbar opens LoginActivity for a result, and a RESULT_OK reply switches the toolbar and
 * welcome card in place. The welcome card reads the user that login saved as JSON in preferences.
 */
package com.evremex.ppmo.tender.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.evremex.ppmo.tender.App;
import com.evremex.ppmo.tender.R;
import com.evremex.ppmo.tender.SharedPreferenceManager;
import com.evremex.ppmo.tender.adapters.DashboardAdapter;
import com.evremex.ppmo.tender.model.MenuItem;
import com.evremex.ppmo.tender.model.MenuType;
import com.evremex.ppmo.tender.model.User;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class DashboardActivity extends AppCompatActivity {

    RecyclerView rvDashboardMenu;
    /**
     * Filled once by initMenus; the adapter gets this same list in initObject, and the order of
     * the adds is the order shown in the grid.
     */
    List<MenuItem> menuItems = new ArrayList<>();
    DashboardAdapter dashboardAdapter;
    TextView tvToolbarRightAction;
    CardView cvProfileContainer;
    TextView tvProfileName;
    /**
     * Starts from the saved preference and is set to true after a successful login result; the
     * click listener reads it at tap time, so it never has to be registered again.
     */
    boolean isUserLoggedIn = false;
    String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Runs before initObject so the list is already full when it is handed to the adapter.
        initMenus();
        initObject();
        initRV();
        // Signed out hides the welcome card; signed in clears the text and puts the icon at the
        // start of the same text view instead.
        if (!isUserLoggedIn) {
            tvToolbarRightAction.setText("Sign In");
            cvProfileContainer.setVisibility(View.GONE);
        } else {
            tvToolbarRightAction.setText("");
            tvToolbarRightAction.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_notifications, 0, 0, 0);
            showWelcomeBadge();
        }
        initListener();
    }

    private void showWelcomeBadge() {
        cvProfileContainer.setVisibility(View.VISIBLE);
        // With nothing saved, the "{}" fallback makes Gson build a User with default field values
        // rather than return null.
        String userObject = App.getInstance().getPreferenceManager().getString(SharedPreferenceManager.KEY_USER_JSON, "{}");
        User user = new Gson().fromJson(userObject, User.class);
        // The organisation is added on a second line in parentheses only when it is non-null and
        // non-empty, e.g. org "X Ltd" gives "Welcome FIRST LAST\n(X Ltd)", and an empty org gives
        // just "Welcome FIRST LAST".
        tvProfileName.setText("Welcome " + user.getFIRSTNAME() + " " + user.getLASTNAME() + (user.getOrganizationName() != null && !user.getOrganizationName().isEmpty() ? "\n(" + user.getOrganizationName() + ")" : ""));
    }

    private void initListener() {
        tvToolbarRightAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent loginIntent = new Intent(DashboardActivity.this, LoginActivity.class);
                // The flag is checked per tap, so after onActivityResult sets it the same listener
                // opens notifications instead of login.
                if (isUserLoggedIn) {
                    Intent toNotificationActivity = new Intent(DashboardActivity.this, NotificationActivity.class);
                    startActivity(toNotificationActivity);
                } else {
                    // The reply comes back to onActivityResult under this same request code.
                    startActivityForResult(loginIntent, 885);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 885 is the request code used when launching the login screen
        if (requestCode == 885 && resultCode == RESULT_OK) {
            // Matches the flag LoginActivity saves before finishing, so the screen switches
            // without reloading preferences; a cancelled or failed login leaves "Sign In" in
            // place.
            isUserLoggedIn = true;
            tvToolbarRightAction.setText("");
            tvToolbarRightAction.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_notifications, 0, 0, 0);
            showWelcomeBadge();
        }
    }

    private void initMenus() {
        menuItems.add(new MenuItem("Bid Notices", R.drawable.ic_bid_round, null, MenuType.BID_NOTICE));
        menuItems.add(new MenuItem("Search Notices", R.drawable.ic_search_notice, null, MenuType.SEARCH_NOTICE));
        // The third argument holds the target for the call, email and web entries and is null for
        // the other three.
        menuItems.add(new MenuItem("Call Help Desk", R.drawable.ic_help_desk, "+000000000000", MenuType.HELP_DESK_CALL));
        menuItems.add(new MenuItem("Send Us Email", R.drawable.ic_email_us, "helpdesk@mail.example", MenuType.HELP_DESK_EMAIL));
        menuItems.add(new MenuItem("PPMO Website", R.drawable.ic_website, "https://ppmo.gov.np/", MenuType.WEBLINK));
        menuItems.add(new MenuItem("Settings", R.drawable.ic_settings, null, MenuType.SETTINGS));

    }

    private void initRV() {
        // A span count of 2 lays the six entries out in three rows.
        rvDashboardMenu.setLayoutManager(new GridLayoutManager(this, 2));
        rvDashboardMenu.setAdapter(dashboardAdapter);
    }

    private void initObject() {
        dashboardAdapter = new DashboardAdapter(this, menuItems);
        isUserLoggedIn = App.getInstance().getPreferenceManager().getBoolean(SharedPreferenceManager.KEY_LOGGED_IN, false);
        Log.e(TAG, "initObject: " + isUserLoggedIn);
    }

    private void initView() {
        setContentView(R.layout.dashboard_activity);
        rvDashboardMenu = findViewById(R.id.rv_dashboard_menu);
        tvToolbarRightAction = findViewById(R.id.tv_right_toolbar);
        cvProfileContainer = findViewById(R.id.cv_welcome);
        tvProfileName = findViewById(R.id.tv_user_name);
        // Made visible here because its label or icon is only set later in onCreate.
        tvToolbarRightAction.setVisibility(View.VISIBLE);
    }
}
