// Stand-in for a text-watermark library's options (not served by any registry): the text, its colour,
// alpha, size and where and how turned it is drawn.
package watermark;

import android.graphics.Color;

public class WatermarkOptions {
    public static class Position {
        /** Centre of the text as a fraction of the image's width and height. */
        public double x = 0.5;
        public double y = 0.5;
        /** Degrees, clockwise. */
        public double rotation;
    }

    public final String text;
    public int textColor = Color.BLACK;
    /** 0 (invisible) to 255 (opaque). */
    public int textAlpha = 255;
    /** Text height in 1/360ths of the image width. */
    public float textSize = 20;
    public final Position position = new Position();

    public WatermarkOptions(String text) {
        this.text = text;
    }
}
