/*
 * Defines a promoted musician job that runs one party member's battle turns. Its moves are a magic
 * shot as the default, three shots and four songs that each have a cooldown, and item moves 9 to
 * 11. The battle flow calls setMove to pick a move number, and calls nextMove after each turn to
 * start the cooldown of the move just used, count every cooldown down and return to the default.
 * setMove keeps the move number in last and the selected attack in step, and getDisable reports
 * cooldowns using the same numbers. Swing frames are built once under a static loaded flag that
 * all instances share.
 */
package objects.jobs.promotions;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Attack;
import objects.jobs.Musician;
import objects.overworld.Unit;

import world.BattleWorld;

public class Bard extends Musician{

	/**
	 * Move number of the current choice, matching setMove: 1 is the magic shot, 2 to 4 the shots,
	 * 5 to 8 the songs, and 9 to 11 potion, elixir and revive.
	 */
	private int last = 1;
	/**
	 * Turns left before each shot or song can be used again; nextMove sets them and counts them
	 * down, and getDisable reads them.
	 */
	private int iceShotCd = 0;
	private int stormShotCd = 0;
	private int earthShotCd = 0;
	
	private int waterSongCd = 0;
	private int earthSongCd = 0;
	private int windSongCd = 0;
	private int fireSongCd = 0;
	
	/**
	 * load runs before buildAttacks, which sets AP values and texts on the inherited attacks and
	 * selects the magic shot.
	 */
	public Bard(){
		load();
		buildAttacks();
	}
	
	@Override
	public int[] getGrowth() {
		return new int[]{120,140,60,80,100,100};
	}
	
	public TextureRegion getIcon(boolean attack, int number, BattleWorld world){
		if(attack){
			return getAttackIcon(number);
		}
		return getMagicIcon(number);
	}

	public TextureRegion getAttackIcon(int number) {
		switch(number){
		case 1:
			return magicShot_icon;
		case 2:
			return iceShot_icon;
		case 3:
			return earthShot_icon;
		case 4:
			return stormShot_icon;
		default:
			return null;
		}
	}
	
	public TextureRegion getMagicIcon(int number) {
		switch(number){
		case 1:
			return waterSong_icon;
		case 2:
			return earthSong_icon;
		case 3:
			return windSong_icon;
		case 4:
			return fireSong_icon;
		default:
			return null;
		}
	}
	
	public int getArea(){
		return selected.getArea();
	}

	public int getType(){
		return -1;
	}
	
	/**
	 * Called once per turn. A shot or song just used (last 2 to 8) starts its cooldown at 4 and
	 * the choice goes back to the magic shot. The decrement below then runs on every cooldown, so
	 * after an ice shot iceShotCd reads 3, then 2, 1 and 0 over the next turns. Items (9 to 11)
	 * and the magic shot have no case, so last keeps its value and setMove selects the same move
	 * again.
	 */
	public void nextMove(BattleWorld world, int turn){
		if(hidden > 0){
			hidden--;
		}
		
		switch(last){
		case 2:	iceShotCd = 4; selected = magicShot; last = 1; break;
		case 3:	earthShotCd = 4; selected = magicShot; last = 1; break;
		case 4:	stormShotCd = 4; selected = magicShot; last = 1; break;
		case 5: waterSongCd = 4; selected = magicShot; last = 1; break;
		case 6: earthSongCd = 4; selected = magicShot; last = 1; break;
		case 7: windSongCd = 4; selected = magicShot; last = 1; break;
		case 8: fireSongCd = 4; selected = magicShot; last = 1; break;
		}
		// Cooldowns drop every turn with no floor, so moves that are not used keep going below
		// zero.
		iceShotCd--; earthShotCd--; stormShotCd--;
		waterSongCd--; earthSongCd--; windSongCd--; fireSongCd--;
		
		// Selecting move 1 again also recomputes the magic shot's AP from the current stat boosts.
		setMove(last, world); 
	}
	
	/**
	 * Uses the same move numbers as setMove; the magic shot and items have no cooldown and return
	 * 0.
	 */
	public int getDisable(int move){
		switch(move){
		case 2: return iceShotCd;
		case 3: return earthShotCd;
		case 4: return stormShotCd;
		case 5: return waterSongCd;
		case 6: return earthSongCd;
		case 7: return windSongCd;
		case 8: return fireSongCd;
		}
		return 0;
	}
	
