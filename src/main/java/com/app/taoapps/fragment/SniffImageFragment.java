/*
 * Shows sniffed image entries in an animated RecyclerView. Items arrive one at a time through
 * addImages, and removeDataAll empties the list; the web fragment calls removeDataAll on its
 * host's image fragment at each page start.
 */
package com.app.taoapps.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.taoapps.adapter.ImageSniffAdapter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentSniffImageBinding;

import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

public class SniffImageFragment extends
        BaseFragment<FragmentSniffImageBinding> {

    private ImageSniffAdapter imageSniffAdapter;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentSniffImageBinding binding, FragmentActivity requireActivity) {

        binding.rv.setItemAnimator(new SlideInUpAnimator());
        binding.rv.getItemAnimator().setAddDuration(200);
        // A cache this large keeps off-screen item views instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);

        imageSniffAdapter = new ImageSniffAdapter(listmap);
        binding.rv.setAdapter(imageSniffAdapter);
        // Taps are routed to onItemClick with the item's data cast to a raw HashMap.
        imageSniffAdapter.setOnItemClickListener((view, position, data) -> onItemClick(view, (HashMap) data, position));

    }

    /**
     * The body is empty, so tapping an image has no effect.
     */
    public static void onItemClick(View _view, HashMap _data, int _position) {


    }

    @Override
    public void lazyLoad() {
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addImages(HashMap<String, Object> data) {
        // Forwards one item to the adapter, which owns the displayed list.
        imageSniffAdapter.addData(data);
    }

    public void removeDataAll(){
        // Empties the adapter; the web fragment calls this whenever a new page starts.
        imageSniffAdapter.removeDataAll();
    }

}
