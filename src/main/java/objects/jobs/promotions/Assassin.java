/*
 * Defines a promoted bandit job built around a hidden counter. While hidden is above zero, slots 1
 * and 2 swap venom and bomb rain for assassinate and dark blast, and fewer attack slots are
 * offered. nextMove runs after each turn: it counts hidden down, applies the used slot's effect
 * (more hidden turns or a cooldown), ticks every cooldown and reselects slot 1, so a move that
 * hides leaves assassinate selected. setMove maps slot numbers 1 to 11 to Attack objects,
 * getDisable reports per-slot cooldowns, and load builds the swing frames once for all instances.
 */
package objects.jobs.promotions;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Attack;
import objects.AttackOverTime;
import objects.jobs.BanditChief;
import objects.overworld.Unit;

import world.BattleWorld;

public class Assassin extends BanditChief {
	/**
	 * Slot number of the current move: 1 to 4 for attacks, 5 to 8 for spells and 9 to 11 for
	 * items.
	 */
	private int last = 1;
	private int bombRainCd = 0;
	private int darkBladeCd = 0;
	private int vampireCd = 0;
	private int disableCd = 0;
	private int dismantleCd = 0;
	private int darkFormCd = 0;

	public static boolean loaded;
	public static TextureRegion swing1;
	public static TextureRegion swing2;
	public static TextureRegion swing3;
	public static TextureRegion swing4;
	public static TextureRegion swing5;
	public static TextureRegion swing6;
	public static Animation<TextureRegion> swingAnimation;

	public Assassin() {
		super();
		load();
		buildAttacks();
	}

	@Override
	public int[] getGrowth() {
		return new int[] { 120, 140, 80, 80, 90, 90 };
	}

	@Override
	public TextureRegion getIcon(boolean attack, int select, BattleWorld world) {
		return attack ? getAttackIcon(select) : getMagicIcon(select);
	}

	@Override
	public TextureRegion getAttackIcon(int select) {
		// Slots 1 and 2 show the hidden variants' icons whenever hidden is above zero, matching
		// what setMove selects.
		return (select == 1) ? ((hidden > 0) ? assassinate_icon : venom_icon)
				: (select == 2) ? ((hidden > 0) ? darkBlast_icon : bombRain_icon)
						: (select == 3) ? darkBlade_icon : (select == 4) ? vampire_icon : null;
	}

	@Override
	public TextureRegion getMagicIcon(int select) {
		return (select == 1) ? hide_icon : (select == 2) ? disable_icon : (select == 3) ? dismantle_icon
				: (select == 4) ? darkForm_icon : null;
	}

	@Override
	public int numAttacks(int level) {
		// While hidden, only slot 1 is offered, plus slot 2 from level 14, so a level 30 unit
		// drops from 4 attack slots to 2.
		if (hidden > 0) {
			return (level >= 14) ? 2 : 1;
		}
		return (level >= 30) ? 4 : (level >= 18) ? 3 : (level >= 4) ? 2 : 1;
	}

	@Override
	public int getArea() {
		return selected.getArea();
	}

	@Override
	public void nextMove(BattleWorld world, int dmg) {
		// Counting down before the switch keeps hidden gained this turn from being spent at once.
		// For example, dark blade at hidden 0 leaves it at 0 here, then raises it to 1, so
		// setMove(1) picks assassinate; the next call brings it back to 0.
		if (hidden > 0) {
			hidden--;
		}

		// set next move
		switch (last) {
		case 1:
			last = 1;
			break;
		case 2: // bomb rain
			// Only bomb rain starts this cooldown; when hidden has turned slot 2 into dark blast,
			// none is set. The value 3 reads 2 after the tick below.
			if (selected == bombRain) {
				bombRainCd = 3;
			}
			last = 1;
			selected = venom;
			break;
		case 3: // dark blade
			hidden++;
			darkBladeCd = 4;
			selected = venom;
			last = 1;
			break;
		case 4: // vampire
			vampireCd = 4;
			selected = venom;
			last = 1;
			break;
		// Hide sets no cooldown, and getDisable has no counter for slot 5.
		case 5: // hide
			hidden++;
			selected = assassinate;
			last = 1;
			break;
		case 6: // disable
			disableCd = 5;
			selected = venom;
			last = 1;
			break;
		case 7: // dismantle
			dismantleCd = 5;
			selected = venom;
			last = 1;
			break;
		case 8: // dark form
			// Dark form adds 3 hidden turns and a cooldown of 10, which reads 9 once this call
			// returns.
			hidden += 3;
			darkFormCd = 10;
			selected = venom;
			last = 1;
			break;
		default:
			break;
		}

		// tick down disabled moves
		bombRainCd--;
		// Ticks run after the cooldowns above are set. Counters already at 0 keep dropping below
		// zero until reset or spellLock sets them.
		darkBladeCd--;
		vampireCd--;
		disableCd--;
		dismantleCd--;
		darkFormCd--;

		// last is 1 after every slot from 1 to 8, so this selects venom or, while still hidden,
		// assassinate; item slots keep their own number.
		setMove(last, world);
	}

