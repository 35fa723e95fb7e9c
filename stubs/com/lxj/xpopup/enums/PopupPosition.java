// Stand-in for XPopup (com.lxj.xpopup, not served by any registry): the side a drawer popup
// slides in from. Only the members that the app calls.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right
}
