/*
 * Runs the app's main screen: a three-page pager driven by a bottom bar and a side drawer that
 * keep each other's selection in step, plus an optional fourth page. At start it styles the system
 * bars and builds the pages. It fetches a remote JSON document, stores a nested value in the
 * static task map, and adds the fourth tab only when a file named from that map exists under the
 * app's files directory. It then makes sure the storage folders exist, asking for permission first
 * if needed, and may show a dialog built from the shared config map. Most keys and labels written
 * in the code pass through stringDecrypt.
 */
package com.app.taoapps.activity;

import com.app.taoapps.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.taoapps.BrowserActivity;
import com.app.taoapps.FirstActivity;
import com.app.taoapps.MainActivity;
import com.app.taoapps.adapter.LanZouViewPager2Adapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityHomeBinding;
import com.app.taoapps.databinding.DialogTaskBinding;
import com.app.taoapps.fragment.HomeOneFragment;
import com.app.taoapps.fragment.HomeThreeFragment;
import com.app.taoapps.fragment.HomeTwoFragment;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import http.HttpRequest;
import permissions.PermissionHelper;
import permissions.PermissionRequest;

public class HomeActivity extends BaseActivity<ActivityHomeBinding> {

    /**
     * Pages in pager order, so bottom item N shows index N; onSuccess may append a fourth page at
     * index 3.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Holds the same map object as FirstActivity.config1 had when this activity was constructed;
     * reassigning that static field later is not seen here.
     */
    public HashMap<String, Object> config = FirstActivity.config1;
    public ActivityHomeBinding getBinding() {
        return binding;
    }
    /**
     * Replaced as a whole by each successful fetch; being static it outlives this activity, and
     * handleBottomNavItem reads it to rebuild the file path that onSuccess checked.
     */
    public static HashMap<String, Object> task = new HashMap<>();

