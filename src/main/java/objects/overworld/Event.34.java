package objects.overworld;

import game.Pixelot;

import helpers.AssetLoader;

import java.util.ArrayList;
import objects.monsters.Monster;

import screens.BattleScreen;

import world.GameWorld;

/**
 * Scripted overworld events. Each method is polled repeatedly and returns true only once its
 * script has finished; progress carries the current step between calls, so one instance should
 * drive one script at a time.
 */
public class Event {

	private float delta;
	private GameWorld world;
	public int progress = 0;
	public boolean boss = false;

	/**
	 * Button presses set the listed map tiles to id 24 and mark the button tile as pressed with an
	 * overlay. They only act while progress is 0, but never advance progress, so another press
	 * repeats the change and returns true again.
	 */
	public boolean dark_tower_dark_tomb_button_yellow() {
		if (progress == 0) {
			world.map.tiles.get(1624).setId(24);
			world.map.tiles.get(1625).setId(24);
			world.map.tiles.get(1626).setId(24);
			world.map.tiles.get(1674).setId(24);
			world.map.tiles.get(1675).setId(24);
			world.map.tiles.get(1676).setId(24);
			world.map.tiles.get(2065).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
			if (Pixelot.save.isMusic()) world.game_2.ding.play(0.3f);
			return true;
		}
		return false;
	}
	
	public boolean dark_tower_dark_tomb_button_red() {
		if (progress == 0) {
			world.map.tiles.get(1165).setId(24);
			world.map.tiles.get(1166).setId(24);
			world.map.tiles.get(1215).setId(24);
			world.map.tiles.get(1216).setId(24);
			world.map.tiles.get(1475).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
			if (Pixelot.save.isMusic()) world.game_2.ding.play(0.3f);
			return true;
		}
		return false;
	}
	
	public boolean dark_tower_dark_tomb_button_green() {
		if (progress == 0) {
			world.map.tiles.get(1184).setId(24);
			world.map.tiles.get(1185).setId(24);
			world.map.tiles.get(1234).setId(24);
			world.map.tiles.get(1235).setId(24);
			world.map.tiles.get(766).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
			if (Pixelot.save.isMusic()) world.game_2.ding.play(0.3f);
			return true;
		}
		return false;
	}
	
	public boolean dark_tower_dark_tomb_button_blue() {
		if (progress == 0) {
			world.map.tiles.get(1023).setId(24);
			world.map.tiles.get(1024).setId(24);
			world.map.tiles.get(1025).setId(24);
			world.map.tiles.get(1026).setId(24);
			world.map.tiles.get(1027).setId(24);
			world.map.tiles.get(1073).setId(24);
			world.map.tiles.get(1074).setId(24);
			world.map.tiles.get(1075).setId(24);
			world.map.tiles.get(1076).setId(24);
			world.map.tiles.get(1077).setId(24);
			world.map.tiles.get(1038).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
			if (Pixelot.save.isMusic()) world.game_2.ding.play(0.3f);
			return true;
		}
		return false;
	}
	
