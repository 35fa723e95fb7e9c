/*
 * Fragment that shows a bitmap in its bound image view and does no lazy loading or view setup;
 * callers supply the image through setImage once the view is bound.
 */
package com.app.music.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentImageBinding;

public class ImageFragment extends BaseFragment<FragmentImageBinding> {
    @Override
    public void lazyLoad() {

    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentImageBinding binding, FragmentActivity activity) {
    }

    public void setImage(Bitmap bitmap) {
        binding.image.setImageBitmap(bitmap);
    }
}
