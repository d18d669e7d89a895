/*
 * Shows a static help screen with the background, logo and instruction image, plus a back button
 * and a music toggle. The constructor calls the empty initVariable and then createBackground. The
 * back button pops the scene, so this screen must have been pushed onto the director's stack.
 */
package com.solvorio.jumperfrog;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;

public class InstructionsScene extends CCLayer {
	
	public InstructionsScene () {
		initVariable();		
		createBackground();
	}	
	public void initVariable(){
	}
	
	public void createBackground(){
		Global.newSprite("bg", 
				Global.G_SWIDTH/2, 
				Global.G_SHEIGHT/2, 
				this, -1, 0);	
		
		Global.newSprite("logo", 
				Global.G_SWIDTH/2, 
				Global.getY(90), 
				this, 0, 0);	
		
		Global.newSprite("instruction", 
				Global.G_SWIDTH/2, 
				Global.G_SHEIGHT/2 -50*Global.G_SCALEY, 
				this, 0, 1);	
		
		// Button to return
		CCMenuItemImage mPop = Global.newButton("pop", Global.getX(30), Global.getY(595), 
				this, "onClickPop" ,false, 0);
		
		// Button to mute the music
		CCMenuItemToggle mMusic = Global.newToggleButton("music", Global.getX(520), Global.getY(595), 
				this, "onClickMusic" ,true, 0);
		
		// With the menu at the origin, item positions act as screen coordinates.
		CCMenu menu = CCMenu.menu(mPop, mMusic);
		menu.setPosition(0, 0);
		this.addChild(menu, 0);
	}
	
	public void onClickPop(Object sender) {
		Global.FX_BTN();		
		CCDirector.sharedDirector().popScene();
	}
	
	// Callback by Click Music-btn
	public void onClickMusic(Object sender) {
		Global.FX_BTN();
		
		Global.g_bMusicMute = !Global.g_bMusicMute;
			
		// Here the toggle changes only the effects volume, through Global.g_sSoundEngin.
		if (Global.g_bMusicMute)
			Global.g_sSoundEngin.setEffectsVolume(0.0f);
		else
			Global.g_sSoundEngin.setEffectsVolume(1.0f);
	}
}
