/*
 * Binds a list of Aria download entities (single downloads and download groups) to ItemDownBinding
 * rows, shows each row's state, progress, size, time and icon, and turns button taps into start,
 * resume, stop or open-file actions on the Aria download manager. mPositions maps each entity key
 * to its row index so that progress and state callbacks can find and refresh one row; every
 * removal rebuilds it. Each bind also schedules a UI-thread check that reads retry data stored as
 * JSON in the entity's str field and either retries, with a toast and a delayed
 * DownloadTaskRunnable, or stops the task and shows a dialog. Public static wrappers expose
 * private methods and fields to the listener and dialog classes that call back into the adapter.
 */
package com.app.taoapps.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewbinding.ViewBinding;

import com.app.taoapps.DialogShowListener;
import com.app.taoapps.DialogClickListener3;
import com.app.taoapps.activity.DialogActionListener;
import com.app.taoapps.activity.DialogShowListener3;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemDownBinding;
import com.app.taoapps.utils.DecodedStringTables;
import com.app.taoapps.utils.MimeTypeLookup;
import com.app.taoapps.utils.StartupDecoder;
import com.app.taoapps.utils.Utils;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadGroupEntity;
import com.arialyy.aria.core.download.target.FtpBuilderTarget;
import com.arialyy.aria.core.download.target.FtpDirNormalTarget;
import com.arialyy.aria.core.download.target.FtpNormalTarget;
import com.arialyy.aria.core.download.target.GroupBuilderTarget;
import com.arialyy.aria.core.download.target.GroupNormalTarget;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.arialyy.aria.core.download.target.HttpNormalTarget;
import com.arialyy.aria.util.CommonUtil;
import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yalantis.ucrop.R;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import theme.ThemeColors;

/**
 * Rows have one view type, and the adapter keeps its data list and the position index in step;
 * callers must change the list only through the methods below so that mPositions stays valid.
 */
public class DownAdapter extends BaseAdapter<AbsEntity> {
  /**
   * Key is the download URL for a DownloadEntity or the group hash for a group; the value is the
   * row index. Duplicate keys keep the last index put, so two rows with the same URL at 0 and 2
   * both resolve to 2.
   */
  private final Map<String, Integer> mPositions = new ConcurrentHashMap<>();
  /**
   * Set to 1 by start or resume when it is 0, and increased in the bind-time retry check; that
   * check only retries once it reads a nonzero value here.
   */
  private int count;
  /**
   * Only setBackPressed writes it, and only to true; once set, the retry check stops scheduling
   * retries for this adapter.
   */
  private boolean backPressed;

