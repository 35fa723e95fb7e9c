/*
 * Lets the user pick an image, converts it to greyscale and saves the result to storage. A
 * GetContent launcher registered in initActivity feeds onImagePicked, which decodes the file,
 * converts it with convertGreyImg and stores it in the bitmap field and the image view. The save
 * button checks that field, then shows a loading dialog and saves on a worker thread; the media
 * scanner callback dismisses the dialog and posts a toast with the path to the UI thread.
 */
package com.app.taoapps.activity;

import com.app.taoapps.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityPictureGreyBinding;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class PictureGreyActivity
    extends BaseActivity<ActivityPictureGreyBinding> {

  /**
   * Null until a picture has been decoded; onSaveClick uses that to refuse saving.
   */
  private Bitmap bitmap = null;

  @SuppressLint("ResourceAsColor")
  @Override
  public void initActivity(Bundle savedInstanceState) {

    // 33: normal UI type in night mode; dark bar icons are used otherwise
    ImmersionBar immersionBar = ImmersionBar.with(this);
    immersionBar.transparentStatusBar();
    immersionBar.titleBar(binding.toolbar);
    immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
    immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
    immersionBar.init();

    binding.toolbar.setTitle(stringDecrypt("", 104));
    binding.toolbar.setSubtitle(stringDecrypt("", 104));
    setSupportActionBar(binding.toolbar);
    // requireNonNull fails fast if setSupportActionBar did not install the toolbar, so the next
    // line can rely on the bar being present.
    Objects.requireNonNull(getSupportActionBar())
        .setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);

    binding.toolbar.setNavigationOnClickListener(v -> onBackClick(v));

    Utils.setRoundedBackground(
        context,
        binding.bottom,
        theme.ThemeColors.resolveColor(
            context, android.R.attr.colorBackground, R.color.page_background),
        3);
    Utils.setClipRadius(binding.bottom, 10);

    // registerForActivityResult has to run during setup, before the activity is started, so the
    // launcher is created once here and captured by the button listener.
    ActivityResultLauncher _photoPicker =
        registerForActivityResult(
            new ActivityResultContracts.GetContent(),
            uri -> onImagePicked(uri));

    binding.button1.setOnClickListener(v -> onPickImageClick(_photoPicker, v));

    binding.button2.setOnClickListener(v -> onSaveClick(v));
  }

  public void onImagePicked(Uri _uri) {
    // GetContent delivers a null Uri when the picker is closed without a choice, and then nothing
    // changes.
    if (_uri != null) {
      androidx.appcompat.widget.LayoutAnimator.animateNextChange(
          binding.getRoot());
      binding.card.setVisibility(View.VISIBLE);
      Bitmap picked = BitmapFactory.decodeFile(FileUtils.getPathFromUri(context, _uri));
      if (picked == null) return; // no file behind the link, or not a picture
      // The copy is in ARGB_8888 before the grey pass; the grey result then replaces the field
      // that onSaveClick checks.
      bitmap = convertGreyImg(picked.copy(Bitmap.Config.ARGB_8888, true));
      binding.img.setImageBitmap(bitmap);
    }
  }

  /**
   * Returns a new opaque bitmap and leaves img untouched.
   */
  public static Bitmap convertGreyImg(Bitmap img) {
    int width = img.getWidth(); // 获取位图的宽
    int height = img.getHeight(); // 获取位图的高

    int[] pixels = new int[width * height]; // 通过位图的大小创建像素点数组

    // Pixels are read row by row with a stride of width, so index width * i + j is column j of row
    // i.
    img.getPixels(pixels, 0, width, 0, 0, width, height);
    int alpha = 0xFF << 24;
    for (int i = 0; i < height; i++) {
      for (int j = 0; j < width; j++) {
        int grey = pixels[width * i + j];

        int red = ((grey & 0x00FF0000) >> 16);
        int green = ((grey & 0x0000FF00) >> 8);
        int blue = (grey & 0x000000FF);

        // Weights 0.3, 0.59 and 0.11 sum to 1, so the result stays within 0 to 255; red 200, green
        // 100, blue 50 gives 60 + 59 + 5.5 = 124.5, truncated to 124.
        grey = (int) (red * 0.3 + green * 0.59 + blue * 0.11);
        // The grey value goes into all three channels and alpha is forced to 0xFF, so 124 becomes
        // 0xFF7C7C7C and any transparency in the source is lost.
        grey = alpha | (grey << 16) | (grey << 8) | grey;
        pixels[width * i + j] = grey;
      }
    }
    Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    result.setPixels(pixels, 0, width, 0, 0, width, height);
    return result;
  }

  private void onBackClick(View _view) {
    finish();
  }

  public static void onPickImageClick(
      ActivityResultLauncher _photoPicker, View _view) {
    // The argument is the MIME type filter handed to the content picker.
    _photoPicker.launch(stringDecrypt("", 104));
  }

  private void showResultToast(String path) {
    // Duration 0 is Toast.LENGTH_SHORT; this is called from the scan callback through
    // runOnUiThread.
    Toast.makeText(
            context,
            stringDecrypt("", 104)
                + Utils.extractBetween(
                    path, FileUtils.getExternalStoragePath(), ""),
            0)
        .show();
  }

  /**
   * Runs on the worker thread started by onSaveClick and saves the bitmap shown in the image view;
   * a null path skips the media scan and only dismisses the loading dialog.
   */
  private void saveImage() {
    String _path =
        Utils.saveBitmap(
            ((android.graphics.drawable.BitmapDrawable) binding.img.getDrawable())
                .getBitmap(),
            stringDecrypt("", 104) + getString(R.string.app_name) + stringDecrypt("", 104),
            stringDecrypt("", 104)
                + new SimpleDateFormat(stringDecrypt("", 104)).format(new Date())
                + stringDecrypt("", 104));
    if (_path != null) {
      // The scan callback runs on a background thread, so only the toast is posted back to the UI
      // thread.
      MediaScannerConnection.scanFile(
          context,
          new String[] {_path},
          null,
          (_path1, _uri1) -> {
            Intent _intent = new Intent(stringDecrypt("", 104));
            _intent.setData(_uri1);
            context.sendBroadcast(_intent);
            Utils.dialog.dismiss();
            runOnUiThread(() -> showResultToast(_path));
          });
    } else {
      Utils.dialog.dismiss();
    }
  }

  /**
   * Static forwarder to the private save handler.
   */
  public static void onViewClick(PictureGreyActivity activity, View v) {
    activity.onSaveClick(v);
  }

  private void onSaveClick(View v) {
    // No picture has been picked and converted yet, so a toast is shown instead of saving.
    if (bitmap == null) {
      Toast.makeText(context, stringDecrypt("", 104), 0).show();
    } else {
      Utils.showLoadingDialog(context);
      new Thread(() -> saveImage()).start();
    }
  }

  // Decodes a hex-encoded, XOR-chained string constant.
  public static String stringDecrypt(String encryptedData, int callerSeed) {
    // Same decoding steps as the other activities' decoder, but with 9 as the first-byte constant
    // and callerSeed XOR 0x5B as the chain byte.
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
      byte seedByte = (byte) (seed ^ 0x5B);
      byte previousByte = (byte) (9 ^ byteData[keyIndex]);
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
     * Static forwarder that closes the activity through the private back handler.
     */
    public static void onBackClick(PictureGreyActivity activity, View view) {
        activity.onBackClick(view);
    }

  /**
   * Static forwarder that opens the image picker through the given launcher.
   */
  public static void launchImagePicker(ActivityResultLauncher launcher, View view) {
    onPickImageClick(launcher, view);
  }
}
