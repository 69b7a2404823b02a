/*
 * Shows a paged list of job postings fetched with Volley POST requests, plus search,
 * pull-to-refresh and a cached fallback. getJobs sends the id of the last loaded job as last_id,
 * parseResponseData appends the returned page to jobsData, and a scroll listener asks for the next
 * page when the last row is fully visible. The isLoading and stopScrollListener flags are shared
 * by the listener, the callbacks and the refresh handler: one blocks a second page request while
 * one is pending, the other ends paging after an empty page. Each non-empty result is saved
 * through the app's SharedPreferences helper so timeouts or missing network can show it; searches
 * change what is displayed without touching jobsData.
 */
package com.zalvanex.line.ui.show;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.zalvanex.line.R;
import com.zalvanex.line.adapters.ShowJobsAdapter;
import com.zalvanex.line.constants.ApiErrorCode;
import com.zalvanex.line.constants.ErrorCode;
import com.zalvanex.line.controller.SaveSetting;
import com.zalvanex.line.controller.SharedPreferences;
import com.zalvanex.line.databinding.ActivityShowBinding;
import com.zalvanex.line.helper.Function;
import com.zalvanex.line.models.JobsData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowJobsActivity extends AppCompatActivity {

    private ActivityShowBinding binding;

    /**
     * Holds the main list and acts as the paging cursor, since its last element's job id becomes
     * last_id. Refresh, retry and offline loading replace the reference, so code must read the
     * field rather than keep a copy.
     */
    private ArrayList<JobsData> jobsData = new ArrayList<>();
    /**
     * Set once the server returns an empty page, which ends paging until a refresh resets it.
     */
    private boolean stopScrollListener = false;
    private ShowJobsAdapter adapter;
    /**
     * True while a next-page request from the scroll listener is pending; parseResponseData reads
     * it to choose between appending to the current adapter and building a new one, and the
     * getJobs callbacks clear it.
     */
    private boolean isLoading = false;
    /**
     * One queue per activity; onDestroy stops it and pull-to-refresh cancels everything on it,
     * search requests included.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(ShowJobsActivity.this, R.layout.activity_show);
        requestQueue = Volley.newRequestQueue(ShowJobsActivity.this);
        initToolBar();
        initView();
        // Show loading view
        Function.setViewVisible(binding.progressFirst);
        // Get Jobs
        getJobs();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatchers so nothing further is sent once the activity is destroyed.
        requestQueue.stop();
    }

    private void initView() {
        binding.swipeToRefresh.setOnRefreshListener(() -> {
            // The old list is emptied and the adapter told first so the screen clears at once,
            // then a fresh list replaces the field so the next request asks for the first page
            // with last_id 0.
            jobsData.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            jobsData = new ArrayList<>();
            // A page still on its way belongs to the old list, and paging starts over once the
            // first page is back.
            requestQueue.cancelAll(request -> true);
            binding.recyclerView.clearOnScrollListeners();
            // With isLoading false the first response goes through the rebuild branch of
            // parseResponseData rather than the append branch.
            isLoading = false;
            stopScrollListener = false;
            // Start get Jobs
            getJobs();
        });
    }

    private void initToolBar() {
        // The toolbar from the included app bar becomes the action bar, which onCreateOptionsMenu
        // later fills with the search menu.
        setSupportActionBar(binding.appBar.mToolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setTitle(getString(R.string.jobs));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // The up arrow simply finishes this activity.
        binding.appBar.mToolbar.setNavigationOnClickListener((view) -> finish());
    }

    private void getJobs() {

        String url = SaveSetting.ServerURL + "getJobs";
        if (Function.isNetworkAvailable()) {
            // Volley delivers both callbacks on the main thread, so they can update views and the
            // shared flags without locking.
            StringRequest request = new StringRequest(StringRequest.Method.POST, url, response -> {

                // Hide Refresh
                if (binding.swipeToRefresh.isRefreshing()) {
                    binding.swipeToRefresh.setRefreshing(false);
                }
                // Hide loading view
                Function.setViewGone(binding.progressFirst);
                Function.setViewGone(binding.progressGetMore);

                Log.i("Response :", response);
                // Parse Data
                parseResponseData(response);
                // Cleared only after parsing, because parseResponseData reads isLoading to decide
                // whether this was a next-page load.
                isLoading = false;
            }, error -> {
                Log.i("ResponseERROE :", error.toString());

                if (binding.swipeToRefresh.isRefreshing()) {
                    binding.swipeToRefresh.setRefreshing(false);
                }
                Function.setViewGone(binding.progressFirst);
                Function.setViewGone(binding.progressGetMore);
                isLoading = false;

                // Timeouts and missing network fall back to the cached list; any other Volley
                // error only shows its error code in a snackbar and leaves the list as it is.
                if (Function.checkErrorType(error).equals(ErrorCode.CONNECTION_TIMEOUT) || Function.checkErrorType(error).equals(ErrorCode.IS_NOT_NETWORK)) {
                    setOfflineMode();
                } else {
                    Function.showSnackBar(
                            ShowJobsActivity.this,
                            binding.progressFirst,
                            getString(R.string.error, Function.checkErrorType(error)));
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    // Volley calls getParams when it builds the request body, so the id comes from
                    // jobsData as it stands then. Example: with 20 jobs loaded and the last job_id
                    // 57, the body carries last_id=57; with an empty list it carries 0, meaning
                    // the first page.
                    if (jobsData.size() > 0) {
                        params.put("last_id", jobsData.get(jobsData.size() - 1).getJob_id());
                    } else {
                        params.put("last_id", "0");
                    }
                    return params;
                }
            };
            // Disable cache
            request.setShouldCache(false);
            // Set time limited to receiving data
            request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queue to run Request
            requestQueue.add(request);
        } else {

            // Hide Refresh
            if (binding.swipeToRefresh.isRefreshing()) {
                binding.swipeToRefresh.setRefreshing(false);
            }
            // Hide loading view
            Function.setViewGone(binding.progressFirst);
            Function.setViewGone(binding.progressGetMore);
            // Without network no request is made and the cached list, if any, is shown straight
            // away.
            setOfflineMode();
        }
    }

    /**
     * Runs a one-shot server search whose results replace what the RecyclerView shows but not
     * jobsData, so closing the search view can bring the full list back.
     */
    private void getSearch(String query) {

        // Show loading view
        Function.setViewVisible(binding.progressFirst);

        String url = SaveSetting.ServerURL + "searchJobs";
        if (Function.isNetworkAvailable()) {
            StringRequest request = new StringRequest(StringRequest.Method.POST, url, response -> {
                // Hide loading view
                Function.setViewGone(binding.progressFirst);

                Log.i("Response :", response);
                // Parse Data
                parseSearchResponseData(response);
            }, error -> {
                Log.i("ResponseERROE :", error.toString());

                Function.setViewGone(binding.progressFirst);

                // Unlike getJobs, a search that times out or finds no network shows the retry
                // dialog instead of cached jobs, and that dialog's retry reloads the main list,
                // not the search.
                if (Function.checkErrorType(error).equals(ErrorCode.CONNECTION_TIMEOUT) || Function.checkErrorType(error).equals(ErrorCode.IS_NOT_NETWORK)) {
                    showTryAgainMessage();
                } else {
                    Function.showSnackBar(
                            ShowJobsActivity.this,
                            binding.progressFirst,
                            getString(R.string.error, Function.checkErrorType(error)));
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    // The query goes out exactly as typed; the submit handler only drops empty
                    // strings.
                    params.put("query", query);
                    return params;
                }
            };
            // Disable cache
            request.setShouldCache(false);
            // Set time limited to receiving data
            request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queue to run Request
            requestQueue.add(request);
        } else {

            // Hide loading view
            Function.setViewGone(binding.progressFirst);
            // Show Try Again Message
            showTryAgainMessage();
        }
    }

    /**
     * Reads a getJobs response, appends each job of the page to jobsData, ends paging on an empty
     * page, then either refreshes the existing adapter or builds a new one. A status code matching
     * none of the branches shows nothing.
     */
    private void parseResponseData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("status_code") == ApiErrorCode.STATUS_OK) {
                // Read the jobs list
                JSONArray jsonArray = jsonObject.getJSONArray("jobs");
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        // getString throws if any of the seven fields is missing, which lands in
                        // the parse-error catch; jobs appended before the failing item stay in
                        // jobsData.
                        jobsData.add(new JobsData(
                                obj.getString("job_id"),
                                obj.getString("job_title"),
                                obj.getString("job_info"),
                                obj.getString("job_phone"),
                                obj.getString("job_email"),
                                obj.getString("job_link"),
                                obj.getString("job_date")));
                    }
                } else {
                    // Disable ScrollListener
                    stopScrollListener = true;
                }
                // Worked case: a first page of 10 jobs arrives with isLoading false, so the list
                // is saved and a new adapter with the scroll listener is built. Scrolling to row 9
                // sets isLoading, the next 10 jobs make 20, and only notifyDataSetChanged runs. A
                // later empty page sets stopScrollListener, leaves 20 jobs and refreshes once
                // more.
                if (jobsData.size() > 0) {
                    if (isLoading) {
                        adapter.notifyDataSetChanged();
                        isLoading = false;
                        // The cache is rewritten with the whole list after each response that
                        // leaves it non-empty, so offline mode shows everything loaded so far.
                        saveOfflineMode();
                    } else {
                        // Save offline mode
                        saveOfflineMode();
                        // set Recycler View
                        setRecyclerView(jobsData, true);
                    }
                } else {
                    // Reached only when the list is still empty after this response, such as a
                    // first page with no jobs.
                    Function.showSnackBar(
                            ShowJobsActivity.this,
                            binding.progressGetMore,
                            getString(R.string.there_is_no_data));
                }
            } else if (jsonObject.getInt("status_code") == ApiErrorCode.STATUS_NOT_HAVE_PERMISSION || jsonObject.getInt("status_code") == ApiErrorCode.STATUS_NOT_ACCEPTABLE) {
                // Both permission-type status codes lead to the same NOT_HAVE_PERMISSION message.
                Function.showSnackBar(
                        ShowJobsActivity.this,
                        binding.progressGetMore,
                        getString(R.string.error, ErrorCode.NOT_HAVE_PERMISSION));
            } else if (jsonObject.getInt("status_code") == ApiErrorCode.STATUS_FAILED_GET_DATA) {
                Function.showSnackBar(
                        ShowJobsActivity.this,
                        binding.progressGetMore,
                        getString(R.string.error, ErrorCode.DATA_BASE_ERROR));
            }
        } catch (JSONException e) {
            Log.i("JSONExceptionRequest :", e.toString());

            Function.showSnackBar(
                    ShowJobsActivity.this,
                    binding.progressGetMore,
                    getString(R.string.error, ErrorCode.PARSE_DATA_ERROR));
        }
    }

    /**
     * Same parsing as parseResponseData but into a fresh local list, so jobsData, the cache and
     * the paging cursor are untouched by a search.
     */
    private void parseSearchResponseData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("status_code") == ApiErrorCode.STATUS_OK) {
                ArrayList<JobsData> jobsDataSearch = new ArrayList<>();
                // Read the jobs list
                JSONArray jsonArray = jsonObject.getJSONArray("jobs");
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        jobsDataSearch.add(new JobsData(
                                obj.getString("job_id"),
                                obj.getString("job_title"),
                                obj.getString("job_info"),
                                obj.getString("job_phone"),
                                obj.getString("job_email"),
                                obj.getString("job_link"),
                                obj.getString("job_date")));
                    }
                }
                // Search results are shown with the scroll listener off, so scrolling them never
                // calls getJobs.
                if (jobsDataSearch.size() > 0) {
                    // set Recycler View
                    setRecyclerView(jobsDataSearch, false);
                } else {
                    Function.showSnackBar(
                            ShowJobsActivity.this,
                            binding.progressGetMore,
                            getString(R.string.there_is_no_data_search));
                }
            } else if (jsonObject.getInt("status_code") == ApiErrorCode.STATUS_NOT_HAVE_PERMISSION || jsonObject.getInt("status_code") == ApiErrorCode.STATUS_NOT_ACCEPTABLE) {
                Function.showSnackBar(
                        ShowJobsActivity.this,
                        binding.progressGetMore,
                        getString(R.string.error, ErrorCode.NOT_HAVE_PERMISSION));
            } else if (jsonObject.getInt("status_code") == ApiErrorCode.STATUS_FAILED_GET_DATA) {
                Function.showSnackBar(
                        ShowJobsActivity.this,
                        binding.progressGetMore,
                        getString(R.string.error, ErrorCode.DATA_BASE_ERROR));
            }
        } catch (JSONException e) {
            Log.i("JSONExceptionRequest :", e.toString());

            Function.showSnackBar(
                    ShowJobsActivity.this,
                    binding.progressGetMore,
                    getString(R.string.error, ErrorCode.PARSE_DATA_ERROR));
        }
    }

    /**
     * Builds a new LinearLayoutManager and adapter over the given list, which may be jobsData or a
     * search result, and replaces any scroll listener.
     */
    private void setRecyclerView(ArrayList<JobsData> jobsData, boolean enableScrollListener) {

        binding.recyclerView.removeAllViews();
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(ShowJobsActivity.this));
        adapter = new ShowJobsAdapter(ShowJobsActivity.this, jobsData);
        // Set Adapter
        binding.recyclerView.setAdapter(adapter);
        // Clearing before adding keeps at most one paging listener on the view however often the
        // list is rebuilt.
        binding.recyclerView.clearOnScrollListeners();

        if (enableScrollListener) {
            initScrollListener();
        }
    }

    private void initScrollListener() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Checks run in order: paging not ended, network present, no page pending, and the
                // last fully visible row is the last item of jobsData. Example: with 20 jobs,
                // position 19 fully on screen triggers the next request.
                if (!stopScrollListener) {
                    if (Function.isNetworkAvailable()) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        if (!isLoading) {
                            if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == jobsData.size() - 1) {
                                // Last Item
                                Function.setViewVisible(binding.progressGetMore);
                                getJobs();
                                // Setting the flag just after queueing is enough, because the
                                // response is posted to the main thread and cannot run before this
                                // scroll callback returns.
                                isLoading = true;
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);
        MenuItem searchItem = menu.findItem(R.id.app_bar_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint(getString(R.string.search_jobs));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Clearing focus takes the cursor out of the field after submit; returning false
                // leaves the SearchView's default submit handling in place.
                searchView.clearFocus();
                if (!s.isEmpty()) {
                    getSearch(s);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });
        searchView.setOnCloseListener(() -> {
            // Closing the search puts back the full jobsData list with paging; returning false
            // keeps the default close behaviour.
            setRecyclerView(jobsData, true);
            return false;
        });

        return super.onCreateOptionsMenu(menu);
    }

    private void saveOfflineMode() {
        // Stores the whole current list under the key jobs, the same key setOfflineMode reads.
        SharedPreferences.getInstance(ShowJobsActivity.this).SaveData(jobsData, "jobs");
    }

    private void setOfflineMode() {
        // The cached list replaces jobsData, so after an offline load the scroll listener and
        // last_id carry on from the last cached job.
        jobsData = SharedPreferences.getInstance(ShowJobsActivity.this).LoadJobsData("jobs");
        if (jobsData != null) {
            if (jobsData.size() > 0) {
                setRecyclerView(jobsData, true);
            } else {
                // An empty cache is treated like no cache: both lead to the retry dialog.
                showTryAgainMessage();
            }
        } else {
            // Show alert message
            showTryAgainMessage();
        }
    }

    private void showTryAgainMessage() {
        // No dialog is built once the activity is finishing, since a dialog needs a live window.
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ShowJobsActivity.this);
            builder.setTitle(getString(R.string.internetError));
            builder.setIcon(R.drawable.ic_no_network);
            // Not cancelable, so the user has to choose retry or exit.
            builder.setCancelable(false);
            // Add the buttons.
            builder.setPositiveButton(getString(R.string.replay), (dialog, id) -> {
                Function.setViewVisible(binding.progressFirst);
                // Retry starts from an empty list, so the request asks for the first page with
                // last_id 0.
                jobsData = new ArrayList<>();
                getJobs();
            });
            builder.setNeutralButton(getString(R.string.exit), (dialog, whichButton) -> finish());
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }
}
