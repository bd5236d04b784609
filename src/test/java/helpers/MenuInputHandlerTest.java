/*
 * Drives the title menu's file creation, loading, copying, deleting, music toggle and resize
 * through the MenuInputHandler that MenuScreen installs. Gdx.input is a mock, so the installed
 * handler is recovered by capturing setInputProcessor calls. restart() rebuilds Pixelot on the
 * files the previous steps wrote, which lets the tests check what was stored. The real input is
 * put back after each test.
 */
package helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.TextInputListener;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;

import game.HeadlessGame;
import game.Pixelot;
import gservices.GServices;
import objects.jobs.Oracle;
import screens.GameScreen;
import screens.MenuScreen;
import world.MenuWorld;

/** The menu jobs, tapped through MenuInputHandler on the MenuScreen that Pixelot.create() shows. */
public class MenuInputHandlerTest {
	private Input input;
	private Pixelot game;
	private MenuInputHandler handler;
	private MenuWorld world;

	@Before
	public void newGame() {
		// The headless application is made before Gdx.input is replaced, since creating it sets
		// Gdx.input and would overwrite the mock.
		HeadlessGame.start();
		Gdx.input = input = mock(Input.class);
		game = HeadlessGame.newGame(mock(GServices.class));
		menu();
	}

	@After
	public void restoreInput() {
		Gdx.input = Gdx.app.getInput();
	}

	// The handler MenuScreen installed and the world it answers for.
	private void menu() {
		ArgumentCaptor<InputProcessor> installed = ArgumentCaptor.forClass(InputProcessor.class);
		// Captures every call so far; getValue() returns the latest, which after restart() is the
		// new MenuScreen's handler.
		verify(input, atLeastOnce()).setInputProcessor(installed.capture());
		handler = (MenuInputHandler) installed.getValue();
		world = ((MenuScreen) game.getScreen()).world;
	}

	// Starts the program again on the files left by the last run, with no save yet as in a new process.
	private void restart() {
		Pixelot.save = null;
		game = new Pixelot(mock(GServices.class), true);
		game.create();
		menu();
	}

	// A tap at a virtual pixel; the headless window is 4 screen pixels per virtual pixel.
	private void tap(int x, int y) {
		handler.touchDown(x * 4, y * 4, 0, 0);
	}

	// One file whose main character stands on map 133, tile 1215, saved as the story's end saves it.
	private void saveOneFile() {
		// Fills the in-memory slot with an Oracle named Aria, registers it as the master's first
		// file and writes save.json.
		SaveFile file = Pixelot.save.save;
		file.main = new objects.Character(1, new Oracle(), "Aria", game);
		file.main.isMain = true;
		file.getParty().add(file.main);
		file.tile = 1215;
		Pixelot.save.master.files.add(file);
		Pixelot.save.save();
	}

	@Test
	public void creatorRefusesNameThenStartsMap133() {
		// The text dialog answers at once with "Aria", so tapping the name box sets the name
		// before the next tap.
		doAnswer(i -> {
			((TextInputListener) i.getArgument(0)).input("Aria");
			return null;
		}).when(input).getTextInput(any(), anyString(), anyString(), anyString());
		tap(112, 90); // Play
		tap(170, 42); // NEW
		tap(171, 103); // OK with the name still "Name"
		// With the default name still in place, OK sets nameFlag and the creator stays on screen
		// 1.
		assertEquals(1, world.screen);
		assertTrue(world.nameFlag);
		tap(175, 22); // name box
		tap(171, 103); // OK
		assertEquals(2, world.screen);
		tap(171, 103); // OK: the story
		assertEquals(5, world.screen);
		// One update of 38 seconds runs the whole story screen, after which the game shows the
		// map.
		world.update(38);
		assertTrue(game.getScreen() instanceof GameScreen);
		assertEquals("Aria", Pixelot.save.getSaveFile().main.getName());
		assertEquals(133, Pixelot.save.getSaveFile().map);
	}

	@Test
	public void slotRowLoadsItsMapAndTile() {
		saveOneFile();
		restart();
		tap(112, 90); // Play
		tap(70, 45); // row 0
		assertTrue(game.getScreen() instanceof GameScreen);
		assertEquals("Aria", Pixelot.save.getSaveFile().main.getName());
		assertEquals(133, Pixelot.save.getSaveFile().map);
		assertEquals(1215, Pixelot.save.getSaveFile().tile);
	}

	@Test
	public void newCopyDeleteKeepAtMostThreeFiles() {
		saveOneFile();
		tap(112, 90); // Play
		// Copying row 0 twice takes the count from one file to two, then three.
		for (int n = 2; n <= 3; n++) {
			tap(170, 64); // COPY
			tap(70, 45); // row 0
			tap(158, 81); // confirm
			assertEquals(n, Pixelot.save.master.files.size());
		}
		tap(170, 42); // NEW at three files
		// With three files, NEW goes to screen 4 instead of the creator.
		assertEquals(4, world.screen);
		tap(170, 86); // DELETE
		// Row 2 is the third file. After deleting it, NEW opens the creator on screen 1 with index
		// 2, the next free slot.
		tap(70, 105); // row 2
		tap(158, 81); // confirm
		assertEquals(2, Pixelot.save.master.files.size());
		tap(170, 42); // NEW
		assertEquals(1, world.screen);
		assertEquals(2, Pixelot.save.index);
	}

	@Test
	public void musicToggleFlipsPausesResumesAndIsStored() {
		Music title = mock(Music.class);
		game.title = game.music = title;
		// Each tap at (220, 124) flips music: off and paused, then on and played, then off again.
		// The final off state is what the restart must read back.
		tap(220, 124);
		assertFalse(Pixelot.save.isMusic());
		verify(title).pause();
		tap(220, 124);
		verify(title).play();
		tap(220, 124);
		restart();
		assertFalse(Pixelot.save.isMusic());
	}

	@Test
	public void aWindowNarrowerThanTheViewportStillResizes() {
		when(Gdx.graphics.getWidth()).thenReturn(200);
		// A width of 200, below the 896 the window otherwise has, is still taken as the maximum.
		game.resize(200, 512);
		assertEquals(200, game.maxWidth);
		assertEquals(512, game.maxHeight);
	}

	@Test
	public void unreadableSaveGivesNewMasterFile() {
		// Broken JSON in place of a save must give an empty master file with music on, not a
		// failure.
		new FileHandle(new File(HeadlessGame.LOCAL, "save.json")).writeString("not a save {", false);
		restart();
		assertTrue(Pixelot.save.master.files.isEmpty());
		assertTrue(Pixelot.save.isMusic());
	}
}
