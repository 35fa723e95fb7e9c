/*
 * Tests the picture-making screens, each after seeding config, reusing the picture, pick, shown
 * and folder helpers of PictureToolsTest, open from TextToolsTest and layout from
 * MeasureToolsTest. The icon maker gets a small SVG and is checked for its drawable size and
 * colour options, and for saving an icon that did not parse. The avatar test puts a frame file
 * where the screen lists frames, picks a red picture, applies the frame and saves. The two cover
 * tests point at a local MockWebServer and expect no request, picture search feeds a download to
 * its WebView and then picks a picture, and the wallpaper tests start the chooser and drive the
 * service engine's camera.
 */
package com.app.taoapps.activity;

import static com.app.taoapps.activity.PictureToolsTest.folder;
import static com.app.taoapps.activity.PictureToolsTest.pick;
import static com.app.taoapps.activity.PictureToolsTest.picture;
import static com.app.taoapps.activity.PictureToolsTest.shown;
import static com.app.taoapps.activity.TextToolsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.graphics.drawable.PictureDrawable;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.IconMakerActivity;
import com.app.taoapps.R;
import com.app.taoapps.TestSupport;
import com.app.taoapps.service.CameraWallpaperService;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.mockwebserver.MockWebServer;

/** The picture makers: icons, avatars, video covers, picture search and the camera wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class PictureMakerToolsTest {
    /**
     * A 24 by 24 red square, so the parsed drawable reports an intrinsic width of 24.
     */
    private static final String SVG = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"24\" height=\"24\">"
            + "<path fill=\"#ff0000\" d=\"M0 0h24v24H0z\"/></svg>";

    @Before
    public void setUp() throws Exception {
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
    }

    @Test
    public void iconMakerShowsTheIconAndOffersAColour() {
        // the screen reads its name, title and SVG source under the one emptied key
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IconMakerActivity.class).putExtra("", SVG);
        IconMakerActivity a = Robolectric.buildActivity(IconMakerActivity.class, intent).setup().get();
        assertEquals(24, ((PictureDrawable) a.binding.img.getDrawable()).getIntrinsicWidth());
        // The colour chooser starts hidden, shows once the white option is checked and hides again
        // for original.
        assertEquals(View.GONE, a.binding.chooseColor.getVisibility());
        a.binding.colorGroup.check(R.id.white);
        assertEquals(View.VISIBLE, a.binding.chooseColor.getVisibility());
        a.binding.colorGroup.check(R.id.original);
        assertEquals(View.GONE, a.binding.chooseColor.getVisibility());
    }

    @Test
    public void iconMakerSavingAnIconThatDidNotParseEndsTheLoading() {
        // Text that is not SVG, so there is no parsed icon to save.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IconMakerActivity.class).putExtra("", "no svg");
        IconMakerActivity a = Robolectric.buildActivity(IconMakerActivity.class, intent).setup().get();
        // Menu item 0 saves; the test passes once Utils.dialog is no longer showing after the
        // failed attempt.
        shadowOf(a).clickMenuItem(0);
        TestSupport.waitFor(() -> !Utils.dialog.isShowing());
    }

    @Test
    public void avatarMakerPutsAFrameOverThePictureAndSavesIt() throws Exception {
        // The frames folder is the external storage path followed by the app string with that
        // resource id.
        File frames = new File(FileUtils.getExternalStoragePath() + RuntimeEnvironment.getApplication().getString(2131820599));
        frames.mkdirs();
        // A transparent 20 by 20 picture is moved into the frames folder; the rename is asserted
        // so the test stops at once if the move fails.
        File frame = new File(picture("frame.png", 20, 20, Color.TRANSPARENT).getPath());
        assertTrue(frame.renameTo(new File(frames, "frame.png")));
        AvatarMakeActivity a = open(AvatarMakeActivity.class);
        // Saving before any picture is picked only shows a toast; at that point one toast has
        // shown and the frame list holds the one frame.
        shadowOf(a).clickMenuItem(0);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(1, a.binding.rv.getAdapter().getItemCount());
        // The red picture picked through button1 shows in image, so a pixel inside it reads red.
        pick(a, a.binding.button1, picture("me.png", 20, 20, Color.RED));
        assertEquals(Color.RED, shown(a.binding.image).getPixel(5, 5));
        // The list is laid out at 400 by 400 so its first child exists and can be clicked, which
        // puts the frame in image2.
        MeasureToolsTest.layout(a.binding.rv, 400, 400);
        a.binding.rv.getChildAt(0).performClick();
        assertNotNull(a.binding.image2.getDrawable());
        // Saving now writes exactly one file to the folder and shows a second toast.
        shadowOf(a).clickMenuItem(0);
        assertEquals(1, folder().listFiles().length);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void wechatCoverMarksAnEmptyLinkAndAsksNothingWithoutAUserAgentName() throws Exception {
        // The server only supplies a reachable address; the test asserts it receives nothing and
        // shuts it down at the end.
        MockWebServer server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        WechatCoverActivity a = open(WechatCoverActivity.class);
        // With the link empty, button1 marks the layout with an error.
        a.binding.button1.performClick();
        assertTrue(a.binding.textInputLayout.isErrorEnabled());
        a.binding.textInputEditText.setText(server.url("/article").toString());
        a.binding.button1.performClick();
        // Once Utils.dialog closes, the server has had no request and no cover has been set.
        TestSupport.waitFor(() -> !Utils.dialog.isShowing());
        assertEquals(0, server.getRequestCount());
        assertNull(a.binding.img.getDrawable());
        a.binding.button2.performClick(); // saving without a cover ends quietly
        TestSupport.waitFor(() -> !Utils.dialog.isShowing());
        server.shutdown();
    }

    @Test
    public void bilibiliCoverAsksNothingWithoutAUserAgentName() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        BilibiliCoverActivity a = open(BilibiliCoverActivity.class);
        a.binding.textInputEditText.setText(server.url("/video/BV1").toString());
        a.binding.button1.performClick();
        // As with the other cover screen, the lookup ends without any request and leaves img
        // empty.
        TestSupport.waitFor(() -> !Utils.dialog.isShowing());
        assertEquals(0, server.getRequestCount());
        assertNull(a.binding.img.getDrawable());
        a.binding.button2.performClick(); // saving without a cover ends quietly
        TestSupport.waitFor(() -> !Utils.dialog.isShowing());
        server.shutdown();
    }

    @Test
    public void pictureSearchOffersTheLinkOfADownloadAndEndsAFailedUpload() throws Exception {
        SearchPictureActivity a = open(SearchPictureActivity.class);
        WebView web = find(a.binding.linear);
        // Makes the WebView report a download; the screen answers with a dialog whose message is
        // the download address.
        shadowOf(web).getDownloadListener().onDownloadStart("http://127.0.0.1:9/a.jpg", "", "", "image/jpeg", 1);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("http://127.0.0.1:9/a.jpg", ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.dismiss();
        // A picture picked through the fab starts an upload; after Utils.dialog closes the WebView
        // has still loaded no page.
        pick(a, a.binding.fab, picture("find.png", 4, 4, Color.RED));
        TestSupport.waitFor(() -> !Utils.dialog.isShowing());
        assertNull(web.getUrl());
    }

    /**
     * Depth-first search for the first WebView, the view itself before its children; null if there
     * is none.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void cameraWallpaperOpensTheWallpaperChooserForItsService() {
        CameraWallActivity a = open(CameraWallActivity.class);
        assertEquals(View.GONE, a.binding.qxCard.getVisibility());
        a.binding.button1.performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        // button1 starts an activity whose intent carries the CameraWallpaperService component as
        // a parcelable extra.
        assertEquals(new ComponentName(a, CameraWallpaperService.class), started.getParcelableExtra(""));
    }

    @Test
    public void cameraWallpaperShowsTheCameraWhileVisible() {
        // The service is built and created directly and its engine taken without attaching any
        // surface.
        WallpaperService.Engine engine = Robolectric.buildService(CameraWallpaperService.class).create().get().onCreateEngine();
        engine.onVisibilityChanged(true);
        // The engine's private camera field is read by reflection; while visible the camera is
        // previewing with display orientation 90.
        Camera camera = ReflectionHelpers.getField(engine, "camera");
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(90, shadowOf(camera).getDisplayOrientation());
        // Becoming hidden releases the camera and sets the field back to null.
        engine.onVisibilityChanged(false);
        assertTrue(shadowOf(camera).isReleased());
        assertNull(ReflectionHelpers.getField(engine, "camera"));
    }
}
