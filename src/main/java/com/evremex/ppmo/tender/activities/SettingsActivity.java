/*
 * Shows a settings screen with three actions: a sign-in/sign-out entry, and two entries that open
 * the terms page and the privacy page in a browser. The login state is read once from the shared
 * preferences into isUserLoggedIn, which sets the menu label and decides what a tap does. Signing
 * in goes through LoginActivity, and a successful result flips the flag. Signing out clears the
 * stored data, schedules SplashActivity and ends the process, so the app restarts with no user.
 */
package com.evremex.ppmo.tender.activities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evremex.ppmo.tender.App;
import com.evremex.ppmo.tender.R;
import com.evremex.ppmo.tender.SharedPreferenceManager;
import com.evremex.ppmo.tender.model.User;
import com.google.gson.Gson;

public class SettingsActivity extends AppCompatActivity {


    ImageView ivBackIcon, ivSearchIcon;
    TextView tvScreenTitle, tvSettingsMenuLogin, tvSettingsMenuPrivacy, tvSettingsMenuTerms;
    boolean isUserLoggedIn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initObject must set isUserLoggedIn before initView picks the label, and
        // initView must find the views before initClickListener attaches listeners to them.
        super.onCreate(savedInstanceState);
        initObject();
        initView();
        initClickListener();

    }

    private void initView() {
        setContentView(R.layout.activity_settings);
        ivBackIcon = findViewById(R.id.iv_back_button);
        ivSearchIcon = findViewById(R.id.iv_search);
        tvScreenTitle = findViewById(R.id.tv_page_title);

        tvSettingsMenuLogin = findViewById(R.id.tv_settings_mnu_login);
        tvSettingsMenuPrivacy = findViewById(R.id.tv_settings_mnu_policy);
        tvSettingsMenuTerms = findViewById(R.id.tv_settings_mnu_terms);

        //set Activity Screen Name
        tvScreenTitle.setText("Settings");
        // The label is fixed here from the stored flag; after this, only onActivityResult and
        // removeUserDetails change it.
        tvSettingsMenuLogin.setText(isUserLoggedIn ? "Sign Out" : "Sign In");
    }

    private void initClickListener() {
        ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvSettingsMenuLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent login_intent = new Intent(SettingsActivity.this, LoginActivity.class);
                // A tap while signed in signs out at once, without opening the login screen.
                if (isUserLoggedIn) {
                    removeUserDetails();
                } else {
                    // request code for the login screen
                    startActivityForResult(login_intent, 885);
                }
            }
        });

        tvSettingsMenuTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browse_intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://tender-portal.example:8090/terms"));
                startActivity(browse_intent);
            }
        });

        tvSettingsMenuPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browse_intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://tender-portal.example:8090/privacy"));
                startActivity(browse_intent);
            }
        });

    }

    private void removeUserDetails() {

        // If no user JSON is stored, the default "{}" is parsed, which gives a User whose fields
        // are all null, so both email checks below are skipped.
        String user_json = App.getInstance().getPreferenceManager().getString(SharedPreferenceManager.KEY_USER_JSON, "{}");
        User user = new Gson().fromJson(user_json, User.class);

        // Each non-empty email is used as a push topic name and unsubscribed, so a removed account
        // stops getting messages for either address.
        if (user.getEMAIL1() != null && !user.getEMAIL1().isEmpty()) {
            App.getInstance().unsubscribeFromTopic(user.getEMAIL1());
        }
        if (user.getEMAIL2() != null && !user.getEMAIL2().isEmpty()) {
            App.getInstance().unsubscribeFromTopic(user.getEMAIL2());
        }

        // Wipes all stored preferences, including the logged-in flag that initObject reads on the
        // next start.
        App.getInstance().getPreferenceManager().resetEverything();

        tvSettingsMenuLogin.setText("Sign In");
        //SplashActivity page open
        Intent mStartActivity = new Intent(SettingsActivity.this, SplashActivity.class);
        int mPendingIntentId = 123456;
        // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same id, so only this
        // relaunch stays scheduled.
        PendingIntent mPendingIntent = PendingIntent.getActivity(SettingsActivity.this, mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager mgr = (AlarmManager) SettingsActivity.this.getSystemService(Context.ALARM_SERVICE);
        // The alarm fires 100 ms from now, and the process exit below ends the app before then, so
        // SplashActivity starts in a new process with the preferences already reset.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
        Runtime.getRuntime().exit(0);
        //end app and restart again
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the login request marks the user as signed in; a cancelled login
        // leaves the label as Sign In.
        if (requestCode == 885) {
            if (resultCode == RESULT_OK) {
                isUserLoggedIn = true;
                tvSettingsMenuLogin.setText("Sign Out");
            }
        }
    }

    private void initObject() {
        // Defaults to false when the key was never written or after resetEverything.
        isUserLoggedIn = App.getInstance().getPreferenceManager().getBoolean(SharedPreferenceManager.KEY_LOGGED_IN, false);
    }
}
