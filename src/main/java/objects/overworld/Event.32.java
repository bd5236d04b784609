package objects.overworld;

import game.Pixelot;
import objects.monsters.Monster;

import screens.BattleScreen;

import world.GameWorld;

/**
 * One step of a scripted sequence runs per call. The progress field selects the step, and each
 * step either waits or advances progress by one. The caller keeps calling luther_boss_event until
 * it returns true.
 */
public class Event {
	private GameWorld world;
	private float delta;
	public int progress;
	public float time;
	public boolean boss;
	private boolean sound;

	/*
	 * Scripted Luther boss sequence. It advances step by step through the
	 * progress counter and returns true once the sequence has finished.
	 */
	public boolean luther_boss_event() {
		if (progress == 0) {
			if (world.alert == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.ding.play(0.3f);
			}
			// The ding plays only while alert is exactly 0, so it sounds once, on the first frame
			// of the 0.75-second alert.
			world.alert += delta;
			// Resetting alert to 0 here lets a later alert start from zero and play its ding
			// again.
			if (world.alert >= 0.75f) {
				world.alert = 0;
				progress++;
				if (Pixelot.save.isMusic())
					world.game_2.playMusic(5);
			}
		} else if (progress == 1) {
			// walk the hero horizontally to tile 525
			if (world.tile < 525) {
				// Each call re-sends the key until world.tile equals 525 exactly. If movement can
				// skip past 525, this step alternates between keyDown(22) and keyDown(21) and
				// never advances.
				world.keyDown(22);
			}
			else if (world.tile > 525) {
				world.keyDown(21);
			}
			else {
				// Clearing keycode stops the walk from continuing on the next frame.
				world.keycode = -1;
				progress++;
			}
		} else if (progress == 2) {
			// walk the hero up until tile 465
			if (world.tile > 465) {
				// The hero only moves up here, so this step assumes the hero starts at or below
				// row 465 (tile at or above 465). A lower tile would advance at once.
				world.keyDown(19);
			}
			else {
				// Resets the sprite's vertical flip, which moving up may have set, before the
				// dialogue starts.
				world.hero.flipY = false;
				world.keycode = -1;
				progress++;
			}
		} else if (progress == 3) {
			// Pauses 0.5 seconds after any open textbox closes, then gives time to the next
			// waiting step starting from 0.
			if (world.textbox == 0) {
				time += delta;
				if (time >= 0.5) {
					time = 0;
					progress++;
					sound = false;
				}
			}
		} else if (progress == 4) {
			// Every dialogue step follows the same rule. It acts only once textbox is back to 0,
			// then sets textbox to a tiny nonzero value so the box counts as open. That blocks
			// this step and the next one until the box closes again. Setting textbox before
			// progress++ keeps two lines from being queued in the same frame.
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 182, "Luther");
				tmp.msg = "Meddlesome fools! What do you hope to accomplish?";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 5) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 171, "Kyle");
				// Words between slashes with a leading letter, such as /b.../, are kept exactly as
				// written. Rendering relies on that markup.
				tmp.msg = "We're taking back the /broyal/ /bfamily/. Your reign is over.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 6) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 66, "Luke");
				tmp.msg = "/bLuther/... what is going on? This is not like you.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 7) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 66, "Luke");
				tmp.msg = "You have always put the interests of /bMyria/ first.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 8) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 66, "Luke");
				tmp.msg = "This sudden change is not like you. Something else must be going on.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 9) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 182, "Luther");
				tmp.msg = "All i care about is gaining more /opower/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 10) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 182, "Luther");
				tmp.msg = "I'll take care of you first, then the /broyal/ /bfamily/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 11) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 179, "Princess Molly");
				tmp.msg = "/bKyle/!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 12) {
			if (world.textbox == 0) {
				// Starts the boss fight. unitBattle becomes nonzero so step 13 waits until the
				// battle ends and resets it to 0. The Luther party member is created first so it
				// sits at index 0. The get(0) to get(3) lines below rely on the add order.
				Unit tmp = new Unit(-32, 0, world, 182, "Luther");
				world.battleUnit = tmp;
				world.unitBattle = 0.0001f;
				tmp.party.add(new objects.Character(40, new Monster(931), "Luther", world.game_2));
				tmp.party.get(0).boss = true;
				tmp.party.get(0).scaleFactor = 2.0f;
				tmp.party.get(0).offsetY = 8.0f;
				tmp.party.add(new objects.Character(38, new Monster(946), "fire1", world.game_2));
				tmp.party.get(1).head = 0;
				tmp.party.get(1).hair = 18;
				tmp.party.add(new objects.Character(38, new Monster(947), "ice1", world.game_2));
				tmp.party.get(2).head = 0;
				tmp.party.get(2).hair = 26;
				tmp.party.add(new objects.Character(38, new Monster(948), "storm1", world.game_2));
				tmp.party.get(3).head = 0;
				tmp.party.get(3).hair = 25;
				// The battle unit is also added to the map's units so it is present on the map
				// during the fight.
				world.map.units.add(tmp);
				boss = true;
				// Marks the encounter as a boss fight both on this event and globally on
				// BattleScreen.
				BattleScreen.boss = true;
				if (Pixelot.save.isMusic())
					world.game_2.playMusic(18);
				progress++;
			}
		} else if (progress == 13) {
			// This step waits for the battle to end rather than for the textbox. It opens its own
			// textbox, so step 14 waits for the player to close it.
			if (world.unitBattle == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 171, "Kyle");
				tmp.msg = "That's enough. This is not the real /bLuther/ we are fighting.";
				if (Pixelot.save.isMusic()) {
					world.game_2.mumble.play(4.0f);
					world.game_2.playMusic(14);
				}
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 14) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 0, world.hero.name);
				tmp.msg = "What do you mean?";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 15) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 171, "Kyle");
				tmp.msg = "We would not stand a chance against the real /bLuther/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 16) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 66, "Luke");
				tmp.msg = "You are right, he is definitely holding back.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
				// Setting time here is overwritten by step 17 before any timed step reads it.
				time = 0.5f;
			}
		} else if (progress == 17) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 171, "Kyle");
				tmp.msg = "The light will show us the truth!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				// Resets the timer so the 1-second wait in step 18 starts from zero.
				time = 0;
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 18) {
			if (world.textbox == 0) {
				time += delta;
				if (time >= 1.0f) {
					time = 0;
					progress++;
					sound = false;
				}
			}
		} else if (progress == 19) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				// Portrait ids change with who is speaking. Luther uses 182 before the reveal and
				// 231 after it, so each line keeps the sprite for that point in the story.
				Unit tmp = new Unit(0, 0, world, 230, "Catherine");
				tmp.msg = "So you finally figured it out.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 20) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 0, world.hero.name);
				tmp.msg = "Who are you?";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 21) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 230, "Catherine");
				tmp.msg = "I am /pCatherine/, one of the /pDark/ /pLord's/ 3 daughters.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 22) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 66, "Luke");
				tmp.msg = "Why are you doing this? Release /bMaster/ /bLuther/!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
				time = 0.5f;
			}
		} else if (progress == 23) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 230, "Catherine");
				tmp.msg = "Hahaha. I am just having a little fun toying with you all.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 24) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 171, "Kyle");
				tmp.msg = "Silence /rDemon/!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 25) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 230, "Catherine");
				tmp.msg = "It seems I have overstayed my welcome.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 26) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 230, "Catherine");
				tmp.msg = "I will let you have your master back... for now...";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				// Starts step 27's 0.3-second pause from zero.
				time = 0;
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 27) {
			if (world.textbox == 0) {
				time += delta;
				if (time >= 0.3f) {
					time = 0;
					progress++;
					sound = false;
				}
			}
		} else if (progress == 28) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 231, "Luther");
				tmp.msg = "What... What have I done?";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 29) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 231, "Luther");
				tmp.msg = "/bLord/ /bChristopher/. I am deeply sorry for the hardship I have caused.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 30) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 181, "Lord Christopher");
				tmp.msg = "Do not worry friend. I know your actions were not your own.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 31) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 231, "Luther");
				tmp.msg = "Thank you. Please permit me to return you to the /bthrone/ /broom/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				// Starts step 32's 0.4-second pause from zero. Unlike the other pauses, this one
				// does not clear sound.
				time = 0;
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 32) {
			if (world.textbox == 0) {
				time += delta;
				if (time >= 0.4) {
					time = 0;
					progress++;
				}
			}
		} else if (progress == 33) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 231, "Luther");
				tmp.msg = "/bLuke/, /bKyle/, /b" + world.hero.name + "/, Thank you for bringing me to my senses.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				time = 0;
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 34) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 66, "Luke");
				tmp.msg = "Of course, we know you were doing everything you could to resist her.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 35) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 231, "Luther");
				tmp.msg = "Tell me, what has prompted your return from /bLyte/?";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 36) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 66, "Luke");
				tmp.msg = "With the help of /b" + world.hero.name + "/, we were able to defeat the darkness in /bLyte/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 37) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 66, "Luke");
				tmp.msg = "We found these. We were hoping you could tell us more about them.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				// Step 38 clamps time at 1.0 instead of resetting it. Time stays at 1.0 until a
				// later step sets it back to 0.
				time = 0;
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 38) {
			if (world.textbox == 0) {
				if (time < 1.0f)
					time += delta;
				if (time >= 1.0f)
					progress++;
			}
		} else if (progress == 39) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 231, "Luther");
				tmp.msg = "Times are worse than I thought. These are the /gelemental/ /gcrystals/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 40) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 231, "Luther");
				tmp.msg = "When the world of Pixelot is in grave danger, the /gelemental/ /gcrystals/ appear.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 41) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 231, "Luther");
				tmp.msg = "They are said to have the power to seal away /pdarkness/, /ylight/, and /btime/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 42) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 0, world.hero.name);
				tmp.msg = "Do you know where we can find the /gremaining/ /gcrystals/?";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 43) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 231, "Luther");
				tmp.msg = "I am uncertain. However, the /broyal/ /bprince/ has sent word of trouble in /bWyrm/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 44) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 231, "Luther");
				tmp.msg = "Perhaps that will be a good start for your search.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 45) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 231, "Luther");
				tmp.msg = "I fear that the road ahead for you will be very /rdangerous/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 46) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 231, "Luther");
				tmp.msg = "I will instruct the knights to let you into the /pDark/ /pTower/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 47) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 0, world.hero.name);
				tmp.msg = "What is the /pdark/ /ptower/?";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 48) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 231, "Luther");
				tmp.msg = "In the /pdark/ /ptower/ you can fight monsters to grow stronger.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 49) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 231, "Luther");
				tmp.msg = "When you are ready, head east to /bharbor/ /btown/ and catch a boat!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 50) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 171, "Kyle");
				tmp.msg = "This mission seems too important for us to pass up on.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 51) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 171, "Kyle");
				tmp.msg = "We will join you on this /pquest/ to find the /gcrystals/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 52) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 0, world.hero.name);
				tmp.msg = "Alright then it's settled! Onto the island of /bWyrm/!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				// Starts step 53's 0.5-second wait from zero.
				time = 0;
				world.battleUnit = tmp;
				progress++;
				// Accepting quest 17 happens in the same frame as the last line, so the quest is
				// recorded before the map change in step 53.
				Pixelot.save.getSaveFile().accepted.add(Integer.valueOf(17));
				Pixelot.save.getSaveFile().quests.add(new Quest(17, Pixelot.save.getSaveFile(), 1, world.game_2));
			}
		} else if (progress == 53) {
			if (world.textbox == 0) {
				time += delta;
				if (time >= 0.5) {
					if (Pixelot.save.isMusic())
						world.game_2.playMusic(4);
					time = 0;
					sound = false;
					// Loading map 38 drops the old map's events. This event re-adds itself and
					// becomes current so step 54 still runs on the new map.
					world.map = new Map(38, world);
					world.map.moveToTile(901);
					world.map.events.add(this);
					// Keeps the world tile and the saved tile in step with the new map position,
					// 901.
					world.tile = world.map.tile;
					Pixelot.save.getSaveFile().tile = 901;
					world.map.current = this;
					progress++;
				}
			}
		} else if (progress == 54) {
			if (world.textbox == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.playMusic(15);
				// the road to Harbor Town is open now, so its blockers leave the map
				for (int j = 0; j < world.map.units.size();) {
					// Blockers are found by their message text, so this literal must match the
					// blocker's msg exactly, markup included.
					if (world.map.units.get(j).msg.contains("the road to /bHarbor/ /bTown/ is closed!")) {
						world.map.units.remove(j);
					}
					else {
						j++;
					}
				}
				// The check against the save keeps the achievement from unlocking again and stops
				// 17 being added to the list a second time.
				if (!Pixelot.save.getSaveFile().achievements.contains(17)) {
					Pixelot.googleServices.unlockAchievement(17);
					Pixelot.save.getSaveFile().achievements.add(Integer.valueOf(17));
				}
				// The sequence is finished. True tells the caller this event is done.
				return true;
			}
		}
		// Every step that is still waiting, or that just advanced, returns false so the sequence
		// goes on in the next call.
		return false;
	}

}
