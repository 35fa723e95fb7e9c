/*
 * Static helpers used across the app: card and background shapes sized through dpToPx, time and
 * file-size formatting, clipboard access, dialogs, bitmap saving and downloads. Many string
 * constants, such as preference files, keys and system service names, come from decodeString at
 * call time. addToHistory and savePreference share one preferences file. Lists there are stored as
 * Gson JSON of ArrayList<HashMap<String, Object>>, and each update reads the list, prepends to it
 * and writes it back with apply(). showLoadingDialog keeps its dialog in the static dialog field,
 * which each call replaces.
 */
package com.app.taoapps.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.transition.TransitionManager;

import com.app.taoapps.R;
import com.app.taoapps.activity.AtlasDialogOnShowListener;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.transition.MaterialContainerTransform;
import com.app.taoapps.adapter.HomeTwoAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import http.HttpRequest;
import xyz.doikki.videoplayer.player.VideoView;

public final class Utils {
  /**
   * Starts from the card's current shape model so its other settings stay, then gives each corner
   * a rounded treatment with its own dp radius converted to px. At density 2.0, a topLeftDp of 12
   * gives a 24px corner.
   */
  public static void setCardCorners(
      Context context,
      MaterialCardView cardView,
      int topLeftDp,
      int topRightDp,
      int bottomRightDp,
      int bottomLeftDp) {
    ShapeAppearanceModel shapeAppearanceModel = cardView.getShapeAppearanceModel();
    ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);
    float radiusInPixels = dpToPx(context, topLeftDp);
    builder.setTopLeftCorner(new RoundedCornerTreatment());
    builder.setTopLeftCornerSize(radiusInPixels);
    radiusInPixels = dpToPx(context, topRightDp);
    builder.setTopRightCorner(new RoundedCornerTreatment());
    builder.setTopRightCornerSize(radiusInPixels);
    radiusInPixels = dpToPx(context, bottomRightDp);
    builder.setBottomRightCorner(new RoundedCornerTreatment());
    builder.setBottomRightCornerSize(radiusInPixels);
    radiusInPixels = dpToPx(context, bottomLeftDp);
    builder.setBottomLeftCorner(new RoundedCornerTreatment());
    builder.setBottomLeftCornerSize(radiusInPixels);
    ShapeAppearanceModel shapeAppearanceModelwithCorners = builder.build();
    cardView.setShapeAppearanceModel(shapeAppearanceModelwithCorners);
  }

  /**
   * Uses the resources' display metrics, and the int cast truncates toward zero, so 3dp at density
   * 1.5 gives 4.5 and then 4px.
   */
  public static int dpToPx(Context context, float dp) {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
  }

  public static String formatDuration(long durationMs) {
    long totalSeconds = durationMs / 1000 ;
    // Example: 125400 ms gives totalSeconds 125 and minutes 2. remainingMs is 5400 and seconds is
    // 5400 / 1000 = 5. Seconds come from the remainder within the current minute, not from
    // totalSeconds.
    long remainingMs = durationMs % 60000; 
    // Minutes come from totalSeconds and are not wrapped at 60, so 3725000 ms gives 62 minutes and
    // 5 seconds.
    long minutes = totalSeconds / 60 ;
    long seconds = remainingMs / 1000;
    // Minutes below 10 get the decoded "71" prefix, and the decoded "7b" text goes between minutes
    // and seconds; seconds below 10 get the same prefix.
    String formattedTime =
        ((minutes < 10) ? decodeString("71") : "") + minutes + decodeString("7b");
    formattedTime += ((seconds < 10) ? (decodeString("71") + seconds) : seconds);
    return formattedTime;
  }

  /**
   * Registers a SideSheetHelper built from the radius and the view as the view's window-insets
   * callback, through the Material library's internal ViewUtils, which needs the restricted-API
   * suppression.
   */
  @SuppressLint("RestrictedApi")
  public static void setClipRadius(View view, int radius) {
    com.google.android.material.internal.ViewUtils.doOnApplyWindowInsets(
        view,
        new SideSheetHelper(radius, view)
      );
  }

  /**
   * Reads the media at url with an empty header map and lets the retriever choose the frame. A
   * RuntimeException while reading is printed and null is returned; release runs in the finally
   * block either way.
   */
  public static Bitmap getVideoFrame(String url) {
    Bitmap bitmap = null;
    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    try {
      retriever.setDataSource(url, new HashMap<String, String>());
      bitmap = retriever.getFrameAtTime();
    } catch (RuntimeException ex) {
      ex.printStackTrace();
    } finally {
      try {
        retriever.release();
      } catch (RuntimeException | IOException ex) {
        ex.printStackTrace();
      }
    }
    return bitmap;
  }

  /**
   * Only the first clip item's text is returned. An empty string comes back when the service is
   * missing, there is no primary clip, the clip has no items, or the item has no text.
   */
  public static String getClipboardText(Context context) {
    ClipboardManager clipboard =
        (ClipboardManager) context.getSystemService(decodeString("220b011d16090a1712"));
    String pasteData = "";

    if (clipboard != null && clipboard.hasPrimaryClip()) {
      if (clipboard.getPrimaryClip().getItemCount() > 0) {
        CharSequence clipText = clipboard.getPrimaryClip().getItemAt(0).getText();
        pasteData = clipText == null ? "" : clipText.toString();
      }
    }
    return pasteData;
  }

  /** Puts the text on the clipboard; with notify, a short toast says that it was copied. */
  public static void saveClipboardText(Context context, String text, boolean notify) {
    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    // The text serves as both the clip label and its content.
    clipboard.setPrimaryClip(android.content.ClipData.newPlainText(text, text));
    if (notify) {
      android.widget.Toast.makeText(context, R.string.copied, android.widget.Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Collects the names of network interfaces that are up and returns true when either of two
   * decoded names is among them. An exception while listing is swallowed, so the answer uses
   * whatever names were gathered before it, or false if none were.
   */
  public static boolean hasEmulatorInterface() {
    ArrayList<String> list = new ArrayList<>();
    try {
      List<NetworkInterface> interlist =
          Collections.list(NetworkInterface.getNetworkInterfaces());
      for (NetworkInterface intf : interlist) {
        if (intf.isUp()) {
          list.add(intf.getName());
        }
      }
    } catch (Exception ex) {
    }
    return list.contains(decodeString("35051f5a")) || list.contains(decodeString("31040444"));
  }

  /** Puts a tool's name at the top of the saved tools list (the favourites) in the preferences. */
  public static void addToSavedList(Context context, String name) {
    SharedPreferences preferences = context.getSharedPreferences(HomeTwoAdapter.stringDecrypt("", 51), Context.MODE_PRIVATE);
    ArrayList<HashMap<String, Object>> savedList = new Gson().fromJson(preferences.getString(HomeTwoAdapter.stringDecrypt("", 51),
        HomeTwoAdapter.stringDecrypt("", 51)), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
    // A null parse result starts a new empty list.
    if (savedList == null) {
      savedList = new ArrayList<>();
    }
    HashMap<String, Object> entry = new HashMap<>();
    entry.put(HomeTwoAdapter.stringDecrypt("", 51), name);
    // Index 0 puts the newest name first; an earlier entry with the same name is not removed, so
    // duplicates remain.
    savedList.add(0, entry);
    preferences.edit().putString(HomeTwoAdapter.stringDecrypt("", 51), new Gson().toJson(savedList)).apply();
  }

  /**
   * Overwrites one fixed decoded key in the same decoded preferences file that addToHistory uses,
   * so only the latest key is kept.
   */
  public static void savePreference(Context context, String key) {
    SharedPreferences preference;
    preference = context.getSharedPreferences(decodeString("2208050c0b0a"), Context.MODE_PRIVATE);
    preference
        .edit()
        .putString(decodeString("270b1f05033328050c0b0a"), key)
        .apply();
  }

  // Hex-decodes the input, then undoes a chained XOR over the bytes.
  public static String decodeString(String encodedString) {
    try {
      int keyIndex = 0;
      byte keyBytes = (byte) 'A';
      byte chainKey = (byte) 4;
      // Two hex characters make one byte, so an odd trailing character is dropped. Only lowercase
      // hex digits are recognised; any other character gives indexOf -1 and a wrong byte.
      int length = encodedString.length() / 2;
      char[] hexChars = encodedString.toCharArray();
      byte[] bytes = new byte[length];
      for (int i = 0; i < length; i++) {
        bytes[i] =
            (byte)
                (("0123456789abcdef".indexOf(hexChars[i << 1]) << 4)
                    | "0123456789abcdef".indexOf(hexChars[(i << 1) + 1]));
      }
      // The first byte is XORed with 'A' alone.
      bytes[keyIndex] = (byte) (bytes[keyIndex] ^ keyBytes);
      // Works in place, so each byte is XORed with the previous byte, already decoded, and with 4.
      // For example, a decoded previous 0x41 and an input 0x43 give 0x43 ^ 0x41 ^ 0x04 = 0x06.
      for (int i = 1; i < length; i++) {
        bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ chainKey);
      }
      return new String(bytes, "UTF-8");
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return "";
  }

  /**
   * Writes the bitmap as a PNG named fileName into the folder formed by appending path to the
   * external storage path, and creates that folder first if it is missing. Returns the absolute
   * file path, or null for a null bitmap or any failure; a file of the same name is overwritten.
   */
  public static String saveBitmap(Bitmap bitmap, String path, String fileName) {

    if (bitmap == null) {
      return null;
    }
    if (!FileUtils.fileExists(FileUtils.getExternalStoragePath().concat(path))) {
      FileUtils.createDirectories(FileUtils.getExternalStoragePath().concat(path));
    }
    File fileDir = new File(FileUtils.getExternalStoragePath().concat(path));

    File file = new File(fileDir, fileName);
    FileOutputStream out = null;
    try {
      out = new FileOutputStream(file);
      // PNG is lossless, so the quality value of 100 does not change the output.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      out.flush();
      return file.getAbsolutePath();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      // Also runs after the return inside try, so the stream is closed on success as well as on
      // failure.
      try {
        if (out != null) {
          out.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return null;
  }

  /**
   * Holds the loading dialog most recently built by showLoadingDialog; each call replaces it
   * without dismissing the earlier one.
   */
  public static AlertDialog dialog;

  /**
   * Shows the picture of the list item at the position (its address under the key) in a viewer
   * app of the device.
   */
  public static void routeImageViewer(Context context, int type, ArrayList<HashMap<String, Object>> list, int position, String key, View view) {
    // The address is String.valueOf of the item's value under key, so a missing key gives the text
    // "null" as the Uri.
    android.net.Uri uri = android.net.Uri.parse(String.valueOf(list.get(position).get(key)));
    // startActivity throws ActivityNotFoundException when no installed app handles ACTION_VIEW for
    // images.
    context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW).setDataAndType(uri, "image/*"));
  }

  /**
   * Downloads with Aria, into the app's folder, the address that each item holds under the keys of
   * the given sample item.
   */
  public static void downloadAllImages(Context context, ArrayList<HashMap<String, Object>> list, HashMap<String, Object> sample) {
    // Files go into the folder named by the folder_name string, under the external storage path.
    String folder = FileUtils.getExternalStoragePath() + File.separator + context.getString(R.string.folder_name);
    // One Aria task is created per item per key of sample, so 3 items and a 2-key sample give 6
    // tasks. An item that lacks a key gives the URL text "null".
    for (HashMap<String, Object> item : list) {
      for (String key : sample.keySet()) {
        String url = String.valueOf(item.get(key));
        // The file name is guessed from the URL alone, with no content disposition or MIME type.
        com.arialyy.aria.core.Aria.download(context).load(url).ignoreCheckPermissions().ignoreFilePathOccupy()
            .setFilePath(folder + File.separator + android.webkit.URLUtil.guessFileName(url, null, null)).create();
      }
    }
  }

  /**
   * Hides the keyboard first. A failure there, such as no focused view or a context that is not an
   * Activity, is printed, and the dialog is still shown.
   */
  public static void showLoadingDialog(Context context) {
    try {
      InputMethodManager imm =
          (InputMethodManager) context.getSystemService(decodeString("28031a01052f360c1518030f"));
      imm.hideSoftInputFromWindow(
          ((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    } catch (Exception e) {
      e.printStackTrace();
    }
    dialog = new MaterialAlertDialogBuilder(context).create();

    View inflate = View.inflate(context, R.layout.progressbar, null);
    dialog.setView(inflate);
    dialog.show();
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor(decodeString("621704040404040404"))));
    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
    // Both sides are 3/5 of the screen width, which makes a square. The division happens first, so
    // a width of 1080 gives 1080 / 5 * 3 = 648 px, and 1083 also gives 216 * 3 = 648.
    params.width = context.getResources().getDisplayMetrics().widthPixels / 5 * 3;
    params.height = context.getResources().getDisplayMetrics().widthPixels / 5 * 3;
    params.dimAmount = 0.6f;
    dialog.getWindow().setAttributes(params);
    dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
  }

  /**
   * Clears the view's focus, then hides the keyboard only when the input method manager reports
   * itself active.
   */
  public static void hideKeyboard(Context context, View view) {
    view.clearFocus();
    InputMethodManager imm =
        (InputMethodManager) context.getSystemService(decodeString("28031a01052f360c1518030f"));
    if (imm.isActive()) {
      imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }
  }

  /**
   * Returns the text after the first occurrence of from, up to the next occurrence of end; for
   * "a[b]c" with "[" and "]" it gives "b".
   */
  public static String extractBetween(String value, String from, String end) {
    int _from = value.indexOf(from);
    // If from does not occur, the result is an empty string.
    if (_from < 0) {return "";}
    String result = value.substring(_from + from.length());
    // An empty end returns everything after from.
    if (end.equals("")) {return result;}
    try {
      // When end is absent, indexOf gives -1 and substring throws, so the catch returns an empty
      // string.
      result = result.substring(0, result.indexOf(end));
    } catch (Exception ex) {
      result = "";
      ex.printStackTrace();
    }
    return result;
  }

  /**
   * Adds a one-key entry holding value to the JSON history list in the shared preferences file,
   * with older entries kept after it and duplicates allowed.
   */
  public static void addToHistory(Context context, String value) {
    Gson gson = new Gson();
    ArrayList<HashMap<String, Object>> list =
        gson.fromJson(
            (context)
                .getSharedPreferences(decodeString("2208050c0b0a"), Context.MODE_PRIVATE)
                .getString(decodeString("220807040d0213"), decodeString("1a02")),
            new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
    HashMap<String, Object> _itemmap = new HashMap<>();
    _itemmap.put(decodeString("2f0b080c"), value);
    // Index 0 puts the newest value first.
    list.add(0, _itemmap);
    (context)
        .getSharedPreferences(decodeString("2208050c0b0a"), Context.MODE_PRIVATE)
        .edit()
        .putString(decodeString("220807040d0213"), gson.toJson(list))
        .apply();
  }

  /**
   * Both buttons have null listeners, so a click only closes the dialog. Title and message are set
   * before show, and the show event goes to AtlasDialogOnShowListener with the dialog, context and
   * message.
   */
  public static void showConfirmDialog(Context context, String title, String message) {
    AlertDialog dialog =
        new MaterialAlertDialogBuilder(context)
            .setPositiveButton(decodeString("a4452d6c693a"), null)
            .setNegativeButton(decodeString("a46e1d74543a"), null)
            .create();

    dialog.setTitle(title);
    dialog.setMessage(message);
    dialog.setOnShowListener(new AtlasDialogOnShowListener(dialog, context, message));

    dialog.show();

    // Adjust dialog width to be 9/10 of the screen width
    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
    // The division happens before the multiplication, so a 1085 px screen gives 1085 / 10 = 108,
    // times 9 = 972 px.
    params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
    dialog.getWindow().setAttributes(params);
    dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
  }

  /**
   * Sets a solid-colour shape drawable as the layout background; its elevation is converted from
   * dp and its shadow colour is transparent.
   */
  public static void setRoundedBackground(
      Context context, LinearLayoutCompat layout, int color, int elevation) {
    // With radius 0, every corner size is 0 px, so the corners are square; a different value
    // rounds all four corners equally.
    int radius = 0;

    MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable();

    shapeDrawable.setElevation(dpToPx(context, elevation));
    shapeDrawable.setShadowColor(Color.TRANSPARENT);
    shapeDrawable.setFillColor(ColorStateList.valueOf(color));
    shapeDrawable.setShadowCompatRotation(0);
    shapeDrawable.setShadowCompatibilityMode(0);
    ((shapeDrawable)).initializeElevationOverlay(context);

    ShapeAppearanceModel shapeAppearanceModel = shapeDrawable.getShapeAppearanceModel();
    ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);
    builder.setTopLeftCorner(new RoundedCornerTreatment());
    builder.setTopLeftCornerSize(dpToPx(context, radius));
    builder.setTopRightCorner(new RoundedCornerTreatment());
    builder.setTopRightCornerSize(dpToPx(context, radius));
    builder.setBottomRightCorner(new RoundedCornerTreatment());
    builder.setBottomRightCornerSize(dpToPx(context, radius));
    builder.setBottomLeftCorner(new RoundedCornerTreatment());
    builder.setBottomLeftCornerSize(dpToPx(context, radius));
    ShapeAppearanceModel shapeAppearanceModelwithCorners = builder.build();
    shapeDrawable.setShapeAppearanceModel(shapeAppearanceModelwithCorners);
    ViewCompat.setBackground(layout, shapeDrawable);
  }

  /**
   * Morphs fromView into toView inside parent, ending with fromView invisible and toView visible.
   */
  public static void transitionView(CoordinatorLayout parent, View fromView, View toView) {
    MaterialContainerTransform transform = new MaterialContainerTransform();
    transform.setFadeMode(MaterialContainerTransform.FADE_MODE_CROSS);
    transform.setScrimColor(Color.TRANSPARENT);

    transform.setDuration(400);
    transform.setStartView(fromView);
    transform.setEndView(toView);
    // Only toView is a target of the transform.
    transform.addTarget(toView);

    // Must run before the visibility changes, so the transform records the start state and
    // animates to the new one over 400 ms with a cross fade.
    TransitionManager.beginDelayedTransition(parent, transform);
    fromView.setVisibility(View.INVISIBLE);
    toView.setVisibility(View.VISIBLE);
  }

  /**
   * Requests the decoded base URL with wlela appended as is, using a request that
   * RequestFactory.withLoadingDialog builds. The response goes to ChannelDialogCallback with the
   * context and the layout.
   */
  public static void sendMessage(Context context, String wlela, CoordinatorLayout c) {
    HttpRequest req = android.support.v4.media.RequestFactory.withLoadingDialog(context);
    req.url =
        decodeString(
                "291804004e11044647411a061c45490945450f161b591e581e030d0f0d12585818050d0a030c0d0a0b0e0c1a1558561c021e0e2e295d")
            + wlela;
    req.build()
        .enqueue(new ChannelDialogCallback(context, c));
  }

  /**
   * Picks the unit by powers of 1024: below 1024 the raw bytes, below 1048576 divided by 1024,
   * below 1073741824 divided by 1048576, otherwise divided by 1073741824. Each quotient is
   * formatted with the decoded DecimalFormat pattern and then given its decoded suffix; for
   * example, 1536 bytes becomes 1.5 before formatting and takes the kiloUnit suffix.
   */
  public static String formatFileSize(long sizeInBytes) {
    NumberFormat formatter = new DecimalFormat(decodeString("62091a04"));
    String gigaUnit = decodeString("0601");
    String byteUnit = decodeString("03");
    String kiloUnit = decodeString("0a0d");
    String zeroSize = decodeString("7176");
    String formattedSize;
    // Zero returns its own decoded text. Negative sizes fall into the byte branch because they are
    // below 1024.
    if (sizeInBytes == 0) {
      formattedSize = zeroSize;
    } else {
      if (sizeInBytes < 1024) {
        formattedSize = formatter.format((double) sizeInBytes) + byteUnit;
      } else if (sizeInBytes < 1048576) {
        formattedSize = formatter.format((double) sizeInBytes / 1024) + kiloUnit;
      } else if (sizeInBytes < 1073741824) {
        formattedSize = formatter.format((double) sizeInBytes / 1048576) + decodeString("0c0b");
      } else {
        formattedSize = formatter.format((double) sizeInBytes / 1073741824) + gigaUnit;
      }
    }
    return formattedSize;
  }

  /**
   * Does nothing for null. The view is detached only when its parent is a FrameLayout and stays
   * attached under any other parent.
   */
  public static void removeVideoView(VideoView video_view) {
    if (video_view == null) {
      return;
    }
    ViewParent parent = video_view.getParent();
    if (parent instanceof FrameLayout) {
      ((FrameLayout) parent).removeView(video_view);
    }
  }
}
