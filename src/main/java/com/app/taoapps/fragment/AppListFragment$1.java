/*
 * Abstract BodyReader base that holds an AppListFragment and its FragmentAppListBinding in final
 * fields for subclasses, always passing 2 to super.
 */
package com.app.taoapps.fragment;

import com.app.taoapps.databinding.FragmentAppListBinding;
import com.app.taoapps.utils.BodyReader;

abstract class AppListFragment$1 extends BodyReader {
    public final AppListFragment outer;
    public final FragmentAppListBinding binding;

    public AppListFragment$1(AppListFragment this$0, FragmentAppListBinding binding) {
        super(2);
        this.outer = this$0;
        this.binding = binding;
    }
}
