/*
 * Runs the UI step after a short-video link has been looked up, with first as the
 * UiStringArrayCallback, second as the result headers and third as the link. If the first header
 * contains the decoded marker, it builds a play address from the link, shows the player area,
 * toasts and starts playback. It then wires button1 to copy that address and button2 to a download
 * listener. Otherwise the screen is left unchanged.
 */
package androidx.fragment.app;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.app.taoapps.MultiActionClickListener;
import com.app.taoapps.R;
import com.app.taoapps.activity.ShortVideoActivity;
import com.app.taoapps.activity.ShortVideoCallback;
import com.app.taoapps.activity.UiStringArrayCallback;
import com.app.taoapps.databinding.ActivityShortVideo1Binding;
import com.app.taoapps.utils.BindingInflater;

/**
 * The UI step of a short-video link: kind 1 plays the link when its first header names a video,
 * and wires the copy and download buttons to it.
 */
public final class ShortVideoLinkRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ShortVideoLinkRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        // The switch has only a default branch, so every kind value takes this path.
        switch (kind) {
            default: {
                UiStringArrayCallback callback = (UiStringArrayCallback) first;
                String[] results = (String[]) second;
                String link = (String) third;
                // The null check runs before contains, so a missing first header is simply
                // skipped; an empty array would still throw on index 0.
                if (results[0] != null && results[0].contains(ShortVideoCallback.decodeXorHex("5c594b474c"))) {
                    ShortVideoActivity activity = callback.outer.outer;
                    ActivityShortVideo1Binding binding = (ActivityShortVideo1Binding) activity.binding;
                    // A decoded prefix is joined to the link with a decoded substring removed, and
                    // the result is decoded into the address used by both the player and the copy
                    // button.
                    String url = BindingInflater.decode(UiStringArrayCallback.decodeHexXor("72415d59") + link.replace(UiStringArrayCallback.decodeHexXor("46"), ""));
                    binding.linear.setVisibility(View.VISIBLE);
                    Toast.makeText(activity.context, ShortVideoCallback.decodeXorHex("c20942033e4830285e332953"), Toast.LENGTH_SHORT).show();
                    binding.videoview.setUrl(url);
                    binding.videoview.start();
                    // The listener captures url, so the copied text is exactly the address being
                    // played.
                    binding.button1.setOnClickListener(v -> {
                        ((ClipboardManager) activity.context.getSystemService(Context.CLIPBOARD_SERVICE))
                                .setPrimaryClip(ClipData.newPlainText(activity.getString(R.string.app_name), url));
                        Toast.makeText(activity.context, R.string.copied, Toast.LENGTH_SHORT).show();
                    });
                    // Download gets kind 3 and the original link, not the built play address.
                    binding.button2.setOnClickListener(new MultiActionClickListener(3, callback, link));
                }
                return;
            }
        }
    }
}
