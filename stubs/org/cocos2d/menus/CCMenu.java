// Stand-in for cocos2d-android, which no registry serves: only the members this game calls; nothing is drawn.
package org.cocos2d.menus;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class CCMenu extends CCLayer {
    public static CCMenu menu(CCMenuItem... items) {
        CCMenu menu = new CCMenu();
        menu.setIsTouchEnabled(true);
        for (CCMenuItem item : items)
            menu.addChild(item);
        return menu;
    }

    // An enabled, visible item under the touch is activated and takes it.
    @Override
    public boolean ccTouchesBegan(MotionEvent event) {
        CGPoint point = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
        point = CGPoint.ccp(point.x - getPosition().x, point.y - getPosition().y);
        for (CCNode child : getChildren()) {
            CCMenuItem item = (CCMenuItem) child;
            if (item.getIsEnabled() && item.getVisible() && CGRect.containsPoint(item.getBoundingBox(), point)) {
                // Activates on touch down, whereas cocos2d only selects the item here and
                // activates it when the touch ends over it.
                item.activate();
                return true;
            }
        }
        return false;
    }
}
