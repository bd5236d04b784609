/*
 * Checks the Oracle's sap effect in a battle. Applied to a slime, it makes one damage-over-time
 * entry. Across four rounds each tick takes its damage from the slime and heals the oracle by the
 * same amount, and then the entry is gone.
 */
package objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;

import java.util.ArrayList;

import org.junit.Test;

import game.HeadlessGame;
import game.Pixelot;
import gservices.GServices;
import objects.jobs.Oracle;
import objects.monsters.Monster;
import world.BattleWorld;

public class AttackOverTimeTest {

	@Test
	public void sapTicksLeechesAndExpires() {
		Pixelot game = HeadlessGame.newGame(mock(GServices.class));
		Character oracle = new Character(10, new Oracle(), "Ora", game);
		Pixelot.save.getSaveFile().getParty().add(oracle);
		ArrayList<Character> foes = new ArrayList<>();
		Character slime = new Character(30, new Monster(906), "Slime", game);
		foes.add(slime);
		BattleWorld world = new BattleWorld(game, 0, foes, -1);

		round(world);

		// Sap: 4 turns of earth damage whose ticks heal the caster, who BattleWorld.attack makes the host.
		Attack sap = ((Oracle) oracle.getJob()).seed;
		sap.getAot().host = oracle;
		slime.applyEffect(oracle, sap, 8, false, world);
		assertEquals(1, slime.aots.size());
		int tick = slime.aots.get(0).damage;
		assertTrue(tick > 0);

		// The oracle is at 1 HP so each heal shows in full. A tick of 3, for example, ends it at
		// 13 and leaves the slime 12 HP lower.
		oracle.setCurrentHp(1);
		int hp = slime.getCurrentHp();
		for (int turn = 0; turn < 4; turn++) {
			// The round ends: damage over time ticks, then the next round's upkeep counts it down.
			world.prep = false;
			world.transition = true;
			world.transitionTime = .5f;
			world.update(.1f);
			round(world);
		}
		assertEquals(hp - 4 * tick, slime.getCurrentHp());
		assertEquals(1 + 4 * tick, oracle.getCurrentHp());
		assertEquals(0, slime.aots.size());
	}

	// Starts a planning round, which orders the fighters and runs each one's end-of-turn upkeep.
	private static void round(BattleWorld world) {
		world.prep = true;
		world.index = -1;
		world.update(.01f);
	}
}
