/*
 * Defines the Reaper job: its battle attacks and spells, their icons and animations, and how it
 * picks its next move. The static load() cuts every icon and effect frame once from a shared
 * texture and guards itself with the loaded flag. buildAttacks() then creates fresh Attack objects
 * that point at those regions. In battle, nextMove() advances the combo counters and cooldowns
 * from the last move, then calls setMove(), which turns the move number and combo step into the
 * selected Attack. reset() clears that state and rebuilds the attacks, and the crystal count in
 * the save file switches Haunt to its stronger form.
 */
package objects.jobs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import game.Pixelot;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Attack;
import objects.AttackOverTime;
import objects.Job;
import objects.overworld.Unit;

import world.BattleWorld;

/**
 * Move numbers used by last, setMove and getDisable: 1 is the Doom combo, 2 Haunt, 3 the Sweep
 * combo, 4 Frostbite, and 5 to 8 the spells Icy Rage, Hibernate, Ice Armor and Black Ice.
 */
public class Reaper implements Job {
	
	/**
	 * Shared by every Reaper instance, so load() builds the texture regions only once until
	 * dispose() clears this flag.
	 */
	public static boolean loaded = false;
	
	//Animations
	public static Animation<TextureRegion> demiseAnimation;
	/**
	 * Frames cut in load(); the animation repeats some of them, so these are kept to build it.
	 */
	public static TextureRegion demise1, demise2, demise3, demise4, demise5, demise6;
	public static Animation<TextureRegion> iceSlashAnimation;
	public static TextureRegion iceSlash1, iceSlash2, iceSlash3, iceSlash4;
	public static Animation<TextureRegion> hauntAnimation;
	public static TextureRegion haunt1, haunt2, haunt3, haunt4, haunt5, haunt6, haunt7;
	public static Animation<TextureRegion> reapAnimation;
	public static TextureRegion reap1, reap2, reap3, reap4, reap5, reap6, reap7;
	public static Animation<TextureRegion> swingAnimation;
	public static TextureRegion swing1, swing2, swing3, swing4, swing5;
	
	//Icons
	public static Texture icons;
	/**
	 * Icon regions from the 24 by 24 grid in reaper.png; buildAttacks copies them into each
	 * Attack's icon field.
	 */
	public static TextureRegion doom_icon, demise_icon, reap_icon, haunt_icon;
	public static TextureRegion slash_icon, sweep_icon, luna_icon, frostbite_icon;
	public static TextureRegion icyRage_icon, hibernate_icon, iceArmor_icon, blackIce_icon;
	
	//Attacks
	public Attack doom, demise, reap, haunt;
	/**
	 * Rebuilt as new objects on every buildAttacks call, so any state on these Attack objects is
	 * lost by construction or reset.
	 */
	public Attack slash, sweep, luna, frostbite;
	public Attack icyRage, hibernate, iceArmor, blackIce;
	/**
	 * Attack currently shown and used; buildAttacks sets it to doom, and setMove replaces it from
	 * last, combo and magic.
	 */
	public Attack selected;
	
	private int combo = 1; //Sword combo
	private int magic = 1; //Magic combo
	private int last = 1; //Last spell used
	public int hidden = 0; //duration of hidden
	
	/**
	 * Cooldowns are set by nextMove after a spell is used and decremented once per nextMove call.
	 * They are never clamped, so they keep falling below zero while unused.
	 */
	private int hauntCd = 0;
	private int frostbiteCd = 0;
	private int icyRageCd = 0;
	private int hibernateCd = 0;
	private int iceArmorCd = 0;
	private int blackIceCd = 0;
	
	/**
	 * The first Reaper built also triggers the static asset load through buildAttacks.
	 */
	public Reaper() {
		//Loads the animations and icons for battle and builds the attacks
		buildAttacks();
	}

	/**
	 * Fixed six-entry table, returned as a new array on each call.
	 */
	public int[] getGrowth() {
		return new int[] {140, 140, 100, 20, 120, 80};
	}
	
	/**
	 * world is not used here; attack is true for the four attack slots and false for the four
	 * spell slots.
	 */
	public TextureRegion getIcon(boolean attack, int kind, BattleWorld world) {
		//Returns the appropriate handled type
		if (attack) {
			return getAttackIcon(kind);
		} else {
			return getMagicIcon(kind);
		}
	}
	
