/*
 * Defines the Royal Knight job: its stat growth, how attack and spell slots unlock by level, and a
 * turn-by-turn move selector with per-slot cooldowns. The static load builds shared icons and
 * animations once, and buildAttacks (run by the constructor and by reset) creates this instance's
 * Attack objects using those icons. In battle, setMove records the chosen slot in last and picks
 * its Attack. nextMove then starts that slot's cooldown, returns the choice to slot 1, advances
 * the Sweep/Spin combo and ticks every cooldown down by one. getDisable reports cooldowns by slot,
 * and spellLock overwrites all of them at once.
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
import objects.Job;
import objects.overworld.Unit;

import world.BattleWorld;

public class RoyalKnight implements Job{
	
	public static Texture icons;	
	public static TextureRegion royalSweep_icon, royalSpin_icon, disarm_icon, royalSlash_icon, royalBlade_icon, rally_icon, guardian_icon, royalGuard_icon, royalCloak_icon;
	public static TextureRegion darkLance1, darkLance2, darkLance3, darkLance4, darkLance5;
	public static Animation<TextureRegion> darkLanceAnimation;
	public static TextureRegion darkWave1, darkWave2, darkWave3, darkWave4, darkWave5, darkWave6;
	public static Animation<TextureRegion> darkWaveAnimation;
	public static TextureRegion swing1, swing2, swing3, swing4, swing5;
	public static Animation<TextureRegion> swingAnimation;
	
	/**
	 * 1 means slot 1 resolves to Sweep; 2 means it resolves to Spin. nextMove sets it and setMove
	 * reads it.
	 */
	private int combo = 1;
	/**
	 * Slot number of the most recent choice. Slots 1-4 are attacks, 5-8 are spells and 9-11 are
	 * items; nextMove uses it to pick which cooldown to start.
	 */
	private int last = 1;
	/**
	 * Turn counter that nextMove lowers by one while it is positive, so setHidden(3) lasts three
	 * calls.
	 */
	public int hidden = 0;
	public Attack royalSweep, royalSpin, disarm, guardian, rally, royalSlash, royalBlade, royalCloak, royalGuard;
	
	public Attack selected;
	
	/**
	 * Turns left per slot. They are decremented every turn without a floor, so a slot that is
	 * never used keeps falling below zero; slot 1 has no counter.
	 */
	private int royalSlashCd = 0, royalBladeCd = 0, rallyCd = 0, guardianCd = 0, royalGuardCd = 0, royalCloakCd = 0, disarmCd = 0;
	
	public static boolean loaded;
	
	public RoyalKnight(){
		buildAttacks();
	}
	
	@Override
	public String getName() {
		return "Royal Knight";
	}

	@Override
	public int getId() {
		return 20;
	}

	@Override
	public int[] getGrowth() {
		return new int[]{140, 140, 40, 40, 100, 140};
	}

	@Override
	public int getXP() {
		return 25;
	}

	@Override
	public int getType() {
		return -1;
	}

	@Override
	public int numAttacks(int level) {
		// Level 1-3 gives 1 slot, 4-11 gives 2, 12-23 gives 3 and 24 or more gives 4. These match
		// the level fields of Slash (4), Disarm (12) and Royal Edge (24).
		return level < 24 ? (level >= 12 ? 3 : (level >= 4 ? 2 : 1)) : 4;
	}

	@Override
	public int numSpells(int level) {
		// Spell slots are 0 below level 8, then 1 from 8, 2 from 16, 3 from 30 and 4 from 40,
		// matching the levels of Rally, Guardian, Royal Ward and Royal Wall.
		return level >= 40 ? 4 : (level >= 30 ? 3 : (level >= 16 ? 2 : (level >= 8 ? 1 : 0)));
	}

	@Override
	public TextureRegion getIcon(boolean attack, int slot, BattleWorld world) {
		return attack ? getAttackIcon(slot) : getMagicIcon(slot);
	}
	
	public TextureRegion getAttackIcon(int slot){
		TextureRegion ret = null;
		switch(slot){
		case 1:
			// Slot 1 shows the Spin icon while combo is 2, so the button reflects what setMove
			// will pick.
			ret = combo == 1 ? royalSweep_icon : royalSpin_icon;
			break;
		case 2:
			ret = royalSlash_icon;
			break;
		case 3:
			ret = disarm_icon;
			break;
		case 4:
			ret = royalBlade_icon;
			break;
		}
		return ret;
	}
	
	public TextureRegion getMagicIcon(int slot){
		TextureRegion ret = null;
		switch(slot){
		case 1:
			ret = rally_icon;
			break;
		case 2:
			ret = guardian_icon;
			break;
		case 3:
			ret = royalCloak_icon;
			break;
		case 4:
			ret = royalGuard_icon;
			break;
		}
		return ret;
	}
	
	@Override
	public int getCharges(int slot) {
		return 0;
	}

	@Override
	public int getArea() {
		// selected is set by buildAttacks, so it is never null after construction.
		return selected.getArea();
	}

	@Override
	public float getPiercing(BattleWorld arena) {
		return 0;
	}

	@Override
	public void nextMove(BattleWorld arena, int roll) {
		// Runs first so a hidden count of 1 expires on this call.
		if(hidden > 0)
			hidden--;
		switch(last){//Combo and cooldowns if used last turn
		case 1:
			// Only a slot-1 turn taken as Sweep (combo 1) with a roll of 10 or more arms Spin.
			// Using Spin drops combo back to 1, so Spin never follows itself. Example: Sweep with
			// roll 12 gives combo 2, so Spin comes next; then combo returns to 1 and Sweep
			// follows.
			if(combo == 1 && roll >= 10)
				combo = 2;
			else
				combo = 1;
			break;
		case 2:
			combo = 1;
			// Each non-combo slot starts its own cooldown, resets the combo and falls back to slot
			// 1, so the next turn defaults to Sweep.
			royalSlashCd = 4;
			selected = royalSweep;
			last = 1;
			break;
		case 3:
			disarmCd = 4;
			combo = 1;
			selected = royalSweep;
			last = 1;
			break;
		case 4:
			combo = 1;
			royalBladeCd = 4;
			selected = royalSweep;
			last = 1;
			break;
		case 5:
			combo = 1;
			rallyCd = 5;
			selected = royalSweep;
			last = 1;
			break;
		case 6:
			combo = 1;
			guardianCd = 5;
			selected = royalSweep;
			last = 1;
			break;
		case 7:
			combo = 1;
			royalCloakCd = 5;
			selected = royalSweep;
			last = 1;
			break;
		case 8:
			combo = 1;
			royalGuardCd = 4;
			selected = royalSweep;
			last = 1;
			break;
		}
		//Cooldown regen
		royalBladeCd--;
		disarmCd--;
		royalCloakCd--;
		royalGuardCd--;
		royalSlashCd--;
		rallyCd--;
		guardianCd--;
		// Because of the decrements above, a cooldown set to 4 here reads 3 through getDisable
		// afterwards. Re-running setMove with last (normally 1) refreshes selected so it matches
		// the new combo value.
		setMove(last, arena);
	}
	
	@Override
	public int getDisable(int slot) {
		// Slot 1 and any slot outside 2-8 report 0, so Sweep/Spin is never disabled by cooldown.
		int ret = 0;
		switch(slot){
		case 2:
			ret = royalSlashCd;
			break;
		case 3:
			ret = disarmCd;
			break;
		case 4:
			ret = royalBladeCd;
			break;
		case 5:
			ret = rallyCd;
			break;
		case 6:
			ret = guardianCd;
			break;
		case 7:
			ret = royalCloakCd;
			break;
		case 8:
			ret = royalGuardCd;
			break;
		}
		return ret;
	}

	@Override
	public void reset(int index, BattleWorld arena) {
		combo = 1;
		last = 1;
		hidden = 0;
		royalSlashCd = 0;
		royalBladeCd = 0;
		rallyCd = 0;
		guardianCd = 0;
		royalGuardCd = 0;
		royalCloakCd = 0;
		disarmCd = 0;
		// Recreating the attacks discards any earlier changes, such as the area set below. That is
		// why the crystal bonus is applied again after every reset.
		buildAttacks();
		// With more than 3 crystals, Royal Edge's area changes. This matches the charge-4 crystal
		// text saying Royal Edge hits all targets.
		if(Pixelot.save.getSaveFile().crystals > 3)
			royalBlade.setArea(7);
	}

	private void buildAttacks(){
		// The Attack icons below are copied from the static regions, so the regions must exist
		// before any Attack is built.
		if(!loaded)
			load();
		royalSweep = new Attack(39, 5, 35, "Sweep");
		royalSweep.icon = royalSweep_icon;
		royalSweep.level = 1;
		royalSweep.message1 = "Wide arc";
		royalSweep.message2 = "slash";
		royalSweep.longDesc = "Slash enemies in one column. Enables spin at level 10.";
		royalSpin = new Attack(39, 7, 50, "Spin");
		royalSpin.icon = royalSpin_icon;
		royalSpin.message1 = "Slash all";
		royalSpin.message2 = "enemies";
		royalSpin.glow = true;
		royalSpin.level = 10;
		royalSpin.longDesc = "Slash all enemies with your noble blade.";
		royalSlash = new Attack(58, 6, 60, "Slash");
		royalSlash.setElement(1);
		royalSlash.icon = royalSlash_icon;
		royalSlash.message1 = "Strong";
		royalSlash.message2 = "dark wave";
		royalSlash.longDesc = "Slash one row of enemies with dark magic.";
		royalSlash.level = 4;
		disarm = new Attack(24, 4, 60, "Disarm");
		disarm.icon = disarm_icon;
		disarm.message1 = "Lower foe";
		disarm.message2 = "power";
		disarm.longDesc = "Disarm the foe with an expert maneuver, lowering their power by 10%";
		disarm.power = -.1f;
		disarm.level = 12;
		royalBlade = new Attack(59, 4, 60, "Royal Edge");
		royalBlade.icon = royalBlade_icon;
		royalBlade.setElement(1);
		royalBlade.piercing = .4f;
		royalBlade.level = 24;
		royalBlade.message1 = "Ignore 40%";
		royalBlade.message2 = "foe res";
		royalBlade.longDesc = "Strike the foe with dark power, ignoring 40% of their resistance.";
		rally = new Attack(8, 3, 0, "Rally", false);
		rally.icon = rally_icon;
		rally.setElement(1);
		rally.resistance = .1f;
		rally.message1 = "Up all";
		rally.message2 = "res 10%";
		rally.longDesc = "Increase the resistance of all allies by 10%.";
		rally.level = 8;
		guardian = new Attack(12, 3, 0, "Guardian", false);
		guardian.reduction = .5f;
		guardian.icon = guardian_icon;
		guardian.message1 = "Party";
		guardian.message2 = "dmg 50%";
		guardian.longDesc = "Reduces the damage the party takes for the current turn by 50%.";
		guardian.priority = true;
		guardian.level = 16;
		royalCloak = new Attack(12, 3, 0, "Royal Ward", false);
		royalCloak.setProtect(1);
		royalCloak.guardType = 2;
		royalCloak.setElement(1);
		royalCloak.icon = royalCloak_icon;
		royalCloak.message1 = "block magic";
		royalCloak.message2 = "for party";
		royalCloak.longDesc = "Block all magical damage to the party.";
		royalCloak.level = 30;
		royalGuard = new Attack(12, 2, 0, "Royal Wall", false);
		royalGuard.setProtect(2);
		royalGuard.icon = royalGuard_icon;
		royalGuard.message1 = "block dmg";
		royalGuard.message2 = "2 turns";
		royalGuard.longDesc = "Shield one ally from all damage for 2 turn.";
		royalGuard.level = 40;
		// Starts each battle on Sweep, matching combo = 1.
		selected = royalSweep;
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
	public TextureRegion getBattleAnimation(float battleAnimation) {
		return AssetLoader.royalKnightAnimation.getKeyFrame(battleAnimation);
	}
	
	@Override
	public TextureRegion getSwingAnimation(float swingAnimation) {
		return RoyalKnight.swingAnimation.getKeyFrame(swingAnimation);
	}

	@Override
	public int getMoveAnimation() {
		return selected.getMove();
	}

	@Override
	public int getSelected() {
		// Returns the slot number, not the Attack; getSelectedAttack returns the Attack itself.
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
	public void setSelectedAttack(Attack selected) {
		this.selected = selected;
	}
	
	@Override
	public void setMove(int selected, BattleWorld arena) {
		// Cases 9-11 select the attacks named potion, elixir and revive. Values outside 1-11
		// update last but leave selected unchanged.
		last = selected;
		switch(last){
		case 1:			
			if(combo == 1)
				this.selected = royalSweep;
			else
				this.selected = royalSpin;
			break;
		case 2:
			this.selected = royalSlash;
			break;
		case 3:
			this.selected = disarm;
			break;
		case 4:
			this.selected = royalBlade;
			break;
		case 5:
			this.selected = rally;
			break;
		case 6:
			this.selected = guardian;
			break;
		case 7:
			this.selected = royalCloak;
			break;
		case 8:
			this.selected = royalGuard;
			break;
		case 9:
			this.selected = potion;
			break;
		case 10:
			this.selected = elixir;
			break;
		case 11:
			this.selected = revive;
			break;
		}
	}

	public static void load(){
		// The guard makes repeated calls cheap. Only dispose clears the flag, which forces the
		// regions and animations to be built again.
		if(!loaded){
			icons = new Texture(Gdx.files.internal("royalKnight.png"));
			icons.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
			// Icons are 24x24 cells on a 26-pixel stride. Row 0 holds the five attack icons and
			// row 26 holds the spell icons from x 26. Every region is flipped vertically.
			royalSweep_icon = new TextureRegion(icons, 0, 0, 24, 24);
			royalSweep_icon.flip(false, true);
			royalSpin_icon = new TextureRegion(icons, 26, 0, 24, 24);
			royalSpin_icon.flip(false, true);
			royalSlash_icon = new TextureRegion(icons, 52, 0, 24, 24);
			royalSlash_icon.flip(false, true);
			disarm_icon = new TextureRegion(icons, 78, 0, 24, 24);
			disarm_icon.flip(false, true);
			royalBlade_icon = new TextureRegion(icons, 104, 0, 24, 24);
			royalBlade_icon.flip(false, true);
			rally_icon = new TextureRegion(icons, 26, 26, 24, 24);
			rally_icon.flip(false, true);
			royalGuard_icon = new TextureRegion(icons, 104, 26, 24, 24);
			royalGuard_icon.flip(false, true);
			guardian_icon = new TextureRegion(icons, 52, 26, 24, 24);
			guardian_icon.flip(false, true);
			royalCloak_icon = new TextureRegion(icons, 78, 26, 24, 24);
			royalCloak_icon.flip(false, true);
			
			darkWave1 = new TextureRegion(icons, 0, 54, 24, 16);
			darkWave1.flip(false, true);
			darkWave2 = new TextureRegion(icons, 26, 54, 24, 16);
			darkWave2.flip(false, true);
			darkWave3 = new TextureRegion(icons, 52, 54, 24, 16);
			darkWave3.flip(false, true);
			darkWave4 = new TextureRegion(icons, 78, 54, 24, 16);
			darkWave4.flip(false, true);
			darkWave5 = new TextureRegion(icons, 104, 54, 24, 16);
			darkWave5.flip(false, true);
			// The last wave frame sits on the next row down at the same column as the fifth frame.
			darkWave6 = new TextureRegion(icons, 104, 72, 24, 16);
			darkWave6.flip(false, true);
			// Six frames at 0.05s each give a 0.3s wave. NORMAL play mode stops on the last frame
			// instead of looping.
			darkWaveAnimation = new Animation<TextureRegion>(0.05f, darkWave1, darkWave2, darkWave3, darkWave4, darkWave5, darkWave6);
			darkWaveAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			
			darkLance1 = new TextureRegion(icons, 0, 90, 24, 24);
			darkLance1.flip(false, true);
			darkLance2 = new TextureRegion(icons, 26, 90, 24, 24);
			darkLance2.flip(false, true);
			darkLance3 = new TextureRegion(icons, 52, 90, 24, 24);
			darkLance3.flip(false, true);
			darkLance4 = new TextureRegion(icons, 78, 90, 24, 24);
			darkLance4.flip(false, true);
			darkLance5 = new TextureRegion(icons, 104, 90, 24, 24);
			darkLance5.flip(false, true);
			
			// Five frames at 0.07s give a 0.35s lance.
			darkLanceAnimation = new Animation<TextureRegion>(0.07f, darkLance1, darkLance2, darkLance3, darkLance4, darkLance5);
			darkLanceAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			
			// These frames come from the shared AssetLoader sheet, so AssetLoader.sprites and
			// royalKnight3 must already be loaded.
			swing1 = new TextureRegion(AssetLoader.sprites, 54, 396, 16, 16);
			swing1.flip(false, true);
			swing2 = new TextureRegion(AssetLoader.sprites, 72, 396, 16, 16);
			swing2.flip(false, true);
			swing3 = new TextureRegion(AssetLoader.sprites, 90, 396, 16, 16);
			swing3.flip(false, true);
			swing4 = new TextureRegion(AssetLoader.sprites, 108, 396, 16, 16);
			swing4.flip(false, true);
			swing5 = new TextureRegion(AssetLoader.sprites, 126, 396, 16, 16);
			swing5.flip(false, true);
			// Eight entries at 0.075s last 0.6s. It opens on the royalKnight3 frame, and swing2
			// and swing3 are listed twice so each is held for two frame times.
			swingAnimation = new Animation<TextureRegion>(0.075f, AssetLoader.royalKnight3, swing1, swing2, swing2, swing3, swing3, swing4, swing5);
			swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			loaded = true;		
		}
	}
	
	@Override
	public void getSprite(Unit unit) {
		// The same animation and frame are used for both facings.
		unit.walk = AssetLoader.royalKnightAnimation;
		unit.flipWalk = AssetLoader.royalKnightAnimation;
		unit.stand = AssetLoader.royalKnight1;
		unit.flipStand = AssetLoader.royalKnight1;
	}
	
	@Override
	public ArrayList<Attack> getAttacks(int slot, int form){
		ArrayList<Attack> ret = new ArrayList<Attack>();
		// Form 1 lists the physical slots; any other form value lists the spell slots. Slot 1
		// returns both Sweep and Spin because they share that button.
		if(form == 1){
			switch(slot){
			case 1:
				ret.add(royalSweep);
				ret.add(royalSpin);
				break;
			case 2:
				ret.add(royalSlash);
				break;
			case 3:
				ret.add(disarm);
				break;
			case 4:
				ret.add(royalBlade);
				break;
			}
		}else{
			switch(slot){
			case 1:
				ret.add(rally);
				break;
			case 2:
				ret.add(guardian);
				break;
			case 3:
				ret.add(royalCloak);
				break;
			case 4:
				ret.add(royalGuard);
				break;
			}
		}
		return ret;
	}

	public static void dispose() {
		// Only clears the flag; the static regions stay assigned until the next load replaces
		// them.
		loaded = false;
	}

	@Override
	public void spellLock(int turns) {//Cooldowns
		// Overwrites every counter, including ones already higher, so spellLock(2) can shorten a
		// longer cooldown.
		royalSlashCd = turns;
		royalBladeCd = turns;
		rallyCd = turns;
		guardianCd = turns;
		royalGuardCd = turns;
		royalCloakCd = turns;
		disarmCd = turns;
	}

	@Override
	public boolean checkItemType(int id) {
		// Accepts only item ids 0, 1, 4 and 9.
		return id == 0 || id == 1 || id == 4 || id == 9;
	}

	@Override
	public String getCrystalText(int charge, int level) {
		String ret = "";
		// Only level 0 of charges 1-4 has text; charge 0, any other charge or any nonzero level
		// returns the empty string.
		switch(charge){
		case 0:
			break;
		case 1:
			if(level == 0){
				ret = "Increases allies resistance by 10% during combat.";
			}
			break;
		case 2:
			if(level == 0){
				ret = "Increases power by 20% of resistance.";
			}	
			break;
		case 3:
			if(level == 0){
				ret = "Increases defense by 25%.";
			}		
			break;
		case 4:
			if(level == 0){
				ret = "Royal Edge hits all targets.";
			}		
			break;
		}
		return ret;
	}
}
