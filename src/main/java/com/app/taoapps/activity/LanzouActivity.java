/*
 * Shows one tab per saved entry, each backed by an AppListFragment in a ViewPager2, and lets the
 * user add entries through a two-field dialog or delete one by long-pressing its tab. The static
 * lanzou list of maps is the source of truth: initActivity reads it from shared preferences as
 * JSON, builds the parallel titles and mFragments lists from it, and attaches a TabLayoutMediator
 * that calls bindTabTitle for each tab. Adding and deleting change all three lists at the same
 * index, notify the adapter, and write the whole list back as JSON. A card replaces the tab strip
 * whenever the list is empty. All user-facing text, preference names and map keys come from
 * stringDecrypt.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.adapter.LanZouViewPager2Adapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityLanzou1Binding;
import com.app.taoapps.databinding.DialogAddLanzouBinding;
import com.app.taoapps.fragment.AppListFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class LanzouActivity extends BaseActivity<ActivityLanzou1Binding> {

    /**
     * Fragment pages, kept index-aligned with lanzou and titles.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Static, so every instance of the activity shares it; initActivity replaces it with the
     * stored list on each start, and each map holds two string entries taken from the add dialog.
     */
    public static ArrayList<HashMap<String, Object>> lanzou = new ArrayList<>();

    private LanZouViewPager2Adapter mAdapter;

    /**
     * Tab labels, read by position in bindTabTitle.
     */
    private List<String> titles = new ArrayList<>();

    /**
     * The TabLayoutMediator calls this for every tab each time it rebuilds the strip, so pos is
     * the tab's index at bind time.
     */
    public void bindTabTitle(TabLayout.Tab tab, final int pos) {

        tab.setText(titles.get(pos));

        tab.view.setTooltipText(null);

        // Long-pressing a tab asks whether to delete that entry
        tab.view.setOnLongClickListener(longClickedView -> {

            final AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton(stringDecrypt("", 20), null)
                    .setNegativeButton(stringDecrypt("", 20), null)
                    .create();

            dialog.setTitle(stringDecrypt("", 20));
            dialog.setMessage(stringDecrypt("", 20) + tab.getText() + stringDecrypt("", 20));
            dialog.setOnShowListener(dialogInterface -> {

                // The buttons are fetched in the show listener because AlertDialog creates them
                // only once shown; setting their click listeners directly leaves dismissal to this
                // code.
                View ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                View cancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

                ok.setOnClickListener(okView -> {
                    dialog.dismiss();
                    // All three lists drop the same index so titles, fragments and stored entries
                    // stay aligned; notifyItemRemoved then makes the mediator rebuild every tab,
                    // rebinding later tabs with their shifted positions.
                    lanzou.remove(pos);
                    titles.remove(pos);
                    mFragments.remove(pos);
                    binding.tabs.removeTabAt(pos);
                    mAdapter.notifyItemRemoved(pos);
                    if(lanzou.isEmpty()) {
                        TransitionManager.beginDelayedTransition(binding.appbar, new AutoTransition());
                        binding.tabs.setVisibility(View.GONE);
                        binding.card.setVisibility(View.VISIBLE); 
                    }else {
                        TransitionManager.beginDelayedTransition(binding.appbar, new AutoTransition());
                        binding.tabs.setVisibility(View.VISIBLE);
                        binding.card.setVisibility(View.GONE);
                        // ViewPager2 rejects a limit of 0, so the limit is set only in the
                        // non-empty branch; with three entries left, all three pages stay alive.
                        binding.viewpager.setOffscreenPageLimit(lanzou.size());
                    }
                    // Persists the shortened list as JSON so the deletion survives a restart.
                    getSharedPreferences(stringDecrypt("", 20), MODE_PRIVATE).edit().putString(stringDecrypt("", 20), new Gson().toJson(lanzou)).apply();
                    Toast.makeText(context, stringDecrypt("", 20), Toast.LENGTH_SHORT).show();
                });
                cancel.setOnClickListener(cancelView -> dialog.dismiss());
            });
            dialog.show();
            // Returning false leaves the long click unconsumed.
            return false;
        });

    }

    @Override
    @SuppressLint("NewApi")
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // 33: night mode on a normal-type device
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 20));
        binding.ctl.setSubtitle(stringDecrypt("", 20));
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        try {
            ArrayList<HashMap<String, Object>> lanzoutemp = new Gson().fromJson(getSharedPreferences(stringDecrypt("", 20), MODE_PRIVATE).getString(stringDecrypt("", 20), stringDecrypt("", 20)), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            // When Gson yields null, requireNonNullElse substitutes an empty list, so lanzou is
            // never null past this line.
            if (!(lanzou = Objects.requireNonNullElse(lanzoutemp, new ArrayList<>())).isEmpty()) { // nothing saved yet: no stores
                TransitionManager.beginDelayedTransition(binding.appbar, new AutoTransition());
                binding.tabs.setVisibility(View.VISIBLE);
                binding.card.setVisibility(View.GONE); 
                binding.viewpager.setOffscreenPageLimit(lanzou.size());
            }else {
                TransitionManager.beginDelayedTransition(binding.appbar, new AutoTransition());
                binding.tabs.setVisibility(View.GONE);
                binding.card.setVisibility(View.VISIBLE); 
            }
            // One entry of each map becomes the fragment's argument and another the tab title, so
            // both lists follow lanzou's order.
            for (int i = 0; i < lanzou.size(); i++) {
                mFragments.add(new AppListFragment(String.valueOf(lanzou.get(i).get(stringDecrypt("", 20)))));
                titles.add(String.valueOf(lanzou.get(i).get(stringDecrypt("", 20))));
            }
            mAdapter = new LanZouViewPager2Adapter((FragmentActivity) context, mFragments);
            binding.viewpager.setAdapter(mAdapter);
            // Attaching after the adapter is set lets the mediator create one tab per page and
            // rebuild them whenever the adapter reports inserts or removals.
            new TabLayoutMediator(
                binding.tabs, binding.viewpager, (tab, position) -> bindTabTitle(tab, position)
            ).attach();
        } catch (JsonSyntaxException | NullPointerException e) {
            // Malformed stored JSON ends setup here, before the adapter and mediator are attached.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu _menu) {
        // Item id 0 is the one onOptionsItemSelected checks to open the add dialog.
        _menu.add(0, 0, 0, stringDecrypt("", 20)).setIcon(com.app.taoapps.R.drawable.plus_box_multiple_svgrepo_com).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(_menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            DialogAddLanzouBinding addBinding = DialogAddLanzouBinding.inflate(LayoutInflater.from(context));
            // The buttons get null listeners here; onAddDialogShow installs the real ones once the
            // dialog is shown.
            final AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                    .setTitle(stringDecrypt("", 20))
                    .setMessage(stringDecrypt("", 20))
                    .setView(addBinding.getRoot())
                    .setPositiveButton(stringDecrypt("", 20), null)
                    .setNegativeButton(stringDecrypt("", 20), null)
                    .setNeutralButton(stringDecrypt("", 20), null)
                    .create();
            dialog.setOnShowListener(dialogInterface -> onAddDialogShow(dialog, addBinding, dialogInterface));
            dialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    public void onAddDialogShow(AlertDialog dialog, DialogAddLanzouBinding addBinding, DialogInterface dialogInterface) {

                View ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    View cancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    View open_url = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);

                    // Because this listener replaces the button's own, the dialog stays open when
                    // the input check fails; onAddLanzouClick dismisses it only after a successful
                    // add.
                    ok.setOnClickListener(okView -> onAddLanzouClick(addBinding, dialog, okView));

                    cancel.setOnClickListener(cancelView -> dialog.dismiss());

                    open_url.setOnClickListener(urlView -> {
                        // Any failure to start the activity, such as no app handling the intent,
                        // is printed and the dialog stays open.
                        try {
                            Intent intent = new Intent();
                            intent.setAction(stringDecrypt("", 20));
                            intent.setData(Uri.parse(stringDecrypt("", 20)));
                            context.startActivity(intent);
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
    }

    public void onAddLanzouClick(DialogAddLanzouBinding addBinding, AlertDialog dialog, View okView) {
                        // Both fields are required; blank input only shows a toast and adds
                        // nothing.
                        if (TextUtils.isEmpty(addBinding.textInputEditText1.getText()) || TextUtils.isEmpty(addBinding.textInputEditText2.getText())) {
                            Toast.makeText(context, stringDecrypt("", 20), Toast.LENGTH_SHORT).show();
                        }else {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put(stringDecrypt("", 20), String.valueOf(addBinding.textInputEditText1.getText()));
                            map.put(stringDecrypt("", 20), String.valueOf(addBinding.textInputEditText2.getText()));
                            lanzou.add(map);
                            // The full list, including the new map, is written back as JSON before
                            // the UI is updated.
                            getSharedPreferences(stringDecrypt("", 20), MODE_PRIVATE).edit().putString(stringDecrypt("", 20), new Gson().toJson(lanzou)).apply();
                            TransitionManager.beginDelayedTransition(binding.appbar, new AutoTransition());
                            binding.tabs.setVisibility(View.VISIBLE);
                            binding.card.setVisibility(View.GONE);  
                            // Title and fragment are appended before notifying, so the tab rebuilt
                            // for the new index finds its label; with two pages already present,
                            // the new page is index 2, the limit becomes 3 and the pager moves to
                            // it.
                            titles.add(String.valueOf(addBinding.textInputEditText1.getText()));
                            mFragments.add(new AppListFragment(String.valueOf(addBinding.textInputEditText2.getText())));
                            mAdapter.notifyItemInserted(mFragments.size() - 1);
                            binding.viewpager.setOffscreenPageLimit(mFragments.size());
                            binding.viewpager.setCurrentItem(mFragments.size() - 1);
                            dialog.dismiss();
                        }
    }

    // Decodes a hex string whose bytes are chained with a rolling XOR
    public  static String stringDecrypt(String str,int key) {
        try {
            // Two characters make one byte, so an odd trailing character is ignored: seven
            // characters give three bytes.
            int b_len = str.length() / 2;
            char[] c = str.toCharArray();
            byte[] b = new byte[b_len];
            for (int i = 0; i < b_len; i++) {
                // Each character's index in the lookup literal supplies a four-bit nibble, the
                // first character giving the high half.
                b[i] = (byte) (("".indexOf(c[i * 2]) << 4) | "".indexOf(c[i * 2 + 1]));
            }
            // For key 20 (0x14) this gives 0x14 ^ 0x4b = 0x5f.
            byte decodeKey = (byte) (key ^ 0x4b);
            byte prevDencodedByte = (byte) (b[0] ^ 0x16);
            b[0] = prevDencodedByte;
            for (int i = 1; i < b_len; i++) {
                // Each byte is XORed with the previous decoded byte and the derived key, so
                // decoding must run left to right and one wrong byte corrupts every byte after it.
                prevDencodedByte = (byte) (b[i] ^ prevDencodedByte ^ decodeKey);
                b[i] = prevDencodedByte;
            }
            // The bytes become text using a charset named by a literal.
            return new String(b, "");
        } catch (Exception e) {
            // Any failure, including an unsupported charset name, prints the stack trace and
            // returns the literal fallback instead of throwing.
            e.printStackTrace();
            return "";
        }
    }

}