	/**
	 * Slots 1 and 3 show the icon for the next step of their combo, so the menu changes as combo
	 * or magic advances. Any kind outside 1 to 4 returns null.
	 */
	public TextureRegion getAttackIcon(int kind) {
		switch (kind) {
			case 1: //DoomCombo
				if (combo == 1) {
					return doom_icon;
				} else if (combo == 2) {
					return demise_icon;
				} else {
					return reap_icon;
				}
			// Haunt and Frostbite are single moves with cooldowns, not combos, so their icons
			// never change.
			case 2: 
				return haunt_icon;
			case 3:
				if (magic == 1) {
					return sweep_icon;
				} else if (magic == 2) {
					return slash_icon;
				} else {
					return luna_icon;
				}
			case 4:
				return frostbite_icon;
		}
		return null;
	}
	
	/**
	 * Spell slot n here is the same move as move number n + 4 in setMove and getDisable.
	 */
	public TextureRegion getMagicIcon(int kind) {
		switch (kind) {
			case 1:
				return icyRage_icon;
			case 2:
				return hibernate_icon;
			case 3:
				return iceArmor_icon;
			case 4:
				return blackIce_icon;
		}
		return null;
	}
	
	/**
	 * Reads from selected, so the result follows whatever setMove or setSelectedAttack chose last.
	 */
	public int getArea() {
		//Returns the current selected area of affect
		return selected.getArea();
	}
	
	/**
	 * Called once per turn with a random roll. It steps the combo of the move just used, or starts
	 * that spell's cooldown and returns to the Doom combo. Then it counts every cooldown down by
	 * one and reselects through setMove. The hidden counter also drops by one while above zero.
	 */
	public void nextMove(BattleWorld world, int rand) {
		if (hidden > 0) {
			hidden--;
		}
		//Nodes
		switch (last) {
			// Doom combo: step 1 goes to 2 when rand is at least 10, step 2 goes to 3 when rand is
			// at least 30, and step 3 always wraps to 1. For example, rand 25 goes 1 to 2, then 2
			// back to 1.
			case 1: //Doom Combo
				//Advance to next part in combo
				if (combo == 1 && rand >= 10) {
					combo = 2;
				} else if (combo == 2) {
					// A failed roll at step 2 drops the combo back to Doom, not to the step
					// before.
					if (rand >= 30) {
						combo = 3;
					} else {
						combo = 1;
					}
				} else {
					combo = 1;
				}
				//reset magic combo
				magic = 1;
				break;
			// Every spell case clears both combos and forces last to 1. The setMove call at the
			// end therefore always lands on doom after a spell.
			case 2: //Haunt Spell
				//reset all combos
				combo = 1;
				magic = 1;
				//set cool down
				hauntCd = 4;
				// With more than one crystal the Haunt cooldown doubles, matching the upgraded
				// Haunt's doubled duration. After the shared decrement below, it reads 7 instead
				// of 3.
				if (Pixelot.save.getSaveFile().crystals > 1) {
					hauntCd = 8;
				}
				//reset move to default
				selected = doom;
				last = 1;
				break;
			// Sweep combo: same shape as the Doom combo, with thresholds of 14 and 35. For
			// example, rand 20 advances step 1 to 2 but drops step 2 back to 1.
			case 3: //Magic combo
				//Advance to next part in combo
				if (magic == 1 && rand >= 14) {
					magic = 2;
				} else if (magic == 2) {
					if (rand >= 35) {
						magic = 3;
					} else {
						magic = 1;
					}
				} else {
					magic = 1;
				}
				//reset physical combo
				combo = 1;
				break;
			// These cooldowns are set one above the wanted wait because the decrement below runs
			// in the same call. Frostbite's 4 becomes 3 before the player sees it.
			case 4: //Frostbite Spell
				//reset all combos
				combo = 1;
				magic = 1;
				//set cool down
				frostbiteCd = 4;
				//reset move to default
				selected = doom;
				last = 1;
				break;
			case 5: //Icy Rage Spell
				//reset all combos
				combo = 1;
				magic = 1;
				//set cool down
				icyRageCd = 5;
				//reset move to default
				selected = doom;
				last = 1;
				break;
			case 6: //Hibernate Spell
				//reset all combos
				combo = 1;
				magic = 1;
				//set cool down
				hibernateCd = 5;
				//reset move to default
				selected = doom;
				last = 1;
				break;
			case 7: //Ice Armor Spell
				//reset all combos
				combo = 1;
				magic = 1;
				//set cool down
				iceArmorCd = 5;
				//reset move to default
				selected = doom;
				last = 1;
				break;
			// Black Ice has the longest cooldown: 10, which shows as 9 after this turn's
			// decrement.
			case 8: //Black Ice Spell
				//reset all combos
				combo = 1;
				magic = 1;
				//set cool down
				blackIceCd = 10;
				//reset move to default
				selected = doom;
				last = 1;
				break;
		}
		//Count cooldowns down
		hauntCd--;
		// Runs for every cooldown on every call, including those not just set, so idle cooldowns
		// become negative. Callers reading getDisable see values of zero or below for ready
		// spells.
		frostbiteCd--;
		icyRageCd--;
		hibernateCd--;
		iceArmorCd--;
		blackIceCd--;
		
		//Set the value to be displayed
		setMove(last, world);
	}
	
