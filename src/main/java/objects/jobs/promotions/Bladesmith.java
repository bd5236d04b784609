/*
 * Defines a promoted blacksmith job that tracks a chosen move index (last), the Attack it resolves
 * to (selected) and per-move cooldowns. An inherited overheated counter switches slot 1 to
 * devastate and slot 2 to smolder. setMove maps the index to an Attack, and nextMove runs after
 * each turn to charge the used move's cost, tick every cooldown down by one and reselect.
 * getDisable and numAttacks also check overheated, so the attack menu shrinks while it is set.
 * Textures, the swing animation and the crash wave and heat blade attacks are static, so they are
 * shared by all instances; each buildAttacks call replaces the two attacks.
 */
package objects.jobs.promotions;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Attack;
import objects.AttackOverTime;
import objects.Character;
import objects.jobs.Blacksmith;
import objects.overworld.Unit;

import world.BattleWorld;

public class Bladesmith extends Blacksmith {
	/**
	 * combo 1 gives slam and combo 2 gives demolish, unless overheated forces devastate.
	 */
	private int combo = 1;
	private int last = 1;
	/**
	 * Cooldowns are set and decremented in the same nextMove call; sunderCd guards slot 2's crash
	 * wave.
	 */
	private int sunderCd = 0;
	private int forgeCd = 0;
	private int thunderSlamCd = 0;
	private int empowerCd = 0;
	private int bolsterCd = 0;
    private int overHeatCd = 0;
    private int ironCd = 0;

	public static boolean loaded;

	public static TextureRegion swing1;
	public static TextureRegion swing2;
	public static TextureRegion swing3;
	public static TextureRegion swing4;
	public static TextureRegion swing5;
	public static Animation<TextureRegion> swingAnimation;

    /**
     * Static, so building or resetting any Bladesmith replaces the attack objects every instance
     * refers to.
     */
    public static Attack crashWave;
	public static TextureRegion crashWave_icon;
	
	public static Attack heatBlade;
	public static TextureRegion heatBlade_icon;

	/**
	 * This instance's current Attack, read by getArea, getMoveAnimation and the selection getters.
	 */
	public Attack selected;
	
	public Bladesmith() {
		load();
		buildAttacks();
	}
	
	@Override
	public int[] getGrowth() {
		return new int[] {140, 140, 100, 20, 100, 100};
	}
	
	public TextureRegion getIcon(boolean attack, int slot, BattleWorld world) {
		if(attack)
			return this.getAttackIcon(slot);
		else
			return this.getMagicIcon(slot);
	}

	@Override
	public TextureRegion getAttackIcon(int slot) {
		TextureRegion icon = null;
		
		switch(slot) {
		case 1:
			// Overheat takes precedence over combo for slot 1 and over crash wave for slot 2,
			// matching setMove.
			if(overheated > 0)
				icon = devastate_icon;
			else {
				if(combo == 1)
					icon = slam_icon;
			    else if(combo == 2)
					icon = demolish_icon;
			}
			break;
		case 2:
            if(overheated > 0)
                icon = smolder_icon;
            else
                icon = crashWave_icon;
			break;
		case 3:
			icon = heatBlade_icon;
			break;
		case 4:
			icon = thunder_slam_icon;
			break;
		}
		
		return icon;
	}

	@Override
	public TextureRegion getMagicIcon(int slot) {
		TextureRegion icon = null;
		
		switch(slot) {
		case 1:
			icon = empower_icon;
			break;
		case 2:
			icon = bolster_icon;
			break;
		case 3:
			icon = overheat_icon;
			break;
		case 4:
			icon = iron_icon;
			break;
		}
		
		return icon;
	}

	@Override
	public int numAttacks(int level) {
		// While overheated the attack count is 1, or 2 from level 32, which covers the devastate
		// and smolder slots.
		if(overheated > 0) {
			if(level >= 32)
				return 2;
			else
				return 1;
		}
		
		// Example: level 13 is at least 12 but under 16, so 3 attacks.
		if(level >= 16)
			return 4;
		else if(level >= 12)
			return 3;
		else if(level >= 4)
			return 2;
		else
			return 1;
	}

	public int getArea() {
		return selected.getArea();
	}
	

