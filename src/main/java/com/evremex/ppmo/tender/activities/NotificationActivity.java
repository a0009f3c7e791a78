/*
 * Shows a paged list of notifications for the signed-in user, requested by the e-mail addresses in
 * the user JSON stored in shared preferences. The server replies with an object whose "data"
 * object holds a "data" array of items. onCreate binds the views, builds the adapter and loads
 * page 1. The adapter asks for later pages through onPaginate, and pull-to-refresh returns to page
 * 1 after clearing the list. notificationModelList and isRefreshing decide whether the adapter
 * gets the whole accumulated list or only the latest page.
 */
package com.evremex.ppmo.tender.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evremex.ppmo.tender.App;
import com.evremex.ppmo.tender.ListPaginationListener;
import com.evremex.ppmo.tender.R;
import com.evremex.ppmo.tender.SharedPreferenceManager;
import com.evremex.ppmo.tender.adapters.NotificationListAdapter;
import com.evremex.ppmo.tender.model.User;
import com.evremex.ppmo.tender.model.tenders.NotificationListItem;
import com.evremex.ppmo.tender.networking.APIWrapper;
import com.evremex.ppmo.tender.utilities.Utility;
import com.evremex.volleynetworking.APIListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationActivity extends AppCompatActivity implements ListPaginationListener {
    RecyclerView rvNotification;
    SwipeRefreshLayout swipeRefreshLayout;
    ImageView ivBackIcon;
    TextView tvScreenTitle;
    boolean isRefreshing = false;
    ProgressDialog progressDialog;
    NotificationListAdapter notificationListAdapter;
    List<NotificationListItem> notificationModelList = new ArrayList<>();
    /**
     * Page sent with the next request: 1 at start and after a refresh, otherwise the number passed
     * to onPaginate.
     */
    int currentPage = 1;
    String TAG = getClass().getSimpleName();
    /**
     * Rebuilt from scratch on each request, so addresses from an earlier call do not pile up.
     */
    String emails = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // initListener can run before initObject because the adapter is only used later, inside
        // callbacks.
        initListener();
        initObject();
        initRV();
        callNotificationAPI();
    }

    private void callNotificationAPI() {
        // The refresh spinner is stopped when the request starts, not when it finishes; the
        // progress dialog takes its place.
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
        progressDialog = ProgressDialog.show(NotificationActivity.this, "", "Please Wait...", true);
        if (Utility.isNetworkConnected(this)) {
            // When nothing is stored, "{}" yields a User whose e-mail getters return null, so
            // emails stays empty.
            String userString = App.getInstance().getPreferenceManager()
                    .getString(SharedPreferenceManager.KEY_USER_JSON, "{}");
            User user = new Gson().fromJson(userString, User.class);
            emails = "";
            // Example with EMAIL1 "x" and EMAIL2 "y": the result is "x,y". With only EMAIL1 it is
            // "x,", and with only EMAIL2 it is "y".
            if (user.getEMAIL1() != null && !user.getEMAIL1().isEmpty())
                emails = user.getEMAIL1() + ",";
            if (user.getEMAIL2() != null && !user.getEMAIL2().isEmpty())
                emails += user.getEMAIL2();

            App.getInstance().getVolleyApp().getNetworkingOperation()
                    .sendGetRequest(APIWrapper.getNotificationListAPI(emails, currentPage), new APIListener() {
                        @Override
                        public void successful(Object responseObject) {
                            // The dialog is closed before parsing, so it goes away even if parsing
                            // fails.
                            progressDialog.dismiss();
                            try {
                                // The item array sits two levels down, under data and then data
                                // again.
                                JSONObject jsonObject = new JSONObject(responseObject.toString())
                                        .getJSONObject("data");
                                Log.e(TAG, "successful: " + jsonObject.getJSONArray("data").toString());
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                // notificationModelList keeps every page since the last refresh. A
                                // refresh hands the adapter the full list, a further page only itself.
                                List<NotificationListItem> page = Arrays.asList(
                                        new Gson().fromJson(jsonArray.toString(), NotificationListItem[].class));
                                notificationModelList.addAll(page);
                                if (isRefreshing) {
                                    notificationListAdapter.refreshNoticeList(notificationModelList);
                                    isRefreshing = false;
                                } else
                                    notificationListAdapter.setDataList(page);
                                // The check uses the accumulated list, so an empty later page
                                // shows no message once earlier pages have loaded.
                                if (notificationModelList.size() == 0) {
                                    Snackbar.make(rvNotification, "No Notification Found!", Snackbar.LENGTH_LONG)
                                            .show();
                                }
                            } catch (JSONException e) {
                                // A missing "data" key or a body that is not JSON lands here and
                                // is reported as no notifications.
                                e.printStackTrace();
                                Snackbar.make(rvNotification, "No Notification Available!", Snackbar.LENGTH_LONG)
                                        .show();
                            }
                        }

                        @Override
                        public void error(Object error) {
                            // isRefreshing is not reset on error, so after a failed refresh the
                            // next success still passes the full list.
                            progressDialog.dismiss();
                            Snackbar.make(rvNotification, "Something Went Wrong!Please Try Again!",
                                    Snackbar.LENGTH_LONG).show();
                        }
                    });
        } else {
            progressDialog.dismiss();
            Snackbar.make(rvNotification, "No Internet Connection!", Snackbar.LENGTH_LONG).show();
        }
    }

    private void initRV() {
        rvNotification.setLayoutManager(new LinearLayoutManager(this));
        rvNotification.setAdapter(notificationListAdapter);
    }

    private void initObject() {
        notificationListAdapter = new NotificationListAdapter(NotificationActivity.this, this);
    }

    private void initView() {
        setContentView(R.layout.activity_notification);
        ivBackIcon = findViewById(R.id.iv_back_button);
        tvScreenTitle = findViewById(R.id.tv_page_title);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        rvNotification = findViewById(R.id.rv_notificaton);

        tvScreenTitle.setText("Notification");
    }

    private void initListener() {
        ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Unlike the notice list, the adapter is not notified here. It sees the cleared list only
        // when refreshNoticeList runs on success.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                notificationModelList.clear();
                isRefreshing = true;
                callNotificationAPI();
            }
        });
    }

    @Override
    public void onPaginate(int pageNumber) {
        // The field must be set before the call, since callNotificationAPI reads currentPage.
        this.currentPage = pageNumber;
        callNotificationAPI();
    }
}
