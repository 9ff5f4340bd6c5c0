// Plain stand-in for the outside splash ad network SDK (no registry serves it): start-up settings.
package com.bytedance.sdk.openadsdk;

import java.util.Arrays;

public class TTAdConfig {
    private final String description;

    private TTAdConfig(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }

    public static class Builder {
        private String appId;
        private boolean useTextureView;
        private boolean allowShowNotify;
        private boolean debug;
        private int[] directDownloadNetworkType = new int[0];
        private boolean supportMultiProcess;
        private boolean needClearTaskReset;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            this.useTextureView = useTextureView;
            return this;
        }

        public Builder allowShowNotify(boolean allowShowNotify) {
            this.allowShowNotify = allowShowNotify;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            this.directDownloadNetworkType = types == null ? new int[0] : types.clone();
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            this.supportMultiProcess = supportMultiProcess;
            return this;
        }

        public Builder needClearTaskReset() {
            this.needClearTaskReset = true;
            return this;
        }

        public TTAdConfig build() {
            // Only a text description of the settings is kept, for logging, unlike the SDK's
            // TTAdConfig, whose getters such as getAppId() return the values.
            return new TTAdConfig("TTAdConfig{appId=" + appId + ", useTextureView=" + useTextureView
                    + ", allowShowNotify=" + allowShowNotify + ", debug=" + debug
                    + ", directDownloadNetworkType=" + Arrays.toString(directDownloadNetworkType)
                    + ", supportMultiProcess=" + supportMultiProcess
                    + ", needClearTaskReset=" + needClearTaskReset + "}");
        }
    }
}
