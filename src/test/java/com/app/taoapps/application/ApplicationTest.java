/*
 * Checks what the application sets up when Robolectric creates it, and how HttpRequest hands
 * results to BodyReader callbacks. Requests go to a MockWebServer. The callbacks are checked after
 * idling the main looper, so each test loops, sleeping and idling, until a result arrives or about
 * two seconds pass. One test checks a query parameter and a success body; the other checks that a
 * 500 answer reaches onFailure and never onSuccess.
 */
package com.app.taoapps.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;


import com.app.taoapps.utils.BodyReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import http.HttpRequest;
import network.HttpClientHolder;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

    @Test
    public void startInstallsClientChannelAndDownloadReceiver() throws Exception {
        // Robolectric creates the manifest's application before the test runs, so the static
        // instance must already point at it.
        Application app = (Application) RuntimeEnvironment.getApplication();
        assertSame(app, Application.instance);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification channel exists after start.
        assertEquals(1, nm.getNotificationChannels().size());
        // The receiver returned by getReceiver must be among the receivers registered on the
        // application.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(w -> w.broadcastReceiver == app.getReceiver()));
        // The shared HTTP client has an SSL socket factory set.
        assertNotNull(HttpClientHolder.client().sslSocketFactory());

        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"ok\":1}"));
            server.start();
            HttpRequest request = new HttpRequest();
            request.url = server.url("/q").toString();
            // The parameter goes into the query string, as the recorded path "/q?k=v" shows.
            request.addParam("k", "v");
            // A one-slot array lets the anonymous callback store a result that the test can read.
            String[] got = new String[1];
            request.build().enqueue(new BodyReader(2) {
                @Override
                public void onSuccess(Object o) {
                    got[0] = (String) o;
                }
            });
            // Waits up to five seconds for the server to receive the request.
            RecordedRequest recorded = server.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("/q?k=v", recorded.getPath());
            // Up to 100 rounds of 20 ms. Each round idles the main looper so that a callback
            // posted there runs.
            for (int i = 0; i < 100 && got[0] == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("{\"ok\":1}", got[0]);
        }
    }

    @Test
    public void failedRequestReachesOnFailure() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // The server answers 500 with an empty body.
            server.enqueue(new MockResponse().setResponseCode(500));
            server.start();
            HttpRequest request = HttpRequest.get(server.url("/x").toString());
            Exception[] failed = new Exception[1];
            boolean[] succeeded = new boolean[1];
            request.send().enqueue(new BodyReader(0) {
                @Override
                public void onSuccess(Object o) {
                    succeeded[0] = true;
                }

                @Override
                public void onFailure(Exception e) {
                    failed[0] = e;
                }
            });
            // Polls in the same way until onFailure stores the exception.
            for (int i = 0; i < 100 && failed[0] == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(failed[0]);
            // A 500 answer must not reach onSuccess.
            assertFalse(succeeded[0]);
        }
    }
}
