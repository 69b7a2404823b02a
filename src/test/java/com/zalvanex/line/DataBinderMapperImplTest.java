/*
 * Checks under Robolectric that the generated binder mapper turns each listed layout into its
 * binding class and maps its tag back to its id, and that it refuses views it cannot bind. Layouts
 * are inflated through a ContextThemeWrapper with AppTheme so that themed attributes resolve.
 * Layout ids are looked up by name at run time, so LAYOUTS is the only place a new bound layout
 * needs to be added.
 */
package com.zalvanex.line;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /**
     * activity_main is not in this list, and the second test checks that the mapper has nothing
     * for it.
     */
    private static final String[] LAYOUTS = {"activity_about_commission", "activity_about_developer", "activity_about_pharmaline",
            "activity_feedback", "activity_show", "activity_show_single_news", "custom_app_bar", "fragment_commission_about",
            "fragment_notices_pharmacovigilance_center", "fragment_pharmacovigilance_center", "item_jobs", "item_library",
            "item_magazine", "item_medicines", "item_news", "item_tutorial"};

    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private static int layoutId(String name) {
        // getIdentifier returns 0 for an unknown name, so a misspelt layout makes the later
        // assertions fail rather than throw here.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "layout", "com.zalvanex.line");
    }

    @Test
    public void everyRegisteredLayoutBindsToItsClassFromTheInflatedView() {
        for (String layout : LAYOUTS) {
            StringBuilder name = new StringBuilder("com.zalvanex.line.databinding.");
            // Builds the class name from the layout name; for example, item_tutorial gives
            // ItemTutorial, and the assertion then expects
            // com.zalvanex.line.databinding.ItemTutorialBindingImpl.
            for (String word : layout.split("_")) {
                name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            ViewDataBinding binding = mapper.getDataBinder(null, inflater.inflate(layoutId(layout), null), layoutId(layout));
            assertEquals(name + "BindingImpl", binding.getClass().getName());
            // The tag key is "layout/" followed by the layout name and "_0", the same form the
            // refused-tag message below reports.
            assertEquals(layoutId(layout), mapper.getLayoutId("layout/" + layout + "_0"));
        }
        assertEquals("news", mapper.convertBrIdToString(BR.news));
    }

    @Test
    public void aViewWithoutATagOrWithAnotherLayoutsTagIsRefused() {
        int itemNews = layoutId("item_news");
        RuntimeException untagged = assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, new FrameLayout(RuntimeEnvironment.getApplication()), itemNews));
        // A view with no tag at all is refused with a plain RuntimeException before any layout is
        // compared.
        assertEquals("view must have a tag", untagged.getMessage());
        View jobs = inflater.inflate(layoutId("item_jobs"), null);
        // An item_jobs view asked for as item_news is refused, and the message names the expected
        // layout and the tag it received.
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, jobs, itemNews));
        assertEquals("The tag for item_news is invalid. Received: layout/item_jobs_0", refused.getMessage());
        // A layout with no binding gives null from getDataBinder and 0 from getLayoutId rather
        // than an exception.
        assertNull(mapper.getDataBinder(null, jobs, layoutId("activity_main")));
        assertEquals(0, mapper.getLayoutId("layout/activity_main_0"));
    }
}
