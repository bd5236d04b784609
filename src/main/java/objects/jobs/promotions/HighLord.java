/*
 * Defines a promoted Lord job whose turn loop alternates two basic strikes on slot 1 and puts
 * three physical skills and four spells on cooldowns. nextMove runs once per turn: it reads the
 * slot used last, starts that slot's cooldown (shorter with more than three crystals), toggles the
 * brave/pierce combo, counts every cooldown down and hands the slot to setMove, which picks the
 * Attack. This class keeps its own selected, last and hidden fields, and the constructors must set
 * arrowChoice before buildAttacks because it decides the stone blade's glow.
 */
package objects.jobs.promotions;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import game.Pixelot;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Attack;
import objects.jobs.Lord;
import objects.overworld.Unit;

import world.BattleWorld;

public class HighLord extends Lord{
	/**
	 * Fields declared here hold the current attack, the slot and the hiding turns; combo is 1 for
	 * brave and 2 for pierce.
	 */
	public Attack selected;
	private int combo = 1;
	private int last = 1;
	public int hidden = 0;
	/**
	 * Cooldowns for slots 2 to 8, decremented every turn by nextMove with no lower bound.
	 */
	private int quakeCd = 0;
	private int shieldBladeCd = 0;
	private int advanceCd = 0;
	private int gaiaCd = 0;
	private int mirrorCd = 0;
	private int cloakCd = 0;
	private int steelFireCd = 0;
	
	public static boolean loaded = false;
	
	/**
	 * Defaults arrowChoice to 1, which makes buildAttacks switch the stone blade glow on.
	 */
	public HighLord(){
		super();
		load();
		arrowChoice = 1;
		buildAttacks();
	}
	
	public HighLord(int arrowChoice){
		super();
		load();
		this.arrowChoice = arrowChoice;
		buildAttacks();
	}
	
	public int[] getGrowth(){
		return new int[]{160, 140, 40, 20, 140, 100};
	}
	
	public TextureRegion getIcon(boolean attack, int slot, BattleWorld world){
		if (attack){
			return getAttackIcon(slot);
		}
		return getMagicIcon(slot);
	}
	
	/**
	 * Slot 1's icon follows combo, so it shows the strike that nextMove has queued; slots outside
	 * 1 to 4 give null.
	 */
	public TextureRegion getAttackIcon(int slot){
		TextureRegion attackIcon = null;
		switch (slot){
		case 1:
			if (combo == 1){
				attackIcon = brave_icon;
			} else if (combo == 2) {
				attackIcon = pierce_icon;
			}
			break;
		case 2:
			attackIcon = quakeBlade_icon;
			break;
		case 3:
			attackIcon = shieldBlade_icon;
			break;
		case 4:
			attackIcon = advance_icon;
			break;
		}
		return attackIcon;
	}
	
	public TextureRegion getMagicIcon(int slot){
		TextureRegion magicIcon = null;
		switch (slot){
		case 1:
			magicIcon = stoneBlade_icon;
			break;
		case 2:
			magicIcon = mirrorShield_icon;
			break;
		case 3:
			magicIcon = blackCloak_icon;
			break;
		case 4:
			magicIcon = steelFire_icon;
			break;
		}
		return magicIcon;
	}
	
	public int getArea(){
		return selected.getArea();
	}
	
