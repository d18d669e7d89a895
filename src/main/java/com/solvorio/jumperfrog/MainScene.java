/*
 * Builds the menu layer: a full-screen background, a logo and three buttons whose handlers play
 * the button sound and then change scene through the director.
 */
package com.solvorio.jumperfrog;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.nodes.CCDirector;

/**
 * Main menu: Play replaces it with a game, Help and Info push their screens, which pop back to it.
 */
public class MainScene extends CCLayer {
	
	public MainScene () {
		initVariable();
		createBackground();
	}
	
	public void initVariable(){
	}
	
	public void createBackground(){
		// Centred in raw pixels at z -1, so it stays behind the logo and the menu.
		Global.newSprite("bg", Global.G_SWIDTH/2, Global.G_SHEIGHT/2, this, -1, 0);
		Global.newSprite("logo", Global.G_SWIDTH/2, Global.getY(90), this, 0, 0);
		
		CCMenu menu = CCMenu.menu(
				Global.newButton("play", Global.getX(280), Global.getY(300), this, "onClickPlay", false, 0),
				Global.newButton("help", Global.getX(280), Global.getY(380), this, "onClickHelp", false, 0),
				Global.newButton("info", Global.getX(280), Global.getY(460), this, "onClickInfo", false, 0));
		// Items carry screen positions, and the menu offsets touches by its own position, so it
		// must sit at the origin.
		menu.setPosition(0, 0);
		this.addChild(menu, 0);
	}
	
	public void onClickPlay(Object sender) {
		Global.FX_BTN();
		CCDirector.sharedDirector().replaceScene(scene(new GameScene()));
	}
	
	public void onClickHelp(Object sender) {
		Global.FX_BTN();
		// Pushing keeps this layer on the stack, so the Back button on the pushed screen returns
		// to this same instance. Play replaces the scene instead.
		CCDirector.sharedDirector().pushScene(scene(new InstructionsScene()));
	}
	
	public void onClickInfo(Object sender) {
		Global.FX_BTN();
		CCDirector.sharedDirector().pushScene(scene(new AboutScene()));
	}
	
	// A new scene holding the layer.
	static CCScene scene(CCLayer layer) {
		CCScene scene = CCScene.node();
		scene.addChild(layer);
		return scene;
	}
}
