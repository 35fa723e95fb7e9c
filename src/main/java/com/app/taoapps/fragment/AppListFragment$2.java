/*
 * Public abstract BodyReader base keeping an AppListFragment and its FragmentAppListBinding in
 * final fields for subclasses; its constructor always passes 2 to super.
 */
package com.app.taoapps.fragment;

import com.app.taoapps.databinding.FragmentAppListBinding;
import com.app.taoapps.utils.BodyReader;

public abstract class AppListFragment$2 extends BodyReader {
    public final AppListFragment outer;
    public final FragmentAppListBinding binding;

    public AppListFragment$2(AppListFragment this$0, FragmentAppListBinding binding) {
        super(2);
        this.outer = this$0;
        this.binding = binding;
    }
}
