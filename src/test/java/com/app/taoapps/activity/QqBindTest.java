/*
 * Checks the lookup screen against a MockWebServer on the loopback address. setUp starts the
 * server before building the activity, and each test types a full request address ending in the
 * number, so the screen's request reaches that server. The server answers with a set body or
 * status, and the tests read the text view, the recorded request path and the shared loading
 * dialog. tearDown shuts the server down.
 */
package com.app.taoapps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.taoapps.TestSupport;
import com.app.taoapps.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The QQ binding lookup: the typed number's record from the lookup service. */
@RunWith(RobolectricTestRunner.class)
public class QqBindTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server and its own
     * queue of answers.
     */
    private final MockWebServer server = new MockWebServer();
    private QqBindActivity a;

    @Before
    public void setUp() throws Exception {
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        a = Robolectric.buildActivity(QqBindActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void lookupShowsTheRecordOfTheTypedNumber() throws Exception {
        // the record's fields are all read under the one emptied key, so its value shows twice
        server.enqueue(new MockResponse().setBody("{\"\":\"13800000000\"}"));
        a.binding.textInputEditText.setText(server.url("/bind?qq=").toString() + "10001");
        a.binding.fab.performClick();
        TestSupport.waitFor(() -> a.binding.textview.getText().length() > 0);
        assertEquals("1380000000013800000000", a.binding.textview.getText().toString());
        // The request path matches the typed address exactly, so the number is sent as typed with
        // nothing added.
        assertEquals("/bind?qq=10001", server.takeRequest().getPath());
        assertFalse(Utils.dialog.isShowing());
    }

    @Test
    public void failedLookupLeavesTheResultEmpty() {
        server.enqueue(new MockResponse().setResponseCode(500));
        a.binding.textInputEditText.setText(server.url("/bind?qq=").toString() + "10001");
        a.binding.fab.performClick();
        // Waiting on the request count as well keeps the check from passing before the request is
        // even sent, when the dialog is not showing either.
        TestSupport.waitFor(() -> server.getRequestCount() == 1 && !Utils.dialog.isShowing());
        assertEquals("", a.binding.textview.getText().toString());
        server.enqueue(new MockResponse()); // an empty answer
        a.binding.fab.performClick();
        TestSupport.waitFor(() -> server.getRequestCount() == 2 && !Utils.dialog.isShowing());
        assertEquals("", a.binding.textview.getText().toString());
    }

    @Test
    public void lookupWithNothingTypedShowsAnError() {
        // With the field empty, the press only sets the error, and the request count below stays
        // at zero.
        a.binding.fab.performClick();
        assertTrue(a.binding.textInputLayout.isErrorEnabled());
        assertEquals(0, server.getRequestCount());
    }
}
