/*
 * Checks BrowserActivity under Robolectric. It loads the address passed under the empty extra key.
 * When its page offers a file, it shows a dialog: the neutral button queues the file with Aria and
 * opens DownActivity, and the open button hands the URL to another app. DownloadsTest.serveFiles
 * configures one MockWebServer that serves both the page and the file. setUp starts it before the
 * activity is built so the address is live, and tearDown shuts it after each test.
 */
package com.app.taoapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockWebServer;

/** The in-app browser: the page it is given, and what it does with a file the page offers. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server.
     */
    private final MockWebServer server = new MockWebServer();
    private Application app;
    private BrowserActivity browser;
    private String file;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestSupport.seedConfig(app);
        DownloadsTest.serveFiles(server);
        // The %20 in the path checks that the saved file takes the decoded name, "report one.pdf".
        file = server.url("/dl/report%20one.pdf").toString();
        browser = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(app, BrowserActivity.class).putExtra("", server.url("/page").toString())).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Simulates the page offering the file by calling the web view's download listener as the
     * WebView would, then returns the dialog this shows; both dialog tests start here.
     */
    private AlertDialog offerFile() {
        // The web view is created by AgentWeb, so it is reached through its web creator rather
        // than through a layout binding.
        WebView web = browser.mAgentWeb.getWebCreator().getWebView();
        shadowOf(web).getDownloadListener().onDownloadStart(file, "agent", "", "application/pdf", 10);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void loadsTheGivenAddress() {
        // The shadow records the last URL passed to loadUrl, so this shows the extra was loaded
        // unchanged.
        assertEquals(server.url("/page").toString(), shadowOf(browser.mAgentWeb.getWebCreator().getWebView()).getLastLoadedUrl());
    }

    @Test
    public void offeredFileDownloadsAndOpensTheDownloadList() throws Exception {
        // The neutral button downloads inside the app and moves to the download list.
        offerFile().findViewById(R.id.neutralButton).performClick();
        assertEquals(DownActivity.class.getName(), shadowOf(browser).getNextStartedActivity().getComponent().getClassName());
        // Blocks until exactly one task exists and it is complete.
        DownloadsTest.awaitDownloads(app, 1);
        DownloadEntity task = (DownloadEntity) Aria.download(app).getTotalTaskList().get(0);
        assertEquals(file, task.getUrl());
        // the folder name joins the storage path and the decoded file name without separators
        File saved = new File(Environment.getExternalStorageDirectory() + app.getString(R.string.app_name) + "report one.pdf");
        assertEquals(saved.getPath(), task.getFilePath());
        // Reading the saved file shows that Aria fetched the served body, not only that the task
        // was queued.
        assertEquals(DownloadsTest.BODY, new String(Files.readAllBytes(saved.toPath())));
    }

    @Test
    public void offeredFileCanBeOpenedElsewhere() {
        AlertDialog dialog = offerFile();
        dialog.findViewById(R.id.open).performClick();
        // The open button dismisses the dialog before it hands the link on.
        assertFalse(dialog.isShowing());
        assertEquals(Uri.parse(file), shadowOf(browser).getNextStartedActivity().getData());
    }
}
