/*
 * Routes many UI and player callbacks through one class: each instance holds a kind number and a
 * target object, and most interface methods switch on the kind, cast the target to the type that
 * case expects and hand the event to it, so a kind paired with a target of another type throws
 * ClassCastException. Several methods ignore the kind and always treat the target as one fixed
 * type. Item clicks mostly turn the clicked row's HashMap into Intent extras or dialogs, while the
 * other methods forward refresh, load-more, navigation, inset and tab events to screens and
 * fragments.
 */
package androidx.activity.result;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import com.app.movie.fragment.MovieSearchFragment;
import com.app.movie.fragment.MovieSearchFragment$2;
import com.app.music.activity.MusicActivity;
import com.app.music.adapter.MusicAdapter;
import com.app.music.fragment.MusicListFragment;
import com.app.music.fragment.MusicListFragment$4;
import com.app.taoapps.AppDetailsActivity;
import com.app.taoapps.IconMakerActivity;
import com.app.taoapps.MainActivity;
import com.app.taoapps.activity.AppManagerActivity;
import com.app.taoapps.activity.AppSearchActivity;
import com.app.taoapps.activity.AtlasParseActivity;
import com.app.taoapps.activity.AvatarTwoActivity$3;
import com.app.taoapps.activity.HistoryActivity;
import com.app.taoapps.activity.HistoryActivity$2;
import com.app.taoapps.activity.HomeActivity;
import com.app.taoapps.activity.IconSearchActivity;
import com.app.taoapps.activity.IconSearchActivity$1;
import com.app.taoapps.activity.MovieDetailsActivity;
import com.app.taoapps.activity.QqBindActivity;
import com.app.taoapps.activity.SgameImageActivity;
import com.app.taoapps.activity.SgameImageActivity$2;
import com.app.taoapps.activity.SgameQueryActivity$1;
import com.app.taoapps.activity.ShortVideoTestActivity;
import com.app.taoapps.activity.DialogShowListener;
import com.app.taoapps.activity.SgameSaveChoiceListener;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.fragment.PanFourFragment$2;
import com.app.taoapps.fragment.SniffAudioFragment;
import com.app.taoapps.hide.chiguawang.Cgw1Activity;
import com.app.taoapps.hide.chiguawang.Cgw1Activity$2;
import com.app.taoapps.hide.chiguawang.CgwOneListFragment;
import com.app.taoapps.hide.wowoshequ.WwListFragment;
import com.app.taoapps.hide.wowoshequ.WwsqActivity;
import com.app.taoapps.hide.xiangjiao.XjCategoryActivity;
import com.app.taoapps.hide.xiangjiao.XjCategoryActivity$1;
import com.app.taoapps.hide.xiangjiao.XjListFragment;
import com.app.taoapps.hide.xiangjiao.XjListFragment$2;
import com.app.taoapps.hide.xiangjiao.XjOneFragment;
import com.app.taoapps.hide.xiangjiao.XjOneFragment$1;
import com.app.taoapps.hide.xiangjiao.XjPlayerActivity;
import com.app.taoapps.hide.xiangjiao.XjThreeFragment;
import com.app.taoapps.utils.Utils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.search.SearchView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

/**
 * Nothing changes after construction, so an instance works for an interface only when that
 * method's case, or its default, casts the target to the target's real type.
 */
