package com.app.taoapps.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.app.taoapps.activity.ItemActionListener;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentHotSearchBinding;
import com.app.taoapps.utils.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import http.HttpRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HotSearchFragment extends BaseFragment<FragmentHotSearchBinding> {

    private String keyword;

    public HotSearchFragment() { // the system restores a shown fragment with this
        this("");
    }

    public HotSearchFragment(String keyword) {
        this.keyword = keyword;
    }

    public static void onRefresh(HotSearchFragment fragment, FragmentHotSearchBinding binding,
            SmartRefreshLayout layout) {
        fragment.refreshList(binding, layout);
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHotSearchBinding viewBinding, FragmentActivity fragment) {
        viewBinding.rv.setItemViewCacheSize(9999);
        Utils.setClipRadius(viewBinding.rv, 10);
        viewBinding.srl.setOnRefreshListener(new ItemActionListener(2, this, viewBinding));
        viewBinding.srl.autoRefresh(0);
    }

    private void refreshList(FragmentHotSearchBinding pageBinding, RefreshLayout callback) {
        boolean emulatorInterface = !Utils.hasEmulatorInterface();
        if (!emulatorInterface) {
            pageBinding.srl.finishRefresh(false);
        } else {
            HttpRequest httpRequest = new HttpRequest();
            httpRequest.url = keyword;
            httpRequest.newCall().enqueue(new HotSearchFragment$1(this, pageBinding));
        }
    }

}
