/*
 * Defines a playable job class whose basic slot alternates between two attacks each turn. The slot
 * can also become a single burst attack for one turn after the hide spell is used. nextMove is the
 * turn engine: it reads the move resolved last turn through last, updates combo, the underground
 * counter and per-skill cooldowns, then calls setMove to choose selected again. Slot numbers 1-4
 * are attacks and 5-8 are spells, shared by setMove, nextMove and getDisable. Textures and
 * animations are static and built once by load; each instance holds its own Attack objects and
 * turn state.
 */
package objects.jobs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Attack;
import objects.Job;
import objects.overworld.Unit;

import world.BattleWorld;

public class Miner implements Job {

	/**
	 * Basic-slot alternation step: 1 picks pick, 2 picks axe; nextMove flips it after each basic
	 * move made above ground.
	 */
	private int combo = 1;
	/**
	 * Move slot chosen for this turn (1-11), read back by nextMove as the move that just resolved.
	 */
	private int last = 1;
	public int hidden = 0;
	/**
	 * Turns left underground; while above zero, slot 1 becomes emerge and numAttacks offers only
	 * that one slot.
	 */
	public int underground = 0;
	/**
	 * Cooldowns are set after use and lowered by one at the end of every nextMove, including that
	 * same call, so they keep falling below zero once spent.
	 */
	private int landslideCd = 0, cartCd = 0, boulderCd = 0, sharpenCd = 0, gemCd = 0, unionCd = 0;

	/**
	 * Set by getSwingAnimation and cleared only when dig resolves, so the hole sprite shows
	 * underground until the next swing starts.
	 */
	private boolean swing = false;

	public Attack pick, axe, emerge, landslide, cart, boulder, dig, sharpen, gem, union, selected;

	/**
	 * Shared by every Miner instance; load returns early while true, and dispose sets it false so
	 * the next load rebuilds the statics.
	 */
	public static boolean loaded = false;

	public static Texture icons;
	public static TextureRegion pick_icon, axe_icon, emerge_icon, landslide_icon,
			cart_icon, boulder_icon, dig_icon, sharpen_icon, gem_icon, union_icon;

	public static TextureRegion cart1, cart2, cart3, cart4, cart5, swing1, swing2, swing3, swing4, swing5;
	public static Animation<TextureRegion> cartAnimation, swingAnimation;

	public Miner() {
		buildAttacks();
	}

	@Override
	public void reset(int level, BattleWorld world) {
		// Returns every turn counter to its starting state; level and world are not read.
		combo = 1;
		last = 1;
		hidden = 0;
		underground = 0;
		landslideCd = 0;
		cartCd = 0;
		boulderCd = 0;
		sharpenCd = 0;
		gemCd = 0;
		unionCd = 0;

		// Rebuilds every Attack as a fresh object, which drops changes made during battle and
		// resets selected to pick.
		buildAttacks();
	}

	private void buildAttacks() {
		// Attack icons come from the static regions, so they must exist before any Attack is
		// built.
		if (!loaded)
			load();

		pick = new Attack(39, 4, 40, "Pick");
		pick.icon = pick_icon;
		pick.message1 = "Lower foe";
		pick.message2 = "defense 5%";
		pick.defense = -.05f;
		pick.longDesc = "Pick at the enemy's defense, lowering it by 5%. Enables Axe.";

		axe = new Attack(39, 4, 80, "Axe");
		axe.icon = axe_icon;
		axe.message1 = "Swing at";
		axe.message2 = "one enemy";
		axe.glow = true;
		axe.longDesc = "Throw your axe at the enemy to deal damage.";

		emerge = new Attack(1, 4, 100, "Emerge");
		emerge.icon = emerge_icon;
		emerge.message1 = "Emerge for";
		emerge.message2 = "big dmg";
		emerge.glow = true;
		emerge.longDesc = "Emerge from your hole to catch the foe off guard!";

		landslide = new Attack(52, 7, 60, "Landslide", false);
		landslide.icon = landslide_icon;
		landslide.setElement(4);
		landslide.message1 = "Rain stone";
		landslide.message2 = "on foes";
		// Each level value here matches a threshold in numAttacks or numSpells (12, 16, 24 for
		// attacks; 2, 14, 30, 40 for spells); change both together.
		landslide.level = 12;
		landslide.longDesc = "Rain giant boulders upon all enemies.";

		cart = new Attack(55, 6, 50, "Mine Cart");
		cart.icon = cart_icon;
		cart.message1 = "Attack row";
		cart.message2 = "+ spd 10%";
		cart.speed = .1f;
		cart.level = 16;
		cart.longDesc = "Ram your mine cart into a row of enemies and increase your speed by 10%.";

		boulder = new Attack(52, 4, 100, "Boulder", false);
		boulder.icon = boulder_icon;
		boulder.setElement(4);
		boulder.message1 = "Drop big";
		boulder.message2 = "stone";
		boulder.level = 24;
		boulder.longDesc = "Drop a big boulder on one enemy for big earth damage.";

		dig = new Attack(-1, 1, 0, "Dig hole", false);
		dig.icon = dig_icon;
		dig.setElement(4);
		dig.message1 = "dig hole";
		dig.message2 = "-50% dmg";
		dig.level = 2;
		dig.longDesc = "Hide in a hole to reduce damage by 50% and enable a new attack.";

		sharpen = new Attack(8, 1, 0, "Sharpen", false);
		sharpen.icon = sharpen_icon;
		sharpen.agility = .15f;
		sharpen.power = .15f;
		sharpen.message1 = "up pow +";
		sharpen.message2 = "agi 15%";
		sharpen.level = 14;
		sharpen.longDesc = "Sharpen your blade to increase your power and agility by 15%.";

		gem = new Attack(1, 7, 0, "Ooh shiny!", false);
		gem.icon = gem_icon;
		gem.setStun(100);
		gem.message1 = "Stun foes";
		gem.message2 = "1 turns";
		gem.level = 30;
		gem.longDesc = "Stun all foes in amazement of your shiny gems.";

		union = new Attack(8, 3, 0, "Union", false);
		union.icon = union_icon;
		union.power = .05f;
		union.hp = .05f;
		union.agility = .05f;
		union.speed = .05f;
		union.defense = .05f;
		union.resistance = .05f;
		union.message1 = "Up party";
		union.message2 = "stats 5%";
		union.longDesc = "Increase all of the stats of the party by 5%";
		union.level = 40;

		selected = pick;
	}

