package objects.overworld;

import game.Pixelot;

import helpers.AssetLoader;

import objects.Item;
import objects.jobs.HeavyKnight;
import objects.jobs.Paladin;
import objects.jobs.RoyalKnight;
import objects.monsters.Monster;

import screens.BattleScreen;

import world.GameWorld;

/**
 * Scripted cutscene and boss-battle sequences on the overworld, each a state machine stepped by
 * progress and meant to be called once per frame until it returns true.
 */
public class Event {
	public float time = 0;
	private float delta;
	public int progress = 0;
	public boolean boss = false;
	private boolean sound = false;

	private GameWorld world;

	// function for the fire lord boss event. returns true once the event is finished
	public boolean fire_lord_event() {
		// Each call runs at most one step; a case that breaks early keeps progress unchanged, so
		// the same step is tried again on the next call.
		switch (progress) {
		case 0: // alert sound, then start the event music
			// The ding plays only on the first frame, while alert is still exactly zero; alert is
			// reset to 0 on leaving this step so a later event can ding again.
			if (world.alert == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.ding.play(0.3f);
			}
			world.alert += delta;
			// Example: 0.75 seconds of accumulated delta, e.g. 45 frames at 1/60 s, before the
			// music starts and progress moves on.
			if (world.alert >= 0.75f) {
				world.alert = 0;
				progress++;
				if (Pixelot.save.isMusic())
					world.game_2.playMusic(5);
			}
			break;

		case 1: // party moves sideways until the hero is at tile 525
			// One key press per call; the step ends only when tile is exactly 525, so it waits for
			// the hero to land on that tile.
			if (world.tile < 525)
				world.keyDown(22);
			else if (world.tile > 525)
				world.keyDown(21);
			else {
				// keycode -1 stops the movement started by keyDown, so the party doesn't keep
				// walking into the next step.
				world.keycode = -1;
				progress++;
			}
			break;
		case 2: // party goes towards Ragnos until hero is at tile 465
			if (world.tile > 465)
				world.keyDown(19);
			else {
				world.keycode = -1;
				world.hero.flipY = false;
				progress++;
			}
			break;
		case 3: // wait until a bit passes
			// Dialogue steps wait for textbox to return to 0; any nonzero value counts as an open
			// box.
			if (world.textbox != 0)
				break;
			time += delta;
			if (time >= 0.5) {
				time = 0;
				progress++;
				sound = false;
			}
			break;
		case 4: // Ragnos calls out team
			if (world.textbox != 0)
				break;
			// A tiny nonzero value marks the textbox as opened, so the step after this one waits
			// until it has been dismissed.
			world.textbox = 0.00001f;
			Unit u = new Unit(0, 0, world, 212, "Ragnos");
			// The /r ... / pairs in the text are markup wrapping single words; they are split up
			// word by word here, so keep each opening and closing pair matched when editing.
			u.msg = "/r" + "Fools," + "/ /r" + "you" + "/ /r" + "have" + "/ /r" + "walked" + "/ /r" + "right" + "/ /r"
					+ "into" + "/ /r" + "your" + "/ /r" + "funeral!" + "/";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 5: // Garrett talks back
			if (world.textbox != 0)
				break;
			world.textbox = 0.00001f;
			u = new Unit(0, 0, world, 7, "Garrett");
			u.msg = "Who are you calling a fool, /rsquare/ /rhead/?";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 6: // hero talks back
			if (world.textbox != 0)
				break;
			world.textbox = 0.00001f;
			u = new Unit(0, 0, world, 0, world.hero.name);
			u.msg = "We won't be intimidated by the likes of you.";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 7: // Ragnos answers
			if (world.textbox != 0)
				break;
			world.textbox = 0.00001f;
			u = new Unit(0, 0, world, 212, "Ragnos");
			u.msg = "/r" + "Hah." + "/ /r" + "All" + "/ /r" + "that" + "/ /r" + "will" + "/ /r" + "remain" + "/ /r" + "is"
					+ "/ /r" + "ash!" + "/";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 8: // battle start
			if (world.textbox != 0)
				break;
			// This unit is placed at x -32 and carries the enemy party; setting unitBattle nonzero
			// starts the fight, and case 9 waits for it to fall back to 0.
			u = new Unit(-32, 0, world, 212, "Ragnos");
			world.battleUnit = u;
			world.unitBattle = 0.0001f;
			// Party order matters: the indexes 0 to 3 used below refer to the members in the order
			// they are added.
			u.party.add(new objects.Character(37, new Monster(937), "Ragnos", world.game_2)); // ragnos
			u.party.get(0).boss = true;
			u.party.get(0).scaleFactor = 2;
			u.party.get(0).offsetY = 8;
			u.party.add(new objects.Character(37, new Monster(946), "fire1", world.game_2));
			u.party.get(1).head = 0;
			u.party.get(1).hair = 3;
			u.party.add(new objects.Character(37, new Monster(946), "fire2", world.game_2));
			u.party.get(2).head = 0;
			u.party.get(2).hair = 8;
			u.party.add(new objects.Character(37, new Monster(946), "fire3", world.game_2));
			u.party.get(3).head = 0;
			u.party.get(3).hair = 13;
			world.map.units.add(u);
			// Both the event flag and the static BattleScreen flag are set; this fire lord event
			// sets BattleScreen.boss, but the Kyle event only sets the event's own flag.
			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic())
				world.game_2.playMusic(19);
			progress++;
			break;

		case 9: // battle won; dialog, then spawn the warp and the chests
			// This step resumes only after the battle ends and unitBattle is 0 again.
			if (world.unitBattle != 0)
				break;
			world.textbox = 0.00001f;
			u = new Unit(0, 0, world, 7, "Garrett");
			u.msg = "He couldn't hold a candle to us!";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			// transport and post treasure here
			world.map.tiles.get(405).overlay = new Overlay(0, 0, AssetLoader.teleportRed, -1);
			world.map.warps.add(new Warp(405, 1885, 50));
			Chest c = new Chest(world, world.map.tiles.get(404).getX(), world.map.tiles.get(404).getY(), 142, 0, 72);
			world.map.chests.add(c);
			c = new Chest(world, world.map.tiles.get(406).getX(), world.map.tiles.get(406).getY(), 0, 0, 73);
			// The second chest is set up with one key of type 0.
			c.keys = 1;
			c.keyType = 0;
			world.map.chests.add(c);

			break;
		case 10: // one tower left
			if (world.textbox != 0)
				break;
			world.textbox = 0.00001f;
			u = new Unit(0, 0, world, 0, world.hero.name);
			u.msg = "There is only " + "/r" + "one" + "/ /r" + "tower" + "/ " + "left. We are almost there!";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 11: // Luke agrees
			if (world.textbox != 0)
				break;
			world.textbox = 0.00001f;
			u = new Unit(0, 0, world, 66, "Luke");
			u.msg = "You're right, let's go save the " + "/b" + "royal" + "/ /b" + "family" + "/!";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 12: // wait until a bit passes
			if (world.textbox != 0)
				break;
			time += delta;
			// The compare uses float 0.5f here, while case 3 compares with the double 0.5; both
			// act the same for this threshold.
			if (time >= 0.5f) {
				if (Pixelot.save.isMusic())
					world.game_2.playMusic(14);
				time = 0;
				progress++;
				sound = false;
			}
			break;
		case 13: // event done
			return true;
		}
		return false;
	}

	// function for Kyle boss event. returns true once the event is finished
	public boolean kyle_boss_event() {
		switch (progress) {
		case 0: // alert sound, then start the event music
			if (world.alert == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.ding.play(0.3f);
			}
			world.alert += delta;
			if (world.alert >= 0.75f) {
				world.alert = 0;
				progress++;
				if (Pixelot.save.isMusic())
					world.game_2.playMusic(5);
			}
			break;

		case 1: // party moves sideways until the hero is at tile 525
			if (world.tile < 525)
				world.keyDown(22);
			else if (world.tile > 525)
				world.keyDown(21);
			else {
				world.keycode = -1;
				progress++;
			}
			break;
		case 2: // party goes up until hero is at tile 495
			if (world.tile > 495)
				world.keyDown(19);
			else {
				world.keycode = -1;
				world.hero.flipY = false;
				progress++;
			}
			break;
		case 3: // wait until a bit passes
			if (world.textbox != 0)
				break;
			time += delta;
			if (time >= 0.5) {
				time = 0;
				progress++;
				sound = false;
			}
			break;
		case 4: // Kyle talks about the last seal
			if (world.textbox != 0)
				break;
			world.textbox = 0.00001f;
			Unit u = new Unit(0, 0, world, 171, "Kyle");
			u.msg = "This should be the last seal, with it /r" + "broken/ we can...";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 5: // Kyle warns his crew
			if (world.textbox != 0)
				break;
			world.textbox = 0.00001f;
			u = new Unit(0, 0, world, 171, "Kyle");
			u.msg = "Look out guys, more enemies!";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 6: // hero talks back
			if (world.textbox != 0)
				break;
			world.textbox = 0.00001f;
			u = new Unit(0, 0, world, 0, world.hero.name);
			u.msg = "Wait we are here to help! We arent...";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 7: // battle start
			if (world.textbox != 0)
				break;
			// Member order sets the indexes used below: party members 1, 3 and 5 get their head
			// and hair changed, while members 0, 2 and 4 keep their defaults.
			u = new Unit(-32, 0, world, 171, "Kyle");
			world.battleUnit = u;
			world.unitBattle = 0.0001f;
			u.party.add(new objects.Character(38, new Monster(934), "Royal Knight", world.game_2));
			u.party.add(new objects.Character(38, new Monster(936), "light1", world.game_2));
			u.party.get(1).head = 0;
			u.party.get(1).hair = 16;
			u.party.add(new objects.Character(38, new Monster(935), "Paladin", world.game_2));
			u.party.get(2).head = 0;
			u.party.get(2).hair = 6;
			u.party.add(new objects.Character(38, new Monster(936), "light2", world.game_2));
			u.party.get(3).head = 0;
			u.party.get(3).hair = 26;
			u.party.add(new objects.Character(38, new Monster(933), "Heavy Knight", world.game_2));
			u.party.add(new objects.Character(38, new Monster(936), "light3", world.game_2));
			u.party.get(5).head = 0;
			u.party.get(5).hair = 21;
			world.map.units.add(u);
			boss = true;
			if (Pixelot.save.isMusic())
				world.game_2.playMusic(6);
			progress++;
			break;

		case 8: // battle won; spawn the warp, Garrett speaks
			if (world.unitBattle != 0)
				break;
			world.textbox = 0.00001f;
			// Unlike the fire lord event, the warp is placed in the same step as the win dialogue
			// and before any talk.
			world.map.tiles.get(405).overlay = new Overlay(0, 0, AssetLoader.teleportYellow, -1);
			world.map.warps.add(new Warp(405, 1883, 50));
			u = new Unit(0, 0, world, 7, "Garrett");
			u.msg = "Bro chill, we dont want to fight you!";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 9: // explain mission
			if (world.textbox != 0)
				break;
			world.textbox = 0.00001f;
			u = new Unit(0, 0, world, 0, world.hero.name);
			u.msg = "We came to help you guys rescue the /b" + "royal" + "/ /b" + "family" + "/!";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 10: // Kyle asks Mike and Lou
			if (world.textbox != 0)
				break;
			world.textbox = 0.00001f;
			u = new Unit(0, 0, world, 171, "Kyle");
			u.msg = "/b" + "Mike" + "/, /b" + "Lou" + "/, what do you guys think?";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 11: // Lou answers
			if (world.textbox != 0)
				break;
			world.textbox = 0.00001f;
			u = new Unit(0, 0, world, 184, "Lou");
			u.msg = "They are really strong. We could definitely use their help.";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 12: // Mike answers
			if (world.textbox != 0)
				break;
			world.textbox = 0.00001f;
			u = new Unit(0, 0, world, 183, "Mike");
			u.msg = "Saving the family is our top priority. We should team up!";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 13: // Kyle agrees
			if (world.textbox != 0)
				break;
			world.textbox = 0.00001f;
			u = new Unit(0, 0, world, 171, "Kyle");
			u.msg = "You're right, we need to rescue /b" + "Molly" + "/ and her family!";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 14: // Kyle's crew joins
			if (world.textbox != 0)
				break;
			world.textbox = 0.00001f;
			u = new Unit(0, 0, world, 171, "Kyle");
			u.msg = "Alright, we will join you. We need to get back to the /b" + "throne" + "/ /b" + "room" + "/!";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 15: // hero agrees
			if (world.textbox != 0)
				break;
			world.textbox = 0.00001f;
			u = new Unit(0, 0, world, 0, world.hero.name);
			u.msg = "Alright, let's do it!";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 16: // Kyle joins (class: paladin)
			if (world.textbox != 0)
				break;
			// The success sound and the music both play only when music is enabled.
			if (Pixelot.save.isMusic()) {
				world.game_2.success.play(0.3f);
				world.game_2.playMusic(7);
			}
			objects.Character k = new objects.Character(38, new Paladin(), "Kyle", world.game_2);
			k.hair = 6;
			k.head = 0;
			k.equip(0, new Item(156));
			k.equip(1, new Item(162));
			k.equip(2, new Item(157));
			k.equip(3, new Item(163));
			k.equip(4, new Item(160));
			// uniqueId stays fixed for each recruit: 1, 20 and 21 for the three.
			k.uniqueId = 1;
			world.newHero = k;
			// newHero together with a nonzero chestOpen presents the recruit; the next step waits
			// for chestOpen to return to 0 before offering the next one.
			world.chestOpen = 0.00001f;
			progress++;
			break;
		case 17: // Mike joins (class: royal knight)
			if (world.chestOpen != 0)
				break;
			if (Pixelot.save.isMusic()) {
				world.game_2.success.play(0.3f);
				world.game_2.playMusic(7);
			}
			objects.Character m = new objects.Character(38, new RoyalKnight(), "Mike", world.game_2);
			m.equip(0, new Item(140));
			m.equip(1, new Item(161));
			m.equip(2, new Item(141));
			m.equip(3, new Item(165));
			m.equip(4, new Item(159));
			m.uniqueId = 20;
			world.newHero = m;
			world.chestOpen = 0.00001f;
			progress++;
			break;
		case 18: // Lou joins (class: heavy knight)
			if (world.chestOpen != 0)
				break;
			if (Pixelot.save.isMusic()) {
				world.game_2.success.play(0.3f);
				world.game_2.playMusic(7);
			}
			// The variable m is reused for Lou; each Character is a new object, and the previous
			// one has already been handed to world.newHero.
			m = new objects.Character(38, new HeavyKnight(), "Lou", world.game_2);
			m.equip(0, new Item(140));
			m.equip(1, new Item(161));
			m.equip(2, new Item(141));
			m.equip(3, new Item(164));
			m.equip(4, new Item(158));
			m.uniqueId = 21;
			world.newHero = m;
			world.chestOpen = 0.00001f;
			progress++;
			break;
		case 19: // short delay
			if (world.chestOpen != 0)
				break;
			time += delta;
			// This delay is 1 second, longer than the 0.5 second waits elsewhere.
			if (time >= 1f) {
				time = 0;
				progress++;
				sound = false;
			}
			break;
		case 20: // party goes up until hero is at tile 435
			if (world.tile > 435)
				world.keyDown(19);
			else {
				world.keycode = -1;
				// Unlike the earlier walks, flipY is set to true here.
				world.hero.flipY = true;
				progress++;
			}
			break;
		case 21: // wait until a bit passes
			if (world.textbox != 0)
				break;
			time += delta;
			if (time >= 0.5f) {
				time = 0;
				progress++;
				sound = false;
			}
			break;
		case 22: // event done
			// The music is restarted each time this final case is reached, so calling the method
			// again after it returns true replays track 14.
			if (Pixelot.save.isMusic())
				world.game_2.playMusic(14);
			return true;
		}
		return false;
	}

}
