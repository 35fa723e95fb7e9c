/*
 * Exercises the measuring, display and drawing screens under Robolectric, most of them opened
 * through TextToolsTest.open with no extras. Three helpers drive views directly. layout gives a
 * view an exact size so that touch coordinates map to real positions, touch dispatches a single
 * MotionEvent, and idle advances the main looper's clock to run delayed work. System and hardware
 * state is faked through Robolectric shadows: denied permissions, an AudioRecord source,
 * AudioManager, Settings.System, the window manager and recorded service starts. The placard test
 * runs its own MockWebServer inside the test.
 */
package com.app.taoapps.activity;

import static com.app.taoapps.activity.TextToolsTest.open;
import static com.app.taoapps.activity.TextToolsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.R;
import com.app.taoapps.TestSupport;
import com.app.taoapps.service.FloatingTimeService;
import com.app.taoapps.utils.Utils;
import com.app.taoapps.widget.PaletteView;
import com.chengtao.pianoview.entity.Piano;
import com.chengtao.pianoview.listener.OnPianoListener;
import com.google.android.material.slider.Slider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/** The measuring, showing and drawing tools, started by name with no extras. */
@RunWith(RobolectricTestRunner.class)
public class MeasureToolsTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestSupport.seedConfig(app);
    }

    /**
     * EXACTLY specs force the given size; a view that has never been laid out has zero size, and
     * touches would land outside it.
     */
    static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    static void touch(View view, int action, float x, float y) {
        // Down time and event time are both now, with meta state 0; the event is recycled after
        // dispatch because MotionEvent.obtain takes it from a shared pool.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static void idle(long millis) {
        // Advances the paused main looper's clock by millis and runs everything that falls due, so
        // posted delays and animations finish without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void rulerKeepsTheCalibrationSetOnTheSlider() {
        RulerActivity a = open(RulerActivity.class);
        Slider slider = a.binding.seekbar;
        layout(slider, 1000, 100);
        // On a 1000 px wide slider, a touch at x=900 lands near the end of the track and moves the
        // value.
        touch(slider, MotionEvent.ACTION_DOWN, 900, 50);
        touch(slider, MotionEvent.ACTION_UP, 900, 50);
        float saved = a.getSharedPreferences("", Context.MODE_PRIVATE).getFloat("", 0);
        // The value saved when the finger lifts must equal the slider's current value.
        assertEquals(slider.getValue(), saved, 0);
        assertTrue(saved != 2.54f);
    }

    @Test
    public void protractorShowsAndHidesTheCameraPreview() {
        ProtractorActivity a = open(ProtractorActivity.class);
        a.binding.toggle.check(R.id.off);
        // Switching off hides the camera surface with INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, a.binding.surface.getVisibility());
        a.binding.toggle.check(R.id.on);
        assertEquals(View.VISIBLE, a.binding.surface.getVisibility());
    }

    @Test
    public void protractorWithoutTheCameraAsksAndLeavesOnRefusal() {
        shadowOf(app).denyPermissions("");
        ProtractorActivity a = open(ProtractorActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling lets the work posted by the click run before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void lengthConvertsMetresWithTheChosenDecimals() {
        LengthActivity a = open(LengthActivity.class);
        a.binding.textInputEditText.setText("1000");
        // Progress 2 selects two decimals, so 1000 m shows as 1.00 km, 1000000.00 mm and 0.62
        // mile.
        a.binding.seekbar.setProgress(2);
        a.binding.button1.performClick();
        String shown = text(a.binding.textview);
        assertTrue(shown, shown.startsWith("1.00 km"));
        assertTrue(shown, shown.contains("1000000.00 mm") && shown.contains("0.62 mile"));
        a.binding.seekbar.setProgress(0);
        // The result is recomputed when the finger lifts from the seek bar, so a touch-up is sent
        // and the looper idled; with progress 0 the output becomes "1 km".
        touch(a.binding.seekbar, MotionEvent.ACTION_UP, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(a.binding.textview).startsWith("1 km"));
        a.binding.textInputEditText.setText("abc");
        // Non-numeric input clears the result instead of showing a number.
        a.binding.button1.performClick();
        assertEquals("", text(a.binding.textview));
    }

    @Test
    public void decibelShowsTheMicrophoneLevel() {
        // Every read fills the buffer with alternating samples of +1000 and -1000, a steady
        // amplitude of 1000, which the screen shows as 60 dB, matching 20·log10(1000) = 60.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = offset; i < offset + size; i++) data[i] = (short) (i % 2 == 0 ? 1000 : -1000);
                return size;
            }
        });
        DecibelActivity a = Robolectric.buildActivity(DecibelActivity.class).setup().get();
        TestSupport.waitFor(() -> a.binding.textview.length() > 0);
        assertEquals("60 dB", text(a.binding.textview));
        assertEquals(60, a.binding.progress.getProgress());
        a.finish();
    }

    @Test
    public void decibelWithoutTheMicrophoneAsksAndLeavesOnRefusal() {
        shadowOf(app).denyPermissions(android.Manifest.permission.RECORD_AUDIO);
        DecibelActivity a = open(DecibelActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Refusing the microphone request finishes the screen before any level is shown.
        assertTrue(a.isFinishing());
        assertEquals("", text(a.binding.textview));
    }

    @Test
    public void volumeSetsTheStreamWhenTheFingerIsLifted() {
        VolumeActivity a = open(VolumeActivity.class);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        a.binding.seekbar1.setProgress(3);
        a.binding.seekbar2.setProgress(2);
        long now = SystemClock.uptimeMillis();
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0);
        // The volume is written from each seek bar's touch listener when the finger lifts, so the
        // test calls that listener directly with one ACTION_UP event.
        shadowOf(a.binding.seekbar1).getOnTouchListener().onTouch(a.binding.seekbar1, up);
        shadowOf(a.binding.seekbar2).getOnTouchListener().onTouch(a.binding.seekbar2, up);
        shadowOf(Looper.getMainLooper()).idle();
        // seekbar1 drives the music stream and seekbar2 drives the ring stream.
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_RING));
    }

    @Test
    public void luckyWheelTakesNamesAndSpinsToOne() {
        LuckyWheelActivity a = open(LuckyWheelActivity.class);
        a.binding.fab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView names = dialog.findViewById(R.id.textInputEditText);
        names.setText("");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // An empty name list is rejected and the dialog stays open.
        assertTrue(dialog.isShowing());
        names.setText("abc");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        // "abc" gives three names, so each sector spans 360 / 3 = 120 degrees.
        assertEquals(120, a.binding.rotatePan.angleUnit);
        // The accepted names are stored in preferences exactly as typed.
        assertEquals("abc", a.getSharedPreferences("", Context.MODE_PRIVATE).getString("", null));
        a.binding.go.performClick();
        // The go button stays disabled while the wheel spins; 20 seconds of looper time finish the
        // spin, re-enable it, and leave one of the three names selected.
        assertFalse(a.binding.go.isEnabled());
        idle(20_000);
        assertTrue(a.binding.go.isEnabled());
        assertTrue("abc".contains(a.binding.rotatePan.getSelectedName()));
    }

    @Test
    public void pianoScrollsByAScreenAndPlaysItsSong() throws Exception {
        PianoActivity a = open(PianoActivity.class);
        layout(a.binding.pv, 1000, 450);
        // step is the seek bar progress that one view width scrolls, as a percent of the whole
        // piano; a 1000 px view over a 5000 px piano gives 20.
        int step = 1000 * 100 / a.binding.pv.getPianoWidth();
        a.binding.ivRightArrow.performClick();
        a.binding.ivRightArrow.performClick();
        // Each right-arrow click adds one step and each left-arrow click removes one.
        assertEquals(2 * step, a.binding.sb.getProgress());
        a.binding.ivLeftArrow.performClick();
        assertEquals(step, a.binding.sb.getProgress());
        List<Integer> struck = new ArrayList<>();
        a.binding.pv.setPianoListener(new OnPianoListener() {
            @Override
            public void onPianoInitFinish() {
            }

            @Override
            public void onPianoClick(Piano.PianoKeyType type, Piano.PianoVoice voice, int group, int position) {
                struck.add(position);
            }
        });
        a.binding.ivMusic.performClick();
        // Auto-play runs on real delays, so the loop sleeps and idles the looper up to 300 times,
        // about 30 seconds, until isAutoPlaying turns false.
        for (int i = 0; i < 300 && a.binding.pv.isAutoPlaying; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(a.binding.pv.isAutoPlaying);
        assertEquals(List.of(0, 0, 4, 4, 5, 5, 4), struck.subList(0, 7)); // the song's first bar, C C G G A A G
    }

    @Test
    public void drawingBoardUndoesRedoesAndClears() {
        DrawActivity a = open(DrawActivity.class);
        PaletteView board = a.binding.paletteView;
        layout(board, 400, 400);
        touch(board, MotionEvent.ACTION_DOWN, 10, 10);
        touch(board, MotionEvent.ACTION_MOVE, 100, 100);
        touch(board, MotionEvent.ACTION_UP, 100, 100);
        // A down, move and up sequence leaves exactly one stroke on the undo stack.
        assertEquals(1, board.undoStrokes.size());
        // card1 moves the last stroke to the redo stack and card2 moves it back.
        a.binding.card1.performClick();
        assertEquals(0, board.undoStrokes.size());
        assertEquals(1, board.redoStrokes.size());
        a.binding.card2.performClick();
        assertEquals(1, board.undoStrokes.size());
        assertTrue(board.hasStrokes);
        // card5 clears the board, which empties the undo stack and resets hasStrokes.
        a.binding.card5.performClick();
        assertTrue(board.undoStrokes.isEmpty());
        assertFalse(board.hasStrokes);
    }

    @Test
    public void drawingBoardTakesThePenSizeAndTheEraser() {
        DrawActivity a = open(DrawActivity.class);
        PaletteView board = a.binding.paletteView;
        layout(board, 400, 400);
        // Menu item 0 opens the pen-size dialog.
        shadowOf(a).clickMenuItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((Slider) dialog.findViewById(R.id.seekbar)).setValue(20);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        touch(board, MotionEvent.ACTION_DOWN, 10, 10);
        float density = a.getResources().getDisplayMetrics().density;
        // The slider value is in dp, so size 20 becomes 20 × density pixels in the new stroke's
        // paint.
        assertEquals(20 * density, board.undoStrokes.get(0).paint.getStrokeWidth(), 0.01);
        a.binding.card4.performClick();
        touch(board, MotionEvent.ACTION_DOWN, 20, 20);
        // card4 switches to the eraser, and the eraser stroke's paint carries an Xfermode.
        assertTrue(board.undoStrokes.get(1).paint.getXfermode() != null);
    }

    @Test
    public void wordBoardStartsTheBoardWithTheLastExtra() {
        WordBoardActivity a = open(WordBoardActivity.class);
        a.binding.fab.performClick();
        // An empty text marks the field and starts nothing.
        assertTrue(a.binding.textInputLayout.isErrorEnabled());
        a.binding.textInputEditText.setText("Hello");
        a.binding.fab.performClick();
        // getNextStartedActivity returns the intent the screen passed to startActivity without
        // launching that activity.
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(WordBoardShowActivity.class.getName(), started.getComponent().getClassName());
        // text, colours and size all go under the one emptied key: the size is what arrives
        int size = (int) a.binding.seekbar1.getValue();
        assertEquals(size, started.getIntExtra("", -1));
        // The show screen is built from the captured intent to check what it reads from the
        // extras.
        WordBoardShowActivity show = Robolectric.buildActivity(WordBoardShowActivity.class, started).setup().get();
        assertEquals("", text(show.binding.txt));
        assertEquals(size, ((ColorDrawable) show.binding.txt.getBackground()).getColor());
    }

    @Test
    public void ledScrollsTheTypedTextAndStartsTheFullScreenSign() {
        LedActivity a = open(LedActivity.class);
        a.binding.button.performClick();
        assertTrue(a.binding.textInputLayout.isErrorEnabled());
        a.binding.textInputEditText.setText("Welcome");
        // The marquee picks up the text as it is typed, before the button is pressed.
        assertEquals("Welcome", a.binding.mv.getContent());
        a.binding.button.performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(LedShowActivity.class.getName(), started.getComponent().getClassName());
        assertEquals((int) a.binding.seekbar1.getValue(), started.getIntExtra("", -1));
        LedShowActivity show = Robolectric.buildActivity(LedShowActivity.class, started).setup().get();
        // The full-screen sign starts with no content.
        assertTrue(TextUtils.isEmpty(show.binding.mv.getContent()));
    }

    @Test
    public void placardLoadsTheTextsPicture() throws Exception {
        // A 3 × 2 PNG is encoded so the shown picture's aspect ratio can be checked; the 404 is
        // queued first, so it answers the first load.
        Bitmap sign = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        sign.compress(Bitmap.CompressFormat.PNG, 100, png);
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(404));
        server.enqueue(new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray())));
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        PlacardActivity a = open(PlacardActivity.class);
        a.binding.button2.performClick(); // saving before there is a picture ends quietly
        TestSupport.waitFor(() -> !Utils.dialog.isShowing());
        a.binding.button1.performClick();
        // An empty field shows one toast and sends no request.
        assertEquals(1, ShadowToast.shownToastCount());
        // the address is an emptied prefix followed by the typed text; a failed load closes the dialog
        a.binding.textInputEditText.setText(server.url("/none").toString());
        a.binding.button1.performClick();
        TestSupport.waitFor(() -> !Utils.dialog.isShowing());
        // That first request took the 404, so the next answer is the picture.
        assertEquals("/none", server.takeRequest().getPath());
        a.binding.textInputEditText.setText(server.url("/sign").toString());
        a.binding.button1.performClick();
        TestSupport.waitFor(() -> a.binding.img.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) a.binding.img.getDrawable()).getBitmap();
        // The 3 × 2 source keeps its 1.5 ratio when shown.
        assertEquals(3 / 2f, shown.getWidth() / (float) shown.getHeight(), 0.01);
        assertEquals("/sign", server.takeRequest().getPath());
        assertFalse(Utils.dialog.isShowing());
        // This server belongs to this test alone, so it is shut down here rather than in an @After
        // method.
        server.shutdown();
    }

    @Test
    public void fontSizeShowsAndWritesTheSystemScale() throws Exception {
        Settings.System.putFloat(app.getContentResolver(), "", 0.85f);
        FontSizeActivity a = open(FontSizeActivity.class);
        assertEquals(View.GONE, a.binding.qxCard.getVisibility());
        // A stored scale of 0.85 leaves the b2 button checked.
        assertEquals(R.id.b2, a.binding.toggle.getCheckedButtonId());
        a.binding.toggle.check(R.id.b5);
        a.binding.button2.performClick();
        // With b5 checked, button2 writes 1.3; button1 then puts the scale back to 1.0.
        assertEquals(1.3f, Settings.System.getFloat(app.getContentResolver(), ""), 0);
        a.binding.button1.performClick();
        assertEquals(1.0f, Settings.System.getFloat(app.getContentResolver(), ""), 0);
    }

    @Test
    public void fontSizeWithoutTheSettingsPermissionOnlyWarns() throws Exception {
        shadowOf(app).denyPermissions("");
        Settings.System.putFloat(app.getContentResolver(), "", 1.15f);
        FontSizeActivity a = open(FontSizeActivity.class);
        // When the permission is denied, the warning card shows, applying only raises a toast, and
        // the stored 1.15 stays unchanged.
        assertEquals(View.VISIBLE, a.binding.qxCard.getVisibility());
        a.binding.button2.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(1.15f, Settings.System.getFloat(app.getContentResolver(), ""), 0);
    }

    @Test
    public void clockChangesSizeColoursAndControlsAndStopsTickingWhenClosed() throws Exception {
        ActivityController<TimeActivity> clock = Robolectric.buildActivity(TimeActivity.class).setup();
        TimeActivity a = clock.get();
        float size = a.binding.tickerView.getTextSize();
        a.binding.add.performClick();
        a.binding.add.performClick();
        a.binding.minus.performClick();
        // Two grows and one shrink leave the text 10 larger, so each press changes the size by 10.
        assertEquals(size + 10, a.binding.tickerView.getTextSize(), 0.01);
        int shown = a.binding.layout.getVisibility();
        // Tapping the root toggles the visibility of the control layout.
        a.binding.getRoot().performClick();
        assertNotEquals(shown, a.binding.layout.getVisibility());
        Object icon = a.binding.colorImg.getDrawable();
        a.binding.color.performClick();
        // The colour button swaps the icon drawable for a different one.
        assertNotSame(icon, a.binding.colorImg.getDrawable());
        clock.pause().stop().destroy();
        // After destroy the text is overwritten; 1.5 s of real time plus an idle would let a
        // running ticker replace it, so finding "closed" shows the ticking stopped.
        a.binding.tickerView.setText("closed");
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("closed", a.binding.tickerView.getText());
    }

    @Test
    public void floatingClockStartsAndStopsItsService() {
        FloatTimeActivity a = open(FloatTimeActivity.class);
        assertEquals(View.GONE, a.binding.qxCard.getVisibility());
        // button1 starts the floating clock service and button2 stops it; the shadow records both
        // without running the service.
        a.binding.button1.performClick();
        assertEquals(FloatingTimeService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        a.binding.button2.performClick();
        assertEquals(FloatingTimeService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void floatingClockServiceShowsTheTimeOverOtherApps() {
        // create() alone makes the service add a TextView to the window manager; its text is the
        // time as HH:mm:ss, and destroy removes it again.
        ServiceController<FloatingTimeService> service = Robolectric.buildService(FloatingTimeService.class).create();
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        ShadowWindowManagerImpl windows = Shadow.extract(wm);
        TextView clock = (TextView) windows.getViews().get(0);
        assertTrue(text(clock), text(clock).matches("\\d\\d:\\d\\d:\\d\\d"));
        service.destroy();
        assertTrue(windows.getViews().isEmpty());
    }

    @Test
    public void screenTestStepsThroughGreenBlueWhiteThenCloses() {
        ScreenActivity a = open(ScreenActivity.class);
        View root = a.binding.getRoot();
        // The colours expected after the first, second and third taps, compared as exact ARGB
        // values.
        int[] colours = {0xFF00FF01, 0xFF0000FE, 0xFFFFFFFF};
        for (int colour : colours) {
            root.performClick();
            assertEquals(colour, ((ColorDrawable) root.getBackground()).getColor());
        }
        assertFalse(a.isFinishing());
        // A fourth tap finishes the screen.
        root.performClick();
        assertTrue(a.isFinishing());
    }
}