	/**
	 * Combo slots 1 and 3, and any unknown kind, report 0 because they have no cooldown.
	 */
	public int getDisable(int kind) {
		//get the cool down at the kind given
		switch (kind) {
			case 2:
				return hauntCd;
			case 4:
				return frostbiteCd;
			case 5: 
				return icyRageCd;
			case 6:
				return hibernateCd;
			case 7: 
				return iceArmorCd;
			case 8: 
				return blackIceCd;
		}
		return 0;
	}
	
	/**
	 * growth_roll and world are not used. It clears all combo, hidden and cooldown state, then
	 * rebuilds every Attack so that level and crystal changes in the save file take effect.
	 */
	public void reset(int growth_roll, BattleWorld world) {
		//Reset combos and cooldowns to prevent battle bugs
		combo = 1;
		magic = 1;
		last = 1;
		
		hidden = 0;
		hauntCd = 0;
		frostbiteCd = 0;
		icyRageCd = 0;
		hibernateCd = 0;
		iceArmorCd = 0;
		blackIceCd = 0;
		//re-build the attacks incase the save file leveled up, or crystals were collected
		buildAttacks();
		//If crystals were collected, replace haunt with upgraded version
		if (Pixelot.save.getSaveFile().crystals > 1) {
			// Replaces the Haunt from buildAttacks again with the doubled values. This copy gets
			// only the icon and messages, not level or longDesc.
			haunt = new Attack(37, 7, 60, "Haunt");
			haunt.setAot(new AttackOverTime(40, "Haunt", 1, 8, 100));
			haunt.setElement(1);
			haunt.icon = haunt_icon;
			haunt.message1 = "haunt all"; haunt.message2 = "enemies";
		}
	}
	
