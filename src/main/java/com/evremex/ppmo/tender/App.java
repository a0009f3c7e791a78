/*
 * Application subclass that, when the process starts, stores itself in a static field for
 * getInstance, builds one VolleyApplication and one SharedPreferenceManager over the application
 * context, and installs a StrictMode VM policy built with no checks enabled. Other code reaches
 * these shared objects through the getters, which rebuild either one if it is null.
 */
package com.evremex.ppmo.tender;

import android.app.Application;
import android.os.StrictMode;

import com.evremex.volleynetworking.VolleyApplication;
import com.google.firebase.messaging.FirebaseMessaging;

public class App extends Application {

    private SharedPreferenceManager preferenceManager;
    public boolean isLogout = false;
    private VolleyApplication volleyApp;
    private static App context;
    public final String TAG = getClass().getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        volleyApp = new VolleyApplication(getApplicationContext());
        preferenceManager = new SharedPreferenceManager(getApplicationContext());
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
    }

    public void subscribeToTopic(String topic) {
        topic = topic.replace("@", "_");
        FirebaseMessaging.getInstance().subscribeToTopic(topic);
    }

    public void unsubscribeFromTopic(String topic){
        topic = topic.replace("@", "_");
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
    }

    public VolleyApplication getVolleyApp(){
        if (volleyApp == null) {
            volleyApp = new VolleyApplication(getApplicationContext());
        }
        return volleyApp;
    }

    public SharedPreferenceManager getPreferenceManager(){
        if (preferenceManager == null) {
            preferenceManager = new SharedPreferenceManager(getApplicationContext());
        }
        return preferenceManager;
    }

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static App getInstance(){
        // Returns null if called before onCreate has assigned the field.
        return context;
    }

}
