/*
 * Collects notice search criteria into a SearchModel: category and procurement method from two
 * spinners, publication date and deadline from a date picker, and title and IFB number from text
 * fields. Spinner and date choices are written into searchModel as soon as they happen. The text
 * fields are copied only when Search is pressed. Search then starts a new NoticeListActivity
 * carrying the model as a serializable "searchModel" extra and closes this screen. initObject
 * creates searchModel after initListener has registered the listeners, which works because those
 * listeners fire only after onCreate has returned.
 */
package com.evremex.ppmo.tender.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.evremex.ppmo.tender.R;
import com.evremex.ppmo.tender.model.SearchModel;

import java.util.Calendar;

public class NoticeSearchActivity extends AppCompatActivity {
    Spinner spCategory;
    Spinner spMethod;
    ImageView ivBackIcon;
    /**
     * True when the deadline row opened the picker and false for the publication-date row.
     * dateChangeListener reads it to pick the field to write.
     */
    boolean isEndDateEditing = false;
    TextView tvScreenTitle, tvDeadline, tvPublicationDate;
    /**
     * Position 0 is a prompt, not a category. The spinner position is what gets stored, so
     * choosing the prompt stores 0.
     */
    String[] category = {"Select Category", "Goods", "Works", "Consultancy",
            "Other Services", "Works Pre qualification", "Consultancy EOI"};
    /**
     * As with category, the method index is stored rather than the text. Position 0 is the prompt,
     * and entries with the same label still give different numbers.
     */
    String[] method = {"Select Procurement Method", "NCB", "ICB", "Sealed Quotation", "Commodity Purchase",
            "QCBS", "QBS", "Direct Purchase", "Force Account", "FBS", "ICB", "Least Cost Selection",
            "Ration", "User Committee"};
    TextInputEditText etIfb, etTitle;
    Button btnSearch;
    SearchModel searchModel;
    Calendar myCalendar;
    RelativeLayout rlEndDate, rlStartDate;
    /**
     * One listener serves both date rows. isEndDateEditing, set by the row that was tapped, decides
     * which field is written.
     */
    DatePickerDialog.OnDateSetListener dateChangeListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // monthOfYear is zero-based, so 1 is added. Parts are not zero-padded: year Y,
            // monthOfYear 0 and day 5 give "Y-1-5".
            String date_of_bd = year + "-"
                    + (monthOfYear + 1) + "-" + dayOfMonth;
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear + 1);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // Writes both the model and the visible label for whichever row opened the picker.
            if (isEndDateEditing) {
                searchModel.setDeadline(date_of_bd);
                tvDeadline.setText(date_of_bd);
            } else {
                tvPublicationDate.setText(date_of_bd);
                searchModel.setPubDate(date_of_bd);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
        initObject();
    }

    private void initObject() {
        // Both spinners use the platform's simple spinner layouts over the fixed string arrays.
        ArrayAdapter categoryAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, category);
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCategory.setAdapter(categoryAdapter);

        ArrayAdapter methodAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, method);
        methodAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spMethod.setAdapter(methodAdapter);

        // A fresh, empty model is made every time this screen opens. Earlier searches are not
        // carried over.
        searchModel = new SearchModel();
    }

    private void initListener() {
        spCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The spinner reports its initial position 0 once laid out, so the model gets 0
                // even if the user never touches it.
                searchModel.setCategory(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spMethod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                searchModel.setMethod(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text fields must be copied before putExtra, because the extra captures the
                // model as it is at that moment.
                convertUserInputToSearchFormModel();
                Intent in = new Intent(NoticeSearchActivity.this, NoticeListActivity.class);
                in.putExtra("searchModel", searchModel);
                startActivity(in);
                // Finishing also delivers a cancelled result to the NoticeListActivity that opened
                // this screen with startActivityForResult.
                finish();
            }
        });

        ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rlStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isEndDateEditing = false;
                // Each opening starts the picker at today's date, not at the date picked earlier.
                myCalendar = Calendar.getInstance();
                new DatePickerDialog(NoticeSearchActivity.this,
                        dateChangeListener, myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        rlEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isEndDateEditing = true;
                myCalendar = Calendar.getInstance();
                new DatePickerDialog(NoticeSearchActivity.this,
                        dateChangeListener, myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    private void convertUserInputToSearchFormModel() {
        // Empty or null text leaves the model field untouched rather than clearing it.
        if (etTitle.getText() != null && !etTitle.getText().toString().isEmpty())
            searchModel.setTitle(etTitle.getText().toString());
        if (etIfb.getText() != null && !etIfb.getText().toString().isEmpty())
            searchModel.setIfb(etIfb.getText().toString());
    }

    private void initView() {
        setContentView(R.layout.activity_notice_search);
        ivBackIcon = findViewById(R.id.iv_back_button);
        tvScreenTitle = findViewById(R.id.tv_page_title);
        spCategory = findViewById(R.id.spinner_category);
        spMethod = findViewById(R.id.spinner_method);
        btnSearch = findViewById(R.id.btn_search);
        etIfb = findViewById(R.id.et_ifb_search);
        etTitle = findViewById(R.id.et_title_search);

        // rlEndDate is the deadline row and rlStartDate the publication-date row, matching
        // isEndDateEditing true and false.
        rlEndDate = findViewById(R.id.rl_deadline);
        rlStartDate = findViewById(R.id.rl_publicationDate);

        tvDeadline = findViewById(R.id.tv_deadline);
        tvPublicationDate = findViewById(R.id.tv_publicationDate);
        tvScreenTitle.setText("Search Notices");
    }
}