	/**
	 * Loads shared assets first if needed, because every Attack built below copies icon regions
	 * that load() creates.
	 */
	private void buildAttacks() {
		//If the icons and animations have not been loaded, load them
		if (!loaded) {
			load();
		}
		
		//Build attacks
		doom = new Attack(39, 4, 40, "Doom");
		// Each combo stage carries its unlock level in level. Doom has none set, Demise is 10 and
		// Reap is 30.
		doom.icon = doom_icon; doom.message1 = "Strike one"; doom.message2 = "enemy";
		doom.longDesc = "Strike one enemy with your axe. Enables demise at level 10.";
		demise = new Attack(36, 4, 60, "Demise");
		demise.icon = demise_icon; demise.setElement(1); demise.message1 = "Heavy dark"; demise.message2 = "blast";
		demise.level = 10; demise.glow = true;
		demise.longDesc = "Blast one foe with dark magic. Enables Reap at level 30.";
		reap = new Attack(38, 4, 120, "Reap");
		reap.icon = reap_icon; reap.message1 = "Reap soul"; reap.message2 = "of enemy";
		reap.level = 30; reap.glow = true;
		reap.longDesc = "Reap the soul of one enemy, dealing massive physical damage.";
		// The base Haunt pairs a direct hit with an AttackOverTime; the crystal version below
		// doubles the third argument and the first and fourth AttackOverTime values, as described
		// by getCrystalText.
		haunt = new Attack(37, 7, 30, "Haunt");
		haunt.setAot(new AttackOverTime(20, "Haunt", 1, 4, 100));
		haunt.setElement(1);
		haunt.icon = haunt_icon; haunt.message1 = "haunt all"; haunt.message2 = "enemies";
		haunt.level = 4;
		haunt.longDesc = "Haunt the enemy with powerful spirits dealing damage over time.";
		// With more than one crystal collected, the upgraded Haunt replaces the one just built.
		if (Pixelot.save.getSaveFile().crystals > 1) {
			haunt = new Attack(37, 7, 60, "Haunt");
			haunt.setAot(new AttackOverTime(40, "Haunt", 1, 8, 100));
			haunt.setElement(1);
			haunt.icon = haunt_icon; haunt.message1 = "haunt all"; haunt.message2 = "enemies";
			haunt.longDesc = "Haunt the enemy with powerful spirits dealing damage over time.";
			haunt.level = 4;
		}
		sweep = new Attack(39, 5, 35, "Sweep");
		sweep.icon = sweep_icon; sweep.level = 6; sweep.message1 = "Wide arc"; sweep.message2 = "slash";
		sweep.longDesc = "Slash one column of enemies. Enables Slash at level 14.";
		slash = new Attack(30, 6, 50, "Slash");
		slash.icon = slash_icon; slash.setElement(3); slash.crit = 10;
		slash.message1 = "Heavy Ice"; slash.message2 = "wave";
		slash.longDesc = "Slash one row of enemies with ice damage. Enables Luna at level 30.";
		slash.level = 14; slash.glow = true;
		luna = new Attack(34, 7, 60, "Luna");
		luna.icon = luna_icon; luna.setElement(3); luna.crit = 10;
		luna.message1 = "Massive"; luna.message2 = "ice blast";
		luna.longDesc = "Deal massive ice damage to all foes.";
		luna.level = 35; luna.glow = true;
		frostbite = new Attack(32, 4, 100, "Frostbite");
		frostbite.icon = frostbite_icon; frostbite.setElement(3); frostbite.crit = 10;
		frostbite.message1 = "Heavy ice"; frostbite.message2 = "Strike";
		frostbite.longDesc = "Strike the enemy with a powerful ice weapon.";
		frostbite.level = 20;
		// Spells are built with the extra false argument and carry stat boosts such as power or
		// resistance in place of damage. Hibernate's negative third argument goes with its heal
		// text.
		icyRage = new Attack(8, 1, 0, "Icy Rage", false);
		icyRage.icon = icyRage_icon; icyRage.setElement(3);
		icyRage.power = 0.2f; 
		icyRage.message1 = "Increase"; icyRage.message2 = "power 20%";
		icyRage.longDesc = "Raise the power of the user by 20%.";
		icyRage.level = 1;
		hibernate = new Attack(2, 1, -40, "Hibernate", false);
		hibernate.icon = hibernate_icon; hibernate.setElement(3);
		hibernate.resistance = 0.1f; 
		hibernate.message1 = "Heal Hp"; hibernate.message2 = "+ Res 10%";
		hibernate.longDesc = "Restore health and raise the resistance of the user by 10%.";
		hibernate.level = 8;
		iceArmor = new Attack(8, 1, 0, "Ice Armor", false);
		iceArmor.icon = iceArmor_icon; iceArmor.setElement(3);
		iceArmor.defense = 0.2f; 
		iceArmor.message1 = "Increase"; iceArmor.message2 = "def 20%";
		iceArmor.longDesc = "Increase the defense of the user by 20%.";
		iceArmor.level = 24;
		blackIce = new Attack(8, 3, 0, "Black Ice", false);
		blackIce.icon = blackIce_icon; blackIce.setElement(3);
		blackIce.agility = 0.2f; 
		blackIce.message1 = "Up all"; blackIce.message2 = "Agi 20%";
		blackIce.longDesc = "Increases the agility of all allies by 20%.";
		blackIce.level = 40;
		
		// Doom is the default after every rebuild, matching last being 1 after reset.
		selected = doom;
	}
	
	//Return the remaining hidden duration
	public int getHidden() { return hidden; }
	/**
	 * nextMove only counts this down, so a value set here lasts that many turns.
	 */
	public void setHidden(int value) { hidden = value; }
	
	/**
	 * Uses the shared reaper animation from AssetLoader, not one built in load().
	 */
	public TextureRegion getBattleAnimation(float stateTime) {
		return AssetLoader.reaperBattleAnimation.getKeyFrame(stateTime);
	}
	
	/**
	 * Needs load() to have run, since swingAnimation is only assigned there.
	 */
	public TextureRegion getSwingAnimation(float stateTime) {
		return swingAnimation.getKeyFrame(stateTime);
	}
	
