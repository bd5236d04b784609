package objects.overworld;

import game.Pixelot;

import helpers.AssetLoader;
import objects.monsters.Monster;

import screens.BattleScreen;

import world.GameWorld;

/**
 * Each scripted overworld event is a small state machine: a method is called once per frame,
 * advances progress at most a step or two, and returns true only when the whole sequence is done.
 */
public class Event
{
	public int id;
	public int progress = 0;
	public float time = 0;
	public boolean boss = false;
	private boolean sound = false;
	private float delta;
	private GameWorld world;
	
	/**
	 * Wrong-button event shared by ids 47 and another button; it presses the matching tile, scolds
	 * the player, then forces a four-slime battle before finishing.
	 */
	public boolean dark_tomb_button6() // dungeon button 
	{
		if (progress == 0) // wait for animation to finish
			{				
				// alert is still 0 only on the first frame of this step, so the ding and the
				// pressed overlay happen exactly once.
				if (world.alert == 0)
					{
						if(Pixelot.save.isMusic())world.game_2.ding.play(0.3f);
						if (id == 47) world.map.tiles.get(612).overlay = new Overlay(2,3,AssetLoader.buttonDown,-1);
						else world.map.tiles.get(613).overlay = new Overlay(2,3,AssetLoader.buttonDown,-1);
					}
				// alert is a shared world timer; it must be reset to 0 below or the next event's
				// first-frame check would never fire.
				world.alert+=delta;					
				if (world.alert >= 0.75f)
					{
						world.alert = 0;
						progress++;
					}
			}
		else if (progress == 1)
			{
				if (world.textbox == 0) 
					{
						// A tiny nonzero value marks the textbox as open, so later steps wait on
						// textbox == 0 until the player dismisses it.
						world.textbox = 0.00001f;
						Unit unit = new Unit(0,0,world,0,world.hero.name);
						unit.msg = "That wasnt the right button!";
						if(Pixelot.save.isMusic())world.game_2.mumble.play(4);
						world.battleUnit = unit; // show unit + textbox
						progress++;
					}
			}
		else if (progress == 2)
			{
				if (world.textbox == 0)				
					{
						Unit unit = new Unit(0,0,world,127,"Slime"); // make unit to engage in battle
						world.battleUnit = unit;
						// A nonzero unitBattle starts the battle transition; step 3 waits for it
						// to fall back to 0, which marks the end of the battle.
						world.unitBattle = 0.5f;
						unit.party.add(new objects.Character(22, new Monster(962), "Slime",world.game_2));
						unit.party.add(new objects.Character(22, new Monster(962), "Slime",world.game_2));
						unit.party.add(new objects.Character(22, new Monster(962), "Slime",world.game_2));
						unit.party.add(new objects.Character(22, new Monster(962), "Slime",world.game_2));
						world.map.units.add(unit);
						if(Pixelot.save.isMusic())world.game_2.playMusic(2);
						progress++; // finish operation
					}
			}
		else if (progress == 3)
			{
				// Finishes only after the forced battle is over, so the event cannot complete
				// while the slimes are still active.
				if (world.unitBattle == 0)
					{
						return true;
					}
			}
		return false;
	}
	
	/**
	 * Correct-button event: spawns a key chest after a one-second pause and clears out the two
	 * wrong-button events.
	 */
	public boolean dark_tomb_button7() // dungeon button 
	{
		if (progress == 0) // wait for animation to finish
			{				
				if (world.alert == 0)
					{
						if(Pixelot.save.isMusic())world.game_2.ding.play(0.3f);
						world.map.tiles.get(619).overlay = new Overlay(2,3,AssetLoader.buttonDown,-1);
					}
				world.alert+=delta;					
				if (world.alert >= 0.75f)
					{
						world.alert = 0;
						progress++;
					}
			}
		else if (progress == 1)
			{
				if (world.textbox == 0) 
					{
						// The chest appears only after a full second of delta has been added up
						// while no textbox is open.
						time += delta; 
						if(time >= 1)
							{
								time = 0;
								Chest chest = new Chest(world,world.map.tiles.get(580).getX(),world.map.tiles.get(580).getY(),0,0,41);
								chest.keyType = 2;
				        		chest.keys = 1;
								world.map.chests.add(chest);
								// Any remaining events 51 and 52 are pressed and recorded in the
								// save file so they cannot be triggered later.
								for (int i = 0; i < world.map.events.size(); i++) // press and remove the remaining wrong buttons
									{
										switch (world.map.events.get(i).id)
											{
												case 51: {
													world.map.tiles.get(620).overlay = new Overlay(2,3,AssetLoader.buttonDown,-1);
							        				world.map.events.remove(i);
							        				Pixelot.save.getSaveFile().events.add(51);
							        				// remove(i) shifts the later events down by one, so
							        				// without i-- the element right after a removed one
							        				// would be skipped.
							        				i--; // stay on the same index after removal
							        				break;
												}
												case 52: {
													world.map.tiles.get(621).overlay = new Overlay(2,3,AssetLoader.buttonDown,-1);
							        				world.map.events.remove(i);
							        				Pixelot.save.getSaveFile().events.add(52);
							        				i--; // stay on the same index after removal
							        				break;
												}
											}					
									}
								progress++;
								sound = false;
							}												
					}
			}
		else if (progress == 2)
			{
				if (world.textbox == 0)
					{
						world.textbox = 0.00001f;
						Unit unit = new Unit(0,0,world,0,world.hero.name);
						unit.msg = "It looks like it worked! Let's move on!";
						if(Pixelot.save.isMusic())world.game_2.mumble.play(4);
						world.battleUnit = unit; // show unit + textbox
						progress++;
					}
			}
		else if (progress == 3)
			{
				if (world.textbox == 0) 
					{
						if(Pixelot.save.isMusic())world.game_2.playMusic(11);
						return true;
					}
			}
		return false;
	}
	
