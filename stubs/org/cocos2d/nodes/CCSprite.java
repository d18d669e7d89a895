// Stand-in for cocos2d-android, which no registry serves: only the members this game calls; nothing is drawn.
package org.cocos2d.nodes;

public class CCSprite extends CCNode {
    private CCSpriteFrame frame;

    public static CCSprite sprite(String file) {
        CCSprite sprite = new CCSprite();
        sprite.setDisplayFrame(new CCSpriteFrame(file));
        return sprite;
    }

    public void setDisplayFrame(CCSpriteFrame frame) {
        this.frame = frame;
        setContentSize(frame.size);
    }

    public CCSpriteFrame displayedFrame() {
        return frame;
    }
}
