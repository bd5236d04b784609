package objects.overworld;

import game.Pixelot;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Item;
import objects.jobs.Viking;
import objects.monsters.Monster;

import screens.BattleScreen;

import world.GameWorld;

/**
 * Scripted overworld cutscenes. Each method is one event, called once per frame, and advances
 * through numbered stages in progress. It returns true only on the frame the whole sequence is
 * finished.
 */
public class Event {
	private float delta;
	private GameWorld world;
	public ArrayList<Tile> triggers = new ArrayList<Tile>();
	public int progress = 0;
	public float time = 0;
	public int question = -1;
	public boolean boss = false;
	 private boolean sound = false;
/**
 * The tower boss sequence runs alert, two lines of taunts, the battle, a chest reward, two more
 * lines, then a reset of the tower and a move to map 70. Stages 8 and 9 then run on from that new
 * map, because this same Event is re-registered there.
 */
public boolean dark_tower_final_boss_event(){
		boolean ret = false;
		if(progress ==0){
			// The ding plays only on the first frame of the alert, while alert is still exactly 0.
			// Alert then accumulates delta until it reaches 0.75 seconds.
			if(world.alert == 0){
				if(Pixelot.save.isMusic())world.game_2.ding.play(0.3f);
			}
			world.alert+=delta;
			if(world.alert >= 0.75){
				world.alert = 0;
				progress++;
			}
		}else if(progress ==1){
			if(world.textbox == 0){
				// A tiny nonzero value opens the textbox. Each stage only waits for the textbox to
				// read 0 again, so the dialogue advances one line per dismissal.
				world.textbox =0.00001f;
				Unit b = new Unit(0,0,world,243,"Tower King");
				b.msg = "Hah! No one has challenged me in 9999 years!";
				
				if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				world.battleUnit = b;
				progress++;
			}
		}else if(progress ==2){
			if(world.textbox == 0){
				world.textbox =0.00001f;
				Unit b = new Unit(0,0,world,243,"Tower King");
				b.msg = "This is my tower! Begone!";
				
								if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				world.battleUnit = b;
				
				progress++;
			}
		}else if(progress ==3){
			if(world.textbox == 0){
				Unit b = new Unit(-32,0,world,233,"Tower King");
				b.walk = AssetLoader.towerKingAnimation;
				b.stand = AssetLoader.towerKing1;
				world.battleUnit = b;
				world.unitBattle = 0.0001f;
				// Enemy level grows with both runs and floor. For example, towerRepeat 2 and
				// maxTower 10 give 50*2+10 = 110.
				int set = 50*Pixelot.save.getSaveFile().towerRepeat+Pixelot.save.getSaveFile().maxTower;
				b.party.add(new objects.Character(set,new Monster(917),"Tower King",world.game_2));
				
				// Only index 0, the Tower King, is scaled and flagged as boss. The three Wyte
				// added after it keep default size.
				b.party.get(0).scaleFactor = 2f;
				b.party.get(0).offsetY = 8;
				b.party.get(0).boss = true;
				
				
				
				
				// Setting boss on both this event and BattleScreen is what the battle side reads.
				// It is never cleared in this method.
				b.party.add(new objects.Character(set,new Monster(930,974),"Wyte",world.game_2));
				b.party.add(new objects.Character(set,new Monster(930,974),"Wyte",world.game_2));
				b.party.add(new objects.Character(set,new Monster(930,974),"Wyte",world.game_2));
				
				world.map.units.add(b);
				boss = true;
				BattleScreen.boss = true;
				if(Pixelot.save.isMusic())world.game_2.playMusic(19);
				progress++;
			}
		}else if(progress ==4){
			
			// unitBattle returns to 0 when the battle ends. Only then is the reward chest shown.
			if(world.unitBattle == 0){
				if(Pixelot.save.isMusic())world.game_2.success.play(0.3f);
				world.chest = new Chest(world,-32,-32,179,0,2);
				world.chestOpen = 0.00001f;
				world.chestItem = new Item(179);
				progress++;
			}
		}else if(progress ==5){
			if(world.chestOpen == 0){
				world.textbox =0.00001f;
				Unit b = new Unit(0,0,world,243,"Tower King");
				b.msg = "You have earned this prize. But do not think this is over!";
				
								if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				world.battleUnit = b;
				progress++;
			}
		}else if(progress ==6){
			if(world.textbox == 0){
				world.textbox =0.00001f;
				Unit b = new Unit(0,0,world,243,"Tower King");
				b.msg = "You will never be able to truly defeat me!";
				
								if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				world.battleUnit = b;
				progress++;
			}
		}else if(progress ==7){
			if(world.textbox == 0){
				// A one-second pause after the last line before the map is rebuilt.
				time+=delta;
				if(time >= 1){
					time = 0;
					// maxTower is reset to 1 and towerRepeat is bumped before the map reloads. The
					// next run's enemy level in stage 3 therefore comes from the new counts.
					Pixelot.save.getSaveFile().maxTower=1;
					Pixelot.save.getSaveFile().towerRepeat++;
					world.map = new Map(70,world);
					world.map.moveToTile(405);
					// The new Map has its own event list, so this Event must be added and made
					// current again. Otherwise stages 8 and 9 would never be called.
					world.map.events.add(this);
					world.tile = world.map.tile;
					Pixelot.save.getSaveFile().tile = 405;
					world.map.current = this;
					if(Pixelot.save.isMusic()){
						
					}
					progress++;
				}
			}
		}else if(progress ==8){
			time+=delta;
			if(time >= 1){
				time = 0;
				progress++;
			}
		}else if(progress ==9){
			if(world.chestOpen == 0){
				// The achievements list guards against unlocking and storing achievement 20 again
				// when the tower is replayed.
				if(!Pixelot.save.getSaveFile().achievements.contains(20)){
					Pixelot.googleServices.unlockAchievement(20);
					
					Pixelot.save.getSaveFile().achievements.add(20);
				}
				ret = true;
			}
		}
		return ret;
	}
/**
 * The port sequence auto-walks the player right until tile 737 and plays a conversation. It then
 * fights Hamchop's party, registers the follow-up event 98 on the dock tiles 1140/1139, and places
 * Hamchop at tile 1060.
 */
public boolean viking_event(){
		boolean ret = false;
		if(progress ==0){
			if(world.alert == 0){
				if(Pixelot.save.isMusic())world.game_2.ding.play(0.3f);
			}
			world.alert+=delta;
			if(world.alert >= 0.75){
				progress++;
				world.alert = 0;
				if(Pixelot.save.isMusic())world.game_2.playMusic(5);
			}
		}else if(progress ==1){
			// keyDown(22) is called on every frame until the tile index reaches 737. Setting
			// keycode to -1 then stops the held movement.
			if(world.tile <737){
				world.keyDown(22);
			}else{
				world.keycode = -1;
				progress++;
			}
		}else if(progress ==2){
			if(world.textbox == 0){
				time+=delta;
				if(time>=.5){
					time = 0;
					progress++;
					sound = false;
				}
			}
		}else if(progress ==3){
			if(world.textbox == 0){
				world.textbox =0.00001f;
				Unit b = new Unit(0,0,world,10,"Austin");
				b.msg = "Excuse me, we saw your /bship/ in the port. Are you headed to /bWyrm/?";
				
								if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				world.battleUnit = b;
				b.flip = true;
				progress++;
			}
		}else if(progress ==4){
			if(world.textbox == 0){
				world.textbox =0.00001f;
				Unit b = new Unit(0,0,world,247,"Dangalf");
				b.msg = "We were just about to head out, but we've heard reports of /rpirates/!";
				
								if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				world.battleUnit = b;
				progress++;
			}
		}else if(progress ==5){
			if(world.textbox == 0){
				world.textbox =0.00001f;
				Unit b = new Unit(0,0,world,247,"Dangalf");
				b.msg = "We're looking to hire some /bbodygaurds/ in case we are attacked.";
				
								if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				world.battleUnit = b;
				progress++;
			}
		}else if(progress ==6){
			if(world.textbox == 0){
				world.textbox =0.00001f;
				Unit b = new Unit(0,0,world,244,"Hamchop");
				b.msg = "/bBodyguards/? They're not but wee laddies.";
				
								if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				world.battleUnit = b;
				
				progress++;
			}
		}else if(progress ==7){
			if(world.textbox == 0){
				world.textbox =0.00001f;
				Unit b = new Unit(0,0,world,7,"Garrett");
				b.msg = "What did /rPorky/ just call us?! I'll take you on small fry!";
				
								if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				world.battleUnit = b;
				progress++;
			}
		}else if(progress ==8){
			if(world.textbox == 0){
				world.textbox =0.00001f;
				Unit b = new Unit(0,0,world,244,"Hamchop");
				b.msg = "Bah! Come on then, ya fool!";
				
								if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				world.battleUnit = b;
				
				progress++;
			}
		}else if(progress ==9){
			if(world.textbox == 0){
				Unit u = new Unit(-32,-32,world,244,"Hamchop");
				world.battleUnit = u;
				world.unitBattle = 0.0001f;
				// Every member uses level 40. Only index 0 gets the boss scale and offset.
				u.party.add(new objects.Character(40,new Monster(914),"Hamchop",world.game_2));
				
				u.party.get(0).boss = true;
				u.party.get(0).scaleFactor = 2f;
				u.party.get(0).offsetY = 8;
				u.party.add(new objects.Character(40,new Monster(915),"viking1",world.game_2));
				u.party.add(new objects.Character(40,new Monster(916),"viking2",world.game_2));
				u.party.add(new objects.Character(40,new Monster(915),"viking3",world.game_2));
				world.map.units.add(u);
				boss = true;
				BattleScreen.boss = true;
				if(Pixelot.save.isMusic())world.game_2.playMusic(6);
				progress++;
			}
		}else if(progress ==10){
			if(world.unitBattle == 0){
				world.textbox =0.00001f;
				Unit b = new Unit(0,0,world,247,"Dangalf");
				b.msg = "You're hired! Meet my /bfriends/ on the /bdock/ to set sail!";
				
								if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				time= 0;
				world.battleUnit = b;
				// The sail event is triggered later by stepping on tiles 1140 or 1139 of the
				// current map. Those indices must exist in this map's tiles.
				Event e = new Event(98);
				e.triggers.add(world.map.tiles.get(1140));
				e.triggers.add(world.map.tiles.get(1139));
				world.map.events.add(e);
				Unit s = new Unit((int)world.map.tiles.get(1060).getX(),(int)world.map.tiles.get(1060).getY(),world,244,"Hamchop");
				s.msg = "Aye, good morn to ya laddie.";
				world.map.units.add(s);
				progress++;
			}
		}else if(progress ==11){
			if(world.textbox == 0){
				time+=delta;
				if(time>=.5){
					time = 0;
					progress++;
					sound = false;
				}
			}
		}else if(progress ==12){
			// This stage completes as soon as unitBattle is 0. No new battle is started between
			// stage 10 and here.
			if(world.unitBattle == 0){
				if(Pixelot.save.isMusic())world.game_2.playMusic(3);
				ret = true;
			}
		}
		return ret;
	}
	/**
	 * The sailing sequence walks the player to the dock and asks a yes/no question. Depending on
	 * the answer, it either walks the player back off or loads map 122 and ends by giving Hamchop
	 * as a new hero.
	 */
	public boolean viking_sail_event(){
		boolean ret = false;
		// There is no else before the next if. Stage 1 can run in the same frame that stage 0
		// finishes.
		if(progress ==0){
			if(world.alert == 0){
				if(Pixelot.save.isMusic())world.game_2.ding.play(0.3f);
			}
			world.alert+=delta;
			if(world.alert >= 0.75){
				progress++;
			}
		}
		
		if(progress ==1){
			// alert is cleared here instead of in stage 0. It is reset on every frame of stage 1.
			world.alert = 0;
			if(world.tile <1140){
				world.keyDown(22);
			}else{
				world.keycode = -1;
				progress++;
			}
			
		}else if(progress ==2){
			if(world.tile >1100){
				world.keyDown(19);
			}else{
				world.keycode = -1;
				progress++;
			}
		}else if(progress ==3){
			if(world.textbox == 0){
				world.textbox =0.00001f;
				Unit b = new Unit(0,65,world,244,"Hamchop");
				b.msg = "Are you ready to set sail?";
				
								if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				// question 0 marks the textbox as a prompt. The dialogue side writes 1 or 2 back,
				// and this stage polls for that on every frame.
				question = 0;
				world.battleUnit = b;
				
				
			}
			// An answer of 1 declines, and stage 4 walks the player away. An answer of 2 accepts
			// and jumps straight to stage 5.
			if(question ==1){
					world.textbox = 0;
					question = -1;
					
					world.textbox =0.00001f;
					Unit b = new Unit(0,0,world,244,"Hamchop");
					b.msg = "Aye, come back when ye ready.";
					
									if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
					world.battleUnit = b;
					
					progress++;
				}else if(question ==2){
					world.textbox = 0;
					question = -1;
					progress= 5;
				}
		}else if(progress ==4){
			if(world.textbox == 0){
				if(world.tile <1180){
					world.keyDown(20);
				}else{
					world.keycode = -1;
					// Declining resets the event to stage 0 and detaches it from the map. Stepping
					// on a trigger tile again restarts the whole sequence, including the alert.
					progress = 0;
					world.map.current = null;
				}
			}
		}else if(progress ==5){
			if(world.textbox == 0){
				world.textbox =0.00001f;
				Unit b = new Unit(0,0,world,244,"Hamchop");
				b.msg = "/rAYE!!!/ /rLift/ /rthat/ /ranchor!/";
				
									if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				world.battleUnit = b;
				time =0;
				progress++;
			}
		}else if(progress ==6){
			
			if(world.textbox == 0){
				time+=delta;
				if(time>=.5){
					// time is held at 0.5 here, not cleared. Stage 8 counts it back down to 0
					// after the map change.
					time = .5f;
					progress++;
					sound = false;
				}
			}
			
			
		}else if(progress==7){
			if(world.textbox == 0){
				// The ship voyage is a separate map, and this event is carried over to it in the
				// same way as in the tower sequence.
				world.map = new Map(122,world);
				world.map.moveToTile(1024);
				world.map.events.add(this);
				world.tile = world.map.tile;
				Pixelot.save.getSaveFile().tile = 1024;
				world.map.current = this;
				progress++;
			}
		}else if(progress ==8){
			if(world.textbox == 0){

				time-=delta;
				if(time<=0){
					time =0;
					progress++;
					sound = false;
				}
			}
		}else if(progress ==9){
			if(world.textbox == 0){
				world.textbox =0.00001f;
				Unit b = new Unit(0,0,world,244,"Hamchop");
				b.msg = "Bah. I can't see anything with this fog.";
				
									if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				world.battleUnit = b;
				progress++;
			}
		}else if(progress ==10){
			if(world.textbox == 0){
				world.textbox =0.00001f;
				Unit b = new Unit(0,0,world,244,"Hamchop");
				b.msg = "It looks like its clearing up now.";
				
									if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				world.battleUnit = b;
				// time is reloaded to 0.5 for stage 11's countdown. The later assignments to 0.5
				// in stages 12 and 13 are not read before the event ends.
				time =.5f;
				progress++;
			}
		}else if(progress ==11){
			if(world.textbox == 0){

				time-=delta;
				if(time<=0){
					time =0;
					progress++;
					sound = false;
				}
			}
		}else if(progress ==12){
			if(world.textbox == 0){
				world.textbox =0.00001f;
				Unit b = new Unit(0,0,world,245,"Viking");
				b.msg = "Sir we are under attack! /rPirates/!";
				
									if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				world.battleUnit = b;
				time =.5f;
				progress++;
			}
		}else if(progress ==13){
			if(world.textbox == 0){
				world.textbox =0.00001f;
				Unit b = new Unit(0,0,world,244,"Hamchop");
				b.msg = "/rPirates/? Let's teach these laddies not to fight a /bviking/!";
				
									if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				world.battleUnit = b;
				time =.5f;
				progress++;
			}
		}else if(progress ==14){
			if(world.textbox == 0){
				if(Pixelot.save.isMusic())world.game_2.success.play(0.3f);
				objects.Character c = new objects.Character(40,new Viking(),"Hamchop",world.game_2);
				c.equip(0, new Item(201));
				c.equip(1, new Item(206));
				c.equip(2, new Item(202));
				c.equip(3, new Item(204));
				c.equip(4, new Item(205));
				// uniqueId 22 identifies this recruited hero. The five equip slots 0 to 4 are
				// filled with fixed items.
				c.uniqueId = 22;
				world.newHero = c;
				world.chestOpen = 0.00001f;
				progress++;
			}
		}else if(progress ==15){
			// chestOpen is reused to show the new hero. Closing it ends the event.
			if(world.chestOpen == 0){
				time = 0;
				ret = true;
			}
		}
		return ret;
	}
}
