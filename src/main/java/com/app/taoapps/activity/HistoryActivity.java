package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.adapter.HistoryAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityHistoryBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.u633u64au642ufec9_2;
import com.google.android.material.datepicker.ufea9u630u62dufebd_2;
import com.google.android.material.datepicker.ufeafu643u639u636_2;
import com.google.android.material.datepicker.ufeddu628u640u642_2;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import http.HttpRequest;

public class HistoryActivity extends BaseActivity<ActivityHistoryBinding> {

    private HashMap<String, Object> map = new HashMap<>();
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @SuppressLint({"SimpleDateFormat", "RestrictedApi"})
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar bar = ImmersionBar.غطدس(this);
        bar.ﻍبﺯﺫ();
        bar.ﺵبهﺩ(binding.toolbar);
        bar.ﻝفﻱه(getResources().getConfiguration().uiMode != 33);
        bar.غﻝزث(getResources().getConfiguration().uiMode != 33);
        bar.ﻝجﻭق();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 53));
        binding.ctl.setSubtitle(new SimpleDateFormat(stringDecrypt("", 53)).format(new Date()));
        binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));

        Utils.setClipRadius(binding.rv, 10);

        com.google.android.material.internal.u635u631u641u62c_2.بﺙذن(
                binding.fab,
                (view, insets, initialPadding) -> applyInsets(view, insets, initialPadding));

        binding.rv.setItemViewCacheSize(999);
        Utils.showLoadingDialog(context);
        if (!Utils.hasEmulatorInterface()) {
            HttpRequest req = new HttpRequest();
            req.url = stringDecrypt("", 53);
            req.build()
                    .enqueue(
                            new BodyReader(2) {
                                public static String decryptText(String decode) {
                                    try {
                                        int len = decode.length();
                                        int size = len / 2;
                                        char[] chars = decode.toCharArray();
                                        byte[] bytes = new byte[size];
                                        for (int i1 = 0; i1 < size; i1++) {
                                            bytes[i1] = (byte) (("".indexOf(chars[i1 * 2]) << 4) | ("".indexOf(chars[(i1 * 2) + 1])));
                                        }

                                        byte decodeByte = (byte) 57;
                                        bytes[0] = (byte) (bytes[0] ^ 50);
                                        for (int i1 = 1; i1 < bytes.length; i1++) {
                                            bytes[i1] = (byte) (bytes[i1 - 1] ^ bytes[i1] ^ decodeByte);
                                        }

                                        return new String(bytes, "");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return "";
                                    }
                                }

                                @Override
                                public void onSuccess(Object response) {
                                    String response2 = (String) response;
                                    Utils.dialog.dismiss();
                                    try {
                                        String[] split = Utils.extractBetween(response2, decryptText(""), decryptText(""))
                                                .split(decryptText(""));
                                        if (split.length != 0) {
                                            for (String element : split) {
                                                String str2 = element;
                                                map = new HashMap<>();
                                                map.put(
                                                        decryptText(""), Utils.extractBetween(str2, decryptText(""), decryptText("")));
                                                map.put(
                                                        decryptText(""),
                                                        Utils.extractBetween(
                                                                str2,
                                                                Utils.extractBetween(str2, decryptText(""), decryptText("")) + decryptText(""),
                                                                decryptText("")));
                                                map.put(
                                                        decryptText(""), Utils.extractBetween(str2, decryptText(""), decryptText("")));
                                                map.put(
                                                        decryptText(""), Utils.extractBetween(str2, decryptText(""), decryptText("")));
                                                listmap.add(map);
                                            }
                                        }
                                        TransitionManager.beginDelayedTransition(binding.rv,
                                                new AutoTransition());
                                        HistoryAdapter adapter =
                                                new HistoryAdapter(listmap);
                                        adapter.setOnItemClickListener(
                                                (position, view) -> {
                                                });
                                        binding.rv.setLayoutManager(
                                                new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL));
                                        binding.rv.setAdapter(adapter);
                                    } catch (JsonSyntaxException | NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailure(Exception error) {
                                    Utils.dialog.dismiss();
                                }
                            });
        }
        binding.fab.setOnClickListener(v -> showDatePicker(v));
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    private androidx.core.view.WindowInsetsCompat applyInsets(
            View v,
            androidx.core.view.WindowInsetsCompat insets,
            com.google.android.material.internal.u635u631u641u62c_2.u628ufe99u630u646_2
                    initialPadding) {

        ((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams())
                .setMargins(
                        (int)
                                com.google.android.material.internal.u635u631u641u62c_2
                                        .ﺵﺱﻭع(20, context),
                        (int)
                                com.google.android.material.internal.u635u631u641u62c_2
                                        .ﺵﺱﻭع(20, context),
                        (int)
                                com.google.android.material.internal.u635u631u641u62c_2
                                        .ﺵﺱﻭع(20, context),
                        ((int) insets.getSystemWindowInsetBottom())
                                + ((int)
                                com.google.android.material.internal.u635u631u641u62c_2
                                        .ﺵﺱﻭع(20, context)));
        return insets;
    }

    private void showDatePicker(View v) {
        u633u64au642ufec9_2 selector = new u633u64au642ufec9_2();
        MaterialDatePicker.u62bu64au63au647_2 builder = new MaterialDatePicker.u62bu64au63au647_2<>(selector);
        builder.ﺵﺱﻭع = stringDecrypt("", 53);
        builder.بﺙذن = 0;
        builder.ﺙلﺩج = 0;
        builder.ثيغه = MaterialDatePicker.todayInUtcMilliseconds();
        if (builder.ﺯﺵتﻝ == null) {
            builder.ﺯﺵتﻝ = new ufeddu628u640u642_2.ufeafufeb5u62aufedd_2().ﻝبـق();
        }
        // Fall back to the default title resource
        if (builder.بﺙذن == 0) {
            builder.بﺙذن = 2131820714;
        }
        Object initialSelection = builder.ثيغه;
        if (initialSelection != null) {
            selector.ﻝبـق(initialSelection);
        }
        ufeddu628u640u642_2 constraints = builder.ﺯﺵتﻝ;
        // Open at the selected month if it is in range, else the current month, else the first allowed month
        if (constraints.ﻝفﻱه == null) {
            ufeafu643u639u636_2 openAt = null;
            if (!selector.ﺯكعض().isEmpty()) {
                ufeafu643u639u636_2 selectedMonth = ufeafu643u639u636_2.يﺭسل((Long) selector.ﺯكعض().iterator().next());
                if (selectedMonth.compareTo(builder.ﺯﺵتﻝ.ﺝمحﺯ) >= 0
                        && selectedMonth.compareTo(builder.ﺯﺵتﻝ.فﻍﺥﻙ) <= 0) {
                    openAt = selectedMonth;
                }
            }
            if (openAt == null) {
                openAt = new ufeafu643u639u636_2(ufea9u630u62dufebd_2.ﺵﺱﻭع());
                if (!(openAt.compareTo(builder.ﺯﺵتﻝ.ﺝمحﺯ) >= 0
                        && openAt.compareTo(builder.ﺯﺵتﻝ.فﻍﺥﻙ) <= 0)) {
                    openAt = builder.ﺯﺵتﻝ.ﺝمحﺯ;
                }
            }
            constraints.ﻝفﻱه = openAt;
        }

        MaterialDatePicker picker = MaterialDatePicker.newInstance(builder);
        picker.show(getSupportFragmentManager(), stringDecrypt("", 53));
        picker.addOnPositiveButtonClickListener(selection -> updateSubtitle((Long) selection));
    }

    private void updateSubtitle(Long selection) {
        binding.ctl.setSubtitle(
                DateFormat.format(stringDecrypt("", 53), selection));

        if (!Utils.hasEmulatorInterface()) {
            HttpRequest req =
                    android.support.v4.media.ufeafufeb5u62aufedd_2.ﺹﻅﻍز(
                            context);
            req.url =
                    stringDecrypt("", 53)
                            + DateFormat.format(stringDecrypt("", 53), selection)
                            + stringDecrypt("", 53);
            req.build()
                    .enqueue(
                            new BodyReader(2) {
                                public static String decryptText(String decode) {
                                    try {
                                        int len = decode.length();
                                        int size = len / 2;
                                        char[] chars = decode.toCharArray();
                                        byte[] bytes = new byte[size];
                                        for (int i1 = 0; i1 < size; i1++) {
                                            bytes[i1] = (byte) (("".indexOf(chars[i1 * 2]) << 4) | ("".indexOf(chars[(i1 * 2) + 1])));
                                        }

                                        byte decodeByte = (byte) 69;
                                        bytes[0] = (byte) (bytes[0] ^ 13);
                                        for (int i1 = 1; i1 < bytes.length; i1++) {
                                            bytes[i1] = (byte) (bytes[i1 - 1] ^ bytes[i1] ^ decodeByte);
                                        }

                                        return new String(bytes, "");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return "";
                                    }
                                }

                                @Override
                                public void onSuccess(Object response) {
                                    String response2 = (String) response;
                                    Utils.dialog.dismiss();
                                    try {
                                        map.clear();
                                        listmap.clear();
                                        String[] split = Utils.extractBetween(response2, decryptText(""), decryptText(""))
                                                .split(decryptText(""));
                                        for (String element : split) {
                                                String str2 = element;
                                                map = new HashMap<>();
                                                map.put(
                                                        decryptText(""), Utils.extractBetween(str2, decryptText(""), decryptText("")));
                                                map.put(
                                                        decryptText(""),
                                                        Utils.extractBetween(
                                                                str2,
                                                                Utils.extractBetween(str2, decryptText(""), decryptText("")) + decryptText(""),
                                                                decryptText("")));
                                                map.put(
                                                        decryptText(""), Utils.extractBetween(str2, decryptText(""), decryptText("")));
                                                map.put(
                                                        decryptText(""), Utils.extractBetween(str2, decryptText(""), decryptText("")));
                                                listmap.add(map);
                                        }
                                        TransitionManager.beginDelayedTransition(binding.rv,
                                                new AutoTransition());
                                        HistoryAdapter adapter =
                                                new HistoryAdapter(listmap);
                                        adapter.setOnItemClickListener(
                                                (position, view) -> {
                                                });
                                        binding.rv.setLayoutManager(
                                                new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL));
                                        binding.rv.setAdapter(adapter);
                                    } catch (JsonSyntaxException | NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailure(Exception error) {
                                    Utils.dialog.dismiss();
                                }
                            });
        }
    }

    public static String stringDecrypt(String decode, int key) {
        try {
            int len = decode.length();
            int size = len / 2;
            char[] chars = decode.toCharArray();
            byte[] bytes = new byte[size];
            for (int i1 = 0; i1 < size; i1++) {
                bytes[i1] = (byte) (("".indexOf(chars[i1 * 2]) << 4) | ("".indexOf(chars[(i1 * 2) + 1])));
            }

            bytes[0] = (byte) (bytes[0] ^ 96);
            for (int i1 = 1; i1 < bytes.length; i1++) {
                bytes[i1] = (byte) (bytes[i1 - 1] ^ bytes[i1] ^ (byte) (key ^ 0x7b));
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
