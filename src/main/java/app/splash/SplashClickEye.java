/*
 * Holds shared state for shrinking a splash ad view into a small floating window in a screen
 * corner. A lazily created single instance works out the window size from the screen, or from the
 * ad's own dp size once attach stores the ad. showClickEye animates the given view toward the
 * corner, then rehosts it in a new FrameLayout that is added to the decor view at the final
 * position. Callers learn of start and end through Callback, and release drops the stored ad.
 */
package app.splash;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import app.util.DisplayUtils;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.dortatra.appssysdk.DortatraSdk;

/**
 * 开屏广告点睛眼共用管理器
 */
public class SplashClickEye {
    /**
     * Filled by attach with the click-eye view's on-screen x and y.
     */
    public int [] screenLocation  = new int[2] ;
    /**
     * Decor view size captured in attach; showClickEye falls back to it when the splash container
     * reports zero width or height.
     */
    public int contentWidth;
    public int contentHeight;
    public int clickEyeWidth;
    public int clickEyeHeight;
    public TTSplashAd splashAd;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed object.
     */
    public volatile static SplashClickEye sInstance;
    public boolean shown = false;
    public int marginX;
    public int marginY;
    /**
     * 0 places the window marginX from the left edge; any other value places it marginX from the
     * right edge.
     */
    public int alignMode = 1;
    public int animDuration;

    public SplashClickEye(){
        Context context = DortatraSdk.getContext();
        // No ad is stored yet at construction, so this always gives the screen-based default until
        // attach recomputes.
        calculateSize(context);

        this.marginX = DisplayUtils.dpToPx(context, 16);
        this.marginY = DisplayUtils.dpToPx(context, 100);
        this.animDuration = 300;
    }

    public static SplashClickEye getInstance(){
        if (sInstance == null){
            synchronized (SplashClickEye.class){
                if (sInstance == null) {
                    sInstance = new SplashClickEye();
                }
            }
        }
        return sInstance;
    }

    /**
     * Width defaults to 30% of the shorter screen side and height keeps a 9:16 portrait ratio,
     * e.g. a 1080 px side gives 324 x 576. When the ad supplies a dp size, its first and second
     * entries become width and height in pixels.
     */
    public final void calculateSize(Context context) {
        int screenWidth = Math.min(DisplayUtils.getScreenWidth(context), DisplayUtils.getScreenHeight(context));
        if (splashAd == null || splashAd.getSplashClickEyeSizeToDp() == null) {
            clickEyeWidth = Math.round(screenWidth * 0.30f);
            clickEyeHeight = Math.round(clickEyeWidth * 16 / 9f);
        } else {
            clickEyeWidth = DisplayUtils.dpToPx(context, splashAd.getSplashClickEyeSizeToDp()[0]);
            clickEyeHeight = DisplayUtils.dpToPx(context, splashAd.getSplashClickEyeSizeToDp()[1]);
        }
    }

    public boolean isShown(){
        return shown;
    }

    public void setShown(boolean shown){
        this.shown = shown;
    }

    /**
     * 附加配置：记录点睛view的位置和内容区域尺寸
     */
    public void attach(TTSplashAd splashAd, View clickEye, View decorView) {
        // The ad must be stored before calculateSize so that its own dp size, if any, is used.
        this.splashAd = splashAd;
        clickEye.getLocationOnScreen(screenLocation);
        this.contentWidth = decorView.getWidth();
        this.contentHeight = decorView.getHeight();
        calculateSize(DortatraSdk.getContext());
    }

    public void release(){
        splashAd = null;
    }


    /**
     * onStart receives the animation duration in milliseconds; onEnd fires after the view has been
     * rehosted in the returned container.
     */
    public interface Callback{
        void onStart(int animDuration);
        void onEnd();

    }


    /**
     * 触发展示点睛view
     * @param currentView   入场动画开始的view
     * @param cb   回调
     */
    public ViewGroup showClickEye(View currentView, ViewGroup splashAdContainer, ViewGroup decorView, Callback cb){
        // Returns null without animating when either view is missing; splashAdContainer must be
        // non-null.
        if (currentView == null || decorView == null){
            return null;
        }
        final int[] originLocation = new int[2];
        // The original screen position is captured before the view is moved, and it is added back
        // into the final translation.
        currentView.getLocationOnScreen(originLocation);
        final Context context = decorView.getContext();
        final int currentWidth = currentView.getWidth();
        final int currentHeight = currentView.getHeight();
        // Falls back to the sizes recorded by attach when the container has not been laid out yet.
        int width = splashAdContainer.getWidth() == 0?this.contentWidth:splashAdContainer.getWidth();
        int height = splashAdContainer.getHeight() == 0?this.contentHeight:splashAdContainer.getHeight();

        //计算缩放比例
        final float scaleX = clickEyeWidth / (float) currentWidth;
        // Scale factors map the current view size onto the window size, e.g. a 1080-wide view
        // shrinking to 324 gives scaleX 0.3.
        final float scaleY = clickEyeHeight / (float) currentHeight;
        // Target top-left corner in container coordinates, e.g. width 1080, marginX 48 and window
        // width 324 give x = 708 when right-aligned; y sits marginY above the bottom edge.
        final float x = alignMode == 0?marginX:width - marginX - clickEyeWidth;
        final float y = height - marginY - clickEyeHeight;

        // The view is moved into the splash container at its original size so the animation runs
        // in that container's coordinates.
        DisplayUtils.removeFromParent(currentView);
        splashAdContainer.addView(currentView, new FrameLayout.LayoutParams(currentWidth, currentHeight));
        final FrameLayout container = new FrameLayout(context);

        // Pivot at the top-left so that, after scaling, x and y mark the corner of the shrunk
        // view.
        currentView.setPivotX(0);
        currentView.setPivotY(0);
        // An OvershootInterpolator with tension 0 produces no overshoot.
        currentView.animate().scaleX(scaleX).scaleY(scaleY).x(x).y(y)
                .setInterpolator(new OvershootInterpolator(0)).setDuration(animDuration).setListener(new Animator.AnimatorListener(){

            @Override
            public void onAnimationStart(Animator animation) {
                if (cb != null) {
                    cb.onStart(animDuration);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The scale and position are reset so the view can fill the container, which
                // itself takes the window size and is translated to the target.
                DisplayUtils.removeFromParent(currentView);
                currentView.setScaleX(1f);
                currentView.setScaleY(1f);
                currentView.setX(0);
                currentView.setY(0);
                int[] parentLoc = new int[2];
                decorView.getLocationOnScreen(parentLoc);
                // Converts the target into decor view coordinates, then adds the view's original
                // screen offset.
                float dstX = x - parentLoc[0] ;
                float dstY = y - parentLoc[1];
                float translationX = dstX + originLocation[0] ;
                float translationY = dstY + originLocation[1] ;

                container.addView(currentView, -1, -1);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(clickEyeWidth, clickEyeHeight);
                decorView.addView(container, params);
                container.setTranslationX(translationX);
                container.setTranslationY(translationY);
                if (cb != null) {
                    cb.onEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // Returned at once, before the animation ends; the container is only added to decorView in
        // onAnimationEnd.
        return container;

    }
}
