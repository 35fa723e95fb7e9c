/*
 * Gives many screens one View.OnClickListener class. Each instance pairs a case number with one
 * object, and onClick casts that object to the type the case expects and forwards the click,
 * usually to a static handler on an activity. Most cases just pass the object and the clicked view
 * along, but two act inline. Case 8 queues one Aria download per entry in the atlas activity's
 * list and then shows a Snackbar. The default case opens DownloadActivity with a shared-element
 * transition from the clicked view. Instances hold no state beyond their two final fields, so one
 * listener can serve many clicks.
 */
package com.app.taoapps;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.taoapps.activity.AtlasParseActivity;
import com.app.taoapps.activity.AtlasParseActivity$1;
import com.app.taoapps.activity.AtlasParseActivity$4;
import com.app.taoapps.activity.Base64Activity;
import com.app.taoapps.activity.BrainsActivity;
import com.app.taoapps.activity.DiskSearchActivity;
import com.app.taoapps.activity.DownloadActivity;
import com.app.taoapps.activity.DrawActivity;
import com.app.taoapps.activity.ExpressActivity;
import com.app.taoapps.activity.FloatTimeActivity;
import com.app.taoapps.activity.FontSizeActivity;
import com.app.taoapps.activity.IdCardActivity;
import com.app.taoapps.activity.LuckyWheelActivity;
import com.app.taoapps.activity.MorseActivity;
import com.app.taoapps.activity.MovieSearchActivity;
import com.app.taoapps.activity.PhoneAttributionActivity;
import com.app.taoapps.activity.PictureColorMakeActivity;
import com.app.taoapps.activity.PictureWaterActivity;
import com.app.taoapps.activity.PlayerActivity;
import com.app.taoapps.activity.RandomActivity;
import com.app.taoapps.activity.Rc4Activity;
import com.app.taoapps.activity.ShixinListActivity;
import com.app.taoapps.activity.ShortVideoCallback;
import com.app.taoapps.databinding.ActivityAtlasParseBinding;
import com.app.taoapps.databinding.DialogUnlockBinding;
import com.app.taoapps.utils.FileUtils;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

