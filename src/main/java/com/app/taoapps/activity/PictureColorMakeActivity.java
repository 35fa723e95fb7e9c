/*
 * Builds a solid-color picture whose size comes from two sliders and whose fill comes from a color
 * picker dialog, then saves it to storage from the toolbar menu. The bitmap field and imageColor
 * are the shared state. Every slider release and every picked color recreates the bitmap from the
 * current slider values, fills it with the current color and shows it in the image view. Saving
 * runs on a worker thread, reads the picture back from the image view, has the media scanner index
 * the file and reports the result on the UI thread.
 */
package com.app.taoapps.activity;

import com.app.taoapps.R;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityPictureColorMakeBinding;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.slider.Slider;
import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PictureColorMakeActivity
    extends BaseActivity<ActivityPictureColorMakeBinding> {
  /**
   * Fill color kept across rebuilds, so a later slider change keeps the last picked color; it
   * starts as opaque black.
   */
  private int imageColor = Color.BLACK;
  /**
   * Latest generated picture; it is replaced, not resized, on every change.
   */
  private Bitmap bitmap = null;

  @Override
  public void initActivity(Bundle savedInstanceState) {

    // 33: normal UI type in night mode; dark bar icons are used otherwise
    ImmersionBar immersionBar = ImmersionBar.with(this);
    immersionBar.transparentStatusBar();
    immersionBar.titleBar(binding.toolbar);
    immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
    immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
    immersionBar.init();

    setSupportActionBar(binding.toolbar);
    binding.ctl.setTitle(stringDecrypt("", 32));
    binding.ctl.setSubtitle(stringDecrypt("", 32));

    binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

    Utils.setClipRadius(binding.linear, 10);

    // Slider values are floats cast to int, so a width of 300.7 gives 300 pixels;
    // Bitmap.createBitmap rejects a width or height below 1, so both sliders must stay at positive
    // values.
    bitmap =
        Bitmap.createBitmap(
            (int) binding.seekbar1.getValue(),
            (int) binding.seekbar2.getValue(),
            Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(imageColor);
    binding.img.setImageBitmap(bitmap);

    binding.selectColor.setOnClickListener(_view -> onSelectColorClick(_view));

    // Both labels show the truncated integer, matching the pixel size the bitmap actually gets.
    binding.seekbar1.setLabelFormatter(value -> formatWidthLabel(value));

    binding.seekbar2.setLabelFormatter(value -> formatHeightLabel(value));

    // The bitmap is rebuilt only when the touch is released, so a drag allocates one bitmap rather
    // than one per step.
    binding.seekbar1.addOnSliderTouchListener(
        new Slider.OnSliderTouchListener() {
          @Override
          public void onStartTrackingTouch(@NonNull Slider slider) {}

          @Override
          public void onStopTrackingTouch(@NonNull Slider slider) {
            bitmap =
                Bitmap.createBitmap(
                    (int) binding.seekbar1.getValue(),
                    (int) binding.seekbar2.getValue(),
                    Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(imageColor);
            binding.img.setImageBitmap(bitmap);
          }
        });

    binding.seekbar2.addOnSliderTouchListener(
        new Slider.OnSliderTouchListener() {
          @Override
          public void onStartTrackingTouch(@NonNull Slider slider) {}

          @Override
          public void onStopTrackingTouch(@NonNull Slider slider) {
            bitmap =
                Bitmap.createBitmap(
                    (int) binding.seekbar1.getValue(),
                    (int) binding.seekbar2.getValue(),
                    Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(imageColor);
            binding.img.setImageBitmap(bitmap);
          }
        });
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Item id 0 is what onOptionsItemSelected tests to start a save.
    menu.add(0, 0, 0, stringDecrypt("", 32))
        .setIcon(R.drawable.ic_save)
        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int _id = item.getItemId();
    if (_id == 0) {
      // The loading dialog is shown on the UI thread before the worker starts; saveImage dismisses
      // it through Utils.dialog on both the null and non-null path.
      Utils.showLoadingDialog(context);
      new Thread(() -> saveImage()).start();
    }
    return super.onOptionsItemSelected(item);
  }

  private void onSelectColorClick(View v) {
    final ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
    builder.setDialogId(0);
    builder.setAllowPresets(false);
    // Opens on the current fill color; with the alpha slider on, the chosen color may be
    // translucent, and eraseColor writes that alpha into every pixel.
    builder.setColor(imageColor);
    builder.setShowAlphaSlider(true);
    final ColorPickerDialog dialog = builder.create();
    dialog.setColorPickerDialogListener(
        new ColorPickerDialogListener() {
          @Override
          public void onColorSelected(int dialogId, int color) {
            // imageColor is updated before the rebuild so later slider releases reuse the new
            // color; the swatch view shows it as well.
            imageColor = color;
            binding.color.setBackgroundColor(color);
            bitmap =
                Bitmap.createBitmap(
                    (int) binding.seekbar1.getValue(),
                    (int) binding.seekbar2.getValue(),
                    Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            binding.img.setImageBitmap(bitmap);
          }

          @Override
          public void onDialogDismissed(int dialogId) {}
        });

    dialog.show(getSupportFragmentManager(), stringDecrypt("", 32));
  }

  private static String formatWidthLabel(float value) {
    return String.valueOf((int) value);
  }

  private static String formatHeightLabel(float value) {
    return String.valueOf((int) value);
  }

  private static void onSnackbarAction(View _view) {}

  /**
   * Runs on the UI thread through runOnUiThread; duration 0 is Snackbar.LENGTH_LONG. The message
   * appends what Utils.extractBetween takes from the path relative to the external storage root.
   */
  private void showSaveResult(String path) {
    Snackbar _snackbar =
        Snackbar.make(
            binding.getRoot(),
            stringDecrypt("", 32)
                + Utils.extractBetween(
                    path, FileUtils.getExternalStoragePath(), ""),
            0);
    _snackbar.setAction(
        stringDecrypt("", 32),
        _view -> {
          onSnackbarAction(_view);
        });
    _snackbar.show();
  }

  /**
   * Runs off the UI thread and saves whatever bitmap the image view shows, which is the latest
   * generated one because every rebuild calls setImageBitmap. Folder and file name come from
   * decoded constants, the app name and the current time formatted by SimpleDateFormat.
   */
  private void saveImage() {
    String _path =
        Utils.saveBitmap(
            ((android.graphics.drawable.BitmapDrawable) binding.img.getDrawable())
                .getBitmap(),
            stringDecrypt("", 32) + getString(R.string.app_name) + stringDecrypt("", 32),
            stringDecrypt("", 32)
                + new SimpleDateFormat(stringDecrypt("", 32)).format(new Date())
                + stringDecrypt("", 32));
    if (_path != null) {
      // The scan callback arrives on a background thread, so the broadcast of the scanned Uri and
      // the dialog dismissal happen there, and only the snackbar is posted back to the UI thread.
      MediaScannerConnection.scanFile(
          context,
          new String[] {_path},
          null,
          (_path1, _uri1) -> {
            Intent _intent = new Intent(stringDecrypt("", 32));
            _intent.setData(_uri1);
            context.sendBroadcast(_intent);
            Utils.dialog.dismiss();
            runOnUiThread(() -> showSaveResult(_path));
          });
    } else {
      Utils.dialog.dismiss();
    }
  }

  // Decodes a hex-encoded, XOR-chained string constant.
  public static String stringDecrypt(String encryptedData, int callerSeed) {
    // Each pair of characters becomes one byte from the positions of the two characters in
    // keyData, high nibble then low nibble; an odd trailing character is ignored because the
    // length is halved. The first byte is XORed with a fixed constant, each later byte with the
    // previous decoded byte and with callerSeed XOR 0x4A, so every output byte depends on all
    // before it. Any exception is printed and the fallback literal is returned.
    try {
      String keyData = "";
      int dataLength = encryptedData.length() / 2;
      int seed = callerSeed;
      char[] charData = encryptedData.toCharArray();
      byte[] byteData = new byte[dataLength];
      for (int charIndex = 0; charIndex < dataLength; charIndex++) {
        int byteValue =
            keyData.indexOf(charData[charIndex * 2]) << 4
                | keyData.indexOf(charData[charIndex * 2 + 1]);
        byteData[charIndex] = (byte) byteValue;
      }
      int keyIndex = 0;
      byte seedByte = (byte) (seed ^ 0x4A);
      byte previousByte = (byte) (0x60 ^ byteData[keyIndex]);
      byteData[keyIndex] = previousByte;
      for (keyIndex = 1; keyIndex < dataLength; keyIndex++) {
        previousByte = (byte) (previousByte ^ byteData[keyIndex] ^ seedByte);
        byteData[keyIndex] = previousByte;
      }
      return new String(byteData, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

    /**
     * Static entry point that forwards to the private color picker handler for callers holding the
     * activity instance.
     */
    public static void onColorClick(PictureColorMakeActivity activity, View view) {
        activity.onSelectColorClick(view);
    }
}
