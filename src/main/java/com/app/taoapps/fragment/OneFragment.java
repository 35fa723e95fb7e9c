/*
 * Home screen fragment that fills its header texts, a banner carousel and a grid of tool entries
 * from static fields of FirstActivity, and wires three cards to sharing, theme choice and app
 * search. onInitView sets texts, card corners and bar colors; lazyLoad builds the banner items and
 * the tools adapter, whose clicks go to openListItem. openListItem uses the item's type value to
 * choose between opening BrowserActivity, firing an implicit intent on a parsed Uri, or opening
 * DebugActivity. The theme dialog stores the chosen title and index in shared preferences, then
 * restarts or recreates the activity. Keys and texts come from stringDecrypt.
 */
package com.app.taoapps.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.BrowserActivity;
import com.app.taoapps.FirstActivity;
import com.app.taoapps.MainActivity;
import com.app.taoapps.SearchAppActivity;
import com.app.taoapps.activity.DebugActivity;
import com.app.taoapps.adapter.BannerAdapter;
import com.app.taoapps.adapter.HomeToolsAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentOneBinding;
import com.app.taoapps.utils.Utils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import com.app.taoapps.utils.BannerItem;

public class OneFragment extends BaseFragment<FragmentOneBinding> {

    @Override
    public void lazyLoad() {
        // Any exception while reading the static data stops the remaining steps and is only
        // printed, leaving the views partly filled.
        try {
            ArrayList<BannerItem> bannerData = new ArrayList<>();
            // Each banner entry is a map read by four keys; the type falls back to a default
            // through getOrDefault.
            for (int i = 0; i < FirstActivity.banner.size(); i++) {
                BannerItem bannerItem = new BannerItem();
                // String.valueOf turns a missing key into the text "null" instead of failing.
                bannerItem.imageUrl = String.valueOf(FirstActivity.banner.get(i).get(stringDecrypt("", 86)));
                bannerItem.title = String.valueOf(FirstActivity.banner.get(i).get(stringDecrypt("", 86)));
                bannerItem.url = String.valueOf(FirstActivity.banner.get(i).get(stringDecrypt("", 86)));
                bannerItem.type = String.valueOf(FirstActivity.banner.get(i).getOrDefault(stringDecrypt("", 86), stringDecrypt("", 86)));
                bannerData.add(bannerItem);
                // Runs on every iteration, so the banner is rebuilt from the items gathered so
                // far; an empty banner list leaves it unconfigured.
                binding.banner
                        .setAdapter(new BannerAdapter())
                        .setLifecycleRegistry(getLifecycle())
                        .create(bannerData);
            }
            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
            BaseAdapter homeAdapter = new HomeToolsAdapter(FirstActivity.homeTools);
            // The clicked item is cast to a map, so homeTools entries must be HashMap<String,
            // Object>.
            homeAdapter.setOnItemClickListener((view, position, item) -> openListItem(view, (HashMap<String, Object>) item, position));
            binding.rv.setAdapter(homeAdapter);
            binding.gdtz.setContent(String.valueOf(FirstActivity.config.get(stringDecrypt("", 86))));
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    private void openListItem(View view, HashMap<String, Object> item, int position) {
        // Items without a type entry fall back to a default value, which then selects a branch
        // below.
        String type = String.valueOf(item.getOrDefault(stringDecrypt("", 86), stringDecrypt("", 86)));
        if (stringDecrypt("", 86).equals(type)) {
            Intent intent = new Intent(view.getContext(), BrowserActivity.class);
            intent.putExtra(stringDecrypt("", 86), String.valueOf(item.get(stringDecrypt("", 86))));
            startActivity(intent);
        } else if (stringDecrypt("", 86).equals(type)) {
            Intent intent = new Intent();
            Uri uri = Uri.parse(String.valueOf(item.get(stringDecrypt("", 86))));
            intent.setAction(stringDecrypt("", 86));
            intent.setData(uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) { // no app opens this link
                e.printStackTrace();
            }
        } else {
            // Any other type opens DebugActivity with a message built by concatenation, which
            // shows "null" when the key is missing.
            Intent toDebugActivity = new Intent(view.getContext(), DebugActivity.class);
            toDebugActivity.putExtra(stringDecrypt("", 86), stringDecrypt("", 86) + item.get(stringDecrypt("", 86)));
            startActivity(toDebugActivity);
        }
    }

    public static void share(OneFragment fragment, View view) {
        fragment.shareApp(view);
    }

    /**
     * Builds a send intent with text from config and a MIME type, then wraps it in a system
     * chooser.
     */
    private void shareApp(View view) {
        Intent share = new Intent();
        share.setAction(stringDecrypt("", 86));
        share.putExtra(stringDecrypt("", 86), String.valueOf(FirstActivity.config.get(stringDecrypt("", 86))));
        share.setType(stringDecrypt("", 86));
        startActivity(Intent.createChooser(share, stringDecrypt("", 86)));
    }

    /**
     * The list shows BaseActivity.themeTitle(), preselecting the index stored in preferences, or 0
     * when none is stored.
     */
    private void showThemeChooser(final FragmentActivity activity, View view) {
        final CharSequence[] themes = BaseActivity.themeTitle();
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(context)
                .setPositiveButton(stringDecrypt("", 86), (dialog, which) -> {
                    int checkedItemPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                    // -1 means no row is checked, and in that case the dialog closes without
                    // changing anything.
                    if (checkedItemPosition != -1) {
                        // Title and index go to the same private preferences file through two
                        // separate asynchronous apply calls.
                        activity.getSharedPreferences(stringDecrypt("", 86), 0).edit()
                                .putString(stringDecrypt("", 86), String.valueOf(themes[checkedItemPosition])).apply();
                        activity.getSharedPreferences(stringDecrypt("", 86), 0).edit()
                                .putInt(stringDecrypt("", 86), checkedItemPosition).apply();
                        // Below API 31, for an app uid, it tries to finish and restart
                        // MainActivity with a fade; any Throwable falls through to recreate.
                        if (Build.VERSION.SDK_INT < 31 && android.os.Process.isApplicationUid(android.os.Process.myUid())) {
                            try {
                                Bundle state = new Bundle();
                                onSaveInstanceState(state);
                                activity.finish();
                                startActivity(new Intent(context, MainActivity.class), state);
                                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                return;
                            } catch (Throwable th) {
                                // Fall back to recreating the activity below
                            }
                        }
                        // Reached on API 31 and above, for a non-app uid, or when the restart
                        // above throws.
                        activity.recreate();
                    }
                })
                .setNegativeButton(stringDecrypt("", 86), null)
                .setSingleChoiceItems(themes,
                        activity.getSharedPreferences(stringDecrypt("", 86), 0).getInt(stringDecrypt("", 86), 0),
                        null).create();
        alertDialog.setTitle(stringDecrypt("", 86));
        alertDialog.show();
    }

    private void openSearchActivity(View view) {
        startActivity(new Intent(context, SearchAppActivity.class));
    }

    /**
     * Same algorithm as the stringDecrypt in MusicTwoFragment with other constants: the first byte
     * is XORed with 0x4C and the chaining mask is key ^ 0x43; for key 86 (0x56) the mask is 0x15.
     */
    public static String stringDecrypt(String encryptedString, int key) {
        try {
            int length = encryptedString.length() / 2;
            char[] charArray = encryptedString.toCharArray();
            byte[] bytes = new byte[length];
            byte b = (byte) (key ^ 0x43);
            for (int i = 0; i < length; i++) {
                int j = i * 2;
                bytes[i] = (byte) ("".indexOf(charArray[j]) << 4 | "".indexOf(charArray[j + 1]));
            }
            byte k = (byte) (bytes[0] ^ 0x4C);
            bytes[0] = k;
            for (int i = 1; i < length; i++) {
                k = (byte) (k ^ bytes[i] ^ b);
                bytes[i] = k;
            }
            return new String(bytes, "");
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        return "";
    }

    @Override
    public void onInitView(Bundle bundle, FragmentOneBinding binding, FragmentActivity activity) {
        // Header texts come from the static config map; a missing key shows as "null".
        binding.title.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 86))));
        binding.subtitle.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 86))));
        binding.text.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 86))));
        Utils.setCardCorners(context, binding.cardOne, 12, 12, 0, 0);
        Utils.setCardCorners(context, binding.cardTwo, 24, 24, 24, 24);
        // The returned value is used as a color resource id and resolved against the current theme
        // for both the app bar and the drawer.
        Integer color = BaseActivity.getBarColor(context);
        binding.appBarLayout.setBackgroundColor(getResources().getColor(color, context.getTheme()));
        binding.drawer.setBackgroundColor(getResources().getColor(color, context.getTheme()));
        // Each card opens its action through the activity passed in here.
        binding.iconCard.setOnClickListener(view -> shareApp(view));
        binding.searchCard1.setOnClickListener(view -> showThemeChooser(activity, view));
        binding.searchCard.setOnClickListener(view -> openSearchActivity(view));
    }
}
