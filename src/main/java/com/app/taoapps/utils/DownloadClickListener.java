/*
 * Reacts to a click in a single-choice dialog by sending a request for the chosen row and handing
 * the reply to a DownloadCallback built from the same params, extras and view. The URL is a
 * decoded base followed by an encoded query built from decoded constants, the chosen id and one
 * request parameter.
 */
package com.app.taoapps.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;

public final class DownloadClickListener implements DialogInterface.OnClickListener {

    public DownloadClickListener(ChannelDialogCallback channelDialogCallback, Context context, ArrayList<String> removedTabIds, HashMap<String, Object> params, HashMap<String, String> extras, View coordinatorLayout) {
        this.channelDialogCallback = channelDialogCallback;
        this.context = context;
        this.removedTabIds = removedTabIds;
        this.params = params;
        this.extras = extras;
        this.coordinatorLayout = coordinatorLayout;
    }

    public final ChannelDialogCallback channelDialogCallback;
    public final Context context;
    public final ArrayList<String> removedTabIds;
    public final HashMap<String, Object> params;
    public final HashMap<String, String> extras;
    public final View coordinatorLayout;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ListView lv = ((AlertDialog) dialogInterface).getListView();
        int checkedItemPosition = lv.getCheckedItemPosition();
        // When no row is checked, nothing is sent.
        if (checkedItemPosition != ListView.INVALID_POSITION) {
            Context context1 = context;
            HttpRequest requestBuilder = android.support.v4.media.RequestFactory.withLoadingDialog(context1);
            // The checked list position is used as the index into removedTabIds, so the dialog
            // rows must be in the same order as that list.
            requestBuilder.url = ChannelDialogCallback.decryptString("25021e1a540b1e5c1c1315595b001c065f53135f5c1c1315594352474548001c06574952") + BindingInflater.encode(ChannelDialogCallback.decryptString("3818080951130859111408031813252813471308481c0315474802190213060209041225200d3375040303000008005b12031c5348001c06574e0107180d095117040303000008004b0204190f18464802190213060209041225200d33750403030000087935031611121d102e157b6e00300605190259510f0553485c5c531209561f05180d1c184613084c13170b4640121f060d091835341900400a5a0e51") + removedTabIds.get(checkedItemPosition) + ChannelDialogCallback.decryptString("6b5e170301120b574514131c010f035d51031e1c5b4a051347") + params.get(ChannelDialogCallback.decryptString("2413")) + ChannelDialogCallback.decryptString("6b481c0518030503135a411503180d0b0f5d541d16101925221347130856150f1d060307487400111171541d161019232413471308551c151f4647150607"));
            // The callback runs once the queued request finishes, and its type 2 reads the reply
            // as text.
            requestBuilder.build().enqueue(new DownloadCallback(params, context1, extras, coordinatorLayout));
        }
    }
}
