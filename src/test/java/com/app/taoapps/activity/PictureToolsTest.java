/*
 * Drives each picture screen through Robolectric the way a user would. A PNG is written to the
 * app's cache and handed back as the result of the screen's gallery request. The test then reads
 * the bitmap the screen shows, the files it saves, its toasts or the requests it sends. pick must
 * run before shown, since a screen holds no BitmapDrawable until a picture has been taken. Toast
 * counts add up within a test, so each count below includes the toasts shown before it.
 */
package com.app.taoapps.activity;

import static com.app.taoapps.activity.TextToolsTest.open;
import static com.app.taoapps.activity.TextToolsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.app.taoapps.FirstActivity;
import com.app.taoapps.R;
import com.app.taoapps.TestSupport;
import com.app.taoapps.utils.Utils;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The picture tools: a picture is picked from the gallery, changed, shown and saved. */
@RunWith(RobolectricTestRunner.class)
public class PictureToolsTest {

    /**
     * Runs before every test, so each screen opens with the config from TestSupport.seedConfig for
     * the Robolectric application.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
    }

    /** A PNG of one colour in the app's cache, as the gallery would hand it. */
    static Uri picture(String name, int width, int height, int colour) throws Exception {
        // ARGB_8888 keeps 8 bits per channel, so a colour such as 0xFF123456 comes back unchanged
        // after the write and a later decode; eraseColor fills every pixel with it.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        return picture(name, bitmap);
    }

    static Uri picture(String name, Bitmap bitmap) throws Exception {
        // The file goes into the app's cache directory under the given name, so a second call with
        // the same name replaces the earlier file; the returned file Uri is what the screens open
        // as the gallery result.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality argument, so the decoded pixels equal the
            // bitmap's.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Presses the button that opens the gallery and hands back the picture. */
    static void pick(Activity activity, View button, Uri picture) {
        // The click must start an activity for result; if it starts none, request is null and the
        // next line fails with a NullPointerException rather than an assertion message.
        button.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // Feeds the picture's Uri back as a successful result for the intent that was started;
        // idling the main looper then runs the work the screen posts in response, before the
        // caller checks the views.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picture));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Bitmap shown(ImageView view) {
        // Throws ClassCastException if the view shows a drawable that is not a bitmap, and
        // NullPointerException if it shows none, which is why the sketch test waits for a
        // BitmapDrawable first.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    static File folder() {
        // The folder the screens save into is a child of external storage, named by an app string
        // resource looked up by its numeric id; the nine-grid, text and compress tests list it,
        // and the hide test matches the scanned path against it.
        return new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(2131820599));
    }

    @Test
    public void greyTurnsThePictureGrey() throws Exception {
        PictureGreyActivity a = open(PictureGreyActivity.class);
        // Pressing the action before any picture is picked must only raise a toast, the one
        // counted next.
        a.binding.button2.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        pick(a, a.binding.button1, picture("red.png", 4, 4, Color.RED));
        assertEquals(View.VISIBLE, a.binding.card.getVisibility());
        // A pure red source must come out as opaque grey with all three channels 0x4C (76); pixel
        // (1, 1) lies inside the 4 by 4 picture.
        assertEquals(0xFF4C4C4C, shown(a.binding.img).getPixel(1, 1));
    }

    @Test
    public void aPickedFileThatIsNoPictureIsNotTaken() throws Exception {
        File note = new File(RuntimeEnvironment.getApplication().getCacheDir(), "note.txt");
        try (FileOutputStream out = new FileOutputStream(note)) {
            out.write("no picture".getBytes());
        }
        // With this off, decoding the text file yields null rather than a placeholder bitmap, so
        // each screen is left with no picture.
        ShadowBitmapFactory.setAllowInvalidImageData(false); // as on a device: no picture decodes to nothing
        PictureGreyActivity grey = open(PictureGreyActivity.class);
        pick(grey, grey.binding.button1, Uri.fromFile(note));
        grey.binding.button2.performClick();
        PictureSketchActivity sketch = open(PictureSketchActivity.class);
        pick(sketch, sketch.binding.button1, Uri.fromFile(note));
        sketch.binding.button2.performClick();
        PictureWaterActivity water = open(PictureWaterActivity.class);
        pick(water, water.binding.button1, Uri.fromFile(note));
        water.binding.button2.performClick();
        assertEquals("each still asks for a picture", 3, ShadowToast.shownToastCount());
    }

