package objects.overworld;

import game.Pixelot;

import helpers.AssetLoader;

import objects.Item;
import objects.jobs.BanditChief;
import objects.monsters.Monster;

import screens.BattleScreen;

import world.GameWorld;

/**
 * Runs scripted overworld events. Each event method is called repeatedly, advancing one step per
 * call through progress, and returns true only once the event has finished.
 */
public class Event {
	
	private float delta = 0;                
	private GameWorld world;
	public int progress = 0;
	public float time = 0;
	public boolean boss = false;
	private boolean sound = false;

	//Myria escape
	public boolean myria_jail_event()
	{		
		// The ding plays only on the first call, while alert is still exactly 0. Alert then
		// accumulates delta until it reaches 0.75 seconds.
		if (progress == 0)
		{
			if (world.alert == 0)
			{
				if (world.game_2.save.isMusic())
					world.game_2.ding.play(0.3f);
			}

			world.alert += delta;
			
			if (world.alert >= 0.75f)
			{
				world.alert = 0;
				progress++;
			}
		}
		else if (progress == 1)
		{
			//If hero is to left, move right
			if (world.tile < 697)
			{
				world.keyDown(22);
			}
			else if (world.tile > 697)
			{
				world.keyDown(21);
			}
			else
			{
				// Setting keycode to -1 ends the scripted walk so the hero does not keep moving
				// after reaching the tile.
				world.keycode = -1;
				progress++;
			}
		}
		else if (progress == 2)
		{
			// Key code 19 is passed until the tile index drops to 657 or below.
			if (world.tile > 657)
			{
				world.keyDown(19);
			}
			else
			{
				world.keycode = -1;
				world.hero.flipY = false;
				progress++;
			}
		}
		else if (progress == 3)
		{
			// Waits for any open textbox to close, then pauses 0.5 seconds before the dialogue
			// starts.
			if (world.textbox == 0)
			{
				time += delta;
				if (time >= 0.5f)
				{
					time = 0;
					progress++;
					sound = false;
				}
			}
		}
		else if (progress == 4)
		{
			// Each dialogue step runs only when no textbox is open. It sets textbox to a tiny
			// nonzero value to mark one as open, so the next step waits until the player dismisses
			// it.
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 155, "Myrian Knight");
				unit.msg = "Halt! Who dares enter the /bcapital/?";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 5)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 66, "Luke");
				unit.msg = "My name is /bLuke/. My companions and I are here to see /bMaster/ /bLuther/.";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 6)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 155, "Myrian Knight");
				unit.msg = "I see. Then we have no choice to place you /runder/ /rarrest/!";

				if (world.game_2.save.isMusic())
				{
					world.game_2.mumble.play(4);
					world.game_2.playMusic(5);
				}
				world.battleUnit = unit;
				progress++;
			}
		}
			
		// This is a plain if, not else if. When step 6 advances progress to 7, this block is
		// reached on the same call. It still waits, because step 6 has just opened a textbox.
		if (progress == 7)
		{
			if (world.textbox == 0)
			{
				if (world.alert == 0)
				{
					if (world.game_2.save.isMusic())
						world.game_2.ding.play(0.3f);
				}

				world.alert += delta;
				
				if (world.alert >= 0.75f)
				{
					world.alert = 0;
					progress++;

					if (world.game_2.save.isMusic())
						world.game_2.playMusic(5);
				}
			}
		}
		else if (progress == 8)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 7, "Garrett");
				unit.msg = "...What?! Who does this tin can think he is!";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 9)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 155, "Myrian Knight");
				unit.msg = "Stay your words boy.";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 10)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 155, "Myrian Knight");
				unit.msg = "Our orders are to lock up anyone going in or out of /bMyria/!";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 11)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 155, "Myrian Knight");
				unit.msg = "You're coming with us!";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				time = 0.0f;
				progress++;
			}
		}
		else if (progress == 12)
		{
			// Time is clamped to exactly 1.0 here so that step 13 can test it with ==.
			if (world.textbox == 0)
			{
				if (time < 1.0f)
				{
					time += delta;
				}

				if (time >= 1.0f)
				{
					time = 1.0f;
					progress++;
				}
			}
		}
		else if (progress == 13)
		{
			// The exact 1.0 test makes the map switch happen only on the first call of this step.
			// Later calls see time counting down below 1.0.
			if (time == 1.0f)
			{
				world.map = new Map(39, world);
				world.map.moveToTile(1012);
				// The new map gets its own event list. This event is added to it and made current
				// so the cutscene continues on map 39. The save file tile and world.tile are moved
				// along with the hero.
				world.map.events.add(this);
				world.game_2.save.getSaveFile().tile = 1012;
				world.tile = world.map.tile;
				world.map.current = this;
				
			}

			// Counts the 1.0 seconds back down to 0, then clamps at 0 before moving on.
			if (time > 0.0f)
			{
				time -= delta;
			}

			if (time <= 0.0f)
			{
				time = 0.0f;
				progress++;
			}
		}
		else if (progress == 14)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				unit.msg = "Is everyone alright? /bLuke/, why would /bLuther/ order this?";

				if (world.game_2.save.isMusic())
				{
					world.game_2.mumble.play(4);
					world.game_2.playMusic(14);
				}

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 15)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 66, "Luke");
				unit.msg = "I'm not sure, this isn't like him. Something must be wrong.";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 16)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 7, "Garrett");
				unit.msg = "Just wait until we get out, I'll make sure there's something wrong!";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 17)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				unit.msg = "That's a good point. How are we going to get out of here?";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 18)
		{
			// A short 0.3 second pause before Xaan speaks.
			if (world.textbox == 0)
			{
				time += delta;
				if (time >= 0.3f)
				{
					progress++;
					time = 0;
				}
			}
		}
		else if (progress == 19)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 34, "Xaan");
				unit.msg = "I believe I can help with that.";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 20)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				unit.msg = "/bXaan/!";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 21)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 34, "Xaan");
				unit.msg = "Relax, I am not here to fight.";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 22)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 34, "Xaan");
				unit.msg = "If you want to escape, we'll need to work together.";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 23)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 7, "Garrett");
				unit.msg = "What? Work together?";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 24)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				unit.msg = "How do we escape?";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 25)
		{
			// A 1.0 second pause before the exit is revealed.
			if (world.textbox == 0)
			{
				time += delta;
				if (time >= 1.0f)
				{
					progress++;
					time = 0;
				}
			}
		}
		else if (progress == 26)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 65, world, 34, "Xaan");
				unit.msg = "Hah! Your exit is right here";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 27)
		{
			if (world.textbox == 0)
			{
				// Changes tile 1130 to id 139 once the previous line is dismissed. This is the
				// ladder Xaan mentions next.
				world.map.tiles.get(1130).setId(139);
				progress++;
			}
		}
		else if (progress == 28)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 65, world, 34, "Xaan");
				unit.msg = "This ladder will lead you to the /rsewers/.";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 29)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 65, world, 34, "Xaan");
				unit.msg = "There are far too many /rmonsters/ down there to handle alone.";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 30)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 65, world, 0, world.hero.name);
				unit.msg = "Why should we trust you?";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 31)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 65, world, 34, "Xaan");
				unit.msg = "What choice do you have?";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 32)
		{
			// Recruits Xaan at level 28 with five items equipped in slots 0 to 4. Setting
			// chestOpen nonzero shows the join prompt, and step 33 waits for it to clear back to
			// 0.
			if (world.textbox == 0)
			{
				if (world.game_2.save.isMusic())
					world.game_2.success.play(0.3f);

				objects.Character p = new objects.Character(28, new BanditChief(), "Xaan", world.game_2);
				p.equip(0, new Item(68));
				p.equip(1, new Item(89));
				p.equip(2, new Item(92));
				p.equip(3, new Item(118));
				p.equip(4, new Item(90));
				p.uniqueId = 18;
				world.newHero = p;
				world.chestOpen = 0.00001f;
				progress++;	
			}
		}
		else if (progress == 33)
		{
			if (world.chestOpen == 0)
			{
				time += delta;
				if (time >= 0.5f)
				{
					time = 0;
					progress++;
					sound = false;
				}
			}
		}
		else if (progress == 34)
		{
			// Progress 34 is the final state. Every later call keeps returning true.
			return true;
		}
		
		return false;
	}
		
	//Sewers door buttons
	public boolean sewers_button1()
	{
		if (progress == 0)
		{
			world.map.tiles.get(1023).blocked = false;
			world.map.tiles.get(1024).blocked = false;	
			world.map.tiles.get(1063).blocked = false;
			world.map.tiles.get(1064).blocked = false;
			world.map.tiles.get(617).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
			if (world.game_2.save.isMusic())
				world.game_2.ding.play(0.3f);
			return true;
		}
		return false;
	}
	/**
	 * Button 2 opens the doors by setting door tiles to ids 48, 49 and 50. These are columns of
	 * three tiles, stepping by 40 per row. It then shows the pressed-button overlay on tile 869.
	 * Like button 1, it finishes in a single call.
	 */
	public boolean sewers_button2()
	{
		if (progress == 0)
		{
			//open doors
			  world.map.tiles.get(702).setId(48);
				world.map.tiles.get(703).setId(49);
				world.map.tiles.get(704).setId(50);
				world.map.tiles.get(742).setId(48);
				world.map.tiles.get(743).setId(49);
				world.map.tiles.get(744).setId(50);
				world.map.tiles.get(782).setId(48);
				world.map.tiles.get(783).setId(49);
				world.map.tiles.get(784).setId(50);
				world.map.tiles.get(939).setId(48);
				world.map.tiles.get(940).setId(49);
				world.map.tiles.get(941).setId(50);
				world.map.tiles.get(979).setId(48);
				world.map.tiles.get(980).setId(49);
				world.map.tiles.get(981).setId(50);
				world.map.tiles.get(1019).setId(48);
				world.map.tiles.get(1020).setId(49);
				world.map.tiles.get(1021).setId(50);
				world.map.tiles.get(869).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
				if (world.game_2.save.isMusic())
					world.game_2.ding.play(0.3f);
				return true;
		}
		return false;
	}
	
	//Sewers mimic event
	public boolean sewers_mimic_event()
	{
		if (progress == 0)
		{
			Unit unit = new Unit(-32, 0, world, 35, "Mimic");
			world.battleUnit = unit;
			// A nonzero unitBattle starts the battle with battleUnit. Step 1 waits for it to
			// return to 0.
			world.unitBattle = 0.0001f;
			unit.party.add(new objects.Character(30, new Monster(952), "Mimic", world.game_2));
			// Both the party member and BattleScreen.boss are flagged as boss before the battle
			// begins.
			unit.party.get(0).boss = true;
			world.map.units.add(unit);
			boss = true;
			BattleScreen.boss = true;
			if (world.game_2.save.isMusic())
				world.game_2.playMusic(6);
			progress++;
		}
		else if (progress == 1)
		{
			if (world.unitBattle == 0)
			{
				if (world.game_2.save.isMusic())
					world.game_2.success.play(0.3f);
				world.chest = new Chest(world, -32f, -32f, 120, 0, 2);
				world.chestOpen = 0.00001f;
				world.chestItem = new Item(120);
				progress++;
			}
		}
		else if (progress == 2)
		{
			// Returns true only after the chest window is closed.
			if (world.chestOpen == 0)
			{
				return true;
			}
		}
		return false;
	}
		
	//Sewers gator
	public boolean sewers_gator_event()
	{
		if (progress == 0)
		{
			if (world.alert == 0)
			{
				if (world.game_2.save.isMusic())
					world.game_2.ding.play(0.3f);
			}

			world.alert += delta;
			
			if (world.alert >= 0.75f)
			{
				world.alert = 0;
				progress++;

				if (world.game_2.save.isMusic())
					world.game_2.playMusic(5);
			}
		}
		else if (progress == 1)
		{
			//If hero is to left, move right
			if (world.tile < 1860)
			{
				world.keyDown(22);
			}
			else if (world.tile > 1860)
			{
				world.keyDown(21);
			}
			else
			{
				world.keycode = -1;
				progress++;
			}
		}
		else if (progress == 2)
		{
			if (world.textbox == 0)
			{
				time += delta;
				if (time >= 0.5f)
				{
					time = 0;
					progress++;
					sound = false;
				}
			}
		}
		else if (progress == 3)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 156, "Gator 1");
				unit.msg = "Crikey mate! You are in a heap of trouble for stepping on our turf.";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 4)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 156, "Gator 2");
				unit.msg = "The ol boss'll be stoked to hear about how we took care of you";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 5)
		{
			if (world.textbox == 0)
			{
				Unit unit = new Unit(-32, -32, world, 156, "Gator");
				world.battleUnit = unit;
				// Unlike the mimic fight, unitBattle starts at 0.51 rather than a tiny value. Step
				// 6 still waits for it to reach 0.
				world.unitBattle = 0.51f;
				unit.party.add(new objects.Character(28, new Monster(951), "Gator1", world.game_2));
				unit.party.add(new objects.Character(28, new Monster(950), "Gator2", world.game_2));
				unit.party.add(new objects.Character(28, new Monster(951), "Gator3", world.game_2));
				unit.party.add(new objects.Character(28, new Monster(950), "Gator4", world.game_2));
				world.map.units.add(unit);

				if (world.game_2.save.isMusic())
					world.game_2.playMusic(2);

				progress++;
			}
		}
		else if (progress == 6)
		{
			if (world.unitBattle == 0)
			{
				// The closing line is opened as soon as the battle ends, without waiting on
				// textbox, because nothing else is open at that point.
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 156, "Gator 2");
				unit.msg = "Good on ya for beating us. Let's bail before the /rboss/ finds out!";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 7)
		{
			// Waits 0.5 seconds after the last line is dismissed. Time is not reset here, so it
			// stays at 0.5 or more.
			if (world.textbox == 0)
			{
				time += delta;
				if (time >= 0.5f)
				{
					progress++;
					sound = false;
				}
			}
		}
		else if (progress == 8)
		{
			// Returns true after the final textbox closes.
			if (world.textbox == 0)
			{
				return true;
			}
		}
		return false;
	}

}
