/*
 * Keeps one fighter's battle state: a three-stage basic combo, per-move cooldowns, chi charges, a
 * hidden counter and the selected Attack, plus the shared icon and swing textures. Moves are
 * numbered 1 to 8, where 1 to 4 are the attack slots and 5 to 8 the spell slots, and these numbers
 * are used the same way by setMove, getDisable and nextMove. After a turn, nextMove updates the
 * combo and cooldowns for the move in last, then calls setMove to pick the next Attack. The static
 * textures are built once by load, and buildAttacks runs it before it uses the icons.
 */
package objects.jobs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Attack;
import objects.Job;
import objects.overworld.Unit;

import world.BattleWorld;

public class Fighter implements Job{
	/**
	 * Combo stage from 1 to 3: 1 picks jab, 2 picks cross and anything else picks uppercut when
	 * move 1 is chosen.
	 */
	private int combo;
	/**
	 * Number of the move last set by setMove; nextMove reads it to decide which cooldown to start.
	 */
	private int last;
	public int hidden;

	 /**
	  * Cooldowns are set by nextMove, lowered by one on every nextMove call and can drop below
	  * zero; getDisable returns them unchanged.
	  */
	 private int knockoutCd;
	 private int chiCd;
	 /**
	  * Chi Blast is used once per charge; zen adds three and spellLock empties them.
	  */
	 private int chiCharges;
	 private int focusCd;
	 private int meditateCd;
	 private int reverseCd;
	 private int zenCd;

	 public Attack selected;
	 public Attack jab;
	 public Attack cross;
	 public Attack uppercut;
	 public Attack knockout;
	 public Attack roundhouse;
	 public Attack chi;
	 public Attack focus;
	 public Attack meditate;
	 public Attack reverse;
	 public Attack zen;

	 public static Texture icons;
	 public static TextureRegion jab_icon;
	 public static TextureRegion cross_icon;
	 public static TextureRegion uppercut_icon;
	 public static TextureRegion knockout_icon;
	 public static TextureRegion roundhouse_icon;
	 public static TextureRegion chi_icon;
	 public static TextureRegion focus_icon;
	 public static TextureRegion meditate_icon;
	 public static TextureRegion reverse_icon;
	 public static TextureRegion zen_icon;

	 public static TextureRegion swing1;
	 public static TextureRegion swing2;
	 public static TextureRegion swing3;
	 public static TextureRegion swing4;
	 public static TextureRegion swing5;
	 public static Animation<TextureRegion> swingAnimation;

	 /**
	  * Shared by every Fighter so that the textures below are built only once, until dispose
	  * clears the flag.
	  */
	 public static boolean loaded = false;

	 /**
	  * Starts with combo 1, one chi charge and no cooldowns, then builds the attacks with jab
	  * selected.
	  */
	 public Fighter() {
		 combo = 1;
		 last = 1;
		 hidden = 0;
		 knockoutCd = 0;
		 chiCd = 0;
		 chiCharges = 1;
		 focusCd = 0;
		 meditateCd = 0;
		 reverseCd = 0;
		 zenCd = 0;
		 buildAttacks();
	 }
	 public int[] getGrowth(){
		 return new int[]{120,140,80,80,100,80};
	 }

	 /**
	  * atk picks the attack row, otherwise the spell row; world is not read.
	  */
	 public TextureRegion getIcon(boolean atk, int slot, BattleWorld world){
		 if(atk)
			 return getAttackIcon(slot);
		 else
			 return getMagicIcon(slot);
	 }
	 public TextureRegion getAttackIcon(int slot) {
		 switch(slot){
			 case 1:
			 	// Slot 1 shows the current combo stage, and a stage outside 1 to 3 gives no icon.
			 	if(combo ==1)return jab_icon;
			 	if(combo == 2) return cross_icon;
			 	if(combo == 3) return uppercut_icon;
			 	return null;
			 case 2:
				 return knockout_icon;
			 case 3:
				 return roundhouse_icon;
			 case 4:
				 return chi_icon;
		 }
		 return null;
	 }
	 public TextureRegion getMagicIcon(int slot) {
		 switch(slot){
			 case 1:
				 return focus_icon;
			 case 2:
				 return meditate_icon;
			 case 3:
				 return reverse_icon;
			 case 4:
				 return zen_icon;
		 }
		 return null;
	 }

