// Plain stand-in for the outside ad mediation SDK (no registry serves it): the content of a native ad.
package com.anythink.nativead.unitgroup.api;

import android.view.View;

public class CustomNativeAd {
    private final String title;
    private final String descriptionText;
    private final String callToActionText;
    private final String adFrom;
    private final String iconImageUrl;
    private final String mainImageUrl;
    private final String adChoiceIconUrl;

    public CustomNativeAd(String title, String descriptionText, String callToActionText, String adFrom,
                          String iconImageUrl, String mainImageUrl, String adChoiceIconUrl) {
        this.title = title;
        this.descriptionText = descriptionText;
        this.callToActionText = callToActionText;
        this.adFrom = adFrom;
        this.iconImageUrl = iconImageUrl;
        this.mainImageUrl = mainImageUrl;
        this.adChoiceIconUrl = adChoiceIconUrl;
    }

    /** Image ads only: the renderer draws title, text and images itself. */
    public boolean isNativeExpress() {
        return false;
    }

    /** No ready-made media view: the renderer loads getMainImageUrl() instead. */
    public View getAdMediaView(Object... args) {
        return null;
    }

    /** No ready-made icon view: the renderer loads getIconImageUrl() instead. */
    public View getAdIconView() {
        return null;
    }

    public String getTitle() {
        return title;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public String getCallToActionText() {
        return callToActionText;
    }

    public String getAdFrom() {
        return adFrom;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public String getAdChoiceIconUrl() {
        return adChoiceIconUrl;
    }
}
