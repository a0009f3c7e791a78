package com.evremex.ppmo.tender;

import android.support.v7.widget.RecyclerView;

import com.evremex.ppmo.tender.activities.DashboardActivity;

import org.junit.Test;

/**
 * The app's start under Robolectric, its Android host here (not one of the tests): brings up the
 * API stand-in, launches SplashActivity, lets it open the dashboard and prints what the dashboard
 * shows. Run it with {@code mvn -q test -Dtest=StartApp}.
 */
public class StartApp extends AppDriver {

    @Test
    public void start() {
        DashboardActivity dashboard = startApp();
        System.out.println("Dashboard toolbar: " + text(dashboard.getWindow().getDecorView(), R.id.tv_right_toolbar));
        RecyclerView menu = dashboard.findViewById(R.id.rv_dashboard_menu);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            System.out.println("Menu: " + text(row(menu, i), R.id.tv_menu_item_title));
        }
    }
}
