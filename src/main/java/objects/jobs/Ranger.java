/*
 * Defines the Ranger job: its stat growth, the twelve Attack objects it can use, the icons and
 * arrow animations cut from one shared sheet, and a small turn state machine. Static load() cuts
 * every TextureRegion and Animation once, guarded by the loaded flag, and buildAttacks() calls it
 * before wiring icons into new Attack objects. In battle, setMove() records the menu selection in
 * last and picks the concrete Attack from combo, hidden and blitzing. nextMove() then advances
 * that state after each turn, sets and ticks the cooldowns that getDisable() reports, and calls
 * setMove() again. reset() restores the state between fights.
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

public class Ranger implements Job{
	/**
	 * Sheet loaded from ranger.png; every icon and arrow frame below is a region of it, so these
	 * statics are shared by all Ranger instances.
	 */
	public static Texture icons;
	public static TextureRegion sting_icon;
	public static TextureRegion gatling_icon;
	public static TextureRegion missile_icon;
	public static TextureRegion barrage_icon;
	public static TextureRegion magicArrow_icon;
	public static TextureRegion killArrow_icon;
	public static TextureRegion snipe_icon;
	public static TextureRegion hide_icon;
	public static TextureRegion target_icon;
	public static TextureRegion pierce_icon;
	public static TextureRegion blitz_icon;
	public static TextureRegion reload_icon;
	
	/**
	 * Swing frames come from AssetLoader.sprites rather than ranger.png, so that sheet must
	 * already exist when loadRangerSwing() runs.
	 */
	public static TextureRegion swing1,swing2,swing3,swing4,swing5;
	public static Animation<TextureRegion> swingAnimation;
	public static TextureRegion greenArrow1,greenArrow2,greenArrow3,greenArrow4,greenArrow5;
	public static Animation<TextureRegion> greenArrowAnimation;
	public static TextureRegion greenArrow21,greenArrow22,greenArrow23,greenArrow24,greenArrow25;
	public static Animation<TextureRegion> greenArrow2Animation;
	public static TextureRegion greenArrow31,greenArrow32,greenArrow33,greenArrow34,greenArrow35,greenArrow36,greenArrow37,greenArrow38,greenArrow39;
	public static Animation<TextureRegion> greenArrow3Animation;
	public static TextureRegion stunArrow1,stunArrow2,stunArrow3,stunArrow4,stunArrow5;
	public static Animation<TextureRegion> stunArrowAnimation;
	public static TextureRegion iceArrow1,iceArrow2,iceArrow3,iceArrow4,iceArrow5;
	public static Animation<TextureRegion> iceArrowAnimation;
	public static TextureRegion fire1,fire2,fire3,fire4,fire5,fire6;
	public static Animation<TextureRegion> fireAnimation;
	public static TextureRegion darkfire1,darkfire2,darkfire3,darkfire4,darkfire5,darkfire6;
	public static Animation<TextureRegion> darkfireAnimation;
	
	/**
	 * Set at the end of load() and cleared by dispose(); buildAttacks() checks it so regions are
	 * cut only once per load.
	 */
	public static boolean loaded = false;
	
	public Attack sting;
	public Attack gatling;
	public Attack missile;
	public Attack magicArrow;
	public Attack stunArrow;
	public Attack hide;
	public Attack snipe;
	public Attack pierce;
	/**
	 * The concrete Attack for the current turn, chosen by setMove() from last and the state below;
	 * getArea(), getMoveAnimation() and getSelectedName() all read it.
	 */
	public Attack selected;
	public Attack barrage;
	public Attack mark;
	public Attack blitz;
	public Attack reload;
	
	/**
	 * Step of the basic attack chain: 1 picks Sting, 2 Venom (gatling) and 3 Ambush (missile) in
	 * slot 1, as both setMove() and getAttackIcon() read it.
	 */
	public int combo = 1;
	/**
	 * Turns left hidden; while above zero, slot 1 becomes Snipe, slot 2 becomes Dark Arrow, and
	 * numAttacks() shrinks the attack menu.
	 */
	public int hidden = 0;
	/**
	 * Menu selection of the current turn, 1 to 11 as handled in setMove(); getSelected() returns
	 * this index, not the Attack.
	 */
	private int last = 1;
	/**
	 * Cooldowns in turns, read by getDisable(); nextMove() subtracts one from each every turn with
	 * no floor, so idle ones keep falling below zero.
	 */
	private int markCd = 0;
	private int stunArrowCd = 0;
	private int magicArrowCd = 0;
	private int blitzCd = 0;
	/**
	 * Turns of the Blitz effect: nextMove() sets it to 2 and then ticks it, so it is 1 for the
	 * following turn, letting slot 2 choose Dark Arrow without hiding.
	 */
	private int blitzing = 0;
	private int reloadCd = 0;
	
	/**
	 * Builds the attacks at once, which also loads the shared textures the first time any Ranger
	 * is made.
	 */
	public Ranger() {
		buildAttacks();
	}
	
	@Override
	public int[] getGrowth() {
		int hp = 120;
		int mp = 140;
		int str = 80;
		int def = 80;
		int spr = 100;
		int mag = 80;
		return new int[]{hp,mp,str,def,spr,mag};
	}

	@Override
	public int getType() {
		return -1;
	}

	@Override
	public TextureRegion getIcon(boolean attack,int selected,BattleWorld world) {
		if(attack) {
			return getAttackIcon(selected);
		}
		else {
			return getMagicIcon(selected);
		}
		
	}
	
	/**
	 * Mirrors the choice setMove() makes for selections 1 to 4, so the menu shows the attack that
	 * will actually fire; any other index gives null.
	 */
	public TextureRegion getAttackIcon(int selected) {
		switch(selected) {
			case 1:
				// Hiding overrides the combo: slot 1 shows Snipe whatever step combo is at.
				if(hidden>0) {
					return snipe_icon;
				}
				else {
					if(combo==1) {
						return sting_icon;
					}
					else if(combo==2) {
						return gatling_icon;
					}
					else {
						return missile_icon;
					}
				}
			case 2:
				if(hidden>0||blitzing>0) {
					return pierce_icon;
				}
				else {
					return barrage_icon;
				}
			case 3:
				return magicArrow_icon;
			case 4:
				return killArrow_icon;
		}
		return null;
	}
	
	/**
	 * Slots 1 to 4 follow the same order as selections 5 to 8 in setMove(): Hide, Mark, Blitz,
	 * Reload; any other index gives null.
	 */
	public TextureRegion getMagicIcon(int selected) {
		switch(selected) {
			case 1:
				return hide_icon;
			case 2:
				return target_icon;
			case 3:
				return blitz_icon;
			case 4:
				return reload_icon;
		}
		return null;
	}

	@Override
	public int numAttacks(int level) {
		// While hidden, only Snipe and, from level 14, Dark Arrow are offered, so a level 20
		// Ranger drops from 3 attacks to 2; below level 14 it gets 1.
		if(hidden>0) {
			if(level>=14) {
				return 2;
			}
		}
		else {
			// Thresholds match the level fields of Barrage (4), Ice Arrow (18) and Stun Arrow
			// (22).
			if(level>=22) {
				return 4;
			}
			else if(level>=18) {
				return 3;
			}
			else if(level>=4) {
				return 2;
			}
		}
		return 1;
	}
	
	@Override
	public int getArea() {
		return selected.getArea();
	}
	
	/**
	 * Called after a turn to move state on from the selection in last, then re-select through
	 * setMove(). Order matters: hidden ticks first, the switch sets fresh cooldowns, and the
	 * shared decrement below takes one off. So Ice Arrow's 4 is already 3 by the time getDisable()
	 * is read.
	 */
	@Override
	public void nextMove(BattleWorld world,int level) {
		if(hidden>0) {
			hidden--;
		}
		switch(last) {
			case 1:
				// Names are compared rather than references because reset() rebuilds every Attack;
				// a Snipe shot restarts the chain instead of advancing it.
				if(selected.getName().equals(snipe.getName())) {
					combo = 1;
					break;
				}
				// Combo trace at level 30: Sting moves combo from 1 to 2, Venom moves it from 2 to
				// 3, and Ambush falls to the else and returns it to 1. Below level 10 combo stays
				// at 1; from level 10 to 29 it alternates between 1 and 2.
				if(combo==1&&level>=10) {
					combo = 2;
				}
				else if(combo==2) {
					if(level>=30) {
						combo = 3;
					}
					else {
						combo = 1;
					}
				}
				else {
					combo = 1;
				}
				break;
			case 2:
				combo = 1;
				break;
			// Ice Arrow, Stun Arrow, Mark and Reload put the selection back on slot 1 with Sting,
			// so the next turn does not repeat the spell; setMove(last) at the end recomputes the
			// Attack anyway.
			case 3:
				combo = 1;
				magicArrowCd = 4;
				selected = sting;
				last = 1;
				break;
			case 4:
				combo = 1;
				stunArrowCd = 4;
				selected = sting;
				last = 1;
				break;
			// Hide: hidden was already ticked above, so from 0 it ends at 1 and from 1 it stays at
			// 1; setMove(1) then turns slot 1 into Snipe for the next turn.
			case 5:
				hidden++;
				combo = 1;
				selected = snipe;
				last = 1;
				break;
			case 6:
				combo = 1;
				markCd = 5;
				selected = sting;
				last = 1;
				break;
			// Blitz jumps the combo so the next slot 1 shot is Ambush from level 30 and Venom
			// below it. blitzing of 2 ticks to 1 below, so Dark Arrow is open next turn, and the
			// cooldown of 10 ends this call at 9.
			case 7:
				blitzCd = 10;
				last = 1;
				blitzing = 2;
				if(level>=30) {
					combo = 3;
					selected = missile;
				}
				else {
					combo = 2;
					selected = gatling;
				}
				break;
			// Reload zeroes the other cooldowns, which the decrement below turns into -1, so
			// getDisable() returns -1 for them while Reload itself shows 9.
			case 8:
				reloadCd = 10;
				selected = sting;
				last = 1;
				combo = 1;
				
				//all other spells ready
				markCd = 0;
				magicArrowCd = 0;
				stunArrowCd = 0;
				blitzCd = 0;
				break;
				
		}
		// Every counter ticks once per turn, including the ones just set in the switch.
		blitzing--;
		markCd--;
		magicArrowCd--;
		stunArrowCd--;
		blitzCd--;
		reloadCd--;
		// Rebuilds selected from last and the updated combo, hidden and blitzing; for the spell
		// cases last is already 1.
		setMove(last,world);
	}
	
	@Override
	public int getDisable(int select) {
		switch(select) {
			case 6:
				return markCd;
			case 3:
				return magicArrowCd;
			case 4:
				return stunArrowCd;
			case 7:
				return blitzCd;
			case 8:
				return reloadCd;
		}
		return 0;
	}

	@Override
	public void reset(int level,BattleWorld world) {
		combo = 1;
		hidden = 0;
		last = 1;
		markCd = 0;
		magicArrowCd = 0;
		blitzCd = 0;
		reloadCd = 0;
		stunArrowCd = 0;
		blitzing = 0;
		if(Pixelot.save.getSaveFile().crystals>1) {
			hidden = 2;
		}
		buildAttacks();
	}

	/**
	 * Creates new Attack objects on every call, so any change made to the old ones during battle
	 * is discarded; load() runs first because the icons must exist before they are assigned.
	 */
	private void buildAttacks() {
		if(!loaded) {
			load();
		}
		sting = new Attack(19,4,40,"Sting",false);
		sting.setElement(4);
		sting.icon = sting_icon;
		sting.message1 = "Sting the";
		sting.message2 = "enemy";
		sting.longDesc = "Sting the foe with an arrow, possibly poisoning them. Enables Venom at level 10.";
		sting.setAot(new AttackOverTime(10,"Sting",4,3,10));
		
		// Each level field set below matches a threshold elsewhere: Venom and Ambush match the
		// combo checks in nextMove(), and the others match numAttacks() and numSpells().
		gatling = new Attack(20,4,60,"Venom",false);
		gatling.setAot(new AttackOverTime(10,"Venom",4,3,100));
		gatling.setElement(4);
		gatling.icon = gatling_icon;
		gatling.message1 = "Poison for";
		gatling.message2 = "3 turns";
		gatling.longDesc = "Shoot two poison arrows at the foe to poison them. Enables Ambush at level 30.";
		gatling.level = 10;
		gatling.glow = true;
		
		missile = new Attack(21,4,120,"Ambush",false);
		missile.icon = missile_icon;
		missile.setElement(4);
		missile.message1 = "Ambush foe";
		missile.message2 = "with arrows";
		missile.longDesc = "Ambush the foe with an onslaught of arrows.";
		missile.level = 30;
		missile.glow = true;
		
		
		barrage = new Attack(25,7,30,"Barrage",false);
		barrage.icon = barrage_icon;
		barrage.message1 = "Rain down";
		barrage.message2 = "fire arrows";
		barrage.setAot(new AttackOverTime(10,"Barrage",2,2,10));
		barrage.longDesc = "A heavy barrage of fire arrows that may burn all enemies.";
		barrage.setElement(2);
		barrage.level = 4;
		
		magicArrow = new Attack(23,4,60,"Ice Arrow",false);
		magicArrow.setElement(3);
		magicArrow.icon = magicArrow_icon;
		// A piercing of 0.4 matches the 40% named in the menu text.
		magicArrow.piercing = 0.4f;
		magicArrow.crit = 10;
		magicArrow.message1 = "Ignore 40%";
		magicArrow.message2 = "foe res";
		magicArrow.longDesc = "Pierce through enemy and ignore 40% of their resistance.";
		magicArrow.level = 18;
		
		stunArrow = new Attack(22,4,60,"Stun Arrow",false);
		stunArrow.setElement(5);
		stunArrow.setStun(100);
		// Stun Arrow uses killArrow_icon, the same region getAttackIcon() shows for slot 4.
		stunArrow.icon = killArrow_icon;
		stunArrow.message1 = "Stun enemy";
		stunArrow.message2 = "for 1 turn";
		stunArrow.longDesc = "Immobilize the target for 1 turn with a storm arrow.";
		stunArrow.level = 22;
		
		snipe = new Attack(29,4,100,"Snipe",false);
		snipe.icon = snipe_icon;
		snipe.message1 = "Heavy shot";
		snipe.message2 = "from hidden";
		snipe.longDesc = "A sneaky strike that is only usable while hidden.";
		// Snipe is reached only through slot 1 while hidden, which setMove() and getAttackIcon()
		// both enforce.
		snipe.level = 1;
		snipe.glow = true;
		
		pierce = new Attack(26,7,60,"Dark Arrow",false);
		pierce.setElement(1);
		pierce.icon = pierce_icon;
		pierce.message1 = "Rain down";
		pierce.message2 = "darkness";
		pierce.longDesc = "A sneaky barrage of dark arrows that is only usable while hidden.";
		pierce.level = 14;
		pierce.glow = true;
		
		hide = new Attack(-1,1,0,"Hide",false);
		hide.icon = hide_icon;
		hide.setElement(1);
		hide.message1 = "hide away";
		hide.message2 = "-50% dmg";
		hide.longDesc = "Hide into the shadows reducing damage taken by 50% and enabling hidden attacks.";
		hide.level = 1;
		
		mark = new Attack(9,4,0,"Mark",false);
		mark.resistance = -0.2f;
		mark.icon = target_icon;
		mark.message1 = "lower foe";
		mark.message2 = "res 20%";
		mark.longDesc = "Lower the resistance of the target by 20%.";
		mark.level = 7;
		
		blitz = new Attack(8,1,0,"Blitz",false);
		blitz.icon = blitz_icon;
		blitz.power = 0.2f;
		blitz.message1 = "+ 20% pow";
		blitz.message2 = "Up combo";
		blitz.longDesc = "Increase the user's power by 20% and enable the use of Venom or Ambush and Dark Arrow.";
		blitz.level = 26;
		
		reload = new Attack(8,1,0,"Reload",false);
		reload.icon = reload_icon;
		reload.message1 = "reset all";
		reload.message2 = "cooldowns";
		reload.longDesc = "Resets the cooldown on all of the ranger's abilities.";
		reload.level = 40;
		
		// Sting is the default selection after every rebuild.
		selected = sting;
	}

	@Override
	public int getHidden() {
		return hidden;
	}

	@Override
	public void setHidden(int hide) {
		hidden = hide;
	}

	@Override
	public TextureRegion getBattleAnimation(float time) {
		return AssetLoader.rangerBattleAnimation.getKeyFrame(time);
	}

	@Override
	public TextureRegion getSwingAnimation(float time) {
		return swingAnimation.getKeyFrame(time);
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
	public void setMove(int select,BattleWorld world) {
		last = select;
		switch(last) {
			case 1:
				// Returns straight away, so a hidden Ranger fires Snipe in slot 1 whatever combo
				// holds.
				if(hidden>0) {
					selected = snipe;
					return;
				}
				if(combo==1) {
					selected = sting;
				}
				else if(combo==2) {
					selected = gatling;
				}
				else {
					selected = missile;
				}
				break;
			case 2:
				// Example: after Blitz, blitzing is 1 on the next turn, so slot 2 gives Dark Arrow
				// even though hidden is 0.
				if(hidden>0||blitzing>0) {
					selected = pierce;
				}
				else {
					selected = barrage;
				}
				break;
			case 3:
				selected = magicArrow;
				break;
			case 4:
				selected = stunArrow;
				break;
			case 5:
				selected = hide;
				break;
			case 6:
				selected = mark;
				break;
			case 7:
				selected = blitz;
				break;
			case 8:
				selected = reload;
				break;
			// Selections 9 to 11 pick the item attacks potion, elixir and revive; any other index
			// leaves selected unchanged while last still takes the new value.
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
	
	
	/**
	 * Cuts all icons and animation frames from ranger.png once; the outer check lets callers
	 * invoke it freely.
	 */
	public static void load() {
		if(!loaded) {
			icons = new Texture(Gdx.files.internal("ranger.png"));
			icons.setFilter(Texture.TextureFilter.Nearest,Texture.TextureFilter.Nearest);
			// Icons are 24 by 24 on a 26 pixel grid, leaving a 2 pixel gap: three rows at y 0, 26
			// and 52 and four columns at x 0, 26, 52 and 78. Each region is flipped vertically.
			sting_icon = new TextureRegion(icons, 0, 0, 24, 24);
			sting_icon.flip(false, true);
			gatling_icon = new TextureRegion(icons,26,0,24,24);
			gatling_icon.flip(false,true);
			missile_icon = new TextureRegion(icons,52,0,24,24);
			missile_icon.flip(false,true);
			barrage_icon = new TextureRegion(icons,78,0,24,24);
			barrage_icon.flip(false,true);
			magicArrow_icon = new TextureRegion(icons,0,26,24,24);
			magicArrow_icon.flip(false,true);
			killArrow_icon = new TextureRegion(icons,26,26,24,24);
			killArrow_icon.flip(false,true);
			snipe_icon = new TextureRegion(icons,52,26,24,24);
			snipe_icon.flip(false,true);
			pierce_icon = new TextureRegion(icons,78,26,24,24);
			pierce_icon.flip(false,true);
			hide_icon = new TextureRegion(icons,0,52,24,24);
			hide_icon.flip(false,true);
			target_icon = new TextureRegion(icons,26,52,24,24);
			target_icon.flip(false,true);
			blitz_icon = new TextureRegion(icons,52,52,24,24);
			blitz_icon.flip(false,true);
			reload_icon = new TextureRegion(icons,78,52,24,24);
			reload_icon.flip(false,true);
			
			//green arrow
			greenArrow1 = new TextureRegion(icons,0,80,24,16);
			greenArrow1.flip(false,true);
			greenArrow2 = new TextureRegion(icons,26,80,24,16);
			greenArrow2.flip(false,true);
			greenArrow3 = new TextureRegion(icons,52,80,24,16);
			greenArrow3.flip(false,true);
			greenArrow4 = new TextureRegion(icons,78,80,24,16);
			greenArrow4.flip(false,true);
			greenArrow5 = new TextureRegion(icons,104,80,24,16);
			greenArrow5.flip(false,true);
			// Arrow frames are 24 by 16, in rows 18 pixels apart starting at y 80. Frames 3 to 5
			// are listed twice so they stay on screen twice as long: 8 entries at 0.05 s make 0.4
			// s.
			TextureRegion[] arrows = new TextureRegion[8];
			arrows[0] = greenArrow1;
			arrows[1] = greenArrow2;
			arrows[2] = greenArrow3;
			arrows[3] = greenArrow3;
			arrows[4] = greenArrow4;
			arrows[5] = greenArrow4;
			arrows[6] = greenArrow5;
			arrows[7] = greenArrow5;
			greenArrowAnimation = new Animation<TextureRegion>(0.05f,arrows);
			// NORMAL plays the frames once and then holds the last one.
			greenArrowAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			
			//second green arrow
			greenArrow21 = new TextureRegion(icons,0,98,24,16);
			greenArrow21.flip(false,true);
			greenArrow22 = new TextureRegion(icons,26,98,24,16);
			greenArrow22.flip(false,true);
			greenArrow23 = new TextureRegion(icons,52,98,24,16);
			greenArrow23.flip(false,true);
			greenArrow24 = new TextureRegion(icons,78,98,24,16);
			greenArrow24.flip(false,true);
			greenArrow25 = new TextureRegion(icons,104,98,24,16);
			greenArrow25.flip(false,true);
			TextureRegion[] arrows2 = new TextureRegion[8];
			arrows2[0] = greenArrow21;
			arrows2[1] = greenArrow22;
			arrows2[2] = greenArrow23;
			arrows2[3] = greenArrow23;
			arrows2[4] = greenArrow24;
			arrows2[5] = greenArrow24;
			arrows2[6] = greenArrow25;
			arrows2[7] = greenArrow25;
			greenArrow2Animation = new Animation<TextureRegion>(0.05f,arrows2);
			greenArrow2Animation.setPlayMode(Animation.PlayMode.NORMAL);
			
			//third green arrow, spread over two rows
			greenArrow31 = new TextureRegion(icons,0,116,24,16);
			greenArrow31.flip(false,true);
			greenArrow32 = new TextureRegion(icons,26,116,24,16);
			greenArrow32.flip(false,true);
			greenArrow33 = new TextureRegion(icons,52,116,24,16);
			greenArrow33.flip(false,true);
			greenArrow34 = new TextureRegion(icons,78,116,24,16);
			greenArrow34.flip(false,true);
			greenArrow35 = new TextureRegion(icons,104,116,24,16);
			greenArrow35.flip(false,true);
			greenArrow36 = new TextureRegion(icons,0,134,24,16);
			greenArrow36.flip(false,true);
			greenArrow37 = new TextureRegion(icons,26,134,24,16);
			greenArrow37.flip(false,true);
			greenArrow38 = new TextureRegion(icons,52,134,24,16);
			greenArrow38.flip(false,true);
			greenArrow39 = new TextureRegion(icons,78,134,24,16);
			greenArrow39.flip(false,true);
			// Nine distinct frames over two rows (y 116 and 134) are stretched to 13 entries, so
			// this arrow runs for 0.65 s.
			TextureRegion[] arrows3 = new TextureRegion[13];
			arrows3[0] = greenArrow31;
			arrows3[1] = greenArrow32;
			arrows3[2] = greenArrow33;
			arrows3[3] = greenArrow33;
			arrows3[4] = greenArrow34;
			arrows3[5] = greenArrow35;
			arrows3[6] = greenArrow36;
			arrows3[7] = greenArrow37;
			arrows3[8] = greenArrow37;
			arrows3[9] = greenArrow38;
			arrows3[10] = greenArrow38;
			arrows3[11] = greenArrow39;
			arrows3[12] = greenArrow39;
			greenArrow3Animation = new Animation<TextureRegion>(0.05f,arrows3);
			greenArrow3Animation.setPlayMode(Animation.PlayMode.NORMAL);

			//stun arrow
			stunArrow1 = new TextureRegion(icons,0,152,24,16);
			stunArrow1.flip(false,true);
			stunArrow2 = new TextureRegion(icons,26,152,24,16);
			stunArrow2.flip(false,true);
			stunArrow3 = new TextureRegion(icons,52,152,24,16);
			stunArrow3.flip(false,true);
			stunArrow4 = new TextureRegion(icons,78,152,24,16);
			stunArrow4.flip(false,true);
			stunArrow5 = new TextureRegion(icons,104,152,24,16);
			stunArrow5.flip(false,true);
			TextureRegion[] arrows4 = new TextureRegion[8];
			arrows4[0] = stunArrow1;
			arrows4[1] = stunArrow2;
			arrows4[2] = stunArrow3;
			arrows4[3] = stunArrow3;
			arrows4[4] = stunArrow4;
			arrows4[5] = stunArrow4;
			arrows4[6] = stunArrow5;
			arrows4[7] = stunArrow5;
			stunArrowAnimation = new Animation<TextureRegion>(0.05f,arrows4);
			stunArrowAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			
			//ice arrow
			iceArrow1 = new TextureRegion(icons,0,170,24,16);
			iceArrow1.flip(false,true);
			iceArrow2 = new TextureRegion(icons,26,170,24,16);
			iceArrow2.flip(false,true);
			iceArrow3 = new TextureRegion(icons,52,170,24,16);
			iceArrow3.flip(false,true);
			iceArrow4 = new TextureRegion(icons,78,170,24,16);
			iceArrow4.flip(false,true);
			iceArrow5 = new TextureRegion(icons,104,170,24,16);
			iceArrow5.flip(false,true);
			TextureRegion[] arrows5 = new TextureRegion[8];
			arrows5[0] = iceArrow1;
			arrows5[1] = iceArrow2;
			arrows5[2] = iceArrow3;
			arrows5[3] = iceArrow3;
			arrows5[4] = iceArrow4;
			arrows5[5] = iceArrow4;
			arrows5[6] = iceArrow5;
			arrows5[7] = iceArrow5;
			iceArrowAnimation = new Animation<TextureRegion>(0.05f,arrows5);
			iceArrowAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			
			//fire arrow
			fire1 = new TextureRegion(icons,0,188,24,16);
			fire1.flip(false,true);
			fire2 = new TextureRegion(icons,26,188,24,16);
			fire2.flip(false,true);
			fire3 = new TextureRegion(icons,52,188,24,16);
			fire3.flip(false,true);
			fire4 = new TextureRegion(icons,78,188,24,16);
			fire4.flip(false,true);
			fire5 = new TextureRegion(icons,104,188,24,16);
			fire5.flip(false,true);
			fire6 = new TextureRegion(icons,130,188,24,16);
			fire6.flip(false,true);
			// Fire frames add a sixth column at x 130 and show each frame once: 6 frames at 0.06 s
			// give 0.36 s.
			TextureRegion[] arrows6 = new TextureRegion[] {fire1,fire2,fire3,fire4,fire5,fire6};
			fireAnimation = new Animation<TextureRegion>(0.06f,arrows6);
			fireAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			
			//darkfire arrow
			darkfire1 = new TextureRegion(icons,0,206,24,16);
			darkfire1.flip(false,true);
			darkfire2 = new TextureRegion(icons,26,206,24,16);
			darkfire2.flip(false,true);
			darkfire3 = new TextureRegion(icons,52,206,24,16);
			darkfire3.flip(false,true);
			darkfire4 = new TextureRegion(icons,78,206,24,16);
			darkfire4.flip(false,true);
			darkfire5 = new TextureRegion(icons,104,206,24,16);
			darkfire5.flip(false,true);
			darkfire6 = new TextureRegion(icons,130,206,24,16);
			darkfire6.flip(false,true);
			TextureRegion[] arrows7 = new TextureRegion[] {darkfire1,darkfire2,darkfire3,darkfire4,darkfire5,darkfire6};
			darkfireAnimation = new Animation<TextureRegion>(0.06f,arrows7);
			darkfireAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			// Runs before the flag is set, and reads AssetLoader.sprites, not ranger.png.
			loadRangerSwing();
			loaded = true;
		}
	}
	
	public static void loadRangerSwing() {
		// Five 16 by 16 frames stacked in one column at x 180, 18 pixels apart.
		swing1 = new TextureRegion(AssetLoader.sprites,180, 0, 16, 16);
		swing1.flip(false, true);
		swing2 = new TextureRegion(AssetLoader.sprites,180, 18, 16, 16);
		swing2.flip(false, true);
		swing3 = new TextureRegion(AssetLoader.sprites,180, 36, 16, 16);
		swing3.flip(false, true);
		swing4 = new TextureRegion(AssetLoader.sprites,180, 54, 16, 16);
		swing4.flip(false, true);
		swing5 = new TextureRegion(AssetLoader.sprites,180, 72, 16, 16);
		swing5.flip(false, true);
		// Ends on swing1, so the swing settles back on its first frame; 8 entries at 0.075 s give
		// 0.6 s.
		TextureRegion[] regions = new TextureRegion[8];
		regions[0] = swing1;
		regions[1] = swing2;
		regions[2] = swing2;
		regions[3] = swing3;
		regions[4] = swing3;
		regions[5] = swing4;
		regions[6] = swing5;
		regions[7] = swing1;
		swingAnimation = new Animation<TextureRegion>(.075f,regions);
		swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
	}

	@Override
	public void getSprite(Unit unit) {
		unit.walk = AssetLoader.rangerAnimation;
		unit.stand = AssetLoader.ranger1;
		unit.flipWalk = AssetLoader.rangerFlipAnimation;
		unit.flipStand = AssetLoader.rangerFlip1;
	}

	@Override
	public ArrayList<Attack> getAttacks(int select,int tab) {
		ArrayList<Attack> list = new ArrayList<Attack>();
		if(tab==1) {
			switch(select) {
				case 1:
					list.add(sting);
					list.add(gatling);
					list.add(missile);
					break;
				case 2:
					list.add(barrage);
					break;
				case 3:
					list.add(magicArrow);
					break;
				case 4:
					list.add(stunArrow);
					break;
			}
		}
		else {
			switch(select) {
				case 1:
					list.add(hide);
					list.add(snipe);
					list.add(pierce);
					break;
				case 2:
					list.add(mark);
					break;
				case 3:
					list.add(blitz);
					break;
				case 4:
					list.add(reload);
					break;
			}
		}
		return list;
	}

	@Override
	public int getCharges(int select) {
		return 0;
	}
	
	@Override
	public boolean checkItemType(int item) {
		// Accepts only item types 0, 2 and 8.
		return(item==0||item==2||item==8);
	}
	
	/**
	 * Only clears loaded, so the next load() or new Ranger cuts every region again from a fresh
	 * Texture.
	 */
	public static void dispose() {
		loaded = false;
	}

	@Override
	public void spellLock(int cd) {
		markCd = cd;
		magicArrowCd = cd;
		stunArrowCd = cd;
		blitzCd = cd;
		reloadCd = cd;
	}

	@Override
	public String getCrystalText(int slot,int level) {
		switch(slot) {
			case 1:
				if(level==0) {
					return "Critical strikes increase power by 5%.";
				}
				else {
					return "";
				}
			case 2:
				if(level==0) {
					return "Start combat hidden for 2 turns.";
				}
				else {
					return "";
				}
			case 3:
				if(level==0) {
					return "Increases defense and resistance by 15%.";
				}
				else {
					return "";
				}
			case 4:
				if(level==0) {
					return "Increases power by 30% of Agility.";
				}
				else {
					return "";
				}
				default:
					return "";
		}
	}

	@Override
	public int getId() {
		return 3;
	}

	@Override
	public String getName() {
		return "Ranger";
	}

	@Override
	public float getPiercing(BattleWorld world) {
		return 0;
	}

	@Override
	public int numSpells(int level) {
		int spells = 1;
		if(level>=40) {
			spells = 4;
		}
		else if(level>=26) {
			spells = 3;
		}
		else if(level>=7) {
			spells = 2;
		}
		else if(level<1) {
			spells = 0;
		}
		return spells;
	}

	@Override
	public int getXP() {
		return 25;
	}

}
