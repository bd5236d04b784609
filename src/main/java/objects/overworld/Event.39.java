package objects.overworld;

import com.badlogic.gdx.Input.Keys;

import game.Pixelot;

import objects.Item;
import objects.monsters.Monster;

import screens.BattleScreen;

import world.GameWorld;

/**
 * Scripted map events as step machines. Each call runs one step of the current script from
 * progress and returns true once the script has finished. A caller is expected to call the same
 * method every frame with the same Event, because progress and time carry state between calls.
 */
public class Event {
	/*
	 * Class for event scripts on the map
	 */
	private float delta;
	private GameWorld world;
	public int progress = 0;
	public float time = 0;
	public boolean boss = false;
	private boolean sound = false;
	
	// Ogra Chief Event
	public boolean ogra_chief_event() {
		if (progress == 0) {
			// alert is still 0 only on the first call of this step, so the ding plays once and not
			// every frame. This check must come before alert is increased below.
			if (world.alert == 0) {
				if (Pixelot.save.isMusic()) world.game_2.ding.play(.3f);
			}
			
			world.alert += delta;
			// The alert stays up for 0.75 seconds of summed delta before the script goes on.
			// Resetting it to 0 lets the next alert ding again.
			if (world.alert >= .75f) {
				world.alert = 0;
				progress++;
				if (Pixelot.save.isMusic()) world.game_2.playMusic(5);
			}
		} else if (progress == 1) {
			// Walk the hero over to the chief
			if (world.tile < 585) {
				// The hero is walked one key press per frame until tile is exactly 585. The tile
				// must be able to reach that value, or this step never ends.
				world.keyDown(Keys.RIGHT);
			} else if (world.tile > 585) {
				world.keyDown(Keys.LEFT);
			} else {
				// Setting keycode to -1 stops the held direction. Without it the hero would keep
				// walking after the target tile.
				world.keycode = -1;
				progress++;
			}
		} else if (progress == 2) {
			// The hero walks up until tile is 555 or less. flipY is then cleared so the sprite
			// faces the chief when the dialogue starts.
			if (world.tile > 555) {
				world.keyDown(Keys.UP);
			} else {
				world.keycode = -1;
				world.hero.flipY = false;
				progress++;
			}
		} else if (progress == 3) {
			if (world.textbox == 0) {
				time += delta;
				// This is a short pause after any open textbox closes, before the first line is
				// spoken. The same pattern is used for 0.3 second pauses later on.
				if (time >= .5) {
					time = 0;
					progress++;
					sound = false;
				}
			}
		} else if (progress == 4) {
			if (world.textbox == 0) {
				// A tiny non-zero value opens the textbox. The next step waits until world.textbox
				// is back to 0, so every line of dialogue holds the script until that box is
				// closed.
				world.textbox = .00001f;
				Unit chief = new Unit(0, 0, world, 7, "Garrett");
				chief.msg = "Hey /rChief/ guy. Calm down and tell your dudes to chill.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = chief;
				progress++;
			}
		} else if (progress == 5) {
			if (world.textbox == 0) {
				time += delta;
				if (time >= .3) {
					time = 0;
					progress++;
					sound = false;
				}
			}
		} else if (progress == 6) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit cat = new Unit(0, 0, world, 230, "Catherine");
				cat.msg = "You foolish boy. You do not know the affairs you meddle in.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = cat;
				progress++;
			}
		} else if (progress == 7) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit chris = new Unit(0, 0, world, 0, world.hero.name);
				chris.msg = "/pCatherine/! You /rsnake/!";
				world.battleUnit = chris;
				progress++;
			}
		} else if (progress == 8) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit austin = new Unit(0, 0, world, 10, "Austin");
				austin.msg = "So you're the one who is instigating the /bOrgos/.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = austin;
				progress++;
			}
		} else if (progress == 9) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit cat = new Unit(0, 0, world, 230, "Catherine");
				cat.msg = "10 points to /bAustin/. You're veeeery observant.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = cat;
				progress++;
			}
		} else if (progress == 10) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit austin = new Unit(0, 0, world, 10, "Austin");
				austin.msg = "Why are you doing this? What is your goal?";
				world.battleUnit = austin;
				progress++;
			}
		} else if (progress == 11) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit cat = new Unit(0, 0, world, 230, "Catherine");
				cat.msg = "If I told you it wouldn't be nearly as fun.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = cat;
				progress++;
			}
		} else if (progress == 12) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit chris = new Unit(0, 0, world, 0, world.hero.name);
				chris.msg = "Stop playing games. Lets take care of her once and for all.";
				world.battleUnit = chris;
				progress++;
			}
		} else if (progress == 13) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit cat = new Unit(0, 0, world, 230, "Catherine");
				cat.msg = "As if I'd give you the chance. /rChief/, dispose of these mortals.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = cat;
				progress++;
			}
		} else if (progress == 14) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit chief = new Unit(0, 0, world, 285, "Orgo Chief");
				chief.msg = "Yes. I will obey.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = chief;
				progress++;
			}
		} else if (progress == 15) {
			if (world.textbox == 0) {
				time += delta;
				if (time >= .3) {
					time = 0;
					progress++;
					sound = false;
				}
				
			}
		} else if (progress == 16) {
			if (world.textbox == 0) {
				Unit chief = new Unit(-32, 0, world, 285, "Orgo Chief");
				world.battleUnit = chief;
				// A non-zero unitBattle starts the battle against this unit. Step 17 waits for it
				// to fall back to 0, which marks the end of the fight.
				world.unitBattle = .0001f;
				chief.party.add(new objects.Character(46, new Monster(903), "Orgo Chief", world.game_2));
				// Index 0 is the chief because he is added first. The three orgos must be added
				// after him, or these boss settings would go to a regular orgo.
				chief.party.get(0).scaleFactor = 2.0f;
				chief.party.get(0).offsetY = 8;
				chief.party.get(0).boss = true;
				
				chief.party.add(new objects.Character(43, new Monster(907), "orgo", world.game_2));
				chief.party.add(new objects.Character(43, new Monster(907), "orgo", world.game_2));
				chief.party.add(new objects.Character(43, new Monster(907), "orgo", world.game_2));
				
				// The chief is added to the map units at x = -32. Both boss flags are set so the
				// battle treats this fight as a boss fight.
				world.map.units.add(chief);
				boss = true;
				BattleScreen.boss = true;
				if (Pixelot.save.isMusic()) world.game_2.playMusic(23);
				progress++;
			}
		} else if (progress == 17) {
			if (world.unitBattle == 0) {
				world.textbox = .00001f;
				Unit chief = new Unit(0, 0, world, 285, "Orgo Chief");
				chief.msg = "Head hurt real bad. What going on?";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = chief;
				progress++;
			}
		} else if (progress == 18) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit austin = new Unit(0, 0, world, 10, "Austin");
				austin.msg = "You've been influenced by a /rdemon/. It looks like she has vanished again.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = austin;
				progress++;
			}
		} else if (progress == 19) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit chief = new Unit(0, 0, world, 285, "Orgo Chief");
				chief.msg = "You save me people. Very grateful for you.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = chief;
				progress++;
			}
		} else if (progress == 20) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit chief = new Unit(0, 0, world, 285, "Orgo Chief");
				chief.msg = "Take these /gorgonomic/ /gboots/. They walk on sand real good.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = chief;
				progress++;
			}
		} else if (progress == 21) {
			if (world.textbox == 0) {
				if (Pixelot.save.isMusic()) world.game_2.success.play(.3f);
				// The chest is built at -32, -32 with item 252. It only drives the reward popup,
				// and step 22 waits for chestOpen to return to 0.
				world.chest = new Chest(world, -32, -32, 252, 0, 2);
				world.chestOpen = .00001f;
				world.chestItem = new Item(252);
				progress++;
			}
		} else if (progress == 22) {
			if (world.chestOpen == 0) {
				world.textbox = .00001f;
				Unit chris = new Unit(0, 0, world, 0, world.hero.name);
				chris.msg = "Let's get back to /bchristopher/ and tell him what happened.";
				world.battleUnit = chris;
				// time is reset here so the next pause is measured from zero.
				time = 0;
				progress++;
			}
		} else if (progress == 23) {
			if (world.textbox == 0) {
				time += delta;
				if (time >= .5) {
					time = 0;
					// The save file is checked first, so the achievement is unlocked and recorded
					// only once, even when the event is replayed.
					if (!Pixelot.save.getSaveFile().achievements.contains(31)) {
						Pixelot.googleServices.unlockAchievement(31);
						Pixelot.save.getSaveFile().achievements.add(31);
					}
					progress++;
					sound = false;
				}
				
			}
		} else if (progress == 24) {
			// The final step keeps returning true without changing progress. Further calls do
			// nothing more.
			return true;
		}
		
		return false;
	}
	
	public boolean wyrm_magmor_event() {
		if (progress == 0) {
			if (world.alert == 0) {
				if (Pixelot.save.isMusic()) world.game_2.ding.play(.3f);
			}
			
			world.alert += delta;
			if (world.alert >= .75f) {
				// Unlike the chief event, this alert plays no music when it ends.
				progress++;
				world.alert = 0;
			}
		} else if (progress == 1) {
			// The hero walks up until tile is 1040 or less. flipY is cleared so the sprite faces
			// the lord.
			if (world.tile > 1040) {
				world.keyDown(Keys.UP);
			} else {
				world.keycode = -1;
				world.hero.flipY = false;
				progress++;
			}
		} else if (progress == 2) {
			if (world.textbox == 0) {
				time += delta;
				if (time >= .5) {
					time = 0;
					progress++;
					sound = false;
				}
			}
		} else if (progress == 3) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit adiene = new Unit(0, 0, world, 265, "Lady Breanna");
				adiene.msg = "Welcome back, the village of /bOgra/ is once again a peaceful place.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = adiene;
				progress++;
			}
		} else if (progress == 4) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit chris = new Unit(0, 0, world, 264, "Lord Christopher II");
				chris.msg = "Unfortunately this has only been the least of our problems.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = chris;
				progress++;
			}
		} else if (progress == 5) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit austin = new Unit(0, 0, world, 10, "Austin");
				austin.msg = "What other challenges are you facing?";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = austin;
				progress++;
			}
		} else if (progress == 6) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit chris = new Unit(0, 0, world, 264, "Lord Christopher II");
				chris.msg = "There has been a /rgreat/ /rheat/ radiating from /rMt./ /rMagmor/.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = chris;
				progress++;
			}
		} else if (progress == 7) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit chris = new Unit(0, 0, world, 264, "Lord Christopher II");
				chris.msg = "We have been unable to reach the /rObsidian/ /rmine/ because of it.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = chris;
				progress++;
			}
		} else if (progress == 8) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit chris = new Unit(0, 0, world, 264, "Lord Christopher II");
				chris.msg = "We need the /rmine/ in order to make /gweapons/ to defend the city.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = chris;
				progress++;
			}
		} else if (progress == 9) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit kyle = new Unit(0, 0, world, 171, "Kyle");
				kyle.msg = "Understood. We will check out the /rmine/ and see what's going on.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = kyle;
				progress++;
			}
		} else if (progress == 10) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit chris = new Unit(0, 0, world, 264, "Lord Christopher II");
				chris.msg = "Thank you. We will do our best to keep /bWyrm/ safe, but please hurry!";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = chris;
				progress++;
			}
		} else if (progress == 11) {
			if (world.textbox == 0) {
				time += delta;
				if (time >= .5) {
					time = 0;
					progress++;
					sound = false;
				}
			}
		} else if (progress == 12) {
			if (world.textbox == 0) {
				// Move the blocking guards aside and change their lines
				for (Unit unit : world.map.units) {
					// Guards are found by their exact message text. If the text is edited in the
					// map data, the guard is no longer moved. Each matched guard is shifted 16
					// pixels, and its message is replaced. Because of that, a guard can never
					// match twice.
					if (unit.msg.equals("The /rsearing/ /rsands/ are too /rhot/ to cross right now.")) {
						unit.x -= 16;
						unit.y += 16;
						unit.msg = "Please be careful out there!";
					} else if (unit.msg.equals("The /robsidian/ /rmine/ is off limits to civilians.")) {
						unit.x += 16;
						unit.y += 16;
						unit.msg = "May your blades be /gswift/ and your shields be /bsturdy/.";
					}
				}
				
				// The script returns true straight after the loop without advancing progress.
				// Calling it again would run the loop again, but no guard would match by then.
				return true;
			}
		}
		
		return false;
	}
}