	/**
	 * Slot 1 flips combo each turn once level is 20 or more: combo 1 at level 20 becomes 2 with
	 * pierce, and the next turn returns it to 1 with brave. Below level 20 combo stays 1. Any
	 * other slot resets combo to 1 and the choice to slot 1.
	 */
	public void nextMove(BattleWorld world, int level) {
		if (hidden > 0){
			hidden--;
		}
		switch (last){
		case 1:
			if (combo == 1 && level >= 20){
				combo = 2;
				selected = pierce;
			} else if (combo == 2){
				combo = 1;
				selected = brave;
			}
			break;
		case 2:
			// More than three crystals shorten this cooldown from 4 to 2; after the decrement
			// below, getDisable reads 3 or 1.
			if (Pixelot.save.getSaveFile().crystals > 3) {
				quakeCd = 2;
			} else {
				quakeCd = 4;
			}
			selected = brave;
			last = 1;
			combo = 1;
			break;
		case 3:
			combo = 1;
			if (Pixelot.save.getSaveFile().crystals > 3) {
				shieldBladeCd = 2;
			} else {
				shieldBladeCd = 4;
			}
			selected = brave;
			last = 1;
			break;
		case 4:
			combo = 1;
			if (Pixelot.save.getSaveFile().crystals > 3) {
				advanceCd = 2;
			} else {
				advanceCd = 4;
			}
			selected = brave;
			last = 1;
			break;
		case 5:
			// Using the stone blade turns its glow on even when arrowChoice had it off.
			stoneBlade.glow = true;
			combo = 1;
			if (Pixelot.save.getSaveFile().crystals > 3) {
				gaiaCd = 3;
			} else {
				gaiaCd = 5;
			}
			selected = brave;
			last = 1;
			break;
		case 6:
			combo = 1;
			if (Pixelot.save.getSaveFile().crystals > 3) {
				mirrorCd = 2;
			} else {
				mirrorCd = 4;
			}
			selected = brave;
			last = 1;
			break;
		case 7:
			combo = 1;
			if (Pixelot.save.getSaveFile().crystals > 3) {
				cloakCd = 3;
			} else {
				cloakCd = 5;
			}
			selected = brave;
			last = 1;
			break;
		case 8:
			combo = 1;
			if (Pixelot.save.getSaveFile().crystals > 3) {
				steelFireCd = 5;
			} else {
				steelFireCd = 10;
			}
			selected = brave;
			last = 1;
			break;
		}

		// Lowered after the switch, so the cooldown set this turn already loses one.
		quakeCd --;
		shieldBladeCd--;
		advanceCd--;
		gaiaCd--;
		mirrorCd--;
		cloakCd--;
		steelFireCd--;
		// setMove derives selected again from last and combo, so slot 1 resolves to brave or
		// pierce as combo now says.
		setMove(last, world);
	}
	
	public int getDisable(int slot) {
		switch (slot){
		case 2:
			return quakeCd;
		case 3:
			return shieldBladeCd;
		case 4:
			return advanceCd;
		case 5:
			return gaiaCd;
		case 6:
			return mirrorCd;
		case 7:
			return cloakCd;
		case 8:
			return steelFireCd;
		default:
			return 0;
		}
	}

	/**
	 * Clears combo, slot, hiding and every cooldown, then rebuilds the attacks so glow and stats
	 * match arrowChoice again.
	 */
	public void reset(int level, BattleWorld world) {
		combo = 1;
		last = 1;
		hidden = 0;
		quakeCd = 0;
		shieldBladeCd = 0;
		advanceCd = 0;
		gaiaCd = 0;
		mirrorCd = 0;
		cloakCd = 0;
		steelFireCd = 0;
		buildAttacks();
	}
	
	/**
	 * Loads assets first if dispose has cleared the flag, then sets the ap values, the black
	 * cloak's 10% defense and text, and the stone blade glow from arrowChoice, leaving brave
	 * selected.
	 */
	private void buildAttacks(){
		if (!loaded){
			load();
		}
		brave.setAp(70);
		pierce.setAp(80);
		quakeBlade.setAp(60);
		shieldBlade.setAp(60);
		advance.setAp(80);
		blackCloak.defense = 0.10f;
		blackCloak.longDesc = "Block all magical damage to the party and raise defense by 10%.";
		if (arrowChoice == 1){
			stoneBlade.glow = true;
		} else {
			stoneBlade.glow = false;
		}
		selected = brave;
	}

	@Override
	public int getHidden() {
		return hidden;
	}

	@Override
	public void setHidden(int hidden) {
		this.hidden = hidden;
	}

	public TextureRegion getBattleAnimation(float stateTime) {
		return AssetLoader.highLordAnimation.getKeyFrame(stateTime);
	}

	public TextureRegion getSwingAnimation(float stateTime) {
		return swingAnimation.getKeyFrame(stateTime);
	}

	public int getMoveAnimation() {
		return selected.getMove();
	}

	public int getSelected() {
		return last;
	}

	public String getSelectedName() {
		return selected.getName();
	}

	public Attack getSelectedAttack() {
		return selected;
	}

	public void setSelectedAttack(Attack a) {
		selected = a;
	}

