/*
 * Checks the two about screens and the feedback screen. Every listed button must start an intent
 * for its address, and the toolbar's navigation button must finish the screen. The commission
 * screen is checked through its tab pager, whose page fragments hold the buttons.
 */
package com.zalvanex.line.ui.about;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalvanex.line.R;
import com.zalvanex.line.Screens;
import com.zalvanex.line.ui.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutScreensTest {

    /**
     * Clicks the button and checks the one intent it started. Mailto addresses go out as SENDTO;
     * every other scheme, tel included, goes out as VIEW. In each case the intent's data is the
     * address.
     */
    private static void assertOpens(Activity screen, View button, String address) {
        button.performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(address.startsWith("mailto:") ? Intent.ACTION_SENDTO : Intent.ACTION_VIEW, intent.getAction());
        assertEquals(address, intent.getDataString());
    }

    @Test
    public void aboutCommissionHasThreeTabsWhoseButtonsOpenTheirAddresses() throws Exception {
        AboutCommissionActivity screen = Robolectric.buildActivity(AboutCommissionActivity.class).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        ViewPager pager = screen.findViewById(R.id.view_pager);
        assertEquals(3, tabs.getTabCount());
        assertEquals("About the commission", tabs.getTabAt(0).getText());
        assertEquals("Pharmacovigilance center", tabs.getTabAt(1).getText());
        assertEquals("Notices", tabs.getTabAt(2).getText());

        // The test waits until the pager has settled on the third page before it reaches into the
        // pages' fragment views.
        tabs.getTabAt(2).select();
        Screens.idleUntil(() -> pager.getCurrentItem() == 2);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        assertOpens(screen, pages.getItem(0).getView().findViewById(R.id.btn_worldwide), "http://ysbda.org/");
        assertOpens(screen, pages.getItem(1).getView().findViewById(R.id.btn_worldwide), "http://ypvc-sbd.com/");
        View notices = pages.getItem(2).getView();
        assertOpens(screen, notices.findViewById(R.id.btn_form1), "http://ypvc-sbd.com/images/stories/as/ADRreportingWORD.doc");
        assertOpens(screen, notices.findViewById(R.id.btn_form2), "http://ypvc-sbd.com/images/stories/as/QualityWORD.doc");
        assertOpens(screen, notices.findViewById(R.id.btn_form3), "http://ypvc-sbd.com/images/stories/as/PatientreportingWORD.doc");
    }

    @Test
    public void aboutDeveloperAboutAppAndFeedbackButtonsOpenTheirAddressesAndBackFinishes() throws Exception {
        // Each entry pairs a screen class with the button ids and addresses it must open. The
        // about-app and feedback screens list the same contacts.
        Object[][] screens = {
                {AboutDeveloperActivity.class, new Object[][] {{R.id.btn_twitter, "https://twitter.com/example_dev"},
                        {R.id.btn_whatsapp, "https://wa.me/15550100002"}, {R.id.btn_facebook, "https://www.facebook.com/example.dev"},
                        {R.id.btn_instagram, "https://www.instagram.com/example_dev/"}, {R.id.btn_linkedin, "https://www.linkedin.com/in/example-dev/"},
                        {R.id.btn_youtube, "https://www.youtube.com/c/ExampleDev"}, {R.id.btn_call, "tel:+15550100003"},
                        {R.id.btn_github, "https://github.com/example-dev"}}},
                {AboutPharmalineActivity.class, new Object[][] {{R.id.btn_twitter, "https://twitter.com/example_org"},
                        {R.id.btn_whatsapp, "https://wa.me/15550100001"}, {R.id.btn_facebook, "https://www.facebook.com/example.org"},
                        {R.id.btn_instagram, "https://www.instagram.com/example_org"}, {R.id.btn_email, "mailto:info@org.example"}}},
                {FeedbackActivity.class, new Object[][] {{R.id.btn_twitter, "https://twitter.com/example_org"},
                        {R.id.btn_whatsapp, "https://wa.me/15550100001"}, {R.id.btn_facebook, "https://www.facebook.com/example.org"},
                        {R.id.btn_instagram, "https://www.instagram.com/example_org"}, {R.id.btn_email, "mailto:info@org.example"}}},
        };
        for (Object[] entry : screens) {
            // Each screen is built fresh, so its shadow's intent queue starts empty.
            Activity screen = Robolectric.buildActivity(((Class<?>) entry[0]).asSubclass(Activity.class)).setup().get();
            for (Object[] button : (Object[][]) entry[1]) {
                assertOpens(screen, screen.findViewById((Integer) button[0]), (String) button[1]);
            }
            // The toolbar's ImageButton children are clicked rather than a fixed id. The
            // navigation button is one such child, and clicking it must finish the screen.
            ViewGroup toolbar = screen.findViewById(R.id.mToolbar);
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) {
                    toolbar.getChildAt(i).performClick();
                }
            }
            // isFinishing turns true once finish() is called; the activity has not been destroyed
            // at this point.
            assertTrue(screen.isFinishing());
        }
    }
}
