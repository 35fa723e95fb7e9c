package com.app.taoapps.base;

/** The app's selectable themes. */
public final class AppTheme {
    private AppTheme() {
    }

    /** A theme by name: the bar colour resource, the style applied to every screen, and whether the chooser lists it. */
    public static final class ThemeEntity {
        public final String name;
        public final int barColor;
        public final int themeStyle;
        public final boolean visible;

        public ThemeEntity(String name, int barColor, int themeStyle, boolean visible) {
            this.name = name;
            this.barColor = barColor;
            this.themeStyle = themeStyle;
            this.visible = visible;
        }
    }
}
