/*
 * Reads and writes booleans and strings in one private SharedPreferences file whose name is the
 * package name followed by SP_PPMO, reopening that file on each call. The setters and
 * resetEverything save with commit, which writes synchronously and returns whether the write
 * succeeded.
 */
package com.evremex.ppmo.tender;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceManager {

    /**
     * Key constants stored in the same preferences file as any other key passed to these methods.
     */
    public static String KEY_LOGGED_IN = "SP_KEY_LOGGED_IN_USER";
    public static String KEY_USER_JSON = "SP_KEY_USER_JSON";

    Context context;

    /**
     * Instantiates a new Shared preference manager.
     *
     * @param context the context
     */
    public SharedPreferenceManager(Context context){
        this.context = context;
    }

    public boolean getBoolean(String KEY, boolean defaultValue){
        // For a package name of a.b the file is a.bSP_PPMO; every method here builds the same
        // name, so changing it in only one place would split the data across two files.
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName()+"SP_PPMO",Context.MODE_PRIVATE);
        return preferences.getBoolean(KEY,defaultValue);
    }

    public boolean setBoolean(String KEY, boolean value){
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName()+"SP_PPMO",Context.MODE_PRIVATE);
        SharedPreferences.Editor preferenceEditor = preferences.edit();
        preferenceEditor.putBoolean(KEY, value);
        return preferenceEditor.commit();
    }

    public String getString(String KEY, String defaultValue){
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName()+"SP_PPMO",Context.MODE_PRIVATE);
        return preferences.getString(KEY,defaultValue);
    }

    public boolean setString(String KEY, String value){
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName()+"SP_PPMO",Context.MODE_PRIVATE);
        SharedPreferences.Editor preferenceEditor = preferences.edit();
        preferenceEditor.putString(KEY, value);
        return preferenceEditor.commit();
    }

    /**
     * Clears every key in that file, KEY_LOGGED_IN and KEY_USER_JSON included, in one commit.
     */
    public boolean resetEverything(){
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName()+"SP_PPMO",Context.MODE_PRIVATE);
        SharedPreferences.Editor preferenceEditor = preferences.edit();
        preferenceEditor.clear();
        return preferenceEditor.commit();
    }
}
