/*
 * Robolectric tests that launch MainActivity and play through the menus and the game. Time moves
 * only when pass idles the main looper, which runs the director's 16 ms frame loop. Taps are given
 * in design coordinates and sent to the root view. Results are read from GameScene fields, scene
 * types, labels, medal sprites and the sound pool's record of playbacks. Global statics and the
 * sound engine are shared, so launch resets them before every start, including the second start
 * within one test.
 */
package com.solvorio.jumperfrog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.brivalor.flappyfrog.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.sound.SoundEngine;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class JumperFrogTest {
	SoundEngine engine = SoundEngine.sharedEngine();
	ShadowSoundPool sounds = shadowOf(engine.getSoundPool());
	View view;

	// Starts the app from its launcher intent as a fresh process would find it.
	@Before
	public void launch() {
		Global.g_bMusicMute = false;
		engine.setEffectsVolume(1);
		engine.setSoundVolume(1);
		sounds.clearPlayed();
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.brivalor.flappyfrog");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		// The content's first child is the CCGLSurfaceView made in onCreate.
		view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		pass(100);
	}

	void pass(long ms) {
		// Advances the clock and runs every post that falls due by then, about one director frame
		// per 16 ms.
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	// A tap at a point of the 560 x 640 design space, y counted down from the top.
	void tap(float x, float y) {
		// Both axes are scaled, but y is not flipped, because touch y counts from the top and the
		// director flips it. With scale 2 and a 1280 px tall view, tap(280, 300) arrives at (560,
		// 600) and becomes (560, 680), the Play button's spot.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, Global.getX(x), y * Global.G_SCALEY, 0));
	}

	void press(float x, float y) {
		tap(x, y);
		// A scene change waits for the next frame, so each press is followed by 50 ms.
		pass(50);
	}

	CCNode shown() {
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	GameScene play() {
		press(280, 300);
		return (GameScene) shown();
	}

	// Flies until the time is up or the frog crashes, tapping whenever it is below the next
	// gap's centre raised by the given design units, or falls there within two steps.
	void fly(GameScene game, int ms, float above) {
		tap(300, 500);
		// Each step is 25 ms. m_fSpeedX drops to 0 after a hit, as the crash test asserts, which
		// ends the loop early.
		for (; ms > 0 && game.m_fSpeedX > 0; ms -= 25) {
			int next = -1;
			// Even slots hold upper parts and the following slot the lower part, three pairs in
			// all. The nearest pair whose x plus 30 design units is still right of the frog is
			// picked.
			for (int i = 0; i < 6; i += 2)
				if (game.m_sObstacle[i].getPosition().x + Global.getX(30) > game.m_sBirdSprite.getPosition().x
						&& (next < 0 || game.m_sObstacle[i].getPosition().x < game.m_sObstacle[next].getPosition().x))
					next = i;
			float centre = (game.m_sObstacle[next].getPosition().y + game.m_sObstacle[next + 1].getPosition().y) / 2;
			// For example, with the centre at 600 px, above 100 and G_SCALEY 2, a frog at 780
			// falling 20 per step predicts 740, under 800, so it taps.
			if (game.m_sBirdSprite.getPosition().y + 2 * game.m_fSpeedY < centre + above * Global.G_SCALEY)
				tap(300, 500);
			pass(25);
		}
	}

	float lastVolume(int resId) {
		// Left volume of the latest playback of the resource; fails if the resource was never
		// played.
		List<ShadowSoundPool.Playback> playbacks = sounds.getResourcePlaybacks(resId);
		return playbacks.get(playbacks.size() - 1).leftVolume;
	}

	List<String> labels() {
		List<String> texts = new ArrayList<>();
		for (CCNode node : shown().getChildren())
			if (node instanceof CCLabel)
				texts.add(((CCLabel) node).getString());
		return texts;
	}

	String medal(CCNode layer) {
		// Returns the first sprite child whose frame file starts with medal, or null when there is
		// none.
		for (CCNode node : layer.getChildren())
			if (node instanceof CCSprite && ((CCSprite) node).displayedFrame().file.startsWith("medal"))
				return ((CCSprite) node).displayedFrame().file;
		return null;
	}

	@Test
	public void startShowsMainMenu() {
		assertTrue(shown() instanceof MainScene);
	}

	@Test
	public void helpAndInfoPopBackToTheSameMenu() {
		CCNode menu = shown();
		// (280, 380) is Help and (30, 595) is Back; assertSame shows that popping returns the very
		// layer that was pushed away.
		press(280, 380);
		assertTrue(shown() instanceof InstructionsScene);
		press(30, 595);
		assertSame(menu, shown());
		press(280, 460);
		assertTrue(shown() instanceof AboutScene);
		press(30, 595);
		assertSame(menu, shown());
	}

	@Test
	public void musicOnInfoAndHelpSetsTheEffectsVolume() {
		press(280, 460);
		// (520, 595) toggles music on Info and Help. The Back tap then plays the button sound at
		// the new volume: 0 after muting, 1 after unmuting.
		press(520, 595);
		assertTrue(Global.g_bMusicMute);
		press(30, 595);
		assertEquals(0, lastVolume(R.raw.sfx_swooshing), 0);
		press(280, 380);
		press(520, 595);
		assertFalse(Global.g_bMusicMute);
		press(30, 595);
		assertEquals(1, lastVolume(R.raw.sfx_swooshing), 0);
	}

	@Test
	public void playHoversUntilTheFirstTap() {
		GameScene game = play();
		float x = game.m_sObstacle[0].getPosition().x;
		// A second passes with no tap: the hover action stays, time stays 0 and the first obstacle
		// does not move.
		pass(1000);
		assertNotNull(game.m_aUpDownAction);
		assertEquals(0, game.m_fTime, 0);
		assertEquals(x, game.m_sObstacle[0].getPosition().x, 0);
	}

	@Test
	public void tapFlapsAndRestartsGravity() {
		GameScene game = play();
		tap(300, 500);
		assertNull(game.m_aUpDownAction);
		assertTrue(sounds.wasResourcePlayed(R.raw.sfx_wing));
		pass(300);
		assertTrue(game.m_fSpeedY < 0);
		tap(300, 500);
		// A flap sets the speed to 7 times G_SCALEX, the x scale, and restarts m_iPastTime.
		assertEquals(7 * Global.G_SCALEX, game.m_fSpeedY, 0);
		assertEquals(0, game.m_iPastTime);
	}

	@Test
	public void passedPairsScoreAndComeBackWithNewFrames() {
		GameScene game = play();
		// Twelve seconds aimed at gap centres gives no hit and at least four points.
		fly(game, 12000, 0);
		assertFalse(sounds.wasResourcePlayed(R.raw.sfx_hit));
		assertTrue(game.m_iScore >= 4);
		assertTrue(sounds.wasResourcePlayed(R.raw.sfx_point));
		assertEquals(game.m_iScore, Global.g_score);
		assertEquals(game.m_iScore + "", game.m_lbtScore.getString());
		List<CCSpriteFrame> frames = Global.g_frmObstacle.frames();
		int upper = frames.indexOf(game.m_sObstacle[0].displayedFrame());
		// A recycled pair shows the upper and lower frames of one style: an even index and the one
		// after it.
		assertEquals(0, upper % 2);
		assertEquals(upper + 1, frames.indexOf(game.m_sObstacle[1].displayedFrame()));
		// Neighbouring pairs stay 200 design units apart, within 0.1 px.
		assertEquals(Global.getX(200), game.m_sObstacle[2].getPosition().x - game.m_sObstacle[0].getPosition().x, 0.1);
	}

	@Test
	public void crashStopsTheScrollAndTheFallEndsTheGame() {
		GameScene game = play();
		// Aiming 100 design units above the centre makes the frog hit an upper part; after that a
		// tap changes nothing.
		fly(game, 10000, 100);
		assertEquals(0, game.m_fSpeedX, 0);
		assertTrue(sounds.wasResourcePlayed(R.raw.sfx_hit));
		float speed = game.m_fSpeedY;
		tap(300, 500);
		assertEquals(speed, game.m_fSpeedY, 0);
		pass(3000);
		assertTrue(shown() instanceof GameEndScene);
		assertTrue(sounds.wasResourcePlayed(R.raw.sfx_die));
		assertEquals(0, Global.g_iLives);
	}

	@Test
	public void gameOverShowsScoreAndKeepsTheBestAcrossARestart() {
		fly(play(), 5000, 0);
		pass(3000);
		int best = Global.g_score;
		assertTrue(best > 0);
		assertEquals(List.of("Medal", "Score", "" + best, "Best", "" + best), labels());
		// This short run earns medal_4, as 0 seconds does in medalFollowsTheSecondsPlayed.
		assertEquals("medal_4.png", medal(shown()));
		// The static is zeroed first, so the Best label after relaunch can only come from the
		// saved preference.
		Global.maxScore = 0;
		launch();
		// A fall with no crash ends the run too.
		play();
		press(300, 500);
		pass(3000);
		assertTrue(sounds.wasResourcePlayed(R.raw.sfx_die));
		assertFalse(sounds.wasResourcePlayed(R.raw.sfx_hit));
		assertEquals(List.of("Medal", "Score", "0", "Best", "" + best), labels());
	}

	@Test
	public void medalFollowsTheSecondsPlayed() {
		int[] seconds = {50, 20, 10, 0};
		for (int i = 0; i < 4; i++)
			assertEquals("medal_" + (i + 1) + ".png", medal(new GameEndScene(seconds[i])));
	}

	@Test
	public void gameOverOkGoesToMenuAndContinueStartsAFreshGame() {
		GameScene game = play();
		press(300, 500);
		pass(3000);
		// (220, 380) is Continue, giving a new GameScene that hovers again; (70, 380) is OK, which
		// returns to the menu.
		press(220, 380);
		assertNotSame(game, shown());
		assertNotNull(((GameScene) shown()).m_aUpDownAction);
		press(300, 500);
		pass(3000);
		press(70, 380);
		assertTrue(shown() instanceof MainScene);
	}

	@Test
	public void pauseStopsTheGameUntilResumeAndMenuLeavesIt() {
		GameScene game = play();
		// The hidden Menu button in the middle is not hit: the tap flaps.
		press(280, 320);
		assertNull(game.m_aUpDownAction);
		// (30, 30) toggles pause. While paused, a tap neither flaps nor moves time, and the
		// dimming layer shows with Resume and Menu.
		press(30, 30);
		float time = game.m_fTime, speed = game.m_fSpeedY;
		tap(300, 500);
		pass(1000);
		assertEquals(time, game.m_fTime, 0);
		assertEquals(speed, game.m_fSpeedY, 0);
		assertTrue(game.m_lColorLayer.getVisible() && game.m_mResume.getVisible() && game.m_mMenu.getVisible());
		press(30, 30);
		pass(100);
		assertTrue(game.m_fTime > time);
		press(30, 30);
		press(280, 320);
		assertTrue(shown() instanceof MainScene);
	}

	@Test
	public void musicInGameMutesTheSoundAndUnmutesBoth() {
		press(280, 460);
		press(520, 595);
		press(30, 595);
		play();
		// (70, 30) is the in-game music toggle. The game starts muted from the Info screen, so the
		// first press unmutes and the wing sound plays at 1.
		press(70, 30);
		assertFalse(Global.g_bMusicMute);
		tap(300, 500);
		assertEquals(1, lastVolume(R.raw.sfx_wing), 0);
		assertEquals(1, engine.getSoundVolume(), 0);
		press(70, 30);
		assertEquals(0, engine.getSoundVolume(), 0);
	}
}
