package image;

/** The shared image loader of the detail screens, created on first use. */
public final class BitmapLoader {
    public static volatile BitmapLoader instance;
}
