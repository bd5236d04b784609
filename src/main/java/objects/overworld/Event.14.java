package objects.overworld;

import com.badlogic.gdx.Input.Keys;

import game.Pixelot;

import helpers.AssetLoader;

import objects.Character;
import objects.Item;
import objects.monsters.Monster;

import world.GameWorld;

/**
 * The Event Class is used to handle scripted events on the map.
 * Returns a bool indicating if they are completed or not.
 */
public class Event {
	/**
	 * Per-frame time step added to world.alert and time; nothing in this class assigns it, so it
	 * must be set before each event call.
	 */
	private float delta;
	private GameWorld world;
	/**
	 * Step index shared by all three event scripts, so one Event instance should run only one
	 * script from progress 0.
	 */
	public int progress = 0;
	public float time = 0f;
	/**
	 * -1 means no pending answer; 0 marks a question as asked, and 1 or 2 come back as the
	 * player's choice.
	 */
	public int question = -1;
	
	/**
	 * Called once per frame; each call advances at most a few steps and returns true only on the
	 * frame the script ends.
	 */
	public boolean southwood_bandit_event() {
		
		Unit unit;
		
		// Unlike the other steps this is a plain if, so on the frame alert reaches 0.75 the step-1
		// branch below runs at once.
		if (progress == 0) {
			// Alert is still zero only on the first frame, so the ding plays once. Example at 60
			// fps: about 45 frames to reach 0.75.
			if (world.alert == 0f) {
				if (Pixelot.save.isMusic())
					world.game_2.ding.play(0.3f);
			}
			
			world.alert += delta;
			if (world.alert >= 0.75f) {
				progress++;
				if (Pixelot.save.isMusic())
					world.game_2.playMusic(5);
			}
		}
		
		if (progress == 1) {
			// Reset here rather than in step 0; southwood_garret_event resets inside step 0
			// instead, to the same effect.
			world.alert = 0f;
			// Simulates held key presses each frame until the hero stands on the target tile; a
			// path that can never reach it stalls the script here.
			if (world.tile != 984)
				world.keyDown(Keys.UP);
			else {
				// Clears the simulated key so the hero stops on the target tile instead of walking
				// on.
				world.keycode = -1;
				progress++;
			}
		}
		
		else if (progress == 2) {
			if (world.tile != 991)
				world.keyDown(Keys.RIGHT);
			else {
				world.keycode = -1;
				progress++;
			}
		}
		
		else if (progress == 3) {
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4f);
			// A tiny nonzero value opens the textbox; steps below wait until it is exactly 0 again
			// before showing the next line.
			world.textbox = 0.00001f;
			unit = new Unit(0,0,world,"Xaan");
			unit.msg = "...If we can get our hands on the /gsilver/ /gore/, we will be in business";
			unit.walk = AssetLoader.xaanBattleAnimation;
			unit.stand = AssetLoader.xaan1;
			world.battleUnit = unit;
			progress++;
		}
		
