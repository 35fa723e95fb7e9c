package theme;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.android.material.color.MaterialColors;

/** Theme colour lookup with a colour resource to fall back on. */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The colour the theme gives the attribute, or the fallback colour resource when it gives none. */
    public static int resolveColor(Context context, int attr, int fallbackColorRes) {
        return MaterialColors.getColor(context, attr, ContextCompat.getColor(context, fallbackColorRes));
    }
}
