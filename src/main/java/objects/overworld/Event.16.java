package objects.overworld;

import com.badlogic.gdx.Input.Keys;

import game.Pixelot;

import java.util.ArrayList;

import objects.Item;
import objects.jobs.Lancer;
import objects.monsters.Monster;

import world.GameWorld;

/**
 * Overworld scripted event. Each event method is polled repeatedly; "progress" is the step index
 * and the method returns true only on the call that finishes the script, false while it is still
 * running.
 */
public class Event{
	public ArrayList<Tile> triggers = new ArrayList<Tile>();
	
	public int progress = 0;
	public float time = 0;
	public boolean boss = false;
	public boolean hideHero = false;
	public boolean behindHero = false;
	
	private float delta;
	private GameWorld world;
	
	/**
	 * Cart ride right then down, then a walk left off the cart. Progress runs 0 to 4 and the
	 * method returns true on step 4.
	 */
	public boolean silvermine_cart_3(){
		// Moving forward in the minecart.
		if (progress == 0){
			if (Pixelot.save.isMusic()){
				world.game_2.train.play(.3f);
			}
			hideHero = true;
			progress += 1;
		} else if (progress == 1){
			// Each call holds RIGHT at speed modifier 3 until the hero reaches tile 1383, so the
			// ride spans many calls.
			if (world.tile != 1383){
				world.keyDown(Keys.RIGHT);
				world.bmod = 3;
			} else {
				world.bmod = 1; // back to normal speed
				// The stand sprite region height is set back to 16 on every stop, since the ride
				// hides the hero.
				world.hero.stand.setRegionHeight(16);
				progress += 1;
			}	
		} else if (progress == 2){
			if (world.tile != 1695){
				world.keyDown(Keys.DOWN);
				world.bmod = 3;
			} else {
				world.bmod = 1; // back to normal speed
				world.hero.stand.setRegionHeight(16);
				if (Pixelot.save.isMusic()){
					world.game_2.train.stop();
				}
				progress += 1;
			}	
		} else if (progress == 3){
			// The hero is shown again before walking off the cart, so the last short walk happens
			// at normal speed.
			hideHero = false;
			if (world.tile != 1694){
				world.keyDown(Keys.LEFT);
			} else {
				// keycode -1 releases the held direction; without it the hero would keep walking
				// after this step.
				world.keycode = -1;
				progress += 1;
			}	
		} else if (progress == 4){
			// This list is the live list from the save file, so removing from it changes the saved
			// state.
			ArrayList<Integer> events = Pixelot.save.getSaveFile().events;
			// Drop the saved event so the cart can be ridden again.
			if (events.contains(14)){
				// Removing at i shifts the next element down without stepping back, so two
				// adjacent 14 entries would leave one in the list.
				for (int i=0; i<events.size(); i++){
					if (events.get(i) == 14){
						events.remove(i);
					}
				}
			}
			// A fresh event 14 on tile 1695 lets the cart be ridden from the far end. Tile 1695 is
			// opened and 1380 closed, so only the current end can trigger a ride.
			Event event = new Event(14);
			event.triggers.add(world.map.tiles.get(1695));
			world.map.events.add(event);
			world.map.tiles.get(1695).open = true;
			world.map.tiles.get(1380).open = false;
			return true;
		}
		return false;
	}
	
	/**
	 * Mirror of silvermine_cart_3: up to 1383, left to 1380, then walk up to 1328. It re-arms
	 * event 13 at 1380 and swaps which end tile is open.
	 */
	public boolean silvermine_cart_3_reverse(){
		// Riding the minecart back.
		if (progress == 0){
			if (Pixelot.save.isMusic()){
				world.game_2.train.play(.3f);
			}
			hideHero = true;
			progress += 1;
		} else if (progress == 1){
			if (world.tile != 1383){
				world.keyDown(Keys.UP);
				world.bmod = 3;
			} else {
				world.bmod = 1; // back to normal speed
				world.hero.stand.setRegionHeight(16);
				progress += 1;
			}	
		} else if (progress == 2){
			if (world.tile != 1380){
				world.keyDown(Keys.LEFT);
				world.bmod = 3;
			} else {
				world.bmod = 1; // back to normal speed
				world.hero.stand.setRegionHeight(16);
				if (Pixelot.save.isMusic()){
					world.game_2.train.stop();
				}
				progress += 1;
			}	
		} else if (progress == 3){
			hideHero = false;
			if (world.tile != 1328){
				world.keyDown(Keys.UP);
			} else {
				world.keycode = -1;
				progress += 1;
			}	
		} else if (progress == 4){
			ArrayList<Integer> events = Pixelot.save.getSaveFile().events;
			// Drop the saved event so the cart can be ridden again.
			if (events.contains(13)){
				for (int i=0; i<events.size(); i++){
					if (events.get(i) == 13){
						events.remove(i);
					}
				}
			}
			Event event = new Event(13);
			event.triggers.add(world.map.tiles.get(1380));
			world.map.events.add(event);
			world.map.tiles.get(1380).open = true;
			world.map.tiles.get(1695).open = false;
			return true;
		}
		return false;
	}
	
