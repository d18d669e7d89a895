// Stand-in for cocos2d-android, which no registry serves: only the members this game calls; nothing is drawn.
package org.cocos2d.nodes;

import java.util.ArrayList;

public class CCAnimation {
    private final ArrayList<CCSpriteFrame> frames = new ArrayList<>();

    public static CCAnimation animation() {
        return new CCAnimation();
    }

    public void addFrame(String file) {
        frames.add(new CCSpriteFrame(file));
    }

    public ArrayList<CCSpriteFrame> frames() {
        return frames;
    }
}
