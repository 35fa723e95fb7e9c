/*
 * Binds the fragment_music_one layout. The layout's root is a SmartRefreshLayout, and the one
 * looked-up child is the RecyclerView rv. Both inflate overloads end in bind. bind casts the root
 * for srl, so srl and getRoot() refer to one object. If rv is absent, bind reports its resource
 * name in a NullPointerException.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMusicOneBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentMusicOneBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Adding the root to the parent is explicit
    // below and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_music_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // srl is the root itself, so it cannot be missing. A root of another type throws
      // ClassCastException here.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      return new FragmentMusicOneBinding((SmartRefreshLayout) rootView, rv, srl);
    }
    // Only R.id.rv can reach this point, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",98).concat(missingId));
  }

  public static String stringDecrypt(String stringData, int randomKey) {
    try {
      int dataLength = stringData.length()/2;
      char[] data = stringData.toCharArray();
      byte[] bytes = new byte[dataLength];
      for (int k = 0; k < dataLength; k++) {
    	bytes[k] = (byte) (((("").indexOf(data[2*k]) << 4) | ("").indexOf(data[2*k+1])));
      }
      // keyInit mixes randomKey with a per-class constant, so each class's stringDecrypt only
      // matches strings built for its own constants.
      byte keyInit = (byte) (42^randomKey);
      bytes[0] = (byte) (43^bytes[0]);
      for(int i = 1; i < dataLength;i++){
	    // The chain uses bytes[i-1] after it has been decoded, so later bytes depend on every
	    // earlier one.
	    bytes[i] = (byte) (bytes[i-1] ^ bytes[i] ^ keyInit);
      }
      return new String(bytes, "");
    } catch(Exception e) {
      // Failures are printed and turned into the fallback literal, so callers never see an
      // exception from this method.
      e.printStackTrace();
      return "";
    }
  }
}
