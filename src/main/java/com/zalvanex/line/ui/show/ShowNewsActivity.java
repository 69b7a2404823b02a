/*
 * Lists news items fetched from the server one page at a time, supports pull-to-refresh and
 * search, and falls back to a list saved on the device when offline. getNews posts the id of the
 * last item held, and parseResponseData appends the returned items to newsData. It then either
 * notifies the existing adapter or builds a new one through setRecyclerView. isLoading guards
 * against overlapping page requests; stopScrollListener halts paging once the server returns an
 * empty page. Search results live in their own list and are shown without paging until the search
 * view closes.
 */
package com.zalvanex.line.ui.show;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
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
import com.zalvanex.line.adapters.ShowNewsAdapter;
import com.zalvanex.line.constants.ApiErrorCode;
import com.zalvanex.line.constants.ErrorCode;
import com.zalvanex.line.controller.SaveSetting;
import com.zalvanex.line.controller.SharedPreferences;
import com.zalvanex.line.databinding.ActivityShowBinding;
import com.zalvanex.line.helper.Function;
import com.zalvanex.line.models.NewsData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowNewsActivity extends AppCompatActivity {

    private ActivityShowBinding binding;
    private ShowNewsAdapter adapter;

    /**
     * All items fetched so far, in server order; the last one's new_id is the cursor for the next
     * page. It is swapped for a new object on refresh, retry and offline load, so any adapter
     * built on the old object must be rebuilt to show the new one.
     */
    private ArrayList<NewsData> newsData = new ArrayList<>();

    /**
     * Set once a page comes back empty, so scrolling stops asking for more. A refresh clears it
     * again.
     */
    private boolean stopScrollListener = false;
    /**
     * Raised by the scroll listener when it starts a page request, and lowered when that request
     * finishes. While raised, parseResponseData appends into the current adapter instead of
     * rebuilding it.
     */
    private boolean isLoading = false;
    /**
     * Per-screen queue shared by page and search requests; a refresh cancels all of them at once.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show);
        // Created before getNews, which adds its first request to it immediately.
        requestQueue = Volley.newRequestQueue(ShowNewsActivity.this);

        initToolBar();
        initView();
        // Hidden again by whichever path ends the first load: the response, the error or the
        // offline fallback.
        Function.setViewVisible(binding.progressFirst);
        getNews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, the queue dispatches nothing further for this screen.
        requestQueue.stop();
    }

    private void initView() {
        // Starts paging over: empties the rows, cancels in-flight requests, resets both flags and
        // loads the first page.
        binding.swipeToRefresh.setOnRefreshListener(() -> {
            // The adapter still references this object, so clearing it before the notify removes
            // the rows right away.
            newsData.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // With an empty list the next request carries last_id 0, and because isLoading is
            // false the response builds a fresh adapter.
            newsData = new ArrayList<>();
            // A page still on its way belongs to the old list, and paging starts over once the
            // first page is back.
            requestQueue.cancelAll(request -> true);
            // Paging stays off until setRecyclerView reattaches a listener after the first page.
            binding.recyclerView.clearOnScrollListeners();
            isLoading = false;
            stopScrollListener = false;
            getNews();
        });
    }

    /**
     * Fetches the page after the last held item. Success goes to parseResponseData, a timeout or
     * missing network switches to the saved list, and other errors only show their type in a
     * snackbar.
     */
    private void getNews() {
        String url = SaveSetting.ServerURL + "getNews";

        if (Function.isNetworkAvailable()) {

            StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
                if (binding.swipeToRefresh.isRefreshing()) {
                    binding.swipeToRefresh.setRefreshing(false);
                }
                Function.setViewGone(binding.progressFirst);
                Function.setViewGone(binding.progressGetMore);
                Log.i("Response :", response);
                parseResponseData(response);
                // Covers responses where parsing did not reach its append branch, so a later
                // scroll can request again.
                isLoading = false;
            }, error -> {
                Log.i("ResponseERROE :", error.toString());
                if (binding.swipeToRefresh.isRefreshing()) {
                    binding.swipeToRefresh.setRefreshing(false);
                }
                Function.setViewGone(binding.progressFirst);
                Function.setViewGone(binding.progressGetMore);
                isLoading = false;
                // Only connectivity failures use the saved copy; other errors leave the displayed
                // rows as they are.
                if (Function.checkErrorType(error).equals(ErrorCode.CONNECTION_TIMEOUT) || Function.checkErrorType(error).equals(ErrorCode.IS_NOT_NETWORK)) {
                    setOfflineMode();
                } else {
                    Function.showSnackBar(this, binding.progressFirst, getString(R.string.error, Function.checkErrorType(error)));
                }
            }) {
                // Example: holding items whose last new_id is "12", the body sent is last_id=12;
                // holding none, it is last_id=0.
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    if (newsData.size() > 0) {
                        params.put("last_id", newsData.get(newsData.size() - 1).getNew_id());
                    } else {
                        params.put("last_id", "0");
                    }
                    return params;
                }
            };
            // Volley's cache is bypassed, so a refresh reaches the server instead of getting a
            // stored reply.
            request.setShouldCache(false);
            request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(request);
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
     * Posts the query as a single request with no cursor. Its results are shown in place of the
     * paged rows, while newsData stays unchanged.
     */
    private void getSearch(String query) {
        Function.setViewVisible(binding.progressFirst);
        String url = SaveSetting.ServerURL + "searchNews";

        if (Function.isNetworkAvailable()) {

            StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
                Function.setViewGone(binding.progressFirst);
                Log.i("Response :", response);
                parseSearchResponseData(response);
            }, error -> {
                Log.i("ResponseERROE :", error.toString());
                Function.setViewGone(binding.progressFirst);
                // Connectivity failures open the retry dialog, and retrying there reloads the
                // paged news, not the search.
                if (Function.checkErrorType(error).equals(ErrorCode.CONNECTION_TIMEOUT) || Function.checkErrorType(error).equals(ErrorCode.IS_NOT_NETWORK)) {
                    showTryAgainMessage();
                } else {
                    Function.showSnackBar(this, binding.progressFirst, getString(R.string.error, Function.checkErrorType(error)));
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("query", query);
                    return params;
                }
            };
            request.setShouldCache(false);
            request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(request);
        } else {
            Function.setViewGone(binding.progressFirst);
            showTryAgainMessage();
        }
    }

    private void initToolBar() {
        setSupportActionBar(binding.appBar.mToolbar);
        this.getSupportActionBar().setTitle(getString(R.string.news));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The back arrow closes the screen.
        binding.appBar.mToolbar.setNavigationOnClickListener(v -> finish());
    }

    /**
     * Parses a page and decides how to show it. Each item is appended as soon as it is read, so a
     * missing field midway leaves that page's earlier items in newsData and shows a parse error.
     * Status codes other than those checked pass silently.
     */
    private void parseResponseData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("status_code") == ApiErrorCode.STATUS_OK) {
                JSONArray jsonArray = jsonObject.getJSONArray("news");
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        newsData.add(new NewsData(object.getString("new_id"), object.getString("new_title"), object.getString("new_info"), object.getString("new_image"), object.getString("new_date")));
                    }
                } else {
                    // An empty page ends paging until the next refresh; rows already held remain.
                    stopScrollListener = true;
                }
                if (newsData.size() > 0) {
                    // A scroll-started page has gone into the list the adapter already holds, so
                    // notifying is enough. A first page is saved and then builds the view instead.
                    if (isLoading) {
                        adapter.notifyDataSetChanged();
                        isLoading = false;
                        saveOfflineMode();
                    } else {
                        saveOfflineMode();
                        setRecyclerView(newsData, true);
                    }
                } else {
                    // Only reached when the page and the held list are both empty, since any
                    // returned item would have made the list non-empty.
                    Function.showSnackBar(this, binding.progressGetMore, getString(R.string.there_is_no_data));
                }
            } else if (jsonObject.getInt("status_code") == ApiErrorCode.STATUS_NOT_HAVE_PERMISSION || jsonObject.getInt("status_code") == ApiErrorCode.STATUS_NOT_ACCEPTABLE) {
                Function.showSnackBar(this, binding.progressGetMore, getString(R.string.error, ErrorCode.NOT_HAVE_PERMISSION));
            } else if (jsonObject.getInt("status_code") == ApiErrorCode.STATUS_FAILED_GET_DATA) {
                Function.showSnackBar(this, binding.progressGetMore, getString(R.string.error, ErrorCode.DATA_BASE_ERROR));
            }
        } catch (JSONException e) {
            Log.i("JSONExceptionRequest :", e.toString());
            Function.showSnackBar(this, binding.progressGetMore, getString(R.string.error, ErrorCode.PARSE_DATA_ERROR));
        }
    }

    /**
     * Works like parseResponseData, but items go into a throwaway list shown without a paging
     * listener, since search results have no further pages. No match shows a snackbar and keeps
     * the current rows.
     */
    private void parseSearchResponseData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("status_code") == ApiErrorCode.STATUS_OK) {
                ArrayList<NewsData> list = new ArrayList<>();
                JSONArray jsonArray = jsonObject.getJSONArray("news");
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        list.add(new NewsData(object.getString("new_id"), object.getString("new_title"), object.getString("new_info"), object.getString("new_image"), object.getString("new_date")));
                    }
                }
                if (list.size() > 0) {
                    setRecyclerView(list, false);
                } else {
                    Function.showSnackBar(this, binding.progressGetMore, getString(R.string.there_is_no_data_search));
                }
            } else if (jsonObject.getInt("status_code") == ApiErrorCode.STATUS_NOT_HAVE_PERMISSION || jsonObject.getInt("status_code") == ApiErrorCode.STATUS_NOT_ACCEPTABLE) {
                Function.showSnackBar(this, binding.progressGetMore, getString(R.string.error, ErrorCode.NOT_HAVE_PERMISSION));
            } else if (jsonObject.getInt("status_code") == ApiErrorCode.STATUS_FAILED_GET_DATA) {
                Function.showSnackBar(this, binding.progressGetMore, getString(R.string.error, ErrorCode.DATA_BASE_ERROR));
            }
        } catch (JSONException e) {
            Log.i("JSONExceptionRequest :", e.toString());
            Function.showSnackBar(this, binding.progressGetMore, getString(R.string.error, ErrorCode.PARSE_DATA_ERROR));
        }
    }

    /**
     * Replaces the layout manager and adapter for the given list, then removes all scroll
     * listeners before optionally adding the paging one, so at most one paging listener is
     * attached.
     */
    private void setRecyclerView(ArrayList<NewsData> list, boolean addListener) {
        binding.recyclerView.removeAllViews();
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(ShowNewsActivity.this));
        adapter = new ShowNewsAdapter(ShowNewsActivity.this, list);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.clearOnScrollListeners();
        if (addListener) {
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

                // After an empty page, no request is made until a refresh clears this flag.
                if (stopScrollListener) {
                    return;
                }

                // Without a network, scrolling past saved rows requests nothing.
                if (!Function.isNetworkAvailable()) {
                    return;
                }

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                if (!isLoading) {
                    // Loads more when the last row is fully on screen. Example: with 10 items,
                    // position 9 fully visible triggers getNews; position 8 does not.
                    if (layoutManager != null && (layoutManager.findLastCompletelyVisibleItemPosition()) == newsData.size() - 1) {
                        Function.setViewVisible(binding.progressGetMore);
                        getNews();
                        // Raised after the call but before any response: Volley delivers results
                        // later on the main thread, so parseResponseData sees it raised and
                        // appends.
                        isLoading = true;
                    }
                }
            }
        });
    }

    /**
     * Submitting a query searches; text changes alone are ignored.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);

        SearchView searchView = (SearchView) menu.findItem(R.id.app_bar_search).getActionView();

        searchView.setQueryHint(getString(R.string.search_news));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                // Blank submissions are ignored.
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
        // Closing the search restores newsData with paging. Returning false keeps the SearchView's
        // usual clear-and-collapse.
        searchView.setOnCloseListener(() -> {
            setRecyclerView(newsData, true);
            return false;
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Rewrites the whole accumulated list under the key "news", which setOfflineMode reads back.
     */
    private void saveOfflineMode() {
        SharedPreferences.getInstance(ShowNewsActivity.this).SaveData(newsData, "news");
    }

    private void setOfflineMode() {
        // The loaded list becomes newsData, so paging later resumes after the last saved item's
        // id.
        newsData = SharedPreferences.getInstance(this).LoadNewsData("news");
        if (newsData != null) {
            if (newsData.size() > 0) {
                // The paging listener is attached, letting a restored network fetch the items
                // after the saved ones.
                setRecyclerView(newsData, true);
            } else {
                showTryAgainMessage();
            }
        } else {
            showTryAgainMessage();
        }
    }

    private void showTryAgainMessage() {
        if (!this.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.internetError));
            builder.setIcon(R.drawable.ic_no_network);
            // The dialog is not cancelable, so the user must pick either retry or exit.
            builder.setCancelable(false);
            builder.setPositiveButton(getString(R.string.replay), (dialog, which) -> {
                Function.setViewVisible(binding.progressFirst);
                // Retry starts from an empty list, so the request asks from last_id 0.
                newsData = new ArrayList<>();
                getNews();
            });
            builder.setNeutralButton(getString(R.string.exit), (dialog, which) -> finish());
            builder.create().show();
        }
    }
}
