/*
 * Fragment holding an LrcView from its layout and exposing it through the public lrcView field,
 * which onInitView assigns, so the field stays null until the view is initialized.
 */
package com.app.music.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentLrcBinding;

import me.wcy.lrcview.LrcView;

public class LrcFragment extends BaseFragment<FragmentLrcBinding> {

    public LrcView lrcView;

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentLrcBinding binding, FragmentActivity activity) {
        lrcView = binding.lrcview;
    }

    public void setLrcView(String text) {

    }

}
