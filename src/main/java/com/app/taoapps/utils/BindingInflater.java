package com.app.taoapps.utils;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Inflates view bindings by reflection. */
public final class BindingInflater {
    private BindingInflater() {
    }

    /**
     * The text with the characters that an address cannot hold (spaces, non-ASCII text...)
     * percent-encoded as UTF-8; the address delimiters stay, so a whole address or a query value
     * can be passed.
     */
    public static String encode(String text) {
        return Uri.encode(text, ":/?#[]@$&+,;=%");
    }

    /** The text with its percent-escapes turned back into UTF-8 characters. */
    public static String decode(String text) {
        return Uri.decode(text);
    }

    /** The typed address as a web address: one without a scheme is taken as http. */
    public static String toUrl(String text) {
        if (text == null) {
            return null;
        }
        String url = text.trim();
        return url.contains("://") ? url : "http://" + url;
    }

    /** The first web address in a pasted share text, or the trimmed text when it holds none. */
    public static String cleanInput(String text) {
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("https?://[^\\s\"'<>]+").matcher(text == null ? "" : text);
        return matcher.find() ? matcher.group() : (text == null ? "" : text.trim());
    }

    /** The address of the first image tag in an HTML fragment, or "" when it has none. */
    public static String extractImageUrl(String html) {
        java.util.regex.Matcher matcher = java.util.regex.Pattern
                .compile("<img[^>]*?src\\s*=\\s*[\"']([^\"']*)[\"']", java.util.regex.Pattern.CASE_INSENSITIVE)
                .matcher(html == null ? "" : html);
        return matcher.find() ? matcher.group(1) : "";
    }

    /**
     * Inflates a binding class, or, for a screen class, the binding named by the type argument of
     * its BaseActivity/BaseFragment superclass, without attaching it to the parent.
     */
    public static ViewBinding inflate(Class<?> type, LayoutInflater inflater, ViewGroup parent) {
        Class<?> bindingClass = ViewBinding.class.isAssignableFrom(type) ? type : bindingClassOf(type);
        try {
            return (ViewBinding) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
        }
    }

    private static Class<?> bindingClassOf(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) superType).getActualTypeArguments()) {
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        throw new IllegalArgumentException(type.getName() + " names no view binding");
    }
}
