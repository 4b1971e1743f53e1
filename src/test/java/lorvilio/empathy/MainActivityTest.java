/*
 * Robolectric tests of the launcher screen, covering the 4 s splash, the menu sizes at phone and
 * tablet widths, the welcome dialog shown only once, the menu buttons and the options menu.
 * launch() finds the activity through the manifest's launch intent, and afterSplash() then
 * advances the main looper past the splash. Clicks are checked in two phases: drawables and
 * disabled buttons right away, then the started activity after idle800ms(). Each drawable is
 * compared by resource id through imageOf().
 */
package lorvilio.empathy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The eight menu buttons. assertButtonsEnabled checks every one of them, including btn6, which
     * the topic test leaves out of its own arrays.
     */
    private static final int[] BUTTONS = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6,
            R.id.btn7, R.id.btn8};

    /** Starts the manifest's launcher activity, as a phone's launcher does. */
    private static ActivityController<MainActivity> launch() {
        // Asking the package manager for the launch intent ties these tests to the manifest's
        // launcher entry, so they fail if another activity becomes the entry point.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("lorvilio.empathy");
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    private static MainActivity afterSplash() {
        MainActivity activity = launch().get();
        // Four seconds of looper time is exactly the splash length; the splash test shows the menu
        // appears at 4000 ms and not at 3999.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return activity;
    }

    private static void idle800ms() {
        // 800 ms is the gap between a menu click and the activity it starts. The click tests see
        // no intent before this idle and exactly one after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    }

    private static int imageOf(MainActivity activity, int id) {
        ImageView view = (ImageView) activity.findViewById(id);
        // Compares the resource id the drawable was created from rather than pixels, so this only
        // works for images set from a drawable resource.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void assertButtonsEnabled(MainActivity activity, boolean enabled) {
        for (int id : BUTTONS) {
            assertEquals(enabled, activity.findViewById(id).isEnabled());
        }
    }

    @Test
    public void splashShowsTheMenuAfterFourSecondsAtPhoneSize() {
        // Frames wait for the clock, so that animations still run when they are checked.
        ShadowChoreographer.setPaused(true);
        // During the splash the action bar is hidden and both logo views carry an animation.
        MainActivity activity = launch().get();
        View hands = activity.findViewById(R.id.imageViewLogoHands);
        View round = activity.findViewById(R.id.imageViewLogoRound);
        assertFalse(activity.getSupportActionBar().isShowing());
        assertNotNull(hands.getAnimation());
        assertNotNull(round.getAnimation());
        // The button width is read before the splash ends so that the reveal can be checked to
        // keep the same width on a phone.
        int buttonWidth = activity.findViewById(R.id.btn1).getLayoutParams().width;

        // Idling 3999 ms and then 1 ms more pins the switch to exactly 4000 ms: one millisecond
        // earlier, the action bar is still hidden and btn1 is invisible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3999));
        assertFalse(activity.getSupportActionBar().isShowing());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btn1).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));

        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals(View.GONE, hands.getVisibility());
        assertEquals(View.GONE, round.getVisibility());
        View menu = activity.findViewById(R.id.imgMenuRound);
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertNotNull(menu.getAnimation());
        // At phone size the menu image is 800 by 806; the tablet test below expects half the
        // width, 400 by 412.
        assertEquals(800, menu.getLayoutParams().width);
        assertEquals(806, menu.getLayoutParams().height);
        for (int id : BUTTONS) {
            View button = activity.findViewById(id);
            assertEquals(View.VISIBLE, button.getVisibility());
            assertNotNull(button.getAnimation());
            assertEquals(buttonWidth, button.getLayoutParams().width);
        }
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletGetsTheSmallerMenuAndButtons() {
        // With the sw600dp (smallest-width) qualifier the screen gets tablet values: the round
        // menu is 400 by 412, every button is 110 square and btn8 has a 40 bottom margin.
        MainActivity activity = afterSplash();
        ViewGroup.LayoutParams menu = activity.findViewById(R.id.imgMenuRound).getLayoutParams();
        assertEquals(400, menu.width);
        assertEquals(412, menu.height);
        for (int id : BUTTONS) {
            assertEquals(110, activity.findViewById(id).getLayoutParams().width);
            assertEquals(110, activity.findViewById(id).getLayoutParams().height);
        }
        RelativeLayout.LayoutParams btn8 = (RelativeLayout.LayoutParams) activity.findViewById(R.id.btn8)
                .getLayoutParams();
        assertEquals(40, btn8.bottomMargin);
    }

    @Test
    public void welcomeDialogShowsOnTheFirstRunOnly() {
        // The first launch is left with back during the splash and destroyed. Running the full 4 s
        // afterwards shows no dialog, and the next launch still counts as the first run.
        ActivityController<MainActivity> leftDuringSplash = launch();
        leftDuringSplash.get().onBackPressed();
        assertTrue(leftDuringSplash.get().isFinishing());
        leftDuringSplash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // This launch is the first to get past the splash, so the welcome dialog appears with its
        // title, its message and a Close button.
        afterSplash();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Welcome to Empathy App", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Here you can learn about empathy"));
        assertEquals("Close", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs queued main-thread work, through which the dialog's button dismisses it, before
        // isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // The reset clears the record of the last dialog, so the null check only reflects this
        // third launch. The dialog stays away even though this is a new activity instance.
        ShadowAlertDialog.reset();
        afterSplash();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void topicButtonsHighlightAndOpenTheirPages() {
        MainActivity activity = afterSplash();
        // btn6 is left out because it opens Developers and not a page. The seven arrays below run
        // in parallel by index.
        int[] buttons = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn7, R.id.btn8};
        int[] plain = {R.drawable.btnbackground, R.drawable.btnempathy, R.drawable.btntips,
                R.drawable.btnselfempathy, R.drawable.btnactivities, R.drawable.btninspiration, R.drawable.btnmedia};
        int[] highlighted = {R.drawable.btnbackground2, R.drawable.btnempathy2, R.drawable.btntips2,
                R.drawable.btnselfempathy2, R.drawable.btnactivities2, R.drawable.btninspiration2,
                R.drawable.btnmedia2};
        int[] centre = {R.drawable.imgbackgroundmenu, R.drawable.imgempathymenu, R.drawable.imgtipsmenu,
                R.drawable.imgselfempathymenu, R.drawable.imgactivitiesmenu, R.drawable.imginspirationmenu,
                R.drawable.imgmediamenu};
        String[] titles = {"Background", "Empathy", "Tips", "Self Empathy", "Activities", "Inspiration", "Media"};
        // pages[i] names the page file; for example, index 3 expects the title "Self Empathy" and
        // an address ending in "selfempathy.html".
        String[] pages = {"background", "empathy", "tips", "selfempathy", "activities", "inspiration", "media"};

        for (int i = 0; i < buttons.length; i++) {
            View button = activity.findViewById(buttons[i]);
            // performClick returns true only when a click listener is attached.
            assertTrue(button.performClick());
            assertNotNull(button.getAnimation());
            for (int j = 0; j < buttons.length; j++) {
                // Only the clicked button shows its highlighted drawable and every other topic
                // button shows its plain one, so the highlight from the previous pass must have
                // been cleared.
                assertEquals(i == j ? highlighted[j] : plain[j], imageOf(activity, buttons[j]));
            }
            assertEquals(R.drawable.btndeveloper, imageOf(activity, R.id.btn6));
            assertEquals(centre[i], imageOf(activity, R.id.imgMenuRound));
            // All eight buttons stay disabled until the delayed start, so no second tap can queue
            // another page in the meantime.
            assertButtonsEnabled(activity, false);
            assertNull(shadowOf(activity).getNextStartedActivity());

            idle800ms();

            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(titles[i], page.getStringExtra("title"));
            assertEquals("http://apps.studio.example/empathyapp/" + pages[i] + ".html",
                    page.getStringExtra("webviewurl"));
            // Once the page has started the buttons are enabled again, and the next pass's click
            // depends on that.
            assertButtonsEnabled(activity, true);
        }
    }

    @Test
    public void developersButtonDisablesTheMenuOnEachClick() {
        MainActivity activity = afterSplash();
        ImageButton btn6 = (ImageButton) activity.findViewById(R.id.btn6);
        // Two clicks check that the disable, start and re-enable cycle repeats instead of working
        // only once.
        for (int click = 0; click < 2; click++) {
            btn6.performClick();
            assertEquals(R.drawable.btndeveloper2, imageOf(activity, R.id.btn6));
            assertEquals(R.drawable.imgdevelopers, imageOf(activity, R.id.imgMenuRound));
            assertButtonsEnabled(activity, false);
            assertNull(shadowOf(activity).getNextStartedActivity());

            idle800ms();

            assertEquals(Developers.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertButtonsEnabled(activity, true);
        }
    }

    @Test
    public void settingsDoesNothingAndThePartnerItemOpensItsPage() {
        MainActivity activity = afterSplash();
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        // The menu holds exactly the settings item and the partner item.
        assertEquals(2, menu.size());

        // Settings reports the item as handled but starts nothing.
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
        assertNull(shadowOf(activity).getNextStartedActivity());

        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_example)));
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("Partner", page.getStringExtra("title"));
        assertEquals("http://partner.example/", page.getStringExtra("webviewurl"));
    }

    @Test
    public void orientationChangesShowAToastWithoutARestart() {
        // The controller keeps the same activity across the configuration changes below.
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        RuntimeEnvironment.setQualifiers("+land");
        // assertSame after each change proves the instance is reused rather than recreated, so the
        // activity handles orientation itself and reports it with a toast.
        controller.configurationChange();
        assertSame(activity, controller.get());
        assertEquals("Landscape", ShadowToast.getTextOfLatestToast());

        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        assertSame(activity, controller.get());
        assertEquals("Portrait", ShadowToast.getTextOfLatestToast());
        // The logo is still gone after both rotations because the splash did not run again.
        assertEquals(View.GONE, activity.findViewById(R.id.imageViewLogoHands).getVisibility());
    }
}
