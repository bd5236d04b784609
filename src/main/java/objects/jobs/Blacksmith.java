/*
 * Runs the Blacksmith job in battle: it builds the job's Attack objects, chooses which one a menu
 * slot fires, and moves the turn state forward after each action. buildAttacks makes the attacks
 * from the static icons that load reads from the sprite sheet. setMove maps a slot number to an
 * attack using combo and overheated, and nextMove later advances those, starts the cooldown of the
 * slot just used and counts every cooldown down by one. getDisable, getAttackIcon, numAttacks and
 * numSpells read the same fields, so menus change while Overheat is active.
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

/**
 * The Class Blacksmith.
 * 
 * Blacksmith attacks alternate between Slam and Demolish, with a debuff,
 * buff spells and Overheat, which switches the attacks to fire versions.
 * -Slam - Unlocks Demolish at 20.
 * -Devastate - Powerful fire attack that is only usable while overheated.
 * -Sunder - reduces defense by 10%.
 * -Forge - Burns the foe and raises own power 10%.
 * -Thunder Slam - Damages all enemies and may stun them.
 * 
 */
public class Blacksmith implements Job {
	/**
	 * Sheet loaded once by load and shared by every instance; the regions below are cut from it.
	 */
	public static Texture icons;
	public static TextureRegion slam_icon;
	public static TextureRegion demolish_icon;
	public static TextureRegion devastate_icon;
	public static TextureRegion iron_icon;
	public static TextureRegion empower_icon;
	public static TextureRegion smolder_icon;
	public static TextureRegion forge_icon;
	public static TextureRegion bolster_icon;
	public static TextureRegion overheat_icon;
	
	public static TextureRegion sunder_icon;
	public static TextureRegion thunder_slam_icon;
	public static TextureRegion storm1;
	public static TextureRegion storm2;
	public static TextureRegion storm3;
	public static TextureRegion storm4;
	public static TextureRegion storm5;
	public static Animation<TextureRegion> stormSlamAnimation;
	
	public static TextureRegion swing1;
	public static TextureRegion swing2;
	public static TextureRegion swing3;
	public static TextureRegion swing4;
	public static TextureRegion swing5;
	public static Animation<TextureRegion> swingAnimation;
	
	/**
	 * One Attack per ability, rebuilt by each buildAttacks call; selected is the attack the next
	 * action uses.
	 */
	public Attack iron, slam, demolish, empower, bolster, forge, sunder, thunder_slam, overheat, devastate, smolder, selected;
	/**
	 * Slot 1 chain step: 1 fires Slam, 2 fires Demolish.
	 */
	private int combo = 1;
	/**
	 * Menu slot of the current choice, 1 to 11; nextMove sets it back to 1 after any other slot.
	 */
	private int last = 1;
	public int hidden = 0;
	/**
	 * Remaining fire actions from Overheat; while positive, slot 1 gives Devastate and slot 2
	 * gives Smolder.
	 */
	public int overheated = 0;
	
	/**
	 * Turns left before each slot can be used again, read through getDisable.
	 */
	private int sunderCd = 0, forgeCd = 0, thunderSlamCd = 0, empowerCd = 0, bolsterCd = 0, overHeatCd = 0, ironCd = 0;
	
	public static boolean loaded = false;
	
	/**
	 * Instantiates a new blacksmith.
	 */
	public Blacksmith(){
		buildAttacks();
	}
	