	public void nextMove(BattleWorld world, int p) {
		if(hidden > 0)
			hidden--;
		
		switch(last) {
		case 1:
			// Each devastate spends one point of overheat; at 1 it drops to 0 and setMove falls
			// back to slam.
			if(overheated > 0) {
				//another devastate
				overheated--;
				
				selected = slam;
				combo = 1;
			}
			else if(combo == 1 && p >= 20) {
				combo = 2;
				selected = demolish;
			}
			else if(combo == 2) {
				combo = 1;
				selected = slam;
			}
			
			break;
		case 2:
			// Smolder always spends overheat, and at p 35 or below it also starts the sunder
			// cooldown, as crash wave without overheat does.
			if(overheated > 0) {
				overheated--;
				if(p <= 35)
					sunderCd = 4;
            }
			else
				sunderCd = 4;
			
			selected = slam;
			last = 1;
			combo = 1;
			break;
		case 3:
			// Heat blade sets a 4-turn forge cooldown (3 after this call's tick) and one point of
			// overheat, so setMove below picks devastate for slot 1.
			combo = 1;
            forgeCd = 4;
            overheated = 1;
            
			selected = slam;
			last = 1;
			break;
		case 4:
			combo = 1;
			thunderSlamCd = 3;
			
			selected = slam;
			last = 1;
			break;
		case 5:
			combo = 1;
			empowerCd = 4;
			
			selected = slam;
			last = 1;
			break;
		case 6:
			combo = 1;
			bolsterCd = 4;
			
			selected = slam;
			last = 1;
			break;
        case 7:
            // One point of overheat and a 4-turn cooldown; setMove(1) below resolves slot 1 to
            // devastate, whatever selected holds here.
            combo = 1;
            overheated = 1;
            overHeatCd = 4;

            selected = demolish;//devastate is set at the beginning of the move
            last = 1;
            break;
		case 8:
			combo = 1;
			ironCd = 5;
			
			// Raises each party member's six battle values to at least 1; values already 1 or
			// higher are left as they are.
			for(Character c : world.party) {
				for(int i = 0; i < 6; i++) {
					if(c.getBattle(i) < 1)
						c.setBattle(i, 1);
				}
			}
			
			selected = slam;
			last = 1;
			break;
		}
		
		// Every counter ticks once per call, including ones just set, and keeps going below zero
		// afterwards.
		sunderCd--;
		forgeCd--;
		thunderSlamCd--;
		empowerCd--;
		bolsterCd--;
        overHeatCd--;
        ironCd--;
        
		setMove(last, world);
	}

	@Override
	public int getDisable(int slot) {
		switch(slot) {
		case 2:
            // While overheated, slot 2 is smolder, so the crash wave cooldown is not reported and
            // the slot shows 0.
            if(overheated > 0)
                break;
			return sunderCd;
		case 3:
			return forgeCd;
		case 4:
			return thunderSlamCd;
		case 5:
			return empowerCd;
		case 6:
			return bolsterCd;
        case 7:
            return overHeatCd;
        case 8:
            return ironCd;
		}
		
		return 0;
	}

	public void reset(int p, BattleWorld world) {
		combo = 1;
		last = 1;
		hidden = 0;
		// Also clears overheated, so a new battle starts on slam and crash wave.
		overheated = 0;
		sunderCd = 0;
		forgeCd = 0;
		thunderSlamCd = 0;
		empowerCd = 0;
		bolsterCd = 0;
		overHeatCd = 0;
		ironCd = 0;
	
		buildAttacks();
	}

	private void buildAttacks() {
		// AP is set on the inherited slot moves in place, while crash wave and heat blade are
		// created fresh.
		slam.setAp(80);

		demolish.setAp(100);
		
		devastate.setAp(120);
		
		crashWave = new Attack(49, 7, 60, "Crash Wave");
		crashWave.icon = crashWave_icon;
		crashWave.message1 = "All foes";
		crashWave.message2 = "def -10%";
		crashWave.longDesc = "Shatter all foes armor, reducing their defense by 10%.";
		crashWave.defense = -0.1f;
		crashWave.level = 4;
		
		heatBlade = new Attack(31, 4, 60, "Heat Blade");
		heatBlade.icon = heatBlade_icon;
		heatBlade.power = 0.1f;
		heatBlade.setElement(2);
		heatBlade.message1 = "pow +10%";
        heatBlade.message2 = "overheat";
        heatBlade.longDesc = "Burn foe, raising own power by 10%, and overheating.";
		// Besides its element and own power bonus, heat blade carries an AttackOverTime.
		heatBlade.setAot(new AttackOverTime(10, "Heat Blade", 2, 2, 10));
        heatBlade.level = 12;

        thunder_slam.setAp(60);

        smolder.setAp(80);
        
        selected = slam;
	}

	public int getHidden() {
		return hidden;
	}
	
	public void setHidden(int h) {
		hidden = h;
	}

	public TextureRegion getBattleAnimation(float time) {
		return AssetLoader.bladesmithAnimation.getKeyFrame(time);
	}

