/*
 * Builds URL strings for the notice list, notice detail, notification list and login endpoints by
 * appending paths and query parameters to one base URL; no request is sent here. Query values from
 * callers pass through encode so that spaces and symbols survive in the query string.
 */
package com.evremex.ppmo.tender.networking;

import android.support.annotation.Nullable;
import android.util.Log;

import com.evremex.ppmo.tender.model.SearchModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class APIWrapper
{

    /**
     * Read once at class load from the api.base.url system property, with a built-in default; it
     * must end in a slash because paths are appended directly.
     */
    static String BASE_URL = System.getProperty("api.base.url", "http://203.0.113.10:8090/api/");

    String TAG = this.getClass().getSimpleName();

    public static String getNoticeList(int page, @Nullable SearchModel searchModel)
    {

        String url = BASE_URL + "notice?page=" + page + "&per=20";

        // Without a search model only paging is sent; for example, page 2 gives
        // notice?page=2&per=20 after the base URL.
        if(searchModel != null)
        {
            // Every filter is appended even when empty, and a null value is encoded as the text
            // null.
            url += "&title=" + encode(searchModel.getTitle()) + "&category=" + encode(searchModel.getCategory()) + "&method=" + encode(searchModel.getMethod())
                   + "&pubDate=" + encode(searchModel.getPubDate()) + "&deadline=" + encode(searchModel.getDeadline()) + "&ifb=" + encode(searchModel.getIfb());
        }

        // A throwaway instance is created only to read the instance TAG field from this static
        // method.
        Log.e(new APIWrapper().TAG, "notice url: " + url);
        return url;

    }

    public static String getNoticeDetailsAPI(int tenderID)
    {

        return BASE_URL + "notice/" + tenderID;
    }

    public static String getNotificationListAPI(String email, int page)
    {

        return BASE_URL + "notification?emails=" + encode(email) + "&page=" + page + "&per=20";
    }

    public static String getLoginAPI()
    {

        return BASE_URL + "login";
    }

    // Escapes a value for use as a query parameter
    private static String encode(Object value)
    {
        try {
            // Form encoding turns a space into + and non-ASCII characters into UTF-8 percent
            // escapes, so "road works" becomes road+works.
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a required charset on every Java platform, so this raw fallback is not
            // expected to run.
            return String.valueOf(value);
        }
    }

}
