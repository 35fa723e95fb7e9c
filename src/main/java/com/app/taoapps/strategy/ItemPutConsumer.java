package com.app.taoapps.strategy;

import com.app.taoapps.FirstActivity;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Registers a named action (a Consumer of a Context) among the tools that open by name.
 */
public final class ItemPutConsumer implements BiConsumer<String, Object> {
    @Override
    public void accept(String name, Object action) {
        FirstActivity.itemContext.put(name, (Consumer) action);
    }
}
