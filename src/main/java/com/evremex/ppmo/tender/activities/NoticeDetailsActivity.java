/*
 * Shows the details of one notice, picked by the integer "noticeId" intent extra, by fetching them
 * with a GET request and listing them vertically through NoticeDetailsListAdapter. onCreate binds
 * views, wires the back button, reads the extra and sets the layout manager before it starts the
 * request. The adapter is attached only in the success callback, so the list stays empty until a
 * reply is parsed. A modal progress dialog appears first and is dismissed on success, on a parse
 * failure, on a request error, or right away when offline.
 */
package com.evremex.ppmo.tender.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evremex.ppmo.tender.App;
import com.evremex.ppmo.tender.NoticeDetails;
import com.evremex.ppmo.tender.R;
import com.evremex.ppmo.tender.adapters.NoticeDetailsListAdapter;
import com.evremex.ppmo.tender.networking.APIWrapper;
import com.evremex.ppmo.tender.utilities.Utility;
import com.evremex.volleynetworking.APIListener;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeDetailsActivity extends AppCompatActivity {
    /**
     * Stays 0 when the intent has no "noticeId" extra, and that value then goes into the request
     * URL.
     */
    int noticeId = 0;
    RecyclerView rvNoticeDetails;
    ImageView ivBackIcon;
    TextView tvScreenTitle;
    /**
     * Built from each parsed response instead of in initObject, because its constructor needs the
     * NoticeDetails.
     */
    NoticeDetailsListAdapter noticeDetailsListAdapter;
    ProgressDialog progressDialog;
    String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
        initObject();
        initRV();
        // Runs last so the views, layout manager and noticeId are all ready when the callbacks use
        // them.
        callNoticeDetailsAPI();

    }

    private void callNoticeDetailsAPI() {
        // The dialog is shown before the connectivity check, so the offline branch has to dismiss
        // it too.
        progressDialog = ProgressDialog.show(this, "Loading Notice Details", "Please Wait...", true);
        if (Utility.isNetworkConnected(this)) {
            App.getInstance().getVolleyApp().getNetworkingOperation().sendGetRequest(APIWrapper.getNoticeDetailsAPI(noticeId), new APIListener() {
                @Override
                public void successful(Object response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        // Each callback checks isShowing before dismissing.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Log.e(TAG, "successful: " + jsonObject.toString());
                        // Gson maps the whole response onto NoticeDetails by field name; fields
                        // absent from the JSON keep their default values.
                        NoticeDetails noticeDetails = new Gson().fromJson(jsonObject.toString(), NoticeDetails.class);
                        Log.e(TAG, "successful: "+noticeDetails.getBANKNAME() );
                        // A new adapter per response replaces whatever adapter was set before.
                        noticeDetailsListAdapter = new NoticeDetailsListAdapter(NoticeDetailsActivity.this, noticeDetails);
                        rvNoticeDetails.setAdapter(noticeDetailsListAdapter);
                        // The bidding document list is null when the response has none, and here
                        // that case is only logged.
                        if (noticeDetails.getBiddingDocument() != null) {
                            Log.e(TAG, "successful notice details: " + noticeDetails.getBiddingDocument().size());
                        } else {
                            Log.e(TAG, "no attachment found");
                        }
                    } catch (JSONException e) {
                        // After a parse failure no adapter is set, so the list stays empty.
                        Log.e(getClass().getSimpleName(), e.toString());
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    // Logged after both the success path and a caught parse failure.
                    Log.e(getClass().getSimpleName(), "done: ");
                }

                @Override
                public void error(Object response) {
                    Log.e(getClass().getSimpleName(), "error: ");
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            });
        } else {
            // The dialog was shown just above on this same thread, so it is dismissed without an
            // isShowing check.
            progressDialog.dismiss();
            Snackbar.make(tvScreenTitle, "No Internet Connection!", Snackbar.LENGTH_LONG).show();
        }

    }

    private void initRV() {
        rvNoticeDetails.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initListener() {
        ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        setContentView(R.layout.activity_notice_details);
        ivBackIcon = findViewById(R.id.iv_back_button);
        tvScreenTitle = findViewById(R.id.tv_page_title);
        rvNoticeDetails = findViewById(R.id.rv_notice_details);
        // The title is fixed text and does not come from the loaded notice.
        tvScreenTitle.setText("Bid Document");
    }

    private void initObject() {
        noticeId = getIntent().getIntExtra("noticeId", 0);
    }
}
