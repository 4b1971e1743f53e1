/*
 * Renders the launched screen at a fixed phone configuration of 360 by 640 dp at xxhdpi. Native
 * graphics mode makes drawing produce real pixels. The test asserts nothing: it fails only if
 * launching, drawing or writing the file throws.
 */
package lorvilio.empathy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app on Robolectric as a phone's launcher does, lets the 4 s splash run and writes
 * what the screen then shows to target/start.png. Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("lorvilio.empathy");
        // The class is resolved by name from the launch intent, so the picture follows whichever
        // activity the manifest marks as the launcher.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Five seconds is one more than the 4 s splash, so the menu has replaced the logo before
        // drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which is already set by setup(); a zero
        // width or height would make createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory does not exist. try-with-resources closes the stream even if compress fails.
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
