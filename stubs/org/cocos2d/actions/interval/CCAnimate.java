// Stand-in for cocos2d-android, which no registry serves: only the members this game calls; nothing is drawn.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCAnimation;

public class CCAnimate extends CCAction {
    /**
     * The animation is ignored here; cocos2d's CCAnimate shows its frames in turn.
     */
    public static CCAnimate action(CCAnimation animation) {
        return new CCAnimate();
    }
}