    /**
     * Skips the default back handling and finishes this activity together with the activities
     * below it in the task that share its affinity, so back leaves the app instead of returning to
     * an earlier screen.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        finishAffinity();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void initActivity(Bundle savedInstanceState) {

        // Draws content behind a transparent status bar and picks dark or light bar icons from the
        // current UI mode.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        // 33 is the night-mode flag combined with the normal UI type, so dark status text is used
        // for every other uiMode value, including night mode paired with another UI type.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
      
        // Rebuilt on each call so recreate() starts from exactly three pages.
        fragments = new ArrayList<>();
        fragments.add(new HomeOneFragment());
        fragments.add(new HomeTwoFragment());
        fragments.add(new HomeThreeFragment());
       
        LanZouViewPager2Adapter viewPagerAdapter = new LanZouViewPager2Adapter((FragmentActivity) context, fragments);
        
        // A limit equal to the page count keeps every page alive, so switching tabs never rebuilds
        // a fragment.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(viewPagerAdapter);
        // Swiping is off, so pages change only through the bottom bar or the drawer.
        binding.viewPager.setUserInputEnabled(false);

        // bottom navigation handling
        binding.bottomNavigationView.setOnItemSelectedListener(item -> handleBottomNavItem(item));

        // update fragment
        HttpRequest req = new HttpRequest();
        // The URL passes through the two-argument stringDecrypt; calls inside the callback below
        // resolve to its own one-argument version instead.
        req.url = stringDecrypt("", 26);
        req.execute().enqueue(new BodyReader(2) {
                
                @Override
                public void onSuccess(Object result) {
                    // The cast assumes BodyReader(2) delivers the body as a String; any other type
                    // throws a ClassCastException, which the catch below does not handle.
                    String response = (String) result;
                    try {
                        
                        // Each level is re-serialised with toJson and parsed again to turn Gson's
                        // generic inner object into a HashMap. A missing key makes toJson yield
                        // "null", Gson parses that back to null, and the next get throws the
                        // NullPointerException caught below.
                        HashMap<String, Object> root = new Gson().fromJson(response, new MapTypeToken1().getType());
                        HashMap<String, Object> data = new Gson().fromJson(new Gson().toJson(root.get(stringDecrypt(""))), new MapTypeToken2().getType());
                        HashMap<String, Object> content = new Gson().fromJson(new Gson().toJson(data.get(stringDecrypt(""))), new MapTypeToken3().getType());
                        // String.valueOf means the innermost value must be JSON text itself or an
                        // object whose string form parses as JSON.
                        task = new Gson().fromJson(String.valueOf(content.get(stringDecrypt(""))), new MapTypeToken4().getType());
                        
                        // The fourth tab appears only if a regular file exists at the files
                        // directory plus a path built from task; otherwise the menu keeps three
                        // items.
                        if (FileUtils.isRegularFile(context.getFilesDir() + stringDecrypt("") + task.get(stringDecrypt("")))) {
                            fragments.add(new HomeThreeFragment());
                            if (binding.viewPager.getAdapter() != null) {
                                
                                // Index 3 is the position of the page just appended to the
                                // three-page list, so the adapter shows it without a full refresh.
                                binding.viewPager.getAdapter().notifyItemInserted(3);
            
                            }
                            // This id must match the case in handleBottomNavItem, which is the
                            // only place it is handled.
                            binding.bottomNavigationView.getMenu().add(Menu.NONE, 1602965165, Menu.NONE, stringDecrypt("")).setIcon(R.drawable.ic_task_tab);
                        }
                        
                    } catch (JsonSyntaxException | NullPointerException e) {
                        
                        // A malformed or incomplete response is only logged; task may already have
                        // been replaced before the failure and the menu stays at three items.
                        e.printStackTrace();
                    
                    }
                
                }
                
                // A failed request leaves task unchanged and adds no fourth tab.
                @Override
                public void onError(Exception exception) {
                }
                
                // Same scheme as the outer stringDecrypt but with a fixed key of 88 and a
                // first-byte mask of 72.
                public static String stringDecrypt(String ciphertext) {
    try {
        int len = ciphertext.length();
        int dataLen = len / 2;
        char[] hexChars = ciphertext.toCharArray();
        byte[] data = new byte[dataLen];
        
        for (int i = 0; i < dataLen; i++) {
            data[i] = (byte) (("".indexOf(hexChars[i * 2]) << 4)
                            | "".indexOf(hexChars[i * 2 + 1]));
        }
        
        byte key = (byte) 88;
        data[0] = (byte) (data[0] ^ 72);
            
        for (int j = 1; j < data.length; j++) {
            data[j] = (byte) ((data[j] ^ data[j - 1]) ^ key);
        }
        
        return new String(data, "");
    } catch (Exception e) {
        e.printStackTrace();
        return "";
    }
}
            });

        // drawer handling
        binding.drawerRoot.setCheckedItem(R.id.drawer_one);
        // Drawer clicks are routed through handleDrawerItem, which forwards page choices to the
        // bottom bar so both stay in step.
        binding.drawerRoot.setNavigationItemSelectedListener(item -> handleDrawerItem(item));

        // The folders are created only when the permission is already held; otherwise
        // onPermissionResult creates them after a grant.
        if (checkPermission()) {
            
            FileUtils.createDirectories(FileUtils.getExternalStoragePath() + stringDecrypt("", 26) + getString(R.string.app_name) + stringDecrypt("", 26));
            FileUtils.createDirectories(FileUtils.getExternalStoragePath() + stringDecrypt("", 26) + getString(R.string.app_name) + stringDecrypt("", 26));
            FileUtils.createDirectories(FileUtils.getExternalStoragePath() + stringDecrypt("", 26) + getString(R.string.app_name) + stringDecrypt("", 26));
            FileUtils.createDirectories(FileUtils.getExternalStoragePath() + stringDecrypt("", 26) + getString(R.string.app_name) + stringDecrypt("", 26));
            
        } else {
            
            getPermission();
        
        }
        

        // config handling
        if (!String.valueOf(config.get(stringDecrypt("", 26))).equals(stringDecrypt("", 26))
                ||
                !String.valueOf(config.get(stringDecrypt("", 26))).equals(getVersionName(context))) {
            
            // Shown when either comparison fails. getVersionName may return null, and equals(null)
            // is false, so a missing version name always shows this dialog.
            var dialog = new MaterialAlertDialogBuilder(context)
                    .setTitle(String.valueOf(config.get(stringDecrypt("", 26))))
                    .setMessage(String.valueOf(config.get(stringDecrypt("", 26))))
                    .setPositiveButton(String.valueOf(config.get(stringDecrypt("", 26))), null)
                    .setNegativeButton(String.valueOf(config.get(stringDecrypt("", 26))), null)
                    .setNeutralButton(String.valueOf(config.get(stringDecrypt("", 26))), null)
                    .create();

            // Listeners are set on show because AlertDialog buttons do not exist before then;
            // replacing them also stops the default dismiss-on-click.
            dialog.setOnShowListener(di -> configureDialogButtons(dialog, di));
            dialog.show();
            // Set after show, so whether back or an outside tap closes the dialog depends on a
            // config value compared with a fixed string.
            dialog.setCancelable(!String.valueOf(config.get(stringDecrypt("", 26))).equals(stringDecrypt("", 26)));
        }

    }

    /**
     * Explains the permission before the system prompt; its buttons are bound on show so that a
     * tap on the positive button runs the request instead of just closing the dialog.
     */
    private void getPermission() {
        
        var dialog = new MaterialAlertDialogBuilder(context)
                .setPositiveButton(stringDecrypt("", 26), null)
                .setNegativeButton(stringDecrypt("", 26), null)
                .create();

        dialog.setTitle(stringDecrypt("", 26));
        dialog.setMessage(stringDecrypt("", 26));
        dialog.setOnShowListener(di -> bindPermissionDialogButtons(dialog, di));

        dialog.show();
        
    }