  /**
   * Turns each pair of input characters into one byte (high nibble from the first, low nibble from
   * the second) by looking them up in a table, then undoes a chained XOR. The first byte is XORed
   * with a fixed constant and each later byte with the previous decoded byte and a second
   * constant. Any exception is printed and an empty string is returned.
   */
  private static String decryptText(String str) {
    try {
      byte[] selfChars = new byte[str.length() / 2];
      char[] charArray = str.toCharArray();
      for (int i = (int) 0; i < str.length() / 2; i++) {
        int charNibble = ("".indexOf(charArray[(i * 2)]) << (byte) 4)
            | "".indexOf(charArray[(i * 2) + (int) 1]);
        selfChars[i] = (byte) charNibble;
      }
      int xored = (byte) (selfChars[0] ^ (byte) 58);
      selfChars[0] = (byte) xored;

      // Chained, so each decoded byte depends on every byte before it; decoding must run from left
      // to right.
      for (int i = 1; i < selfChars.length; i++) {
        xored = (byte) (xored ^ selfChars[i] ^ (byte) 13);
        selfChars[i] = (byte) xored;
      }
      return new String(selfChars, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    ;
    return "";
  }

  /**
   * Same pair-to-byte and chained-XOR scheme as decryptText, except the per-byte key comes from
   * the caller: each byte after the first is XORed with the previous decoded byte and (xorKey ^
   * 0x11). Every call here passes 42, which gives the key 42 ^ 17 = 59.
   */
  public static String stringDecrypt(String str, int xorKey) {
    try {
      byte[] selfChars = new byte[str.length() / 2];
      char[] charArray = str.toCharArray();
      for (int i = (int) 0; i < str.length() / 2; i++) {
        int charNibble = ("".indexOf(charArray[(i * 2)]) << (byte) 4)
            | "".indexOf(charArray[(i * 2) + (int) 1]);
        selfChars[i] = (byte) charNibble;
      }
      int xored = (byte) (selfChars[0] ^ (byte) 49);
      selfChars[0] = (byte) xored;

      for (int i = 1; i < selfChars.length; i++) {
        xored = (byte) (xored ^ selfChars[i] ^ (byte) (xorKey ^ 0x11));
        selfChars[i] = (byte) xored;
      }
      return new String(selfChars, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    ;
    return "";
  }

  /**
   * Produces the key used in mPositions; any other entity type maps to the empty key, so all such
   * entities share one index entry.
   */
  private String getKey(AbsEntity entity) {
    if (entity instanceof DownloadEntity) {
      return ((DownloadEntity) entity).getUrl();
    } else if (entity instanceof DownloadGroupEntity) {
      return ((DownloadGroupEntity) entity).getGroupHash();
    }
    return "";
  }

  /**
   * Fills one row from an entity: the state label, the progress bar, the icon, the name, the
   * completion time, the size text and the click and long-click handlers. The button gets a fresh
   * ActionClickListener on every bind, so it always acts on the entity last bound to this row.
   */
  @SuppressLint({"", "NotifyDataSetChanged", "ResourceAsColor"})
  private void handleProgress(ViewBinding _binding, AbsEntity entity) {
    ItemDownBinding binding = (ItemDownBinding) _binding;
    String str = entity.getStr();
    binding.progressBar.setVisibility(View.VISIBLE);
    String stateStr = "";
    int state = entity.getState();
    // Each state gets its own decoded label; states 4, 5 and 6 share one, and any state not listed
    // keeps the empty label.
    if (state == 3) {
      stateStr =
          stringDecrypt(
              "",
              42);
    } else if (state == -1) {
      stateStr =
          stringDecrypt(
              "",
              42);
    } else if (state == 0) {
      stateStr =
          stringDecrypt(
              "",
              42);
    } else if (state == 2) {
      stateStr =
          stringDecrypt(
              "",
              42);
    } else if (state == 5 || state == 6 || state == 4) {
      stateStr =
          stringDecrypt(
              "",
              42);
    } else if (state == 1) {
      stateStr =
          stringDecrypt(
              "",
              42);
      // The computed progress set further down replaces this 100; what keeps the finished row free
      // of a bar is the INVISIBLE visibility.
      binding.progressBar.setProgress(100);
      binding.progressBar.setVisibility(View.INVISIBLE);
      // Group entities have no single file path, so the alias is scanned in place of one.
      String file =
          isSimpleDownload(entity)
              ? ((DownloadEntity) entity).getFilePath()
              : ((DownloadGroupEntity) entity).getAlias();
      // After the media scanner finishes with the path, the callback broadcasts an intent with the
      // URI it returns so that other apps see the new file.
      MediaScannerConnection.scanFile(
          (Activity) context,
          new String[] {file},
          null,
          (path, uri) -> {
            Intent mediaScanIntent =
                new Intent(
                    stringDecrypt(
                        "",
                        42));
            mediaScanIntent.setData(uri);
            context.sendBroadcast(mediaScanIntent);
          });
    }

    long fileSize = entity.getFileSize();
    long currentProgress = entity.getCurrentProgress();
    // Multiplying before dividing keeps the percentage whole; for example 512 of 2048 bytes gives
    // 51200 / 2048 = 25. A zero size, as before the length is known, gives 0 and avoids a division
    // by zero.
    int progress = fileSize == 0 ? 0 : (int) (currentProgress * 100 / fileSize);
    binding.button.setText(stateStr);
    binding.progressBar.setProgress(progress);
    try {
      // str picks the icon: two fixed values show a padded, tinted built-in drawable on a
      // theme-coloured card, and any other value is handed to Glide as the image source with no
      // tint.
      if (stringDecrypt(
              "",
              42)
          .equals(str)) {

        binding.imageview1.setPadding(
            Utils.dpToPx(context, 14f),
            Utils.dpToPx(context, 14f),
            Utils.dpToPx(context, 14f),
            Utils.dpToPx(context, 14f));
        binding.iconCard.setCardBackgroundColor(
            ThemeColors.resolveColor(
                context, R.attr.colorPrimary, 2131034184));
        binding.imageview1.setImageTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    2131034180)));
        Glide.with(context).load(2131165419).into(binding.imageview1);
      } else if (stringDecrypt(
              "",
              42)
          .equals(str)) {

        binding.imageview1.setPadding(
            Utils.dpToPx(context, 14f),
            Utils.dpToPx(context, 14f),
            Utils.dpToPx(context, 14f),
            Utils.dpToPx(context, 14f));
        binding.iconCard.setCardBackgroundColor(
            ThemeColors.resolveColor(
                context, R.attr.colorPrimary, 2131034184));
        binding.imageview1.setImageTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    2131034180)));
        Glide.with(context).load(2131165422).into(binding.imageview1);
      } else {

        // Padding and tint are reset here because rows are recycled; without this an image could
        // keep the 14dp padding or the tint left by a row that showed a built-in icon.
        binding.imageview1.setPadding(
            Utils.dpToPx(context, 0f),
            Utils.dpToPx(context, 0f),
            Utils.dpToPx(context, 0f),
            Utils.dpToPx(context, 0f));
        binding.iconCard.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                2131034180));
        binding.imageview1.setImageTintList(null);

        Glide.with(context).load(str).into(binding.imageview1);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    ActionClickListener listener = new ActionClickListener(entity);
    binding.button.setOnClickListener(listener);

    // Simple downloads show their file name and groups their alias; the cast follows
    // isSimpleDownload, so any entity that is not a DownloadEntity must be a DownloadGroupEntity.
    String name =
        isSimpleDownload(entity)
            ? ((DownloadEntity) entity).getFileName()
            : ((DownloadGroupEntity) entity).getAlias();
    binding.name.setText(name);

    // The speed field is reused to show the completion time; it is made visible only in the branch
    // below that matches one particular label.
    Date date = new Date(entity.getCompleteTime());
    DateFormat dateFormat =
        new SimpleDateFormat(
            stringDecrypt(
                "",
                42));
    String formattedDate = dateFormat.format(date);
    binding.speed.setText(formattedDate);

    if (stateStr.equals(
        stringDecrypt(
            "",
            42))) {
      binding.fileSize.setText(CommonUtil.formatFileSize(entity.getFileSize()));
      binding.speed.setVisibility(View.VISIBLE);
    } else {
      // Unfinished rows show current size, a separator and total size; covertCurrentSize gives
      // fixed text for a negative current size.
      binding.fileSize.setText(
          covertCurrentSize(currentProgress)
              + stringDecrypt(
                  "",
                  42)
              + CommonUtil.formatFileSize(fileSize));
      binding.speed.setVisibility(View.INVISIBLE);
    }

    binding.cardview.setOnLongClickListener(
        view -> {

          // Both buttons are given null listeners here; DialogShowListener3 receives the dialog
          // and the entity and is run when the dialog is shown.
          final AlertDialog dialog =
              new MaterialAlertDialogBuilder(context)
                  .setPositiveButton(
                      stringDecrypt(
                          "",
                          42),
                      null)
                  .setNegativeButton(
                      stringDecrypt(
                          "",
                          42),
                      null)
                  .create();
          dialog.setTitle(
              stringDecrypt(
                  "",
                  42));
          dialog.setMessage(
              stringDecrypt(
                  "",
                  42));
          dialog.setOnShowListener(new DialogShowListener3(this, dialog, entity, 1));
          dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
          dialog.show();
          // Returning false leaves the long press unconsumed.
          return false;
        });
  }

  private boolean isSimpleDownload(AbsEntity entity) {
    return entity instanceof DownloadEntity;
  }

  public static boolean isSimpleDownloadTask(DownAdapter adapter, AbsEntity entity) {
    return adapter.isSimpleDownload(entity);
  }

  /**
   * A negative size yields fixed decoded text; zero and above are formatted by Aria's CommonUtil.
   */
  private String covertCurrentSize(long size) {
    if (size < 0) return stringDecrypt("", 42);
    return CommonUtil.formatFileSize(size);
  }

  public static void stopTask(DownAdapter adapter, AbsEntity entity) {
    adapter.stop(entity);
  }

  /**
   * Does nothing for a null entity or an id of -1, which is a task Aria has not stored. FTP folder
   * tasks (type 4) return without stopping; types 1 and 7 go through the HTTP target, 2 through
   * the group target and 3 through the FTP target.
   */
  private void stop(AbsEntity entity) {
    int flag = StartupDecoder.status; // value is not used
    if (entity == null || entity.getId() == -1) return;
    int type = entity.getTaskType(); // 获取类型
    if (type == 3) { // 单任务
      FtpNormalTarget target =
          Aria.download(context).loadFtp(entity.getId()).ignoreCheckPermissions();
      target.stop();
    } else if (type == 4) { // 文件夹任务
      return;
    } else if (type == 1 || type == 7) {
      HttpNormalTarget target =
          Aria.download(context).load(entity.getId()).ignoreCheckPermissions();
      target.stop();
    } else if (type == 2) {
      GroupNormalTarget target =
          Aria.download(context).loadGroup(entity.getId()).ignoreCheckPermissions();

      target.stop();
    }
  }

  public static void confirmCancelTask(
      DownAdapter adapter, AlertDialog dialog, AbsEntity entity, View v) {
    adapter.cancelTaskKeepingFile(dialog, entity, v);
  }

  /**
   * The order matters: the row is removed and mPositions is rebuilt before the task is cancelled,
   * so Aria callbacks that arrive during the cancel look up current indices.
   */
  private void cancelTaskKeepingFile(AlertDialog dialog, AbsEntity entity, View v) {
    dialog.dismiss();
    this.dataList.remove(entity);
    mPositions.clear(); // the rows below move up
    // For example, removing row 1 of [A, B, C] leaves C at index 1; without this loop C's key
    // would still map to 2, which is then out of range.
    for (int i = 0; i < dataList.size(); i++) mPositions.put(getKey(dataList.get(i)), i);
    notifyDataSetChanged();
    cancel(entity, false);
  }

  public static void confirmCancelTaskAndFile(
      DownAdapter adapter, AlertDialog dialog, AbsEntity entity, View v) {
    adapter.cancelTaskAndDeleteFile(dialog, entity, v);
  }

  /**
   * Same order as cancelTaskKeepingFile, but cancel is passed true so Aria also deletes the
   * downloaded file.
   */
  private void cancelTaskAndDeleteFile(AlertDialog dialog, AbsEntity entity, View v) {
    dialog.dismiss();
    this.dataList.remove(entity);
    mPositions.clear(); // the rows below move up
    for (int i = 0; i < dataList.size(); i++) mPositions.put(getKey(dataList.get(i)), i);
    notifyDataSetChanged();
    cancel(entity, true);
  }

  /**
   * Like stop, ignores null or unsaved entities; unlike stop, it handles FTP folder tasks (type 4)
   * through loadFtpDir. deleteFile is passed straight to Aria's cancel.
   */
  private void cancel(AbsEntity entity, boolean deleteFile) {
    int flag = StartupDecoder.status; // value is not used
    if (entity == null || entity.getId() == -1) return;
    int type = entity.getTaskType(); // 获取类型
    if (type == 1 || type == 7) {
      HttpNormalTarget target =
          Aria.download(context).load(entity.getId()).ignoreCheckPermissions();
      target.cancel(deleteFile);
    } else if (type == 3) { // 单任务
      Aria.download(context).loadFtp(entity.getId()).ignoreCheckPermissions().cancel(deleteFile);
    } else if (type == 4) { // 文件夹任务
      FtpDirNormalTarget target =
          Aria.download(context).loadFtpDir(entity.getId()).ignoreCheckPermissions();
      target.cancel(deleteFile);
    } else if (type == 2) {
      GroupNormalTarget target =
          Aria.download(context).loadGroup(entity.getId()).ignoreCheckPermissions();
      target.cancel(deleteFile);
    }
  }

  public static int getCount(DownAdapter adapter) {
    return adapter.count;
  }

  public static void setCount(DownAdapter adapter, int count) {
    adapter.count = count;
  }

  /**
   * The list is cast to ArrayList, so callers must pass an ArrayList or the constructor throws
   * ClassCastException. The index map is built from the initial order.
   */
  public DownAdapter(List<AbsEntity> data) {
    super((ArrayList<AbsEntity>) data);
    int i = 0;
    for (AbsEntity s : data) {
      mPositions.put(getKey(s), i);
      ++i;
    }
  }

  public void setBackPressed() {
    backPressed = true;
  }

  public static void startTask(DownAdapter adapter, AbsEntity entity) {
    adapter.start(entity);
  }

  /**
   * Creates a new Aria task from the entity's key, since the entity has no stored id yet
   * (ActionClickListener calls this only when the id is negative). Type 4 is accepted but creates
   * nothing.
   */
  private void start(AbsEntity entity) {
    if (count == 0) {
      count++;
    }
    int type = entity.getTaskType(); // 获取类型

    if (type == 7) {
      HttpBuilderTarget target =
          Aria.download(context).load(entity.getKey()).ignoreCheckPermissions();
      target.create();
    } else if (type == 3) { // 单任务
      FtpBuilderTarget target =
          Aria.download(context).loadFtp(entity.getKey()).ignoreCheckPermissions();
      target.create();
    } else if (type == 4) { // 文件夹任务

    } else if (type == 1) {
      HttpBuilderTarget target =
          Aria.download(context).load(entity.getKey()).ignoreCheckPermissions();
      target.create();
    } else if (type == 2) {
      // A group task is built from its list of URLs rather than from a single key.
      GroupBuilderTarget target =
          Aria.download(context)
              .loadGroup(((DownloadGroupEntity) entity).getUrls())
              .ignoreCheckPermissions();

      target.create();
    }
  }

  public static void resumeTask(DownAdapter adapter, AbsEntity entity) {
    adapter.resume(entity);
  }

  /**
   * Resumes an existing task by its id; the flag passed to resume is always true here. Types are
   * routed as in cancel, so FTP folder tasks are resumed too.
   */
  private void resume(AbsEntity entity) {
    if (count == 0) {
      count++;
    }

    int type = entity.getTaskType(); // 获取类型
    if (type == 3) { // 单任务
      FtpNormalTarget target =
          Aria.download(context).loadFtp(entity.getId()).ignoreCheckPermissions();
      target.resume(true);
    } else if (type == 4) { // 文件夹任务
      FtpDirNormalTarget target =
          Aria.download(context).loadFtpDir(entity.getId()).ignoreCheckPermissions();
      target.resume(true);
    } else if (type == 1 || type == 7) {
      HttpNormalTarget target =
          Aria.download(context).load(entity.getId()).ignoreCheckPermissions();
      target.resume(true);
    } else if (type == 2) {
      GroupNormalTarget target =
          Aria.download(context).loadGroup(entity.getId()).ignoreCheckPermissions();
      target.resume(true);
    }
  }

  public static void bindDialogButtons(
      DownAdapter adapter, AlertDialog dialog, AbsEntity entity, DialogInterface di) {
    adapter.setupDialogButtons(dialog, entity, di);
  }

  public static boolean isBackPressed(DownAdapter adapter) {
    return adapter.backPressed;
  }

  /**
   * Wires the two dialog buttons after the dialog is shown, since getButton returns the buttons
   * only once the dialog exists on screen. Both listeners receive the same code 6.
   */
  private void setupDialogButtons(AlertDialog dialog, AbsEntity entity, DialogInterface dialog1) {
    dialog
        .getButton(AlertDialog.BUTTON_POSITIVE)
        .setOnClickListener(new DialogActionListener(this, dialog, entity, 6));
    dialog
        .getButton(AlertDialog.BUTTON_NEGATIVE)
        .setOnClickListener(new DialogClickListener3(this, dialog, entity, 6));
  }

  @SuppressLint("NotifyDataSetChanged")
  private void retry(AbsEntity entity) {
    entity.getState();
  }

  /**
   * Reads str as a JSON string map; if it has a given key and the state is not 0, that key's value
   * is replaced and the map is written back to str. A parse failure or a null map is ignored and
   * str stays as it was.
   */
  private void setEntityStr(AbsEntity entity) {
    try {
      int state = entity.getState();
      Map<String, String> retryCount =
          new Gson()
              .fromJson(
                  entity.getStr(),
                  new TypeToken<HashMap<String, String>>() {}.getType());

      if (retryCount.containsKey(
              stringDecrypt(
                  "",
                  42))
          && state != 0) {
        retryCount.put(
            stringDecrypt(
                "",
                42),
            stringDecrypt(
                "",
                42));
        entity.setStr(new Gson().toJson(retryCount));
      }
    } catch (Exception ignore) {
    }
  }

  public static void handleTaskClick(DownAdapter adapter, AbsEntity entity) {
    // onClick never reads its View argument, so passing null is allowed.
    adapter.new ActionClickListener(entity).onClick(null);
  }

  /**
   * The holder argument is not read; only the adapter position is refreshed.
   */
  public static void refreshItem(DownAdapter adapter, ViewHolder holder, int position) {
    adapter.notifyItemChanged(position);
  }

  public static void runInExecutor(DownAdapter adapter, ViewHolder holder, int position) {
    adapter.executorServiceMethod(holder, position);
  }

  /**
   * Runs the retry check for one bound row. The worker thread does nothing but post back to the UI
   * thread, so every read of dataList and count and every UI call below happens on the main
   * thread.
   */
  private void executorServiceMethod(ViewHolder holder, int position) {
    int numThreads = 3;
    // A new three-thread pool is created for each call; shutdown at the end lets the one queued
    // task finish and then ends the pool.
    ExecutorService executor = Executors.newFixedThreadPool(numThreads);
    Activity activity = (Activity) holder.itemView.getContext();
    executor.execute(
        new DownAdapter$1(this) {
          @Override
          public void run() {
            activity.runOnUiThread(
                new DownAdapter$1$1(this) {
                  @Override
                  public void run() {
                    if (holder.getBindingAdapterPosition() != position) return; // the row shows another task by now
                    final AbsEntity entity = dataList.get(position);
                    int state = entity.getState();

                    // The empty map stays in use when str is not valid JSON, when parsing throws,
                    // or when Gson returns null (for example for a null str).
                    Map<String, String> retryCount = new HashMap<>();
                    try {
                      retryCount =
                          java.util.Objects.requireNonNullElse(new Gson()
                              .fromJson(
                                  entity.getStr(),
                                  new TypeToken<HashMap<String, String>>() {}.getType()), retryCount);

                      try {
                        // Finding this key removes it and increases count, which lets a later
                        // retry check go ahead; the removal only changes the local map unless a
                        // later step stores it.
                        if (retryCount.containsKey(
                            decryptText(
                                ""))) {
                          retryCount.remove(
                              decryptText(
                                  ""));
                          count++;
                        }
                      } catch (Exception ignore) {
                      }
                    } catch (Exception ignore) {
                    }

                    // rc and rn are read from two separate keys; rn is the retry number and must
                    // parse as an int wherever it is used, otherwise parseInt throws out of this
                    // runnable.
                    String rc =
                        retryCount.get(
                            decryptText(
                                ""));
                    String rn =
                        retryCount.get(
                            decryptText(
                                ""));
                    String name =
                        isSimpleDownload(entity)
                            ? ((DownloadEntity) entity).getFileName()
                            : ((DownloadGroupEntity) entity).getAlias();
                    // count++ runs only when the first two tests pass, because && short-circuits.
                    // For example, with count at 0 the first matching check sees 0, fails, and
                    // leaves count at 1; the next matching check passes.
                    if (state == 0 && rc != null && count++ != 0) {
                      if (isBackPressed(DownAdapter.this)) return;

                      // Up to five retries: rn from 0 to 4 is stored back as rn + 1 and the task
                      // is retried after a toast; a value of 5 or more goes to the stop-and-dialog
                      // branch.
                      if (rn != null && Integer.parseInt(rn) < 5) {
                        retryCount.put(
                            decryptText(
                                ""),
                            Integer.toString(Integer.parseInt(rn) + 1));

                        // number to text using the digit and unit tables
                        long number = Integer.parseInt(rn) + 1;
                        // Builds the retry number as words from three tables: digit names, place
                        // names within a group of four digits, and names for whole groups of
                        // 10000. For rn from 0 to 4 the number is 1 to 5, so only one group with
                        // one digit is produced.
                        String[] digits = DecodedStringTables.primaryNames;
                        String numberText;
                        if (number == 0) {
                          numberText = digits[0];
                        } else {
                          StringBuilder result = new StringBuilder();
                          boolean firstSection = true;
                          int section = 0;
                          // Takes groups of four digits from the low end; a zero group is skipped
                          // only when no lower group has been written yet.
                          while (number > 0) {
                            int sectionValue = (int) (number % 10000);
                            if (sectionValue > 0 || !firstSection) {
                              StringBuilder sectionText = new StringBuilder();
                              int digitIndex = 0;
                              // Digits are read from the lowest up and each word is inserted at
                              // the front, so the text is built right to left. For example, 3
                              // gives secondaryNames[0] followed by digits[3].
                              while (sectionValue > 0) {
                                int digit = sectionValue % 10;
                                if (digit > 0) {
                                  sectionText.insert(0, digits[digit]);
                                  sectionText.insert(0, DecodedStringTables.secondaryNames[digitIndex]);
                                } else if (digitIndex > 0) {
                                  sectionText.insert(0, digits[0]);
                                }
                                sectionValue /= 10;
                                digitIndex++;
                              }
                              if (section > 0) {
                                sectionText.append(DecodedStringTables.tertiaryNames[section]);
                              }
                              result.insert(0, sectionText.toString());
                              firstSection = false;
                            }
                            number /= 10000;
                            section++;
                          }
                          numberText = result.toString();
                        }

                        Toast toast =
                            Toast.makeText(
                                context,
                                decryptText(
                                    "")
                                    + numberText
                                    + decryptText(
                                        ""),
                                Toast.LENGTH_SHORT);

                        toast.show();
                        // The retry itself runs 2000 ms after the toast, in DownloadTaskRunnable,
                        // which receives the updated map, the holder and the position. The Handler
                        // is bound to the UI thread's looper because this code runs there.
                        new Handler()
                            .postDelayed(
                                new DownloadTaskRunnable(this, toast, entity, retryCount, holder, position),
                                2000);
                      } else if (rn != null) {

                        // Retries are used up: a fixed value is stored, the entity is marked -1
                        // locally, and the Aria task is stopped before the dialog asks the user
                        // what to do.
                        retryCount.put(
                            decryptText(
                                ""),
                            decryptText(
                                ""));
                        entity.setState(-1);
                        stopTask(DownAdapter.this, entity);

                        final AlertDialog dialog =
                            new MaterialAlertDialogBuilder(context)
                                .setPositiveButton(
                                    decryptText(
                                        ""),
                                    null)
                                .setNegativeButton(
                                    decryptText(
                                        ""),
                                    null)
                                .create();
                        dialog.setTitle(
                            decryptText(
                                ""));
                        dialog.setMessage(
                            decryptText(
                                "")
                                + name
                                + decryptText(
                                    ""));
                        // The listener receives rc with code 3 and sets up the dialog's buttons
                        // once it is shown.
                        dialog.setOnShowListener(
                            new DialogShowListener(this, dialog, rc, 3));
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.show();
                      }
                    }
                  }
                });
          }
        });
    executor.shutdown();
  }

  /**
   * The retry check runs again on every bind, including rebinds triggered by notifyItemChanged
   * from progress and state updates.
   */
  @Override
  public void onBindViewHolder(
      @NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
    super.onBindViewHolder(holder, position);
    runInExecutor(this, holder, position);
  }

  @Override
  public int getItemViewType(int position, AbsEntity data) {
    return 0;
  }

  @Override
  public void onBindView(
      ViewBinding binding,
      AbsEntity data,
      int position,
      int viewType,
      ArrayList<AbsEntity> dataList) {
    handleProgress(binding, data);
  }

  @Override
  public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {

    return ItemDownBinding.class;
  }

  /**
   * Maps the entity's state at click time to one action: the listed idle, failed and waiting
   * states start or resume, state 4 stops, and state 1 opens the finished file. Other states do
   * nothing.
   */
  public final class ActionClickListener implements View.OnClickListener {
    public final AbsEntity entity;

    public ActionClickListener(AbsEntity entity) {
      this.entity = entity;
    }

    @Override
    public final void onClick(View v) {
      AbsEntity dwnExtends = this.entity;

      int dwnStatus = dwnExtends.getState();
      if (dwnStatus == 3
          || dwnStatus == -1
          || dwnStatus == 0
          || dwnStatus == 2
          || dwnStatus == 5
          || dwnStatus == 6) {
        // A negative id means Aria has no stored record, so the task is created from its key
        // instead of resumed by id.
        if (dwnExtends.getId() < 0) {
          DownAdapter.startTask(DownAdapter.this, dwnExtends);
        } else {
          DownAdapter.resumeTask(DownAdapter.this, dwnExtends);
        }
      } else if (dwnStatus == 4) {
        DownAdapter.stopTask(DownAdapter.this, dwnExtends);
      } else if (dwnStatus == 1) {
        Context context = DownAdapter.this.context;

        String path =
            DownAdapter.this.isSimpleDownload(dwnExtends)
                ? ((DownloadEntity) dwnExtends).getFilePath()
                : ((DownloadGroupEntity) dwnExtends).getAlias();
        try {
          File file = new File(path);
          // FileProvider builds a content URI from the package name plus a fixed suffix as the
          // authority; it throws if the file is not under one of that provider's configured paths,
          // and the catch below only prints the error.
          Uri uri =
              FileProvider.getUriForFile(
                  context,
                  context.getPackageName() + Utils.decodeString(""),
                  file);

          context.grantUriPermission(
              context.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

          Intent it = new Intent(Utils.decodeString(""));
          it.addCategory(Utils.decodeString(""));
          it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          it.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
          // The MIME type comes from the path, so the system offers apps that can handle that file
          // type.
          it.setDataAndType(uri, MimeTypeLookup.findMimeType(path));

          context.startActivity(it);
        } catch (final Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Scans the keys in order and returns the stored index of the first equal key, or -1 if none
   * matches; a null key never matches.
   */
  private synchronized int indexItem(String key) {
    Set<String> keySet = mPositions.keySet();
    int index = -1;
    for (String s : keySet) {
      if (s.equals(key)) {
        index = mPositions.get(s);
        break;
      }
    }
    return index;
  }

  /**
   * Called with progress updates: it looks up the row by the entity's own key, replaces the list
   * item and passes the entity as a payload for a partial rebind. Keys not found and stale indices
   * past the end of the list are ignored.
   */
  public synchronized void setProgress(AbsEntity entity) {
    int position = indexItem(entity.getKey());
    if (position == -1 || position >= dataList.size()) return;
    dataList.set(position, entity);
    notifyItemChanged(position, entity);
  }

  @SuppressLint("NotifyDataSetChanged")
  public synchronized void updateState(AbsEntity entity) {
    // State 7 removes the row: the list shrinks, the whole index map is rebuilt from the new
    // order, and the full list is refreshed because every later row moves up.
    if (entity.getState() == 7) {
      dataList.remove(entity);

      mPositions.clear();
      int i = 0;
      for (AbsEntity s : dataList) {
        mPositions.put(getKey(s), i);
        ++i;
      }
      notifyDataSetChanged();
      return;
    }
    // Any other state replaces the item in place at its indexed row, found through getKey, and
    // redraws just that row.
    int position = indexItem(getKey(entity));
    if (position == -1 || position >= dataList.size()) return;
    dataList.set(position, entity);

    notifyItemChanged(position);
  }
}
