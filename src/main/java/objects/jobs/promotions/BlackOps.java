/*
 * Defines a promoted sniper job that runs one party member's battle turns. The main move switches
 * between lock on and the stronger snipe, depending on whether any living enemy is locked on;
 * findTarget checks this afresh in the icon lookup, in setMove and in nextMove. Three arrow spells
 * share one cooldown, and using one swaps the effects the arrow attacks carry: toxin over time for
 * toxic arrows, stun for storm arrows and neither for bomb arrows. nextMove starts cooldowns for
 * the move just used, counts them down and returns to the main move, and getDisable reports them
 * using the same move numbers.
 */
package objects.jobs.promotions;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import game.Pixelot;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Attack;
import objects.AttackOverTime;
import objects.jobs.Sniper;
import objects.overworld.Unit;

import world.BattleWorld;

public class BlackOps extends Sniper{

	/**
	 * Move number of the current choice, matching setMove: 1 is the main shot, 2 to 4 the attacks,
	 * 5 to 8 the spells and 9 to 11 the items.
	 */
	private int last = 1;
	private int lockDownCd = 0;
	private int holyArrowCd = 0;
	/**
	 * All three arrow spells share this cooldown, so using one blocks the other two as well.
	 */
	private int arrowCd = 0;
	private int trueAimCd = 0;
	
	/**
	 * Starts with arrow choice 1; arrow effects on the attacks are applied only when nextMove
	 * handles an arrow spell, not here.
	 */
	public BlackOps(){
		load();
		arrowChoice = 1;
		buildAttacks();
		
	}
	/**
	 * Same as the default constructor, but stores the given arrow choice.
	 */
	public BlackOps(int arrowChoice){
		load();
		this.arrowChoice = arrowChoice;
		buildAttacks();
		
	}
	
	@Override
	public int[] getGrowth() {
		return new int[]{140,140,80,40,100,100};
	}
	
	public TextureRegion getIcon(boolean attack, int number, BattleWorld world){
		if(attack){
			return getAttackIcon(number, world);
		}
		return getMagicIcon(number);
	}
	public TextureRegion getAttackIcon(int number, BattleWorld world){
		TextureRegion icon;
		switch(number){
		case 1:
			// Slot 1 shows the snipe icon while a target is locked, so the icon matches what
			// setMove will select.
			if(findTarget(world))
				icon = snipe_icon;
			else
				icon = lockOn_icon;
			break;
		case 2:	
			icon = lockDown_icon; break;
		case 3:
			icon = flurry_icon; break;
		case 4:
			icon = holyArrow_icon; break;
		default: 
			icon = null; break;
		}
		return icon;
	}
	
	/**
	 * True when at least one enemy is locked on and still has HP above zero; an empty enemy list
	 * gives false.
	 */
	private boolean findTarget(BattleWorld world){
		for(objects.Character enemy: world.enemies){
			if(enemy.lockedOn && enemy.getCurrentHp() > 0)
				return true;
		}
		return false;
	}
	/**
	 * Attaches a new toxin effect to all five arrow attacks, or removes it. Only the first
	 * constructor argument differs, from 12 on snipe down to 4 on flurry, and the other arguments
	 * are the same for every attack.
	 */
	private void setPoison(boolean yes){
		if(yes){
			lockOn.setAot(new AttackOverTime(6, "Toxin", 4, 3, 100));
			snipe.setAot(new AttackOverTime(12, "Toxin", 4, 3, 100));
			lockDown.setAot(new AttackOverTime(6, "Toxin", 4, 3, 100));
			flurry.setAot(new AttackOverTime(4, "Toxin", 4, 3, 100));
			holyArrow.setAot(new AttackOverTime(10, "Toxin", 4, 3, 100));
		}else{
			lockOn.setAot(null);
			snipe.setAot(null);
			lockDown.setAot(null);
			flurry.setAot(null);
			holyArrow.setAot(null);
		}
	}
	/**
	 * Sets a stun value of 10 on every arrow attack except lock down, or resets it to 0.
	 */
	private void setStorm(boolean yes){
		if(yes){
			lockOn.setStun(10);
			snipe.setStun(10);
			flurry.setStun(10);
			holyArrow.setStun(10);
		}else{
			lockOn.setStun(0);
			snipe.setStun(0);
			flurry.setStun(0);
			holyArrow.setStun(0);
		}
	}
	/**
	 * Numbers outside 1 to 4 give a null icon.
	 */
	public TextureRegion getMagicIcon(int number){
		TextureRegion icon;
		switch(number){
		case 1:
			icon = toxicArrows_icon; break;
		case 2:	
			icon = bombArrows_icon; break;
		case 3:
			icon = stormArrows_icon; break;
		case 4:
			icon = trueAim_icon; break;
		default: 
			icon = null; break;
		}
		return icon;
	}
	
