/*
 * Defines a promoted alchemist job. Its four attack slots throw jars, its four magic slots use
 * vials, and slots 9 to 11 hold the potion, elixir and revive. The slot number in last drives
 * everything: setMove maps it to the selected Attack, and nextMove runs after a turn to start the
 * cooldown of the slot just used and fall back to slot 1. getDisable reports those cooldowns per
 * slot. The swing frames are static, shared by all instances and built once by load, guarded by
 * the loaded flag that dispose clears.
 */
package objects.jobs.promotions;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Attack;
import objects.jobs.Alchemist;
import objects.overworld.Unit;

import world.BattleWorld;

public class Apothecary extends Alchemist {
	/**
	 * Slot number of the current move: 1 to 4 for jars, 5 to 8 for vials and 9 to 11 for items. It
	 * returns to 1 after any slot from 2 to 8 is used.
	 */
	private int last = 1;
	/**
	 * Each counter is set to 4 when its slot is used and drops by one on every nextMove call, so
	 * it reads 3 once that call returns.
	 */
	private int snowJarCd = 0; // snow jar disable counter only
	private int stormJarCd = 0;
	private int shadowJarCd = 0;
	private int powerVialCd = 0;
	private int defenseVialCd = 0;
	private int resistanceVialCd = 0;
	private int agilityVialCd = 0;

	public static boolean loaded;
	public static TextureRegion swing1;
	public static TextureRegion swing2;
	public static TextureRegion swing3;
	public static TextureRegion swing4;
	public static TextureRegion swing5;
	public static Animation<TextureRegion> swingAnimation;

	public Apothecary() {
		super();
		load();
		buildAttacks();
	}

	@Override
	public int[] getGrowth() {
		return new int[] { 140, 140, 40, 60, 100, 120 };
	}

	@Override
	public TextureRegion getIcon(boolean attack, int select, BattleWorld world) {
		return attack ? getAttackIcon(select) : getMagicIcon(select);
	}

	@Override
	public TextureRegion getAttackIcon(int select) {
		// A select outside 1 to 4 gives null, in both this table and the magic one.
		return (select == 1) ? flareJar_icon : (select == 2) ? snowJar_icon : (select == 3) ? stormJar_icon
				: (select == 4) ? shadowJar_icon : null;
	}

	@Override
	public TextureRegion getMagicIcon(int select) {
		return (select == 1) ? powerVial_icon : (select == 2) ? defenseVial_icon : (select == 3) ? resistanceVial_icon
				: (select == 4) ? agilityVial_icon : null;
	}

	@Override
	public int getArea() {
		return selected.getArea();
	}

	@Override
	public void nextMove(BattleWorld world, int dmg) {
		// This class never raises hidden itself; it changes only through setHidden and reset, and
		// it counts down here.
		if (hidden > 0) {
			hidden--;
		}

		// set next move
		switch (last) {
		case 1: // flare jar
			selected = flareJar;
			break;
		// Slots 2 to 8 start a cooldown of 4 and set last back to 1. The Attack chosen in these
		// cases is replaced by setMove(1) at the end, which picks flareJar.
		case 2: // snow jar
			selected = snowJar;
			snowJarCd = 4;
			last = 1;
			break;
		case 3: // storm jar
			selected = stormJar;
			stormJarCd = 4;
			last = 1;
			break;
		case 4: // shadow jar
			shadowJarCd = 4;
			selected = shadowJar;
			last = 1;
			break;
		case 5: // power vial
			powerVialCd = 4;
			selected = flareJar;
			last = 1;
			break;
		case 6: // defense vial
			defenseVialCd = 4;
			selected = flareJar;
			last = 1;
			break;
		case 7: // resistance vial
			resistanceVialCd = 4;
			selected = flareJar;
			last = 1;
			break;
		case 8: // agility vial
			agilityVialCd = 4;
			selected = flareJar;
			last = 1;
			break;
		// Items in slots 9 to 11 set no cooldown and keep last, so setMove below selects the same
		// item again.
		default:
			break;
		}

		// tick down disabled moves
		snowJarCd--;
		// The tick runs after the cooldown is set, so a move used this turn reads 3 afterwards.
		// Counters already at 0 keep dropping below zero until reset or spellLock sets them.
		stormJarCd--;
		shadowJarCd--;
		powerVialCd--;
		defenseVialCd--;
		resistanceVialCd--;
		agilityVialCd--;

		// Re-selecting through setMove keeps selected in step with last.
		setMove(last, world);
	}

	@Override
	public int getDisable(int i) {
		// Slot 1 and the item slots have no counter and report 0.
		if (i == 2)
			return snowJarCd;
		else if (i == 3)
			return stormJarCd;
		else if (i == 4)
			return shadowJarCd;
		else if (i == 5)
			return powerVialCd;
		else if (i == 6)
			return defenseVialCd;
		else if (i == 7)
			return resistanceVialCd;
		else if (i == 8)
			return agilityVialCd;
		return 0;
	}

	@Override
	public void reset(int exp, BattleWorld world) {
		// Clears turn state; buildAttacks then reapplies the same values to the same attack
		// objects, so repeated resets give the same stats.
		last = 1;
		hidden = 0;

		snowJarCd = 0;
		stormJarCd = 0;
		shadowJarCd = 0;
		powerVialCd = 0;
		defenseVialCd = 0;
		resistanceVialCd = 0;
		agilityVialCd = 0;

		buildAttacks();
	}

	private void buildAttacks() {
		// Adjusts attack objects from the superclass in place rather than creating new ones.
		flareJar.setAp(40);

		// Piercing 0.2 is the 20% named in the snow jar's text.
		snowJar.piercing = 0.2f;
		snowJar.message1 = "ignore 20%";
		snowJar.message2 = "resistance";
		snowJar.longDesc = "Cast a powerful ice wave on one column of foes ignoring 20% of their resistance.";

		shadowJar.setAp(120);

		selected = flareJar;
	}

