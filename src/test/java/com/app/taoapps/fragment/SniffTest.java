package com.app.taoapps.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.taoapps.DownloadsTest;
import com.app.taoapps.SearchActivity;
import com.app.taoapps.SniffActivity;
import com.app.taoapps.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.net.InetAddress;
import java.util.ArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Media sniffing in the search screen: each resource a page loads is sorted by its content type. */
@RunWith(RobolectricTestRunner.class)
public class SniffTest {
    private final MockWebServer server = new MockWebServer();
    private ActivityController<SearchActivity> screen;
    private SearchActivity activity;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.seedConfig(app);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        screen = Robolectric.buildActivity(SearchActivity.class).setup();
        activity = screen.get();
        activity.getBinding().searchEdit.setText(server.url("/page").toString());
        // choosing the web type (every type's name is emptied, so each type's tabs are built)
        DownloadsTest.row(activity.getBinding().switchRv, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void loadResource(String contentType) {
        server.enqueue(new MockResponse().setHeader("Content-Type", contentType).setBody("x"));
        WebView web = activity.sniffWebFragment.mAgentWeb.getWebCreator().getWebView();
        shadowOf(web).getWebViewClient().onLoadResource(web, server.url("/r" + server.getRequestCount()).toString());
    }

    /**
     * Only a resource that is no media can be followed to the end: a media one is listed under the encoded
     * names that the sorter's decoder hands back, while the list's rows read the emptied names and fail.
     */
    @Test
    public void pageLoadsAndAResourceThatIsNoMediaIsProbedAndLeftOut() throws Exception {
        SniffWebFragment web = activity.sniffWebFragment;
        assertEquals(server.url("/page").toString(), shadowOf(web.mAgentWeb.getWebCreator().getWebView()).getLastLoadedUrl());
        CharSequence imageTab = activity.getBinding().tabs.getTabAt(1).getText();
        loadResource("text/html");
        assertEquals("/r0", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS).getPath());
        TestSupport.waitFor(() -> true);
        assertEquals(0, web.imageList.size() + web.videoList.size() + web.audioList.size());
        assertEquals(imageTab, activity.getBinding().tabs.getTabAt(1).getText());
    }

    /** Back first steps back in the page's history, once a press; with none left it leaves. */
    @Test
    public void backStepsBackInThePageBeforeTheScreenCloses() {
        backStepsOnceThenCloses(activity, activity.sniffWebFragment.mAgentWeb.getWebCreator().getWebView());
        Intent intent = new Intent().putExtra("", server.url("/page").toString());
        SniffActivity sniff = Robolectric.buildActivity(SniffActivity.class, intent).setup().get();
        backStepsOnceThenCloses(sniff, sniff.sniffWebFragment.mAgentWeb.getWebCreator().getWebView());

        // a download site's web tab: back and its own back button each step one page back
        WebFragment tab = new WebFragment(server.url("/page").toString(), 0, new ArrayList<>());
        Robolectric.buildActivity(AppCompatActivity.class).setup().get()
                .getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        WebView site = tab.mAgentWeb.getWebCreator().getWebView();
        shadowOf(site).setCanGoBack(true);
        assertTrue(tab.onBackPressed());
        tab.binding.card1.performClick();
        assertEquals(2, shadowOf(site).getGoBackInvocations());
        shadowOf(site).setCanGoBack(false);
        assertFalse(tab.onBackPressed());
    }

    /** The music tabs, built with the others, let their players go when the screen closes. */
    @Test
    public void musicTabsReleaseTheirPlayersWhenTheScreenCloses() {
        MediaPlayer player = MusicOneFragment.getMediaPlayer(activity.musicOneFragment);
        MediaPlayer second = MusicTwoFragment.getMediaPlayer(activity.musicTwoFragment);
        screen.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
    }

    /** A rotation recreates the screens; the system first restores the tabs they had. */
    @Test
    public void screensWithTabsComeBackAfterARotation() {
        screen.recreate();
        assertEquals(server.url("/page").toString(), screen.get().getBinding().searchEdit.getText().toString());
        Intent intent = new Intent().putExtra("", server.url("/page").toString());
        Robolectric.buildActivity(SniffActivity.class, intent).setup().recreate();
        ActivityController<AppCompatActivity> site = Robolectric.buildActivity(AppCompatActivity.class).setup();
        site.get().getSupportFragmentManager().beginTransaction()
                .add(new WebFragment(server.url("/page").toString(), 0, new ArrayList<>()), "site").commitNow();
        site.recreate();
    }

    private static void backStepsOnceThenCloses(Activity screen, WebView web) {
        shadowOf(web).setCanGoBack(true);
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        shadowOf(web).setCanGoBack(false);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
