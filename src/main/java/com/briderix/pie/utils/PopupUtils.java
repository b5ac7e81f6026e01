/*
 * Builds focusable PopupWindows around a given content view. It shows them either at a fixed spot
 * in the parent window or as a drop-down under an anchor. Both paths share the setup in
 * createPopup, and each returns the shown window so the caller can dismiss it later.
 */
package com.briderix.pie.utils;

import android.annotation.TargetApi;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

public class PopupUtils {

    public static PopupWindow showPopupAtLocation(View view, int width, int height, View root, int gravity, int x, int y) {

        PopupWindow popupWindow = createPopup(view, width, height);

        popupWindow.showAtLocation(root, gravity, x, y);

        return popupWindow;
    }

    public static PopupWindow showWrapPopupAtLocation(View view, View root, int gravity, int x, int y) {

        return showPopupAtLocation(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, root, gravity, x, y);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static PopupWindow showPopupAsDropDown(View view, int width, int height, View anchor, int gravity, int offsetX, int offsetY) {

        PopupWindow popupWindow = createPopup(view, width, height);
        // Elevation 10 gives the drop-down a shadow. Gravity aligns the popup against the anchor
        // before the offsets shift it.
        popupWindow.setElevation(10);
        popupWindow.showAsDropDown(anchor, offsetX, offsetY, gravity);

        return popupWindow;
    }

    @NonNull
    private static PopupWindow createPopup(View view, int width, int height) {

        PopupWindow popupWindow = new PopupWindow(view, width, height, true);

        final boolean outsideCanTouch = false;

        popupWindow.setOutsideTouchable(outsideCanTouch);

        // setTransparentBackground runs last, so its outside-touchable setting is the one the
        // popup keeps.
        setTransparentBackground(popupWindow);

        return popupWindow;
    }

    public static void setTransparentBackground(PopupWindow popupWindow) {

        // An empty BitmapDrawable gives the window a background with no visible content.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
    }


}
