package com.game.pixelot.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.spy;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.util.Arrays;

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

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;

import game.Pixelot;
import game.pixelotkyle.R;

/** The Android start and its game-services bridge, through the activity Robolectric builds. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AndroidLauncherTest.ShadowAndroidGraphics.class, instrumentedPackages = {"com.badlogic.gdx.backends.android"})
public class AndroidLauncherTest {

	/** Robolectric has no EGL, so the GL 2.0 check can't run; the surface counts as GL 2.0. */
	@Implements(value = AndroidGraphics.class, isInAndroidSdk = false)
	public static class ShadowAndroidGraphics {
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

	private AndroidLauncher start() {
		return Robolectric.buildActivity(AndroidLauncher.class).setup().get();
	}

	@Test
	public void startHandsPixelotToLibgdxAndLifecycleToHelper() throws Exception {
		ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).create();
		AndroidLauncher activity = controller.get();
		Field field = AndroidLauncher.class.getDeclaredField("_gameHelper");
		field.setAccessible(true);
		GameHelper helper = spy((GameHelper) field.get(activity));
		field.set(activity, helper);
		controller.start().resume().pause().stop();
		assertTrue(activity.getApplicationListener() instanceof Pixelot);
		assertFalse(Pixelot.isDesktop);
		assertSame(activity, Pixelot.googleServices);
		InOrder order = inOrder(helper);
		order.verify(helper).onStart(activity);
		order.verify(helper).onStop();
	}

	@Test
	public void signedOutDoesNothing() {
		AndroidLauncher activity = start();
		activity.signOut();
		activity.unlockAchievement(1);
		activity.submitScore(120, 1);
		activity.showScores(1);
		assertFalse(activity.showAchievements());
		assertTrue(Games.Achievements.unlocked.isEmpty());
		assertTrue(Games.Leaderboards.scores.isEmpty());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void startedSignedInUnlocksSubmitsAndShowsAchievements() {
		AndroidLauncher activity = start();
		assertTrue(activity.isSignedIn());
		activity.unlockAchievement(1);
		activity.unlockAchievement(38);
		activity.submitScore(120, 1);
		activity.submitScore(7, 2);
		assertEquals(Arrays.asList(activity.getString(R.string.achievement_rangers_trial), activity.getString(R.string.achievement_quest)),
				Games.Achievements.unlocked);
		assertEquals(Long.valueOf(120), Games.Leaderboards.scores.get(activity.getString(R.string.leaderboard_arena_monster_challenge)));
		assertEquals(Long.valueOf(7), Games.Leaderboards.scores.get(activity.getString(R.string.leaderboard_dark_tower_highest_floor)));
		assertTrue(activity.showAchievements());
		assertEquals(Games.Achievements.SHOW, shadowOf(activity).getNextStartedActivity().getAction());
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
		assertEquals("https://play.google.com/store/apps/details?id=com.game.pixelotkyle.android", intent.getDataString());
	}
}