	/**
	 * Clears hiding, cooldowns and the choice, then rebuilds attack values so a raised magic shot
	 * AP goes back to 60.
	 */
	public void reset(int turn, BattleWorld world){ 
		hidden = 0; last = 1;
		iceShotCd = 0; earthShotCd = 0; stormShotCd = 0;
		waterSongCd = 0; earthSongCd = 0; windSongCd = 0; fireSongCd = 0;
		buildAttacks();
	}
	
	/**
	 * Loads first if the shared flag is clear, then sets fixed AP values: 60 for each shot and -60
	 * for the water song.
	 */
	private void buildAttacks(){
		if(!loaded){ this.load(); }
		magicShot.setAp(60);
		iceShot.setAp(60);
		stormShot.setAp(60);
		earthShot.setAp(60);
		
		waterSong.setAp(-60);
		// The earth and fire songs get 0.5 multipliers, and their texts match those values.
		earthSong.reduction = 0.5f; earthSong.message1 = "-50% damage"; earthSong.message2 = "up def 10%";
		earthSong.longDesc = "Reduce damage allies take this turn by 50% and increase their defense by 10%.";
		
		fireSong.damageBoost = 0.5f;  fireSong.message1 = "up dmg 50%"; fireSong.message2 = "up pow 10%";
		fireSong.longDesc = "Increase damage allies deal this turn by 50% and increase their power by 10%.";
		selected = magicShot;
	}
	
	public int getHidden(){ return this.hidden; }
	public void setHidden(int hidden){ this.hidden = hidden; }

	
	/**********************************ANIMATION*****************************/
	@Override
	public TextureRegion getBattleAnimation(float act) {
		return AssetLoader.bardAnimation.getKeyFrame(act);	
	}
	
	@Override
	public TextureRegion getSwingAnimation(float act){
		return swingAnimation.getKeyFrame(act);
	}
	@Override
	public int getMoveAnimation(){
		return selected.getMove();
	}
	
	@Override
	public int getSelected() {
		return last;
	}
	
	@Override
	public Attack getSelectedAttack(){
		return selected;
	}

	@Override
	public void setSelectedAttack(Attack newSelection) {
		selected = newSelection;
	}
	
	public String getSelectedName(){
		return selected.getName();
	}
	
	public int getXP(){
		return 25;
	}
	
	/**
	 * Attack count by level: below 4 gives 1, 4 to 11 gives 2, 12 to 19 gives 3, and 20 and up
	 * gives 4.
	 */
	public int numAttacks(int level){		
		if(level < 20){
			if(level < 12){
				if(level < 4){
					return 1;
				}else{
					return 2;
				}
			}else{
				return 3;
			}
		}else{
			return 4;
		}
	}
	
	@Override
	public int numSpells(int level){
		// Song count by level: 0 below 2, then 1 from 2, 2 from 16, 3 from 24 and 4 from 40; level
		// 20, for example, gives 2.
		int number = 0;
		if(level >= 40)
			number = 4;
		else if(level >= 24)
			number = 3;
		else if(level >= 16)
			number = 2;
		else if(level >= 2)
			number = 1;
		return number;
	}
	/**
	 * Stores the move number and points selected at the matching attack; numbers outside 1 to 11
	 * change last but leave selected as it was.
	 */
	@Override
	public void setMove(int last, BattleWorld world) {
		this.last = last;
		
		switch(this.last){
		case 1: 
			selected = magicShot;
			// Magic shot grows with the bard's accumulated battle stat boosts
			objects.Character instrument = null;
			for(objects.Character player: world.party){
				if(player.getJob() == this){
					instrument = player; 
				}
			}
			// Each of the six battle stats adds its excess over 1. Stats of 1.2 and 1.1 with the
			// rest at 1 give a bonus of 0.3, so AP becomes round(30) + 60 = 90.
			float bonus = instrument == null ? 0f : (instrument.getBattle(0)-1f) + 0f +
					(instrument.getBattle(1)-1f) + (instrument.getBattle(2)-1f) + 
					(instrument.getBattle(3)-1f) +(instrument.getBattle(4)-1f) + (instrument.getBattle(5)-1f);
			// A zero or negative sum, as from lowered stats, keeps the base AP of 60.
			if(bonus > 0){
				magicShot.setAp(Math.round(bonus*100) + 60);
			}else{
				magicShot.setAp(60);
			}
			break;
		case 2: selected = iceShot; 	break;
		case 3: selected = earthShot; 	break;
		case 4: selected = stormShot; 	break;
		case 5: selected = waterSong;  	break;
		case 6: selected = earthSong; 	break;
		case 7: selected = windSong; 	break;
		case 8: selected = fireSong;		break;
		case 9:	selected = potion;	break;
		case 10:selected = elixir;	break;
		case 11: selected = revive;	break;
		}
	}