	@Override
	public void setMove(int num, BattleWorld world){
		last = num;
		// Slots 1 to 4 are attack rows and 5 to 8 are spell rows; any number without a case leaves
		// selected as it was.
		switch(last){
		case 1:
			if (overheated > 0){
				selected = devastate;
			}
			else{
				// A combo value other than 1 or 2 leaves selected unchanged.
				switch(combo){
				case 1:
					selected = slam;
					break;
				case 2:
					selected = demolish;
					break;
				}
			}
			break;
		case 2:
			if (overheated > 0){
				selected = smolder;
			}
			else{
				selected = sunder;
			}
			break;
		case 3:
			selected = forge;
			break;
		case 4:
			selected = thunder_slam;
			break;
		case 5:
			selected = empower;
			break;
		case 6:
			selected = bolster;
			break;
		case 7:
			selected = overheat;
			break;
		case 8:
			selected = iron;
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
	public int getSelected(){
		return last;
	}
	
	@Override
	public String getSelectedName(){
		return selected.getName();
	}
	
	@Override
	public Attack getSelectedAttack(){
		return selected;
	}
	
	@Override
	public void setSelectedAttack(Attack attack){
		selected = attack;
	}
	
	@Override
	public boolean checkItemType(int type){
		// Item types 0, 1, 4, 5 and 6 are allowed; every other type is refused.
		return type == 0 || type == 1 || type == 4 || type == 5 || type == 6;
	}
	
	@Override
	public int getId(){
		return 8;
	}
	
	@Override
	public int getXP(){
		return 25;
	}
	
	@Override
	public int getCharges(int length){
		return 0;
	}
	
	@Override
	public int getHidden(){
		return hidden;
	}
	
	@Override
	public int getType(){
		return -1;
	}

	@Override
	public String getName(){
		return "Blacksmith";
	}
	
	@Override
	public void setHidden(int hide){
		hidden = hide;
	}
	
	@Override
	public String getCrystalText(int level, int job){
		String ret = "";
		// No case has a break, so a job other than 0 runs through each later inner switch and
		// reaches the final return with ret unchanged; only job 0 gets text.
		switch(level){
		case 1 : switch(job) {
			case 0 : return "Reduces all damage taken by 25%.";
		}
		case 2 : switch(job) {
			case 0 : return "Increases damage done by 20%.";
		}
		case 3 : switch(job) {
			case 0 : return "Increase defense by 5% each turn.";
		}
		case 4 : switch(job) {
			case 0 : return "Attacks ignore 20% of the foe's defense and resistance.";
		}
		}
		return ret;
	}

	@Override
	public int[] getGrowth(){
		// Growth values for six stats, in the order the caller uses.
		return new int[]{140, 140, 100, 40, 100, 80};
	}
	
	public TextureRegion getAttackIcon(int spell){
		// Follows the same overheated and combo rules as setMove, so the icon shown matches the
		// attack that slot would fire.
		switch(spell){
		
		case 1:
			if (overheated > 0){
				return devastate_icon;
			}
			switch (combo){
			case 1:
				return slam_icon;
			case 2:
				return demolish_icon;
			}
			break;
		case 2:
			if (overheated > 0){
				return smolder_icon;
			}
			return sunder_icon;
		case 3:
			return forge_icon;
		case 4:
			return thunder_slam_icon;
		
		}
		// Slots outside 1 to 4, or slot 1 with a combo value other than 1 or 2, have no icon.
		return null;
	}
	public TextureRegion getMagicIcon(int spell){
		switch(spell){
		case 1:
			return empower_icon;
		case 2:
			return bolster_icon;
		case 3:
			return overheat_icon;
		case 4:
			return iron_icon;
		}
		return null;
	}
	
	@Override
	public TextureRegion getIcon(boolean use_attack, int attack_num, BattleWorld world){
		// use_attack picks the attack row, otherwise the spell row; both take the same slot
		// number.
		if (use_attack) return getAttackIcon(attack_num);
		else return getMagicIcon(attack_num);
	}
	
	@Override
	public int numAttacks(int level){
		// The counts match the unlock levels in buildAttacks: while overheated, Devastate (24) is
		// always listed and Smolder joins at 32; otherwise Sunder opens at 4, Forge at 12 and
		// Thunder Slam at 16, so level 13 gives 3.
		if (overheated > 0){
			return ((level >= 32) ? 2 : 1);
		}
		else if (level >= 12){
			return (level >= 16) ? 4 : 3;
		}
		return (level >= 4) ? 2 : 1;
	}
	
	@Override
	public int numSpells(int level){
		// Empower opens at 2, Bolster at 8, Overheat at 24 and Reforge at 40; level 25 gives 3
		// spells.
		return (level >= 40) ? 4 : ((level >= 24) ? 3 : ((level >= 8) ? 2 : ((level >= 2) ? 1 : 0)) );
	}
	@Override
	public int getArea(){
		return selected.getArea();
	}
	@Override
	public float getPiercing(BattleWorld world){
		// Matches the fourth crystal text: with more than 3 crystals, attacks ignore 20% of
		// defense and resistance.
		return (Pixelot.save.getSaveFile().crystals > 3) ? 0.2f : 0;
	}
	
	
	/**
	 * Builds the attacks.
	 */
	private void buildAttacks(){
		// The icons below come from static fields, so load must run before the attacks are built
		// or every icon would be null.
		if (!loaded) load();
		slam = new Attack(1,      4, 50, "Slam");
		slam.icon = slam_icon;
		slam.message1 = "Slam one";
		slam.message2 = "enemy.";
		slam.longDesc = "Slam one enemy. Enables demolish at level 20.";
		
		demolish = new Attack(1,  4, 75, "Demolish");
		demolish.icon = demolish_icon;
		demolish.message1 = "Crush one";
		demolish.message2 = "enemy";
		demolish.longDesc = "Crush one enemy with your weapon.";
		demolish.level = 20;
		demolish.glow = true;
		
		// Used only while overheated; setMove swaps it in for slot 1.
		devastate = new Attack(31,     4, 100, "Devastate");
		devastate.icon = devastate_icon;
		devastate.message1 = "Incinerate";
		devastate.message2 = "one enemy";
		devastate.longDesc = "Powerful fire attack that is only usable while overheated.";
		devastate.setElement(2);
		devastate.setAot( new AttackOverTime(20,"Devastate",2,2,10));
		devastate.level = 24;
		devastate.glow = true;
		
		sunder = new Attack(49,     4, 60, "Sunder");
		sunder.icon = sunder_icon;
		sunder.message1 = "Lower foe";
		sunder.message2 = "def 10%";
		sunder.longDesc = "Bash the foe's armor, reducing their defense by 10%.";
		sunder.defense = -0.1f;
		sunder.level = 4;
		
		forge = new Attack(31,     4, 60, "Forge");
		forge.icon = forge_icon;
		forge.power = 0.1f;
		forge.setElement(2);
		forge.message1 = "up own";
		forge.message2 = "pow 10%";
		forge.longDesc = "Burn foe and raise own power by 10%.";
		forge.setAot( new AttackOverTime(10,"Forge",2,2,10));
		forge.level = 12;
		
		thunder_slam = new Attack(50,     7, 40, "Thund. Slam");
		thunder_slam.icon = thunder_slam_icon;
		thunder_slam.message1 = "Thunder";
		thunder_slam.message2 = "all foes";
		thunder_slam.longDesc = "Strike all foes with a storm hammer, possibly stunning them.";
		thunder_slam.setStun(20);
		thunder_slam.setElement(5);
		thunder_slam.level = 16;
		
		// Slot 2's replacement for Sunder while overheated.
		smolder = new Attack(31,     7, 60, "Smolder");
		smolder.icon = smolder_icon;
		smolder.message1 = "Incinerate";
		smolder.message2 = "all foes";
		smolder.longDesc = "A powerful magma strike on all foes that can only be used while overheated.";
		smolder.setAot(new AttackOverTime(10, "Smolder", 2, 2, 10));
		smolder.setElement(2);
		smolder.level = 32;
		smolder.glow = true;
		
		empower = new Attack(8,     2, 0, "Empower",false);
		empower.icon = empower_icon;
		empower.message1 = "up target";
		empower.message2 = "pow 20%";
		empower.longDesc = "Raise the power of an ally by 20%.";
		empower.power = 0.2f;
		empower.level = 2;
		
		bolster = new Attack(8,     2, 0, "Bolster",false);
		bolster.icon = bolster_icon;
		bolster.defense = 0.2f;
		bolster.message1 = "up target";
		bolster.message2 = "def 20%";
		bolster.longDesc = "Raise the defense of an ally by 20%.";
		bolster.level = 8;
		
		overheat = new Attack(8,     1, 0, "Overheat",false);
		overheat.icon = overheat_icon;
		overheat.setElement(2);
		overheat.message1 = "Attack is";
		overheat.message2 = "critical";
		overheat.longDesc = "Enable new attacks that always deal critical strikes.";
		overheat.level = 24;
		
		iron = new Attack(8,     3, 0, "Reforge",false);
		iron.icon = iron_icon;
		iron.message1 = "remove all";
		iron.message2 = "stat drops";
		iron.longDesc = "Reset all stats below 100% to 100%.";
		iron.level = 40;
		
		// Each build starts on Slam, matching combo 1 and last 1.
		selected = slam;
	}
	
	public static void load(){
		if (!loaded){
			icons = new Texture(Gdx.files.internal("blacksmith.png"));
			// Nearest filtering keeps the small icons sharp when scaled.
			icons.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
			
			// Icons are 24 by 24 cells with a 2 pixel gap, so columns and rows start at 0, 26, 52
			// and 78; each region is flipped vertically.
			slam_icon = new TextureRegion(icons, 0, 0, 24, 24);
			slam_icon.flip(false, true);
			demolish_icon = new TextureRegion(icons, 0, 26, 24, 24);
			demolish_icon.flip(false, true);
			devastate_icon = new TextureRegion(icons, 0, 52, 24, 24);
			devastate_icon.flip(false, true);
			sunder_icon = new TextureRegion(icons, 26, 0, 24, 24);
			sunder_icon.flip(false, true);
			empower_icon = new TextureRegion(icons, 26, 26, 24, 24);
			empower_icon.flip(false, true);
			smolder_icon = new TextureRegion(icons, 26, 52, 24, 24);
			smolder_icon.flip(false, true);
			forge_icon = new TextureRegion(icons, 52, 0, 24, 24);
			forge_icon.flip(false, true);
			bolster_icon = new TextureRegion(icons, 52, 26, 24, 24);
			bolster_icon.flip(false, true);
			overheat_icon = new TextureRegion(icons, 52, 52, 24, 24);
			overheat_icon.flip(false, true);
			thunder_slam_icon = new TextureRegion(icons, 78, 0, 24, 24);
			thunder_slam_icon.flip(false, true);
			iron_icon = new TextureRegion(icons, 78, 26, 24, 24);
			iron_icon.flip(false, true);
			
			// Storm frames are 16 by 16 cells along one row, spaced 18 pixels apart.
			storm1 = new TextureRegion(icons, 0, 80, 16, 16);
			storm1.flip(false, true);
			storm2 = new TextureRegion(icons, 18, 80, 16, 16);
			storm2.flip(false, true);
			storm3 = new TextureRegion(icons, 36, 80, 16, 16);
			storm3.flip(false, true);
			storm4 = new TextureRegion(icons, 54, 80, 16, 16);
			storm4.flip(false, true);
			storm5 = new TextureRegion(icons, 72, 80, 16, 16);
			storm5.flip(false, true);
			
			TextureRegion[] yolo = {storm1,storm2, storm3, storm4, storm5};
			
			// Five frames at 0.1 seconds play once in 0.5 seconds; NORMAL holds the last frame
			// afterwards.
			stormSlamAnimation = new Animation<TextureRegion>(0.1f, yolo);
			stormSlamAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			
			swing1 = new TextureRegion(AssetLoader.sprites, 126, 144, 16, 16);
			swing1.flip(false, true);
			swing2 = new TextureRegion(AssetLoader.sprites, 144, 144, 16, 16);
			swing2.flip(false, true);
			swing3 = new TextureRegion(AssetLoader.sprites, 162, 144, 16, 16);
			swing3.flip(false, true);
			swing4 = new TextureRegion(AssetLoader.sprites, 180, 144, 16, 16);
			swing4.flip(false, true);
			swing5 = new TextureRegion(AssetLoader.sprites, 198, 144, 16, 16);
			swing5.flip(false, true);
			
			// The second and third swing frames appear twice, so each stays on screen for 0.15
			// seconds; 8 frames at 0.075 seconds give a 0.6 second swing.
			TextureRegion[] yolo2 = {AssetLoader.smith3,swing1,swing2, swing2, swing3, swing3, swing4, swing5};
			swingAnimation = new Animation<TextureRegion>(0.075f, yolo2);
			swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			
			loaded = true;
		}
	}
	
	public static void dispose(){
		// Only clears the flag, so the next load builds a new texture and new regions.
		loaded = false;
	}
	
	@Override
	public void getSprite(Unit u){
		u.walk = AssetLoader.smithAnimation;
		// The same animation and frame serve both facing directions.
		u.flipWalk = AssetLoader.smithAnimation;
		u.stand = AssetLoader.smith1;
		u.flipStand = AssetLoader.smith1;
	}

	@Override
	public TextureRegion getBattleAnimation(float state){
		return AssetLoader.smithAnimation.getKeyFrame(state);
	}
	
	@Override
	public TextureRegion getSwingAnimation(float state){
		return swingAnimation.getKeyFrame(state);
	}
	
	@Override
	public int getMoveAnimation(){
		return selected.getMove();
	}
	
	@Override
	public void nextMove(BattleWorld world, int level){
		// hidden counts down one per action until it reaches zero.
		if (hidden > 0) hidden--;
		switch(last){
		// Each overheated Devastate uses one charge and returns the chain to Slam; otherwise Slam
		// moves on to Demolish only from level 20, and Demolish always returns to Slam.
		case 1:
			if (overheated > 0){
				overheated--;
				selected = slam;
				combo = 1;
			}
			else if (combo == 1 && level >= 20){
				combo = 2;
				selected = demolish;
			}
			else if (combo == 2){
				combo = 1;
				selected = slam;
			}
			break;
		case 2:
			// Smolder uses overheat; above level 35 it does so without putting Sunder on cooldown,
			// otherwise Sunder's cooldown starts even if it was Smolder that was cast.
			if (overheated > 0){
				overheated--;
				if (level <= 35) sunderCd = 4;
			}
			else sunderCd = 4;
			// Whichever slot was used, the next action falls back to slot 1 at the start of the
			// chain.
			selected = slam;
			last = 1;
			combo = 1;
			break;
		// Each cooldown is set one higher than it should read, because the common countdown below
		// takes one off in this same call; Forge reads 3 turns afterwards.
		case 3 : combo = 1; forgeCd = 4; selected = slam; last = 1; break;
		case 4 : combo = 1; thunderSlamCd = 3; selected = slam; last = 1; break;
		case 5 : combo = 1; empowerCd = 4; selected = slam; last = 1; break;
		case 6 : combo = 1; bolsterCd = 4; selected = slam; last = 1; break;
		// overheated becomes 1, so setMove below picks Devastate instead of the Demolish set here.
		case 7 : combo = 1; overheated = 1; overHeatCd = 4; selected = demolish; last = 1; break;
		case 8 : combo = 1; ironCd = 5;
			// raise every lowered battle stat of the party back to 100%
			for (objects.Character c : world.party) {
				for (int i = 0; i < 6; i++){
					if (c.getBattle(i) < 1.0f) c.setBattle(i, 1.0f);
				}
			}
			selected = slam; last = 1; break;
		}
		// Every counter falls by one each action, so unused slots go below zero; getDisable
		// returns them as they are.
		sunderCd--;
		forgeCd--;
		thunderSlamCd--;
		empowerCd--;
		bolsterCd--;
		overHeatCd--;
		ironCd--;
		// Refreshes selected from last, so the attack shown reflects the new combo and overheated
		// values.
		setMove(last, world);
	}
	
	@Override
	public int getDisable(int spell) {
		switch(spell) {
			// While overheated, slot 2 is Smolder and has no cooldown, so the break leads to 0.
			case 2 : if (overheated <= 0) return sunderCd;
				break;
			case 3 : return forgeCd;
			case 4 : return thunderSlamCd;
			case 5 : return empowerCd;
			case 6 : return bolsterCd;
			case 7 : return overHeatCd;
			case 8 : return ironCd;
		}
		// Slots 1 and 9 to 11, and any other number, are never disabled by this job.
		return 0;
	}

	@Override
	public void spellLock(int turns){
		// Puts every cooldown at the same value; nextMove then counts them down one per action.
		sunderCd = turns;
		forgeCd = turns;
		thunderSlamCd = turns;
		empowerCd = turns;
		bolsterCd = turns;
		overHeatCd = turns;
		ironCd = turns;
	}

	@Override
	public ArrayList<Attack> getAttacks(int level, int slot){
		ArrayList<Attack> list = new ArrayList<Attack>();
		// Slot 1 lists attack rows and any other slot lists spell rows; level is the row index
		// from 1 to 4, and any other index gives an empty list.
		if (slot == 1){
			switch(level){
			case 1:
				list.add(slam);
				list.add(demolish);
				break;
			case 2:
				list.add(sunder);
				break;
			case 3:
				list.add(forge);
				break;
			case 4:
				list.add(thunder_slam);
				break;
			}
		}
		else{
			switch(level){
			case 1:
				list.add(empower);
				break;
			case 2:
				list.add(bolster);
				break;
			case 3:
				// Overheat's row also lists the fire attacks it makes available.
				list.add(overheat);
				list.add(devastate);
				list.add(smolder);
				break;
			case 4:
				list.add(iron);
				break;
			}
		}
		return list;
	}
	
	@Override
	public void reset(int level, BattleWorld world){
		combo = 1;
		last = 1;
		hidden = 0;
		overheated = 0;
		sunderCd = 0; forgeCd = 0; thunderSlamCd = 0; empowerCd = 0; bolsterCd = 0; overHeatCd = 0; ironCd = 0;
		// Rebuilds every Attack, so settings changed on the old objects during battle are not
		// carried over.
		buildAttacks();
	}
}
