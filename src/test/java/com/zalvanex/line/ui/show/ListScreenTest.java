package com.zalvanex.line.ui.show;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.SearchView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sun.net.httpserver.HttpServer;
import com.zalvanex.line.R;
import com.zalvanex.line.Screens;
import com.zalvanex.line.ServerScreenBase;
import com.zalvanex.line.controller.SaveSetting;
import com.zalvanex.line.controller.SharedPreferences;
import com.zalvanex.line.models.MagazineData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The jobs the six list screens share, run once on the magazine screen against the server
 * stand-in (seven issues, pages of five).
 */
public class ListScreenTest extends ServerScreenBase {

    @Test
    public void firstPageIsShownAndCachedUnderTheScreensKey() throws Exception {
        ShowMagazineActivity screen = Screens.openFromTile(R.id.magazine);
        RecyclerView list = Screens.rows(screen, 1);

        // The first request carries last_id 0. Later pages carry the id of the last row shown.
        assertEquals("getMagazine {last_id=0}", server.requests().get(0));
        assertEquals(5, list.getAdapter().getItemCount());
        assertTrue(Screens.texts(Screens.row(list, 0)).containsAll(Arrays.asList("Issue 1", "2024-01-10")));
        // The screen writes the rows it showed into the cache, so the cache holds the same five
        // issues, the fifth with id 5.
        List<MagazineData> cached = SharedPreferences.getInstance(screen).LoadMagazineData("magazine");
        assertEquals(5, cached.size());
        assertEquals("5", cached.get(4).getMag_id());
    }

    /**
     * Scrolls the magazine screen's list to its last row until the empty page after the seventh
     * issue has come, then once more.
     */
    private RecyclerView scrollToTheEnd(ShowMagazineActivity screen) throws Exception {
        // Trace: five rows arrive, and the scroll to the bottom asks with last_id 5 and brings
        // issues 6 and 7. The next scroll asks with last_id 7 and gets an empty page, which makes
        // three requests. The last scroll must ask nothing more.
        RecyclerView list = Screens.rows(screen, 5);
        list.scrollBy(0, 5000);
        Screens.rows(screen, 7);
        list.scrollBy(0, 5000);
        // The wait is on the request count rather than on rows, because the empty page adds no
        // row.
        Screens.idleUntil(() -> server.requests().size() == 3);
        list.scrollBy(0, 5000);
        Screens.settle();
        return list;
    }

    @Test
    public void scrollingToTheLastRowLoadsThePageAfterItsIdUntilAnEmptyPage() throws Exception {
        ShowMagazineActivity screen = Screens.openFromTile(R.id.magazine);
        RecyclerView list = scrollToTheEnd(screen);

        // Exactly three requests: a scroll after the empty page must not ask again.
        assertEquals(Arrays.asList("getMagazine {last_id=0}", "getMagazine {last_id=5}", "getMagazine {last_id=7}"), server.requests());
        assertEquals(7, list.getAdapter().getItemCount());
        assertTrue(Screens.texts(Screens.row(list, 6)).contains("Issue 7"));
        // The cache grows with each page, so it holds all seven issues.
        assertEquals(7, SharedPreferences.getInstance(screen).LoadMagazineData("magazine").size());
    }

    /**
     * Pulls the screen's list down, as the user's gesture ends: the spinner shows and the
     * screen's refresh listener runs.
     */
    private static SwipeRefreshLayout pullToRefresh(Activity screen) throws Exception {
        // onRefresh is reached by reflection because SwipeRefreshLayout calls it only from a touch
        // gesture. setRefreshing(true) alone shows the spinner but does not notify the listener.
        SwipeRefreshLayout refresh = screen.findViewById(R.id.swipe_to_refresh);
        refresh.setRefreshing(true);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        return refresh;
    }

    @Test
    public void pullToRefreshReloadsFromTheFirstPageAndPagingGoesOnAfterTheLastPage() throws Exception {
        ShowMagazineActivity screen = Screens.openFromTile(R.id.magazine);
        RecyclerView list = scrollToTheEnd(screen);

        SwipeRefreshLayout refresh = pullToRefresh(screen);
        // The fourth request must be a fresh first page with last_id 0.
        Screens.idleUntil(() -> server.requests().size() == 4);
        Screens.idleUntil(() -> !refresh.isRefreshing());

        assertEquals("getMagazine {last_id=0}", server.requests().get(3));
        // The refresh replaced the seven rows with the first five; it did not append to them.
        assertEquals(5, list.getAdapter().getItemCount());
        assertTrue(Screens.texts(Screens.row(list, 0)).contains("Issue 1"));
        // A refresh starts paging again after the empty page had ended it: the next scroll asks
        // with last_id 5 once more.
        list.scrollBy(0, 5000);
        Screens.rows(screen, 7);
        assertEquals("getMagazine {last_id=5}", server.requests().get(4));
    }

