/*
 * Binds the item_music_two layout to typed fields: the root card plus a content text, an icon
 * card, an image and a name. inflate always routes through bind. bind checks the children in the
 * order content, icon_card, image, name. Only the first missing one is reported, by resource name,
 * in a NullPointerException. The card view field and the root refer to the same view.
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

public final class ItemMusicTwoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  private ItemMusicTwoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView content,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.content = content;
    this.iconCard = iconCard;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent only shapes its layout parameters; it is added
    // to the parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(com.app.taoapps.R.layout.item_music_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicTwoBinding bind(@NonNull View rootView) {
    // The root doubles as the card view, so cardview equals getRoot(); a non-card root throws
    // ClassCastException before any lookup.
    MaterialCardView cardview = (MaterialCardView) rootView;

    int id;
    // id is updated before every lookup so that breaking out on a null result leaves id naming
    // exactly the child that was not found.
    missingId: {
      // content and image IDs come from the imported library R class, while icon_card and name
      // come from the app's R; the lookups work only where these values match the layout's IDs.
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.app.taoapps.R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.app.taoapps.R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // All four children exist at this point, so every @NonNull field is filled with a non-null
      // view.
      return new ItemMusicTwoBinding((MaterialCardView) rootView, cardview, content, iconCard,
          image, name);
    }
    // getResourceName gives the full name, for example package:id/icon_card, which is appended to
    // the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 0x2a).concat(missingId));
  }

  /**
   * Decodes character pairs into bytes through a lookup string, XORs the first byte with a
   * constant and each later byte with its predecessor and k, and falls back to an empty string
   * after printing any exception.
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
byte k =(byte)( key ^ 0x72 ) ;
b[0]   =(byte)(b[0]^0x3b);
for(int i=1;i<len;i++){
b[i] = (byte) (b[i]^b[i-1]^(int)k);
}
return new String(b,"");}catch(Exception e){e.printStackTrace();}
			return "";
			 }
}