	@Override
	public int getArea(){
		return selected.getArea();
	}

	@Override
	public int getType(){
		return -1;
	}
	
	/**
	 * Called once per turn. Lock down and holy arrow start a 4-turn cooldown, while the arrow
	 * spells and true aim start at 5, and each then returns to the main shot. After the shared
	 * decrement a holy arrow leaves holyArrowCd at 3, for example. Flurry (3), the main shot and
	 * items have no case, so last keeps its value and setMove selects that move again.
	 */
	@Override
	public void nextMove(BattleWorld world, int turn){
		if(hidden > 0){
			hidden--;
		}

		switch(last){
		case 2:	
			lockDownCd = 4; 
			if(findTarget(world))
				selected = snipe;
			else
				selected = lockOn; 
			last = 1; 
			break;
		case 4: 
			holyArrowCd = 4; 
			if(findTarget(world))
				selected = snipe;
			else
				selected = lockOn; 
			last = 1; 
			break;
		case 5: 
			// Toxic arrows: glow marks the active arrow spell, toxin goes on and stun comes off,
			// so only one arrow effect is active at a time.
			arrowCd = 5; 
			arrowChoice = 1; 
			toxicArrows.glow = true; bombArrows.glow = false; stormArrows.glow =false; 
			setPoison(true); setStorm(false);
			if(findTarget(world))
				selected = snipe;
			else
				selected = lockOn; 
			last = 1; 
			break;
		case 6: 
			// Bomb arrows clear both toxin and stun.
			arrowCd = 5; 
			arrowChoice = 2; 
			toxicArrows.glow = false; bombArrows.glow = true; stormArrows.glow =false; 
			setPoison(false); setStorm(false);
			if(findTarget(world))
				selected = snipe;
			else
				selected = lockOn; 
			last = 1; 
			break;
		case 7: 
			// Storm arrows swap toxin for stun.
			arrowCd = 5; 
			arrowChoice = 3; 
			toxicArrows.glow = false; bombArrows.glow = false; stormArrows.glow =true; 
			setPoison(false); setStorm(true);
			if(findTarget(world))
				selected = snipe;
			else
				selected = lockOn;
			last = 1; 
			break;
		case 8: 
			trueAimCd = 5; 
			if(findTarget(world))
				selected = snipe;
			else
				selected = lockOn; 
			last = 1; 
			break;
		}
		// Runs every turn with no floor, so cooldowns that are not used keep going below zero.
		lockDownCd--; holyArrowCd--; arrowCd--; trueAimCd--;
		
		// Selecting move 1 again repeats the target check against the current enemies.
		setMove(last, world); 
	}
	
	/**
	 * Moves 5 to 7 all read the shared arrow cooldown; flurry, the main shot and items return 0.
	 */
	@Override
	public int getDisable(int move){
		switch(move){
		case 2: return lockDownCd;
		case 4: return holyArrowCd;
		case 5: return arrowCd;
		case 6: return arrowCd;
		case 7: return arrowCd;
		case 8: return trueAimCd;
		}
		return 0;
	}
	
	/**
	 * Clears hiding, cooldowns and the choice and rebuilds attack values; arrowChoice, the arrow
	 * effects and the glow flags stay as they were.
	 */
	@Override
	public void reset(int turn, BattleWorld world){ 
		hidden = 0; last = 1;
		lockDownCd = 0;holyArrowCd = 0;arrowCd = 0; trueAimCd = 0;
		buildAttacks();
	}
	
	@Override
	public float getPiercing(BattleWorld world){
		// Gives 0.1 piercing while the save file's crystals count is above zero, and none
		// otherwise.
		if(Pixelot.save.getSaveFile().crystals > 0)
			return  0.1f;
		else
			return  0f;
	}
	
	/**
	 * Sets AP values of 60 for lock on, 120 for snipe and 40 for flurry, plus a holy arrow
	 * piercing of 0.4 that its texts describe as 40%; the choice starts on lock on.
	 */
	private void buildAttacks(){
		lockOn.setAp(60);
		snipe.setAp(120);
		flurry.setAp(40);
		holyArrow.message1 = "Ignore 40%"; holyArrow.message2 = "Resistance";
		holyArrow.longDesc = "Pierce the enemy with a mighty holy arrow, ignoring 40% of their resistance.";
		holyArrow.piercing = 0.4f;
		selected = lockOn;
	}
	
