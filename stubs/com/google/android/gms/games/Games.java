// Stand-in for the play-services-games Games API, which no served registry has: only the members
// AndroidLauncher calls. Unlocks and scores are kept in memory; the intents name no activity.
package com.google.android.gms.games;

import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Games {

	/** The client GameHelper.getApiClient() hands out; it carries nothing. */
	public static class ApiClient {
	}

	public static final class Achievements {
		public static final String SHOW = "com.google.android.gms.games.stand_in.ACHIEVEMENTS";
		/** The achievement ids given to unlock, in order. */
		public static final List<String> unlocked = new ArrayList<String>();

		/**
		 * The client is ignored, so ids are kept even while signed out, unlike Play Games, which
		 * needs a connected client.
		 */
		public static void unlock(ApiClient client, String id) {
			unlocked.add(id);
		}

		public static Intent getAchievementsIntent(ApiClient client) {
			return new Intent(SHOW);
		}
	}

	public static final class Leaderboards {
		public static final String SHOW = "com.google.android.gms.games.stand_in.LEADERBOARD";
		/** The last score given to submitScore, by leaderboard id. */
		public static final Map<String, Long> scores = new HashMap<String, Long>();

		public static void submitScore(ApiClient client, String id, long score) {
			scores.put(id, score);
		}

		public static Intent getLeaderboardIntent(ApiClient client, String id) {
			return new Intent(SHOW);
		}
	}
}
