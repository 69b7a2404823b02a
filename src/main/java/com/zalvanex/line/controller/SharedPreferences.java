/*
 * Persists lists of content items as JSON strings in one private preference file and reads them
 * back as typed lists. getInstance builds a single shared object on first use; SaveData serializes
 * any list with Gson under a caller-supplied key, and each Load method reads that key and
 * deserializes it with a TypeToken for its own element type. Every Load method returns null both
 * when nothing is stored and when the stored list is empty, so callers test for null, not size.
 * Saving and loading must use the same key and element type for the round trip to work.
 */
package com.zalvanex.line.controller;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvanex.line.constants.AppKey;
import com.zalvanex.line.models.JobsData;
import com.zalvanex.line.models.LibraryData;
import com.zalvanex.line.models.MagazineData;
import com.zalvanex.line.models.MedicinesData;
import com.zalvanex.line.models.NewsData;
import com.zalvanex.line.models.TutorialData;

import java.util.ArrayList;

public class SharedPreferences {


    /**
     * Platform preference store opened once in the constructor and used by every read and write.
     */
    private android.content.SharedPreferences sharedPreferences;
    private Context context;
    /**
     * Shared object returned by getInstance; null until the first call.
     */
    private static SharedPreferences instance;

    private static final String MyPREFERENCES = "MyPrf";

    /**
     * Private so getInstance is the only way to build one.
     */
    private SharedPreferences(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Only the Context passed on the first call is used; later calls return the same object and
     * ignore their argument.
     */
    public static SharedPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferences(context);
        }
        return instance;
    }

    /**
     * Takes a raw ArrayList, so any element type is accepted and written as a JSON array; apply()
     * updates the in-memory values at once and writes to disk in the background.
     */
    public void SaveData(ArrayList arrayList, String key) {
        android.content.SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String value = gson.toJson(arrayList);
        editor.putString(key, value);
        editor.apply();
    }


    /**
     * Absent key yields the "0" default and so null; stored "[]" parses to a list of size 0, which
     * also yields null; anything else returns the parsed list.
     */
    public ArrayList<MagazineData> LoadMagazineData(String key) {
        Gson gson = new Gson();
        String value = sharedPreferences.getString(key, AppKey.DEFAULT_VALUE);
        if (!value.equals(AppKey.DEFAULT_VALUE)) {
            // The anonymous TypeToken subclass keeps the generic element type that erasure would
            // drop, so Gson builds MagazineData objects instead of generic maps.
            java.lang.reflect.Type type = new TypeToken<ArrayList<MagazineData>>() {
            }.getType();
            ArrayList<MagazineData> arrayList = gson.fromJson(value, type);
            if (arrayList.size() > 0) {
                return arrayList;
            }
        }
        return null;
    }

    /**
     * Same steps as LoadMagazineData with MedicinesData elements.
     */
    public ArrayList<MedicinesData> LoadMedicinesData(String key) {
        Gson gson = new Gson();
        String value = sharedPreferences.getString(key, AppKey.DEFAULT_VALUE);
        if (!value.equals(AppKey.DEFAULT_VALUE)) {
            java.lang.reflect.Type type = new TypeToken<ArrayList<MedicinesData>>() {
            }.getType();
            ArrayList<MedicinesData> arrayList = gson.fromJson(value, type);
            if (arrayList.size() > 0) {
                return arrayList;
            }
        }
        return null;
    }

    /**
     * Same steps as LoadMagazineData with LibraryData elements.
     */
    public ArrayList<LibraryData> LoadLibraryData(String key) {
        Gson gson = new Gson();
        String value = sharedPreferences.getString(key, AppKey.DEFAULT_VALUE);
        if (!value.equals(AppKey.DEFAULT_VALUE)) {
            java.lang.reflect.Type type = new TypeToken<ArrayList<LibraryData>>() {
            }.getType();
            ArrayList<LibraryData> arrayList = gson.fromJson(value, type);
            if (arrayList.size() > 0) {
                return arrayList;
            }
        }
        return null;
    }

    /**
     * Same steps as LoadMagazineData with NewsData elements.
     */
    public ArrayList<NewsData> LoadNewsData(String key) {
        Gson gson = new Gson();
        String value = sharedPreferences.getString(key, AppKey.DEFAULT_VALUE);
        if (!value.equals(AppKey.DEFAULT_VALUE)) {
            java.lang.reflect.Type type = new TypeToken<ArrayList<NewsData>>() {
            }.getType();
            ArrayList<NewsData> arrayList = gson.fromJson(value, type);
            if (arrayList.size() > 0) {
                return arrayList;
            }
        }
        return null;
    }

    /**
     * Same steps as LoadMagazineData with JobsData elements.
     */
    public ArrayList<JobsData> LoadJobsData(String key) {
        Gson gson = new Gson();
        String value = sharedPreferences.getString(key, AppKey.DEFAULT_VALUE);
        if (!value.equals(AppKey.DEFAULT_VALUE)) {
            java.lang.reflect.Type type = new TypeToken<ArrayList<JobsData>>() {
            }.getType();
            ArrayList<JobsData> arrayList = gson.fromJson(value, type);
            if (arrayList.size() > 0) {
                return arrayList;
            }
        }
        return null;
    }

    /**
     * Same steps as LoadMagazineData with TutorialData elements.
     */
    public ArrayList<TutorialData> LoadTutorialData(String key) {
        Gson gson = new Gson();
        String value = sharedPreferences.getString(key, AppKey.DEFAULT_VALUE);
        if (!value.equals(AppKey.DEFAULT_VALUE)) {
            java.lang.reflect.Type type = new TypeToken<ArrayList<TutorialData>>() {
            }.getType();
            ArrayList<TutorialData> arrayList = gson.fromJson(value, type);
            if (arrayList.size() > 0) {
                return arrayList;
            }
        }
        return null;
    }

    /**
     * After removal, getString falls back to the default, so a Load for this key returns null.
     */
    private void deleteKey(String key) {
        android.content.SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);
        editor.apply();
    }
}
