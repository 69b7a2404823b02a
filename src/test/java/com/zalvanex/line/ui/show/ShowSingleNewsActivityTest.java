/*
 * Robolectric tests of the single-news screen, each reached as a user reaches it: open the news
 * list from its tile, tap a row and take the intent that the tap starts. Each test feeds that
 * intent to a new ShowSingleNewsActivity. It then waits on the screen's views, or on the requests
 * the shared server logged, before asserting. Row 0 is a news item with two slider images and row
 * 1 has none.
 */
package com.zalvanex.line.ui.show;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.sun.net.httpserver.HttpServer;
import com.viewpagerindicator.CirclePageIndicator;
import com.zalvanex.line.R;
import com.zalvanex.line.Screens;
import com.zalvanex.line.ServerScreenBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The news screen, opened from a row of the news list against the server stand-in.
 */
public class ShowSingleNewsActivityTest extends ServerScreenBase {

    /**
     * The intent a tap on that row of the news list starts.
     */
    private static Intent newsRow(int row) throws Exception {
        ShowNewsActivity list = Screens.openFromTile(R.id.news);
        // The intent is read from the list's shadow rather than run, so each test builds the news
        // screen itself, either with setup or with a controller it can later destroy.
        Screens.row(Screens.rows(list, 2), row).findViewById(R.id.linear_clicked).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    private static ShowSingleNewsActivity open(Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so requests fired
        // from those callbacks are already under way when it returns.
        return Robolectric.buildActivity(ShowSingleNewsActivity.class, intent).setup().get();
    }

    private static int loadedWidth(ImageView image) {
        Drawable drawable = image.getDrawable();
        // Any drawable that is not a BitmapDrawable, or no drawable at all, counts as 0, so a
        // slide still without its image fails every width check.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getWidth() : 0;
    }

    @Test
    public void showsTheBodyAndEachImageInTheSliderAndSharesTheNews() throws Exception {
        ShowSingleNewsActivity screen = open(newsRow(0));
        ViewPager slider = screen.findViewById(R.id.view_pager);
        // Waits until both slides hold bitmaps wider than 48 pixels, so the width checks below see
        // the served images.
        Screens.idleUntil(() -> slider.getChildCount() == 2
                && loadedWidth((ImageView) slider.getChildAt(0)) > 48 && loadedWidth((ImageView) slider.getChildAt(1)) > 48);

        // The server logs each action with its form parameters, so this shows that the text and
        // the images were each asked for with news id 1.
        assertTrue(server.requests().containsAll(Arrays.asList("getSingleNews {id=1}", "getImages {id=1}")));
        assertTrue(Screens.shown(screen).contains("The new law on pharmacy practice takes effect next month."));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.images_card).getVisibility());
        // The slides news2.png and news3.png are 100 and 90 pixels wide: each page shows its own.
        Set<Integer> widths = new HashSet<>();
        for (int page = 0; page < 2; page++) {
            widths.add(loadedWidth((ImageView) slider.getChildAt(page)));
        }
        assertEquals(new HashSet<>(Arrays.asList(100, 90)), widths);
        CirclePageIndicator indicator = screen.findViewById(R.id.indicator);
        assertEquals(View.VISIBLE, indicator.getVisibility());

        screen.findViewById(R.id.share).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the heading, then the title after a dash, a blank line, the body and
        // a line with the store link.
        assertEquals("News\n-New pharmacy law\n\nThe new law on pharmacy practice takes effect next month.\n"
                        + "For more news, download the app: https://play.google.com/store/apps/details?id=com.zalvanex.line",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aNewsWithoutImagesKeepsTheImagesCardHidden() throws Exception {
        ShowSingleNewsActivity screen = open(newsRow(1));
        Screens.idleUntil(() -> Screens.shown(screen).contains("The annual conference opens registration.")
                && server.requests().contains("getImages {id=2}"));
        // A logged images request does not mean its reply has been handled; settling lets the
        // screen apply the reply before the card's visibility is read.
        Screens.settle();
        assertEquals(View.GONE, screen.findViewById(R.id.images_card).getVisibility());
    }

    @Test
    public void itsRequestThreadsStopWhenTheScreenIsDestroyed() throws Exception {
        Intent news = newsRow(0);
        // Counted after the list screen already exists, so only the threads the news screen starts
        // must end; the wait below ends once the count is back to this figure.
        long before = Screens.volleyThreads();
        ActivityController<ShowSingleNewsActivity> screen = Robolectric.buildActivity(ShowSingleNewsActivity.class, news).setup();
        Screens.idleUntil(() -> Screens.shown(screen.get()).contains("The new law on pharmacy practice takes effect next month."));
        screen.pause().stop().destroy();
        Screens.idleUntil(() -> Screens.volleyThreads() == before);
    }

    @Test
    public void offlineOffersRetryAndServerErrorsShowTheirCodes() throws Exception {
        Intent news = newsRow(0);
        // The row is taken while online, so only the news screen's first load fails and shows the
        // retry dialog; going online before pressing its positive button lets the retry load the
        // news.
        Screens.setOnline(false);
        ShowSingleNewsActivity screen = open(news);
        Screens.setOnline(true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idleUntil(() -> Screens.shown(screen).contains("The new law on pharmacy practice takes effect next month."));

        // Every request now gets HTTP 200 with a JSON status_code of 406, which the screen is
        // expected to report as error 7.
        HttpServer errors = Screens.answerEveryRequest(200, "{\"status_code\":406}");
        ShowSingleNewsActivity refused = open(news);
        Screens.idleUntil(() -> Screens.shown(refused).contains("Something went wrong (error 7)"));
        errors.stop(0);
    }
}
