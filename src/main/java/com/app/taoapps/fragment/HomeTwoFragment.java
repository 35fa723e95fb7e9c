package com.app.taoapps.fragment;

import com.app.taoapps.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taoapps.ClickDispatcher;
import com.app.taoapps.FirstActivity;
import com.app.taoapps.activity.DownloadActivity;
import com.app.taoapps.adapter.HomeTwoAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentHomeTwoBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeTwoFragment extends BaseFragment<FragmentHomeTwoBinding> {
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void lazyLoad() {

    }

    @SuppressLint({"ClickableViewAccessibility", "UnsafeOptInUsageError", "ResourceAsColor"})
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeTwoBinding viewBinding, FragmentActivity fragment) {

        viewBinding.back.setOnClickListener(new BackClickListener(1, fragment));
        Integer barColor = BaseActivity.getBarColor(context);
        viewBinding.appBarLayout.setBackgroundColor(getResources().getColor(barColor, context.getTheme()));
        viewBinding.drawer.setBackgroundColor(getResources().getColor(barColor, context.getTheme()));

        HashMap<String, Object> map;
        map = new HashMap<>();
        map.put(stringDecrypt("", 72), stringDecrypt("", 72));
        map.put(stringDecrypt("", 72), stringDecrypt("", 72));
        map.put(stringDecrypt("", 72), ContextCompat.getDrawable(context, R.drawable.ic_category_1));
        map.put(stringDecrypt("", 72), stringDecrypt("", 72));
        listmap.add(map);

        map = new HashMap<>();
        map.put(stringDecrypt("", 72), stringDecrypt("", 72));
        map.put(stringDecrypt("", 72), stringDecrypt("", 72));
        map.put(stringDecrypt("", 72), ContextCompat.getDrawable(context, R.drawable.ic_category_2));
        map.put(stringDecrypt("", 72), stringDecrypt("", 72));
        listmap.add(map);

        map = new HashMap<>();
        map.put(stringDecrypt("", 72), stringDecrypt("", 72));
        map.put(stringDecrypt("", 72), stringDecrypt("", 72));
        map.put(stringDecrypt("", 72), ContextCompat.getDrawable(context, R.drawable.ic_category_3));
        map.put(stringDecrypt("", 72), stringDecrypt("", 72));
        listmap.add(map);

        map = new HashMap<>();
        map.put(stringDecrypt("", 72), stringDecrypt("", 72));
        map.put(stringDecrypt("", 72), stringDecrypt("", 72));
        map.put(stringDecrypt("", 72), ContextCompat.getDrawable(context, R.drawable.ic_category_4));
        map.put(stringDecrypt("", 72), stringDecrypt("", 72));
        listmap.add(map);

        map = new HashMap<>();
        map.put(stringDecrypt("", 72), stringDecrypt("", 72));
        map.put(stringDecrypt("", 72), stringDecrypt("", 72));
        map.put(stringDecrypt("", 72), ContextCompat.getDrawable(context, R.drawable.ic_category_5));
        map.put(stringDecrypt("", 72), stringDecrypt("", 72));
        listmap.add(map);

        map = new HashMap<>();
        map.put(stringDecrypt("", 72), stringDecrypt("", 72));
        map.put(stringDecrypt("", 72), stringDecrypt("", 72));
        map.put(stringDecrypt("", 72), ContextCompat.getDrawable(context, R.drawable.ic_category_6));
        map.put(stringDecrypt("", 72), stringDecrypt("", 72));
        listmap.add(map);

        map = new HashMap<>();
        map.put(stringDecrypt("", 72), stringDecrypt("", 72));
        map.put(stringDecrypt("", 72), stringDecrypt("", 72));
        map.put(stringDecrypt("", 72), ContextCompat.getDrawable(context, R.drawable.ic_category_7));
        map.put(stringDecrypt("", 72), stringDecrypt("", 72));
        listmap.add(map);

        map = new HashMap<>();
        map.put(stringDecrypt("", 72), stringDecrypt("", 72));
        map.put(stringDecrypt("", 72), stringDecrypt("", 72));
        map.put(stringDecrypt("", 72), ContextCompat.getDrawable(context, R.drawable.ic_category_8));
        map.put(stringDecrypt("", 72), FirstActivity.hideTools1);
        listmap.add(map);


        HomeTwoAdapter adapter = new HomeTwoAdapter(viewBinding, listmap);
        viewBinding.rv.setItemViewCacheSize(999);
        viewBinding.rv.setAdapter(adapter);

        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        viewBinding.rv.setLayoutManager(manager);

        viewBinding.iconCard.setOnClickListener(new ClickDispatcher(29, this));
    }

    public static String stringDecrypt(String s, int key) {
        try {
            char[] e = s.toCharArray();
            byte[] d = new byte[e.length / 2];
            for (int i = 0; i < d.length; i++) {
                d[i] = (byte) (("".indexOf(e[2 * i]) << 4) | "".indexOf(e[2 * i + 1]));
            }
            byte k, k0;
            k = (byte) (key ^ 0x7a);
            k0 = (byte) (d[0] ^ 0x78);
            d[0] = k0;
            for (int i = 1; i < d.length; i++) {
                k0 = (byte) (k0 ^ d[i] ^ k);
                d[i] = k0;
            }
            return new String(d, "");
        } catch (Exception e2) {
            e2.printStackTrace();
            return "";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private static void goBack(FragmentActivity activity, View v) {
        activity.onBackPressed();
    }

    private void openDownloads(View view) {
        startActivity(new Intent(context, DownloadActivity.class));
    }

    public static void onIconCardClick(HomeTwoFragment fragment, View view) {
        fragment.openDownloads(view);
    }

    public static void onBackClick(FragmentActivity activity, View view) {
        goBack(activity, view);
    }


}
