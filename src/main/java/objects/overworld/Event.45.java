package objects.overworld;

import com.badlogic.gdx.Input.Keys;

import game.Pixelot;

import helpers.AssetLoader;
import objects.monsters.Monster;

import screens.BattleScreen;

import world.GameWorld;

/**
 * Scripted cutscenes run as step machines: each call advances at most one step, and a method
 * returns true only once progress reaches its final value. progress and time are shared by every
 * script, so they must be zeroed before another script starts.
 */
public class Event {

	private float delta;		// Frame time
	private GameWorld world;	// Game world
	
	public int progress = 0;	// Progress through event
	public float time = 0;		// Time counter
	
	public boolean boss = false;// Is there a boss in this area
	private boolean sound = false;	// Is a sound playing
	
	// Events
	
	public boolean orange_dragon_event() {
		// Dragon battle event
		
		if (progress == 0) {
			// Exclamation mark
			if (world.alert == 0) {
				if (Pixelot.save.isMusic()) world.game_2.ding.play(0.3f);
			}
			world.alert += delta;
			// The alert keeps accumulating frame time; after 0.75 s in total it is cleared, and
			// the script moves on to the walk.
			if (world.alert >= .75f) {
				world.alert = 0;
				progress += 1;
				if (Pixelot.save.isMusic()) world.game_2.playMusic(5);
			}
		} else if (progress == 1) {
			// Walk to Volkor
			if (world.tile < 1189) {
				world.keyDown(Keys.RIGHT);
			} else {
				world.keycode = -1;
				progress += 1;
			}
		} else if (progress == 2) {
			// Walk to Volkor
			if (world.tile > 1029) {
				world.keyDown(Keys.UP);
			} else {
				world.keycode = -1;
				world.hero.flipY = false;
				progress += 1;
			}
		} else if (progress == 3) {
			// Brief pause
			if (world.textbox == 0) {
				// The pause timer only counts while no textbox is open. For example, at 60 fps,
				// 0.5 s takes about 30 frames.
				time += delta;
				if (time >= .5d) {
					time = 0;
					progress += 1;
					// sound is reset at each pause, but nothing in this class reads it.
					sound = false;
				}
			}
		} else if (progress == 4) {
			// Volkor: So you've decided to take the dragon trial?
			if (world.textbox == 0) {
				// A small nonzero textbox opens the dialog box; each dialog step waits until
				// textbox is back to exactly 0 before queuing the next line. Setting it here is
				// what keeps the following steps from firing on the same frame.
				world.textbox = 0.00001f;
				Unit volk = new Unit(0, 0, world, 317, "Blackwing");
				volk.msg = "So you've decided to take the /rdragon/ /rtrial/?";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = volk;
				progress += 1;
			}
		} else if (progress == 5) {
			// Renew the covenant
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit knight = new Unit(0, 0, world, 264, "Lord Christopher II");
				knight.msg = "Yes. I am here to renew the covenant with /rVolkor/.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = knight;
				progress += 1;
			}
		} else if (progress == 6) {
			// Volkor: You don't have the strength to beat me
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit volk = new Unit(0, 0, world, 317, "Blackwing");
				volk.msg = "You do not have the strength to defeat /rVolkor/.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = volk;
				progress += 1;
			}
		} else if (progress == 7) {
			// Garrett: I'm not going to take that from a lizard
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit garrett = new Unit(0, 0, world, 7, "Garrett");
				garrett.msg = "I'm not going to take that from a /rlizard/!";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = garrett;
				progress += 1;
			}
		} else if (progress == 8) {
			// Volkor: More hot air in your head than a dragon
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit volk = new Unit(0, 0, world, 317, "Blackwing");
				volk.msg = "Hah! There is more hot air in your head than a /rdragon/!";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = volk;
				progress += 1;
			}
		} else if (progress == 9) {
			// Garrett: The only dragon im doing is dragging your scaley butt to bloserville!
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit garrett = new Unit(0, 0, world, 7, "Garrett");
				garrett.msg = "The only /rdragon/ im doing is dragging your scaley butt to /bloserville/!";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = garrett;
				progress += 1;
			}
		} else if (progress == 10) {
			// Volkor: Your lance is nothing but a toothpick
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit volk = new Unit(0, 0, world, 317, "Blackwing");
				volk.msg = "Your lance is nothing by a toothpick!";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = volk;
				progress += 1;
			}
		} else if (progress == 11) {
			// Garrett: Yea well your mom-
			if (world.textbox == 0) {
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.textbox = 0.00001f;
				Unit garrett = new Unit(0, 0, world, 7, "Garrett");
				garrett.msg = "Yea well your mom-";
				world.battleUnit = garrett;
				progress += 1;
			}
		} else if (progress == 12) {
			// Hero: Can we get to the fighting now?
			if (world.textbox == 0) {
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.textbox = 0.00001f;
				Unit andy = new Unit(0, 0, world, 0, world.hero.name);
				andy.msg = "Hey! Can we get to the fighting now?";
				world.battleUnit = andy;
				progress += 1;
			}
		
		} else if (progress == 13) {
			// Volkor: I will show you what true power is!
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit volk = new Unit(0, 0, world, 317, "Blackwing");
				volk.msg = "I will show you what true /opower/ is!";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = volk;
				progress += 1;
			}
		} else if (progress == 14) {
			// Battle
			if (world.textbox == 0) {
				// This battle step only runs once the last dialog has closed. The unit is placed
				// at x -50 and added to the map so the battle has an opponent, and unitBattle is
				// set nonzero to start the fight.
				Unit volk = new Unit(-50, 0, world, 35, "Blackwing");
				world.battleUnit = volk;
				world.unitBattle = 0.0001f;
				// The boss flag is set on party member 0, which is the one just added, so this add
				// must come first.
				volk.party.add(new objects.Character(54, new Monster(887), "Blackwing", world.game_2));
				volk.party.get(0).boss = true;
				world.map.units.add(volk);
				// Both the event's boss flag and the static BattleScreen.boss are raised; they are
				// never cleared in this class.
				boss = true;
				BattleScreen.boss = true;
				if (Pixelot.save.isMusic()) world.game_2.playMusic(23);
				progress += 1;
			}
		} else if (progress == 15) {
			// Volkor: Well done. You are much stronger than I thought.
			if (world.unitBattle == 0) {
				world.textbox = 0.00001f;
				Unit volk = new Unit(0, 0, world, 317, "Blackwing");
				volk.msg = "Well done. You are much stronger than I thought.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = volk;
				progress += 1;
			}
		} else if (progress == 16) {
			// Volkor: You have passed my trial, but be careful
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit volk = new Unit(0, 0, world, 317, "Blackwing");
				volk.msg = "You have passed my /rtrial/, but be careful.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = volk;
				progress += 1;
			}
		} else if (progress == 17) {
			// Volkor: The others are much stronger
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit volk = new Unit(0, 0, world, 317, "Blackwing");
				volk.msg = "As strong as I may be, the others are much stronger.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = volk;
				progress += 1;
			}
		} else if (progress == 18) {
			// Volkor: My children and I will protect your town
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit volk = new Unit(0, 0, world, 317, "Blackwing");
				volk.msg = "My children and I will protect your town Human.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = volk;
				progress += 1;
			}
		} else if (progress == 19) {
			// Christopher: Thank you. I accept your help.
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit chris = new Unit(0, 0, world, 264, "Lord Christopher II");
				chris.msg = "Thank you. It is with great honor I accept your help.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = chris;
				progress += 1;
			}
		} else if (progress == 20) {
			// Volkor: Farewell
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit volk = new Unit(0, 0, world, 317, "Blackwing");
				volk.msg = "Farewell and good luck.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = volk;
				progress += 1;
			}
		} else if (progress == 21) {
			// Brief pause
			if (world.textbox == 0) {
				time += delta;
				if (time >= .3f) {
					Pixelot.save.isMusic();
					time = 0;
					progress += 1;
					sound = false;
				}
			}
		} else if (progress == 22) {
			// Christopher: Alright let's move on. We still have more to do.
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit chris = new Unit(0, 0, world, 264, "Lord Christopher II");
				chris.msg = "Alright, let's move on. We still have more to do.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = chris;
				progress += 1;
			}
		} else if (progress == 23) {
			// Brief pause
			if (world.textbox == 0) {
				time += delta;
				if (time >= .5d) {
					time = 0;
					progress += 1;
					sound = false;
				}
			}
		} else if (progress == 24) {
			// Walk south;
			if (world.tile < 1109) {
				world.keyDown(Keys.DOWN);
			} else {
				world.keycode = -1;
				progress += 1;
			}
		} else if (progress == 25) {
			// End event
			return true;
		}
		return false;
	}
	
	// Buttons event
	
	public boolean volk_button1() {
		if (Pixelot.save.isMusic()) world.game_2.button.play(0.4f);
		// Clearing the overlay and the blocked flag on tile 377 opens that tile for walking.
		world.map.tiles.get(377).overlay = null;
		world.map.tiles.get(377).blocked = false;
		world.map.tiles.get(402).overlay = new Overlay(2,3,AssetLoader.buttonDown, -2);
		return true;
	}
	
	public boolean volk_button2() {
		if (Pixelot.save.isMusic()) world.game_2.button.play(0.4f);
		// These three tiles are set to tile id 547, the same id the other buttons use.
		world.map.tiles.get(1009).setId(547);
		world.map.tiles.get(1010).setId(547);
		world.map.tiles.get(1011).setId(547);
		world.map.tiles.get(1102).overlay = new Overlay(2,3,AssetLoader.buttonDown, -2);
		return true;
	}
	
	public boolean volk_button3() {
		if (Pixelot.save.isMusic()) world.game_2.button.play(0.4f);
		world.map.tiles.get(1572).setId(547);
		world.map.tiles.get(1622).setId(547);
		world.map.tiles.get(1672).setId(547);
		world.map.tiles.get(1513).overlay = new Overlay(2,3,AssetLoader.buttonDown, -2);
		return true;
	}
	
	public boolean volk_button4() {
		if (Pixelot.save.isMusic()) world.game_2.button.play(0.4f);
		world.map.tiles.get(1478).setId(547);
		world.map.tiles.get(1479).setId(547);
		world.map.tiles.get(1480).setId(547);
		// This overlay uses a last argument of 0, while the other buttons use -2.
		world.map.tiles.get(1590).overlay = new Overlay(2,3,AssetLoader.buttonDown,0);
		return true;
	}

	/**
	 * Same step layout as the dragon battle script, ending at step 19. The walk targets here are
	 * tile indices in this map, so they only hold for this area's layout.
	 */
	public boolean ice_dragon_event() {

		if (progress == 0) {
			// Exclamation mark
			if (world.alert == 0) {
				if (Pixelot.save.isMusic()) world.game_2.ding.play(0.3f);
			}
			world.alert += delta;
			if (world.alert >= .75f) {
				world.alert = 0;
				progress += 1;
				if (Pixelot.save.isMusic()) world.game_2.playMusic(5);
			}
		} else if (progress == 1) {
			// Walk to Azura
			if (world.tile > 344) {
				world.keyDown(Keys.UP);
			} else {
				world.keycode = -1;
				world.hero.flipY = false;
				progress += 1;
			}
		} else if (progress == 2) {
			// Brief pause
			if (world.textbox == 0) {
				time += delta;
				if (time >= .5d) {
					time = 0;
					progress += 1;
					sound = false;
				}
			}
		} else if (progress == 3) {
			//  Christopher: challenge Azura, seeking her protection
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit knight = new Unit(0, 0, world, 264, "Lord Christopher II");
				knight.msg = "/bLady/ /bAzura/. I challenge you and your brood, seeking your protection!";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = knight;
				progress += 1;
			}
		} else if (progress == 4) {
			// Azura: Your determination is most admirable
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 329, "Azura");
				unit.msg = "Your determination traversing this cavern is most admirable.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 5) {
			// You can gain our support in defending your people, if you can best us in battle
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 329, "Azura");
				unit.msg = "If you can best my family and I, we will protect your people.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 6) {
			// Azura: I want you to know that if you allow my eggs to hatch, the battle will be lost
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 329, "Azura");
				unit.msg = "I must warn you, if you allow my eggs to hatch, the battle is all but lost.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 7) {
			// Hero: We can do this!
			if (world.textbox == 0) {
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				unit.msg = "We can do this!";
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 8) {
			// Battle
			if (world.textbox == 0) {
				Unit unit = new Unit(-50, 0, world, 35, "Azura");
				world.battleUnit = unit;
				world.unitBattle = 0.0001f;
				unit.party.add(new objects.Character(58, new Monster(885), "Azura", world.game_2));
				unit.party.get(0).boss = true;
				// Three egg units follow the boss in the party, so the boss stays at index 0 where
				// the flag above was set.
				unit.party.add(new objects.Character(58, new Monster(884), "Dragon Egg", world.game_2));
				unit.party.add(new objects.Character(58, new Monster(884), "Dragon Egg", world.game_2));
				unit.party.add(new objects.Character(58, new Monster(884), "Dragon Egg", world.game_2));
				world.map.units.add(unit);
				boss = true;
				BattleScreen.boss = true;
				if (Pixelot.save.isMusic()) world.game_2.playMusic(23);
				progress += 1;
			}
		} else if (progress == 9) {
			// Azura accepts the request
			// Open a teleport warp
			if (world.unitBattle == 0) {
				// The warp and its overlay are added only after the battle ends. This step runs
				// once because progress advances in the same branch, so the warp is not added
				// twice.
				world.map.tiles.get(372).overlay = new Overlay(0,0,AssetLoader.teleportBlue, -1);
				world.map.warps.add(new Warp(372, 706 , 152));
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 329, "Azura");
				unit.msg = "Very Impressive. I will accept your request.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 10) {
			// Last part of the trial
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 329, "Azura");
				unit.msg = "The last leg of the /rtrial/ is up ahead.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 11) {
			// Warning about Volkor
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 329, "Azura");
				unit.msg = "/rLord/ /rVolkor/ is a very /opowerful/ /odragon/.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 12) {
			// Be fit to battle him
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 329, "Azura");
				unit.msg = "You would do well to make sure you are fit to battle him.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 13) {
			// Christopher: Thank you. We will tread carefully.
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 264, "Lord Christopher II");
				unit.msg = "Thank you for your /bwisdom/. We will tread carefully.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 14) {
			// Azura: Farewell
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 329, "Azura");
				unit.msg = "May the /btides/ ever flow in your direction.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 15) {
			// Brief pause
			if (world.textbox == 0) {
				time += delta;
				if (time >= .3f) {
					Pixelot.save.isMusic();
					time = 0;
					progress += 1;
					sound = false;
				}
			}
		} else if (progress == 16) {
			// Christopher: Alright let's finish this trial.
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 264, "Lord Christopher II");
				unit.msg = "Alright, let's finish this /rtrial/.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 17) {
			// Brief pause
			if (world.textbox == 0) {
				time += delta;
				if (time >= .5d) {
					time = 0;
					progress += 1;
					sound = false;
				}
			}
		} else if (progress == 18) {
			// Walk south;
			if (world.tile < 374) {
				world.keyDown(Keys.DOWN);
			} else {
				world.keycode = -1;
				progress += 1;
			}
		} else if (progress == 19) {
			// End event
			return true;
		
		}
		
		
		return false;
	}
	
}
