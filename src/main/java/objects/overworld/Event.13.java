package objects.overworld;

import game.Pixelot;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Item;
import objects.monsters.Monster;

import screens.BattleScreen;

import world.GameWorld;

public class Event
{
	private float delta;
	private GameWorld world;
	public ArrayList<Tile> triggers = new ArrayList<>();
	public int progress = 0;
	public float time = 0.0F;
	
	// Each step opens a textbox and waits for it to close before moving on; returns true when finished
	public boolean tutorial_astrum_event()
	{
		// Reads progress once into a local, so incrementing this.progress inside a branch does not
		// fall through to the next step in the same call; each call advances at most one step.
		int progress = this.progress;
		if (progress == 0)
		{
			// The ding plays only on the first frame of the alert, while world.alert is still
			// exactly zero; after delta is added it never matches again until a later step resets
			// it.
			if (world.alert == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.ding.play(0.3F);
				}
			}
			world.alert += delta;
			// With the 0.75 threshold, the alert shows for about three quarters of a second of
			// accumulated delta before the dialogue starts.
			if (world.alert >= 0.75F)
			{
				this.progress++;
			}
		}
		else if (progress == 1)
		{
			world.alert = 0.0F;
			if (Pixelot.save.isMusic())
			{
				world.game_2.mumble.play(4.0F);
			}
			// A tiny non-zero value marks the textbox as opening; later steps wait for
			// world.textbox to return to exactly 0.0F before they advance.
			world.textbox = 1e-05F;
			Unit unit = new Unit(0, 0, world, 36, "???");
			unit.msg = "Welcome " + world.hero.name + ". I am glad you have come.";
			// Only the first unit of the dialogue sets the walk and stand art; the following steps
			// build a new Unit with just a name and a message.
			unit.walk = AssetLoader.astrumAnimation;
			unit.stand = AssetLoader.astrum1;
			world.battleUnit = unit;
			this.progress++;
		}
		else if (progress == 2)
		{
			if (world.textbox == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "My name is /pAstrum/. I called you here to ask for your help.";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 3)
		{
			if (world.textbox == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "Please understand that this journey will not be an easy one.";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 4)
		{
			if (world.textbox == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "In your journey you will recruit many friends and face many monsters.";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 5)
		{
			if (world.textbox == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "Before you depart, I should help you get on your feet in this new land.";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 6)
		{
			if (world.textbox == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				if (Pixelot.isDesktop)
				{
					unit.msg = "You can move around by using the 'wasd' keys or the arrow keys!";
				}
				else
				{
					unit.msg = "You can move around by pressing the dpad!";
				}
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 7)
		{
			if (world.textbox == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				if (Pixelot.isDesktop)
				{
					unit.msg = "You can run faster by holding down the space bar while moving!";
				}
				else
				{
					unit.msg = "Press the right side of the screen while moving to run faster!";
				}
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 8)
		{
			if (world.textbox == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "Go ahead and give it a try, I will meet up at the end of the bridge!";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 9)
		{
			if (world.textbox == 0.0F)
			{
				// Waits for 0.3 seconds of accumulated delta after the last textbox closes; time
				// is reset to zero so the next timed wait starts fresh.
				time += delta;
				if (time >= 0.3)
				{
					time = 0.0F;
					this.progress++;
					// Queue the slime tutorial on the tiles at the end of the bridge
					Event event = new Event(-2);
					event.triggers.add(world.map.tiles.get(1034));
					event.triggers.add(world.map.tiles.get(1035));
					event.triggers.add(world.map.tiles.get(1036));
					world.map.events.add(event);
					// These assignments overwrite the consumable counts in the save file rather
					// than adding to them.
					Pixelot.save.getSaveFile().potions = 3;
					Pixelot.save.getSaveFile().elixirs = 2;
					Pixelot.save.getSaveFile().revives = 1;
				}
			}
		}
		else if (progress == 10 && world.unitBattle == 0.0F)
		{
			return true;
		}
		return false;
	}
	
	public boolean tutorial_slime_event()
	{
		int progress = this.progress;
		if (progress == 0)
		{
			if (world.alert == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.ding.play(0.3F);
				}
			}
			world.alert += delta;
			if (world.alert >= 0.75F)
			{
				this.progress++;
				if (Pixelot.save.isMusic())
				{
					world.game_2.playMusic(5);
				}
			}
		}
		else if (progress == 1)
		{
			// Walk the hero onto tile 1035
			world.alert = 0.0F;
			// Steps the hero one key press at a time toward tile 1035 and runs again each frame;
			// keycode -1 stops movement once the hero is on that tile.
			if (world.tile < 1035)
			{
				world.keyDown(22);
			}
			else if (world.tile > 1035)
			{
				world.keyDown(21);
			}
			else
			{
				world.keycode = -1;
				this.progress++;
			}
		}
		else if (progress == 2)
		{
			world.alert = 0.0F;
			if (Pixelot.save.isMusic())
			{
				world.game_2.mumble.play(4.0F);
			}
			world.textbox = 1e-05F;
			Unit unit = new Unit(0, 0, world, 36, "Astrum");
			unit.msg = "It's time you learned how to fight!";
			unit.walk = AssetLoader.astrumAnimation;
			unit.stand = AssetLoader.astrum1;
			world.battleUnit = unit;
			this.progress++;
		}
		else if (progress == 3)
		{
			if (world.textbox == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "Take care of this /rslime/ for me!";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 4)
		{
			if (world.textbox == 0.0F)
			{
				time += delta;
				if (time >= 0.3)
				{
					time = 0.0F;
					this.progress++;
				}
			}
		}
		else if (progress == 5)
		{
			// Walk the hero north up to tile 1005
			world.alert = 0.0F;
			// Only moves the hero north; if the hero is already at or below tile 1005 the step
			// ends at once.
			if (world.tile > 1005)
			{
				world.keyDown(19);
			}
			else
			{
				world.keycode = -1;
				this.progress++;
			}
		}
		else if (progress == 6)
		{
			// The flag is cleared again at step 7 once the battle is over, so every battle in
			// between runs in tutorial mode.
			BattleScreen.tutorial = true;
			Unit unit = new Unit(-32, -32, world, 126, "Slime");
			world.battleUnit = unit;
			// A non-zero unitBattle starts the battle; step 7 waits until it falls back to exactly
			// zero.
			world.unitBattle = 0.51F;
			unit.party.add(new objects.Character(1, new Monster(906), "Slime", world.game_2));
			world.map.units.add(unit);
			if (Pixelot.save.isMusic())
			{
				world.game_2.playMusic(2);
			}
			this.progress++;
		}
		else if (progress == 7)
		{
			if (world.unitBattle == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				// The chest's item depends on the first hero's job
				switch (((objects.Character) Pixelot.save.getSaveFile().getParty().get(0)).getJob().getId())
				{
					case 3:
						world.chest = new Chest(world, world.map.tiles.get(975).getX(),
								world.map.tiles.get(975).getY(), 238, 0, 89);
						break;
					case 4:
					case 5:
						world.chest = new Chest(world, world.map.tiles.get(975).getX(),
								world.map.tiles.get(975).getY(), 239, 0, 89);
						break;
					default:
						world.chest = new Chest(world, world.map.tiles.get(975).getX(),
								world.map.tiles.get(975).getY(), 237, 0, 89);
						break;
				}
				world.map.chests.add(world.chest);
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "Well done! You made that look easy.";
				world.battleUnit = unit;
				BattleScreen.tutorial = false;
				this.progress++;
			}
		}
		else if (progress == 8)
		{
			if (world.textbox == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "It looks like he left behind a treasure chest!";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 9)
		{
			if (world.textbox == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				if (Pixelot.isDesktop)
				{
					unit.msg = "You can open treasure chests by clicking when next to them.";
				}
				else
				{
					unit.msg = "You can open treasure chests by tapping when next to them.";
				}
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 10)
		{
			if (world.textbox == 0.0F)
			{
				// Opens the chest on the player's behalf; step 11 waits for chestOpen to return to
				// zero before it continues.
				world.chestOpen = 1e-05F;
				switch (((objects.Character) Pixelot.save.getSaveFile().getParty().get(0)).getJob().getId())
				{
					case 3:
						world.chestItem = new Item(238);
						break;
					case 4:
					case 5:
						world.chestItem = new Item(239);
						break;
					default:
						world.chestItem = new Item(237);
						break;
				}
				this.progress++;
			}
		}
		else if (progress == 11)
		{
			if (world.chestOpen == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "It's /rdangerous/ to go without a weapon! Let's equip that now!";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 12)
		{
			if (world.textbox == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "Click on the menu icon in the top left to open up the menu!";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 13)
		{
			if (world.textbox == 0.0F)
			{
				// A tiny non-zero value starts the menu opening in direction 1; step 14 waits
				// until it reaches 0.2 before the next line of dialogue.
				world.menu = 1e-06F;
				world.menuDirection = 1;
				this.progress++;
			}
		}
		else if (progress == 14)
		{
			if (world.textbox == 0.0F && world.menu >= 0.2F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "Next, click on the /bParty/ menu to open up your heroes!";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 15)
		{
			if (world.textbox == 0.0F)
			{
				world.screen = 1;
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "Click on the hero you want to equip to!";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 16)
		{
			if (world.textbox == 0.0F)
			{
				// Steps 16 to 20 set the party view again on every line, so the hero screen stays
				// on the first hero while the dialogue plays.
				world.view = (objects.Character) Pixelot.save.getSaveFile().getParty().get(0);
				world.unitPage = 0;
				world.screen = 2;
				world.itemPage = 0;
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 65, world, 36, "Astrum");
				unit.msg = "This screen shows all the information about your hero.";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 17)
		{
			if (world.textbox == 0.0F)
			{
				world.view = (objects.Character) Pixelot.save.getSaveFile().getParty().get(0);
				world.unitPage = 0;
				world.screen = 2;
				world.itemPage = 0;
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 65, world, 36, "Astrum");
				unit.msg = "You can only equip items with matching icons for each slot.";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 18)
		{
			if (world.textbox == 0.0F)
			{
				world.view = (objects.Character) Pixelot.save.getSaveFile().getParty().get(0);
				world.unitPage = 0;
				world.screen = 2;
				world.itemPage = 0;
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 65, world, 36, "Astrum");
				unit.msg = "Armor is split between /bclothing [c]/, /glight [l]/ and /oheavy [h]/.";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 19)
		{
			if (world.textbox == 0.0F)
			{
				world.view = (objects.Character) Pixelot.save.getSaveFile().getParty().get(0);
				world.unitPage = 0;
				world.screen = 2;
				world.itemPage = 0;
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 65, world, 36, "Astrum");
				unit.msg = "Weapons can be /yswords [s]/, /raxes [a]/ and /olances [l]/.";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 20)
		{
			if (world.textbox == 0.0F)
			{
				world.view = (objects.Character) Pixelot.save.getSaveFile().getParty().get(0);
				world.unitPage = 0;
				world.screen = 2;
				world.itemPage = 0;
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 65, world, 36, "Astrum");
				unit.msg = "they can also be /gbows [b]/, /prods [r]/ and /bhammers [h]/.";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 21)
		{
			if (world.textbox == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 65, world, 36, "Astrum");
				unit.msg = "Click on the weapon equipment slot in the bottom left.";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 22)
		{
			if (world.textbox == 0.0F)
			{
				// List the weapons the first hero's job can use
				world.itemToggle = 4;
				world.itemPage = 0;
				world.itemList = new ArrayList<>();
				for (Item item : Pixelot.save.getSaveFile().items)
				{
					// Keeps only items in slot 4 that the first hero's job can use; step 23 equips
					// the first of these.
					if (item.slot == 4 && ((objects.Character) Pixelot.save.getSaveFile().getParty().get(0)).getJob()
							.checkItemType(item.type))
					{
						world.itemList.add(item);
					}
				}
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "Select the new /gweapon/ you got!";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 23)
		{
			if (world.textbox == 0.0F)
			{
				// Takes the first listed item without checking for an empty list; the chest from
				// step 10 is expected to put at least one match here.
				Item item = world.itemList.get(0);
				// Removes the item from the saved inventory and from the shown list before
				// equipping, then saves, so the item is not kept both equipped and in the bag.
				Pixelot.save.save.items.remove(item);
				world.itemList.remove(item);
				world.view.equip(world.itemToggle, item);
				Pixelot.save.save();
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 65, world, 36, "Astrum");
				unit.msg = "Tap the weapon icon again in the bottom left to close.";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 24)
		{
			if (world.textbox == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "Your stats have now been raised by the /gitem/!";
				world.battleUnit = unit;
				world.itemToggle = -1;
				this.progress++;
			}
		}
		else if (progress == 25)
		{
			if (world.textbox == 0.0F)
			{
				// Closes the menu and puts every screen, page and toggle back to its overworld
				// state before the last line of dialogue.
				world.screen = 0;
				world.unitPage = 0;
				world.menu = 0.0F;
				world.menuDirection = -1;
				world.itemToggle = -1;
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "Head up north to begin your journey! Good luck!";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 26 && world.textbox == 0.0F)
		{
			return true;
		}
		return false;
	}
}
