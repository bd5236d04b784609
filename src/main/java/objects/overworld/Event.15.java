package objects.overworld;

import com.badlogic.gdx.Input.Keys;

import game.Pixelot;

import java.util.ArrayList;

import objects.Character;
import objects.Item;
import objects.jobs.Ranger;
import objects.monsters.Monster;

import world.GameWorld;

/**
 * Scripted overworld sequences. Each method is called once per frame and advances through its
 * steps using progress. It returns true only on the frame its sequence ends, so the caller must
 * keep calling it until then.
 */
public class Event 
{
	public ArrayList<Tile> triggers = new ArrayList<Tile>();
	private float delta;
	private GameWorld world;
	public int progress=0;
	public boolean boss=false;
	public boolean hideHero = false;
	
	/**
	 * Ranger tower scene: an alert, walking the hero into place, dialogue, a boss fight, more
	 * dialogue, then the archer joins. Every dialogue step waits for the previous text box to
	 * close before opening the next.
	 */
	public boolean ranger_tower_event()
	{
		// This is a separate if, not part of the chain below. On the frame progress reaches 1, the
		// walking step also runs.
		if(progress==0)
		{
			// alert is still 0 only on the first frame, so the ding plays once rather than every
			// frame.
			if(world.alert == 0)
			{
				if(world.game.save.isMusic()){world.game.ding.play(0.3f);}
			}
			world.alert+=delta;
			// delta is added to alert every frame, so this step lasts at least 0.75 of whatever
			// unit delta is measured in.
			if(world.alert >= 0.75f)
			{
				progress++;
				if(world.game.save.isMusic()){world.game.playMusic(5);}
			}
		}

		if(progress == 1)
		{
			// alert is reset here so that a later event does not begin with a leftover value.
			world.alert = 0f;
			// Sends UP until the hero's y is no longer above tile 228's y.
			if(world.hero.y > world.map.tiles.get(228).getY())
			{
				world.keyDown(Keys.UP);
			}
			else
			{
				// Clearing the simulated key stops the hero from moving on into the next step.
				world.keycode=-1;
				progress++;
			}
		}
		else if(progress==2)
		{
			if(world.tile != 230)
			{
				world.keyDown(Keys.RIGHT);
			}
			else
			{
				world.keycode = -1;
				progress++;
			}
		}
		else if(progress==3)
		{
			// A small nonzero value opens a text box. The next steps wait until textbox reads
			// exactly 0.0f again, which marks the box as closed.
			world.textbox=0.00001f;
			Unit austin = new Unit(0,0,world,10,"Austin");
			austin.msg = "You did well to make it this far. I am impressed.";
			if(world.game.save.isMusic()){world.game.mumble.play(4.0f);}
			world.battleUnit = austin;
			austin.flip=true;
			progress++;
		}
		else if(progress == 4)
		{
			// This runs only after the previous text box has closed, so the lines appear in order.
			if(world.textbox == 0.0f)
			{
				world.textbox=0.00001f;
				Unit austin = new Unit(0,0,world,10,"Austin");
				austin.msg = "Are you ready to finish the /rtrial/?";
				if(world.game.save.isMusic()){world.game.mumble.play(4.0f);}
				world.battleUnit = austin;
				austin.flip=true;
				progress++;
			}
		}
		else if(progress==5)
		{
			if(world.textbox == 0.0f)
			{
				world.textbox=0.00001f;
				Unit hero = new Unit(0,0,world,0,world.hero.name);
				hero.msg = "Let's do this.";
				if(world.game.save.isMusic()){world.game.mumble.play(4.0f);}
				world.battleUnit = hero;
				progress++;
			}
		}
		else if(progress==6)
		{
			if(world.textbox == 0.0f)
			{
				// This unit is both the battle opponent and a map unit. It is placed at -32,-32
				// instead of 0,0, unlike the dialogue-only units.
				Unit austin = new Unit(-32,-32,world,10,"Austin");
				world.battleUnit = austin;
				// Like textbox, a nonzero unitBattle starts the fight. Step 7 waits for it to
				// return to 0.0f.
				world.unitBattle = 0.00001f;
				austin.party.add(new Character(6,new Monster(994),"Austin",world.game));
				// The battle character copies the unit's head and hair so that both look the same.
				austin.party.get(0).head = austin.head;
				austin.party.get(0).hair = austin.hair;
				austin.flip=true;
				world.map.units.add(austin);
				// boss is only ever set here and is never cleared in this class.
				boss=true;
				if(world.game.save.isMusic()){world.game.playMusic(6);}
				progress++;
			}
		}
		else if(progress==7)
		{
			if(world.unitBattle == 0.0f)
			{
				world.textbox=0.00001f;
				Unit austin = new Unit(0,0,world,10,"Austin");
				austin.msg = "Amazing. I can't believe you were able to defeat me.";
				if(world.game.save.isMusic()){world.game.mumble.play(4.0f);}
				world.battleUnit = austin;
				austin.flip=true;
				progress++;
			}
		}
		else if(progress==8)
		{
			if(world.textbox == 0.0f)
			{
				world.textbox=0.00001f;
				Unit austin = new Unit(0,0,world,10,"Austin");
				austin.msg = "Still, the /rSilver/ /rMine/ is incredibly dangerous.";
				if(world.game.save.isMusic()){world.game.mumble.play(4.0f);}
				world.battleUnit = austin;
				austin.flip=true;
				progress++;
			}
		}
		else if(progress==9)
		{
			if(world.textbox == 0.0f)
			{
				world.textbox=0.00001f;
				Unit austin = new Unit(0,0,world,10,"Austin");
				austin.msg = "I better accompany you there.";
				if(world.game.save.isMusic()){world.game.mumble.play(4.0f);}
				world.battleUnit = austin;
				austin.flip=true;
				progress++;
			}
		}
		else if(progress==10)
		{
			if(world.textbox==0.0f)
			{
				if(world.game.save.isMusic()){world.game.success.play(0.3f);}
				Character archer = new Character(6,new Ranger(),"Austin",world.game);
				archer.uniqueId = 3;
				archer.hair = 6;
				archer.head = 3;
				archer.equip(0,new Item(19));
				archer.equip(1,new Item(9));
				archer.equip(2,new Item(14));
				archer.equip(4,new Item(23));
				// chestOpen is nonzero while the archer's join screen is shown. Step 11 waits for
				// it to return to 0.0f before the event finishes.
				world.newHero = archer;
				world.chestOpen = 0.00001f;
				progress++;
			}
		}
		else if(progress==11)
		{
			if(world.chestOpen==0.0f)
			{
				// The save file records the achievement, so it is unlocked only once across
				// sessions.
				if(!world.game.save.getSaveFile().achievements.contains(1)){world.game.googleServices.unlockAchievement(1); world.game.save.getSaveFile().achievements.add(1);}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Cart ride. The route depends on whether save event 8 is present. Both routes hide the hero
	 * while moving, switch to the cart movement mode (bmod 3), restore bmod 1 on arrival, then
	 * walk the hero off the cart.
	 */
	public boolean silvermine_cart_1()
	{
		// With event 8, the ride goes LEFT to tile 2941, then UP to 2577, then steps RIGHT to
		// 2578.
		if(world.game.save.getSaveFile().events.contains(8))
		{
			if(progress==0)
			{
				if(world.game.save.isMusic()){world.game.train.play(0.3f);}
				hideHero = true;
				progress++;
			}
			else if(progress==1)
			{
				if(world.tile != 2941)
				{
					world.keyDown(Keys.LEFT);
					// bmod is set again every frame of the ride, not just once, and is reset to 1
					// at each waypoint.
					world.bmod=3;
				}
				else
				{
					world.bmod=1;
					progress++;
				}
			}
			else if(progress==2)
			{
				if(world.tile != 2577)
				{
					world.keyDown(Keys.UP);
					world.bmod=3;
				}
				else
				{
					world.bmod=1;
					// The hero's stand region is set back to a height of 16 when the ride ends.
					world.hero.stand.setRegionHeight(16);
					if(world.game.save.isMusic()){world.game.train.stop();}
					progress++;
				}
			}
			else if(progress==3)
			{
				// The hero is visible again for the walk off the cart, which uses normal movement
				// with no bmod change.
				hideHero=false;
				if(world.tile != 2578)
				{
					world.keyDown(Keys.RIGHT);
				}
				else
				{
					world.keycode = -1;
					progress++;
				}
			}
			else if(progress==4)
			{
				// Any saved copy of event 7 is removed before a fresh Event(7) is added, so the
				// cart can be ridden back from this end.
				ArrayList<Integer> events = world.game.save.getSaveFile().events;
				if(events.contains(7))
				{
					for(int i=0; i < events.size(); i++)
					{
						if(events.get(i) == 7)
						{
							events.remove(i);
						}
					}
				}
				Event silvermine_cart_1 = new Event(7);
				silvermine_cart_1.triggers.add(world.map.tiles.get(2577));
				world.map.events.add(silvermine_cart_1);
				// Only the tile at the cart's new position is opened and the tile it left is
				// closed. This keeps a single cart trigger live on the track.
				world.map.tiles.get(2577).open = true;
				world.map.tiles.get(2950).open = false;
				return true;
			}
		}
		else
		{
			// Without event 8, the ride goes LEFT to tile 2937, then the hero walks UP to 2885.
			if(progress==0)
			{
				if(world.game.save.isMusic()){world.game.train.play(0.3f);}
				hideHero = true;
				progress++;
			}
			else if(progress==1)
			{
				if(world.tile != 2937)
				{
					world.keyDown(Keys.LEFT);
					world.bmod=3;
				}
				else
				{
					world.bmod=1;
					world.hero.stand.setRegionHeight(16);
					if(world.game.save.isMusic()){world.game.train.stop();}
					progress++;
				}
			}
			else if(progress==2)
			{
				hideHero=false;
				if(world.tile != 2885)
				{
					world.keyDown(Keys.UP);
				}
				else
				{
					world.keycode = -1;
					progress++;
				}
			}
			else if(progress==3)
			{
				ArrayList<Integer> events = world.game.save.getSaveFile().events;
				if(events.contains(5))
				{
					for(int i=0; i < events.size(); i++)
					{
						if(events.get(i) == 5)
						{
							events.remove(i);
						}
					}
				}
				Event silvermine_cart_1 = new Event(5);
				silvermine_cart_1.triggers.add(world.map.tiles.get(2937));
				world.map.events.add(silvermine_cart_1);
				world.map.tiles.get(2950).open = false;
				world.map.tiles.get(2937).open = true;
				return true;
			}
		}
		return false;
	}

	/**
	 * Return ride for the first cart. Save event 6 selects the branch that goes through 2941 up to
	 * 2577. Otherwise the cart goes RIGHT to 2950.
	 */
	public boolean silvermine_cart_1_reverse()
	{
		if(world.game.save.getSaveFile().events.contains(6))
		{
			if(progress==0)
			{
				if(world.game.save.isMusic()){world.game.train.play(0.3f);}
				hideHero = true;
				progress++;
			}
			else if(progress==1)
			{
				if(world.tile != 2941)
				{
					world.keyDown(Keys.RIGHT);
					world.bmod=3;
				}
				else
				{
					world.bmod=1;
					progress++;
				}
			}
			else if(progress==2)
			{
				if(world.tile != 2577)
				{
					world.keyDown(Keys.UP);
					world.bmod=3;
				}
				else
				{
					world.bmod=1;
					world.hero.stand.setRegionHeight(16);
					if(world.game.save.isMusic()){world.game.train.stop();}
					progress++;
				}
			}
			else if(progress==3)
			{
				hideHero=false;
				if(world.tile != 2578)
				{
					world.keyDown(Keys.RIGHT);
				}
				else
				{
					world.keycode = -1;
					progress++;
				}
			}
			else if(progress==4)
			{
				ArrayList<Integer> events = world.game.save.getSaveFile().events;
				if(events.contains(7))
				{
					for(int i=0; i < events.size(); i++)
					{
						if(events.get(i) == 7)
						{
							events.remove(i);
						}
					}
				}
				Event silvermine_cart_1 = new Event(7);
				silvermine_cart_1.triggers.add(world.map.tiles.get(2577));
				world.map.events.add(silvermine_cart_1);
				world.map.tiles.get(2577).open = true;
				world.map.tiles.get(2937).open = false;
				return true;
			}
		}
		else
		{
			if(progress==0)
			{
				if(world.game.save.isMusic()){world.game.train.play(0.3f);}
				hideHero = true;
				progress++;
			}
			else if(progress==1)
			{
				if(world.tile != 2950)
				{
					world.keyDown(Keys.RIGHT);
					world.bmod=3;
				}
				else
				{
					if(world.game.save.isMusic()){world.game.train.stop();}
					world.bmod=1;
					world.hero.stand.setRegionHeight(16);
					progress++;
				}
			}
			else if(progress==2)
			{
				hideHero=false;
				if(world.tile != 2898)
				{
					world.keyDown(Keys.UP);
				}
				else
				{
					world.keycode = -1;
					progress++;
				}
			}
			else if(progress==3)
			{
				ArrayList<Integer> events = world.game.save.getSaveFile().events;
				if(events.contains(4))
				{
					for(int i=0; i < events.size(); i++)
					{
						if(events.get(i) == 4)
						{
							events.remove(i);
						}
					}
				}
				// Re-arms the cart at 2950 with Event(4) and closes 2937, where the cart started.
				Event silvermine_cart_1_reverse = new Event(4);
				silvermine_cart_1_reverse.triggers.add(world.map.tiles.get(2950));
				world.map.events.add(silvermine_cart_1_reverse);
				world.map.tiles.get(2950).open = true;
				world.map.tiles.get(2937).open = false;
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Downward ride from 2577. Both branches go DOWN to 2941 first. Event 8 then chooses RIGHT to
	 * 2950 or LEFT to 2937.
	 */
	public boolean silvermine_cart_1_down()
	{
		if(world.game.save.getSaveFile().events.contains(8))
		{
			if(progress==0)
			{
				if(world.game.save.isMusic()){world.game.train.play(0.3f);}
				hideHero = true;
				progress++;
			}
			else if(progress==1)
			{
				if(world.tile != 2941)
				{
					world.keyDown(Keys.DOWN);
					world.bmod=3;
				}
				else
				{
					world.bmod=1;
					progress++;
				}
			}
			else if(progress==2)
			{
				if(world.tile != 2950)
				{
					world.keyDown(Keys.RIGHT);
					world.bmod=3;
				}
				else
				{
					world.bmod=1;
					world.hero.stand.setRegionHeight(16);
					if(world.game.save.isMusic()){world.game.train.stop();}
					progress++;
				}
			}
			else if(progress==3)
			{
				hideHero=false;
				if(world.tile != 2898)
				{
					world.keyDown(Keys.UP);
				}
				else
				{
					world.keycode = -1;
					progress++;
				}
			}
			else if(progress==4)
			{
				ArrayList<Integer> events = world.game.save.getSaveFile().events;
				if(events.contains(4))
				{
					for(int i=0; i < events.size(); i++)
					{
						if(events.get(i) == 4)
						{
							events.remove(i);
						}
					}
				}
				Event silvermine_cart_1_reverse = new Event(4);
				silvermine_cart_1_reverse.triggers.add(world.map.tiles.get(2950));
				world.map.events.add(silvermine_cart_1_reverse);
				world.map.tiles.get(2950).open = true;
				// 2577 is closed because the cart has left it.
				world.map.tiles.get(2577).open = false;
				return true;
			}
		}
		else
		{
			if(progress==0)
			{
				if(world.game.save.isMusic()){world.game.train.play(0.3f);}
				hideHero = true;
				progress++;
			}
			else if(progress==1)
			{
				if(world.tile != 2941)
				{
					world.keyDown(Keys.DOWN);
					world.bmod=3;
				}
				else
				{
					world.bmod=1;
					progress++;
				}
			}
			else if(progress==2)
			{
				if(world.tile != 2937)
				{
					world.keyDown(Keys.LEFT);
					world.bmod=3;
				}
				else
				{
					world.bmod=1;
					world.hero.stand.setRegionHeight(16);
					if(world.game.save.isMusic()){world.game.train.stop();}
					progress++;
				}
			}
			else if(progress==3)
			{
				hideHero=false;
				if(world.tile != 2885)
				{
					world.keyDown(Keys.UP);
				}
				else
				{
					world.keycode = -1;
					progress++;
				}
			}
			else if(progress==4)
			{
				ArrayList<Integer> events = world.game.save.getSaveFile().events;
				if(events.contains(5))
				{
					for(int i=0; i < events.size(); i++)
					{
						if(events.get(i) == 5)
						{
							events.remove(i);
						}
					}
				}
				Event silvermine_cart_1 = new Event(5);
				silvermine_cart_1.triggers.add(world.map.tiles.get(2937));
				world.map.events.add(silvermine_cart_1);
				world.map.tiles.get(2937).open = true;
				world.map.tiles.get(2577).open = false;
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Second cart, with a single route: LEFT to 1727, then the hero walks UP to 1675. It re-arms
	 * Event(10) at 1727 and closes 1741.
	 */
	public boolean silvermine_cart_2()
	{
		if(progress==0)
		{
			if(world.game.save.isMusic()){world.game.train.play(0.3f);}
			hideHero = true;
			progress++;
		}
		else if(progress==1)
		{
			if(world.tile != 1727)
			{
				world.keyDown(Keys.LEFT);
				world.bmod=3;
			}
			else
			{
				world.bmod=1;
				world.hero.stand.setRegionHeight(16);
				if(world.game.save.isMusic()){world.game.train.stop();}
				progress++;
			}
		}
		else if(progress==2)
		{
			hideHero=false;
			if(world.tile != 1675)
			{
				world.keyDown(Keys.UP);
			}
			else
			{
				world.keycode = -1;
				progress++;
			}
		}
		else if(progress==3)
		{
			ArrayList<Integer> events = world.game.save.getSaveFile().events;
			if(events.contains(10))
			{
				for(int i=0; i < events.size(); i++)
				{
					if(events.get(i) == 10)
					{
						events.remove(i);
					}
				}
			}
			Event silvermine_cart_1 = new Event(10);
			silvermine_cart_1.triggers.add(world.map.tiles.get(1727));
			world.map.events.add(silvermine_cart_1);
			world.map.tiles.get(1727).open = true;
			world.map.tiles.get(1741).open = false;
			return true;
		}
		return false;
	}
	
	/**
	 * Return ride for the second cart. Save event 11 selects the route through 1731 up to 1419,
	 * which re-arms Event(12) there. Otherwise the cart goes RIGHT to 1741 and re-arms Event(9).
	 */
	public boolean silvermine_cart_2_reverse()
	{
		if(world.game.save.getSaveFile().events.contains(11))
		{
			if(progress==0)
			{
				if(world.game.save.isMusic()){world.game.train.play(0.3f);}
				hideHero = true;
				progress++;
			}
			else if(progress==1)
			{
				if(world.tile != 1731)
				{
					world.keyDown(Keys.RIGHT);
					world.bmod=3;
				}
				else
				{
					world.bmod=1;
					progress++;
				}
			}
			else if(progress==2)
			{
				if(world.tile != 1419)
				{
					world.keyDown(Keys.UP);
					world.bmod=3;
				}
				else
				{
					world.bmod=1;
					world.hero.stand.setRegionHeight(16);
					if(world.game.save.isMusic()){world.game.train.stop();}
					progress++;
				}
			}
			else if(progress==3)
			{
				hideHero=false;
				if(world.tile != 1420)
				{
					world.keyDown(Keys.RIGHT);
				}
				else
				{
					world.keycode = -1;
					progress++;
				}
			}
			else if(progress==4)
			{
				ArrayList<Integer> events = world.game.save.getSaveFile().events;
				if(events.contains(12))
				{
					for(int i=0; i < events.size(); i++)
					{
						if(events.get(i) == 12)
						{
							events.remove(i);
						}
					}
				}
				Event silvermine_cart_1 = new Event(12);
				silvermine_cart_1.triggers.add(world.map.tiles.get(1419));
				world.map.events.add(silvermine_cart_1);
				world.map.tiles.get(1419).open = true;
				world.map.tiles.get(1727).open = false;
				return true;
			}
		}
		else
		{
			if(progress==0)
			{
				if(world.game.save.isMusic()){world.game.train.play(0.3f);}
				hideHero = true;
				progress++;
			}
			else if(progress==1)
			{
				if(world.tile != 1741)
				{
					world.keyDown(Keys.RIGHT);
					world.bmod=3;
				}
				else
				{
					world.bmod=1;
					world.hero.stand.setRegionHeight(16);
					if(world.game.save.isMusic()){world.game.train.stop();}
					progress++;
				}
			}
			else if(progress==2)
			{
				hideHero=false;
				if(world.tile != 1689)
				{
					world.keyDown(Keys.UP);
				}
				else
				{
					world.keycode = -1;
					progress++;
				}
			}
			else if(progress==3)
			{
				ArrayList<Integer> events = world.game.save.getSaveFile().events;
				if(events.contains(9))
				{
					for(int i=0; i < events.size(); i++)
					{
						if(events.get(i) == 9)
						{
							events.remove(i);
						}
					}
				}
				Event silvermine_cart_1_reverse = new Event(9);
				silvermine_cart_1_reverse.triggers.add(world.map.tiles.get(1741));
				world.map.events.add(silvermine_cart_1_reverse);
				world.map.tiles.get(1741).open = true;
				world.map.tiles.get(1727).open = false;
				return true;
			}
		}
		return false;
	}

	/**
	 * Downward ride from 1419: DOWN to 1731, LEFT to 1727, then the hero walks UP to 1675. It
	 * re-arms Event(10) at 1727 and closes 1419.
	 */
	public boolean silvermine_cart_2_down()
	{
		if(progress==0)
		{
			if(world.game.save.isMusic()){world.game.train.play(0.3f);}
			hideHero = true;
			progress++;
		}
		else if(progress==1)
		{
			if(world.tile != 1731)
			{
				world.keyDown(Keys.DOWN);
				world.bmod=3;
			}
			else
			{
				world.bmod=1;
				progress++;
			}
		}
		else if(progress==2)
		{
			if(world.tile != 1727)
			{
				world.keyDown(Keys.LEFT);
				world.bmod=3;
			}
			else
			{
				world.bmod=1;
				world.hero.stand.setRegionHeight(16);
				if(world.game.save.isMusic()){world.game.train.stop();}
				progress++;
			}
		}
		else if(progress==3)
		{
			hideHero=false;
			if(world.tile != 1675)
			{
				world.keyDown(Keys.UP);
			}
			else
			{
				world.keycode = -1;
				progress++;
			}
		}
		else if(progress==4)
		{
			ArrayList<Integer> events = world.game.save.getSaveFile().events;
			if(events.contains(10))
			{
				for(int i=0; i < events.size(); i++)
				{
					if(events.get(i) == 10)
					{
						events.remove(i);
					}
				}
			}
			Event silvermine_cart_1 = new Event(10);
			silvermine_cart_1.triggers.add(world.map.tiles.get(1727));
			world.map.events.add(silvermine_cart_1);
			world.map.tiles.get(1727).open = true;
			world.map.tiles.get(1419).open = false;
			return true;
		}
		return false;
	}
}
