// Stand-in for cocos2d-android, which no registry serves: only the members this game calls; nothing is drawn.
package org.cocos2d.menus;

// Shows one of its items; activating it switches to the next before the selector is called.
public class CCMenuItemToggle extends CCMenuItem {
    private CCMenuItem[] items;
    private int selectedIndex;

    private CCMenuItemToggle(Object target, String selector) {
        super(target, selector);
    }

    public static CCMenuItemToggle item(Object target, String selector, CCMenuItem... items) {
        CCMenuItemToggle toggle = new CCMenuItemToggle(target, selector);
        toggle.items = items;
        toggle.setSelectedIndex(0);
        return toggle;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        // Only the size follows the index; cocos2d also swaps in the chosen item as the visible
        // child.
        setContentSize(items[index].getContentSize());
    }

    @Override
    public void activate() {
        setSelectedIndex((selectedIndex + 1) % items.length);
        super.activate();
    }
}
