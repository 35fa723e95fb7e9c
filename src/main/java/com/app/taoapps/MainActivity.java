/*
 * Runs the app's main screen: a four-page ViewPager2 switched only by a bottom navigation bar,
 * plus dialogs raised at start-up. initActivity styles the system bars, reloads the shared list
 * from SharedPreferences, wires the pages and navigation, then either asks for a permission or
 * creates the app's directories right away. It then reads FirstActivity.config to decide whether
 * to show a notice bottom sheet and a version sheet, whose buttons start intents built from more
 * config values. Most keys, texts and intent actions come through stringDecrypt, a
 * hex-plus-chained-XOR decoder. Back presses go to fragments first, and leaving needs a second
 * press within two seconds.
 */
package com.app.taoapps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.app.taoapps.adapter.LanZouViewPager2Adapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityMainBinding;
import com.app.taoapps.databinding.DialogInformBinding;
import com.app.taoapps.databinding.DialogPermissionBinding;
import com.app.taoapps.fragment.FourFragment;
import com.app.taoapps.fragment.HomeOne1Fragment;
import com.app.taoapps.fragment.OneFragment;
import com.app.taoapps.fragment.TwoFragment;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.FragmentUtils;
import com.app.taoapps.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import permissions.PermissionCallback;
import permissions.PermissionRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Static, so other classes read the latest value; initActivity replaces it with the list
     * parsed from SharedPreferences.
     */
    public static ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    /**
     * Static shared state that starts empty and is not written anywhere in this class.
     */
    public static String cgw_token = "";
    public static HashMap<String, Object> task = new HashMap<>();
    /**
     * Pages handed to LanZouViewPager2Adapter; their order must match the page indexes used in
     * handleBottomNavItem.
     */
    private java.util.List<Fragment> fragments = new java.util.ArrayList<>();
    private java.util.List<String> titles = new java.util.ArrayList<>();

    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always warns instead of exiting.
     */
    private long firstTime = 0;
    /**
     * Sets up bars, pages, navigation, permission handling and the two config-driven sheets, in
     * that order. Both sheets may appear, and the second is shown after the first.
     */
    @SuppressLint("ResourceType")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 初始化 bar 背景色，是否夜间模式
        Integer color = getBarColor(context);
        ImmersionBar bar = ImmersionBar.with(this);
        bar.fitsSystemWindows(true);
        bar.statusBarColor(color);
        bar.navigationBarColor(R.color.navigation_bar);
        bar.statusBarDarkFont(false);
        // Dark navigation icons are used unless uiMode is exactly
        // UI_MODE_NIGHT_YES|UI_MODE_TYPE_NORMAL (0x20|0x01 = 0x21). Any other uiMode value gets
        // dark icons, including night mode with a different type bit.
        bar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES|Configuration.UI_MODE_TYPE_NORMAL) );
        bar.init();

        Utils.setCardCorners(context,binding.navigation,24,24,0,0);
        // Prefs file name, key and default text are all decoded. Gson turns the stored JSON into a
        // list of maps, and text that is not JSON of that shape throws out of initActivity here.
        list = new com.google.gson.Gson().fromJson((context.getSharedPreferences(stringDecrypt("",19),MODE_PRIVATE)).getString(stringDecrypt("",19), stringDecrypt("",19)), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
        fragments.add(new OneFragment());
        fragments.add(new TwoFragment());
        fragments.add(new HomeOne1Fragment());
        fragments.add(new FourFragment());

        LanZouViewPager2Adapter viewPager2Adapter = new LanZouViewPager2Adapter(this, fragments);
        // The limit equals the page count (4), so every fragment stays created while the user
        // moves between tabs.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setAdapter(viewPager2Adapter);
        // Swiping is turned off, so handleBottomNavItem is the only way pages change.
        binding.viewpager.setUserInputEnabled(false);
        binding.bubbleTabBar
                .setItemActiveIndicatorEnabled(false);
        binding.bubbleTabBar.setOnItemSelectedListener((item) -> {
            return handleBottomNavItem(item);
        });

        // createFilePath runs here when the permission is already held. Otherwise it runs later
        // from onGranted, after the user agrees in getPermission's dialog.
        if (!PermissionRequest.hasPermission(this, stringDecrypt("",19))) {
            getPermission();
        } else {
            createFilePath();
        }

        // Objects.toString turns a missing key into "", so the notice sheet only appears when the
        // config holds a non-empty value.
        if (!TextUtils.isEmpty(Objects.toString(FirstActivity.config.get(stringDecrypt("",19)), ""))) {
            DialogInformBinding dialogBinding = DialogInformBinding.inflate(LayoutInflater.from(context));
            BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
            dialog.setContentView(dialogBinding.getRoot());
            dialog.setOnShowListener(dialogInterface -> {
                // Expansion has to wait for the show listener, because the design_bottom_sheet
                // container is only found once the dialog is showing.
                expandSheet(dialog, dialogBinding,dialogInterface);
            });
            dialog.show();
            // getWindow is used after show(), so the window exists when the animation style is
            // set.
            dialog.getWindow().setWindowAnimations(R.style.BottomSheetAnimation);
            Utils.setCardCorners(context,dialogBinding.getRoot(),24,24,0,0);

            dialogBinding.title.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("",19))));
            dialogBinding.subTitle.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("",19))));

            dialogBinding.button1.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("",19))));
            // Dismiss-only listeners. They are replaced further down, because setOnClickListener
            // keeps just the last listener.
            dialogBinding.button1.setOnClickListener((v) -> {
                dismissSheetFirst(dialog,v);
            });

            dialogBinding.button2.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("",19))));
            dialogBinding.button2.setOnClickListener((v) -> {
                dismissSheetSecond(dialog,v);
            });

            dialogBinding.button3.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("",19))));
            dialogBinding.button3.setOnClickListener((v) -> {
                dismissSheetThird(dialog,v);
            });


            // 按钮文本为空时隐藏该按钮
            if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get(stringDecrypt("",19))))) {
                dialogBinding.button1.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get(stringDecrypt("",19))))) {
                dialogBinding.button2.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get(stringDecrypt("",19))))) {
                dialogBinding.button3.setVisibility(View.GONE);
            }

            // These replace the dismiss listeners set above. Each tap now tries to start an
            // intent, and the sheet is dismissed only if that throws.
            dialogBinding.button1.setOnClickListener((v) -> {
                openLinkOnException(dialog,v);
            });
            dialogBinding.button2.setOnClickListener((v) -> {
                openLinkOnError(dialog,v);
            });
            dialogBinding.button3.setOnClickListener((v) -> {
                openLinkAlways(dialog,v);
            });

            // 加载图片
            androidx.constraintlayout.core.motion.key.FadeInLoads.withCrossFade(300, true,
                    Glide.with(context).load(String.valueOf(FirstActivity.config.get(stringDecrypt("",19))))
                            .fitCenter()
                            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .priority(Priority.IMMEDIATE)).into(dialogBinding.image);
        }

        // 打开更新信息部分内容
        if (!String.valueOf(FirstActivity.config.get(stringDecrypt("",19))).equals(getVersionName(context))) {
            // The version sheet appears whenever the configured version text differs from the
            // installed versionName. A null from getVersionName never equals it, so the sheet also
            // shows when the lookup fails.
            DialogInformBinding dialogBinding = DialogInformBinding.inflate(LayoutInflater.from(context));
            BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
            dialog.setContentView(dialogBinding.getRoot());
            // When the config value equals the decoded marker, the sheet can't be cancelled by
            // back or by an outside tap. The user must then use a button.
            dialog.setCancelable(!String.valueOf(FirstActivity.config.get(stringDecrypt("",19))).equals(stringDecrypt("",19)));
            dialog.setOnShowListener(dialogInterface -> {
                // Same expansion and handle-width logic as expandSheet, repeated inline for this
                // sheet.
                FrameLayout layout = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                Objects.requireNonNull(layout);
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(layout);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public 
                    void onStateChanged(@NonNull View view, int i) {

                    }

                    @Override
                    public 
                    void onSlide(@NonNull View view, float v) {
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dialogBinding.line.getLayoutParams();
                        // The handle width is 40*(offset+1) dp, passed through Utils.dpToPx. With
                        // slide offset v: 1 gives 80, 0 gives 40 and -1 gives 0.
                        layoutParams.width = (Utils.dpToPx(context,40*(v+1)));
                        dialogBinding.line.setLayoutParams(layoutParams);
                    }
                });
            });
            dialog.show();
            dialog.getWindow().setWindowAnimations(R.style.BottomSheetAnimation);
            Utils.setCardCorners(context,dialogBinding.getRoot(),24,24,0,0);

            // 隐藏图片区域
            dialogBinding.imageCard.setVisibility(View.GONE);

            dialogBinding.title.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("",19))));
            dialogBinding.subTitle.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("",19))));

            dialogBinding.button1.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("",19))));
            dialogBinding.button2.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("",19))));
            dialogBinding.button3.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("",19))));

            // 是否隐藏按钮文本
            if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get(stringDecrypt("",19))))) {
                dialogBinding.button1.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get(stringDecrypt("",19))))) {
                dialogBinding.button2.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get(stringDecrypt("",19))))) {
                dialogBinding.button3.setVisibility(View.GONE);
            }

            // These three handlers dismiss on failure only when a config value does not equal the
            // decoded marker. This can keep a non-cancelable sheet on screen.
            dialogBinding.button1.setOnClickListener((v) -> {
                openLinkOnFailure(dialog,v);
            });
            dialogBinding.button2.setOnClickListener((v) -> {
                openLinkIfSet(dialog,v);
            });
            dialogBinding.button3.setOnClickListener((v) -> {
                openLinkRetry(dialog,v);
            });
        }
    }

    /**
     * Forces the sheet to STATE_EXPANDED so tall content isn't cut to peek height. requireNonNull
     * throws a NullPointerException if the dialog has no design_bottom_sheet view.
     */
    private void expandSheet(BottomSheetDialog dialog, DialogInformBinding dialogBinding, DialogInterface dialogInterface) {
        FrameLayout layout = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        Objects.requireNonNull(layout);
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(layout);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public 
            void onStateChanged(@NonNull View view, int i) {

            }

            @Override
            public 
            void onSlide(@NonNull View view, float v) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dialogBinding.line.getLayoutParams();
                layoutParams.width = (Utils.dpToPx(context,40*(v+1)));
                dialogBinding.line.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Static forwarders let code holding a MainActivity reference run its private sheet handlers.
     */
    public static void expandBottomSheet(MainActivity activity, BottomSheetDialog dialog, DialogInformBinding dialogBinding, DialogInterface dialogInterface) {
        activity.expandSheet(dialog, dialogBinding, dialogInterface);
    }

    public static void onSheetFirstClick(MainActivity activity, BottomSheetDialog dialog, View view) {
        activity.openLinkOnException(dialog, view);
    }

    public static void onSheetSecondClick(MainActivity activity, BottomSheetDialog dialog, View view) {
        activity.openLinkOnError(dialog, view);
    }

    public static void onSheetActionClick(MainActivity activity, BottomSheetDialog dialog, View view) {
        activity.openLinkAlways(dialog, view);
    }

    /**
     * Each of these dismisses the sheet and ignores the clicked view.
     */
    private static void dismissSheetFirst(BottomSheetDialog dialog,View view) {
        dialog.dismiss();
    }

    private static void dismissSheetSecond(BottomSheetDialog dialog,View view) {
        dialog.dismiss();
    }

    private static void dismissSheetThird(BottomSheetDialog dialog,View view) {
        dialog.dismiss();
    }

    /**
     * Builds an intent from a decoded action and a URI taken from config, then starts it.
     * String.valueOf keeps Uri.parse from getting null. Any exception, such as no activity to
     * handle the intent, dismisses the sheet. A successful start leaves it open.
     */
    private void openLinkAlways(BottomSheetDialog dialog,View view) {
        try {
            Intent i = new Intent();
            i.setAction(stringDecrypt("",19));
            i.setData(Uri.parse(String.valueOf(FirstActivity.config.get(stringDecrypt("",19)))));
            startActivity(i);
        }catch (Exception e){
            e.printStackTrace();
            dialog.dismiss();
        }
    }

    /**
     * Same flow as openLinkAlways, using its own config key.
     */
    private void openLinkOnError(BottomSheetDialog dialog,View view) {
        try {
            Intent i = new Intent();
            i.setAction(stringDecrypt("",19));
            i.setData(Uri.parse(String.valueOf(FirstActivity.config.get(stringDecrypt("",19)))));
            startActivity(i);
        }catch (Exception e){
            e.printStackTrace();
            dialog.dismiss();
        }
    }

    /**
     * On failure the sheet is dismissed unless the config value equals the decoded marker,
     * matching the non-cancelable case of the version sheet.
     */
    private void openLinkOnFailure(BottomSheetDialog dialog,View view) {
        try {
            Intent i = new Intent();
            i.setAction(stringDecrypt("",19));
            i.setData(Uri.parse(String.valueOf(FirstActivity.config.get(stringDecrypt("",19)))));
            startActivity(i);
        }catch (Exception e){
            e.printStackTrace();
            if (!String.valueOf(FirstActivity.config.get(stringDecrypt("",19))).equals(stringDecrypt("",19))) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Same flow as openLinkAlways; button1 of the notice sheet uses it.
     */
    private void openLinkOnException(BottomSheetDialog dialog,View view) {
        try {
            Intent i = new Intent();
            i.setAction(stringDecrypt("",19));
            i.setData(Uri.parse(String.valueOf(FirstActivity.config.get(stringDecrypt("",19)))));
            startActivity(i);
        }catch (Exception e){
            e.printStackTrace();
            dialog.dismiss();
        }
    }

    /**
     * Same conditional dismissal as openLinkOnFailure, for the version sheet's third button.
     */
    private void openLinkRetry(BottomSheetDialog dialog,View view) {
        try {
            Intent i = new Intent();
            i.setAction(stringDecrypt("",19));
            i.setData(Uri.parse(String.valueOf(FirstActivity.config.get(stringDecrypt("",19)))));
            startActivity(i);
        }catch (Exception e){
            e.printStackTrace();
            if (!String.valueOf(FirstActivity.config.get(stringDecrypt("",19))).equals(stringDecrypt("",19))) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Same conditional dismissal as openLinkOnFailure, for the version sheet's second button.
     */
    private void openLinkIfSet(BottomSheetDialog dialog,View view) {
        try {
            Intent i = new Intent();
            i.setAction(stringDecrypt("",19));
            i.setData(Uri.parse(String.valueOf(FirstActivity.config.get(stringDecrypt("",19)))));
            startActivity(i);
        }catch (Exception e){
            e.printStackTrace();
            if (!String.valueOf(FirstActivity.config.get(stringDecrypt("",19))).equals(stringDecrypt("",19))) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Shows an explanation dialog before the system request. Button1 only closes it, and button2
     * starts requestPermission, which closes it once everything is granted.
     */
    private void getPermission() {
        DialogPermissionBinding dialogBinding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setView(dialogBinding.getRoot())
                .create();
        dialog.show();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Integer division runs before the multiply, so 1080 px gives 108*8 = 864, and 1085 px
        // also gives 864.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
        // The attributes are set after show(), when the dialog window is available.
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);

        dialogBinding.lottie.setAnimation(stringDecrypt("",19));

        dialogBinding.title.setText(stringDecrypt("",19));
        dialogBinding.subTitle.setText(stringDecrypt("",19));

        dialogBinding.button1.setText(stringDecrypt("",19));
        dialogBinding.button2.setText(stringDecrypt("",19));
        dialogBinding.button1.setOnClickListener((v) -> {
            dismissAlert(dialog, v);
        });
        dialogBinding.button2.setOnClickListener((v) -> {
            requestPermission(dialog,v);
        });
    }

    /**
     * Asks for one decoded permission through PermissionRequest and reacts through the callback.
     */
    private void requestPermission(AlertDialog dialog,View view) {
        PermissionRequest request = new PermissionRequest(MainActivity.this);
        request.addPermission(stringDecrypt("",19));
        request.request(new PermissionCallback() {
            @Override
            public 
            void onDenied(ArrayList granted, boolean allGranted) {
                // If the callback's allGranted flag is true on denial, the list goes to
                // PermissionRequest.startPermissionActivity. Otherwise a toast is shown.
                if (allGranted) {
                    PermissionRequest.startPermissionActivity(MainActivity.this, granted);
                } else {
                    // 解码提示文本
                    String message;
                    try {
                        // Each pair of hex characters becomes one byte through its position in the
                        // lookup string, 18 bytes from 36 characters.
                        char[] hexChars = "".toCharArray();
                        byte[] bytes = new byte[18];
                        for (int i = 0; i < 18; i++) {
                            int high = "".indexOf(hexChars[i * 2]) << 4;
                            bytes[i] = (byte) ("".indexOf(hexChars[i * 2 + 1]) | high);
                        }
                        byte mk = (byte) 19;
                        // Chained XOR: byte 0 is XORed with 0x78, and each later byte with the
                        // previous decoded byte and 19. So the order of the loop matters.
                        byte prev = (byte) (bytes[0] ^ 0x78);
                        bytes[0] = prev;
                        for (int i = 1; i < 18; i++) {
                            prev = (byte) (prev ^ bytes[i] ^ mk);
                            bytes[i] = prev;
                        }
                        message = new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If decoding fails, the toast falls back to this text instead of
                        // crashing.
                        message = "";
                    }
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public 
            void onGranted(ArrayList granted, boolean allGranted) {
                // Only a full grant closes the dialog and creates the directories. A partial grant
                // leaves the dialog up.
                if (allGranted) {
                    dialog.dismiss();
                    createFilePath();
                }
            }
        });
    }

    /**
     * Creates four directories under external storage, each path built from decoded parts around
     * the app name.
     */
    private void createFilePath() {
        FileUtils.createDirectories(FileUtils.getExternalStoragePath() + stringDecrypt("",19) + getString(R.string.app_name) + stringDecrypt("",19));
        FileUtils.createDirectories(FileUtils.getExternalStoragePath() + stringDecrypt("",19) + getString(R.string.app_name) + stringDecrypt("",19));
        FileUtils.createDirectories(FileUtils.getExternalStoragePath() + stringDecrypt("",19) + getString(R.string.app_name) + stringDecrypt("",19));
        FileUtils.createDirectories(FileUtils.getExternalStoragePath() + stringDecrypt("",19) + getString(R.string.app_name) + stringDecrypt("",19));
    }

    private static void dismissAlert(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Returns null if the package lookup fails. Callers compare it with equals on the config text,
     * which then reads as different.
     */
    private String getVersionName(Context context){
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo=null;
        String versionName= null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Maps the four menu ids to pages 0 to 3. The first id is appcompat's home id. It always
     * returns true, so even an unmatched item counts as handled while the page stays where it is.
     */
    public boolean handleBottomNavItem(MenuItem item) {
        if (item.getItemId() == androidx.appcompat.R.id.home) {
            binding.viewpager.setCurrentItem(0);
        }
        if (item.getItemId() == R.id.go) {
            binding.viewpager.setCurrentItem(1);
        }
        if (item.getItemId() == R.id.action_library) {
            binding.viewpager.setCurrentItem(2);
        }
        if (item.getItemId() == R.id.action_more) {
            binding.viewpager.setCurrentItem(3);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Fragments get the back press first. The exit logic runs only when FragmentUtils reports
        // it unhandled.
        if (!FragmentUtils.handleBackPress(getSupportFragmentManager())) {
            long time=System.currentTimeMillis();
            // Example: a press at 10000 ms warns. One at 11500 (gap 1500) exits, while one at
            // 12500 (gap 2500) warns again and resets firstTime.
            if (time - firstTime > 2000) {
                Toast.makeText(context, stringDecrypt("",19), Toast.LENGTH_SHORT).show();
                firstTime = time;
            } else {
                super.onBackPressed();
                // finishAffinity closes every activity of this task's affinity, not just this one.
                finishAffinity();
            }
        }
    }

    /**
     * Decodes a hex string: each character pair is looked up in a fixed alphabet to make one byte.
     * Byte 0 is XORed with 0xf, and each later byte with the previous decoded byte and (xorKey^2),
     * which is 19^2 = 17 for the key used here. The bytes are then turned into a String with a
     * named charset. Any exception, including an empty key indexing bytes[0], prints the trace and
     * returns the fallback text.
     */
    public static String stringDecrypt(String key, int xorKey) {
        try {int length = key.length() / 2;
            char[] hexChars = key.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int high = "".indexOf(hexChars[i * 2]) << 4;
                bytes[i] = (byte) ("".indexOf(hexChars[i * 2 + 1]) | high);
            }

            byte mk = (byte) (xorKey ^ 2);
            byte prev = (byte) (bytes[0] ^ 0xf);
            bytes[0] = prev;

            for (int i = 1; i < length; i++) {
                // Each step uses the decoded previous byte, so one wrong byte corrupts every byte
                // after it.
                prev = (byte) (prev ^ bytes[i] ^ mk);
                bytes[i] = prev;
            }
            
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
