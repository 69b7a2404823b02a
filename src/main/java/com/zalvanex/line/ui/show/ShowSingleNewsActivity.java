/*
 * Shows one news item passed in through the intent. Two POST requests carry the item's id: one
 * fills in its full text and image, the other fills a picture slider. onCreate reads the intent
 * before either request is queued, because each request's parameters read newsData when the
 * request is sent. Both requests run side by side on one Volley queue, and the first reply of
 * either kind hides the shared progress bar. Network failures from either request lead to one
 * shared retry dialog, which sends both requests again.
 */
package com.zalvanex.line.ui.show;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.zalvanex.line.R;
import com.zalvanex.line.adapters.SliderAdapter;
import com.zalvanex.line.constants.ApiErrorCode;
import com.zalvanex.line.constants.ErrorCode;
import com.zalvanex.line.controller.SaveSetting;
import com.zalvanex.line.databinding.ActivityShowSingleNewsBinding;
import com.zalvanex.line.helper.Function;
import com.zalvanex.line.helper.ImageHelper;
import com.zalvanex.line.models.NewsData;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowSingleNewsActivity extends AppCompatActivity {
    private ActivityShowSingleNewsBinding binding;
    private NewsData newsData;
    /**
     * Image names from the latest images reply, in server order. The list is rebuilt on each reply
     * and handed to the slider adapter.
     */
    ArrayList<String> newsImages;
    private RequestQueue requestQueue;
    /**
     * Retry dialog shared by both requests, kept so showTryAgainMessage can tell whether one is
     * already on screen.
     */
    private AlertDialog tryAgainDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist first, because the toolbar, the progress bar and every callback
        // reach their views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_single_news);
        requestQueue = Volley.newRequestQueue(ShowSingleNewsActivity.this);
        // Must run before the two requests are queued, because their getParams read newsData's id.
        getIntentEx();
        initToolBar();
        // Shown once for both requests. Whichever reply arrives first, success or error, hides it.
        Function.setViewVisible(binding.progressFirst);
        getSingleNews();
        getNewsImages();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatchers, so requests still waiting are not sent once the screen is
        // gone.
        requestQueue.stop();
    }

    private void getIntentEx() {
        Bundle bundle = getIntent().getExtras();
        assert bundle != null;
        // The caller must put a Serializable NewsData under the key "news". Its id is sent to the
        // server, and its new_info is filled in later by parseResponseData.
        newsData = (NewsData) bundle.getSerializable("news");
    }

    //set the Toolbar
    private void initToolBar() {
        setSupportActionBar(binding.appBar.mToolbar);
        // requireNonNull turns a missing action bar into an immediate exception instead of a later
        // null dereference.
        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.news_details));
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        binding.appBar.mToolbar.setNavigationOnClickListener(view -> finish());
    }

    //Connection to get single news data
    private void getSingleNews() {
        String URL = SaveSetting.ServerURL + "getSingleNews";
        if (Function.isNetworkAvailable()) {
            // Volley delivers both callbacks on the main thread, so they can touch views directly.
            StringRequest request = new StringRequest(Request.Method.POST, URL, response -> {
                Function.setViewGone(binding.progressFirst);
                Log.i("Response :", response);
                parseResponseData(response);
            }, error -> {
                Log.i("ResponseERROE :", error.toString());
                Function.setViewGone(binding.progressFirst);
                // Only timeouts and lost connections offer the retry dialog. Any other error type
                // is shown in a snackbar with its error code.
                if (Function.checkErrorType(error).equals(ErrorCode.CONNECTION_TIMEOUT) || Function.checkErrorType(error).equals(ErrorCode.IS_NOT_NETWORK)) {
                    showTryAgainMessage();
                } else {
                    Function.showSnackBar(ShowSingleNewsActivity.this, binding.progressFirst, getString(R.string.error, Function.checkErrorType(error)));
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> parameter = new HashMap<>();
                    // getParams runs when the request is sent, so it reads newsData's id at that
                    // moment and sends it as the form field id.
                    parameter.put("id", newsData.getNew_id());
                    return parameter;
                }
            };
            // Caching is off, so each open or retry asks the server again. The retry policy has a
            // zero initial timeout with Volley's default retry count and backoff multiplier.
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

    //Connection to get single news images data
    private void getNewsImages() {
        String URL = SaveSetting.ServerURL + "getImages";
        if (Function.isNetworkAvailable()) {
            StringRequest request = new StringRequest(Request.Method.POST, URL, response -> {
                // Hides the same bar as the text request. The slider card is shown or hidden
                // separately, in parseResponseDataImages.
                Function.setViewGone(binding.progressFirst);
                Log.i("Response_Images :", response);
                parseResponseDataImages(response);
            }, error -> {
                Log.i("ResponseERROE :", error.toString());
                Function.setViewGone(binding.progressFirst);
                if (Function.checkErrorType(error).equals(ErrorCode.CONNECTION_TIMEOUT) || Function.checkErrorType(error).equals(ErrorCode.IS_NOT_NETWORK)) {
                    showTryAgainMessage();
                } else {
                    Function.showSnackBar(ShowSingleNewsActivity.this, binding.progressFirst, getString(R.string.error, Function.checkErrorType(error)));
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> parameter = new HashMap<>();
                    parameter.put("id", newsData.getNew_id());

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
            // status_code picks the branch. Any status other than OK, the two permission codes or
            // the data failure code shows nothing.
            if (jsonObject.getInt("status_code") == ApiErrorCode.STATUS_OK) {
                JSONArray jsonArray = jsonObject.getJSONArray("news");
                if (jsonArray.length() > 0) {
                    // Only the first element is read, and only its new_info. The other fields
                    // already come from the NewsData passed in.
                    JSONObject json = jsonArray.getJSONObject(0);
                    newsData.setNew_info(json.getString("new_info"));
                    // bindData runs only after new_info is set, so both the bound layout and the
                    // share text include it.
                    bindData();
                } else {
                    Function.showSnackBar(this, binding.progressFirst, getString(R.string.there_is_no_data));
                }
            } else if (jsonObject.getInt("status_code") == ApiErrorCode.STATUS_NOT_HAVE_PERMISSION || jsonObject.getInt("status_code") == ApiErrorCode.STATUS_NOT_ACCEPTABLE) {
                Function.showSnackBar(this, binding.progressFirst, getString(R.string.error, ErrorCode.NOT_HAVE_PERMISSION));
            } else if (jsonObject.getInt("status_code") == ApiErrorCode.STATUS_FAILED_GET_DATA) {
                Function.showSnackBar(this, binding.progressFirst, getString(R.string.error, ErrorCode.DATA_BASE_ERROR));
            }
        } catch (JSONException e) {
            Log.i("JSONExceptionRequest :", e.toString());
            Function.showSnackBar(this, binding.progressFirst, getString(R.string.error, ErrorCode.PARSE_DATA_ERROR));
        }
    }

    //Parsing news images data from server
    private void parseResponseDataImages(String response) {
        try {
            // Reset before parsing so a retry replaces the old names instead of adding to them.
            newsImages = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("status_code") == ApiErrorCode.STATUS_OK) {
                JSONArray jsonArray = jsonObject.getJSONArray("news_images");
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json = jsonArray.getJSONObject(i);
                        // Each element must carry ima_name. A missing key throws, which ends in
                        // the parse error snackbar and leaves the card as it was.
                        newsImages.add(json.getString("ima_name"));
                    }
                    if (newsImages.size() > 0) {
                        // The card is shown only when at least one name was read. An empty array
                        // hides it.
                        Function.setViewVisible(binding.imagesCard);
                        bindSliderShow();
                    } else {
                        Function.setViewGone(binding.imagesCard);
                    }
                } else {
                    Function.setViewGone(binding.imagesCard);
                }
            } else if (jsonObject.getInt("status_code") == ApiErrorCode.STATUS_NOT_HAVE_PERMISSION || jsonObject.getInt("status_code") == ApiErrorCode.STATUS_NOT_ACCEPTABLE) {
                Function.showSnackBar(this, binding.progressFirst, getString(R.string.error, ErrorCode.NOT_HAVE_PERMISSION));
            } else if (jsonObject.getInt("status_code") == ApiErrorCode.STATUS_FAILED_GET_DATA) {
                Function.showSnackBar(this, binding.progressFirst, getString(R.string.error, ErrorCode.DATA_BASE_ERROR));
            }
        } catch (JSONException e) {
            Log.i("JSONExceptionRequest :", e.toString());
            Function.showSnackBar(this, binding.progressFirst, getString(R.string.error, ErrorCode.PARSE_DATA_ERROR));
        }
    }

    //Bind news details data to layout
    public void bindData() {
        // Made visible here, on a successful text reply, together with its share button.
        Function.setViewVisible(binding.item.getRoot());
        Function.setViewVisible(binding.item.showShare);
        // Row clicks are switched off on this screen, so only the share button reacts.
        binding.item.linearClicked.setClickable(false);
        binding.item.setNews(newsData);
        // Applies the news binding now, before Picasso starts replacing the image view's content.
        binding.item.executePendingBindings();
        // The placeholder shows while loading and news_image shows on failure. Both reach the
        // image view through target's callbacks, not directly.
        Picasso.get().load(newsData.getNew_image()).placeholder(R.drawable.ic_loading).error(R.drawable.news_image).into(target);
        binding.item.share.setOnClickListener(v -> {
            // Example: for title T and info I, the text is the news label, then "-T", a blank
            // line, I, and finally the for_more_news string formatted with the store link.
            Function.shareText(this, getString(R.string.news) + "\n-" + newsData.getNew_title() + "\n\n" + newsData.getNew_info() + "\n" + getString(R.string.for_more_news,
                    "https://play.google.com/store/apps/details?id=com.zalvanex.line"));
        });
    }

    //Bind Single news data images to SliderShow
    private void bindSliderShow() {
        // A new adapter is set on each images reply. The indicator is attached after it so that it
        // counts the new pages.
        binding.viewPager.setAdapter(new SliderAdapter(this, newsImages));
        binding.indicator.setViewPager(binding.viewPager);
    }

    //if there's something wrong (error to connect)
    private void showTryAgainMessage() {
        // A dialog cannot be attached to a finishing activity's window, so nothing is shown during
        // teardown. Both requests share one dialog, so a second failure adds none.
        if (!isFinishing() && (tryAgainDialog == null || !tryAgainDialog.isShowing())) {
            AlertDialog.Builder errorMessage = new AlertDialog.Builder(this);
            errorMessage.setTitle(getString(R.string.internetError));
            errorMessage.setIcon(R.drawable.ic_no_network);
            errorMessage.setCancelable(false);
            // Replay sends both requests again, even if one of them already succeeded, and brings
            // back the shared progress bar.
            errorMessage.setPositiveButton(getString(R.string.replay), (dialogInterface, i) -> {
                Function.setViewVisible(binding.progressFirst);
                getSingleNews();
                getNewsImages();
            });
            errorMessage.setNeutralButton(getString(R.string.exit), (dialogInterface, i) -> finish());
            tryAgainDialog = errorMessage.create();
            tryAgainDialog.show();
        }
    }

    //Loads the news image into the item view, resizing it on success
    private Target target = new Target() {
        // Picasso keeps only a weak reference to a Target, so this one is held in a field to stay
        // reachable until a callback runs.
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // ImageHelper.resize's result replaces the loaded bitmap, and FIT_XY then stretches it
            // to the view's bounds.
            bitmap = ImageHelper.resize(bitmap);
            binding.item.imageNews.setScaleType(ImageView.ScaleType.FIT_XY);
            binding.item.imageNews.setImageBitmap(bitmap);
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            // errorDrawable is the news_image drawable given to Picasso in bindData.
            binding.item.imageNews.setScaleType(ImageView.ScaleType.FIT_XY);
            binding.item.imageNews.setImageDrawable(errorDrawable);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            // FIT_CENTER keeps the placeholder's aspect ratio, unlike the stretched final image.
            binding.item.imageNews.setScaleType(ImageView.ScaleType.FIT_CENTER);
            binding.item.imageNews.setImageDrawable(placeHolderDrawable);
        }
    };
}
