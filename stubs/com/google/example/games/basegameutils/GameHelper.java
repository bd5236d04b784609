// Stand-in for the game-services GameHelper, which no served registry has: only the members
// AndroidLauncher calls. Sign-in is local (no account, no network); onStart connects (signs in) and
// onStop disconnects.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.games.Games;

/**
 * Sign-in here always succeeds at once and never calls onSignInFailed, while the real helper can
 * fail or show a sign-in screen.
 */
public class GameHelper {
	public static final int CLIENT_GAMES = 1;

	public interface GameHelperListener {
		void onSignInFailed();
		void onSignInSucceeded();
	}

	private final Games.ApiClient apiClient = new Games.ApiClient();
	private GameHelperListener listener;
	private boolean signedIn;

	public GameHelper(Activity activity, int clients) {
	}

	public void enableDebugLog(boolean enabled) {
	}

	public void setup(GameHelperListener listener) {
		this.listener = listener;
	}

	public void onStart(Activity activity) {
		beginUserInitiatedSignIn();
	}

	public void onStop() {
		signedIn = false;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void beginUserInitiatedSignIn() {
		signedIn = true;
		listener.onSignInSucceeded();
	}

	public void signOut() {
		signedIn = false;
	}

	public boolean isSignedIn() {
		return signedIn;
	}

	public Games.ApiClient getApiClient() {
		return apiClient;
	}
}
