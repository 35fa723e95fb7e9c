/*
 * Composes an avatar from two layers: a picture chosen with the system content picker goes into
 * image, a frame chosen from the grid goes into image2, and save draws the frame over a square
 * crop of the picture and writes a PNG. The grid shows dataList, which holds one map per frame
 * file with the file's path under a single key, listed newest first when the screen opens.
 * Importing a frame pack runs through a storage-permission check, then a name dialog, then a
 * background thread. dataList is cleared before that thread starts, and onFilesListed rebinds the
 * grid to it afterwards. Download posts its offer dialog to the UI thread, so it can be called
 * from the worker.
 */
package com.app.taoapps.activity;

import com.app.taoapps.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.movie.activity.ActivityCallbackRouter;
import com.app.music.adapter.ClickRouter;
import com.app.music.fragment.SwitchingListener;
import com.app.taoapps.UiTaskRunner;
import com.app.taoapps.adapter.AvatarMakeAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityAvatarMakeBinding;
import com.app.taoapps.databinding.DialogSaveFileBinding;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;
import com.arialyy.aria.core.Aria;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import permissions.PermissionRequest;

/**
 * Avatar maker: a picked picture under a frame picture. Frames come from a zip that is unzipped
 * into the app's frame folder (offered for download when it is missing); the result is saved.
 */
