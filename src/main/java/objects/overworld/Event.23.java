package objects.overworld;

import game.Pixelot;

import helpers.AssetLoader;
import objects.monsters.Monster;

import screens.BattleScreen;

import world.GameWorld;

/**
 * Runs one step of a scripted overworld sequence per call. Each method is a state machine on
 * progress that advances at most one stage per call and returns true only once its final stage is
 * reached, after which the caller can drop the event.
 */
public class Event {
	
	public int id;
	private GameWorld world;
	private float delta;
	public int progress = 0;
	public float time = 0.0f;
	public boolean boss = false;
	private boolean sound = false;
	
	/**
	 * Boss sequence: walk the hero to tile 525 and then up to tile 405 or above, play three lines
	 * of dialogue, start the boss battle, and after the win open a warp from tile 345 to 1221.
	 */
	public boolean wyte_lord_event () {
		
		// Show the alert
		if (progress == 0) {
		
			// Plays the chime only on the first frame, while alert is still exactly 0; the alert
			// then accumulates delta until it reaches 0.75 seconds.
			if (world.alert == 0.0f) {
				
				if (Pixelot.save.isMusic()) { world.game_2.ding.play(0.3f); }
			
			}
			
			// Relies on delta being set before the call; the alert and time stages advance only
			// through it.
			world.alert += delta;
			
			if (world.alert >= 0.75f) {
				
				world.alert = 0;
				
				progress++;
				
				if (Pixelot.save.isMusic()) { world.game_2.playMusic(5); }
				
			}
			
		// Move sideways onto the target column (22 = right, 21 = left)
		} else if (progress == 1) {
			
			// Steers one key press per frame until the hero's tile equals the target exactly, so a
			// target tile that cannot be reached leaves this stage stuck.
			if (world.tile < 525) {
				
				world.keyDown(22);
				
			} else if (world.tile > 525) {
				
				world.keyDown(21);
				
			} else {
				
				// Clearing keycode stops the simulated key from staying held once the target is
				// reached.
				world.keycode = -1;
				
				progress++;
				
			}
			
		// Move up (19 = up)
		} else if (progress == 2) {
			
			// Moving up lowers the tile index, so this loops until the hero reaches index 405 or
			// less.
			if (world.tile > 405) {
				
				world.keyDown(19);
				
			} else {
				
				world.keycode = -1;
				
				world.hero.flipY = false;
				
				progress++;
				
			}
			
		} else if (progress == 3) {
			
			if (world.textbox == 0) {
				
				time += delta;
				
				if (time >= 0.5) {
					
					time = 0;
					
					progress++;
					
					sound = false;
					
				}
				
			}
			
		} else if (progress == 4) {
			
			if (world.textbox == 0) {
				
				// A tiny nonzero textbox value starts the dialogue; the later steps wait for it to
				// return to exactly 0, so each message is shown in full before the next one is
				// queued.
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 66, "Luke");
				
				unit.msg = "Woah. Thats one big skeleton. There's no sneaking past this guy.";
				
				if (Pixelot.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				
				progress++;
				
			}
			
		} else if (progress == 5) {
			
			if (world.textbox == 0) {
				
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 7, "Garrett");
				
				unit.msg = "Hey! He's just big boned!";
				
				if (Pixelot.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				
				progress++;
				
			}
			
		} else if (progress == 6) {
			
			if (world.textbox == 0) {
				
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				
				unit.msg = "This is no time for comedy /bGarrett/. Let's do this!";
				
				if (Pixelot.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				
				progress++;
				
				// Setting time to 0.5 here has no effect on stage 7, which never reads time.
				time = 0.50f;
				
			}
			
		} else if (progress == 7) {
			
			if (world.textbox == 0) {
				
				Unit unit = new Unit(-32, 0, world, 35, "Wyte Lord");
				
				world.battleUnit = unit;
				
				// A nonzero unitBattle starts the fight; stage 8 waits for it to return to 0
				// before the victory dialogue.
				world.unitBattle = 0.0001f;
				
				unit.party.add(new objects.Character(22, new Monster(966), "Wyte Lord", world.game_2));
				
				// Only the first party member, the Wyte Lord, is flagged as boss; the three Knytes
				// are not.
				unit.party.get(0).boss = true;
				
				unit.party.add(new objects.Character(22, new Monster(968), "Knyte", world.game_2));
				
				unit.party.add(new objects.Character(22, new Monster(968), "Knyte", world.game_2));
				
				unit.party.add(new objects.Character(22, new Monster(968), "Knyte", world.game_2));
				
				world.map.units.add(unit);
				
				boss = true;
				
				// The static BattleScreen.boss flag is set as well as this event's own boss field.
				BattleScreen.boss = true;
				
				if (Pixelot.save.isMusic()) { world.game_2.playMusic(12); }
				
				progress++;
				
			}
			
		} else if (progress == 8) {
			
			if (world.unitBattle == 0) {
				
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 7, "Garrett");
				
				unit.msg = "We got him!";
				
				if (Pixelot.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				
				progress++;
				
				world.map.tiles.get(914).overlay = new Overlay(1, -12, AssetLoader.redFireAnimation, -1, true);
				
				world.map.tiles.get(916).overlay = new Overlay(1, -12, AssetLoader.redFireAnimation, -1, true);
				
				world.map.tiles.get(345).overlay = new Overlay(0, 0, AssetLoader.teleportRed, -1);
				
				// The warp and its red teleport overlay are added only after the boss is beaten,
				// so the exit cannot be used before the fight ends.
				world.map.warps.add(new Warp(345, 1221, 23));
				
			}
			
		} else if (progress == 9) {
			
			if (world.textbox == 0) {
				
				time += delta;
				
				if (!sound) {
					
					// The sound flag makes the smack play once on the first frame of this
					// one-second pause and not on every frame.
					if (Pixelot.save.isMusic()) { BattleScreen.smack_sound.play(); }
					
					sound = true;
					
				}
				
				if (time >= 1.00f) {
					
					time = 0;
					
					progress++;
					
					sound = false;
					
				}
				
			}
			
		} else if (progress == 10) {
			
			if (world.textbox == 0) {
				
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				
				unit.msg = "A teleport tile!";
				
				if (Pixelot.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				
				progress++;
				
			}
			
		} else if (progress == 11) {
			
			if (world.textbox == 0) {
				
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 66, "Luke");
				
				unit.msg = "I'm willing to bet this takes us to the start!";
				
				if (Pixelot.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				
				progress++;
				
			}
			
		} else if (progress == 12) {
			
			// This stage waits on unitBattle rather than textbox, so it goes on as soon as no
			// battle is active, even if Luke's line from stage 11 is still open.
			if (world.unitBattle == 0) {
				
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 7, "Garrett");
				
				unit.msg = "Wait! You mean this wasn't the /rmain/ /rboss/?";
				
				if (Pixelot.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				
				progress++;
				
			}
			
		} else if (progress == 13) {
			
			if (world.textbox == 0) {
				
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 66, "Luke");
				
				unit.msg = "I can still feel the /pdarkness/. We must continue!";
				
				if (Pixelot.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				
				progress++;
				
			}
			
		} else if (progress == 14) {
			
			if (world.textbox == 0) {
				
				time += delta;
				
				if (time >= 0.50f) {
					
					if (Pixelot.save.isMusic()) { world.game_2.playMusic(11); }
					
					time = 0;
					
					progress++;
					
					sound = false;
					
				}
				
			}
			
		} else if (progress == 15) {
			
			return true;
			
		}
		
		return false;
		
	}
	
	/**
	 * Intro to the button puzzle: walk the hero to tile 1020 and then to tile 980 or above, then
	 * give the hints. The path itself opens in dark_tomb_button1, 3 and 5.
	 */
	public boolean dark_tomb_button_puzzle () {
		
		// Show the alert
		if (progress == 0) {
		
			if (world.alert == 0.0f) {
				
				if (Pixelot.save.isMusic()) { world.game_2.ding.play(0.3f); }
			
			}
			
			world.alert += delta;
			
			if (world.alert >= 0.75f) {
				
				world.alert = 0;
				
				progress++;
				
			}
			
		// Move sideways onto the target column (22 = right, 21 = left)
		} else if (progress == 1) {
			
			// Holds the alert at 0 while the hero is walked into place.
			world.alert = 0;
			
			if (world.tile < 1020) {
				
				world.keyDown(22);
				
			} else if (world.tile > 1020) {
				
				world.keyDown(21);
				
			} else {
				
				world.keycode = -1;
				
				progress++;
				
			}
			
		// Move up (19 = up)
		} else if (progress == 2) {
			
			world.alert = 0;
			
			if (world.tile > 980) {
				
				world.keyDown(19);
				
			} else {
				
				world.keycode = -1;
				
				world.hero.flipY = false;
				
				progress++;
				
			}
			
		} else if (progress == 3) {
			
			if (world.textbox == 0) {
				
				time += delta;
				
				if (time >= 0.5) {
					
					time = 0;
					
					progress++;
					
					sound = false;
					
				}
				
			}
			
		} else if (progress == 4) {
			
			if (world.textbox == 0) {
				
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 7, "Garrett");
				
				unit.msg = "Huh? What are these weird buttons. Why does that tile have a /rfire/ symbol?";
				
				if (Pixelot.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				
				progress++;
				
			}
			
		} else if (progress == 5) {
			
			if (world.textbox == 0) {
				
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 66, "Luke");
				
				unit.msg = "I think these buttons correspond to /bWater/, /oLightning/, and /gEarth/.";
				
				if (Pixelot.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				
				progress++;
				
			}
			
		} else if (progress == 6) {
			
			if (world.textbox == 0) {
				
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 66, "Luke");
				
				unit.msg = "We should try pressing the button that is strong against the center tile.";
				
				if (Pixelot.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				
				progress++;
				
			}
			
		} else if (progress == 7) {
			
			if (world.textbox == 0) {
				
				time += delta;
				
				if (time >= 0.5) {
					
					time = 0;
					
					progress++;
					
					sound = false;
					
				}
				
			}
			
		} else if (progress == 8) {
			
			return true;
			
		}
		
		return false;
		
	}
	
	/**
	 * Correct button: presses tile 939, unblocks the column from 777 to 977, and disables events
	 * 42 and 43 both on the map and in the save file.
	 */
	public boolean dark_tomb_button1 () {
		
		// Press the button
		if (progress == 0) {
		
			if (world.alert == 0.0f) {
				
				if (Pixelot.save.isMusic()) { world.game_2.ding.play(0.3f); }
				
				world.map.tiles.get(939).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
				
			}
			
			world.alert += delta;
			
			if (world.alert >= 0.75f) {
				
				world.alert = 0;
				
				progress++;
				
			}
			
		// Open the path and disable the other buttons
		} else if (progress == 1) {
			
			if (world.textbox == 0) {
				
				time += delta;
				
				if (time >= 1.0f) {
					
					time = 0;
					
					// Tiles 777 to 977 step by 40, so on a map 40 tiles wide they form one
					// vertical column; the other puzzle paths use the same layout.
					world.map.tiles.get(777).blocked = false;
					
					world.map.tiles.get(817).blocked = false;
					
					world.map.tiles.get(857).blocked = false;
					
					world.map.tiles.get(897).blocked = false;
					
					world.map.tiles.get(937).blocked = false;
					
					world.map.tiles.get(977).blocked = false;
					
					int i = 0;
					
					while (i < world.map.events.size()) {
						
						// The loop advances i only when nothing is removed, because remove(i)
						// shifts the next event into slot i; a plain i++ after each removal would
						// skip the entry that follows.
						int id = world.map.events.get(i).id;
						
						if (id == 42) {
							
							world.map.tiles.get(940).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
							
							world.map.events.remove(i);
							
							// Recording the id in the save file keeps this sibling button disabled
							// after a reload, so the player cannot press a wrong button once the
							// path is open.
							Pixelot.save.getSaveFile().events.add(42);
							
						} else if (id == 43) {
							
							world.map.tiles.get(941).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
							
							world.map.events.remove(i);
							
							Pixelot.save.getSaveFile().events.add(43);
							
						} else {
							
							i++;
							
						}
						
					}
					
					progress++;
					
					sound = false;
					
				}
				
			}
			
		} else if (progress == 2) {
			
			if (world.textbox == 0) {
				
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				
				unit.msg = "It looks like it worked! Let's move on!";
				
				if (Pixelot.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				
				progress++;
				
			}
			
		} else if (progress == 3) {
			
			if (world.textbox == 0) {
				
				if (Pixelot.save.isMusic()) { world.game_2.playMusic(11); }
				
				return true;
				
			}
			
		}
		
		return false;
		
	}
	
	/**
	 * Wrong button for events 42 and 43: id chooses which button tile, 940 or 941, is shown
	 * pressed, then four slimes attack. The event ends once that battle is over.
	 */
	public boolean dark_tomb_button2 () {
		
		// Press the button
		if (progress == 0) {
		
			if (world.alert == 0.0f) {
				
				if (Pixelot.save.isMusic()) { world.game_2.ding.play(0.3f); }
				
				// Any id other than 42 is treated as 43 and marks tile 941.
				if (id == 42) {
					
					world.map.tiles.get(940).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
					
				} else {
					
					world.map.tiles.get(941).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
					
				}
				
			}
			
			world.alert += delta;
			
			if (world.alert >= 0.75f) {
				
				world.alert = 0;
				
				progress++;
				
			}
			
		} else if (progress == 1) {
			
			if (world.textbox == 0) {
				
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				
				unit.msg = "That wasnt the right button!";
				
				if (Pixelot.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				
				progress++;
				
			}
			
		} else if (progress == 2) {
			
			if (world.textbox == 0) {
				
				// Spawn four slimes
				Unit unit = new Unit(0, 0, world, 125, "Slime");
				
				world.battleUnit = unit;
				
				// Starting at 0.5 instead of the tiny value used for the boss fight sets a
				// different initial timer for this encounter.
				world.unitBattle = 0.5f;
				
				unit.party.add(new objects.Character(22, new Monster(963), "Slime", world.game_2));
				
				unit.party.add(new objects.Character(22, new Monster(963), "Slime", world.game_2));
				
				unit.party.add(new objects.Character(22, new Monster(963), "Slime", world.game_2));
				
				unit.party.add(new objects.Character(22, new Monster(963), "Slime", world.game_2));
				
				world.map.units.add(unit);
				
				if (Pixelot.save.isMusic()) { world.game_2.playMusic(2); }
				
				progress++;
				
			}
			
		} else if (progress == 3) {
			
			// Ends as soon as unitBattle is 0, whatever the outcome of the battle.
			if (world.unitBattle == 0) {
				
				return true;
				
			}
			
		}
		
		return false;
		
	}
	
	/**
	 * Correct button for the second group: presses tile 893, unblocks tiles 772 to 774, and
	 * disables events 44 and 46.
	 */
	public boolean dark_tomb_button3 () {
		
		// Press the button
		if (progress == 0) {
		
			if (world.alert == 0.0f) {
				
				if (Pixelot.save.isMusic()) { world.game_2.ding.play(0.3f); }
				
				world.map.tiles.get(893).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
				
			}
			
			world.alert += delta;
			
			if (world.alert >= 0.75f) {
				
				world.alert = 0;
				
				progress++;
				
			}
			
		// Open the path and disable the other buttons
		} else if (progress == 1) {
			
			if (world.textbox == 0) {
				
				time += delta;
				
				if (time >= 1.0f) {
					
					time = 0;
					
					world.map.tiles.get(772).blocked = false;
					
					world.map.tiles.get(773).blocked = false;
					
					world.map.tiles.get(774).blocked = false;
					
					int i = 0;
					
					while (i < world.map.events.size()) {
						
						int id = world.map.events.get(i).id;
						
						if (id == 44) {
							
							world.map.tiles.get(892).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
							
							world.map.events.remove(i);
							
							Pixelot.save.getSaveFile().events.add(44);
							
						} else if (id == 46) {
							
							world.map.tiles.get(894).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
							
							world.map.events.remove(i);
							
							Pixelot.save.getSaveFile().events.add(46);
							
						} else {
							
							i++;
							
						}
						
					}
					
					progress++;
					
					sound = false;
					
				}
				
			}
			
		} else if (progress == 2) {
			
			if (world.textbox == 0) {
				
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				
				unit.msg = "It looks like it worked! Let's move on!";
				
				if (Pixelot.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				
				progress++;
				
			}
			
		} else if (progress == 3) {
			
			if (world.textbox == 0) {
				
				if (Pixelot.save.isMusic()) { world.game_2.playMusic(11); }
				
				return true;
				
			}
			
		}
		
		return false;
		
	}
	
	/**
	 * Wrong button for events 44 and 46; any id other than 44 marks tile 894. It spawns four
	 * slimes built from Monster 961 instead of the 963 used in dark_tomb_button2.
	 */
	public boolean dark_tomb_button4 () {
		
		// Press the button
		if (progress == 0) {
		
			if (world.alert == 0.0f) {
				
				if (Pixelot.save.isMusic()) { world.game_2.ding.play(0.3f); }
				
				if (id == 44) {
					
					world.map.tiles.get(892).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
					
				} else {
					
					world.map.tiles.get(894).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
					
				}
				
			}
			
			world.alert += delta;
			
			if (world.alert >= 0.75f) {
				
				world.alert = 0;
				
				progress++;
				
			}
			
		} else if (progress == 1) {
			
			if (world.textbox == 0) {
				
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				
				unit.msg = "That wasnt the right button!";
				
				if (Pixelot.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				
				progress++;
				
			}
			
		} else if (progress == 2) {
			
			if (world.textbox == 0) {
				
				// Spawn four slimes
				Unit unit = new Unit(0, 0, world, 126, "Slime");
				
				world.battleUnit = unit;
				
				world.unitBattle = 0.5f;
				
				unit.party.add(new objects.Character(22, new Monster(961), "Slime", world.game_2));
				
				unit.party.add(new objects.Character(22, new Monster(961), "Slime", world.game_2));
				
				unit.party.add(new objects.Character(22, new Monster(961), "Slime", world.game_2));
				
				unit.party.add(new objects.Character(22, new Monster(961), "Slime", world.game_2));
				
				world.map.units.add(unit);
				
				if (Pixelot.save.isMusic()) { world.game_2.playMusic(2); }
				
				progress++;
				
			}
			
		} else if (progress == 3) {
			
			if (world.unitBattle == 0) {
				
				return true;
				
			}
			
		}
		
		return false;
		
	}
	
	/**
	 * Correct button for the third group: presses tile 614, unblocks tiles 536, 576 and 616, and
	 * disables events 47 and 48.
	 */
	public boolean dark_tomb_button5 () {
		
		// Press the button
		if (progress == 0) {
		
			if (world.alert == 0.0f) {
				
				if (Pixelot.save.isMusic()) { world.game_2.ding.play(0.3f); }
				
				world.map.tiles.get(614).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
				
			}
			
			world.alert += delta;
			
			if (world.alert >= 0.75f) {
				
				world.alert = 0;
				
				progress++;
				
			}
			
		// Open the path and disable the other buttons
		} else if (progress == 1) {
			
			if (world.textbox == 0) {
				
				time += delta;
				
				if (time >= 1.0f) {
					
					time = 0;
					
					world.map.tiles.get(536).blocked = false;
					
					world.map.tiles.get(576).blocked = false;
					
					world.map.tiles.get(616).blocked = false;
					
					int i = 0;
					
					while (i < world.map.events.size()) {
						
						int id = world.map.events.get(i).id;
						
						if (id == 47) {
							
							world.map.tiles.get(612).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
							
							world.map.events.remove(i);
							
							Pixelot.save.getSaveFile().events.add(47);
							
						} else if (id == 48) {
							
							world.map.tiles.get(613).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
							
							world.map.events.remove(i);
							
							Pixelot.save.getSaveFile().events.add(48);
							
						} else {
							
							i++;
							
						}
						
					}
					
					progress++;
					
					sound = false;
					
				}
				
			}
			
		} else if (progress == 2) {
			
			if (world.textbox == 0) {
				
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				
				unit.msg = "It looks like it worked! Let's move on!";
				
				if (Pixelot.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				
				progress++;
				
			}
			
		} else if (progress == 3) {
			
			if (world.textbox == 0) {
				
				if (Pixelot.save.isMusic()) { world.game_2.playMusic(11); }
				
				return true;
				
			}
			
		}
		
		return false;
		
	}
	
}
