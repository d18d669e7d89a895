// Stand-in for cocos2d-android, which no registry serves: only the members this game calls; nothing is drawn.
package org.cocos2d.opengl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.cocos2d.nodes.CCDirector;

// A plain view that hands its touches to the director.
public class CCGLSurfaceView extends View {
    public CCGLSurfaceView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touch-down reaches the director; cocos2d also passes moves and ends.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            CCDirector.sharedDirector().touchesBegan(event);
        return true;
    }
}
