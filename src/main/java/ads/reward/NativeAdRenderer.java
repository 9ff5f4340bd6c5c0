/*
 * Fills the native ad layout with one ad's title, description, call-to-action, source, icon,
 * choice logo and main media, and exposes the views the SDK should treat as clickable. createView
 * inflates the layout once and returns the same view each time, detaching it from any old parent
 * first. renderAdView then clears what the previous ad left before filling the fields. After each
 * render, clickViews holds only the call-to-action text view, which NativeAdHolder passes to
 * prepare.
 */
package ads.reward;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortatra.appssysdk.R;

import java.util.ArrayList;
import java.util.List;

public class NativeAdRenderer implements ATNativeAdRenderer<CustomNativeAd> {

    /**
     * Rebuilt on every render; getClickViews returns this list itself rather than a copy, so
     * callers see later changes.
     */
    public List<View> clickViews = new ArrayList<View>();

    private Context context;

    public NativeAdRenderer(Context context) {
        this.context = context;
    }

    @Override
    public void renderAdView(View view, CustomNativeAd customNativeAd) {
        TextView mTitleText = view.findViewById(R.id.native_ad_title);
        TextView mDescriptionText = view.findViewById(R.id.native_ad_desc);
        TextView mNativeCTA = view.findViewById(R.id.native_ad_install_btn);
        TextView mSourceText = view.findViewById(R.id.native_ad_from);

        FrameLayout mContentImg = view.findViewById(R.id.native_ad_content_image_area);
        FrameLayout mAdIconImg = view.findViewById(R.id.native_ad_image);
        SimpleDraweeView mChoice = view.findViewById(R.id.native_ad_logo);

        //Clear the last value.
        mTitleText.setText("");
        mDescriptionText.setText("");
        mNativeCTA.setText("");
        mSourceText.setText("");

        // Removes the icon and media views added by the previous render, since each render adds
        // new ones.
        mContentImg.removeAllViews();
        mAdIconImg.removeAllViews();
        mChoice.setImageDrawable(null);

        //Native Express Ads render their own elements, so hide the custom ones
        if (customNativeAd.isNativeExpress()) {
            mTitleText.setVisibility(View.GONE);
            mDescriptionText.setVisibility(View.GONE);
            mNativeCTA.setVisibility(View.GONE);
            mChoice.setVisibility(View.GONE);
            mAdIconImg.setVisibility(View.GONE);

        } else {//Feed Native Ads

            mTitleText.setVisibility(View.VISIBLE);
            mDescriptionText.setVisibility(View.VISIBLE);
            mNativeCTA.setVisibility(View.VISIBLE);
            mChoice.setVisibility(View.VISIBLE);
            mAdIconImg.setVisibility(View.VISIBLE);

        }

        //Main Image
        View mediaView = customNativeAd.getAdMediaView(mContentImg, mContentImg.getWidth());
        //native ICON
        View iconView = customNativeAd.getAdIconView();

        //Without an icon view, load the icon from its URL
        SimpleDraweeView mAdIcon = new SimpleDraweeView(context);
        // A new SimpleDraweeView is built on each render but added only when the ad supplies no
        // icon view.
        if(iconView == null) {
            mAdIconImg.addView(mAdIcon);
            mAdIcon.setImageURI(customNativeAd.getIconImageUrl());
        } else {
            mAdIconImg.addView(iconView);
        }


        //Ad Choices icon
        if(!TextUtils.isEmpty(customNativeAd.getAdChoiceIconUrl())) {
            mChoice.setImageURI(customNativeAd.getAdChoiceIconUrl());
        }

        // Android refuses to add a view that already has a parent, so a media view still held by
        // an earlier container is detached first. Without a media view, the main image URL is
        // loaded into a new SimpleDraweeView.
        if (mediaView != null) {
            if(mediaView.getParent() != null) {
                ((ViewGroup)mediaView.getParent()).removeView(mediaView);
            }
            mContentImg.addView(mediaView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        else {
            SimpleDraweeView mediaImg = new SimpleDraweeView(context);
            mediaImg.setImageURI(customNativeAd.getMainImageUrl());

            FrameLayout.LayoutParams mediaParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            mediaImg.setLayoutParams(mediaParams);
            mContentImg.addView(mediaImg, mediaParams);
        }


        mTitleText.setText(customNativeAd.getTitle());
        mDescriptionText.setText(customNativeAd.getDescriptionText());
        mNativeCTA.setText(customNativeAd.getCallToActionText());

        // An empty or null source hides the label.
        if (TextUtils.isEmpty(customNativeAd.getAdFrom())) {
            mSourceText.setVisibility(View.GONE);
        } else {
            mSourceText.setText(customNativeAd.getAdFrom());
            mSourceText.setVisibility(View.VISIBLE);
        }

        //clear all of target of click array.
        clickViews.clear();
        //These views information help ATNativeAdView track click event by it self.
        clickViews.add(mNativeCTA);

    }

    private View adContainerView;

    public List<View> getClickViews() {
        return clickViews;
    }

    @Override
    public View createView(Context context, int networkType) {
        // Inflated once and cached, so every ad rendered by this renderer reuses the same
        // container; networkType does not change the layout.
        if (adContainerView == null) {
            adContainerView = LayoutInflater.from(context).inflate(R.layout.native_ad_item, null);
        }

        // Detaching lets the SDK add the cached view to a new parent.
        if(adContainerView.getParent() != null) {
            ((ViewGroup)adContainerView.getParent()).removeView(adContainerView);
        }

        return adContainerView;
    }


}
