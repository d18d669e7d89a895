// Stand-in for cocos2d-android, which no registry serves: only the members this game calls; nothing is drawn.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

public class CCMenuItemImage extends CCMenuItem {
    private CCMenuItemImage(Object target, String selector) {
        super(target, selector);
    }

    public static CCMenuItemImage item(String image, Object target, String selector) {
        CCMenuItemImage item = new CCMenuItemImage(target, selector);
        item.setContentSize(CCSprite.sprite(image).getContentSize());
        return item;
    }
}