	/**
	 * Maps slot 1 to brave or pierce by combo, 2 to 4 to skills, 5 to 8 to spells and 9 to 11 to
	 * items; any other number changes last only.
	 */
	public void setMove(int move, BattleWorld world) {
		last = move;
		switch(last){
		case 1:
			if (combo == 1){
				selected = brave;
			} else if (combo == 2){
				selected = pierce;
			}
			break;
		case 2:
			selected = quakeBlade;
			break;
		case 3:
			selected = shieldBlade;
			break;
		case 4:
			selected = advance;
			break;
		case 5:
			selected = stoneBlade;
			break;
		case 6:
			selected = mirrorShield;
			break;
		case 7:
			selected = blackCloak;
			break;
		case 8:
			selected = steelFire;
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
	
	public static TextureRegion swing1, swing2, swing3, swing4, swing5;
	public static Animation<TextureRegion> swingAnimation;
	
	public static void load(){
		if (!loaded){
			Lord.load();
			swing1 = new TextureRegion(AssetLoader.sprites, 414, 324, 16, 16);
			swing1.flip(false, true);
			swing2 = new TextureRegion(AssetLoader.sprites, 432, 324, 16, 16);
			swing2.flip(false, true);
			swing3 = new TextureRegion(AssetLoader.sprites, 450, 324, 16, 16);
			swing3.flip(false, true);
			swing4 = new TextureRegion(AssetLoader.sprites, 468, 324, 16, 16);
			swing4.flip(false, true);
			swing5 = new TextureRegion(AssetLoader.sprites, 486, 324, 16, 16);
			swing5.flip(false, true);
			// Eight frames at 0.075 s give a 0.6 s swing that starts on the standing sprite;
			// swing2 and swing3 fill two slots each, so each shows for 0.15 s.
			TextureRegion[] arrows = new TextureRegion[8];
			arrows[0] = AssetLoader.highLord1;
			arrows[1] = swing1;
			arrows[3] = arrows[2] = swing2;
			arrows[5] = arrows[4] = swing3;
			arrows[6] = swing4;
			arrows[7] = swing5;
			swingAnimation = new Animation<TextureRegion>(0.075f, arrows);
			swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			loaded = true;
		}
	}

	@Override
	public void getSprite(Unit unit) {
		unit.walk = AssetLoader.highLordAnimation;
		unit.flipWalk = AssetLoader.highLordAnimation;
		unit.stand = AssetLoader.highLord1;
		unit.flipStand = AssetLoader.highLord1;
	}

	/**
	 * @param slot		ability slot
	 * @param kind		1 for physical, anything else for magical
	 * @return		List of attacks in that slot
	 */
	public ArrayList<Attack> getAttacks(int slot, int kind) {
		// Slot 1 on the physical side lists both brave and pierce, since the combo can select
		// either; other slots give one attack, and slots outside 1 to 4 give an empty list.
		ArrayList<Attack> list = new ArrayList<Attack>();
		if (kind == 1){
			switch (slot){
			case 1:
				list.add(brave);
				list.add(pierce);
				break;
			case 2:
				list.add(quakeBlade);
				break;
			case 3:
				list.add(shieldBlade);
				break;
			case 4:
				list.add(advance);
				break;
			}
		} else {
			switch (slot){
			case 1:
				list.add(stoneBlade);
				break;
			case 2:
				list.add(mirrorShield);
				break;
			case 3:
				list.add(blackCloak);
				break;
			case 4:
				list.add(steelFire);
				break;
			}
		}
		return list;
	}
	
	/**
	 * Only resets the flag, so the next load or buildAttacks rebuilds the frames.
	 */
	public static void dispose(){
		loaded = false;
	}

	@Override
	public int numAttacks(int level) {
		// Level 3 gives 1 attack, 4 gives 2, 12 gives 3, and 16 and up gives 4.
		if (level >= 16){
			return 4;
		} else if (level >= 12){
			return 3;
		} else if (level >= 4){
			return 2;
		} else {
			return 1;
		}
	}

	@Override
	public int numSpells(int level) {
		// The starting 2 is always replaced: level 1 gives 0, 2 to 7 give 1, 8 to 23 give 2, 24 to
		// 39 give 3, and 40 and up give 4.
		int spells = 2;
		if (level >= 40){
			spells = 4;
		} else if (level >= 24){
			spells = 3;
		} else if (level >= 8){
			spells = 2;
		} else if (level >= 2){
			spells = 1;
		} else {
			spells = 0;
		}
		return spells;
	}
	
	/**
	 * Locks slots 2 to 8 for duration; slot 1 and the combo are untouched.
	 */
	public void spellLock(int duration){
		quakeCd = duration;
		shieldBladeCd = duration;
		advanceCd = duration;
		gaiaCd = duration;
		mirrorCd = duration;
		cloakCd = duration;
		steelFireCd = duration;
	}

	@Override
	public boolean checkItemType(int kind) {
		// Accepts item kinds 0, 1, 4, 5 and 9 only.
		if (kind == 0 || kind == 1 || kind == 4 || kind == 5 || kind == 9){
			return true;
		}
		return false;
	}

	@Override
	public int getId() {
		return 24;
	}

	@Override
	public String getName() {
		return "Highlord";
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
	public int getType() {
		return -1;
	}

	@Override
	public int getXP() {
		return 25;
	}
}
