/*
 * Shows a press-release list in a RecyclerView through PressReleaseRVAdapter. This activity
 * fetches no data and passes none to the adapter. It only binds the views, sets the title and
 * makes the back icon close the screen.
 */
package com.evremex.ppmo.tender.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evremex.ppmo.tender.R;
import com.evremex.ppmo.tender.adapters.PressReleaseRVAdapter;

public class PressReleaseActivity extends AppCompatActivity{
    ImageView ivBackIcon;
    TextView tvScreenTitle;
    PressReleaseRVAdapter pressReleaseRVAdapter ;
    RecyclerView rvPressEvent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must come first because the other steps use the views it finds. initObject runs
        // before initRV so a non-null adapter is attached.
        initView();
        initObject();
        initRV();
        initListener();
    }

    private void initRV() {
        rvPressEvent.setLayoutManager(new LinearLayoutManager(PressReleaseActivity.this));
        rvPressEvent.setAdapter(pressReleaseRVAdapter);
    }

    private void initObject() {
        // The adapter is given only a context; this screen supplies it with no item list.
        pressReleaseRVAdapter = new PressReleaseRVAdapter(PressReleaseActivity.this);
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
        setContentView(R.layout.activity_press_release);
        rvPressEvent = findViewById(R.id.rv_news_event);
        ivBackIcon = findViewById(R.id.iv_back_button);
        tvScreenTitle = findViewById(R.id.tv_page_title);
        tvScreenTitle.setText("Press Release");
    }
}
