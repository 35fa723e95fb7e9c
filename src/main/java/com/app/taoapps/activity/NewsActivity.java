/*
 * Shows one news item fetched from a remote endpoint and lets the user save its image through the
 * Aria download manager. initActivity styles the bars and toolbar and wires a toggle between two
 * content panels. Unless Utils.hasEmulatorInterface() reports true, it also sends one HTTP request
 * whose BodyReader callback fills the shared map field and the views. onOptionsItemSelected later
 * reads that same map to build the download, so saving depends on the request having succeeded
 * first. Titles, JSON keys and labels are produced at runtime by stringDecrypt or decodeText.
 */
package com.app.taoapps.activity;

import com.app.taoapps.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.movie.activity.MovieClickListener;
import com.app.taoapps.NavClickListener;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityNewsBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;
import com.arialyy.aria.core.Aria;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import http.HttpRequest;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class NewsActivity extends BaseActivity<ActivityNewsBinding> {

    /**
     * Holds the nested JSON object from the last successful response. It starts empty, is replaced
     * in onSuccess, and is read again by onOptionsItemSelected for the download URL and extend
     * field.
     */
    private HashMap<String, Object> map = new HashMap<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.titleBar(binding.toolbar);
        // Dark status-bar text and dark navigation icons are requested for every uiMode value
        // except exactly 33.
        mImmersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        mImmersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        mImmersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 13));
        binding.ctl.setSubtitle(stringDecrypt("", 13));
        binding.toolbar.setNavigationOnClickListener(new NavClickListener(10, this));
        Utils.setClipRadius(binding.linear, 10);
        // The fetch is skipped when Utils.hasEmulatorInterface() is true, which leaves the
        // layout's default content on screen and map empty.
        if (!Utils.hasEmulatorInterface()) {
            // The request shows a loading dialog, and each callback below dismisses Utils.dialog
            // as its first step.
            HttpRequest request = android.support.v4.media.RequestFactory.withLoadingDialog(context);
            request.url = stringDecrypt("", 13);
            request.execute().setCallback(new BodyReader(2) {
                @Override
                public final void onSuccess(Object response) {
                    Utils.dialog.dismiss();
                    try {
                        // Parses the body as a generic map. A null parse result is replaced by an
                        // empty map so that the next line still has a map to query.
                        map = Objects.requireNonNullElse(new Gson().fromJson(((String) response), new TypeToken<HashMap<String, Object>>(){}.getType()), new HashMap<>());
                        // Narrows to the nested object by serializing the value back to JSON and
                        // reparsing it. A missing key serializes as JSON null, which parses to
                        // null and falls back to an empty map again.
                        map = Objects.requireNonNullElse(new Gson().fromJson(new Gson().toJson(map.get(decodeText(""))), new TypeToken<HashMap<String, Object>>(){}.getType()), new HashMap<>());
                        // Two image views are filled from separate keys, each with a 300 ms
                        // cross-fade and immediate priority.
                        Glide.with(context).asDrawable().load(map.get(decodeText("")))
                                .centerCrop().priority(Priority.IMMEDIATE)
                                .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                                .into(binding.img);
                        Glide.with(context).asDrawable().load(map.get(decodeText("")))
                                .centerCrop().priority(Priority.IMMEDIATE).transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                                .into(binding.image);
                        // Animates the layout changes caused by the text updates that follow.
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        // Reads a JSON array of strings. If the key is absent the parse yields
                        // null and toArray throws; the catch below absorbs this, and the image
                        // loads already started stay in place.
                        String[] s = new Gson().<ArrayList<String>>fromJson(new Gson().toJson(map.get(decodeText(""))), new TypeToken<ArrayList<String>>() {}.getType()).toArray(new String[0]);
                        StringBuilder s1 = new StringBuilder();
                        for (String s2 : s) {
                            // The same separator follows each entry, so the joined text ends with
                            // a trailing separator.
                            s1.append(s2).append(decodeText(""));
                        }
                        binding.news.setText(s1.toString());
                        binding.name.setText(decodeText(""));
                        // These casts expect string values for these keys in the JSON.
                        binding.date.setText(((CharSequence) map.get(decodeText(""))));
                        binding.weiyu.setText(((CharSequence) map.get(decodeText(""))));
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                // Decodes an encoded string constant.
                public static String decodeText(String code) {
                    try {
                        // Each pair of input characters forms one byte, high nibble first, so an
                        // odd trailing character is ignored.
                        int len = (code.length()) / 2;
                        char[] chars = code.toCharArray();
                        byte[] bytes = new byte[len];
                        for (int i = 0; i < len; i++) {
                            bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | ("".indexOf(chars[i * 2 + 1])));
                        }
                        int tmp = 8;
                        // The first byte is XORed with 29, and each later byte is XORed with the
                        // previous decoded byte and with 8, so every output byte depends on all
                        // earlier ones. For example, raw bytes 0x41, 0x22 give 0x41^29 = 0x5C,
                        // then 0x5C^0x22^8 = 0x76.
                        byte res = (byte) (bytes[0] ^ 29);
                        bytes[0] = res;
                        for (int i = 1; i < len; i++) {
                            res = (byte) (res ^ bytes[i] ^ tmp);
                            bytes[i] = res;
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public final void onFailure(Exception e) {
                    // Only the dialog is closed: no message is shown, and the views keep their
                    // layout defaults.
                    Utils.dialog.dismiss();
                }
            });
        }
        //监听toggleButton切换
        binding.toggle.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            // Only the checked event of each button is handled, so uncheck events are ignored. b1
            // shows linear1 and hides linear2; b2 does the reverse.
            if (checkedId == R.id.b1) {
                if (isChecked) {
                    androidx.appcompat.widget.LayoutAnimator.animateNextChange(binding.getRoot());
                    binding.linear1.setVisibility(View.VISIBLE);
                    binding.linear2.setVisibility(View.GONE);
                }
            }
            if (checkedId == R.id.b2) {
                if (isChecked) {
                    androidx.appcompat.widget.LayoutAnimator.animateNextChange(binding.getRoot());
                    binding.linear1.setVisibility(View.GONE);
                    binding.linear2.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void startDownload(View view) {
        // Opens DownloadActivity; outside callers reach it through dispatchStartDownload.
        startActivity(new Intent(context, DownloadActivity.class));
    }

    // Decodes an encoded string constant.
    public static String stringDecrypt(String code, int key) {
        try {
            int len = (code.length()) / 2;
            char[] chars = code.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | ("".indexOf(chars[i * 2 + 1])));
            }
            // Every call in this class passes key 13, so tmp is 13^102 = 107. The first byte uses
            // the fixed constant 105 instead, and the chaining works as in decodeText.
            int tmp = key ^ 102;
            byte res = (byte) (bytes[0] ^ 105);
            bytes[0] = res;
            for (int i =  1; i < len; i++) {
                res = (byte) (res ^ bytes[i] ^ tmp);
                bytes[i] = res;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Entry points used by the click listener classes.
    public static void handleBackClick(NewsActivity activity, View view) {
        activity.goBack(view);
    }

    /**
     * Static forwarders let code outside this class invoke the private handlers, given an explicit
     * activity instance.
     */
    public static void dispatchStartDownload(NewsActivity activity, View view) {
        activity.startDownload(view);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds one always-visible menu entry with item id 0, which is the id onOptionsItemSelected
        // checks for.
        menu.add(0, 0, 0, stringDecrypt("", 13)).setIcon(R.drawable.ic_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            // The download URL and extend field come from map, so this action relies on onSuccess
            // having filled map earlier.
            Aria.download(context)
                    .load(String.valueOf(map.get(stringDecrypt("", 13))))
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setExtendField(String.valueOf(map.get(stringDecrypt("", 13))))
                    .setFilePath(FileUtils.getExternalStoragePath()
                            + stringDecrypt("", 13)
                            + getString(R.string.app_name)
                            + stringDecrypt("", 13)
                            + new SimpleDateFormat(stringDecrypt("", 13)).format(new Date())
                            + stringDecrypt("", 13)).create();
            // A long Snackbar confirms the queued download; its action is a MovieClickListener
            // built with code 19 and this activity.
            Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 13), Snackbar.LENGTH_LONG);
            snackbar.setAction(stringDecrypt("", 13), new MovieClickListener(19, this));
            snackbar.show();
        }
        // Every item, including id 0, is also passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
