// Stand-in for XPopup (com.lxj.xpopup), which no registry reachable here serves.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
