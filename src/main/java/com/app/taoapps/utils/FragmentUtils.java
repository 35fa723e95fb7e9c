package com.app.taoapps.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/** Hands a back press to the shown fragments that handle it themselves. */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    /** True when a visible fragment of the manager (a BackPressListener) took the back press. */
    public static boolean handleBackPress(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment.isVisible() && fragment instanceof BackPressListener
                    && ((BackPressListener) fragment).onBackPressed()) {
                return true;
            }
        }
        return false;
    }
}
