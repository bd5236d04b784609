package objects.overworld;

import com.badlogic.gdx.Input.Keys;

import objects.Item;
import objects.jobs.Sage;

import screens.BattleScreen;

import world.GameWorld;

/**
 * Scripted overworld cutscenes. Each event method runs once per frame and advances through
 * numbered steps held in progress; it returns true only on the frame its last step finishes.
 * progress, time and sound carry over between calls, so they must be reset before another event
 * starts.
 */
public class Event {
	private float delta;
	private GameWorld world;
	
	public int progress = 0;
	public float time = 0;
	public boolean hideHero = false;
	private boolean sound = false;
	
	public boolean luke_event() {
		if (progress == 0) {
			if (world.alert == 0) { if (world.game_2.save.isMusic()) { world.game_2.ding.play(0.3f); } }
			world.alert += delta;
			if (world.alert >= 0.75f) {
				world.alert = 0;
				
				progress++;
			}
		}
		if (progress == 1) {
			world.alert = 0;
			//Move down
			if (world.tile < 1053) {
				world.keyDown(Keys.DOWN);
			}
			else {
				// Clearing keycode stops the held direction, so the hero does not keep walking
				// into the next step.
				world.keycode = -1;
				progress++;
			}
		}
		// This is a plain if, not else-if, so the frame that finishes the move down can also start
		// the move up. Steps 0 and 1 are separate ifs for the same reason, so one frame can pass
		// through several steps.
		if (progress == 2) {
			world.alert = 0;
			//Move up
			if (world.tile > 1053) {
				// Moving up from a tile past 1053 until tile is at most 1053 corrects any
				// overshoot from the move down, so the walk always ends on 1053.
				world.keyDown(Keys.UP);
			}
			else {
				world.keycode = -1;
				progress++;
			}
		}
		else if (progress == 3) {
			//Move right
			if (world.tile < 1056) {
				world.keyDown(Keys.RIGHT);
			}
			else {
				world.keycode = -1;
				progress++;
			}
		}
		
		else if (progress == 4) {
			if (world.textbox == 0) {
				hideHero = true;
				time += delta;
				if (time >= 0.5f) {
					time = 0;
					progress++;
					
					sound = false;
				}
			}
		}
		else if (progress == 5) {
			if (world.textbox == 0) {
				// A tiny non-zero textbox value opens the dialog. Each dialog step waits for
				// textbox to fall back to 0, so at most one line shows at a time and the lines
				// keep their order.
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 7, "Garrett");
				unit.msg = "Boss! There's too many of them!";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 6) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 10, "Austin");
				unit.msg = "Stick together!";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 7) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				unit.msg = "Look out, more are coming!";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 8) {
			if (world.textbox == 0) {
				time += delta;
				if (time >= 1) {
					time = 0;
					progress++;
					
					sound = false;
				}
			}
		}
		else if (progress == 9) {
			// This step waits on unitBattle rather than textbox, so it does not start until the
			// skirmish from the step before has finished.
			if (world.unitBattle == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 7, "Garrett");
				unit.msg = "Hold your ground boys!";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 10) {
			if (world.textbox == 0) {
				if (world.alert == 0) { if (world.game_2.save.isMusic()) { world.game_2.ding.play(0.3f); } }
				world.alert += delta;

				if (world.alert >= 0.75f) {
					world.alert = 0;
					
					progress++;
				}
			}
		}
		else if (progress == 11) {
			if (world.textbox == 0) {
				time += delta;
				if (world.game_2.save.isMusic()) {
					// Sounds play on cue: lightning between 1.7s and 2s, ice between 3.5s and 4s,
					// fire after 5s. The sound flag is re-armed in the gaps between cues, so each
					// plays once even though this runs every frame. The step ends at 5.25s, which
					// leaves the fire cue a 0.25s window.
					if (time > 1.7f && time < 2 && !sound) {
						BattleScreen.lightning_sound.play();
						sound = true;
					}
					else if (time > 2 && time < 3 && sound) { sound = false; }
					else if (time > 3.5f && time < 4 && !sound) {
						BattleScreen.ice_sound.play();
						sound = true;
					}
					else if (time > 4 && time < 5 && sound) { sound = false; }
					else if (time > 5 && !sound) {
						BattleScreen.fire_sound.play();
						sound = true;
					}
				}
				// This timer runs whether music is on or off, so the scene takes the same time
				// with or without sound.
				if (time >= 5.25f) {
					time = 0;
					progress++;
					
					sound = false;
				}
			}
		}
		else if (progress == 12) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 65, world, 66, "Luke");
				unit.msg = "/bLyte/ grant me strength!";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 13) {
			if (world.textbox == 0) {
				time += delta;
				if (time >= 1) {
					// The index only advances when nothing is removed, because removal shifts the
					// next unit into slot i. Every unit with id 62 or 90 is removed, including
					// ones next to each other.
					for (int i = 0; i < world.map.units.size();) {
						Unit unit = world.map.units.get(i);
						if (unit.id == 62 || unit.id == 90) { world.map.units.remove(i); }
						else { i++; }
					}
					// time is left at about 1 here instead of reset. Step 14 counts it back down
					// to 0, which gives a second pause of about the same length.
					progress++;
					
					if (world.game_2.save.isMusic()) { BattleScreen.heal_sound.play(); }
				}
			}
		}
		else if (progress == 14) {
			if (world.textbox == 0) {
				// This counts down the time left over from step 13. Ending at 0 leaves time
				// cleared for the steps after it.
				time -= delta;
				if (time <= 0) {
					time = 0;
					progress++;
				}
			}
		}
		else if (progress == 15) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 65, world, 7, "Garrett");
				unit.msg = "Dude that was sick!";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 16) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 65, world, 10, "Austin");
				unit.msg = "Who.. Who are you?";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 17) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 65, world, 66, "Luke");
				unit.msg = "Come, we can talk in the /bchurch/.";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 18) {
			if (world.textbox == 0) {
				hideHero = false;
				//Move down
				if (world.tile < 1110) {
					world.keyDown(Keys.DOWN);
				}
				else {
					world.keycode = -1;
					progress++;
				}
			}
		}
		else if (progress == 19) {
			//Move right
			if (world.tile < 1115) {
				world.keyDown(Keys.RIGHT);
			}
			else {
				world.keycode = -1;
				progress++;
			}
		}
		else if (progress == 20) {
			//Move up
			if (world.tile > 791) {
				world.keyDown(Keys.UP);
			}
			else {
				world.keycode = -1;
				progress++;
			}
		}
		
		else if (progress == 21) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 66, "Luke");
				unit.msg = "My name is /bLuke/. I am a sage from the capital city /bMyria/.";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 22) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 66, "Luke");
				unit.msg = "I have been sent to protect this town and study its great hero.";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 23) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(-32, -32, world, 9, "Elder");
				unit.msg = "Ages ago, a great hero by the name of /bLyte/ protected this town.";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 24) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(-32, -32, world, 9, "Elder");
				unit.msg = "/pDark/ /pcreatures/ from the /rgraveyard/ up north attacked every day.";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 25) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(-32, -32, world, 9, "Elder");
				unit.msg = "Then came /bLyte/, a powerful /bsage/ wielding his shining lantern.";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 26) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(-32, -32, world, 9, "Elder");
				unit.msg = "He crossed the /pdark/ /pwoods/ and purged the /rgraveyard/ of /pevil/.";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 27) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				unit.msg = "But now they have returned...";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 28) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 66, "Luke");
				unit.msg = "Yes, that's why I am going to the /rgraveyard/!";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 29) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(-32, -32, world, 9, "Elder");
				unit.msg = "You fool! Such a mission would surely kill you!";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 30) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				unit.msg = "Not if we go with him!";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 31) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 7, "Garrett");
				unit.msg = "We got your back!";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 32) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(-32, -32, world, 9, "Elder");
				unit.msg = "If I can't stop you, then you should find the /pwitch/ /pin/ /pthe/ /pwoods/.";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 33) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(-32, -32, world, 9, "Elder");
				unit.msg = "She will help you enter the /rgraveyard/.";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 34) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 66, "Luke");
				unit.msg = "Thank you /bElder/, we are blessed to have your guidance.";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 35) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(-32, -32, world, 9, "Elder");
				unit.msg = "Our prayers will be with you!";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 36) {
			if (world.textbox == 0) {
				if (world.game_2.save.isMusic()) { world.game_2.success.play(0.3f); world.game_2.playMusic(7); }
				
				// This builds the Sage who joins the party. equip takes slots 0, 1, 2 and 4; slot
				// 3 stays empty.
				objects.Character newHero = new objects.Character(18, new Sage(), "Luke", world.game_2);
				newHero.hair = 3;
				newHero.head = 0;
				newHero.uniqueId = 4;
				
				newHero.equip(0, new Item(18));
				newHero.equip(1, new Item(61));
				newHero.equip(2, new Item(13));
				newHero.equip(4, new Item(22));
				
				world.newHero = newHero;
				// Setting chestOpen shows the new-hero reveal. Steps 37 and 39 wait for it to
				// return to 0.
				world.chestOpen = 0.00001f;
				
				for (int i = 0; i < world.map.units.size();) {
					Unit unit = world.map.units.get(i);
					// Clears the units with ids 65, 73 and 90 before placing the new town units,
					// so no duplicates are left behind. The loop removes in place like the one
					// above.
					if (unit.id == 65 || unit.id == 73 || unit.id == 90) { world.map.units.remove(i); }
					else { i++; }
				}
				
				world.map.units.add(new Unit(
						(int)world.map.tiles.get(989).getX(),
						(int)world.map.tiles.get(989).getY(),
						world, 65, "Guard"));
				// Each add appends to the end of the list, so the last element is the unit that
				// was just added.
				world.map.units.get(world.map.units.size() - 1).msg = "Welcome to /bLyte/!";
				
				world.map.units.add(new Unit(
						(int)world.map.tiles.get(1097).getX(),
						(int)world.map.tiles.get(1097).getY(),
						world, 65, "Guard"));
				world.map.units.get(world.map.units.size() - 1).msg = "Enjoy your stay!";
				
				Unit questUnit = new Unit(
						(int)world.map.tiles.get(1159).getX(),
						(int)world.map.tiles.get(1159).getY(),
						world, 73, "Billy");
				questUnit.msg = "Wow you're tough!";
				// This quest giver starts at questStatus 0.
				questUnit.questId = 3;
				questUnit.questStatus = 0;
				world.map.units.add(questUnit);
				
				world.map.units.add(new Unit(
						(int)world.map.tiles.get(515).getX(),
						(int)world.map.tiles.get(515).getY(),
						world, 65, "Guard"));
				world.map.units.get(world.map.units.size() - 1).msg = "Be careful, these woods are /rperilous/!";
				
				world.map.units.add(new Unit(
						(int)world.map.tiles.get(517).getX(),
						(int)world.map.tiles.get(517).getY(),
						world, 65, "Guard"));
				world.map.units.get(world.map.units.size() - 1).msg = "It's not too late, turn back now!";
				
				world.map.units.add(new Unit(
						(int)world.map.tiles.get(1012).getX(),
						(int)world.map.tiles.get(1012).getY(),
						world, 65, "Guard"));
				world.map.units.get(world.map.units.size() - 1).msg = "We protect this city with our lives.";
				
				world.map.units.add(new Unit(
						(int)world.map.tiles.get(1066).getX(),
						(int)world.map.tiles.get(1066).getY(),
						world, 65, "Guard"));
				world.map.units.get(world.map.units.size() - 1).msg = "This road is closed.";
				
				world.map.units.add(new Unit(
						(int)world.map.tiles.get(1120).getX(),
						(int)world.map.tiles.get(1120).getY(),
						world, 65, "Guard"));
				world.map.units.get(world.map.units.size() - 1).msg = "The /bIron/ /bGuard/ will never give up.";
				
				world.map.units.add(new Unit(
						(int)world.map.tiles.get(1420).getX(),
						(int)world.map.tiles.get(1420).getY(),
						world, 67, "Stray"));
				world.map.units.get(world.map.units.size() - 1).msg = "Meow!";
				
				world.map.units.add(new Unit(
						(int)world.map.tiles.get(950).getX(),
						(int)world.map.tiles.get(950).getY(),
						world, 67, "Stray"));
				world.map.units.get(world.map.units.size() - 1).msg = "Meow!";
				
				world.map.units.add(new Unit(
						(int)world.map.tiles.get(668).getX(),
						(int)world.map.tiles.get(668).getY(),
						world, 67, "Stray"));
				world.map.units.get(world.map.units.size() - 1).msg = "Meow!";
				
				progress++;
			}
		}
		
		else if (progress == 37) {
			if (world.chestOpen == 0) {
				time += delta;
				if (time >= 0.5f) {
					time = 0;
					progress++;
					
					sound = false;
				}
			}
		}
		else if (progress == 38) {
			// This delay runs without waiting on chestOpen, so it gives a 0.5s gap whether or not
			// the reveal is still showing. Step 39 then waits for it to close.
			time += delta;
			if (time >= 0.5f) {
				time = 0;
				progress++;
				
				sound = false;
			}
		}
		else if (progress == 39) {
			if (world.chestOpen == 0) {
				time = 0;
				// Music track 7 is started again after the reveal sound, so it plays when control
				// returns to the player.
				if (world.game_2.save.isMusic()) { world.game_2.playMusic(7); }
				
				return true;
			}
		}
		
		return false;
	}
	
	public boolean midnight_event() {
		if (progress == 0) {
			if (world.alert == 0) { if (world.game_2.save.isMusic()) { world.game_2.ding.play(0.3f); } }
			world.alert += delta;
			if (world.alert >= 0.75f) {
				world.alert = 0;
				
				progress++;
			}
		}
		else if (progress == 1) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 67, "Midnight");
				unit.msg = "Meow!";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		
		// A plain if, so the frame that closes Midnight's dialog can start the reward in the same
		// frame.
		if (progress == 2) {
			if (world.textbox == 0) {
				if (world.game_2.save.isMusic()) { world.game_2.success.play(0.3f); }
				
				// This opens the reward chest for item 64; the chest waits for chestOpen to return
				// to 0.
				world.chest = new Chest(world, -32f, -32f, 64, 0, 2);
				world.chestOpen = 0.00001f;
				world.chestItem = new Item(64);
				
				progress++;
			}
		}
		else if (progress == 3) {
			if (world.chestOpen == 0) {
				// checkStatus is called only on quest id 0 in the save file, once the chest has
				// closed.
				for (Quest q : world.game_2.save.getSaveFile().quests) {
					if (q.id == 0) { q.checkStatus(); }
				}
				
				// Every unit tied to quest 0 is set to status 2, and every unit with id 67 is
				// removed in the same pass. The index only advances when nothing was removed.
				for (int i = 0; i < world.map.units.size();) {
					Unit unit = world.map.units.get(i);
					if (unit.questId == 0) { unit.questStatus = 2; }
					
					if (unit.id == 67) { world.map.units.remove(i); }
					else { i++; }
				}
				return true;
			}
		}
		
		return false;
	}
}
