/*
 * Robolectric tests that drive the app through its screens: the launcher splash with its delayed
 * start button, the one-column chapter list, the chapter page's web view, the overflow menu
 * actions and the exit dialog. Helpers build activities with setup(), which runs them to the
 * resumed state. Started intents are read back from the shadow activity's queue. Ad calls are
 * checked through the messages they log to ShadowLog.
 */
package com.landetix.kassilakin.prod.riwayatearabiya2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static final String STORE = "play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID;

    /** Starts the activity that the manifest names as launcher: the app's start, also run by README. */
    private SplashScreen launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // The launcher's class name comes from the merged manifest, so the cast below fails with
        // ClassCastException if any activity other than SplashScreen is declared as launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return (SplashScreen) Robolectric.buildActivity(launcher, launch).setup().get();
    }

    private MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Scrolling and then idling the main looper lets the RecyclerView lay out the target row;
     * without it, an off-screen position such as 20 has no view holder and the lookup returns
     * null.
     */
    private View card(MainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent tapChapter(MainActivity activity, int position) {
        card(activity, position).performClick();
        // getNextStartedActivity removes the intent from the shadow queue, so successive taps each
        // read their own intent; it is null if the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Each call builds a fresh MainActivity, so no earlier started intent can be read back by
     * mistake.
     */
    private Intent menu(int item) {
        MainActivity activity = main();
        shadowOf(activity).clickMenuItem(item);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The message must match exactly; a tag with no logs yields an empty list and false.
     */
    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void splashShowsStartButtonAfterDelay() throws Exception {
        SplashScreen splash = launch();
        View progress = splash.findViewById(R.id.progressBar1);
        View start = splash.findViewById(R.id.start);
        // After 12 seconds the splash must still be waiting and after 13 it must be done, which
        // pins the delay into the interval from 12 to 13 seconds.
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertFalse(start.isShown());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, progress.getVisibility());
        assertTrue(start.isShown());
    }

    @Test
    public void startOpensChapterListShowsAdAndFinishesSplash() throws Exception {
        SplashScreen splash = launch();
        // Idling 13 seconds makes the start button visible before it is clicked.
        ShadowLooper.idleMainLooper(13, TimeUnit.SECONDS);
        splash.findViewById(R.id.start).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(logged("StartAppAd", "showAd"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void chapterListShowsTwentyOneChaptersInOneColumn() {
        MainActivity activity = main();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertEquals(21, list.getAdapter().getItemCount());
        assertEquals(1, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // Positions 0 and 20 are the first and last of the 21 items, so both ends of the list are
        // checked.
        assertEquals("المقدمة", ((TextView) card(activity, 0).findViewById(R.id.textNames)).getText().toString());
        assertEquals("الفصل 20 والأخير", ((TextView) card(activity, 20).findViewById(R.id.textNames)).getText().toString());
        ActionBar bar = activity.getSupportActionBar();
        assertEquals(activity.getString(R.string.app_name), ((TextView) bar.getCustomView()).getText().toString());
        // The init message carries the app id string resource, which shows the id passed to the
        // SDK comes from resources.
        assertTrue(logged("StartAppSDK", "init " + activity.getString(R.string.startapp_app_id)));
    }

    @Test
    public void tappingCardOpensItsChapter() {
        MainActivity activity = main();
        Intent first = tapChapter(activity, 0);
        assertEquals("المقدمة", ShadowToast.getTextOfLatestToast());
        assertEquals(DetailActivity.class.getName(), first.getComponent().getClassName());
        // Position n maps to asset n.html: position 0 gives 0.html and position 3 gives 3.html.
        assertEquals("file:///android_asset/0.html", first.getStringExtra("file"));
        assertEquals("file:///android_asset/3.html", tapChapter(activity, 3).getStringExtra("file"));
        assertEquals("الفصل الثالث", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chapterPageLoadsFollowsLinksAndUpAndBackLeave() throws Exception {
        Intent open = tapChapter(main(), 5);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, open).setup().get();
        WebView web = detail.findViewById(R.id.webV);
        assertEquals("file:///android_asset/5.html", shadowOf(web).getLastLoadedUrl());
        // Opening the asset throws IOException if 5.html is not packaged, so this also checks that
        // the loaded file exists.
        detail.getAssets().open("5.html").close();
        // A link tapped in the page loads through the activity's own client.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "file:///android_asset/6.html"));
        assertEquals("file:///android_asset/6.html", shadowOf(web).getLastLoadedUrl());
        // Robolectric's task manager ignores navigateUpTo: the up arrow is handled, towards the parent.
        assertTrue(shadowOf(detail).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), detail.getSupportParentActivityIntent().getComponent().getClassName());

        // A new instance built from the same intent is used, because the first one has already
        // handled the up arrow.
        DetailActivity back = Robolectric.buildActivity(DetailActivity.class, open).setup().get();
        back.onBackPressed();
        assertTrue(logged("StartAppAd", "onBackPressed"));
        assertTrue(back.isFinishing());
    }

    @Test
    public void rateOpensStorePage() {
        Intent rate = menu(R.id.rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate uses the plain http scheme.
        assertEquals("http://" + STORE, rate.getDataString());
    }

    @Test
    public void shareSendsStoreLinkThroughChooser() {
        Intent chooser = menu(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser title is the Arabic "share the novel..." string.
        assertEquals("شارك الرواية...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://" + STORE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyOpensPolicyPage() {
        Intent privacy = menu(R.id.privacy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.privacy_url), privacy.getDataString());
    }

    /**
     * The dialog must be non-cancelable, so only its two buttons leave it.
     */
    @Test
    public void backShowsExitDialogWhoseButtonsLeaveOrOpenStore() {
        MainActivity activity = main();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(activity.isFinishing());
        // The tryItId button dismisses the dialog and finishes the activity.
        dialog.findViewById(R.id.tryItId).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());

        // A second activity is needed because the first is already finishing; getLatestDialog then
        // returns this activity's newer dialog.
        MainActivity other = main();
        other.onBackPressed();
        Dialog second = ShadowDialog.getLatestDialog();
        // The exit button dismisses the dialog and opens the store page over https instead of
        // finishing.
        second.findViewById(R.id.exit).performClick();
        assertFalse(second.isShowing());
        Intent store = shadowOf(other).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://" + STORE, store.getDataString());
    }
}