		else if (progress == 4) {
			if (world.textbox == 0.00f) {
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.textbox = 0.00001f;
				unit = new Unit(0,0,world,6,"Bandit");
				unit.msg = "How will we get past the /bguards/?";
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 5) {
			if (world.textbox == 0.00f) {
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.textbox = 0.00001f;
				unit = new Unit(0,0,world,"Xaan");
				unit.msg = "Wait! Who's there?!";
				unit.walk = AssetLoader.xaanBattleAnimation;
				unit.stand = AssetLoader.xaan1;
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 6) {
			if (world.textbox == 0.00f) {
				// Waits for the textbox to close before the walk starts, so the walk and the
				// dialogue never overlap.
				if (world.tile != 994)
					world.keyDown(Keys.RIGHT);
				else {
					if (Pixelot.save.isMusic())
						world.game_2.mumble.play(4f);
					world.keycode = -1;
					world.textbox = 0.00001f;
					unit = new Unit(0,0,world,6,"Bandit");
					unit.msg = "Looks like we've got a spy!";
					world.battleUnit = unit;
					progress++;
				}
			}
		}
		
		else if (progress == 7) {
			if (world.textbox == 0.00f) {
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.textbox = 0.00001f;
				unit = new Unit(0,0,world,"Xaan");
				unit.msg = "Boys, teach this kid not to mess with the /rWhite/ /rSkulls/!";
				unit.walk = AssetLoader.xaanBattleAnimation;
				unit.stand = AssetLoader.xaan1;
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 8) {
			if (world.textbox == 0.00f)
				progress++;
		}
		
		else if (progress == 9) {
			// time is not reset after this pause, unlike the later events, so it keeps its value
			// when the script finishes.
			time+=delta;
			if (time >= 0.3)
				progress++;
		}
		
		else if (progress == 10) {
			// Placed at -32,-32 with unitBattle 0.51 to start the battle; the step after waits for
			// unitBattle to return to 0 as the end of the fight.
			unit = new Unit(-32,-32,world,6,"Bandit");
			world.battleUnit = unit;
			world.unitBattle = 0.51f;
			unit.party.add(new Character(1, new Monster(998), "Bandit", world.game_2));
			unit.party.add(new Character(1, new Monster(998), "Bandit", world.game_2));
			world.map.units.add(unit);
			if (Pixelot.save.isMusic())
				world.game_2.playMusic(2);
			progress++;
		}
		
		else if (progress == 11) {
			// Returns true on every call while unitBattle is 0 at this step, since progress is not
			// advanced.
			if (world.unitBattle == 0f) {
				if (Pixelot.save.isMusic())
					world.game_2.playMusic(1);
				return true;
			}
		}
		
		return false;
		
	}
	
	/**
	 * Same per-frame contract as southwood_bandit_event; a true result ends the Garrett encounter
	 * and restores track 1.
	 */
	public boolean southwood_garret_event() {
		
		Unit unit;
		
		if (progress == 0) {
			if (world.alert == 0f) {
				if (Pixelot.save.isMusic())
					world.game_2.ding.play(0.3f);
			}
			
			world.alert += delta;
			if (world.alert >= 0.75f) {
				world.alert = 0f;
				progress++;
				if (Pixelot.save.isMusic())
					world.game_2.playMusic(5);
			}
		}
		
		else if (progress == 1) {
			// Walks left or right toward tile 1427 from either side, so the start column does not
			// matter.
			if (world.tile < 1427)
				world.keyDown(Keys.RIGHT);
			else if (world.tile > 1427)
				world.keyDown(Keys.LEFT);
			else {
				world.keycode = -1;
				progress++;
			}
		}
		
		else if (progress == 2) {
			// Only moves down; starting below tile 1727 skips this walk entirely.
			if (world.tile < 1727)
				world.keyDown(Keys.DOWN);
			else {
				world.keycode = -1;
				progress++;
			}
		}
		
		else if (progress == 3) {
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4f);
			world.textbox = 0.00001f;
			unit = new Unit(0,65,world,7,"Garrett");
			unit.msg = "What do we have here? A /rbandit/!";
			world.battleUnit = unit;
			progress++;
		}
		
		else if (progress == 4) {
			if (world.textbox == 0.00f) {
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.textbox = 0.00001f;
				unit = new Unit(0,65,world,0,world.hero.name);
				unit.msg = "Who are you calling a /rbandit/!";
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 5) {
			if (world.textbox == 0.00f) {
				world.textbox = 0.00001f;
				unit = new Unit(-32,65,world,7,"Garrett");
				unit.msg = "Step back bros, this one is mine!";
				world.battleUnit = unit;
				// A tiny nonzero unitBattle starts the fight at once, unlike the 0.51 in the
				// bandit event.
				world.unitBattle = 0.0001f;
				unit.party.add(new Character(3, new Monster(997), "Garrett", world.game_2));
				world.map.units.add(unit);
				// Sound cues play only when no alert is showing.
				if (world.alert == 0f) {
					if (Pixelot.save.isMusic()) {
						world.game_2.playMusic(2);
						world.game_2.ding.play(0.3f);
						world.game_2.mumble.play(4f);
					}
				}
				progress++;
			}
		}
		
		else if (progress == 6) {
			if (world.unitBattle == 0f) {
				world.textbox = 0.00001f;
				unit = new Unit(0,65,world,7,"Garrett");
				unit.msg = "Blast You're tougher than I thought!";
				world.battleUnit = unit;
				if (Pixelot.save.isMusic()) {
					world.game_2.playMusic(5);
					world.game_2.mumble.play(4f);
				}
				progress++;
			}
		}
		
		else if (progress == 7) {
			if (world.textbox == 0.00f) {
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.textbox = 0.00001f;
				unit = new Unit(0,0,world,3,"Guard");
				unit.msg = "Sir! A /rwulf/ approaches from the north!";
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 8) {
			if (world.textbox == 0.00f) {
				time+=delta;
				// Holds for one second after the textbox closes, then resets time so later pauses
				// start at zero.
				if (time >= 1f) {
					time = 0f;
					progress++;
				}
			}
		}
		
		else if (progress == 9) {
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4f);
			world.textbox = 0.00001f;
			unit = new Unit(0,0,world,7,"Garrett");
			unit.msg = "hrrrng. My wounds are too severe. You, Take this!";
			world.battleUnit = unit;
			progress++;
		}
		
		else if (progress == 10) {
			if (world.textbox == 0.00f) {
				if (Pixelot.save.isMusic())
					world.game_2.success.play(0.3f);
				world.chest = new Chest(world, -32f, -32f, 29, 0, 2);
				// Opens the chest popup; step 11 waits for chestOpen to fall back to 0 before
				// going on.
				world.chestOpen = 0.00001f;
				world.chestItem = new Item(29);
				progress++;
			}
		}
		
		else if (progress == 11) {
			if (world.chestOpen == 0f) {
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.textbox = 0.00001f;
				unit = new Unit(0,0,world,7,"Garrett");
				unit.msg = "Equip /gitems/ in the /bunit/ /bmenu/ by clicking on the hero's item slots!";
				world.battleUnit = unit;
				// Move the first inventory item into the hero's slot 3, returning any previous item to the inventory
				Character hero = (Character) Pixelot.save.getSaveFile().getParty().get(0);
				Item i = Pixelot.save.getSaveFile().items.get(0);
				Pixelot.save.getSaveFile().items.remove(i);
				// Any item already in slot 3 goes back to the inventory, so no item is lost when
				// the new one is equipped.
				if (hero.getItem(3) != null) {
					Pixelot.save.getSaveFile().items.add(hero.getItem(3));
				}
				hero.equip(3, i);
				progress++;
			}
		}
		
		else if (progress == 12) {
			if (world.textbox == 0.00f) {
				unit = new Unit(-32,65,world,8,"Wulf");
				world.battleUnit = unit;
				world.unitBattle = 0.0001f;
				unit.party.add(new Character(3, new Monster(996), "Wulf", world.game_2));
				world.map.units.add(unit);
				if (world.alert == 0f) {
					if (Pixelot.save.isMusic()) {
						world.game_2.playMusic(2);
						world.game_2.ding.play(0.3f);
					}
				}
				progress++;
			}
		}
		
		else if (progress == 13) {
			if (world.unitBattle == 0f) {
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.textbox = 0.00001f;
				unit = new Unit(0,65,world,7,"Garrett");
				unit.msg = "You did me a solid. Follow me, the elder will want to meet you!";
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 14) {
			if (world.textbox == 0.00f) {
				time+=delta;
				if (time >= 1f) {
					time = 0f;
					progress++;
				}
			}
		}
		
		else if (progress == 15) {
			// unitBattle is already 0 from step 13, so this usually finishes on the first frame it
			// is reached.
			if (world.unitBattle == 0f) {
				if (Pixelot.save.isMusic())
					world.game_2.playMusic(1);
				return true;
			}
		}
		
		return false;
		
	}
	
	/**
	 * Each Halt check before walking waits for the textbox to close.
	 */
	public boolean luma_entrance_event() {
		
		Unit unit;
		
		// Plain if, as in the bandit event, so step 1 runs on the same frame the alert finishes.
		if (progress == 0) {
			if (world.alert == 0f) {
				if (Pixelot.save.isMusic())
					world.game_2.ding.play(0.3f);
			}
			
			world.alert += delta;
			if (world.alert >= 0.75f) {
				progress++;
			}
		}
		
		if (progress == 1) {
			world.alert = 0f;
			world.textbox = 0.00001f;
			unit = new Unit(-32,65,world,3,"Guard");
			unit.msg = "Halt! Who goes there?";
			world.battleUnit = unit;
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4f);
			progress++;
		}
		
		else if (progress == 2) {
			if (world.textbox == 0f) {
				world.textbox = 0.00001f;
				unit = new Unit(-32,65,world,7,"Garrett");
				unit.msg = "Let us through! Its /bCaptain/ /bGarrett/!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 3) {
			if (world.textbox == 0f) {
				world.textbox = 0.00001f;
				unit = new Unit(-32,65,world,3,"Guard");
				unit.msg = "/bCaptain/? Who's that with you?";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 4) {
			if (world.textbox == 0f) {
				world.textbox = 0.00001f;
				unit = new Unit(-32,65,world,7,"Garrett");
				unit.msg = "Never mind that, just let us through the gate!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 5) {
			if (world.textbox == 0f) {
				if (world.tile < 657)
					world.keyDown(Keys.DOWN);
				else {
					world.keycode = -1;
					progress++;
				}
			}
		}
		
		else if (progress == 6) {
			if (world.tile < 661)
				world.keyDown(Keys.RIGHT);
			else {
				world.keycode = -1;
				progress++;
			}
		}
		
		else if (progress == 7) {
			// Tile numbers fall when moving up, so the loop runs while the tile is above 581.
			if (world.tile > 581)
				world.keyDown(Keys.UP);
			else {
				world.keycode = -1;
				progress++;
			}
		}
		
		else if (progress == 8) {
			if (world.textbox == 0f) {
				world.textbox = 0.00001f;
				unit = new Unit(-32,-32,world,9,"Elder");
				unit.msg = "I heard you slew a /rwulf/ earlier. That's no small feat!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 9) {
			if (world.textbox == 0f) {
				world.textbox = 0.00001f;
				unit = new Unit(-32,-32,world,0,world.hero.name);
				unit.msg = "Thank you. Where did it come from?";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 10) {
			if (world.textbox == 0f) {
				world.textbox = 0.00001f;
				unit = new Unit(-32,-32,world,9,"Elder");
				unit.msg = "The /rwulves/ have made a den in the /rSilver/ /rMine/ up north.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 11) {
			if (world.textbox == 0f) {
				world.textbox = 0.00001f;
				unit = new Unit(-32,-32,world,10,"Austin");
				unit.msg = "There have been increased sightings of them outside the den as well.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 12) {
			// Reopens the question only once the textbox has closed; question = 0 signals the UI
			// to offer a choice.
			if (world.textbox == 0f) {
				world.textbox = 0.00001f;
				unit = new Unit(-32,65,world,7,"Garrett");
				unit.msg = "Will you help us take care of them once and for all?";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				question = 0;
				world.battleUnit = unit;
			}
			
			// Answer 1 repeats the plea and clears question, so the branch above asks again after
			// this line is dismissed.
			if (question == 1) {
				world.textbox = 0f;
				question = -1;
				world.textbox = 0.00001f;
				unit = new Unit(-32,65,world,7,"Garrett");
				unit.msg = "Aww, come on man, we really need your help.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
			}
			
			else if (question == 2) {
				question = -1;
				progress++;
			}
		}
		
		else if (progress == 13) {
			world.textbox = 0.00001f;
			unit = new Unit(-32,65,world,7,"Garrett");
			unit.msg = "I knew I could count on you bro!";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4f);
			world.battleUnit = unit;
			progress++;
		}
		
		else if (progress == 14) {
			if (world.textbox == 0.00f) {
				world.textbox = 0.00001f;
				unit = new Unit(-32,65,world,9,"Elder");
				unit.msg = "The /rSilver/ /rMine/ is off limits to civilians.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 15) {
			if (world.textbox == 0.00f) {
				world.textbox = 0.00001f;
				unit = new Unit(-32,65,world,9,"Elder");
				unit.msg = "You'll need to take the /rRanger's/ /rTrial/ in order to gain entrance.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 16) {
			if (world.textbox == 0.00f) {
				world.textbox = 0.00001f;
				unit = new Unit(-32,65,world,10,"Austin");
				unit.msg = "Meet me in the /bRanger's/ /bTower/ to begin the /rtrial/!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 17) {
			if (world.textbox == 0.00f) {
				world.textbox = 0.00001f;
				unit = new Unit(-32,65,world,9,"Elder");
				unit.msg = "You may want to check out the /bSmithy/ before you head out.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 18) {
			if (world.textbox == 0.00f) {
				world.textbox = 0.00001f;
				unit = new Unit(-32,65,world,7,"Garrett");
				unit.msg = "I'll meet you at the /rMines/!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 19) {
			if (world.textbox == 0.00f) {
				time+=delta;
				if (time >= 1f) {
					time = 0f;
					// Returns true only once; further calls at progress 20 match no step and
					// return false.
					progress++;
					if (Pixelot.save.isMusic())
						world.game_2.playMusic(7);
					return true;
				}
			}
		}
		
		return false;
		
	}
	
}
