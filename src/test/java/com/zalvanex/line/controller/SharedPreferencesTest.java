/*
 * Checks the app's list cache round trip. A jobs list saved under a key loads back with every
 * field intact, including the literal text "null" and an empty link. A key never saved and a key
 * holding an empty list both load as null.
 */
package com.zalvanex.line.controller;

import com.zalvanex.line.Screens;
import com.zalvanex.line.models.JobsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesTest {

    @Test
    public void aSavedListLoadsBackAsItsTypeAndAnUnknownKeyOrEmptyListAsNull() throws Exception {
        // The base app state is reset first, so a cache written by an earlier test cannot decide
        // the unknown-key check.
        Screens.freshApp();
        SharedPreferences cache = SharedPreferences.getInstance(RuntimeEnvironment.getApplication());
        ArrayList<JobsData> jobs = new ArrayList<>();
        jobs.add(new JobsData("4", "Pharmacist", "Full time", "+15550100030", "null", "", "2024-01-02"));
        cache.SaveData(jobs, "jobs");

        ArrayList<JobsData> loaded = cache.LoadJobsData("jobs");
        assertEquals(1, loaded.size());
        JobsData job = loaded.get(0);
        assertEquals("4", job.getJob_id());
        assertEquals("Pharmacist", job.getJob_title());
        assertEquals("Full time", job.getJob_info());
        assertEquals("+15550100030", job.getJob_phone());
        // The literal string "null" is stored and read back as text; it is not turned into a Java
        // null.
        assertEquals("null", job.getJob_email());
        assertEquals("", job.getJob_link());
        assertEquals("2024-01-02", job.getJob_date());

        assertNull(cache.LoadJobsData("tutorial"));
        // Saving an empty list replaces the earlier entry, and the loader then reports null rather
        // than an empty list, so callers must treat both cases alike.
        cache.SaveData(new ArrayList<>(), "jobs");
        assertNull(cache.LoadJobsData("jobs"));
    }
}
