package android.support.v4.media;

/** Small arithmetic and string helpers shared by the app. */
public final class MathAndTextHelpers {
    private MathAndTextHelpers() {
    }

    /** (a - b) * c + d: CutoutEdgeTreatment's cut offset, middle at interpolation 0. */
    public static float interpolate(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }
}
