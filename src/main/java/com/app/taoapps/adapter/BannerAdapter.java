/*
 * Feeds BannerItem pages into a banner view and turns a banner tap into an activity launch.
 * bindData finds the card, image and title in the layout named by getLayoutId, loads the image
 * with a Glide cross-fade, sets the title and attaches a NavigationClickListener carrying the
 * item. The static onBannerClick picks an intent from the banner's type: BrowserActivity with the
 * URL, an implicit intent with the URL parsed as its data, or DebugActivity with the title.
 * Strings compared or put into intents are decoded by stringDecrypt.
 */
package com.app.taoapps.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.media.R;

import com.app.taoapps.BrowserActivity;
import com.app.taoapps.NavigationClickListener;
import com.app.taoapps.activity.DebugActivity;
import com.app.taoapps.utils.BannerItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.google.android.material.card.MaterialCardView;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;


public class BannerAdapter extends BaseBannerAdapter<BannerItem> {

    @Override public int getLayoutId(int viewType) {
        return com.app.taoapps.R.layout.item_banner_layout;
    }

    @Override
    public void bindData(BaseViewHolder<BannerItem> holder, BannerItem data, int position, int pageSize) {
        MaterialCardView parent = holder.findViewById(com.app.taoapps.R.id.parent);
        AppCompatImageView image = holder.findViewById(com.app.taoapps.R.id.image);
        AppCompatTextView title = holder.findViewById(R.id.title);

        // Pick a request manager tied to the fragment or activity that hosts the image
        RequestManager requestManager = Glide.with(image);

        // The 300 ms DrawableCrossFadeFactory with cross-fade enabled fades the previous drawable
        // out while the new one fades in; Integer.MIN_VALUE sizes load the image at its original
        // dimensions.
        requestManager.load(data.imageUrl)
            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
            .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
            .into(image);
        title.setText(data.title);
        parent.setOnClickListener(new NavigationClickListener(25, data));
    }

    public static void onBannerClick(BannerItem banner, View view) {
        Intent intent = null;
        // String.valueOf, together with calling equals on the decoded constant, means a null type
        // never throws; it is compared as the text "null".
        String type = String.valueOf(banner.type);
        // Open Url
        if (stringDecrypt("", 43).equals(type)) {
            intent = new Intent(view.getContext(), BrowserActivity.class);
            intent.putExtra(stringDecrypt("", 43), banner.url);
        } 
        // Open Deeplink
        else if (stringDecrypt("", 43).equals(type)) {
            Uri uri = Uri.parse(banner.url);
            // No component is set, so Android picks a handler from the action and the Uri data.
            intent = new Intent();
            intent.setAction(stringDecrypt("", 43));
            intent.setData(uri);
        } 
        // Open debug activity
        else {
            intent = new Intent(view.getContext(), DebugActivity.class);
            intent.putExtra(stringDecrypt("", 43), stringDecrypt("", 43) + banner.title);
        }
        // If no activity can handle the implicit intent, startActivity throws
        // ActivityNotFoundException, which this method does not catch.
        view.getContext().startActivity(intent);
    }

    public static String stringDecrypt(String str, int i) {
        try {
            byte[] bArr = new byte[(str.length() / 2)];
            char[] toCharArray = str.toCharArray();
            for (int i2 = 0; i2 < bArr.length; i2++) {
                bArr[i2] = (byte) (("".indexOf(toCharArray[i2 * 2]) << 4) | "".indexOf(toCharArray[(i2 * 2) + 1]));
            }
            byte b = (byte) (i ^ 53);
            bArr[0] = (byte) (bArr[0] ^ 47);
            for (int i3 = 1; i3 < bArr.length; i3++) {
                bArr[i3] = (byte) ((bArr[i3] ^ bArr[i3 - 1]) ^ b);
            }
            return new String(bArr, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
