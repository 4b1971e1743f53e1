/*
 * Robolectric tests of the Developers screen: each test starts a fresh activity with start() and
 * drives it through clicks, a menu item or a key event. The result is then read from the
 * activity's shadow, either as the intent it started or as whether it is finishing. The link test
 * checks that three views each open WebViewActivity with a title and an address extra and show a
 * "Loading" toast. The close test checks three separate ways of ending the screen.
 */
package lorvilio.empathy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DevelopersTest {

    /**
     * setup() takes the activity through create, start and resume, so its views exist and can be
     * clicked.
     */
    private static Developers start() {
        return Robolectric.buildActivity(Developers.class).setup().get();
    }

    @Test
    public void eachLinkOpensItsPageWithALoadingToast() {
        Developers activity = start();
        // The three arrays run in parallel: links[i] must start a page with titles[i] and urls[i].
        int[] links = {R.id.tansu, R.id.tansuwebsite, R.id.anzel};
        String[] titles = {"Jordan Lee", "Sample Studio", "Sam Rivera"};
        String[] urls = {"https://profiles.example/jordan-lee", "http://www.studio.example",
                "http://portfolio.example/sam-rivera"};
        for (int i = 0; i < links.length; i++) {
            // Clearing toasts before each click means getTextOfLatestToast can only report this
            // click's toast, not one left over from the previous link.
            ShadowToast.reset();
            activity.findViewById(links[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity started by its own click.
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(titles[i], page.getStringExtra("title"));
            assertEquals(urls[i], page.getStringExtra("webviewurl"));
            assertEquals("Loading", ShadowToast.getTextOfLatestToast());
        }
        // Opening links leaves the Developers screen running beneath the page instead of finishing
        // it.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void closeUpArrowAndBackCloseTheScreen() {
        Developers activity = start();
        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());

        // Each way of closing gets a new activity, because the earlier one is already finishing
        // and would pass the check whatever the next action did.
        activity = start();
        // A true result means the up-arrow item was handled by the activity.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());

        activity = start();
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.isFinishing());
    }
}