public final class SharedCallback
        implements ActivityResultCallback,
        BaseAdapter.OnItemClickListener,
        MusicAdapter.OnMoreClickListener,
        NavigationBarView.OnItemSelectedListener,
        OnRefreshListener,
        ViewUtils.OnApplyWindowInsetsListener,
        TabLayoutMediator.TabConfigurationStrategy,
        OnLoadMoreListener {
    /**
     * Picks the branch in each switch; a kind with no case runs that method's default branch and
     * its cast rather than doing nothing.
     */
    public final int kind;
    /**
     * The receiver of the event, held as Object and cast per branch, so its type must match the
     * branch the kind selects.
     */
    public final Object target;

    public SharedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // === ActivityResult interface ===
    @Override
    public void onActivityResult(Object result) {
        // Ignores the kind, so any instance used as an activity result callback must hold an
        // callback function (the lambda of ActivityResultCallerKt.registerForActivityResult).
        ((Function1) target).invoke(result);
    }

    // === OnItemClickListener ===
    @Override
    public void onItemClick(View view, int position, Object data) {
        // Any kind not listed below reaches the default branch, which needs an XjOneFragment$1
        // target.
        switch (kind) {
            case 1: {
                // The movie row's map supplies six values, and String.valueOf turns a missing key
                // into the text "null" rather than skipping it, so the details screen always gets
                // all six extras.
                MovieSearchFragment$2 listener = (MovieSearchFragment$2) target;
                HashMap map = (HashMap) data;
                MovieSearchFragment fragment = listener.this$0;
                Context context = fragment.requireContext();
                Intent intent = new Intent(context, MovieDetailsActivity.class);
                intent.putExtra(MovieSearchFragment$2.decode("5c7f7c78"),
                        String.valueOf(map.get(MovieSearchFragment$2.decode("44697b4b417f7c78"))));
                intent.putExtra(MovieSearchFragment$2.decode("517c716a617b6a"),
                        String.valueOf(map.get(MovieSearchFragment$2.decode("44697b4b4c7c716a617b6a"))));
                intent.putExtra(MovieSearchFragment$2.decode("5b747c7672"),
                        String.valueOf(map.get(MovieSearchFragment$2.decode("44697b4b5f697a"))));
                intent.putExtra(MovieSearchFragment$2.decode("4067787c636968"),
                        String.valueOf(map.get(MovieSearchFragment$2.decode("44697b4b5d67787c636968"))));
                intent.putExtra(MovieSearchFragment$2.decode("42756776756561"),
                        String.valueOf(map.get(MovieSearchFragment$2.decode("467d79654a417f7c78"))));
                String key = MovieSearchFragment$2.decode("426c7d687c776e");
                FragmentActivity activity = fragment.context;
                // The last extra also has one fixed substring removed from its value before it is
                // sent.
                intent.putExtra(key,
                        String.valueOf(map.get(MovieSearchFragment$2.decode("44697b4b5f6c7d68565a776e")))
                        .replace(MovieSearchFragment$2.decode("167070"), ""));
                // Started through the fragment, which must still be attached for startActivity to
                // succeed.
                fragment.startActivity(intent);
                break;
            }
            // Cases 3, 15 and 17 pass the view, row map and position straight to a method of the
            // target.
            case 3: {
                ((AppDetailsActivity) target).openRelatedApp(view, (HashMap) data, position);
                break;
            }
            case 5: {
                // Here the row data is an AppInfo model rather than a HashMap.
                AppManagerActivity.handleItemClick((AppManagerActivity) target, view,
                        (model.AppInfo) data, position);
                break;
            }
            case 8: {
                AvatarTwoActivity$3 listener = (AvatarTwoActivity$3) target;
                HashMap map = (HashMap) data;
                Context context = listener.this$0.context;
                // The three buttons are built with null listeners; the DialogShowListener set
                // below, given this dialog, the row map and mode 0, runs once the dialog is shown.
                AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                        .setNeutralButton(AvatarTwoActivity$3.decode("a22c44050053"), null)
                        .setNegativeButton(AvatarTwoActivity$3.decode("a3315e0e386d"), null)
                        .setPositiveButton(AvatarTwoActivity$3.decode("a102771b3451"), null).create();
                dialog.setTitle(AvatarTwoActivity$3.decode("a1187304344c171d4231345e"));
                // The message is the map value as text, "null" when the key is absent.
                dialog.setMessage(String.valueOf(map.get(AvatarTwoActivity$3.decode("3371707562"))));
                dialog.setOnShowListener(new DialogShowListener(listener, dialog, map, 0));
                dialog.show();
                break;
            }
            case 9: {
                HistoryActivity$2 listener = (HistoryActivity$2) target;
                // One string serves as both the clip label and the toast text.
                String message = HistoryActivity$2.decode("d6670856663469791d5e5a0a");
                HistoryActivity activity = listener.outer;
                ((android.content.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(
                        android.content.ClipData.newPlainText(message,
                        String.valueOf(((HashMap) HistoryActivity.getListmap(activity).get(position))
                        .get(HistoryActivity$2.decode("5535"))).trim()));
                android.widget.Toast.makeText(activity, message, android.widget.Toast.LENGTH_SHORT).show();
                break;
            }
            case 11: {
                IconSearchActivity$1 listener = (IconSearchActivity$1) target;
                HashMap map = (HashMap) data;
                IconSearchActivity activity = listener.outer;
                Context context = activity.context;
                // The icon maker gets two extras, each read from the clicked row map.
                activity.startActivity(new Intent(context, IconMakerActivity.class)
                        .putExtra(IconSearchActivity$1.decode("7f31313425"),
                        String.valueOf(map.get(IconSearchActivity$1.decode("65232024"))))
                        .putExtra(IconSearchActivity$1.decode("78293d"),
                        String.valueOf(map.get(IconSearchActivity$1.decode("78372b340400293d")))));
                break;
            }
            case 13: {
                SgameImageActivity$2 listener = (SgameImageActivity$2) target;
                HashMap map = (HashMap) data;
                // The request text is a fixed prefix, the row value with one substring stripped,
                // and a fixed suffix, joined in that order and passed to the outer activity's
                // getImage.
                String text = SgameImageActivity$2.decode("04071b1f18520e1b441d1d45441b445617195943091c4b191a1c1d1e015c160c06101a0a0e131e585959")
                        + String.valueOf(map.get(SgameImageActivity$2.decode("0910141713")))
                        .replace(SgameImageActivity$2.decode("4205"), "")
                        + SgameImageActivity$2.decode("425d07021a");
                listener.outer.getImage(text);
                break;
            }
            case 14: {
                SgameQueryActivity$1 listener = (SgameQueryActivity$1) target;
                HashMap map = (HashMap) data;
                // Two choices with the first preselected; the choice list has no listener of its
                // own, so the pick is acted on through the SgameSaveChoiceListener on the positive
                // button, which also receives the row map.
                CharSequence[] items = {SgameQueryActivity$1.decode("aa600c474335e92b9f421d"),
                        SgameQueryActivity$1.decode("aa600c4743355d703b6170356f421d")};
                Context context = listener.this$0.context;
                AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                        .setPositiveButton(SgameQueryActivity$1.decode("a95211666c26"),
                        new SgameSaveChoiceListener(listener, map))
                        .setNegativeButton(SgameQueryActivity$1.decode("aa41325b7b15"), null)
                        .setSingleChoiceItems(items, 0, null).create();
                dialog.setTitle(SgameQueryActivity$1.decode("a6422244460967462548421d"));
                dialog.show();
                break;
            }
            case 15: {
                ((ShortVideoTestActivity) target).showResultDialog(view, (HashMap) data, position);
                break;
            }
            case 16: {
                PanFourFragment$2 listener = (PanFourFragment$2) target;
                HashMap map = (HashMap) data;
                FragmentActivity activity = listener.outer.context;
                AlertDialog dialog = new MaterialAlertDialogBuilder(activity)
                        .setNeutralButton(PanFourFragment$2.decode("aa3d55141142"), null)
                        .setPositiveButton(PanFourFragment$2.decode("a913660a2540"), null).create();
                // Parsed with flag 63, HtmlCompat.FROM_HTML_MODE_COMPACT, so markup in the row's
                // title renders instead of showing as tags.
                dialog.setTitle(HtmlCompat.fromHtml(String.valueOf(map.get(PanFourFragment$2.decode("21737074"))),
                        63));
                // The message concatenates the raw map value; concatenation still writes "null"
                // for a missing key.
                dialog.setMessage(PanFourFragment$2.decode("27607c787f35697c247c7c253374656d7361603d31707e")
                        + map.get(PanFourFragment$2.decode("3a7b62")));
                // Mode 3 of the same show listener that case 8 uses with mode 0, here bound to
                // this listener and row.
                dialog.setOnShowListener(new DialogShowListener(listener, dialog, map, 3));
                dialog.show();
                break;
            }
            case 17: {
                ((SniffAudioFragment) target).showPlayerDialog(view, (HashMap) data, position);
                break;
            }
            // Case 23 and the default build the same player intent, two extras from the row plus a
            // false flag, and differ only in the target type and the field that holds the
            // fragment.
            case 23: {
                XjListFragment$2 listener = (XjListFragment$2) target;
                HashMap map = (HashMap) data;
                Intent intent = new Intent();
                intent.putExtra(XjListFragment$2.decode("352930"),
                        String.valueOf(map.get(XjListFragment$2.decode("3032233608042930"))));
                intent.putExtra(XjListFragment$2.decode("3433333627"),
                        String.valueOf(map.get(XjListFragment$2.decode("3433333627"))));
                intent.putExtra(XjListFragment$2.decode("2934312b313d"), false);
                XjListFragment fragment = listener.this$0;
                // setClass needs the fragment's context field to be set when the click arrives.
                intent.setClass(fragment.context, XjPlayerActivity.class);
                fragment.startActivity(intent);
                break;
            }
            default: {
                XjOneFragment$1 listener = (XjOneFragment$1) target;
                HashMap map = (HashMap) data;
                Intent intent = new Intent();
                intent.putExtra(XjOneFragment$1.decode("250b12"),
                        String.valueOf(map.get(XjOneFragment$1.decode("201001142a260b12"))));
                intent.putExtra(XjOneFragment$1.decode("2411111405"),
                        String.valueOf(map.get(XjOneFragment$1.decode("2411111405"))));
                intent.putExtra(XjOneFragment$1.decode("39161309131f"), false);
                XjOneFragment fragment = listener.fragment;
                intent.setClass(fragment.context, XjPlayerActivity.class);
                fragment.startActivity(intent);
                break;
            }
        }
    }

    // === Navigation item selection ===
    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem item) {
        // Kind 4 serves MainActivity and every other kind is treated as HomeActivity; the returned
        // boolean tells the navigation bar whether to show the item as selected.
        switch (kind) {
            case 4:
                return ((MainActivity) target).handleBottomNavItem(item);
            default:
                return ((HomeActivity) target).handleBottomNavItem(item);
        }
    }

    // === Refresh / load more ===
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Ignores the kind: every refresh goes to the WwsqActivity handler, and the layout must be
        // a SmartRefreshLayout for the cast.
        WwsqActivity.onRefreshData((WwsqActivity) target, (SmartRefreshLayout) refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Kinds 6, 19 and 20 pick their screens; any other kind is read as an XjThreeFragment.
        switch (kind) {
            case 6:
                ((AppSearchActivity) target).onLoadMore(refreshLayout);
                return;
            case 19:
                ((CgwOneListFragment) target).loadNextPage();
                return;
            case 20:
                ((WwListFragment) target).loadMoreList(refreshLayout);
                return;
            default:
                XjThreeFragment.dispatchLoadMore((XjThreeFragment) target, refreshLayout);
                return;
        }
    }

    // === Window insets ===
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        // Kinds 7 and 12 defer to the activities' own handlers, which get the same view, insets
        // and original padding.
        switch (kind) {
            case 7:
                return AtlasParseActivity.dispatchWindowInsets((AtlasParseActivity) target, v, insets, padding);
            case 12:
                return QqBindActivity.onApplyWindowInsets((QqBindActivity) target, v, insets, padding);
            default:
                // The search view is the fallback for every kind but 7 and 12: its toolbar keeps
                // its padding plus the side insets.
                View toolbar = ((SearchView) target).getToolbar();
                boolean rtl = ViewUtils.isLayoutRtl(toolbar);
                // In RTL the start edge is on the right: with start and end padding 8, left inset
                // 10 and right inset 30, start becomes 8 + 30 = 38 and end 8 + 10 = 18, while LTR
                // gives 18 and 38; top and bottom keep the original padding and the insets are
                // returned unchanged.
                toolbar.setPaddingRelative(padding.start
                        + (rtl ? insets.getSystemWindowInsetRight() : insets.getSystemWindowInsetLeft()),
                        padding.top, padding.end
                        + (rtl ? insets.getSystemWindowInsetLeft() : insets.getSystemWindowInsetRight()), padding.bottom);
                return insets;
        }
    }

    // === Tab configuration ===
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Position indexes the outer screen's title list, which must hold a title for every page
        // or get throws IndexOutOfBoundsException; kind 18 reads Cgw1Activity's titles, any other
        // kind XjCategoryActivity's.
        switch (kind) {
            case 18:
                tab.setText((CharSequence) Cgw1Activity.getTitles(((Cgw1Activity$2) target).outer).get(position));
                return;
            default:
                tab.setText((CharSequence) XjCategoryActivity.getTitles(((XjCategoryActivity$1) target).this$0)
                        .get(position));
                return;
        }
    }

    // === OnMoreClickListener ===
    @Override
    public void onMoreClick(HashMap data) {
        // Ignores the kind: the target is always a MusicListFragment$4, and its hosting activity
        // must be a MusicActivity, whose binding root anchors the message.
        MusicListFragment fragment = ((MusicListFragment$4) target).this$0;
        FragmentActivity activity = fragment.context;
        FragmentActivity hostActivity = fragment.context;
        // The message is the row value with one fixed substring removed; a missing key yields
        // "null".
        Utils.sendMessage(activity,
                String.valueOf(data.get(MusicListFragment$4.decryptString("366b75697962687e")))
                .replace(MusicListFragment$4.decryptString("366b7569796f"), ""),
                ((MusicActivity) fragment.requireActivity()).getBinding().getRoot());
    }

    // === TimestampConverter ===
    // Converts microseconds to a sample index clamped to the stream's range (the body of an
    // exoplayer BinarySearchSeeker.SeekTimestampConverter, an interface of that package).
    public long timeUsToTargetTime(long positionUs) {
        // At 44100 Hz, 1500000 us gives 1500000 * 44100 / 1000000 = 66150; multiplying before
        // dividing keeps whole samples, and the clamp to 0..totalSamples - 1 maps any position
        // past the end to the last sample.
        FlacStreamMetadata metadata = (FlacStreamMetadata) target;
        return Util.constrainValue(positionUs * metadata.sampleRate / 1000000L, 0L,
                metadata.totalSamples - 1L);
    }
}
