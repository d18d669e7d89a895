/*
 * Shows the game-over screen. The constructor draws the backgrounds and the OK and continue
 * buttons, clamps the shared lives count at zero, then records and shows the score. setScore
 * reloads the saved info, raises the stored best to Global.g_score when that is higher, saves it,
 * and adds the score labels and one medal sprite. OK replaces the running scene with a new main
 * menu, and continue replaces it with a new game. Because both use replaceScene, this screen is
 * not kept on the director's stack.
 */
package com.solvorio.jumperfrog;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

public class GameEndScene extends CCLayer
{

    CCMenuItemImage m_mOk;
    CCMenuItemImage m_mContinue;
    CCMenuItemImage m_mFB;
    CCMenuItemImage m_mTW;
    CCMenuItemImage m_mML;
    CCMenu menu;

    public GameEndScene(int score)
    {
        setIsTouchEnabled(true);
        createBackground();
        initVariable();
        setScore(score);
    }

    public void initVariable()
    {
    }

    public void createBackground()
    {
        Global.newSprite("bg", Global.G_SWIDTH/2.0F, Global.G_SHEIGHT/2.0F, this, -1, 0);
        Global.newSprite("end_bg", Global.G_SWIDTH/2.0F, Global.G_SHEIGHT/2.0F, this, -1, 0);
        Global.newSprite("game over", Global.G_SWIDTH/2.0F, Global.getY(130F), this, 1, 1);
        
        m_mOk = Global.newButton("ok", Global.getX(70F), Global.getY(380F), this, "onClickOk", false, 1);
        m_mContinue = Global.newButton("continue", Global.getX(220F), Global.getY(380F), this, "onClickContinue", false, 1);
        
        menu = CCMenu.menu(m_mOk, m_mContinue);
        menu.setPosition(0F, 0F);
        addChild(menu, 10);
        
        // Negative lives are reset to 0 here, so later reads never see a count below zero.
        if(Global.g_iLives < 0)
        {
            Global.g_iLives = 0;
        }
    }

    public void setScore(int score) {
    	
    	// Loading before the comparison checks against the persisted best. Saving afterwards keeps
    	// a new best, and the Best label below shows the updated value.
    	Global.loadGameInfo();
    	if(Global.maxScore < Global.g_score) {
    		Global.maxScore = Global.g_score;
    	}
    	Global.saveGameInfo();
    	
    	newLabel("Medal", 16, ccColor3B.ccc3(255, 0, 0), CGPoint.ccp(Global.getX(60f), Global.getY(229f)));
        
    	newLabel("Score", 16, ccColor3B.ccc3(255, 0, 0), CGPoint.ccp(Global.getX(150f), Global.getY(229f)));
    	
    	// The label shows Global.g_score, while the medal choice below uses the score parameter.
    	newLabel(String.valueOf(Global.g_score), 16, ccColor3B.ccc3(255, 255, 255), CGPoint.ccp(Global.getX(210f), Global.getY(230f)));
    	
    	newLabel("Best", 16, ccColor3B.ccc3(255, 0, 0), CGPoint.ccp(Global.getX(150f), Global.getY(279f)));
        
    	newLabel(String.valueOf(Global.maxScore), 16, ccColor3B.ccc3(255, 255, 255), CGPoint.ccp(Global.getX(210f), Global.getY(280f)));
    	// Medal tiers follow the score parameter: 50 or more gives medal_1, 20–49 medal_2, 10–19
    	// medal_3 and 0–9 medal_4. For example, 15 fails the first two tests and lands in medal_3.
    	// A negative score adds no medal.
    	if(score >= 50) {
    		Global.newSprite("medal_1", Global.getX(88f), Global.getY(270f), this, 1, 1);
    	}
    	else if(score < 50 && score >= 20) {
    		Global.newSprite("medal_2", Global.getX(88f), Global.getY(270f), this, 1, 1);
    	}
    	else if(score < 20 && score >= 10) {
    		Global.newSprite("medal_3", Global.getX(88f), Global.getY(270f), this, 1, 1);
    	}
    	else if(score >=0) {
    		Global.newSprite("medal_4", Global.getX(88f), Global.getY(270f), this, 1, 1);
    	}
    }
    
    /**
     * Labels are scaled by the horizontal factor and anchored at their left middle, so pos marks
     * where the text starts and its vertical centre.
     */
    CCLabel newLabel(String str, int size, ccColor3B color, CGPoint pos)
    {
        CCLabel label = CCLabel.makeLabel(str, "AmericanTypewriter", size);
        label.setScale(Global.G_SCALEX);
        addChild(label);
		label.setColor(color);
        label.setAnchorPoint(0.0F, 0.5F);
        label.setPosition(pos);
        return label;
    }
    
    public void onClickContinue(Object sender)
    {
    	CCScene scene = CCScene.node();
        scene.addChild(new GameScene());
        // A freshly constructed GameScene is shown, so the new round does not reuse any state from
        // this layer.
        CCDirector.sharedDirector().replaceScene(scene);
    }

    public void onClickOk(Object sender)
    {
        Global.FX_BTN();
        CCScene scene = CCScene.node();
        scene.addChild(new MainScene());
        CCDirector.sharedDirector().replaceScene(scene);
    }
}
