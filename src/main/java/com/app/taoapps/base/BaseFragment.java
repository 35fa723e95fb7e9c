/*
 * Inflates a fragment's view binding once and hands back that same root view whenever the view is
 * requested again. Data loading is deferred to the first onResume. onInitView runs only when the
 * root is first built; lazyLoad runs once per fragment instance.
 */
package com.app.taoapps.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.app.taoapps.utils.BindingInflater;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    private boolean isFirstLoad = true;
    protected View mRootView;
    public T binding;
    public FragmentActivity context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A cached root skips inflation and onInitView, so subclasses must not expect them to run
        // again when the view is recreated.
        if (mRootView == null) {
            binding = (T) BindingInflater.inflate(this.getClass(), inflater, container);
            mRootView = binding.getRoot();
            context = this.requireActivity();
            onInitView(savedInstanceState, binding, context);
        }
        // Refreshed on every call because the fragment may now be attached to a different host
        // activity.
        context = this.requireActivity();
        return mRootView;
    }

    public abstract void onInitView(Bundle savedInstanceState, T binding, FragmentActivity context);

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared only after lazyLoad returns, so an exception thrown inside lazyLoad
        // makes it run again on the next resume.
        if (isFirstLoad) {
            lazyLoad();
            isFirstLoad = false;
        }
    }

    public abstract void lazyLoad();
}
