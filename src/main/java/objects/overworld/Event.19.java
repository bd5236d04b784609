package objects.overworld;

import com.badlogic.gdx.Input.Keys;

import game.Pixelot;

import objects.Character;
import objects.Item;
import objects.jobs.Blacksmith;
import objects.jobs.Gambler;
import objects.monsters.Monster;

import screens.BattleScreen;

import world.GameWorld;

/**
 * Per-frame scripted cutscene state machines. Each *_event method is called repeatedly; progress
 * selects the current step, and the method returns true once on the frame the script finishes,
 * false otherwise.
 */
public class Event {
	public int progress = 0;
	private float delta;
	public float time = 0.0f;
	public int question = -1;
	public boolean boss = false;
	
	private GameWorld world;
	
	public boolean blacksmith_event() {
		if(progress == 0) {
			// alert is 0 only on the first frame, so the ding plays once. It is added to every
			// frame after that, and the script advances after 0.75 seconds.
			if(world.alert == 0) {
				if (Pixelot.save.isMusic()) world.game.ding.play(0.3f);
			}
			world.alert += delta;
			
			if(world.alert >= 0.75f) progress++;
		}
		
		// Plain if, not else-if, so the frame that finishes the alert also starts the walk.
		if(progress == 1) {
			world.alert = 0;
			// Simulates holding UP each frame until the hero stands on tile 812. keycode = -1 then
			// releases the key.
			if(world.tile != 812) world.keyDown(Keys.UP);
			else {
				world.keycode = -1;
				progress++;
			}
		}
		else if(progress == 2) {
			if(world.textbox == 0) {
				// A tiny non-zero textbox value opens the dialog box. Each following step waits
				// for it to drop back to 0, which happens when the player dismisses it, before
				// showing the next line.
				world.textbox = 0.00001f;
				Unit blacksmith = new Unit(0, 0, world, 4, "Ryan");
				blacksmith.msg = "Hey! Is that /gsilver/ /gore/?! Where did you find that!";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = blacksmith;
				progress++;
			}
		}
		else if(progress == 3) {
			if(world.textbox == 0) {
				// A half-second pause between dialog lines. time is left at 0.5 and only reset to
				// 0 at the end of the event.
				time += delta;
				
				if(time >= 0.5) {
					time  = 0.5f;
					progress++;
				}
			}
		}
		else if(progress == 4) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit blacksmith = new Unit(0, 0, world, 4, "Ryan");
				blacksmith.msg = "You guys must be really strong to get your hands on this!";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = blacksmith;
				progress++;
			}
		}
		else if(progress == 5) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit blacksmith = new Unit(0, 0, world, 4, "Ryan");
				blacksmith.msg = "How about I tag along and see what else you find!";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = blacksmith;
				progress++;
			}
		}
		else if(progress == 6) {
			if(world.textbox == 0) {
				if (Pixelot.save.isMusic()) world.game.success.play(0.3f);
				
				// The recruited hero is handed to the world through newHero, and chestOpen is
				// reused to show the join popup. The final step waits for that popup to close.
				Character newHero = new Character(12, new Blacksmith(), "Ryan", world.game);
				newHero.hair = 15;
				newHero.head = 0;
				newHero.uniqueId = 8;
				// The equip slot indices 0 to 4 are passed straight to Character.equip, with fixed
				// item ids for this recruit.
				newHero.equip(0, new Item(16));
				newHero.equip(1, new Item(52));
				newHero.equip(2, new Item(11));
				newHero.equip(3, new Item(53));
				newHero.equip(4, new Item(28));
				
				world.newHero = newHero;
				world.chestOpen = 0.00001f;
				progress++;
			}
		}
		else if(progress == 7) {
			if(world.chestOpen == 0) {
				time = 0;
				// Restores the background music once the cutscene ends, then reports completion.
				if (Pixelot.save.isMusic()) world.game.playMusic(7);
				return true;
			}
		}
		
		return false;
	}
	
	public boolean bear_event() {
		
		if(progress == 0) {
			// Spawns a unit holding five identical bear party members and starts the battle
			// immediately. unitBattle becomes 0 again when the battle ends.
			Unit bear = new Unit(-32, 65, world, 37, "Bear");
			world.battleUnit = bear;
			world.unitBattle = 0.0001f;
			
			bear.party.add(new Character(15, new Monster(983), "Bear", world.game));
			bear.party.add(new Character(15, new Monster(983), "Bear", world.game));
			bear.party.add(new Character(15, new Monster(983), "Bear", world.game));
			bear.party.add(new Character(15, new Monster(983), "Bear", world.game));
			bear.party.add(new Character(15, new Monster(983), "Bear", world.game));
			
			world.map.units.add(bear);

			if (Pixelot.save.isMusic()) world.game.playMusic(2);
			progress++;
		}
		else if(progress == 1) {
			if(world.unitBattle == 0) {
				return true;
			}
		}
		
		return false;
	}
	
	public boolean mimic_event() {
		
		if(progress == 0) {
			Unit mimic = new Unit(-32, 0, world, 35, "Mimic");
			world.battleUnit = mimic;
			world.unitBattle = 0.0001f;
			
			mimic.party.add(new Character(14, new Monster(979), "Mimic", world.game));
			// Marks the single mimic as a boss on the character, on this event, and on the global
			// BattleScreen flag.
			mimic.party.get(0).boss = true;
			
			world.map.units.add(mimic);
			boss = true;
			BattleScreen.boss = true;

			if (Pixelot.save.isMusic()) world.game.playMusic(6);
			progress++;
		}
		else if(progress == 1) {
			if(world.unitBattle == 0) {
				if (Pixelot.save.isMusic()) world.game.success.play(0.3f);
				
				// The chest reward is shown only after the battle has ended.
				world.chest = new Chest(world, -32, -32, 57, 0, 2);
				world.chestOpen = 0.00001f;
				world.chestItem = new Item(57);
				progress++;
			}
		}
		else if(progress == 2) {
			if(world.chestOpen == 0) {
				return true;
			}
		}
		
		return false;
	}
	
	public boolean gambler_event() {
		if(progress == 0) {
			if(world.alert == 0) {
				if (Pixelot.save.isMusic()) world.game.ding.play(0.3f);
			}
			world.alert += delta;
			
			if(world.alert >= 0.75f) progress++;
		}
		
		// Steps 1 and 7 share this walk so that step 10 can jump back to 7 and replay the approach
		// to tile 1964, then 1965, after the player declines.
		if(progress == 1 || progress == 7) {
			world.alert = 0;
			// Steps the hero toward tile 1964 from either side, then one tile RIGHT to 1965 in the
			// next step.
			if(world.tile < 1964) world.keyDown(Keys.DOWN);
			else if(world.tile > 1964) world.keyDown(Keys.UP);
			else {
				world.keycode = -1;
				progress++;
			}
		}
		else if(progress == 2 || progress == 8) {
			if(world.tile < 1965) world.keyDown(Keys.RIGHT);
			else {
				world.keycode = -1;
				progress++;
			}
		}
		else if(progress == 3) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit blacksmith = new Unit(0, 0, world, 48, "Chase");
				blacksmith.msg = "Woah! Take it easy! I'm not here to fight!";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = blacksmith;
				progress++;
			}
		}
		else if(progress == 4) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit blacksmith = new Unit(0, 0, world, 48, "Chase");
				blacksmith.msg = "I found the /rmercenary/ /rbase/ in this cave.";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = blacksmith;
				progress++;
			}
		}
		else if(progress == 5) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit blacksmith = new Unit(0, 0, world, 48, "Chase");
				blacksmith.msg = "These guys have been stealing from everyone!";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = blacksmith;
				progress++;
			}
		}
		else if(progress == 6) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit blacksmith = new Unit(0, 0, world, 48, "Chase");
				blacksmith.msg = "I bet there's a lot of great /yloot/ in there!";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = blacksmith;
				// Skips steps 7 and 8 (the re-approach walk) on the first pass and goes straight
				// to the question at step 9.
				progress+=3;
			}
		}
		else if(progress == 9) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit blacksmith = new Unit(0, 65, world, 48, "Chase");
				blacksmith.msg = "You want to go in and take it back?";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				// question = 0 opens a yes/no prompt. The prompt sets it to 1 or 2; until then
				// this step keeps re-showing the text each time the box closes. 1 leads to the
				// refusal path at 10, and 2 leads to recruitment at 11.
				question = 0;
				world.battleUnit = blacksmith;
			}
			if(question == 1) {
				// textbox is zeroed and then reopened, so the answer line replaces the prompt on
				// this same frame.
				world.textbox = 0;
				question = -1;
				
				world.textbox = 0.00001f;
				Unit blacksmith = new Unit(0, 0, world, 48, "Chase");
				blacksmith.msg = "Aww, your loss bro.";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = blacksmith;
				progress++;
			}
			else if(question == 2) {
				world.textbox = 0;
				question = -1;
				
				progress = 11;
			}
		}
		else if(progress == 10) {
			if(world.textbox == 0) {
				if(world.tile > 1963) world.keyDown(Keys.LEFT);
				else {
					world.keycode = -1;
					progress = 7;
					// Clearing the map's current target lets the player move away. Progress 7 then
					// re-runs the walk back to the unit if this event is ticked again.
					world.map.current = null;
				}
			}
		}
		else if(progress == 11) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit blacksmith = new Unit(0, 0, world, 48, "Chase");
				blacksmith.msg = "I knew you were down for it!";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = blacksmith;
				progress++;
			}
		}
		else if(progress == 12) {
			if(world.textbox == 0) {
				if (Pixelot.save.isMusic()) world.game.success.play(0.3f);
				
				Character newHero = new Character(14, new Gambler(), "Chase", world.game);
				newHero.hair = 0;
				newHero.head = -1;
				newHero.uniqueId = 9;
				newHero.equip(0, new Item(18));
				newHero.equip(1, new Item(58));
				newHero.equip(2, new Item(13));
				newHero.equip(3, new Item(59));
				newHero.equip(4, new Item(50));
				
				world.newHero = newHero;
				world.chestOpen = 0.00001f;
				progress++;
			}
		}
		else if(progress == 13) {
			if(world.chestOpen == 0) {
				time = 0;
				if (Pixelot.save.isMusic()) world.game.playMusic(9);
				return true;
			}
		}
		
		return false;
	}
	
	public boolean mercenary_event() {
		
		if(progress == 0) {
			if(world.alert == 0) {
				if (Pixelot.save.isMusic()) world.game.ding.play(0.3f);
			}
			world.alert += delta;
			
			// The battle music starts when the alert finishes, before the hero walks in.
			if(world.alert >= 0.75f) {
				if (Pixelot.save.isMusic()) world.game.playMusic(5);
				progress++;
			}
		}
		
		if(progress == 1) {
			world.alert = 0;
			// Two-leg walk: LEFT until the tile is 544 or less, then UP until it is 344 or less.
			if(world.tile > 544) world.keyDown(Keys.LEFT);
			else {
				world.keycode = -1;
				progress++;
			}
		}
		else if(progress == 2) {
			if(world.tile > 344) world.keyDown(Keys.UP);
			else {
				world.keycode = -1;
				progress++;
			}
		}
		else if(progress == 3) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 57, "Fred");
				unit.msg = "So you are the ones who have been making all this noise.";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if(progress == 4) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 57, "Fred");
				unit.msg = "You'll find we are a little tougher than our recruits!";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if(progress == 5) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				// Sprite 0 with the hero's name makes the player character speak.
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				unit.msg = "Bring it on!";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if(progress == 6) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 57, "Fred");
				unit.msg = "You're Toast!!!";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if(progress == 7) {
			if(world.textbox == 0) {
				boss = true;
				// Boss fight with four distinct mercenary party members. The dialog after it, at
				// step 8, is gated on unitBattle, not textbox.
				Unit unit = new Unit(-32, 65, world, 61, "Fred");
				world.battleUnit = unit;
				world.unitBattle = 0.0001f;
				
				unit.party.add(new Character(16, new Monster(978), "Mercenary", world.game));
				unit.party.add(new Character(16, new Monster(976), "Cleric", world.game));
				unit.party.add(new Character(16, new Monster(977), "Berserker", world.game));
				unit.party.add(new Character(16, new Monster(975), "Fighter", world.game));

				world.map.units.add(unit);
				if (Pixelot.save.isMusic()) world.game.playMusic(6);
				progress++;
			}
		}
		else if(progress == 8) {
			if(world.unitBattle == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 57, "Fred");
				unit.msg = "Woah! You really /rburned/ us!";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if(progress == 9) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				unit.msg = "Will you stop taking people's /yloot/ now?";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if(progress == 10) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 58, "Kevin");
				unit.msg = "Looks like our plans are fried boss!";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if(progress == 11) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 57, "Fred");
				unit.msg = "We're just out here trying to put food on the table.";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if(progress == 12) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 57, "Fred");
				unit.msg = "You guys are tough but i bet you could use some muscle.";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if(progress == 13) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 57, "Fred");
				unit.msg = "How about you /bhire/ /bus/ and we will join you on your /pquest/!";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if(progress == 14) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 59, "Ellen");
				unit.msg = "It would be nice to not have to scramble for money.";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if(progress == 15) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 60, "Brock Lee");
				unit.msg = "The more /ggreen/ in our pockets the better!";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if(progress == 16) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 57, "Fred");
				unit.msg = "It's settled! /bTalk/ /bto/ /bus/ /bindividually/ to sign a contract!";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if(progress == 17) {
			if(world.textbox == 0) {
				// The achievement is unlocked once; the local save list prevents repeat calls to
				// the remote service.
				if (!Pixelot.save.getSaveFile().achievements.contains(5)) {
					Pixelot.googleServices.unlockAchievement(5);
					Pixelot.save.getSaveFile().achievements.add(5);
				}
				return true;
			}
		}
		
		return false;
	}
}