public class AvatarMakeActivity extends BaseActivity<ActivityAvatarMakeBinding> {
    /**
     * Written and read only through the static setCurrentMap and getCurrentMap accessors, so that
     * code outside the instance can reach it.
     */
    private HashMap<String, Object> currentMap;
    /**
     * The grid's adapters are built over this same list object, so clearing or refilling it
     * changes what the next adapter shows. Each map holds one frame file's path as a string.
     */
    private final ArrayList<HashMap<String, Object>> dataList = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // The launcher must be registered here, during initialisation, before the activity is
        // started. Its picked-content result goes to the SwitchingListener. Both button1 and the
        // image below use this same launcher.
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new SwitchingListener(5, this));
        binding.button1.setOnClickListener(new LauncherClickListener3(launcher, 0));
        binding.image.setOnClickListener(new ClickRouter(7, launcher));
        binding.button2.setOnClickListener(new com.app.taoapps.ClickDispatcher(5, this));
        binding.rv.setLayoutManager(new GridLayoutManager(context, 4));
        // When the folder is missing or empty, listFileSortByModifyTime gives an empty list, and
        // the grid starts empty.
        for (File file : listFileSortByModifyTime(framesPath(this))) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(AvatarMakeActivity$3.decryptString("374a494d"), file.toString());
            dataList.add(map);
        }
        AvatarMakeAdapter adapter = new AvatarMakeAdapter(dataList);
        adapter.setOnItemClickListener(new ActivityCallbackRouter(1, this));
        binding.rv.setAdapter(adapter);
    }

    /**
     * Built by plain concatenation: the storage root, a separator string, the app name, then a
     * fixed folder suffix. onViewClicked passes the same separator and suffix strings on to the
     * import.
     */
    private static String framesPath(AvatarMakeActivity activity) {
        return FileUtils.getExternalStoragePath() + AvatarMakeActivity$3.decryptString("76") + activity.getString(R.string.app_name)
                + AvatarMakeActivity$3.decryptString("768f04551423492d1651033e48fa");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the only id that onOptionsItemSelected acts on. The item reuses the toolbar
        // title as its text.
        menu.add(0, 0, 0, binding.toolbar.getTitle()).setIcon(R.drawable.ic_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other id, such as the home button, goes straight to the superclass.
        if (item.getItemId() == 0) {
            save();
        }
        return super.onOptionsItemSelected(item);
    }

    /** Draws the frame over the avatar and saves the picture. */
    private void save() {
        Drawable avatar = binding.image.getDrawable();
        // When no picture has been picked, or the view holds a drawable that is not a bitmap, a
        // toast shows button1's text and nothing is saved.
        if (!(avatar instanceof BitmapDrawable)) {
            Toast.makeText(context, binding.button1.getText(), Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap base = ((BitmapDrawable) avatar).getBitmap();
        // The output is a square whose side is the picture's shorter side.
        int size = Math.min(base.getWidth(), base.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // Centres the picture on the square and crops the longer side equally from both ends. For
        // example, an 800x600 picture gives size 600 and is drawn at x = -100, y = 0, so 100
        // pixels are cut from each side.
        canvas.drawBitmap(base, (size - base.getWidth()) / 2f, (size - base.getHeight()) / 2f, null);
        Drawable frame = binding.image2.getDrawable();
        // With no frame chosen, only the cropped picture is saved. A frame of any size is
        // stretched to fill the whole square.
        if (frame != null) {
            frame.setBounds(0, 0, size, size);
            frame.draw(canvas);
        }
        // The file name is the current time in milliseconds, so saves made at different times get
        // different names. When saveBitmap returns null, nothing is scanned and no toast is shown.
        String path = Utils.saveBitmap(out, "/" + getString(R.string.app_name), System.currentTimeMillis() + ".png");
        if (path != null) {
            MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
            // The media scan makes the new PNG visible to galleries. The toast shows the path as
            // Utils.extractBetween cuts it after the storage root.
            Toast.makeText(context, Utils.extractBetween(path, FileUtils.getExternalStoragePath(), ""), Toast.LENGTH_SHORT).show();
        }
    }

    public static void pickAvatar(ActivityResultLauncher launcher, View view) {
        // The MIME filter limits the picker to images. This method and onLaunchClick do the same
        // thing, and differ only in which listener calls them.
        launcher.launch("image/*");
    }

    public static void onLaunchClick(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    public static void onImagePicked(AvatarMakeActivity activity, Uri uri) {
        // A null uri means the picker returned nothing, for example when the user backed out, and
        // the current picture then stays.
        if (uri != null) {
            activity.runOnUiThread(new UiTaskRunner(1, activity, FileUtils.getPathFromUri(activity.context, uri)));
        }
    }

    public static void setAvatarPath(AvatarMakeActivity activity, String path) {
        // Shows the picture in a sampled size, not the full file; save then crops whatever bitmap
        // ends up here.
        activity.binding.image.setImageBitmap(FileUtils.decodeSampledBitmap(path));
    }

    /** Asks for the name of the frame pack to import; storage access is asked for first. */
    public static void onViewClicked(AvatarMakeActivity activity, View view) {
        // Without read access the import stops here and only explains which permission is needed.
        // The request itself starts from the dialog's button.
        if (!PermissionRequest.isGranted(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
            AlertDialog dialog = new MaterialAlertDialogBuilder(activity)
                    .setMessage(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
            dialog.show();
            // The button's listener is set only after show, because the dialog's buttons exist
            // only once it is shown. Replacing the default listener also takes over what a tap on
            // OK does.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new com.app.taoapps.DialogButtonListener(dialog, 1));
            return;
        }
        DialogSaveFileBinding dialogBinding = DialogSaveFileBinding.inflate(LayoutInflater.from(activity));
        // The text watcher gets the binding so that it can work on the same input field and layout
        // that onSaveConfirmClick checks.
        dialogBinding.textInputEditText.addTextChangedListener(new AvatarMakeActivity$1(dialogBinding));
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity)
                .setView(dialogBinding.getRoot())
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
        // Replacing the positive listener after show keeps the dialog open when onSaveConfirmClick
        // rejects a blank name. The two strings are the same separator and folder suffix that
        // framesPath uses.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ClickDispatcher(activity, dialogBinding,
                AvatarMakeActivity$3.decryptString("76"), AvatarMakeActivity$3.decryptString("768f04551423492d1651033e48fa"), dialog, activity, 0));
    }

    public static void requestPermissionFromDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
        // The result callback does nothing, so once access is granted the user must tap the import
        // button again.
        new PermissionRequest(dialog.getContext()).addPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                .request((permissions, all) -> { });
    }

    /** Unzips the named frame pack off the main thread. */
    public static void onSaveConfirmClick(AvatarMakeActivity activity, DialogSaveFileBinding dialogBinding, String folder,
                                          String path, AlertDialog dialog, Context context, View view) {
        // A name that is only spaces counts as blank: the error shows and the dialog stays open.
        if (String.valueOf(dialogBinding.textInputEditText.getText()).trim().isEmpty()) {
            dialogBinding.textInputLayout.setErrorEnabled(true);
            return;
        }
        dialog.dismiss();
        Utils.showLoadingDialog(activity.context);
        // The name is taken untrimmed, so "  a " passes the check above and is handed on as "  a
        // ".
        String name = String.valueOf(dialogBinding.textInputEditText.getText());
        AvatarMakeActivity$3 job = new AvatarMakeActivity$3(activity, dialogBinding, dialog, name, context, path);
        // Cleared on the UI thread before the worker starts, so the frames shown before do not
        // stay mixed with the imported ones.
        activity.dataList.clear();
        new Thread(new SaveFileRunnable(job, folder, dialogBinding, context, name)).start();
    }

    /** Shows the unzipped frames once the list is filled. */
    public static void onFilesListed(AvatarMakeActivity$3 job) {
        Utils.dialog.dismiss();
        AvatarMakeAdapter adapter = new AvatarMakeAdapter(job.this$0.dataList);
        // A new adapter over the refilled list takes the place of the old one, and its item clicks
        // go to a listener that holds the job.
        adapter.setOnItemClickListener(new androidx.core.view.inputmethod.SharedHandler(7, job));
        job.this$0.binding.rv.setAdapter(adapter);
    }

    public static void handleItemClick(AvatarMakeActivity activity, View view, HashMap item, int position) {
        // The stored path is read back under the same key that initActivity used, and the frame
        // goes into image2, the layer that save draws on top.
        activity.binding.image2.setImageBitmap(FileUtils.decodeSampledBitmap(String.valueOf(item.get(AvatarMakeActivity$3.decryptString("374a494d")))));
    }

    /** The frame pack is missing: offers to download it into the folder. */
    public void Download(Context context, String title, String url, String fileName, String folder, String message) {
        // Posted to the UI thread because dialogs must be built there; it also dismisses the
        // shared loading dialog first. The target path is folder + fileName concatenated, so
        // folder must end in a separator.
        runOnUiThread(() -> {
            Utils.dialog.dismiss();
            new MaterialAlertDialogBuilder(context).setTitle(title).setMessage(message)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> Aria.download(context).load(url)
                            .ignoreCheckPermissions().setFilePath(folder + fileName).create())
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        });
    }

    public static int compareFiles(File a, File b) {
        // The arguments are swapped, so newer files sort first. For example, a modified at 100 and
        // b at 200 gives compare(200, 100) = 1, which puts a after b.
        return Long.compare(b.lastModified(), a.lastModified());
    }

    /** The files of the folder, newest first. */
    public static List<File> listFileSortByModifyTime(String path) {
        // listFiles returns null for a path that is missing or not a directory, and the filter
        // leaves out subfolders.
        File[] files = new File(path).listFiles(File::isFile);
        List<File> list = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        // The order comes from ItemComparator with kind 0; newest first is the order the callers
        // expect.
        list.sort(new ItemComparator(0));
        return list;
    }

    /**
     * The parameter is a raw HashMap and is stored without a check on its entry types.
     */
    public static void setCurrentMap(AvatarMakeActivity activity, HashMap map) {
        activity.currentMap = map;
    }

    public static HashMap getCurrentMap(AvatarMakeActivity activity) {
        return activity.currentMap;
    }

    public static ArrayList<HashMap<String, Object>> getDataList(AvatarMakeActivity activity) {
        return activity.dataList;
    }
}
