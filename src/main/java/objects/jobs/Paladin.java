/*
 * Defines the Paladin battle job: it builds ten Attack objects, tracks which one is selected, and
 * runs a three-stage weapon combo and several per-skill cooldowns as turns pass. setMove records
 * the chosen move number in last and picks the matching attack. nextMove then applies the cooldown
 * for that move, counts every counter down, and reselects through setMove. Icons and animations
 * are static fields cut once from one texture sheet by load, which buildAttacks calls first so
 * each attack receives a non-null icon. reset clears all turn state, rebuilds the attacks and
 * applies crystal upgrades read from the save file.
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

public class Paladin implements Job {
	
	/**
	 * selected is the attack currently in use; the others are rebuilt as new objects by every
	 * buildAttacks call, so any changes made to them are lost on reset.
	 */
	public Attack selected, truth, wrath, judgement, justice, law, sol, aegis, protect, heal, raise;
	/**
	 * combo is the Truth chain stage (1 Truth, 2 Wrath, 3 Judgement); last is the move number most
	 * recently passed to setMove, using the numbering in setMove's switch.
	 */
	private int combo = 1, last = 1;
	/**
	 * hidden counts down by one on each nextMove call while it is above zero; setHidden sets it
	 * directly.
	 */
	public int hidden = 0;
	/**
	 * Cooldown counters read by getDisable. nextMove sets them and lowers them by one every call,
	 * and spellLock overwrites them all at once.
	 */
	private int justiceCd = 0, solCount = 0, protectCd = 0, aegisCd = 0, lawCd = 0;
	
	// Animations and Icons
	public static TextureRegion aegis_icon;
	/**
	 * Static texture regions and animations are shared by every Paladin instance and filled in by
	 * load; the loaded flag stops them being rebuilt.
	 */
	public static TextureRegion fireSlash1;
	public static TextureRegion fireSlash2;
	public static TextureRegion fireSlash3;
	public static TextureRegion fireSlash4;
	public static Animation<TextureRegion> fireSlashAnimation;
	public static TextureRegion hammer1;
	public static TextureRegion hammer2;
	public static TextureRegion hammer3;
	public static TextureRegion hammer4;
	public static TextureRegion hammer5;
	public static Animation<TextureRegion> hammerAnimation;
	public static TextureRegion heal_icon;
	public static TextureRegion judgement_icon;
	public static TextureRegion judgment1;
	public static TextureRegion judgment2;
	public static TextureRegion judgment3;
	public static TextureRegion judgment4;
	public static TextureRegion judgment5;
	public static Animation<TextureRegion> judgmentAnimation;
	public static TextureRegion justice_icon;
	public static TextureRegion law_icon;
	public static boolean loaded;
	public static TextureRegion protect_icon;
	public static TextureRegion raise_icon;
	public static TextureRegion sol_icon;
	public static TextureRegion swing1;
	public static TextureRegion swing2;
	public static TextureRegion swing3;
	public static TextureRegion swing4;
	public static TextureRegion swing5;
	public static Animation<TextureRegion> swingAnimation;
	public static TextureRegion truth_icon;
	public static TextureRegion wrath_icon;
	public static Texture icons;
	
	public Paladin() {
		buildAttacks();
	}

	/**
	 * Advances the job after a turn, using last (the move just used) to update combo or to start
	 * that move's cooldown, then reselects an attack for last.
	 */
	@Override
	public void nextMove(BattleWorld world, int selected) {
		// Count down hidden turns
		if (hidden > 0) hidden--;
		
		// Once target is selected, move to next attack in chain
		switch (this.last) {
		// Combo example: combo 1 with selected 15 gives combo 2, so setMove picks Wrath. The next
		// call with 15 fails the 30 test and drops back to Truth; with 35 it reaches combo 3
		// (Judgement). From combo 3 any call returns to combo 1. The 10 and 30 thresholds match
		// the level fields given to wrath and judgement.
		case 1:
			// Truth
			if (combo == 1 && selected >= 10) combo = 2;
			else if (combo == 2) {
				if (selected >= 30) combo = 3;
				else combo = 1;
			} else combo = 1;
			break;
		// Cooldown moves switch back to Truth. The cooldown set here is lowered once at the end of
		// this same call, so Justice's 4 reads as 3 when nextMove returns.
		case 2:
			// Justice
			combo = 1;
			justiceCd = 4;
			this.selected = truth;
			this.last = 1;
			break;
		case 3:
			// Law
			lawCd = 4;
			combo = 1;
			this.selected = truth;
			this.last = 1;
			break;
		case 4:
			// Sol
			combo = 1;
			solCount = 4;
			this.selected = truth;
			this.last = 1;
			break;
		// Unlike the cooldown moves, Heal leaves last at 5, so setMove below selects heal again
		// for the next turn.
		case 5:
			// Heal
			combo = 1;
			break;
		case 6:
			// Protect
			combo = 1;
			protectCd = 2;
			this.selected = truth;
			this.last = 1;
			break;
		// Raise behaves like Heal: last stays 7, so raise stays selected.
		case 7:
			// Raise
			combo = 1;
			break;
		case 8:
			// Aegis
			combo = 1;
			aegisCd = 10;
			this.selected = truth;
			this.last = 1;
			break;
		}
		// Every counter goes down on every call, including ones already at zero; each case above
		// sets its counter before this step.
		solCount--;
		lawCd--;
		aegisCd--;
		protectCd--;
		justiceCd--;
		// Reselects from last using the combo value updated above, so Truth becomes Wrath or
		// Judgement here.
		setMove(this.last, world);
	}
	
	/**
	 * Stores move in last and points selected at the matching attack. For move 1 the current combo
	 * decides between truth, wrath and judgement. Numbers outside the switch update last but leave
	 * selected unchanged.
	 */
	@Override
	public void setMove(int move, BattleWorld world) {
		last = move;
		switch (last) {
		case 1:
			// Truth
			if (combo == 1) selected = truth;
			else if (combo == 2) selected = wrath;
			else selected = judgement;
			break;
		case 2:
			// Justice
			selected = justice;
			break;
		case 3:
			// Law
			selected = law;
			break;
		case 4:
			// Sol
			selected = sol;
			break;
		case 5:
			// Heal
			selected = heal;
			break;
		case 6:
			// Protect
			selected = protect;
			break;
		case 7:
			// Raise
			selected = raise;
			break;
		case 8:
			// Aegis
			selected = aegis;
			break;
		case 9:
			// Potion
			selected = potion;
			break;
		case 10:
			// Elixir
			selected = elixir;
			break;
		case 11:
			// Revive
			selected = revive;
			break;
		}
	}

	/**
	 * Returns the cooldown counter for a move number in setMove's numbering. Truth, Heal, Raise
	 * and any unknown number always report 0.
	 */
	@Override
	public int getDisable(int move) {
		switch (move) {
		case 1:
			return 0;
		case 2:
			return justiceCd;
		case 3:
			return lawCd;
		case 4:
			return solCount;
		case 6:
			return protectCd;
		case 8:
			return aegisCd;
		default:
			return 0;
		}
	}

	/**
	 * Icon for a weapon-menu slot 1 to 4. Slot 1 follows the combo, the same way setMove does.
	 * Other slots give null.
	 */
	public TextureRegion getAttackIcon(int move) {
		switch (move) {
		case 1:
			// Truth
			if (combo == 1) return truth_icon;
			else if (combo == 2) return wrath_icon;
			else return judgement_icon;
		case 2:
			// Justice
			return justice_icon;
		case 3:
			// Law
			return law_icon;
		case 4:
			// Sol
			return sol_icon;
		default:
			return null;
		}
	}

	/**
	 * Magic-menu slots are numbered 1 to 4 (Heal, Protect, Raise, Aegis). These differ from
	 * setMove's numbers 5 to 8 for the same spells.
	 */
	public TextureRegion getMagicIcon(int move) {
		switch (move) {
		case 1:
			// Heal
			return heal_icon;
		case 2:
			// Protect
			return protect_icon;
		case 3:
			// Raise Dead
			return raise_icon;
		case 4:
			// Aegis
			return aegis_icon;
		default:
			return null;
		}
	}

	/**
	 * Clears all turn state, then calls buildAttacks so crystal bonuses from an earlier reset are
	 * discarded before being applied again.
	 */
	@Override
	public void reset(int target, BattleWorld world) {
		combo = 1;
		last = 1;
		hidden = 0;
		justiceCd = 0;
		solCount = 0;
		protectCd = 0;
		aegisCd = 0;
		lawCd = 0;
		
		buildAttacks();
		
		// Crystal count upgrades stack: above 1 Law gets setAp(45), and above 2 Protect and Aegis
		// also gain 0.1 defense and resistance. For example, 3 crystals apply both.
		if (Pixelot.save.getSaveFile().crystals > 1) law.setAp(45);
		if (Pixelot.save.getSaveFile().crystals > 2) {
			protect.defense = 0.1f;
			protect.resistance = 0.1f;
			aegis.defense = 0.1f;
			aegis.resistance = 0.1f;
		}
	}

	/**
	 * Creates every attack from fixed stats, then resets selected to truth.
	 */
	private void buildAttacks() {
		// Icons are copied into each attack just below, so the static regions must exist first or
		// the attacks would hold null icons.
		if (!loaded) load();
		
		// Truth is a single target slash on the enemy, first in the combo chain
		// Unlocked at level 1
		truth = new Attack(39, 4, 40, "Truth");
		truth.icon = truth_icon;
		truth.message1 = "Slash one";
		truth.message2 = "enemy";
		truth.longDesc = "Slash one foe. Enables Wrath at level 10.";
		
		// Wrath is a double slash on one enemy
		// Unlocked at level 10 combo from Truth
		wrath = new Attack(24, 4, 60, "Wrath");
		wrath.icon = wrath_icon;
		wrath.message1 = "Double";
		wrath.message2 = "slash foe";
		wrath.longDesc = "Double slash one foe. Enables Judgement at level 30.";
		wrath.glow = true;
		wrath.level = 10;
		
		// Judgement is a heavy physical single target attack on the enemy
		// Unlocked at level 30 combo from Wrath
		judgement = new Attack(18, 4, 120, "Judgement");
		judgement.icon = judgement_icon;
		judgement.message1 = "Rain swords";
		judgement.message2 = "on enemy";
		judgement.longDesc = "Cast Judgement upon your foe, dealing heavy physical damage.";
		judgement.glow = true;
		judgement.level = 30;
		
		// Justice is a single target stunning hammer attack on the enemy
		// Unlocked at level 4
		justice = new Attack(27, 4, 60, "Justice");
		justice.icon = justice_icon;
		justice.message1 = "Stun enemy";
		justice.message2 = "for 1 turn";
		justice.longDesc = "Hurl a massive hammer at the target to stun them for 1 turn.";
		justice.setStun(100);
		justice.level = 4;
		
		// Law is an area debuff lowering enemy power by 10%
		// Unlocked at level 12
		law = new Attack(6, 7, 40, "Law");
		law.icon = law_icon;
		law.setElement(0);
		law.message1 = "Lower foe";
		law.message2 = "pow 10%";
		law.longDesc = "Throw a holy shield at all foes, reducing their power by 10%.";
		law.power = -0.1f;
		law.level = 12;
		
		// Sol is a burning fire magic attack on the enemy
		// Unlocked at level 24
		sol = new Attack(33, 4, 120, "Sol");
		sol.icon = sol_icon;
		sol.message1 = "Massive";
		sol.message2 = "fire blast";
		sol.longDesc = "Cast a mighty fireball to deal heavy fire damage to one foe.";
		sol.setAot(new AttackOverTime(20, "Sol", 2, 2, 10));
		sol.setElement(2);
		sol.level = 24;
		
		// Heal restores HP to one ally
		// Unlocked at level 1
		heal = new Attack(2, 2, -40, "Heal", false);
		heal.setElement(0);
		heal.icon = heal_icon;
		heal.message1 = "restore hp";
		heal.message2 = "to player";
		heal.longDesc = "Restore health to one ally.";
		heal.level = 1;
		
		// Protect shields one ally from damage for 1 turn
		// Unlocked at level 7
		protect = new Attack(12, 2, 0, "Protect", false);
		protect.icon = protect_icon;
		protect.setProtect(1);
		protect.message1 = "block dmg";
		protect.message2 = "for 1 turn";
		protect.level = 7;
		protect.longDesc = "Shield one ally from all damage for 1 turn.";
		
		// Raise revives a fallen ally
		// Unlocked at level 26
		raise = new Attack(28, 2, -60, "Raise", false);
		raise.icon = raise_icon;
		raise.setElement(0);
		raise.message1 = "revive dead";
		raise.message2 = "player";
		raise.ressurect = true;
		raise.level = 26;
		raise.longDesc = "Heal a fallen ally, allowing them to act again.";
		
		// Aegis shields the whole party from damage for 1 turn
		// Unlocked at level 40
		aegis = new Attack(12, 3, 0, "Aegis", false);
		aegis.setProtect(1);
		aegis.icon = aegis_icon;
		aegis.message1 = "block dmg";
		aegis.message2 = "for party";
		aegis.level = 40;
		aegis.longDesc = "Shield all allies from all damage for 1 turn.";
		
		// Set Truth as first move
		selected = truth;
	}
	
	@Override
	public int getMoveAnimation() {
		return selected.getMove();
	}
	
	/**
	 * Weapon moves unlocked by level. The thresholds 4, 12 and 24 match the level fields of
	 * justice, law and sol. For example, level 20 gives 3 (Truth, Justice, Law).
	 */
	@Override
	public int numAttacks(int level) {
		if (level < 24) {
			if (level >= 12) return 3;
			else if (level >= 4) return 2;
			else return 1;
		} else return 4;
	}
	
	/**
	 * Spell count by level. The thresholds 1, 7, 26 and 40 match the level fields of heal,
	 * protect, raise and aegis; levels below 1 give 0.
	 */
	@Override
	public int numSpells(int level) {
		if (level >= 40) return 4;
		else if (level >= 26) return 3;
		else if (level >= 7) return 2;
		else if (level >= 1) return 1;
		else return 0;
	}
	
	@Override
	public TextureRegion getBattleAnimation(float stateTime) {
		return AssetLoader.paladinBattleAnimation.getKeyFrame(stateTime);
	}
	
	/**
	 * Depends on load having run, which the constructor ensures through buildAttacks.
	 */
	@Override
	public TextureRegion getSwingAnimation(float stateTime) {
		return swingAnimation.getKeyFrame(stateTime);
	}
	
	/**
	 * Returns the move number in last, not the Attack object.
	 */
	@Override
	public int getSelected() {
		return last;
	}

	@Override
	public String getSelectedName() {
		return selected.getName();
	}
	
	@Override
	public int getHidden() {
		return hidden;
	}
	
	@Override
	public float getPiercing(BattleWorld world) {
		return 0;
	}

	@Override
	public int getXP() {
		return 25;
	}
	
	@Override
	public int getCharges(int slot) {
		return 0;
	}
	
	@Override
	public int getType() {
		return -1;
	}

	/**
	 * Sets all five cooldowns to the same value. Truth, Heal and Raise have no counter, so they
	 * are unaffected.
	 */
	@Override
	public void spellLock(int eff) {
		justiceCd = eff;
		solCount = eff;
		protectCd = eff;
		aegisCd = eff;
		lawCd = eff;
	}

	@Override
	public int getArea() {
		return selected.getArea();
	}
	
	/**
	 * Returns true only for item ids 0, 1, 4, 6 and 11.
	 */
	@Override
	public boolean checkItemType(int item) {
		if (item == 0 || item == 1 || item == 4 || item == 6 || item == 11) return true;
		else return false;
	}
	
	@Override
	public int getId() {
		return 1;
	}

	/**
	 * Text exists only for targets 1 to 4 at level 0; every other combination returns an empty
	 * string.
	 */
	@Override
	public String getCrystalText(int target, int level) {
		switch (target) {
		case 1:
			if (level == 0) return "Allies take 10% less damage during combat.";
			else return "";
		case 2:
			if (level == 0) return "Attacks will deal an additional 10% damage / healing to all.";
			else return "";
		case 3:
			if (level == 0) return "Protect and Aegis increase defense and "
					+ "resistance by 10%.";
			else return "";
		case 4:
			if (level == 0) return "Increase power by 20%";
			else return "";
		default:
			return "";
		}
	}

	@Override
	public int[] getGrowth() {
		return new int[] {140, 140, 60, 20, 120, 120};
	}

	@Override
	public String getName() {
		return "Paladin";
	}

	/**
	 * attack chooses between the weapon and magic slot numbering; world is not used.
	 */
	@Override
	public TextureRegion getIcon(boolean attack, int move, BattleWorld world) {
		if (attack) return getAttackIcon(move);
		else return getMagicIcon(move);
	}

	@Override
	public void setSelectedAttack(Attack at) {
		selected = at;
	}

	@Override
	public Attack getSelectedAttack() {
		return selected;
	}
	
	@Override
	public void setHidden(int turns) {
		hidden = turns;
	}

	@Override
	public void getSprite(Unit unit) {
		unit.walk = AssetLoader.paladinAnimation;
		unit.flipWalk = AssetLoader.paladinFlipAnimation;
		unit.stand = AssetLoader.paladin1;
		unit.flipStand = AssetLoader.paladinFlip1;
	}

	/**
	 * A level of 1 selects the weapon list and any other value selects the magic list. Only weapon
	 * slot 1 returns more than one attack (the whole combo chain); unknown slots return an empty
	 * list.
	 */
	@Override
	public ArrayList<Attack> getAttacks(int move, int level) {
		ArrayList<Attack> at = new ArrayList<Attack>();
		
		if (level == 1) {
			switch (move) {
			case 1:
				// Attack
				at.add(truth);
				at.add(wrath);
				at.add(judgement);
				break;
			case 2:
				at.add(justice);
				break;
			case 3:
				at.add(law);
				break;
			case 4:
				at.add(sol);
				break;
			}
		} else {
			switch (move) {
			case 1:
				at.add(heal);
				break;
			case 2:
				at.add(protect);
				break;
			case 3:
				at.add(raise);
				break;
			case 4:
				at.add(aegis);
				break;
			}
		}
		
		return at;
	}

	/**
	 * Cuts every icon and animation frame from paladin.png. The loaded check makes repeated calls
	 * do nothing until dispose clears the flag.
	 */
	public static void load() {
		// Load animation
		if (!loaded) {
			// Load up texture
			icons = new Texture(Gdx.files.internal("paladin.png"));
			icons.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
			
			// Weapon attack icons
			truth_icon = new TextureRegion(icons, 0, 0, 24, 24);
			truth_icon.flip(false, true);
			wrath_icon = new TextureRegion(icons, 26, 0, 24, 24);
			wrath_icon.flip(false, true);
			judgement_icon = new TextureRegion(icons, 52, 0, 24, 24);
			judgement_icon.flip(false, true);
			justice_icon = new TextureRegion(icons, 78, 0, 24, 24);
			justice_icon.flip(false, true);
			law_icon = new TextureRegion(icons, 0, 26, 24, 24);
			law_icon.flip(false, true);
			sol_icon = new TextureRegion(icons, 26, 26, 24, 24);
			sol_icon.flip(false, true);
			
			// Magic attack icons
			heal_icon = new TextureRegion(icons, 52, 26, 24, 24);
			heal_icon.flip(false, true);
			protect_icon = new TextureRegion(icons, 78, 26, 24, 24);
			protect_icon.flip(false, true);
			raise_icon = new TextureRegion(icons, 0, 52, 24, 24);
			raise_icon.flip(false, true);
			aegis_icon = new TextureRegion(icons, 26, 52, 24, 24);
			aegis_icon.flip(false, true);
			
			// Load in the animations
			// Judgement animation
			judgment1 = new TextureRegion(icons, 0, 80, 16, 16);
			judgment1.flip(false, true);
			judgment2 = new TextureRegion(icons, 18, 80, 16, 16);
			judgment2.flip(false, true);
			judgment3 = new TextureRegion(icons, 36, 80, 16, 16);
			judgment3.flip(false, true);
			judgment4 = new TextureRegion(icons, 54, 80, 16, 16);
			judgment4.flip(false, true);
			judgment5 = new TextureRegion(icons, 72, 80, 16, 16);
			judgment5.flip(false, true);
			// Repeating the first and last frames holds each for two steps. Seven frames at 0.08s
			// give 0.56s, and NORMAL mode plays once and stays on the final frame.
			TextureRegion[] judgmentAnim = { judgment1, judgment1, judgment2, judgment3, judgment4, judgment5, judgment5 };
			judgmentAnimation = new Animation<TextureRegion>(0.08f, judgmentAnim);
			judgmentAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			
			// Justice hammer animation
			hammer1 = new TextureRegion(icons, 0, 98, 16, 16);
			hammer1.flip(false, true);
			hammer2 = new TextureRegion(icons, 18, 98, 16, 16);
			hammer2.flip(false, true);
			hammer3 = new TextureRegion(icons, 36, 98, 16, 16);
			hammer3.flip(false, true);
			hammer4 = new TextureRegion(icons, 54, 98, 16, 16);
			hammer4.flip(false, true);
			hammer5 = new TextureRegion(icons, 72, 98, 16, 16);
			hammer5.flip(false, true);
			// Five distinct frames at 0.1s give a 0.5s play.
			TextureRegion[] hammerAnim = { hammer1, hammer2, hammer3, hammer4, hammer5 };
			hammerAnimation = new Animation<TextureRegion>(0.1f, hammerAnim);
			hammerAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			
			// Sol fire slash animation
			fireSlash1 = new TextureRegion(icons, 0, 116, 16, 16);
			fireSlash1.flip(false, true);
			fireSlash2 = new TextureRegion(icons, 18, 116, 16, 16);
			fireSlash2.flip(false, true);
			fireSlash3 = new TextureRegion(icons, 36, 116, 16, 16);
			fireSlash3.flip(false, true);
			fireSlash4 = new TextureRegion(icons, 54, 116, 16, 16);
			fireSlash4.flip(false, true);
			// Doubled middle frames slow the centre of the slash. Six frames at 0.07s give 0.42s.
			TextureRegion[] fireSlashAnim = { fireSlash1, fireSlash2, fireSlash2,
					fireSlash3, fireSlash3, fireSlash4 };
			fireSlashAnimation = new Animation<TextureRegion>(0.07f, fireSlashAnim);
			fireSlashAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			
			// Swing animation
			swing1 = new TextureRegion(AssetLoader.sprites, 90, 0, 16, 16);
			swing1.flip(false, true);
			swing2 = new TextureRegion(AssetLoader.sprites, 90, 18, 16, 16);
			swing2.flip(false, true);
			swing3 = new TextureRegion(AssetLoader.sprites, 90, 36, 16, 16);
			swing3.flip(false, true);
			swing4 = new TextureRegion(AssetLoader.sprites, 90, 54, 16, 16);
			swing4.flip(false, true);
			swing5 = new TextureRegion(AssetLoader.sprites, 90, 72, 16, 16);
			swing5.flip(false, true);
			// Starts on the Paladin's own pose, paladin5, before the swing frames. Eight frames at
			// 0.075s give 0.6s.
			TextureRegion[] swingAnim = { AssetLoader.paladin5, swing1, swing2,
					swing2, swing3, swing3, swing4, swing5 };
			swingAnimation = new Animation<TextureRegion>(0.075f, swingAnim);
			swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			
			// Set only after every region and animation is assigned.
			loaded = true;
		}
	}
	
	/**
	 * Only clears the flag, so the next load call reads the texture again and rebuilds every
	 * region.
	 */
	public static void dispose() {
		loaded = false;
	}
}