	@Override
	public int getId() {
		return 17;
	}

	@Override
	public String getName() {
		return "Miner";
	}

	@Override
	public int getType() {
		return -1;
	}

	@Override
	public int[] getGrowth() {
		// Builds a new array on every call, so callers may change it without affecting later
		// calls.
		return new int[] { 120, 140, 60, 80, 100, 100 };
	}

	@Override
	public int getXP() {
		return 25;
	}

	@Override
	public TextureRegion getIcon(boolean attack, int spot, BattleWorld world) {
		if (attack)
			return getAttackIcon(spot);
		else
			return getMagicIcon(spot);
	}

	public TextureRegion getAttackIcon(int spot) {
		switch (spot) {
		case 1:
			// If combo were neither 1 nor 2, the break falls through to the trailing null.
			if (underground == 0) {
				if (combo == 1)
					return pick_icon;
				else if (combo == 2)
					return axe_icon;
				break;
			} else
				return emerge_icon;
		case 2:
			return landslide_icon;
		case 3:
			return cart_icon;
		case 4:
			return boulder_icon;
		default:
			return null;
		}
		return null;
	}

	public TextureRegion getMagicIcon(int spot) {
		switch (spot) {
		case 1:
			return dig_icon;
		case 2:
			return sharpen_icon;
		case 3:
			return gem_icon;
		case 4:
			return union_icon;
		default:
			return null;
		}
	}

	@Override
	public int getHidden() {
		return hidden;
	}

	@Override
	public void setHidden(int hidden) {
		this.hidden = hidden;
	}

	@Override
	public float getPiercing(BattleWorld world) {
		return 0;
	}

	@Override
	public int getCharges(int slot) {
		return 0;
	}

	@Override
	public TextureRegion getBattleAnimation(float runTime) {
		// While underground the hole sprite replaces the walking animation unless a swing has
		// begun.
		if (underground != 0 && !swing)
			return AssetLoader.hole;
		else
			return AssetLoader.minerAnimation.getKeyFrame(runTime);
	}

	@Override
	public TextureRegion getSwingAnimation(float runTime) {
		// Side effect: marks the swing as started, so getBattleAnimation stops drawing the hole.
		swing = true;
		return swingAnimation.getKeyFrame(runTime);
	}

	@Override
	public int getMoveAnimation() {
		return selected.getMove();
	}

	@Override
	public int numAttacks(int level) {
		// Underground, only slot 1 (emerge) is offered whatever the level.
		if (underground > 0)
			return 1;

		if (level >= 24)
			return 4;
		if (level >= 16)
			return 3;
		if (level >= 12)
			return 2;
		return 1;
	}

	@Override
	public int numSpells(int level) {
		if (level >= 40)
			return 4;
		if (level >= 30)
			return 3;
		if (level >= 14)
			return 2;
		if (level >= 2)
			return 1;
		return 0;
	}

	@Override
	public int getArea() {
		return selected.getArea();
	}

