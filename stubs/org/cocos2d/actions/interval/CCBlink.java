// Stand-in for cocos2d-android, which no registry serves: only the members this game calls; nothing is drawn.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;

public class CCBlink extends CCAction {
    /**
     * Both arguments are ignored; cocos2d toggles visibility that many times over the duration.
     */
    public static CCBlink action(float duration, int blinks) {
        return new CCBlink();
    }
}
