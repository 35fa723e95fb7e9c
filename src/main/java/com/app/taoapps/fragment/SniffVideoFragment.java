/*
 * Shows sniffed video entries in an animated RecyclerView, filled one item at a time through
 * addImages. removeDataAll empties the list; the web fragment calls it on its host's video
 * fragment at each page start.
 */
package com.app.taoapps.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.taoapps.adapter.VideoSniffAdapter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentSniffImageBinding;

import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

public class SniffVideoFragment extends
        BaseFragment<FragmentSniffImageBinding> {

    private VideoSniffAdapter videoSniffAdapter;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentSniffImageBinding binding, FragmentActivity requireActivity) {

        binding.rv.setItemAnimator(new SlideInUpAnimator());
        binding.rv.getItemAnimator().setAddDuration(200);
        // A cache this large keeps off-screen item views instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);

        videoSniffAdapter = new VideoSniffAdapter(listmap);
        // Taps are routed to onItemClick with the item's data cast to a raw HashMap.
        videoSniffAdapter.setOnItemClickListener((view, position, data) -> onItemClick(view, (HashMap) data, position));
        binding.rv.setAdapter(videoSniffAdapter);

    }

    /**
     * The body is empty, so tapping a video has no effect.
     */
    private static void onItemClick(View _view, HashMap _data, int _position) {


    }

    @Override
    public void lazyLoad() {
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addImages(HashMap<String, Object> data) {
        // Forwards one item to the adapter, which owns the displayed list.
        videoSniffAdapter.addData(data);
    }

    public void removeDataAll(){
        // Empties the adapter; the web fragment calls this whenever a new page starts.
        videoSniffAdapter.removeDataAll();
    }

}
