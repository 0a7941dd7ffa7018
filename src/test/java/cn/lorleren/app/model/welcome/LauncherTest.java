package cn.lorleren.app.model.welcome;

import static cn.lorleren.app.TestSupport.assertTappable;
import static cn.lorleren.app.TestSupport.login;
import static cn.lorleren.app.TestSupport.loginWithConfig;
import static cn.lorleren.app.TestSupport.nextStarted;
import static cn.lorleren.app.TestSupport.requestsLand;
import static cn.lorleren.app.TestSupport.tap;
import static cn.lorleren.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.lorleren.app.model.main.MainActivity;
import cn.lorleren.app.model.service.ServiceDetailsActivity;
import cn.lorleren.app.model.webview.WebViewActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.entity.response.ResAdsConfig;
import com.valrimex.city.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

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
        // the app is the latest version: once the update check is answered, no update dialog covers the screen
        cn.lorleren.app.TestSupport.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.findViewById(R.id.tv_update_info_first) != null));
        // the first start's overlay says what to do, and a tap takes it away
        View overlay = main.findViewById(R.id.rl_show);
        assertEquals("轻触任意处继续", cn.lorleren.app.TestSupport.words(overlay));
        overlay.performClick();
        assertFalse(overlay.isShown());
    }

    /** A later start by a resident of 翠湖苑, whose community has a splash ad: what the user then does on the launcher, once the ad shows. */
    private static void aLaterStartWithTheReadyAd(Consumer<WelcomeActivity> then) {
        StubServer.start();
        App app = App.getInst();
        try {
            requestsLand(); // no earlier screen's ads land after this start's
            PreferenceUtil.putObject(app, "FIRSTIN", "1");
            PreferenceUtil.putObject(app, "last_open_version", 1);
            PreferenceUtil.putObject(app, "user_cmid", "2");
            app.onCreate(); // the app's process starts again, then its launcher
            boolean[] adCame = {false}; // the fetch of this start is in before the launcher shows, as on a device
            LiveEventBus.get().with("event_ads_feched", ResAdsConfig.class).observeForever(c -> adCame[0] |= c.list != null && c.list.containsKey(ResAdsConfig.READY));
            waitFor(() -> adCame[0]);
            WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            TextView skip = welcome.findViewById(R.id.tv_welcome_ad_skip);
            waitFor(() -> skip.getText().toString().matches("跳过 \\d"));
            then.accept(welcome);
        } finally { // the next test of this JVM starts without this community and its ad
            PreferenceUtil.delete(app, "user_cmid");
            LiveEventBus.get().with("event_ads_feched").post(new ResAdsConfig());
        }
    }

    @Test
    public void aLaterStartShowsTheReadyAdAndTappingItOpensItsPage() {
        aLaterStartWithTheReadyAd(welcome -> {
            assertTrue(welcome.findViewById(R.id.tv_welcome_ad_skip).isShown() && welcome.findViewById(R.id.iv_welcome_ad_img).isShown());
            welcome.findViewById(R.id.iv_welcome_ad_img).performClick();
            ShadowLooper.idleMainLooper();
            Intent page = shadowOf(welcome).getNextStartedActivity(); // the last started: on top of the main screen
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals("https://www.example/activityList.html?cid=2", page.getStringExtra("url"));
            assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        });
    }

    @Test
    public void onTheDefaultScreenTheAdsSkipIsInReachAndGoesOnAtOnce() {
        aLaterStartWithTheReadyAd(welcome -> {
            tap(welcome, welcome.findViewById(R.id.tv_welcome_ad_skip)); // before its countdown ends
            assertTrue(welcome.isFinishing());
            assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
            for (Intent next; (next = shadowOf(welcome).getNextStartedActivity()) != null; ) // the skip opens no ad page
                assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        });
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

    /** A resident passes the guide while the phone is offline: the main screen opens all the same. */
    @Test
    public void theGuidesStartButtonLeadsOnOffline() throws Exception {
        login();
        ProxySelector online = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() { // no connection gets through
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
        try {
            guideEndsWithAStartButtonThatLeadsOn();
        } finally {
            ProxySelector.setDefault(online);
        }
    }

    @Test
    public void aLinkOfTheAppsSchemeOpensTheServiceDetails() throws Exception {
        loginWithConfig();
        Context app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("valrimexcity://service?type=2&id=3&shop_id=1"));
        ResolveInfo found = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(MainActivity.class.getName(), found.activityInfo.name);
        Robolectric.buildActivity(MainActivity.class, link.setClassName(app, found.activityInfo.name)).setup();
        Intent details = nextStarted();
        assertEquals(ServiceDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(2, details.getIntExtra("type", -1));
        assertEquals(3, details.getIntExtra("id", -1));
        assertEquals(1, details.getIntExtra("shopid", -1));
    }
}
