/*
 * Launches UnityPlayerActivity through Robolectric, then replays the comma-separated method names
 * in -Dcalls one step at a time. After each call it runs the main looper so posted ad loads and
 * callbacks take effect, then prints any new dialog or toast, the data URI of any started activity
 * and whether the activity is finishing.
 */
package penalty.Shootout.Euro.Cup;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Toast;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: launches UnityPlayerActivity as Android does, then makes the calls that the game's
 * scripts would, named in -Dcalls, and prints what a player would see after each one.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGame {
    @Test
    public void play() throws Exception {
        ShadowLog.stream = System.out;
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        AlertDialog dialog = null;
        Toast toast = null;
        // With no -Dcalls the default splits to one empty name, which the next line skips, so only
        // the launch runs.
        for (String call : System.getProperty("calls", "").split(",")) {
            if (call.isEmpty()) continue;
            System.out.println("== " + call);
            for (Method method : UnityPlayerActivity.class.getMethods()) {
                if (!method.getName().equals(call)) continue;
                // A one-parameter method gets the boxed 0, which reflection unboxes only into a
                // numeric parameter; every other method is called with no arguments, and every
                // overload sharing the name is called in turn.
                if (method.getParameterCount() == 1) method.invoke(activity, 0);
                else method.invoke(activity);
            }
            shadowOf(Looper.getMainLooper()).idle();
            // Compared by identity with the last dialog printed, so one shown by an earlier step
            // is not printed again.
            if (ShadowAlertDialog.getLatestAlertDialog() != dialog) {
                dialog = ShadowAlertDialog.getLatestAlertDialog();
                System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
            }
            if (ShadowToast.getLatestToast() != toast) {
                toast = ShadowToast.getLatestToast();
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) System.out.println("activity started: " + started.getDataString());
            System.out.println("finishing: " + activity.isFinishing());
        }
    }
}
