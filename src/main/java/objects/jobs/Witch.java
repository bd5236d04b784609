/*
 * Defines the Witch battle job: eight attacks (four damage moves and four curse spells) built as
 * Attack objects, their icons and animations, and the per-turn choice of the next move.
 * buildAttacks creates the attacks after load() has filled the shared static textures, and reset
 * rebuilds them at battle start, adjusting damage-over-time from the save file's crystal count.
 * nextMove puts the move just used on cooldown, falls back to hex, and ticks every cooldown down.
 * The move numbers 1–8 used by setMove, nextMove and getDisable are the same across all three.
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

public class Witch implements Job {

	public Attack hex;
	public Attack ember;
	public Attack poison;
	public Attack haunt;
	public Attack curseArmor;
	public Attack curseWard;
	public Attack cursePower;
	public Attack curseAgility;
	/**
	 * The attack currently in use; setMove and buildAttacks keep it in step with last.
	 */
	public Attack selected;
	/**
	 * Move number of the selected attack, using the numbering in setMove (1 hex … 8 curseAgility,
	 * 9–11 potion, elixir, revive).
	 */
	public int last;
	
	public static Animation<TextureRegion> swingAnimation;
	
	/**
	 * Turn counter that nextMove lowers by one while it is above zero.
	 */
	public int hidden = 0;
	/**
	 * Cooldown counters, one per move except hex; nextMove lowers them every turn and nothing
	 * clamps them at zero.
	 */
	private int hauntCd = 0;
	private int emberCd = 0;
	private int poisonCd = 0;
	private int curseArmorCd = 0;
	private int curseWardCd = 0;
	private int cursePowerCd = 0;
	private int curseAgilityCd = 0;
	
	public Witch() {
		buildAttacks();
	}
	
	/**
	 * Returns a fresh array on every call, so callers may modify it.
	 */
	public int[] getGrowth()  { return new int[]{120, 140, 100, 40, 120, 80}; }
	
	public TextureRegion getIcon(boolean attack, int slot, BattleWorld world) {
		if(attack) return getAttackIcon(slot);
		return getMagicIcon(slot);
	}
	
	/**
	 * Slots 1–4 are hex, haunt, ember and poison; any other slot yields null.
	 */
	public TextureRegion getAttackIcon(int slot) {
		TextureRegion icon = null;
		switch(slot) {
		case 1: icon = hex_icon; break;
		case 2: icon = haunt_icon; break;
		case 3: icon = ember_icon; break;
		case 4: icon = poison_icon; break;
		}
		return icon;
	}
	
	/**
	 * Slots 1–4 here match moves 5–8 in setMove; any other slot yields null.
	 */
	public TextureRegion getMagicIcon(int slot) {
		TextureRegion icon = null;
		switch(slot) {
		case 1: icon = curseArmor_icon; break;
		case 2: icon = curseWard_icon; break;
		case 3: icon = cursePower_icon; break;
		case 4: icon = curseAgility_icon; break;
		}
		return icon;
	}

	public int getArea() { return selected.getArea(); }

	public int getId() { return 15; }
	public int getType() { return -1; }
	public int getXP() { return 25; } 
	public String getName() { return "Witch"; }
	
	/**
	 * Example: after haunt (last 2) with more than one crystal, hauntCd is set to 8, the decrement
	 * below leaves 7, and hex is selected again. Without crystals it would be 4, leaving 3.
	 */
	public void nextMove(BattleWorld b, int moveRand) {
		if(hidden > 0) hidden--;
		
		switch(last) {
		// Hex has no cooldown, so it is simply kept.
		case 1: last = 1; break;
		case 2: {
			hauntCd = 4;
			if(b.game.save.getSaveFile().crystals > 1) hauntCd = 8;
			selected = hex; last = 1; break; }
		case 3: {
			emberCd = 4;
			if(b.game.save.getSaveFile().crystals > 1) emberCd = 8;
			selected = hex; last = 1; break; }
		case 4: {
			poisonCd = 4;
			if(b.game.save.getSaveFile().crystals > 1) poisonCd = 8;
			selected = hex; last = 1; break; }
		// Curses always get 5, leaving 4 after the decrement, regardless of crystals.
		case 5: curseArmorCd = 5; selected = hex; last = 1; break;
		case 6: curseWardCd = 5; selected = hex; last = 1; break;
		case 7: cursePowerCd = 5; selected = hex; last = 1; break;
		case 8: curseAgilityCd = 5; selected = hex; last = 1; break;
		}
		
		// Runs after the switch, so the cooldown just set loses one turn at once.
		hauntCd--;
		emberCd--;
		poisonCd--;
		curseArmorCd--;
		curseWardCd--;
		cursePowerCd--;
		curseAgilityCd--;
		
		// For moves 1–8 last is 1 by now, so hex is re-selected; other values such as 9–11 keep
		// their attack.
		setMove(last, b);
	}
	
	/**
	 * Slot 1 (hex) and any unknown slot report 0.
	 */
	public int getDisable(int slot) {
		switch(slot) {
		case 2: return hauntCd;
		case 3: return emberCd;
		case 4: return poisonCd;
		case 5: return curseArmorCd;
		case 6: return curseWardCd;
		case 7: return cursePowerCd;
		case 8: return curseAgilityCd;
		}
		return 0;
	}
	
	/**
	 * Thresholds match the level fields set in buildAttacks: haunt 4, ember 22, poison 28.
	 */
	public int numAttacks(int level) {
		if(level >= 28) return 4;
		if(level >= 22) return 3;
		if(level >= 4) return 2;
		return 1;
	}
	
	/**
	 * Thresholds match the curse levels: 2, 8, 20 and 40.
	 */
	public int numSpells(int level) {
		if(level >= 40) return 4;
		if(level >= 20) return 3;
		if(level >= 8) return 2;
		if(level >= 2) return 1;
		return 0;
	}
	
	public void reset(int turn, BattleWorld world) {
		last = 1;
		hidden = 0;
		hauntCd = 0;
		emberCd = 0;
		poisonCd = 0;
		curseArmorCd = 0;
		curseWardCd = 0;
		cursePowerCd = 0;
		curseAgilityCd = 0;
		 
		// Builds new Attack objects, discarding any changes made to the previous ones during a
		// battle.
		buildAttacks();
		
		// with enough crystals, damage over time lasts twice as long
		if(world.game.save.getSaveFile().crystals > 1) {
			// Same arguments as in buildAttacks except the fourth, which goes from 4 to 8.
			haunt.setAot(new AttackOverTime(30, "Haunt", 1, 8, 100));
			ember.setAot(new AttackOverTime(15, "Ember", 2, 8, 100));
			poison.setAot(new AttackOverTime(40, "Poison", 4, 8, 100));
		}
	}
	
	/**
	 * Reads the crystal count through the static Pixelot.save rather than the world's game; above
	 * 3 crystals, 20% piercing matches crystal text slot 4.
	 */
	public float getPiercing(BattleWorld b) {
		if(Pixelot.save.getSaveFile().crystals > 3) return .2f;
		return 0;
	}
	
	public void buildAttacks() {
		// The icons assigned below are static regions that stay null until load() has run.
		if(!loaded) load();
		hex = new Attack(60, 4, 40, "Hex", false);
		hex.icon = hex_icon;
		hex.setElement(1);
		hex.message1 = "More dmg";
		hex.message2 = "with illness";
		hex.longDesc = "Deal 50% more damage for each burn, haunt, or poison on foe.";
		
		haunt = new Attack(37, 7, 30, "Haunt", false);
		haunt.setAot(new AttackOverTime(30, "Haunt", 1, 4, 100));
		haunt.setElement(1);
		haunt.icon = haunt_icon;
		haunt.message1 = "haunt all";
		haunt.message2 = "enemies";
		haunt.longDesc = "Haunt the enemy with powerful spirits dealing damage over time.";
		haunt.level = 4;
		
		ember = new Attack(3, 7, 40, "Ember", false);
		ember.icon = ember_icon;
		ember.setAot(new AttackOverTime(15, "Ember", 2, 4, 100));
		ember.setElement(2);
		ember.message1 = "Burn foes";
		ember.message2 = "heavily";
		ember.longDesc = "Burn all enemies for molten embers.";
		ember.level = 22;
		
		poison = new Attack(15, 7, 20, "Poison", false);
		poison.setAot(new AttackOverTime(40, "Poison", 4, 4, 100));
		poison.icon = poison_icon;
		poison.setElement(4);
		poison.message1 = "Poison foes";
		poison.message2 = "over time";
		poison.longDesc = "A powerful poison attack on all foes that deals more damage over time.";
		poison.level = 28;
		
		// The four curses share the same constructor arguments and differ only in the stat they
		// lower by 0.2.
		curseArmor = new Attack(9, 4, 0, "Curse Def", false);
		curseArmor.icon = curseArmor_icon;
		curseArmor.setElement(1);
		curseArmor.defense = -.2f;
		curseArmor.message1 = "lower foe";
		curseArmor.message2 = "def 20%";
		curseArmor.longDesc = "lower the defense of the foe by 20%.";
		curseArmor.level = 2;
		
		curseWard = new Attack(9, 4, 0, "Curse Ward", false);
		curseWard.icon = curseWard_icon;
		curseWard.setElement(1);
		curseWard.resistance = -.2f;
		curseWard.message1 = "lower foe";
		curseWard.message2 = "res 20%";
		curseWard.longDesc = "lower the resistance of the foe by 20%.";
		curseWard.level = 8;
		
		cursePower = new Attack(9, 4, 0, "Curse Pow", false);
		cursePower.icon = cursePower_icon;
		cursePower.setElement(1);
		cursePower.power = -.2f;
		cursePower.message1 = "lower foe";
		cursePower.message2 = "pow 20%";
		cursePower.longDesc = "lower the power of the foe by 20%.";
		cursePower.level = 20;
		
		curseAgility = new Attack(9, 4, 0, "Curse Spd", false);
		curseAgility.icon = curseAgility_icon;
		curseAgility.setElement(1);
		curseAgility.speed = -.2f;
		curseAgility.message1 = "lower foe";
		curseAgility.message2 = "Speed 20%";
		curseAgility.longDesc = "lower the speed of the foe by 20%.";
		curseAgility.level = 40;
		
		// Every rebuild starts on hex, but last is not changed here.
		selected = hex;
	}
	
	public int getHidden() { return hidden; }
	/**
	 * The trailing semicolon is an empty declaration and has no effect.
	 */
	public void setHidden(int hidden) { this.hidden = hidden; };
	
	public TextureRegion getBattleAnimation(float time) {
		return AssetLoader.witchAnimation.getKeyFrame(time);
	}
	
	public TextureRegion getSwingAnimation(float time) {
		return swingAnimation.getKeyFrame(time);
	}
	
	public int getMoveAnimation() { return selected.getMove(); }

	/**
	 * Accepts item types 0, 3, 4 and 7 only.
	 */
	public boolean checkItemType(int type) {
		return type == 0 || type == 3 || type == 7 || type == 4;
	}
	
	public int getSelected() { return last; }
	public String getSelectedName() { return selected.getName(); }
	public Attack getSelectedAttack() { return selected; }
	public void setSelectedAttack(Attack a) { this.selected = a; }
	/**
	 * Numbers outside 1–11 store last but leave selected unchanged.
	 */
	public void setMove(int movenum, BattleWorld b) { 
		last = movenum;
		switch(last) {
		case 1: selected = hex; break;
		case 2: selected = haunt; break;
		case 3: selected = ember; break;
		case 4: selected = poison; break;
		case 5: selected = curseArmor; break;
		case 6: selected = curseWard; break;
		case 7: selected = cursePower; break;
		case 8: selected = curseAgility; break;
		case 9: selected = potion; break;
		case 10: selected = elixir; break;
		case 11: selected = revive; break;
		}
	}
	
	//Graphics
	public static Texture icons;
	
	public static TextureRegion hex_icon;
	public static TextureRegion haunt_icon;
	public static TextureRegion ember_icon;
	public static TextureRegion poison_icon;
	public static TextureRegion curseArmor_icon;
	public static TextureRegion curseWard_icon;
	public static TextureRegion cursePower_icon;
	public static TextureRegion curseAgility_icon;
	
	public static TextureRegion hex1;
	public static TextureRegion hex2;
	public static TextureRegion hex3;
	public static TextureRegion hex4;
	public static Animation<TextureRegion> hexAnimation;
	
	public static TextureRegion swing1;
	public static TextureRegion swing2;
	public static TextureRegion swing3;
	public static TextureRegion swing4;
	public static TextureRegion swing5;
	
	/**
	 * Shared by all Witch instances; load() and buildAttacks check it to build the static regions
	 * only once.
	 */
	public static boolean loaded = false;
	
	/**
	 * Icons sit on a 26-pixel grid (24-pixel cells plus a 2-pixel gap): offsets 0, 26, 52, 78,
	 * with rows at y 0 and 26 and hex frames at y 54. Every region is flipped vertically.
	 */
	public static void load() {
		if(!loaded) {
			icons = new Texture(Gdx.files.internal("witch.png"));
			icons.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
			hex_icon = new TextureRegion(icons, 0, 0, 24, 24); hex_icon.flip(false,true);
			haunt_icon = new TextureRegion(icons, 26, 0, 24, 24); haunt_icon.flip(false,true);
			ember_icon = new TextureRegion(icons, 52, 0, 24, 24); ember_icon.flip(false,true);
			poison_icon = new TextureRegion(icons, 78, 0, 24, 24); poison_icon.flip(false,true);
			curseArmor_icon = new TextureRegion(icons, 0, 26, 24, 24); curseArmor_icon.flip(false,true);
			curseWard_icon = new TextureRegion(icons, 26, 26, 24, 24); curseWard_icon.flip(false,true);
			cursePower_icon = new TextureRegion(icons, 52, 26, 24, 24); cursePower_icon.flip(false,true);
			curseAgility_icon = new TextureRegion(icons, 78, 26, 24, 24); curseAgility_icon.flip(false,true);
			
			hex1 = new TextureRegion(icons, 0, 54, 24, 24); hex1.flip(false, true);
			hex2 = new TextureRegion(icons, 26, 54, 24, 24); hex2.flip(false, true);
			hex3 = new TextureRegion(icons, 52, 54, 24, 24); hex3.flip(false, true);
			hex4 = new TextureRegion(icons, 78, 54, 24, 24); hex4.flip(false, true);
			TextureRegion[] hexFrames = {hex1, hex2, hex3, hex4};
			// Four frames at 0.1 s give a 0.4 s hex effect that plays once.
			hexAnimation = new Animation<TextureRegion>(.1f, hexFrames);
			hexAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			
			// Cuts swing frames from AssetLoader.sprites, so that sheet must be loaded before this
			// method runs.
			swing1 = new TextureRegion(AssetLoader.sprites, 144, 252, 16, 16); swing1.flip(false, true);
			swing2 = new TextureRegion(AssetLoader.sprites, 162, 252, 16, 16); swing2.flip(false, true);
			swing3 = new TextureRegion(AssetLoader.sprites, 180, 252, 16, 16); swing3.flip(false, true);
			swing4 = new TextureRegion(AssetLoader.sprites, 198, 252, 16, 16); swing4.flip(false, true);
			swing5 = new TextureRegion(AssetLoader.sprites, 216, 252, 16, 16); swing5.flip(false, true);
			
			// Ten frames at 0.06 s give 0.6 s: the standing witch3 pose, swings 1–3, swing4 and
			// swing5 held for two frames each, then swing2 and swing1 back.
			TextureRegion[] swingFrames = new TextureRegion[10];
			swingFrames[0] = AssetLoader.witch3; swingFrames[1] = swing1; swingFrames[2] = swing2; swingFrames[3] = swing3;
			swingFrames[4] = swingFrames[5] = swing4;
			swingFrames[6] = swingFrames[7] = swing5;
			swingFrames[8] = swing2; swingFrames[9] = swing1;
			swingAnimation = new Animation<TextureRegion>(.06f, swingFrames);
			swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			
			loaded = true;
		}
	}

	public void getSprite(Unit u) {
		u.walk = AssetLoader.witchAnimation;
		u.stand = AssetLoader.witch1; 
		// The flipped fields reuse the same animation and frame as the normal ones.
		u.flipWalk = AssetLoader.witchAnimation; 
		u.flipStand = AssetLoader.witch1;
	}
	
	/**
	 * Type 1 picks from the damage moves and any other type from the curses; an unknown slot gives
	 * an empty list.
	 */
	public ArrayList<Attack> getAttacks(int slot, int type) {
		ArrayList<Attack> mini = new ArrayList<Attack>();
		if(type == 1) {
			switch(slot) {
			case 1: mini.add(hex); break;
			case 2: mini.add(haunt); break;
			case 3: mini.add(ember); break;
			case 4: mini.add(poison); break;
			}
		} else {
			switch(slot) {
			case 1: mini.add(curseArmor); break;
			case 2: mini.add(curseWard); break;
			case 3: mini.add(cursePower); break;
			case 4: mini.add(curseAgility); break;
			}
		}
		return mini;
	}
	
	/**
	 * Only clears the flag, so the next load() or buildAttacks recreates the texture and every
	 * region.
	 */
	public static void dispose() {
		loaded = false;
	}

	/**
	 * Sets every cooldown to amt; hex has no counter and stays available.
	 */
	public void spellLock(int amt) {
		hauntCd = amt;
		emberCd = amt;
		poisonCd = amt;
		curseArmorCd = amt;
		curseWardCd = amt;
		cursePowerCd = amt;
		curseAgilityCd = amt;
	}

	/**
	 * Only crystal level 0 has text; any other level or slot returns an empty string.
	 */
	public String getCrystalText(int slot, int level) {
		switch(slot) {
		case 1: if(level == 0) return "Haunts, Burns, and Poisons deal 50% more damage."; break;
		case 2: if(level == 0) return "Haunts, Burns, and Poisons last twice as long."; break;
		case 3: if(level == 0) return "Curses will also raise own stats by 10%."; break;
		case 4: if(level == 0) return "Attacks ignore 20% of the foe's defense and resistance."; break;
		}
		return "";
	}
	
	public int getCharges(int slot) {
		return 0;
	}
	
}