	public TextureRegion getSwingAnimation(float time) {
		return swingAnimation.getKeyFrame(time);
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

	@Override
	public Attack getSelectedAttack() {
		return selected;
	}

	@Override
	public void setSelectedAttack(Attack select) {
		selected = select;
	}

	public void setMove(int p, BattleWorld world) {
		// Indexes outside 1 to 11 change last without touching selected.
		last = p;
		switch(last) {
		case 1:
			if(overheated > 0)
				selected = devastate;
			else {
				if(combo == 1)
					selected = slam;
				else if(combo == 2)
					selected = demolish;
			}
			break;
		case 2:
            if(overheated > 0) {
                selected = smolder;
                break;
            }
            
			selected = crashWave;
			break;
		case 3:
			selected = heatBlade;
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

	public static void load() {
		if(!loaded) {
			// The parent class's load runs first, before regions are cut from icons and sprites.
			Blacksmith.load();
			
			heatBlade_icon = new TextureRegion(icons, 78, 52, 24, 24);
			heatBlade_icon.flip(false, true);
			
			crashWave_icon = new TextureRegion(icons, 104, 0, 24, 24);
			crashWave_icon.flip(false, true);
			
			swing1 = new TextureRegion(AssetLoader.sprites, 324, 162, 16, 16);
			swing1.flip(false, true);
			swing2 = new TextureRegion(AssetLoader.sprites, 342, 162, 16, 16);
			swing2.flip(false, true);
			swing3 = new TextureRegion(AssetLoader.sprites, 360, 162, 16, 16);
			swing3.flip(false, true);
			swing4 = new TextureRegion(AssetLoader.sprites, 378, 162, 16, 16);
			swing4.flip(false, true);
			swing5 = new TextureRegion(AssetLoader.sprites, 396, 162, 16, 16);
			swing5.flip(false, true);
			
			// Eight frames with bladesmith3 first and swing2 and swing3 doubled to hold them
			// longer; at 0.075 s each the swing lasts 0.6 s.
			TextureRegion[] swing = new TextureRegion[8];
			swing[0] = AssetLoader.bladesmith3;
			swing[1] = swing1;
			swing[2] = swing2;
			swing[3] = swing2;
			swing[4] = swing3;
			swing[5] = swing3;
			swing[6] = swing4;
			swing[7] = swing5;
			swingAnimation = new Animation<TextureRegion>(.075f, swing);
			swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			
			loaded = true;
		}
	}
	
	@Override
	public void getSprite(Unit unit) {
		unit.walk = AssetLoader.bladesmithAnimation;
		unit.flipWalk = AssetLoader.bladesmithAnimation;
		unit.stand = AssetLoader.bladesmith1;
		unit.flipStand = AssetLoader.bladesmith1;
	}

	@Override
	public ArrayList<Attack> getAttacks(int slot, int type) {
		ArrayList<Attack> attack = new ArrayList<Attack>();
		
		// Magic slot 3 lists overheat together with devastate and smolder, the two moves it
		// switches in.
		if(type == 1) {
			switch(slot) {
			case 1:
				attack.add(slam);
				attack.add(demolish);
				break;
			case 2:
				attack.add(crashWave);
				break;
			case 3:
				attack.add(heatBlade);
				break;
			case 4:
				attack.add(thunder_slam);
				break;
			}	
		}
		else {
			switch(slot) {
			case 1:
				attack.add(empower);
				break;
			case 2:
				attack.add(bolster);
				break;
			case 3:
                attack.add(overheat);
                attack.add(devastate);
                attack.add(smolder);
				break;
            case 4:
                attack.add(iron);
                break;
			}
		}
		
		return attack;
	}
	
	public static void dispose() {
		loaded = false;
	}

	@Override
	public void spellLock(int length) {
		// Sets every cooldown to length; overheated is not touched, and getDisable hides sunderCd
		// while it is set.
		sunderCd = length;
		forgeCd = length;
		thunderSlamCd = length;
		empowerCd = length;
		bolsterCd = length;
        overHeatCd = length;
        ironCd = length;
	}
	
	@Override
	public boolean checkItemType(int type) {
		// Accepts item types 0, 1, 4, 5 and 6 only.
		if(type == 0 || type == 1 || type == 4 || type == 5
				|| type == 6)
			return true;
		
		return false;
	}

	@Override
	public int getCharges(int slot) {
		return 0;
	}

	@Override
	public int getId() {
		return 8;
	}

	@Override
	public String getName() {
		return "Bladesmith";
	}

	@Override
	public int getType() {
		return -1;
	}

	@Override
	public int getXP() {
		return 25;
	}

	@Override
	public int numSpells(int level) {
		// Spells unlock one by one at levels 2, 8, 24 and 40.
		if(level >= 40)
			return 4;
		else if(level >= 24)
			return 3;
		else if(level >= 8)
			return 2;
		else if(level >= 2)
			return 1;
		else
			return 0;
	}

	@Override
	public float getPiercing(BattleWorld world) {
		return 0;
	}

}
