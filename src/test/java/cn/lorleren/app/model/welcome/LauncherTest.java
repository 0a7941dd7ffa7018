package cn.lorleren.app.model.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.lorleren.app.model.main.MainActivity;

import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import server.StubServer;

/**
 * The launcher of the manifest, started as the host starts it, shows the splash and goes on to
 * the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherShowsSplashThenMainScreen() {
        StubServer.start();
        Context app = RuntimeEnvironment.getApplication();
        assertSame(app, App.getInst());
        // privacy accepted and this version's guide seen before: the plain splash
        PreferenceUtil.putObject(app, "FIRSTIN", "1");
        PreferenceUtil.putObject(app, "last_open_version", 1);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.splashLayout).getVisibility());
        assertEquals(View.GONE, welcome.findViewById(R.id.welcomeLayout).getVisibility());

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.container).getVisibility());
        // the app is the latest version: once the update check is answered, no update dialog covers the screen
        cn.lorleren.app.TestSupport.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.findViewById(R.id.tv_update_info_first) != null));
    }
}