	@Override
	public int getHidden() {
		return hidden;
	}

	@Override
	public void setHidden(int n) {
		hidden = n;
	}

	@Override
	public int getXP() {
		return 25;
	}

	@Override
	public String getName() {
		return "Apothecary";
	}

	@Override
	public int getId() {
		return 16;
	}

	@Override
	public int getType() {
		return -1;
	}

	@Override
	public int numAttacks(int level) {
		// For example, level 20 gives 3 attack slots and level 3 gives 1.
		return (level >= 24) ? 4 : (level >= 16) ? 3 : (level >= 4) ? 2 : 1;
	}

	@Override
	public int numSpells(int level) {
		// For example, level 25 gives 2 vial slots; below level 10 there are none.
		return (level >= 40) ? 4 : (level >= 30) ? 3 : (level >= 20) ? 2 : (level >= 10) ? 1 : 0;
	}

	@Override
	public float getPiercing(BattleWorld world) {
		// Always 0 here; the snow jar carries its own piercing on its Attack object.
		return 0f;
	}

	@Override
	public TextureRegion getBattleAnimation(float stateTime) {
		return AssetLoader.apothecaryAnimation.getKeyFrame(stateTime);
	}

	@Override
	public TextureRegion getSwingAnimation(float stateTime) {
		return swingAnimation.getKeyFrame(stateTime);
	}

	@Override
	public int getMoveAnimation() {
		return selected.getMove();
	}

	@Override
	public int getSelected() {
		// Returns the slot number, not the Attack.
		return last;
	}

	@Override
	public String getSelectedName() {
		return selected.getName();
	}

	@Override
	public Attack getSelectedAttack() {
		return selected;
	}

	@Override
	public void setSelectedAttack(Attack attack) {
		selected = attack;
	}

	@Override
	public void setMove(int select, BattleWorld world) {
		// Uses the same slot numbers as nextMove and getDisable. Any other number is still stored
		// in last but keeps the previous selected Attack.
		last = select;

		switch (last) {
		case 1:
			selected = flareJar;
			break;
		case 2:
			selected = snowJar;
			break;
		case 3:
			selected = stormJar;
			break;
		case 4:
			selected = shadowJar;
			break;
		case 5:
			selected = powerVial;
			break;
		case 6:
			selected = defenseVial;
			break;
		case 7:
			selected = resistanceVial;
			break;
		case 8:
			selected = agilityVial;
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
		default:
			break;
		}
	}

	@Override
	public void load() {
		// The parent job's load runs first so its assets exist as well; later calls return at once
		// until dispose clears the flag.
		if (loaded)
			return;
		super.load();

		// Five 16x16 frames sit 18 pixels apart along one row of the sprite sheet, each flipped
		// vertically.
		swing1 = new TextureRegion(AssetLoader.sprites, 324, 252, 16, 16);
		swing1.flip(false, true);
		swing2 = new TextureRegion(AssetLoader.sprites, 342, 252, 16, 16);
		swing2.flip(false, true);
		swing3 = new TextureRegion(AssetLoader.sprites, 360, 252, 16, 16);
		swing3.flip(false, true);
		swing4 = new TextureRegion(AssetLoader.sprites, 378, 252, 16, 16);
		swing4.flip(false, true);
		swing5 = new TextureRegion(AssetLoader.sprites, 396, 252, 16, 16);
		swing5.flip(false, true);

		TextureRegion[] swingFrames = { swing1, swing2, swing3, swing4, swing5 };
		// 60/500 gives 0.12 seconds per frame, so the five frames last 0.6 seconds. NORMAL plays
		// once and stays on the last frame.
		swingAnimation = new Animation<TextureRegion>((float) 60 / (float) 500, swingFrames);
		swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);

		loaded = true;
	}

	@Override
	public void getSprite(Unit unit) {
		// Walk and flipped walk share one animation, and both stand frames are the same region.
		unit.walk = AssetLoader.apothecaryAnimation;
		unit.flipWalk = AssetLoader.apothecaryAnimation;
		unit.stand = AssetLoader.apothecary1;
		unit.flipStand = AssetLoader.apothecary1;
	}

	@Override
	public ArrayList<Attack> getAttacks(int select, int tab) {
		ArrayList<Attack> list = new ArrayList<Attack>();

		// Tab 1 lists jars and any other tab lists vials; a select outside 1 to 4 returns an empty
		// list.
		if (tab == 1) {
			switch (select) {
			case 1:
				list.add(flareJar);
				break;
			case 2:
				list.add(snowJar);
				break;
			case 3:
				list.add(stormJar);
				break;
			case 4:
				list.add(shadowJar);
			}
		} else {
			switch (select) {
			case 1:
				list.add(powerVial);
				break;
			case 2:
				list.add(defenseVial);
				break;
			case 3:
				list.add(resistanceVial);
				break;
			case 4:
				list.add(agilityVial);
			}
		}
		return list;
	}

	public static void dispose() {
		loaded = false;
	}

	@Override
	public void spellLock(int duration) {
		// Locks slots 2 to 8 for the given count; slot 1, the flare jar, has no counter and stays
		// usable.
		snowJarCd = duration;
		stormJarCd = duration;
		shadowJarCd = duration;
		powerVialCd = duration;
		defenseVialCd = duration;
		resistanceVialCd = duration;
		agilityVialCd = duration;
	}

	@Override
	public boolean checkItemType(int id) {
		return id == 0 || id == 2 || id == 3 || id == 4 || id == 7;
	}

	@Override
	public int getCharges(int id) {
		return 0;
	}
}