	public int getHidden(){ return this.hidden; }
	public void setHidden(int hidden){ this.hidden = hidden; }

	
	/**********************************ANIMATION*****************************/
	@Override
	public TextureRegion getBattleAnimation(float act) {
		return AssetLoader.blackOpsAnimation.getKeyFrame(act);	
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
	 * Attack count by level: 1 below 8, 2 from 8, 3 from 16 and 4 from 32; level 20, for example,
	 * gives 3.
	 */
	public int numAttacks(int level){
		int attacks = 1;
		if(level >= 32)
			attacks = 4;
		else if(level >= 16)
			attacks = 3;
		else if(level >= 8)
			attacks = 2;
		
		return attacks;
	}
	
	@Override
	public int numSpells(int level){
		// Spell count by level: 0 below 6, then 1 from 6, 2 from 12, 3 from 24 and 4 from 40.
		int number = 0;
		if(level >= 40)
			number = 4;
		else if(level >= 24)
			number = 3;
		else if(level >= 12)
			number = 2;
		else if(level >= 6)
			number = 1;
		return number;
	}
	
	
	/**
	 * Stores the move number and selects its attack; move 1 checks for a locked living enemy, and
	 * numbers outside 1 to 11 leave selected unchanged.
	 */
	@Override
	public void setMove(int last, BattleWorld world) {
		this.last = last;
		
		switch(this.last){
		case 1: 
			if(findTarget(world))
				selected = snipe;	
			else
				selected = lockOn;
			break;
		case 2: selected = lockDown; 	break;
		case 3: selected = flurry; 	break;
		case 4: selected = holyArrow; 	break;
		case 5: selected = toxicArrows; 	break;
		case 6: selected = bombArrows; 	break;
		case 7: selected = stormArrows; 	break;
		case 8: selected = trueAim;	break;
		case 9:	selected = potion;	break;
		case 10:selected = elixir;	break;
		case 11: selected = revive;	break;
		}
	}

	public String getName() {
		return "Black Ops";
	}
	
	public int getId(){
		return 19;
	}

	public boolean checkItemType(int type) {
		return type == 0 || type == 1 || type == 2 || type == 8;
	}
	
	@Override
	public int getCharges(int world){ 
		return 0; 
	}
	
	/***************************************ASSETS***************************************************/
	public static void load(){
		// Static and guarded by this class's own flag, so the parent assets and swing frames are
		// built once for all instances until dispose clears it.
		if(!loaded){
			Sniper.load();
			
			// Five 16x16 frames spaced 18 pixels apart on one sheet row, each flipped vertically,
			// played once at 0.12 s per frame and then holding the last frame.
			swing1 = new TextureRegion(AssetLoader.sprites, 414, 270, 16, 16);swing1.flip(false, true);
			swing2 = new TextureRegion(AssetLoader.sprites, 432, 270, 16, 16);swing2.flip(false, true);
			swing3 = new TextureRegion(AssetLoader.sprites, 450, 270, 16, 16);swing3.flip(false, true);
			swing4 = new TextureRegion(AssetLoader.sprites, 468, 270, 16, 16);swing4.flip(false, true);
			swing5 = new TextureRegion(AssetLoader.sprites, 486, 270, 16, 16);swing5.flip(false, true);
			TextureRegion[] cross = {swing1, swing2, swing3, swing4, swing5};
			swingAnimation = new Animation<TextureRegion>(.12f, cross);
			swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			
			loaded = true;
		}
	}
	public static TextureRegion swing1, swing2, swing3, swing4, swing5;
	public static boolean loaded = false;
	public static Animation<TextureRegion> swingAnimation;
	
	public void getSprite(Unit battle){
		battle.walk = AssetLoader.blackOpsAnimation; battle.stand = AssetLoader.blackOps1; 
		battle.flipWalk = AssetLoader.blackOpsAnimation; battle.flipStand = AssetLoader.blackOps1;
	}
	
	/**
	 * Number 1 picks attacks and anything else picks spells. Type 1 yields both lock on and snipe,
	 * since they share slot 1; other types yield at most one attack, and unknown types an empty
	 * list.
	 */
	public ArrayList<Attack> getAttacks(int type, int number){
		ArrayList<Attack> attacks = new ArrayList<>();
		if(number == 1){
			switch(type){		
			case 1: 
				attacks.add(lockOn);  attacks.add(snipe); break;
			case 2: 
				attacks.add(lockDown); 	break;
			case 3: 
				attacks.add(flurry); 	break;
			case 4: 
				attacks.add(holyArrow); 	break;
			}	
		}else{
			switch(type){		
			case 1: 
				attacks.add(toxicArrows);  break;
			case 2: 
				attacks.add(bombArrows); 	break;
			case 3: 
				attacks.add(stormArrows); 	break;
			case 4: 
				attacks.add(trueAim); 	break;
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
		// Sets all four cooldowns, the shared arrow one included, to the given count; nextMove
		// lowers them from there.
		lockDownCd = turns; holyArrowCd = turns; arrowCd = turns; trueAimCd = turns;
	}
}
