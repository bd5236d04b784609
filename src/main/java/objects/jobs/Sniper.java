/*
 * Implements a battle job whose move slots 1 to 4 are attacks and 5 to 8 are spells, each backed
 * by an Attack object built per instance in buildAttacks. Icons and animations are static, cut
 * once from the sniper sheet by load() and shared by all instances until dispose() clears the
 * flag. Slot 1 switches between Lock On and Snipe depending on whether a living enemy is locked
 * on. After any other listed move, nextMove starts that move's cooldown and returns the selection
 * to slot 1. The chosen arrow spell (arrowChoice 1, 2 or 3) adds poison, nothing extra or stun to
 * the basic attacks.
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

public class Sniper implements Job {
	public static Animation<TextureRegion> swingAnimation;
	public static TextureRegion swing1, swing2, swing3, swing4, swing5;
	public static TextureRegion holyArrow1, holyArrow2, holyArrow3, holyArrow4, holyArrow5;
	public static Animation<TextureRegion> holyArrowAnimation;
   /**
    * Shared by every instance; buildAttacks checks it so the sheet is cut only once per load.
    */
   public static boolean loaded = false;
    /**
     * Rebuilt by buildAttacks on construction and reset; selected always points to one of these
     * once construction finishes.
     */
    public Attack lockOn, snipe, lockDown, flurry, holyArrow, toxicArrows, bombArrows, stormArrows, trueAim, selected;
    // Icons
    public static TextureRegion lockOn_icon,snipe_icon,lockDown_icon,flurry_icon,holyArrow_icon
    	,toxicArrows_icon,bombArrows_icon,stormArrows_icon,trueAim_icon;
    public static Texture icons;
    
    /**
     * Counts down by one per nextMove call and stops at zero.
     */
    public int hidden = 0;
    /**
     * Slot number of the current move, 1 to 8 here, read back through getSelected.
     */
    private int last = 1;
    private int lockDownCd = 0;
    private int holyArrowCd = 0;
    /**
     * One cooldown shared by all three arrow spells, so using any of them locks out the other two
     * as well.
     */
    private int arrowCd = 0;
    private int trueAimCd = 0;
    /**
     * 0 means no arrow active; 1 toxic, 2 bomb, 3 storm, matching the passSetting values given to
     * those spells.
     */
    public int arrowChoice = 0;
    
    public Sniper() {
    		buildAttacks();
    }
    
    /**
     * Lets a caller restore a saved arrow choice; it must be set before buildAttacks, which reads
     * it to set glow and the poison or stun modifiers.
     */
    public Sniper(int arrows) {
    		arrowChoice = arrows;
    		buildAttacks();
    }
    
    @Override
    public int[] getGrowth() {
    		return new int[]{120, 140, 80, 60, 100, 100};
    }
    
    @Override
    public TextureRegion getIcon(boolean isAttack, int move, BattleWorld world) {
    		if(isAttack) {
    			return getAttackIcon(move, world);
    		}
		return getMagicIcon(move);
    }
    
    /**
     * True if any enemy is locked on and still above zero hp, so a lock on a defeated enemy does
     * not make Snipe available.
     */
    private boolean findTarget(BattleWorld world) {
    		for(objects.Character c: world.enemies) {
    			if(c.lockedOn && c.getCurrentHp() > 0) {
    				return true;
    			}
    		}
    		return false;
    }
    
    /**
     * Adds or clears the toxin effect on the five damaging attacks; only Lock On, Snipe and Holy
     * Arrow share the same first argument, the others differ.
     */
    private void setPoison(boolean status) {
    		if(status) {
    			lockOn.setAot(new AttackOverTime(4, "Toxin", 4, 3, 100));
    			snipe.setAot(new AttackOverTime(10, "Toxin", 4, 3, 100));
    			lockDown.setAot(new AttackOverTime(6, "Toxin", 4, 3, 100));
    			flurry.setAot(new AttackOverTime(3, "Toxin", 4, 3, 100));
    			holyArrow.setAot(new AttackOverTime(10, "Toxin", 4, 3, 100));
    		} else {
    			lockOn.setAot(null);
    			snipe.setAot(null);
    			lockDown.setAot(null);
    			flurry.setAot(null);
    			holyArrow.setAot(null);
    		}
    }
    
    /**
     * Lock Down is left out, so turning storm off never clears its own stun of 100 set in
     * buildAttacks.
     */
    private void setStorm(boolean status) {
    		if(status) {
    			lockOn.setStun(10);
    			snipe.setStun(10);
    			flurry.setStun(10);
    			holyArrow.setStun(10);
    		} else {
    			lockOn.setStun(0);
    			snipe.setStun(0);
    			flurry.setStun(0);
    			holyArrow.setStun(0);
    		}
    }
    
    /**
     * Slot 1 returns the Snipe icon when findTarget finds a locked, living enemy and the Lock On
     * icon otherwise; slots outside 1 to 4 return null.
     */
    public TextureRegion getAttackIcon(int move, BattleWorld world) {
    		TextureRegion out = null;
    		switch (move) {
		case 1:
			if(findTarget(world)) {
				out = snipe_icon;
			} else {
				out = lockOn_icon;
			}
			break;
		case 2:
			out = lockDown_icon;
			break;
		case 3:
			out = flurry_icon;
			break;
		case 4:
			out = holyArrow_icon;
			break;
		}
    		return out;
    }
    
	/**
	 * Spell slots 1 to 4 map to the three arrows and True Aim; any other value returns null.
	 */
	public TextureRegion getMagicIcon(int move) {
		TextureRegion out = null;
		switch (move) {
		case 1:
			out = toxicArrows_icon;
			break;
		case 2:
			out = bombArrows_icon;
			break;
		case 3:
			out = stormArrows_icon;
			break;
		case 4:
			out = trueAim_icon;
			break;
		}
		return out;
	}
    
    @Override
    public int getArea() {
    		// Delegates to the current selection, so the area follows whatever setMove or nextMove
    		// chose last.
    		return selected.getArea();
    }
    
    /**
     * Runs once per turn after a move; it uses last to find which move was just used, starts its
     * cooldown and goes back to slot 1 before all cooldowns tick down.
     */
    @Override
    public void nextMove(BattleWorld world, int area) {
    		// Decrease hidden
    		if(hidden > 0) {
    			hidden--;
    		}
    		// Set new move
    		switch (last) {
    			// Lock on
			case 1:
				// The basic attack has no cooldown, and last is left unchanged.
				break;
			case 2:
				// Set cooldown
				lockDownCd = 4;
				if(findTarget(world)) {
					selected = snipe;
				} else {
					selected = lockOn;
				}
				last = 1;
				break;
			case 4:
				holyArrowCd = 4;
				if(findTarget(world)) {
					selected = snipe;
				} else {
					selected = lockOn;
				}
				last = 1;
				break;
			case 5:
				arrowCd = 5;
				// Toggle arrow
				arrowChoice = 1;
				toxicArrows.glow = true;
				bombArrows.glow = false;
				stormArrows.glow = false;
				setPoison(true);
				setStorm(false);
				if(findTarget(world)) {
					selected = snipe;
				} else {
					selected = lockOn;
				}
				last = 1;
				break;
			case 6:
				arrowCd = 5;
				// Toggle arrow
				arrowChoice = 2;
				toxicArrows.glow = false;
				bombArrows.glow = true;
				stormArrows.glow = false;
				setPoison(false);
				setStorm(false);
				if(findTarget(world)) {
					selected = snipe;
				} else {
					selected = lockOn;
				}
				last = 1;
				break;
			case 7:
				arrowCd = 5;
				// Toggle arrow
				arrowChoice = 3;
				toxicArrows.glow = false;
				bombArrows.glow = false;
				stormArrows.glow = true;
				setPoison(false);
				setStorm(true);
				if(findTarget(world)) {
					selected = snipe;
				} else {
					selected = lockOn;
				}
				last = 1;
				break;
			case 8:
				trueAimCd = 5;
				if(findTarget(world)) {
					selected = snipe;
				} else {
					selected = lockOn;
				}
				last = 1;
				break;
		}
    		// Decrease delay
    		lockDownCd--;
    		holyArrowCd--;
    		arrowCd--;
    		trueAimCd--;
    		// Re-runs target detection so slot 1 shows Snipe if the last move locked an enemy on.
    		setMove(last, world);
    }
    
	@Override
	public int getDisable(int move) {
		int out = 0;
		switch (move) {
		case 2:
			out = lockDownCd;
			break;
		case 4:
			out = holyArrowCd;
			break;
		case 5:
		case 6:
		case 7:
			out = arrowCd;
			break;
		case 8:
			out = trueAimCd;
			break;
		}
		return out;
	}
	
    @Override
	public void reset(int area, BattleWorld world) {
		this.hidden = 0;
		this.last = 1;
		this.lockDownCd = 0;
		this.holyArrowCd = 0;
	    this.arrowCd = 0;
	    this.trueAimCd = 0;
	    buildAttacks();
	}
    
	@Override
	public float getPiercing(BattleWorld world) {
		// Gives 0.1 when the save holds any crystals, which matches the first crystal text about
		// ignoring 10% of defense.
		if(Pixelot.save.getSaveFile().crystals > 0) {
			return .1f;
		}
		return 0;
	}

	private void buildAttacks() {
		// Icons must exist before the attacks below copy them into their icon fields.
		if(!loaded) {
			load();
		}
		// Lock on
		lockOn = new Attack(1, 4, 40, "Lock On", false);
		lockOn.icon = lockOn_icon;
		lockOn.message1 = "Allow Snipe";
		lockOn.message2 = "on target";
		lockOn.lockOn = true;
		lockOn.longDesc = "Lock onto the target, enabling the use of Snipe on that target.";
		// Snipe
		snipe = new Attack(29, 4, 100, "Snipe", false);
		snipe.icon = snipe_icon;
		snipe.message1 = "Heavy shot";
		snipe.message2 = "on target";
		snipe.longDesc = "A powerful attack that is only usable on targets that are locked on.";
		snipe.targetLock = true;
		snipe.glow = true;
		// Lock down
		lockDown = new Attack(22, 4, 60, "Lock Down", false);
		lockDown.setStun(100);
		lockDown.icon = lockDown_icon;
		lockDown.message1 = "Stun enemy";
		lockDown.message2 = "+ lock on";
		lockDown.longDesc = "Stun the enemy with a powerful strike and enable the use of Snipe on them.";
		lockDown.lockOn = true;
		lockDown.level = 8;
		// Flurry
		flurry = new Attack(57, 7, 30, "Flurry", false);
		flurry.icon = flurry_icon;
		flurry.message1 = "Rain down";
		flurry.message2 = "arrows";
		flurry.longDesc = "Shoot a barrage of arrows at all enemies.";
		flurry.level = 16;
		// Holy Arrow
		holyArrow = new Attack(56, 4, 100, "Holy Arrow", false);
		holyArrow.setElement(0);
		holyArrow.icon = holyArrow_icon;
		holyArrow.message1 = "Powerful";
		holyArrow.message2 = "holy shot";
		holyArrow.longDesc = "Strike the enemy with a mighty holy arrow.";
		holyArrow.level = 32;
		// Toxic Arrows
		toxicArrows = new Attack(8, 1, 0, "Toxic Arrow", false);
		toxicArrows.icon = toxicArrows_icon;
		toxicArrows.setElement(4);
		toxicArrows.power = .2f;
		toxicArrows.message1 = "up pow 20%";
		toxicArrows.message2 = "poison 10%";
		toxicArrows.longDesc = "Increase the user's power by 20%. All attacks will poison for 10% damage for 3 turns.";
		toxicArrows.passSetting = 1;
		toxicArrows.level = 6;
		// setPoison writes to Lock On through Holy Arrow, so this call must come after those five
		// are built.
		if(arrowChoice == 1) {
			toxicArrows.glow = true;
			setPoison(true);
		} else {
			toxicArrows.glow = false;
			setPoison(false);
		}
		// Bomb Arrows
		bombArrows = new Attack(8, 1, 0, "Bomb Arrow", false);
		bombArrows.icon = bombArrows_icon;
		bombArrows.setElement(2);
		bombArrows.power = .2f;
		bombArrows.message1 = "up pow 20%";
		bombArrows.message2 = "20% dmg all";
		bombArrows.longDesc = "Increase the user's power by 20%. All attacks will deal 20% fire damage.";
		bombArrows.passSetting = 2;
		bombArrows.level = 12;
		if(arrowChoice == 2) {
			bombArrows.glow = true;
		} else {
			bombArrows.glow = false;
		}
		// Storm Arrows
		stormArrows = new Attack(8, 1, 0, "Storm Bolt", false);
		stormArrows.icon = stormArrows_icon;
		stormArrows.setElement(5);
		stormArrows.power = .2f;
		stormArrows.message1 = "up pow 20%";
		stormArrows.message2 = "10%dmg/stun";
		stormArrows.longDesc = "Increase the user's power by 20%. Attack will deal 10% storm damage and may stun.";
		stormArrows.passSetting = 3;
		stormArrows.level = 24;
		// Like setPoison above, setStorm needs the damaging attacks already built.
		if(arrowChoice == 3) {
			setStorm(true);
			stormArrows.glow = true;
		} else {
			setStorm(false);
			stormArrows.glow = false;
		}
		// Aim
		trueAim = new Attack(9, 7, 0, "True Aim", false);
		trueAim.defense = -.1f;
		trueAim.icon = trueAim_icon;
		trueAim.message1 = "- def 10%";
		trueAim.message2 = "Allow snipe";
		trueAim.longDesc = "Set you sights on all enemies enabling snipe and reducing their defense by 10%.";
		trueAim.lockOn = true;
		trueAim.level = 40;

		// Lock on
		selected = lockOn;
	}

	@Override
	public int numAttacks(int level) {
		int out = 1;
		if(level >= 32) {
			out = 4;
		} else if (level >= 16) {
			out = 3;
		} else if (level >= 8) {
			out = 2;
		}
		return out;
	}

    @Override
    public int getType() {
    	  return -1;
    }

	@Override
	public int numSpells(int level) {
		int out = 0;
		if(level >= 40) {
			out = 4;
		} else if (level >= 24) {
			out = 3;
		} else if (level >= 12) {
			out = 2;			
		} else if (level >= 6) {
			out = 1;
		}
		return out;
	}
	
	@Override
	public int getId() {
		return 19;
	}
	
	@Override
	public int getXP() {
		return 25;
	}
	
    @Override
    public int getHidden() {
    	  return hidden;
    }

	@Override
	public void setHidden(int col) {
		this.hidden = col;
	}

	@Override
	public TextureRegion getBattleAnimation(float stateTime) {
		return AssetLoader.sniperAnimation.getKeyFrame(stateTime);
	}

	@Override
	public TextureRegion getSwingAnimation(float stateTime) {
		return swingAnimation.getKeyFrame(stateTime);
	}

	@Override
	public int getMoveAnimation() {
		int out = selected.getMove();
		return out;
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
	public String getName() {
		return "Sniper";
	}

	/**
	 * Stores the slot first, so getSelected reports it even for values outside the switch, which
	 * leave selected unchanged.
	 */
	@Override
	public void setMove(int last, BattleWorld world) {
		this.last = last; 
		switch (this.last) {
		// Same target check as getAttackIcon, so the shown icon and the chosen attack agree.
		case 1:
			if(findTarget(world)) {
				selected = snipe;
			} else {
				selected = lockOn;
			}
			break;
		case 2:
			selected = lockDown;
			break;
		case 3:
			selected = flurry;
			break;
		case 4:
			selected = holyArrow;
			break;
		case 5:
			selected = toxicArrows;
			break;
		case 6:
			selected = bombArrows;
			break;
		case 7:
			selected = stormArrows;
			break;
		case 8:
			selected = trueAim;
			break;
		// Slots 9 to 11 choose the item moves potion, elixir and revive.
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
	 * Guarded by loaded, so repeated calls are cheap; dispose() resets the flag and the next call
	 * rebuilds every region.
	 */
	public static void load() {
		if (!loaded) {
			icons = new Texture(Gdx.files.internal("sniper.png"));
			// Nearest filtering keeps the pixel art sharp when scaled.
			icons.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
			// Lock on
			lockOn_icon = new TextureRegion(icons, 0, 0, 24, 24);
			lockOn_icon.flip(false, true);
			// Snipe
			snipe_icon = new TextureRegion(icons, 24 + 2, 0, 24, 24);
			snipe_icon.flip(false, true);
			// Lock down
			lockDown_icon = new TextureRegion(icons, 48 + 4, 0, 24, 24);
			lockDown_icon.flip(false, true);
			// Flurry
			flurry_icon = new TextureRegion(icons, 72 + 6, 0, 24, 24);
			flurry_icon.flip(false, true);
			// Holy Arrow
			holyArrow_icon = new TextureRegion(icons, 96 + 8, 0, 24, 24);
			holyArrow_icon.flip(false, true);
			// Toxic Arrows
			toxicArrows_icon = new TextureRegion(icons, 0, 24 + 2, 24, 24);
			toxicArrows_icon.flip(false, true);
			// Bomb Arrows
			bombArrows_icon = new TextureRegion(icons, 24 + 2, 24 + 2, 24, 24);
			bombArrows_icon.flip(false, true);
			// Storm Arrows
			stormArrows_icon = new TextureRegion(icons, 48 + 4, 24 + 2, 24, 24);
			stormArrows_icon.flip(false, true);
			// Aim
			trueAim_icon = new TextureRegion(icons, 72 + 6, 24 + 2, 24, 24);
			trueAim_icon.flip(false, true);
			// Holy arrow animation frames
			holyArrow1 = new TextureRegion(icons, 0, 54, 24, 16);
			holyArrow1.flip(false, true);
			holyArrow2 = new TextureRegion(icons, 26, 54, 24, 16);
			holyArrow2.flip(false, true);
			holyArrow3 = new TextureRegion(icons, 52, 54, 24, 16);
			holyArrow3.flip(false, true);
			holyArrow4 = new TextureRegion(icons, 78, 54, 24, 16);
			holyArrow4.flip(false, true);
			holyArrow5 = new TextureRegion(icons, 104, 54, 24, 16);
			holyArrow5.flip(false, true);

			// Eight entries at 0.05 seconds last 0.4 seconds; frames 3, 4 and 5 are repeated to
			// hold them for two ticks. NORMAL plays once and stays on the last frame.
			holyArrowAnimation = new Animation<>(0.05f, holyArrow1, holyArrow2, holyArrow3, holyArrow3, holyArrow4, holyArrow4, holyArrow5, holyArrow5);
			holyArrowAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			
			// Swing frames come from the shared sprite sheet, 16 by 16 and 18 pixels apart, and
			// must be loaded before this.
			swing1 = new TextureRegion(AssetLoader.sprites, 54, 360, 16, 16);
			swing1.flip(false, true);
			swing2 = new TextureRegion(AssetLoader.sprites, 72, 360, 16, 16);
			swing2.flip(false, true);
			swing3 = new TextureRegion(AssetLoader.sprites, 90, 360, 16, 16);
			swing3.flip(false, true);
			swing4 = new TextureRegion(AssetLoader.sprites, 108, 360, 16, 16);
			swing4.flip(false, true);
			swing5 = new TextureRegion(AssetLoader.sprites, 126, 360, 16, 16);
			swing5.flip(false, true);

			// Ends back on swing1 so the sequence finishes on its starting pose.
			swingAnimation = new Animation<>(0.05f, swing1, swing2, swing2, swing3, swing3, swing4, swing5, swing1);
			swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);

			loaded = true;
		}
	}
    
	@Override
	public void getSprite(Unit chara) {
		// The same animation and frame serve for both facings.
		chara.walk = AssetLoader.sniperAnimation;
		chara.stand = AssetLoader.sniper1;
		chara.flipWalk = AssetLoader.sniperAnimation;
		chara.flipStand = AssetLoader.sniper1;
	}
	
	/**
	 * type 1 asks for attack slots, any other type for spell slots; attack slot 1 returns both
	 * Lock On and Snipe since that slot switches between them. Unknown slots give an empty list.
	 */
	@Override
	public ArrayList<Attack> getAttacks(int slot, int type) {
		ArrayList<Attack> out = new ArrayList<Attack>();
		if(type == 1) {
			switch(slot) {
			case 1:
				out.add(lockOn);
				out.add(snipe);
				break;
			case 2:
				out.add(lockDown);
				break;
			case 3:
				out.add(flurry);
				break;
			case 4:
				out.add(holyArrow);
				break;
			}
		} else {
			switch(slot) {
			case 1:
				out.add(toxicArrows);
				break;
			case 2:
				out.add(bombArrows);
				break;
			case 3:
				out.add(stormArrows);
				break;
			case 4:
				out.add(trueAim);
				break;
			}
		}
		return out;
	}

	public static void dispose() {
		loaded = false;
	}

	@Override
	public void spellLock(int cd) {
		lockDownCd = cd;
		holyArrowCd = cd;
		arrowCd = cd;
		trueAimCd = cd;
	}

	@Override
	public boolean checkItemType(int type) {
		return type == 0 || type == 1 || type == 8;
	}

	/**
	 * This job tracks no charges, so every move reports 0.
	 */
	@Override
	public int getCharges(int move) {
		return 0;
	}

	@Override
	public String getCrystalText(int index, int move) {
		switch (index) {
		case 1:
			if(move == 0) {
				return "Attacks ignore 10% of the foe's defense and resistance.";
			}
			break;
		case 2:
			if(move == 0) {
				return "Deal 25% more damage when targeting the same foe again.";
			}
			break;
		case 3:
			if(move == 0) {
				return "Reduces damage taken by 25%.";
			}
			break;
		case 4:
			if(move == 0) {
				return "Increases power by 20%";
			}
			break;
		}
		return "";
	}
	
}
