package com.zalvanex.line.ui.show;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvanex.line.R;
import com.zalvanex.line.Screens;
import com.zalvanex.line.ServerScreenBase;
import com.zalvanex.line.controller.SaveSetting;
import com.zalvanex.line.models.NewsData;

import org.junit.Test;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each list screen's row actions, the screen opened from its MainActivity tile against the server
 * stand-in.
 */
public class RowActionsTest extends ServerScreenBase {

    /**
     * Returns the intent the tap started, or null if it started none.
     */
    private static Intent click(Activity screen, View view) {
        view.performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void assertOpens(String action, String uri, Intent intent) {
        assertEquals(action, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    @Test
    public void magazineRowOpensItsPdf() throws Exception {
        ShowMagazineActivity screen = Screens.openFromTile(R.id.magazine);
        RecyclerView list = Screens.rows(screen, 1);

        Intent open = click(screen, Screens.row(list, 0).findViewById(R.id.linear_clicked));
        assertOpens(Intent.ACTION_VIEW, SaveSetting.PdfMagazineURL + "magazine.pdf", open);
        HttpURLConnection pdf = (HttpURLConnection) new URL(open.getDataString()).openConnection();
        try (InputStream in = pdf.getInputStream()) {
            assertEquals("%PDF", new String(in.readNBytes(4)));
        }
    }

    @Test
    public void libraryRowOpensTheBookLinkAndLoadsItsCover() throws Exception {
        ShowLibraryActivity screen = Screens.openFromTile(R.id.library);
        View row = Screens.row(Screens.rows(screen, 2), 0);

        assertOpens(Intent.ACTION_VIEW, "https://books.example.org/clinical-pharmacology", click(screen, row.findViewById(R.id.linear_clicked)));
        ImageView cover = row.findViewById(R.id.lib_image);
        // The served cover is 60 by 90; the placeholder and the error image are not.
        Screens.idleUntil(() -> cover.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) cover.getDrawable()).getBitmap().getWidth() == 60);
        // The cover is stretched to fill its view.
        assertEquals(ImageView.ScaleType.FIT_XY, cover.getScaleType());
    }

    @Test
    public void jobsRowOffersOnlyThePresentContactsSharesTheJobAndFoldsItsInfo() throws Exception {
        ShowJobsActivity screen = Screens.openFromTile(R.id.jobs);
        RecyclerView list = Screens.rows(screen, 2);
        View full = Screens.row(list, 0);
        View bare = Screens.row(list, 1);

        // Each contact in the full row starts its own intent; the email goes out as SENDTO.
        assertOpens(Intent.ACTION_VIEW, "tel:+15550100010", click(screen, full.findViewById(R.id.job_call)));
        assertOpens(Intent.ACTION_SENDTO, "mailto:jobs@hospital.example.org", click(screen, full.findViewById(R.id.job_email)));
        assertOpens(Intent.ACTION_VIEW, "https://hospital.example.org/jobs/1", click(screen, full.findViewById(R.id.job_website)));
        // The bare row lacks all three contacts, so their buttons take no space at all.
        for (int id : new int[] {R.id.job_call, R.id.job_email, R.id.job_website}) {
            assertEquals(View.GONE, bare.findViewById(id).getVisibility());
        }

        Intent share = click(screen, full.findViewById(R.id.job_share));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String message = share.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text carries the title, phone, email, website and the store link.
        for (String part : new String[] {"Title: Hospital pharmacist", "+15550100010", "jobs@hospital.example.org",
                "https://hospital.example.org/jobs/1", "https://play.google.com/store/apps/details?id=com.zalvanex.line"}) {
            assertTrue(message, message.contains(part));
        }
        // With no contacts, the contact lines stay empty, which leaves only blank lines after the
        // label.
        assertTrue(click(screen, bare.findViewById(R.id.job_share)).getStringExtra(Intent.EXTRA_TEXT).contains("Contact:\n\n\n\n"));

        TextView info = full.findViewById(R.id.job_info);
        String text = "The central hospital is looking for a pharmacist with two years of experience in clinical pharmacy to join the dispensing team. Shifts rotate weekly, and training on the new dispensing system is given in the first month.";
        // Info longer than 150 characters is cut to its first 150, followed by an ellipsis and a
        // Read more label.
        assertEquals(text.substring(0, 150) + "... Read more", info.getText().toString());
        // Tapping the label shows the full text with Read less; a second tap folds it back.
        tapLabel(info);
        assertEquals(text + " Read less", info.getText().toString());
        tapLabel(info);
        assertEquals(text.substring(0, 150) + "... Read more", info.getText().toString());
    }

    /**
     * Runs the first clickable span in the text, the Read more or Read less label, as a tap on it
     * would.
     */
    private static void tapLabel(TextView text) {
        Spanned shown = (Spanned) text.getText();
        shown.getSpans(0, shown.length(), ClickableSpan.class)[0].onClick(text);
    }

    @Test
    public void tutorialRowOpensItsLinkAndFoldsItsInfo() throws Exception {
        ShowTutorialActivity screen = Screens.openFromTile(R.id.tutorial);
        View row = Screens.row(Screens.rows(screen, 2), 0);

        assertOpens(Intent.ACTION_VIEW, "https://learn.example.org/prescriptions", click(screen, row.findViewById(R.id.btn_open_link)));
        // Tutorial info folds in the same way as the jobs info.
        assertTrue(((TextView) row.findViewById(R.id.tut_info)).getText().toString().endsWith("... Read more"));
    }

    @Test
    public void medicinesRowCallsTheAgentAndHidesAMissingDoseAndPower() throws Exception {
        ShowMedicinesActivity screen = Screens.openFromTile(R.id.medicines);
        RecyclerView list = Screens.rows(screen, 2);
        View full = Screens.row(list, 0);
        View bare = Screens.row(list, 1);

        assertOpens(Intent.ACTION_VIEW, "tel:+15550100020", click(screen, full.findViewById(R.id.linear_call)));
        assertTrue(Screens.texts(full).containsAll(Arrays.asList("Fevadol", "Paracetamol", "500 mg", "1 tablet every 6 hours")));
        assertEquals(View.VISIBLE, full.findViewById(R.id.show_dose).getVisibility());
        assertEquals(View.VISIBLE, full.findViewById(R.id.show_power).getVisibility());
        // A row without dose or power hides both of those views.
        assertEquals(View.GONE, bare.findViewById(R.id.show_dose).getVisibility());
        assertEquals(View.GONE, bare.findViewById(R.id.show_power).getVisibility());
    }

    @Test
    public void newsRowOpensTheNewsScreenWithThatItem() throws Exception {
        ShowNewsActivity screen = Screens.openFromTile(R.id.news);
        // The second row is tapped so that the check proves the tapped item, id 2, is the one
        // passed on.
        View row = Screens.row(Screens.rows(screen, 2), 1);

        Intent open = click(screen, row.findViewById(R.id.linear_clicked));
        assertEquals(ShowSingleNewsActivity.class.getName(), open.getComponent().getClassName());
        // The item travels as a serializable extra under the key "news".
        NewsData news = (NewsData) open.getSerializableExtra("news");
        assertEquals("2", news.getNew_id());
        assertEquals("Annual conference", news.getNew_title());
    }
}
