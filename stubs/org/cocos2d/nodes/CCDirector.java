// Stand-in for cocos2d-android, which no registry serves: only the members this game calls; nothing is drawn.
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Comparator;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.types.CGPoint;

// Runs one scene at a time; a frame loop on the main Looper drives its schedules.
public class CCDirector {
    private static final CCDirector director = new CCDirector();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<CCScene> pushedScenes = new ArrayList<>();
    private View view;
    private CCScene runningScene, nextScene;
    private long lastFrame;

    public static CCDirector sharedDirector() {
        return director;
    }

    public void attachInView(View view) {
        this.view = view;
    }

    public Activity getActivity() {
        return (Activity) view.getContext();
    }

    public CGPoint convertToGL(CGPoint point) {
        return CGPoint.ccp(point.x, view.getHeight() - point.y);
    }

    public CCScene getRunningScene() {
        return runningScene;
    }

    public void runWithScene(CCScene scene) {
        pushedScenes.clear();
        runningScene = scene;
        handler.removeCallbacksAndMessages(null);
        lastFrame = SystemClock.uptimeMillis();
        handler.post(this::frame);
    }

    // Scene changes take effect at the next frame.
    public void replaceScene(CCScene scene) {
        nextScene = scene;
    }

    public void pushScene(CCScene scene) {
        pushedScenes.add(runningScene);
        nextScene = scene;
    }

    public void popScene() {
        nextScene = pushedScenes.remove(pushedScenes.size() - 1);
    }

    private void frame() {
        long now = SystemClock.uptimeMillis();
        if (nextScene != null) {
            // Only the old scene gets onExit; cocos2d also sends onEnter to the new one.
            runningScene.onExit();
            runningScene = nextScene;
            nextScene = null;
        }
        ((CCNode) runningScene).tick((now - lastFrame) / 1000f);
        lastFrame = now;
        handler.postDelayed(this::frame, 16);
    }

    // Touch-enabled menus first: an item that takes the touch ends it; otherwise every
    // touch-enabled layer gets it.
    public void touchesBegan(MotionEvent event) {
        ArrayList<CCLayer> layers = new ArrayList<>();
        collectTouchLayers(runningScene, layers);
        layers.sort(Comparator.comparing(layer -> !(layer instanceof CCMenu)));
        for (CCLayer layer : layers)
            if (layer.ccTouchesBegan(event))
                return;
    }

    private static void collectTouchLayers(CCNode node, ArrayList<CCLayer> layers) {
        if (node instanceof CCLayer && ((CCLayer) node).isTouchEnabled())
            layers.add((CCLayer) node);
        for (CCNode child : node.getChildren())
            collectTouchLayers(child, layers);
    }
}
