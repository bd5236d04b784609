package objects.overworld;

import com.badlogic.gdx.Input;

import game.Pixelot;

import objects.Item;
import objects.jobs.Oracle;

import world.GameWorld;

/**
 * Scripted overworld cutscenes, each run as a state machine stepped once per frame. progress is
 * the current stage and time is a per-stage timer. Each method returns true only on the frame its
 * sequence ends, and false on every other frame.
 */
public class Event {
	private float delta;
	private GameWorld world;
	public int progress = 0;
	public float time = 0;
	private boolean sound = false;
	
	/**
	 * Pier sequence: walk the hero up, burn the bridge, move to map 123, recruit Chelsea, then
	 * wait to dock. Returns true once, after stage 22 finds no chest popup open.
	 */
	public boolean pirate_sail_event(){
		//Sail in event
		if(progress==0){
			// alert is exactly 0 only on the first frame of the alert, so the ding plays once
			// rather than every frame.
			if(world.alert==0f && world.game.save.isMusic()){world.game.ding.play(0.3f);}
			world.alert+=delta;
			if(world.alert>=0.75f){this.progress++;}
		}
		// This is a plain if, not else-if, so stage 1 can run in the same frame that stage 0
		// finishes.
		if(progress==1){
			//set alert
			world.alert=0f;
			//calculate distance travelled if it is less then desired distance to event caues a move up event
			if(world.tile>979){
				//set keycode for up
				world.keyDown(Input.Keys.UP);
			}else{
				//Remove keycode so player stops
				world.keycode=-1;
				progress++;
			}
		}else if(progress==2){
			if(world.textbox==0){
				// Any nonzero value marks a text box as open. Every later stage waits for textbox
				// to return to 0, so each line of dialogue must be dismissed before the next one
				// starts.
				world.textbox=0.00001f;
				Unit u = new Unit(0, 0, world, 245, "Viking");
				u.msg = "Quick /rburn/ the bridge! Let's get out of here!";
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.battleUnit = u;
				time = 0f;
				
				progress++;
			}
		}else if(progress==3){
			if(world.textbox==0){
				time+=delta;
				if(time>=0.5){
					time=0;
					// Tiles 861 to 863 are replaced after a 0.5 second pause, which changes the
					// bridge on the current map.
					world.map.tiles.get(861).setId(485);
					world.map.tiles.get(862).setId(64);
					world.map.tiles.get(863).setId(482);
					progress++;
					sound=false;
				}
			}
		}else if(progress==4){
			if(world.textbox==0){
				world.textbox=0.00001f;
				Unit u = new Unit(0, 0, world, 244, "Hamchop");
				u.msg = "Those fools. They left us here!";
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.battleUnit = u;
				
				progress++;
			}
		}else if(progress==5){
			if(world.textbox==0){
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.textbox=0.00001f;
				Unit u = new Unit(0, 0, world, 0, world.hero.name);
				u.msg = "We should find somewhere to hide!";
				time = 0f;
				world.battleUnit = u;
				
				progress++;
			}
		}else if(progress==6){
			if(world.textbox==0){
				time+=delta;
				if(time>=0.5){
					// time is left at 0.5 so that stage 7 counts it back down to 0, giving a 0.5
					// second pause after the map change.
					time=0.5f;
					// The new map starts with no reference to this event. It is added to events
					// and set as current so the sequence keeps running on map 123.
					world.map = new Map(123, world);
					
					world.dir = Input.Keys.DOWN;
					world.hero.flipY=false;
					world.hero.dir=Input.Keys.DOWN;
					world.map.moveToTile(1218);
					world.map.events.add(this);
					
					world.tile = world.map.tile;
					// The save file stores tile 1218 so a reload puts the hero where the map
					// placed them.
					world.game.save.getSaveFile().tile=1218;
					world.map.current=this;
					progress++;
					sound=false;
				}
			}
		}else if(progress==7){
			if(world.textbox==0){
				time-=delta;
				if(time<=0){
					time=0;
					progress++;
					sound=false;
				}
			}
		}else if(progress==8){
			if(world.textbox==0){
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.textbox=0.00001f;
				Unit u = new Unit(0, 65, world, 0, world.hero.name);
				u.msg = "We should be safe here.... wait who's there!";
				time = 0f;
				world.battleUnit = u;
				progress++;
			}
		}else if(progress==9){
			if(world.textbox==0){
				time+=delta;
				if(time>=0.5f){
					progress++;
					sound=false;
				}
			}
		}else if(progress==10){
			if(world.textbox==0){
				world.textbox=0.00001f;
				Unit u = new Unit(0, 65, world, 252, "???");
				u.msg = "Eek. I was hoping no one would find me!";
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.battleUnit = u;
				time = 0f;
				progress++;
			}
		}else if(progress==11){
			if(world.textbox==0){
				world.textbox=0.00001f;
				Unit u = new Unit(0, 65, world, 244, "Hamchop");
				u.msg = "Introduce yerself lassie.";
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.battleUnit = u;
				time=0.5f;
				progress++;
			}
		}else if(progress==12){
			if(world.textbox==0){
				world.textbox=0.00001f;
				Unit u = new Unit(0, 65, world, 252, "Chelsea");
				u.msg = "My name is /bChelsea/. These /rpirates/ attacked my ship a few days ago.";
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.battleUnit = u;
				time = 0f;
				progress++;
			}
		}else if(progress==13){
			if(world.textbox==0){
				world.textbox=0.00001f;
				Unit u = new Unit(0, 65, world, 252, "Chelsea");
				u.msg = "I've been hiding as a stowaway since.";
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.battleUnit = u;
				time = 0f;
				progress++;
			}
		}else if(progress==14){
			if(world.textbox==0){
				world.textbox=0.00001f;
				Unit u = new Unit(0, 65, world, 244, "Hamchop");
				u.msg = "We're looking to give these /rpirates/ a real rough and tumble.";
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.battleUnit = u;
				time=0.5f;
				progress++;
			}
		}else if(progress==15){
			if(world.textbox==0){
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.textbox=0.00001f;
				Unit u = new Unit(0, 65, world, 0, world.hero.name);
				u.msg = "We will guard you and keep you safe.";
				time = 0f;
				world.battleUnit = u;
				progress++;
			}
		}else if(progress==16){
			if(world.textbox==0){
				world.textbox=0.00001f;
				Unit u = new Unit(0, 65, world, 252, "Chelsea");
				u.msg = "I'm not some damsel to protect. I can fight.";
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.battleUnit = u;
				time = 0f;
				progress++;
			}
		}else if(progress==17){
			if(world.textbox==0){
				world.textbox=0.00001f;
				Unit u = new Unit(0, 65, world, 244, "Hamchop");
				u.msg = "Aye! I like her spirit. Let's give these /rpirates/ a run for their plunder!";
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.battleUnit = u;
				time=0.5f;
				progress++;
			}
		}else if(progress==18){
			if(world.textbox==0){
				//Add chelsea to your party!!!
				if(world.game.save.isMusic()){world.game.success.play(0.3f);world.game.playMusic(7);}
				// The new character is handed to world.newHero. Setting chestOpen to nonzero opens
				// the popup, and stage 19 waits until chestOpen is 0 again.
				objects.Character c = new objects.Character(42, new Oracle(), "Chelsea", world.game);
				c.hair=28;
				c.head=5;
				c.equip(0, new Item(208));
				c.equip(1, new Item(209));
				c.equip(2, new Item(207));
				c.equip(3, new Item(210));
				c.equip(4, new Item(211));
				c.uniqueId=5;
				world.newHero=c;
				world.chestOpen=0.00001f;
				progress++;
			}
		}else if(progress==19){
			if(world.chestOpen==0){
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.textbox=0.00001f;
				Unit u = new Unit(0, 65, world, 0, world.hero.name);
				u.msg = "Prepare yourselves. I think we are docking.";
				time = 0f;
				world.battleUnit = u;
				progress++;
			}
		}else if(progress==20){
			if(world.textbox==0){
				time+=delta;
				if(time>=0.5f){
					// Stages 20 and 21 wait 0.5 seconds up and then 0.5 seconds down after the
					// last text box, which adds one second of delay before docking.
					time=0.5f;
					progress++;
					sound=false;
				}
			}
		}else if(progress==21){
			if(world.textbox==0){
				time-=delta;
				if(time<=0){
					time=0;
					progress++;
					sound=false;
				}
			}
		}else if(progress==22){
			// This stage waits on chestOpen instead of textbox, so it returns true as soon as no
			// chest popup is open.
			if(world.chestOpen==0){
				time=0f;
				if(world.game.save.isMusic()){world.game.playMusic(9);}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Admiral sequence: walk the hero to tile 980, then up to tile 780 or lower, then play
	 * dialogue. Returns true once, after stage 19 finds no chest popup open.
	 */
	public boolean pirate_admiral_event(){
		//Admiral event
		if(progress==0){
			if(world.alert==0f && world.game.save.isMusic()){world.game.ding.play(0.3f);}
			world.alert+=delta;
			// This method resets alert to 0 in stage 0 itself, while pirate_sail_event resets it
			// in stage 1.
			if(world.alert>=0.75f){progress++;world.alert=0f;}
		}else if(progress==1){
			// The hero steps left or right until the tile index is exactly 980. Stage 2 then
			// starts walking up from there.
			if(world.tile<980){
				//set keycode for right
				world.keyDown(Input.Keys.RIGHT);
			}else if(world.tile>980){
				world.keyDown(Input.Keys.LEFT);
			}else{
				//Remove keycode so player stops
				world.keycode=-1;
				progress++;
			}
		}else if(progress==2){
			// Stage 2 moves only on the Up key. It relies on stage 1 having already lined the hero
			// up on the column of tile 980.
			if(world.tile>780){
				//set keycode for up
				world.keyDown(Input.Keys.UP);
			}else{
				//Remove keycode so player stops
				world.keycode=-1;
				// time is cleared here so the 0.3 second wait in stage 3 starts from zero.
				time=0;
				progress++;
			}
		}else if(progress==3){
			if(world.textbox==0){
				time+=delta;
				if(time>=0.3){
					time=0;
					progress++;
					sound=false;
				}
			}
		}else if(progress==4){
			if(world.textbox==0){
				world.textbox=0.00001f;
				Unit u = new Unit(0, 0, world, 261, "Admiral Bigbeard");
				u.msg = "Hah! We have you right where we want you!";
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.battleUnit = u;
				progress++;
			}
		}else if(progress==5){
			if(world.textbox==0){
				world.textbox=0.00001f;
				Unit u = new Unit(0, 0, world, 261, "Admiral Bigbeard");
				u.msg = "Surrender and we might let you live!";
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.battleUnit = u;
				progress++;
			}
		}else if(progress==6){
			if(world.textbox==0){
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.textbox=0.00001f;
				Unit u = new Unit(0, 0, world, 0, world.hero.name);
				u.msg = "I don't think so!";
				world.battleUnit = u;
				progress++;
			}
		}
			
		//alert
		if(progress==7){
			if(world.textbox==0){
				// As in stage 0, the ding plays only on the frame where alert is still 0.
				if(world.alert==0f && world.game.save.isMusic()){world.game.ding.play(0.3f);}
				world.alert+=delta;
				if(world.alert>=0.75f){world.alert=0f;progress++;}
			}
		}else if(progress==8){
			if(world.textbox==0){
				time+=delta;
				if(time>=0.5){
					time=0;
					progress++;
					sound=false;
				}
			}
		}else if(progress==9){
			if(world.textbox==0){
				world.textbox=0.00001f;
				Unit u = new Unit(0, 0, world, 165, "Gary");
				u.msg = "Boys, /rChomp/ these fools!";
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.battleUnit = u;
				progress++;
			}
		}else if(progress==10){
			if(world.textbox==0){
				time+=delta;
				if(time>=0.4f){
					time=0f;
					progress++;
					sound=false;
				}
			}
		}else if(progress==11){
			if(world.textbox==0){
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.textbox=0.00001f;
				Unit u = new Unit(0, 0, world, 0, world.hero.name);
				u.msg = "/bGary/!";
				world.battleUnit = u;
				progress++;
			}
		}else if(progress==12){
			if(world.textbox==0){
				world.textbox=0.00001f;
				Unit u = new Unit(0, 0, world, 261, "Admiral Bigbeard");
				u.msg = "Blast! Ye brought backup! I'll never let ye take my /ygold/!";
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.battleUnit = u;
				// time is set to 0.3 here and counted down to 0 in stage 13, giving a short pause
				// before the hero speaks.
				time = 0.3f;
				progress++;
			}
		}else if(progress==13){
			if(world.textbox==0){
				time-=delta;
				if(time<=0){
					time=0;
					progress++;
					sound=false;
				}
			}
		}else if(progress==14){
			if(world.textbox==0){
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.textbox=0.00001f;
				Unit u = new Unit(0, 0, world, 0, world.hero.name);
				u.msg = "What are you doing here /bGary/?";
				world.battleUnit = u;
				progress++;
			}
		}else if(progress==15){
			if(world.textbox==0){
				world.textbox=0.00001f;
				Unit u = new Unit(0, 0, world, 165, "Gary");
				u.msg = "My crew and I have been looking for a new crib.";
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.battleUnit = u;
				progress++;
			}
		}else if(progress==16){
			if(world.textbox==0){
				world.textbox=0.00001f;
				Unit u = new Unit(0, 0, world, 165, "Gary");
				u.msg = "We'll take care of the other /rpirates/. The /rboss/ is all yours bro.";
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.battleUnit = u;
				progress++;
			}
		}else if(progress==17){
			if(world.textbox==0){
				world.textbox=0.00001f;
				Unit u = new Unit(0, 0, world, 165, "Gary");
				u.msg = "See you later old timers!";
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				// time is set to 0.5 here and counted down to 0 in stage 18, giving a pause after
				// Gary's last line.
				time = 0.5f;
				world.battleUnit = u;
				progress++;
			}
		}else if(progress==18){
			if(world.textbox==0){
				time-=delta;
				if(time<=0){
					time=0;
					progress++;
					sound=false;
				}
			}
		}else if(progress==19){
			// time is reset so the next event that uses this field starts from 0.
			if(world.chestOpen==0){
				time=0;
				return true;
			}
		}
		return false;
	}
}