	/**
	 * Four-step boss script: progress 0 plays a ding and waits out a 0.75 s alert, 1 builds and
	 * starts the battle, 2 waits for the battle to end and spawns a reward chest, 3 waits for the
	 * chest to close and then returns true.
	 */
	public boolean dark_tower_dark_tomb_boss_event() {
		if (progress == 0) {
			// The ding only plays on the first frame of the alert, while world.alert is still
			// exactly zero; the alert is reset to zero before moving on so the next alert starts
			// fresh.
			if (world.alert == 0.0f) if (Pixelot.save.isMusic()) world.game_2.ding.play(0.3f);
			// delta is never assigned in this class, so the alert only advances if something else
			// sets it; with delta at zero the script stays on step 0.
			world.alert += delta;
			if (world.alert >= 0.75f) {
				world.alert = 0.0f;
				progress++;
			}
		} else if (progress == 1) {
			Unit unit = new Unit(-32, 0, world, 233, "Knyte");
			unit.walk = AssetLoader.knyteBattleAnimation;
			unit.stand = AssetLoader.knyte2;
			world.battleUnit = unit;
			// A small non-zero value marks a battle as in progress; step 2 treats unitBattle
			// returning to exactly zero as the battle being over.
			world.unitBattle = 0.0001f;

			// Enemy level grows by 50 per tower repeat plus the highest tower floor reached, e.g.
			// towerRepeat 1 and maxTower 12 gives 62.
			int level = Pixelot.save.getSaveFile().towerRepeat * 50 + Pixelot.save.getSaveFile().maxTower;
			// Math.max keeps the enemy level from dropping below this tower's floor of 34, even on
			// a fresh save.
			unit.party.add(new objects.Character(Math.max(34, level), new Monster(922), "Knyte", world.game_2));
			// Index 0 is the leader added just above; these index-based tweaks rely on the order
			// in which party members are added.
			unit.party.get(0).scaleFactor = 2.0f;
			unit.party.get(0).offsetY = 8.0f;
			unit.party.get(0).boss = true;
			unit.party.add(
					new objects.Character(Math.max(34, level), new Monster(930, 974), "Wyte", world.game_2));
			unit.party.add(
					new objects.Character(Math.max(34, level), new Monster(930, 974), "Wyte", world.game_2));
			unit.party.add(
					new objects.Character(Math.max(34, level), new Monster(930, 974), "Wyte", world.game_2));
			world.map.units.add(unit);
			boss = true;
			// Sets both this event's flag and the static BattleScreen flag, so the battle screen
			// sees a boss fight without needing a reference to this event.
			BattleScreen.boss = true;

			if (Pixelot.save.isMusic()) world.game_2.playMusic(12);

			progress++;
		} else if (progress == 2) {
			if (world.unitBattle == 0.0f) {
				if (Pixelot.save.isMusic()) world.game_2.success.play(0.3f);

				// Chest value is twice the level base, before any minimum is applied, e.g.
				// towerRepeat 0 and maxTower 20 gives 40.
				world.chest = new Chest(world, -32.0f, -32.0f,
						(Pixelot.save.getSaveFile().towerRepeat * 50
								+ Pixelot.save.getSaveFile().maxTower) * 2,
						2);
				// Same non-zero convention as unitBattle: step 3 finishes once chestOpen returns
				// to zero.
				world.chestOpen = 0.00001f;
				progress++;
			}
		} else if (progress == 3) {
			// Compared with zero using exact equality, so whatever closes the chest has to set
			// chestOpen back to exactly 0.
			if (world.chestOpen == 0) return true;
		}
		return false;
	}
	/**
	 * Same four-step script as the dark tomb boss, with its own enemies, music track and a minimum
	 * level of 35.
	 */
	public boolean dark_tower_sewer_boss_event() {
		if (progress == 0) {
			if (world.alert == 0.0f) if (Pixelot.save.isMusic()) world.game_2.ding.play(0.3f);
			world.alert += delta;
			if (world.alert >= 0.75f) {
				world.alert = 0.0f;
				progress++;
			}
		} else if (progress == 1) {
			Unit unit = new Unit(-32, 0, world, 233, "Slime");
			unit.walk = AssetLoader.aquaSlimeAnimation;
			unit.stand = AssetLoader.aquaSlime3;
			world.battleUnit = unit;
			world.unitBattle = 0.0001f;

			int level = Pixelot.save.getSaveFile().towerRepeat * 50 + Pixelot.save.getSaveFile().maxTower;
			unit.party.add(new objects.Character(Math.max(35, level), new Monster(921), "Slime", world.game_2));
			unit.party.get(0).scaleFactor = 2.0f;
			unit.party.get(0).offsetY = 8.0f;
			unit.party.get(0).boss = true;
			unit.party.add(
					new objects.Character(Math.max(35, level), new Monster(930, 951), "Gator", world.game_2));
			unit.party.add(
					new objects.Character(Math.max(35, level), new Monster(930, 951), "Gator", world.game_2));
			unit.party.add(
					new objects.Character(Math.max(35, level), new Monster(930, 951), "Gator", world.game_2));
			world.map.units.add(unit);
			boss = true;
			BattleScreen.boss = true;

			if (Pixelot.save.isMusic()) world.game_2.playMusic(6);

			progress++;
		} else if (progress == 2) {
			if (world.unitBattle == 0.0f) {
				if (Pixelot.save.isMusic()) world.game_2.success.play(0.3f);

				world.chest = new Chest(world, -32.0f, -32.0f,
						(Pixelot.save.getSaveFile().towerRepeat * 50
								+ Pixelot.save.getSaveFile().maxTower) * 2,
						2);
				world.chestOpen = 0.00001f;
				progress++;
			}
		} else if (progress == 3) {
			if (world.chestOpen == 0) return true;
		}
		return false;
	}
	/**
	 * Same four-step script, with a minimum level of 36.
	 */
	public boolean dark_tower_library_boss_event() {
		if (progress == 0) {
			if (world.alert == 0.0f) if (Pixelot.save.isMusic()) world.game_2.ding.play(0.3f);
			world.alert += delta;
			if (world.alert >= 0.75f) {
				world.alert = 0.0f;
				progress++;
			}
		} else if (progress == 1) {
			Unit unit = new Unit(-32, 0, world, 233, "Tome");
			unit.walk = AssetLoader.fireBookAnimation;
			unit.stand = AssetLoader.fireBook1;
			world.battleUnit = unit;
			world.unitBattle = 0.0001f;

			int level = Pixelot.save.getSaveFile().towerRepeat * 50 + Pixelot.save.getSaveFile().maxTower;
			unit.party.add(new objects.Character(Math.max(36, level), new Monster(920), "Tome", world.game_2));
			unit.party.get(0).scaleFactor = 2.0f;
			unit.party.get(0).offsetY = 8.0f;
			unit.party.get(0).boss = true;
			unit.party.add(
					new objects.Character(Math.max(36, level), new Monster(929, 943), "Tome", world.game_2));
			unit.party.add(
					new objects.Character(Math.max(36, level), new Monster(929, 943), "Tome", world.game_2));
			unit.party.add(
					new objects.Character(Math.max(36, level), new Monster(929, 943), "Tome", world.game_2));
			world.map.units.add(unit);
			boss = true;
			BattleScreen.boss = true;

			if (Pixelot.save.isMusic()) world.game_2.playMusic(6);

			progress++;
		} else if (progress == 2) {
			if (world.unitBattle == 0.0f) {
				if (Pixelot.save.isMusic()) world.game_2.success.play(0.3f);

				world.chest = new Chest(world, -32.0f, -32.0f,
						(Pixelot.save.getSaveFile().towerRepeat * 50
								+ Pixelot.save.getSaveFile().maxTower) * 2,
						2);
				world.chestOpen = 0.00001f;
				progress++;
			}
		} else if (progress == 3) {
			if (world.chestOpen == 0) return true;
		}
		return false;
	}
	/**
	 * Same four-step script with a minimum level of 40. It differs from the others by also giving
	 * each squire a look and setting an escape tile on the unit.
	 */
	public boolean dark_tower_castle_boss_event() {
		if (progress == 0) {
			if (world.alert == 0.0f) if (Pixelot.save.isMusic()) world.game_2.ding.play(0.3f);
			world.alert += delta;
			if (world.alert >= 0.75f) {
				world.alert = 0.0f;
				progress++;
			}
		} else if (progress == 1) {
			Unit unit = new Unit(-32, 0, world, 233, "Knight");
			unit.walk = AssetLoader.knightAnimation;
			unit.stand = AssetLoader.knight1;
			world.battleUnit = unit;
			world.unitBattle = 0.0001f;

			int level = Pixelot.save.getSaveFile().towerRepeat * 50 + Pixelot.save.getSaveFile().maxTower;
			unit.party.add(
					new objects.Character(Math.max(40, level), new Monster(919), "Knight", world.game_2));
			unit.party.get(0).scaleFactor = 2.0f;
			unit.party.get(0).offsetY = 8.0f;
			unit.party.get(0).boss = true;
			unit.party.add(
					new objects.Character(Math.max(40, level), new Monster(930, 941), "Squire", world.game_2));
			// Indices 1 to 3 are the squires, in the order they were added; only the hair value
			// differs between them.
			unit.party.get(1).head = 0;
			unit.party.get(1).hair = 16;
			unit.party.add(
					new objects.Character(Math.max(40, level), new Monster(930, 941), "Squire", world.game_2));
			unit.party.get(2).head = 0;
			unit.party.get(2).hair = 21;
			unit.party.add(
					new objects.Character(Math.max(40, level), new Monster(930, 941), "Squire", world.game_2));
			unit.party.get(3).head = 0;
			unit.party.get(3).hair = 26;
			unit.escapeTile = 585;
			world.map.units.add(unit);
			boss = true;
			BattleScreen.boss = true;

			if (Pixelot.save.isMusic()) world.game_2.playMusic(6);

			progress++;
		} else if (progress == 2) {
			if (world.unitBattle == 0.0f) {
				if (Pixelot.save.isMusic()) world.game_2.success.play(0.3f);

				world.chest = new Chest(world, -32.0f, -32.0f,
						(Pixelot.save.getSaveFile().towerRepeat * 50
								+ Pixelot.save.getSaveFile().maxTower) * 2,
						2);
				world.chestOpen = 0.00001f;
				progress++;
			}
		} else if (progress == 3) {
			if (world.chestOpen == 0) return true;
		}
		return false;
	}
	/**
	 * Same script as the other bosses, but the level is used as is with no minimum, so a save with
	 * both counters at zero gives level 0 enemies.
	 */
	public boolean dark_tower_boss_event() {
		if (progress == 0) {
			if (world.alert == 0.0f) if (Pixelot.save.isMusic()) world.game_2.ding.play(0.3f);
			world.alert += delta;
			if (world.alert >= 0.75f) {
				world.alert = 0.0f;
				progress++;
			}
		} else if (progress == 1) {
			Unit unit = new Unit(-32, 0, world, 233, "Slime");
			unit.walk = AssetLoader.fireSlimeAnimation;
			unit.stand = AssetLoader.fireSlime1;
			world.battleUnit = unit;
			world.unitBattle = 0.0001f;

			int level = Pixelot.save.getSaveFile().towerRepeat * 50 + Pixelot.save.getSaveFile().maxTower;
			unit.party.add(new objects.Character(level, new Monster(918), "Slime", world.game_2));
			unit.party.get(0).scaleFactor = 2.0f;
			unit.party.get(0).offsetY = 8.0f;
			unit.party.get(0).boss = true;
			unit.party.add(new objects.Character(level, new Monster(930, 963), "Slime", world.game_2));
			unit.party.add(new objects.Character(level, new Monster(930, 963), "Slime", world.game_2));
			unit.party.add(new objects.Character(level, new Monster(930, 963), "Slime", world.game_2));
			world.map.units.add(unit);
			boss = true;
			BattleScreen.boss = true;

			if (Pixelot.save.isMusic()) world.game_2.playMusic(6);

			progress++;
		} else if (progress == 2) {
			if (world.unitBattle == 0.0f) {
				if (Pixelot.save.isMusic()) world.game_2.success.play(0.3f);

				world.chest = new Chest(world, -32.0f, -32.0f,
						(Pixelot.save.getSaveFile().towerRepeat * 50
								+ Pixelot.save.getSaveFile().maxTower) * 2,
						2);
				world.chestOpen = 0.00001f;
				progress++;
			}
		} else if (progress == 3) {
			if (world.chestOpen == 0) return true;
		}
		return false;
	}
}
