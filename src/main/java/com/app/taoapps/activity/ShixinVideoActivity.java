/*
 * Shows a list of video entries from FirstActivity.shixinVideo1 in a RecyclerView under a
 * collapsing toolbar, and opens ShixinVideoListActivity for a tapped entry with three string
 * extras copied from that entry's map. initActivity styles the system bars, closes the screen when
 * an expected file under the app files directory is absent, then wires the toolbar, adapter and
 * click listeners. Every text and key passes through stringDecrypt, which turns a hex-style
 * encoded string into plain text.
 */
package com.app.taoapps.activity;

import com.app.taoapps.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.FirstActivity;
import com.app.taoapps.MainActivity;
import com.app.taoapps.adapter.ShixinVideoAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ActivityShixinVideoBinding;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class ShixinVideoActivity extends BaseActivity<ActivityShixinVideoBinding> {

    /**
     * Holds the same list object that FirstActivity.shixinVideo1 referred to when this activity
     * was constructed; a later reassignment of that static field is not seen here.
     */
    public ArrayList<HashMap<String, Object>> shixinVideo = FirstActivity.shixinVideo1;

    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /**
     * The static forwarders let the lambdas in initActivity reach the private click handlers.
     */
    public static void onNavigationClick(ShixinVideoActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void openVideoList(ShixinVideoActivity activity, View view, HashMap map, int position) {
        activity.onVideoItemClick(view, map, position);
    }

    @Override
    public void initActivity(Bundle bundle) {
        // Dark status-bar font and dark navigation icons are chosen whenever uiMode is anything
        // other than exactly 33.
        com.gyf.immersionbar.ImmersionBar
                .with(this)
                .transparentStatusBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        // The path joins the files directory, a decoded segment and the value MainActivity.task
        // holds under a decoded key; finish() is called when that path is not a regular file.
        if (!FileUtils.isRegularFile(
                context.getFilesDir() + stringDecrypt("", 121) + MainActivity.task.get(stringDecrypt("", 121))
        )) {
            finish();
        }
        // 设置标题或副标题
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 121));
        binding.ctl.setSubtitle(stringDecrypt("", 121));
        // 为Toolbar设置导航点击监听器
        binding.toolbar.setNavigationOnClickListener(view -> onNavigationClick(this, view));
        Utils.setClipRadius(binding.rv, 10);
        // Caches up to 999 off-screen item views, so they are not rebound while scrolling.
        binding.rv.setItemViewCacheSize(999);
        // 为RecyclerView中的项目动画提供支持
        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
        // 初始化适配器
        BaseAdapter adapter = new ShixinVideoAdapter(shixinVideo);
        // 设置条目点击监听器
        adapter.setOnItemClickListener((view, position, item) -> openVideoList(this, view, (HashMap) item, position));
        binding.rv.setAdapter(adapter);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onVideoItemClick(View view, HashMap map, int position) {
        Intent intent = new Intent(context, ShixinVideoListActivity.class);
        // String.valueOf turns a missing map value into the text "null" instead of passing null
        // on.
        intent.putExtra(stringDecrypt("", 121), String.valueOf(map.get(stringDecrypt("", 121))));
        intent.putExtra(stringDecrypt("", 121), String.valueOf(map.get(stringDecrypt("", 121))));
        intent.putExtra(stringDecrypt("", 121), String.valueOf(map.get(stringDecrypt("", 121))));
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the id that onOptionsItemSelected checks for.
        menu.add(0, 0, 0, stringDecrypt("", 121)).setIcon(R.drawable.ic_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == 0) {
            Toast.makeText(context, stringDecrypt("", 121), Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public static String stringDecrypt(String strings, int key) {
        try {
            // Each pair of characters becomes one byte: the first character's position in the
            // lookup alphabet is the high nibble and the second's is the low nibble; an odd
            // trailing character is ignored.
            int len = strings.length() / 2;
            char[] chars = strings.toCharArray();
            byte[] result = new byte[len];

            for (int i = 0; i < len; i++) {
                int index = i * 2;
                result[i] = (byte) (
                        "".indexOf(chars[index]) << 4 | "".indexOf(chars[index + 1])
                );
            }

            // With key 121, the chain key is 121 ^ 1 = 120.
            byte tempKey = (byte) (key ^ 1);

            // Input shorter than two characters gives an empty array, so this access throws and
            // the method returns an empty string.
            result[0] = (byte) (result[0] ^ 0b1001110);

            for (int j = 1; j < len; j++) {
                // Each byte is unmasked with the chain key and the previous byte, which has
                // already been decoded, so bytes must be processed from left to right.
                result[j] = (byte) (result[j] ^ tempKey ^ result[j - 1]);
            }

            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
