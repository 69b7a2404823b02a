/*
 * Lists tutorials in pages fetched by POST. Each request sends the tut_id of the last item held as
 * last_id, or "0" for the first page. The first page builds the adapter and attaches a scroll
 * listener; reaching the last row fetches the next page, which is appended to the same list, until
 * an empty page sets stopScrollListener. isLoading ties each scroll request to its reply so that
 * one page is in flight at a time, and pull to refresh resets the list, both flags and the queue
 * before starting over. Each non-empty result is saved to SharedPreferences and loaded back when
 * the network is missing or times out. Searches use a separate endpoint and show their results
 * without paging until the search view closes.
 */
package com.zalvanex.line.ui.show;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.SearchView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.zalvanex.line.R;
import com.zalvanex.line.adapters.ShowTutorialAdapter;
import com.zalvanex.line.constants.ApiErrorCode;
import com.zalvanex.line.constants.ErrorCode;
import com.zalvanex.line.controller.SaveSetting;
import com.zalvanex.line.controller.SharedPreferences;
import com.zalvanex.line.databinding.ActivityShowBinding;
import com.zalvanex.line.helper.Function;
import com.zalvanex.line.models.TutorialData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowTutorialActivity extends AppCompatActivity {

    private ActivityShowBinding binding;
    private ShowTutorialAdapter adapter;
    /**
     * Every page fetched so far, in server order. Its last item's tut_id is the paging cursor, and
     * the adapter built from it shares this same list object.
     */
    private ArrayList<TutorialData> tutorialData = new ArrayList<>();
    /**
     * Set once a page comes back empty, which stops further paging. Pull to refresh sets it back to
     * false and turns paging back on.
     */
    private boolean stopScrollListener = false;
    /**
     * True from the moment a scroll sends a page request until its reply or error arrives. It
     * blocks further scroll requests and tells parseResponseData to append instead of rebuilding.
     */
    private boolean isLoading = false;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show);
        requestQueue = Volley.newRequestQueue(ShowTutorialActivity.this);
        initToolBar();
        initView();
        // The list is empty at this point, so the first page is requested with last_id "0".
        Function.setViewVisible(binding.progressFirst);
        getTutorial();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatchers, so requests still waiting are not sent once the screen is
        // gone.
        requestQueue.stop();
    }

    private void initView() {
        binding.swipeToRefresh.setOnRefreshListener(() -> {
            // The old list is cleared before it is replaced because the current adapter still
            // holds that object, so notifying empties the screen at once.
            tutorialData.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // A new list for the fresh fetch, so getParams sends last_id "0".
            tutorialData = new ArrayList<>();
            // A page still on its way belongs to the old list, and paging starts over once the
            // first page is back.
            requestQueue.cancelAll(request -> true);
            // Drops the old paging listener. setRecyclerView attaches a new one when the first
            // page arrives.
            binding.recyclerView.clearOnScrollListeners();
            isLoading = false;
            stopScrollListener = false;
            getTutorial();
        });
    }

    //set the Toolbar
    private void initToolBar() {
        setSupportActionBar(binding.appBar.mToolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.tutorial));
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        binding.appBar.mToolbar.setNavigationOnClickListener(view -> finish());
    }

    //Connection to get tutorial data
    private void getTutorial() {
        String URL = SaveSetting.ServerURL + "getTutorial";
        if (Function.isNetworkAvailable()) {
            StringRequest request = new StringRequest(Request.Method.POST, URL, response -> {
                // Ends a pull-to-refresh spinner if this reply answers one.
                if (binding.swipeToRefresh.isRefreshing())
                    binding.swipeToRefresh.setRefreshing(false);
                Function.setViewGone(binding.progressFirst);
                Function.setViewGone(binding.progressGetMore);
                Log.i("Response :", response);
                // isLoading is cleared only after parsing, because parseResponseData reads it to
                // choose between appending and building a new adapter.
                parseResponseData(response);
                isLoading = false;
            }, error -> {
                Log.i("ResponseERROE :", error.toString());
                if (binding.swipeToRefresh.isRefreshing())
                    binding.swipeToRefresh.setRefreshing(false);
                Function.setViewGone(binding.progressFirst);
                Function.setViewGone(binding.progressGetMore);
                isLoading = false;
                // A timeout or lost connection falls back to the saved list. Other errors only
                // show a snackbar and keep what is on screen.
                if (Function.checkErrorType(error).equals(ErrorCode.CONNECTION_TIMEOUT) || Function.checkErrorType(error).equals(ErrorCode.IS_NOT_NETWORK)) {
                    setOfflineMode();
                } else {
                    Function.showSnackBar(ShowTutorialActivity.this, binding.progressFirst, getString(R.string.error, Function.checkErrorType(error)));
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> parameter = new HashMap<>();
                    // Read when the request is sent. Example: with 10 items loaded, last_id is the
                    // tut_id at index 9; with none, it is "0".
                    if (tutorialData.size() > 0)
                        parameter.put("last_id", tutorialData.get(tutorialData.size() - 1).getTut_id());
                    else
                        parameter.put("last_id", "0");
                    return parameter;
                }
            };
            // No caching, so each page is fetched fresh. The retry policy has a zero initial
            // timeout with Volley's default retries and backoff.
            request.setShouldCache(false);
            request.setRetryPolicy(new DefaultRetryPolicy(
                    0,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(request);
        } else {
            if (binding.swipeToRefresh.isRefreshing())
                binding.swipeToRefresh.setRefreshing(false);
            Function.setViewGone(binding.progressFirst);
            Function.setViewGone(binding.progressGetMore);
            // With no network, the saved list stands in for the server reply.
            setOfflineMode();
        }
    }


    //Connection to get search query Data
    private void getSearch(String query) {
        // Search handles only the first progress bar and never touches isLoading or the refresh
        // spinner.
        Function.setViewVisible(binding.progressFirst);
        String URL = SaveSetting.ServerURL + "searchTutorial";
        if (Function.isNetworkAvailable()) {
            StringRequest request = new StringRequest(Request.Method.POST, URL, response -> {
                Function.setViewGone(binding.progressFirst);
                Log.i("Response :", response);
                parseSearchResponseData(response);
            }, error -> {
                Log.i("ResponseERROE :", error.toString());
                Function.setViewGone(binding.progressFirst);
                if (Function.checkErrorType(error).equals(ErrorCode.CONNECTION_TIMEOUT) || Function.checkErrorType(error).equals(ErrorCode.IS_NOT_NETWORK)) {
                    // A failed search opens the retry dialog, whose Replay reloads the tutorial
                    // list from the start rather than repeating the search.
                    showTryAgainMessage();
                } else {
                    Function.showSnackBar(ShowTutorialActivity.this, binding.progressFirst, getString(R.string.error, Function.checkErrorType(error)));
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> parameter = new HashMap<>();
                    // The submitted text is sent unchanged under query. onQueryTextSubmit calls
                    // this only for non-empty text.
                    parameter.put("query", query);
                    return parameter;
                }
            };
            request.setShouldCache(false);
            request.setRetryPolicy(new DefaultRetryPolicy(
                    0,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(request);
        } else {
            Function.setViewGone(binding.progressFirst);
            showTryAgainMessage();
        }
    }

    //Parsing data from server
    private void parseResponseData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("status_code") == ApiErrorCode.STATUS_OK) {
                // Items from this page are appended to tutorialData, so the list grows by one page
                // with each reply.
                JSONArray jsonArray = jsonObject.getJSONArray("tutorial");
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json = jsonArray.getJSONObject(i);
                        // Each item needs all five keys. One missing key throws JSONException, and
                        // the page ends in the "4" snackbar; items read before it stay appended.
                        tutorialData.add(new TutorialData(
                                json.getString("tut_id"),
                                json.getString("tut_name"),
                                json.getString("tut_info"),
                                json.getString("tot_link"),
                                json.getString("tut_date")
                        ));
                    }
                } else {
                    // An empty page ends paging, but the check below still runs on the list
                    // already held.
                    stopScrollListener = true;
                }
                // The branch depends on who asked. A scroll request (isLoading true) only notifies
                // the existing adapter, which shares tutorialData; the first page or a refresh
                // builds a new adapter with paging. In both cases the whole list is saved.
                if (tutorialData.size() > 0) {
                    if (isLoading) {
                        adapter.notifyDataSetChanged();
                        isLoading = false;
                        saveOfflineMode();
                    } else {
                        saveOfflineMode();
                        setRecyclerView(tutorialData, true);
                    }
                } else {
                    // Reached only when neither this page nor any earlier one had items.
                    Function.showSnackBar(ShowTutorialActivity.this, binding.progressGetMore, getString(R.string.there_is_no_data));
                }
            } else if (jsonObject.getInt("status_code") == ApiErrorCode.STATUS_NOT_HAVE_PERMISSION || jsonObject.getInt("status_code") == ApiErrorCode.STATUS_NOT_ACCEPTABLE) {
                Function.showSnackBar(ShowTutorialActivity.this, binding.progressGetMore, getString(R.string.error, ErrorCode.NOT_HAVE_PERMISSION));
            } else if (jsonObject.getInt("status_code") == ApiErrorCode.STATUS_FAILED_GET_DATA) {
                Function.showSnackBar(ShowTutorialActivity.this, binding.progressGetMore, getString(R.string.error, ErrorCode.DATA_BASE_ERROR));
            }
        } catch (JSONException e) {
            Log.i("JSONExceptionRequest :", e.toString());
            Function.showSnackBar(ShowTutorialActivity.this, binding.progressGetMore, getString(R.string.error, ErrorCode.PARSE_DATA_ERROR));
        }
    }

    //Parsing Search query data from server
    private void parseSearchResponseData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("status_code") == ApiErrorCode.STATUS_OK) {
                // Results go into their own list, so tutorialData and its paging cursor stay
                // untouched.
                ArrayList<TutorialData> searchData = new ArrayList<>();
                JSONArray jsonArray = jsonObject.getJSONArray("tutorial");
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json = jsonArray.getJSONObject(i);
                        searchData.add(new TutorialData(
                                json.getString("tut_id"),
                                json.getString("tut_name"),
                                json.getString("tut_info"),
                                json.getString("tot_link"),
                                json.getString("tut_date")
                        ));
                    }
                }
                if (searchData.size() > 0) {
                    // No scroll listener is attached for results, so reaching the end of a search
                    // list fetches nothing more.
                    setRecyclerView(searchData, false);
                } else {
                    Function.showSnackBar(ShowTutorialActivity.this, binding.progressGetMore, getString(R.string.there_is_no_data_search));
                }
            } else if (jsonObject.getInt("status_code") == ApiErrorCode.STATUS_NOT_HAVE_PERMISSION || jsonObject.getInt("status_code") == ApiErrorCode.STATUS_NOT_ACCEPTABLE) {
                Function.showSnackBar(ShowTutorialActivity.this, binding.progressGetMore, getString(R.string.error, ErrorCode.NOT_HAVE_PERMISSION));
            } else if (jsonObject.getInt("status_code") == ApiErrorCode.STATUS_FAILED_GET_DATA) {
                Function.showSnackBar(ShowTutorialActivity.this, binding.progressGetMore, getString(R.string.error, ErrorCode.DATA_BASE_ERROR));
            }
        } catch (JSONException e) {
            Log.i("JSONExceptionRequest :", e.toString());
            Function.showSnackBar(ShowTutorialActivity.this, binding.progressGetMore, getString(R.string.error, ErrorCode.PARSE_DATA_ERROR));
        }
    }

    //Display tutorial data to recyclerView
    private void setRecyclerView(ArrayList<TutorialData> tutorialData, boolean isAddScrollListener) {
        // Called for the first page, a refresh, offline data, search results and a closed search.
        // Each call makes a new layout manager and a new adapter over the list passed in.
        binding.recyclerView.removeAllViews();
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(ShowTutorialActivity.this));
        adapter = new ShowTutorialAdapter(ShowTutorialActivity.this, tutorialData);
        binding.recyclerView.setAdapter(adapter);
        // Clearing before the optional add keeps at most one paging listener attached.
        binding.recyclerView.clearOnScrollListeners();
        if (isAddScrollListener)
            initScrollListener();
    }

    //Scroll listener to get more tutorial data
    private void initScrollListener() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The checks run in order: paging not stopped, network present, no request in
                // flight, and the last fully visible row is the list's last one.
                if (!stopScrollListener) {
                    if (Function.isNetworkAvailable()) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        // Example: with 10 items, a request goes out once row 9 is fully visible.
                        if (!isLoading && linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == tutorialData.size() - 1) {
                            Function.setViewVisible(binding.progressGetMore);
                            getTutorial();
                            // getTutorial only queues the request and its reply is posted to the
                            // main thread later, so this flag is set before the reply can clear
                            // it.
                            isLoading = true;
                        }
                    }
                }
            }
        });
    }

    //inflate the menu to layout
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);
        final MenuItem item = menu.findItem(R.id.app_bar_search);
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setQueryHint(getString(R.string.search_tutorial));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Takes focus off the field. Returning false leaves the submit to SearchView's
                // default handling.
                searchView.clearFocus();
                if (!query.isEmpty()) {
                    getSearch(query);
                }
                return false;

            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        searchView.setOnCloseListener(() -> {
            // Closing the search shows tutorialData again with paging on, which still respects
            // stopScrollListener.
            setRecyclerView(tutorialData, true);
            return false;
        });
        return super.onCreateOptionsMenu(menu);
    }

    //Save and restore the tutorial list for offline mode
    private void saveOfflineMode() {
        // Writes the whole accumulated list under the key "tutorial", the same key setOfflineMode
        // reads back.
        SharedPreferences.getInstance(ShowTutorialActivity.this).SaveData(tutorialData, "tutorial");
    }

    private void setOfflineMode() {
        // The loaded list replaces tutorialData, so later pages continue from its last tut_id once
        // the network is back.
        tutorialData = SharedPreferences.getInstance(ShowTutorialActivity.this).LoadTutorialData("tutorial");
        // Null or empty saved data leaves nothing to show, so the retry dialog opens.
        if (tutorialData != null) {
            if (tutorialData.size() > 0) {
                setRecyclerView(tutorialData, true);
            } else {
                showTryAgainMessage();
            }
        } else {
            showTryAgainMessage();
        }
    }

    //if there's something wrong (error to connect)
    private void showTryAgainMessage() {
        // No dialog is built once the activity is finishing, because it could not be attached to
        // the window.
        if (!isFinishing()) {
            AlertDialog.Builder errorMessage = new AlertDialog.Builder(this);
            errorMessage.setTitle(getString(R.string.internetError));
            errorMessage.setIcon(R.drawable.ic_no_network);
            errorMessage.setCancelable(false);
            errorMessage.setPositiveButton(getString(R.string.replay), (dialogInterface, i) -> {
                Function.setViewVisible(binding.progressFirst);
                // A fresh list makes the repeated request ask for the first page with last_id "0".
                tutorialData = new ArrayList<>();
                getTutorial();
            });
            errorMessage.setNeutralButton(getString(R.string.exit), (dialogInterface, i) -> finish());
            AlertDialog dialog = errorMessage.create();
            dialog.show();
        }
    }

}
