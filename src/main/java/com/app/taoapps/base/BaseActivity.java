/*
 * Holds one shared table of theme entries and gives every activity built on it the same start-up
 * sequence. onCreate forces light mode, looks up the theme name stored in shared preferences, and
 * applies the matching entry's style. It may then launch the guide screen, inflate the concrete
 * class's view binding, set it as content and call the subclass hook initActivity. The table's
 * names and the preference keys all come from stringDecrypt.
 */
package com.app.taoapps.base;

import android.annotation.SuppressLint;
import android.app.Instrumentation;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewbinding.ViewBinding;

import com.app.taoapps.utils.BindingInflater;
import com.just.agentweb.filechooser.R;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 所有 Activity 的基类
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * Filled once by the static initializer and shared by all activities; the entry at index 0 is
     * the fallback in getThemeEntity, so the order of the add calls matters.
     */
    public static final List<AppTheme.ThemeEntity> themeList = new ArrayList<>();
    /**
     * Turns each pair of input characters into one byte, using each character's position in a
     * lookup string as a nibble; it then undoes a chained XOR and builds a string from the bytes.
     * Any exception is printed and yields an empty string.
     */
    public static String stringDecrypt(String encryptedData, int key){
        try{
            int len = encryptedData.length() / 2;
            char[] toCharArray = encryptedData.toCharArray();
            byte[] b = new byte[len];
            // Only the low 8 bits of the key survive the cast, so 300 becomes 44.
            byte k = (byte) key;
            for (int i = 0; i < len; i++) {
                int p = i * 2;
                int t = ("").indexOf(toCharArray[p]) << 4;
                b[i] = (byte) (t | ("").indexOf(toCharArray[p + 1]));
            }
            k = (byte) ((byte) k ^ 0x79);
            b[0] = (byte) ((byte) b[0] ^ 0x5b);
            for (int i = 1; i < len; i++) {
                // Each byte is mixed with the already-decoded byte before it, so decoding must run
                // left to right; for example, stored bytes 0x10, 0x20 with a mixed key of 0x01
                // give 0x10^0x5b=0x4b, then 0x20^0x4b^0x01=0x6a.
                b[i] = (byte) (b[i] ^ b[i - 1] ^ (byte) k);
            }
            return new String(b, "");
        } catch (Exception e){
            e.printStackTrace();
        }

        return "";
    }
    static {
        // Entries are appended in this order, and only the first one serves as the default when no
        // stored name matches.
        themeList.add(new AppTheme.ThemeEntity(stringDecrypt("", 119), 2131034159, 2131886907, true));
        themeList.add(new AppTheme.ThemeEntity(stringDecrypt("", 119), 2131035758, 2131886911, false));
        themeList.add(new AppTheme.ThemeEntity(stringDecrypt("", 119), 2131034189, 2131886906, false));
        themeList.add(new AppTheme.ThemeEntity(stringDecrypt("", 119), 2131034249, 2131886910, false));
        themeList.add(new AppTheme.ThemeEntity(stringDecrypt("", 119), 2131034159, 2131886863, false));
        themeList.add(new AppTheme.ThemeEntity(stringDecrypt("", 119), 2131034157, 2131886864, false));
        themeList.add(new AppTheme.ThemeEntity(stringDecrypt("", 119), R.color.black, 2131886862, true));
        themeList.add(new AppTheme.ThemeEntity(stringDecrypt("", 119), 2131035804, 2131886912, true));
        themeList.add(new AppTheme.ThemeEntity(stringDecrypt("", 119), 2131035806, 2131886914, true));
        themeList.add(new AppTheme.ThemeEntity(stringDecrypt("", 119), 2131034244, 2131886909, true));
        themeList.add(new AppTheme.ThemeEntity(stringDecrypt("", 119), 2131034243, 2131886908, true));
        themeList.add(new AppTheme.ThemeEntity(stringDecrypt("", 119), 2131034188, 2131886905, true));
        themeList.add(new AppTheme.ThemeEntity(stringDecrypt("", 119), 2131035805, 2131886913, true));
    }
    /**
     * Null until onCreate inflates it, which happens before initActivity runs.
     */
    public T binding;
    public Context context;

    /**
     * Names of the entries whose visible flag is set, in table order, so the array length equals
     * the number of visible entries.
     */
    public static String[] themeTitle() {
        return themeList.stream().filter(item -> item.visible)
                .map(item -> item.name)
                .collect(Collectors.toList()).toArray(new String[]{});
    }

    public static AppTheme.ThemeEntity getThemeEntity(Context context) {
        // When nothing has been saved yet, the default name passed to getString is used instead.
        String themeName = context.getSharedPreferences(stringDecrypt("", 119), Context.MODE_PRIVATE).getString(stringDecrypt("", 119), stringDecrypt("", 119));
        List<AppTheme.ThemeEntity> themes = themeList.stream().filter(item -> isThemeNamed(themeName, item))
                .collect(Collectors.toList());
        // A name with no match falls back to the first table entry; if two entries share a name,
        // the earlier one wins.
        return themes.isEmpty() ? themeList.get(0) : themes.get(0);
    }

    private static boolean isThemeNamed(String themeName, AppTheme.ThemeEntity item) {
        return item.name.equals(themeName);
    }

    public static Integer getThemeColor(Context context) {
        return getThemeEntity(context).themeStyle;
    }

    public static Integer getBarColor(Context context) {
        return getThemeEntity(context).barColor;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        int themeColor = getThemeColor(BaseActivity.this);
        // The style is applied before super.onCreate and setContentView, so the inflated views
        // pick up its attributes; true lets it override attributes the theme already has.
        this.getTheme().applyStyle(themeColor, true);
        SharedPreferences sp = this.getSharedPreferences(stringDecrypt("", 119), MODE_PRIVATE);
        boolean isFirst = sp.getBoolean(stringDecrypt("", 119), false);
        // The guide is launched when the stored flag is true, but this activity still finishes
        // creating itself afterward.
        if (isFirst) {
            GuideLauncher.Launcher.launch(BaseActivity.this);
        }
        super.onCreate(savedInstanceState);
        // BindingInflater resolves the binding type from the concrete subclass, and a null parent
        // means the root is not attached to any container.
        binding = (T) BindingInflater.inflate(this.getClass(), LayoutInflater.from(this), null);
        View root = binding.getRoot();
        setContentView(root);
        context = this;
        initActivity(savedInstanceState);
    }

    public abstract void initActivity(@Nullable Bundle savedInstanceState);

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // Going back through supportFinishAfterTransition lets a shared-element return transition
        // run; super is deliberately not called, hence the suppression.
        supportFinishAfterTransition();
    }

    @Override
    public void onStop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 未结束时手动保存实例状态
            if (!this.isFinishing()) {
                // Instrumentation invokes onSaveInstanceState with a new Bundle, so subclass save
                // hooks run even when the system would not call them.
                new Instrumentation().callActivityOnSaveInstanceState(this, new Bundle());
            }
        }
        super.onStop();
    }
}
