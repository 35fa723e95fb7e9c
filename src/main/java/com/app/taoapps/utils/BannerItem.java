package com.app.taoapps.utils;

/** One page of a home banner: its picture, caption, link and how the link opens. */
public class BannerItem {
    public String imageUrl;
    public String title;
    public String url;
    public String type;
}
