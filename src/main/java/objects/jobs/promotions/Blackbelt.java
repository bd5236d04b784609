/*
 * Defines a promoted fighter job whose battle turn is driven by two values. last is the chosen
 * move index: 1 to 8 for skills and 9 to 11 for items. selected is the Attack that index resolves
 * to. setMove maps last to an Attack, and nextMove runs after a turn to charge the used move's
 * cooldown or chi charge, tick every cooldown down by one and reselect; getDisable and getCharges
 * report those counters. Slot 1 alternates between cross and uppercut through combo. Textures and
 * the swing animation are static and built once per load/dispose cycle, while reset restores the
 * per-battle counters and rebuilds the attacks.
 */
package objects.jobs.promotions;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Attack;
import objects.jobs.Fighter;
import objects.overworld.Unit;

import world.BattleWorld;

public class Blackbelt extends Fighter {
	/**
	 * combo is only ever 1 or 2; at 2, slot 1 resolves to uppercut instead of cross in both
	 * setMove and getAttackIcon.
	 */
	private int combo = 1;
	/**
	 * Holds the index last passed to setMove, so nextMove knows which move was just used.
	 */
	private int last = 1;
	/**
	 * nextMove sets a cooldown and decrements it in the same call, so knockout's 4 leaves 3 turns;
	 * counters keep falling below zero afterwards, so getDisable can return negative values.
	 */
	private int knockoutCd = 0;
	private int chiCd = 0;
	private int focusCd = 0;
	private int meditateCd = 0;
	private int reverseCd = 0;
	private int zenCd = 0;
	/**
	 * Chi uses left before its cooldown starts; starts at 1 and zen adds 3.
	 */
	private int chiCharges = 1;
	
	public static boolean loaded = false;
	
	public static TextureRegion swing1;
	public static TextureRegion swing2;
	public static TextureRegion swing3;
	public static TextureRegion swing4;
	public static TextureRegion swing5;
	public static Animation<TextureRegion> swingAnimation;
	
	/**
	 * load is called ahead of buildAttacks, which copies icon regions into the attacks it creates.
	 */
	public Blackbelt() {
		load();
		buildAttacks();
	}
	
	@Override
	public int[] getGrowth() {
		return new int[] {140, 140, 60, 60, 100, 100};
	}
	
	public TextureRegion getIcon(boolean attack, int slot, BattleWorld world) {
		if(attack)
			return this.getAttackIcon(slot);
		else
			return this.getMagicIcon(slot);
	}

	@Override
	public TextureRegion getAttackIcon(int slot) {
		TextureRegion icon = null;
		
		// Attack slots 1 to 4 match move indexes 1 to 4; any other slot yields null.
		switch(slot) {
		case 1:
			if(combo == 1)
				icon = cross_icon;
			else
				icon = uppercut_icon;
			break;
		case 2:
			icon = knockout_icon;
			break;
		case 3:
			icon = roundhouse_icon;
			break;
		case 4:
			icon = chi_icon;
			break;
		}
		
		return icon;
	}

	@Override
	public TextureRegion getMagicIcon(int slot) {
		TextureRegion icon = null;
		
		// Magic slots 1 to 4 correspond to move indexes 5 to 8 in setMove and getDisable.
		switch(slot) {
		case 1:
			icon = focus_icon;
			break;
		case 2:
			icon = meditate_icon;
			break;
		case 3:
			icon = reverse_icon;
			break;
		case 4:
			icon = zen_icon;
			break;
		}
		
		return icon;
	}

	@Override
	public int getArea() {
		return selected.getArea();
	}
	

