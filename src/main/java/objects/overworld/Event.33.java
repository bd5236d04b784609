package objects.overworld;

import game.Pixelot;

import helpers.AssetLoader;

import objects.Item;
import objects.monsters.Monster;

import screens.BattleScreen;

import world.GameWorld;

/**
 * Each script is one step of a per-frame state machine: a call does at most one stage, advances
 * progress, and returns true only when the whole sequence is done. The caller must keep the same
 * instance across calls.
 */
public class Event {
	private GameWorld world;
	private float delta;
	public int progress = 0;
	public float time = 0;
	public boolean boss = false;
	
	/** Event script. */
	public boolean dark_tower_event() {
		// This is a plain if, not part of the else-if chain, so the frame that ends the alert also
		// runs stage 1 immediately.
		if (progress == 0) {
			// The ding plays only while alert is exactly 0, which means on the first frame of the
			// 0.75 s pause and not again, since alert then grows by delta.
			if (world.alert == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.ding.play(0.3f);
			}
			// The pause is counted in delta time. At 60 fps (delta about 0.0167), 0.75 s is about
			// 45 frames.
			world.alert += delta;
			if (world.alert >= 0.75f) {
				world.alert = 0;
				progress++;
			}
		}
		if (progress == 1) {
			// Stage 1 repeats every frame until the hero stands on tile 555, stepping one tile
			// each frame with key 22 (below 555) or key 21 (above 555).
			world.alert = 0;
			if (world.tile < 555)
				world.keyDown(22);
			else if (world.tile > 555)
				world.keyDown(21);
			else {
				// Clearing keycode stops further movement input once the hero reaches tile 555.
				world.keycode = -1;
				progress++;
			}
		} else if (progress == 2) {
			if (world.textbox == 0) {
				// A tiny nonzero textbox value marks a box as open. Each dialogue stage waits
				// until textbox returns to exactly 0 before it shows the next line, so the lines
				// appear one at a time in order.
				world.textbox = 0.00001f;
				Unit u = new Unit(0, 0, world, 232, "Poe");
				u.msg = "Welcome to the /pdark/ /ptower/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = u;
				progress++;
			}
		} else if (progress == 3) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit u = new Unit(0, 0, world, 232, "Poe");
				u.msg = "Stepping foot in this room is a testament to your bravery.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = u;
				progress++;
			}
		} else if (progress == 4) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit u = new Unit(0, 0, world, 232, "Poe");
				u.msg = "You will need power, skill, and quick thinking to climb this tower.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = u;
				progress++;
			}
		} else if (progress == 5) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit u = new Unit(0, 0, world, 232, "Poe");
				u.msg = "You will fail. Everyone eventually fails.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = u;
				progress++;
			}
		} else if (progress == 6) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit u = new Unit(0, 0, world, 232, "Poe");
				u.msg = "The ladder ahead will take you to the first floor.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = u;
				progress++;
			}
		} else if (progress == 7) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit u = new Unit(0, 0, world, 232, "Poe");
				u.msg = "To complete the floor, you will need to reach the next ladder.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = u;
				progress++;
			}
		} else if (progress == 8) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit u = new Unit(0, 0, world, 232, "Poe");
				u.msg = "To leave, take the ladder down at the entrance.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = u;
				progress++;
			}
		} else if (progress == 9) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit u = new Unit(0, 0, world, 232, "Poe");
				u.msg = "This will take you back here, no matter what floor you are on.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = u;
				progress++;
			}
		} else if (progress == 10) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit u = new Unit(0, 0, world, 232, "Poe");
				u.msg = "This ladder will take you back to where you were.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = u;
				progress++;
			}
		} else if (progress == 11) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				// This line is spoken by the hero. The sprite id is 0, and the name is taken from
				// world.hero instead of "Poe".
				Unit u = new Unit(0, 0, world, 000, world.hero.name);
				u.msg = "So what is the point of climbing?";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = u;
				progress++;
				// time is set here but never read inside this class.
				time = 0.5f;
			}
		} else if (progress == 12) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit u = new Unit(0, 0, world, 232, "Poe");
				u.msg = "The tower is filled with /rmonsters/ and /ytreasure/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = u;
				progress++;
			}
		} else if (progress == 13) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit u = new Unit(0, 0, world, 232, "Poe");
				u.msg = "Both will reward you with /pdark/ /pcrystals/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = u;
				progress++;
			}
		} else if (progress == 14) {
			if (world.textbox == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.success.play(0.3f);
				// After the last line closes, a chest with item 166 opens. Stage 15 waits for
				// chestOpen to return to 0 before it continues.
				world.chest = new Chest(world, -32, -32, 166, 0, 2);
				world.chestOpen = 0.00001f;
				world.chestItem = new Item(166);
				progress++;
			}
		} else if (progress == 15) {
			if (world.chestOpen == 0) {
				// put overwrites the count instead of adding to it, so after this stage the save
				// always holds exactly 1 of item 166, whatever it held before.
				Pixelot.save.getSaveFile().itemCounts.put("166", 1);
				world.textbox = 0.00001f;
				Unit u = new Unit(0, 0, world, 232, "Poe");
				u.msg = "You can spend these /pcrystals/ on /gpowerful/ /gitems/ here.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = u;
				progress++;
			}
		} else if (progress == 16) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit u = new Unit(0, 0, world, 232, "Poe");
				u.msg = "With stronger items, you can reach higher in the tower.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = u;
				progress++;
			}
		} else if (progress == 17) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit u = new Unit(0, 0, world, 232, "Poe");
				u.msg = "Do your best to reach higher than anyone else ever has!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = u;
				progress++;
				// Removing by index shifts the later elements left, so i-- makes the loop check
				// the same index again. Every copy of id 17 is removed, not just the first.
				for (int i = 0; i < Pixelot.save.getSaveFile().accepted.size(); i++)
					if (Pixelot.save.getSaveFile().accepted.get(i) == 17) {
						Pixelot.save.getSaveFile().accepted.remove(i);
						i--;
					}
				for (int i = 0; i < Pixelot.save.getSaveFile().quests.size(); i++)
					if (Pixelot.save.getSaveFile().quests.get(i).id == 17) {
						Pixelot.save.getSaveFile().quests.remove(i);
						i--;
					}
				// Quest 17 is marked completed even if it was never accepted. Running this stage
				// twice would add 17 to completed twice.
				Pixelot.save.getSaveFile().completed.add(17);
			}
		} else if (progress == 18) {
			// The script only reports completion once the last dialogue box has been closed.
			if (world.textbox == 0) {
				return true;
			}
		}
		return false;
	}
	
	
	/** Event script. */
	public boolean dark_tower_forest_boss_event() {
		if (progress == 0) {
			if (world.alert == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.ding.play(0.3f);
			}
			world.alert += delta;
			if (world.alert >= 0.75f) {
				world.alert = 0;
				progress++;
			}
		} else if (progress == 1) {
			// Stage 1 runs in a single frame. It builds the boss unit, starts the battle by
			// setting unitBattle nonzero, and advances at once.
			Unit u = new Unit(-32, 0, world, 233, "Slime");
			u.walk = AssetLoader.slimeBattleAnimation;
			u.stand = AssetLoader.slime2;
			world.battleUnit = u;
			world.unitBattle = 0.0001f;
			// The tower level is towerRepeat*50 + maxTower. For example, towerRepeat 1 and
			// maxTower 12 gives 62, while towerRepeat 0 and maxTower 5 gives 5, which Math.max
			// raises to the floor of 30.
			int level = (Pixelot.save.getSaveFile().towerRepeat * 50) + Pixelot.save.getSaveFile().maxTower;
			u.party.add(new objects.Character(Math.max(30, level), new Monster(926), "Slime", world.game_2));
			// Index 0 is the boss, drawn at double size and shifted by 8. The three minions added
			// after it keep their default look.
			u.party.get(0).scaleFactor = 2f;
			u.party.get(0).offsetY = 8f;
			u.party.get(0).boss = true;
			u.party.add(new objects.Character(Math.max(30, level), new Monster(929, 990), "Zapshroom", world.game_2));
			u.party.add(new objects.Character(Math.max(30, level), new Monster(929, 991), "Zapshroom", world.game_2));
			u.party.add(new objects.Character(Math.max(30, level), new Monster(929, 992), "Zapshroom", world.game_2));
			world.map.units.add(u);
			// Both the event's own boss flag and the static BattleScreen flag are set. The static
			// flag stays true after this event ends unless it is reset elsewhere.
			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic())
				world.game_2.playMusic(6);
			progress++;
		} else if (progress == 2) {
			// The battle is over when unitBattle returns to 0.
			if (world.unitBattle == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.success.play(0.3f);
				// The level is read again from the save here, not reused from stage 1, so any
				// change to towerRepeat or maxTower during the battle changes the reward. For
				// example, a level of 62 gives a chest value of 124. For a low level, the reward
				// uses the raw value and ignores the Math.max floor, so a level of 5 gives a chest
				// value of 10.
				int level = (Pixelot.save.getSaveFile().towerRepeat * 50) + Pixelot.save.getSaveFile().maxTower;
				world.chest = new Chest(world, -32, -32, level * 2, 2);
				world.chestOpen = 0.00001f;
				progress++;
			}
		} else if (progress == 3) {
			if (world.chestOpen == 0) {
				return true;
			}
		}
		return false;
	}
	
	
	/** Event script. */
	public boolean dark_tower_cave_boss_event() {
		if (progress == 0) {
			if (world.alert == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.ding.play(0.3f);
			}
			world.alert += delta;
			if (world.alert >= 0.75f) {
				world.alert = 0;
				progress++;
			}
		} else if (progress == 1) {
			Unit u = new Unit(-32, 0, world, 233, "Iron");
			u.walk = AssetLoader.ironAnimation;
			u.stand = AssetLoader.iron1;
			world.battleUnit = u;
			world.unitBattle = 0.0001f;
			int level = (Pixelot.save.getSaveFile().towerRepeat * 50) + Pixelot.save.getSaveFile().maxTower;
			// Same flow as the forest boss, but the level floor here is 31.
			u.party.add(new objects.Character(Math.max(31, level), new Monster(925), "Iron", world.game_2));
			u.party.get(0).scaleFactor = 2f;
			u.party.get(0).offsetY = 8f;
			u.party.get(0).boss = true;
			u.party.add(new objects.Character(Math.max(31, level), new Monster(930, 988), "Rock", world.game_2));
			u.party.add(new objects.Character(Math.max(31, level), new Monster(930, 988), "Rock", world.game_2));
			u.party.add(new objects.Character(Math.max(31, level), new Monster(930, 988), "Rock", world.game_2));
			world.map.units.add(u);
			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic())
				world.game_2.playMusic(6);
			progress++;
		} else if (progress == 2) {
			if (world.unitBattle == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.success.play(0.3f);
				int level = (Pixelot.save.getSaveFile().towerRepeat * 50) + Pixelot.save.getSaveFile().maxTower;
				world.chest = new Chest(world, -32, -32, level * 2, 2);
				world.chestOpen = 0.00001f;
				progress++;
			}
		} else if (progress == 3) {
			if (world.chestOpen == 0) {
				return true;
			}
		}
		return false;
	}
	
	
	/** Event script. */
	public boolean dark_tower_hills_boss_event() {
		if (progress == 0) {
			if (world.alert == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.ding.play(0.3f);
			}
			world.alert += delta;
			if (world.alert >= 0.75f) {
				world.alert = 0;
				progress++;
			}
		} else if (progress == 1) {
			Unit u = new Unit(-32, 0, world, 233, "Bear");
			u.walk = AssetLoader.bearAnimation;
			u.stand = AssetLoader.bear1;
			world.battleUnit = u;
			world.unitBattle = 0.0001f;
			int level = (Pixelot.save.getSaveFile().towerRepeat * 50) + Pixelot.save.getSaveFile().maxTower;
			// Same flow as the forest boss, with a level floor of 32.
			u.party.add(new objects.Character(Math.max(32, level), new Monster(924), "Bear", world.game_2));
			u.party.get(0).scaleFactor = 2f;
			u.party.get(0).offsetY = 8f;
			u.party.get(0).boss = true;
			u.party.add(new objects.Character(Math.max(32, level), new Monster(930, 984), "Eagle", world.game_2));
			u.party.add(new objects.Character(Math.max(32, level), new Monster(930, 984), "Eagle", world.game_2));
			u.party.add(new objects.Character(Math.max(32, level), new Monster(930, 984), "Eagle", world.game_2));
			world.map.units.add(u);
			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic())
				world.game_2.playMusic(6);
			progress++;
		} else if (progress == 2) {
			if (world.unitBattle == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.success.play(0.3f);
				int level = (Pixelot.save.getSaveFile().towerRepeat * 50) + Pixelot.save.getSaveFile().maxTower;
				world.chest = new Chest(world, -32, -32, level * 2, 2);
				world.chestOpen = 0.00001f;
				progress++;
			}
		} else if (progress == 3) {
			if (world.chestOpen == 0) {
				return true;
			}
		}
		return false;
	}
	
	
	/** Event script. */
	public boolean dark_tower_dark_forest_boss_event() {
		if (progress == 0) {
			if (world.alert == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.ding.play(0.3f);
			}
			world.alert += delta;
			if (world.alert >= 0.75f) {
				world.alert = 0;
				progress++;
			}
		} else if (progress == 1) {
			Unit u = new Unit(-32, 0, world, 233, "Ghost");
			u.walk = AssetLoader.ghostEnemyAnimation;
			u.stand = AssetLoader.ghostEnemy2;
			world.battleUnit = u;
			world.unitBattle = 0.0001f;
			int level = (Pixelot.save.getSaveFile().towerRepeat * 50) + Pixelot.save.getSaveFile().maxTower;
			// Same flow as the forest boss, with a level floor of 33. This boss plays music track
			// 12 instead of 6.
			u.party.add(new objects.Character(Math.max(33, level), new Monster(923), "Ghost", world.game_2));
			u.party.get(0).scaleFactor = 2f;
			u.party.get(0).offsetY = 8f;
			u.party.get(0).boss = true;
			u.party.add(new objects.Character(Math.max(33, level), new Monster(930, 973), "Spider", world.game_2));
			u.party.add(new objects.Character(Math.max(33, level), new Monster(930, 973), "Spider", world.game_2));
			u.party.add(new objects.Character(Math.max(33, level), new Monster(930, 973), "Spider", world.game_2));
			world.map.units.add(u);
			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic())
				world.game_2.playMusic(12);
			progress++;
		} else if (progress == 2) {
			if (world.unitBattle == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.success.play(0.3f);
				int level = (Pixelot.save.getSaveFile().towerRepeat * 50) + Pixelot.save.getSaveFile().maxTower;
				world.chest = new Chest(world, -32, -32, level * 2, 2);
				world.chestOpen = 0.00001f;
				progress++;
			}
		} else if (progress == 3) {
			if (world.chestOpen == 0) {
				return true;
			}
		}
		return false;
	}
}
