package com.app.taoapps.strategy;

import android.content.Context;
import android.content.Intent;
import android.webkit.URLUtil;

import com.app.taoapps.FirstActivity;
import com.app.taoapps.utils.ContextHelper;

import java.util.function.BiConsumer;

/**
 * Registers one entry of the tool table (name → screen class, or name → web link) among the tools that
 * open by name. A screen's class name is the prefix given here plus the entry's value.
 */
public final class UrlResolveConsumer implements BiConsumer<String, Object> {
    public final String prefix;

    public UrlResolveConsumer(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public void accept(String name, Object value) {
        final String target = String.valueOf(value);
        if (URLUtil.isNetworkUrl(target)) {
            FirstActivity.itemContext.put(name, context -> ContextHelper.openBrowser((Context) context, target));
        } else {
            final String className = prefix + target;
            FirstActivity.itemContext.put(name, context -> ((Context) context).startActivity(
                    new Intent().setClassName((Context) context, className)));
        }
    }
}