	@Override
	public void nextMove(BattleWorld world, int p) {
		// hidden counts down once per turn and stops at 0.
		if(hidden > 0)
			hidden--;
		
		// Used cooldown moves send the turn back to slot 1 (cross), while roundhouse, chi with
		// charges left and items keep last, so setMove reselects them.
		switch(last) {
		case 1:
			// A cross with p of at least 10 arms uppercut for the next turn; an uppercut, or a
			// cross with lower p, goes back to cross.
			if(combo == 1 && p >= 10)
				combo = 2;
			else
				combo = 1;
			break;
		case 2:
			combo = 1;
			knockoutCd = 4;
			selected = cross;
			last = 1;
			break;
		case 3:
			combo = 1;
			break;
		case 4:
			combo = 1;
			// Each chi use spends a charge: with 3 charges the uses go 3 to 2, 2 to 1, and the
			// third drops to 0 and starts the 4-turn cooldown.
			if(chiCharges > 1)
				chiCharges--;
			else {
				chiCharges = 0;
				chi.glow = false;
				chiCd = 4;
				selected = cross;
				last = 1;
			}
			break;
		case 5:
			combo = 1;
			focusCd = 4;
			selected = cross;
			last = 1;
			break;
		case 6:
			combo = 1;
			meditateCd = 5;
			selected = cross;
			last = 1;
			break;
		case 7:
			combo = 1;
			reverseCd = 4;
			selected = cross;
			last = 1;
			break;
		case 8:
			combo = 1;
			zenCd = 10;
			// chiCd is cleared before the shared decrement so it lands at -1 and the refill check
			// below cannot overwrite the added charges; from 1 charge zen gives 4.
			chiCd = 0;
			chiCharges += 3;
			chi.glow = true;
			selected = cross;
			last = 1;
			break;
		}
		// Every counter ticks once per call, including ones just set.
		knockoutCd--;
		chiCd--;
		// True only on the step from 1 to 0, refilling chi to a single charge once its cooldown or
		// a spell lock runs out.
		if(chiCd == 0) {
			chiCharges = 1;
			chi.glow = true;
		}
		meditateCd--;
		focusCd--;
		reverseCd--;
		zenCd--;
		
		// Re-resolves selected from last and the updated combo.
		setMove(last, world);
	}

	@Override
	public int getDisable(int slot) {
		// Slot numbers follow setMove's move indexes; moves without a cooldown return 0.
		switch(slot) {
		case 2:
			return knockoutCd;
		case 4:
			return chiCd;
		case 5:
			return focusCd;
		case 6:
			return meditateCd;
		case 7:
			return reverseCd;
		case 8:
			return zenCd;
		}
		
		return 0;
	}
	
	@Override
	public int getCharges(int slot) {
		switch(slot) {
		case 4:
			return chiCharges;
		}
		
		return 0;
	}

	@Override
	public void reset(int p, BattleWorld world) {
		combo = 1;
		last = 1;
		hidden = 0;
		knockoutCd = 0;
		chiCd = 0;
		chiCharges = 1;
		focusCd = 0;
		meditateCd = 0;
		reverseCd = 0;
		zenCd = 0;
		
		// Recreates knockout and zen and reapplies the adjustments to the inherited attacks.
		buildAttacks();
	}

	private void buildAttacks() {
		// Inherited attacks are adjusted in place, while knockout and zen are new objects each
		// call, so reset discards changes made to the old ones.
		cross.glow = false;
		
		knockout = new Attack(43, 4, 60, "Tiger Fist");
		knockout.icon = knockout_icon;
		knockout.message1 = "Stun enemy";
		knockout.message2 = "def -10%";
		knockout.longDesc = "Break the foe's jaw, stunning them for 1 turn and lowering "
				+ "their defense by 10%.";
		knockout.defense = -0.1f;
		knockout.setStun(100);
		knockout.level = 4;
		
		roundhouse.setAp(40);
		chi.setAp(120);
		
		meditate.setAp(-60);
		
		zen = new Attack(8, 1, 0, "Zen", false);
		zen.setElement(0);
		zen.icon = zen_icon;
		zen.message1 = "+3 chi";
		zen.message2 = "+5% stats";
		zen.longDesc = "Enter a state of zen to instantly grant 3 charges of chi"
				+ " and raise all stats by 5%.";
		// Six stat fields each get 0.05, the +5% the description states.
		zen.hp = 0.05f;
		zen.power = 0.05f;
		zen.agility = 0.05f;
		zen.speed = 0.05f;
		zen.defense = 0.05f;
		zen.resistance = 0.05f;
		
		selected = cross;
	}

	@Override
	public int getId() {
		return 13;
	}

	@Override
	public String getName() {
		return "Black Belt";
	}

	@Override
	public int getType() {
		return -1;
	}

	@Override
	public int getXP() {
		return 25;
	}

	public int getHidden() {
		return hidden;
	}
	
	public void setHidden(int h) {
		hidden = h;
	}

	@Override
	public TextureRegion getBattleAnimation(float time) {
		return AssetLoader.blackbeltAnimation.getKeyFrame(time);
	}

	@Override
	public TextureRegion getSwingAnimation(float time) {
		return swingAnimation.getKeyFrame(time);
	}

	@Override
	public int getMoveAnimation() {
		return selected.getMove();
	}

	@Override
	public int getSelected() {
		return last;
	}
	
	public String getSelectedName() {
		return selected.getName();
	}

	@Override
	public Attack getSelectedAttack() {
		return selected;
	}