	/**
	 * Same pattern as dark_tomb_button6 for events 51 and 52, but with a different unit id and
	 * monster type.
	 */
	public boolean dark_tomb_button8() // dungeon button 
	{
		if (progress == 0) // wait for animation to finish
			{				
				if (world.alert == 0)
					{
						if(Pixelot.save.isMusic())world.game_2.ding.play(0.3f);
						if (id == 51) world.map.tiles.get(620).overlay = new Overlay(2,3,AssetLoader.buttonDown,-1);
						else world.map.tiles.get(621).overlay = new Overlay(2,3,AssetLoader.buttonDown,-1);
					}
				world.alert+=delta;					
				if (world.alert >= 0.75f)
					{
						world.alert = 0;
						progress++;
					}
			}
		else if (progress == 1)
			{
				if (world.textbox == 0) 
					{
						world.textbox = 0.00001f;
						Unit unit = new Unit(0,0,world,0,world.hero.name);
						unit.msg = "That wasnt the right button!";
						if(Pixelot.save.isMusic())world.game_2.mumble.play(4);
						world.battleUnit = unit; // show unit + textbox
						progress++;
					}
			}
		else if (progress == 2)
			{
				if (world.textbox == 0)				
					{
						Unit unit = new Unit(0,0,world,128,"Slime"); // make unit to engage in battle
						world.battleUnit = unit;
						world.unitBattle = 0.5f;
						unit.party.add(new objects.Character(22, new Monster(964), "Slime",world.game_2));
						unit.party.add(new objects.Character(22, new Monster(964), "Slime",world.game_2));
						unit.party.add(new objects.Character(22, new Monster(964), "Slime",world.game_2));
						unit.party.add(new objects.Character(22, new Monster(964), "Slime",world.game_2));
						world.map.units.add(unit);
						if(Pixelot.save.isMusic())world.game_2.playMusic(2);
						progress++; // finish operation
					}
			}
		else if (progress == 3)
			{
				if (world.unitBattle == 0)
					{
						return true;
					}
			}
		return false;
	}
	
	/**
	 * Instant button: switches six tiles (two rows of three, 40 indices apart) to id 24 and
	 * finishes on the same frame.
	 */
	public boolean dark_tomb_button9() // dungeon button 
	{
		if (progress == 0)
			{				
				world.map.tiles.get(1145).setId(24);
				world.map.tiles.get(1146).setId(24);
				world.map.tiles.get(1147).setId(24);
				world.map.tiles.get(1185).setId(24);
				world.map.tiles.get(1186).setId(24);
				world.map.tiles.get(1187).setId(24);
				world.map.tiles.get(1266).overlay = new Overlay(2,3,AssetLoader.buttonDown,-1);
				if(Pixelot.save.isMusic())world.game_2.ding.play(0.3f);
				return true;
			}
		return false;
	}
	
	public boolean dark_tomb_button10() // dungeon button 
	{
		if (progress == 0)
			{				
				world.map.tiles.get(899).setId(24);
				world.map.tiles.get(900).setId(24);
				world.map.tiles.get(901).setId(24);
				world.map.tiles.get(939).setId(24);
				world.map.tiles.get(940).setId(24);
				world.map.tiles.get(941).setId(24);
				world.map.tiles.get(1254).overlay = new Overlay(2,3,AssetLoader.buttonDown,-1);
				if(Pixelot.save.isMusic())world.game_2.ding.play(0.3f);
				return true;
			}
		return false;
	}
	
