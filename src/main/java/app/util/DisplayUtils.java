/*
 * Small view helpers: screen size in pixels from the display metrics, dp-to-px conversion, and
 * detaching a view from its parent.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 屏幕尺寸、dp 转 px 以及从父布局移除 view
 */
public class DisplayUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 is
        // 27.5, which gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void removeFromParent(View view) {
        // Does nothing for a null view or for one whose parent is not a ViewGroup.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
