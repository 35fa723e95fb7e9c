/*
 * Handles the reply to an app-list request made by an AppListFragment. On success it hides the
 * layout view, shows the RecyclerView and parses the JSON body into the fragment's map. It then
 * pulls one entry out of that map as a list, appends it to the fragment's listmap and ends the
 * pull-to-refresh. Whether parsing works or throws, it then animates the list and sets a new
 * AppListAdapter over the whole listmap. On failure it ends the refresh as failed and shows the
 * layout view instead of the list.
 */
package com.app.taoapps.fragment;

import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.app.music.fragment.SwitchingListener;
import com.app.taoapps.adapter.AppListAdapter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.FragmentAppListBinding;
import com.app.taoapps.utils.BodyReader;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

public final class AppListCallback extends BodyReader {
    /**
     * The enclosing request object, which supplies both the view binding and the outer fragment
     * whose map, list and listmap are written.
     */
    public final AppListFragment$2 source;

    @Override
    public final void onSuccess(Object data) {
        String responseBody = (String) data;
        try {
            FragmentAppListBinding binding = source.binding;
            AppListFragment fragment = source.outer;
            // 8 is View.GONE and 0 is View.VISIBLE, so the list is revealed before parsing begins
            // and stays visible even if parsing then fails.
            binding.layout.setVisibility(8);
            binding.rv.setVisibility(0);

            // parse the response into the fragment's map
            AppListFragment.setMap(fragment,
                new Gson().fromJson(responseBody, new AppListFragment$1$1$1().getType())
            );

            // parse the selected map entry into the fragment's list
            AppListFragment.setList(fragment,
                (ArrayList) new Gson().fromJson(
                    new Gson().toJson(AppListFragment.getMap(fragment).get(decryptString(""))),
                    new AppListFragment$1$1$2().getType()
                )
            );

            // append list into listmap
            ArrayList listmap = AppListFragment.getListmap(fragment);
            // listmap is appended to, not replaced, so every successful reply adds its rows after
            // those already held.
            ArrayList list = AppListFragment.getList(fragment);
            listmap.addAll(list);
            binding.srl.finishRefresh(true);

        } catch (JsonSyntaxException | NullPointerException throwable) {
            // A malformed body or a missing key ends up here: the refresh is reported as failed,
            // but the adapter below is still rebuilt from whatever listmap already holds.
            throwable.printStackTrace();
            source.binding.srl.finishRefresh(false);
        }

        // Build the slide transition
        TransitionManager.beginDelayedTransition(
            source.binding.rv,
            new Slide(80).setDuration(400L)
        );

        // A fresh adapter is made on every reply; it wraps the fragment's listmap, which holds all
        // rows gathered so far.
        BaseAdapter adapter =
            new AppListAdapter(AppListFragment.getListmap(source.outer));

        adapter.setOnItemClickListener(new SwitchingListener(14, this));

        source.binding.rv.setAdapter(adapter);
    }

    // Decodes a hex-encoded, XOR-chained string
    public static String decryptString(String input) {
        try {
            // Each pair of characters becomes one byte: the index of the first character in the
            // alphabet string gives the high four bits, and the index of the second gives the low
            // four.
            int chunks = input.length() / 2;
            char[] inputChar = input.toCharArray();
            byte[] bytes = new byte[chunks];

            for (int i = 0; i < chunks; i++) {
                int pos = i << 1;
                bytes[i] = (byte) (("".indexOf(inputChar[pos]) << 4)
                        | "".indexOf(inputChar[pos + 1])
                );
            }

            byte key = (byte) Integer.parseInt("03", 16);

            // The first byte is XORed with one fixed constant. Each later byte is XORed with the
            // already-decoded previous byte and the key, so decoding must run in order from index
            // 0.
            bytes[0] = (byte) (bytes[0] ^ Integer.parseInt("67", 16));

            for (int i = 1; i < chunks; i++) {
                bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ key);
            }

            return new String(bytes, "");
        } catch (Exception e) {
            // Any exception while decoding is printed and turned into an empty result instead of
            // being thrown.
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onFailure(Exception throwable) {
        // Reverses the success path: the refresh ends as failed, the layout view is shown again
        // and the list is hidden.
        source.binding.srl.finishRefresh(false);
        FragmentAppListBinding binding = source.binding;
        binding.layout.setVisibility(0);
            binding.rv.setVisibility(8);
    }

    public AppListCallback(AppListFragment$2 source) {
        super(2);
        this.source = source;
    }
}
