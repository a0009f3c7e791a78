/*
 * Shows a fixed layout whose back icon calls finish, returning to whichever screen launched it.
 */
package com.evremex.ppmo.tender.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.evremex.ppmo.tender.R;

public class DummyActivity extends AppCompatActivity {

    ImageView ivBackIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dummy);
        ivBackIcon = findViewById(R.id.iv_back_button);
        ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
