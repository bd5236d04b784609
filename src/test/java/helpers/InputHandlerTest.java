/*
 * Exercises the overworld shop, hire, equipment, fast-travel and quest screens by sending taps and
 * key presses to the InputHandler of a freshly created GameScreen. Every test starts from a new
 * game made through MenuWorld. It then either moves the hero with goToMap or lets the tutorial
 * finish, and checks world.screen together with the save's gold, items, party and quests.
 */
package helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Input;

import game.HeadlessGame;
import game.Pixelot;
import gservices.GServices;
import objects.Item;
import screens.GameScreen;
import world.GameWorld;
import world.MenuWorld;

/**
 * The overworld menu jobs, tapped through InputHandler on the world a new game's GameScreen
 * builds. Map 0 is 60 tiles wide; a shopkeeper stands two rows above the tile the hero buys from.
 */
public class InputHandlerTest {

	private InputHandler handler;
	private GameWorld world;
	private SaveFile save;

	@Before
	public void newGame() {
		Pixelot game = HeadlessGame.newGame(mock(GServices.class));
		MenuWorld menu = new MenuWorld(0, game);
		menu.classId = 1;
		menu.name = "Ada";
		menu.updateCharacter();
		menu.finishTutorial();
		handler = ((GameScreen) game.getScreen()).inputHandler;
		world = handler.myWorld;
		save = Pixelot.save.getSaveFile();
	}

	// A tap at virtual (x, y) on the 896x512 window, 4 pixels a virtual pixel.
	private void tap(float x, float y) {
		// For example, a tap at (150, 40) reaches the handler as (600, 160).
		handler.touchDown((int) (x * 4), (int) (y * 4), 0, 0);
	}

	// Walks onto map 0 at the tile and turns up, as the W key does.
	private void standOnMap0(int tile) {
		world.goToMap(0, tile);
		handler.keyDown(Input.Keys.W);
		handler.keyUp(Input.Keys.W);
	}

	private void openMenu() {
		tap(10, 10);
		// Three updates of 0.1 s let the menu finish opening before the next tap.
		for (int i = 0; i < 3; i++) {
			world.update(.1f);
		}
	}

	@Test
	public void buyingAtTheSmithTakesThePriceAndAddsTheItem() {
		save.gold = 1000;
		standOnMap0(792);
		// Facing the shopkeeper, this tap opens the shop, which is screen 8.
		tap(150, 40);
		assertEquals(8, world.screen);
		Item helm = world.map.helms.get(0);
		// Picks the first helm on the list; the next tap buys it.
		tap(150, 10);
		tap(150, 80);
		// New-game gold is replaced by 1000, so exactly the helm's cost is taken.
		assertEquals(1000 - helm.cost, save.gold);
		assertTrue(save.items.contains(helm));
	}

	@Test
	public void sellingGivesHalfThePrice() {
		Item helm = new Item(37);
		save.items.add(helm);
		standOnMap0(792);
		tap(150, 40);
		tap(30, 90);
		assertEquals(9, world.screen);
		tap(150, 10);
		tap(150, 80);
		// The save starts with no gold, so the whole balance is the sale. The halving is integer
		// division, so a cost of 75 gives 37.
		assertEquals(helm.cost / 2, save.gold);
		assertTrue(save.items.isEmpty());
	}

	@Test
	public void hiringWithoutEnoughGoldIsRefused() {
		standOnMap0(1180);
		tap(150, 40);
		assertEquals(10, world.screen);
		// A new game has too little gold to hire, so the buy tap leaves the screen at 10 and the
		// party at the hero alone.
		tap(150, 80);
		assertEquals(10, world.screen);
		assertEquals(1, save.getParty().size());
	}

	@Test
	public void equippingFromTheUnitScreenChangesTheStats() {
		save.items.add(new Item(5));
		standOnMap0(1770);
		// Stat 1 is read before equipping, so any change to it comes from item 5 in slot 4.
		int power = save.main.getStat(1);
		openMenu();
		tap(16, 16);
		tap(36, 14);
		assertEquals(2, world.screen);
		tap(40, 95);
		tap(150, 30);
		assertEquals(5, save.main.getItem(4).getId());
		assertNotEquals(power, save.main.getStat(1));
	}

	@Test
	public void fastTravelMovesToTheChosenMap() {
		// The tutorial's talk on map 133 runs first; each box closes with a tap.
		for (int i = 0; i < 500 && world.map.current != null; i++) {
			world.update(.1f);
			if (world.textbox == .5f) {
				tap(112, 100);
			}
		}
		assertEquals(133, world.map.id);
		openMenu();
		tap(16, 80);
		assertEquals(15, world.screen);
		tap(79 + 16 + 8, 1 + 32 + 8);
		tap(224 - 18, 105);
		assertEquals(0, world.map.id);
		assertEquals(312, world.tile);
	}

	@Test
	public void acceptingAQuestListsIt() {
		standOnMap0(1154);
		tap(150, 40);
		for (int i = 0; i < 100 && world.map.current != null; i++) {
			world.update(.1f);
			if (world.textbox == .5f) {
				tap(world.map.current.question == 0 ? 150 : 112, 80);
			}
		}
		// The accepted quest, id 0, is first in the save's list; the menu tap at (210, 80) then
		// opens screen 11.
		assertEquals(0, save.quests.get(0).id);
		openMenu();
		tap(210, 80);
		assertEquals(11, world.screen);
	}
}
