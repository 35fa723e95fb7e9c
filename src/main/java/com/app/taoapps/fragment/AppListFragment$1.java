package com.app.taoapps.fragment;

import com.app.taoapps.databinding.FragmentAppListBinding;
import com.app.taoapps.utils.BodyReader;

abstract class AppListFragment$1 extends BodyReader {
    public final AppListFragment this$0;
    public final FragmentAppListBinding binding;

    public AppListFragment$1(AppListFragment this$0, FragmentAppListBinding binding) {
        super(2);
        this.this$0 = this$0;
        this.binding = binding;
    }
}
