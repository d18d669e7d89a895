/*
 * Shows an about screen over a background and logo, with a back button and a sound toggle. The
 * back button plays the button sound, then pops this scene to return to the scene beneath it on
 * the director's stack. The toggle flips the shared mute flag in Global and sets the sound-effect
 * volume to match.
 */
package com.solvorio.jumperfrog;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;

public class AboutScene extends CCLayer
{

    public AboutScene()
    {
        // initVariable is empty, so createBackground builds every node of this layer.
        initVariable();
        createBackground();
    }

    public void initVariable()
    {
    }

    public void createBackground()
    {
        Global.newSprite("bg", Global.G_SWIDTH/2.0F, Global.G_SHEIGHT/2.0F, this, -1, 0);
        Global.newSprite("logo", Global.G_SWIDTH/2.0F, Global.getY(90F), this, 0, 0);
        Global.newSprite("about", Global.G_SWIDTH/2.0F, Global.G_SHEIGHT/2 - 50F * Global.G_SCALEY, this, 0, 1);
        CCMenuItemImage popItem = Global.newButton("pop", Global.getX(30F), Global.getY(595F), this, "onClickPop", false, 0);
        CCMenuItemToggle musicItem = Global.newToggleButton("music", Global.getX(520F), Global.getY(595F), this, "onClickMusic", true, 0);
        CCMenu menu = CCMenu.menu(popItem, musicItem);
        // A menu is centred by default, so it is moved to the origin to make the getX/getY item
        // positions absolute screen coordinates.
        menu.setPosition(0.0F, 0.0F);
        addChild(menu, 0);
    }

    public void onClickPop(Object sender)
    {
        Global.FX_BTN();
        CCDirector.sharedDirector().popScene();
    }

    public void onClickMusic(Object sender)
    {
        Global.FX_BTN();
        // The flag is flipped first and the volume is chosen from its new value: muted gives 0,
        // unmuted gives 1.
        Global.g_bMusicMute = !Global.g_bMusicMute;
        if(Global.g_bMusicMute)
            Global.g_sSoundEngin.setEffectsVolume(0.0F);
        else
            Global.g_sSoundEngin.setEffectsVolume(1.0F);
    }
}
