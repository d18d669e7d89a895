// Stand-in for cocos2d-android, which no registry serves: only the members this game calls; nothing is drawn.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;

public class CCMoveBy extends CCAction {
    /**
     * Both arguments are ignored; cocos2d moves the node by the offset over the duration.
     */
    public static CCMoveBy action(float duration, CGPoint offset) {
        return new CCMoveBy();
    }
}
