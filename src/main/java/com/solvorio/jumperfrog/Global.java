/*
 * Holds the game's shared statics and builds scaled nodes from them. initialize fills in the
 * screen size, the design-to-pixel scale and the bird and obstacle animations. The node helpers
 * apply that scale to every sprite and button they make, so initialize has to run first. Scenes
 * read and change the mute flag, lives, score and best score here. The best score and the button
 * sound both reach the activity through the director.
 */
package com.solvorio.jumperfrog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.brivalor.flappyfrog.R;

import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.sound.SoundEngine;

/**
 * Shared state and helpers. Positions are given in a 560 x 640 design space with y counted down
 * from the top; getX and getY turn them into screen pixels.
 */
public class Global {
	
	public static int G_SWIDTH;
	public static int G_SHEIGHT;
	/**
	 * Pixels per design unit on each axis. They differ when the screen is not 7:8: for example,
	 * 1080 x 1920 gives 1.93 and 3.0, so images are stretched.
	 */
	public static float G_SCALEX;
	public static float G_SCALEY;
	
	public static SoundEngine g_sSoundEngin = SoundEngine.sharedEngine();
	public static boolean g_bMusicMute = false;
	
	// Lives are off: no lives label is shown and the first hit ends the run.
	public static final boolean ENABLE_LIVES = false;
	public static int g_iLives;
	public static int g_score;
	public static int maxScore;
	public static GameScene g_lGameLayer;
	
	public static CCAnimation g_frmBird;
	// Frame 2k is the upper and 2k+1 the lower part of obstacle style k.
	public static CCAnimation g_frmObstacle;
	
	// Called once by MainActivity, after the director is attached to its view.
	public static void initialize(Activity activity) {
		G_SWIDTH = activity.getResources().getDisplayMetrics().widthPixels;
		G_SHEIGHT = activity.getResources().getDisplayMetrics().heightPixels;
		G_SCALEX = G_SWIDTH / 560f;
		G_SCALEY = G_SHEIGHT / 640f;
		
		g_frmBird = newAnimation("bird0", "bird1", "bird2");
		// Frames keep the argument order, which gives the up/down index pairing noted above.
		g_frmObstacle = newAnimation("obstacle_up0", "obstacle_down0", "obstacle_up1",
				"obstacle_down1", "obstacle_up2", "obstacle_down2");
	}
	
	static CCAnimation newAnimation(String... names) {
		CCAnimation animation = CCAnimation.animation();
		for (String name : names)
			animation.addFrame(name + ".png");
		return animation;
	}
	
	public static CCSpriteFrame getSpriteFromAnimation(CCAnimation animation, int index) {
		// The index must lie within the frame count, 0 to 5 for g_frmObstacle, or List.get throws.
		return animation.frames().get(index);
	}
	
	public static float getX(float x) {
		return x * G_SCALEX;
	}
	
	/**
	 * Flips y, because screen y counts up from the bottom. On a 1120 x 1280 screen (scale 2),
	 * design y 300 becomes 1280 - 600 = 680, y 0 is the top edge and y 640 the bottom.
	 */
	public static float getY(float y) {
		return G_SHEIGHT - y * G_SCALEY;
	}
	
	/**
	 * The position is used as given, in pixels, so callers pass getX/getY results or raw screen
	 * values. z orders drawing among the parent's children.
	 */
	public static CCSprite newSprite(String name, float x, float y, CCNode parent, int z, int tag) {
		CCSprite sprite = place(CCSprite.sprite(name + ".png"), x, y, tag);
		parent.addChild(sprite, z);
		return sprite;
	}
	
	// The flag given to both button helpers changes nothing.
	public static CCMenuItemImage newButton(String name, float x, float y, CCNode target,
			String selector, boolean flag, int tag) {
		return place(CCMenuItemImage.item(name + ".png", target, selector), x, y, tag);
	}
	
	// The toggle shows <name> while sound is on and <name>_off while it is muted.
	public static CCMenuItemToggle newToggleButton(String name, float x, float y, CCNode target,
			String selector, boolean flag, int tag) {
		CCMenuItemToggle toggle = CCMenuItemToggle.item(target, selector,
				CCMenuItemImage.item(name + ".png", null, null),
				CCMenuItemImage.item(name + "_off.png", null, null));
		// Index 1 is the _off image, so the toggle starts out matching the current mute state.
		toggle.setSelectedIndex(g_bMusicMute ? 1 : 0);
		return place(toggle, x, y, tag);
	}
	
	/**
	 * Scales by the design scale, so art sized for 560 x 640 takes the same share of any screen.
	 * Returns the node itself, typed as it was passed.
	 */
	static <T extends CCNode> T place(T node, float x, float y, int tag) {
		node.setScaleX(G_SCALEX);
		node.setScaleY(G_SCALEY);
		node.setPosition(x, y);
		node.setTag(tag);
		return node;
	}
	
	// Button sound
	public static void FX_BTN() {
		g_sSoundEngin.playEffect(CCDirector.sharedDirector().getActivity(), R.raw.sfx_swooshing);
	}
	
	// The best score is kept in the app's preferences.
	public static void loadGameInfo() {
		// A missing key gives 0, so a first run starts with no best.
		maxScore = preferences().getInt("maxScore", 0);
	}
	
	public static void saveGameInfo() {
		// apply() commits asynchronously; the static already holds the value.
		preferences().edit().putInt("maxScore", maxScore).apply();
	}
	
	static SharedPreferences preferences() {
		// Needs the director attached to a view, because the activity is taken from it.
		return CCDirector.sharedDirector().getActivity().getSharedPreferences("game", Context.MODE_PRIVATE);
	}
}
