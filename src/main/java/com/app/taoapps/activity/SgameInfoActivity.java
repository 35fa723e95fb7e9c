/*
 * Fetches a JSON list from a remote endpoint behind a loading dialog and shows it in a single list
 * whose item clicks go to an ActivityCallbackRouter. initActivity styles the bars and toolbar,
 * then sends the request unless Utils.hasEmulatorInterface returns true. Both callback outcomes
 * dismiss the dialog. stringDecrypt turns hex-encoded text back into strings with a chained XOR
 * keyed by a seed.
 */
package com.app.taoapps.activity;

import android.os.Bundle;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.movie.activity.ActivityCallbackRouter;
import com.app.taoapps.adapter.SgameQueryAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivitySgameQueryBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

public class SgameInfoActivity extends BaseActivity<ActivitySgameQueryBinding> {
    /** The response callback that the shared item-click dispatcher takes as its target. */
    public abstract static class AnonymousClass1 extends BodyReader {
        /**
         * The activity that created this callback, set once in the constructor.
         */
        public final SgameInfoActivity outer;

        public AnonymousClass1(SgameInfoActivity outer) {
            super(2);
            this.outer = outer;
        }

        // Hands the encoded text back unchanged.
        public static String decode(String str) {
            return str;
        }
    }


    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private String[] skin_name;

    @Override
    public void initActivity(Bundle savedInstanceState) {

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 78));
        binding.ctl.setSubtitle(stringDecrypt("", 78));
        binding.toolbar.setNavigationOnClickListener(v -> onNavigateBack(v));

        Utils.setClipRadius(binding.rv, 10);
        // A fixed cache of 999 views keeps up to that many rows from being rebound as they scroll
        // out.
        binding.rv.setItemViewCacheSize(999);

        if (!Utils.hasEmulatorInterface()) {
            // The request comes from a factory tied to a loading dialog, which the callbacks close
            // through Utils.dialog.
            var request = android.support.v4.media.RequestFactory.withLoadingDialog(context);
            request.url = stringDecrypt("", 78);
            request.execute().enqueue(new AnonymousClass1(this) {
                @Override
                public void onSuccess(Object body) {
                    // Dismissing before parsing closes the dialog even when the body turns out to
                    // be malformed.
                    Utils.dialog.dismiss();
                    try {
                        Gson gson = new Gson();
                        ArrayList<HashMap<String, Object>> list = gson.fromJson((String) body, new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        var adapter = new SgameQueryAdapter(list);
                        // Here this is the callback object, not the activity.
                        adapter.setOnItemClickListener(new ActivityCallbackRouter(12, this));
                        binding.rv.setAdapter(adapter);
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Exception err) {
                    Utils.dialog.dismiss();
                }
            });
        }

    }

    private void onNavigateBack(View view) {
        onBackPressed();
    }

    // Decodes a hex string, then undoes the chained XOR keyed by the seed.
    public static String stringDecrypt(String encoded, int seed) {
        try {
            // Two characters form one byte; input shorter than two characters makes bytes[0]
            // throw, and the method returns an empty string.
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int position = index * 2;
                int high = "".indexOf(chars[position]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[position + 1]) | high);
            }
            // With seed 78 the key is 0x4E ^ 0x6F = 0x21; the first byte is masked with 0x3a
            // rather than 3.
            byte key = (byte) (seed ^ 0x6f);
            byte current = (byte) (bytes[0] ^ 0x3a);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                // Each byte XORs the previous decoded byte, its own input byte and the key.
                current = (byte) (current ^ bytes[index] ^ key);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Gives listener classes a static route to the private back handler.
     */
    public static void onNavigateBack(SgameInfoActivity activity, View view) {
        activity.onNavigateBack(view);
    }
}
