/*
 * Signs the user in: it checks the terms box, connectivity, and the phone, user name and password
 * fields, in that order, then posts the three values to the login endpoint behind a blocking
 * progress dialog. A body with status 200 stores the logged-in flag and raw user JSON in shared
 * preferences, subscribes to a topic for each non-empty email, sets RESULT_OK and finishes, which
 * DashboardActivity picks up to switch to its signed-in view. Every other outcome shows a Snackbar
 * and usually a Toast and leaves the form open to retry. The progress dialog is shared between the
 * click handler, which creates it, and the callbacks, which dismiss it.
 */
package com.evremex.ppmo.tender.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.evremex.ppmo.tender.App;
import com.evremex.ppmo.tender.R;
import com.evremex.ppmo.tender.SharedPreferenceManager;
import com.evremex.ppmo.tender.model.User;
import com.evremex.ppmo.tender.networking.APIWrapper;
import com.evremex.ppmo.tender.utilities.Utility;
import com.evremex.volleynetworking.APIListener;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {

    Button btnSignIn;
    TextInputEditText etUserName;
    TextInputEditText etPassword;
    TextInputEditText etPhoneNumber;
    AppCompatCheckBox checkBoxTerms;
    TextView tvPrivacyPolicy;
    TextView tvTermsAndCondition;
    String TAG = getClass().getSimpleName();
    /**
     * Created anew on each sign-in attempt just before the request, and dismissed in the success
     * and error callbacks.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        btnSignIn = findViewById(R.id.btn_sign_in);
        // The user name field is the view with id et_email.
        etUserName = findViewById(R.id.et_email);
        etPassword = findViewById(R.id.et_pass);
        etPhoneNumber = findViewById(R.id.et_phone_number);
        checkBoxTerms = findViewById(R.id.cb_terms_condition);
        tvPrivacyPolicy = findViewById(R.id.tv_privacy_policy);
        tvTermsAndCondition = findViewById(R.id.tv_terms_condition);

        tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://portal.example:8090/privacy")));
            }
        });

        tvTermsAndCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://portal.example:8090/terms")));
            }
        });

        btnSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The terms check comes before the connectivity check, so an offline user who has
                // not ticked the box sees the terms message first.
                if (!checkBoxTerms.isChecked()) {
                    Snackbar.make(btnSignIn, "Please Click I Agree to the Terms and Condition first!", Snackbar.LENGTH_LONG).show();
                    return;
                }

                if (Utility.isNetworkConnected(LoginActivity.this)) {
                    // Only the first empty field is reported per tap, checked in the order phone,
                    // user name, password.
                    if (etPhoneNumber.getText().toString().isEmpty()) {
                        Snackbar.make(btnSignIn, "phone number is missing!", Snackbar.LENGTH_LONG).show();
                        return;
                    }

                    if (etUserName.getText().toString().isEmpty()) {
                        Snackbar.make(btnSignIn, "user name field missing!", Snackbar.LENGTH_LONG).show();
                        return;
                    }

                    if (etPassword.getText().toString().isEmpty()) {
                        Snackbar.make(btnSignIn, "password field missing!", Snackbar.LENGTH_LONG).show();
                        return;
                    }

                    // Shown only after every check passes, so the early returns above never leave
                    // a dialog on screen.
                    progressDialog = ProgressDialog.show(LoginActivity.this, "", "Please Wait...", true);
                    callLoginAPI(etUserName.getText().toString(), etPassword.getText().toString(), etPhoneNumber.getText().toString());
                } else {
                    Snackbar.make(btnSignIn, "No Internet Connection!", Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }

    private void callLoginAPI(String username, String password, String mobile) {
        // Sent as POST parameters under the keys "username", "password" and "mobile".
        HashMap<String, String> parameterMap = new HashMap<>();
        parameterMap.put("username", username);
        parameterMap.put("password", password);
        parameterMap.put("mobile", mobile);

        App.getInstance().getVolleyApp().getNetworkingOperation().sendPostRequest(APIWrapper.getLoginAPI(), new APIListener() {
            @Override
            public void successful(Object response) {
                progressDialog.dismiss();
                try {
                    JSONObject responseObj = new JSONObject(response.toString());
                    // The status comes from the "status" field in the body; if it is missing,
                    // getInt throws and control goes to the catch block.
                    if (responseObj.getInt("status") == 200) {
                        JSONObject userObjects = responseObj.getJSONObject("user");
                        // If the "user" object is missing, getJSONObject throws first, so nothing
                        // below is saved and no result is set.
                        User user = new Gson().fromJson(userObjects.toString(), User.class);
                        // Set before finish so DashboardActivity's onActivityResult sees
                        // RESULT_OK.
                        setResult(RESULT_OK);

                        App.getInstance().getPreferenceManager().setBoolean(SharedPreferenceManager.KEY_LOGGED_IN, true);
                        // The raw "user" JSON is stored as a string, which DashboardActivity
                        // parses back into a User for its welcome card.
                        App.getInstance().getPreferenceManager().setString(SharedPreferenceManager.KEY_USER_JSON, userObjects.toString());
                        // Each email is subscribed only when it is non-null and non-empty, so a
                        // user may get zero, one or two subscriptions.
                        if (user.getEMAIL1() != null && !user.getEMAIL1().isEmpty()) {
                            App.getInstance().subscribeToTopic(user.getEMAIL1());
                        }
                        if (user.getEMAIL2() != null && !user.getEMAIL2().isEmpty()) {
                            App.getInstance().subscribeToTopic(user.getEMAIL2());
                        }
                        finish();
                    } else if (responseObj.getInt("status") == 400) {
                        Snackbar.make(btnSignIn, "Wrong Credential!", Snackbar.LENGTH_LONG).show();
                        Toast.makeText(LoginActivity.this, "Please Try Again!", Toast.LENGTH_LONG).show();
                    } else if (responseObj.getInt("status") == 422) {
                        Snackbar.make(btnSignIn, "Param Missing!", Snackbar.LENGTH_LONG).show();
                        Toast.makeText(LoginActivity.this, "Please Try Again!", Toast.LENGTH_LONG).show();
                    } else if (responseObj.getInt("status") == 401) {
                        Snackbar.make(btnSignIn, "Wrong Credential!", Snackbar.LENGTH_LONG).show();
                        Toast.makeText(LoginActivity.this, "Please Try Again!", Toast.LENGTH_LONG).show();
                    } else if (responseObj.getInt("status") == 403) {
                        // A 403 asks the user to update or verify their phone number on the
                        // website, and the form stays open.
                        Snackbar.make(btnSignIn, "Update Profile!", Snackbar.LENGTH_LONG).show();
                        Toast.makeText(LoginActivity.this, "Please visit bolpatra website and update or verify your phone number!", Toast.LENGTH_LONG).show();
                    } else {
                        Snackbar.make(btnSignIn, "Oops!", Snackbar.LENGTH_LONG).show();
                        Toast.makeText(LoginActivity.this, "Something went wrong! Please Try Again!", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    Snackbar.make(btnSignIn, "Something went wrong! Please try again!", Snackbar.LENGTH_LONG).show();
                    Toast.makeText(LoginActivity.this, "Please Try Again!", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void error(Object response) {
                progressDialog.dismiss();
                Snackbar.make(btnSignIn, "Something went wrong! Please try again!", Snackbar.LENGTH_LONG).show();
                Toast.makeText(LoginActivity.this, "Please Try Again!", Toast.LENGTH_LONG).show();
            }
        }, parameterMap, true);
    }
}
