/*
 * Sends the text in the input field to a remote service and shows the reply, or the error's
 * message, in the text view. The request URL is read from FirstActivity.config under a key
 * produced by FirstActivity.stringDecrypt. A loading dialog opens before the request, and
 * ServiceTextReader dismisses Utils.dialog on success and on error alike.
 */
package com.app.taoapps.activity;

import android.os.Bundle;
import android.view.View;

import com.app.taoapps.FirstActivity;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityRelationBinding;
import com.app.taoapps.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

import http.HttpRequest;

/** Relation calculator: asks the service what a chain of family relations is called. The service address is an entry of the config. */
public class RelationActivity extends BaseActivity<ActivityRelationBinding> {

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
        binding.button1.setOnClickListener(new com.app.taoapps.NavigationClickListener(20, this));
    }

    public static void onButtonClick(RelationActivity activity, View view) {
        // When the emulator check is true, the click does nothing: no dialog opens and no request
        // is sent.
        if (Utils.hasEmulatorInterface()) {
            return;
        }
        Utils.showLoadingDialog(activity.context);
        HttpRequest request = new HttpRequest();
        // String.valueOf turns a missing config entry into the text "null" rather than throwing.
        request.url = String.valueOf(FirstActivity.config.get(FirstActivity.stringDecrypt("", 72)));
        request.addParam("text", String.valueOf(activity.binding.textInputEditText.getText()));
        // The reply goes to ServiceTextReader, which closes the dialog and writes into textview.
        request.build().enqueue(new ServiceTextReader(activity.binding.textview));
    }
}
