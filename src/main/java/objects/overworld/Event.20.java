package objects.overworld;

import com.badlogic.gdx.Input.Keys;

import game.Pixelot;
import objects.monsters.Monster;

import world.GameWorld;

public class Event {
	
	public int progress = 0;
	private GameWorld world;
	public float time = 0f;
	private float delta;
	
	/**
	 * Advances one step per call and returns true only at step 12, once no textbox is open; until
	 * then it returns false.
	 */
	public boolean wyte_event() {
		boolean done = false;
		if(progress == 0) { //Alert sound, then wait
			// The ding plays only on the call where alert is still exactly 0, so it sounds once.
			if(world.alert == 0f) {
				if(Pixelot.save.isMusic())
					world.game_2.ding.play(.3f);
			}
			world.alert += delta;
			if(world.alert >= .75f) ++progress;
		}
		// This is a plain if rather than else if, so the walk starts on the same call that the
		// alert wait ends.
		if(progress == 1) { //Walk down
			// Resets alert to 0 so a later alert starts again with the ding.
			world.alert = 0f;
			if(world.tile < 1037)
				world.keyDown(Keys.DOWN);
			else {
				// A keycode of -1 stops the walk before the next step.
				world.keycode = -1;
				++progress;
			}
		}
		else if(progress == 2) { //Walk right
			if(world.tile < 1042)
				world.keyDown(Keys.RIGHT);
			else {
				world.keycode = -1;
				++progress;
			}
		}
		else if(progress == 3) { //Short pause
			if(world.textbox == 0f) {
				time += delta;
				if(time >= .5f) {
					// Resets time to 0 so the pause at step 11 also lasts the full half second.
					time = 0f;
					++progress;
				}
			}
		}
		else if(progress == 4) { //Garrett
			if(world.textbox == 0f) {
				// A nonzero textbox marks dialogue as open; each step waits until it is 0 again.
				world.textbox = .00001f;
				Unit unit = new Unit(0, 65, world, 7, "Garrett");
				unit.msg = "What... what are these things!";
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				++progress;
			}
		}
		else if(progress == 5) { //Austin
			if(world.textbox == 0f) {
				world.textbox = .00001f;
				Unit unit = new Unit(0, 0, world, 10, "Austin");
				unit.msg = "I've got a /rbad/ /rfeeling/ about this...";
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				++progress;
			}
		}
		else if(progress == 6) { //Hero
			if(world.textbox == 0f) {
				world.textbox = .00001f;
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				unit.msg = "We're about to find out!";
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				++progress;
			}
		}
		else if(progress == 7) { //Wyte battle
			if(world.textbox == 0f) {
				Unit unit = new Unit(-32, 65, world, 62, "Wyte");
				world.battleUnit = unit;
				// A nonzero unitBattle starts the battle; step 8 waits for it to return to 0.
				world.unitBattle = .0001f;
				unit.party.add(new objects.Character(16, new Monster(974), "Wyte", world.game_2));
				unit.party.add(new objects.Character(16, new Monster(974), "Wyte", world.game_2));
				unit.party.add(new objects.Character(16, new Monster(974), "Wyte", world.game_2));
				world.map.units.add(unit);
				if(Pixelot.save.isMusic())
					world.game_2.playMusic(2);
				++progress;
			}
		}
		else if(progress == 8) { //Garrett's Dialogue
			// Waits on the battle ending rather than on the textbox, then opens the next dialogue
			// without checking textbox.
			if(world.unitBattle == 0f) {
				world.textbox = .00001f;
				Unit unit = new Unit(0, 65, world, 7, "Garrett");
				unit.msg = "Hah! Take that boney bros!"; //Taunting
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				++progress;
			}
		}
		else if(progress == 9) { //Austin
			if(world.textbox == 0f) {
				world.textbox = .00001f;
				Unit unit = new Unit(0, 0, world, 10, "Austin");
				unit.msg = "It looks like the whole village is under attack!";
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				++progress;
			}
		}
		else if(progress == 10) { //Hero
			if(world.textbox == 0f) {
				world.textbox = .00001f;
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				unit.msg = "We've got to help out! Let's go!";
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				++progress;
			}
		}
		else if(progress == 11) { //Short pause
			if(world.textbox == 0f) {
				time += delta;
				if(time >= .5f) {
					time = 0f;
					++progress;
				}
			}
		}
		else if(progress == 12) { //End event
			if(world.textbox == 0f)
				done = true;
		}
		
		return done;
	}
}
