/*
 * Screen that applies the app's bar color to its app bar, drawer and status bar, sets up system
 * bar styling through ImmersionBar, rounds the corners of two cards, and wires the back button to
 * the normal back action.
 */
package com.app.taoapps;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityAaaBinding;
import com.app.taoapps.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

public class AaaActivity extends BaseActivity<ActivityAaaBinding> {

    private void initData(){

    }

    private void goBack(View view) {
        onBackPressed();
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {

        // getBarColor gives a color resource ID, not a color value, which is why it goes through
        // getColor for the views and straight to ImmersionBar's statusBarColor.
        Integer colorTheme = BaseActivity.getBarColor(context);

        binding.appBarLayout.setBackgroundColor(getResources().getColor(colorTheme, context.getTheme()));
        binding.drawer.setBackgroundColor(getResources().getColor(colorTheme, context.getTheme()));

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor(colorTheme);
        immersionBar.navigationBarColor(R.color.colorWhite);
        immersionBar.statusBarDarkFont(false);
        // The whole uiMode is compared, so dark navigation icons are off only when it equals
        // night-yes plus normal type exactly. For example, 0x20 | 0x01 = 0x21 gives false, while
        // night mode with any other UI type gives true.
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode
                != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
        immersionBar.init();

        // The click goes through the static onBackClick to goBack, which calls onBackPressed.
        binding.back.setOnClickListener(view -> onBackClick(this, view));

        Utils.setCardCorners(context, binding.cardOne, 18, 18, 0, 0);
        Utils.setCardCorners(context, binding.cardTwo, 24, 24, 24, 24);

        initData();
    }

    public static void onBackClick(AaaActivity instance, View view) {
        instance.goBack(view);
    }
}
