/*
 * Drives CubeProjectionActivity under Robolectric the way a player would. It starts the screen and
 * finds the right option by matching each dealt option against the activity's private list of
 * valid views. It then taps that option where it is drawn and advances the main looper so the
 * result animation finishes. The tests check the score text, whether a new options list replaced
 * the old one, the win dialog after five right answers, and the home and restart buttons.
 */
package org.valneno.sudoku3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CubeProjectionActivityTest {

    private static CubeProjectionActivity start(Intent intent) {
        CubeProjectionActivity activity = Robolectric.buildActivity(CubeProjectionActivity.class, intent).setup().get();
        // Idling the main looper runs work posted during setup before the tests read any views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static CubeProjectionActivity start() {
        return start(new Intent(RuntimeEnvironment.getApplication(), CubeProjectionActivity.class));
    }

    /** Indexes of the dealt options that stand among the activity's valid views. */
    private static List<Integer> validOptions(CubeProjectionActivity activity) {
        // An option counts as valid when its index and degree arrays, printed with Arrays.toString
        // and joined, equal one of the strings in optionStrs.
        List<String> valid = Arrays.asList((String[]) ReflectionHelpers.getField(activity, "optionStrs"));
        List<Integer> found = new ArrayList<>();
        for (int i = 0; i < activity.gameView.options.size(); i++) {
            CubeProjectionActivity.Option option = activity.gameView.options.get(i);
            if (valid.contains(Arrays.toString(option.indexes) + Arrays.toString(option.degrees))) {
                found.add(i);
            }
        }
        return found;
    }

    private static void tap(View view, float x, float y) {
        // A down event and an up event at the same point make one tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps option n where it is drawn, then lets the result view run to its end. */
    private static void answer(CubeProjectionActivity activity, int n) {
        CubeProjectionActivity.GameView game = activity.gameView;
        CubeProjectionActivity.CubeView[] views = ReflectionHelpers.getField(game, "cubeViews");
        int optionSpace = ReflectionHelpers.getField(game, "optionSpace");
        float edge = ReflectionHelpers.getField(game, "rectEdgeLength");
        RectF area = views[n].getArea();
        // The option's area is offset by the game view's padding, by optionSpace across and by
        // five rectEdgeLength down, which is where the test expects the option row to start.
        tap(game, game.getPaddingStart() + optionSpace + area.centerX(), game.getPaddingTop() + edge * 5 + area.centerY());
        // Two seconds of looper time let the result view's animations and their end callbacks run
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static int wrongOption(CubeProjectionActivity activity) {
        int valid = validOptions(activity).get(0);
        // Each round holds exactly one valid option, so whichever of index 0 and 1 is not the
        // valid one is wrong.
        return valid == 0 ? 1 : 0;
    }

    private static String count(CubeProjectionActivity activity) {
        return activity.binding.tvSubject.getText().toString();
    }

    @Test
    public void startsFromLauncherAndDealsRound() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launch activity is resolved from the manifest rather than named, so the test also
        // proves which screen the launcher opens.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity started = Robolectric.buildActivity(type, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(started.getApplication() instanceof MyApplication);
        CubeProjectionActivity activity = (CubeProjectionActivity) started;
        // A round deals four options, exactly one of them valid, and the count starts at 0 of 5.
        assertEquals(4, activity.gameView.options.size());
        assertEquals(1, validOptions(activity).size());
        assertEquals("0 / 5", count(activity));

        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Renders the whole window to a PNG under target for inspection; if that folder cannot be
        // written, the test fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void answersAreJudgedAndNextRoundDealt() {
        CubeProjectionActivity activity = start();

        List<CubeProjectionActivity.Option> round = activity.gameView.options;
        answer(activity, validOptions(activity).get(0));
        assertEquals("1 / 5", count(activity));
        // assertNotSame checks identity, so a new round must replace the options list rather than
        // refill it.
        assertNotSame(round, activity.gameView.options);
        assertTrue(activity.gameView.isEnabled());

        round = activity.gameView.options;
        // A wrong answer leaves the score unchanged but still deals a new round.
        answer(activity, wrongOption(activity));
        assertEquals("1 / 5", count(activity));
        assertNotSame(round, activity.gameView.options);

        round = activity.gameView.options;
        // A tap at (1,1) hits no option, so nothing is judged: the round stays and the view
        // remains enabled.
        tap(activity.gameView, 1, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertSame(round, activity.gameView.options);
        assertEquals("1 / 5", count(activity));
        assertTrue(activity.gameView.isEnabled());
    }

    @Test
    public void secondLabelSetAtHardLevel() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CubeProjectionActivity.class)
                .putExtra("difficult", 2).putExtra("contentIndex", 1);
        CubeProjectionActivity activity = start(intent);

        CubeProjectionActivity.CubePlan plan = ReflectionHelpers.getField(activity.gameView, "cubePlan");
        assertEquals(new HashSet<>(Arrays.asList(Constants.contents[1])), new HashSet<>(Arrays.asList(plan.getChars())));
        answer(activity, validOptions(activity).get(0));
        assertEquals("1 / 5", count(activity));
    }

    @Test
    public void fifthRightAnswerShowsWinDialogAndHomeCloses() {
        CubeProjectionActivity activity = start();
        for (int i = 0; i < 4; i++) {
            answer(activity, validOptions(activity).get(0));
            // The win dialog must not appear before the fifth right answer.
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("win dialog"));
        }
        answer(activity, validOptions(activity).get(0));

        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("win dialog");
        assertTrue(dialog.getDialog().isShowing());

        boolean[] adDone = {false};
        ((MyApplication) activity.getApplication()).showAdIfAvailable(activity, () -> adDone[0] = true);
        assertTrue(adDone[0]);

        // Clicking home inside the dialog must end with the activity finishing.
        dialog.getDialog().findViewById(R.id.btn_home).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void restartKeepsCountAndHomeFinishes() {
        CubeProjectionActivity activity = start();
        answer(activity, validOptions(activity).get(0));

        List<CubeProjectionActivity.Option> round = activity.gameView.options;
        // Restart deals a new round but keeps the score at 1 of 5 and stays on the screen.
        activity.binding.btnRestart.performClick();
        assertNotSame(round, activity.gameView.options);
        assertEquals("1 / 5", count(activity));
        assertFalse(activity.isFinishing());

        activity.binding.btnHome.performClick();
        assertTrue(activity.isFinishing());
    }
}