// Routes click events to the handler selected by caseIndex.
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 through 28 each have their own case, and any other value,
     * negatives included, runs the default branch.
     */
    public final int caseIndex;
    /**
     * The object each case casts to its own type: an activity, a binding, a dialog or a listener.
     * Nothing checks the pairing when the dispatcher is built, so a wrong type only fails with
     * ClassCastException when the view is clicked.
     */
    public final Object target;

    /**
     * Stores both values without checking them; each view gets a dispatcher built for its own
     * case.
     */
    public ClickDispatcher2(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        Object obj = this.target;
        // Every case returns at once, so no branch falls through into the next.
        switch (i) {
            case 0:
                AtlasActivity.handleBackClick((AtlasActivity) obj, view);
                return;
            case 1:
                BrowserActivity.goBack((BrowserActivity) obj, view);
                return;
            case 2:
                DownActivity.clearAllTasks((DownActivity) obj, view);
                return;
            case 3:
                // Here the target is the unlock dialog's binding rather than an activity, and the
                // handler gets it together with the view.
                FirstActivity.appendPinKey5((DialogUnlockBinding) obj, view);
                return;
            case 4:
                IconMakerActivity.onIconClick((IconMakerActivity) obj, view);
                return;
            case 5:
                ((BottomSheetDialog) obj).dismiss();
                return;
            case 6:
                SearchAppActivity.onBackClick((SearchAppActivity) obj, view);
                return;
            case 7:
                com.app.taoapps.activity.AppDetailsActivity.dispatchGoBack(
                        (com.app.taoapps.activity.AppDetailsActivity) obj, view);
                return;
            case 8: {
                AtlasParseActivity$4 listener = (AtlasParseActivity$4) obj;
                int j = 0;
                AtlasParseActivity activity;
                // The list size is read again on every pass and the loop stops once j reaches it.
                // With an empty list nothing is queued, but the Snackbar below is still shown.
                while (true) {
                    // Assigned before the size test so that activity is set for the Snackbar code
                    // after the loop, even when the list has no entries.
                    activity = listener.outer;
                    if (j >= AtlasParseActivity.getListmap(activity).size()) {
                        break;
                    }
                    // For entry j, the value stored under one map key serves both as the download
                    // address and as Aria's extend field, which keeps that string attached to the
                    // task. Aria's permission check and file-path-occupied check are skipped.
                    HttpBuilderTarget downloadTarget =
                            Aria.download(activity.context)
                                    .load(
                                            String.valueOf(
                                                    ((HashMap)
                                                            AtlasParseActivity.getListmap(activity)
                                                                    .get(j))
                                                            .get(
                                                                    AtlasParseActivity$4
                                                                            .decryptString(
                                                                                    "2a0c02"))))
                                    .ignoreCheckPermissions()
                                    .ignoreFilePathOccupy()
                                    .setExtendField(
                                            String.valueOf(
                                                    ((HashMap)
                                                            AtlasParseActivity.getListmap(activity)
                                                                    .get(j))
                                                            .get(
                                                                    AtlasParseActivity$4
                                                                            .decryptString(
                                                                                    "2a0c02"))));
                    // The parts of the path are joined by plain concatenation with no separator
                    // added, so any separators must already be inside the strings.
                    String basePath = FileUtils.getExternalStoragePath();
                    String folderName = AtlasParseActivity$4.decryptString("6c");
                    String appName = activity.getString(R.string.app_name);
                    String suffix = AtlasParseActivity$4.decryptString("6cc2762d516606a06e2c040e0a40");
                    String dateFormat = AtlasParseActivity$4.decryptString("0b086d4808485608");
                    // The time is formatted afresh for each entry and j is appended after it, so
                    // every entry in one pass gets a distinct file name even when two formatted
                    // times match. create() then registers the task with Aria.
                    downloadTarget
                            .setFilePath(
                                    basePath
                                            + folderName
                                            + appName
                                            + suffix
                                            + new SimpleDateFormat(dateFormat).format(new Date())
                                            + j
                                            + AtlasParseActivity$4.decryptString("6d561601"))
                            .create();
                    j++;
                }
                // Duration 0 is Snackbar.LENGTH_LONG.
                Snackbar snackbar =
                        Snackbar.make(
                                ((ActivityAtlasParseBinding) activity.binding).getRoot(),
                                AtlasParseActivity$4.decryptString(
                                        "a65a0d5c59045667224d65305c543b6b5d08506517774101"),
                                0);
                // Anchoring to the floating action button places the Snackbar above it rather than
                // over it.
                snackbar.setAnchorView(((ActivityAtlasParseBinding) activity.binding).fab);
                // The action reuses the same listener object, handed to SharedClickListener with
                // case 4.
                snackbar.setAction(
                        AtlasParseActivity$4.decryptString("a6640c605336"),
                        new androidx.navigation.SharedClickListener(4, listener));
                snackbar.show();
                return;
            }
            case 9: {
                // Case 9 ignores the clicked view and just opens the download screen from the
                // atlas activity.
                AtlasParseActivity$1 atlasListener = (AtlasParseActivity$1) obj;
                AtlasParseActivity activity = atlasListener.outer;
                Context context = activity.context;
                activity.startActivity(new Intent(context, DownloadActivity.class));
                return;
            }
            case 10:
                Base64Activity.onEncodeClicked((Base64Activity) obj, view);
                return;
            case 11:
                BrainsActivity.onBackClick((BrainsActivity) obj, view);
                return;
            case 12:
                DiskSearchActivity.dispatchSearchClick((DiskSearchActivity) obj, view);
                return;
            case 13:
                DrawActivity.onEraserCardClick((DrawActivity) obj, view);
                return;
            case 14:
                ExpressActivity.onPasteClick((ExpressActivity) obj, view);
                return;
            case 15:
                FloatTimeActivity.onBackClick((FloatTimeActivity) obj, view);
                return;
            case 16:
                FontSizeActivity.onBackClick((FontSizeActivity) obj, view);
                return;
            case 17:
                IdCardActivity.copyResult((IdCardActivity) obj, view);
                return;
            case 18:
                LuckyWheelActivity.spin((LuckyWheelActivity) obj, view);
                return;
            case 19:
                MorseActivity.convertTextReverse((MorseActivity) obj, view);
                return;
            case 20:
                MovieSearchActivity.onBackClicked((MovieSearchActivity) obj, view);
                return;
            case 21:
                PhoneAttributionActivity.handleQueryClick((PhoneAttributionActivity) obj, view);
                return;
            case 22:
                PictureColorMakeActivity.onColorClick((PictureColorMakeActivity) obj, view);
                return;
            case 23:
                PictureWaterActivity.onNavigationClicked((PictureWaterActivity) obj, view);
                return;
            case 24:
                PlayerActivity.onBackClick((PlayerActivity) obj, view);
                return;
            case 25:
                RandomActivity.goBack((RandomActivity) obj, view);
                return;
            case 26:
                Rc4Activity.onDecryptClick((Rc4Activity) obj, view);
                return;
            case 27:
                ShixinListActivity.onNavigationClick((ShixinListActivity) obj, view);
                return;
            case 28:
                com.app.taoapps.activity.ShortVideoActivity.onPasteClick(
                        (com.app.taoapps.activity.ShortVideoActivity) obj, view);
                return;
            // Reached by any caseIndex outside 0 to 28. The target is a ShortVideoCallback whose
            // owner leads to the short-video activity.
            default: {
                com.app.taoapps.activity.ShortVideoActivity$1 videoListener =
                        ((ShortVideoCallback) obj).owner;
                // Builds a shared-element transition from the clicked view under the given
                // transition name. outer.context must be an Activity or the cast throws, and the
                // opened screen needs a view with the same transition name for the animation to
                // connect.
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                        (Activity) videoListener.outer.context,
                        view,
                        ShortVideoCallback.decodeXorHex("5e4055495b5c5b5b4047"));
                com.app.taoapps.activity.ShortVideoActivity activity = videoListener.outer;
                Context context = activity.context;
                // Passing the options bundle to startActivity is what makes the transition run;
                // without it DownloadActivity opens with the normal animation.
                activity.startActivity(new Intent(context, DownloadActivity.class), options.toBundle());
                return;
            }
        }
    }
}
