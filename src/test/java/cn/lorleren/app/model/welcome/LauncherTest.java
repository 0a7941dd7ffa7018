package cn.lorleren.app.model.welcome;

import static cn.lorleren.app.TestSupport.assertTappable;
import static cn.lorleren.app.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.lorleren.app.model.main.MainActivity;

import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        // no ad came: neither its frame nor its skip button shows
        assertFalse(welcome.findViewById(R.id.fr_welcome_ad_parent).isShown() || welcome.findViewById(R.id.tv_welcome_ad_skip).isShown());

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.container).getVisibility());
    }

    @Test
    public void guideEndsWithAStartButtonThatLeadsOn() {
        StubServer.start();
        Context app = RuntimeEnvironment.getApplication();
        // privacy accepted, this version's guide not seen yet
        PreferenceUtil.putObject(app, "FIRSTIN", "1");
        PreferenceUtil.putObject(app, "last_open_version", 0);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ViewPager pager = welcome.findViewById(R.id.view_pager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        ShadowLooper.idleMainLooper();
        View start = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View b = pager.getChildAt(i).findViewById(R.id.start_btn);
            if (b.getVisibility() == View.VISIBLE) start = b;
        }
        assertTappable(start, "立即体验");
        assertFalse(((View) start.getParent()).findViewById(R.id.checkBox).isShown());
        start.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
