/*
 * Shows a paged list of library entries from the server, with pull-to-refresh, a search box and a
 * fallback to a locally saved copy when the network fails. getLibrary posts the id of the last
 * entry held, or "0" for the first page, and parseResponseData appends the returned entries to
 * libraryData, which both the adapter and the scroll listener read. isLoading tells a
 * bottom-of-list page apart from a first load, and stopScrollListener ends paging after an empty
 * page; a refresh resets both. Search results go to a separate list shown without paging, so
 * closing the search brings back the full list. Each successful page saves the whole list, and
 * setOfflineMode reloads it on a timeout or when there is no network.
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
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.zalvanex.line.R;
import com.zalvanex.line.adapters.ShowLibraryAdapter;
import com.zalvanex.line.constants.ApiErrorCode;
import com.zalvanex.line.constants.ErrorCode;
import com.zalvanex.line.controller.SaveSetting;
import com.zalvanex.line.controller.SharedPreferences;
import com.zalvanex.line.databinding.ActivityShowBinding;
import com.zalvanex.line.helper.Function;
import com.zalvanex.line.models.LibraryData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowLibraryActivity extends AppCompatActivity {

    private ActivityShowBinding binding;
    /**
     * Every entry loaded so far, in order of arrival; its last entry's id is the paging cursor,
     * and the field is replaced by a new list on refresh, on retry and when the saved copy loads.
     */
    private ArrayList<LibraryData> libraryData;
    /**
     * Rebuilt on every setRecyclerView call; a bottom-of-list page only notifies it, so at that
     * point it must hold the same list object as libraryData.
     */
    private ShowLibraryAdapter adapter;
    /**
     * Set once the server returns an empty page. While it is true, until a refresh, reaching the
     * bottom of the list requests no more pages.
     */
    private boolean stopScrollListener = false;
    /**
     * True from a bottom-of-list request until its answer or error; parseResponseData reads it to
     * decide between notifying the current adapter and building a new one.
     */
    private boolean isLoading = false;
    /**
     * One Volley queue per activity; a refresh cancels everything in it and onDestroy stops it.
     */
    private RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show);

        libraryData = new ArrayList<>();
        queue = Volley.newRequestQueue(this);

        initToolBar();
        initView();

        // The first-load spinner stays until the answer, error or offline path of getLibrary hides
        // it.
        Function.setViewVisible(binding.progressFirst);
        getLibrary();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the queue halts its dispatchers, so requests still queued are not sent after
        // the activity is gone.
        queue.stop();
    }

    private void initView() {
        binding.swipeToRefresh.setOnRefreshListener(() -> {
            // Emptying the old list in place clears any adapter built on that list before the new
            // first page arrives; the fresh empty list then makes getParams send last_id "0".
            libraryData.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            libraryData = new ArrayList<>();
            // A page still on its way belongs to the old list, and paging starts over once the
            // first page is back.
            queue.cancelAll(request -> true);
            // With the paging listener gone and both flags reset, no bottom-of-list request can
            // fire against the empty list; setRecyclerView adds a listener again when the first
            // page is shown.
            binding.recyclerView.clearOnScrollListeners();
            isLoading = false;
            stopScrollListener = false;
            getLibrary();
        });
    }

    private void initToolBar() {
        setSupportActionBar(binding.appBar.mToolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setTitle(getString(R.string.library));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.appBar.mToolbar.setNavigationOnClickListener(v -> finish());
    }

    /**
     * Posts one page request, or goes straight to the saved copy when no network is reported; the
     * answer, error and offline paths each stop the refresh animation and hide both spinners.
     */
    private void getLibrary() {
        String url = SaveSetting.ServerURL + "getLibrary";
        if (Function.isNetworkAvailable()) {

            // For a scroll-triggered page isLoading is still true while parseResponseData runs,
            // which it relies on, so the flag is cleared only afterwards.
            StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
                if (binding.swipeToRefresh.isRefreshing()) {
                    binding.swipeToRefresh.setRefreshing(false);
                }
                Function.setViewGone(binding.progressFirst);
                Function.setViewGone(binding.progressGetMore);
                Log.i("Response :", response);
                parseResponseData(response);
                isLoading = false;
            }, error -> {
                Log.i("ResponseERROE :", error.toString());
                if (binding.swipeToRefresh.isRefreshing()) {
                    binding.swipeToRefresh.setRefreshing(false);
                }
                Function.setViewGone(binding.progressFirst);
                Function.setViewGone(binding.progressGetMore);
                isLoading = false;
                // Timeouts and lost connections fall back to the saved list; any other error only
                // shows its code in a snackbar and leaves the current list as it is.
                if (Function.checkErrorType(error).equals(ErrorCode.CONNECTION_TIMEOUT) || Function.checkErrorType(error).equals(ErrorCode.IS_NOT_NETWORK)) {
                    setOfflineMode();
                } else {
                    Function.showSnackBar(this, binding.progressFirst, getString(R.string.error, Function.checkErrorType(error)));
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    if (libraryData.size() > 0) {
                        params.put("last_id", libraryData.get(libraryData.size() - 1).getLib_id());
                    } else {
                        params.put("last_id", "0");
                    }
                    return params;
                }
            };
            // With the Volley cache off, every page and every refresh asks the server again.
            request.setShouldCache(false);
            request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(request);
        } else {
            if (binding.swipeToRefresh.isRefreshing()) {
                binding.swipeToRefresh.setRefreshing(false);
            }
            Function.setViewGone(binding.progressFirst);
            Function.setViewGone(binding.progressGetMore);
            setOfflineMode();
        }
    }

    /**
     * Runs one text search without touching libraryData; on a timeout, a lost connection or no
     * network it opens the retry dialog rather than loading the saved copy.
     */
    private void getSearch(String search) {
        Function.setViewVisible(binding.progressFirst);
        String url = SaveSetting.ServerURL + "searchLibrary";
        if (Function.isNetworkAvailable()) {

            StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
                Function.setViewGone(binding.progressFirst);
                Log.i("Response :", response);
                parseSearchResponseData(response);
            }, error -> {
                Log.i("ResponseERROE :", error.toString());
                Function.setViewGone(binding.progressFirst);
                if (Function.checkErrorType(error).equals(ErrorCode.CONNECTION_TIMEOUT) || Function.checkErrorType(error).equals(ErrorCode.IS_NOT_NETWORK)) {
                    showTryAgainMessage();
                } else {
                    Function.showSnackBar(this, binding.progressFirst, getString(R.string.error, Function.checkErrorType(error)));
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("query", search);
                    return params;
                }
            };
            request.setShouldCache(false);
            request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(request);
        } else {
            Function.setViewGone(binding.progressFirst);
            showTryAgainMessage();
        }
    }

    /**
     * Appends the entries of an OK response to libraryData; if any entry lacks a field,
     * JSONException stops the loop, the entries read before it stay appended, and a parse error is
     * shown.
     */
    private void parseResponseData(String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.getInt("status_code") == ApiErrorCode.STATUS_OK) {
                JSONArray response_data = object.getJSONArray("library");
                if (response_data.length() > 0) {
                    for (int i = 0; i < response_data.length(); i++) {
                        JSONObject objectData = response_data.getJSONObject(i);
                        libraryData.add(new LibraryData(objectData.getString("lib_id"),
                                objectData.getString("lib_name"),
                                objectData.getString("lib_writer"),
                                objectData.getString("lib_book_image"),
                                objectData.getString("lib_book_link"),
                                objectData.getString("lib_date")));
                    }
                } else {
                    // An empty page marks the end of paging; if the list is still empty too, as on
                    // a first load, the no-data snackbar below follows.
                    stopScrollListener = true;
                }
                if (libraryData.size() > 0) {
                    // True means this answer is a bottom-of-list page and the adapter already
                    // holds libraryData, so a notify shows the new rows; otherwise a new adapter
                    // and paging listener are set up.
                    if (isLoading) {
                        adapter.notifyDataSetChanged();
                        isLoading = false;
                        // Each save writes the whole accumulated list, so the saved copy grows
                        // with every page loaded.
                        saveOfflineMode();
                    } else {
                        saveOfflineMode();
                        setRecyclerView(libraryData, true);
                    }
                } else {
                    // Reached only when an OK answer leaves the list empty.
                    Function.showSnackBar(this, binding.progressGetMore, getString(R.string.there_is_no_data));
                }
            } else if (object.getInt("status_code") == ApiErrorCode.STATUS_NOT_HAVE_PERMISSION || object.getInt("status_code") == ApiErrorCode.STATUS_NOT_ACCEPTABLE) {
                Function.showSnackBar(this, binding.progressGetMore, getString(R.string.error, ErrorCode.NOT_HAVE_PERMISSION));
            } else if (object.getInt("status_code") == ApiErrorCode.STATUS_FAILED_GET_DATA) {
                Function.showSnackBar(this, binding.progressGetMore, getString(R.string.error, ErrorCode.DATA_BASE_ERROR));
            }
        } catch (JSONException e) {
            Log.i("JSONExceptionRequest :", e.toString());
            Function.showSnackBar(this, binding.progressGetMore, getString(R.string.error, ErrorCode.PARSE_DATA_ERROR));
        }
    }

    /**
     * A fresh list per search keeps libraryData, the paging cursor and the saved copy unchanged;
     * an empty result only shows a snackbar and leaves the current list on screen.
     */
    private void parseSearchResponseData(String response) {
        try {
            ArrayList<LibraryData> searchData = new ArrayList<>();
            JSONObject object = new JSONObject(response);
            if (object.getInt("status_code") == ApiErrorCode.STATUS_OK) {
                JSONArray response_data = object.getJSONArray("library");
                if (response_data.length() > 0) {
                    for (int i = 0; i < response_data.length(); i++) {
                        JSONObject objectData = response_data.getJSONObject(i);
                        searchData.add(new LibraryData(objectData.getString("lib_id"),
                                objectData.getString("lib_name"),
                                objectData.getString("lib_writer"),
                                objectData.getString("lib_book_image"),
                                objectData.getString("lib_book_link"),
                                objectData.getString("lib_date")));
                    }
                }
                if (searchData.size() > 0) {
                    // False adds no paging listener, so reaching the bottom of search results
                    // requests nothing.
                    setRecyclerView(searchData, false);

                } else {
                    Function.showSnackBar(this, binding.progressGetMore, getString(R.string.there_is_no_data_search));
                }
            } else if (object.getInt("status_code") == ApiErrorCode.STATUS_NOT_HAVE_PERMISSION || object.getInt("status_code") == ApiErrorCode.STATUS_NOT_ACCEPTABLE) {
                Function.showSnackBar(this, binding.progressGetMore, getString(R.string.error, ErrorCode.NOT_HAVE_PERMISSION));
            } else if (object.getInt("status_code") == ApiErrorCode.STATUS_FAILED_GET_DATA) {
                Function.showSnackBar(this, binding.progressGetMore, getString(R.string.error, ErrorCode.DATA_BASE_ERROR));
            }
        } catch (JSONException e) {
            Log.i("JSONExceptionRequest :", e.toString());
            Function.showSnackBar(this, binding.progressGetMore, getString(R.string.error, ErrorCode.PARSE_DATA_ERROR));
        }
    }

    /**
     * Binds a new adapter over the given list; scroll listeners are cleared before the optional
     * add, and initScrollListener is called only from here, so at most one paging listener exists.
     */
    private void setRecyclerView(ArrayList<LibraryData> libraryData, boolean addScrollListener) {

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.removeAllViews();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new ShowLibraryAdapter(this, libraryData);
        recyclerView.setAdapter(adapter);
        recyclerView.clearOnScrollListeners();
        if (addScrollListener) {
            initScrollListener();
        }
    }

    /**
     * Requests the next page when the last entry becomes fully visible, unless paging has ended,
     * the network is reported down or a page is already in flight.
     */
    private void initScrollListener() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (!stopScrollListener) {
                    if (Function.isNetworkAvailable()) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                        if (!isLoading) {
                            // Example: with 20 entries, a fully visible position 19 starts the
                            // request, while a last row that is only partly visible does not.
                            if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == libraryData.size() - 1) {
                                //bottom of list!
                                Function.setViewVisible(binding.progressGetMore);
                                getLibrary();
                                // Blocks further bottom-of-list requests until the page's answer
                                // or error clears it.
                                isLoading = true;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Wires the toolbar search: a non-empty submit runs getSearch, and closing the search view
     * shows the accumulated list again with paging.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);
        MenuItem item = menu.findItem(R.id.app_bar_search);
        final SearchView searchView = (SearchView) item.getActionView();
        searchView.setQueryHint(getString(R.string.search_library));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                // Empty submits are ignored; returning false leaves the SearchView's own submit
                // handling in place.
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
            // Rebinds libraryData, which a search never changes, and adds back the paging listener
            // that search results dropped; returning false keeps the SearchView's default close
            // behaviour.
            setRecyclerView(libraryData, true);
            return false;
        });

        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Stores the whole list under "library", the same key setOfflineMode reads.
     */
    private void saveOfflineMode() {
        SharedPreferences.getInstance(this).SaveData(libraryData, "library");

    }

    /**
     * Replaces libraryData with the saved copy, so later pages continue from its last id; a
     * missing or empty copy opens the retry dialog.
     */
    private void setOfflineMode() {
        libraryData = SharedPreferences.getInstance(this).LoadLibraryData("library");
        if (libraryData != null) {
            if (libraryData.size() > 0) {
                setRecyclerView(libraryData, true);
            } else {
                showTryAgainMessage();
            }
        } else {
            showTryAgainMessage();
        }
    }

    /**
     * Shows a dialog that cannot be cancelled: replay restarts from an empty list and the first
     * page, and exit closes the screen.
     */
    private void showTryAgainMessage() {
        // Skipped while the activity is finishing, so no dialog opens for a screen that is
        // closing.
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.internetError));
            builder.setIcon(R.drawable.ic_no_network);
            builder.setCancelable(false);
            builder.setPositiveButton(getString(R.string.replay), (dialog, which) -> {
                Function.setViewVisible(binding.progressFirst);
                libraryData = new ArrayList<>();
                getLibrary();
            });
            builder.setNeutralButton(getString(R.string.exit), (dialog, which) -> {
                finish();
            });
            // create alert dialog
            AlertDialog alertDialog = builder.create();
            // show it
            alertDialog.show();
        }
    }

}
