/*
 * Plays the opening maps of a new game through GameWorld and InputHandler. The tests cover the
 * opening events, moving and blocked steps, warps between map 133 and map 0, random battle rolls,
 * tile blocking and a locked door. newGame() marks chosen events as done before the tutorial ends
 * so each test can skip past them, and run() clicks away every fully shown textbox.
 */
package objects.overworld;

import static game.Pixelot.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;

import com.badlogic.gdx.Input;

import org.junit.Test;

import game.HeadlessGame;
import game.Pixelot;
import gservices.GServices;
import helpers.InputHandler;
import screens.GameScreen;
import world.GameWorld;
import world.MenuWorld;

public class MapTest {
	private Pixelot game;

	/** A new game as the menu starts it, with the given events already done. */
	private GameWorld newGame(int... done) {
		game = HeadlessGame.newGame(mock(GServices.class));
		MenuWorld menu = new MenuWorld(0, game);
		menu.name = "Hero";
		// Sets the slot index to the number of existing files, the next free slot.
		save.index = save.master.files.size();
		menu.updateCharacter();
		// Events are recorded before finishTutorial loads the map, so the map treats them as
		// finished.
		for (int e : done) save.getSaveFile().events.add(e);
		menu.finishTutorial();
		return input().myWorld;
	}

	private InputHandler input() {
		return ((GameScreen) game.getScreen()).inputHandler;
	}

	/** Runs frames, closing each textbox once it is fully shown. */
	private void run(GameWorld w, int frames) {
		for (int i = 0; i < frames; i++) {
			w.update(1 / 60f);
			// (448, 256) is the middle of the 896x512 window.
			if (w.map.current != null && w.textbox == .5f) input().touchDown(448, 256, 0, 0);
		}
	}

	private void step(GameWorld w, int key) {
		input().keyDown(key);
		input().keyUp(key);
		// 40 frames at 1/60 s let the one-tile walk complete.
		run(w, 40);
	}

	@Test
	public void newGamePlaysTheAstrumEventAndPlacesTheSlimeEvent() {
		GameWorld w = newGame();
		assertEquals(133, w.map.id);
		assertEquals(-3, w.map.current.id);
		run(w, 2000);
		assertNull(w.map.current);
		assertTrue(save.getSaveFile().events.contains(-3));
		assertEquals(-2, w.map.events.get(0).id);
		// Tile 1035 is the slime event's second trigger.
		assertSame(w.map.tiles.get(1035), w.map.events.get(0).triggers.get(1));
	}

	@Test
	public void aBlockedStepIsRefusedAndAnOpenOneMovesOneTile() {
		GameWorld w = newGame(-3, -2);
		run(w, 40);
		step(w, Input.Keys.DPAD_DOWN);
		assertEquals(1245, w.tile);
		assertEquals(w.hero.x, w.map.tiles.get(1245).getX(), 0);
		assertEquals(w.hero.y, w.map.tiles.get(1245).getY(), 0);
		step(w, Input.Keys.DPAD_DOWN);
		// The second step down is refused, so the hero stays on 1245.
		assertEquals(1245, w.tile);
	}

	@Test
	public void theWarpsTakeTheHeroToMap0AndBack() {
		GameWorld w = newGame(-3, -2);
		run(w, 40);
		input().keyDown(Input.Keys.DPAD_UP);
		// Holding up walks until the warp, for at most 2000 frames, and lands on tile 1770 of map
		// 0 with the save's map updated.
		for (int i = 0; i < 2000 && w.map.id != 0; i++) w.update(1 / 60f);
		assertEquals(1770, w.tile);
		assertEquals(0, save.getSaveFile().map);
		run(w, 40);
		step(w, Input.Keys.DPAD_DOWN);
		run(w, 40);
		assertEquals(133, w.map.id);
		assertEquals(105, w.tile);
		assertEquals(133, save.getSaveFile().map);
	}

	@Test
	public void aFinishedEventIsNotAddedAgainOnReload() {
		GameWorld w = newGame(-3);
		assertNull(w.map.current);
		assertEquals(1, w.map.events.size());
		assertEquals(-2, w.map.events.get(0).id);
	}

	@Test
	public void getBattleRollsOnlyAfterTheGraceSteps() {
		GameWorld w = newGame(-3, -2);
		// Tile 5 * 30 + 10 = 160, row 5 column 10 when a row is 30 tiles.
		Tile grass = w.map.tiles.get(5 * 30 + 10);
		// With 6 grace steps, the first six calls return false while counting steps down to 0.
		// After that, 200 rolls must hit at least once, while tile 1215 never starts a battle.
		w.steps = 6;
		for (int i = 0; i < 6; i++) assertFalse(grass.getBattle(w));
		assertEquals(0, w.steps);
		boolean hit = false;
		for (int i = 0; i < 200; i++) hit |= grass.getBattle(w);
		assertTrue(hit);
		assertFalse(w.map.tiles.get(1215).getBattle(w));
	}

	@Test
	public void setIdRecomputesBlocked() {
		Tile t = newGame(-3, -2).map.tiles.get(1245);
		assertFalse(t.isBlocked());
		// Ids 1 and 24 give a blocked and an open tile.
		t.setId(1);
		assertTrue(t.isBlocked());
		t.setId(24);
		assertFalse(t.isBlocked());
	}

	@Test
	public void aLockedDoorSpendsAKeyAndStaysOpen() {
		GameWorld w = newGame(-3, -2);
		w.goToMap(0, 1086);
		run(w, 40);
		step(w, Input.Keys.DPAD_DOWN);
		// Without a key the step down from 1086 is refused. With one, the hero reaches 1146 (a row
		// of 60 below), the key is spent and the door is recorded.
		assertEquals(1086, w.tile);
		save.getSaveFile().keys = 1;
		step(w, Input.Keys.DPAD_DOWN);
		assertEquals(1146, w.tile);
		assertEquals(0, save.getSaveFile().keys);
		assertTrue(save.getSaveFile().doors.contains(1146));
		w.goToMap(0, 1086);
		// Loading the map again reads the recorded door, so it stays open.
		assertFalse(w.map.tiles.get(1146).isBlocked());
	}
}
