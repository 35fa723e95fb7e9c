/*
 * Translates the typed text through a remote service and lets the user copy the result.
 * onTranslateClick sends the text as the "text" parameter to the URL stored in
 * FirstActivity.config and hands the reply to ServiceTextReader, which closes the loading dialog
 * and fills the text view. onViewClicked copies whatever that text view holds to the clipboard,
 * and onViewClick leaves the screen.
 */
package com.app.taoapps.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.app.music.adapter.ClickRouter;
import com.app.taoapps.ClickDispatcher;
import com.app.taoapps.FirstActivity;
import com.app.taoapps.ListenerDispatcher;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityTranslationBinding;
import com.app.taoapps.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

import http.HttpRequest;

/** Translation: sends the text to the service named by an entry of the config. */
public class TranslationActivity extends BaseActivity<ActivityTranslationBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new ClickRouter(28, this));
        Utils.setClipRadius(binding.linear, 10);
        binding.button1.setOnClickListener(new ListenerDispatcher(24, this));
        binding.copy.setOnClickListener(new ClickDispatcher(23, this));
    }

    public static void onTranslateClick(TranslationActivity activity, View view) {
        // Empty input or a true emulator check ends the click before the dialog is shown, so no
        // dialog is left open without a request to close it.
        if (TextUtils.isEmpty(activity.binding.textInputEditText.getText()) || Utils.hasEmulatorInterface()) {
            return;
        }
        Utils.showLoadingDialog(activity.context);
        HttpRequest request = new HttpRequest();
        // This is the same config lookup, with the same arguments, that RelationActivity makes for
        // its URL.
        request.url = String.valueOf(FirstActivity.config.get(FirstActivity.stringDecrypt("", 72)));
        request.addParam("text", String.valueOf(activity.binding.textInputEditText.getText()));
        request.build().enqueue(new ServiceTextReader(activity.binding.textview));
    }

    /** Copies the translation. */
    public static void onViewClicked(TranslationActivity activity, View view) {
        // Copies the text view as it stands, which is the error message if the last request
        // failed.
        ClipboardManager manager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("translation", activity.binding.textview.getText()));
        // The copy button's own label serves as the confirmation text.
        Toast.makeText(activity.context, activity.binding.copy.getText(), Toast.LENGTH_SHORT).show();
    }

    public static void onViewClick(TranslationActivity activity, View view) {
        // Leaves the screen the same way the system back action does.
        activity.onBackPressed();
    }
}
