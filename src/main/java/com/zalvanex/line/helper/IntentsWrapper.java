/*
 * Builds the explicit intents for each of the app's screens through one private factory, so the
 * task flags are applied in the same way everywhere. Each method only returns the intent, and the
 * caller starts it. No extras are put here, so anything a screen reads from its intent, such as a
 * news item, must be added by the caller before starting it.
 */
package com.zalvanex.line.helper;

import android.content.Context;
import android.content.Intent;

import com.zalvanex.line.ui.FeedbackActivity;
import com.zalvanex.line.ui.MainActivity;
import com.zalvanex.line.ui.about.AboutCommissionActivity;
import com.zalvanex.line.ui.about.AboutDeveloperActivity;
import com.zalvanex.line.ui.about.AboutPharmalineActivity;
import com.zalvanex.line.ui.show.ShowJobsActivity;
import com.zalvanex.line.ui.show.ShowLibraryActivity;
import com.zalvanex.line.ui.show.ShowMagazineActivity;
import com.zalvanex.line.ui.show.ShowMedicinesActivity;
import com.zalvanex.line.ui.show.ShowNewsActivity;
import com.zalvanex.line.ui.show.ShowSingleNewsActivity;
import com.zalvanex.line.ui.show.ShowTutorialActivity;

/**
 * One intent per screen. With clearTask the screen starts as a new task that replaces the old
 * one, so back does not return to the screen that opened it.
 */
public class IntentsWrapper {

    private static Intent intent(Context context, Class<?> screen, boolean clearTask) {
        Intent intent = new Intent(context, screen);
        // With false the intent carries no flags, so the screen is pushed onto the current task
        // and back returns to the screen that opened it.
        if (clearTask) {
            // CLEAR_TASK is only honoured together with NEW_TASK; with both set, every activity
            // already in the task is finished before the new screen starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    public static Intent mainActivity(Context context, boolean clearTask) {
        // With clearTask true, the main screen becomes the only activity in its task.
        return intent(context, MainActivity.class, clearTask);
    }

    public static Intent showMagazineActivity(Context context, boolean clearTask) {
        return intent(context, ShowMagazineActivity.class, clearTask);
    }

    public static Intent showLibraryActivity(Context context, boolean clearTask) {
        return intent(context, ShowLibraryActivity.class, clearTask);
    }

    public static Intent showJobsActivity(Context context, boolean clearTask) {
        return intent(context, ShowJobsActivity.class, clearTask);
    }

    public static Intent showTutorialActivity(Context context, boolean clearTask) {
        return intent(context, ShowTutorialActivity.class, clearTask);
    }

    public static Intent showMedicinesActivity(Context context, boolean clearTask) {
        return intent(context, ShowMedicinesActivity.class, clearTask);
    }

    public static Intent showNewsActivity(Context context, boolean clearTask) {
        return intent(context, ShowNewsActivity.class, clearTask);
    }

    public static Intent showSingleNewsActivity(Context context, boolean clearTask) {
        // Only the target class is set here, so the caller must add the item this screen shows as
        // an extra.
        return intent(context, ShowSingleNewsActivity.class, clearTask);
    }

    public static Intent aboutCommissionActivity(Context context, boolean clearTask) {
        return intent(context, AboutCommissionActivity.class, clearTask);
    }

    public static Intent aboutDeveloperActivity(Context context, boolean clearTask) {
        return intent(context, AboutDeveloperActivity.class, clearTask);
    }

    public static Intent aboutPharmalineActivity(Context context, boolean clearTask) {
        return intent(context, AboutPharmalineActivity.class, clearTask);
    }

    public static Intent feedbackActivity(Context context, boolean clearTask) {
        return intent(context, FeedbackActivity.class, clearTask);
    }
}