	public boolean silvermine_button1(){
		if (Pixelot.save.isMusic()){
			world.game_2.button.play(.4f);
		}
		// Tile 2941 is replaced by a new Tile of type 149 at the same coordinates. Button 2 sets
		// the same tile back to type 148.
		world.map.tiles.set(2941, new Tile(149, 2941, world.map.tiles.get(2941).getX(), world.map.tiles.get(2941).getY(), world));	
		// The follow-up event is queued behind the hero, so the next button of the set can be
		// pressed.
		Event event = new Event(6);
		event.behindHero = true; // drawn behind the hero
		world.map.events.add(event);
		
		return true;
	}
	
	public boolean silvermine_button2(){
		if (Pixelot.save.isMusic()){
			world.game_2.button.play(.4f);
		}
        world.map.tiles.set(2941, new Tile(148, 2941, world.map.tiles.get(2941).getX(), world.map.tiles.get(2941).getY(), world));	
		Event event = new Event(8);
		event.behindHero = true; // drawn behind the hero
		world.map.events.add(event);
		
		return true;
	}
	
	public boolean silvermine_button3(){
		if (Pixelot.save.isMusic()){
			world.game_2.button.play(.4f);
		}
        // Same as button 1, but for tile 1731, and it queues event 11.
        world.map.tiles.set(1731, new Tile(149, 1731, world.map.tiles.get(1731).getX(), world.map.tiles.get(1731).getY(), world));	
		Event event = new Event(11);
		event.behindHero = true; // drawn behind the hero
		world.map.events.add(event);
		
		return true;
	}

