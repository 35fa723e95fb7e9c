/*
 * Shows a task screen whose name, content text and image come from FirstActivity.config, with the
 * FirstActivity.task list rendered by a TaskAdapter. A search field is checked against a config
 * value: on a match a file under the app's files directory is cleared and the screen closes,
 * otherwise a toast is shown. Private handlers are exposed through static call methods for
 * listener classes, and strings are decoded by stringDecrypt, which uses the same chained XOR
 * scheme as SniffActivity but with its own constants.
 */
package com.app.taoapps;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.app.music.adapter.ClickRouter;
import com.app.taoapps.adapter.TaskAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ActivityTaskBinding;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

public class TaskActivity extends BaseActivity<ActivityTaskBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // One bar color tints the app bar, the drawer and the status bar, so all three match.
        Integer color = BaseActivity.getBarColor(context);
        binding.appBarLayout.setBackgroundColor(getResources().getColor(color, context.getTheme()));
        binding.drawer.setBackgroundColor(getResources().getColor(color, context.getTheme()));

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor(color);
        immersionBar.navigationBarColor(R.color.bar_text_color_dark);
        immersionBar.statusBarDarkFont(false);
        // Dark navigation icons unless uiMode equals night-yes with normal type (0x21), the same
        // check SniffActivity uses.
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
        // The window pans instead of resizing when the keyboard opens, so the layout keeps its
        // size while the search field has focus.
        immersionBar.keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        immersionBar.init();
        binding.back.setOnClickListener(new NavClickListener(2,this));
        // cardOne gets 18 on its first two corner values and 0 on the last two; cardTwo gets 24 on
        // all four.
        Utils.setCardCorners(context, binding.cardOne, 18, 18, 0, 0);
        Utils.setCardCorners(context, binding.cardTwo, 24, 24, 24, 24);
        initData();
    }

    private void initData() {
        // String.valueOf turns a missing config entry into the text "null" instead of throwing.
        binding.name.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 0x5a))));
        binding.content.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 0x5a))));
        // Integer.MIN_VALUE is Glide's original-size marker, so the image loads unscaled at
        // immediate priority with a 300 ms cross-fade.
        androidx.constraintlayout.core.motion.key.FadeInLoads.withCrossFade(300, true,
                Glide.with(context).load(String.valueOf(FirstActivity.config.get(stringDecrypt("", 0x5a)))).fitCenter().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE))
                .into(binding.img);
        binding.button.setOnClickListener(new ClickRouter(4, this));

        RecyclerView.ItemAnimator itemAnimator = new SlideInUpAnimator();
        itemAnimator.setAddDuration(200);
        binding.rv.setItemAnimator(itemAnimator);
        // A cache of 9999 views keeps bound rows instead of rebinding them while scrolling,
        // trading memory for smooth scrolling on long lists.
        binding.rv.setItemViewCacheSize(9999);
        // The adapter is built directly on FirstActivity.task; item clicks go to noOp and do
        // nothing.
        BaseAdapter taskAdapter = new TaskAdapter(FirstActivity.task);
        taskAdapter.setOnItemClickListener((v, position, item) -> callNoOp(v, (HashMap) item, position));
        binding.rv.setAdapter(taskAdapter);
        binding.button1.setOnClickListener(v -> callHandleSearch(this, v));
    }

    private void handleBack(View v) {
        onBackPressed();
    }

    /**
     * Both the URI and the intent action come from decoded strings; a bad URI or no matching
     * activity is caught and logged.
     */
    private void handleOpenConfig(View v) {
        try {
            Uri uri = Uri.parse(String.valueOf(FirstActivity.config.get(stringDecrypt("", 0x5a))));
            Intent intent = new Intent();
            intent.setAction(stringDecrypt("", 0x5a));
            intent.setData(uri);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void noOp(View v, HashMap map, int position) {}

    private void handleSearch(View v) {
        // Empty input only shows a toast and leaves the screen open.
        if (TextUtils.isEmpty(binding.searchEdit.getText())) {
            Toast.makeText(context, stringDecrypt("", 0x5a), Toast.LENGTH_SHORT).show();
        } else {
            // The text must equal the config value exactly, including case and spacing. On a
            // match, the file at getFilesDir() plus a separator plus a config value is cleared, a
            // toast is shown and the activity finishes.
            if (String.valueOf(binding.searchEdit.getText()).equals(String.valueOf(FirstActivity.config.get(stringDecrypt("", 0x5a))))) {
                FileUtils.clearFile(getFilesDir() + stringDecrypt("", 0x5a) + FirstActivity.config.get(stringDecrypt("", 0x5a)));
                Toast.makeText(context, stringDecrypt("", 0x5a), Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(context, stringDecrypt("", 0x5a), Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Static entry points used by the listener classes
    public static void callHandleSearch(TaskActivity activity, View view) {
        activity.handleSearch(view);
    }

    public static void callHandleBack(TaskActivity activity, View view) {
        activity.handleBack(view);
    }

    public static void callNoOp(View view, HashMap map, int position) {
        noOp(view, map, position);
    }

    public static void callHandleOpenConfig(TaskActivity activity, View view) {
        activity.handleOpenConfig(view);
    }

    /**
     * Decodes character pairs into bytes by lookup-string index, XORs the first byte with 0x47,
     * then XORs each later byte with the decoded byte before it and key ^ 7; for key 0x5a that is
     * 0x5d. Errors are logged and give an empty string.
     */
    public static String stringDecrypt(String enc, int key) {
        try {
            int len = enc.length() / 2;
            char[] chars = enc.toCharArray();
            byte[] data = new byte[len];

            for (int i = 0; i < len; i++) {
                int hi = "".indexOf(chars[i * 2]);
                int lo = "".indexOf(chars[i * 2 + 1]);
                data[i] = (byte) ((hi << 4) | lo);
            }

            byte k = (byte) (key ^ 7);
            data[0] ^= (byte) 0x47;

            for (int i = 1; i < len; i++) {
                data[i] = (byte) (data[i] ^ data[i - 1] ^ k);
            }

            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
