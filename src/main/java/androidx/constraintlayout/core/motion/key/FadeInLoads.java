package androidx.constraintlayout.core.motion.key;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/** Glide image loads that fade in. */
public final class FadeInLoads {
    private FadeInLoads() {
    }

    /** The request with a cross-fade of the given duration in milliseconds. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> RequestBuilder<T> withCrossFade(int duration, boolean crossFadeEnabled, RequestBuilder<T> builder) {
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(duration)
                .setCrossFadeEnabled(crossFadeEnabled).build();
        return builder.transition((com.bumptech.glide.TransitionOptions) DrawableTransitionOptions.withCrossFade(factory));
    }
}