	/**
	 * Reports the selected Attack's move value for the battle animation code.
	 */
	public int getMoveAnimation() {
		//Return the move animation for the battle animations
		return selected.getMove();
	}
	
	/**
	 * Returns the move number, not an index into any list.
	 */
	public int getSelected() { return last; }
	public String getSelectedName() { return selected.getName(); }
	public Attack getSelectedAttack() { return selected; }
	public void setSelectedAttack(Attack attack) { selected = attack; }
	
	/**
	 * Turns a move number into the selected Attack. The combo moves 1 and 3 pick their stage from
	 * combo or magic, so they must be updated before this call, as nextMove does. A number outside
	 * the handled cases leaves selected unchanged.
	 */
	public void setMove(int last, BattleWorld world) {
		//Sets the selected attack
		this.last = last;
		switch (this.last) {
			case 1: //Doom Combo
				if (combo == 1) {
					selected = doom;
				} else if (combo == 2) {
					selected = demise;
				} else {
					selected = reap;
				}
				break;
			case 2: //Haunt Spell
				selected = haunt;
				break;
			case 3: //Magic combo
				if (magic == 1) {
					selected = sweep;
				} else if (magic == 2) {
					selected = slash;
				} else {
					selected = luna;
				}
				break;
			case 4: //Frostbite Spell
				selected = frostbite;
				break;
			case 5: //Icy Rage Spell
				selected = icyRage;
				break;
			case 6: //Hibernate Spell
				selected = hibernate;
				break;
			case 7: //Ice Armor Spell
				selected = iceArmor;
				break;
			case 8: //Black Ice Spell
				selected = blackIce;
				break;
			// Move numbers 9 to 11 select the item moves named below.
			case 9: //potion
				selected = potion;
				break;
			case 10: //elixir
				selected = elixir;
				break;
			case 11: //revive
				selected = revive;
				break;
		}
	}
	