	@Override
	public void nextMove(BattleWorld world, int turn) {
		// Lowers the hidden counter by one per turn and stops at zero.
		if (hidden > 0)
			hidden = hidden - 1;
		switch (last) {
		case 1:
			// Above ground the basic slot alternates: pick, then axe, then pick again. After
			// emerging it restarts at pick.
			if (underground == 0) {
				if (combo == 1)
					combo = 2;
				else
					combo = 1;
			} else
				combo = 1;
			break;
		case 2:
			combo = 1;
			// Cooldown is set one higher than its effect, since the decrement below runs in this
			// same call: landslide shows 5 turns straight away.
			landslideCd = 6;
			selected = pick;
			last = 1;
			break;
		case 3:
			combo = 1;
			cartCd = 3;
			selected = pick;
			last = 1;
			break;
		case 4:
			combo = 1;
			boulderCd = 4;
			selected = pick;
			last = 1;
			break;
		case 5:
			combo = 1;
			// Set to 2 then lowered to 1 below. This call's setMove(1) then selects emerge. The
			// next nextMove sets combo to 1 and lowers the counter to 0, so pick returns after one
			// emerge turn.
			underground = 2;
			selected = pick;
			swing = false;
			last = 1;
			break;
		case 6:
			combo = 1;
			sharpenCd = 4;
			selected = pick;
			last = 1;
			break;
		case 7:
			combo = 1;
			gemCd = 5;
			selected = pick;
			last = 1;
			break;
		case 8:
			combo = 1;
			unionCd = 10;
			selected = pick;
			last = 1;
			break;
		}
		// Steps the underground counter and every cooldown down once per turn, after the switch
		// has applied the last move's costs.
		if (underground > 0)
			underground--;
		landslideCd--;
		cartCd--;
		boulderCd--;
		sharpenCd--;
		gemCd--;
		unionCd--;
		// Picks selected again for last, usually 1 after a non-basic move, so the basic slot is
		// ready by default.
		setMove(last, world);
	}

	@Override
	public int getDisable(int spot) {
		// Spot uses move numbers: 2-4 are attacks, 6-8 are spells. Slots 1 and 5, and any other
		// value, have no cooldown and give 0.
		switch (spot) {
		case 2:
			return landslideCd;
		case 3:
			return cartCd;
		case 4:
			return boulderCd;
		case 6:
			return sharpenCd;
		case 7:
			return gemCd;
		case 8:
			return unionCd;
		}
		return 0;
	}

	@Override
	public void spellLock(int locked) {
		// Puts the same lock on every cooldown, overwriting any longer one still running.
		landslideCd = locked;
		cartCd = locked;
		boulderCd = locked;
		sharpenCd = locked;
		gemCd = locked;
		unionCd = locked;
	}

