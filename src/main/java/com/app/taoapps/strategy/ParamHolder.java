package com.app.taoapps.strategy;

import java.util.HashMap;
import java.util.function.Consumer;

/**
 * The tools that open by name: each name holds the action that is handed a Context and opens the tool
 * (a screen, a settings page or a dialog). Filled by FirstActivity.initActivity, read by ContextHelper.
 */
@SuppressWarnings("rawtypes")
public final class ParamHolder extends HashMap<String, Consumer> {
}