	public String getName() {
		return "Bard";
	}
	
	public int getId(){
		return 23;
	}

	public boolean checkItemType(int type) {
		return type == 0 || type == 3 || type == 2 || type == 8;
	}
	
	@Override
	public int getCharges(int world){ 
		return 0; 
	}
	
	public float getPiercing(BattleWorld world){
		return  0f;
	}

	/***************************************ASSETS***************************************************/
	public void load(){
		// The flag is static, so the parent assets and swing frames are built once for all Bard
		// instances until dispose clears it.
		if(!loaded){
			super.load();
			loadBardSwing();
				
			loaded = true;
		}
	}
	
	public static TextureRegion swing1, swing2, swing3, swing4, swing5;
	public static boolean loaded = false;
	public static Animation<TextureRegion> swingAnimation;
	/**
	 * Cuts five 16x16 frames spaced 18 pixels apart along one sprite sheet row and flips each one
	 * vertically. They play once at 0.12 s per frame, 0.6 s in all, and then hold the last frame.
	 */
	public static void loadBardSwing(){
		swing1 = new TextureRegion(AssetLoader.sprites, 378, 378, 16, 16);
		swing1.flip(false, true);
		swing2 = new TextureRegion(AssetLoader.sprites, 396, 378, 16, 16);
		swing2.flip(false, true);
		swing3 = new TextureRegion(AssetLoader.sprites, 414, 378, 16, 16);
		swing3.flip(false, true);
		swing4 = new TextureRegion(AssetLoader.sprites, 432, 378, 16, 16);
		swing4.flip(false, true);
		swing5 = new TextureRegion(AssetLoader.sprites, 450, 378, 16, 16);
		swing5.flip(false, true);
		TextureRegion[] cross = {swing1, swing2, swing3, swing4, swing5};
		swingAnimation = new Animation<TextureRegion>(.12f, cross);
		swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
	}

	public void getSprite(Unit battle){
		// Walking and standing use the same frames for both facings.
		battle.walk = AssetLoader.bardAnimation; battle.stand = AssetLoader.bard1; battle.flipWalk = AssetLoader.bardAnimation; battle.flipStand = AssetLoader.bard1;
	}
	
	/**
	 * Index 1 picks from the attacks and any other index from the songs; each type from 1 to 4
	 * yields a one-item list, and any other type an empty one.
	 */
	public ArrayList<Attack> getAttacks(int type, int index){
		ArrayList<Attack> attacks = new ArrayList<>();
		if(index == 1){
			switch(type){		
			case 1: 
				attacks.add(magicShot);  break;
			case 2: 
				attacks.add(iceShot); 	break;
			case 3: 
				attacks.add(earthShot); 	break;
			case 4: 
				attacks.add(stormShot); 	break;
			}	
		}else{
			switch(type){		
			case 1: 
				attacks.add(waterSong);  break;
			case 2: 
				attacks.add(earthSong); 	break;
			case 3: 
				attacks.add(windSong); 	break;
			case 4: 
				attacks.add(fireSong); 	break;
			}
		}
		return attacks;
	}
	/**
	 * Only clears the flag, so the next load rebuilds the frames.
	 */
	public static void dispose(){
		loaded = false;
	}

	@Override
	public void spellLock(int turns) {
		// Sets every cooldown to the given count; the next nextMove lowers each by one, so a lock
		// of 3 reads 2 after that turn.
		iceShotCd = turns; earthShotCd = turns; stormShotCd = turns;
		waterSongCd = turns; earthSongCd = turns; windSongCd = turns; fireSongCd = turns;
		
	}
}
