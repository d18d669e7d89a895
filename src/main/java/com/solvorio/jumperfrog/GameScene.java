/*
 * Runs one round of a side-scrolling game: taps lift the bird, three obstacle pairs and two ground
 * tiles scroll left, and a hit or a fall ends play. The constructor builds all sprites and
 * buttons, then initVariable places the pairs and schedules Update every 0.05 s. While the bobbing
 * action in m_aUpDownAction exists, Update returns at once; the first tap clears it and play
 * starts. Each tick Update applies gravity, scrolls and recycles obstacles, counts passed pairs
 * and tests collisions. Pause and resume swap buttons and stop or restart the schedule, and
 * gameEnd hands the seconds played to GameEndScene.
 */
package com.solvorio.jumperfrog;

import android.view.MotionEvent;

import com.brivalor.flappyfrog.R;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCBlink;
import org.cocos2d.actions.interval.CCFadeTo;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.config.ccMacros;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class GameScene extends CCLayer {
	
	CCSprite 					m_sBirdSprite;
	CCSprite 					m_sTapSprite;
	CCSprite 					m_sReadySprite;
	/**
	 * Non-null only before the first tap, so it also serves as the not-started flag checked by
	 * Update and ccTouchesBegan.
	 */
	CCAction 	m_aUpDownAction;
	/**
	 * Vertical step in points per tick; positive moves the bird up.
	 */
	float 						m_fSpeedY;
	/**
	 * Ticks since the last tap; the gravity subtracted each tick grows with it.
	 */
	int 						m_iPastTime;
	float 						m_fSpeedX;
	int 						m_iObstacleCnt; 	// Obstacle number, held at 30 once recycled gaps stop narrowing
	/**
	 * Entries 0-5 hold three pairs: each even index is an upper part and the next odd index its
	 * lower part at the same x.
	 */
	CCSprite[] 					m_sObstacle = new CCSprite[10];
	int 						m_iOvercomedObstacle;
	int 						m_iScore;
	CCSprite[] 					m_sGroundSprite = new CCSprite[2];
	CCLabel 					m_lbtScore;
	float 						m_fTime;	
	GameEndScene 	m_lGameEndLayer;
	/**
	 * Invulnerability countdown; Update decrements it on every obstacle loop pass, not once per
	 * tick.
	 */
	int 						m_iRecurrenceTime;
	CCLabel 					m_lbtLives;
	CGPoint[] 					m_gCenPos = new CGPoint[10]; // Center position of obstacle
	CCColorLayer				m_lColorLayer;
	CCMenuItemImage				m_mPause;
	CCMenuItemImage				m_mMenu;
	CCMenuItemToggle			m_mMusic;
	CCMenu 						menu;
	CCMenuItemImage 			m_mResume;
	CCSprite live3;
	
	/**
	 * createBackground must run first, because initVariable dereferences the sprites and buttons
	 * it creates.
	 */
	public GameScene () {
		this.setIsTouchEnabled(true);
		createBackground();		
		initVariable();		
		Global.g_lGameLayer = this;
	}	
	
	// Init variable
	public void initVariable(){
		// Bird's action
		m_sBirdSprite.runAction(CCRepeatForever.action(CCAnimate.action(Global.g_frmBird)));
		
		// From the top to the down.
		m_aUpDownAction = m_sBirdSprite.runAction(CCRepeatForever.action(
				CCSequence.actions(CCMoveBy.action(0.5f, CGPoint.ccp(0, 20*Global.G_SCALEY)),
						CCMoveBy.action(0.5f, CGPoint.ccp(0, -20*Global.G_SCALEY)))));
		
		// Resume and menu buttons start hidden
		m_mResume.setIsEnabled(false);
		m_mResume.setVisible(false);
		m_mMenu.setIsEnabled(false);
		m_mMenu.setVisible(false);
		
		// Lives user have
		Global.g_iLives = 1;
		
		// With 1 life or 0, the first hit already leaves the count below 1, so that hit is fatal
		// either way.
		if (!Global.ENABLE_LIVES)
			Global.g_iLives = 0;
		
		// Upper parts are anchored at the bottom, lower parts at the top.
		m_sObstacle[0].setAnchorPoint(0.5f, 0.0f);
		m_sObstacle[1].setAnchorPoint(0.5f, 1.0f);
		
		m_sObstacle[2].setAnchorPoint(0.5f, 0.0f);
		m_sObstacle[3].setAnchorPoint(0.5f, 1.0f);
		
		m_sObstacle[4].setAnchorPoint(0.5f, 0.0f);
		m_sObstacle[5].setAnchorPoint(0.5f, 1.0f);
		
		
		m_iObstacleCnt = 0;		// init
		
		// Random height of the gap between the obstacle parts
		int iRand = (int)(Math.random() * 180) + 180;
		
		// The gap between the parts is 2*(60-2*cnt), giving 120, 116 and 112 for the three
		// starting pairs around iRand (180-359). For example, iRand 200 at cnt 0 puts the upper
		// part's base at 260 and the lower part's top at 140, before G_SCALEY.
		m_sObstacle[0].setPosition(m_sObstacle[0].getPosition().x, (60-m_iObstacleCnt*2 + iRand) * Global.G_SCALEY);
		m_sObstacle[1].setPosition(m_sObstacle[1].getPosition().x, (iRand - (60-m_iObstacleCnt*2)) * Global.G_SCALEY);
		
		// Set a position of obstacle
		m_gCenPos[0] = CGPoint.ccp(m_sObstacle[0].getPosition().x, iRand * Global.G_SCALEY);
		m_gCenPos[1] = CGPoint.ccp(m_sObstacle[1].getPosition().x, iRand * Global.G_SCALEY);
		
		m_iObstacleCnt++;
		iRand = (int)(Math.random() * 180) + 180;
		m_sObstacle[2].setPosition(m_sObstacle[2].getPosition().x, (60-m_iObstacleCnt*2 + iRand) * Global.G_SCALEY);
		m_sObstacle[3].setPosition(m_sObstacle[3].getPosition().x, (iRand - (60-m_iObstacleCnt*2)) * Global.G_SCALEY);
		
		m_gCenPos[2] = CGPoint.ccp(m_sObstacle[2].getPosition().x, iRand * Global.G_SCALEY);
		m_gCenPos[3] = CGPoint.ccp(m_sObstacle[3].getPosition().x, iRand * Global.G_SCALEY);
		
		m_iObstacleCnt++;
		iRand = (int)(Math.random() * 180) + 180;
		m_sObstacle[4].setPosition(m_sObstacle[4].getPosition().x, (60-m_iObstacleCnt*2 + iRand) * Global.G_SCALEY);
		m_sObstacle[5].setPosition(m_sObstacle[5].getPosition().x, (iRand - (60-m_iObstacleCnt*2)) * Global.G_SCALEY);
		
		m_gCenPos[4] = CGPoint.ccp(m_sObstacle[4].getPosition().x, iRand * Global.G_SCALEY);
		m_gCenPos[5] = CGPoint.ccp(m_sObstacle[5].getPosition().x, iRand * Global.G_SCALEY);
		
		m_iPastTime = 0;
		
		// Flow Speed
		m_fSpeedX = 8*Global.G_SCALEX;
		
		// Update function is executed to each 0.05s.
		this.schedule ("Update", 0.05f);
		
		// init
		m_iOvercomedObstacle = -1;
		// m_iScore also selects the next pair to pass in Update, so it must restart at 0 together
		// with the obstacles.
		m_iScore = 0;
		m_fTime = 0;
		m_iRecurrenceTime = 0;		
	}	
	
	// Background sprite
	public void createBackground(){
		Global.newSprite("bg", 
				Global.G_SWIDTH/2, 
				Global.G_SHEIGHT/2, 
				this, -1, 0);	
		
		m_sBirdSprite = Global.newSprite("bird0", 
				Global.getX(90), 
				Global.getY(230), 
				this, 1, 1);
		
		m_sTapSprite = Global.newSprite("start_tap", Global.getX(170),
				Global.getY(260), this, 1, 1);
		
		m_sReadySprite = Global.newSprite("get ready", Global.G_SWIDTH/2,
				Global.getY(130), this, 1, 1);
		
		// One random variant from 0 to 2 per pair, used in both image names so the upper and lower
		// parts match.
		int iRand = (int)(Math.random()*3);
		
		// Pairs start at 400, 600 and 800. Update's 600-unit recycle shift is three times this
		// spacing, which keeps the pairs evenly spaced.
		m_sObstacle[0] = Global.newSprite("obstacle_up"+iRand, Global.getX(400),
				Global.getY(230), this, -1, 0);
		
		m_sObstacle[1] = Global.newSprite("obstacle_down"+iRand, Global.getX(400),
				Global.getY(230), this, -1, 0);
		
		iRand = (int)(Math.random()*3);
		m_sObstacle[2] = Global.newSprite("obstacle_up"+iRand, Global.getX(600),
				Global.getY(230), this, -1, 0);
		
		m_sObstacle[3] = Global.newSprite("obstacle_down"+iRand, Global.getX(600),
				Global.getY(230), this, -1, 0);
		
		iRand = (int)(Math.random()*3);
		m_sObstacle[4] = Global.newSprite("obstacle_up"+iRand, Global.getX(800),
				Global.getY(230), this, -1, 0);
		
		m_sObstacle[5] = Global.newSprite("obstacle_down"+iRand, Global.getX(800),
				Global.getY(230), this, -1, 0);
		
		// Two ground tiles side by side; Update scrolls both and snaps them back together.
		m_sGroundSprite[0] = Global.newSprite("ground", Global.getX(154),
				Global.getY(456), this, 0, 0);
		
		// Set a position of ground.
		m_sGroundSprite[1] = Global.newSprite("ground", Global.getX(460), 
				Global.getY(456), this, 0, 0);
		
		// Translucent black overlay on z 5, shown while paused or at game end. The menu sits above
		// it on z 10, so its buttons stay reachable.
		m_lColorLayer = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 150));
		this.addChild(m_lColorLayer, 5);
		m_lColorLayer.setVisible(false);
		
		// Button to stop
		m_mPause = Global.newButton("pause", Global.getX(30),
				Global.getY(30), this, "onClickPause" , false, 1);
				
		// Resume shares the pause button's spot; only one of the two is enabled and visible at a
		// time.
		m_mResume = Global.newButton("resume", Global.getX(30),
				Global.getY(30), this, "onClickResume", false, 1);
		
		m_mMenu = Global.newButton("menu", Global.G_SWIDTH/2, 
				Global.G_SHEIGHT/2, this, "onClickMenu" ,false, 1);
		
		// Button to mute the music
		m_mMusic = Global.newToggleButton("music", Global.getX(70), 
				Global.getY(30), this, "onClickMusic" ,true, 1);
		
		menu = CCMenu.menu(m_mPause, m_mResume, m_mMenu, m_mMusic);
		// With the menu at the origin, the items' own positions act as screen coordinates.
		menu.setPosition(0, 0);
		this.addChild(menu, 10);
		
		// Anchor x 0 in newLabel makes the score text start at the screen centre rather than
		// centre on it.
		m_lbtScore = newLabel("0", 24, ccColor3B.ccc3(255, 0, 0), 
				CGPoint.ccp(Global.G_SWIDTH/2, Global.getY(30)));
		
		live3 = Global.newSprite("heart", Global.getX(240), 
				Global.getY(30), this, 1, 1);	
		live3.setVisible(false);
	}
	
	// Create new label.
	CCLabel newLabel (String _s, int _iSize,
			ccColor3B _color, CGPoint _gPos){
		// The label is added to this layer before it is returned, so callers only keep the
		// reference.
		CCLabel lbtTit = CCLabel.makeLabel(_s, "AmericanTypewriter", _iSize);
		lbtTit.setScale(Global.G_SCALEX);
		
		this.addChild(lbtTit);
		lbtTit.setColor(_color);		
		lbtTit.setAnchorPoint(0, 0.5f);
		lbtTit.setPosition(_gPos);
		
		return lbtTit;
	}
	
	// Callback by Click Music-btn	
	public void onClickMusic(Object sender) {
		Global.FX_BTN();
		
		// Muting sets only the sound volume to zero; unmuting sets both sound and effects volume
		// back to 1.
		Global.g_bMusicMute = !Global.g_bMusicMute;
		
		if (Global.g_bMusicMute) {
			SoundEngine.sharedEngine().setSoundVolume(0.0f);
		}else {
			SoundEngine.sharedEngine().setSoundVolume(1.0f);
			SoundEngine.sharedEngine().setEffectsVolume(1.0f);
		}
	}
	
	// Callback by Click Pause-btn
	public void onClickPause(Object sender) {
		Global.FX_BTN();
		
		m_mPause.setIsEnabled(false);
		m_mPause.setVisible(false);
		
		m_mResume.setIsEnabled(true);
		m_mResume.setVisible(true);
		
		// Taps are turned off so that a tap during the pause cannot flap the bird.
		this.setIsTouchEnabled(false);
		m_mMenu.setIsEnabled(true);
		m_mMenu.setVisible(true);
		
		m_lColorLayer.setVisible(true);
		// Unscheduling Update freezes scrolling and physics, and the bird's animation and bobbing
		// pause with its actions.
		this.unschedule("Update");
		m_sBirdSprite.pauseSchedulerAndActions();
	}
	
	// Callback by Click Menu-btn
	public void onClickMenu(Object sender) {
		Global.FX_BTN();
		
		// The scene is replaced rather than pushed, so this layer's onExit runs and tears it down.
		CCScene sNextScene = CCScene.node();
		sNextScene.addChild(new MainScene());
		CCDirector.sharedDirector().replaceScene(sNextScene); 
	}
	
	// Callback by Click Resume-btn
	public void onClickResume(Object sender) {
		Global.FX_BTN();
		
		m_mPause.setIsEnabled(true);
		m_mPause.setVisible(true);
		
		m_mResume.setIsEnabled(false);
		m_mResume.setVisible(false);
		
		// Taps stay off after the fatal hit, which stops the scroll.
		this.setIsTouchEnabled(m_fSpeedX > 0);
		m_mMenu.setIsEnabled(false);
		m_mMenu.setVisible(false);
		
		m_lColorLayer.setVisible(false);
		// Restarts the 0.05 s tick that onClickPause removed.
		this.schedule ("Update", 0.05f);
		m_sBirdSprite.resumeSchedulerAndActions();
	}
	
	public void gameEnd(){
		// Freezes everything first: touches on both layer and menu are off and Update is
		// unscheduled, so no tick runs before the scene swap.
		SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(),
				R.raw.sfx_die);
		m_lColorLayer.setVisible(true);
		m_lColorLayer.setTag(99);
		menu.setIsTouchEnabled(false);
		this.setIsTouchEnabled(false);
		this.unschedule("Update");
		m_sBirdSprite.pauseSchedulerAndActions();
		
		CCScene sNextScene = CCScene.node();
		// m_fTime grows by 0.05 per active tick, so the cast passes whole seconds played; 130
		// ticks give 6.5, passed as 6.
		sNextScene.addChild(new GameEndScene((int) m_fTime));
		CCDirector.sharedDirector().replaceScene(sNextScene); 	
	}
	
	/**
	 * Restores play in place: controls come back, the bird gets an upward kick and 120 loop passes
	 * of invulnerability, the tick restarts and the bird returns to getY(230).
	 */
	public void recurrenceGame(){
		removeChild(m_lGameEndLayer, true);
		
		m_lbtLives.setString("Lives:"+Global.g_iLives);
		m_mPause.setIsEnabled(true);
		m_mPause.setVisible(true);
		
		m_mResume.setIsEnabled(false);
		m_mResume.setVisible(false);
		
		this.setIsTouchEnabled(true);
		m_mMenu.setIsEnabled(false);
		m_mMenu.setVisible(false);
		
		m_fSpeedY = 7*Global.G_SCALEX;
		m_iPastTime = 0;
		
		m_fSpeedX = 8*Global.G_SCALEX;
		
		m_iRecurrenceTime = 120;
		m_sBirdSprite.runAction(CCBlink.action(1, 5));
		m_sBirdSprite.runAction(CCFadeTo.action(1, 255));

		this.schedule ("Update", 0.05f);
		m_sBirdSprite.resumeSchedulerAndActions();
		m_sBirdSprite.setPosition(m_sBirdSprite.getPosition().x, Global.getY(230));
	}
	
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {		
		// On the first tap only, this stops the bobbing, fades the prompts and clears
		// m_aUpDownAction, which lets Update start.
		if (m_aUpDownAction != null){
			m_sBirdSprite.stopAction(m_aUpDownAction);
			m_aUpDownAction = null;		
			m_sTapSprite.runAction(CCFadeTo.action(0.5f, 0));
			m_sReadySprite.runAction(CCFadeTo.action(0.5f, 0));
		}
		
		// Speed to up-direction
		m_fSpeedY = 7*Global.G_SCALEX;
		// Every tap replaces the vertical speed with a fixed upward step and restarts the gravity
		// ramp by zeroing m_iPastTime.
		m_iPastTime = 0;	
		
		// Sound effect.
		Global.FX_BTN();
		SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(),
				R.raw.sfx_wing);
		
		return super.ccTouchesBegan(event);
	}
	
	/**
	 * Advances one 0.05 s tick. It is run only by the schedule set in initVariable, onClickResume
	 * and recurrenceGame.
	 */
	public void Update(float f){		
		if (m_aUpDownAction != null)
			return;
		
		// Counts only ticks after the first tap, because the early return above skips the rest.
		m_fTime += 0.05;
		
		// Speed to down-direction
		m_fSpeedY -= 0.7 * m_iPastTime;
		// Gravity grows each tick. After a tap at G_SCALEX 1 the steps are 7, 6.3, 4.9, 2.8, 0 and
		// then -3.5, so the bird rises 21 units over four ticks and then falls ever faster.
		m_iPastTime++;		
		// The tilt below is the velocity angle divided by 3. Equal speeds give atan2 45° and a
		// tilt of -15°; once m_fSpeedX is 0, a falling bird turns to 30°.
		m_sBirdSprite.setPosition(CGPoint.ccpAdd(m_sBirdSprite.getPosition(), CGPoint.ccp(0, m_fSpeedY)));	

		
		// Tilt the bird by the angle of its velocity
		m_sBirdSprite.setRotation(-ccMacros.CC_RADIANS_TO_DEGREES((float) Math.atan2(m_fSpeedY, m_fSpeedX)) / 3);
		
		// To move obstacle.
		for(int i=0; i<6; i++){
			
			// Obstacles move by half of m_fSpeedX, so they stop once a fatal hit sets it to 0.
			m_sObstacle[i].setPosition(m_sObstacle[i].getPosition().x - m_fSpeedX / 2, m_sObstacle[i].getPosition().y);
			
			// When obstacle is reached to the end in X-Axis
			if (m_sObstacle[i].getPosition().x < -30 * Global.G_SCALEX){
				
				// Recycling happens at the even, upper index: both parts share x and the upper is
				// checked first. The i++ below skips the lower part, which is moved to the new x
				// here instead of scrolling this tick.
				int iRand = (int)(Math.random() * 180) + 180;
				m_iObstacleCnt = Math.min(m_iObstacleCnt + 1, 30);
				// Recycled gaps are 2*(60-cnt), so they narrow as the count grows, down to 60 at
				// cnt=30, half the first pair's gap. For example, cnt=10 gives 100.
				m_sObstacle[i].setPosition(m_sObstacle[i].getPosition().x + Global.G_SCALEX*600,  
						(60-m_iObstacleCnt + iRand) * Global.G_SCALEY);
				m_sObstacle[i+1].setPosition(m_sObstacle[i].getPosition().x, 
						(iRand - (60- m_iObstacleCnt)) * Global.G_SCALEY);
				
				// Set a position of obstale.
				m_gCenPos[i] = CGPoint.ccp(m_sObstacle[i].getPosition().x + Global.G_SCALEX*600, 
						iRand * Global.G_SCALEY);
				m_gCenPos[i+1] = CGPoint.ccp(m_sObstacle[i+1].getPosition().x + Global.G_SCALEX*600, 
						iRand * Global.G_SCALEY);

				// Display the next obstacle
				iRand = (int)(Math.random()*3);
				// Frames 2k and 2k+1 of g_frmObstacle are the matching upper and lower images of
				// variant k.
				m_sObstacle[i].setDisplayFrame(Global.getSpriteFromAnimation(Global.g_frmObstacle, iRand*2));
				m_sObstacle[i+1].setDisplayFrame(Global.getSpriteFromAnimation(Global.g_frmObstacle, iRand*2+1));
				i++;
			}

			// When it overcomes the obstacle,
			if (m_sObstacle[(m_iScore*2)%6].getPosition().x < m_sBirdSprite.getPosition().x){
				m_iScore++;				
				SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(),
						R.raw.sfx_point);
			}
			
			// No collision check while the bird is invulnerable after a hit
			if (m_iRecurrenceTime > 0){		
				// At up to six passes per tick, 120 lasts about 20 ticks, roughly one second. The
				// score check above still runs during it.
				m_iRecurrenceTime--;
				continue;
			}
			
			// Collision uses a narrowed box that runs from width/3.5 for width/3 at full height.
			// For width 70 that is x+20 to x+43.3.
			CGRect obstacleRect = CGRect.make(
					m_sObstacle[i].getBoundingBox().origin.x + m_sObstacle[i].getBoundingBox().size.width / 3.5f,  
					m_sObstacle[i].getBoundingBox().origin.y, 
					m_sObstacle[i].getBoundingBox().size.width / 3f,  
					m_sObstacle[i].getBoundingBox().size.height);
			
			// After the fatal hit the falling frog may still touch a part; that costs nothing more.
			if (m_fSpeedX > 0 && CGRect.intersects(m_sBirdSprite.getBoundingBox(), obstacleRect)){
				
				Global.g_iLives--;
				
				if (Global.g_iLives < 1){
					// Game is over.
					this.setIsTouchEnabled(false);
					SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(),
							R.raw.sfx_hit);
					// Zero speed stops obstacles and ground. With taps already off, the bird keeps
					// falling until the height check at the end of Update calls gameEnd.
					m_fSpeedX = 0;
				}else{
					// Blink the bird and make it invulnerable for a while.
					SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(),
							R.raw.sfx_hit);
					m_iRecurrenceTime = 120;
					m_sBirdSprite.runAction(CCBlink.action(1, 5));
					m_sBirdSprite.runAction(CCFadeTo.action(1, 255));
					
					m_lbtLives.setString("Lives: "+Global.g_iLives);
				}				
			}
		}
		
		// Score
		m_lbtScore.setString(m_iScore+"");
		Global.g_score = m_iScore;
		
		
		// ground
		m_sGroundSprite[0].setPosition(m_sGroundSprite[0].getPosition().x - m_fSpeedX / 3, 
				m_sGroundSprite[0].getPosition().y);
		
		// Ground scrolls at a third of m_fSpeedX, slower than the obstacles.
		m_sGroundSprite[1].setPosition(m_sGroundSprite[1].getPosition().x - m_fSpeedX / 3, 
				m_sGroundSprite[1].getPosition().y);
		
		// When the ground is end, its position is reset.
		if (m_sGroundSprite[0].getPosition().x < -154 * Global.G_SCALEX){
			// Both tiles reset together, so their 306-unit offset never drifts.
			m_sGroundSprite[0].setPosition(Global.getX(154), Global.getY(456));
			m_sGroundSprite[1].setPosition(Global.getX(460), 
					Global.getY(456));
		}
		
		//------------------------------------------------------------------------
		// Ending of Game to check.
		if (m_sBirdSprite.getPosition().y < 140*Global.G_SCALEY)
			gameEnd();
	}
	
	@Override
	public void onExit() {
		// Runs when the director replaces this scene; it drops all children and every scheduled
		// selector, including Update, before the base cleanup.
		removeAllChildren(true);
		unscheduleAllSelectors();
		super.onExit();
	}
}
