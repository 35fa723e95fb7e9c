/*
 * Runs a freehand drawing screen built on a PaletteView. initActivity styles the bars and wires
 * five cards to undo, redo, pen, eraser and clear, while the toolbar menu opens a pen-size slider,
 * a color picker, or a save. Undo and redo move PaletteView.Stroke objects between the view's
 * undoStrokes and redoStrokes lists, keep its hasStrokes flag in step and ask it to redraw. Saving
 * runs on a worker thread and writes the view's drawing cache through Utils.saveBitmap. The media
 * scanner's callback then closes the shared loading dialog and posts a snackbar to the UI thread.
 */
package com.app.taoapps.activity;

import com.app.taoapps.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityDrawBinding;
import com.app.taoapps.databinding.DialogSeekbarBinding;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.app.taoapps.widget.PaletteView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import theme.ThemeColors;

public class DrawActivity extends BaseActivity<ActivityDrawBinding> {

    /**
     * Last color picked; it seeds the color picker and is pushed to the palette view on each
     * selection.
     */
    private int textColor = Color.BLACK;
    /**
     * Last pen size in slider units; it seeds the slider each time the size dialog opens and
     * changes only on confirm.
     */
    private int penSize = 6;

    @Override
    @SuppressLint({"ResourceAsColor", "RestrictedApi"})
    public void initActivity(Bundle savedInstanceState) {
        var immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // Dark status-bar text and navigation icons are used unless uiMode equals 33 exactly; any
        // other combination of uiMode bits gives dark icons.
        immersionBar.statusBarDarkFont(
                getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(
                getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        binding.toolbar.setTitle(stringDecrypt("", 44));
        binding.toolbar.setSubtitle(stringDecrypt("", 44));
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(this::onNavigateBackClick);
        // Pen is the starting tool, so the pen card begins highlighted with the same resolved
        // color that onPenCardClick applies.
        binding.card3.setCardBackgroundColor(ThemeColors.resolveColor(context, 2130903394, R.color.card_surface));
        binding.card1.setOnClickListener(this::onUndoClick);
        binding.card2.setOnClickListener(v -> onRedoClick(v));
        binding.card3.setOnClickListener(this::onPenCardClick);
        binding.card4.setOnClickListener(v -> onEraserCardClick(v));
        binding.card5.setOnClickListener(this::onClearClick);
        Utils.setRoundedBackground(context, binding.bottom,
                ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.page_background), 3);
        Utils.setClipRadius(binding.bottom, 0);
        Utils.setClipRadius(binding.linear, 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item ids 0, 1 and 2 are what onOptionsItemSelected dispatches on; changing one here
        // means changing the matching branch there.
        menu.add(Menu.NONE, 0, Menu.NONE, stringDecrypt("", 44))
                .setIcon(R.drawable.ic_undo)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(Menu.NONE, 1, Menu.NONE, stringDecrypt("", 44))
                .setIcon(R.drawable.ic_redo)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(Menu.NONE, 2, Menu.NONE, stringDecrypt("", 44))
                .setIcon(R.drawable.ic_save)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public boolean onOptionsItemSelected(MenuItem item) {
        // Id 0 opens the pen-size dialog; the buttons get null listeners here and real ones in
        // onSeekDialogShow, because getButton only returns the buttons once the dialog is shown.
        if (item.getItemId() == 0) {
            var dialogSeekbarBinding = DialogSeekbarBinding.inflate(LayoutInflater.from(context));

            var dialog = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton(stringDecrypt("", 44), null)
                    .setNegativeButton(stringDecrypt("", 44), null)
                    .setView(dialogSeekbarBinding.getRoot())
                    .create();
            dialog.setTitle(stringDecrypt("", 44));
            dialog.setOnShowListener(p -> onSeekDialogShow(dialog, dialogSeekbarBinding, p));
            dialog.show();
            // The slider value is set after show(); the label formatter casts to int, so a value
            // of 6.0 displays as 6.
            dialogSeekbarBinding.seekbar.setValue(penSize);
            dialogSeekbarBinding.seekbar.setLabelFormatter(value -> String.valueOf((int) value));
        }
        // Id 1 opens a color picker with no alpha slider, preselected with textColor; a selection
        // stores the color and applies it to the pen, while dismissing changes nothing.
        if (item.getItemId() == 1) {
            var builder = ColorPickerDialog.newBuilder();
            builder.setDialogType(0);
            builder.setShowAlphaSlider(false);
            builder.setColor(textColor);
            builder.setShowColorShades(true);
            var colorPicker = builder.create();
            colorPicker.setColorPickerDialogListener(new ColorPickerDialogListener() {
                @Override
                public void onColorSelected(int dialogId, int color) {
                    textColor = color;
                    binding.paletteView.setPenColor(textColor);
                }

                @Override
                public void onDialogDismissed(int dialogId) {
                }
            });
            colorPicker.show(getSupportFragmentManager(), stringDecrypt("", 44));
        }
        // Id 2 shows the loading dialog before saving off the UI thread; every exit from
        // saveDrawing dismisses Utils.dialog, either directly or through onScanCompleted.
        if (item.getItemId() == 2) {
            Utils.showLoadingDialog(context);
            new Thread(this::saveDrawing).start();
        }
        // Each branch still falls through to the superclass, so ids not matched here keep their
        // default handling.
        return super.onOptionsItemSelected(item);
    }

    private void onNavigateBackClick(View view) {
        onBackPressed();
    }

    /**
     * Pen and eraser cards act as a two-way toggle: the chosen card gets the surface color, the
     * other turns transparent, and the view switches mode.
     */
    private void onPenCardClick(View view) {
        binding.card3.setCardBackgroundColor(
                ThemeColors.resolveColor(context, 2130903394, R.color.card_surface));
        binding.card4.setCardBackgroundColor(Color.TRANSPARENT);
        binding.paletteView.setMode(PaletteView.Mode.PEN);
    }

    private void onEraserCardClick(View view) {
        binding.card4.setCardBackgroundColor(
                ThemeColors.resolveColor(context, 2130903394, R.color.card_surface));
        binding.card3.setCardBackgroundColor(Color.TRANSPARENT);
        binding.paletteView.setMode(PaletteView.Mode.ERASER);
    }

    /**
     * Moves the newest stroke from undoStrokes to redoStrokes. With 3 strokes, index 2 is removed
     * and hasStrokes stays true; with 1 stroke, index 0 is removed and hasStrokes becomes false
     * because the list is now empty.
     */
    private void onUndoClick(View view) {
        PaletteView paletteView = binding.paletteView;
        int undoCount =
                paletteView.undoStrokes == null ? 0 : paletteView.undoStrokes.size();
        if (undoCount > 0) {
            PaletteView.Stroke stroke = paletteView.undoStrokes.remove(undoCount - 1);
            if (paletteView.redoStrokes == null) {
                paletteView.redoStrokes = new ArrayList<>(20);
            }
            if (undoCount == 1) {
                paletteView.hasStrokes = false;
            }
            paletteView.redoStrokes.add(stroke);
            paletteView.updateView();
        }
    }

    /**
     * Reverse of undo: the last redo entry goes back on top of undoStrokes. After undoing C and
     * then B, redoStrokes is [C, B], so B returns first and C second.
     */
    private void onRedoClick(View view) {
        PaletteView paletteView = binding.paletteView;
        int redoCount =
                paletteView.redoStrokes == null ? 0 : paletteView.redoStrokes.size();
        if (redoCount > 0) {
            PaletteView.Stroke stroke = paletteView.redoStrokes.remove(redoCount - 1);
            paletteView.undoStrokes.add(stroke);
            paletteView.hasStrokes = true;
            paletteView.updateView();
        }
    }

    /**
     * Clearing happens only once the view has a cache bitmap; both history lists are emptied so
     * neither undo nor redo can bring strokes back, and the bitmap is erased to transparent before
     * invalidate redraws it.
     */
    private void onClearClick(View view) {
        PaletteView paletteView = binding.paletteView;
        if (paletteView.cacheBitmap != null) {
            if (paletteView.undoStrokes != null) {
                paletteView.undoStrokes.clear();
            }
            if (paletteView.redoStrokes != null) {
                paletteView.redoStrokes.clear();
            }
            paletteView.hasStrokes = false;
            paletteView.cacheBitmap.eraseColor(Color.TRANSPARENT);
            paletteView.invalidate();
        }
    }

    private void saveDrawing() {
        try {
            View view = binding.paletteView;
            // The bitmap is built from the view's drawing cache, which is then destroyed; a null
            // cache makes createBitmap throw and lands in the catch branch.
            Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.destroyDrawingCache();
            // The directory string embeds the app name and the file name embeds the current time
            // formatted with SimpleDateFormat.
            String path =
                    Utils.saveBitmap(
                            bitmap,
                            stringDecrypt("", 44)
                                    + context.getString(R.string.app_name)
                                    + stringDecrypt("", 44),
                            stringDecrypt("", 44)
                                    + new SimpleDateFormat(stringDecrypt("", 44))
                                            .format(new Date())
                                    + stringDecrypt("", 44));
            // A null path skips the scan and only closes the loading dialog, with no message
            // shown.
            if (path != null) {
                MediaScannerConnection.scanFile(
                        context,
                        new String[] {path},
                        null,
                        (scannedPath, uri) -> onScanCompleted(path, scannedPath, uri));
            } else {
                Utils.dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.dialog.dismiss();
            ((Activity) context).runOnUiThread(this::showToast);
        }
    }

    /**
     * Called from the scanner callback, which may run off the UI thread: it broadcasts an intent
     * carrying the content URI, closes the loading dialog and posts the snackbar to the UI thread.
     */
    public void onScanCompleted(String path, String uri, Uri contentUri) {
        Intent mediaScanIntent = new Intent(stringDecrypt("", 44));
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
        Utils.dialog.dismiss();
        ((Activity) context).runOnUiThread(() -> showSnackbar(path));
    }

    /**
     * The message shows the part of path that Utils.extractBetween returns after the
     * external-storage root, and the anchor places the snackbar above the bottom bar.
     */
    private void showSnackbar(String path) {
        Snackbar snackbar =
                Snackbar.make(
                        binding.getRoot(),
                        stringDecrypt("", 44)
                                + Utils.extractBetween(path, FileUtils.getExternalStoragePath(), ""),
                        Snackbar.LENGTH_LONG);
        snackbar.setAnchorView(binding.bottom);
        // The action's listener does nothing, so tapping it just lets the snackbar dismiss itself.
        snackbar.setAction(stringDecrypt("", 44), DrawActivity::doNothing);
        snackbar.show();
    }

    private void showToast() {
        Toast.makeText(context, stringDecrypt("", 44), Toast.LENGTH_SHORT)
                .show();
    }

    private void onSeekDialogShow(AlertDialog dialog, DialogSeekbarBinding binding, DialogInterface unused) {
        View positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        View negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        positiveButton.setOnClickListener(
                view -> onSizeConfirmClick(dialog, binding, view));
        negativeButton.setOnClickListener(view -> dismissDialog(dialog, view));
    }

    /**
     * The slider value is truncated to an int, stored in penSize so the next dialog opens on it,
     * and passed to the view; the binding parameter shadows the field, hence this.binding.
     */
    public void onSizeConfirmClick(AlertDialog dialog, DialogSeekbarBinding binding, View view) {
        dialog.dismiss();
        penSize = (int) binding.seekbar.getValue();
        this.binding.paletteView.setPenRawSize(penSize);
    }

    private static void doNothing(View v) {}

    public static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    // Decodes an encoded string constant; returns an empty string on failure.
    public static String stringDecrypt(String enc, int key) {
        try {
            String keyString = "";
            int encLen = enc.length() / 2;
            byte[] arr = new byte[encLen];
            char[] enc_chr = enc.toCharArray();
            // Each pair of input characters becomes one byte: the first character's index in
            // keyString gives the high four bits and the second's the low four, so an input of 2n
            // characters yields n bytes.
            for (int i = 0; i < encLen; i++) {
                arr[i] =
                        (byte)
                                ((keyString.indexOf(enc_chr[2 * i]) << 4)
                                        | keyString.indexOf(enc_chr[2 * i + 1]));
            }
            // A chained XOR follows: the first byte is XORed with 0x14, and each later byte with
            // the previous decoded byte and the key-derived mask, so every output byte depends on
            // all the bytes before it.
            byte mask = (byte) (key ^ 0x4e);
            byte prev = (byte) (arr[0] ^ 0x14);
            arr[0] = prev;
            for (int i = 1; i < encLen; i++) {
                prev = (byte) (prev ^ arr[i] ^ mask);
                arr[i] = prev;
            }
            return new String(arr, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Static forwarders that call the matching instance handler on the given activity.
     */
    public static void onRedoClick(DrawActivity activity, View view) {
        activity.onRedoClick(view);
    }

    public static void onEraserCardClick(DrawActivity activity, View view) {
        activity.onEraserCardClick(view);
    }

    public static void onPenCardClick(DrawActivity activity, View view) {
        activity.onPenCardClick(view);
    }

    public static void onUndoClick(DrawActivity activity, View view) {
        activity.onUndoClick(view);
    }

    public static void onSizeConfirmClick(DrawActivity activity, AlertDialog dialog, DialogSeekbarBinding binding, View view) {
        activity.onSizeConfirmClick(dialog, binding, view);
    }

    public static void onMediaScanned(DrawActivity activity, String path, String scannedPath, Uri uri) {
        activity.onScanCompleted(path, scannedPath, uri);
    }
}
