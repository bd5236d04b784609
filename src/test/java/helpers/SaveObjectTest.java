/*
 * Equips an upgraded item on a hero, writes slot 0 to save.json and loads it into a new
 * SaveObject. It then compares the item id, the upgrade count and all six stats, both equipped and
 * after unequipping.
 */
package helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.mockito.Mockito.mock;

import org.junit.Test;

import com.badlogic.gdx.Gdx;

import game.HeadlessGame;
import game.Pixelot;
import gservices.GServices;
import objects.Character;
import objects.Item;
import objects.jobs.Paladin;

public class SaveObjectTest {

	@Test
	public void equippedUpgradedItemSurvivesSaveAndLoad() {
		Pixelot game = HeadlessGame.newGame(mock(GServices.class));
		Character hero = new Character(1, new Paladin(), "Ada", game);
		int[] before = stats(hero);
		// Item 237 with upgrade count 2 goes into slot 4; stats are read before and after to
		// compare with the loaded hero.
		hero.equip(4, new Item(237, 2));
		int[] equipped = stats(hero);
		hero.isMain = true;
		Pixelot.save.save.main = hero;
		Pixelot.save.save.getParty().add(hero);
		Pixelot.save.master.files.add(Pixelot.save.save);
		Pixelot.save.save();
		// The written file must not hold the hero's name as readable text.
		assertFalse(Gdx.files.local("save.json").readString().contains("Ada"));

		SaveObject loaded = new SaveObject();
		loaded.loadFile(0, game);
		Character back = loaded.getSaveFile().getParty().get(0);
		assertEquals(237, back.getItem(4).getId());
		assertEquals(2, back.getItem(4).upgradeCount);
		assertEquals(java.util.Arrays.toString(equipped), java.util.Arrays.toString(stats(back)));
		// Unequipping the loaded item returns the stats to the unequipped values, so the load did
		// not fold the bonus into the base stats.
		back.unEquip(4);
		assertEquals(java.util.Arrays.toString(before), java.util.Arrays.toString(stats(back)));
	}

	private static int[] stats(Character c) {
		int[] s = new int[6];
		for (int i = 0; i < 6; i++) {
			s[i] = c.getStat(i);
		}
		return s;
	}
}
