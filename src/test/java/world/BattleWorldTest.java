/*
 * Starts battles from a new game's map screen through Pixelot.battleScreen and plays them with
 * BattleInputHandler taps, reading BattleScreen's private world and handler by reflection. The
 * helpers detect when the party is planning and tap the first living foe each turn until a
 * victory, game-over or other condition holds within 20000 frames. Tests cover rewards and the
 * return to the map, trial drops, game over and reload, and reflected damage. They also cover row
 * attacks, arena levels, turn order, critical hits and potions.
 */
package world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Test;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.MathUtils;

import game.HeadlessGame;
import game.Pixelot;
import gservices.GServices;
import helpers.BattleInputHandler;
import helpers.SaveObject;
import objects.Attack;
import objects.Character;
import objects.jobs.Fighter;
import objects.monsters.Monster;
import objects.overworld.Challenge;
import objects.overworld.Event;
import screens.BattleScreen;
import screens.GameScreen;

/** Battles as GameWorld starts them after a new game, driven by BattleInputHandler's touches (224x128, 4 px each). */
public class BattleWorldTest {
	/**
	 * One mock per test instance, so the arena test can verify the score it received.
	 */
	private GServices services = mock(GServices.class);
	private Pixelot game;
	private BattleWorld w;
	private BattleInputHandler input;

	// A new game: the slot and hero the menu's new game makes.
	private Character newGame() {
		game = HeadlessGame.newGame(services);
		MenuWorld menu = new MenuWorld(0, game);
		menu.classId = 1;
		menu.name = "Hero";
		menu.updateCharacter();
		menu.finishTutorial();
		// Seeded after the new game so each battle's random rolls repeat from run to run.
		MathUtils.random.setSeed(1);
		return Pixelot.save.getSaveFile().getParty().get(0);
	}

	// A battle as GameWorld starts one, from the map screen.
	private void battle(int type, Character... foes) throws Exception {
		// The map screen is recorded first, so leaving the battle can go back to it.
		game.setPrevious(game.getScreen());
		game.battleScreen(24, new ArrayList<Character>(Arrays.asList(foes)), type);
		w = (BattleWorld) field("world");
		input = (BattleInputHandler) field("inputHandler");
	}

	private Object field(String name) throws Exception {
		Field f = BattleScreen.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(game.getScreen());
	}

	private Character monster(int level, int id) {
		return new Character(level, new Monster(id), "Foe", game);
	}

	private void tap(float x, float y) {
		input.touchDown((int) (x * 4), (int) (y * 4), 0, 0);
		// Both down and up are sent, so a handler acting on release also sees the tap.
		input.touchUp((int) (x * 4), (int) (y * 4), 0, 0);
	}

	private boolean planning() {
		// Planning means the battle is in preparation, a fighter's turn has begun (index 0 or
		// more) and no textbox is showing.
		return w.prep && w.index >= 0 && w.textbox == 0;
	}

	private void runUntil(BooleanSupplier done) {
		for (int i = 0; i < 20000 && !done.getAsBoolean(); i++)
			w.update(1 / 60f);
		assertTrue(done.getAsBoolean());
	}

