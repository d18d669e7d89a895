// Stand-in for cocos2d-android, which no registry serves: only the members this game calls; nothing is drawn.
package org.cocos2d.types;

/**
 * The channel ints are stored as given, without clamping.
 */
public class ccColor3B {
    public int r, g, b;

    public static ccColor3B ccc3(int r, int g, int b) {
        ccColor3B color = new ccColor3B();
        color.r = r;
        color.g = g;
        color.b = b;
        return color;
    }
}
