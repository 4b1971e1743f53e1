/*
 * Robolectric tests of the page screen and its error screen. The first test builds WebViewActivity
 * with a title extra and an address extra, then reads what the WebView was told to load from its
 * shadow. It then simulates a failed load by calling onReceivedError directly on the client the
 * activity installed. The second test checks the two ways the error screen returns to the menu.
 */
package lorvilio.empathy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void showsTheTitleLoadsTheAddressAndOpensTheErrorScreenOnFailure() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "Tips")
                .putExtra("webviewurl", "http://apps.studio.example/empathyapp/tips.html");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("Tips", activity.getSupportActionBar().getTitle().toString());
        WebView webView = (WebView) activity.findViewById(R.id.webView);
        // The shadow records the URL passed to loadUrl, which shows the extra is loaded unchanged.
        assertEquals("http://apps.studio.example/empathyapp/tips.html", shadowOf(webView).getLastLoadedUrl());
        assertFalse(activity.isFinishing());

        // The activity's handler does not read its arguments, so any error code, description and
        // URL lead to the error screen.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "host lookup failed",
                "http://apps.studio.example/empathyapp/tips.html");
        assertEquals(webviewerror.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The page screen finishes itself, so it is not left open behind the error screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void errorScreenReturnsToTheMenuByBackOrItsButton() {
        webviewerror activity = Robolectric.buildActivity(webviewerror.class).setup().get();
        // The button is reached by position as the second child of the layout's root view, so
        // reordering that layout breaks this test.
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The button opens MainActivity but leaves the error screen running, whereas back, below,
        // both opens the menu and finishes.
        assertFalse(activity.isFinishing());

        // A true result means the back key was consumed by the activity rather than passed on.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