	@Override
	public void setSelectedAttack(Attack select) {
		selected = select;
	}

	public void setMove(int p, BattleWorld world) {
		// Indexes outside 1 to 11 store last but leave selected unchanged.
		last = p;
		switch(last) {
		case 1:
			if(combo == 1)
				selected = cross;
			else
				selected = uppercut;
			break;
		case 2:
			selected = knockout;
			break;
		case 3:
			selected = roundhouse;
			break;
		case 4:
			selected = chi;
			break;
		case 5:
			selected = focus;
			break;
		case 6:
			selected = meditate;
			break;
		case 7:
			selected = reverse;
			break;
		case 8:
			selected = zen;
			break;
		case 9:
			selected = potion;
			break;
		case 10:
			selected = elixir;
			break;
		case 11:
			selected = revive;
			break;
		}
	}

	@Override
	public void load() {
		// The static flag limits texture work to once per class until dispose clears it.
		if(!loaded) {
			super.load();
			
			// Five 16 by 16 frames, 18 pixels apart on one sprite row, each flipped vertically.
			swing1 = new TextureRegion(AssetLoader.sprites, 324, 216, 16, 16);
			swing1.flip(false, true);
			swing2 = new TextureRegion(AssetLoader.sprites, 342, 216, 16, 16);
			swing2.flip(false, true);
			swing3 = new TextureRegion(AssetLoader.sprites, 360, 216, 16, 16);
			swing3.flip(false, true);
			swing4 = new TextureRegion(AssetLoader.sprites, 378, 216, 16, 16);
			swing4.flip(false, true);
			swing5 = new TextureRegion(AssetLoader.sprites, 396, 216, 16, 16);
			swing5.flip(false, true);
			
			TextureRegion[] swing = {swing1, swing2, swing3, swing4, swing5};
			// 5 frames at 0.12 s play once over 0.6 s and then hold the last frame.
			swingAnimation = new Animation<TextureRegion>(.12f, swing);
			swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			
			loaded = true;
		}
	}
	
	@Override
	public void getSprite(Unit unit) {
		unit.walk = AssetLoader.blackbeltAnimation;
		unit.flipWalk = AssetLoader.blackbeltAnimation;
		unit.stand = AssetLoader.blackbelt1;
		unit.flipStand = AssetLoader.blackbelt1;
	}

	@Override
	public ArrayList<Attack> getAttacks(int slot, int type) {
		ArrayList<Attack> attack = new ArrayList<Attack>();
		
		// type 1 lists attack slots and any other type lists magic slots; slot 1 lists both combo
		// moves.
		if(type == 1) {
			switch(slot) {
			case 1:
				attack.add(cross);
				attack.add(uppercut);
				break;
			case 2:
				attack.add(knockout);
				break;
			case 3:
				attack.add(this.roundhouse);
				break;
			case 4:
				attack.add(this.chi);
				break;
			}
		}
		else {
			switch(slot) {
			case 1:
				attack.add(focus);
				break;
			case 2:
				attack.add(meditate);
				break;
			case 3:
				attack.add(reverse);
				break;
			case 4:
				attack.add(zen);
				break;
			}
		}
		
		return attack;
	}
	
	public static void dispose() {
		loaded = false;
	}

	@Override
	public void spellLock(int length) {
		// Locks every cooldown move for length turns and empties chi; when chiCd counts back to 0
		// in nextMove, one charge returns.
		knockoutCd = length;
		chiCd = length;
		chiCharges = 0;
		focusCd = length;
		meditateCd = length;
		reverseCd = length;
		zenCd = length;
	}
	
	@Override
	public boolean checkItemType(int type) {
		if(type == 0 || type == 2 || type == 3 || type == 4 || type == 7 || type == 9)
			return true;
		
		return false;
	}

	@Override
	public int numAttacks(int level) {
		// Example: level 20 is below 24 but at least 16, so 3 attacks; level 24 and up gives 4.
		if(level < 24) {
			if(level >= 16)
				return 3;
			else if(level >= 4)
				return 2;
			else
				return 1;
		}
		else
			return 4;
	}

	@Override
	public int numSpells(int level) {
		// Spells unlock one by one at levels 2, 7, 14 and 40; below level 2 there are none.
		if(level >= 40)
			return 4;
		else if(level >= 14)
			return 3;
		else if(level >= 7)
			return 2;
		else if(level >= 2)
			return 1;
		else
			return 0;
	}

	@Override
	public float getPiercing(BattleWorld world) {
		return 0;
	}
}
