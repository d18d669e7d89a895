// Stand-in for cocos2d-android, which no registry serves: only the members this game calls; nothing is drawn.
package org.cocos2d.actions.base;

public class CCRepeatForever extends CCAction {
    /**
     * The inner action is ignored here; cocos2d repeats it without end.
     */
    public static CCRepeatForever action(CCAction action) {
        return new CCRepeatForever();
    }
}
