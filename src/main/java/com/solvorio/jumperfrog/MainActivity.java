/*
 * Shows a cocos2d view, binds the director to it, then sets up Global, which reaches the activity
 * through the director, and runs the main menu.
 */
package com.solvorio.jumperfrog;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;

public class MainActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CCGLSurfaceView view = new CCGLSurfaceView(this);
		setContentView(view);
		CCDirector.sharedDirector().attachInView(view);
		Global.initialize(this);
		CCDirector.sharedDirector().runWithScene(MainScene.scene(new MainScene()));
	}
}
