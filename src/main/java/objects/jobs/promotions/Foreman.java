/*
 * Runs the Foreman promoted job in battle on top of the Miner kit: it tunes the inherited attacks
 * and maps slot numbers to them. Slot 1 alternates Pick and Axe while the unit is above ground.
 * Dig, in slot 5, sends the unit underground. While underground, slot 1 becomes Emerge, only one
 * attack slot is offered and the battle sprite is a hole. nextMove advances this state and the
 * cooldowns once per turn, then re-selects through setMove. The swing flag, set by
 * getSwingAnimation, decides whether the hole is drawn.
 */
package objects.jobs.promotions;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Attack;
import objects.jobs.Miner;
import objects.overworld.Unit;

import world.BattleWorld;

public class Foreman extends Miner {
	public static TextureRegion swing1;
	public static TextureRegion swing2;
	public static TextureRegion swing3;
	public static TextureRegion swing4;
	public static TextureRegion swing5;
	public static Animation<TextureRegion>swingAnimation;
	/**
	 * Either 1 or 2 and used only above ground. A value of 2 makes slot 1 resolve to Axe.
	 */
	private int combo;
	private int last;
	private int landslideCd;
	private int cartCd;
	private int boulderCd;
	private int sharpenCd;
	private int gemCd;
	private int unionCd;
	/**
	 * Set when a swing frame is fetched and cleared by Dig. While it is set, the normal sprite
	 * shows even underground.
	 */
	private boolean swing;
	public static boolean loaded = false;
	
	public Foreman(){
		combo = 1;
		last = 1;
		landslideCd = 0;
		cartCd = 0;
		boulderCd = 0;
		sharpenCd = 0;
		gemCd = 0;
		unionCd = 0;
		swing = false;
		load();
		buildAttacks();
	}
	
	@Override
	public int[] getGrowth(){
		return new int[]{140, 140, 60, 60, 100, 100};
	}
	
	@Override
	public TextureRegion getIcon(boolean attack, int i,BattleWorld world){
		if (attack) {
			return getAttackIcon(i);
		}
		return getMagicIcon(i);
	}
	
	@Override
	public TextureRegion getAttackIcon(int i) {
		switch (i) {
		case 1:
			if (underground == 0) {
				if (combo == 1) {
					return pick_icon;
				} else if (combo ==2) {
					return axe_icon;
				}
			} else {
				return emerge_icon;
			}
			break;
		case 2:
			return landslide_icon;
		case 3:
			return cart_icon;
		case 4:
			return boulder_icon;
		}
		return null;
	}

	@Override
	public TextureRegion getMagicIcon(int i) {
		switch (i) {
		case 1:
			return dig_icon;
		case 2:
			return sharpen_icon;
		case 3:
			return gem_icon;
		case 4:
			return union_icon;
		}
		return null;
	}
	
	@Override
	public int numAttacks(int level) {
		// While underground, the attack menu shrinks to the single Emerge slot, whatever the
		// level.
		if (underground > 0) {
			return 1;
		} else if (level >= 24) {
			return 4;
		} else if (level >= 16) {
			return 3;
		} else if (level >= 12) {
			return 2;
		} else {
			return 1;
		}
	}
	
	@Override
	public int getArea(){
		return selected.getArea();
	}
	
