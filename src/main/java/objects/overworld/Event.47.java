package objects.overworld;

import com.badlogic.gdx.Input.Keys;

import game.Pixelot;

import objects.Item;

import screens.BattleScreen;

import world.GameWorld;

/**
 * Scripted overworld sequences driven once per frame. Each method moves through its steps using
 * progress, so progress must be reset to 0 before a different sequence is started on the same
 * instance.
 */
public class Event {

	//Variables
	public int progress = 0;
	/**
	 * Set when a trial battle is started. Nothing in this class resets it.
	 */
	public boolean boss = false;	//Tracks if event is a boss battle
	
	private GameWorld world;
	private float delta;
	
	//Events
	public boolean arena_event() {
		//Event Progress
		int each = progress;
		
		// Step 0 is a 0.75 second pause timed by adding the frame delta to world.alert. For
		// example, at 60 frames per second the pause lasts about 45 frames.
		if (each == 0) {
			// The chime plays only on the first frame of the pause, while alert is still exactly
			// 0.
			if (world.alert == 0) {if (Pixelot.save.isMusic()) {world.game_2.ding.play(0.3f);}}
			
			world.alert += delta;
			if (world.alert >= 0.75f) {
				world.alert = 0.0f;
				progress++;
			}
		}
		
		// progress is read again after each step, so a step that has just finished lets the next
		// step begin in the same frame.
		each = progress;
		if (each == 1) {
			// alert is cleared on every walking frame so a leftover value cannot carry into a
			// later pause.
			world.alert = 0;
			// Presses a direction key each frame until the player stands on tile 555. Going right
			// raises the tile number and going left lowers it.
			if (world.tile < 555) {
				//Move right
				world.keyDown(Keys.RIGHT);
			} else if (world.tile > 555) {
				//Move left
				world.keyDown(Keys.LEFT);
			} else {
				// The stored key is set to -1 so it does not stay held down once the target tile
				// is reached.
				world.keycode = -1;
				progress++;
			}
		}
		
		each = progress;
		if (each == 2) {
			world.alert = 0;
			// Keeps moving up until the tile number is 435 or lower.
			if (world.tile > 435) {
				//Move up
				world.keyDown(Keys.UP);
			} else {
				world.keycode = -1;
				progress++;
			}
		} else if (each == 3) {
			// Each dialogue step waits until the previous box is gone (textbox is 0). A tiny
			// nonzero value then marks a new box as open, which stops the next step until this one
			// is closed.
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				// A new speaker unit is built for every line and handed to the world as
				// battleUnit, the unit whose msg is shown.
				Unit unit = new Unit(0, 0, world, 339, "Arena Guard");
				unit.msg = "Welcome to the /barena/!";
				if (Pixelot.save.isMusic()) {world.game_2.mumble.play(4.0f);}
				world.battleUnit = unit;
				progress++;
			}
		} else if (each == 4) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 339, "Arena Guard");
				unit.msg = "The arena has two different types of /rbattles/.";
				if (Pixelot.save.isMusic()) {world.game_2.mumble.play(4.0f);}
				world.battleUnit = unit;
				progress++;
			}			
		} else if (each == 5) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 339, "Arena Guard");
				unit.msg = "The first type is the /bleaderboard/ /bchallenge/.";
				if (Pixelot.save.isMusic()) {world.game_2.mumble.play(4.0f);}
				world.battleUnit = unit;
				progress++;
			}			
		} else if (each == 6) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 339, "Arena Guard");
				unit.msg = "In this /rchallenge/ you will face stronger /renemies/ indefinitely.";
				if (Pixelot.save.isMusic()) {world.game_2.mumble.play(4.0f);}
				world.battleUnit = unit;
				progress++;
			}			
		} else if (each == 7) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 339, "Arena Guard");
				unit.msg = "This is a great way to level up and gain /pexp/, /ygold/, and /gmaterials/.";
				if (Pixelot.save.isMusic()) {world.game_2.mumble.play(4.0f);}
				world.battleUnit = unit;
				progress++;
			}			
		} else if (each == 8) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 339, "Arena Guard");
				unit.msg = "Talk to the /bBattle/ /bMaster/ to the left to start this /rchallenge/.";
				if (Pixelot.save.isMusic()) {world.game_2.mumble.play(4.0f);}
				world.battleUnit = unit;
				progress++;
			}			
		} else if (each == 9) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 339, "Arena Guard");
				unit.msg = "The second type is the /rBoss/ /rChallenge/.";
				if (Pixelot.save.isMusic()) {world.game_2.mumble.play(4.0f);}
				world.battleUnit = unit;
				progress++;
			}			
		} else if (each == 10) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 339, "Arena Guard");
				unit.msg = "In the /rBoss/ /rChallenge/ you will, of course, face /opowerful/ /obosses/.";
				if (Pixelot.save.isMusic()) {world.game_2.mumble.play(4.0f);}
				world.battleUnit = unit;
				progress++;
			}						
		} else if (each == 11) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 339, "Arena Guard");
				unit.msg = "Defeating a /rboss/ will reward you with /gstrong/ /gitems/.";
				if (Pixelot.save.isMusic()) {world.game_2.mumble.play(4.0f);}
				world.battleUnit = unit;
				progress++;
			}					
		} else if (each == 12) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 339, "Arena Guard");
				unit.msg = "Keep defeating /rbosses/ until you reach the /rfinal/ /rboss/!";
				if (Pixelot.save.isMusic()) {world.game_2.mumble.play(4.0f);}
				world.battleUnit = unit;
				progress++;
			}					
		} else if (each == 13) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 339, "Arena Guard");
				unit.msg = "Talk to the /bChallenge/ /bMaster/ to the right to start this /rchallenge/.";
				if (Pixelot.save.isMusic()) {world.game_2.mumble.play(4.0f);}
				world.battleUnit = unit;
				progress++;
			}					
		} else if (each == 14) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 339, "Arena Guard");
				unit.msg = "I wish you the best of luck in the /barena/!";
				if (Pixelot.save.isMusic()) {world.game_2.mumble.play(4.0f);}
				world.battleUnit = unit;
				progress++;
			}		
		} else if (each == 15) {
			// The final step adds no new text. It only waits for the last box to close before
			// reporting that the event is done.
			if (world.textbox == 0) {
				return true;
			}
		}
		
		
		
		return false;
	}

	/**
	 * Runs one frame of the first boss trial and returns true only after the reward chest has been
	 * opened and the result saved. The other trial methods follow the same three steps and differ
	 * only in the challenge id, trial unit, music and the arenaChallenge rank they check and
	 * store.
	 */
	public boolean arena_challenge_1() {
		//Variables
		int key = 0;
		
		//Get saved challenge battle
		for (int ii = 0; ii < Pixelot.save.getSaveFile().challenges.size(); ii++) {
			// If several entries share this id, the last one wins. If none match, key stays 0 and
			// the first entry is used.
			if (Pixelot.save.getSaveFile().challenges.get(ii).id == 0) {
				key = ii;
			}
		}
				
		int each = progress;
		if (each == 0) {
			Unit unit = new Unit(-50, 0, world, 342, "Mage Trial");
			world.battleUnit = unit;
			// A nonzero unitBattle starts the fight. Step 1 waits until it is back to exactly 0.
			world.unitBattle = 0.0001f;
			
			//Add to party
			unit.party = Pixelot.save.getSaveFile().challenges.get(key).enemies;
			// Entry 0 of the party is drawn twice as large and shifted 8 units down.
			unit.party.get(0).boss = true;
			unit.party.get(0).scaleFactor = 2.0f;
			unit.party.get(0).offsetY = 8.0f;
			world.map.units.add(unit);
			
			boss = true;
			// The static flag is set as well, so battle screens created after this point see the
			// boss state.
			BattleScreen.boss = true;
			// The arena music is started only when music is turned on.
			if (Pixelot.save.isMusic()) {world.game_2.playMusic(6);}
			progress++;
		}
		
		each = progress;
		if (each == 1 && world.unitBattle == 0) {
			// After the fight, track 30 plays whether the trial was won before or not.
			if (Pixelot.save.isMusic()) {world.game_2.playMusic(30);}
			
			//Check if already defeated
			if (Pixelot.save.getSaveFile().arenaChallenge >= 1) {
				world.map.current = null;
				// The save happens even on the already-defeated path, so state changed during the
				// fight is written to disk.
				Pixelot.save.save();
				return false;
			}
						
			//Make a chest item
			world.chest = new Chest(world, -32, -32, 29, 0, 2);
			// A nonzero chestOpen shows the chest. Step 2 waits until it is back to 0, so the
			// reward is recorded only after the chest has closed.
			world.chestOpen = 0.00001f;
			world.chestItem = new Item(Pixelot.save.getSaveFile().challenges.get(key).item.id);
			progress++;
		}
		
		each = progress;
		if (each == 2 && world.chestOpen == 0) {
			//Receive item
			Pixelot.save.getSaveFile().arenaChallenge = 1;
			Pixelot.save.getSaveFile().sortChallenges();
			Pixelot.save.save();
			
			// Returns true once the rank has been stored and saved. Later calls will see progress
			// still at 2.
			return true;
		}
		
		return false;
	}
	
	public boolean arena_challenge_2() {
		//Variables
		int key = 0;
		
		//Get saved challenge battle
		for (int ii = 0; ii < Pixelot.save.getSaveFile().challenges.size(); ii++) {
			if (Pixelot.save.getSaveFile().challenges.get(ii).id == 1) {
				key = ii;
			}
		}
				
		int each = progress;
		if (each == 0) {
			Unit unit = new Unit(-50, 0, world, 343, "Bandit Trial");
			world.battleUnit = unit;
			world.unitBattle = 0.0001f;
			
			//Add to party
			unit.party = Pixelot.save.getSaveFile().challenges.get(key).enemies;
			unit.party.get(0).boss = true;
			unit.party.get(0).scaleFactor = 2.0f;
			unit.party.get(0).offsetY = 8.0f;
			world.map.units.add(unit);
			
			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic()) {world.game_2.playMusic(6);}
			progress++;
		}
		
		each = progress;
		if (each == 1 && world.unitBattle == 0) {
			if (Pixelot.save.isMusic()) {world.game_2.playMusic(30);}
			
			//Check if already defeated
			if (Pixelot.save.getSaveFile().arenaChallenge >= 2) {
				world.map.current = null;
				Pixelot.save.save();
				return false;
			}
						
			//Make a chest item
			world.chest = new Chest(world, -32, -32, 29, 0, 2);
			world.chestOpen = 0.00001f;
			world.chestItem = new Item(Pixelot.save.getSaveFile().challenges.get(key).item.id);
			progress++;
		}
		
		each = progress;
		if (each == 2 && world.chestOpen == 0) {
			//Receive item
			Pixelot.save.getSaveFile().arenaChallenge = 2;
			Pixelot.save.getSaveFile().sortChallenges();
			Pixelot.save.save();
			
			return true;
		}
		
		return false;
	}
	
	public boolean arena_challenge_3() {
		//Variables
		int key = 0;
		
		//Get saved challenge battle
		for (int ii = 0; ii < Pixelot.save.getSaveFile().challenges.size(); ii++) {
			if (Pixelot.save.getSaveFile().challenges.get(ii).id == 2) {
				key = ii;
			}
		}
				
		int each = progress;
		if (each == 0) {
			Unit unit = new Unit(-50, 0, world, 344, "Viking Trial");
			world.battleUnit = unit;
			world.unitBattle = 0.0001f;
			
			//Add to party
			unit.party = Pixelot.save.getSaveFile().challenges.get(key).enemies;
			unit.party.get(0).boss = true;
			unit.party.get(0).scaleFactor = 2.0f;
			unit.party.get(0).offsetY = 8.0f;
			world.map.units.add(unit);
			
			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic()) {world.game_2.playMusic(6);}
			progress++;
		}
		
		each = progress;
		if (each == 1 && world.unitBattle == 0) {
			if (Pixelot.save.isMusic()) {world.game_2.playMusic(30);}
			
			//Check if already defeated
			if (Pixelot.save.getSaveFile().arenaChallenge >= 3) {
				world.map.current = null;
				Pixelot.save.save();
				return false;
			}
						
			//Make a chest item
			world.chest = new Chest(world, -32, -32, 29, 0, 2);
			world.chestOpen = 0.00001f;
			world.chestItem = new Item(Pixelot.save.getSaveFile().challenges.get(key).item.id);
			progress++;
		}
		
		each = progress;
		if (each == 2 && world.chestOpen == 0) {
			//Receive item
			Pixelot.save.getSaveFile().arenaChallenge = 3;
			Pixelot.save.getSaveFile().sortChallenges();
			Pixelot.save.save();
			
			return true;
		}
		
		return false;
	}
	
	public boolean arena_challenge_4() {
		//Variables
		int key = 0;
		
		//Get saved challenge battle
		for (int ii = 0; ii < Pixelot.save.getSaveFile().challenges.size(); ii++) {
			if (Pixelot.save.getSaveFile().challenges.get(ii).id == 3) {
				key = ii;
			}
		}
				
		int each = progress;
		if (each == 0) {
			Unit unit = new Unit(-50, 0, world, 345, "Magus Trial");
			world.battleUnit = unit;
			world.unitBattle = 0.0001f;
			
			//Add to party
			unit.party = Pixelot.save.getSaveFile().challenges.get(key).enemies;
			unit.party.get(0).boss = true;
			unit.party.get(0).scaleFactor = 2.0f;
			unit.party.get(0).offsetY = 8.0f;
			world.map.units.add(unit);
			
			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic()) {world.game_2.playMusic(23);}
			progress++;
		}
		
		each = progress;
		if (each == 1 && world.unitBattle == 0) {
			if (Pixelot.save.isMusic()) {world.game_2.playMusic(30);}
			
			//Check if already defeated
			if (Pixelot.save.getSaveFile().arenaChallenge >= 4) {
				world.map.current = null;
				Pixelot.save.save();
				return false;
			}
						
			//Make a chest item
			world.chest = new Chest(world, -32, -32, 29, 0, 2);
			world.chestOpen = 0.00001f;
			world.chestItem = new Item(Pixelot.save.getSaveFile().challenges.get(key).item.id);
			progress++;
		}
		
		each = progress;
		if (each == 2 && world.chestOpen == 0) {
			//Receive item
			Pixelot.save.getSaveFile().arenaChallenge = 4;
			Pixelot.save.getSaveFile().sortChallenges();
			Pixelot.save.save();
			
			return true;
		}
		
		return false;
	}
	
	public boolean arena_challenge_5() {
		//Variables
		int key = 0;
		
		//Get saved challenge battle
		for (int ii = 0; ii < Pixelot.save.getSaveFile().challenges.size(); ii++) {
			if (Pixelot.save.getSaveFile().challenges.get(ii).id == 4) {
				key = ii;
			}
		}
				
		int each = progress;
		if (each == 0) {
			Unit unit = new Unit(-50, 0, world, 346, "Gladiator Trial");
			world.battleUnit = unit;
			world.unitBattle = 0.0001f;
			
			//Add to party
			unit.party = Pixelot.save.getSaveFile().challenges.get(key).enemies;
			unit.party.get(0).scaleFactor = 2.0f;
			unit.party.get(0).offsetY = 8.0f;
			world.map.units.add(unit);
			
			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic()) {world.game_2.playMusic(23);}
			progress++;
		}
		
		each = progress;
		if (each == 1 && world.unitBattle == 0) {
			if (Pixelot.save.isMusic()) {world.game_2.playMusic(30);}
			
			//Check if already defeated
			if (Pixelot.save.getSaveFile().arenaChallenge >= 5) {
				world.map.current = null;
				Pixelot.save.save();
				return false;
			}
						
			//Make a chest item
			world.chest = new Chest(world, -32, -32, 29, 0, 2);
			world.chestOpen = 0.00001f;
			world.chestItem = new Item(Pixelot.save.getSaveFile().challenges.get(key).item.id);
			progress++;
		}
		
		each = progress;
		if (each == 2 && world.chestOpen == 0) {
			//Receive item
			Pixelot.save.getSaveFile().arenaChallenge = 5;
			Pixelot.save.getSaveFile().sortChallenges();
			Pixelot.save.save();
			
			return true;
		}
		
		return false;
	}
	
	public boolean arena_challenge_6() {
		//Variables
		int key = 0;
		
		//Get saved challenge battle
		for (int ii = 0; ii < Pixelot.save.getSaveFile().challenges.size(); ii++) {
			if (Pixelot.save.getSaveFile().challenges.get(ii).id == 5) {
				key = ii;
			}
		}
				
		int each = progress;
		if (each == 0) {
			Unit unit = new Unit(-50, 0, world, 347, "Warlord Trial");
			world.battleUnit = unit;
			world.unitBattle = 0.0001f;
			
			//Add to party
			unit.party = Pixelot.save.getSaveFile().challenges.get(key).enemies;
			unit.party.get(0).boss = true;
			unit.party.get(0).scaleFactor = 2.0f;
			unit.party.get(0).offsetY = 8.0f;
			world.map.units.add(unit);
			
			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic()) {world.game_2.playMusic(23);}
			progress++;
		}
		
		each = progress;
		if (each == 1 && world.unitBattle == 0) {
			if (Pixelot.save.isMusic()) {world.game_2.playMusic(30);}
			
			//Check if already defeated
			if (Pixelot.save.getSaveFile().arenaChallenge >= 6) {
				world.map.current = null;
				Pixelot.save.save();
				return false;
			}
						
			//Make a chest item
			world.chest = new Chest(world, -32, -32, 29, 0, 2);
			world.chestOpen = 0.00001f;
			world.chestItem = new Item(Pixelot.save.getSaveFile().challenges.get(key).item.id);
			progress++;
		}
		
		each = progress;
		if (each == 2 && world.chestOpen == 0) {
			//Receive item
			Pixelot.save.getSaveFile().arenaChallenge = 6;
			Pixelot.save.getSaveFile().sortChallenges();
			Pixelot.save.save();
			
			return true;
		}
		
		return false;
	}
	
	public boolean arena_challenge_7() {
		//Variables
		int key = 0;
		
		//Get saved challenge battle
		for (int ii = 0; ii < Pixelot.save.getSaveFile().challenges.size(); ii++) {
			if (Pixelot.save.getSaveFile().challenges.get(ii).id == 6) {
				key = ii;
			}
		}
				
		int each = progress;
		if (each == 0) {
			Unit unit = new Unit(-50, 0, world, 348, "General Trial");
			world.battleUnit = unit;
			world.unitBattle = 0.0001f;
			
			//Add to party
			unit.party = Pixelot.save.getSaveFile().challenges.get(key).enemies;
			unit.party.get(0).boss = true;
			unit.party.get(0).scaleFactor = 2.0f;
			unit.party.get(0).offsetY = 8.0f;
			world.map.units.add(unit);
			
			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic()) {world.game_2.playMusic(23);}
			progress++;
		}
		
		each = progress;
		if (each == 1 && world.unitBattle == 0) {
			if (Pixelot.save.isMusic()) {world.game_2.playMusic(30);}
			
			//Check if already defeated
			if (Pixelot.save.getSaveFile().arenaChallenge >= 7) {
				world.map.current = null;
				Pixelot.save.save();
				return false;
			}
						
			//Make a chest item
			world.chest = new Chest(world, -32, -32, 29, 0, 2);
			world.chestOpen = 0.00001f;
			world.chestItem = new Item(Pixelot.save.getSaveFile().challenges.get(key).item.id);
			progress++;
		}
		
		each = progress;
		if (each == 2 && world.chestOpen == 0) {
			//Receive item
			Pixelot.save.getSaveFile().arenaChallenge = 7;
			Pixelot.save.getSaveFile().sortChallenges();
			Pixelot.save.save();
			
			return true;
		}
		
		return false;
	}
	
	public boolean arena_challenge_8() {
		//Variables
		int key = 0;
		
		//Get saved challenge battle
		for (int ii = 0; ii < Pixelot.save.getSaveFile().challenges.size(); ii++) {
			if (Pixelot.save.getSaveFile().challenges.get(ii).id == 7) {
				key = ii;
			}
		}
				
		int each = progress;
		if (each == 0) {
			Unit unit = new Unit(-50, 0, world, 349, "Hunter Trial");
			world.battleUnit = unit;
			world.unitBattle = 0.0001f;
			
			//Add to party
			unit.party = Pixelot.save.getSaveFile().challenges.get(key).enemies;
			unit.party.get(0).boss = true;
			unit.party.get(0).scaleFactor = 2.0f;
			unit.party.get(0).offsetY = 8.0f;
			world.map.units.add(unit);
			
			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic()) {world.game_2.playMusic(23);}
			progress++;
		}
		
		each = progress;
		if (each == 1 && world.unitBattle == 0) {
			if (Pixelot.save.isMusic()) {world.game_2.playMusic(30);}
			
			//Check if already defeated
			if (Pixelot.save.getSaveFile().arenaChallenge >= 8) {
				world.map.current = null;
				Pixelot.save.save();
				return false;
			}
						
			//Make a chest item
			world.chest = new Chest(world, -32, -32, 29, 0, 2);
			world.chestOpen = 0.00001f;
			world.chestItem = new Item(Pixelot.save.getSaveFile().challenges.get(key).item.id);
			progress++;
		}
		
		each = progress;
		if (each == 2 && world.chestOpen == 0) {
			//Receive item
			Pixelot.save.getSaveFile().arenaChallenge = 8;
			Pixelot.save.getSaveFile().sortChallenges();
			Pixelot.save.save();
			
			return true;
		}
		
		return false;
	}
	
}