    @Test
    public void aRefreshEmptiesTheShownListAndDropsAPageStillOnItsWay() throws Exception {
        ShowMagazineActivity screen = Screens.openFromTile(R.id.magazine);
        RecyclerView list = Screens.rows(screen, 5);
        // This scroll sends the second-page request. The refresh right after must drop its answer,
        // so only the first page's five rows remain.
        list.scrollBy(0, 5000);
        SwipeRefreshLayout refresh = pullToRefresh(screen);
        Screens.idleUntil(() -> !refresh.isRefreshing());
        Screens.settle();
        assertEquals(5, list.getAdapter().getItemCount());
        assertTrue(Screens.texts(Screens.row(list, 0)).contains("Issue 1"));

        list.scrollBy(0, 5000);
        Screens.rows(screen, 7);
        // Scrolling back up first lets the later bottom scroll be a real move to the end of the
        // emptied list.
        list.scrollBy(0, -5000);
        pullToRefresh(screen);
        // Scrolling before the answer binds no row of the emptied list.
        list.scrollBy(0, 5000);
        assertEquals(0, list.getChildCount());
        Screens.idleUntil(() -> !refresh.isRefreshing());
        // Only the refreshed first page is shown, not the seven rows from before.
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void aFailedPageLetsTheNextScrollAskAgain() throws Exception {
        ShowMagazineActivity screen = Screens.openFromTile(R.id.magazine);
        RecyclerView list = Screens.rows(screen, 5);
        HttpServer refusing = Screens.answerEveryRequest(200, "{\"status_code\":403}");
        list.scrollBy(0, 5000);
        Screens.idleUntil(() -> Screens.shown(screen).contains("Something went wrong (error 7)"));

        // The server is gone: the page fails and the cached first page is shown again.
        refusing.stop(0);
        // The current adapter is kept so the wait can tell when the screen swaps in a new one that
        // holds the cached page.
        RecyclerView.Adapter<?> shown = list.getAdapter();
        // Scrolling up first makes the bottom scroll a new move to the last row, which asks for
        // the page again.
        list.scrollBy(0, -100);
        list.scrollBy(0, 5000);
        Screens.idleUntil(() -> list.getAdapter() != shown);

        // Points the app back at the working server. The next scroll must ask with last_id 5,
        // which shows the failed pages did not move the paging position.
        SaveSetting.ServerURL = server.url();
        list.scrollBy(0, 5000);
        Screens.rows(screen, 7);
        // Index 1: the failed requests went to the other servers, so this is only the second
        // request this server saw.
        assertEquals("getMagazine {last_id=5}", server.requests().get(1));
    }

    @Test
    public void eachScreenStopsItsRequestThreadsWhenDestroyed() throws Exception {
        for (Class<? extends Activity> type : Arrays.asList(ShowMagazineActivity.class, ShowLibraryActivity.class,
                ShowJobsActivity.class, ShowTutorialActivity.class, ShowMedicinesActivity.class, ShowNewsActivity.class)) {
            // For each of the six screens, the count of Volley threads before opening is the
            // target to reach after destroy.
            long before = Screens.volleyThreads();
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type).setup();
            Screens.rows(screen.get(), 1);
            SwipeRefreshLayout refresh = pullToRefresh(screen.get());
            Screens.idleUntil(() -> !refresh.isRefreshing());
            // Runs the lifecycle down in order. The wait below passes only if the screen stops its
            // request threads when destroyed.
            screen.pause().stop().destroy();
            Screens.idleUntil(() -> Screens.volleyThreads() == before);
        }
    }

