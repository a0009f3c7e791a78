/*
 * Shows a paged list of bid notices fetched from the server as a JSON array, optionally filtered
 * by a SearchModel taken from the launching Intent. onCreate binds the views, reads the filter,
 * builds the adapter and requests page 1. The adapter asks for later pages through onPaginate, and
 * pull-to-refresh goes back to page 1 and empties the list. tenderList and isRefreshing are shared
 * between the refresh listener and the network callback, and together they decide whether the
 * adapter receives the whole list or only the newly fetched page. Each request shows a blocking
 * progress dialog, which the callbacks dismiss.
 */
package com.evremex.ppmo.tender.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.evremex.ppmo.tender.adapters.NoticeListAdapter;
import com.evremex.ppmo.tender.model.SearchModel;
import com.evremex.ppmo.tender.model.tenders.NoticeListItem;
import com.evremex.ppmo.tender.networking.APIWrapper;
import com.evremex.ppmo.tender.utilities.Utility;
import com.evremex.volleynetworking.APIListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class NoticeListActivity extends AppCompatActivity implements ListPaginationListener {
    ImageView ivBackIcon, ivSearchIcon;
    TextView tvScreenTitle;
    RecyclerView rvNoticeList;
    NoticeListAdapter noticeListAdapter;
    SwipeRefreshLayout pullToRefresh;
    boolean isRefreshing = false;
    ProgressDialog progressDialog;
    String TAG = getClass().getSimpleName();
    /**
     * Holds every page received since the last refresh. Only the pull-to-refresh listener clears
     * it.
     */
    List<NoticeListItem> tenderList = new ArrayList<>();
    /**
     * Page sent with the next request. It starts at 1, goes back to 1 on refresh and is
     * overwritten by onPaginate.
     */
    private int pageNumber = 1;
    /**
     * Stays null when no filter extra was passed, and is handed unchanged to
     * APIWrapper.getNoticeList on every request.
     */
    SearchModel searchModel = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first because the later steps use the view references it fills in.
        // initObject runs before initRecyclerView so the adapter is not null when it is attached,
        // and the fetch comes last.
        initView();
        getIntentExtra();
        initListener();
        initObject();
        initRecyclerView();
        callNoticeListAPI();
    }

    private void getIntentExtra() {
        // The field is only replaced when the extra exists; otherwise it keeps its null default.
        if (getIntent().getSerializableExtra("searchModel") != null) {
            searchModel = (SearchModel) getIntent().getSerializableExtra("searchModel");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned result, whatever its request or result code, triggers a fetch of the
        // current pageNumber with the existing searchModel. The data Intent is not read, and
        // pageNumber and tenderList are not reset first.
        callNoticeListAPI();
    }

    private void initListener() {
        ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivSearchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(NoticeListActivity.this, NoticeSearchActivity.class);
                // The search screen is opened for a result with code 105, although
                // onActivityResult does not check the code.
                startActivityForResult(in, 105);
            }
        });

        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page, list and flag are all reset before the fetch, so the callback sees
                // isRefreshing and hands the adapter the full list instead of appending to it.
                pageNumber = 1;
                tenderList.clear();
                isRefreshing = true;
                // Tells the adapter right away that the list it is showing has changed, before any
                // new data arrives.
                noticeListAdapter.notifyDataSetChanged();
                callNoticeListAPI();
            }
        });
    }

    private void initView() {
        setContentView(R.layout.activity_notice_list);
        ivBackIcon = findViewById(R.id.iv_back_button);
        ivSearchIcon = findViewById(R.id.iv_search);
        tvScreenTitle = findViewById(R.id.tv_page_title);
        rvNoticeList = findViewById(R.id.rv_notice_list);
        pullToRefresh = findViewById(R.id.pull_to_refresh);
        tvScreenTitle.setText("Bid Notices");
        // INVISIBLE hides the search icon but keeps its space in the layout, unlike GONE.
        ivSearchIcon.setVisibility(View.INVISIBLE);
    }

    private void initObject() {
        noticeListAdapter = new NoticeListAdapter(NoticeListActivity.this, this);
    }

    private void initRecyclerView() {
        rvNoticeList.setLayoutManager(new LinearLayoutManager(this));
        rvNoticeList.setAdapter(noticeListAdapter);
    }

    private void callNoticeListAPI() {
        // The dialog is created before the network check, so both the online and offline branches
        // have a dialog to dismiss. The final true makes it indeterminate.
        progressDialog = ProgressDialog.show(this, "", "Please Wait...", true);
        if (Utility.isNetworkConnected(NoticeListActivity.this)) {
            App.getInstance().getVolleyApp().getNetworkingOperation()
                    .sendGETJSONArrayRequest(APIWrapper.getNoticeList(pageNumber, searchModel), new APIListener() {
                        @Override
                        public void successful(Object responseObject) {
                            // Stops the pull-to-refresh spinner, if one is running, as soon as a
                            // response arrives.
                            if (pullToRefresh.isRefreshing())
                                pullToRefresh.setRefreshing(false);
                            try {
                                JSONArray jsonArray = new JSONArray(responseObject.toString());
                                // tenderList holds every page fetched since the last refresh. A
                                // refresh hands the adapter the whole list, a further page only itself.
                                List<NoticeListItem> page = Arrays.asList(new Gson().fromJson(jsonArray.toString(), NoticeListItem[].class));
                                // Example: after a refresh that loads pages 1 and 2, page 3
                                // arrives. tenderList then holds pages 1 to 3, while addToNotice
                                // receives only page 3's items.
                                tenderList.addAll(page);
                                if (isRefreshing) {
                                    noticeListAdapter.refreshNoticeList(tenderList);
                                    isRefreshing = false;
                                } else {
                                    noticeListAdapter.addToNotice(page);
                                }
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            } catch (JSONException e) {
                                // A response that is not a JSON array ends up here. Nothing is
                                // added and only the dialog is closed.
                                Log.e(getClass().getSimpleName(), e.toString());
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }
                            Log.e(getClass().getSimpleName(), "done: ");
                        }

                        @Override
                        public void error(Object responseObject) {
                            Log.e(getClass().getSimpleName(), "error: ");
                            if (pullToRefresh.isRefreshing())
                                pullToRefresh.setRefreshing(false);
                            // The flag is cleared so that a later page is appended, even though
                            // tenderList may already have been emptied by the refresh.
                            isRefreshing = false;
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    });
        } else {
            // Offline, isRefreshing is left as it is, so after a refresh the next successful fetch
            // still hands the adapter the whole list.
            if (pullToRefresh.isRefreshing())
                pullToRefresh.setRefreshing(false);
            // The back icon is used only as the anchor from which Snackbar finds a parent view.
            Snackbar.make(ivBackIcon, "NO Internet Connection!", Snackbar.LENGTH_LONG).show();
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onPaginate(int pageNumber) {
        // The field must be set before the call, because callNoticeListAPI reads pageNumber rather
        // than taking it as a parameter.
        this.pageNumber = pageNumber;
        callNoticeListAPI();
    }
}
