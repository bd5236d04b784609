package objects.overworld;

import com.badlogic.gdx.Input;

import game.Pixelot;

import helpers.AssetLoader;
import objects.monsters.Monster;

import screens.BattleScreen;

import world.GameWorld;

/**
 * Scripted overworld cutscenes. Each *_event method advances one step per call, keyed on progress,
 * and returns true only once its last step has finished, so it must be called every frame until
 * then.
 */
public class Event {

	/** Triggered events **/
	private float delta;
	private GameWorld world;
	/**
	 * Must be 0 when an event starts; every step only moves it forward by one, and no branch
	 * matches a value past the final step, so an event left at that value returns false on every
	 * later call.
	 */
	public int progress = 0;    // For triggered events, current step
	/**
	 * Pause timer for the wait steps; each one resets it to 0 when it completes, so the next wait
	 * starts from zero.
	 */
	public float time = 0;
	public boolean boss = false;
	public boolean hideHero = false;
	private boolean sound = false;
	
	// Library
	public boolean library_event()
	{
		// Step 0 shows the alert for 0.75 seconds. The ding plays only while world.alert is still
		// exactly 0, which is only on the first frame, because the timer is added to right after.
		if (progress == 0) {
			if (world.alert == 0)
				if (Pixelot.save.isMusic())
					world.game_2.ding.play(0.3f);
			
			// Accumulates frame time, e.g. at 60 fps about 0.0167 per call, so roughly 45 calls
			// reach 0.75.
			world.alert += delta;
			
			if (world.alert >= 0.75f) {
				progress++;
				// Reset so the next event's step 0 plays its ding again.
				world.alert = 0;
				if (Pixelot.save.isMusic())
					world.game_2.playMusic(5);
			}
		}
		else if (progress == 1) {
			// Walks the hero sideways one key press per call until the tile index equals 619
			// exactly; if that tile can never be reached, this step never ends.
			if (world.tile < 619)
				world.keyDown(Input.Keys.RIGHT);
			else if (world.tile > 619)
				world.keyDown(Input.Keys.LEFT);
			else {
				// Clears the held key so the hero stops moving once the target tile is reached.
				world.keycode = -1;
				progress++;
			}
		}
		else if (progress == 2) {
			// Moves up until the tile index is at or below 579; unlike the sideways walk, this
			// check is not for an exact match.
			if (world.tile > 579)
				world.keyDown(Input.Keys.UP);
			else {
				world.keycode = -1;
				progress++;
			}
		}
		else if (progress == 3) {
			// Waits for any open dialog to close before starting the boss battle.
			if (world.textbox == 0) {
				Unit unit = new Unit(-32, 0, world, 178, "Greater Tome");
				world.battleUnit = unit;
				// A nonzero value starts the unit battle; step 4 waits for the game to set it back
				// to 0 when the battle ends.
				world.unitBattle = 0.0001f;
				unit.party.add(new objects.Character(32, new Monster(942), "Greater Tome", world.game_2));
				// Only the first party member, the Greater Tome, is flagged as boss and drawn at
				// double scale.
				unit.party.get(0).boss = true;
				unit.party.get(0).scaleFactor = 2.0f;
				unit.party.get(0).offsetY = 8.0f;
				unit.party.add(new objects.Character(32, new Monster(943), "fire tome", world.game_2));
				unit.party.add(new objects.Character(32, new Monster(944), "ice tome", world.game_2));
				unit.party.add(new objects.Character(32, new Monster(945), "earth tome", world.game_2));
				world.map.units.add(unit);
				
				boss = true;
				// Sets both this event's flag and the static flag on BattleScreen, which the
				// battle reads.
				BattleScreen.boss = true;
				
				if (Pixelot.save.isMusic())
					world.game_2.playMusic(6);
				
				progress++;
			}
		}
		else if (progress == 4) {
			// Runs once the battle started in step 3 has ended.
			if (world.unitBattle == 0) {
				// A tiny nonzero value opens the dialog; the next step waits until the game sets
				// it back to 0 before showing the following line.
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 7, "Garrett");
				unit.msg = "Looks like we closed the book on him!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				// The warp and the green teleport overlay go on tile 499 together, so the exit
				// becomes usable and visible in the same frame.
				world.map.warps.add(new Warp(499, 1100, 46));
				world.map.tiles.get(499).overlay = new Overlay(0, 0, AssetLoader.teleportGreen, -1);
				progress++;
			}
		}
		else if (progress == 5) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 66, "Luke");
				unit.msg = "You're right. Let's head back to /bProfessor/ /bMaple/ in the /bAcademy/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 6) {
			if (world.textbox == 0) {
				// Adds a 0.5 second pause after the last line before the event finishes.
				time += delta;
				if (time >= 0.5) {
					time = 0;
					progress++;
					sound = false;
				}
			}
		}
		else if (progress == 7) {
			// Final step returns true only when no unit battle is running.
			if (world.unitBattle == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.playMusic(17);
				return true;
			}
		}
		
		return false;
	}
	

	public boolean maple2_event()
	{
		if (progress == 0) {
			if (world.alert == 0)
				if (Pixelot.save.isMusic())
					world.game_2.ding.play(0.3f);
			
			world.alert += delta;
			
			if (world.alert >= 0.75f) {
				progress++;
				world.alert = 0;
			}
		}
		else if (progress == 1) {
			if (world.tile < 740)
				world.keyDown(Input.Keys.RIGHT);
			else if (world.tile > 740)
				world.keyDown(Input.Keys.LEFT);
			else {
				world.keycode = -1;
				progress++;
			}
		}
		else if (progress == 2) {
			// Unlike the other dialog steps, this one does not wait for world.textbox to be 0; it
			// opens the first line as soon as the hero arrives.
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 173, "Professor Maple");
			unit.msg = "Thank you for all of your help with the /bLibrary/.";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4.0f);
			world.battleUnit = unit;
			progress++;
		}
		else if (progress == 3) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 173, "Professor Maple");
				unit.msg = "We would normally ask /bLuther/, but he has not been the same lately.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 4) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				// Portrait 0 with the hero's name is how the hero speaks.
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				unit.msg = "/bProfessor/ /bMaple/, what is going on with him?";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 5) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 173, "Professor Maple");
				unit.msg = "He is always cooped up in his room, refusing to see anyone.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 6) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 173, "Professor Maple");
				unit.msg = "People worry he wants to take the throne from /bLord/ /bChristopher/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 7) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 173, "Professor Maple");
				unit.msg = "This isn't like him. I worry that something has happened to him.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 8) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				unit.msg = "We are headed to see him now. We will check in on him for you.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 9) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 173, "Professor Maple");
				unit.msg = "Thank you! I will tell the /bknights/ to let you into the /bcastle/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;				
			}
		}
		else if (progress == 10) {
			if (world.textbox == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.playMusic(14);
				
				// Achievement
				if (!Pixelot.save.getSaveFile().achievements.contains(16)) {
					Pixelot.googleServices.unlockAchievement(16);
					Pixelot.save.getSaveFile().achievements.add(Integer.valueOf(16));
				}
				return true;
			}
		}
		
		return false;
	}
	
	
	// Myria Castle
	public boolean myria_castle_event()
	{
		if (progress == 0) {
			if (world.alert == 0)
				if (Pixelot.save.isMusic())
					world.game_2.ding.play(0.3f);
			
			world.alert += delta;
			
			if (world.alert >= 0.75f) {
				progress++;
				world.alert = 0;
			}
		}
		else if (progress == 1) {
			if (world.tile < 2840)
				world.keyDown(Input.Keys.RIGHT);
			else if (world.tile > 2840)
				world.keyDown(Input.Keys.LEFT);
			else {
				world.keycode = -1;
				progress++;
				// The hero stays hidden from here until the pause in step 28 ends.
				hideHero = true;
				// Set to 2 while the scripted walk runs and back to 1 when it stops; every walk
				// step in this event resets it the same way.
				world.bmod = 2;
			}
		}
		else if (progress == 2) {
			// The tile index falls as the hero moves up, so this loop ends at or above row 2280.
			if (world.tile > 2280)
				world.keyDown(Input.Keys.UP);
			else {
				world.keycode = -1;
				world.bmod = 1;
				progress++;
			}
		}
		else if (progress == 3) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 181, "Lord Christopher");
				unit.msg = "/bLord/ /bKyle/, you have returned. I hope that your journey was well.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 4) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 179, "Princess Molly");
				unit.msg = "We have really missed you! It's good to see you are safe.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 5) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 180, "Lady Pamela");
				unit.msg = "You are always welcome as one of our own.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 6) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 179, "Princess Molly");
				unit.msg = "We are glad you are here, but is everything okay?";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 7) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 171, "Kyle");
				unit.msg = "I wish I was here under better circumstances. I have heard troubling news.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 8) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 181, "Lord Christopher");
				unit.msg = "/bKyle/, Please tell us what is troubling you.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 9) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 171, "Kyle");
				unit.msg = "/bMaster/ /bLuther/ has been plotting to take the throne. We need to-";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 10) {
			if (world.textbox == 0) {
				time += delta;
				// A 0.4 second pause, then the music changes before Luther's line.
				if (time >= 0.4) {
					if (Pixelot.save.isMusic())
						world.game_2.playMusic(5);
					time = 0;
					progress++;
					sound = false;
				}
			}
		}
		else if (progress == 11) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 182, "Luther");
				unit.msg = "The time has come. /bMyria/ is mine!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 12) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 179, "Princess Molly");
				unit.msg = "/bKyle/!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 13) {
			if (world.textbox == 0) {
				time += delta;
				if (time >= 0.4) {
					time = 0;
					progress++;
					sound = false;
				}
			}
		}
		else if (progress == 14) {
			if (world.tile > 1800) {
				world.keyDown(Input.Keys.UP);
				world.bmod = 2;
			}
			else {
				world.keycode = -1;
				world.bmod = 1;
				progress++;
			}
		}
		else if (progress == 15) {
			if (world.tile > 1560) {
				world.keyDown(Input.Keys.UP);
				world.bmod = 2;
			}
			else {
				world.keycode = -1;
				world.bmod = 1;
				progress++;
			}
		}
		else if (progress == 16) {
			if (world.textbox == 0) {
				time += delta;
				if (time >= 0.4) {
					time = 0;
					progress++;
					sound = false;
				}
			}
		}
		else if (progress == 17) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 171, "Kyle");
				unit.msg = "/rLuther/! Return the /broyal/ /bfamily/ now!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 18) {
			if (world.textbox == 0) {
				time += delta;
				// After one second, five rows of five tiles (1398 to 1402, 1478 to 1482, 1558 to
				// 1562, 1638 to 1642, 1718 to 1722) get new ids in one frame. Tile indexes are 80
				// apart, so each group is one row of the map.
				if (time >= 1) {
					time = 0;
					progress++;
					sound = false;
					world.map.tiles.get(1398).setId(362);
					world.map.tiles.get(1399).setId(362);
					world.map.tiles.get(1400).setId(362);
					world.map.tiles.get(1401).setId(362);
					world.map.tiles.get(1402).setId(362);
					world.map.tiles.get(1478).setId(234);
					world.map.tiles.get(1479).setId(234);
					world.map.tiles.get(1480).setId(234);
					world.map.tiles.get(1481).setId(234);
					world.map.tiles.get(1482).setId(234);
					world.map.tiles.get(1558).setId(236);
					world.map.tiles.get(1559).setId(236);
					world.map.tiles.get(1560).setId(236);
					world.map.tiles.get(1561).setId(236);
					world.map.tiles.get(1562).setId(236);
					world.map.tiles.get(1718).setId(365);
					world.map.tiles.get(1719).setId(365);
					world.map.tiles.get(1720).setId(365);
					world.map.tiles.get(1721).setId(365);
					world.map.tiles.get(1722).setId(365);
					world.map.tiles.get(1638).setId(364);
					world.map.tiles.get(1639).setId(364);
					world.map.tiles.get(1640).setId(364);
					world.map.tiles.get(1641).setId(364);
					world.map.tiles.get(1642).setId(364);
				}
			}
		}
		else if (progress == 19) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 182, "Luther");
				unit.msg = "You're too late! The /rRoyal/ /rTower/ is now sealed!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 20) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 182, "Luther");
				unit.msg = "You'll never be able to reach them now! /rHAHAHAHAHAHA/!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 21) {
			if (world.textbox == 0) {
				time += delta;
				if (time >= 0.4) {
					time = 0;
					progress++;
					sound = false;
				}
			}
		}
		else if (progress == 22) {
			// Walks down until the tile index reaches 2840, where the hero stood before the walk
			// up.
			if (world.tile < 2840) {
				world.keyDown(Input.Keys.DOWN);
				world.bmod = 2;
			}
			else {
				world.keycode = -1;
				world.bmod = 1;
				progress++;
			}
		}
		else if (progress == 23) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 7, "Garrett");
				unit.msg = "What a jerk!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				// Adds the same warp and overlay on tile 499 as the library event. If both events
				// run on one map, tile 499 gets a second warp.
				world.map.warps.add(new Warp(499, 1100, 46));
				world.map.tiles.get(499).overlay = new Overlay(0, 0, AssetLoader.teleportGreen, -1);
				progress++;
			}
		}
		else if (progress == 24) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 66, "Luke");
				unit.msg = "That's not /bLuther/... It can't be...";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 25) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				unit.msg = "Either way, we need to help /bLord/ /bKyle/. Let's break this barrier.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 26) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 66, "Luke");
				unit.msg = "We will need to /rdeactivate/ each tower in the castle.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 27) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 66, "Luke");
				unit.msg =
						"We should head north west to the /ostorm/ /otower/ and start there.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 28) {
			if (world.textbox == 0) {
				time += delta;
				if (time >= 0.5) {
					time = 0;
					progress++;
					sound = false;
					// Shows the hero again only after the final pause ends.
					hideHero = false;
				}
			}
		}
		else if (progress == 29) {
			if (world.textbox == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.playMusic(14);
				
				return true;
			}
		}
		
		return false;
	}
	
	
}
