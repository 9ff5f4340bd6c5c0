// Plain stand-in for the outside ad mediation SDK (no registry serves it): facts about one ad.
package com.anythink.core.api;

public class ATAdInfo {
    private final double ecpm;
    private final int networkFirmId;

    public ATAdInfo() {
        this(0, 0);
    }

    ATAdInfo(double ecpm, int networkFirmId) {
        this.ecpm = ecpm;
        this.networkFirmId = networkFirmId;
    }

    public double getEcpm() {
        return ecpm;
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{ecpm=" + ecpm + ", networkFirmId=" + networkFirmId + "}";
    }
}