    @Test
    public void sketchLeavesFlatAreasWhiteAndDrawsEdgesGrey() throws Exception {
        // Sixteen columns by eight rows, with columns 0 to 7 black and 8 to 15 white, so the only
        // edge lies between columns 7 and 8.
        Bitmap halves = Bitmap.createBitmap(16, 8, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 8; y++) halves.setPixel(x, y, x < 8 ? Color.BLACK : Color.WHITE);
        }
        PictureSketchActivity a = open(PictureSketchActivity.class);
        a.binding.button2.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        pick(a, a.binding.button1, picture("halves.png", halves));
        // The sketch appears after pick returns, so the test waits until the image view holds a
        // BitmapDrawable; calling shown before that would throw.
        TestSupport.waitFor(() -> a.binding.img.getDrawable() instanceof BitmapDrawable);
        Bitmap sketch = shown(a.binding.img);
        // Column 0 lies inside the black half and column 12 inside the white half, away from the
        // edge, so both must stay white.
        assertEquals(Color.WHITE, sketch.getPixel(0, 4));
        assertEquals(Color.WHITE, sketch.getPixel(12, 4));
        // black plus the blurred negative: five of the nine neighbours are 255, so 1275 / 9
        assertEquals(Color.rgb(141, 141, 141), sketch.getPixel(7, 4));
    }

    @Test
    public void clarityUploadsThePictureAndShowsTheAnswer() throws Exception {
        Bitmap better = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        better.eraseColor(Color.GREEN);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        better.compress(Bitmap.CompressFormat.PNG, 100, png);
        MockWebServer server = new MockWebServer();
        // The answer is JSON whose value is the Base64 of a 2 by 2 green PNG; NO_WRAP keeps the
        // Base64 on one line so it fits inside the JSON string as it is.
        server.enqueue(new MockResponse().setBody("{\"\":\"" + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP) + "\"}"));
        // Port 0 lets the system pick a free port on the loopback address, and server.url then
        // carries that port into the config entry set next.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        FirstActivity.config1.put("", server.url("/hd").toString());
        PictureClarityActivity a = open(PictureClarityActivity.class);
        a.binding.button2.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        Uri picture = picture("dim.png", 2, 2, Color.GRAY);
        pick(a, a.binding.button1, picture);
        // Picking fills the path field with the path from the returned Uri, before any upload.
        assertEquals(picture.getPath(), text(a.binding.path));
        a.binding.button2.performClick();
        // The upload runs in the background, so the test waits until the result card is visible
        // and then expects the decoded green picture in it.
        TestSupport.waitFor(() -> a.binding.imgCard.getVisibility() == View.VISIBLE);
        assertEquals(Color.GREEN, shown(a.binding.img).getPixel(0, 0));
        // If the screen sent no request, this times out after five seconds and returns null, and
        // the test fails with a NullPointerException.
        String sent = server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl().queryParameter("");
        // Only lengths are compared: the Base64 in the query decodes to as many bytes as the
        // picked file holds.
        assertEquals(new File(picture.getPath()).length(), Base64.decode(sent, Base64.NO_WRAP).length);
        server.shutdown();
    }

    @Test
    public void watermarkWritesTheTextOnThePicture() throws Exception {
        PictureWaterActivity a = open(PictureWaterActivity.class);
        a.binding.button2.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        pick(a, a.binding.button1, picture("black.png", 300, 200, Color.BLACK));
        // Right after the pick the text field is empty, so the layout already shows its error.
        assertTrue(a.binding.textInputLayout.isErrorEnabled());
        Bitmap plain = shown(a.binding.img);
        a.binding.textInputEditText.setText("WATERMARK");
        // The picture is read straight after setText with no waiting, so the marked copy is made
        // while the text changes.
        Bitmap marked = shown(a.binding.img);
        // a marked copy replaces the picture (the legacy graphics of the tests keep no drawn text)
        assertNotEquals(plain, marked);
        assertEquals(plain.getWidth(), marked.getWidth());
        assertFalse(a.binding.textInputLayout.isErrorEnabled());
    }

    @Test
    public void colourMakerFillsThePictureWithThePickedColour() {
        PictureColorMakeActivity a = open(PictureColorMakeActivity.class);
        Bitmap start = shown(a.binding.img);
        // getValue returns a float, hence the casts; the starting picture is as wide and as high
        // as the two sliders are set.
        assertEquals((int) a.binding.seekbar1.getValue(), start.getWidth());
        assertEquals((int) a.binding.seekbar2.getValue(), start.getHeight());
        assertEquals(Color.BLACK, start.getPixel(0, 0));
        a.binding.selectColor.performClick();
        // Idling lets the dialog fragment commit, so the next line can find it by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        ColorPickerDialog picker = (ColorPickerDialog) a.getSupportFragmentManager().findFragmentByTag("");
        // Sets the picker's colour as a user's choice would; the image changes only after the
        // positive button is pressed and the looper is idled again.
        picker.onColorChanged(Color.GREEN);
        ((androidx.appcompat.app.AlertDialog) picker.getDialog()).getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.GREEN, shown(a.binding.img).getPixel(0, 0));
    }

    @Test
    public void pictureUrlUploadEndsWithAnErrorWhileItsAddressIsEmpty() throws Exception {
        PictureUrlActivity a = open(PictureUrlActivity.class);
        a.binding.button2.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        Uri picture = picture("up.png", 2, 2, Color.RED);
        pick(a, a.binding.button1, picture);
        assertEquals(picture.getPath(), text(a.binding.path));
        a.binding.button2.performClick();
        // Waits until the loading dialog has closed after the failed upload.
        TestSupport.waitFor(() -> !Utils.dialog.isShowing());
        // The last dialog shown is a different one from the loading dialog and opened after it,
        // while the result text stays empty.
        assertNotEquals(Utils.dialog, ShadowDialog.getLatestDialog());
        assertEquals("", text(a.binding.textview));
    }

    @Test
    public void bingListEndsItsRefreshWhenTheRequestFails() {
        PictureBingActivity a = open(PictureBingActivity.class);
        // Waits until the refresh layout's state is no longer an opening one; no adapter has been
        // set, so nothing was listed.
        TestSupport.waitFor(() -> !a.binding.srl.getState().isOpening);
        assertNull(a.binding.rv.getAdapter());
    }

    @Test
    public void hideMergesThePicturesAndSavesTheResult() throws Exception {
        PictureHideActivity a = open(PictureHideActivity.class);
        a.binding.fab.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        // button1 takes the first picture and button2 the second; their sizes differ (4 by 4 and 8
        // by 8), and pixel (2, 2) lies inside both.
        pick(a, a.binding.button1, picture("light.png", 4, 4, Color.rgb(200, 200, 200)));
        pick(a, a.binding.button2, picture("dark.png", 8, 8, Color.rgb(100, 100, 100)));
        a.binding.fab.performClick();
        // Waits until the media scanner has been told of a saved file, which comes after the
        // merge, before reading the shown result and the path.
        TestSupport.waitFor(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        // light grey 200 lifts to 228, dark grey 100 drops to 50: alpha 77, value 50*255/77
        assertEquals(Color.argb(77, 165, 165, 165), shown(a.binding.img).getPixel(2, 2));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().iterator().next().startsWith(folder().getPath()));
    }

    @Test
    public void nineGridCutsNineSquares() throws Exception {
        PictureNineActivity a = open(PictureNineActivity.class);
        // The picture is 90 wide and 60 high, so the squares are sized from the shorter side: 60 /
        // 3 = 20, not 90 / 3 = 30, as the width check below expects.
        pick(a, a.binding.button1, picture("wide.png", 90, 60, Color.BLUE));
        assertEquals(View.VISIBLE, a.binding.card.getVisibility());
        a.binding.button2.performClick();
        // The tiles are written while the loading dialog shows, so the folder is listed only once
        // the dialog has closed.
        TestSupport.waitFor(() -> !Utils.dialog.isShowing());
        File[] tiles = folder().listFiles();
        // listFiles returns null if the folder was never made; a count of exactly nine also needs
        // the folder to hold no other file.
        assertEquals(9, tiles.length);
        for (File tile : tiles) {
            assertEquals(20, android.graphics.BitmapFactory.decodeFile(tile.getPath()).getWidth());
        }
    }

    @Test
    public void textPictureRedrawsThePictureAsCharacters() throws Exception {
        PictureTextActivity a = open(PictureTextActivity.class);
        a.binding.button2.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        pick(a, a.binding.button1, picture("src.png", 40, 40, Color.RED));
        Bitmap picked = shown(a.binding.img);
        a.binding.textInputEditText.setText("A");
        // Without any wait, this press replaces the picture, saves one file to the folder and
        // raises the second toast, so all three checks below can follow at once.
        a.binding.button2.performClick();
        // a new picture of the same size replaces it (the legacy graphics of the tests keep no drawn text)
        Bitmap out = shown(a.binding.img);
        assertNotEquals(picked, out);
        assertEquals(40, out.getWidth());
        assertEquals(1, folder().listFiles().length);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void colourPickerShowsAndCopiesTheTouchedColour() throws Exception {
        PictureColorActivity a = open(PictureColorActivity.class);
        pick(a, a.binding.button1, picture("c.png", 10, 10, 0xFF123456));
        // Gives the image view a 100 by 100 size so the touch at (50, 50) lands on it; the picture
        // is one colour, so whichever of its 10 by 10 pixels the point maps to gives the same
        // colour.
        MeasureToolsTest.layout(a.binding.img, 100, 100);
        MeasureToolsTest.touch(a.binding.img, MotionEvent.ACTION_DOWN, 50, 50);
        // The colour is shown as a # followed by eight uppercase hex digits, alpha first.
        assertEquals("#FF123456", text(a.binding.textview));
        // Copies the same text the view shows to the clipboard.
        a.binding.button2.performClick();
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("#FF123456", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void compressSavesAJpegAndShowsBothSizes() throws Exception {
        PictureCompressActivity a = open(PictureCompressActivity.class);
        a.binding.button2.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        pick(a, a.binding.button1, picture("big.png", 64, 64, Color.CYAN));
        // The save completes within the click, since the folder is listed right away with no wait.
        a.binding.button2.performClick();
        File[] saved = folder().listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        // The first argument is the failure message, so a failure reports the shown text; that
        // text must end with the saved JPEG's absolute path.
        assertTrue(text(a.binding.textview), text(a.binding.textview).endsWith(saved[0].getAbsolutePath()));
    }
}
