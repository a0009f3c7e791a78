/*
 * Wraps Volley so callers pass a URL and an APIListener and get the outcome through that listener.
 * Each send method builds one kind of request and adds it to the queue held by VolleyApplication's
 * singleton: a plain string GET, a JSON array GET, or a POST of form fields. onSuccess and onError
 * adapt the listener to Volley's two callbacks. The success callback passes the response through
 * unchanged, so the listener may get a String or a JSONArray, depending on which send method was
 * used.
 */
package com.evremex.volleynetworking;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * Sends requests through VolleyApplication's queue. The response body goes to
 * listener.successful and a failure (VolleyError) to listener.error.
 */
public class NetworkManager {

    public void sendGetRequest(String url, APIListener listener) {
        VolleyApplication.getInstance().addToRequestQueue(new StringRequest(Request.Method.GET, url, onSuccess(listener), onError(listener)));
    }

    public void sendGETJSONArrayRequest(String url, APIListener listener) {
        VolleyApplication.getInstance().addToRequestQueue(new JsonArrayRequest(url, onSuccess(listener), onError(listener)));
    }

    /**
     * Posts params as form fields.
     */
    public void sendPostRequest(String url, APIListener listener, final Map<String, String> params, boolean shouldCache) {
        // This anonymous subclass exists only to supply the form fields, since Volley reads a POST
        // body from getParams.
        StringRequest request = new StringRequest(Request.Method.POST, url, onSuccess(listener), onError(listener)) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        // With shouldCache false, Volley neither stores this response in its cache nor answers it
        // from there.
        request.setShouldCache(shouldCache);
        VolleyApplication.getInstance().addToRequestQueue(request);
    }

    private <T> Response.Listener<T> onSuccess(final APIListener listener) {
        return new Response.Listener<T>() {
            @Override
            public void onResponse(T response) {
                listener.successful(response);
            }
        };
    }

    private Response.ErrorListener onError(final APIListener listener) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.error(error);
            }
        };
    }
}