	//Load the animations and icons for battle
	public static void load() {
		// Reloading is skipped while loaded is true, so calling this again costs nothing until
		// dispose() resets the flag.
		if (!loaded) {
			//Icons
			icons = new Texture(Gdx.files.internal("reaper.png"));
			// Nearest filtering keeps the pixel art sharp when scaled.
			icons.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
			// Icons sit on a 26-pixel grid (24 pixels plus a 2-pixel gap). Columns are at x 0, 26,
			// 52 and 78; rows are Doom line, Sweep line and spells at y 0, 26 and 52.
			doom_icon = new TextureRegion(icons, 0, 0, 24, 24);
			doom_icon.flip(false, true);
			demise_icon = new TextureRegion(icons, 26, 0, 24, 24);
			demise_icon.flip(false, true);
			reap_icon = new TextureRegion(icons, 52, 0, 24, 24);
			reap_icon.flip(false, true);
			haunt_icon = new TextureRegion(icons, 78, 0, 24, 24);
			haunt_icon.flip(false, true);
			slash_icon = new TextureRegion(icons, 0, 26, 24, 24);
			slash_icon.flip(false, true);
			sweep_icon = new TextureRegion(icons, 26, 26, 24, 24);
			sweep_icon.flip(false, true);
			luna_icon = new TextureRegion(icons, 52, 26, 24, 24);
			luna_icon.flip(false, true);
			frostbite_icon = new TextureRegion(icons, 78, 26, 24, 24);
			frostbite_icon.flip(false, true);
			icyRage_icon = new TextureRegion(icons, 0, 52, 24, 24);
			icyRage_icon.flip(false, true);
			hibernate_icon = new TextureRegion(icons, 26, 52, 24, 24);
			hibernate_icon.flip(false, true);
			iceArmor_icon = new TextureRegion(icons, 52, 52, 24, 24);
			iceArmor_icon.flip(false, true);
			blackIce_icon = new TextureRegion(icons, 78, 52, 24, 24);
			blackIce_icon.flip(false, true);
			
			//Animations
			demise1 = new TextureRegion(icons, 0, 80, 32, 16);
			// Each region is flipped vertically, like every region in this method.
			demise1.flip(false, true);
			demise2 = new TextureRegion(icons, 36, 80, 32, 16);
			demise2.flip(false, true);
			demise3 = new TextureRegion(icons, 72, 80, 32, 16);
			demise3.flip(false, true);
			demise4 = new TextureRegion(icons, 0, 98, 32, 16);
			demise4.flip(false, true);
			demise5 = new TextureRegion(icons, 36, 98, 32, 16);
			demise5.flip(false, true);
			demise6 = new TextureRegion(icons, 72, 98, 32, 16);
			demise6.flip(false, true);
			// Repeated frames hold longer. With 9 entries at 0.05 seconds the effect lasts 0.45
			// seconds, and demise4 to demise6 each show for 0.1 seconds.
			demiseAnimation = new Animation<TextureRegion>(0.05f, 
					demise1, demise2, demise3, demise4, demise4, demise5, demise5, demise6, demise6);
			// NORMAL plays once and stays on the last frame once stateTime passes the end.
			demiseAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			
			iceSlash1 = new TextureRegion(icons, 0, 116, 16, 16);
			iceSlash1.flip(false, true);
			iceSlash2 = new TextureRegion(icons, 18, 116, 16, 16);
			iceSlash2.flip(false, true);
			iceSlash3 = new TextureRegion(icons, 36, 116, 16, 16);
			iceSlash3.flip(false, true);
			iceSlash4 = new TextureRegion(icons, 54, 116, 16, 16);
			iceSlash4.flip(false, true);
			// Six entries at 0.07 seconds give 0.42 seconds, with the middle two frames doubled.
			iceSlashAnimation = new Animation<TextureRegion>(0.07f, 
					iceSlash1, iceSlash2, iceSlash2, iceSlash3, iceSlash3, iceSlash4);
			iceSlashAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			
			haunt1 = new TextureRegion(icons, 0, 134, 16, 16);
			haunt1.flip(false, true);
			haunt2 = new TextureRegion(icons, 18, 134, 16, 16);
			haunt2.flip(false, true);
			haunt3 = new TextureRegion(icons, 36, 134, 16, 16);
			haunt3.flip(false, true);
			haunt4 = new TextureRegion(icons, 54, 134, 16, 16);
			haunt4.flip(false, true);
			haunt5 = new TextureRegion(icons, 72, 134, 16, 16);
			haunt5.flip(false, true);
			haunt6 = new TextureRegion(icons, 90, 134, 16, 16);
			haunt6.flip(false, true);
			haunt7 = new TextureRegion(icons, 108, 134, 16, 16);
			haunt7.flip(false, true);
			// Seven frames at 0.06 seconds, about 0.42 seconds, each shown once.
			hauntAnimation = new Animation<TextureRegion>(0.06f, 
					haunt1, haunt2, haunt3, haunt4, haunt5, haunt6, haunt7);
			hauntAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			
			reap1 = new TextureRegion(icons, 0, 152, 16, 32);
			reap1.flip(false, true);
			reap2 = new TextureRegion(icons, 18, 152, 16, 32);
			reap2.flip(false, true);
			reap3 = new TextureRegion(icons, 36, 152, 16, 32);
			reap3.flip(false, true);
			reap4 = new TextureRegion(icons, 54, 152, 16, 32);
			reap4.flip(false, true);
			reap5 = new TextureRegion(icons, 72, 152, 16, 32);
			reap5.flip(false, true);
			reap6 = new TextureRegion(icons, 90, 152, 16, 32);
			reap6.flip(false, true);
			reap7 = new TextureRegion(icons, 108, 152, 16, 32);
			reap7.flip(false, true);
			// Reap frames are 16 by 32, taller than the other effects; seven at 0.07 seconds last
			// 0.49 seconds.
			reapAnimation = new Animation<TextureRegion>(0.07f, 
					reap1, reap2, reap3, reap4, reap5, reap6, reap7);
			reapAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			
			// Swing frames come from AssetLoader.sprites, not reaper.png, so that texture must be
			// loaded before this runs.
			swing1 = new TextureRegion(AssetLoader.sprites, 162, 0, 16, 16);
			swing1.flip(false, true);
			swing2 = new TextureRegion(AssetLoader.sprites, 162, 18, 16, 16);
			swing2.flip(false, true);
			swing3 = new TextureRegion(AssetLoader.sprites, 162, 36, 16, 16);
			swing3.flip(false, true);
			swing4 = new TextureRegion(AssetLoader.sprites, 162, 54, 16, 16);
			swing4.flip(false, true);
			swing5 = new TextureRegion(AssetLoader.sprites, 162, 72, 16, 16);
			swing5.flip(false, true);
			// Six entries at 0.1 seconds give 0.6 seconds, with swing2 held twice as long.
			swingAnimation = new Animation<TextureRegion>(0.1f, 
					swing1, swing2, swing2, swing3, swing4, swing5);
			swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			
			// Set only after every region and animation is assigned.
			loaded = true;
		}
	}
	
