/*
 * Runs the Dragon Knight promoted job in battle: it adds five fire and lance attacks to the Lancer
 * kit and turns a chosen slot number into the Attack to perform. Slots 1 to 4 are attacks, 5 to 8
 * are spells and 9 to 11 are items. setMove picks the Attack for a slot. nextMove runs once per
 * turn after an action: it advances the combo state, starts a cooldown for the slot just used,
 * counts every cooldown down and re-selects through setMove. Static load must finish before
 * buildAttacks, because the attacks copy the static icons.
 */
package objects.jobs.promotions;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Attack;
import objects.AttackOverTime;
import objects.jobs.Lancer;
import objects.overworld.Unit;

import world.BattleWorld;

public class DragonKnight extends Lancer {
	public Attack sky_lance;
	public Attack meteor;
	public Attack fire_wave;
	public Attack twister;
	public Attack lava_lance;
	public static TextureRegion sky_lance_icon;
	public static TextureRegion meteor_icon;
	public static TextureRegion fire_wave_icon;
	public static TextureRegion twister_icon;
	public static TextureRegion lava_lance_icon;
	public static TextureRegion swing1;
	public static TextureRegion swing2;
	public static TextureRegion swing3;
	public static TextureRegion swing4;
	public static TextureRegion swing5;
	public static Animation<TextureRegion>swingAnimation;
	/**
	 * Either 1 or 2. A value of 2 makes slot 1 resolve to Meteor instead of Sky Lance.
	 */
	private int combo;
	/**
	 * Either 1 or 2. A value of 2 makes slot 2 resolve to Firestorm instead of Fire Wave.
	 */
	private int fire;
	/**
	 * Slot number of the current choice. nextMove reads it to decide which state to advance.
	 */
	private int last;
	/**
	 * The six cooldown counters are turns left before a slot frees up. Only nextMove and spellLock
	 * set them, and getDisable reads them.
	 */
	private int protectCd;
	private int bombCd;
	private int lanceCd;
	private int valorCd;
	private int fortifyCd;
	private int overdriveCd;
	
	public Attack selected;
	public static boolean loaded = false;
	
	public DragonKnight(){
		combo = 1;
		fire = 1;
		last = 1;
		protectCd = 0;
		bombCd = 0;
		lanceCd = 0;
		valorCd = 0;
		fortifyCd = 0;
		overdriveCd = 0;
		// Loading comes first so that buildAttacks copies real icon regions, not the null statics
		// of a fresh class.
		load();
		buildAttacks();
	}
	
	@Override
	public void buildAttacks(){
		// The parent builds its attacks first, so setMove can later select the inherited bomb,
		// spell and item attacks.
		super.buildAttacks();
		
		sky_lance = new Attack(39,4,80,"Sky Lance");
		sky_lance.icon = sky_lance_icon;
		sky_lance.level = 1;
		sky_lance.message1 = "High Power";
		sky_lance.message2 = "Slash";
		sky_lance.longDesc = "Slash the enemy and launch into the sky. Enables Meteor.";
		
		meteor = new Attack(31,4,100,"Meteor");
		meteor.icon = meteor_icon;
		meteor.glow = true;
		meteor.setElement(2);
		meteor.setAot(new AttackOverTime(20,"Meteor",2,2,10));
		meteor.level = 10;
		meteor.message1 = "High Power";
		meteor.message2 = "fire attack";
		meteor.longDesc = "A strong fire attack that may burn the enemy.";
		
		fire_wave = new Attack(45,6,50,"Fire Wave");
		fire_wave.icon = fire_wave_icon;
		fire_wave.setElement(2);
		fire_wave.setAot(new AttackOverTime(10,"Fire Wave",2,2,10));
		fire_wave.level = 14;
		fire_wave.message1 = "Heavy Fire";
		fire_wave.message2 = "wave ";
		fire_wave.longDesc = "A burning slash that strikes one row. Enables Firestorm.";
		
		twister = new Attack(31,7,60,"Firestorm");
		twister.icon = twister_icon;
		twister.setElement(2);
		twister.glow = true;
		twister.setAot(new AttackOverTime(10,"Firestorm",2,2,10));
		twister.level = 14;
		twister.message1 = "Burn all";
		twister.message2 = "foes";
		twister.longDesc = "An unstoppable firestorm that consumes all in its fiery path.";
		
		lava_lance = new Attack(46,4,100,"Lava Lance");
		lava_lance.icon = lava_lance_icon;
		lava_lance.setElement(2);
		lava_lance.setAot(new AttackOverTime(20,"Lava Lance",2,2,10));
		lava_lance.piercing = 0.4f;
		lava_lance.level = 14;
		lava_lance.message1 = "Ignore 40%";
		lava_lance.message2 = "foe res";
		lava_lance.longDesc = "Incinerate the foe with your lance, ignoring 40% of their resistance.";
		
		// A new or reset knight starts on Sky Lance, the attack slot 1 gives at combo 1.
		selected = sky_lance;
	}
	
