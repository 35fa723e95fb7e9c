/*
 * Generates a batch of random integers between two user-entered bounds and shows them in a
 * two-column staggered grid, where tapping an entry copies it to the clipboard. The first button
 * validates both fields, then fills listmap with one single-key map per number and attaches a new
 * adapter over it. The second button empties the fields and the list. listmap is shared by both
 * paths and by every adapter built over it. The static helpers take the activity as an argument
 * and reach its binding and fields directly.
 */
package com.app.taoapps.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.adapter.AbbreviationAdapter;
import com.app.taoapps.adapter.IptvAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ActivityRandomBinding;
import com.app.taoapps.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class RandomActivity extends BaseActivity<ActivityRandomBinding> {

    /**
     * Backing list for the grid: one map per generated number, each holding the number as a
     * String. Because the list is final and reused, any adapter built over it sees later clears.
     */
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Scratch reference that the generate handler reassigns for every number.
     */
    private HashMap<String, Object> map = new HashMap<>();

    /**
     * Turns pairs of characters into bytes, using the positions of the two characters in s as the
     * high and low four bits, then reverses a running XOR. The first byte is XORed with 9. Each
     * later byte is XORed with the already-restored byte before it and with the key hexKeyStr ^
     * 0x44. For the 39 used here the key is 0x63, so raw bytes 0x10, 0x20 give 0x19, then 0x19 ^
     * 0x20 ^ 0x63 = 0x5A. Any exception is printed and the initial value of s is returned.
     */
    public static String stringDecrypt(String encoded, int hexKeyStr) {
        String s = "";
        try {
            // An odd-length input drops its last character, and a shorter-than-two input leaves
            // the array empty, so bytes[0] below throws into the catch.
            int len = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[len];
            for (int m = 0; m < len; m++) {
                int k = m * 2;
                int high = s.indexOf(chars[k]);
                int low = s.indexOf(chars[k + 1]);

                bytes[m] = (byte) ((high << 4) | low);
            }
            byte key = (byte) (hexKeyStr ^ 0x44);
            int initVector = 9;
            bytes[0] = (byte) (bytes[0] ^ initVector);
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ key);
            }
            s = new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 初始化沉浸式状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // Dark status-bar text and navigation icons are used unless uiMode is exactly 33, which is
        // night mode combined with the normal UI type.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        // 设置折叠标题和副标题
        binding.ctl.setTitle(stringDecrypt("", 39));
        binding.ctl.setSubtitle(stringDecrypt("", 39));
        // 设置工具栏导航点击事件
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // 设置线性布局的裁剪半径
        Utils.setClipRadius(binding.linear, 10);
        // 设置RecyclerView缓存数量
        binding.rv.setItemViewCacheSize(9999);
        // 设置滑动条的标签格式化器
        binding.seekbar1.setLabelFormatter(value -> String.valueOf((int) value));
        // 监听输入框1的文本变化
        binding.textInputEditText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing clears any error left on this field by the last validation.
                binding.textInputLayout1.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // 监听输入框2的文本变化
        binding.textInputEditText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.textInputLayout2.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // 设置按钮1的点击事件监听器
        binding.button1.setOnClickListener(view -> {
            // 检查编辑框1是否为空
            if (TextUtils.isEmpty(binding.textInputEditText1.getText())) {
                // 设置错误信息
                binding.textInputLayout1.setError(stringDecrypt("", 39));
                // 启用错误提示
                binding.textInputLayout1.setErrorEnabled(true);
            } else if (TextUtils.isEmpty(binding.textInputEditText2.getText())) {
                // 设置错误信息
                binding.textInputLayout2.setError(stringDecrypt("", 39));
                // 启用错误提示
                binding.textInputLayout2.setErrorEnabled(true);
            } else if (Double.parseDouble(String.valueOf(binding.textInputEditText1.getText())) > Double.parseDouble(String.valueOf(binding.textInputEditText2.getText()))) {
                // 设置错误信息
                binding.textInputLayout2.setError(stringDecrypt("", 39));
                // 启用错误提示
                binding.textInputLayout2.setErrorEnabled(true);
            } else {
                // This branch is reached only when both fields are non-empty and the lower bound
                // does not exceed the upper one, compared as doubles. The values are parsed below
                // with Integer.parseInt, so an entry such as 2.5 passes that check but throws
                // here. The catch then leaves listmap cleared while the old adapter stays
                // attached.
                try {
                    // 清空映射和列表数据
                    map.clear();
                    listmap.clear();
                    // 创建随机数数组
                    String[] random = new String[(int) binding.seekbar1.getValue()];
                    // The loop runs once per unit of the slider value truncated to int, matching
                    // the array length; a value of 0 gives an empty grid.
                    for (int i = 0; i < (Integer.parseInt(String.valueOf((int) binding.seekbar1.getValue()))); i++) {
                        int max = Integer.parseInt(String.valueOf(binding.textInputEditText2.getText()));
                        // nextDouble() lies in [0,1), so scaling by max - min + 1 and truncating
                        // gives 0 to max - min, and adding min lands in [min, max]. For min 3 and
                        // max 7 the span is 5, and a draw of 0.5 gives (long) 2.5 = 2, so the
                        // result is 5. The span is computed in long so extreme int bounds do not
                        // overflow.
                        int min = Integer.parseInt(String.valueOf(binding.textInputEditText1.getText()));
                        // 生成 [min, max] 区间内的随机数
                        random[i] = String.valueOf((long) (new Random().nextDouble() * ((long) max - min + 1)) + min);
                    }
                    // Each number gets a fresh map, so list entries never share one object. They
                    // all use the same key that the click handler reads back.
                    for (String s : random) {
                        // 创建映射对象
                        map = new HashMap<>();
                        // 添加随机数据
                        map.put(stringDecrypt("", 39), s);
                        // 将映射对象添加到列表中
                        listmap.add(map);
                    }
                    // 设置延迟动画过渡
                    TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                    // 显示RecyclerView
                    binding.rv.setVisibility(View.VISIBLE);
                    // 设置瀑布流布局管理器
                    binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                    // 创建适配器
                    BaseAdapter adapter = new AbbreviationAdapter(listmap);
                    // 设置项点击监听器
                    adapter.setOnItemClickListener((v, position, data) -> {
                        // Tapping an item copies the number stored in that item's map to the
                        // primary clipboard and shows a short toast.
                        ClipboardManager manager = (ClipboardManager) view.getContext().getSystemService(stringDecrypt("", 39));
                        ClipData clip = ClipData.newPlainText(stringDecrypt("", 39), (CharSequence) ((HashMap) data).get(stringDecrypt("", 39)));
                        manager.setPrimaryClip(clip);
                        Toast.makeText(context, stringDecrypt("", 39), Toast.LENGTH_SHORT).show();
                    });
                    // 设置适配器
                    binding.rv.setAdapter(adapter);
                } catch (NumberFormatException e) {
                    e.printStackTrace(); // 打印异常信息
                }
            }
        });
        // 设置按钮2的点击事件监听器
        binding.button2.setOnClickListener(view -> clearInputs(this, view));
    }

    /**
     * Animates the next layout change of the root, empties both fields and listmap, then attaches
     * an IptvAdapter over the empty list so the grid shows nothing. The view argument is not read.
     */
    public static void clearInputs(RandomActivity activity, View view) {
            // 隐藏软件盘
            androidx.appcompat.widget.LayoutAnimator.animateNextChange(activity.binding.getRoot());
            // 清除输入框1和输入框2的内容
            activity.binding.textInputEditText1.setText("");
            activity.binding.textInputEditText2.setText("");
            // 清空列表数据
            activity.listmap.clear();
            // 设置适配器
            activity.binding.rv.setAdapter(new IptvAdapter(activity.listmap));
    }

    /**
     * Does the same copy and toast as the item listener in initActivity, reading the number from
     * data. view supplies the clipboard service; v and position are not read.
     */
    public static void copyItem(RandomActivity activity, View view, View v, HashMap data, int position) {
        ClipboardManager manager = (ClipboardManager) view.getContext().getSystemService(stringDecrypt("", 39));
        manager.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 39), (CharSequence) data.get(stringDecrypt("", 39))));
        Toast.makeText(activity.context, stringDecrypt("", 39), Toast.LENGTH_SHORT).show();
    }

    public static void goBack(RandomActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * Runs button1's generate handler, including its validation, exactly as a tap would.
     */
    public static void calculate(RandomActivity activity, View view) {
        activity.binding.button1.callOnClick();
    }
}
