/*
 * Shows a notification body, passed as the "data" string extra, as HTML in a WebView with
 * JavaScript turned off. Before loading, processIfHtmlData turns the text from the first "http" up
 * to the marker " </i><br/><br/>" into an anchor. MyBrowser makes tapped links open inside the
 * same WebView.
 */
package com.evremex.ppmo.tender.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.evremex.ppmo.tender.R;

public class NotificationDetails extends AppCompatActivity {
    WebView webView;
    TextView tvScreenTitle;
    ImageView ivBackIcon;
    String webData = "";
    String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_details);
        ivBackIcon = findViewById(R.id.iv_back_button);
        tvScreenTitle = findViewById(R.id.tv_page_title);
        webView = findViewById(R.id.webview);

        tvScreenTitle.setText("Notification Details");

        ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webData = getIntent().getStringExtra("data");

        processIfHtmlData();

        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.setWebViewClient(new MyBrowser());
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // With a null base URL, relative links in the body have nothing to resolve against. The
        // content is declared as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, webData, "text/html; charset=utf-8", "UTF-8", null);
    }

    // Turns the first http link in the text into a clickable anchor
    private void processIfHtmlData() {
        // Example: body T + L + " </i><br/><br/>" + R, where L starts with "http". The result is
        // "<html><html>" + T, then an anchor to L, then the marker, R, "</html></html>".
        webData = "<html>" + webData + "</html>";
        try {
            if (webData.contains("http")) {
                int startIndexLink = webData.indexOf("http");
                String preprocessedData = "<html>" + webData.substring(0, startIndexLink);

                // If the marker is missing, indexOf returns -1 and substring throws. The same
                // happens if the marker comes before the link.
                int endIndexLink = webData.indexOf(" </i><br/><br/>");
                String clickableLink = "<a href=\"" + webData.substring(startIndexLink, endIndexLink) + "\">Click here to Continue</a>";

                String postProcessed = webData.substring(webData.indexOf(" </i><br/><br/>")) + "</html>";
                Log.e(TAG, "pre processed data: " + preprocessedData);
                Log.e(TAG, "clickable link: " + clickableLink);
                Log.e(TAG, "post processed data: " + postProcessed);
                webData = preprocessedData + clickableLink + postProcessed;
            }
        }catch (Exception e){
            // webData is reassigned only at the last step, so after a failure it stays the wrapped
            // original text.
            Log.e(TAG, "unable to processIfHtmlData: "+webData );
        }


    }

    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every URL is loaded in this WebView, and returning true stops the system from
            // handing it to another app.
            view.loadUrl(url);
            return true;
        }
    }
}