	 public int getArea(){
		return selected.getArea();
	 }
	 /**
	  * Called once per turn with the move just used in last; hidden falls by one each call and
	  * stops at zero.
	  */
	 public void nextMove(BattleWorld world, int speed){
		 if(hidden >0)hidden--;
		 switch(last){
		 	case 1:
		 		// repeated basic attacks advance the combo once the level allows it
		 		if(combo == 1 && speed >=10){
		 			combo++;
		 			break;
		 		}
		 		if(combo ==2 && speed >=30){
		 			combo++;
		 			break;
		 		}
		 		combo = 1;
		 		break;
		 	// Knockout starts a cooldown of 4, which the decrement below makes 3 in this same
		 	// call, and selection goes back to the basic attack.
		 	case 2:
		 		combo = 1;
		 		knockoutCd = 4;
		 		selected = jab;
		 		last = 1;
		 		break;
		 	// Roundhouse has no cooldown and last is kept, so roundhouse stays selected for the
		 	// next turn.
		 	case 3:
		 		combo = 1;
		 		break;
		 	case 4:
		 		combo = 1;
		 		// With spare charges, last stays 4 and chi stays selected; using the last charge
		 		// starts the 4 turn refill and goes back to jab.
		 		if(chiCharges >1){
		 			chiCharges--;
		 			break;
		 		}
		 		chiCharges = 0;
		 		chi.glow = false;
		 		chiCd = 4;
		 		selected = jab;
		 		last = 1;
		 		break;
		 	case 5:
		 		combo = 1;
		 		focusCd = 4;
		 		selected = jab;
		 		last = 1;
		 		break;
		 	case 6:
		 		combo = 1;
		 		meditateCd = 5;
		 		selected = jab;
		 		last = 1;
		 		break;
		 	case 7:
		 		combo = 1;
		 		reverseCd = 4;
		 		selected = jab;
		 		last = 1;
		 		break;
		 	// chiCd is zeroed before the decrement below turns it to -1, so the refill check does
		 	// not fire and overwrite the added charges; for example, 0 charges become 3.
		 	case 8:
		 		combo = 1;
		 		zenCd = 10;
		 		chiCd = 0;
		 		chiCharges += 3;
		 		selected = jab;
		 		last = 1;
		 }

		 knockoutCd--;
		 chiCd--;
		 // Only the exact step onto zero refills chi. After the last charge, chiCd goes 4 to 3 in
		 // that call, then 2, 1, 0, so one charge returns on the third later call.
		 if(chiCd == 0){
			 chiCharges = 1;
			 chi.glow = true;
		 }
		 meditateCd--;
		 focusCd--;
		 reverseCd--;
		 zenCd--;

		 // Rebuilds selected from last and the new combo.
		 setMove(last, world);
	 }

	 /**
	  * Slot numbers match the move numbers; basic attack and roundhouse never have a cooldown.
	  */
	 public int getDisable(int slot){
		 switch(slot){
			 case 1:
		 		return 0;
			case 2:
				return knockoutCd;
			case 3:
				return 0;
			case 4:
				return chiCd;
		 	case 5:
		 		return focusCd;
		 	case 6:
		 		return meditateCd;
		 	case 7:
		 		return reverseCd;
		 	case 8:
		 		return zenCd;
		 }
		 return 0;
	 }
	 /**
	  * Only Chi Blast, slot 4, uses charges.
	  */
	 public int getCharges(int slot){
		 switch(slot){
			 case 1:return 0;
			 case 2:return 0;
			 case 3:return 0;
			 case 4:return chiCharges;
			 case 5:return 0;
			 case 6:return 0;
			 case 7:return 0;
			 case 8:return 0;
		 }
		 return 0;
	 }

