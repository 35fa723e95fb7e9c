// Stand-in for XPopup (com.lxj.xpopup, not served by any registry): the settings of one popup.
// Only the members that the app calls.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    /** Side a drawer comes in from. */
    public PopupPosition popupPosition = PopupPosition.Left;
    /** Dims the screen behind the popup. */
    public boolean hasShadowBg = true;
    /** Builds the content again (onCreate) when the popup is shown after a dismiss. */
    public boolean isDestroyOnDismiss = false;
}