	@Override
	public int getSelected() {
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
	public void setMove(int i, BattleWorld world) {
		last = i;
		// 1-4 select attacks, 5-8 spells and 9-11 items. Slot 1 resolves to pick, axe or emerge
		// from combo and underground. Values outside 1-11 change last but leave selected as it
		// was.
		switch (last) {
		case 1:
			if (underground == 0) {
				if (combo == 1)
					selected = pick;
				else
					selected = axe;
			} else
				selected = emerge;
			break;
		case 2:
			selected = landslide;
			break;
		case 3:
			selected = cart;
			break;
		case 4:
			selected = boulder;
			break;
		case 5:
			selected = dig;
			break;
		case 6:
			selected = sharpen;
			break;
		case 7:
			selected = gem;
			break;
		case 8:
			selected = union;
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
	public boolean checkItemType(int item) {
		// This job may use only item ids 0, 2, 5 and 9.
		if (item == 0 || item == 2 || item == 5 || item == 9)
			return true;
		return false;
	}

	public static void load() {
		if (!loaded) {
			icons = new Texture(Gdx.files.internal("miner.png"));
			// Nearest filtering keeps the pixel-art edges sharp when scaled.
			icons.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

			// Icons are 24x24 cells on a 26-pixel grid (2-pixel gaps) in two rows at y 0 and 26.
			// Each one is flipped vertically like every region here.
			pick_icon = new TextureRegion(icons, 0, 0, 24, 24);
			pick_icon.flip(false, true);
			axe_icon = new TextureRegion(icons, 26, 0, 24, 24);
			axe_icon.flip(false, true);
			landslide_icon = new TextureRegion(icons, 52, 0, 24, 24);
			landslide_icon.flip(false, true);

			dig_icon = new TextureRegion(icons, 0, 26, 24, 24);
			dig_icon.flip(false, true);
			emerge_icon = new TextureRegion(icons, 26, 26, 24, 24);
			emerge_icon.flip(false, true);
			sharpen_icon = new TextureRegion(icons, 52, 26, 24, 24);
			sharpen_icon.flip(false, true);

			boulder_icon = new TextureRegion(icons, 78, 0, 24, 24);
			boulder_icon.flip(false, true);
			cart_icon = new TextureRegion(icons, 104, 0, 24, 24);
			cart_icon.flip(false, true);
			gem_icon = new TextureRegion(icons, 78, 26, 24, 24);
			gem_icon.flip(false, true);
			union_icon = new TextureRegion(icons, 104, 26, 24, 24);
			union_icon.flip(false, true);

			// Cart
			cart1 = new TextureRegion(icons, 0, 54, 32, 16);
			// Cart frames are 32x16 on a 34-pixel step, three in the row at y 54 and two in the
			// row at y 72.
			cart1.flip(false, true);
			cart2 = new TextureRegion(icons, 34, 54, 32, 16);
			cart2.flip(false, true);
			cart3 = new TextureRegion(icons, 68, 54, 32, 16);
			cart3.flip(false, true);
			cart4 = new TextureRegion(icons, 0, 72, 32, 16);
			cart4.flip(false, true);
			cart5 = new TextureRegion(icons, 34, 72, 32, 16);
			cart5.flip(false, true);

			TextureRegion[] carts = { cart1, cart2, cart3, cart4, cart5 };
			// Five frames at 0.06s give a 0.3s run. NORMAL mode plays once and holds the last
			// frame.
			cartAnimation = new Animation<TextureRegion>(.06f, carts);
			cartAnimation.setPlayMode(Animation.PlayMode.NORMAL);

			// Swing
			swing1 = new TextureRegion(AssetLoader.sprites, 54, 324, 16, 16);
			// Swing frames are 16x16 at an 18-pixel step, taken from the shared sprite sheet
			// rather than miner.png.
			swing1.flip(false, true);
			swing2 = new TextureRegion(AssetLoader.sprites, 72, 324, 16, 16);
			swing2.flip(false, true);
			swing3 = new TextureRegion(AssetLoader.sprites, 90, 324, 16, 16);
			swing3.flip(false, true);
			swing4 = new TextureRegion(AssetLoader.sprites, 108, 324, 16, 16);
			swing4.flip(false, true);
			swing5 = new TextureRegion(AssetLoader.sprites, 126, 324, 16, 16);
			swing5.flip(false, true);

			// The sequence opens on the standing frame, and swing2 and swing3 each appear twice to
			// hold them longer: 8 frames at 0.075s make 0.6s.
			TextureRegion[] swings = { AssetLoader.miner3, swing1, swing2, swing2, swing3, swing3,
					swing4, swing5 };
			swingAnimation = new Animation<TextureRegion>(.075f, swings);
			swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);

			loaded = true;
		}
	}

	@Override
	public void getSprite(Unit unit) {
		// The walk and stand sprites are the same for both facings.
		unit.walk = AssetLoader.minerAnimation;
		unit.flipWalk = AssetLoader.minerAnimation;
		unit.stand = AssetLoader.miner2;
		unit.flipStand = AssetLoader.miner2;
	}

	@Override
	public ArrayList<Attack> getAttacks(int spot, int mkt) {
		ArrayList<Attack> attacks = new ArrayList<Attack>();
		// Mkt 1 lists attack slots, any other value spell slots. Slot 1 holds two moves because
		// pick/axe and dig/emerge share one slot. An unknown spot gives an empty list.
		if (mkt == 1)
			switch (spot) {
			case 1:
				attacks.add(pick);
				attacks.add(axe);
				break;
			case 2:
				attacks.add(landslide);
				break;
			case 3:
				attacks.add(cart);
				break;
			case 4:
				attacks.add(boulder);
				break;
			}
		else
			switch (spot) {
			case 1:
				attacks.add(dig);
				attacks.add(emerge);
				break;
			case 2:
				attacks.add(sharpen);
				break;
			case 3:
				attacks.add(gem);
				break;
			case 4:
				attacks.add(union);
				break;
			}
		return attacks;
	}

	@Override
	public String getCrystalText(int item, int category) {
		// Only category 0 has text, for items 1-4; any other pair returns an empty string.
		switch (item) {
		case 1:
			if (category == 0)
				return "Increases agility by 25%.";
			break;
		case 2:
			if (category == 0)
				return "Increases resistance by 25%.";
			break;
		case 3:
			if (category == 0)
				return "Increases defense by 25%.";
			break;
		case 4:
			if (category == 0)
				return "Increases power by 20%.";
			break;
		}
		return "";
	}

	public static void dispose() {
		// Only clears the flag, so the next load rebuilds every static texture and animation.
		loaded = false;
	}
}
