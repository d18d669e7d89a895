// Stand-in for cocos2d-android, which no registry serves: only the members this game calls; nothing is drawn.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;

public class CCFadeTo extends CCAction {
    /**
     * Both arguments are ignored; cocos2d fades the node's opacity to the value over the duration.
     */
    public static CCFadeTo action(float duration, int opacity) {
        return new CCFadeTo();
    }
}
