// Stand-in for cocos2d-android, which no registry serves: only the members this game calls; nothing is drawn.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCNode {
    private final ArrayList<CCNode> children = new ArrayList<>();
    private final ArrayList<CCAction> actions = new ArrayList<>();
    // Each schedule's interval and the time gathered towards its next call.
    private final HashMap<String, float[]> schedules = new HashMap<>();
    private float x, y, anchorX = 0.5f, anchorY = 0.5f, scaleX = 1, scaleY = 1, rotation;
    private CGSize contentSize = CGSize.make(0, 0);
    private boolean visible = true, paused;
    private int tag, zOrder;

    public void addChild(CCNode child) {
        addChild(child, 0);
    }

    // Children stay sorted by z order.
    public void addChild(CCNode child, int z) {
        child.zOrder = z;
        int i = children.size();
        while (i > 0 && children.get(i - 1).zOrder > z)
            i--;
        children.add(i, child);
    }

    public void removeChild(CCNode child, boolean cleanup) {
        // cleanup is ignored; in cocos2d, true also stops the child's actions and schedules.
        children.remove(child);
    }

    public void removeAllChildren(boolean cleanup) {
        children.clear();
    }

    public List<CCNode> getChildren() {
        return children;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setPosition(CGPoint position) {
        setPosition(position.x, position.y);
    }

    public CGPoint getPosition() {
        return CGPoint.ccp(x, y);
    }

    public void setAnchorPoint(float x, float y) {
        anchorX = x;
        anchorY = y;
    }

    public void setContentSize(CGSize size) {
        contentSize = size;
    }

    public CGSize getContentSize() {
        return contentSize;
    }

    public void setScale(float scale) {
        scaleX = scaleY = scale;
    }

    public void setScaleX(float scale) {
        scaleX = scale;
    }

    public void setScaleY(float scale) {
        scaleY = scale;
    }

    public void setRotation(float degrees) {
        rotation = degrees;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    // Axis-aligned, in the parent's space; rotation is left out.
    public CGRect getBoundingBox() {
        float width = contentSize.width * scaleX, height = contentSize.height * scaleY;
        return CGRect.make(x - anchorX * width, y - anchorY * height, width, height);
    }

    public CCAction runAction(CCAction action) {
        // Only stored; cocos2d starts the action and steps it every frame.
        actions.add(action);
        return action;
    }

    public void stopAction(CCAction action) {
        actions.remove(action);
    }

    // The director calls the node's public method name(float) every interval while its scene runs.
    public void schedule(String name, float interval) {
        schedules.put(name, new float[] {interval, 0});
    }

    public void unschedule(String name) {
        schedules.remove(name);
    }

    public void unscheduleAllSelectors() {
        schedules.clear();
    }

    public void pauseSchedulerAndActions() {
        paused = true;
    }

    public void resumeSchedulerAndActions() {
        paused = false;
    }

    public void onExit() {
        // cocos2d's onExit also pauses the node's schedules and actions; here they keep running.
        for (CCNode child : children)
            child.onExit();
    }

    void tick(float dt) {
        if (!paused)
            for (String name : new ArrayList<>(schedules.keySet())) {
                float[] schedule = schedules.get(name);
                if ((schedule[1] += dt) >= schedule[0]) {
                    schedule[1] -= schedule[0];
                    // Passes the interval and keeps the remainder, whereas cocos2d passes the time
                    // gathered and restarts from zero.
                    call(this, name, float.class, schedule[0]);
                }
            }
        for (CCNode child : new ArrayList<>(children))
            child.tick(dt);
    }

    protected static void call(Object target, String method, Class<?> type, Object argument) {
        try {
            target.getClass().getMethod(method, type).invoke(target, argument);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