	/**
	 * Cutscene ending in a wulf fight. Most steps wait until the previous textbox or battle has
	 * closed before moving on. Returns true on step 16.
	 */
	public boolean silvermine_garrett_event(){
		if (progress == 0){
			// Alert.
			if (world.alert == 0){
				if (Pixelot.save.isMusic()){
					world.game_2.ding.play(.3f);
				}
			}
			world.alert += delta;
			if (world.alert >= .75f){
				world.alert = 0;
				progress += 1;
				if (Pixelot.save.isMusic()){
					world.game_2.playMusic(5);
				}
			}
		} else if (progress == 1){
			// Move to the spot.
			if (world.tile < 656){
				world.keyDown(Keys.RIGHT);
			} else if (world.tile > 656){
				world.keyDown(Keys.LEFT);
			} else {
				world.keycode = -1;
				progress += 1;
			}
		} else if (progress == 2){
			// Move up
			if (world.tile > 464){
				world.keyDown(Keys.UP);
			} else {
				world.keycode = -1;
				progress += 1;
			}
		} else if (progress == 3){
			// Pause.
			time += delta;
			if (time >= .5){
				time = 0;
				progress += 1;
			}
		} else if (progress == 4){
			// Austin. This doesnt look good.
			world.hero.flip = false;
			world.hero.flipY = false;
			// A tiny positive value opens the textbox. Later steps wait for it to return to 0,
			// which is taken as the dialog having been closed.
			world.textbox = .00001f;
			Unit unit = new Unit(0,0,world, 10, "Austin");
			unit.msg = "This doesnt look good!";
			if (Pixelot.save.isMusic()){
				world.game_2.mumble.play(4);
			}
			world.battleUnit = unit;
			progress += 1;
		} else if (progress == 5){
			// Hero Response.
			if (world.textbox == 0){
				world.hero.flip = false;
				world.hero.flipY = false;
				world.textbox = .00001f;
				Unit unit = new Unit(0,0,world, 0, world.hero.name);
				unit.msg = "Theres too many of them!";
				if (Pixelot.save.isMusic()){
					world.game_2.mumble.play(4);
				}
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 6){
			// Alert.
			if (world.textbox == 0){
				if (world.alert == 0){
					if (Pixelot.save.isMusic()){
						world.game_2.ding.play(.3f);
					}
				}
				world.alert += delta;
				if (world.alert >= .75f){
					world.alert = 0;
					progress += 1;
				}
			}	
		} else if (progress == 7){
			// Pause.
			if (world.textbox == 0){
				time += delta;
				if (time >= 1f){
					time = 0;
					progress += 1;
				}
			}
		} else if (progress == 8){
			// Garrett. Not so fast.
			if (world.textbox == 0){
				world.textbox = .00001f;
				Unit unit = new Unit(0,0,world, 7, "Garrett");
				unit.msg = "Not so fast!";
				if (Pixelot.save.isMusic()){
					world.game_2.mumble.play(4);
				}
				world.battleUnit = unit;
				progress += 1;
			}	
		} else if (progress == 9){
			// Hero Response. Garrett!
			if (world.textbox == 0){
				world.textbox = .00001f;
				Unit unit = new Unit(0,0,world, 0, world.hero.name);
				unit.msg = "/bGarrett/!";
				if (Pixelot.save.isMusic()){
					world.game_2.mumble.play(4);
				}
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 10){
			// Garrett. Looks like you need my help.
			if (world.textbox == 0){
				world.textbox = .00001f;
				Unit unit = new Unit(0,0,world, 7, "Garrett");
				unit.msg = "Looks like you need my help!";
				if (Pixelot.save.isMusic()){
					world.game_2.mumble.play(4);
				}
				world.battleUnit = unit;
				progress += 1;
			}	
		} else if (progress == 11){
			// Garrett joins as a new hero.
			if (world.textbox == 0){
				if (Pixelot.save.isMusic()){
					world.game_2.success.play(.3f);
				}
				// Garrett joins as a level 10 Lancer with five equipped slots numbered 0 to 4.
				objects.Character unit = new objects.Character(10, new Lancer(), "Garrett", world.game_2);
				unit.hair = 0;
				unit.head = -1;
	            unit.uniqueId = 7;
	            
	            // Garrett's equipment.
	            unit.equip(0, new Item(37));
	            unit.equip(1, new Item(40));
	            unit.equip(2, new Item(1));
	            unit.equip(3, new Item(39));
	            unit.equip(4, new Item(38));
	            
	            world.newHero = unit;
				// The chestOpen flag, like textbox, opens a panel. Step 12 waits for it to return
				// to 0.
				world.chestOpen = .00001f;
				progress += 1;
			}
		} else if (progress == 12){
			// Hero Response. Let's do this.
			if (world.chestOpen == 0){
				// The alert here is not increased, so the ding can play on every frame while alert
				// is 0.
				if (world.alert == 0){
					if (Pixelot.save.isMusic()){
						world.game_2.ding.play(.3f);
					}
				}
				world.hero.flipY = true;
				world.textbox = .00001f;
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				unit.msg = "Let's do this!";
				if (Pixelot.save.isMusic()){
					world.game_2.mumble.play(4);
				}
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 13){
			// The bandit wulf appears.
			if (world.textbox == 0){	
				Unit unit = new Unit(-32,65, world,8, "Wulf");
				world.battleUnit = unit;
				// A nonzero unitBattle starts the fight. The next step resumes once it returns to
				// 0.
				world.unitBattle = .0001f;
				
				// create the wulf
				unit.party.add(new objects.Character(10, new Monster(996), "Wulf", world.game_2));
				unit.party.add(new objects.Character(10, new Monster(996), "Wulf", world.game_2));
				unit.party.add(new objects.Character(10, new Monster(996), "Wulf", world.game_2));
				unit.party.add(new objects.Character(10, new Monster(996), "Wulf", world.game_2));
				
				world.map.units.add(unit);
				
				if (Pixelot.save.isMusic()){
					world.game_2.playMusic(2);
				}
				
				progress += 1;
			}
		} else if (progress == 14){
			// Garrett. Grab the key. Xaan is in here.
			if (world.unitBattle == 0){
				world.textbox = .00001f;
				Unit unit = new Unit(0,65,world, 7, "Garrett");
				unit.msg = "Grab the key! /rXaan/ is in here i know it!";
				if (Pixelot.save.isMusic()){
					world.game_2.mumble.play(4);
					world.game_2.playMusic(3);
				}
				// The timer is reset before the pause in step 15.
				time = 0;
				
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 15){
			// Pause.
			if (world.textbox == 0){
				time += delta;
				if (time >= .5f){
					time = 0;
					progress += 1;
				}	
			}
		} else if (progress == 16){
			if (world.textbox == 0){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Boss cutscene with Xaan and five bandits. It sets boss = true and returns true on step 18.
	 */
	public boolean silvermine_xaan_event(){
		if (progress == 0){
			// Alert.
			if (world.alert == 0){
				if (Pixelot.save.isMusic()){
					world.game_2.ding.play(.3f);
				}
			}
			world.alert += delta;
			if (world.alert >= .75f){
				world.alert = 0;
				progress += 1;
				if (Pixelot.save.isMusic()){
					world.game_2.playMusic(5);
				}
			}
		} else if (progress == 1){
			// Move to the chief.
			if (world.tile < 299){
				world.keyDown(Keys.RIGHT);
			} else if (world.tile > 299){
				world.keyDown(Keys.LEFT);
			} else {
				world.hero.flipY = true;
				world.keycode = -1;
				progress += 1;
			}
		} else if (progress == 2){
			// Time passes
			time += delta;
			if (time >= .5){
				time = 0;
				progress += 1;
			}
		} else if (progress == 3){
			// Austin. Xaan
			world.textbox = .00001f;
			Unit unit = new Unit(0,0,world, 10, "Austin");
			unit.msg = "/rXaan/!";
			if (Pixelot.save.isMusic()){
				world.game_2.mumble.play(4);
			}
			world.battleUnit = unit;
			progress += 1;
		} else if (progress == 4){
			// Xaan. You meddling kids.
			if (world.textbox == 0){
				world.textbox = .00001f;
				Unit unit = new Unit(0,0,world, 34, "Xaan");
				unit.msg = "You meddling kids. How dare you challenge us.";
				if (Pixelot.save.isMusic()){
					world.game_2.mumble.play(4);
				}
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 5){
			// Garrett. Your time is up /rXaan/. Drop your weapons.
			if (world.textbox == 0){
				world.textbox = .00001f;
				Unit unit = new Unit(0,0,world, 7, "Garrett");
				unit.msg = "Your time is up /rXaan/. Drop your weapons.";
				if (Pixelot.save.isMusic()){
					world.game_2.mumble.play(4);
				}
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 6){
			// Xaan. You think you can square up with the chief?
			if (world.textbox == 0){
				world.textbox = .00001f;
				Unit unit = new Unit(0,0,world, 34, "Xaan");
				unit.msg = "You think you can square up with the chief?";
				if (Pixelot.save.isMusic()){
					world.game_2.mumble.play(4);
				}
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 7){
			// Hero Response lets finish this.
			if (world.textbox == 0){
				world.textbox = .00001f;
				Unit unit = new Unit(0,0,world, 0, world.hero.name);
				unit.msg = "Let's finish this!";
				if (Pixelot.save.isMusic()){
					world.game_2.mumble.play(4);
				}
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 8){
			// Xaan. Witness the true might of the /rwhite/ /rskulls/!
			if (world.textbox == 0){
				world.textbox = .00001f;
				Unit unit = new Unit(0,0,world, 34, "Xaan");
				unit.msg = "Witness the true might of the /rwhite/ /rskulls/!";
				if (Pixelot.save.isMusic()){
					world.game_2.mumble.play(4);
				}
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 9){
			// Boss battle against Xaan and the bandits.
			if (world.textbox == 0){
				Unit unit = new Unit(-32,0, world,34, "Xaan");
				world.battleUnit = unit;
				world.unitBattle = .0001f;
				
				// create the bandits
				unit.party.add(new objects.Character(10, new Monster(993), "Bandit", world.game_2));
				unit.party.add(new objects.Character(10, new Monster(993), "Bandit", world.game_2));
				unit.party.add(new objects.Character(10, new Monster(993), "Bandit", world.game_2));
				// Xaan is the fourth party member, placed among the five bandits using a separate
				// monster id.
				unit.party.add(new objects.Character(10, new Monster(987), "Xaan", world.game_2));
				unit.party.add(new objects.Character(10, new Monster(993), "Bandit", world.game_2));
				unit.party.add(new objects.Character(10, new Monster(993), "Bandit", world.game_2));
				
				world.map.units.add(unit);
				boss = true;
				
				if (Pixelot.save.isMusic()){
					world.game_2.playMusic(6); // play boss music
				}
				
				progress += 1;
			}
		} else if (progress == 10){
			// Xaan. Hrrrrng! You guys are tougher than you look.
			if (world.unitBattle == 0){
				world.textbox = .00001f;
				Unit unit = new Unit(0,0,world, 34, "Xaan");
				unit.msg = "Hrrrrng! You guys are tougher than you look.";
				if (Pixelot.save.isMusic()){
					world.game_2.mumble.play(4);
				}
				
				world.battleUnit = unit;
				if (Pixelot.save.isMusic()){
					world.game_2.playMusic(5);
				}
				progress += 1;
			}
		} else if (progress == 11){
			// Pause.
			if (world.textbox == 0){
				time += delta;
				// Unlike the other pauses, time is not reset here. Step 12 still advances because
				// it checks only the textbox.
				if (time >= .3){
					progress += 1;
				}
			}
		} else if (progress == 12){
			// Garrett. Blast! He got away again.
			if (world.textbox == 0){
				world.textbox = .00001f;
				Unit unit = new Unit(0,0,world, 7, "Garrett");
				unit.msg = "Blast! He got away again.";
				if (Pixelot.save.isMusic()){
					world.game_2.mumble.play(4);
				}
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 13){
			// Alert.
			if (world.textbox == 0){
				if (world.alert == 0){
					if (Pixelot.save.isMusic()){
						world.game_2.ding.play(.3f);
					}
				}
				world.alert += delta;
				if (world.alert >= .75f){
					world.alert = 0;
					progress += 1;
				}	
			}
		} else if (progress == 14){
			// Austin: I sense great danger deep in this cave!
			if (world.textbox == 0){
				world.textbox = .00001f;
				Unit unit = new Unit(0,0,world, 10, "Austin");
				unit.msg = "I sense /rgreat/ /rdanger/ deep in this cave!";
				if (Pixelot.save.isMusic()){
					world.game_2.mumble.play(4);
				}
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 15){
			// Garrett. The /rDen/ /rMother/ must be in here somewhere!
			if (world.textbox == 0){
				world.textbox = .00001f;
				Unit unit = new Unit(0,0,world, 7, "Garrett");
				unit.msg = "The /rDen/ /rMother/ must be in here somewhere!";
				if (Pixelot.save.isMusic()){
					world.game_2.mumble.play(4);
				}
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 16){
			// Hero Response. Lets keep going!
			if (world.textbox == 0){
				world.textbox = .00001f;
				Unit unit = new Unit(0,0,world, 0, world.hero.name);
				unit.msg = "Let's keep going!";
				if (Pixelot.save.isMusic()){
					world.game_2.mumble.play(4);
				}
				world.battleUnit = unit;
				// The timer is zeroed so step 17 counts a full 0.5 seconds and leaves time at 0,
				// which step 18 needs before it finishes.
				time = 0;
				progress += 1;
			}
		} else if (progress == 17){
			// Time Passes
			if (world.textbox == 0){
				time += delta;
				if (time >= .5f){
					time = 0;
					progress += 1;
				}	
			}
			
		} else if (progress == 18){
			// Step 18 ends only while time is 0. Step 17 always leaves it at 0, so the music
			// switch and return happen on the first call.
			if (time == 0){
				if (Pixelot.save.isMusic()){
					world.game_2.playMusic(3);
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * One-leg cart ride down to 2108, then a walk left to 2107. It uses the world passed in rather
	 * than the field, re-arms event 18 at 2108 and closes 1796.
	 */
	public boolean silvermine_cart_4(GameWorld world){
		// Moving forward in the minecart.
		if (progress == 0){
			if (Pixelot.save.isMusic()){
				world.game_2.train.play(.3f);
			}
			hideHero = true;
			progress += 1;
		} else if (progress == 1){
			if (world.tile != 2108){
				world.keyDown(Keys.DOWN);
				world.bmod = 3;
			} else {
				world.bmod = 1; // back to normal speed
				progress += 1;
				if (Pixelot.save.isMusic()){
					world.game_2.train.stop();
				}
			}	
		} else if (progress == 2){
			hideHero = false;
			if (world.tile != 2107){
				world.keyDown(Keys.LEFT);
			} else {
				world.keycode = -1;
				progress += 1;
			}	
		} else if (progress == 3){
			ArrayList<Integer> events = Pixelot.save.getSaveFile().events;
			// Drop the saved event so the cart can be ridden again.
			if (events.contains(18)){
				// Same removal loop as the other rides, with the same adjacent-duplicate limit.
				for (int i=0; i<events.size(); i++){
					if (events.get(i) == 18){
						events.remove(i);
					}
				}
			}
			Event event = new Event(18);
			event.triggers.add(world.map.tiles.get(2108));
			world.map.events.add(event);
			world.map.tiles.get(2108).open = true;
			world.map.tiles.get(1796).open = false;
			return true;
		}
		return false;
	}

}