	@Override
	public void nextMove(BattleWorld world, int roll){
		if (hidden > 0) {
			hidden -= 1;
		}
		switch (last) {
		case 1:
			// Above ground, each use of slot 1 toggles Pick and Axe. Under ground it resets to
			// Pick for after the unit emerges.
			if (underground == 0) {
				if (combo == 1) {
					combo = 2;
				} else {
					combo = 1;
				}
			} else {
				combo = 1;
			}
			break;
		case 2:
			combo = 1;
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
			// The value 2 drops to 1 in this same call. Next turn slot 1 therefore resolves to
			// Emerge, and the nextMove after that brings the unit back up.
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
		if (underground > 0) {
			underground -= 1;
		}
		// Every counter drops each turn, so a cooldown set to 6 above reads 5 on the next turn.
		landslideCd -= 1;
		cartCd -= 1;
		boulderCd -= 1;
		sharpenCd -= 1;
		gemCd -= 1;
		unionCd -= 1;
		setMove(last, world);
	}
	
	@Override
	public int getDisable(int slot){
		switch (slot) {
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
	public void reset(int level, BattleWorld world){
		combo = 1;
		last = 1;
		hidden = 0;
		// Resetting also brings the unit back above ground.
		underground = 0;
		landslideCd = 0;
		cartCd = 0;
		boulderCd = 0;
		sharpenCd = 0;
		gemCd = 0;
		unionCd = 0;
		buildAttacks();
	}
	
	private void buildAttacks(){
		// Loads assets if needed, then re-applies fixed tuning to the inherited attacks. Repeating
		// it on reset gives the same values. Pick also lowers the foe's defense by 10%.
		if (!loaded) {
			load();
		}
		pick.setAp(60);
		pick.message1 = "Lower foe";
		pick.message2 = "defense 10%";
		pick.longDesc = "Pick at the enemy's defense, lowering it by 10%. Enables Axe.";
		pick.defense = -0.10f;
		axe.setAp(100);
		
		emerge.setAp(120);
		
		landslide.setAp(80);
		cart.setAp(80);
		boulder.setAp(120);
		
		selected = pick;
	}
	
	@Override
	public int getHidden(){
		return hidden;
	}
	
	@Override
	public void setHidden(int i){
		hidden = i;
	}
	
	@Override
	public TextureRegion getBattleAnimation(float stateTime){
		// Draws the hole only while underground and before any swing frame has been fetched since
		// the last Dig.
		if (underground != 0 && !swing) {
			return AssetLoader.hole;
		}
		return AssetLoader.foremanAnimation.getKeyFrame(stateTime);
	}
	
	@Override
	public TextureRegion getSwingAnimation(float stateTime){
		// Fetching a swing frame marks the swing, so later battle frames show the Foreman instead
		// of the hole.
		swing = true;
		return swingAnimation.getKeyFrame(stateTime);
	}
	
	@Override
	public int getMoveAnimation(){
		return selected.getMove();
	}
	
	@Override
	public int getSelected(){
		return last;
	}
	
	@Override
	public String getSelectedName() {
		return selected.getName();
	}
	
	@Override
	public Attack getSelectedAttack(){
		return selected;
	}
	
	@Override
	public void setSelectedAttack(Attack a){
		selected = a;
	}

	@Override
	public void setMove(int i, BattleWorld world){
		last = i;
		switch (last) {
		case 1:
			// Underground overrides the combo, so slot 1 gives Emerge.
			if (underground == 0) {
				if (combo == 1) {
					selected = pick;
				} else {
					selected = axe;
				}
			} else {
				selected = emerge;
			}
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
	
	public static void load() {
		// The flag makes loading happen once per class. Miner.load runs before these swing regions
		// are cut.
		if (!loaded) {
			Miner.load();
			swing1 = new TextureRegion(AssetLoader.sprites,324,270,16,16);
			swing1.flip(false, true);
			swing2 = new TextureRegion(AssetLoader.sprites,342,270,16,16);
			swing2.flip(false, true);
			swing3 = new TextureRegion(AssetLoader.sprites,360,270,16,16);
			swing3.flip(false, true);
			swing4 = new TextureRegion(AssetLoader.sprites,378,270,16,16);
			swing4.flip(false, true);
			swing5 = new TextureRegion(AssetLoader.sprites,396,270,16,16);
			swing5.flip(false, true);
			TextureRegion[] keyFrames = new TextureRegion[]{swing1,swing2,swing3,swing4,swing5};
			
			swingAnimation = new Animation<TextureRegion>(0.12f,keyFrames);
			swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			loaded = true;
		}
	}
	
	@Override
	public void getSprite(Unit unit){
		unit.walk = AssetLoader.foremanAnimation;
		// The same animation and stand frame serve both facings.
		unit.flipWalk = AssetLoader.foremanAnimation;
		unit.stand = AssetLoader.foreman1;
		unit.flipStand = AssetLoader.foreman1;
	}
	
	@Override
	public ArrayList<Attack> getAttacks(int i, int k){
		ArrayList<Attack> a = new ArrayList<Attack>();
		if (k == 1) {
			switch (i) {
			case 1:
				a.add(pick);
				a.add(axe);
				break;
			case 2:
				a.add(landslide);
				break;
			case 3:
				a.add(cart);
				break;
			case 4:
				a.add(boulder);
				break;
			}
		} else {
			switch (i) {
			case 1:
				// The spell row's first slot lists Dig together with Emerge, the attack it leads
				// to.
				a.add(dig);
				a.add(emerge);
				break;
			case 2:
				a.add(sharpen);
				break;
			case 3:
				a.add(gem);
				break;
			case 4:
				a.add(union);
				break;
			}
		}
		return a;
	}
	
	public static void dispose() {
		loaded = false;
	}
	
	@Override
	public void spellLock(int turn){
		landslideCd = turn;
		cartCd = turn;
		boulderCd = turn;
		sharpenCd = turn;
		gemCd = turn;
		unionCd = turn;
	}

	@Override
	public int getId() {
		return 17;
	}

	@Override
	public int getXP() {
		return 25;
	}

	@Override
	public String getName() {
		return "Foreman";
	}
	
	@Override
	public int getType(){
		return -1;
	}

	@Override
	public int numSpells(int level) {
		if (level >= 40) {
			return 4;
		} else if (level >= 30) {
			return 3;
		} else if (level >= 14) {
			return 2;
		} else if (level >= 2) {
			return 1;
		}
		return 0;
	}

	@Override
	public float getPiercing(BattleWorld world) {
		return 0;
	}

	@Override
	public boolean checkItemType(int type) {
		// The item types this job may equip are given as a fixed list of type codes.
		if (type == 0 || type == 2 || type == 5 || type == 9) {
			return true;
		}
		return false;
	}

	@Override
	public int getCharges(int level) {
		return 0;
	}
}
