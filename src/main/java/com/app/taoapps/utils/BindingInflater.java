package com.app.taoapps.utils;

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