	public boolean dark_tomb_button11() // dungeon button 
	{
		if (progress == 0)
			{				
				world.map.tiles.get(653).setId(24);
				world.map.tiles.get(654).setId(24);
				world.map.tiles.get(655).setId(24);
				world.map.tiles.get(693).setId(24);
				world.map.tiles.get(694).setId(24);
				world.map.tiles.get(695).setId(24);
				world.map.tiles.get(626).overlay = new Overlay(2,3,AssetLoader.buttonDown,-1);
				if(Pixelot.save.isMusic())world.game_2.ding.play(0.3f);
				return true;
			}
		return false;
	}
	
	/**
	 * Boss sequence: walks the hero into place, plays dialogue, fights the Lich, then opens a
	 * warp.
	 */
	public boolean wyte_mage_event()
	{
		if (progress == 0) // wait for animation to finish
		{				
			if (world.alert == 0)
				{
					if(Pixelot.save.isMusic())world.game_2.ding.play(0.3f);
				}
			world.alert +=delta;					
			if (world.alert >= 0.75f)
				{
					world.alert = 0;
					progress++;
					if(Pixelot.save.isMusic())world.game_2.playMusic(5);
				}
		}
		else if (progress == 1)
		{			
			// Walks the hero sideways one key press per frame until tile is exactly 525; the
			// comparison uses the raw tile index, not the column.
			if (world.tile < 525) world.keyDown(22);
			else if (world.tile > 525) world.keyDown(21);
			else
			{
				world.keycode = -1;
				progress++;				
			}
		}
		else if (progress == 2)
		{			
			// Once the hero is in line, moves up until the index is 405 or lower; keycode -1 then
			// stops the held movement.
			if (world.tile > 405) world.keyDown(19);
			else
			{
				world.keycode = -1;
				world.hero.flipY = false; // set hero to face enemy
				progress++;				
			}
		}
		
		else if (progress == 3)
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
		
		else if (progress == 4)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;
				Unit unit = new Unit(0,0,world,66,"Luke");
				unit.msg = "This guy looks really tough. He could burn us alive!";
				if(Pixelot.save.isMusic())world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress++;
			}
		}

		else if (progress == 5)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;
				Unit unit = new Unit(0,0,world,7,"Garrett");
				unit.msg = "Yea he is a little too... /rhot/ to handle!";
				if(Pixelot.save.isMusic())world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 6)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;
				Unit unit = new Unit(0,0,world,0,world.hero.name);
				unit.msg = "/bGarrett/!";
				if(Pixelot.save.isMusic())world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 7)
		{
			if (world.textbox == 0)
			{
				Unit unit = new Unit(-32,0,world,35,"Lich");
				world.battleUnit = unit;
				// A very small nonzero value starts the battle; step 8 waits for it to return to
				// 0.
				world.unitBattle = 0.0001f;
				unit.party.add(new objects.Character(22, new Monster(960), "Lich",world.game_2));
				// Only the Lich, at party index 0 because it is added first, is marked as the
				// boss.
				unit.party.get(0).boss = true;
				unit.party.add(new objects.Character(22, new Monster(965), "Myte",world.game_2));
				unit.party.add(new objects.Character(22, new Monster(965), "Myte",world.game_2));
				unit.party.add(new objects.Character(22, new Monster(965), "Myte",world.game_2));
				world.map.units.add(unit);
				boss = true;
				BattleScreen.boss = true;
				if(Pixelot.save.isMusic())world.game_2.playMusic(12);
				progress++;
			}
		}
		
		else if (progress == 8)
		{
			if (world.unitBattle == 0)
			{
				world.textbox = 0.00001f;
				Unit unit = new Unit(0,0,world,7,"Garrett");
				unit.msg = "Take that!";
				if(Pixelot.save.isMusic())world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress++;	
				world.map.tiles.get(614).overlay = new Overlay(1,-12,AssetLoader.blueFireAnimation,-1,true); // light a blue flame
				world.map.tiles.get(616).overlay = new Overlay(1,-12,AssetLoader.blueFireAnimation,-1,true); // light a blue flame
				world.map.tiles.get(345).overlay = new Overlay(0,0,AssetLoader.teleportBlue,-1);
				// The warp is added together with the blue teleport overlay on tile 345, so the
				// visual and the working warp appear at the same moment.
				world.map.warps.add(new Warp(345,1229,23));
			}					
		}
		
		else if (progress == 9)
		{
			if (world.textbox == 0)
			{
				time += delta;
				// sound keeps the smack from replaying every frame during the one-second wait; it
				// is cleared again when the step ends.
				if (!sound) {
					if(Pixelot.save.isMusic())BattleScreen.smack_sound.play();
					sound = true;
					}	
				if (time >= 1)
				{
					time = 0;
					progress++;
					sound = false;
				}
			}
		}	
		
		else if (progress == 10)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;
				Unit unit = new Unit(0,0,world,0,world.hero.name);
				unit.msg = "Look!";
				if(Pixelot.save.isMusic())world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 11)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;
				Unit unit = new Unit(0,0,world,66,"Luke");
				unit.msg = "Let's use this to get back to the beginning!";
				if(Pixelot.save.isMusic())world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 12)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;
				Unit unit = new Unit(0,0,world,7,"Garrett");
				unit.msg = "There's more still?!";
				if(Pixelot.save.isMusic())world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 13)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;
				Unit unit = new Unit(0,0,world,66,"Luke");
				unit.msg = "The /pdarkness/... I can feel it growing! We must hurry!";
				if(Pixelot.save.isMusic())world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 14)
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
		
		else if (progress == 15)
		{
			return true;
		}
		return false;
	}

	/**
	 * Purple torch sequence. Unlike the other methods it uses separate ifs for steps 0 to 3, so
	 * several steps can advance within one frame.
	 */
	public boolean dark_tomb_purple_event()
	{
		if (progress == 0) // wait for animation to finish
		{				
			if (world.alert == 0)
				{
					if(Pixelot.save.isMusic())world.game_2.ding.play(0.3f);
				}
			world.alert +=delta;					
			if (world.alert >= 0.75f)
				{
					world.alert = 0;
					progress++;
				}
		}
		if (progress == 1)
		{		
			// alert is reset on every frame of the walking steps so that leftover time does not
			// carry into later events.
			world.alert = 0;
			// Column is tile % map.width, so the hero is lined up on column 25 whatever row they
			// stand on.
			if (world.tile%world.map.width < 25) world.keyDown(22);
			else if (world.tile%world.map.width > 25) world.keyDown(21);
			else
			{
				world.keycode = -1;
				progress++;				
			}
		}
		
		if (progress == 2)
		{		
			world.alert = 0;
			if (world.tile > 1175) world.keyDown(19);
			else
			{
				world.keycode = -1;
				world.hero.flipY = false; // set hero to face enemy
				progress++;				
			}
		}
		
		if (progress == 3)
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
		
		else if(progress == 4)
		{
			if (world.textbox == 0)
			{
				time+=delta;
				// Time reaching 0.5 spawns the chest and the flames once, with sound used as a
				// done flag; the step itself ends at 1 second.
				if (time >= 0.5f && !sound) {
					Chest chest = new Chest(world,world.map.tiles.get(1125).getX(),world.map.tiles.get(1125).getY(),0,0,43);
					chest.keyType = 0;
					chest.keys = 1;
					world.map.chests.add(chest);
					world.map.tiles.get(1024).overlay = new Overlay(1,-12,AssetLoader.purpleFireAnimation,-1,true); // light a purple flame
					world.map.tiles.get(1026).overlay = new Overlay(1,-12,AssetLoader.purpleFireAnimation,-1,true); // light a purple flame
					world.map.tiles.get(1474).overlay = new Overlay(1,-12,AssetLoader.purpleFireAnimation,-1,true); // light a purple flame
					world.map.tiles.get(1476).overlay = new Overlay(1,-12,AssetLoader.purpleFireAnimation,-1,true); // light a purple flame
					world.map.tiles.get(1574).overlay = new Overlay(1,-12,AssetLoader.purpleFireAnimation,-1,true); // light a purple flame
					world.map.tiles.get(1576).overlay = new Overlay(1,-12,AssetLoader.purpleFireAnimation,-1,true); // light a purple flame

					sound = true;						
				}
				
				if (time >= 1)
				{
					time = 0;
					progress++;
					sound = false;
				}
			}							
		}	
		
		else if (progress == 5)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;
				Unit unit = new Unit(0,0,world,66,"Luke");
				unit.msg = "These torches represent each side of the dungeon.";
				if(Pixelot.save.isMusic())world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 6)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;
				Unit unit = new Unit(0,0,world,66,"Luke");
				unit.msg = "Let's grab this key and finish what we have started!";
				if(Pixelot.save.isMusic())world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 7)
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
		
		else if (progress == 8)
		{
			return true;
		}
		return false;
	}
}
