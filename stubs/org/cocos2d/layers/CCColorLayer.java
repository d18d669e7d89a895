// Stand-in for cocos2d-android, which no registry serves: only the members this game calls; nothing is drawn.
package org.cocos2d.layers;

import org.cocos2d.types.ccColor4B;

public class CCColorLayer extends CCLayer {
    /**
     * The colour is dropped, unlike cocos2d, which fills the layer with it.
     */
    public static CCColorLayer node(ccColor4B color) {
        return new CCColorLayer();
    }
}