	@Override
	public int getDisable(int i) {
		// While hidden, slot 2 is not reported as disabled, so bomb rain's cooldown cannot block
		// the hidden attack.
		if (hidden > 0 && i == 2) {
			return 0;
		}

		// Slots 1 and 5 and the item slots have no counter and report 0.
		if (i == 2) {
			return bombRainCd;
		} else if (i == 3) {
			return darkBladeCd;
		} else if (i == 4) {
			return vampireCd;
		} else if (i == 6) {
			return disableCd;
		} else if (i == 7) {
			return dismantleCd;
		} else if (i == 8) {
			return darkFormCd;
		}
		return 0;
	}

	@Override
	public void reset(int exp, BattleWorld world) {
		hidden = 0;
		last = 1;

		// magic cd
		bombRainCd = 0;
		darkBladeCd = 0;
		vampireCd = 0;
		disableCd = 0;
		dismantleCd = 0;
		darkFormCd = 0;

		buildAttacks();

		// Must follow buildAttacks, which creates new darkBlade and darkForm objects; power set
		// before it would be lost on those two. When the save file's crystal count is above zero,
		// all three moves get power 0.1.
		if (world.game_2.save.getSaveFile().crystals > 0) {
			hide.power = 0.1f;
			darkForm.power = 0.1f;
			darkBlade.power = 0.1f;
		}
	}

	private void buildAttacks() {
		venom.setAp(80);

		bombRain.setAp(60);

		// A new Attack is made on every call, so reset replaces dark blade rather than adjusting
		// it. Level 18 matches the level at which numAttacks opens slot 3.
		darkBlade = new Attack(7, 4, 60, "Dark Blade");
		darkBlade.setElement(1);
		darkBlade.icon = darkBlade_icon;
		darkBlade.setAot(new AttackOverTime(20, "Dark Blade", 1, 4, 100));
		darkBlade.message1 = "Haunt and";
		darkBlade.message2 = "hide 1 turn";
		darkBlade.longDesc = "Strike the foe with a dark blade, haunting them, and hide for 1 turn.";
		darkBlade.level = 18;

		vampire.setAp(100);
		// Leech 1 is the 100% named in its messages.
		vampire.leech = 1;
		vampire.message1 = "Heal self";
		vampire.message2 = "100% dmg";
		vampire.longDesc = "Bite the enemy and leech 100% of the damage.";

		assassinate.setAp(100);

		darkBlast.setAp(80);

		// Level 40 matches the level at which numSpells opens the fourth spell slot; defense and
		// resistance of 0.1 are the 10% in its text.
		darkForm = new Attack(-1, 1, 0, "Dark Form", false);
		darkForm.icon = darkForm_icon;
		darkForm.setElement(1);
		darkForm.message1 = "hide 3 turn";
		darkForm.message2 = "def/res+10%";
		darkForm.longDesc = "Hide for 3 turns, raising the assassin's defense and resistance by 10%";
		darkForm.defense = 0.1f;
		darkForm.resistance = 0.1f;
		darkForm.level = 40;

		selected = venom;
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
		return "Assassin";
	}

	@Override
	public int getId() {
		return 18;
	}

	@Override
	public int getType() {
		return -1;
	}

	@Override
	public int numSpells(int level) {
		// For example, level 10 gives 2 spell slots; below level 2 there are none.
		return (level >= 40) ? 4 : (level >= 22) ? 3 : (level >= 8) ? 2 : (level >= 2) ? 1 : 0;
	}

	@Override
	public float getPiercing(BattleWorld world) {
		return 0f;
	}

