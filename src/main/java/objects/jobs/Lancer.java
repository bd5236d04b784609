/*
 * Defines the Lancer job: its attack and spell set, the icons and effect animations it draws, and
 * the turn-by-turn state that decides which moves are usable. Textures are loaded once into static
 * fields and shared by all instances, while each instance builds its own Attack objects from them.
 * Each turn, setMove picks the Attack for a move slot and nextMove advances the state afterwards:
 * it moves the sweep/slash/cyclone chain along, charges Assault and starts cooldowns. getDisable
 * exposes those counters, and reset or spellLock overwrite them.
 */
package objects.jobs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Attack;
import objects.AttackOverTime;
import objects.Job;
import objects.overworld.Unit;

import world.BattleWorld;

public class Lancer implements Job {
	public static Texture icons;
	public static TextureRegion
	sweep_icon, slash_icon, cyclone_icon, bomb_icon,
	lance_icon, assault_icon, protect_icon,
	valor_icon, fortify_icon, overdrive_icon,
	fireWave1, fireWave2, fireWave3, fireWave4, fireWave5, fireWave6,
	fireLance1, fireLance2, fireLance3, fireLance4, fireLance5;
	public static Animation<TextureRegion> fireWaveAnimation, fireLanceAnimation, swingAnimation;
	/**
	 * Move objects rebuilt by buildAttacks; selected is the Attack that setMove or nextMove last
	 * chose and always points at one of them or an assigned item.
	 */
	public Attack sweep, slash, cyclone, bomb, lance, assault, //Attacks
	protect, valor, fortify, overdrive, selected; //magic
	/**
	 * combo picks the step of the basic attack chain (1 sweep, 2 slash, 3 cyclone); last is the
	 * move slot most recently passed to setMove.
	 */
	private int combo=1, last=1;
	public int hidden=0;
	/**
	 * Turn counters read by getDisable; they are decremented on every nextMove call and are not
	 * clamped at zero.
	 */
	private int protectCd=0, bombCd=0, lanceCd=0, assaultCount=0, valorCd=0, fortifyCd=0, overdriveCd=0;
	
	/**
	 * Static flag shared by all Lancer instances so the texture and regions are created only once
	 * until dispose clears it.
	 */
	public static boolean loaded;
	
	public Lancer() {
		buildAttacks();
	}
	