	/**
	 * Fills the overworld unit's walk and stand sprites, plus their flipped versions, from
	 * AssetLoader.
	 */
	public void getSprite(Unit unit) {
		//Set up the overworld unit's sprites according to class
		unit.walk = AssetLoader.reaperAnimation;
		unit.stand = AssetLoader.reaper1;
		unit.flipWalk = AssetLoader.reaperFlipAnimation;
		unit.flipStand = AssetLoader.reaperFlip1;
	}
	
	/**
	 * type 1 lists attacks and any other type lists spells. Combo slots return all three stages in
	 * order, and unknown kinds give an empty list.
	 */
	public ArrayList<Attack> getAttacks(int kind, int type) {
		//Returns a list of attacks of the relavant battle type
		ArrayList<Attack> a = new ArrayList<Attack>();
		if (type == 1) {
			switch (kind) {
				case 1: a.add(doom); a.add(demise); a.add(reap); break;
				case 2: a.add(haunt); break;
				case 3: a.add(sweep); a.add(slash); a.add(luna); break;
				case 4: a.add(frostbite); break;
			}
		} else {
			switch (kind) {
				case 1: a.add(icyRage); break;
				case 2: a.add(hibernate); break;
				case 3: a.add(iceArmor); break;
				case 4: a.add(blackIce); break;
			}
		}
		return a;
	}
	
	/**
	 * Only clears the flag; the static regions stay assigned until the next load() replaces them.
	 */
	public static void dispose() {
		//Marks the assets as not loaded so the next load() rebuilds them
		loaded = false;
	}

	@Override
	public float getPiercing(BattleWorld world) {
		return 0;
	}

	/**
	 * Every cooldown becomes counter; the next nextMove lowers each by one before the player sees
	 * it.
	 */
	@Override
	public void spellLock(int counter) {
		//Sets every cooldown to counter
		hauntCd = counter;
		frostbiteCd = counter;
		icyRageCd = counter;
		hibernateCd = counter;
		iceArmorCd = counter;
		blackIceCd = counter;
	}
	
	/**
	 * Only item kinds 0, 1, 4 and 5 are accepted.
	 */
	@Override
	public boolean checkItemType(int item) {
		//Determines if the item is compatibale with the reaper
		if (item == 0 || item == 1 || item == 4 || item == 5) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int getType() {
		return -1;
	}

	@Override
	public int getId() {
		return 2;
	}

	@Override
	public String getName() {
		return "Reaper";
	}

	@Override
	public int getXP() {
		return 25;
	}

	/**
	 * Only level 0 has text; for example, hell 2 with level 1 falls through to the empty string.
	 */
	@Override
	public String getCrystalText(int hell, int level) {
		switch (hell) {
			case 1: //Doom
				if (level == 0) {
					return "Restore health by 20% of damage done.";
				}
				break;
			case 2: //Haunt
				if (level == 0) {
					return "Haunt deals twice as much damage for twice as many turns.";
				}
				break;
			case 3: //Sweep
				if (level == 0) {
					return "Increases Resistance by 25%.";
				}
				break;
			case 4: //Frostbite
				if (level == 0) {
					return "Increases Power by 20%.";
				}
				break;
		}
		return "";
	}

	/**
	 * Thresholds match the unlock levels in buildAttacks: Haunt 4, Sweep 6 and Frostbite 20. For
	 * example, level 15 gives 3 slots.
	 */
	@Override
	public int numAttacks(int level) {
		if (level >= 20) {
			return 4;
		} else if (level >= 6) {
			return 3;
		} else if (level >= 4) {
			return 2;
		} else {
			return 1;
		}
	}

	/**
	 * Thresholds match the spell levels 1, 8, 24 and 40; level 0 gives no spells.
	 */
	@Override
	public int numSpells(int level) {
		if (level >= 40) {
			return 4;
		} else if (level >= 24) {
			return 3;
		} else if (level >= 8) {
			return 2;
		} else if (level >= 1) {
			return 1;
		} else {
			return 0;
		}
	}

	/**
	 * The charge argument is ignored and the result is always 0.
	 */
	@Override
	public int getCharges(int charge) {
		return 0;
	}

}
