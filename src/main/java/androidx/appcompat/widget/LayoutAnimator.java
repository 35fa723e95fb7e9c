package androidx.appcompat.widget;

import android.view.ViewGroup;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

/** Animates the next layout change of a screen. */
public final class LayoutAnimator {
    private LayoutAnimator() {
    }

    public static void animateNextChange(ViewGroup root) {
        TransitionManager.beginDelayedTransition(root, new AutoTransition());
    }
}
