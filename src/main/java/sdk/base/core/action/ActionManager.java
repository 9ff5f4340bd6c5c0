/*
 * Holds the conversion action that is waiting to run, which CustomActionReporter sets when
 * transform becomes due; execute passes a given action on to UploadFacade.handlePhase.
 */
package sdk.base.core.action;

import android.util.Log;

import app.upload.UploadFacade;

/**
 * 记录待上报的转化动作（1 激活/登录，2 关键行为），每次激励视频结束后执行
 */
public class ActionManager {
    public static final int NONE = 0;
    private static final ActionManager instance = new ActionManager();
    /**
     * volatile so that a write on one thread is seen by reads on another.
     */
    public volatile int currentAction = NONE;

    public static ActionManager getInstance() {
        return instance;
    }

    /**
     * 把到期的动作交给 UploadFacade.handlePhase 并清除
     */
    public void execute(int action, String channelAlias) {
        if (action == NONE) {
            return;
        }
        // Cleared before the handoff whatever value it held, even one that differs from action;
        // channelAlias is only logged.
        currentAction = NONE;
        Log.d("ActionManager", "execute: action " + action + " openid " + channelAlias);
        UploadFacade.handlePhase(action);
    }
}
