/*
 * Android activity that starts the game in immersive mode and gives it sign-in, leaderboard,
 * achievement and store-rating calls through the GServices interface. One GameHelper, built and
 * set up in onCreate before the game is initialized, is shared by every method. The activity's
 * start, stop and activity-result callbacks are forwarded to it so it follows the activity
 * lifecycle. Sign-in and sign-out are posted to the UI thread, and score, achievement and
 * leaderboard calls go out only while isSignedIn reports true.
 */
package com.game.pixelot.android;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;

import game.Pixelot;
import game.pixelotkyle.R;

import gservices.GServices;

public class AndroidLauncher extends AndroidApplication implements GServices
{
	/**
	 * Request code for the leaderboard and achievement screens; their results come back through
	 * onActivityResult, which passes them on to the helper.
	 */
	private static final int REQUEST_CODE_UNUSED = 9002;
	/**
	 * Created in onCreate and used by every GServices method, so none of them may run before
	 * onCreate has set it.
	 */
	private GameHelper _gameHelper;

	@Override
	protected void onCreate (Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
				
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useImmersiveMode = true;
		
		// The helper is created and set up before initialize, so it already exists when the game,
		// which receives this activity as its GServices, starts and can call these methods.
		_gameHelper = new GameHelper(this, GameHelper.CLIENT_GAMES);
		_gameHelper.enableDebugLog(false);
		
		GameHelper.GameHelperListener gameHelperListener = new GameHelper.GameHelperListener()
		{
			@Override
			public void onSignInFailed()
			{
				
			}
	
			@Override
			public void onSignInSucceeded()
			{
				
			}
		};

		_gameHelper.setup(gameHelperListener);

		initialize(new Pixelot(this, false), config);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// Forwarding the lifecycle calls ties the helper's start and stop to the activity's;
		// without them it is never started or stopped along with the activity.
		_gameHelper.onStart(this);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		_gameHelper.onStop();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarding lets the helper see the results of screens it launches, such as those shown
		// during a user-initiated sign-in.
		_gameHelper.onActivityResult(requestCode, resultCode, data);
	}

	
	@Override
	public void signIn() 
	{
		try
		{
			// Posted to the UI thread because the game may call this from its own thread. The
			// catch covers only the posting; an exception thrown inside run is raised later on the
			// UI thread and is not caught here.
			runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					_gameHelper.beginUserInitiatedSignIn();
				}
			});
		}
		catch(Exception e)
		{
			Gdx.app.log("Android", "Log in failed: " + e.getMessage() + ".");
		}
	}

	@Override
	public void signOut() 
	{
		try 
        {
            // Posted to the UI thread like signIn, with the same limit on what the catch covers.
            runOnUiThread(new Runnable() 
            {
                @Override
                public void run() 
                {
                    _gameHelper.signOut();
                }
            });
        }
        catch (Exception e)
        {
            Gdx.app.log("Android", "Log out failed: " + e.getMessage() + ".");
        }	
	}

	@Override
	public void rateGame() {
		// Replace the end of the URL with the package of your game
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.game.pixelotkyle.android")));
	}

	@Override
	public void submitScore(long score, int board)
	{
		// Nothing is sent while signed out, so a score submitted then is dropped, not queued.
		if (isSignedIn() == true)
		{
			// Board 1 selects the arena monster challenge board; every other value, including 0 or
			// a negative number, goes to the dark tower highest floor board.
			if (board == 1)
			{
				Games.Leaderboards.submitScore(_gameHelper.getApiClient(), getString(R.string.leaderboard_arena_monster_challenge), score);
			}
			else
			{
				Games.Leaderboards.submitScore(_gameHelper.getApiClient(), getString(R.string.leaderboard_dark_tower_highest_floor), score);
			}
		}
	}

	@Override
	public void unlockAchievement(final int id) 
	{
		if (isSignedIn() == true)
		{
			// The lambda-free Runnable reads id, which is why the parameter is final; the unlock
			// runs on the UI thread.
			runOnUiThread(new Runnable()
			{
				@Override
				public void run() 
				{
					int resource;
					// Maps the game's achievement numbers 1 to 38 to string resources. For
					// example, id 3 gives R.string.achievement_earth_crystal, whose text is the
					// achievement id passed to unlock.
					switch (id)
					{
						case 1:
							resource = R.string.achievement_rangers_trial;
							break;
							
						case 2:
							resource = R.string.achievement_level_10;
							break;
							
						case 3:
							resource = R.string.achievement_earth_crystal;
							break;
							
						case 4:
							resource = R.string.achievement_protect_20_allies;
							break;
							
						case 5:
							resource = R.string.achievement_defeat_the_mercenaries;
							break;
							
						case 6:
							resource = R.string.achievement_collect_10_heroes;
							break;
							
						case 7:
							resource = R.string.achievement_deal_200_critical_hits;
							break;
							
						case 8:
							resource = R.string.achievement_level_20;
							break;
							
						case 9:
							resource = R.string.achievement_shadow_crystal;
							break;
							
						case 10:
							resource = R.string.achievement_escape_the_sewers;
							break;
							
						case 11:
							resource = R.string.achievement_heal_5000_damage;
							break;
							
						case 12:
							resource = R.string.achievement_collect_100_items;
							break;
							
						case 13:
							resource = R.string.achievement_defeat_500_monsters;
							break;
							
						case 14:
							resource = R.string.achievement_defeat_40_unique_enemies;
							break;
							
						case 15:
							resource = R.string.achievement_level_30;
							break;
							
						case 16:
							resource = R.string.achievement_sages_trial;
							break;
							
						case 17:
							resource = R.string.achievement_restore_myria;
							break;
							
						case 18:
							resource = R.string.achievement_10000_gold;
							break;
							
						case 19:
							resource = R.string.achievement_level_40;
							break;
							
						case 20:
							resource = R.string.achievement_defeat_the_tower_king;
							break;
							
						case 21:
							resource = R.string.achievement_level_50;
							break;
							
						case 22:
							resource = R.string.achievement_level_60;
							break;
							
						case 23:
							resource = R.string.achievement_level_70;
							break;
							
						case 24:
							resource = R.string.achievement_level_80;
							break;
							
						case 25:
							resource = R.string.achievement_level_90;
							break;
							
						case 26:
							resource = R.string.achievement_level_100;
							break;
							
						case 27:
							resource = R.string.achievement_water_crystal;
							break;
							
						case 28:
							resource = R.string.achievement_storm_crystal;
							break;
							
						case 29:
							resource = R.string.achievement_maximum_upgrade;
							break;
							
						case 30:
							resource = R.string.achievement_upgrade_20_times;
							break;
							
						case 31:
							resource = R.string.achievement_orgo_chief;
							break;
							
						case 32:
							resource = R.string.achievement_mt_magmor;
							break;
							
						case 33:
							resource = R.string.achievement_1000_damage;
							break;
							
						case 34:
							resource = R.string.achievement_arena_challenge;
							break;
							
						case 35:
							resource = R.string.achievement_promote_10_units;
							break;
							
						case 36:
							resource = R.string.achievement_prisma;
							break;
							
						case 37:
							resource = R.string.achievement_defeat_20_bosses;
							break;
							
						case 38:
							resource = R.string.achievement_quest;
							break;
							
						default:
							resource = 0;
					}
										
					// getString turns the chosen resource into the achievement id string that the
					// Games API expects.
					Games.Achievements.unlock(_gameHelper.getApiClient(), getString(resource));
				}
			});
		}
	}

	@Override
	public void showScores(int board)
	{
		if (isSignedIn() == true)
		{
			// Same board choice as submitScore: 1 opens the arena board, any other value opens the
			// dark tower board.
			if (board == 1)
			{
				startActivityForResult(Games.Leaderboards.getLeaderboardIntent(_gameHelper.getApiClient(), getString(R.string.leaderboard_arena_monster_challenge)), REQUEST_CODE_UNUSED);
			}
			else
			{
				startActivityForResult(Games.Leaderboards.getLeaderboardIntent(_gameHelper.getApiClient(), getString(R.string.leaderboard_dark_tower_highest_floor)), REQUEST_CODE_UNUSED);
			}
		}
	}

	@Override
	public boolean showAchievements() 
	{
		// The boolean tells the caller whether the screen was opened, so it can react when the
		// player is not signed in.
		if (isSignedIn() == true)
		{
			startActivityForResult(Games.Achievements.getAchievementsIntent(_gameHelper.getApiClient()), REQUEST_CODE_UNUSED);
			return true;
		}
		
		return false;
	}

	@Override
	public boolean isSignedIn() 
	{
		// The helper's sign-in state gates every score, achievement and leaderboard call in this
		// class.
		return _gameHelper.isSignedIn();
	}
}
