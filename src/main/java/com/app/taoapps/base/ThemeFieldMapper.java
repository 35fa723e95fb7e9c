package com.app.taoapps.base;

import java.util.function.Function;

public final class ThemeFieldMapper implements Function {
    public final int caseIndex;

    public ThemeFieldMapper(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object apply(Object item) {
        switch (this.caseIndex) {
            case 0: return ((AppTheme.ThemeEntity) item).name;
            case 1: ((StyleConfig.StyleEntry) item).getClass(); return 90.0;
            case 2: ((StyleConfig.StyleEntry) item).getClass(); return 10.0;
            case 3: ((StyleConfig.StyleEntry) item).getClass(); return null;
            case 4: ((StyleConfig.StyleEntry) item).getClass(); return null;
            case 5: ((StyleConfig.StyleEntry) item).getClass(); return null;
            case 6: ((StyleConfig.StyleEntry) item).getClass(); return 0.12;
            case 7: ((StyleConfig.StyleEntry) item).getClass(); return null;
            case 8: ((StyleConfig.StyleEntry) item).getClass(); return null;
            case 9: ((StyleConfig.StyleEntry) item).getClass(); return null;

            default: ((StyleConfig.StyleEntry) item).getClass(); return null;
        }
    }
}
