// Stand-in for cocos2d-android, which no registry serves: only the members this game calls; nothing is drawn.
// Actions are kept by the node that runs them; none is animated.
package org.cocos2d.actions.base;

/**
 * Empty here, unlike cocos2d, whose actions step and change their node over time.
 */
public class CCAction {
}