	// Each turn taps the first living enemy's tile, or a trial boss's box.
	private void fightUntil(BooleanSupplier done) {
		for (int i = 0; i < 20000 && !done.getAsBoolean(); i++) {
			if (planning()) {
				int e = 0;
				// Skips dead foes. The foes sit in two columns, so foe 0 is tapped at (152, 44)
				// and foe 3 at (186, 62).
				while (w.enemies.get(e).getCurrentHp() <= 0)
					e++;
				if (BattleScreen.boss && e == 0)
					tap(194, 62); // the boss's own box
				else
					tap(152 + (e % 2) * 34, 44 + (e / 2) * 18);
			}
			w.update(1 / 60f);
		}
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void aBattleWonThroughTouchesGrantsExpAndGoldAndReturnsToTheMap() throws Exception {
		Character hero = newGame();
		battle(-1, monster(1, 906));
		Screen map = game.previous;
		fightUntil(() -> w.victory >= 4);
		tap(168, 103); // NEXT
		assertSame(map, game.getScreen());
		// New-game gold is 0, so the save now holds exactly the battle's gold.
		assertEquals(w.gold, Pixelot.save.getSaveFile().gold);
		assertTrue(w.gold > 0 && hero.getExp() > 0);
	}

	@Test
	public void aWonTrialDropsNamedGearAndItsRewardIsItsNamedRelic() throws Exception {
		Character hero = newGame();
		GameWorld world = ((GameScreen) game.getScreen()).inputHandler.myWorld;
		world.goToMap(0, 938); // under the Boss Master
		// With event 135 current and eventPlaying set, updates run until its battle screen opens.
		world.map.current = new Event(135); // the Mages, started as InputHandler's Start does
		Pixelot.save.eventPlaying = true;
		for (int i = 0; i < 600 && !(game.getScreen() instanceof BattleScreen); i++)
			world.update(1 / 60f);
		w = (BattleWorld) field("world");
		input = (BattleInputHandler) field("inputHandler");
		// All foes but the first are dead and the first has 1 HP, so the hero's first hit wins.
		for (Character foe : w.enemies)
			foe.setCurrentHp(0);
		w.enemies.get(0).setCurrentHp(1);
		hero.setStat(3, 999); // the hero strikes first
		fightUntil(() -> w.victory > 0);
		assertTrue(w.item.slot < 5);
		assertNotEquals("Item", w.item.name);
		// a boss fight's drop comes from the boss-only list
		assertTrue(Arrays.asList(275, 276, 283, 284, 285, 287, 289, 290, 299, 301, 302, 303, 305).contains(w.item.id));
		// The trial's reward, kept in the save's first challenge, is a slot 3 item named Mage
		// Trial.
		Challenge mages = Pixelot.save.getSaveFile().challenges.get(0);
		assertEquals("Mage Trial", mages.item.name);
		assertEquals(3, mages.item.slot);
	}

	@Test
	public void aLostBattleEndsInGameOverAndReloadRestoresTheSave() throws Exception {
		newGame();
		battle(-1, monster(40, 907));
		// Set after the battle starts and never saved, so the reload brings back the saved 0.
		Pixelot.save.getSaveFile().gold = 500;
		fightUntil(() -> w.gameOver >= 2);
		tap(168, 103); // RELOAD
		assertTrue(game.getScreen() instanceof GameScreen);
		// The reload builds a new GameScreen instead of returning to the old one.
		assertNotSame(game.previous, game.getScreen());
		assertEquals(0, Pixelot.save.getSaveFile().gold);
	}

	@Test
	public void aHeroKilledByItsOwnReflectedHitLosesTheBattle() throws Exception {
		Character hero = newGame();
		Character foe = monster(1, 906);
		battle(-1, foe);
		// reversed = 9 turns the hero's attack back on itself, and at 1 HP that hit ends the
		// battle as a loss.
		foe.reversed = 9;
		hero.setCurrentHp(1);
		hero.setStat(3, 999); // the hero acts first
		fightUntil(() -> w.gameOver > 0);
	}

	@Test
	public void aRowAttackOnABossAndThreeFoesTakesOneTurnPerTap() throws Exception {
		Character hero = newGame();
		// The ally is the fighter whose turn follows the hero's, at index 1.
		Pixelot.save.getSaveFile().getParty().add(new Character(1, new Fighter(), "Ally", game));
		Character boss = monster(1, 906);
		boss.boss = true;
		battle(-1, boss, monster(1, 906), monster(1, 906), monster(1, 906));
		runUntil(this::planning);
		hero.getJob().setSelectedAttack(new Attack(1, 6, 40, "Row"));
		tap(150, 75); // between the second and the third foe's rows
		// After the row attack tapped between rows, the battle is still planning, the ally at
		// index 1 is next and the hero targets 3, so one tap used one turn.
		assertTrue(w.prep);
		assertEquals(1, w.index);
		assertEquals(3, hero.getTarget());
	}

	@Test
	public void aReloadedLostTrialLeavesTheGameSaving() throws Exception {
		newGame();
		((GameScreen) game.getScreen()).inputHandler.myWorld.goToMap(0, 938); // under the Boss Master
		Pixelot.save.eventPlaying = true; // as a boss trial starts (InputHandler)
		// After reloading a lost trial that started with eventPlaying set, a later save must still
		// write the tile, as reading slot 0 back shows.
		battle(-1, monster(40, 907));
		fightUntil(() -> w.gameOver >= 2);
		tap(168, 103); // RELOAD
		Pixelot.save.getSaveFile().tile = 1058;
		Pixelot.save.save();
		SaveObject back = new SaveObject();
		back.loadFile(0, game);
		assertEquals(1058, back.getSaveFile().tile);
	}

	@Test
	public void aWonArenaRoundRaisesTheArenaLevelAndSubmitsIt() throws Exception {
		Character hero = newGame();
		// A type equal to the hero's level starts an arena round; the FIGHT tap comes once
		// arenaTime reaches 1.
		battle(hero.getLevel(), monster(1, 906));
		runUntil(() -> w.arenaTime >= 1);
		tap(168, 103); // FIGHT
		for (Character foe : w.enemies)
			foe.setCurrentHp(0);
		w.enemies.get(0).setCurrentHp(1);
		fightUntil(() -> w.victory >= 4);
		tap(168, 103); // NEXT
		assertEquals(1, Pixelot.save.getSaveFile().arenaLevel);
		// Winning raises arenaLevel to 1 and submits 1 to leaderboard 1.
		verify(services).submitScore(1, 1);
	}

	@Test
	public void turnOrderIsFastestFirstAndThePartyLeadsOnTies() throws Exception {
		Character hero = newGame();
		Character slow = monster(1, 906), fast = monster(1, 906);
		battle(-1, slow, fast);
		hero.setStat(3, 10);
		slow.setStat(3, 10);
		fast.setStat(3, 50);
		// One update orders the fighters by stat 3. Fast, at 50, leads; the hero ties the slow foe
		// at 10 but comes first.
		w.update(1 / 60f);
		assertEquals(Arrays.asList(fast, hero, slow), w.getBattleOrder());
	}

	@Test
	public void aCriticalHitDoublesThePartyDamage() throws Exception {
		Character hero = newGame();
		Character foe = monster(40, 907);
		battle(-1, foe);
		Attack hit = new Attack(1, 4, 40, "Slash");
		// A crit chance of -100 never crits and 200 always does. Reseeding with 3 before each call
		// keeps every other roll the same, so only the crit doubles the damage.
		hit.crit = -100;
		MathUtils.random.setSeed(3);
		int plain = w.getDmg(hero, foe, hit);
		hit.crit = 200;
		MathUtils.random.setSeed(3);
		assertEquals(2 * plain, w.getDmg(hero, foe, hit));
		assertTrue(w.floatingText.get(w.floatingText.size() - 1).crit);
	}

	@Test
	public void aPotionUsesUpTheStockAndAnEmptyStockCannotBeChosen() throws Exception {
		Character hero = newGame();
		// With one potion, ITEM then the potion selects action 9, and tapping the hero uses it.
		Pixelot.save.getSaveFile().potions = 1;
		battle(-1, monster(1, 906));
		runUntil(this::planning);
		tap(70, 115); // ITEM
		tap(150, 115); // potion
		assertEquals(9, hero.getJob().getSelected());
		tap(40, 40); // the hero
		runUntil(this::planning);
		assertEquals(0, Pixelot.save.getSaveFile().potions);
		// After the turn the stock is 0 and the selection is back to 1; with none left, tapping
		// the potion leaves it at 1.
		assertEquals(1, hero.getJob().getSelected());
		tap(70, 115);
		tap(150, 115);
		assertEquals(1, hero.getJob().getSelected());
	}
}
