/*
 * Robolectric tests that drive UnityPlayerActivity's script-facing methods and lifecycle and check
 * what reaches the screen, the logs and the started intents. The AdMob, StartApp and XTAD classes
 * here mark ads loaded or report loadFinsh through tasks posted to the main looper, and their show
 * calls clear that flag, so idle() between steps decides whether an ad is ready. UnityPlayer and
 * StartAppAd log one line per call, which logs() reduces to method names.
 */
package penalty.Shootout.Euro.Cup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.google.android.gms.ads.AdView;
import com.umeng.analytics.MobclickAgent;
import com.unity3d.player.UnityPlayer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    private ActivityController<UnityPlayerActivity> controller;
    private UnityPlayerActivity activity;

    @Before
    public void launch() {
        MobclickAgent.setDebugMode(true);
        // setup() takes the activity through create, start and resume, so every test begins with a
        // visible, resumed activity.
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        activity = controller.get();
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        // Keeps only the first space-separated word, so "windowFocusChanged true" becomes
        // "windowFocusChanged" and lists compare method names while ignoring arguments.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg.split(" ")[0]);
        return messages;
    }

    private static AlertDialog latestDialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String messageOf(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchShowsTheUnityPlayerAndStartsAnUmengSession() {
        assertEquals("penalty.Shootout.Euro.Cup", activity.getPackageName());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertEquals(List.of("resume"), logs("UnityPlayer"));
        // Umeng starts a session, or extends the one an earlier launch in this JVM started.
        assertTrue(ShadowLog.getLogsForTag("MobclickAgent").stream().anyMatch(item -> item.msg.contains(" session: ")));
    }

    @Test
    public void startShowsTheXtadDialogOnceItsListIsLoaded() {
        activity.start(0);
        assertEquals("XTAD", shadowOf(latestDialog()).getTitle());
        // The XTAD dialog echoes the address it was constructed with as its message, so this
        // checks which list address the activity handed over.
        assertEquals(activity.xtadNewUrl, messageOf(latestDialog()));
    }

    @Test
    public void overShowsAnInterstitial() {
        activity.over(0);
        assertTrue(latestDialog().isShowing());
    }

    @Test
    public void interstitialsAreTriedInOrderAndEachShownOneIsLoadedAgain() {
        // Each round makes four attempts but expects three dialogs, AdMob unit 1, AdMob unit 2,
        // then StartApp; the fourth finds every ad used up. The second round only passes if each
        // shown ad was loaded again, since show clears the flag and only a load's posted task, run
        // by idle(), sets it back.
        for (int round = 0; round < 2; round++) {
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                // Counts shown dialogs instead of comparing latestDialog(), since an attempt that
                // shows nothing leaves the latest dialog unchanged.
                int before = ShadowDialog.getShownDialogs().size();
                activity.showadmob();
                if (ShadowDialog.getShownDialogs().size() > before) shown.add(messageOf(latestDialog()));
            }
            assertEquals(List.of("YOUR_ADMOB_INTERSTITIAL_UNIT_ID_1", "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_2",
                    "StartApp interstitial"), shown);
            idle();
        }
    }

    @Test
    public void pauseShowsAnInterstitialAndPinsABannerToTheTop() {
        activity.pause(0);
        assertTrue(latestDialog().isShowing());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Child 0 of the content view is the UnityPlayer, so the banner's container is child 1.
        RelativeLayout parent = (RelativeLayout) content.getChildAt(1);
        AdView banner = (AdView) parent.getChildAt(0);
        assertEquals("Ad: YOUR_ADMOB_BANNER_UNIT_ID", banner.getText().toString());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
        // A second pause must not add another container.
        activity.pause(0);
        assertEquals(2, content.getChildCount());
    }

    @Test
    public void exitAsksForARatingUntilOneIsStored() {
        // First launch: the dialog's positive button finishes without storing a rating flag.
        activity.exit(0);
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertFalse(activity.getSharedPreferences(UnityPlayerActivity.SHARED_MAIN, Context.MODE_PRIVATE)
                .contains(UnityPlayerActivity.KEY_IF_RATING));

        // With no flag stored, a fresh launch asks again; its negative button opens the store
        // page, stores the flag and finishes.
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        activity.exit(0);
        AlertDialog rateMe = latestDialog();
        assertEquals("☆☆☆☆☆ Rate Me", shadowOf(rateMe).getTitle());
        rateMe.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=penalty.Shootout.Euro.Cup", rate.getDataString());
        assertTrue(activity.getSharedPreferences(UnityPlayerActivity.SHARED_MAIN, Context.MODE_PRIVATE)
                .getBoolean(UnityPlayerActivity.KEY_IF_RATING, false));
        assertTrue(activity.isFinishing());

        // Once the flag is stored, exit shows no new dialog and finishes at once.
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        activity.exit(0);
        assertSame(rateMe, latestDialog());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreOpensThePublishersStorePage() {
        activity.more(0);
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("market://search?q=pub:Example Games", more.getDataString());
    }

    @Test
    public void testShowsAToast() {
        activity.Test();
        assertEquals("-----------------", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lifecycleReachesTheUnityPlayerAndStartApp() {
        // Drops the launch's log lines so only the calls below are counted.
        ShadowLog.clear();
        controller.pause().resume().windowFocusChanged(true);
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        // The same instance afterwards shows the activity handles the landscape change itself
        // instead of being recreated, and the log below shows it forwards the change to the
        // UnityPlayer.
        assertSame(activity, controller.get());
        controller.pause().stop().destroy();
        assertEquals(List.of("pause", "resume", "windowFocusChanged", "configurationChanged", "pause", "quit"),
                logs("UnityPlayer"));
        // stop() adds nothing on either tag; destroy() shows up only as the UnityPlayer quit.
        assertEquals(List.of("onPause", "onResume", "onPause"), logs("StartAppAd"));
    }

    @Test
    public void inputGoesToTheUnityPlayer() {
        ShadowLog.clear();
        long now = SystemClock.uptimeMillis();
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertTrue(activity.onKeyUp(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        assertTrue(activity.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        assertTrue(activity.onGenericMotionEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0)));
        // A KeyEvent built from characters is an ACTION_MULTIPLE event; with the four calls above
        // it makes five UnityPlayer log lines, one per event.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(now, "ab", 0, 0)));
        assertEquals(5, logs("UnityPlayer").size());
    }
}