	 /**
	  * Gives the same fresh state as the constructor; the Attack objects are recreated, so earlier
	  * references to them are no longer used by this fighter.
	  */
	 public void reset(int lvl, BattleWorld world){
		 combo = 1;
		 last = 1;
		 hidden = 0;
		 knockoutCd = 0;
		 chiCd = 0;
		 chiCharges = 1;
		 focusCd = 0;
		 meditateCd = 0;
		 reverseCd = 0;
		 zenCd = 0;

		 buildAttacks();
	 }

	 /**
	  * load must come first because the icon fields read here are static and are still null until
	  * it runs.
	  */
	 private void buildAttacks(){
		 if(!loaded)load();
		 jab = new Attack(43, 4,40,"Jab");
		 jab.icon = jab_icon;
		 jab.level = 1;
		 jab.message1 = "Swift hit";
		 jab.message2 = "on foe";
		 jab.longDesc = "Strike the foe swiftly. Enables cross at level 10.";

		 cross = new Attack(43,6,50,"Cross");
		 cross.icon = cross_icon;
		 cross.message1 = "Punch";
		 cross.message2 = "row";
		 cross.level = 10;
		 cross.glow = true;
		 cross.longDesc = "Punch a row of enemies. Enables Uppercut at level 30.";

		 uppercut = new Attack(43,5,90,"Uppercut");
		 uppercut.icon = uppercut_icon;
		 uppercut.message1 = "Huge hit";
		 uppercut.message2 = "on column";
		 uppercut.level = 30;
		 uppercut.glow = true;
		 uppercut.longDesc = "Strike one column with massive force.";

		 knockout = new Attack(43,4,60, "Knockout");
		 knockout.icon = knockout_icon;
		 knockout.message1 = "Stun enemy";
		 knockout.message2 = "for 1 turn";
		 knockout.setStun(100);
		 knockout.level = 4;
		 knockout.longDesc = "Punch the enemy squarely in the jaw stunning them for 1 turn.";

		 roundhouse = new Attack(1,7,30, "Roundhouse");
		 roundhouse.icon = roundhouse_icon;
		 roundhouse.level = 16;
		 roundhouse.message1 = "Hit all";
		 roundhouse.message2 = "enemies";
		 roundhouse.longDesc = "You think anyone can handle a roundhouse kick to the face?";

		 chi = new Attack(51,4,100, "Chi Blast");
		 chi.setElement(0);
		 chi.icon = chi_icon;
		 chi.message1 = "Blast foe";
		 chi.message2 = "with holy";
		 chi.longDesc = "Use chi charge to deal damage. Restore 1 chi every 4 turns if empty.";
		 chi.level = 24;
		 chi.glow = true;


		 meditate = new Attack(2, 1,-40,"Meditate", false);
		 meditate.setElement(0);
		 meditate.icon = meditate_icon;
		 meditate.message1 = "restore hp";
		 meditate.message2 = "cure harm";
		 meditate.longDesc = "Restore health and cure illnesses such as burn, poison, and haunt.";
		 meditate.level = 7;

		 focus = new Attack(8,2,0, "Focus", false);
		 focus.setElement(5);
		 focus.icon = focus_icon;
		 focus.power = .15f;
		 focus.agility = .15f;
		 focus.message1 = "+ pow 15%";
		 focus.message2 = "+ agi 15%";
		 focus.longDesc = "Focus your will to increase your power and agility by 15%.";
		 focus.level = 2;

		 reverse = new Attack(12,1, 0, "Reverse", false);
		 reverse.priority = true;
		 reverse.icon = reverse_icon;
		 reverse.reverse = 1;
		 reverse.message1 = "Reflect";
		 reverse.message2 = "attacks";
		 reverse.longDesc = "Use ancient techniques to reflect all damage back at the attacker.";
		 reverse.level = 14;

		 zen = new Attack(8, 1, 0, "Zen", false);
		 zen.setElement(0);
		 zen.icon = zen_icon;
		 zen.message1 = "Grant 3";
		 zen.message2 = "chi";
		 zen.longDesc = "Enter a state of zen to instantly grant 3 charges of chi.";
		 zen.level = 40;

		 // Selection starts on jab, matching combo 1.
		 selected = jab;
	 }

