/*
 * Lists the installed apps on a screen with a collapsing title. Apps are read on a background
 * thread, sorted, then added to the adapter one by one on the UI thread, with the subtitle showing
 * the total. Static handlers open an app's settings page, launch it or ask the system to remove
 * it, and each builds its intent from the app's package name.
 */
package com.app.taoapps.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.app.taoapps.NavigationClickListener;
import com.app.taoapps.R;
import com.app.taoapps.adapter.AppManagerAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityAppManagerBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import model.AppInfo;

/** The installed apps, sorted by name: a click opens an app's settings, a long click removes it. */
public class AppManagerActivity extends BaseActivity<ActivityAppManagerBinding> {
    private final ArrayList<AppInfo> appList = new ArrayList<>();
    private AppManagerAdapter adapter;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(getString(R.string.h11_app_manager));
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(4, this));
        adapter = new AppManagerAdapter(appList);
        adapter.setOnItemClickListener(new androidx.core.view.inputmethod.SharedHandler(5, this));
        adapter.setOnLongItemClickListener(new androidx.core.view.inputmethod.SharedHandler(6, new AppManagerActivity$2(this)));
        binding.rv.setAdapter(adapter);
        // Reading labels and icons of every package is slow, so it runs off the UI thread.
        new Thread(this::loadApps).start();
    }

    private void loadApps() {
        PackageManager pm = getPackageManager();
        // Flag 0 asks for the basic package info only; applicationInfo supplies the name, icon and
        // package name.
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        ArrayList<AppInfo> apps = new ArrayList<>();
        for (PackageInfo info : packages) {
            AppInfo app = new AppInfo();
            app.applicationInfo = info.applicationInfo;
            app.name = String.valueOf(info.applicationInfo.loadLabel(pm));
            app.icon = info.applicationInfo.loadIcon(pm);
            app.versionName = info.versionName;
            apps.add(app);
        }
        // Sorted before any item reaches the adapter, so the list shows in its final order.
        apps.sort(new KeyComparator(0));
        // Adapter and view changes must run on the UI thread, so every add is posted there in one
        // block.
        runOnUiThread(() -> {
            for (AppInfo app : apps) {
                // Each call passes the total, so the subtitle already reads, for 40 apps, 40 after
                // the first add.
                onTaskResult(this, String.valueOf(apps.size()), app);
            }
        });
    }

    /** Adds one loaded app to the list and shows the count in the subtitle. */
    public static void onTaskResult(AppManagerActivity activity, String text, AppInfo app) {
        activity.adapter.addData(app);
        activity.binding.ctl.setSubtitle(text);
    }

    public static int compareApps(AppInfo first, AppInfo second) {
        // Ignores case, so apple sorts before Banana; a null name is compared as the text null.
        return String.valueOf(first.name).compareToIgnoreCase(String.valueOf(second.name));
    }

    public static void onButtonClick(AppManagerActivity activity, View view) {
        activity.onBackPressed();
    }

    /** Opens the system settings page of the app. */
    public static void handleItemClick(AppManagerActivity activity, View view, AppInfo app, int position) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + app.applicationInfo.packageName)));
    }

    /** Starts the app, if it has a launcher screen. */
    public static void onAppItemClick(AppManagerActivity activity, View view, AppInfo app, int position) {
        // Apps without a launcher screen give no intent and are not started.
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(app.applicationInfo.packageName);
        if (launch != null) {
            activity.startActivity(launch);
        }
    }

    /** Asks the system to remove the app. */
    public static void handleItemSelect(AppManagerActivity activity, AppInfo app, int position) {
        activity.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + app.applicationInfo.packageName)));
    }
}