	@Override
	public int[] getGrowth(){
		return new int[]{140, 140, 60, 20, 120, 120};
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
			// The icon choice for slots 1 and 2 mirrors setMove, so the icon shown matches the
			// combo or fire stage.
			if (combo == 1) {
				return sky_lance_icon;
			}
			return meteor_icon;
		case 2:
			if (fire == 1) {
				return fire_wave_icon;
			}
			return twister_icon;
		case 3:
			return bomb_icon;
		case 4:
			return lava_lance_icon;
		}
		return null;
	}

	@Override
	public TextureRegion getMagicIcon(int i) {
		switch (i) {
		case 1:
			return protect_icon;
		case 2:
			return valor_icon;
		case 3:
			return fortify_icon;
		case 4:
			return overdrive_icon;
		}
		return null;
	}
	
	@Override
	public TextureRegion getBattleAnimation(float stateTime){
		return AssetLoader.dKnightBattleAnimation.getKeyFrame(stateTime);
	}
	
	@Override
	public TextureRegion getSwingAnimation(float stateTime){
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
	public int getArea(){
		return selected.getArea();
	}
	
	@Override
	public void setMove(int i, BattleWorld world){
		// Only slots 1 and 2 depend on state. Any slot outside 1 to 11 still updates last but
		// leaves selected as it was.
		last = i;
		switch (last) {
		case 1:
			if (combo == 1) {
				selected = sky_lance;
			} else {
				selected = meteor;
			}
			break;
		case 2:
			if (fire == 1) {
				selected = fire_wave;
			} else {
				selected = twister;
			}
			break;
		case 3:
			selected = bomb;
			break;
		case 4:
			selected = lava_lance;
			break;
		case 5:
			selected = protect;
			break;
		case 6:
			selected = valor;
			break;
		case 7:
			selected = fortify;
			break;
		case 8:
			selected = overdrive;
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
	public void nextMove(BattleWorld world, int roll){
		// The hidden counter falls by one each turn until it reaches zero.
		if (hidden > 0) {
			hidden -= 1;
		}
		switch (last) {
		case 1:
			// Sky Lance moves to the Meteor stage only on a roll of 10 or more. Any other use of
			// slot 1, including Meteor itself, drops back to Sky Lance.
			if (combo == 1 && roll >= 10) {
				combo = 2;
			} else {
				combo = 1;
			}
			fire = 1;
			break;
		case 2:
			// Each use of slot 2 toggles the stage: Fire Wave, then Firestorm, then Fire Wave
			// again.
			if (fire == 1) {
				fire = 2;
			} else {
				fire = 1;
			}
			combo = 1;
			break;
		case 3:
			combo = 1;
			fire = 1;
			// The counter is set one above the wait that shows, because the shared decrement below
			// runs in the same call. Using Bomb gives 4, then 3, so getDisable(3) reports 3 on the
			// next turn.
			bombCd = 4;
			selected = sky_lance;
			last = 1;
			break;
		case 4:
			combo = 1;
			fire = 1;
			lanceCd = 4;
			selected = sky_lance;
			last = 1;
			break;
		case 5:
			combo = 1;
			fire = 1;
			protectCd = 2;
			selected = sky_lance;
			last = 1;
			break;
		case 6:
			combo = 1;
			fire = 1;
			valorCd = 5;
			selected = sky_lance;
			last = 1;
			break;
		case 7:
			combo = 1;
			fire = 1;
			fortifyCd = 5;
			selected = sky_lance;
			last = 1;
			break;
		case 8:
			combo = 1;
			fire = 1;
			overdriveCd = 10;
			selected = sky_lance;
			last = 1;
			break;
		}
		// Every counter drops each turn whether or not it was just set. Nothing clamps them, so
		// they keep falling below zero.
		protectCd -= 1;
		bombCd -= 1;
		lanceCd -= 1;
		valorCd -= 1;
		fortifyCd -= 1;
		overdriveCd -= 1;
		// Re-selects for the possibly changed last, combo and fire. Slots 9 to 11 match no case
		// above, so the same item stays selected.
		setMove(last, world);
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
	public int getDisable(int slot){
		switch (slot) {
		case 3:
			return bombCd;
		case 4:
			return lanceCd;
		case 5:
			return protectCd;
		case 6:
			return valorCd;
		case 7:
			return fortifyCd;
		case 8:
			return overdriveCd;
		}
		return 0;
	}
	
	@Override
	public void reset(int level, BattleWorld world){
		combo = 1;
		fire = 1;
		last = 1;
		hidden = 0;
		protectCd = 0;
		bombCd = 0;
		lanceCd = 0;
		valorCd = 0;
		fortifyCd = 0;
		overdriveCd = 0;
		buildAttacks();
	}
	
	@Override
	public void getSprite(Unit unit){
		unit.walk = AssetLoader.dKnightAnimation;
		unit.flipWalk = AssetLoader.dKnightFlipAnimation;
		unit.stand = AssetLoader.dKnight1;
		unit.flipStand = AssetLoader.dKnightFlip1;
	}
	
	@Override
	public ArrayList<Attack> getAttacks(int i, int k){
		ArrayList<Attack> a = new ArrayList<Attack>();
		if (k == 1) {
			switch (i) {
			case 1:
				a.add(sky_lance);
				a.add(meteor);
				break;
			case 2:
				a.add(fire_wave);
				a.add(twister);
				break;
			case 3:
				a.add(bomb);
				break;
			case 4:
				a.add(lava_lance);
				break;
			}
		} else {
			switch (i) {
			case 1:
				a.add(protect);
				break;
			case 2:
				a.add(valor);
				break;
			case 3:
				a.add(fortify);
				break;
			case 4:
				a.add(overdrive);
				break;
			}
		}
		return a;
	}
	
	@Override
	public float getPiercing(BattleWorld world){
		// Gives a 10% base pierce once the save file holds at least one crystal, and none before
		// that.
		if (world.game_2.save.getSaveFile().crystals > 0) {
			return 0.1f;
		}
		return 0;
	}
	
	@Override
	public void spellLock(int turn){
		// Puts every cooldown slot on the same wait. The next nextMove lowers each by one.
		protectCd = turn;
		bombCd = turn;
		lanceCd = turn;
		valorCd = turn;
		fortifyCd = turn;
		overdriveCd = turn;
	}
	
	public static void load() {
		// The static flag makes loading happen once per class, whatever the number of instances.
		// Lancer.load runs before the regions below are cut.
		if (!loaded) {
			Lancer.load();
			sky_lance_icon = new TextureRegion(icons,0,52,24,24);
			// Each region is flipped vertically, as is every other region cut in this method.
			sky_lance_icon.flip(false, true);
			
			meteor_icon = new TextureRegion(icons,26,52,24,24);
			meteor_icon.flip(false, true);
			
			fire_wave_icon = new TextureRegion(icons,52,52,24,24);
			fire_wave_icon.flip(false, true);
			
			twister_icon = new TextureRegion(icons,78,52,24,24);
			twister_icon.flip(false, true);
			
			lava_lance_icon = new TextureRegion(icons,104,52,24,24);
			lava_lance_icon.flip(false, true);
			
			swing1 = new TextureRegion(AssetLoader.sprites,414,144,16,16);
			swing1.flip(false, true);
			swing2 = new TextureRegion(AssetLoader.sprites,432,144,16,16);
			swing2.flip(false, true);
			swing3 = new TextureRegion(AssetLoader.sprites,450,144,16,16);
			swing3.flip(false, true);
			swing4 = new TextureRegion(AssetLoader.sprites,468,144,16,16);
			swing4.flip(false, true);
			swing5 = new TextureRegion(AssetLoader.sprites,486,144,16,16);
			swing5.flip(false, true);
			TextureRegion[] keyFrames = new TextureRegion[]{swing1,swing2,swing3,swing4,swing5};
			
			// Five frames at 0.12 seconds each play once over 0.6 seconds. NORMAL mode then holds
			// the last frame.
			swingAnimation = new Animation<TextureRegion>(0.12f,keyFrames);
			swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			loaded = true;
		}
	}
	
	public static void dispose() {
		// Only clears the flag, so the next load call cuts the regions again.
		loaded = false;
	}

	@Override
	public int getId() {
		return 7;
	}

	@Override
	public int getXP() {
		return 25;
	}

	@Override
	public String getName() {
		return "Dragon Knight";
	}
	
	@Override
	public int getType(){
		return -1;
	}

	@Override
	public int numAttacks(int level) {
		// Example: level 14 gives 3 attack slots and level 24 gives all 4.
		if (level >= 24) {
			return 4;
		} else if (level >= 14) {
			return 3;
		} else if (level >= 4) {
			return 2;
		} else {
			return 1;
		}
	}

	@Override
	public int numSpells(int level) {
		// Spells open later than attacks. Level 1 has none and level 18 has 3.
		if (level >= 40) {
			return 4;
		} else if (level >= 18) {
			return 3;
		} else if (level >= 7) {
			return 2;
		} else if (level >= 2) {
			return 1;
		}
		return 0;
	}

	@Override
	public boolean checkItemType(int type) {
		if (type == 0 || type == 1 || type == 2 || type == 4 || type == 5 || type == 9 || type == 10) {
			return true;
		}
		return false;
	}

	@Override
	public int getCharges(int level) {
		return 0;
	}
}