	public void buildAttacks() {
		
		// Attacks copy the static icon regions, so the regions must exist before any Attack is
		// built.
		if (!loaded) { load(); }
		
		sweep = new Attack(39,5,35,"Sweep");
		sweep.icon = sweep_icon;
		sweep.level = 1;
		sweep.message1 = "Wide arc";
		sweep.message2 = "slash";
		sweep.longDesc = "Slash one column of enemies. Enables Slash at level 10.";
		
		slash = new Attack(30,6,50,"Slash");
		slash.icon = slash_icon;
		slash.setElement(3);
		slash.crit = 10;
		slash.message1 = "Heavy Ice";
		slash.message2 = "wave";
		slash.level = 10;
		slash.glow = true;
		slash.longDesc = "Slash one row of enemies with ice magic. Enables Cyclone at level 30.";
		
		cyclone = new Attack(39,7,60,"Cyclone");
		cyclone.icon = cyclone_icon;
		cyclone.level = 30;
		cyclone.message1 = "Powerful";
		cyclone.message2 = "spin slash";
		cyclone.glow = true;
		cyclone.longDesc = "Slash all enemies in a powerful whirlwind of attacks.";
		
		bomb = new Attack(42,4,60,"Bomb");
		bomb.icon = bomb_icon;
		bomb.message1 = "Stun enemy";
		bomb.message2 = "for 1 turn";
		bomb.setStun(100);
		bomb.setAot(new AttackOverTime(10,"Bomb",2,2,10));
		bomb.setElement(2);
		bomb.level = 4;
		bomb.longDesc = "Detonate a bomb on the foe to stun them for 1 turn.";
		
		lance = new Attack(44,4,60,"Lance");
		lance.icon = lance_icon;
		lance.piercing = 0.4f;
		lance.level = 14;
		lance.message1 = "Ignore 40%";
		lance.message2 = "foe def";
		lance.longDesc = "Drive your lance into the enemies armor, bypassing 40% of their defense.";
		
		// Assault is only charged, not cooled down: it is unlocked once three other attacks have
		// raised assaultCount (see getDisable).
		assault = new Attack(1,4,120,"Assault");
		assault.icon = assault_icon;
		assault.level = 24;
		assault.message1 = "Use after";
		assault.message2 = "3 attacks";
		assault.longDesc = "A powerful attack that needs 3 attacks to charge.";
		
		protect = new Attack(12,2,0,"Protect",false);
		protect.icon = protect_icon;
		protect.setProtect(1);
		protect.message1 = "block dmg";
		protect.message2 = "for 1 turn";
		protect.level = 2;
		protect.longDesc = "Shield one ally from all damage for 1 turn.";
		
		valor = new Attack(8,3,0,"Valor",false);
		valor.icon = valor_icon;
		valor.power = 0.1f;
		valor.message1 = "Up all";
		valor.message2 = "power 10%";
		valor.level = 7;
		valor.longDesc = "Raise the power of all allies by 10%.";
		
		fortify = new Attack(8,3,0,"Fortify",false);
		fortify.icon = fortify_icon;
		fortify.setElement(3);
		fortify.defense = 0.1f;
		fortify.message1 = "Up all";
		fortify.message2 = "def 10%";
		fortify.level = 18;
		fortify.longDesc = "Raise the defense of all allies by 10%.";
		
		overdrive = new Attack(8,1,0,"Overdrive",false);
		overdrive.icon = overdrive_icon;
		overdrive.setElement(5);
		overdrive.message1 = "Up all";
		overdrive.message2 = "stats 10%";
		overdrive.hp=0.1f;
		overdrive.power = 0.1f;
		overdrive.agility = 0.1f;
		overdrive.speed = 0.1f;
		overdrive.defense = 0.1f;
		overdrive.resistance = 0.1f;
		overdrive.level = 40;
		overdrive.longDesc = "Go into overdrive, raising all stats by 10%.";
		
		// A fresh build always starts on the first step of the chain.
		selected = sweep;
	}
	@Override
	public int[] getGrowth() {
		return new int[] {140,140,40,40,120,120};
	}
	@Override
	public TextureRegion getIcon(boolean attack, int move, BattleWorld world) {
		if (attack) {
			return getAttackIcon(move);
		} else { 
			return getMagicIcon(move);
		}
	}
	/**
	 * Slots 1 to 4 map to attacks; slot 1 follows the current combo step, and any other slot
	 * returns null.
	 */
	public TextureRegion getAttackIcon(int move) {
		TextureRegion icon = null;
		switch(move) {
		case 1:
			if (combo==1) {
				icon = sweep_icon;
			} else if (combo==2) {
				icon = slash_icon;
			} else { 
				icon = cyclone_icon; }
			break;
		case 2:
			icon =  bomb_icon;
			break;
		case 3:
			icon =  lance_icon;
			break;
		case 4:
			icon =  assault_icon;
			break;
		}
		return icon;
	}
	/**
	 * Spell indices here are 1 to 4, while setMove uses 5 to 8 for the same spells; other indices
	 * return null.
	 */
	public TextureRegion getMagicIcon(int index) {
		TextureRegion icon = null;
		switch(index) {
		case 1:
			icon = protect_icon;
			break;
		case 2:
			icon = valor_icon;
			break;
		case 3:
			icon = fortify_icon;
			break;
		case 4:
			icon = overdrive_icon;
			break;
		}
		return icon;
	}
	@Override
	public TextureRegion getBattleAnimation(float stateTime) {
		return AssetLoader.lancerBattleAnimation.getKeyFrame(stateTime);
	}
	@Override
	public TextureRegion getSwingAnimation(float stateTime) {
		return swingAnimation.getKeyFrame(stateTime);
	}
	@Override
	public int getMoveAnimation() {
		return selected.getMove();
	}
	/**
	 * Returns the slot number rather than the Attack; nextMove may have reset it to 1.
	 */
	@Override
	public int getSelected() {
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
	public void setSelectedAttack(Attack attack) {
		selected = attack;
	}
	@Override
	public int getArea() {
		return selected.getArea();
	}
	@Override
	public void setMove(int move, BattleWorld world) {
		last = move;
		switch(last) {
		case 1:
			if (combo==1) {
				selected = sweep;
			} else if (combo==2){
				selected=slash;
			} else {
				selected = cyclone;
			}
			break;
		case 2:
			selected = bomb;
			break;
		case 3:
			selected = lance;
			break;
		case 4:
			selected = assault;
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
	public void nextMove(BattleWorld world, int maxFreeze) {
		// hidden counts down one per turn and stops at zero.
		if (hidden > 0) { hidden--; }
		switch (last) {
		case 1:
			// Chain trace: with combo 1 and maxFreeze 12, combo becomes 2 and setMove then selects
			// slash; with combo 2 it reaches cyclone only if maxFreeze is at least 30, otherwise
			// it drops back to sweep. After cyclone it always restarts at sweep.
			if (combo==1 && maxFreeze >= 10) {
				combo=2;
			} else if (combo==2) {
				if (maxFreeze >= 30) {
					combo = 3;
				} else {
					combo=1;
				}
			} else {
				combo=1;
			}
			// Slots 1 to 3 each add one Assault charge; spells add none.
			assaultCount++;
			break;
		case 2:
			combo=1;
			// Cooldowns are set one higher than the turns they block because the decrement below
			// runs in the same call: a bomb sets 4, leaving getDisable(2) at 3 after this turn.
			bombCd=4;
			selected = sweep;
			last = 1;
			assaultCount++;
			break;
		case 3:
			combo = 1;
			lanceCd=4;
			selected = sweep;
			last = 1;
			assaultCount++;
			break;
		// Using Assault spends all charges and returns to sweep.
		case 4:
			combo = 1;
			assaultCount = 0;
			selected = sweep;
			last = 1;
			break;
		case 5:
			combo = 1;
			protectCd=2;
			selected = sweep;
			last = 1;
			break;
		case 6:
			combo = 1;
			valorCd=5;
			selected = sweep;
			last = 1;
			break;
		case 7:
			combo = 1;
			fortifyCd=5;
			selected = sweep;
			last = 1;
			break;
		case 8:
			combo=1;
			overdriveCd=10;
			selected = sweep;
			last = 1;
			break;
		}
		// Assault glows once at least three charges are stored and stops glowing when they are
		// spent.
		if (assaultCount>=3) {
			assault.glow = true;
		} else {
			assault.glow = false;
		}
		protectCd--;
		bombCd--;
		lanceCd--;
		valorCd--;
		fortifyCd--;
		overdriveCd--;
		// Reselects the Attack for last with the updated combo, so the next turn shows the correct
		// chain step.
		setMove(last, world);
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
	public int getDisable(int move) {
		switch(move) {
		case 2:
			return this.bombCd;
		case 3:
			return this.lanceCd;
		case 4:
			// Charges remaining before Assault is ready; for example, after two attacks it returns
			// 1, and past three charges it goes negative.
			return 3-this.assaultCount;
		case 5:
			return this.protectCd;
		case 6:
			return this.valorCd;
		case 7:
			return this.fortifyCd;
		case 8:
			return this.overdriveCd;
		// Slot 1 and any unlisted slot are never blocked.
		default:
			return 0;
		}
	}
	@Override
	public void reset(int level, BattleWorld world) {
		combo=1; last=1; //reset current combo
		hidden=0;
		protectCd=0; bombCd=0; lanceCd=0;
		assaultCount = 0; valorCd=0; fortifyCd=0; overdriveCd=0;
		// Rebuilding restores per-battle Attack fields such as assault.glow to their defaults.
		buildAttacks();
	}
	@Override
	public void getSprite(Unit unit) {
		unit.walk = AssetLoader.lancerAnimation;
		unit.flipWalk = AssetLoader.lancerFlipAnimation;
		unit.stand = AssetLoader.lancer1;
		unit.flipStand = AssetLoader.lancerFlip1;
	}
	@Override
	public ArrayList<Attack> getAttacks(int level, int category) {
		ArrayList<Attack> list = new ArrayList<Attack>();
		// Category 1 lists attacks and any other value lists spells; level acts as the slot number
		// here, and slot 1 returns the whole three-step chain.
		if (category==1) {
			switch(level) {
			case 1:
				list.add(sweep);
				list.add(slash);
				list.add(cyclone);
				break;
			case 2:
				list.add(bomb);
				break;
			case 3:
				list.add(lance);
				break;
			case 4:
				list.add(assault);
				break;
			}
		} else {
			switch(level) {
			case 1:
				list.add(protect);
				break;
			case 2:
				list.add(valor);
				break;
			case 3:
				list.add(fortify);
				break;
			case 4:
				list.add(overdrive);
				break;
			}
		}
		return list;
	}
	@Override
	public float getPiercing(BattleWorld world) {
		// Gives the 10% pierce described by crystal text 1 whenever the save has any crystals.
		if (world.game_2.save.getSaveFile().crystals>0) {
			return 0.10f;
		} else {
			return 0.0f;
		}
	}
	
	@Override
	public void spellLock(int counter) {
		// Sets every cooldown to the same count; Assault charges are left unchanged.
		this.protectCd = counter;
		this.bombCd = counter;
		this.lanceCd = counter;
		this.valorCd = counter;
		this.fortifyCd = counter;
		this.overdriveCd = counter;
	}

	
	public static void load() {
		if (!loaded) {
			// Regions are cut from one sheet with nearest filtering, which keeps the small sprites
			// sharp when scaled.
			icons = new Texture(Gdx.files.internal("lancer.png"));
			icons.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
			// Icons are 24x24 on a 26-pixel stride, with two columns per row; each region is
			// flipped vertically.
			sweep_icon = new TextureRegion(icons, 0,0,24,24); sweep_icon.flip(false, true);
			slash_icon = new TextureRegion(icons, 26,0,24,24); slash_icon.flip(false, true);
			cyclone_icon = new TextureRegion(icons, 52,0,24,24); cyclone_icon.flip(false, true);
			lance_icon = new TextureRegion(icons, 78,0,24,24); lance_icon.flip(false, true);
			assault_icon = new TextureRegion(icons, 104,0,24,24); assault_icon.flip(false, true);
			bomb_icon = new TextureRegion(icons, 0,26,24,24); bomb_icon.flip(false, true);
			protect_icon = new TextureRegion(icons, 26,26,24,24); protect_icon.flip(false, true);
			valor_icon = new TextureRegion(icons, 52,26,24,24); valor_icon.flip(false, true);
			fortify_icon = new TextureRegion(icons, 78,26,24,24); fortify_icon.flip(false, true);
			overdrive_icon = new TextureRegion(icons, 104,26,24,24); overdrive_icon.flip(false, true);
			fireWave1 = new TextureRegion(icons, 0,78,24,16); fireWave1.flip(false, true);
			fireWave2 = new TextureRegion(icons, 26,78,24,16); fireWave2.flip(false, true);
			fireWave3 = new TextureRegion(icons, 52,78,24,16); fireWave3.flip(false, true);
			fireWave4 = new TextureRegion(icons, 78,78,24,16); fireWave4.flip(false, true);
			fireWave5 = new TextureRegion(icons, 104,78,24,16); fireWave5.flip(false, true);
			fireWave6 = new TextureRegion(icons, 130,78,24,16); fireWave6.flip(false, true);
			TextureRegion [] fireWaves = {fireWave1,fireWave2,fireWave3,fireWave4,fireWave5,fireWave6};
			// Six frames at 0.05s give a 0.3s effect; NORMAL mode plays it once and holds the last
			// frame.
			fireWaveAnimation = new Animation<TextureRegion>(0.05f,fireWaves); fireWaveAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			fireLance1 = new TextureRegion(icons, 0,96,24,24); fireLance1.flip(false, true);
			fireLance2 = new TextureRegion(icons, 26,96,24,24); fireLance2.flip(false, true);
			fireLance3 = new TextureRegion(icons, 52,96,24,24); fireLance3.flip(false, true);
			fireLance4 = new TextureRegion(icons, 78,96,24,24); fireLance4.flip(false, true);
			fireLance5 = new TextureRegion(icons, 104,96,24,24); fireLance5.flip(false, true);
			TextureRegion [] fireLances = {fireLance1,fireLance2,fireLance3,fireLance4,fireLance5};
			// Five frames at 0.07s give a 0.35s effect, also played once.
			fireLanceAnimation = new Animation<TextureRegion>(0.07f,fireLances); fireLanceAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			swingAnimation = AssetLoader.lancerSwingAnimation;
			loaded = true;
		}
	}
	public static void dispose() {
		
		// Only clears the flag, so the next load call recreates the texture and every region.
		loaded = false;
	}
	
	@Override
	public boolean checkItemType(int type) {
		return type==0 || type==1 || type==4 || type==9 || type==10;
	}
	@Override
	public int getCharges(int move) {
		return 0;
	}
	@Override
	public String getCrystalText(int index, int rating) {
		switch(index) {
		case 1:
			if (rating==0) {
				return "Attacks ignore 10% of the foe's defense and resistance.";
			}
			break;
		case 2:
			if (rating==0) {
				return "Increases the power of allies by 10% during combat.";
			}
			break;
		case 3:
			if (rating==0) {
				return "Increases maximum health by 25%.";
			}
			break;
		case 4:
			if (rating==0) {
				return "Increases power by 20% of maximum health.";
			}
			break;
		}
		// Returns an empty string for any index outside 1 to 4 or any nonzero rating.
		return "";
	}
	@Override
	public int getId() {
		return 7;
	}
	@Override
	public String getName() {
		return "Lancer";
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
	public int numAttacks(int level) {
		// Thresholds match the unlock levels of Bomb (4), Lance (14) and Assault (24).
		if (level>=24) {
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
		// Thresholds match the unlock levels of Protect (2), Valor (7), Fortify (18) and Overdrive
		// (40); below level 2 no spells are available.
		if (level >= 40) {
			return 4;
		} else if (level >= 18) {
			return 3;
		} else if (level >= 7) {
			return 2;
		} else if (level >= 2) {
			return 1;
		} else {
			return 0;
		}
	}
}
