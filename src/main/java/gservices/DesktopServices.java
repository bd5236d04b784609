/*
 * Fills every GServices call for the desktop: each one returns at once with no effect, the two
 * boolean queries answer false, and only submitScore produces output.
 */
package gservices;

/**
 * A stand-in for the desktop, which has no game services. It always answers signed out, so
 * sign-in, rating, achievements and the leaderboard views do nothing; submitScore only prints the
 * score, so a run can see what was submitted.
 */
public class DesktopServices implements GServices {
	
	@Override
	public void signIn() {
	}
	
	@Override
	public void signOut() {
	}
	
	@Override
	public boolean isSignedIn() {
		return false;
	}
	
	@Override
	public void rateGame() {
	}
	
	@Override
	public boolean showAchievements() {
		return false;
	}
	
	@Override
	public void unlockAchievement(int index) {
	}
	
	@Override
	public void submitScore(long score, int index) {
		// Goes to standard output, with the leaderboard index exactly as it was passed in.
		System.out.println("score " + score + " submitted to leaderboard " + index);
	}
	
	@Override
	public void showScores(int index) {
	}
}
