// Stand-in for cocos2d-android, which no registry serves: only the members this game calls; nothing is drawn.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;

// Activating an item calls target.selector(Object sender).
public class CCMenuItem extends CCNode {
    private Object target;
    private String selector;
    private boolean enabled = true;

    protected CCMenuItem(Object target, String selector) {
        this.target = target;
        this.selector = selector;
    }

    public void setIsEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getIsEnabled() {
        return enabled;
    }

    public void activate() {
        call(target, selector, Object.class, this);
    }
}
