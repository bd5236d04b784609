package objects.overworld;

import game.Pixelot;
import objects.monsters.Monster;

import screens.BattleScreen;

import world.GameWorld;

public class Event {
	/**
	 * Class Event represents a scripted event
	 * where there is NPC dialog.
	 * 
	 * @field world			the game world instance
	 * @field delta			time step added to the timers
	 * @field progress		progress of the script
	 * @field time			time used for events
	 */
	private GameWorld world;
	private float delta;
	
	public int progress;
	public float time;
	public boolean boss;
	private boolean sound;
	
	/**
	 * Advances a scripted cutscene one frame at a time. progress selects the step and each step
	 * moves it forward by exactly one, so steps run strictly in order. Returns true only once
	 * progress reaches 34, and false on every earlier frame.
	 */
	public boolean storm_dragon_event()
	{
		if(progress == 0)
		{
			// The ding plays only on the first frame of this step, while alert is still exactly 0.
			// Once delta has been added, alert is no longer 0 and the sound is not repeated.
			if(world.alert == 0)
			{
				if(Pixelot.save.isMusic())
					world.game_2.ding.play(0.3f);				
			}
			
			world.alert += delta;
			// The alert lasts 0.75 seconds of accumulated delta. It is reset to 0 so that later
			// checks of world.alert == 0 start clean.
			if(world.alert >= 0.75f)
			{
				world.alert = 0;
				progress += 1;
				if(Pixelot.save.isMusic())
					world.game_2.playMusic(5);
			}
		}
		else if(progress == 1)
		{
			// Tile numbers shrink as the hero moves up. Until the hero reaches tile 375 or lower,
			// key 19 is pressed again every frame.
			if(world.tile <= 375)
			{
				world.hero.flipY = false;
				// Clearing keycode stops the automatic walking before the dialog starts.
				world.keycode = -1;
				progress += 1;
			}
			else world.keyDown(19); // keep walking up
		}
		else if(progress == 2)
		{
			if(world.textbox == 0)
			{
				time += delta;
				// time gathers delta only while no textbox is open. For example, at delta 0.016 it
				// takes about 32 frames to pass 0.5.
				if(time >= 0.5)
				{
					time = 0;
					progress += 1;
					sound = false;
				}
			}
		}
		else if(progress == 3)
		{
			if(world.textbox == 0)
			{
				// A tiny non-zero textbox value marks the dialog box as open. The next step waits
				// until textbox is back to exactly 0, which makes each line wait for the previous
				// one to be dismissed.
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 337, "Volkor");
				unit.msg = "Who dares to climb my mountain? State your purpose mortal.";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 4)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 264, "Lord Christopher II");
				unit.msg = "/rVolkor/, I am here to renew the pact forged long ago by my ancestor!";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 5)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 337, "Volkor");
				unit.msg = "Insolent child. You will bow before the might of the /oStorm/ /oLord/!";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 6)
		{
			if(world.textbox == 0)
			{
				// This unit carries sprite 338 instead of the dialog sprite 337, and it is placed
				// at -90,-90. It is the opponent added to the map for the boss fight.
				Unit unit = new Unit(-90, -90, world, 338, "Volkor");
				world.battleUnit = unit;
				// A non-zero unitBattle starts the battle. Step 7 waits for it to return to 0,
				// which means the battle is over.
				world.unitBattle = 0.0001f;
				
				unit.party.add(new objects.Character(60, new Monster(882), "Volkor", world.game_2));
				unit.party.get(0).boss = true;
				unit.party.get(0).offsetY = -16;
				world.map.units.add(unit);
				
				boss = true;
				// Both this event's flag and the static BattleScreen flag are set, so the battle
				// screen treats this fight as a boss battle.
				BattleScreen.boss = true;
				if(Pixelot.save.isMusic())
					world.game_2.playMusic(21);
				progress += 1;
			}
		}
		else if(progress == 7)
		{
			if(world.unitBattle == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 337, "Volkor");
				unit.msg = "I did not expect such /opower/ from one as small as you.";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 8)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 337, "Volkor");
				unit.msg = "You truly are just like your ancestor.";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 9)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 337, "Volkor");
				unit.msg = "Do not fret child. I will protect your town.";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 10)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 337, "Volkor");
				unit.msg = "Any /rdemon/ that enters /bWyrm/ will face the full force of my kin!";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 11)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 171, "Kyle");
				unit.msg = "Thank you. We will need all the strength we can get.";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 12)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 337, "Volkor");
				unit.msg = "Perhaps this will help you accomplish your goal.";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 13)
		{
			if(world.textbox == 0)
			{
				time += delta;
				if(time >= 1)
				{
					time = 0;
					progress += 1;
					sound = false;
					// Unlike the other timed steps, this one waits for unitBattle (step 14) rather
					// than for the textbox. The validate sound is played as that step is entered.
					if(Pixelot.save.isMusic())
						world.game_2.validate.play(0.5f);
				}
			}
		}
		else if(progress == 14)
		{
			if(world.unitBattle == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 337, "Volkor");
				unit.msg = "Take this and begone from my sight!";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 15)
		{
			if(world.textbox == 0)
			{
				time += delta;
				if(time >= 3)
				{
					if(Pixelot.save.isMusic())	
						world.game_2.playMusic(4);
					time = 0;
					progress += 1;
					sound = false;
				}
			}
		}
		else if(progress == 16)
		{
			// This step ignores the textbox and simply waits one second before continuing.
			time += delta;
			if(time >= 1)
			{
				time = 0;
				progress += 1;
				sound = false;
			}
		}
		else if(progress == 17)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "You have gathered 4 /gcrystals/ now. Very impressive!";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 18)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 171, "Kyle");
				unit.msg = "/bAstrum/. Quit with the games.";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 19)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 10, "Austin");
				unit.msg = "Why are you asking us to gather the /gcrystals/?";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 20)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 171, "Kyle");
				unit.msg = "We can defeat the /rdemon/ /rsisters/ with the /opower/ we have.";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 21)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "As you speak, /rAmanda/ has brought the /rfire/ /rcrystal/ to /rHyperion/.";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 22)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "With the /rfire/ /rcrystal/'s /opower/ they will invade /bVangarde/.";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 23)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "I would think it to be in your best interest to go there.";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 24)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 171, "Kyle");
				unit.msg = "No... those /rvipers/!";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 25)
		{
			if(world.textbox == 0)
			{
				time += delta;
				if(time >= 1)
				{
					time = 0;
					// Loading map 132 replaces the current map. The event is re-added to the new
					// map and set as its current event, so that later steps keep running there.
					world.map = new Map(132, world);
					world.map.moveToTile(1363);
					world.map.events.add(this);
					world.tile = world.map.tile;
					// The saved tile is set to the same tile the hero was moved to, so the save
					// stays in step with the new position.
					Pixelot.save.getSaveFile().tile = 1363;
					world.map.current = this;
					if(Pixelot.save.isMusic())
						world.game_2.playMusic(25);
					// remove every unit with id 356 from the new map
					for(int i = 0; i < world.map.units.size(); ++i)
						if(world.map.units.get(i).id == 356)
						{
							// Removing an item shifts the later entries down one place.
							// Decrementing i means the element that moved into slot i is also
							// checked.
							world.map.units.remove(i);
							--i;
						}
					
					progress += 1;
				}
			}
		}
		else if(progress == 26)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 171, "Kyle");
				unit.msg = "I really appreciate all of your support in this game!";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 27)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 171, "Kyle");
				unit.msg = "This is the end of the content for this update.";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 28)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 171, "Kyle");
				unit.msg = "You are able to go to the /barena/ in /bWyrm/ while you wait for more.";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 29)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 171, "Kyle");
				unit.msg = "There you can fight /rbosses/ and collect better /gitems/.";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 30)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 171, "Kyle");
				unit.msg = "As before you can also keep reaching higher in the /pdark/ /ptower/.";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 31)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 171, "Kyle");
				unit.msg = "In the next update I will finish the game!";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 32)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 171, "Kyle");
				unit.msg = "Thank you for playing /bPixelot/!";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 33)
		{
			if(world.textbox == 0)
			{
				time += delta;
				if(time >= 1)
				{
					time = 0;
					progress += 1;
					// The crystal count is set to 4, not incremented. Index 3 is the fourth
					// crystal's alert flag, and it is set for both the party and the army.
					Pixelot.save.getSaveFile().crystals = 4;
					for(objects.Character c : Pixelot.save.getSaveFile().getParty()){
						c.alertCrystals[3] = true;
						c.alertCrystal = true;
					}
					for(objects.Character c : Pixelot.save.getSaveFile().getArmy()){
						c.alertCrystals[3] = true;
						c.alertCrystal = true;
					}
					// The achievements list guards against unlocking achievement 28 again if this
					// step runs a second time.
					if(!Pixelot.save.getSaveFile().achievements.contains(28)){
						Pixelot.googleServices.unlockAchievement(28);
						Pixelot.save.getSaveFile().achievements.add(28);
					}
					
					// Everything is saved after the crystal, alert and achievement changes, so all
					// of them persist together.
					Pixelot.save.save();
				}
			}
		}
		else if(progress == 34)
			return true;
		return false;
	}
}