    @Test
    public void searchShowsItsHitsInPlaceAndClosingShowsThePagedListAgain() throws Exception {
        ShowMagazineActivity screen = Screens.openFromTile(R.id.magazine);
        RecyclerView list = Screens.rows(screen, 5);
        SearchView search = Screens.searchView(screen);
        search.setIconified(false);

        // Submitting an empty query sends no request. Only the search for issue 3 follows the
        // first page, two requests in all.
        search.setQuery("", true);
        search.setQuery("issue 3", true);
        Screens.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("searchMagazine {query=issue 3}", server.requests().get(1));
        assertEquals(2, server.requests().size());
        assertTrue(Screens.texts(Screens.row(list, 0)).contains("Issue 3"));

        // A query with no hits shows a message and leaves the earlier single hit in place.
        search.setQuery("no such issue", true);
        Screens.idleUntil(() -> Screens.shown(screen).contains("No results for this search"));
        assertEquals(1, list.getAdapter().getItemCount());

        // Clearing and collapsing the search restores the five paged rows without a new page
        // request; the third request logged is the search that found nothing.
        search.setQuery("", false);
        search.setIconified(true);
        Screens.idleUntil(() -> list.getAdapter().getItemCount() == 5);
        assertEquals(3, server.requests().size());
    }

    @Test
    public void withoutNetworkTheCachedListIsShown() throws Exception {
        // Seeds the cache with one issue before the screen opens.
        ArrayList<MagazineData> cache = new ArrayList<>();
        cache.add(new MagazineData("3", "Cached issue", "2023-12-01", "cached.pdf"));
        SharedPreferences.getInstance(RuntimeEnvironment.getApplication()).SaveData(cache, "magazine");
        // With the network reported as off, the screen shows the cache and never calls the server.
        Screens.setOnline(false);
        ShowMagazineActivity screen = Screens.openFromTile(R.id.magazine);

        RecyclerView list = Screens.rows(screen, 1);
        assertTrue(Screens.texts(Screens.row(list, 0)).contains("Cached issue"));
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void anUnreachableServerShowsTheCachedList() throws Exception {
        ShowMagazineActivity screen = Screens.openFromTile(R.id.magazine);
        Screens.rows(screen, 5);
        // The second opening cannot reach the server, so its rows come from the cache the first
        // opening wrote.
        server.stop();

        screen = Screens.openFromTile(R.id.magazine);
        RecyclerView list = Screens.rows(screen, 5);
        assertTrue(Screens.texts(Screens.row(list, 0)).contains("Issue 1"));
    }

    @Test
    public void withNoCacheRetryReloadsTheFirstPageAndExitFinishes() throws Exception {
        // Offline and with no cache, the screen shows a dialog instead of rows.
        Screens.setOnline(false);
        ShowMagazineActivity screen = Screens.openFromTile(R.id.magazine);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("No connection, try again"));

        Screens.setOnline(true);
        // Retry, the positive button, reloads from the first page once the network is back.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView list = Screens.rows(screen, 5);
        assertEquals("getMagazine {last_id=0}", server.requests().get(0));

        // An empty list reads back from the cache as null, so the next offline opening again has
        // nothing to show and shows the dialog.
        SharedPreferences.getInstance(screen).SaveData(new ArrayList<>(), "magazine");
        Screens.setOnline(false);
        screen = Screens.openFromTile(R.id.magazine);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // The neutral button, exit, finishes the screen.
        Screens.idleUntil(screen::isFinishing);
    }

    @Test
    public void serverAnswersShowTheirErrorCodes() throws Exception {
        // Each row holds an HTTP status, a body and the text the screen must show. For a 200
        // answer, the status_code inside the body picks the error number. A body that is not JSON
        // gives error 4, an empty list gives the no-data text, and HTTP 500 gives error 5.
        String[][] answers = {
                {"200", "{\"status_code\":403}", "Something went wrong (error 7)"},
                {"200", "{\"status_code\":406}", "Something went wrong (error 7)"},
                {"200", "{\"status_code\":204}", "Something went wrong (error 8)"},
                {"200", "<html>not json</html>", "Something went wrong (error 4)"},
                {"200", "{\"status_code\":200,\"magazine\":[]}", "There is no data"},
                {"500", "{}", "Something went wrong (error 5)"},
        };
        for (String[] answer : answers) {
            HttpServer errors = Screens.answerEveryRequest(Integer.parseInt(answer[0]), answer[1]);
            ShowMagazineActivity screen = Screens.openFromTile(R.id.magazine);
            Screens.idleUntil(() -> Screens.shown(screen).contains(answer[2]));
            errors.stop(0);
        }
        // Every answer came from the other servers, so the base server saw no request.
        assertTrue(server.requests().isEmpty());
    }
}
