package objects.overworld;

import com.badlogic.gdx.Input;

import game.Pixelot;

import objects.Item;
import objects.monsters.Monster;

import screens.BattleScreen;

import world.GameWorld;

/**
 * Scripted cutscene driven by a step counter; the caller runs silvermine_boss_event once per frame
 * until it returns true, and each branch handles exactly one step.
 */
public class Event {

	private float delta;
	private GameWorld world;
	
	public int progress = 0;
	public float time = 0.0f;

	public boolean boss = false;
	
	private boolean sound = false;

	/**
	 * Returns true only on the frame step 43 runs; every earlier step returns false so the caller
	 * keeps calling.
	 */
	public boolean silvermine_boss_event(){
		boolean done = false;
		if(progress == 0){
			// The ding plays only on the first frame, while world.alert is still exactly zero;
			// later frames have already added delta to it.
			if(world.alert == 0){
			if(Pixelot.save.isMusic()){
				world.game_2.ding.play(0.3f);
			}}
			world.alert += delta;
			if(world.alert >= 0.75f){
				world.alert = 0;
				progress++;
				if(Pixelot.save.isMusic()){
					world.game_2.playMusic(5); 
					}
				
			}
		}else if(progress == 1){
			// Steers the hero by feeding arrow keys until tile 656 is reached exactly; an
			// overshoot just reverses direction on the next frame.
			if(world.tile < 656){
				world.keyDown(Input.Keys.RIGHT);
			}else if(world.tile > 656){
				world.keyDown(Input.Keys.LEFT);
			}else{
				// Clears the held key so movement stops before the next step starts steering.
				world.keycode = -1;
				progress++;
			}
		}else if(progress == 2){
			// Moves up until the tile index is 464 or lower, which assumes that moving up lowers
			// the tile index.
			if(world.tile > 464){
			world.keyDown(Input.Keys.UP);
			}else{
				world.keycode = -1;
				progress++;
			}
		}else if(progress == 3){
			time+=delta;
			if(time>=0.5){
				time = 0;
				progress++;
			}
		}else if(progress == 4){
			// A tiny nonzero textbox value opens a dialog; each dialog step waits for
			// world.textbox to be 0 again before it advances.
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 0, world.hero.name);
			unit.msg = "This guy is huge!";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}else if(progress == 5){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 7, "Garrett");
			unit.msg = "Get back!";
			world.battleUnit = unit;
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			BattleScreen.pulse_sound.play(0.5f);
			}
			progress++;
		}}else if(progress == 6){
			if(world.textbox == 0){
			time += delta;
			// The sound flag keeps these effects to a single play during the timed pause; it is
			// reset on leaving the step so later steps can reuse it.
			if(time >= 0.3f && !sound){
				if(Pixelot.save.isMusic()){
				BattleScreen.shadow_sound.play();
				BattleScreen.shield_sound.play();
				}
				sound = true;
			}
			if(time >= 1.0f){
				time = 0;
				progress++;
				sound = false;
			}}
		}else if(progress == 7){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 10, "Austin");
			unit.msg = "Theres no time! We have to fight!";
			if(Pixelot.save.isMusic()){
				world.game_2.mumble.play(4.0f);
			}
			
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 8){
			if(world.textbox == 0){
			// The battle opens when world.unitBattle is set nonzero; step 9 waits for it to return
			// to 0, which marks the fight as over.
			Unit unit = new Unit(0 - 32, 0, world, 35, "Alpha Wulf");
			world.battleUnit = unit;
			world.unitBattle = 0.0001f;
			unit.party.add(new objects.Character(11, new Monster(986), "Alpha Wulf", world.game_2));
			// Only the first party entry, the Alpha Wulf, is flagged as boss; the three Wulf
			// entries after it are not.
			unit.party.get(0).boss = true;
			unit.party.add(new objects.Character(11, new Monster(985), "Wulf", world.game_2));
			unit.party.add(new objects.Character(11, new Monster(985), "Wulf", world.game_2));
			unit.party.add(new objects.Character(11, new Monster(985), "Wulf", world.game_2));
			world.map.units.add(unit);
			boss = true;
			// The static BattleScreen.boss stays set until step 9, so it affects every battle
			// until then.
			BattleScreen.boss = true;
			if(Pixelot.save.isMusic()){
			world.game_2.playMusic(6);
			}
			progress++;
		}}else if(progress == 9){
			if(world.unitBattle == 0){
			BattleScreen.boss = false;
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 10, "Austin");
			unit.msg = "Woah!";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			world.game_2.playMusic(4);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 10){
			if(world.textbox == 0){
			time += delta;
			if(!sound){
				if(Pixelot.save.isMusic()){
				BattleScreen.smack_sound.play();
				}
				sound = true;
			}
			if(time >= 5.0f){
				time = 0;
				progress++;
				sound = false;
			}}
		}else if(progress == 11){
			// Unlike the dialog waits, this pause does not check the textbox, and time is not
			// reset here; step 12 never reads it.
			if(time < 1.0f){
				time += delta;
			}
			if(time >= 1.0f){
				progress++;
			}
		}else if(progress == 12){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 36, "Astrum");
			unit.msg = world.hero.name + ", you have done well!";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 13){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 7, "Garrett");
			unit.msg = "Who is this old man?";
			world.battleUnit = unit;
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			progress++;
		}}else if(progress == 14){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 36, "Astrum");
			unit.msg = "Brave /bGarrett/, you have liberated "
					 + "/bLuma/ from the /pdarkness/.";
			world.battleUnit = unit;
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			progress++;
		}}else if(progress == 15){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 36, "Astrum");
			unit.msg = "Ever more, you have gathered the /gEarth/ /gcrystal/!";
			world.battleUnit = unit;
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			progress++;
			// Time is reset so that the wait in step 16 starts from zero.
			time = 0.0f;
		}}else if(progress == 16){
			if(world.textbox == 0){
			if(time < 1){
				time += delta;
			}
			if(time >= 1){
				progress++;
			}
		}}else if(progress == 17){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 10, "Austin");
			unit.msg = "What is this /gcrystal/?";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 18){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 36, "Astrum");
			unit.msg = "Long ago a powerful /pdark/ /plord/ wielding a /rmighty/ "
					 + "/rweapon/ ruled over Pixelot.";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 19){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 36, "Astrum");
			unit.msg = "His sword, the /rEternity/ /rBlade/, was said to control even time itself.";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 20){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 36, "Astrum");
			unit.msg = "In defiance, /bbrave/ /bheroes/ "
		      	 	 + "gathered /gelemental/ /gcrystals/ to bind the "
		      	 	 + "/rblade/.";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 21){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 36, "Astrum");
			unit.msg = "As you have no doubt seen, /pdarkness/ has begun its reign "
					 + "over Pixelot anew.";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 22){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 36, "Astrum");
			unit.msg = "These /gcrystals/ will grant you the /opower/ to overcome "
					 + "the /pdark/.";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 23){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 0, world.hero.name);
			unit.msg = "Where do we find these other /gcrystals/?";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 24){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 36, "Astrum");
			unit.msg = "Unfortunately they have been scattered across all of Pixelot.";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 25){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 7, "Garrett");
			unit.msg = "We got this old man. We'll punch this /pdarkness/ in the face!";
			world.battleUnit = unit;
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			progress++;
		}}else if(progress == 26){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 36, "Astrum");
			unit.msg = "Take this /gcrystal/, use its /opower/ to find the others!";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
			// Time is reset so that the wait in step 27 starts from zero, and step 27 resets it
			// again for step 28.
			time = 0.0f;
		}}else if(progress == 27){
			if(world.textbox == 0){
			if(time < 1){
				time += delta;
			}
			if(time >= 1){
				time = 0;
				progress++;
			}
		}}else if(progress == 28){
			// The time == 0 check makes the map swap run only on the first frame of this step,
			// because time rises past 0 after that.
			if(time == 0){
			// Rebuilding the map drops its old event list, so this event is added again and set as
			// current or it would stop running.
			world.map = new Map(2, world);
			world.map.moveToTile(581);
			world.map.events.add(this);
			world.tile = world.map.tile;
			// The save tile is written as well, so reloading puts the player at the new position.
			Pixelot.save.getSaveFile().tile = 581;
			world.map.current = this;
			world.room = 1;
			// Every tile switches to the room-1 alternate appearance to match world.room.
			for(Tile t : world.map.tiles){
				t.switchAlt(world.map.rooms.get(1));
			}
			if(Pixelot.save.isMusic()){
			world.game_2.playMusic(7);
			}
			}
			if(time < 1){
				time += delta;
			}
			if(time >= 1){
				progress++;
			}
		}else if(progress == 29){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			// The -32 offsets place the Elder away from the default speaker position.
			Unit unit = new Unit(0 - 32, 0 - 32, world, 9, "Elder");
			unit.msg = "You have returned!";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
			time = 0.0f;
		}}else if(progress == 30){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 10, "Austin");
			unit.msg = "Sir, We have eliminated the threat to /bLuma/.";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 31){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 7, "Garrett");
			unit.msg = "Those /rwulves/ won't show their faces for a million years!";
			world.battleUnit = unit;
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			progress++;
		}}else if(progress == 32){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0 - 32, 0 - 32, world, 9, "Elder");
			unit.msg = "We are truly in your debt, The mine can now be used again!";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 33){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0 - 32, 0 - 32, world, 9, "Elder");
			unit.msg = "It's not much, but please take this /gsilver/ /gore/.";
			if(Pixelot.save.isMusic()){
				world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 34){
			if(world.textbox == 0){
				if(Pixelot.save.isMusic()){
					world.game_2.success.play(0.3f);
				}
				// The chest popup shows on its own, and world.chestOpen, not the textbox, is what
				// gates step 35.
				world.chest = new Chest(world, -32.0f, -32.0f, 29, 0, 2);
			world.chestOpen = 0.00001f;
			world.chestItem = new Item(51);
			progress++;
		}}else if(progress == 35){
			// Waits for the chest popup to be dismissed rather than a textbox.
			if(world.chestOpen == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0 - 32, 0 - 32, world, 9, "Elder");
			unit.msg = "You should take that to /bRyan/ /bthe/ /bblacksmith/."
					 + " He will be impressed!";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 36){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 0, world.hero.name);
			unit.msg = "/bAustin/, /bGarrett/, thank you. I could not have done this without you.";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 37){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 7, "Garrett");
			unit.msg = "Not so fast bro, you aren't getting rid of us that easy.";
			world.battleUnit = unit;
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			progress++;
		}}else if(progress == 38){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 10, "Austin");
			unit.msg = "He's right. You're going to need our help on your /pquest/.";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 39){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 0, world.hero.name);
			unit.msg = "That's right. We need to find the /gcrystals/!";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 40){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0 - 32, 0 - 32, world, 9, "Elder");
			// Remove every gatekeeper; the index only advances when nothing was removed
			int i = 0;
			while(i < world.map.units.size()){
				if(world.map.units.get(i).name.equals("Gatekeeper")){
					world.map.units.remove(i);
				}else{
					i++;
				}
			}
			unit.msg = "I've instructed the /bguards/ to open the southern gate.";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 41){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0 - 32, 0 - 32, world, 9, "Elder");
			unit.msg = "All of /bLuma/ wishes you luck on your /pquest/!";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			time = 0;
			progress++;
		}}else if(progress == 42){
			if(world.textbox == 0){
				if(time < 0.5f){
					time += delta;
				}
				if(time >= 0.5f){
					progress++;
				}
			}
		}else if(progress == 43){
			
			// Sets the crystal count to exactly 1 rather than adding to it.
			Pixelot.save.getSaveFile().crystals = 1;
			// Both the party and the army are flagged, so every character shows the crystal alert
			// for crystal slot 0.
			for(objects.Character c : Pixelot.save.getSaveFile().getParty()){
				c.alertCrystals[0] = true;
				c.alertCrystal = true;
			}
			for(objects.Character c : Pixelot.save.getSaveFile().getArmy()){
				c.alertCrystals[0] = true;
				c.alertCrystal = true;
			}
			
			// The local achievement list keeps the unlock call from repeating for achievement 3
			// once it is recorded.
			if(!Pixelot.save.getSaveFile().achievements.contains(3)){
				Pixelot.googleServices.unlockAchievement(3);
				Pixelot.save.getSaveFile().achievements.add(3);
			}
			
			// Progress stays at 43, so a caller that keeps calling after true would run this step
			// again; only the achievement is guarded against that.
			done = true;
		}
		
		
		return done;
	}
	
}