    /**
     * Checks a single permission, built fresh on each call.
     */
    private boolean checkPermission() {
        
        var permissions = new ArrayList<String>();
        permissions.add(stringDecrypt("", 26));
        return PermissionHelper.hasPermissions(this, permissions);
        
    }

    /**
     * Switches to page N for bottom item N and marks the matching drawer entry, so drawer and
     * bottom bar agree. Returning true lets the bar show the item as selected.
     */
    public boolean handleBottomNavItem(@NonNull MenuItem item) {
        
        switch (item.getItemId()) {
            
            case R.id.bottom_one:
                binding.viewPager.setCurrentItem(0);
                binding.drawerRoot.setCheckedItem(R.id.drawer_one);
                return true;
                
            case R.id.bottom_two:
                binding.viewPager.setCurrentItem(1);
                binding.drawerRoot.setCheckedItem(R.id.drawer_two);
                return true;
                
            case R.id.bottom_three:
                binding.viewPager.setCurrentItem(2);
                binding.drawerRoot.setCheckedItem(R.id.drawer_three);
                return true;
                
            // Runtime id given to the tab that onSuccess adds; it has no resource constant.
            case 1602965165:
                // The file is checked again on every tap, so removing it later makes the tab show
                // the dialog instead of page 3.
                if (FileUtils.isRegularFile(context.getFilesDir() + stringDecrypt("", 26) + task.get(stringDecrypt("", 26)))) {
                    binding.viewPager.setCurrentItem(3);
                    return true;
                } else {
                    var context1 = context;
                    DialogTaskBinding view = DialogTaskBinding.inflate(LayoutInflater.from(context1));
                    AlertDialog dialog = new MaterialAlertDialogBuilder(context1).setView(view.getRoot()).create();

                    dialog.show();
                    view.lottie.setAnimation(Utils.decodeString(""));
                    
                    view.button1.setOnClickListener(v -> dismissDialog(dialog, v));
                    view.button2.setOnClickListener(v -> openConfigLinkSecond(dialog, v));
                    
                    // False keeps the bottom bar on the previously selected item while the dialog
                    // is open.
                    return false;
                    
                }
                

            default:
                return false;
                
        }
        
    }

