package objects.overworld;

import game.Pixelot;

import java.util.ArrayList;
import objects.monsters.Monster;

import screens.BattleScreen;

import world.GameWorld;

/**
 * Scripted cutscene steps for the magmor mini-boss encounter and the magmor cart rides.
 */
public class Event {
	private float delta;
	private GameWorld world;
	public ArrayList<Tile> triggers = new ArrayList<Tile>();
	public int progress = 0;
	public float time = 0;
	public boolean boss = false, hideHero = false;
	private boolean sound = false;
	
	/**
	 * Runs as a per-frame state machine over progress, from 0 to 20. Each call advances at most
	 * one step and returns true only once progress reaches 20.
	 */
	public boolean magmor_mini_boss() {
		if(progress==0) {
			// The ding plays only on the frame when alert is exactly 0. Alert then accumulates
			// delta until 0.75 seconds have passed.
			if(world.alert==0) if(Pixelot.save.isMusic()) world.game_2.ding.play(0.3f); 
			world.alert+=delta;
			if(world.alert>=0.75f) {
				world.alert=0;
				progress++;
				if(Pixelot.save.isMusic()) world.game_2.playMusic(5);
			}
		}else if(progress==1) {
			// Steps the hero one tile at a time toward tile 855, whichever side of it they are on.
			// Keycode -1 then stops the held movement.
			if(world.tile<855) world.keyDown(22);
			else if(world.tile>855) world.keyDown(21);
			else {
				world.keycode=-1;
				world.hero.flipY=false;
				progress++;
			}
		}else if(progress==2) { // short pause once no textbox is open
			if(world.textbox==0) {
				time+=delta;
				// The 0.5 second pause starts counting only while no textbox is open, so a
				// lingering box delays it.
				if(time>=0.5) {
					time=0;
					progress++;
					sound=false;
				}
			}
		}else if(progress==3) { // dialogue
			if(world.textbox==0) {
				// Setting textbox to a tiny nonzero value opens the box without advancing its
				// timer. The next step waits until textbox returns to 0, so each line of dialogue
				// shows one at a time.
				world.textbox=0.00001f;
				Unit b = new Unit(0, 0, world, 7, "Garrett"); // Garrett
				b.msg = "Dudes, there's no cart here...";
				if(Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = b;
				progress++;
			}
		}else if(progress==4) { // dialogue
			if(world.textbox==0) {
				world.textbox=0.00001f;
				Unit b = new Unit(0, 0, world, 10, "Austin"); // Austin
				b.msg = "Wait... look up ahead. Someone's coming!";
				if(Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = b;
				progress++;
			}
		}else if(progress==5) { // move the hidden hero up to tile 375
			if(world.textbox==0) {
				if(world.tile!=375) { 
					hideHero=true;
					// Bmod is set on every frame of the move and not only once. It is restored to
					// 1 after the cart ride in step 6.
					world.bmod=3;
					world.keyDown(19); 
				}else { 
					if(Pixelot.save.isMusic()) world.game_2.train.play(0.3f);
					world.keycode=-1;
					progress++;
				}
			}
		}else if(progress==6) { // ride the cart down to tile 765
			if(world.tile!=765) { world.keyDown(20); world.bmod=2; }
			else {
				world.bmod=1;
				progress++;
			}
		}else if(progress==7) { // continue down to tile 795 and enable the cart event
			if(world.tile!=795) { world.keyDown(20); }
			else {
				world.game_2.train.stop();
				// Spawning event 123 on tile 765 and opening that tile makes the cart ride
				// reusable after the cutscene. magmor_cart_9 and magmor_cart_8 later swap which
				// end of the track is open.
				Event i = new Event(123);
				i.triggers.add(world.map.tiles.get(765));
				world.map.events.add(i);
				world.map.tiles.get(765).open=true;
				progress++;
			}
		}else if(progress==8) { // continue down to tile 855 and show the hero again
			if(world.tile!=855) world.keyDown(20);
			else {
				world.hero.flipY=false;
				hideHero=false;
				world.keycode=-1;
				progress++;
			}
		}else if(progress==9) { // dialogue
			if(world.textbox==0) {
				world.textbox=0.00001f;
				Unit b = new Unit(0, 0, world, 302, "Benjamin"); // Benjamin
				b.msg = "So you're the ones who have been making all this noise.";
				if(Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = b;
				progress++;
			}
		}else if(progress==10) { // dialogue
			if(world.textbox==0) {
				world.textbox=0.00001f;
				Unit b = new Unit(0, 0, world, 302, "Benjamin"); // Benjamin
				b.msg = "I'm afraid your little party has come to an end.";
				if(Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = b;
				progress++;
			}
		}else if(progress==11) { // dialogue
			if(world.textbox==0) {
				world.textbox=0.00001f;
				Unit b = new Unit(0, 0, world, 10, "Austin"); // Austin
				b.msg = "Who are you? What are you guys doing to this /rcavern/?";
				if(Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = b;
				progress++;
			}
		}else if(progress==12) { // dialogue
			if(world.textbox==0) {
				BattleScreen.boss=false;
				world.textbox=0.00001f;
				Unit b = new Unit(0, 0, world, 302, "Benjamin"); // Benjamin
				b.msg = "We are the /pDark/ /pKnights/. Loyal servants to our mistress /pLady/ /pAmanda/.";
				if(Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = b;
				progress++;
			}
		}else if(progress==13) { // dialogue
			if(world.textbox==0) {
				world.textbox=0.00001f;
				Unit b = new Unit(0, 0, world, 302, "Benjamin"); // Benjamin
				b.msg = "We are awakening the /rfire/ beast /rSalamandra/.";
				if(Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = b;
				progress++;
			}
		}else if(progress==14) { // dialogue
			if(world.textbox==0) {
				BattleScreen.boss=false;
				world.textbox=0.00001f;
				Unit b = new Unit(0, 0, world, 302, "Benjamin"); // Benjamin
				b.msg = "With his might, your pathetic town of /bWyrm/ doesn't stand a chance!";
				if(Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = b;
				progress++;
			}
		}else if(progress==15) { // dialogue
			if(world.textbox==0) {
				if(Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.textbox=0.00001f;
				Unit b = new Unit(0, 0, world, 0, world.hero.name); // hero
				b.msg = "Not if we have anything to say about it!";
				world.battleUnit = b;
				progress++;
			}
		}else if(progress==16) { // dialogue
			if(world.textbox==0) {
				world.textbox=0.00001f;
				Unit b = new Unit(0, 0, world, 302, "Benjamin"); // Benjamin
				b.msg = "Hah! Come on then! We'll have a ... /rblast/!";
				if(Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = b;
				progress++;
			}
		}else if(progress==17) { // start the battle
			if(world.textbox==0) {
				Unit b = new Unit(-50, 0, world, 302, "Benjamin"); // Benjamin
				world.battleUnit = b;
				// A nonzero unitBattle starts the battle with battleUnit. Step 18 waits for it to
				// return to 0, which marks the battle's end.
				world.unitBattle = 0.0001f;
				// Party slot 0 is the boss, and the three lines after this rely on that index for
				// boss, scale and offset.
				b.party.add(new objects.Character(50, new Monster(896), "Benjamin", world.game_2));
				b.party.add(new objects.Character(48, new Monster(900), "Bomb-bro", world.game_2));
				b.party.add(new objects.Character(48, new Monster(900), "Benjamin", world.game_2));
				b.party.add(new objects.Character(48, new Monster(900), "Benjamin", world.game_2));
				b.party.get(0).boss=true;
				b.party.get(0).scaleFactor=2;
				b.party.get(0).offsetY=8;
				world.map.units.add(b); 
				boss = true;
				BattleScreen.boss=true;
				if(Pixelot.save.isMusic()) world.game_2.playMusic(6);
				progress++;
			}
		}else if(progress==18) { // after the battle: dialogue and a chest at tile 795
			if(world.unitBattle==0) {
				BattleScreen.boss=false;
				world.textbox=0.00001f;
				Unit b = new Unit(0, 0, world, 10, "Austin"); // Austin
				b.msg = "Let's keep going, we have to stop the awakening!";
				Chest c = new Chest(world, world.map.tiles.get(795).getX(), world.map.tiles.get(795).getY(), 276, 0, 110);
				world.map.chests.add(c);
				if(Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit=b;
				progress++;
			}
		}else if(progress==19) { // short pause once no textbox is open
			if(world.textbox==0) {
				time+=delta;
				if(time>=0.5f) {
					time=0;
					progress++;
					sound=false;
				}
			}
		}else if(progress==20) { // finish the event
			return true;
		}return false;
	}
	/**
	 * The cart ride runs up to tile 375 with the hero hidden, then steps left to 374. Only at that
	 * point are the cart triggers rearranged.
	 */
	public boolean magmor_cart_8() {
		if(progress==0) {
			if(Pixelot.save.isMusic()) world.game_2.train.play(0.3f);
			hideHero=true;
			progress++;
		}else if(progress==1) {
			if(world.tile!=375) {
				world.keyDown(19);
				world.bmod=3;
			}else {
				world.game_2.train.stop();
				world.bmod=1;
				progress++;
			}
		}else if(progress==2) {
			hideHero=false;
			if(world.tile!=374) world.keyDown(21);
			else {
				world.keycode=-1;
				progress++;
			}
		}else if(progress==3) {
			ArrayList<Integer> events = Pixelot.save.getSaveFile().events;
			// Walking forward with the index while removing skips the entry that slides into the
			// freed slot, so two adjacent 124 entries leave one behind. The Integer element is
			// unboxed against 124 here, so no reference comparison is involved.
			if(events.contains(124)) for(int i=0; i<events.size(); i++) if(events.get(i)==124) events.remove(i);
			Event i = new Event(124);
			i.triggers.add(world.map.tiles.get(375));
			world.map.events.add(i);
			// Opening tile 375 and closing 765 leaves only the end the hero is standing at usable.
			// This keeps the two cart events alternating, and magmor_cart_9 does the mirror swap.
			world.map.tiles.get(375).open=true;
			world.map.tiles.get(765).open=false;
			return true;
		}
		return false;
	}
	/**
	 * This is the mirror of magmor_cart_8: the ride runs down to 765, then steps left to 764, and
	 * the reverse trigger is set up.
	 */
	public boolean magmor_cart_9() {
		if(progress==0) {
			if(Pixelot.save.isMusic()) world.game_2.train.play(0.3f);
			hideHero=true;
			progress++;
		}else if(progress==1) {
			if(world.tile!=765) {
				world.keyDown(20);
				world.bmod=3;
			}else {
				world.game_2.train.stop();
				world.bmod=1;
				progress++;
			}
		}else if(progress==2) {
			hideHero=false;
			if(world.tile!=764) world.keyDown(21);
			else {
				world.keycode=-1;
				progress++;
			}
		}else if(progress==3) {
			ArrayList<Integer> events = Pixelot.save.getSaveFile().events;
			// As in magmor_cart_8, removing while the index advances can leave an adjacent
			// duplicate 123 behind.
			if(events.contains(123)) for(int i=0; i<events.size(); i++) if(events.get(i)==123) events.remove(i);
			Event i = new Event(123);
			i.triggers.add(world.map.tiles.get(765));
			world.map.events.add(i);
			world.map.tiles.get(765).open=true;
			world.map.tiles.get(375).open=false;
			return true;
		}
		return false;
	}
}
