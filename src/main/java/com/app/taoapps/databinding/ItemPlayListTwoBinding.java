/*
 * Binds the item_play_list_two layout, a card root holding an image, an inner card and a title, to
 * typed fields. inflate always ends in bind. Unlike root-as-card bindings, bind looks up all three
 * views as children and casts the root only when building the result. A missing child stops the
 * search and throws a NullPointerException with its resource name.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.yalantis.ucrop.R;

public final class ItemPlayListTwoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialCardView layout;

  @NonNull
  public final AppCompatTextView title;

  private ItemPlayListTwoBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView image, @NonNull MaterialCardView layout,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayListTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayListTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent supplies layout parameters; it is added to the
    // parent only on request, and that path requires a non-null parent.
    View root = inflater.inflate(com.app.taoapps.R.layout.item_play_list_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayListTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are searched in the order image, layout, title, and id always holds the ID
      // currently being searched, so a null result breaks out with the right ID.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The layout and title IDs come from library R classes, so each must carry the same value as
      // the ID in this layout for the lookup to succeed.
      id = androidx.constraintlayout.widget.R.id.layout;
      MaterialCardView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only here, after all lookups succeed, so a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new ItemPlayListTwoBinding((MaterialCardView) rootView, image, layout, title);
    }
    // Resolves the failing ID to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 0x36).concat(missingId));
  }

  /**
   * Decodes pairs of characters into bytes through a lookup string, XORs them in a chain starting
   * from a fixed constant, and returns an empty string after printing any exception.
   */
  public static String stringDecrypt(String data, int key) {
try{
byte[] b ;
int len = data.length()/2;
char[] ch = data.toCharArray();//转为字符数组
b = new byte[len];
for (int i = 0; i < len; i++) {
//解密第一步,每两个字符按查表还原为一个字节
	int cc = "".indexOf(ch[i*2]) << 4; 
b[i] = (byte)(cc | ( "".indexOf(ch[i*2+1])) ) ;	
}
//解密第二步,用异或算法解密
byte k =(byte)( key ^ 0x67 ) ;
b[0]   =(byte)(b[0]^0x47);
for(int i=1;i<len;i++){
b[i] = (byte) (b[i]^b[i-1]^(int)k);
}
return new String(b,"");}catch(Exception e){e.printStackTrace();}
			return "";
			 }
}
