// Plain stand-in for the outside ad mediation SDK (no registry serves it): a load or show error.
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String message;
    private final String networkMessage;
    private final String extraMessage;

    private AdError(String code, String message, String networkMessage, String extraMessage) {
        this.code = code;
        this.message = message;
        this.networkMessage = networkMessage;
        this.extraMessage = extraMessage;
    }

    static AdError of(String code, String message) {
        return new AdError(code, message, "", "");
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + ", networkMessage=" + networkMessage
                + ", extraMessage=" + extraMessage + "}";
    }
}
