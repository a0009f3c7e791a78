/*
 * Gives shared access to one Volley request queue and a network manager. Constructing an instance
 * stores it in a static field that getInstance() reads, and the queue is created from the stored
 * context on first use. Requests are tagged before being queued so they can later be cancelled as
 * a group.
 */
package com.evremex.volleynetworking;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;

public class VolleyApplication {
    public boolean isLogout = false;
    private NetworkManager networkingOperation;
    /**
     * Null until the constructor runs at least once.
     */
    private static VolleyApplication instance;
    private Context mainContext;

    private RequestQueue mRequestQueue;
    public final String TAG = getClass().getSimpleName();

    // The most recently constructed instance becomes the shared one returned by getInstance()
    public VolleyApplication(Context mainContext) {
        this.mainContext = mainContext;
        instance = this;
        networkingOperation = new NetworkManager();
    }

    public static VolleyApplication getInstance() {
        return instance;
    }

    public NetworkManager getNetworkingOperation() {
        if (networkingOperation == null) {
            networkingOperation = new NetworkManager();
        }
        return networkingOperation;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(mainContext);
        }

        return mRequestQueue;

    }

    public <T> void addToRequestQueue(Request<T> request, String tag) {
        // A null or empty tag falls back to TAG, the runtime class's simple name.
        request.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        VolleyLog.d("Adding request to queue: %s", request.getUrl());
        getRequestQueue().add(request);
    }

    public <T> void addToRequestQueue(Request<T> request) {
        request.setTag(TAG);
        getRequestQueue().add(request);
    }

    /**
     * Cancels every queued request with an equal tag, so requests added without a tag all share
     * TAG and are cancelled together.
     */
    public void cancelPendingRequests(Object tag) {
        getRequestQueue().cancelAll(tag);
    }
}
