/*
 * Shows a paged list of magazine issues from the server, with pull-to-refresh, a search box and a
 * fallback to a locally saved copy. getMagazine sends the id of the last issue held, or "0" at the
 * start, and parseResponseData appends each returned page to magazineData, the list that the
 * adapter, the scroll listener and the saved copy share. isLoading separates a bottom-of-list page
 * from a first load, stopScrollListener ends paging after an empty page, and a refresh resets
 * both. Search answers fill a separate list shown without paging, and closing the search rebinds
 * the full list. On a timeout or when there is no network, the saved copy is loaded, and if there
 * is none a retry dialog appears.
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
import com.zalvanex.line.adapters.ShowMagazineAdapter;
import com.zalvanex.line.constants.ApiErrorCode;
import com.zalvanex.line.constants.ErrorCode;
import com.zalvanex.line.controller.SaveSetting;
import com.zalvanex.line.controller.SharedPreferences;
import com.zalvanex.line.databinding.ActivityShowBinding;
import com.zalvanex.line.helper.Function;
import com.zalvanex.line.models.MagazineData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowMagazineActivity extends AppCompatActivity {

    private ActivityShowBinding binding;
    /**
     * All issues loaded so far, in order; the id of its last issue is the paging cursor, and the
     * field is swapped for a new list on refresh, on retry and when the saved copy loads.
     */
    private ArrayList<MagazineData> magazineData;
    /**
     * Replaced by each setRecyclerView call; page appends only notify it, so it must be built on
     * the current magazineData object.
     */
    private ShowMagazineAdapter adapter;
    /**
     * Becomes true when the server returns an empty page. From then on, until a refresh, scrolling
     * to the bottom starts no new request.
     */
    private boolean stopScrollListener = false;
    /**
     * Set while a bottom-of-list page is pending and cleared by its answer or error;
     * parseResponseData uses it to append in place rather than build a new adapter.
     */
    private boolean isLoading = false;
    /**
     * The single Volley queue for this screen; a refresh cancels all its requests and onDestroy
     * stops it.
     */
    private RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show);

        magazineData = new ArrayList<>();
        queue = Volley.newRequestQueue(this);

        initToolBar();
        initView();

        // Stays visible until the answer, error or offline branch of getMagazine hides it.
        Function.setViewVisible(binding.progressFirst);
        getMagazine();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Halts the queue's dispatchers so queued requests are not sent once the activity is
        // destroyed.
        queue.stop();
    }

    private void initView() {
        binding.swipeToRefresh.setOnRefreshListener(() -> {
            // Clearing the old list in place blanks any adapter built on it while the first page
            // reloads; the new empty list makes the next request send last_id "0".
            magazineData.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            magazineData = new ArrayList<>();
            // A page still on its way belongs to the old list, and paging starts over once the
            // first page is back.
            queue.cancelAll(request -> true);
            // No paging listener and reset flags mean nothing requests more pages until the first
            // page is back and setRecyclerView installs a listener again.
            binding.recyclerView.clearOnScrollListeners();
            isLoading = false;
            stopScrollListener = false;
            getMagazine();
        });
    }

    /**
     * Sends one page request, or loads the saved copy at once when no network is reported; every
     * outcome stops the refresh animation and hides both spinners.
     */
    private void getMagazine() {
        String url = SaveSetting.ServerURL + "getMagazine";
        if (Function.isNetworkAvailable()) {

            // isLoading must still be true while a scroll-triggered page is parsed, so it is reset
            // only after parseResponseData returns.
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
                // Only timeouts and lost connections switch to the saved copy; other errors show
                // their code and keep the list unchanged.
                if (Function.checkErrorType(error).equals(ErrorCode.CONNECTION_TIMEOUT) || Function.checkErrorType(error).equals(ErrorCode.IS_NOT_NETWORK)) {
                    setOfflineMode();
                } else {
                    Function.showSnackBar(this, binding.progressFirst, getString(R.string.error, Function.checkErrorType(error)));
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    if (magazineData.size() > 0) {
                        params.put("last_id", magazineData.get(magazineData.size() - 1).getMag_id());
                    } else {
                        params.put("last_id", "0");
                    }
                    return params;
                }
            };
            // With caching disabled, every page and refresh goes to the server.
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


    private void initToolBar() {
        setSupportActionBar(binding.appBar.mToolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setTitle(getString(R.string.magazine));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.appBar.mToolbar.setNavigationOnClickListener(v -> finish());
    }

    /**
     * Writes the whole list under "magazine", the key setOfflineMode loads from.
     */
    private void saveOfflineMode() {
        SharedPreferences.getInstance(this).SaveData(magazineData, "magazine");
    }

    /**
     * Swaps in the saved list, so paging resumes after its last id; a null or empty result falls
     * through to the retry dialog.
     */
    private void setOfflineMode() {
        magazineData = SharedPreferences.getInstance(this).LoadMagazineData("magazine");
        if (magazineData != null) {
            if (magazineData.size() > 0) {
                setRecyclerView(magazineData, true);
            } else {
                showTryAgainMessage();
            }
        } else {
            showTryAgainMessage();
        }
    }

    /**
     * Opens a dialog that cannot be cancelled: replay reloads from an empty list starting at the
     * first page, and exit closes the activity.
     */
    private void showTryAgainMessage() {
        // Nothing is shown while the activity is finishing.
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.internetError));
            builder.setIcon(R.drawable.ic_no_network);
            builder.setCancelable(false);
            builder.setPositiveButton(getString(R.string.replay), (dialog, which) -> {
                Function.setViewVisible(binding.progressFirst);
                magazineData = new ArrayList<>();
                getMagazine();
            });
            builder.setNeutralButton(getString(R.string.exit), (dialog, which) -> finish());
            // create alert dialog
            AlertDialog alertDialog = builder.create();
            // show it
            alertDialog.show();
        }
    }

    /**
     * Asks for the next page once the last issue is fully visible, but only while paging has not
     * ended, the network is reported up and no page is pending.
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
                            // For example, with 12 issues, position 11 fully visible triggers a
                            // load; a partly visible last row does not.
                            if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == magazineData.size() - 1) {
                                //bottom of list!
                                Function.setViewVisible(binding.progressGetMore);
                                getMagazine();
                                // Prevents repeated requests while scrolling until the page's
                                // answer or error clears it.
                                isLoading = true;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Adds an OK response's issues to magazineData; a missing field in any issue raises
     * JSONException, keeping the issues parsed before it and showing a parse error.
     */
    private void parseResponseData(String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.getInt("status_code") == ApiErrorCode.STATUS_OK) {
                JSONArray response_data = object.getJSONArray("magazine");
                if (response_data.length() > 0) {
                    for (int i = 0; i < response_data.length(); i++) {
                        JSONObject objectData = response_data.getJSONObject(i);
                        magazineData.add(new MagazineData(objectData.getString("mag_id"),
                                objectData.getString("mag_number"),
                                objectData.getString("mag_date"),
                                objectData.getString("mag_pdf")));
                    }
                } else {
                    // An empty page stops further paging; if nothing was loaded before, the
                    // no-data snackbar below also appears.
                    stopScrollListener = true;
                }
                if (magazineData.size() > 0) {
                    // A pending bottom-of-list page means the adapter already shows magazineData,
                    // so notifying it is enough; a first load builds a new adapter with a paging
                    // listener.
                    if (isLoading) {
                        adapter.notifyDataSetChanged();
                        isLoading = false;
                        // The saved copy is rewritten with all issues so far after every page.
                        saveOfflineMode();
                    } else {
                        saveOfflineMode();
                        setRecyclerView(magazineData, true);
                    }
                } else {
                    // Only reached when an OK answer leaves the list empty.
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
     * Sets a new adapter over the given list; scroll listeners are cleared before the optional
     * add, and this is the only caller of initScrollListener, so at most one paging listener is
     * active.
     */
    private void setRecyclerView(ArrayList<MagazineData> magazineData, boolean addScrollListener) {

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.removeAllViews();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShowMagazineAdapter(this, magazineData);
        recyclerView.setAdapter(adapter);
        recyclerView.clearOnScrollListeners();
        if (addScrollListener) {
            initScrollListener();
        }
    }


    /**
     * Adds the toolbar search: a non-empty submit calls getSearch, and closing the search shows
     * magazineData again with paging.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);
        MenuItem item = menu.findItem(R.id.app_bar_search);
        final SearchView searchView = (SearchView) item.getActionView();
        searchView.setQueryHint(getString(R.string.search_magazine));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                // Blank queries are skipped; returning false keeps the SearchView's default submit
                // handling.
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
            // magazineData is never changed by a search, so rebinding it restores the full list
            // and its paging listener; false keeps the default close behaviour.
            setRecyclerView(magazineData, true);
            return false;
        });

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Searches by text into a separate list; network trouble opens the retry dialog rather than
     * the saved copy, and magazineData stays as it was.
     */
    private void getSearch(String search) {
        Function.setViewVisible(binding.progressFirst);
        String url = SaveSetting.ServerURL + "searchMagazine";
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
     * Each search parses into a new list, leaving magazineData, the paging cursor and the saved
     * copy unchanged; no matches only shows a snackbar over the current list.
     */
    private void parseSearchResponseData(String response) {
        try {
            ArrayList<MagazineData> searchData = new ArrayList<>();
            JSONObject object = new JSONObject(response);
            if (object.getInt("status_code") == ApiErrorCode.STATUS_OK) {
                JSONArray response_data = object.getJSONArray("magazine");
                if (response_data.length() > 0) {
                    for (int i = 0; i < response_data.length(); i++) {
                        JSONObject objectData = response_data.getJSONObject(i);
                        searchData.add(new MagazineData(objectData.getString("mag_id"),
                                objectData.getString("mag_number"),
                                objectData.getString("mag_date"),
                                objectData.getString("mag_pdf")));
                    }
                }
                if (searchData.size() > 0) {
                    // No scroll listener is added, so search results never page.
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

}
