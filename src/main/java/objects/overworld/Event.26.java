package objects.overworld;

import com.badlogic.gdx.Input.Keys;

import game.Pixelot;
import objects.monsters.Monster;

import world.GameWorld;

public class Event {
	private float delta;
	private GameWorld world;
	
	/**
	 * Both scripted events use this counter and time. Neither is reset when an event returns true,
	 * so reset them before running another event on the same instance.
	 */
	public int progress = 0;
	public float time = 0;
	
	public boolean boss = false;
	
	private boolean sound = false;
	
	
	// Scripted scene: the hero walks to the damsel and fights her giblin attackers. Returns true when finished.
	public boolean giblin_event() {
		if(progress==0) {
			// alert is still 0 only on the first frame of the event, so the ding plays once. Later
			// frames only add delta to it.
			if(world.alert==0)
				if(world.game_2.save.isMusic())
					world.game_2.ding.play(0.3f);
			world.alert += delta;
			if(world.alert>=0.75f) {
				progress++;
				world.alert = 0;
				if(world.game_2.save.isMusic())
					world.game_2.playMusic(5);
			}
		}
		else if(progress==1) {
			// The hero moves sideways one key press per frame until tile matches the target
			// exactly. Setting keycode to -1 then stops the movement before the next step starts.
			if(world.tile<822)
				world.keyDown(Keys.RIGHT);
			else if(world.tile>822)
				world.keyDown(Keys.LEFT);
			else {
				world.keycode = -1;
				progress++;
			}
		}
		else if(progress==2) {
			// Moving up lowers tile. Here it stops at 762, which is 60 below the column target
			// 822.
			if(world.tile>762)
				world.keyDown(Keys.UP);
			else {
				world.keycode = -1;
				// Clears flipY so the hero faces the normal way for the dialogue that follows.
				world.hero.flipY = false;
				progress++;
			}
		}
		else if(progress==3) {
			// The wait only counts while no textbox is open. After 0.5 s it moves on and rearms
			// sound.
			if(world.textbox==0) {
				time += delta;
				if(time>=0.5f) {
					time = 0;
					progress++;
					sound = false;
				}
			}
		}
		else if(progress==4) {
			// a small non-zero value opens the textbox
			world.textbox = 0.00001f;
			Unit mark = new Unit(0, 0, world, 139, "Damsel");
			mark.msg = "Help! These /rgiblins/ are going to hurt me!";
			if(world.game_2.save.isMusic())
				world.game_2.mumble.play(4f);
			world.battleUnit = mark;
			progress++;
		}
		else if(progress==5) {
			// The textbox is closed when its value is back to 0. Each dialogue step waits for
			// this, so only one line shows at a time.
			if(world.textbox==0) {
				Unit enemy = new Unit(-32, -32, world, 140, "Giblin");
				world.battleUnit = enemy;
				// A non-zero unitBattle starts the fight against battleUnit. Step 6 waits until it
				// returns to 0.
				world.unitBattle = 0.51f;
				enemy.party.add(new objects.Character(26, new Monster(955), "giblin1", world.game_2));
				enemy.party.add(new objects.Character(26, new Monster(955), "giblin2", world.game_2));
				enemy.party.add(new objects.Character(26, new Monster(955), "giblin3", world.game_2));
				enemy.party.add(new objects.Character(26, new Monster(955), "giblin4", world.game_2));
				// The enemy unit must be on the map for the battle to find it. Its four-member
				// party is filled before it is added.
				world.map.units.add(enemy);
				if(world.game_2.save.isMusic())
					world.game_2.playMusic(2);
				progress++;
			}
		}
		else if(progress==6) {
			if(world.unitBattle==0) {
				world.textbox = 0.00001f;
				Unit mark = new Unit(0, 0, world, 139, "Damsel");
				mark.msg = "Wow! Thank you! You guys are really strong.";
				if(world.game_2.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = mark;
				progress++;
			}
		}
		else if(progress==7) {
			if(world.textbox==0) {
				world.textbox = 0.00001f;
				Unit mark = new Unit(0, 0, world, 7, "Garrett");
				mark.msg = "We'd do anything for you pretty lady!";
				if(world.game_2.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = mark;
				progress++;
			}
		}
		else if(progress==8) {
			if(world.textbox==0) {
				world.textbox = 0.00001f;
				Unit mark = new Unit(0, 0, world, 10, "Austin");
				mark.msg = "Please excuse my brother. We should be on our way to /bMyria/.";
				if(world.game_2.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = mark;
				mark.flip = true;
				progress++;
			}
		}
		else if(progress==9) {
			if(world.textbox==0) {
				world.textbox = 0.00001f;
				Unit mark = new Unit(0, 0, world, 139, "Damsel");
				mark.msg = "Please be careful! These /rgiblins/ are everywhere in here now!";
				if(world.game_2.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = mark;
				progress++;
			}
		}
		else if(progress==10) {
			if(world.textbox==0) {
				time += delta;
				if(time>=0.50f) {
					progress++;
					time = 0;
					sound = false;
				}
			}
		}
		else if(progress==11) {
			// unitBattle is already 0 after the earlier fight, so unless a new battle begins, this
			// ends the event on the first frame it is reached.
			if(world.unitBattle==0) {
				if(world.game_2.save.isMusic())
					world.game_2.playMusic(3);
				return true;
			}
		}
		return false;
	}
	
	
	// Scripted scene: the giblin chief ambushes the party for a boss fight. Returns true when finished.
	public boolean giblin_knight_event() {
		if(progress==0) {
			if(world.alert==0)
				if(world.game_2.save.isMusic())
					world.game_2.ding.play(0.3f);
			world.alert += delta;
			if(world.alert>=0.75f) {
				progress++;
				world.alert = 0;
				if(world.game_2.save.isMusic())
					world.game_2.playMusic(5);
			}
		}
		else if(progress==1) {
			if(world.tile<405)
				world.keyDown(Keys.RIGHT);
			else if(world.tile>405)
				world.keyDown(Keys.LEFT);
			else {
				world.keycode = -1;
				progress++;
			}
		}
		else if(progress==2) {
			if(world.tile>345)
				world.keyDown(Keys.UP);
			else {
				world.keycode = -1;
				world.hero.flipY = false;
				progress++;
			}
		}
		else if(progress==3) {
			if(world.textbox==0) {
				time += delta;
				if(time>=0.5f) {
					time = 0;
					progress++;
					sound = false;
				}
			}
		}
		else if(progress==4) {
			world.textbox = 0.00001f;
			Unit mark = new Unit(0, 0, world, 154, "Giblin Chief");
			mark.msg = "The jig is up! Give us all of your /ygold/!";
			if(world.game_2.save.isMusic())
				world.game_2.mumble.play(4f);
			world.battleUnit = mark;
			progress++;
		}
		else if(progress==5) {
			if(world.textbox==0) {
				world.textbox = 0.00001f;
				Unit mark = new Unit(0, 0, world, 0, world.hero.name);
				mark.msg = "I don't think so!";
				if(world.game_2.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = mark;
				progress++;
			}
		}
		else if(progress==6) {
			if(world.textbox==0) {
				Unit enemy = new Unit(-32, 0, world, 154, "Giblin Chief");
				world.battleUnit = enemy;
				// The battle is started with a tiny non-zero value, as the textbox is opened. Step
				// 7 then waits for it to return to 0.
				world.unitBattle = 0.0001f;
				enemy.party.add(new objects.Character(28, new Monster(955), "Giblin", world.game_2));
				enemy.party.add(new objects.Character(28, new Monster(954), "Giblin", world.game_2));
				enemy.party.add(new objects.Character(28, new Monster(953), "Giblin", world.game_2));
				enemy.party.add(new objects.Character(28, new Monster(954), "Giblin", world.game_2));
				enemy.party.add(new objects.Character(28, new Monster(955), "Giblin", world.game_2));
				enemy.party.add(new objects.Character(28, new Monster(954), "Giblin", world.game_2));
				world.map.units.add(enemy);
				// boss stays true after the event returns, because nothing in this class clears
				// it.
				boss = true;
				if(world.game_2.save.isMusic())
					world.game_2.playMusic(6);
				progress++;
			}
		}
		
		// This is a plain if, not else-if, so the frame that moves progress from 6 to 7 also runs
		// this check. It does not end early only because unitBattle was just set non-zero above.
		if(progress==7) {
			if(world.unitBattle==0) {
				world.textbox = 0.00001f;
				Unit mark = new Unit(0, 0, world, 7, "Garrett");
				mark.msg = "Hah! We showed him!";
				if(world.game_2.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = mark;
				progress++;
			}
		}
		else if(progress==8) {
			if(world.textbox==0) {
				world.textbox = 0.00001f;
				Unit mark = new Unit(0, 0, world, 10, "Austin");
				mark.msg = "Let's not waste any more time, on to /bMyria/!";
				if(world.game_2.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = mark;
				mark.flip = true;
				// time is reset here so the 0.5 s pause in step 9 counts from zero.
				time = 0;
				progress++;
			}
		}
		else if(progress==9) {
			if(world.textbox==0) {
				time += delta;
				if(time>=0.5f) {
					progress++;
					time = 0;
					sound = false;
				}
			}
		}
		else if(progress==10) {
			if(world.textbox==0) {
				if(world.game_2.save.isMusic())
					world.game_2.playMusic(3);
				return true;
			}
		}
		return false;
	}
	
}
