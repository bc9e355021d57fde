// Stand-in for uCrop's ScreenUtils (com.yalantis.ucrop.util), which the PictureSelector AAR in
// use does not ship: the screen width from the display metrics.
package com.yalantis.ucrop.util;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
