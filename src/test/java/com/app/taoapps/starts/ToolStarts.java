package com.app.taoapps.starts;

import android.content.Intent;

import java.util.Map;

/** How the callers start the screens of text, measuring, drawing and picture tools. */
public final class ToolStarts implements ScreenStart {
    private static final String P = "com.app.taoapps.activity.";

    @Override
    public boolean prepare(String activity, Intent intent) {
        switch (activity) {
            case P + "WordBoardShowActivity": // WordBoardActivity: text, background, text colour, size; the size stays
            case P + "LedShowActivity": // LedActivity: text, background, text colour, speed, size; the size stays
                intent.putExtra("", 120);
                return true;
            case "com.app.taoapps.IconMakerActivity": // IconSearchActivity's result click, keys passed through its decoder
                intent.putExtra("7f31313425", "icon").putExtra("78293d", "<svg xmlns=\"http://www.w3.org/2000/svg\"/>");
                return true;
            default:
                // every other tool is started by name from the tool table (UrlResolveConsumer), with no extras
                return activity.startsWith(P) && TOOLS.contains(activity.substring(P.length()).replace("Activity", ""));
        }
    }

    private static final java.util.Set<String> TOOLS = java.util.Set.of("Base64", "Rc4", "Morse", "JsonFormat",
            "TextReplace", "SpecialText", "Abbreviation", "WebCode", "Idiom", "MiniEnglish", "IdCard", "PhoneAttribution",
            "Random", "Brains", "Translation", "Dictionary", "DayRead", "Relation", "Ruler", "Protractor", "Length",
            "Decibel", "Volume", "LuckyWheel", "Piano", "Draw", "WordBoard", "Led", "Placard", "FontSize", "Time",
            "FloatTime", "Screen", "PictureGrey", "PictureSketch", "PictureClarity", "PictureWater", "PictureColorMake",
            "PictureUrl", "PictureBing", "PictureHide", "PictureNine", "PictureText", "PictureColor", "PictureCompress",
            "AvatarMake", "WechatCover", "BilibiliCover", "SearchPicture", "CameraWall");

    @Override
    public Map<String, String> cannotOpen() {
        return Map.of("com.app.taoapps.IconMakerActivity", "its caller puts the icon's name and SVG source under its"
                + " encoded keys, which its decoder hands back unchanged, while this screen reads its title, name and"
                + " source under the one emptied key: the source is null and Objects.requireNonNull throws");
    }
}
