/*
 * Drives the Android launcher activity through Robolectric and checks what it wires up. It checks
 * three things: a Pixelot handed to libGDX as the application listener, the activity itself as
 * Pixelot's game-services bridge, and the activity's lifecycle forwarded to its GameHelper.
 * Games.Achievements.unlocked and Games.Leaderboards.scores are static and outlive a single test,
 * so they are emptied before each one. The service tests then check that unlocks, scores and the
 * achievements screen go through only while the activity is signed in.
 */
package com.game.pixelot.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.util.Arrays;

import javax.microedition.khronos.opengles.GL10;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.InOrder;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidFileHandle;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;

import game.HeadlessGame;
import game.Pixelot;
import game.pixelotkyle.R;
import screens.MenuScreen;

/** The Android start and its game-services bridge, through the activity Robolectric builds. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AndroidLauncherTest.ShadowAndroidGraphics.class, instrumentedPackages = {"com.badlogic.gdx.backends.android"})
public class AndroidLauncherTest {

	/** Robolectric has no EGL, so the GL 2.0 check can't run; the surface counts as GL 2.0. */
	@Implements(value = AndroidGraphics.class, isInAndroidSdk = false)
	public static class ShadowAndroidGraphics {
		/**
		 * Robolectric applies this shadow only because the Config above instruments the libGDX
		 * Android backend package; isInAndroidSdk = false is needed because AndroidGraphics is not
		 * an Android SDK class.
		 */
		@Implementation
		protected boolean checkGL20() {
			return true;
		}
	}

	@Before
	public void clearRecords() {
		Games.Achievements.unlocked.clear();
		Games.Leaderboards.scores.clear();
	}

	// Runs Robolectric's whole setup (create, start, resume, visible), so the activity is in the
	// state a user sees after launch.
	private AndroidLauncher start() {
		return Robolectric.buildActivity(AndroidLauncher.class).setup().get();
	}

	@Test
	public void startHandsPixelotToLibgdxAndLifecycleToHelper() throws Exception {
		// Only create() runs here, so the private helper can be swapped before onStart reaches it.
		ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).create();
		AndroidLauncher activity = controller.get();
		Field field = AndroidLauncher.class.getDeclaredField("_gameHelper");
		field.setAccessible(true);
		// A Mockito spy keeps the real helper's behaviour while recording calls. It is written
		// back into the private field so the later lifecycle steps call the spy.
		GameHelper helper = spy((GameHelper) field.get(activity));
		field.set(activity, helper);
		controller.start().resume().pause().stop();
		assertTrue(activity.getApplicationListener() instanceof Pixelot);
		assertFalse(Pixelot.isDesktop);
		assertSame(activity, Pixelot.googleServices);
		// InOrder fails if onStop was seen before onStart; the helper's calls during pause and
		// resume are not checked.
		InOrder order = inOrder(helper);
		order.verify(helper).onStart(activity);
		order.verify(helper).onStop();
	}

	@Test
	public void surfaceCreatesTitleScreenFromPackagedAssets() {
		AndroidLauncher activity = start();
		// Robolectric's MediaPlayer plays the title music only with media info for its data source.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo());
		// What GLSurfaceView's thread does once its surface exists. onSurfaceCreated sets Gdx.gl (here
		// a mocked GL20 with no extensions); the rest of it is EGL, logging, or sizes that
		// onSurfaceChanged sets again before it runs create().
		Gdx.gl = Gdx.gl20 = HeadlessGame.mockGL();
		when(Gdx.gl.glGetString(GL20.GL_EXTENSIONS)).thenReturn("");
		((AndroidGraphics) activity.getGraphics()).onSurfaceChanged(mock(GL10.class), 896, 512);
		// The save and the title screen checked below exist only because the surface call above
		// led to Pixelot.create() on the packaged assets.
		Pixelot game = (Pixelot) activity.getApplicationListener();
		assertNotNull(Pixelot.save);
		assertTrue(game.getScreen() instanceof MenuScreen);
		// Internal files on Android are read only through the AssetManager, from the package's assets.
		FileHandle tiles = Gdx.files.internal("tiles.png");
		assertTrue(tiles instanceof AndroidFileHandle && tiles.exists());
	}

	@Test
	public void signedOutDoesNothing() {
		AndroidLauncher activity = start();
		activity.signOut();
		activity.unlockAchievement(1);
		activity.submitScore(120, 1);
		activity.showScores(1);
		// While signed out, showAchievements reports false and starts no activity, which the last
		// assertion checks along with the empty records.
		assertFalse(activity.showAchievements());
		assertTrue(Games.Achievements.unlocked.isEmpty());
		assertTrue(Games.Leaderboards.scores.isEmpty());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void startedSignedInUnlocksSubmitsAndShowsAchievements() {
		AndroidLauncher activity = start();
		// The launched activity is already signed in, so the unlocks need no signIn() first.
		assertTrue(activity.isSignedIn());
		activity.unlockAchievement(1);
		activity.unlockAchievement(38);
		activity.submitScore(120, 1);
		activity.submitScore(7, 2);
		// Unlocks are recorded in call order, so id 1 maps to achievement_rangers_trial and id 38
		// to achievement_quest. Scores are keyed by leaderboard string, with board 1 and board 2
		// each keeping its own value.
		assertEquals(Arrays.asList(activity.getString(R.string.achievement_rangers_trial), activity.getString(R.string.achievement_quest)),
				Games.Achievements.unlocked);
		assertEquals(Long.valueOf(120), Games.Leaderboards.scores.get(activity.getString(R.string.leaderboard_arena_monster_challenge)));
		assertEquals(Long.valueOf(7), Games.Leaderboards.scores.get(activity.getString(R.string.leaderboard_dark_tower_highest_floor)));
		assertTrue(activity.showAchievements());
		assertEquals(Games.Achievements.SHOW, shadowOf(activity).getNextStartedActivity().getAction());
		// Signing out and back in shows that the sign-in state can be toggled on a running
		// activity.
		activity.signOut();
		assertFalse(activity.isSignedIn());
		activity.signIn();
		assertTrue(activity.isSignedIn());
	}

	@Test
	public void rateGameOpensStorePage() {
		AndroidLauncher activity = start();
		activity.rateGame();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The expected URL spells out the package id, so a change of application id needs this
		// string changed too.
		assertEquals("https://play.google.com/store/apps/details?id=com.game.pixelotkyle.android", intent.getDataString());
	}
}
