/*
 * Declares the platform game-service calls: sign-in state, rating, achievements by index, and
 * per-index score submission and display.
 */
package gservices;

public interface GServices {

    public void signIn();
    public void signOut();

    public boolean isSignedIn();

    public void rateGame();

    public boolean showAchievements();
    public void unlockAchievement(int index);

    public void submitScore(long score, int index);
    public void showScores(int index);
}