	@Override
	public TextureRegion getBattleAnimation(float stateTime) {
		return AssetLoader.assassinAnimation.getKeyFrame(stateTime);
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
		return last;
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
	public String getSelectedName() {
		return selected.getName();
	}

	@Override
	public void setMove(int select, BattleWorld world) {
		last = select;

		// Slots 1 and 2 read hidden at call time, so calling setMove again after hidden changes
		// updates selected. An unknown number keeps the previous Attack while still being stored
		// in last.
		switch (last) {
		case 1:
			if (hidden > 0) {
				selected = assassinate;
			} else {
				selected = venom;
			}
			break;
		case 2:
			if (hidden > 0) {
				selected = darkBlast;
			} else {
				selected = bombRain;
			}
			break;
		case 3:
			selected = darkBlade;
			break;
		case 4:
			selected = vampire;
			break;
		case 5:
			selected = hide;
			break;
		case 6:
			selected = disable;
			break;
		case 7:
			selected = dismantle;
			break;
		case 8:
			selected = darkForm;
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

	public static void load() {
		if (loaded)
			return;
		// Static and guarded by loaded, so the frames are built once for all instances until
		// dispose clears the flag; the parent job's assets load first.
		BanditChief.load();

		// Six 16x16 frames sit 18 pixels apart along one row, each flipped vertically.
		swing1 = new TextureRegion(AssetLoader.sprites, 270, 288, 16, 16);
		swing1.flip(false, true);
		swing2 = new TextureRegion(AssetLoader.sprites, 288, 288, 16, 16);
		swing2.flip(false, true);
		swing3 = new TextureRegion(AssetLoader.sprites, 306, 288, 16, 16);
		swing3.flip(false, true);
		swing4 = new TextureRegion(AssetLoader.sprites, 324, 288, 16, 16);
		swing4.flip(false, true);
		swing5 = new TextureRegion(AssetLoader.sprites, 342, 288, 16, 16);
		swing5.flip(false, true);
		swing6 = new TextureRegion(AssetLoader.sprites, 360, 288, 16, 16);
		swing6.flip(false, true);

		// AssetLoader.assassin3 opens the swing, giving 7 frames at 0.086 seconds each, about 0.6
		// seconds, played once and held on the last frame.
		TextureRegion[] swingFrames = { AssetLoader.assassin3, swing1, swing2, swing3, swing4, swing5, swing6 };
		swingAnimation = new Animation<TextureRegion>(0.086f, swingFrames);
		swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);

		loaded = true;
	}

	@Override
	public void getSprite(Unit unit) {
		unit.walk = AssetLoader.assassinAnimation;
		unit.stand = AssetLoader.assassin1;
		unit.flipWalk = AssetLoader.assassinAnimation;
		unit.flipStand = AssetLoader.assassin1;
	}

	@Override
	public ArrayList<Attack> getAttacks(int select, int tab) {
		ArrayList<Attack> list = new ArrayList<Attack>();

		// The attack tab lists only the unhidden forms. The first spell slot lists hide together
		// with assassinate and dark blast, the moves that slots 1 and 2 become while hidden.
		if (tab == 1) {
			switch (select) {
			case 1:
				list.add(venom);
				break;
			case 2:
				list.add(bombRain);
				break;
			case 3:
				list.add(darkBlade);
				break;
			case 4:
				list.add(vampire);
			}
		} else {
			switch (select) {
			case 1:
				list.add(hide);
				list.add(assassinate);
				list.add(darkBlast);
				break;
			case 2:
				list.add(disable);
				break;
			case 3:
				list.add(dismantle);
				break;
			case 4:
				list.add(darkForm);
			}
		}
		return list;
	}

	public static void dispose() {
		loaded = false;
	}

	@Override
	public void spellLock(int duration) {
		// Sets every counter to the given count. Slot 1 and hide have no counter and stay usable,
		// and while hidden getDisable reports 0 for slot 2.
		bombRainCd = duration;
		darkBladeCd = duration;
		vampireCd = duration;
		disableCd = duration;
		dismantleCd = duration;
		darkFormCd = duration;
	}

	@Override
	public boolean checkItemType(int id) {
		return id == 0 || id == 2 || id == 8 || id == 4 || id == 5;
	}

	@Override
	public int getCharges(int id) {
		return 0;
	}
}
