/*
 * Launcher screen with no layout of its own: on create it starts DashboardActivity, then finishes
 * so it does not stay beneath the dashboard.
 */
package com.evremex.ppmo.tender.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The launcher: opens the dashboard and closes itself.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, DashboardActivity.class));
        finish();
    }
}