	 public int getHidden() {
		 return hidden;
	 }
	 public void setHidden(int hidden){
		 this.hidden = hidden;
	 }
	 public TextureRegion getBattleAnimation(float delta){
		 return AssetLoader.fighterAnimation.getKeyFrame(delta);
	 }
	 public TextureRegion getSwingAnimation(float stateTime) {
		 return swingAnimation.getKeyFrame(stateTime);
	 }
	 public int getMoveAnimation(){
		 return selected.getMove();
	 }
	 /**
	  * Returns the move number, not the Attack.
	  */
	 public int getSelected(){
		 return last;
	 }
	 public String getSelectedName(){
		 return selected.getName();
	 }
	 public Attack getSelectedAttack(){return selected;}
	 /**
	  * Changes only the Attack; last and the combo are left as they were, so the next nextMove
	  * still works from last.
	  */
	 public void setSelectedAttack(Attack attack){
		 selected = attack;
	 }
	 /**
	  * Records move as last, then maps it to an Attack; move 1 depends on the current combo, and
	  * an unknown number leaves selected as it was.
	  */
	 public void setMove(int move, BattleWorld world){
		 last = move;

		 switch(last){
		 	case 1:
		 		if(combo ==1)
		 			selected = jab;
		 		else if(combo ==2)
		 			selected = cross;
		 		else
		 			selected = uppercut;
		 		break;
		 	case 2:
		 		selected = knockout;
		 		break;
		 	case 3:
		 		selected = roundhouse;
		 		break;
		 	case 4:
		 		selected = chi;
		 		break;
		 	case 5:
		 		selected = focus;
		 		break;
		 	case 6:
		 		selected = meditate;
		 		break;
		 	case 7:
		 		selected = reverse;
		 		break;
		 	case 8:
		 		selected = zen;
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
	 /**
	  * Builds the static icons and the swing animation once; AssetLoader.sprites and
	  * AssetLoader.fighter1 must already be loaded.
	  */
	 public void load(){
		if(!loaded){
			icons =new Texture(Gdx.files.internal("fighter.png"));
			icons.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

			// Icons are 24 by 24 cells on a 26 pixel stride, in two rows, each flipped vertically.
			jab_icon  =new TextureRegion(icons,0,0,24,24);
			jab_icon.flip(false,true);
			cross_icon  =new TextureRegion(icons,26,0,24,24);
			cross_icon.flip(false,true);
			uppercut_icon  =new TextureRegion(icons,52,0,24,24);
			uppercut_icon.flip(false,true);
			knockout_icon  =new TextureRegion(icons,0,26,24,24);
			knockout_icon.flip(false,true);
			roundhouse_icon  =new TextureRegion(icons,78,0,24,24);
			roundhouse_icon.flip(false,true);
			chi_icon  =new TextureRegion(icons,104,0,24,24);
			chi_icon.flip(false,true);
			focus_icon  =new TextureRegion(icons,26,26,24,24);
			focus_icon.flip(false,true);
			meditate_icon  =new TextureRegion(icons,52,26,24,24);
			meditate_icon.flip(false,true);
			reverse_icon  =new TextureRegion(icons,78,26,24,24);
			reverse_icon.flip(false,true);
			zen_icon  =new TextureRegion(icons,104,26,24,24);
			zen_icon.flip(false,true);

			 // Swing frames are 16 by 16 on an 18 pixel stride along one row of the shared sprite
			 // sheet.
			 swing1 = new TextureRegion(AssetLoader.sprites,90,216,16,16);
			 swing1.flip(false,true);
			 swing2 = new TextureRegion(AssetLoader.sprites,108,216,16,16);
			 swing2.flip(false,true);
			 swing3 = new TextureRegion(AssetLoader.sprites,126,216,16,16);
			 swing3.flip(false,true);
			 swing4 = new TextureRegion(AssetLoader.sprites,144,216,16,16);
			 swing4.flip(false,true);
			 swing5 = new TextureRegion(AssetLoader.sprites,162,216,16,16);
			 swing5.flip(false,true);

			 // The five swing frames sit between two standing frames, so the swing starts and ends
			 // in the standing pose.
			 TextureRegion[] spriteFrames = new TextureRegion[7];
			 spriteFrames[0] = AssetLoader.fighter1;
			 spriteFrames[1] = swing1;
			 spriteFrames[2] = swing2;
			 spriteFrames[3] = swing3;
			 spriteFrames[4] = swing4;
			 spriteFrames[5] = swing5;
			 spriteFrames[6] = AssetLoader.fighter1;

			 // Seven frames at 0.086 seconds last about 0.6 seconds; in NORMAL mode later state
			 // times keep returning the last frame, the standing pose.
			 swingAnimation = new Animation<TextureRegion>(.086f,spriteFrames);
			 swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);

			loaded = true;
		}
	}
	@Override
	public void getSprite(Unit unit) {
		// The same animation and standing frame are used for both facing directions.
		unit.walk = AssetLoader.fighterAnimation;
		unit.flipWalk = AssetLoader.fighterAnimation;
		unit.stand = AssetLoader.fighter1;
		unit.flipStand = AssetLoader.fighter1;
	}

	/**
	 * menu 1 lists attack slots and any other menu lists spell slots; slot 1 lists all three combo
	 * stages, and an unknown slot gives an empty list.
	 */
	public ArrayList<Attack> getAttacks(int slot, int menu) {
		ArrayList<Attack> list = new ArrayList<Attack>();
		if(menu == 1){
			switch(slot){
				case 1:
					list.add(jab);
					list.add(cross);
					list.add(uppercut);
					break;
				case 2:
					list.add(knockout);
					break;
				case 3:
					list.add(roundhouse);
					break;
				case 4:
					list.add(chi);
					break;
			}
		}else{
			switch(slot){
			case 1:
				list.add(focus);
				break;
			case 2:
				list.add(meditate);
				break;
			case 3:
				list.add(reverse);
				break;
			case 4:
				list.add(zen);
				break;
		}
		}
		return list;
	}
	/**
	 * Only clears the flag, so the next load creates the texture and regions again.
	 */
	public static void dispose(){
		loaded = false;
	}
	@Override
	public void spellLock(int time) {
		knockoutCd = time;
		chiCd = time;
		chiCharges=0;
		focusCd = time;
		meditateCd = time;
		reverseCd = time;
		zenCd =time;
	}
	public float getPiercing(BattleWorld world){
		return 0;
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
	public String getCrystalText(int job, int slot) {
		switch(job){
			case 1:
				if(slot == 0)
					return "Increase agility by 5% each turn.";
				break;
			case 2:
				if(slot == 0)
					return "Reduce damage taken by up to 40% on how low hp is.";
				break;
			case 3:
				if(slot == 0)
					return "Increases defense by 20%.";
				break;
			case 4:
				if(slot == 0)
					return "Increases power by 30% of speed.";
				break;
		}
		return "";
	}
	@Override
	public int numAttacks(int lvl) {
		if(lvl >=24)return 4;
		if(lvl >=16)return 3;
		if(lvl >=4)return 2;
		else return 1;
	}
	@Override
	public int numSpells(int lvl) {
		if(lvl >=40)return 4;
		if(lvl >=14)return 3;
		if(lvl >=7)return 2;
		if(lvl >=2)return 1;
		return 0;
	}
	@Override
	public boolean checkItemType(int type) {
		if(type == 0 || type == 2 || type == 4||
				type == 7)
			return true;
		return false;
	}
	@Override
	public String getName() {
		return "Fighter";
	}
	@Override
	public int getId() {
		return 13;
	}

}
