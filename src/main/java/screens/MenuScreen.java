/*
 * Sets up the start menu. It builds a MenuWorld with its renderer and input handler, and makes
 * that handler the input processor. Each frame it adds the delta to runTime, updates the world and
 * then draws it. show, hide, pause and resume start and stop the shared game music according to
 * the save's music setting.
 */
package screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;

import game.Pixelot;

import helpers.MenuInputHandler;

import world.MenuWorld;

public class MenuScreen implements Screen {
	
	private Pixelot game;
	/**
	 * Public, so code outside this screen can reach the menu state.
	 */
	public MenuWorld world;
	private MenuRenderer renderer;
	private MenuInputHandler inputHandler;
	
	private float runTime;
	
	public MenuScreen(Pixelot game) {
		this.game = game;
		world = new MenuWorld(0, game);
		renderer = new MenuRenderer(world);
		inputHandler = new MenuInputHandler(world);
		Gdx.input.setInputProcessor(inputHandler);
	}
	
	/**
	 * SaveObject.load() calls this first, also from Pixelot.create() before any MenuScreen exists.
	 * It must never throw: an exception there skips the encrypted save and can end in a new empty
	 * save. The menu reads the save files each frame, so there is nothing to reload.
	 */
	public static void reload() {
	}
	
	@Override
	public void render(float delta) {
		runTime += delta;
		world.update(delta);
		renderer.render(runTime);
	}
	
	@Override
	public void resize(int width, int height) {
		renderer.resize();
	}
	
	// Title music (track 0), as the music toggle on the title page plays.
	@Override
	public void show() {
		// Music starts only if the save has it turned on.
		if (Pixelot.save.isMusic()) {
			game.playMusic(0);
		}
	}
	
	// GameScreen.show only starts its track when nothing is playing, so the menu's track stops here.
	@Override
	public void hide() {
		if (game.music != null) {
			game.music.pause();
		}
	}
	
	@Override
	public void pause() {
		// pause only pauses the track, so resume can carry on from the same place.
		if (game.music != null) {
			game.music.pause();
		}
	}
	
	@Override
	public void resume() {
		// The check for a track that is already playing keeps a resume from restarting a track
		// that is still going.
		if (Pixelot.save.isMusic() && game.music != null && !game.music.isPlaying()) {
			game.music.play();
		}
	}
	
	@Override
	public void dispose() {
		renderer.dispose();
	}
}