    /**
     * Page entries delegate to the bottom bar, and action entries return false so the drawer never
     * marks them as checked.
     */
    private boolean handleDrawerItem(@NonNull MenuItem item) {
        
        if (item.getItemId() == R.id.group) {
            
            startActivity(new Intent(context, BrowserActivity.class).putExtra(stringDecrypt("", 26), stringDecrypt("", 26)));
            
            return false;
        
        }
        if (item.getItemId() == R.id.drawer_one) {
            
            // setSelectedItemId fires the bottom listener, so handleBottomNavItem does the page
            // switch and the drawer check.
            binding.bottomNavigationView.setSelectedItemId(R.id.bottom_one);
            return true;
        
        }
        if (item.getItemId() == R.id.drawer_two) {
            
            binding.bottomNavigationView.setSelectedItemId(R.id.bottom_two);
            return true;
        
        }
        if (item.getItemId() == R.id.drawer_three) {
            
            binding.bottomNavigationView.setSelectedItemId(R.id.bottom_three);
            return true;
        
        }
        if (item.getItemId() == R.id.drawer_link) {
            
            startActivity(new Intent(context, BrowserActivity.class).putExtra(stringDecrypt("", 26), stringDecrypt("", 26)));
            
            return false;
        
        }
        if (item.getItemId() == R.id.drawer_notice) {
            
            Utils.showConfirmDialog(context, stringDecrypt("", 26), String.valueOf(config.get(stringDecrypt("", 26))));
            
            return false;
        
        }
        if (item.getItemId() == R.id.drawer_task) {
            
            var context1 = context;
            // The work runs on a new thread so the drawer callback returns at once.
            new Thread(new androidx.lifecycle.ImageSaveRunnable(6, context1)).start();
            
            return false;
        
        }
        
        if (item.getItemId() == R.id.drawer_option) {
            
            // store the chosen option and restart the screen
            var context1 = context;
            // Index order here matches the stored int, so the saved position re-selects the same
            // label the next time the dialog opens.
            CharSequence[] items = {stringDecrypt("", 26), stringDecrypt("", 26), stringDecrypt("", 26), stringDecrypt("", 26), stringDecrypt("", 26), stringDecrypt("", 26)};
            AlertDialog dialog = new MaterialAlertDialogBuilder(context1)
                    .setPositiveButton(stringDecrypt("", 26),
                            ((dialog1, which) -> {
                                var pos = ((AlertDialog) dialog1).getListView().getCheckedItemPosition();
                                // -1 means nothing is checked, so confirming without a choice
                                // stores nothing and keeps the screen as it is.
                                if (pos != -1) {
                                    
                                    getSharedPreferences(stringDecrypt("", 26), Context.MODE_PRIVATE).edit().putString(stringDecrypt("", 26), String.valueOf(items[pos])).apply();
                                    getSharedPreferences(stringDecrypt("", 26), Context.MODE_PRIVATE).edit().putInt(stringDecrypt("", 26), pos).apply();
                                    
                                    // On Android versions below S, for an application UID, the
                                    // screen restarts through MainActivity with a fade; any throw
                                    // falls through to recreate().
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && android.os.Process.isApplicationUid(android.os.Process.myUid())) {
                                        try {
                                            var outState = new Bundle();
                                            onSaveInstanceState(outState);
                                            finish();
                                            startActivity(new Intent(context1, MainActivity.class), outState);
                                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                            return;
                                        } catch (Throwable th) {
                                        }
                                    }
                                    // Reached on S and newer, for non-application UIDs, or after a
                                    // failed restart, so the new option always takes effect.
                                    recreate();
                                }
                            }))
                    .setNegativeButton(stringDecrypt("", 26), null)
                    .setSingleChoiceItems(items, getSharedPreferences(stringDecrypt("", 26), Context.MODE_PRIVATE).getInt(stringDecrypt("", 26), 0), null)
                    .create();
                    
                    dialog.setTitle(stringDecrypt("", 26));
                    dialog.show();
            
        }
        // Unmatched ids, and the option entry after its dialog opens, leave the drawer's checked
        // item unchanged.
        return false;
    }

    /**
     * Dismisses the explanation before the system prompt; only the all-granted flag decides what
     * onPermissionResult does.
     */
    private void onPermissionConfirm(AlertDialog dialog, View v) {
        
        dialog.dismiss();
        var request = new PermissionRequest(context);
        request.addPermission(stringDecrypt("", 26));
        request.request((granted, allGranted) -> onPermissionResult(granted, allGranted));
        
    }

    /**
     * Returns null when the package lookup fails, which callers must tolerate.
     */
    private String getVersionName(@NonNull Context context) {
        
        PackageManager manager = context.getPackageManager();
        String version = null;
        
        try {
            
            version = manager.getPackageInfo(context.getPackageName(), 0).versionName;
        
        } catch (PackageManager.NameNotFoundException e) {
            
            e.printStackTrace();
        
        }
        
        return version;
    
    }

    /**
     * Must run after show, because getButton returns null before the dialog is created.
     */
    public void bindPermissionDialogButtons(AlertDialog dialog, DialogInterface dialogInterface) {
        
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        
        positiveButton.setOnClickListener(v -> onPermissionConfirm(dialog, v));
        negativeButton.setOnClickListener(v -> dismissDialog(dialog, v));
        
    }

    /**
     * Lets code without access to the private overload report a result for a given activity.
     */
    public static void onPermissionResult(HomeActivity activity, List<String> result, boolean isGranted) {
        activity.onPermissionResult(result, isGranted);
    }

    /**
     * Creates the same folders as initActivity once every permission in the request is granted; a
     * partial grant only shows the failure toast.
     */
    private void onPermissionResult(List<String> result, boolean isGranted) {
        
        if (isGranted) {
            
            Toast.makeText(context, stringDecrypt("", 26), Toast.LENGTH_SHORT).show();
            FileUtils.createDirectories(FileUtils.getExternalStoragePath() + stringDecrypt("", 26) + getString(R.string.app_name) + stringDecrypt("", 26));
            FileUtils.createDirectories(FileUtils.getExternalStoragePath() + stringDecrypt("", 26) + getString(R.string.app_name) + stringDecrypt("", 26));
            FileUtils.createDirectories(FileUtils.getExternalStoragePath() + stringDecrypt("", 26) + getString(R.string.app_name) + stringDecrypt("", 26));
            FileUtils.createDirectories(FileUtils.getExternalStoragePath() + stringDecrypt("", 26) + getString(R.string.app_name) + stringDecrypt("", 26));
        
        } else {
            
            Toast.makeText(context, stringDecrypt("", 26), Toast.LENGTH_SHORT).show();
        
        }
        
    }

    /**
     * Static so it can serve as a click listener for any dialog here.
     */
    private static void dismissDialog(AlertDialog dialog, View v) {
        
        dialog.dismiss();
        
    }

    /**
     * Launches an Intent whose action and URI come from strings and config. The dialog stays open
     * on success; if the launch fails, for example because no app handles it, the error is logged
     * and the dialog closes.
     */
    private void openConfigLink(AlertDialog dialog, View v) {
        try {
            Intent intent = new Intent();
            intent.setAction(stringDecrypt("", 26));
            intent.setData(Uri.parse(String.valueOf(config.get(stringDecrypt("", 26)))));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
        }
    }

    public void openConfigLinkAlt(AlertDialog dialog, View v) {
        try {
            Intent intent = new Intent();
            intent.setAction(stringDecrypt("", 26));
            intent.setData(Uri.parse(String.valueOf(config.get(stringDecrypt("", 26)))));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
        }
    }

    private void openConfigLinkSecond(AlertDialog dialog, View v) {
        try {
            Intent intent = new Intent();
            intent.setAction(stringDecrypt("", 26));
            intent.setData(Uri.parse(String.valueOf(config.get(stringDecrypt("", 26)))));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
        }
    }

    /**
     * A button is hidden when its config text is empty. String.valueOf(null) gives "null", which
     * is not empty, so a missing key leaves the button visible.
     */
    public void configureDialogButtons(AlertDialog dialog, DialogInterface dialogInterface) {
        
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        Button neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);

        if (TextUtils.isEmpty(String.valueOf(config.get(stringDecrypt("", 26)))))
            positiveButton.setVisibility(View.GONE);
        if (TextUtils.isEmpty(String.valueOf(config.get(stringDecrypt("", 26)))))
            negativeButton.setVisibility(View.GONE);
        if (TextUtils.isEmpty(String.valueOf(config.get(stringDecrypt("", 26)))))
            neutralButton.setVisibility(View.GONE);

        positiveButton.setOnClickListener(v -> openConfigLinkAlt(dialog, v));
        negativeButton.setOnClickListener(v -> openConfigLink(dialog, v));
        neutralButton.setOnClickListener(v -> openConfigLinkSecond(dialog, v));
        
    }
    
    /**
     * Turns each pair of characters into one byte, using their positions in a lookup string as
     * high and low nibbles; a trailing odd character is ignored. The first byte is XORed with 62
     * and every later byte with the previous decoded byte and the key. Any failure is logged and
     * yields an empty string.
     */
    public static String stringDecrypt(String ciphertext, int mask) {
    try {
        int len = ciphertext.length();
        int dataLen = len / 2;
        char[] hexChars = ciphertext.toCharArray();
        byte[] data = new byte[dataLen];
        
        for (int i = 0; i < dataLen; i++) {
            data[i] = (byte) (("".indexOf(hexChars[i * 2]) << 4)
                            | "".indexOf(hexChars[i * 2 + 1]));
        }
        
        // Every call in this class passes 26, so the key is 26 ^ 86 = 76.
        byte key = (byte) (mask ^ 86);
        data[0] = (byte) (data[0] ^ 62);
            
        // data[j - 1] has already been decoded, so each byte depends on the decoded byte before it
        // and decoding must run left to right.
        for (int j = 1; j < data.length; j++) {
            data[j] = (byte) ((data[j] ^ data[j - 1]) ^ key);
        }
        
        return new String(data, "");
    } catch (Exception e) {
        e.printStackTrace();
        return "";
    }
}

}
