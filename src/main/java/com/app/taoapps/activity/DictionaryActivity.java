/*
 * Looks a word up through a service whose address is read from the app's config map, sending the
 * typed word as the request's "word" parameter. The answer is written into the text view through
 * ServiceTextReader. It reads the config entry with the same key as DayReadActivity, so both
 * screens call the same address.
 */
package com.app.taoapps.activity;

import android.os.Bundle;
import android.view.View;

import com.app.taoapps.FirstActivity;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityDictionaryBinding;
import com.app.taoapps.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

import http.HttpRequest;

/** Dictionary: looks a word up and shows the service's answer. The service address is an entry of the config. */
public class DictionaryActivity extends BaseActivity<ActivityDictionaryBinding> {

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
        Utils.setClipRadius(binding.linear, 10);
        // The click goes through NavClickListener with kind 5, which is how onButtonClick gets
        // reached.
        binding.button1.setOnClickListener(new com.app.taoapps.NavClickListener(5, this));
    }

    public static void onButtonClick(DictionaryActivity activity, View view) {
        // When this check is true, the tap does nothing: no loading dialog and no request.
        if (Utils.hasEmulatorInterface()) {
            return;
        }
        Utils.showLoadingDialog(activity.context);
        HttpRequest request = new HttpRequest();
        request.url = String.valueOf(FirstActivity.config.get(FirstActivity.stringDecrypt("", 72)));
        // The word is sent untrimmed and without a check, so an empty field still sends a request
        // with an empty word.
        request.addParam("word", String.valueOf(activity.binding.textInputEditText.getText()));
        // The request runs asynchronously, and the answer replaces whatever text the view showed
        // before.
        request.build().enqueue(new ServiceTextReader(activity.binding.textview));
    }
}
