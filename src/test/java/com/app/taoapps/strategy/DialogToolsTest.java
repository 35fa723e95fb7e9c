/*
 * Runs StringDecoder's dialog actions directly against a built AaaActivity under Robolectric, then
 * inspects the newest dialog. Each test calls one registered Consumer with the screen, idles the
 * main looper so the dialog shows, and reads or clicks its views. The network tests point the
 * config's emptied address key at a MockWebServer. They then wait on Utils.dialog, the loading
 * dialog taken right after the query is submitted.
 */
package com.app.taoapps.strategy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.AaaActivity;
import com.app.taoapps.FirstActivity;
import com.app.taoapps.R;
import com.app.taoapps.TestSupport;
import com.app.taoapps.utils.Utils;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Consumer;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The named actions that open dialogs instead of screens (StringDecoder's registry). Under the one emptied
 * tool name only the last registered (the query dialog) opens by name, so the others run as registered.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogToolsTest {
    private AaaActivity screen;

    @Before
    public void setUp() throws Exception {
        // Seeding comes before the screen is built, so both the screen and the actions start from
        // the seeded config.
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
        screen = Robolectric.buildActivity(AaaActivity.class, new Intent()).setup().get();
    }

    /**
     * Idling first lets any posted show() run, so the dialog returned is the one the action just
     * opened and not an older one.
     */
    private static AlertDialog shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Reads the standard message view; a dialog without android.R.id.message gives null here and
     * so a NullPointerException.
     */
    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void deviceInfoShowsTheScreenSizeAndBuild() {
        StringDecoder.actionDeviceInfo.accept(screen);
        String info = message(shown());
        assertTrue(info, info.contains(String.valueOf(screen.getResources().getDisplayMetrics().widthPixels)));
        assertTrue(info, info.contains(Build.MODEL));
        assertTrue(info, info.contains(String.valueOf(Build.VERSION.SDK_INT)));
    }

    @Test
    public void theNumberDialogWantsANumberAndOpensItsPage() {
        StringDecoder.actionEditDialog.accept(screen);
        AlertDialog dialog = shown();
        // Clicking with the field still empty shows the button is validated and does not dismiss
        // as an AlertDialog button does by default.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(((TextInputLayout) dialog.findViewById(R.id.textInputLayout)).isErrorEnabled());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.textInputEditText)).setText("10086");
        // The error clears on typing alone, before any click, so the check follows the text as it
        // changes.
        assertFalse(((TextInputLayout) dialog.findViewById(R.id.textInputLayout)).isErrorEnabled());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        // The number only has to appear somewhere in the started intent's data string, for example
        // 10086 anywhere in the URI.
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertTrue(page.getDataString(), page.getDataString().contains("10086"));
    }

    @Test
    public void aFailedQueryShowsTheErrorAndClosesTheLoadingDialog() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setResponseCode(500));
            server.start();
            FirstActivity.config.put("", server.url("/q").toString());
            StringDecoder.providerHolder.accept(screen);
            AlertDialog ask = shown();
            ((EditText) ask.findViewById(R.id.textInputEditText)).setText("abc");
            ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // The loading dialog is read just after the click. The wait ends once a newer dialog,
            // the error, has become the latest, and that message must contain the code 500.
            AlertDialog loading = Utils.dialog;
            TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != loading);
            assertFalse(loading.isShowing());
            assertTrue(message(shown()).contains("500"));
        }
    }

    @Test
    public void lookupsGivenAReplyWithoutTheirDataCloseTheLoadingDialogAndShowNothing() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.start();
            FirstActivity.config.put("", server.url("/q").toString());
            // Each pair is a lookup action and the body its reply carries: an empty JSON object,
            // text that does not parse as JSON, or an empty body.
            Object[][] cases = {{StringDecoder.taskThird, "{}"}, {StringDecoder.taskThird, "x{"},
                    {StringDecoder.taskAltOne, ""}, {StringDecoder.taskPrimaryOne, "x{"}};
            for (Object[] lookup : cases) {
                server.enqueue(new MockResponse().setBody((String) lookup[1]));
                ((Consumer<Object>) lookup[0]).accept(screen);
                AlertDialog ask = shown();
                ((EditText) ask.findViewById(R.id.textInputEditText)).setText("abc");
                ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                AlertDialog loading = Utils.dialog;
                // Once loading hides, it must still be the latest dialog, which shows no result or
                // error dialog opened after it. The case's body serves as the failure message.
                TestSupport.waitFor(() -> !loading.isShowing());
                assertSame(lookup[1].toString(), loading, ShadowDialog.getLatestDialog());
            }
        }
    }
}
