/*
 * Builds an enemy from a numeric id and chooses its attack each turn. The constructor runs
 * buildMonster once, and that id's case sets the sprites, the six growth values, the name, the
 * flavor text, the xp and a type code. A variant id first builds the monster named by altID and
 * then overwrites only its growth and xp. In battle, setMove stores a new Attack in selected,
 * chosen from a table keyed by altID or id and driven by the per-instance counters combo, cooldown
 * and hidden. nextMove then reads that attack by name to swap sprites, hide or change form, and
 * counts cooldown down, so setMove must run first in a turn. Boss ids take their sprites from
 * static fields that loadBoss fills, so loadBoss has to run for a boss id before that boss is
 * constructed.
 */
package objects.monsters;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import objects.Attack;
import objects.Job;

import world.BattleWorld;
import objects.AttackOverTime;
import objects.Character;
import helpers.AssetLoader;
import objects.jobs.Ranger;
import objects.jobs.promotions.Devout;
import objects.jobs.promotions.General;
import objects.jobs.promotions.Gladiator;
import objects.jobs.promotions.Hunter;
import objects.jobs.promotions.Magus;
import objects.jobs.promotions.Warlord;
import com.badlogic.gdx.Gdx;
import game.Pixelot;
import java.util.ArrayList;
import objects.overworld.Unit;

public class Monster implements Job {
    /**
     * Sprite sheet, frames and animation for id 858 only. They stay null until loadBoss(858) runs,
     * and buildMonster(858) copies whatever references they hold at that moment.
     */
    public static Texture prisma;
    public static TextureRegion prisma1;
    public static TextureRegion prisma2;
    public static TextureRegion prisma3;
    public static Animation<TextureRegion> prismaAnimation;

    /**
     * One shared set of boss sprite fields for whichever boss was loaded last. Every boss case in
     * loadBoss except 858 overwrites bosses, boss1 to boss3 and bossAnimation. A boss must
     * therefore be built after its own loadBoss call and before another boss is loaded. Monsters
     * already built keep the Animation and region objects they copied, because buildMonster stores
     * references rather than reading these fields later.
     */
    public static Texture bosses;
    public static TextureRegion boss1;
    public static TextureRegion boss2;
    public static TextureRegion boss3;
    public static Animation<TextureRegion> bossAnimation;

    /**
     * Standing frame. Only getSprite reads it, and only buildMonster and nextMove write it, the
     * latter for the egg hatch steps and the Luther form changes.
     */
    private TextureRegion stand;
    /**
     * battle and walk often point at the same Animation object. Several build cases assign both in
     * one chained statement, and nextMove replaces both together.
     */
    public Animation<TextureRegion> battle;
    public Animation<TextureRegion> walk;
    /**
     * Attack animation. It stays null unless the build case sets one, and getSwingAnimation then
     * falls back to battle. nextMove also sets it when the MEGA POWER move has been used.
     */
    public Animation<TextureRegion> swing;

    /**
     * The attack picked by the most recent setMove call, replaced by a new Attack object each
     * time. getMoveAnimation, getSelectedName, getArea and nextMove all dereference it, so setMove
     * has to have run before any of them is called.
     */
    public Attack selected;

    /**
     * Base experience written by buildMonster. getXP returns it, except for the twelve arena ids
     * once the save's arenaChallenge is above their threshold.
     */
    public int xp;

    /**
     * Set only through the two-argument constructor. When it is not -1, setMove(int, BattleWorld)
     * looks up moves under altID instead of id, whether or not id is one of the variant ids.
     */
    private int altID = -1;
    /**
     * getGrowth hands out this same array object, so a caller that writes into it changes this
     * monster's values.
     */
    private int[] growth = new int[6];
    //stats hp str int def res spd
    public String name = "";

    public boolean displayFlip = false;
    /**
     * Stays -1 unless the build case sets it, and every case that sets it also sets hair.
     */
    public int head = -1;
    public int hair = 0;
    /**
     * Two short flavor lines, empty unless the build case fills them. A variant keeps the lines
     * written by its altID base, because the variant cases do not touch them.
     */
    public String text1 = "";
    public String text2 = "";
    /**
     * The code here writes only 0 and 1 (nextMove after a Hide move and after most other moves),
     * while setHidden can store any value. The archer and bandit cases in setMove branch on
     * whether it is 0.
     */
    public int hidden = 0;//0 none 1 dark 2 hidden

    //below are runtime stats
    private int cooldown = 0;
    /**
     * Written by buildMonster and returned by getType. setMove case 931 and nextMove's Luther's
     * Light branch read it, and there only 990, 992, 993 and 995 select a form. Other builds store
     * small codes or leave -1.
     */
    private int type = -1;
    /**
     * Step counter for the fixed move cycles. It starts at 0 for each new Monster, and only
     * setMove changes it, so a monster's pattern carries on from turn to turn without being reset
     * by nextMove or reset().
     */
    private int combo = 0;
    /**
     * Draw offsets that only some boss builds set: 858, 859, 882, 885, 887, 893, 902 and 908.
     * Every other monster keeps 0.
     */
    public int xOffset = 0;
    public int yOffset = 0;
    public int species = -1;

    /**
     * Fixed at construction. buildMonster and getXP switch on it, and setMove uses it when altID
     * is -1.
     */
    private int id;

    /**
     * altID keeps its -1 initializer here, so setMove looks moves up under id itself.
     */
    public Monster(int id){
        this.id = id;
        buildMonster(id);
    }
    /**
     * altID must be stored before buildMonster runs, because the variant cases call
     * buildMonster(altID) to build their base. With the two lines swapped they would read -1.
     */
    public Monster(int id, int altID){
        this.id = id;
        this.altID = altID;
        buildMonster(id);
    }

    @Override
    public String getName() {
        // The name comes from the build case. A variant keeps its base's name, and case 931 sets
        // none, so it stays the empty string.
        return name;
    }

    @Override
    public int getId() {
        return id;
    }

    public int getAltId(){ return altID;}

    @Override
    public int[] getGrowth() {
        return growth;
    }

    @Override
    public TextureRegion getBattleAnimation(float passTime) {
        TextureRegion temp = battle.getKeyFrame(passTime);
        if (temp.isFlipX()){
            temp.flip(true,false);
        }
        return temp;
    }

    @Override
    public TextureRegion getSwingAnimation(float passTime) {
        TextureRegion temp;
        // Monsters without a swing animation reuse their battle frames for the attack. The X flip
        // is then undone in place, the same way as in getBattleAnimation.
        if (swing == null) {
            temp = battle.getKeyFrame(passTime);
        } else {
            temp = swing.getKeyFrame(passTime);
        }
        if (temp.isFlipX()){
            temp.flip(true,false);
        }
        return temp;
    }

    @Override
    public int getMoveAnimation() {
        // Delegates to the stored attack and is valid only after setMove has filled selected.
        return selected.getMove();
    }

    @Override
    public Attack getSelectedAttack() { return selected;}

    @Override
    public void setSelectedAttack(Attack selected) {
        this.selected = selected;
    }
    @Override
    public String getSelectedName() {
        return selected.getName();
    }
    @Override
    public int getArea(){
       return selected.getArea();
    }

    @Override
    public void setMove(int moveID, BattleWorld world){
        // A variant fights with its base monster's moves, because altID, when given, replaces id
        // as the key. moveID is passed through as the chance argument.
        if (altID != -1) {
            setMove(moveID, world, altID);
        } else {
            setMove(moveID, world, id);
        }
    }


	
	/**
	 * Fills selected with a new Attack for the given ID. Fixed-pattern cases step combo through a
	 * cycle and wrap it to 0. Random cases roll Character.randInt, usually on every call, even
	 * where the roll is not read. A few also read cooldown, hidden, type or world.retaliate, and
	 * any ID without a case gets a plain Tackle.
	 */
	public void setMove(int chance, BattleWorld world, int ID)
	{
		// Picks the next attack for the monster with this id; combo tracks where it is in its move cycle
		switch(ID)
		{
		// Even combo values 0 to 10 each pick their own move, and every odd value falls to the
		// Tail Swipe branch. That gives a 12-call cycle: Darkfire, Tail Swipe, Bastfire, Tail
		// Swipe, Quickbolt, Tail Swipe, Luna, Tail Swipe, Landslide, Tail Swipe, Heal, Tail Swipe.
		case 858:
		{
			if(combo == 0)
			{
				selected = new Attack(26,3,30,"Darkfire",false);
				selected.setElement(1);
				selected.message1 = "dark +";
				selected.message2 = "lower res";
				selected.resistance = -0.1f;
				combo++;
			}
			else if(combo == 2)
			{
				selected = new Attack(33,3,30,"Bastfire",false);
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Bastfire",2,4,100));
				selected.message1 = "Burn +";
				selected.message2 = "boost power";
				selected.power = 0.1f;
				combo++;
			}
			else if(combo == 4)
			{
				selected = new Attack(5,3,30,"Quickbolt",false);
				selected.message1 = "shock +";
				selected.message2 = "up speed";
				selected.setElement(5);
				selected.speed = 0.1f;
				selected.setStun(20);
				combo++;
			}
			else if(combo == 6)
			{
				selected = new Attack(34,3,20,"Luna",false);
				selected.message1 = "Freeze +";
				selected.message2 = "lower power";
				selected.setElement(3);
				selected.piercing = 0.2f;
				selected.power = -0.1f;
				combo++;
			}
			else if(combo == 8)
			{
				selected = new Attack(52,3,20,"Landslide");
				selected.message1 = "Stone +";
				selected.message2 = "up defense";
				selected.setElement(4);
				selected.defense = 0.1f;
				combo++;
			}
			else if(combo == 10)
			{
				// The heals in this table pass a negative third argument, here -300. combo becomes
				// 11 and so lands in the Tail Swipe branch on the next call.
				selected = new Attack(2,7,-300,"Heal",false);
				selected.message1 = "Heal and";
				selected.message2 = "+ res 10%";
				selected.resistance = 0.1f;
				combo++;
			}
			else
			{
				selected = new Attack(1,3,30,"Tail Swipe");
				selected.message1 = "lower";
				selected.message2 = "foe defense";
				// defense is lowered from whatever value the new Attack starts with rather than
				// set outright. The later Tail Swipe and Big Chomp cases use the same pattern.
				selected.defense -= 0.05f;
				combo++;
				// Only the Tail Swipe branch checks for the wrap. Combo 11 is the last step that
				// reaches it, and 11 + 1 = 12 > 10 sends the cycle back to Darkfire.
				if(combo > 10)
				{
					combo = 0;
				}
			}
			break;
		}
		
		case 859:
		{
			// Rolled on every call, even on the combo 5 and combo 8 steps, which ignore it.
			int num = Character.randInt(0, 3);
			
			// Trace: calls 1 to 5 are random picks (combo 0 to 4), call 6 is Toxic Breath, calls 7
			// and 8 are random, call 9 is Mega Chomp, then calls 10 to 12 are random. After the
			// pick at combo 11, 11 + 1 = 12 > 11 wraps combo to 0, so the cycle is 12 calls long.
			if(combo == 5)
			{
				selected = new Attack(48,3,30,"Toxic Breath");
				selected.message1 = "Leech hp";
				selected.message2 = "From foes";
				selected.setAot(new AttackOverTime(10,"Toxic",4,4,100));
				selected.getAot().leech = 1;
				selected.textId = 7;
				combo++;
			}
			else if(combo == 8)
			{
				selected = new Attack(47,2,80,"Mega Chomp");
				selected.message1 = "Up pow";
				selected.message2 = "10%";
				selected.power = 0.10f;
				combo++;
			}
			else
			{
				// The roll maps 0 to Fire Blast, 1 to Meteor, 2 to Tail Swipe and any other value
				// to Big Chomp.
				if(num == 0)
				{
					selected = new Attack(25,3,20,"Fire Blast");
					selected.message1 = "burn";
					selected.message2 = "Foes";
					selected.setAot(new AttackOverTime(10,"burn",2,3,10));
					selected.setElement(3);
					selected.resistance = -0.05f;
				}
				else if(num == 1)
				{
					selected = new Attack(33,2,40,"Meteor");
					selected.setAot(new AttackOverTime(10,"burn",2,3,20));
					selected.message1 = "burn";
					selected.message2 = "Foe";
					selected.setElement(3);
					selected.resistance = -0.10f;
				}
				else if(num == 2)
				{
					selected = new Attack(1,3,20,"Tail Swipe");
					selected.message1 = "Swipe";
					selected.message2 = "foes";
					selected.defense -= 0.05f;
				}
				else
				{
					selected = new Attack(47,2,40,"Big Chomp");
					selected.message1 = "Chomp";
					selected.message2 = "Foe";
					selected.defense -= 0.10f;
				}
				combo++;
				if(combo > 11)
				{
					combo = 0;
				}
			}
			break;
		}
		
		case 860:
		{
			// No branch in this case resets combo. Death Sentence at combo 5 therefore happens
			// once per monster, and every other call alternates Fire Slash on even combo with
			// Slash on odd combo.
			if(combo == 5)
			{
				selected = new Attack(8,7,0,"Death Sentence",false);
				selected.setElement(2);
				selected.message1 = "up pow";
				selected.message2 = "10%";
				selected.power = 0.1f;
				combo++;
			}
			else
			{
				if(combo % 2 == 0)
				{
					selected = new Attack(31,2,80,"Fire Slash",false);
					selected.setElement(2);
					selected.message1 = "up pow";
					selected.message2 = "10%";
					selected.power = 0.10f;
					selected.piercing = 0.10f;
					combo++;
				}
				else
				{
					selected = new Attack(39,2,80,"Slash",false);
					selected.message1 = "up pow";
					selected.message2 = "10%";
					selected.power = 0.10f;
					selected.piercing = 0.10f;
					combo++;
				}
			}
			
			
			// Runs after the increment, so combo 3 tags the Fire Slash chosen at combo 2 with
			// textId 14, and combo 5 tags the Fire Slash chosen at combo 4 with textId 15. The
			// Death Sentence turn ends with combo 6 and gets no tag.
			if(combo == 3)
			{
				selected.textId = 14;
			}
			else if(combo == 5)
			{
				selected.textId = 15;
			}
			break;
		}
		
		case 861: 
		{
			// Two-call alternation: Fire Slash at combo 0 moves combo to 1, and Slash sets it
			// straight back to 0.
			if(combo == 0)
			{
				selected = new Attack(31,3,30,"Fire Slash",false);
				selected.setElement(2);
				selected.message1 = "up pow";
				selected.message2 = "10%";
				selected.power = 0.10f;
				selected.piercing = 0.10f;
				combo++;
			}
			else
			{
				selected = new Attack(39,3,30,"Slash",false);
				selected.message1 = "up pow";
				selected.message2 = "10%";
				selected.power = 0.10f;
				selected.piercing = 0.10f;
				combo = 0;
				
			}
			break;
		}
		
		case 862:
		{
			
			// Calls 1 to 4 are power up (combo 0 to 3, with textId 12 on the third), and call 5 is
			// MEGA POWER. After that combo stays at 5, because the final branch does not change
			// it, so every later call is Obliterate.
			if(combo < 4)
			{
				selected = new Attack(8,1,0,"power up",false);
				selected.message1 = "up own";
				selected.message2 = "pow 10%";
				selected.power = 0.10f;
				
				if(combo == 2)
				{
					selected.textId = 12;
				}
				combo++;
			}
			else if(combo == 4)
			{
				selected = new Attack(8,1,0,"MEGA POWER",false);
				selected.message1 = "up own";
				selected.message2 = "pow 10%";
				// power is 1f here, against 0.10f on the four earlier boosts. nextMove also
				// switches swing to the bomb swing animation when it sees this name.
				selected.power = 1f;
				selected.textId = 13;
				combo++;
			}
			else
			{
			selected = new Attack(3,3,20,"Obliterate",false);
			selected.setElement(2);
			selected.message1 = "Obliterate";
			selected.message2 = "enemy";
			selected.piercing = 0.9f;
			selected.pierceGuard = true;
			}
			
			break;
		}
		
		case 863:
		{
			// Purge at combo 0 and 1, then Heal at combo 2 resets combo, giving a three-call cycle
			// of Purge, Purge, Heal.
			if(combo == 2)
			{
				selected = new Attack(2,7,-200,"Heal",false);
				selected.message1 = "Heal and";
				selected.message2 = "+ res 10%";
				selected.resistance = 0.1f;
				combo = 0;
			}
			else
			{
				selected = new Attack(51,3,30,"Purge",false);
				selected.message1 = "Blast";
				selected.message2 = "Foes";
				selected.setElement(0);
				combo++;
			}
			break;
		}
		
		case 864:
		{
			// Four-call cycle: Bastfire, Ambush, Hide, Darkfire. The move named Hide makes
			// nextMove set hidden to 1, and the Darkfire turn after it clears hidden again. This
			// case itself never reads hidden.
			if(combo == 0)
			{
				selected = new Attack(25,3,20,"Bastfire",false);
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Bastfire",2,4,100));
				selected.message1 = "Burn +";
				selected.message2 = "lower res";
				selected.resistance = -0.1f;
				combo++;
			}
			else if(combo == 1)
			{
				selected = new Attack(21,2,60,"Ambush",false);
				selected.message1 = "Nature";
				selected.message2 = "Attack";
				selected.setElement(4);
				combo++;
			}
			else if(combo == 2)
			{
				selected = new Attack(8,1,0,"Hide",false);
				selected.message1 = "Hide";
				selected.message2 = "Away";
				selected.power = 0.1f;
				combo++;
			}
			else
			{
				selected = new Attack(26,3,30,"Darkfire",false);
				selected.setElement(1);
				selected.message1 = "Heavy dark";
				selected.message2 = "blast";
				combo = 0;
			}
			break;
		}
		
		case 865:
		{
			// Devastate opens the cycle at combo 0. Combos 1, 2 and 3 each roll Cleave on 1 or
			// Slash otherwise, and 3 + 1 = 4 > 3 brings Devastate back every fourth call.
			int num = Character.randInt(0, 1);
			
			if(combo == 0)
			{
				selected = new Attack(49,3,40,"Devastate");
				selected.message1 = "Lower Foe";
				selected.message2 = "Defense 10%";
				selected.defense = -0.1f;
				combo++;
			}
			else
			{
				if(num == 1)
				{
					selected = new Attack(39,3,30,"Cleave");
					selected.message1 = "Slash";
					selected.message2 = "Foes";
				}
				else
				{
					selected = new Attack(24,2,70,"Slash");
					selected.message1 = "Slash";
					selected.message2 = "Foe";
				}
				combo++;
				if(combo > 3)
				{
					combo = 0;
				}
			}
			break;
		}
		
		case 866:
		{
			// Same four-call shape as case 865, with power up as the opener and the same Cleave or
			// Slash roll in between.
			int num = Character.randInt(0, 1);
			
			if(combo == 0)
			{
				selected = new Attack(8,7,0,"power up",false);
				selected.message1 = "up all";
				selected.message2 = "pow 10%";
				selected.power = 0.1f;
				combo++;
			}
			else
			{
				if(num == 1)
				{
					selected = new Attack(39,3,30,"Cleave");
					selected.message1 = "Slash";
					selected.message2 = "Foes";
				}
				else
				{
					selected = new Attack(24,2,70,"Slash");
					selected.message1 = "Slash";
					selected.message2 = "Foe";
				}
				combo++;
				if(combo > 3)
				{
					combo = 0;
				}
			}
			break;
		}
		
		case 867:
		{
			// Same order as case 864 with higher numbers. This Hide passes -200 as its third
			// argument, the value the heals here use, and its name still sets hidden through
			// nextMove.
			if(combo == 0)
			{
				selected = new Attack(25,3,30,"Bastfire",false);
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Bastfire",2,4,100));
				selected.message1 = "Burn +";
				selected.message2 = "lower res";
				selected.resistance = -0.1f;
				combo++;
			}
			else if(combo == 1)
			{
				selected = new Attack(21,2,80,"Ambush",false);
				selected.message1 = "Nature";
				selected.message2 = "Attack";
				selected.setElement(4);
				combo++;
			}
			else if(combo == 2)
			{
				selected = new Attack(2,1,-200,"Hide",false);
				selected.message1 = "Hide";
				selected.message2 = "Away";
				selected.power = 0.1f;
				combo++;
			}
			else
			{
				selected = new Attack(26,3,40,"Darkfire",false);
				selected.setElement(1);
				selected.message1 = "Heavy dark";
				selected.message2 = "blast";
				combo = 0;
			}
			break;
		}
		
		case 868:
		case 994:
		{
			// cooldown is 0 on the first call, so this archer opens with Stun Arrow even while
			// hidden. In nextMove a getStun of at least 100 sets cooldown to 4, the Stun Arrow
			// name adds 6, and the decrement leaves 9. Nine later turns then count it down to 0
			// before Stun Arrow is chosen again.
			if(cooldown == 0)
			{
				selected = new Attack(22,2,30,"Stun Arrow",false);
				selected.message1 = "Shock +";
				selected.message2 = "Stun Foe";
				selected.setElement(5);
				selected.setStun(100);
			}
			else if(hidden == 0)
			{
				int num = Character.randInt(0, 2);
				
				if(num == 2)
				{
					selected = new Attack(25,2,20,"Barrage",false);
					selected.message1 = "Fire";
					selected.message2 = "Attack";
					selected.setElement(2);
					selected.setAot(new AttackOverTime(10,"Barrage",2,2,10));
				}
				else if(num == 1)
				{
					selected = new Attack(19,2,40,"Sting",false);
					selected.message1 = "Poison";
					selected.message2 = "Attack";
					selected.setElement(4);
					selected.setAot(new AttackOverTime(10,"Sting",4,2,10));
				}
				else
				{
					selected = new Attack(-1,1,0,"Hide",false);
					selected.message1 = "Hide";
					selected.message2 = "Away";
				}
			}
			else
			{
				selected = new Attack(29,2,60,"Snipe",false);
				selected.message1 = "Snipe";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 869:
		{
			int num = Character.randInt(0, 1);
			
			// Four-call cycle: Mega Wall at combo 0, a random Sweep or Pierce at 1, Rally at 2,
			// and another random pick at 3. The increment to 4 then wraps combo to 0.
			if(combo == 0)
			{
				selected = new Attack(12,7,0,"Mega Wall",false);
				selected.message1 = "block dmg";
				selected.message2 = "up res 10%";
				selected.setProtect(1);
				selected.resistance = 0.1f;
				selected.priority = true;
				combo++;
			}
			else if(combo == 2)
			{
				selected = new Attack(2,7,-200,"Rally",false);
				selected.message1 = "heal +";
				selected.message2 = "up pow 10%";
				selected.power = 0.1f;
				combo++;
			}
			else
			{
				if(num == 1)
				{
					selected = new Attack(39,3,30,"Sweep");
					selected.message1 = "Slash";
					selected.message2 = "Foes";
				}
				else
				{
					selected = new Attack(24,2,50,"Pierce");
					selected.message1 = "Slash";
					selected.message2 = "Foe";
					selected.piercing = 0.2f;
				}
				combo++;
				if(combo > 3)
				{
					combo = 0;
				}
			}
			break;
		}
		
		case 870:
		{
			// No combo state: each call depends only on the roll, with 1 giving Cleave and
			// anything else Pierce.
			int num = Character.randInt(0, 1);

			if(num == 1)
			{
				selected = new Attack(39,3,20,"Cleave");
				selected.message1 = "Slash";
				selected.message2 = "Foes";
			}
			else    
			{
				selected = new Attack(44,2,50,"Pierce");
				selected.message1 = "Pierce";
				selected.message2 = "20%";
				selected.piercing = 0.10f;
			}	
			
			break;
		}
		
		case 871:
		{
			int num = Character.randInt(0, 1);
			
			// Random picks at combo 0 and 1, power heal at combo 2, and one more random pick at 3
			// before the wrap. The heal therefore lands on calls 3, 7, 11 and so on.
			if(combo == 2)
			{
				selected = new Attack(2,1,-200,"power heal",false);
				selected.message1 = "heal +";
				selected.message2 = "up pow 10%";
				selected.power = 0.1f;
				combo++;
			}
			else
			{
				if(num == 1)
				{
					selected = new Attack(39,3,30,"Cleave");
					selected.message1 = "Slash";
					selected.message2 = "Foes";
				}
				else
				{
					selected = new Attack(24,2,70,"Slash");
					selected.message1 = "Slash";
					selected.message2 = "Foe";
				}
				combo++;
				if(combo > 3)
				{
					combo = 0;
				}
			}
			break;
		}
		
		case 872:
		{
			// Counter at combo 0 and Retaliate at combo 1 open the cycle. From combo 2 on, a
			// non-null world.retaliate makes the monster answer with Retaliate and leave combo
			// unchanged, so the cycle waits. Otherwise Sweep advances combo, and Sweep at combo 3
			// makes 4, which wraps back to Counter.
			if(combo == 0)
			{
				selected = new Attack(8,1,0,"Counter",false);
				selected.message1 = "Counter";
				selected.message2 = "Attack";
				selected.power = 0.1f;
				selected.counter = true;
				selected.retaliate = 2;
				selected.textId = 3;
				combo++;
			}
			else if(combo == 1)
			{
				selected = new Attack(24,2,80,"Retaliate");
				selected.message1 = "Strong";
				selected.message2 = "Strike";
				combo++;
			}
			else if(world.retaliate == null)
			{
				selected = new Attack(39,3,30,"Sweep");
				selected.message1 = "Slash";
				selected.message2 = "Foe";
				combo++;
				if(combo > 3)
				{
					combo = 0;
				}
			}
			else
			{
				selected = new Attack(24,2,80,"Retaliate");
				selected.message1 = "Strong";
				selected.message2 = "Strike";
			}
			break;
		}
		
		case 873:
		{
			// Three-call cycle: Stun at combo 0, then Slam at 1 and 2. The increment from 2 gives
			// 3, which is above 2, so combo returns to 0.
			if(combo == 0)
			{
				selected = new Attack(50,2,40,"Stun");
				selected.message1 = "Stun Foe";
				selected.message2 = "1 Turns";
				selected.setStun(100);
				combo ++;
			}
			else
			{
				selected = new Attack(1,2,60,"Slam");
				selected.message1 = "Strike";
				selected.message2 = "Foe";
				combo ++;
				if(combo > 2)
				{
					combo = 0;
				}
			}
			break;
		}
		
		case 874:
		{
			// Guardian, then Cleave twice, repeating every three calls by the same wrap at > 2 as
			// case 873.
			if(combo == 0)
			{
				selected = new Attack(12,7,0,"Guardian",false);
				selected.message1 = "50% dmg";
				selected.message2 = "up def 10%";
				selected.reduction = 0.50f;
				selected.defense = 0.10f;
				selected.priority = true;
				combo++;
			}
			else
			{
				selected = new Attack(39,3,20,"Cleave");
				selected.message1 = "Slash";
				selected.message2 = "Foe";
				combo++;
				if(combo > 2)
				{
					combo = 0;
				}
			}
			break;
		}
		
		case 875:
		{
			// Devastate, then Cleave twice, in a three-call cycle.
			if(combo == 0)
			{
				selected = new Attack(49,3,40,"Devastate");
				selected.message1 = "Lower Foe";
				selected.message2 = "Defense 10%";
				selected.defense = -0.1f;
				combo++;
			}
			else
			{
				selected = new Attack(39,3,20,"Cleave");
				selected.message1 = "Slash";
				selected.message2 = "Foes";
				combo++;
				if(combo > 2)
				{
					combo = 0;
				}
			}
			break;
		}
		
		case 876:
		{
			// Four-call cycle of Stormbolt, Luna, Sol and Luther's Light. Build case 876 does not
			// set type, so it stays -1. nextMove's type switch then takes its default on Luther's
			// Light, and no form change happens for this monster.
			if(combo == 0)
			{
				selected = new Attack(5,3,30,"Stormbolt",false);
				selected.message1 = "lower foe resistance";
				selected.setElement(5);
				selected.resistance = -0.1f;
				selected.setStun(10);
				combo++;
			}
			else if(combo == 1)
			{
				selected = new Attack(34,3,20,"Luna",false);
				selected.message1 = "Freeze";
				selected.message2 = "Foes";
				selected.setElement(3);
				selected.piercing = 0.20f;
				combo++;
			}
			else if(combo == 2)
			{
				selected = new Attack(33,3,20,"Sol",false);
				selected.message1 = "Burn foes";
				selected.message2 = "4 turns";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Sol",2,4,100));
				combo++;
			}
			else
			{
				selected = new Attack(2,7,-200,"Luther's Light",false);
				selected.message1 = "Heal +";
				selected.message2 = "up Pow 10%";
				selected.power = 0.10f;
				selected.ressurect = true;
				combo = 0;
			}
			break;
		}
		
		case 877:
		{
			// Same shape as case 865: Devastate every fourth call, with a random Cleave or Slash
			// in between.
			int num = Character.randInt(0, 1);
			
			if(combo == 0)
			{
				selected = new Attack(49,3,40,"Devastate");
				selected.message1 = "Lower Foe";
				selected.message2 = "Defense 10%";
				selected.defense = -0.1f;
				combo++;
			}
			else
			{
				if(num == 1)
				{
					selected = new Attack(39,3,30,"Cleave");
					selected.message1 = "Slash";
					selected.message2 = "Foes";
				}
				else
				{
					selected = new Attack(24,2,60,"Slash");
					selected.message1 = "Slash";
					selected.message2 = "Foe";
				}
				combo++;
				if(combo > 3)
				{
					combo = 0;
				}
			}
			break;
		}
		
		case 878:
		{
			// Five-call cycle: Hide, Snipe, Barrage, Volley, Sting. The Hide turn sets hidden to 1
			// through nextMove and the Snipe turn clears it, although this case does not read
			// hidden.
			if(combo == 0)
			{
				selected = new Attack(8,1,0,"Hide",false);
				selected.message1 = "Hide +";
				selected.message2 = "up pow 10%";
				selected.power = 0.1f;
				combo++;
			}
			else if(combo == 1)
			{
				selected = new Attack(29,2,80,"Snipe",false);
				selected.message1 = "Shoot";
				selected.message2 = "Foe";
				combo++;
			}
			else if(combo == 2)
			{
				selected = new Attack(25,3,30,"Barrage",false);
				selected.setAot(new AttackOverTime(5,"Fire",2,5,100));
				selected.setElement(2);
				combo++;
			}
			else if(combo == 3)
			{
				selected = new Attack(57,3,20,"Volley",false);
				selected.message1 = "Shoot";
				selected.message2 = "Foes";
				combo++;
			}
			else
			{
				selected = new Attack(20,3,20,"Sting",false);
				selected.message1 = "Poison";
				selected.message2 = "4 Turns";
				selected.setElement(4);
				selected.setAot(new AttackOverTime(10,"Sting",4,5,100));
				combo = 0;
			}
			break;
		}
		
		case 879:
		{
			// Three-call cycle of Heal, Purge and Holy Blast, with combo set back to 0 by the Holy
			// Blast branch.
			if(combo == 0)
			{
				selected = new Attack(2,7,-60,"Heal",false);
				selected.message1 = "Heal";
				selected.message2 = "Allies";
				combo++;
			}
			else if(combo == 1)
			{
				selected = new Attack(51,2,60,"Purge");
				selected.message1 = "Blast";
				selected.message2 = "Foe";
				selected.setElement(0);
				combo++;
			}
			else
			{
				selected = new Attack(6,3,30,"Holy Blast");
				selected.message1 = "Blast";
				selected.message2 = "Foes";
				selected.setElement(0);
				combo = 0;
			}
			break;
		}
		
		case 882:
		{
			// Storm Lance at combo 0, then one random Tail swipe or Storm that sets combo back to
			// 0, so Storm Lance comes every second call.
			if(combo == 0)
			{
				selected = new Attack(5,2,80,"Storm Lance");
				selected.message1 = "Stun";
				selected.message2 = "Foe";
				selected.resistance = -0.1f;
				selected.setStun(100);
				selected.setElement(5);
				combo++;
			}
			else
			{
				if(Character.randInt(0, 1) == 0)
				{
					selected = new Attack(1,3,30,"Tail swipe");
					selected.message1 = "bash foes";
					selected.message2 = "with tail";
				}
				else
				{
					selected = new Attack(5,3,30,"Storm");
					selected.setStun(10);
					selected.setElement(5);
				}
				combo = 0;
			}
			break;
		}
		
		case 883:
		{
			// Stateless: each call rolls between Tackle and Storm.
			if(Character.randInt(0, 1) == 0)
			{
				selected = new Attack(1,2,50,"Tackle");
				selected.message1 = "Attack";
				selected.message2 = "enemy";
			}
			else
			{
				selected = new Attack(5,2,50,"Storm");
				selected.setStun(10);
				selected.setElement(5);
			}
			break;
		}
		
		case 884:
		{
			// Calls 1 to 4 are Hatch 1 to Hatch 4, and nextMove swaps the sprite by these exact
			// names, so renaming them would stop the hatching. From combo 4 on no branch changes
			// combo, and every call is one of the four random attacks below.
			if(combo == 0)
			{
				selected = new Attack(8,1,0,"Hatch 1",false);
				selected.power = 0.1f;
				combo++;
			}
			else if(combo == 1)
			{
				selected = new Attack(8,1,0,"Hatch 2",false);
				selected.power = 0.1f;
				combo++;
			}
			else if(combo == 2)
			{
				selected = new Attack(8,1,0,"Hatch 3",false);
				selected.power = 0.1f;
				combo++;
			}
			else if(combo == 3)
			{
				// Hatch 4 passes -999 as its third argument, where the first three hatch steps
				// pass 0.
				selected = new Attack(2,1,-999,"Hatch 4",false);
				selected.power = 0.1f;
				combo++;
			}
			else
			{
				// The roll maps 2 to Claw, 1 to Frost Breath, 0 to Tail swipe and any other value
				// to Ice Slash.
				int num = Character.randInt(0, 3);
				
				if(num == 2)
				{
					selected = new Attack(0,2,50,"Claw");
					selected.message1 = "Claw";
					selected.message2 = "Foes";
				}
				else if(num == 1)
				{
					selected = new Attack(35,2,50,"Frost Breath");
					selected.message1 = "Freeze";
					selected.message2 = "Foe";
					selected.setElement(3);
					selected.piercing = 0.1f;
				}
				else if(num == 0)
				{
					selected = new Attack(1,3,20,"Tail swipe");
					selected.message1 = "bash foes";
					selected.message2 = "with tail";
				}
				else
				{
					selected = new Attack(32,3,20,"Ice Slash");
					selected.message1 = "Freeze";
					selected.message2 = "Foes";
					selected.setElement(3);
					selected.piercing = 0.1f;
				}
			}
			break;
		}
		
		case 885:
		{
			// Random ice moves at combo 0 and 1, then Life Water at combo 2 resets combo, giving a
			// three-call cycle.
			if(combo != 2)
			{
				if(Character.randInt(0, 1) == 1)
				{
					selected = new Attack(34,2,50,"Ice Blast");
					selected.message1 = "Freeze";
					selected.message2 = "Foe";
					selected.setElement(3);
					// power is reduced from the new Attack's starting value rather than set.
					selected.power -= 0.1f;
					selected.piercing = 0.2f;
				}
				else
				{
					selected = new Attack(35,3,20,"Ice Wave");
					selected.message1 = "Freeze";
					selected.message2 = "Foes";
					selected.agility = -0.05f;
					selected.setElement(3);
					selected.piercing = 0.1f;
				}
				combo++;
			}
			else
			{
				selected = new Attack(2,7,-60,"Life Water");
				selected.message1 = "Heal +";
				selected.message2 = "up res 5%";
				selected.resistance = 0.05f;
				combo = 0;
			}
			break;
		}
		
		case 886:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(35,2,50,"Ice Blast");
				selected.message1 = "Freeze";
				selected.message2 = "Foe";
				selected.setElement(3);
				selected.piercing = 0.10f;
			}
			else
			{
				selected = new Attack(4,3,20,"Ice");
				selected.message1 = "Freeze";
				selected.message2 = "Foes";
				selected.setElement(3);
				selected.piercing = 0.1f;
			}
			break;
		}
		
		case 887:
		{
			// Four-call cycle: Flame Breath (textId 11), Tail swipe, Sol and Dragon Claw, which
			// resets.
			if(combo == 0)
			{
				selected = new Attack(25,3,30,"Flame Breath");
				selected.message1 = "lower";
				selected.message2 = "def";
				selected.setAot(new AttackOverTime(10,"Fire",2,3,100));
				selected.defense = -0.1f;
				selected.setElement(2);
				selected.textId = 11;
				combo++;
			}
			else if(combo == 1)
			{
				selected = new Attack(1,3,30,"Tail swipe");
				selected.message1 = "bash foes";
				selected.message2 = "with tail";
				combo++;
			}
			else if(combo == 2)
			{
				selected = new Attack(33,2,60,"Sol");
				selected.message1 = "mega fire";
				selected.message2 = "attack";
				selected.setAot(new AttackOverTime(20,"Fire",2,3,10));
				selected.setElement(2);
				combo++;
			}
			else
			{
				selected = new Attack(0,2,60,"Dragon Claw");
				selected.message1 = "bash foe";
				selected.message2 = "with claw";
				combo = 0;
			}
			break;
		}
		
		case 888:
		{
			// Stateless roll: 2 gives Claw, 1 Storm Breath, 0 Tail swipe, and any other value
			// Storm. Cases 889 and 890 use the same mapping with ice and fire moves.
			int num = Character.randInt(0, 3);
			
			if(num == 2)
			{
				selected = new Attack(0,2,50,"Claw");
				selected.message1 = "Claw";
				selected.message2 = "Foes";
			}
			else if(num == 1)
			{
				selected = new Attack(5,2,50,"Storm Breath");
				selected.message1 = "Shock";
				selected.message2 = "Foe";
				selected.setStun(40);
				selected.setElement(5);
			}
			else if(num == 0)
			{
				selected = new Attack(1,3,20,"Tail swipe");
				selected.message1 = "bash foes";
				selected.message2 = "with tail";
			}
			else
			{
				selected = new Attack(5,3,20,"Storm");
				selected.setStun(10);
				selected.setElement(5);
			}
			break;
		}
		
		case 889:
		{
			int num = Character.randInt(0, 3);
			
			if(num == 2)
			{
				selected = new Attack(0,2,50,"Claw");
				selected.message1 = "Claw";
				selected.message2 = "Foes";
			}
			else if(num == 1)
			{
				selected = new Attack(35,2,50,"Frost Breath");
				selected.message1 = "Freeze";
				selected.message2 = "Foe";
				selected.setElement(3);
				selected.piercing = 0.1f;
			}
			else if(num == 0)
			{
				selected = new Attack(1,3,20,"Tail swipe");
				selected.message1 = "bash foes";
				selected.message2 = "with tail";
			}
			else
			{
				selected = new Attack(32,3,20,"Ice Slash");
				selected.message1 = "Freeze";
				selected.message2 = "Foes";
				selected.setElement(3);
				selected.piercing = 0.1f;
			}
			break;
		}
		
		case 890:
		{
			int num = Character.randInt(0, 3);
			
			if(num == 2)
			{
				selected = new Attack(0,2,50,"Claw");
				selected.message1 = "Claw";
				selected.message2 = "Foes";
			}
			else if(num == 1)
			{
				selected = new Attack(25,2,50,"Flame Breath");
				selected.message1 = "Burn";
				selected.message2 = "Foe";
				selected.setAot(new AttackOverTime(10,"Fire",2,3,100));
				selected.setElement(2);
			}
			else if(num == 0)
			{
				selected = new Attack(1,3,20,"Tail swipe");
				selected.message1 = "bash foes";
				selected.message2 = "with tail";
			}
			else
			{
				selected = new Attack(31,3,20,"Fire swipe");
				selected.setAot(new AttackOverTime(10,"Fire",2,3,10));
				selected.setElement(2);
			}
			break;
		}
		
		case 891:
		{
			// The roll is randInt(0, 4). Values 0, 1 and 2 pick Curse, Sweep and Execute, and
			// every other value falls to the Fire branch.
			int num = Character.randInt(0, 4);
			
			if(num == 0)
			{
				selected = new Attack(36,2,60,"Curse");
				selected.message1 = "Curse";
				selected.message2 = "Foe";
				selected.setElement(1);
			}
			else if(num == 1)
			{
				selected = new Attack(39,3,20,"Sweep");
				selected.message1 = "Slash";
				selected.message2 = "Foes";
				selected.setElement(1);
			}
			else if(num == 2)
			{
				selected = new Attack(40,2,60,"Execute");
				selected.message1 = "Slash";
				selected.message2 = "Foe";
			}
			else
			{
				selected = new Attack(25,3,20,"Fire");
				selected.message1 = "Burn";
				selected.message2 = "Foes";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Fire",2,3,100));
			}
			break;
		}
		
		case 892:
		{
			if(Character.randInt(0, 1) == 0)
			{
				selected = new Attack(1,2,50,"Maul");
				selected.message1 = "Burn";
				selected.message2 = "Foe";
				selected.setElement(2);
			}
			else
			{
				selected = new Attack(36,3,20,"Curses");
				selected.message1 = "Curse";
				selected.message2 = "Foes";
				selected.setElement(1);
			}
			break;
		}
		
		case 893:
		{
			// Thicc Armor at combo 0 sets combo to 1, and then five random picks follow. The pick
			// at combo 5 raises it to 6, which meets the >= 6 test, so the cycle is six calls
			// long.
			if(combo == 0)
			{
				selected = new Attack(8,7,0,"Thicc Armor",false);
				selected.message1 = "up def";
				selected.message2 = "10%";
				selected.reduction = 0.5f;
				selected.defense = 0.1f;
				selected.power = 0.05f;
				selected.priority = true;
				selected.textId = 10;
				combo = 1;
			}
			else
			{
				// The roll maps 2 to Claw, 1 to Flame Breath, 0 to Landslide, and any other value
				// to Fist, which carries a stun of 100 and so makes nextMove set cooldown.
				int num = Character.randInt(0, 3);
				
				if(num == 2)
				{
					selected = new Attack(0,3,20,"Claw");
					selected.message1 = "Claw";
					selected.message2 = "Foes";
				}
				else if(num == 1)
				{
					selected = new Attack(25,2,50,"Flame Breath");
					selected.message1 = "Burn";
					selected.message2 = "Foe";
					selected.setAot(new AttackOverTime(10,"Fire",2,3,100));
					selected.setElement(2);
				}
				else if(num == 0)
				{
					selected = new Attack(52,3,20,"Landslide");
					selected.message1 = "Stone";
					selected.message2 = "Foes";
					selected.setElement(4);
				}
				else
				{
					selected = new Attack(43,2,50,"Fist");
					selected.setStun(100);
					selected.defense = -0.1f;
				}
				combo++;
				if(combo >= 6)
				{
					combo = 0;
				}
			}
			break;
		}
		
		case 894:
		{
			// Wall at combo 0, then three random Landslide or Fist picks. The pick at combo 3
			// makes 4 and wraps.
			if(combo == 0)
			{
				selected = new Attack(8,7,0,"Wall",false);
				selected.message1 = "up all";
				selected.message2 = "def 20%";
				selected.defense = 0.2F;
				selected.priority = true;
				combo = 1;
			}
			else 
			{
				int num = Character.randInt(0, 1);
				
				if(num == 0)
				{
					selected = new Attack(52,3,20,"Landslide");
					selected.message1 = "Stone";
					selected.message2 = "Foes";
					selected.setElement(4);
				}
				else
				{
					selected = new Attack(43,2,50,"Fist");
				}
				combo++;
				if(combo > 3)
				{
					combo = 0;
				}
			}
			break;
		}
		
		case 895:
		{
			if(Character.randInt(0, 1) == 0)
			{
				selected = new Attack(33,2,40,"Fire");
				selected.message1 = "Burn";
				selected.message2 = "Foe";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(20,"Fire",2,3,100));
			}
			else
			{
				selected = new Attack(25,3,20,"Fire");
				selected.message1 = "Burn";
				selected.message2 = "Foes";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Fire",2,3,100));
			}
			break;
		}
		
		case 896:
		{
			// Four-call cycle: Sweep, Leech, Haunt, then Rearm (textId 9, ressurect set), which
			// resets.
			if(combo == 0)
			{
				selected = new Attack(39,3,20,"Sweep");
				selected.message1 = "slash all";
				selected.message2 = "foes";
				selected.piercing = 0.1f;
				combo++;
			}
			else if(combo == 1)
			{
				selected = new Attack(41,2,50,"Leech");
				selected.message1 = "Steal hp";
				selected.message2 = "from foe";
				selected.piercing = 0.2f;
				selected.leech = 1.0f;
				combo++;
			}
			else if(combo == 2)
			{
				selected = new Attack(37,3,20,"Haunt");
				selected.message1 = "Haunt foes";
				selected.message2 = "4 turns";
				selected.piercing = 0.1f;
				selected.leech = 1.0f;
				selected.setElement(1);
				selected.setAot(new AttackOverTime(10,"Haunt",1,4,100));
				combo++;
			}
			else
			{
				selected = new Attack(2,7,-200,"Rearm");
				selected.message1 = "Heal allies";
				selected.message2 = "up Pow 10%";
				selected.power = 0.1f;
				selected.ressurect = true;
				selected.textId = 9;
				combo = 0;
			}
			break;
		}
		
		case 897:
		{
			// Rolls 1, 2 and 3 pick Slash, Sweep and Leech. 0 and any other value fall to Haunt.
			int num = Character.randInt(0, 3);
			
			if(num == 1)
			{
				selected = new Attack(24,2,60,"Slash");
				selected.message1 = "Slash";
				selected.message2 = "one foe";
			}
			else if(num == 2)
			{
				selected = new Attack(39,3,20,"Sweep");
				selected.message1 = "slash foes";
				selected.message2 = "";
			}
			else if(num == 3)
			{
				selected = new Attack(41,2,40,"Leech");
				selected.message1 = "Steal hp";
				selected.message2 = "from foe";
				selected.setElement(1);
				selected.piercing = 0.2f;
				selected.leech = 1.0f;
			}
			else
			{
				selected = new Attack(37,3,15,"Haunt");
				selected.message1 = "Haunt foes";
				selected.message2 = "3 turns";
				selected.leech = 1.0f;
				selected.setElement(1);
				selected.setAot(new AttackOverTime(10,"Haunt",1,3,100));
			}
			break;
		}
		
		case 898:
		{
			// The roll maps 2 to Cleave, 1 to Slash, 0 to single-target Fire, and any other value
			// to the all-foes Fire.
			int num = Character.randInt(0, 3);

			if(num == 2)
			{
				selected = new Attack(39,3,20,"Cleave");
				selected.message1 = "Slash";
				selected.message2 = "Foes";
			}
			else if(num == 1)
			{
				selected = new Attack(24,2,60,"Slash");
				selected.message1 = "Slash";
				selected.message2 = "Foe";
			}
			else if(num == 0)
			{
				selected = new Attack(25,2,40,"Fire");
				selected.message1 = "Burn Foe";
				selected.message2 = "3 turns";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Fire",2,3,100));
			}		
			else
			{
				selected = new Attack(3,3,20,"Fire");
				selected.message1 = "Burn Foes";
				selected.message2 = "3 turns";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Fire",2,3,10));
			}
			break;
		}
		
		case 899:
		{
			if(Character.randInt(0, 1) == 1)
			{
				selected = new Attack(47,2,50,"Bite");
				selected.message1 = "Bite";
				selected.message2 = "one foe";
			}
			else
			{
				selected = new Attack(25,2,30,"Fire Bite");
				selected.setAot(new AttackOverTime(20,"Fire Bite",2,3,100));
				selected.message1 = "Burn foe";
				selected.message2 = "3 turns";
				selected.setElement(2);
			}
			break;
		}
		
		case 900:
		{
			// The only move for this id, flagged selfDestruct on every call.
			selected = new Attack(3,3,30,"Explode",false);
			selected.setAot(new AttackOverTime(5,"Explode",2,3,10));
			selected.selfDestruct = true;
			selected.message1 = "Explode";
			selected.message2 = "on foes";
			selected.setElement(2);
			break;
		}
		
		case 963:
		case 901:
		{
			// The roll picks Fire against one foe or all foes. The two also differ in the last
			// AttackOverTime argument, 100 against 25.
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(3,2,40,"Fire");
				selected.message1 = "Burn";
				selected.message2 = "Foe";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Fire",2,4,100));
			}
			else
			{
				selected = new Attack(3,3,20,"Fire");
				selected.message1 = "Burn";
				selected.message2 = "Foes";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Fire",2,4,25));
			}
	
			break;
		}
		
		case 902:
		{
			// combo only grows in this case, so the damage argument scales with the turn count.
			// Worked numbers: combo 0 gives Tail Spin at 20, 1 gives Fire Fang at 1*3+40 = 43, 2
			// gives Tail Spin at 22, 3 gives Fire Fang at 49, and 4 gives Tail Spin at 24.
			if(combo % 2 == 0)
			{
				selected = new Attack(1,3,combo + 20,"Tail Spin");
				selected.message1 = "Smack";
				selected.message2 = "all foes";
				combo++;
			}
			else
			{
				selected = new Attack(25,2,combo * 3 + 40,"Fire Fang");
				selected.setAot(new AttackOverTime(10,"Fire Fang",2,3,10));
				selected.power = 0.05f;
				selected.message1 = "Up pow";
				selected.message2 = "5%";
				selected.setElement(2);
				combo++;
			}
			// Checked after the increment, so textId 8 goes on the Tail Spin chosen at combo 2,
			// the third call.
			if(combo == 3)
			{
				selected.textId = 8;
			}
			break;
		}
		
		case 903:
		{
			// Two-call alternation: Nightblade at combo 0 raises combo to 1, and Cleave at combo 1
			// resets it.
			if(combo == 1)
			{
				selected = new Attack(39,3,20,"Cleave");
				selected.message1 = "Slash";
				selected.message2 = "Foes";
				combo = 0;
			}
			else
			{
				selected = new Attack(41,2,30,"Nightblade");
				selected.piercing = 0.4f;
				selected.message1 = "Dark";
				selected.message2 = "Slash";
				selected.setElement(1);
				combo++;
			}
			break;
		}
		
		case 904:
		case 989:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(1,2,20,"Fang");
				selected.message1 = "Poison";
				selected.message2 = "2 turns";
				selected.setElement(4);
				selected.setAot(new AttackOverTime(20,"Fang",4,2,100));
			}
			else 
			{
				selected = new Attack(47,2,40,"Bite");
				selected.message1 = "Attack";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 905:
		case 952: 
		case 979:
		{
			// Four-call cycle, with the branches written in reverse order. Combo 0 takes the final
			// else (Soul lock, lock 5, textId 2) and sets combo 1, then Fire sets 2, Ice sets 3
			// and Thunder sets 0.
			if(combo == 3)
			{
				selected = new Attack(5,3,20,"Thunder");
				selected.message1 = "Shock";
				selected.message2 = "Foes";
				selected.setElement(5);
				selected.setStun(20);
				combo = 0;
			}
			else if(combo == 2)
			{
				selected = new Attack(4,3,20,"Ice");
				selected.message1 = "Freeze";
				selected.message2 = "foes";
				selected.setElement(3);
				selected.piercing = 0.10f;
				combo = 3;
			}
			else
			{
				if(combo == 1)
				{
					combo = 2;
					selected = new Attack(3,3,20,"Fire");
					selected.message1 = "Burn Foes";
					selected.message2 = "4 Turns";
					selected.setElement(2);
					selected.setAot(new AttackOverTime(10,"Bomb",2,4,100));
				}
				else
				{
					selected = new Attack(60,3,60,"Soul lock");
					selected.message1 = "Shadow";
					selected.message2 = "attack";
					selected.setElement(1);
					selected.lock = 5;
					selected.textId = 2;
					combo = 1;
				}
			}
			break;
		}
		
		case 906:
		{
			int num = Character.randInt(0, 1);
			
			// Toxic only on the first call. combo is then 1 and nothing in this case changes it
			// again, so every later call is Stone or Tackle by the roll.
			if(combo == 0)
			{
				selected = new Attack(15,2,20,"Toxic");
				selected.setElement(4);
				selected.message1 = "Poison";
				selected.message2 = "Foe";
				selected.setAot(new AttackOverTime(10,"Toxic",4,4,100));
				combo++;
			}
			else if(num == 1)
			{
				selected = new Attack(11,2,40,"Stone");
				selected.message1 = "Stone";
				selected.message2 = "Foe";
				selected.setElement(4);
			}
			else
			{
				selected = new Attack(1,2,40,"Tackle");
				selected.message1 = "Attack";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 907:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(39,3,20,"Cleave");
				selected.message1 = "Slash";
				selected.message2 = "Foes";
			}
			else
			{
				selected = new Attack(47,2,50,"Bite");
				selected.message1 = "Dark";
				selected.message2 = "Chomp";
				selected.setElement(1);
			}
			break;
		}
		
		case 908:
		{
			int num = Character.randInt(0, 3);
			
			// Same 12-call cycle as case 859, with Toxic Breath at combo 5 and Mega Chomp at combo
			// 8, but water and bite moves in the random slots.
			if(combo == 5)
			{
				selected = new Attack(48,3,20,"Toxic Breath");
				selected.message1 = "Leech hp";
				selected.message2 = "From foes";
				selected.setAot(new AttackOverTime(10,"Toxic",4,4,100));
				selected.getAot().leech = 1;
				selected.textId = 7;
				combo++;
			}
			else if(combo == 8)
			{
				selected = new Attack(47,2,40,"Mega Chomp");
				selected.message1 = "Up pow";
				selected.message2 = "20%";
				selected.power = 0.10f;
				combo++;
			}
			else
			{
				if(num == 0)
				{
					selected = new Attack(10,3,15,"Aqua Blast");
					selected.message1 = "Drizzle";
					selected.message2 = "Foes";
					selected.setElement(3);
					selected.speed = -0.05f;
				}
				else if(num == 1)
				{
					selected = new Attack(10,2,30,"Aqua Blast");
					selected.message1 = "Drizzle";
					selected.message2 = "Foe";
					selected.setElement(3);
					selected.speed = -0.10f;
				}
				else if(num == 2)
				{
					selected = new Attack(1,3,15,"Tail Swipe");
					selected.message1 = "Swipe";
					selected.message2 = "foes";
				}
				else
				{
					selected = new Attack(47,2,30,"Big Chomp");
					selected.message1 = "Chomp";
					selected.message2 = "Foe";
				}
				combo++;
				if(combo > 11)
				{
					combo = 0;
				}
				
			}
			break;
		}
		
		case 909:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(35,2,50,"Ice");
				selected.message1 = "Freeze";
				selected.message2 = "Foe";
				selected.setElement(3);
				selected.piercing = 0.10f;
			}
			else
			{
				selected = new Attack(4,3,20,"Ice");
				selected.message1 = "Freeze";
				selected.message2 = "Foes";
				selected.setElement(3);
				selected.piercing = 0.1f;
			}
			break;
		}
		
		case 910:
		{
			int num = Character.randInt(0, 1);
			
			// A roll of 1 gives the all-foes Aqua Blast, and every other value that the roll
			// yields reaches Headbutt.
			if(num == 1)
			{
				selected = new Attack(10,3,20,"Aqua Blast");
				selected.message1 = "Drizzle";
				selected.message2 = "Foes";
				selected.setElement(3);
				selected.speed = -0.05f;
			}
			else if(num == 2)
			{
				selected = new Attack(10,2,60,"Aqua Blast");
				selected.message1 = "Drizzle";
				selected.message2 = "Foe";
				selected.setElement(3);
				selected.speed = -0.10f;
			}
			else
			{
				selected = new Attack(1,2,60,"Headbutt");
				selected.message1 = "Headbutt";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 911:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(39,3,20,"Slice");
				selected.message1 = "Slash";
				selected.message2 = "Foes";
			}
			else
			{
				selected = new Attack(24,2,60,"Pinch");
				selected.message1 = "Pinch";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 912:
		{
			selected = new Attack(42,3,20,"Cannonball",false);
			selected.message1 = "fire on";
			selected.message2 = "all foes";
			selected.setElement(2);
			selected.setAot(new AttackOverTime(10,"Cannonball",2,3,10));
			break;
		}
		
		case 913:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 0)
			{
				selected = new Attack(24,2,60,"Slash");
				selected.message1 = "Slash";
				selected.message2 = "Foe";
			}
			else
			{
				selected = new Attack(48,2,40,"Sting");
				selected.message1 = "Poison";
				selected.message2 = "Foe";
				selected.setAot(new AttackOverTime(10,"Toxic",4,4,100));
			}
			break;
		}
		
		case 914:
		{
			int num = Character.randInt(0, 1);
			
			// Rally at combo 0, then three random Cleave or Slash picks, in a four-call cycle.
			if(combo == 0)
			{
				selected = new Attack(8,7,0,"Rally");
				selected.message1 = "Up pow";
				selected.message2 = "10%";
				selected.power = 0.10f;
				combo++;
			}
			else
			{
				if(num == 1)
				{
					selected = new Attack(39,3,20,"Cleave");
					selected.message1 = "Slash";
					selected.message2 = "Foes";
				}
				else
				{
					selected = new Attack(24,2,60,"Slash");
					selected.message1 = "Slash";
					selected.message2 = "Foe";
				}
				combo++;
				if(combo > 3)
				{
					combo  = 0;
				}
			}
			break;
		}
		
		case 915:
		{
			// Stun at combo 0, then Slam at 1, 2 and 3. The wrap here is at > 3, against > 2 in
			// case 873, so this cycle is one call longer.
			if(combo == 0)
			{
				selected = new Attack(50,2,40,"Stun");
				selected.message1 = "Stun Foe";
				selected.message2 = "1 Turns";
				selected.setStun(100);
				combo ++;
			}
			else
			{
				selected = new Attack(1,2,40,"Slam");
				selected.message1 = "Strike";
				selected.message2 = "Foe";
				combo ++;
				if(combo > 3)
				{
					combo = 0;
				}
			}
			break;
		}
		
		case 916:
		{
			int num = Character.randInt(0, 1);
			
			// Guardian every fourth call, with random Cleave or Slash between.
			if(combo == 0)
			{
				selected = new Attack(12,7,0,"Guardian");
				selected.message1 = "50% dmg";
				selected.message2 = "up def 10%";
				selected.reduction = 0.50f;
				selected.defense = 0.10f;
				selected.priority = true;
				combo++;
			}
			else
			{
				if(num == 1)
				{
					selected = new Attack(39,3,20,"Cleave");
					selected.message1 = "Slash";
					selected.message2 = "Foes";
				}
				else
				{
					selected = new Attack(24,2,60,"Slash");
					selected.message1 = "Slash";
					selected.message2 = "Foe";
				}
				combo++;
				if(combo > 3)
				{
					combo  = 0;
				}
			}
			break;
		}
		
		case 917:
		{
			int num = Character.randInt(0, 5);
			
			// Random picks at combo 0 to 3, then Tower Fury at combo 4 resets combo, giving a
			// five-call cycle. The roll is randInt(0, 5): values 0 to 3 pick the four elemental
			// moves, and anything else picks Cleave.
			if(combo < 4)
			{
				
				if(num == 0)
				{
					selected = new Attack(37,3,20,"Dark Blast");
					selected.message1 = "Haunt foes";
					selected.message2 = "3 turns";
					selected.setElement(1);
					selected.setAot(new AttackOverTime(10,"Haunt",1,3,100));
				}
				else if(num == 1)
				{
					selected = new Attack(33,3,20,"Fireball");
					selected.message1 = "Burn foes";
					selected.message2 = "3 turns";
					selected.setElement(2);
					selected.setAot(new AttackOverTime(10,"Fireball",2,3,100));
				}
				else if(num == 2)
				{
					selected = new Attack(34,3,40,"Shatter");
					selected.message1 = "Freeze foes";
					selected.setElement(3);
					selected.piercing = 0.10f;
				}
				else if(num == 3)
				{
					selected = new Attack(5,3,40,"Stormbind");
					selected.message1 = "Shock foes";
					selected.setElement(5);
					selected.setStun(10);
				}
				else
				{
					selected = new Attack(39,3,40,"Cleave");
					selected.message1 = "Slash";
					selected.message2 = "foes";
				}
				
				combo++;
			}
			else if(combo == 4)
			{
				// Raises power, defense, resistance and speed by 0.10 each on one move, and sets
				// ressurect.
				selected = new Attack(2,7,-200,"Tower Fury");
				selected.message1 = "heal and";
				selected.message2 = "up all 10%";
				selected.power = 0.10f;
				selected.defense = 0.10f;
				selected.resistance = 0.10f;
				selected.speed = 0.10f;
				selected.ressurect = true;
				combo = 0;
			}
			break;
		}
		
		case 918:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 0)
			{
				selected = new Attack(25,3,20,"Flare");
				selected.message1 = "Burn foes";
				selected.message2 = "3 turns";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Flare",2,3,100));
			}
			else if(num == 1)
			{
				selected = new Attack(33,2,60,"Fireball");
				selected.message1 = "Burn foe";
				selected.message2 = "3 turns";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(20,"Fireball",2,3,100));
			}
			break;
		}
		
		case 919:
		{
			int num = Character.randInt(0, 1);
			
			// Protect comes at combo 1 rather than 0, so the four-call cycle runs random, Protect,
			// random, random.
			if(combo == 1)
			{
				selected = new Attack(12,7,0,"Protect");
				selected.message1 = "Protect +";
				selected.message2 = "up def 10%";
				selected.setProtect(1);
				selected.defense = 0.10f;
				combo++;
			}
			else
			{
				if(num == 1)
				{
					selected = new Attack(39,3,20,"Cleave");
					selected.message1 = "Slash";
					selected.message2 = "Foes";
				}
				else
				{
					selected = new Attack(24,2,60,"Slash");
					selected.message1 = "Slash";
					selected.message2 = "Foe";
				}
				combo++;
				if(combo > 3)
				{
					combo = 0;
				}
			}
			break;
		}
		
		case 920:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 0)
			{
				selected = new Attack(25,3,20,"Flare");
				selected.message1 = "Burn foes";
				selected.message2 = "3 turns";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Flare",2,3,100));
			}
			else if(num == 1)
			{
				selected = new Attack(33,2,60,"Fireball");
				selected.message1 = "Burn foe";
				selected.message2 = "3 turns";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(20,"Fireball",2,3,100));
			}
			break;
		}
		
		case 921:
		{
			int num = Character.randInt(0, 1);
			
			// Heal at combo 1 within a four-call cycle of random, Heal, random, random.
			if(combo == 1)
			{
				selected = new Attack(2,7,-200,"Heal",false);
				selected.message1 = "Heal";
				selected.message2 = "Allies";
				combo++;
			}
			else
			{
				if(num == 1)
				{
					selected = new Attack(10,3,20,"Aqua Blast");
					selected.message1 = "Drizzle";
					selected.message2 = "Foes";
					selected.setElement(3);
					selected.speed = -0.05f;
				}
				else
				{
					selected = new Attack(10,2,60,"Aqua Blast");
					selected.message1 = "Drizzle";
					selected.message2 = "Foe";
					selected.setElement(3);
					selected.speed = -0.10f;
				}
				combo++;
				if(combo > 3)
				{
					combo = 0;
				}
			}
			break;
		}
		
		case 922:
		{
			int num = Character.randInt(0, 1);
			
			// Protect opens each four-call cycle, followed by three random Cleave or Slash picks.
			if(combo == 0)
			{
				selected = new Attack(12,7,0,"Protect");
				selected.message1 = "Protect +";
				selected.message2 = "up def 10%";
				selected.setProtect(1);
				selected.defense = 0.10f;
				combo++;
			}
			else
			{
				if(num == 1)
				{
					selected = new Attack(39,3,20,"Cleave");
					selected.message1 = "Slash";
					selected.message2 = "Foes";
				}
				else
				{
					selected = new Attack(24,2,60,"Slash");
					selected.message1 = "Slash";
					selected.message2 = "Foe";
				}
				combo++;
				if(combo > 3)
				{
					combo = 0;
				}
			}
			
			break;
		}
		
		case 923:
		{
			int num = Character.randInt(0, 1);
			
			// Haunt with a 99-turn AttackOverTime and textId 5 opens each four-call cycle. The
			// other three calls choose with a second roll, num1.
			if(combo == 0)
			{
				selected = new Attack(37,3,20,"Haunt");
				selected.message1 = "Haunt foes";
				selected.message2 = "99 turns";
				selected.setElement(1);
				selected.setAot(new AttackOverTime(20,"Haunt",1,99,100));
				selected.textId = 5;
				combo++;
			}
			else
			{
				int num1 = Character.randInt(0, 1);
				
				if(num1 == 1)
				{
					selected = new Attack(60,2,60,"Curse");
					selected.message1 = "Curse";
					selected.message2 = "Foe";
					selected.setElement(1);
				}
				else
				{
					selected = new Attack(36,3,20,"Curses");
					selected.message1 = "Curse";
					selected.message2 = "Foes";
					selected.setElement(1);	
				}
				
				combo++;
				if(combo > 3)
				{
					combo = 0;
				}
			}
			break;
		}
		
		case 924:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(0,3,20,"Swipe");
				selected.message1 = "Slash";
				selected.message2 = "Foes";
			}
			else
			{
				selected = new Attack(1,2,60,"Tackle");
				selected.message1 = "Tackle";
				selected.message2 = "Enemy";
			}
			break;
		}
		
		case 925:
		{
			// Metal Fist at combo 0, Guardian at 1, then random Landslide or Stone at 2 and 3. The
			// increment from 3 gives 4 and wraps.
			if(combo == 0)
			{
				selected = new Attack(43,2,60,"Metal Fist");
				selected.message1 = "Tackle +";
				selected.message2 = "up Pow 10%";
				selected.power = 0.10f;
				combo = 1;
			}
			else if(combo == 1)
			{
				selected = new Attack(12,7,0,"Guardian");
				selected.message1 = "50% dmg";
				selected.message2 = "up def 10%";
				selected.reduction = 0.50f;
				selected.defense = 0.10f;
				selected.priority = true;
				combo++;
			}
			else if(combo > 1)
			{
				int num = Character.randInt(0, 1);
				
				if(num == 0)
				{
					selected = new Attack(52,3,20,"Landslide");
					selected.message1 = "Stone";
					selected.message2 = "Foes";
					selected.setElement(4);
				}
				else
				{
					selected = new Attack(11,2,40,"Stone");
					selected.message1 = "Stone";
					selected.message2 = "Foe";
					selected.setElement(4);
				}
				combo++;
				if(combo > 3)
				{
					combo  = 0;
				}
			}
			break;
		}
		
		case 926:
		{
			int num = Character.randInt(0, 1);

			if(num == 1)
			{
				selected = new Attack(52,3,20,"Stone");
				selected.message1 = "Stone";
				selected.message2 = "Foes";
				selected.setElement(4);
			}
			else    
			{
				selected = new Attack(1,2,60,"Tackle");
				selected.message1 = "Tackle";
				selected.message2 = "Foe";
			}	
			break;
		}
		
		case 931:
		{
			// Five-call cycle for each form: an opener chosen by type at combo 0, three random
			// type-themed picks at combo 1 to 3, and Luther's Light at combo 4. nextMove then
			// moves type from 990 to 992 to 993 to 995 and back to 990, so each cycle fights in
			// the next form. Build case 931 starts at 992.
			if(combo == 0)
			{
				// With a type outside 990, 992, 993 and 995, no inner case matches here or in the
				// switch below, and selected keeps whatever it held before.
				switch(type)
				{
					case 990:
					selected = new Attack(51,3,30,"Holy Blast");
					selected.message1 = "Blind foes";
					selected.message2 = "low power 10%";
					selected.setElement(0);
					selected.power = -0.1f;
					break;
					case 992:
					selected = new Attack(33,3,20,"Sol");
					selected.message1 = "Burn foes";
					selected.message2 = "4 turns";
					selected.setElement(2);
					selected.setAot(new AttackOverTime(10,"Sol",2,4,100));
					break;
					case 993:
					selected = new Attack(34,3,20,"Luna");
					selected.message1 = "Freeze";
					selected.message2 = "Foes";
					selected.setElement(3);
					selected.piercing  = 0.20f;
					break;
					case 995:
					selected = new Attack(5,3,20,"Stormbind");
					selected.message1 = "Stun foes";
					selected.setElement(5);
					selected.setStun(100);
					break;
				}
				combo ++;
			}
			else if(combo < 4)
			{
				int num = Character.randInt(0, 1);
				
				switch(type)
				{
					case 990:
					if(num == 0)
					{
						selected = new Attack(6,3,20,"Holy Blast");
						selected.message1 = "Blast foes";
						selected.setElement(0);
					}
					else if(num == 1)
					{
						selected = new Attack(51,2,50,"Holy Blast");
						selected.message1 = "Blast foe";
						selected.setElement(0);
					}
					break;
					
					case 992:
					if(num == 0)
					{
						selected = new Attack(25,3,20,"Flare");
						selected.message1 = "Burn foes";
						selected.setElement(2);
						selected.setAot(new AttackOverTime(10,"Flare",2,3,20));
					}
					else if(num == 1)
					{
						selected = new Attack(33,2,50,"Fireball");
						selected.message1 = "Burn foe";
						selected.setElement(2);
						selected.setAot(new AttackOverTime(20,"Fireball",2,3,20));
					}
					break;
					
					case 993:
					if(num == 0)
					{
						selected = new Attack(35,3,20,"Shatter");
						selected.message1 = "Freeze";
						selected.message2 = "Foes";
						selected.setElement(3);
						selected.piercing  = 0.10f;
					}
					else if(num == 1)
					{
						selected = new Attack(34,2,50,"Shatter");
						selected.message1 = "Freeze";
						selected.message2 = "Foe";
						selected.setElement(3);
						selected.piercing  = 0.10f;
					}
					break;
					
					case 995:
					if(num == 0)
					{
						selected = new Attack(5,3,20,"Stormbind");
						selected.message1 = "Shock";
						selected.message2 = "Foes";
						selected.setElement(5);
						selected.setStun(10);
					}
					else if(num == 1)
					{
						selected = new Attack(5,2,50,"Stormbind");
						selected.message1 = "Shock";
						selected.message2 = "Foe";
						selected.setElement(5);
						selected.setStun(20);
					}
					break;
				}
				combo ++;
			}
			else if(combo == 4)
			{
				// nextMove looks for this exact name to change form, so renaming it would stop the
				// rotation.
				selected = new Attack(2,7,-200,"Luther's Light");
				selected.message1 = "Heal +";
				selected.message2 = "up Pow 10%";
				selected.power = 0.10f;
				selected.ressurect  = true;
				selected.textId = 6;
				combo  = 0;
				
			}
			break;
		}
		
		case 932:
		{
			int num = Character.randInt(0, 1);

			if(num == 1)
			{
				selected = new Attack(39,3,20,"Cleave");
				selected.message1 = "Slash";
				selected.message2 = "Foes";
			}
			else    
			{
				selected = new Attack(44,2,50,"Pierce");
				selected.message1 = "Pierce";
				selected.message2 = "20%";
				selected.piercing = 0.10f;
			}	
			
			break;
		}
		
		case 933:
		{
			int num = Character.randInt(0, 1);

			// Five-call cycle: random at combo 0 and 1, Guardian at 2, random at 3 and 4. The
			// increment to 5 wraps combo to 0.
			if(combo == 2)
			{
				selected = new Attack(12,7,0,"Guardian");
				selected.message1 = "dmg 50%";
				selected.message2 = "up Pow 10%";
				selected.reduction = 0.50f;
				selected.power = 0.10f;
				selected.priority = true;
				combo++;
			}
			else
			{
				if(num == 1)
				{
					selected = new Attack(39,3,20,"Cleave");
					selected.message1 = "Slash";
					selected.message2 = "Foes";
				}
				else    
				{
					selected = new Attack(24,2,60,"Slash");
					selected.message1 = "Slash";
					selected.message2 = "Foe";
				}	
				combo ++;
				if(combo > 4)
				{
					combo = 0;
				}
			}	
			break;
		}
		
		case 934:
		{
			int num = Character.randInt(0, 1);

			// Four random picks, then Guardian at combo 4, which resets combo directly.
			if(combo == 4)
			{
				selected = new Attack(12,7,0,"Guardian");
				selected.message1 = "dmg 50%";
				selected.message2 = "up res 10%";
				selected.reduction = 0.50f;
				selected.resistance = 0.10f;
				selected.priority = true;
				combo = 0;
			}
			else
			{
				if(num == 1)
				{
					selected = new Attack(39,3,20,"Cleave");
					selected.message1 = "Slash";
					selected.message2 = "Foes";
				}
				else    
				{
					selected = new Attack(24,2,60,"Slash");
					selected.message1 = "Slash";
					selected.message2 = "Foe";
				}	
				combo ++;
			}	
			break;
		}
		
		case 935:
		{
			int num = Character.randInt(0, 1);

			// Five-call cycle: Protect, Law, Justice, Judgement and Restore, which resets.
			if(combo == 0)
			{
				selected = new Attack(12,7,0,"Protect");
				selected.message1 = "Protect";
				selected.message2 = "up def 10%";
				selected.setProtect(1);
				selected.defense = 0.10f;
				combo ++;
			}
					
			else if(combo == 1)
			{
				selected = new Attack(6,3,20,"Law");
				selected.message1 = "low pow";
				selected.message2 = "10% all";
				selected.setElement(0);
				selected.power = -0.10f;
				combo ++;
			}
			else if(combo == 2)
			{
				selected = new Attack(27,2,60,"Justice");
				selected.message1 = "Stun";
				selected.message2 = "Foe";
				selected.setStun(100);
				combo ++;
			}
			else if(combo == 3)
			{
				selected = new Attack(18,2,100,"Judgement");
				selected.message1 = "High power";
				selected.message2 = "Attack";
				combo ++;
			}
			else
			{
				selected = new Attack(2,7,-200,"Restore");
				selected.message1 = "Heal";
				selected.message2 = "Allies";
				combo  = 0;
			}
			
			break;
		}
		
		case 936:
		{
			int num = Character.randInt(0, 2);

			// Three-way roll among Heal, Purge and Holy Blast. The choice depends only on num.
			if(num == 0)
			{
				selected = new Attack(2,7,-60,"Heal",false);
				selected.message1 = "Heal";
				selected.message2 = "Allies";
				combo  = 1;
			}
			else if(num == 1)
			{
				selected = new Attack(51,2,50,"Purge");
				selected.message1 = "Blast";
				selected.message2 = "Foe";
				selected.setElement(0);
			}
			else
			{
				selected = new Attack(6,3,20,"Holy Blast");
				selected.message1 = "Blast";
				selected.message2 = "Foes";
				selected.setElement(0);
			}
			break;
		}
		
		case 937:
		{
			int num = Character.randInt(0, 3);

			if(num == 2)
			{
				selected = new Attack(39,3,20,"Cleave");
				selected.message1 = "Slash";
				selected.message2 = "Foes";
			}
			else if(num == 1)
			{
				selected = new Attack(24,2,60,"Slash");
				selected.message1 = "Slash";
				selected.message2 = "Foe";
			}
			else if(num == 0)
			{
				selected = new Attack(25,2,40,"Fire");
				selected.message1 = "Burn Foe";
				selected.message2 = "3 turns";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(20,"Fire",2,3,100));
			}		
			else
			{
				selected = new Attack(3,3,20,"Fire");
				selected.message1 = "Burn Foes";
				selected.message2 = "3 turns";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Fire",2,3,100));
			}
			break;
		}
		
		case 938:
		{
			int num = Character.randInt(0, 1);

			if(num == 0)
			{
				selected = new Attack(34,2,60,"Ice");
				selected.message1 = "Freeze";
				selected.message2 = "Foe";	
				selected.setElement(3);
				selected.piercing = 0.10f;
			}
			else
			{
				selected = new Attack(35,3,30,"Ice");
				selected.message1 = "Freeze";
				selected.message2 = "Foes";
				selected.setElement(3);
				selected.piercing = 0.10f;
			}
			break;
		}
		
		case 939:
		{
			int num = Character.randInt(0, 1);

			if(num == 0)
			{
				selected = new Attack(5,2,60,"Thunder");
				selected.message1 = "Shock";
				selected.message2 = "Foe";
				selected.setElement(5);
				selected.setStun(10);
			}
			else
			{
				selected = new Attack(5,3,20,"Thunder");
				selected.message1 = "Shock";
				selected.message2 = "Foes";
				selected.setElement(5);
				selected.setStun(10);
			}
			break;
		}
		
		case 940:
		case 941:
		{
			int num = Character.randInt(0, 1);

			if(num == 1)
			{
				selected = new Attack(39,3,20,"Cleave");
				selected.message1 = "Slash";
				selected.message2 = "Foes";
			}
			else
			{
				selected = new Attack(24,2,60,"Slash");
				selected.message1 = "Slash";
				selected.message2 = "Foe";
			}
			
			
			break;
		}
		
		case 942:
		{
			int num = Character.randInt(0, 1);
			
			// Toxic at combo 0, Earth picks at 1 and 2, and Restore at 3 resets combo, giving a
			// four-call cycle.
			if(combo == 0)
			{
				selected = new Attack(15,3,20,"Toxic");
				selected.message1 = "Poison";
				selected.message2 = "Foes";
				selected.setElement(4);
				selected.setAot(new AttackOverTime(10,"Toxic",4,4,100));
				combo ++;
			}
			else if(combo < 3)
			{
				if(num == 1)
				{
					selected = new Attack(52,2,50,"Earth");
					selected.message1 = "Stone";
					selected.message2 = "Foe";
					selected.setElement(4);
				}
				else
				{
					selected = new Attack(53,3,20,"Earth");
					selected.message1 = "Stone";
					selected.message2 = "Foes";
					selected.setElement(4);
				}
				combo ++;
			}
			else
			{
				selected = new Attack(2,7,-400,"Restore");
				selected.message1 = "Heal +";
				selected.message2 = "def/res";
				selected.defense = 0.1f;
				selected.resistance = 0.1f;
				selected.ressurect  = true;
				combo = 0;
			}
			
			break;
		}
		
		case 943:
		{
			int num = Character.randInt(0, 1);

			if(num == 0)
			{
				selected = new Attack(25,2,40,"Fire");
				selected.message1 = "Burn";
				selected.message2 = "Foe";	
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Fire",2,3,100));
			}
			else
			{
				selected = new Attack(3,3,20,"Fire");
				selected.message1 = "Burn";
				selected.message2 = "Foes";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Fire",2,3,10));
			}
			break;
		}
		
		case 944:
		{
			int num = Character.randInt(0, 1);

			if(num == 0)
			{
				selected = new Attack(35,2,50,"Ice");
				selected.message1 = "Freeze";
				selected.message2 = "Foe";	
				selected.setElement(3);
				selected.piercing = 0.10f;
			}
			else
			{
				selected = new Attack(4,3,20,"Ice");
				selected.message1 = "Freeze";
				selected.message2 = "Foes";
				selected.setElement(3);
				selected.piercing = 0.10f;
			}
			break;
		}

		case 945:
		{
			int num = Character.randInt(0, 1);

			if(num == 0)
			{
				selected = new Attack(52,2,50,"Earth");
				selected.message1 = "Stone";
				selected.message2 = "Foe";
				selected.setElement(4);
			}
			else
			{
				selected = new Attack(15,3,20,"Toxic");
				selected.message1 = "Poison";
				selected.message2 = "Foes";
				selected.setElement(4);
				selected.setAot(new AttackOverTime(10,"Toxic",4,4,10));
			}
			break;
		}
		
		case 946:
		{
			int num = Character.randInt(0, 1);

			if(num == 0)
			{
				selected = new Attack(25,2,40,"Fire");
				selected.message1 = "Burn";
				selected.message2 = "Foe";	
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Fire",2,3,100));
			}
			else
			{
				selected = new Attack(3,3,20,"Fire");
				selected.message1 = "Burn";
				selected.message2 = "Foes";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Fire",2,3,10));
			}
			break;
		}
		
		case 947:
		{
			int num = Character.randInt(0, 1);

			if(num == 0)
			{
				selected = new Attack(35,2,50,"Ice");
				selected.message1 = "Freeze";
				selected.message2 = "Foe";	
				selected.setElement(3);
				selected.piercing = 0.10f;
			}
			else
			{
				selected = new Attack(4,3,20,"Ice");
				selected.message1 = "Freeze";
				selected.message2 = "Foes";
				selected.setElement(3);
				selected.piercing = 0.10f;
			}
			break;
		}
		
		case 948:
		{
			int num = Character.randInt(0, 1);

			if(num == 0)
			{
				selected = new Attack(5,2,50,"Thunder");
				selected.message1 = "Shock";
				selected.message2 = "Foe";	
				selected.setElement(5);
				selected.setStun(10);
			}
			else
			{
				selected = new Attack(5,3,20,"Thunder");
				selected.message1 = "Shock";
				selected.message2 = "Foes";
				selected.setElement(5);
				selected.setStun(5);
			}
			break;
		}
		
		case 949:
		{
			int num = Character.randInt(0, 1);
			
			// Big Chomp at combo 0, random Aqua Blast or Slash at 1 and 2, then Enrage at 3 resets
			// combo. Four-call cycle.
			if(combo == 0)
			{
				selected = new Attack(47,2,80,"Big Chomp");
				selected.message1 = "Chomp";
				selected.message2 = "Foe";	
				combo = 1;
			}
			else if(combo < 3)
			{
				if(num == 1)
				{
					selected = new Attack(10,3,20,"Aqua Blast");
					selected.message1 = "Blast";
					selected.message2 = "Foes";	
					selected.setElement(3);
					selected.speed = -0.10f;
				}
				else
				{
					selected = new Attack(39,3,20,"Slash");
					selected.message1 = "Slash";
					selected.message2 = "Foes";
				}
				combo ++;
			}
			else
			{
				selected = new Attack(2,7,0,"Enrage");
				selected.message1 = "Up pow";
				selected.message2 = "20%";
				selected.power = 0.20f;
				combo = 0;
			}
			break;
		}
		
		case 950:
		{
			// Three-way roll with no state: 0 Chomp, 1 Aqua Blast, and any other value Slash.
			int num = Character.randInt(0, 2);

			if(num == 0)
			{
				selected = new Attack(47,2,50,"Chomp");
				selected.message1 = "Chomp";
				selected.message2 = "Foe";	
				selected.power = 0.10f;
			}
			else if(num == 1)
			{
				selected = new Attack(10,2,50,"Aqua Blast");
				selected.message1 = "Blast";
				selected.message2 = "Foe";
				selected.setElement(3);
				selected.speed = -0.10f;
			}
			else
			{
				selected = new Attack(39,3,20,"Slash");
				selected.message1 = "Slash";
				selected.message2 = "Foes";
			}
			break;
		}
		
		case 951:
		{
			int num = Character.randInt(0, 2);

			if(num == 0)
			{
				selected = new Attack(47,2,50,"Chomp");
				selected.message1 = "Chomp";
				selected.message2 = "Foe";	
				selected.power = 0.10f;
			}
			else if(num == 1)
			{
				selected = new Attack(10,2,50,"Aqua Blast");
				selected.message1 = "Blast";
				selected.message2 = "Foe";
				selected.setElement(3);
				selected.speed = -0.10f;
			}
			else
			{
				selected = new Attack(1,3,20,"Tail swipe");
				selected.message1 = "Swipe";
				selected.message2 = "Foes";
			}
			break;
		}
		
		case 953:
		{
			// Protect, then three Slashes. The Slash at combo 3 makes 4, which wraps.
			if(combo == 0)
			{
				selected = new Attack(12,7,0,"Protect");
				selected.message1 = "Protect +";
				selected.message2 = "def 10%";
				selected.setProtect(1);
				selected.defense = 0.10f;
				combo = 1;
			}
			else
			{
				selected = new Attack(39,2,60,"Slash");
				selected.message1 = "Slash";
				selected.message2 = "Foe";
				
				combo ++;
				if(combo > 3)
				{
					combo = 0;
				}
			}
			
			break;
		}
		
		case 954:
		{
			// Heal and a random attack alternate: Heal sets combo to 1, and the attack branch puts
			// it back to 0.
			if(combo == 0)
			{
				selected = new Attack(2,7,-40,"Heal",false);
				selected.message1 = "Heal";
				selected.message2 = "Allies";
				combo  = 1;
			}
			else
			{
				int num = Character.randInt(0, 2);
				
				if(num == 0)
				{
					selected = new Attack(3,2,30,"Fire");
					selected.message1 = "Burn Foe";
					selected.message2 = "4 turns";
					selected.setElement(2);
					selected.setAot(new AttackOverTime(10,"Fire",2,4,100));
				}
				else if(num == 1)
				{
					selected = new Attack(4,2,30,"Ice");
					selected.message1 = "Freeze";
					selected.message2 = "Foe";
					selected.setElement(3);
					selected.piercing = 0.10f;
				}
				else
				{
					selected = new Attack(5,3,20,"Thunder");
					selected.message1 = "Shock";
					selected.message2 = "Foes";
					selected.setElement(5);
					selected.setStun(10);
					
				}
				combo = 0;
			}
			
			break;
		}
		
		case 955:
		{
			// Stun on the first call, since cooldown starts at 0. nextMove then sets cooldown to 4
			// when the attack's getStun is at least 100 and counts it down to 3. The next three
			// calls are Stab or Bomb, and Stun returns on the fifth call.
			if(cooldown == 0)
			{
				selected = new Attack(43,2,40,"Stun");
				selected.message1 = "Stun";
				selected.message2 = "Foe";
				selected.setStun(100);
			}
			else
			{
				int num = Character.randInt(0, 1);
				
				if(num == 0)
				{
					selected = new Attack(1,2,40,"Stab");
					selected.message1 = "Stab";
					selected.message2 = "Foe";
				}
				else
				{
					selected = new Attack(42,2,30,"Bomb");
					selected.setAot(new AttackOverTime(10,"Fire",2,4,100));
					selected.setElement(2);
					selected.message1 = "Burn";
					selected.message2 = "Foe";
					
				}
			}
			break;
		}
		
		case 956:
		{
			// Metal Fist at combo 0, then three random Landslide or Stone picks, in a four-call
			// cycle.
			if(combo == 0)
			{
				selected = new Attack(43,2,60,"Metal Fist");
				selected.message1 = "Up pow";
				selected.message2 = "10%";
				selected.power = 0.10f;
				combo = 1;
			}
			else
			{
				int num = Character.randInt(0, 1);
				
				if(num == 0)
				{
					selected = new Attack(52,3,20,"Landslide");
					selected.message1 = "Stone";
					selected.message2 = "Foes";
					selected.setElement(4);
				}
				else
				{
					selected = new Attack(11,2,40,"Stone");
					selected.message1 = "Stone";
					selected.message2 = "Foe";
					selected.setElement(4);
				}
				combo++;
				if(combo > 3)
				{
					combo = 0;
				}
			}
			break;
		}
		
		case 957:
		{
			int num = Character.randInt(0, 1);
			
			// Four-call cycle: Haunt (combo 0, 99-turn AttackOverTime, textId 5), a random Toxic
			// or Bomb, Hide, then Stab, which resets. Hide sets hidden through nextMove and the
			// Stab turn clears it.
			if(combo == 3)
			{
				selected = new Attack(40,2,80,"Stab");
				selected.message1 = "Stab";
				selected.message2 = "Foe";
				combo = 0;
			}
			else if(combo == 2)
			{
				selected = new Attack(2,1,-40,"Hide",false);
				selected.message1 = "Hide +";
				selected.message2 = "up pow 5%";
				selected.power = 0.05f;
				combo ++;
			}
			else
			{
				if(combo == 1)
				{
					if(num == 0)
					{
						selected = new Attack(15,3,20,"Toxic");
						selected.message1 = "Poison";
						selected.message2 = "Foes";
						selected.setElement(4);
						selected.setAot(new AttackOverTime(10,"Toxic",4,4,100));
					}
					else
					{
						selected = new Attack(42,3,20,"Bomb");
						selected.message1 = "Burn";
						selected.message2 = "Foes";
						selected.setElement(2);
						selected.setAot(new AttackOverTime(10,"Bomb",2,4,100));
					}
					combo ++;
				}
				else
				{
					selected = new Attack(37,3,20,"Haunt");
					selected.message1 = "Haunt Foes";
					selected.message2 = "99 turns";
					selected.setElement(1);
					selected.setAot(new AttackOverTime(20,"Haunt",1,99,100));
					selected.textId = 5;
					combo ++;
				}
			}
			break;
		}
		
		case 958: case 993:
		{
			// With hidden 0 the roll picks Cut on 1, Bomb on 2 and Hide otherwise. Once Hide has
			// set hidden, the next call is Stab, and Stab's nextMove clears hidden.
			if(hidden == 0)
			{
				int num = Character.randInt(0, 2);
				
				if(num == 1)
				{
					selected = new Attack(39,2,40,"Cut");
					selected.message1 = "Attack";
					selected.message2 = "Foe";
				}
				else if(num == 2)
				{
					selected = new Attack(42,3,20,"Bomb");
					selected.message1 = "Burn Foes";
					selected.message2 = "4 turns";
					selected.setElement(2);
					selected.setAot(new AttackOverTime(10,"Bomb",2,2,10));
				}
				else
				{
					selected = new Attack(-1,1,0,"Hide",false);
					selected.message1 = "Hide";
					selected.message2 = "Away";
				}
			}
			else
			{
				selected = new Attack(40,2,60,"Stab");
				selected.message1 = "Stab";
				selected.message2 = "Foe";
			}
			
			break;
		}
		
		case 959:
		{
			// Same hide pattern as case 958, with Sting, Volley or Hide while visible and Snipe
			// while hidden.
			if(hidden == 0)
			{
				int num = Character.randInt(0, 2);
				
				if(num == 1)
				{
					selected = new Attack(20,2,30,"Sting",false);
					selected.message1 = "Poison";
					selected.message2 = "Foes";
					selected.setElement(4);
					selected.setAot(new AttackOverTime(10,"Poison",4,4,100));
				}
				else if(num == 2)
				{
					selected = new Attack(57,3,20,"Volley",false);
					selected.message1 = "Shoot";
					selected.message2 = "Foes";
					
				}
				else
				{
					selected = new Attack(-1,1,0,"Hide",false);
					selected.message1 = "Hide";
				}
			}
			else
			{
				selected = new Attack(29,2,80,"Snipe",false);
				selected.message1 = "Shoot";
				selected.message2 = "Foe";
			}
			
			break;
		}
		
		case 960:
		{
			int num = Character.randInt(0, 1);
			
			// Four-call cycle written as nested branches: combo 0 Haunt, 1 Curse, 2 Fire, and 3
			// Reverse (reverse 2, counter set, textId 4), which resets.
			if(combo == 3)
			{
				selected = new Attack(12,1,0,"Reverse",false);
				selected.message1 = "Reverse";
				selected.message2 = "attacks";
				selected.reverse = 2;
				selected.counter = true;
				combo = 0;
				selected.textId = 4;
			}
			else
			{
				if(combo == 2)
				{
					selected = new Attack(25,3,20,"Fire");
					selected.message1 = "Burn";
					selected.message2 = "Foes";
					selected.setElement(2);
					selected.setAot(new AttackOverTime(10,"Fire",2,4,100));
					combo ++;
				}
				else
				{
					if(combo == 1)
					{
						selected = new Attack(36,2,60,"Curse");
						selected.message1 = "Curse";
						selected.message2 = "Foe";
						selected.setElement(1);
						combo ++;
					}
					else
					{
						selected = new Attack(37,3,20,"Haunt");
						selected.message1 = "Haunt";
						selected.message2 = "Foes";
						selected.setElement(1);
						selected.setAot(new AttackOverTime(10,"Haunt",1,4,100));
						combo ++;
					}
				}
			}
			break;
		}
		
		case 961:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(15,2,30,"Poison");
				selected.message1 = "Poison";
				selected.message2 = "Foe";
				selected.setElement(4);
				selected.setAot(new AttackOverTime(20,"Poison",4,4,100));
			}
			else
			{
				selected = new Attack(15,3,10,"Poison");
				selected.message1 = "Poison";
				selected.message2 = "Foes";
				selected.setElement(4);
				selected.setAot(new AttackOverTime(10,"Poison",4,4,100));
			}
														
			break;
		}
		
		case 962:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(4,2,50,"Ice");
				selected.message1 = "Freeze";
				selected.message2 = "Foe";
				selected.setElement(3);
				selected.piercing =0.1f;
			}
			else
			{
				selected = new Attack(4,3,20,"Ice");
				selected.message1 = "Freeze";
				selected.message2 = "Foes";
				selected.setElement(3);
				selected.piercing = 0.1f;
			}
			
			break;
		}
		
		case 964:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(5,2,50,"Thunder");
				selected.message1 = "Shock";
				selected.message2 = "Foe";
				selected.setElement(5);
				selected.setStun(40);
			}
			else
			{
				selected = new Attack(5,3,20,"Thunder");
				selected.message1 = "Shock";
				selected.message2 = "Foes";
				selected.setElement(5);
				selected.setStun(10);
			}
			break;
		}
		
		case 965:
		{
			int num = Character.randInt(0, 2);
			
			if(num == 2)
			{
				selected = new Attack(15,3,10,"Plague");
				selected.message1 = "Poison";
				selected.message2 = "4 turns";
				selected.setElement(4);
				selected.setAot(new AttackOverTime(10,"Plague",4,4,100));
			}
			else if(num == 1)
			{
				selected = new Attack(37,3,10,"Haunt");
				selected.message1 = "Haunt Foes";
				selected.message2 = "4 Turns";
				selected.setElement(1);
				selected.setAot(new AttackOverTime(10,"Haunt",1,4,100));
			}
			else
			{
				selected = new Attack(36,2,40,"Curse");
				selected.message1 = "Dark";
				selected.message2 = "Attack";
				selected.setElement(1);
			}
			break;
		}
		
		case 966:
		{
			int num = Character.randInt(0, 1);
			
			// While world.retaliate is null, combo 0 and 1 are random picks, then come Counter at
			// combo 2 and Retaliate at combo 3, which resets. At combo 0 or 1 with world.retaliate
			// set, Retaliate is chosen and combo does not move. At combo 2 and 3 the field is not
			// checked.
			if(combo == 2)
			{
				selected = new Attack(8,1,0,"Counter");
				selected.message1 = "Counter";
				selected.message2 = "Attack";
				selected.power = 0.1f;
				selected.counter = true;
				selected.retaliate = 2;
				combo = 3;
				selected.textId = 3;
			}
			else if(combo == 3)
			{
				selected = new Attack(24,2,80,"Retaliate");
				selected.message1 = "Strong";
				selected.message2 = "Strike";
				combo = 0;
			}
			else if(world.retaliate == null)
			{
				if(num == 1)
				{
					selected = new Attack(39,3,20,"Cleave");
					selected.message1 = "Slash";
					selected.message2 = "Foes";
				}
				else
				{
					selected = new Attack(24,2,60,"Slash");
					selected.message1 = "Slash";
					selected.message2 = "Foe";
				}
				combo++;
			}
			else
			{
				selected = new Attack(24,2,80,"Retaliate");
				selected.message1 = "Strong";
				selected.message2 = "Strike";
			}
			break;
		}
		
		case 967:
		{
			int num = Character.randInt(0, 2);
			
			if(num == 2)
			{
				selected = new Attack(20,3,10,"Sting",false);
				selected.message1 = "Poison";
				selected.message2 = "4 Turns";
				selected.setElement(4);
				selected.setAot(new AttackOverTime(10,"Sting",4,4,100));
			}
			else if(num == 1)
			{
				selected = new Attack(57,3,20,"Volley",false);
				selected.message1 = "Shoot";
				selected.message2 = "Foes";
			}
			else
			{
				selected = new Attack(29,2,60,"Snipe",false);
				selected.message1 = "Shoot";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 968:
		{
			int num = Character.randInt(0, 1);

			if(num == 1)
			{
				selected = new Attack(39,3,20,"Cleave");
				selected.message1 = "Slash";
				selected.message2 = "Foes";
			}
			else
			{
				selected = new Attack(24,2,60,"Slash");
				selected.message1 = "Slash";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 969:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(47,2,40,"Bite");
				selected.message1 = "Dark";
				selected.message2 = "Chomp";
				selected.setElement(4);
				selected.setAot(new AttackOverTime(10,"Bite",4,4,100));
			}
			else
			{
				selected = new Attack(47,2,50,"Bite");
				selected.message1 = "Mild";
				selected.message2 = "Chomp";
			}
			break;
		}
		
		case 970:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(7,2,40,"Curse");
				selected.message1 = "Dark";
				selected.message2 = "Attack";
				selected.setElement(1);
			}
			else
			{
				selected = new Attack(1,2,50,"Tackle");
				selected.message1 = "Attack";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 971:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(36,2,40,"Curse");
				selected.message1 = "Dark";
				selected.message2 = "Attack";
				selected.setElement(1);
			}
			else
			{
				selected = new Attack(37,2,20,"Haunt");
				selected.message1 = "Haunt Foes";
				selected.message2 = "4 Turns";
				selected.setElement(1);
				selected.setAot(new AttackOverTime(20,"Haunt",1,4,100));
			}
			break;
		}
		
		case 972:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(1,2,50,"Smack");
				selected.message1 = "Attack";
				selected.message2 = "Foe";
			}
			else
			{
				selected = new Attack(37,2,30,"Haunt");
				selected.message1 = "Haunt Foes";
				selected.message2 = "4 Turns";
				selected.setElement(1);
				selected.setAot(new AttackOverTime(10,"Haunt",1,4,100));
			}
			break;
		}
		
		case 973:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(15,2,40,"Sting");
				selected.message1 = "Poison";
				selected.message2 = "4 Turns";
				selected.setElement(4);
				selected.setAot(new AttackOverTime(10,"Sting",4,4,100));
			}
			else
			{
				selected = new Attack(47,2,50,"Bite");
				selected.message1 = "Chomp";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 974:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(1,2,50,"Smack");
				selected.message1 = "Strike";
				selected.message2 = "Foe";
			}
			else
			{
				selected = new Attack(47,2,40,"Bite");
				selected.message1 = "Dark";
				selected.message2 = "Chomp";
				selected.setElement(1);
			}
			break;
		}
		
		case 975:
		{
			// Same stun timing as case 955: Stun when cooldown is 0, then three Slams while
			// nextMove counts cooldown from 3 down to 0.
			if(cooldown == 0)
			{
				selected = new Attack(50,2,40,"Stun");
				selected.message1 = "Stun Foe";
				selected.message2 = "1 turn";
				selected.setStun(100);
			}
			else
			{
				selected = new Attack(1,2,40,"Slam");
				selected.message1 = "Strike";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 976:
		{
			// The only move for this id.
			selected = new Attack(2,7,-30,"Heal");
			selected.message1 = "Heal";
			selected.message2 = "Allies";
			break;
		}
		
		case 977:
		{
			selected = new Attack(39,3,20,"Cleave");
			selected.message1 = "Slash";
			selected.message2 = "Foes";
			break;
		}
		
		case 978:
		{
			selected = new Attack(39,2,50,"Slash");
			selected.message1 = "Slash";
			selected.message2 = "Foe";
			break;
		}
		
		case 980:
		{
			// Same stun and Slam timing as case 975.
			if(cooldown == 0)
			{
				selected = new Attack(50,2,40,"Stun");
				selected.message1 = "Stun Foe";
				selected.message2 = "1 Turns";
				selected.setStun(100);
			}
			else
			{
				selected = new Attack(1,2,40,"Slam");
				selected.message1 = "Strike";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 981:
		{
			selected = new Attack(39,2,60,"Slash");
			selected.message1 = "Slash";
			selected.message2 = "Foe";
			break;
		}
		
		case 982:
		{
			selected = new Attack(39,3,20,"Cleave");
			selected.message1 = "Slash";
			selected.message2 = "Foes";
			break;
		}
		
		case 983:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(0,3,20,"Swipe");
				selected.message1 = "Swipe";
				selected.message2 = "Foes";
			}
			else
			{
				selected = new Attack(1,2,40,"Tackle");
				selected.message1 = "Attack";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 984:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(5,2,40,"Bolt");
				selected.message1 = "Shock";
				selected.message2 = "Foe";
				selected.setStun(10);
			}
			else
			{
				selected = new Attack(0,2,40,"Claw");
				selected.message1 = "Claw";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 985:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(0,3,20,"Swipe");
				selected.message1 = "Swipe";
				selected.message2 = "Foes";
			}
			else
			{
				selected = new Attack(1,2,40,"Tackle");
				selected.message1 = "Attack";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 986:
		{
			// Three-call cycle: Swipe, Dark Blast Target (resistance -0.3, textId 1), then Dark
			// Blast at 999, which resets.
			if(combo == 2)
			{
				selected = new Attack(7,2,999,"Dark Blast");
				selected.message1 = "Blast";
				selected.message2 = "Foe";
				selected.setElement(1);
				combo = 0;
			}
			else if(combo == 1)
			{
				combo = 2;
				selected = new Attack(9,2,0,"Dark Blast Target",false);
				selected.message1 = "Low Foe";
				selected.message2 = "Res";
				selected.resistance = -0.3f;
				selected.textId = 1;
			}
			else
			{
				selected = new Attack(0,3,40,"Swipe");
				selected.message1 = "Slash";
				selected.message2 = "Foes";
				combo = 1;
			}
			break;
		}
		
		case 987:
		{
			// Four-way roll: 1 Stab, 2 Bomb, 3 Toxic, and 0 or any other value Shadow.
			int num = Character.randInt(0, 3);
			
			if(num == 1)
			{
				selected = new Attack(40,2,80,"Stab");
				selected.message1 = "Stab";
				selected.message2 = "Foe";
			}
			else if(num == 2)
			{
				selected = new Attack(42,3,40,"Bomb");
				selected.message1 = "Burn Foes";
				selected.message2 = "4 turns";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(20,"Bomb",2,4,100));
			}
			else if(num == 3)
			{
				selected = new Attack(15,3,20,"Toxic");
				selected.message1 = "Poison";
				selected.message2 = "4 turns";
				selected.setElement(4);
				selected.setAot(new AttackOverTime(30,"Toxic",4,4,100));
			}
			else
			{
				selected = new Attack(37,3,60,"Shadow");
				selected.message1 = "Haunt Foes";
				selected.message2 = "4 turns";
				selected.setElement(1);
				selected.setAot(new AttackOverTime(10,"Shadow",1,4,100));
			}
			break;
		}
		
		case 988:
		case 999:
		{
			// Shared by 988 and 999. id 999 has no build case, so it looks like the default slime
			// but fights with these moves.
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(11,2,40,"Stone");
				selected.message1 = "Stone";
				selected.message2 = "Foe";
				selected.setElement(4);
			}
			else
			{
				selected = new Attack(1,2,40,"Tackle");
				selected.message1 = "Attack";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 990:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(5,2,40,"Zap");
				selected.message1 = "Shock";
				selected.message2 = "Foe";
				selected.setElement(5);
				selected.setStun(20);
			}
			else
			{
				selected = new Attack(1,2,40,"Tackle");
				selected.message1 = "Attack";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 991:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(3,2,30,"Burn");
				selected.message1 = "Burn Foes";
				selected.message2 = "4 turns";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Burn",2,2,100));
			}
			else
			{
				selected = new Attack(1,2,40,"Tackle");
				selected.message1 = "Attack";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 992:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(4,2,50,"Snow");
				selected.message1 = "Freeze";
				selected.message2 = "Foe";
				selected.setElement(3);
				selected.piercing = 0.1f;
			}
			else
			{
				selected = new Attack(1,2,40,"Tackle");
				selected.message1 = "Attack";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 995:
		{
			// Hide pattern without a cooldown: with hidden 0, a roll of 1 gives Sting and anything
			// else Hide. While hidden, the move is Snipe.
			if(hidden == 0)
			{
				if(Character.randInt(0, 1) == 1)
				{
					selected = new Attack(19,2,40,"Sting",false);
					selected.message1 = "Poison";
					selected.message2 = "Attack";
					selected.setElement(4);
					selected.setAot(new AttackOverTime(10,"Sting",4,2,10));
				}
				else
				{
					selected = new Attack(-1,1,0,"Hide",false);
					selected.message1 = "Hide";
					selected.message2 = "Away";
				}
			}
			else
			{
				selected = new Attack(29,2,60,"Snipe",false);
				selected.message1 = "Snipe";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 996:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(47,2,40,"Bite");
				selected.message1 = "Dark";
				selected.message2 = "Attack";
				selected.setElement(1);
			}
			else
			{
				selected = new Attack(0,2,40,"Tackle");
				selected.message1 = "Attack";
				selected.message2 = "Foe";
			}
			break;
		}
		
		case 998:
		{
			int num = Character.randInt(0, 1);
			
			if(num == 1)
			{
				selected = new Attack(39,2,40,"Cut");
				selected.message1 = "Attack";
				selected.message2 = "Foe";
			}
			else
			{
				selected = new Attack(42,3,20,"Bomb");
				selected.message1 = "Burn";
				selected.message2 = "Foes";
				selected.setElement(2);
				selected.setAot(new AttackOverTime(10,"Bomb",2,2,10));
			}
			break;
		}
		
		default:
		{
			// Ids with no case above get this Tackle on every turn, for example 997, or a variant
			// id built without an altID.
			selected = new Attack(1,2,40,"Tackle");
			selected.message1 = "Attack";
			selected.message2 = "Foe";
			
			break;
		}
	
	}
	}


    @Override
    public void nextMove(BattleWorld world, int playerturn) {
        if (selected.getName().equals("Hatch 1")){
            // Each early hatch step wraps a single egg frame in a one-second Animation and uses it
            // for both walk and battle, and also updates stand.
            walk = new Animation<TextureRegion>(1 / 1f, AssetLoader.egg2);
            battle = walk;
            stand = AssetLoader.egg2;
        } else if (selected.getName().equals("Hatch 2")){
            walk = new Animation<TextureRegion>(1 / 1f, AssetLoader.egg3);
            battle = walk;
            stand = AssetLoader.egg3;
        } else if (selected.getName().equals("Hatch 3")){
            walk = new Animation<TextureRegion>(1 / 1f, AssetLoader.egg4);
            battle = walk;
            stand = AssetLoader.egg4;
        } else if (selected.getName().equals("Hatch 4")){
            // Hatch 4 switches to the shared blue dragon animation and frame from AssetLoader.
            battle = AssetLoader.blueDragonAnimation;
            walk = AssetLoader.blueDragonAnimation;
            stand = AssetLoader.blueDragon1;
        } else if (selected.getName().equals("Hide")) {
                // Set by any move named Hide, including the archers' and bandits' -1 Hide, the
                // hunter Hides and the -40 Hide of case 957.
                hidden = 1;
        } else if (selected.getName().equals("Luther's Light")){
            // Cycle through the light, fire, ice and storm forms
            switch(type) {
                // Each step writes the new type together with the matching sprites, so the next
                // setMove for case 931 already uses the new form. Any type other than these four
                // hits the default branch and changes nothing.
                case 990:
                    type = 992;
                    walk = AssetLoader.lutherFireAnimation;
                    battle = AssetLoader.lutherFireAnimation;
                    stand = AssetLoader.lutherFire1;
                    break;
                case 992:
                    type = 993;
                    walk = AssetLoader.lutherIceAnimation;
                    battle = AssetLoader.lutherIceAnimation;
                    stand = AssetLoader.lutherIce1;
                    break;
                case 993:
                    type = 995;
                    walk = AssetLoader.lutherStormAnimation;
                    battle = AssetLoader.lutherStormAnimation;
                    stand = AssetLoader.lutherStorm1;
                    break;
                case 995:
                    type = 990;
                    walk = AssetLoader.lutherLightAnimation;
                    battle = AssetLoader.lutherLightAnimation;
                    stand = AssetLoader.lutherLight1;
                    break;
                default:
                    break;
            }
        } else if (selected.getName().equals("MEGA POWER")) {
            // From here on getSwingAnimation draws the bomb swing instead of falling back to
            // battle.
            swing = AssetLoader.bombSwingAnimation;
        } else if (hidden != 0) {
            // Reached only when the name matched none of the branches above, so a Hide or hatch
            // turn leaves hidden as it is.
            hidden = 0;
        }

        // This is a separate if, not an else-if. A Stun Arrow whose getStun is 100 or more
        // therefore gets 4 and then +6: 4 + 6 = 10, and the decrement below leaves 9.
        if (selected.getStun() >= 100) {
            cooldown = 4;
        } if (selected.getName().equals("Stun Arrow")) {
            cooldown += 6;
        }
        // The decrement also runs on the turn cooldown was set. Any other stun of 100 or more
        // therefore leaves 3 for the next setMove, and cases 955, 975 and 980 get their stun back
        // on the fifth call.
        if (cooldown > 0) cooldown -= 1;
    }

    @Override
    public int getHidden() {
        return hidden;
    }

    @Override
    public void setHidden(int hide) {
        hidden = hide;
    }


	/*
	 * Base id that the variant cases (880, 881, 927–930) build on first. It must not be one of
	 * those variant ids itself, because each of them calls buildMonster(altID) again and the
	 * recursion would never end. While it is -1, a variant starts from the default slime.
	 */
	//id of the monster that variant ids are built from
	/*
	 * Six per-monster stat values, indexed 0 to 5, written by every case. Index 2 is 0 in every
	 * case shown, and index 3 is the only entry some cases roll at random.
	 */
	//false normal, true reverse
	/*
	 * Only some cases set this. Every other monster keeps -1, or whatever an earlier build left in
	 * it.
	 */
	//0 = human, 1 = wulf, 2 = wyrm
	
	private void buildMonster(int id) {
		
		// Fills the sprites, growth, name, xp and display fields for one id. Fields are not
		// cleared first, so anything a case leaves out keeps its initializer or the value a base
		// build wrote. The variant cases rely on this: they build their base first and then
		// overwrite only growth and xp.
		switch (id) {
		// Reads prismaAnimation and prisma1, which are null until loadBoss(858) has run.
		case 858:
			walk = battle = prismaAnimation;
			stand = prisma1;
			growth[0] = 16000;
			growth[1] = 200;
			growth[2] = 0;
			growth[3] = 120;
			growth[4] = 160;
			growth[5] = 160;
			name = "Prisma";
			xOffset = -16;
			yOffset = -8;
			species = 2;
			xp = 40000;
			break;
		case 859:
			// The boss builds take bossAnimation and boss1 as they are at this moment. loadBoss
			// for this id must come first, or the monster gets null sprites or the sprites of
			// whichever boss was loaded last.
			walk = battle = bossAnimation;
			stand = boss1;
			growth[0] = 12000;
			growth[1] = 180;
			growth[2] = 0;
			growth[3] = 100;
			growth[4] = 140;
			growth[5] = 140;
			name = "Jake";
			xOffset = -8;
			type = 2;
			xp = 20000;
			
			break;
		case 860:
			// Cases 860 and 861 share the maglord sprites. 860 has a fixed growth[3] of 20 and xp
			// 20000, while 861 rolls growth[3] and gives 1000.
			battle = AssetLoader.maglordAnimation;
			walk = AssetLoader.maglordAnimation;
			stand = AssetLoader.maglord1;
			growth[0] = 999999;
			growth[1] = 180;
			growth[2] = 0;
			growth[3] = 20;
			growth[4] = 140;
			growth[5] = 140;
			name = "Maglord";
			xp = 20000;
			type = 2;
			break;
		case 861:
			battle = AssetLoader.maglordAnimation;
			walk = AssetLoader.maglordAnimation;
			stand = AssetLoader.maglord1;
			growth[0] = 999999;
			growth[1] = 160;
			growth[2] = 0;
			// growth[3] is rolled once at build time, so two Monsters with this id can differ. The
			// same holds for every case below that calls randInt here, each with its own range.
			growth[3] = objects.Character.randInt(40, 80);
			growth[4] = 140;
			growth[5] = 140;
			name = "Maglord";
			xp = 1000;
			type = 2;
			break;
		case 862:
			battle = AssetLoader.bombAnimation;
			walk = AssetLoader.bombAnimation;
			stand = AssetLoader.bomb1;
			growth[0] = 9000;
			growth[1] = 9999;
			growth[2] = 0;
			growth[3] = 1;
			growth[4] = 140;
			growth[5] = 140;
			name = "Bomb";
			xp = 20000;
			type = 2;
			break;
		case 863:
			// A Devout object is created here only so its swing animation can be read. Cases 865,
			// 866, 869, 871, 872 and 876 do the same with their job classes.
			Devout devout = new Devout();
			battle = AssetLoader.devoutAnimation;
			walk = AssetLoader.devoutAnimation;
			stand = AssetLoader.devout1;
			swing = devout.getSwing();
			growth[0] = 6000;
			growth[1] = 170;
			growth[2] = 0;
			growth[3] = 100;
			growth[4] = 130;
			growth[5] = 150;
			name = "Devout";
			xp = 20000;
			type = 0;
			break;
		case 864:
			// loadHunterSwing runs before the static Hunter.swingAnimation is copied, the same
			// order case 867 uses.
			Hunter.loadHunterSwing();
			battle = AssetLoader.hunterBattleAnimation;
			walk = AssetLoader.hunterBattleAnimation;
			stand = AssetLoader.hunter1;
			swing = Hunter.swingAnimation;
			growth[0] = 4000;
			growth[1] = 160;
			growth[2] = 0;
			growth[3] = 100;
			growth[4] = 140;
			growth[5] = 140;
			name = "Hunter";
			xp = 1000;
			type = 4;
			break;
		case 865:
			Warlord warlord = new Warlord();
			battle = AssetLoader.warlordAnimation;
			walk = AssetLoader.warlordAnimation;
			stand = AssetLoader.warlord1;
			swing = warlord.getSwing();
			growth[0] = 4000;
			growth[1] = 160;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 150;
			growth[5] = 130;
			name = "Warlord";
			xp = 1000;
			break;
		case 866:
			Gladiator gladiator = new Gladiator();
			battle = AssetLoader.gladiatorAnimation;
			walk = AssetLoader.gladiatorAnimation;
			stand = AssetLoader.gladiator1;
			swing = gladiator.getSwing();
			growth[0] = 4000;
			growth[1] = 160;
			growth[2] = 0;
			growth[3] = 1;
			growth[4] = 150;
			growth[5] = 130;
			name = "Gladiator";
			xp = 1000;
			break;
		case 867:
			Hunter.loadHunterSwing();
			battle = AssetLoader.hunterBattleAnimation;
			walk = AssetLoader.hunterBattleAnimation;
			stand = AssetLoader.hunter1;
			swing = Hunter.swingAnimation;
			growth[0] = 10000;
			growth[1] = 170;
			growth[2] = 0;
			growth[3] = 100;
			growth[4] = 140;
			growth[5] = 140;
			name = "Hunter";
			type = 4;
			xp = 20000;
			break;
		case 868:
			// Ranger.loadRangerSwing likewise runs before Ranger.swingAnimation is copied, here
			// and in cases 994 and 995.
			Ranger.loadRangerSwing();
			battle = AssetLoader.rangerBattleAnimation;
			walk = AssetLoader.rangerBattleAnimation;
			stand = AssetLoader.ranger1;
			swing = Ranger.swingAnimation;
			growth[0] = 2000;
			growth[1] = 160;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 130;
			growth[5] = 130;
			name = "Ranger";
			type = 4;
			xp = 1000;
			break;
		case 869:
			General general = new General();
			battle = AssetLoader.generalAnimation;
			walk = AssetLoader.generalAnimation;
			stand = AssetLoader.general1;
			swing = general.getSwing();
			growth[0] = 9000;
			growth[1] = 170;
			growth[2] = 0;
			growth[3] = 30;
			growth[4] = 150;
			growth[5] = 150;
			name = "General";
			xp = 20000;
			break;
		case 870:
			battle = AssetLoader.knightAnimation;
			walk = AssetLoader.knightAnimation;
			stand = AssetLoader.knight1;
			growth[0] = 3000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = 20;
			growth[4] = 140;
			growth[5] = 140;
			name = "Knight";
			displayFlip = false;
			xp = 1000;
			break;
		case 871:
			Warlord warlord2 = new Warlord();
			battle = AssetLoader.warlordAnimation;
			walk = AssetLoader.warlordAnimation;
			stand = AssetLoader.warlord1;
			swing = warlord2.getSwing();
			growth[0] = 8000;
			growth[1] = 170;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 150;
			growth[5] = 130;
			name = "Warlord";
			xp = 20000;
			break;
		case 872:
			Gladiator gladiator2 = new Gladiator();
			battle = AssetLoader.gladiatorAnimation;
			walk = AssetLoader.gladiatorAnimation;
			stand = AssetLoader.gladiator1;
			swing = gladiator2.getSwing();
			growth[0] = 7000;
			growth[1] = 170;
			growth[2] = 0;
			growth[3] = 1;
			growth[4] = 150;
			growth[5] = 130;
			name = "Gladiator";
			xp = 20000;
			break;
		case 873:
			battle = AssetLoader.maceMercenaryAnimation;
			walk = AssetLoader.maceMercenaryAnimation;
			stand = AssetLoader.maceMercenary1;
			growth[0] = 2000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 130;
			growth[5] = 130;
			name = "Hammer Merc";
			xp = 1000;
			break;
		case 874:
			battle = AssetLoader.swordMercenaryAnimation;
			walk = AssetLoader.swordMercenaryAnimation;
			stand = AssetLoader.swordMercenary1;
			growth[0] = 2000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = 30;
			growth[4] = 140;
			growth[5] = 140;
			name = "Knight Merc";
			xp = 1000;
			break;
		case 875:
			battle = AssetLoader.axeMercenaryAnimation;
			walk = AssetLoader.axeMercenaryAnimation;
			stand = AssetLoader.axeMercenary1;
			growth[0] = 2000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 140;
			growth[5] = 120;
			name = "Axe Merc";
			xp = 1000;
			break;
		case 876:
			Magus magus = new Magus();
			battle = AssetLoader.magusBattleAnimation;
			walk = AssetLoader.magusBattleAnimation;
			stand = AssetLoader.magus1;
			swing = magus.getSwing();
			growth[0] = 5500;
			growth[1] = 170;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 130;
			growth[5] = 150;
			name = "Magus";
			xp = 20000;
			break;
		case 877:
			battle = AssetLoader.vikingAnimation;
			walk = AssetLoader.vikingAnimation;
			stand = AssetLoader.viking1;
			growth[0] = 5000;
			growth[1] = 160;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 140;
			growth[5] = 120;
			name = "Viking";
			displayFlip = false;
			xp = 20000;
			break;
		case 878:
			battle = AssetLoader.banditArcherAnimation;
			walk = AssetLoader.banditArcherAnimation;
			stand = AssetLoader.banditArcher1;
			growth[0] = 4500;
			growth[1] = 160;
			growth[2] = 0;
			growth[3] = 100;
			growth[4] = 130;
			growth[5] = 130;
			name = "Bandit";
			// type 1 is none of the four Luther form values, so nextMove's Luther branch would
			// leave it unchanged.
			type = 1;
			xp = 20000;
			break;
		case 879:
			battle = AssetLoader.sageBattleAnimation;
			walk = AssetLoader.sageBattleAnimation;
			stand = AssetLoader.sage1;
			growth[0] = 4000;
			growth[1] = 160;
			growth[2] = 0;
			growth[3] = 100;
			growth[4] = 120;
			growth[5] = 140;
			name = "Sage";
			type = 0;
			xp = 20000;
			break;
		case 880:
			// Builds the altID monster first and keeps its sprites, name, type and flavor text,
			// replacing only growth and xp. The two-argument constructor stores altID before
			// building so that this call sees it.
			buildMonster(altID);
			growth[0] = 1000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(20, 80);
			growth[4] = 120;
			growth[5] = 140;
			xp = 1000;
			break;
		case 881:
			// Differs from case 880 only in growth[4] and growth[5], which are swapped.
			buildMonster(altID);
			growth[0] = 1000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(20, 80);
			growth[4] = 140;
			growth[5] = 120;
			xp = 1000;
			break;
		case 882:
			// Needs loadBoss(882) first, which cuts the 80 by 64 frames this boss draws with.
			walk = battle = bossAnimation;
			stand = boss1;
			growth[0] = 10000;
			growth[1] = 170;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 130;
			growth[5] = 140;
			name = "Volkor";
			xOffset = -16;
			yOffset = 8;
			species = 2;
			type = 5;
			xp = 30000;
			break;
		case 883:
			battle = AssetLoader.stormSlimeAnimation;
			walk = AssetLoader.stormSlimeAnimation;
			stand = AssetLoader.stormSlime2;
			growth[0] = 400;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(40, 80);
			growth[4] = 100;
			growth[5] = 110;
			name = "Storm Slime";
			text1 = "has shocking";
			text2 = "personality!";
			xp = 300;
			type = 5;
			break;
		case 884:
			// Starts as a one-frame egg Animation with a one-second frame. nextMove replaces walk,
			// battle and stand at each hatch step, ending on the blue dragon sprites.
			walk = new Animation<TextureRegion>(1f, AssetLoader.egg1);;
			battle = walk;
			stand = AssetLoader.egg1;
			growth[0] = 800;
			growth[1] = 999;
			growth[2] = 0;
			growth[3] = 20;
			growth[4] = 120;
			growth[5] = 120;
			name = "Dragon Egg";
			species = 2;
			xp = 1000;
			type = 5;
			break;
		case 885:
			// Needs loadBoss(885) first for its sprites.
			walk = battle = bossAnimation;
			stand = boss1;
			growth[0] = 4000;
			growth[1] = 160;
			growth[2] = 0;
			growth[3] = 100;
			growth[4] = 120;
			growth[5] = 140;
			name = "Azura";
			xOffset = -8;
			species = 2;
			type = 3;
			xp = 20000;
			break;
		case 886:
			battle = AssetLoader.crystalAnimation;
			walk = AssetLoader.crystalAnimation;
			stand = AssetLoader.crystal11;
			growth[0] = 500;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 100;
			growth[5] = 130;
			name = "Crystal";
			text1 = "She's a";
			text2 = "gem";
			xp = 1000;
			type = 3;
			break;
		case 887:
			// Needs loadBoss(887) first for its sprites.
			walk = battle = bossAnimation;
			stand = boss1;
			growth[0] = 7000;
			growth[1] = 170;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 130;
			growth[5] = 130;
			name = "Blackwing";
			xOffset = -8;
			species = 2;
			type = 2;
			xp = 20400;
			break;
		case 888:
			battle = AssetLoader.blackDragonAnimation;
			walk = AssetLoader.blackDragonAnimation;
			stand = AssetLoader.blackDragon1;
			growth[0] = 1000;
			growth[1] = 140;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 120;
			growth[5] = 120;
			name = "Black Dragon";
			text1 = "Back in";
			text2 = "Black!";
			species = 2;
			xp = 1000;
			type = 5;
			break;
		case 889:
			battle = AssetLoader.blueDragonAnimation;
			walk = AssetLoader.blueDragonAnimation;
			stand = AssetLoader.blueDragon1;
			growth[0] = 1000;
			growth[1] = 140;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 110;
			growth[5] = 130;
			name = "Blue Dragon";
			text1 = "He's feeling";
			text2 = "kinda blue.";
			species = 2;
			xp = 1000;
			type = 3;
			break;
		case 890:
			battle = AssetLoader.orangeDragonAnimation;
			walk = AssetLoader.orangeDragonAnimation;
			stand = AssetLoader.orangeDragon1;
			growth[0] = 1000;
			growth[1] = 140;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 130;
			growth[5] = 110;
			name = "Orange Dragon";
			text1 = "He's dragon";
			text2 = "you down.";
			species = 2;
			xp = 1000;
			type = 2;
			break;
		case 891:
			battle = AssetLoader.demonLordAnimation;
			walk = AssetLoader.demonLordAnimation;
			stand = AssetLoader.demonLord2;
			growth[0] = 3000;
			growth[1] = 140;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 130;
			growth[5] = 110;
			name = "Demon Lord";
			type = 2;
			xp = 7000;
			break;
		case 892:
			battle = AssetLoader.demonAnimation;
			walk = AssetLoader.demonAnimation;
			stand = AssetLoader.demon1;
			growth[0] = 1000;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 120;
			growth[5] = 110;
			name = "Demon";
			text1 = "He's very";
			text2 = "possessive";
			xp = 1000;
			type = 1;
			break;
		case 893:
			// Needs loadBoss(893) first for its sprites.
			walk = battle = bossAnimation;
			stand = boss1;
			growth[0] = 8000;
			growth[1] = 160;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 140;
			growth[5] = 120;
			name = "Salamandro";
			xOffset = -8;
			type =2;
			xp = 20000;
			break;
		case 894:
			battle = AssetLoader.obsidianGolemAnimation;
			walk = AssetLoader.obsidianGolemAnimation;
			stand = AssetLoader.obsidianGolem;
			growth[0] = 800;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 20;
			growth[4] = 140;
			growth[5] = 100;
			name = "Obsidian Geode";
			text1 = "Takes you";
			text2 = "for granite";
			displayFlip = false;
			xp = 400;
			break;
		case 895:
			battle = AssetLoader.fireMagusAnimation;
			walk = AssetLoader.fireMagusAnimation;
			stand = AssetLoader.fireMagus1;
			growth[0] = 500;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 100;
			growth[5] = 140;
			name = "Fire Magus";
			text1 = "this dude's";
			text2 = "on fire";
			displayFlip = false;
			xp = 1000;
			// Stores 992, one of the four Luther form values. Its own setMove case, 895, does not
			// read type.
			type = 992;
			head = 0;
			hair = 3;
			break;
		case 896:
			battle = AssetLoader.darkKnightAnimation;
			walk = AssetLoader.darkKnightAnimation;
			stand = AssetLoader.darkKnight2;
			growth[0] = 4000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 140;
			growth[5] = 120;
			name = "Ben";
			type = 1;
			xp = 10000;
			break;
		case 897:
			battle = AssetLoader.darkKnightAnimation;
			walk = AssetLoader.darkKnightAnimation;
			stand = AssetLoader.darkKnight2;
			growth[0] = 600;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 120;
			growth[5] = 120;
			name = "Dark Knight";
			text1 = "Really likes";
			text2 = "bats";
			xp = 600;
			type = 1;
			break;
		case 898:
			battle = AssetLoader.maglordAnimation;
			walk = AssetLoader.maglordAnimation;
			stand = AssetLoader.maglord2;
			growth[0] = 600;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 50;
			growth[4] = 130;
			growth[5] = 110;
			name = "Maglord";
			text1 = "so hot";
			text2 = "right now";
			xp = 600;
			type = 2;
			break;
		case 899:
			battle = AssetLoader.foxAnimation;
			walk = AssetLoader.foxAnimation;
			stand = AssetLoader.fox2;
			growth[0] = 400;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 100;
			growth[5] = 120;
			name = "Fire Fox";
			text1 = "Doesn't like";
			text2 = "chrome";
			xp = 300;
			type = 2;
			break;
		case 900:
			battle = AssetLoader.bombAnimation;
			walk = AssetLoader.bombAnimation;
			stand = AssetLoader.bomb2;
			// Has its own swing animation, so getSwingAnimation does not fall back to battle for
			// this id.
			swing = AssetLoader.bombSwingAnimation;
			growth[0] = 500;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 50;
			growth[4] = 100;
			growth[5] = 100;
			name = "Bomb-bro";
			text1 = "Dude is";
			text2 = "the bomb";
			xp = 300;
			type = 2;
			break;
		case 901:
			battle = AssetLoader.fireSlimeAnimation;
			walk = AssetLoader.fireSlimeAnimation;
			stand = AssetLoader.fireSlime3;
			growth[0] = 400;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(40, 80);
			growth[4] = 110;
			growth[5] = 110;
			name = "Flame Slime";
			xp = 300;
			type = 2;
			break;
		case 902:
			// Needs loadBoss(902) first, whose frames are cut from a vertical strip.
			walk = battle = bossAnimation;
			stand = boss1;
			growth[0] = 4000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = 300;
			growth[4] = 130;
			growth[5] = 130;
			name = "Pharaoh";
			xOffset = -8;
			type = 2;
			xp = 10000;
			yOffset = 8;
			break;
		case 903:
			battle = AssetLoader.orgoChiefAnimation;
			walk = AssetLoader.orgoChiefAnimation;
			stand = AssetLoader.orgoChief2;
			growth[0] = 4000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 140;
			growth[5] = 120;
			name = "Orgo Chief";
			type = 1;
			xp = 6000;
			break;
		case 904:
			battle = AssetLoader.snakeBattleAnimation;
			walk = AssetLoader.snakeBattleAnimation;
			stand = AssetLoader.snake2;
			growth[0] = 500;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(60, 100);
			growth[4] = 110;
			growth[5] = 110;
			name = "Snake";
			xp = 200;
			type = 4;
			break;
		case 905: //generic boss
			// Cases 905, 952 and 979 share one setMove case, one loadBoss sheet, the name Boss and
			// type 1. They differ only in growth and xp.
			walk = battle = bossAnimation;
			stand = boss1;
			growth[0] = 4000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = 0;
			growth[4] = 140;
			growth[5] = 140;
			name = "Boss";
			xp = 2400;
			type = 1;
			break;
		case 906:
			battle = AssetLoader.slimeBattleAnimation;
			walk = AssetLoader.slimeBattleAnimation;
			stand = AssetLoader.slime2;
			growth[0] = 250;
			growth[1] = 40;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 100;
			growth[5] = 100;
			name = "Slime";
			text1 = "Living in the";
			text2 = "Slimelight";
			type = 4;
			xp = 100;
			break;
		case 907:
			battle = AssetLoader.orgoAnimation;
			walk = AssetLoader.orgoAnimation;
			stand = AssetLoader.orgo2;
			growth[0] = 2000;
			growth[1] = 140;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 130;
			growth[5] = 110;
			name = "orgo";
			text1 = "Won't get";
			text2 = "ogre you";
			type = 1;
			xp = 3000;
			break;
		case 908:
			// Needs loadBoss(908) first for its sprites.
			walk = battle = bossAnimation;
			stand = boss1;
			growth[0] = 5000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = 100;
			growth[4] = 130;
			growth[5] = 130;
			name = "Serpentus";
			xOffset = -8;
			type = 3;
			xp = 14000;
			break;
		case 909:
			battle = AssetLoader.aquaSlimeAnimation;
			walk = AssetLoader.aquaSlimeAnimation;
			stand = AssetLoader.aquaSlime3;
			growth[0] = 400;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(40, 80);
			growth[4] = 110;
			growth[5] = 110;
			name = "Slime";
			xp = 200;
			type = 3;
			break;
		case 910:
			battle = AssetLoader.turtleAnimation;
			walk = AssetLoader.turtleAnimation;
			stand = AssetLoader.turtle1;
			// swing is the same animation as battle, so the attack shows the ordinary battle
			// frames. Case 911 does the same with the crab.
			swing = AssetLoader.turtleAnimation;
			growth[0] = 600;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 20;
			growth[4] = 120;
			growth[5] = 120;
			name = "Turtle";
			text1 = "very shell";
			text2 = "shy";
			displayFlip = false;
			xp = 200;
			type = 3;
			break;
		case 911:
			battle = AssetLoader.crabAnimation;
			walk = AssetLoader.crabAnimation;
			stand = AssetLoader.crab1;
			swing = AssetLoader.crabAnimation;
			growth[0] = 400;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 110;
			growth[5] = 110;
			name = "Crab";
			text1 = "always";
			text2 = "crabby";
			displayFlip = false;
			xp = 200;
			type = 3;
			break;
		case 912:
			// Builds two separate one-frame Animation objects from cannon1, each with a 0.25 s
			// frame, while the firing frames go to swing.
			battle = new Animation<TextureRegion>(0.25f, AssetLoader.cannon1);
			walk = new Animation<TextureRegion>(0.25f, AssetLoader.cannon1);
			stand = AssetLoader.cannon1;
			swing = AssetLoader.cannonAnimation;
			growth[0] = 600;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 130;
			growth[5] = 110;
			name = "Cannon";
			text1 = "takes nice";
			text2 = "photos";
			displayFlip = false;
			xp = 400;
			break;
		case 913:
			battle = AssetLoader.pirateAnimation;
			walk = AssetLoader.pirateAnimation;
			stand = AssetLoader.pirate1;
			growth[0] = 500;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 70;
			growth[4] = 120;
			growth[5] = 120;
			name = "Pirate";
			text1 = "steals music";
			text2 = "online";
			displayFlip = false;
			xp = 400;
			break;
		case 914:
			battle = AssetLoader.vikingAnimation;
			walk = AssetLoader.vikingAnimation;
			stand = AssetLoader.viking1;
			growth[0] = 2000;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 130;
			growth[5] = 110;
			name = "Viking";
			displayFlip = false;
			xp = 6000;
			break;
		case 915:
			battle = AssetLoader.vikingHammerAnimation;
			walk = AssetLoader.vikingHammerAnimation;
			stand = AssetLoader.vikingHammer2;
			growth[0] = 600;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 120;
			growth[5] = 120;
			name = "Viking Warrior";
			displayFlip = false;
			xp = 500;
			break;
		case 916:
			battle = AssetLoader.vikingKnightAnimation;
			walk = AssetLoader.vikingKnightAnimation;
			stand = AssetLoader.vikingKnight1;
			growth[0] = 600;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 20;
			growth[4] = 130;
			growth[5] = 110;
			name = "Viking Knight";
			displayFlip = false;
			xp = 500;
			break;
		case 917:
			battle = AssetLoader.towerKingAnimation;
			walk = AssetLoader.towerKingAnimation;
			stand = AssetLoader.towerKing1;
			// growth[0] 10000 and a rolled growth[3] for this boss, with the five-call Tower Fury
			// cycle in setMove.
			growth[0] = 10000;
			growth[1] = 160;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(60, 100);
			growth[4] = 140;
			growth[5] = 140;
			name = "Tower King";
			xp = 10000;
			type = 1;
			break;
		case 918:
			battle = AssetLoader.fireSlimeAnimation;
			walk = AssetLoader.fireSlimeAnimation;
			stand = AssetLoader.fireSlime3;
			growth[0] = 3000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(60, 100);
			growth[4] = 130;
			growth[5] = 130;
			name = "Slime";
			xp = 4000;
			type = 2;
			break;
		case 919:
			battle = AssetLoader.knightAnimation;
			walk = AssetLoader.knightAnimation;
			stand = AssetLoader.knight1;
			growth[0] = 4000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(20, 40);
			growth[4] = 140;
			growth[5] = 120;
			name = "Knight";
			xp = 4000;
			break;
		case 920:
			battle = AssetLoader.fireBookAnimation;
			walk = AssetLoader.fireBookAnimation;
			stand = AssetLoader.fireBook2;
			growth[0] = 3000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(40, 80);
			growth[4] = 100;
			growth[5] = 160;
			name = "Tome";
			xp = 4000;
			type = 2;
			break;
		case 921:
			battle = AssetLoader.aquaSlimeAnimation;
			walk = AssetLoader.aquaSlimeAnimation;
			stand = AssetLoader.aquaSlime3;
			growth[0] = 3000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(60, 100);
			growth[4] = 130;
			growth[5] = 130;
			name = "Slime";
			xp = 4000;
			type = 3;
			break;
		case 922:
			battle = AssetLoader.knyteBattleAnimation;
			walk = AssetLoader.knyteBattleAnimation;
			stand = AssetLoader.knyte2;
			growth[0] = 4000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(20, 40);
			growth[4] = 140;
			growth[5] = 120;
			name = "Knyte";
			xp = 4000;
			type = 1;
			break;
		case 923:
			battle = AssetLoader.ghostEnemyAnimation;
			walk = AssetLoader.ghostEnemyAnimation;
			stand = AssetLoader.ghostEnemy2;
			growth[0] = 3000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(40, 80);
			growth[4] = 120;
			growth[5] = 140;
			name = "Ghost";
			xp = 4000;
			type = 1;
			break;
		case 924:
			battle = AssetLoader.bearAnimation;
			walk = AssetLoader.bearAnimation;
			stand = AssetLoader.bear1;
			growth[0] = 3000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(20, 40);
			growth[4] = 140;
			growth[5] = 120;
			name = "Bear";
			xp = 4000;
			break;
		case 925:
			battle = AssetLoader.ironAnimation;
			walk = AssetLoader.ironAnimation;
			stand = AssetLoader.iron1;
			growth[0] = 4000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(20, 40);
			growth[4] = 140;
			growth[5] = 120;
			name = "Iron";
			xp = 4000;
			type = 4;
			break;
		case 926:
			battle = AssetLoader.slimeBattleAnimation;
			walk = AssetLoader.slimeBattleAnimation;
			stand = AssetLoader.slime2;
			growth[0] = 3000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(40, 80);
			growth[4] = 130;
			growth[5] = 130;
			name = "Slime";
			xp = 4000;
			type = 4;
			break;
		case 927:
			// Four more variants on the case 880 pattern. Each keeps its altID base's look and
			// moves, and sets growth[0], growth[1], growth[4], growth[5] and a rolled growth[3],
			// with xp 500.
			buildMonster(altID);
			growth[0] = 600;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(40, 80);
			growth[4] = 110;
			growth[5] = 130;
			xp = 500;
			break;
		case 928:
			buildMonster(altID);
			growth[0] = 600;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(40, 80);
			growth[4] = 130;
			growth[5] = 110;
			xp = 500;
			break;
			
		case 929:
			buildMonster(altID);
			growth[0] = 400;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(40, 80);
			growth[4] = 100;
			growth[5] = 120;
			xp = 500;
			break;
			
		case 930:
			buildMonster(altID);
			growth[0] = 400;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(40, 80);
			growth[4] = 120;
			growth[5] = 100;
			xp = 500;
			break;
		case 931: //luther fire variant
			// Starts in the fire form: type 992 matches the lutherFire sprites set here, and
			// nextMove moves both together through the other three forms. No name is set, so it
			// stays the empty string.
			battle = AssetLoader.lutherFireAnimation;
			walk = AssetLoader.lutherFireAnimation;
			stand = AssetLoader.lutherFire1;
			growth[0] = 6000;
			growth[1] = 140;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 120;
			growth[5] = 140;
			displayFlip = false;
			type = 992;
			xp = 10000;
			break;
		case 932:
			battle = AssetLoader.knightAnimation;
			walk = AssetLoader.knightAnimation;
			stand = AssetLoader.knight1;
			growth[0] = 600;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 20;
			growth[4] = 130;
			growth[5] = 110;
			name = "Knight";
			text1 = "Have a";
			text2 = "nice knight";
			displayFlip = false;
			xp = 300;
			break;
		case 933:
			battle = AssetLoader.heavyKnightAnimation;
			walk = AssetLoader.heavyKnightAnimation;
			stand = AssetLoader.heavyKnight1;
			growth[0] = 1000;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 10;
			growth[4] = 140;
			growth[5] = 100;
			name = "Heavy Knight";
			displayFlip = false;
			xp = 1000;
			break;
		case 934:
			battle = AssetLoader.royalKnightAnimation;
			walk = AssetLoader.royalKnightAnimation;
			stand = AssetLoader.royalKnight1;
			growth[0] = 1000;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 100;
			growth[5] = 140;
			name = "Royal Knight";
			displayFlip = false;
			xp = 1000;
			break;
		case 935:
			battle = AssetLoader.paladinBattleAnimation;
			walk = AssetLoader.paladinBattleAnimation;
			stand = AssetLoader.paladin1;
			growth[0] = 2000;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 20;
			growth[4] = 130;
			growth[5] = 130;
			name = "Paladin";
			displayFlip = false;
			xp = 2000;
			type = 0;
			head = 0;
			hair = 7;
			break;
		case 936:
			battle = AssetLoader.sageBattleAnimation;
			walk = AssetLoader.sageBattleAnimation;
			stand = AssetLoader.sage1;
			growth[0] = 600;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 100;
			growth[5] = 120;
			name = "Sage";
			text1 = "Makes light";
			text2 = "of problems";
			displayFlip = false;
			xp = 300;
			// type 990 is the light form value. Its setMove case, 936, only rolls and does not
			// read it.
			type = 990;
			head = 0;
			hair = 3;
			break;
		case 937:
			battle = AssetLoader.maglordAnimation;
			walk = AssetLoader.maglordAnimation;
			stand = AssetLoader.maglord2;
			growth[0] = 3000;
			growth[1] = 140;
			growth[2] = 0;
			growth[3] = 20;
			growth[4] = 130;
			growth[5] = 120;
			name = "Maglord";
			text1 = "so hot";
			text2 = "right now";
			xp = 3000;
			type = 2;
			break;
		case 938:
			battle = AssetLoader.iceMageAnimation;
			walk = AssetLoader.iceMageAnimation;
			stand = AssetLoader.iceMage1;
			growth[0] = 3000;
			growth[1] = 140;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 120;
			growth[5] = 130;
			name = "Ice Lord";
			displayFlip = false;
			xp = 3000;
			// Stores the ice form value 993. Case 939 below stores the storm value 995, and
			// neither setMove case reads type.
			type = 993;
			head = 0;
			hair = 1;
			break;
		case 939:
			battle = AssetLoader.stormMageAnimation;
			walk = AssetLoader.stormMageAnimation;
			stand = AssetLoader.stormMage1;
			growth[0] = 2000;
			growth[1] = 140;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 120;
			growth[5] = 130;
			name = "Storm Lord";
			displayFlip = false;
			xp = 3000;
			type = 995;
			head = 0;
			hair = 15;
			break;
		case 940:
			battle = AssetLoader.soldierAnimation;
			walk = AssetLoader.soldierAnimation;
			stand = AssetLoader.soldier1;
			growth[0] = 400;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 120;
			growth[5] = 100;
			name = "Soldier";
			text1 = "Soldiers in";
			text2 = "your cup";
			displayFlip = false;
			xp = 160;
			head = 0;
			hair = 5;
			break;
		case 941:
			battle = AssetLoader.squireAnimation;
			walk = AssetLoader.squireAnimation;
			stand = AssetLoader.squire1;
			growth[0] = 500;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 130;
			growth[5] = 110;
			name = "Squire";
			text1 = "Works the";
			text2 = "knight shift";
			displayFlip = false;
			xp = 160;
			head = 0;
			hair = 20;
			break;
		case 942:
			battle = AssetLoader.earthBookAnimation;
			walk = AssetLoader.earthBookAnimation;
			stand = AssetLoader.earthBook2;
			growth[0] = 3000;
			growth[1] = 140;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 130;
			growth[5] = 130;
			name = "Greater Tome";
			displayFlip = false;
			type = 2;
			xp = 4000;
			break;
		case 943:
			battle = AssetLoader.fireBookAnimation;
			walk = AssetLoader.fireBookAnimation;
			stand = AssetLoader.fireBook2;
			growth[0] = 400;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 100;
			growth[5] = 120;
			name = "Fire Tome";
			text1 = "Always use";
			text2 = "spell check";
			displayFlip = false;
			xp = 160;
			type = 2;
			break;
		case 944:
			battle = AssetLoader.iceBookAnimation;
			walk = AssetLoader.iceBookAnimation;
			stand = AssetLoader.iceBook2;
			growth[0] = 400;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 110;
			growth[5] = 110;
			name = "Ice Tome";
			text1 = "Has great";
			text2 = "shelf life";
			displayFlip = false;
			xp = 160;
			type = 3;
			break;
		case 945:
			battle = AssetLoader.earthBookAnimation;
			walk = AssetLoader.earthBookAnimation;
			stand = AssetLoader.earthBook2;
			growth[0] = 400;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 120;
			growth[5] = 100;
			name = "Earth Tome";
			text1 = "Really down";
			text2 = "to earth";
			displayFlip = false;
			xp = 160;
			type = 4;
			break;
		case 946:
			battle = AssetLoader.fireMageAnimation;
			walk = AssetLoader.fireMageAnimation;
			stand = AssetLoader.fireMage1;
			growth[0] = 500;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 100;
			growth[5] = 120;
			name = "Fire Mage";
			text1 = "Burn, Burn";
			text2 = "Burn!";
			displayFlip = false;
			xp = 300;
			type = 992;
			head = 0;
			hair = 3;
			break;
		case 947:
			battle = AssetLoader.iceMageAnimation;
			walk = AssetLoader.iceMageAnimation;
			stand = AssetLoader.iceMage1;
			growth[0] = 400;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 100;
			growth[5] = 130;
			name = "Ice Mage";
			text1 = "Freeze!";
			text2 = "";
			displayFlip = false;
			xp = 300;
			type = 993;
			head = 0;
			hair = 1;
			break;
		case 948:
			battle = AssetLoader.stormMageAnimation;
			walk = AssetLoader.stormMageAnimation;
			stand = AssetLoader.stormMage1;
			growth[0] = 400;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 100;
			growth[5] = 130;
			name = "Storm Mage";
			text1 = "Zap Zap!";
			text2 = "";
			displayFlip = false;
			xp = 300;
			type = 995;
			head = 0;
			hair = 5;
			break;
		case 949:
			battle = AssetLoader.gatorKnightAnimation;
			walk = AssetLoader.gatorKnightAnimation;
			stand = AssetLoader.gatorKnight2;
			growth[0] = 2000;
			growth[1] = 140;
			growth[2] = 0;
			growth[3] = 100;
			growth[4] = 130;
			growth[5] = 120;
			name = "Gary";
			displayFlip = false;
			xp = 3000;
			type = 3;
			break;
		case 950:
			battle = AssetLoader.gatorKnightAnimation;
			walk = AssetLoader.gatorKnightAnimation;
			stand = AssetLoader.gatorKnight2;
			growth[0] = 600;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 120;
			growth[5] = 100;
			name = "Instigator";
			text1 = "Scales up";
			text2 = "conflict";
			displayFlip = false;
			xp = 300;
			type = 3;
			break;
		case 951:
			battle = AssetLoader.gatorAnimation;
			walk = AssetLoader.gatorAnimation;
			stand = AssetLoader.gator2;
			growth[0] = 400;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 110;
			growth[5] = 90;
			name = "Gator";
			text1 = "See you";
			text2 = "later";
			displayFlip = false;
			type = 3;
			xp = 160;
			break;
		case 952: //generic boss
			walk = battle = bossAnimation;
			stand = boss1;
			growth[0] = 2000;
			growth[1] = 140;
			growth[2] = 0;
			growth[3] = 0;
			growth[4] = 130;
			growth[5] = 130;
			name = "Boss";
			xp = 1600;
			type = 1;
			break;
		case 953:
			battle = AssetLoader.giblinKnightAnimation;
			walk = AssetLoader.giblinKnightAnimation;
			stand = AssetLoader.giblinKnight2;
			growth[0] = 800;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 130;
			growth[5] = 120;
			name = "Giblin Knight";
			text1 = "His armor is";
			text2 = "too big...";
			displayFlip = false;
			xp = 2000;
			break;
		case 954:
			battle = AssetLoader.giblinHealerAnimation;
			walk = AssetLoader.giblinHealerAnimation;
			stand = AssetLoader.giblinHealer2;
			growth[0] = 300;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 100;
			growth[5] = 130;
			name = "Giblin Healer";
			text1 = "Always blame";
			text2 = "the tank";
			displayFlip = false;
			xp = 300;
			break;
		case 955:
			battle = AssetLoader.giblinThiefAnimation;
			walk = AssetLoader.giblinThiefAnimation;
			stand = AssetLoader.giblinThief2;
			growth[0] = 300;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 100;
			growth[4] = 100;
			growth[5] = 100;
			name = "Giblin Thief";
			text1 = "He's goblin";
			text2 = "gold up";
			displayFlip = false;
			xp = 300;
			break;
		case 956:
			battle = AssetLoader.ironAnimation;
			walk = AssetLoader.ironAnimation;
			stand = AssetLoader.iron1;
			growth[0] = 600;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 10;
			growth[4] = 130;
			growth[5] = 100;
			name = "Iron Geode";
			text1 = "Has nerves,";
			text2 = "of steel!";
			xp = 160;
			type = 4;
			break;
		case 957: // DARK XAAN BOSS
			// Needs loadBoss(957) first for its sprites.
			walk = battle = bossAnimation;
			stand = boss1;
			growth[0] = 3000;
			growth[1] = 140;
			growth[2] = 0;
			growth[3] = 100;
			growth[4] = 120;
			growth[5] = 120;
			name = "Dark Xaan";
			xp = 4000;
			type = 1;
			break;
		case 958:
			battle = AssetLoader.banditAnimation;
			walk = AssetLoader.banditAnimation;
			stand = AssetLoader.bandit2;
			growth[0] = 400;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 120;
			growth[5] = 100;
			name = "Bandit Captain";
			text1 = "He is top";
			text2 = "percentage";
			xp = 250;
			break;
		case 959:
			battle = AssetLoader.banditArcherAnimation;
			walk = AssetLoader.banditArcherAnimation;
			stand = AssetLoader.banditArcher2;
			growth[0] = 300;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 100;
			growth[5] = 120;
			name = "Bandit Archer";
			text1 = "fires arrows";
			text2 = "at the knee";
			xp = 250;
			break;
		case 960:
			// Needs loadBoss(960) first for its sprites.
			walk = battle = bossAnimation;
			stand = boss1;
			growth[0] = 3000;
			growth[1] = 140;
			growth[2] = 0;
			growth[3] = 20;
			growth[4] = 100;
			growth[5] = 130;
			name = "Lich";
			type = 1;
			xp = 2000;
			break;
		case 961:
			battle = AssetLoader.slimeBattleAnimation;
			walk = AssetLoader.slimeBattleAnimation;
			stand = AssetLoader.slime2;
			growth[0] = 300;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 100;
			growth[5] = 100;
			name = "Poison Slime";
			text1 = "goo big or";
			text2 = "goo home";
			xp = 120;
			type = 4;
			break;
		case 962:
			battle = AssetLoader.aquaSlimeAnimation;
			walk = AssetLoader.aquaSlimeAnimation;
			stand = AssetLoader.aquaSlime2;
			growth[0] = 300;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 90;
			growth[5] = 110;
			name = "Aqua Slime";
			text1 = "Super chill";
			text2 = "";
			xp = 120;
			type = 3;
			break;
		case 963:
			battle = AssetLoader.fireSlimeAnimation;
			walk = AssetLoader.fireSlimeAnimation;
			stand = AssetLoader.fireSlime2;
			growth[0] = 300;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 110;
			growth[5] = 90;
			name = "Flame Slime";
			text1 = "gives sick";
			text2 = "burns!";
			xp = 120;
			type = 2;
			break;
		case 964:
			battle = AssetLoader.stormSlimeAnimation;
			walk = AssetLoader.stormSlimeAnimation;
			stand = AssetLoader.stormSlime2;
			growth[0] = 300;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 100;
			growth[5] = 100;
			name = "Storm Slime";
			text1 = "has shocking";
			text2 = "personality!";
			xp = 120;
			type = 5;
			break;
		case 965:
			battle = AssetLoader.myteAnimation;
			walk = AssetLoader.myteAnimation;
			stand = AssetLoader.myte2;
			growth[0] = 400;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 80;
			growth[5] = 120;
			name = "Myte";
			text1 = "Can't stomach";
			text2 = "anything!";
			xp = 250;
			type = 1;
			break;
		case 966:
			// Needs loadBoss(966) first for its sprites.
			walk = battle = bossAnimation;
			stand = boss1;
			growth[0] = 3000;
			growth[1] = 140;
			growth[2] = 0;
			growth[3] = 20;
			growth[4] = 130;
			growth[5] = 100;
			name = "Wyte Lord";
			xp = 2000;
			type = 1;
			break;
		case 967:
			battle = AssetLoader.bowyteAnimation;
			walk = AssetLoader.bowyteAnimation;
			swing = AssetLoader.bowyteSwingAnimation;
			stand = AssetLoader.bowyte2;
			growth[0] = 400;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 100;
			growth[5] = 100;
			name = "Bowyte";
			text1 = "truly a";
			text2 = "dead-eye!";
			xp = 250;
			type = 1;
			break;
		case 968:
			battle = AssetLoader.knyteBattleAnimation;
			walk = AssetLoader.knyteBattleAnimation;
			stand = AssetLoader.knyte2;
			growth[0] = 500;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 20;
			growth[4] = 120;
			growth[5] = 100;
			name = "Knyte";
			text1 = "Weighs a";
			text2 = "skele-ton!";
			xp = 250;
			type = 1;
			break;
		case 969:
			battle = AssetLoader.batAnimation;
			walk = AssetLoader.batAnimation;
			stand = AssetLoader.bat1;
			growth[0] = 300;
			growth[1] = 110;
			growth[2] = 0;
			growth[3] = 100;
			growth[4] = 100;
			growth[5] = 100;
			name = "Bat";
			text1 = "Caves are";
			text2 = "full of him!";
			xp = 120;
			type = 1;
			break;
		case 970:
			battle = AssetLoader.darkSlimeAnimation;
			walk = AssetLoader.darkSlimeAnimation;
			stand = AssetLoader.darkSlime2;
			growth[0] = 300;
			growth[1] = 110;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 100;
			growth[5] = 100;
			name = "Dark Slime";
			text1 = "A real";
			text2 = "slimey guy!";
			xp = 120;
			type = 1;
			break;
		case 971:
			battle = AssetLoader.ghostEnemyAnimation;
			walk = AssetLoader.ghostEnemyAnimation;
			stand = AssetLoader.ghostEnemy2;
			growth[0] = 300;
			growth[1] = 110;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 80;
			growth[5] = 120;
			name = "Ghost";
			text1 = "Loves his";
			text2 = "boo";
			xp = 120;
			type = 1;
			break;
		case 972: //mushroom enemy
			battle = AssetLoader.ghostShroomAnimation;
			walk = AssetLoader.ghostShroomAnimation;
			stand = AssetLoader.ghostShroom2;
			growth[0] = 300;
			growth[1] = 110;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 100;
			growth[5] = 100;
			name = "Ghostshroom";
			text1 = "Causes a lot";
			text2 = "of truffle";
			xp = 120;
			type = 1;
			break;
		case 973:
			battle = AssetLoader.spiderAnimation;
			walk = AssetLoader.spiderAnimation;
			stand = AssetLoader.spider2;
			growth[0] = 240;
			growth[1] = 110;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 100;
			growth[5] = 100;
			name = "Spider";
			text1 = "Spends time";
			text2 = "on the web";
			xp = 120;
			type = 1;
			break;
		case 974:
			battle = AssetLoader.wyteAnimation;
			walk = AssetLoader.wyteAnimation;
			stand = AssetLoader.wyte2;
			growth[0] = 300;
			growth[1] = 110;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 100;
			growth[5] = 100;
			name = "Wyte";
			text1 = "Not bad";
			text2 = "calcium";
			xp = 120;
			type = 1;
			break;
		case 975:
			battle = AssetLoader.fighterAnimation;
			walk = AssetLoader.fighterAnimation;
			stand = AssetLoader.fighter1;
			growth[0] = 450;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 100;
			growth[5] = 100;
			name = "Fighter";
			xp = 500;
			break;
		case 976:
			battle = AssetLoader.clericAnimation;
			walk = AssetLoader.clericAnimation;
			stand = AssetLoader.cleric1;
			growth[0] = 400;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 80;
			growth[5] = 120;
			name = "Cleric";
			xp = 500;
			break;
		case 977:
			battle = AssetLoader.berserkerAnimation;
			walk = AssetLoader.berserkerAnimation;
			stand = AssetLoader.berserker1;
			growth[0] = 450;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 120;
			growth[5] = 80;
			name = "Berserker";
			xp = 500;
			break;
		case 978:
			battle = AssetLoader.mercenaryAnimation;
			walk = AssetLoader.mercenaryAnimation;
			stand = AssetLoader.mercenary1;
			growth[0] = 500;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 100;
			growth[5] = 100;
			name = "Mercenary";
			xp = 500;
			break;
		case 979: //generic boss
			walk = battle = bossAnimation;
			stand = boss1;
			growth[0] = 1400;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 0;
			growth[4] = 120;
			growth[5] = 120;
			name = "Boss";
			xp = 800;
			type = 1;
			break;
		case 980:
			battle = AssetLoader.maceMercenaryAnimation;
			walk = AssetLoader.maceMercenaryAnimation;
			stand = AssetLoader.maceMercenary1;
			growth[0] = 160;
			growth[1] = 110;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 100;
			growth[5] = 80;
			name = "Mace Mercenary";
			text1 = "Will a-mace";
			text2 = "you";
			head = 0;
			hair = 5;
			xp = 125;
			break;
		case 981:
			battle = AssetLoader.swordMercenaryAnimation;
			walk = AssetLoader.swordMercenaryAnimation;
			stand = AssetLoader.swordMercenary1;
			growth[0] = 240;
			growth[1] = 100;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 120;
			growth[5] = 100;
			name = "Sword Mercenary";
			text1 = "Sword of a";
			text2 = "strong foe";
			head = 0;
			hair = 10;
			xp = 125;
			break;
		case 982:
			battle = AssetLoader.axeMercenaryAnimation;
			walk = AssetLoader.axeMercenaryAnimation;
			stand = AssetLoader.axeMercenary1;
			growth[0] = 160;
			growth[1] = 110;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 100;
			growth[5] = 80;
			name = "Axe Mercenary";
			text1 = "Kill first";
			text2 = "axe later";
			head = 0;
			hair = 15;
			xp = 125;
			break;
		case 983:
			battle = AssetLoader.bearAnimation;
			walk = AssetLoader.bearAnimation;
			stand = AssetLoader.bear1;
			growth[0] = 200;
			growth[1] = 100;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 90;
			growth[5] = 90;
			name = "Bear";
			text1 = "Has the right";
			text2 = "to bear arms";
			xp = 80;
			break;
		case 984:
			battle = AssetLoader.eagleAnimation;
			walk = AssetLoader.eagleAnimation;
			stand = AssetLoader.eagle1;
			growth[0] = 140;
			growth[1] = 100;
			growth[2] = 0;
			growth[3] = 100;
			growth[4] = 60;
			growth[5] = 120;
			name = "Eagle";
			text1 = "Should be";
			text2 = "ill-eagle!";
			xp = 80;
			break;
		case 986: //alpha wulf boss
			// Needs loadBoss(986) first for its sprites. species 1 matches the wulf builds 985 and
			// 996.
			walk = battle = bossAnimation;
			stand = boss1;
			growth[0] = 1600;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 100;
			growth[4] = 100;
			growth[5] = 100;
			name = "Alpha Wulf";
			xp = 500;
			species = 1;
			break;
		case 987: // xaan
			battle = AssetLoader.xaanBattleAnimation;
			walk = AssetLoader.xaanBattleAnimation;
			swing = AssetLoader.xaanSwingAnimation;
			stand = AssetLoader.xaan1;
			growth[0] = 400;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 100;
			growth[4] = 100;
			growth[5] = 100;
			name = "Xaan";
			xp = 500;
			type = 1;
			break;
		case 988:
			battle = AssetLoader.rockBattleAnimation;
			walk = AssetLoader.rockBattleAnimation;
			stand = AssetLoader.rock1;
			growth[0] = 200;
			growth[1] = 100;
			growth[2] = 0;
			growth[3] = 20;
			growth[4] = 120;
			growth[5] = 60;
			name = "Geode";
			text1 = "This dude,";
			text2 = "rocks!";
			xp = 75;
			type = 4;
			break;
		case 989:
			battle = AssetLoader.snakeBattleAnimation;
			walk = AssetLoader.snakeBattleAnimation;
			stand = AssetLoader.snake2;
			growth[0] = 120;
			growth[1] = 100;
			growth[2] = 0;
			growth[3] = 100;
			growth[4] = 40;
			growth[5] = 40;
			name = "Snake";
			text1 = "Hail Snake,";
			text2 = "Hail snake!";
			xp = 60;
			type = 4;
			break;
		case 990:
			battle = AssetLoader.zapshroomBattleAnimation;
			walk = AssetLoader.zapshroomBattleAnimation;
			stand = AssetLoader.zapshroom2;
			growth[0] = 140;
			growth[1] = 100;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 70;
			growth[5] = 70;
			name = "Zapshroom";
			text1 = "Will behave";
			text2 = "Sporadically";
			xp = 60;
			type = 5;
			break;
		case 991:
			battle = AssetLoader.embershroomBattleAnimation;
			walk = AssetLoader.embershroomBattleAnimation;
			stand = AssetLoader.embershroom2;
			growth[0] = 140;
			growth[1] = 100;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 60;
			growth[5] = 80;
			name = "Embershroom";
			text1 = "Mushroom";
			text2 = "cloud maker";
			xp = 60;
			type = 2;
			break;
		case 992:
			battle = AssetLoader.snowshroomBattleAnimation;
			walk = AssetLoader.snowshroomBattleAnimation;
			stand = AssetLoader.snowshroom2;
			//base stats
			growth[0] = 140;
			growth[1] = 100;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 80;
			growth[5] = 60;
			name = "Snowshroom";
			text1 = "He's cool,";
			text2 = "a real fungi";
			xp = 60;
			type = 3;
			break;
		case 993: //Bandit
			battle = AssetLoader.banditAnimation;
			walk = AssetLoader.banditAnimation;
			stand = AssetLoader.bandit1;
			growth[0] = 160;
			growth[1] = 110;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 80;
			growth[5] = 60;
			name = "Bandit";
			text1 = "Steals all";
			text2 = "but hearts";
			xp = 100;
			break;
		case 994:
			Ranger.loadRangerSwing();
			battle = AssetLoader.rangerBattleAnimation;
			// Unlike case 868, walk uses rangerAnimation while battle uses rangerBattleAnimation.
			walk = AssetLoader.rangerAnimation;
			swing = Ranger.swingAnimation;
			stand = AssetLoader.ranger1;
			growth[0] = 160;
			growth[1] = 110;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 100;
			growth[5] = 80;
			name = "Ranger";
			xp = 400;
			break;
		case 995:
			Ranger.loadRangerSwing();
			battle = AssetLoader.rangerBattleAnimation;
			walk = AssetLoader.rangerAnimation;
			swing = Ranger.swingAnimation;
			stand = AssetLoader.ranger1;
			growth[0] = 120;
			growth[1] = 110;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 100;
			growth[5] = 80;
			name = "Ranger";
			text1 = "Ranger";
			text2 = "Danger";
			head = 3;
			hair = 16;
			xp = 100;
			break;
		// Two ids share this build, while setMove has separate cases for 985 and 996.
		case 985:
		case 996: //Wulf
			
			battle = AssetLoader.wulfBattleAnimation;
			walk = AssetLoader.wulfAnimation;
			stand = AssetLoader.wulf1;
			//base stats
			growth[0] = 200;
			growth[1] = 110;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 100;
			growth[5] = 80;
			name = "Wulf";
			text1 = "Weak to";
			text2 = "Silver";
			species = 1;
			xp = 100;
			
			break;
		case 997:
			battle = AssetLoader.lancerBattleAnimation;
			walk = AssetLoader.lancerAnimation;
			swing = AssetLoader.lancerSwingAnimation;
			stand = AssetLoader.lancer1;
			//base stats
			growth[0] = 160;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 20;
			growth[4] = 100;
			growth[5] = 100;
			name = "Captain";
			xp = 200;
			break;
		case 998: //Bandit
			battle = AssetLoader.banditAnimation;
			walk = AssetLoader.banditAnimation;
			stand = AssetLoader.bandit1;
			//base stats
			growth[0] = 100;
			growth[1] = 90;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 60;
			growth[5] = 40;
			name = "Bandit";
			xp = 100;
			break;
		// Reached by any id without a case above, including 999 from getMonsterList.
		default: //generic slime
			battle = AssetLoader.slimeBattleAnimation;
			walk = AssetLoader.slimeBattleAnimation;
			stand = AssetLoader.slime2;
			growth[0] = 100;
			growth[1] = 90;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 40;
			growth[5] = 50;
			name = "Slime";
			text1 = "Living in the";
			text2 = "Slimelight";
			type = 4;
			xp = 50;
			break;
		}//end switch
	}//end method



    @Override
    public void getSprite(Unit unit) {
        unit.walk = walk;
        unit.stand = stand;
    }
    @Override
    public int getXP(){
        // For the twelve arena ids listed, xp drops to 1000 once the save's arenaChallenge is
        // above that id's threshold. The thresholds run from 0 for 879 up to 11 for 859. With
        // arenaChallenge 5, id 872 (threshold 4) gives 1000, while 871 (threshold 5) still gives
        // its built 20000. Each check reads Pixelot.save.getSaveFile(), so a save has to be loaded
        // for these ids.
        switch(id){
            case 859: if(Pixelot.save.getSaveFile().arenaChallenge > 11) return 1000; break;
            case 860: if(Pixelot.save.getSaveFile().arenaChallenge > 10) return 1000; break;
            case 862: if(Pixelot.save.getSaveFile().arenaChallenge > 9) return 1000; break;
            case 863: if(Pixelot.save.getSaveFile().arenaChallenge > 8) return 1000; break;
            case 867: if(Pixelot.save.getSaveFile().arenaChallenge > 7) return 1000; break;
            case 869: if(Pixelot.save.getSaveFile().arenaChallenge > 6) return 1000; break;
            case 871: if(Pixelot.save.getSaveFile().arenaChallenge > 5) return 1000; break;
            case 872: if(Pixelot.save.getSaveFile().arenaChallenge > 4) return 1000; break;
            case 876: if(Pixelot.save.getSaveFile().arenaChallenge > 3) return 1000; break;
            case 877: if(Pixelot.save.getSaveFile().arenaChallenge > 2) return 1000; break;
            case 878: if(Pixelot.save.getSaveFile().arenaChallenge > 1) return 1000; break;
            case 879: if(Pixelot.save.getSaveFile().arenaChallenge > 0) return 1000; break;
        }
        return xp;
    }
    @Override
    public int getType() {
        return type;
    }
    public static boolean loadBoss(int id){
        // Loads the sheet for one boss id into the static fields. It cuts three frames, flips each
        // vertically as it is cut, and builds a looping four-frame Animation at 1f/4f = 0.25 s per
        // frame, so one loop lasts a second. It returns true for the ids it knows and false for
        // any other id, which leaves the statics untouched.
        switch(id){
            case 859: bosses = new Texture(Gdx.files.internal("jake.png"));
                bosses.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
                // Frames are 48 by 48 and step by 50, so x is 0, 50 and 100 with a 2-pixel gap
                // between them.
                boss1 = new TextureRegion(bosses, 0, 0, 48,48);
                boss1.flip(false, true);
                boss2 = new TextureRegion(bosses, 50, 0, 48, 48);
                boss2.flip(false, true);
                boss3 = new TextureRegion(bosses, 100, 0, 48, 48);
                boss3.flip(false, true);
                // The frame order 1, 2, 3, 2 plays the strip forward and back to the middle before
                // looping.
                bossAnimation = new Animation<TextureRegion>(1f/4f, boss1, boss2, boss3, boss2);
                bossAnimation.setPlayMode(Animation.PlayMode.LOOP);

                return true;
            // Fills the separate prisma fields, so loading 858 does not replace the current bosses
            // sheet.
            case 858: prisma= new Texture(Gdx.files.internal("prisma.png"));
                prisma.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
                prisma1 = new TextureRegion(prisma, 0, 0, 64, 64);
                prisma1.flip(false, true);
                prisma2 = new TextureRegion(prisma, 66, 0, 64, 64);
                prisma2.flip(false, true);
                prisma3 = new TextureRegion(prisma, 132, 0, 64, 64);
                prisma3.flip(false, true);
                prismaAnimation = new Animation<TextureRegion>(1f/4f, prisma1, prisma2, prisma3, prisma2);
                prismaAnimation.setPlayMode(Animation.PlayMode.LOOP);

                return true;
            case 908: bosses = new Texture(Gdx.files.internal("snake.png"));
                bosses.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
                boss1 = new TextureRegion(bosses, 0, 0, 48,48);
                boss1.flip(false, true);
                boss2 = new TextureRegion(bosses, 50, 0, 48, 48);
                boss2.flip(false, true);
                boss3 = new TextureRegion(bosses, 100, 0, 48, 48);
                boss3.flip(false, true);
                bossAnimation = new Animation<TextureRegion>(1f/4f, boss1, boss2, boss3, boss2);
                bossAnimation.setPlayMode(Animation.PlayMode.LOOP);

                return true;
            case 960: bosses = new Texture(Gdx.files.internal("wyteMage.png"));
                bosses.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
                // Narrower frames for this sheet: 32 by 48 at x 0, 34 and 68.
                boss1 = new TextureRegion(bosses, 0, 0, 32,48);
                boss1.flip(false, true);
                boss2 = new TextureRegion(bosses, 34, 0, 32, 48);
                boss2.flip(false, true);
                boss3 = new TextureRegion(bosses, 68, 0, 32, 48);
                boss3.flip(false, true);
                bossAnimation = new Animation<TextureRegion>(1f/4f, boss1, boss2, boss3, boss2);
                bossAnimation.setPlayMode(Animation.PlayMode.LOOP);

                return true;
            case 966: bosses = new Texture(Gdx.files.internal("wyteBoss.png"));
                bosses.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
                boss1 = new TextureRegion(bosses, 0, 0, 32,48);
                boss1.flip(false, true);
                boss2 = new TextureRegion(bosses, 34, 0, 32, 48);
                boss2.flip(false, true);
                boss3 = new TextureRegion(bosses, 68, 0, 32, 48);
                boss3.flip(false, true);
                bossAnimation = new Animation<TextureRegion>(1f/4f, boss1, boss2, boss3, boss2);
                bossAnimation.setPlayMode(Animation.PlayMode.LOOP);

                return true;
            case 957: bosses = new Texture(Gdx.files.internal("xaanBoss.png"));
                bosses.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
                boss1 = new TextureRegion(bosses, 0, 0, 32,48);
                boss1.flip(false, true);
                boss2 = new TextureRegion(bosses, 34, 0, 32, 48);
                boss2.flip(false, true);
                boss3 = new TextureRegion(bosses, 68, 0, 32, 48);
                boss3.flip(false, true);
                bossAnimation = new Animation<TextureRegion>(1f/4f, boss1, boss2, boss3, boss2);
                bossAnimation.setPlayMode(Animation.PlayMode.LOOP);

                return true;
            case 979:
            case 952:
            // Three generic boss ids share one sheet, read from the row at y 52. They use the
            // frame order 1, 2, 1, 3 instead of the forward-and-back order the other bosses use.
            case 905: bosses = new Texture(Gdx.files.internal("bosses.png"));
                    bosses.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
                    boss1 = new TextureRegion(bosses, 0, 52, 32,48);
                    boss1.flip(false, true);
                    boss2 = new TextureRegion(bosses, 34, 52, 32, 48);
                    boss2.flip(false, true);
                    boss3 = new TextureRegion(bosses, 68, 52, 32, 48);
                    boss3.flip(false, true);
                    bossAnimation = new Animation<TextureRegion>(1f/4f, boss1, boss2, boss1, boss3);
                    bossAnimation.setPlayMode(Animation.PlayMode.LOOP);

                    return true;
            case 902: bosses = new Texture(Gdx.files.internal("foxboss.png"));
                bosses.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
                boss1 = new TextureRegion(bosses, 0, 0, 48,32);
                boss1.flip(false, true);
                // This sheet stacks frames vertically: y is 0, 34 and 68, and each frame is 48 by
                // 32.
                boss2 = new TextureRegion(bosses, 0, 34, 48, 32);
                boss2.flip(false, true);
                boss3 = new TextureRegion(bosses, 0, 68, 48, 32);
                boss3.flip(false, true);
                bossAnimation = new Animation<TextureRegion>(1f/4f, boss1, boss2, boss3, boss2);
                bossAnimation.setPlayMode(Animation.PlayMode.LOOP);

                return true;
            case 893: bosses = new Texture(Gdx.files.internal("salamandra.png"));
                bosses.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
                boss1 = new TextureRegion(bosses, 0, 0, 48,48);
                boss1.flip(false, true);
                boss2 = new TextureRegion(bosses, 50, 0, 48, 48);
                boss2.flip(false, true);
                boss3 = new TextureRegion(bosses, 100, 0, 48, 48);
                boss3.flip(false, true);
                bossAnimation = new Animation<TextureRegion>(1f/4f, boss1, boss2, boss3, boss2);
                bossAnimation.setPlayMode(Animation.PlayMode.LOOP);

                return true;
            case 887: bosses = new Texture(Gdx.files.internal("dragon.png"));
                bosses.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
                boss1 = new TextureRegion(bosses, 0, 0, 48,48);
                boss1.flip(false, true);
                boss2 = new TextureRegion(bosses, 50, 0, 48, 48);
                boss2.flip(false, true);
                boss3 = new TextureRegion(bosses, 100, 0, 48, 48);
                boss3.flip(false, true);
                bossAnimation = new Animation<TextureRegion>(1f/4f, boss1, boss2, boss3, boss2);
                bossAnimation.setPlayMode(Animation.PlayMode.LOOP);

                return true;
            // Same file as the generic bosses, but it reads row y 0, with frames packed at x 0, 32
            // and 64 and no gap.
            case 986: bosses = new Texture(Gdx.files.internal("bosses.png"));
                bosses.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
                boss1 = new TextureRegion(bosses, 0, 0, 32,48);
                boss1.flip(false, true);
                boss2 = new TextureRegion(bosses, 32, 0, 32, 48);
                boss2.flip(false, true);
                boss3 = new TextureRegion(bosses, 64, 0, 32, 48);
                boss3.flip(false, true);
                bossAnimation = new Animation<TextureRegion>(1f/4f, boss1, boss2, boss3, boss2);
                bossAnimation.setPlayMode(Animation.PlayMode.LOOP);

                return true;
            case 885: bosses = new Texture(Gdx.files.internal("iceDragon.png"));
                bosses.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
                boss1 = new TextureRegion(bosses, 0, 0, 48,48);
                boss1.flip(false, true);
                boss2 = new TextureRegion(bosses, 50, 0, 48, 48);
                boss2.flip(false, true);
                boss3 = new TextureRegion(bosses, 100, 0, 48, 48);
                boss3.flip(false, true);
                bossAnimation = new Animation<TextureRegion>(1f/4f, boss1, boss2, boss3, boss2);
                bossAnimation.setPlayMode(Animation.PlayMode.LOOP);

                return true;
            case 882: bosses = new Texture(Gdx.files.internal("stormDragon.png"));
                bosses.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
                // The largest frames here, 80 by 64, stepping by 82.
                boss1 = new TextureRegion(bosses, 0, 0, 80,64);
                boss1.flip(false, true);
                boss2 = new TextureRegion(bosses, 82, 0, 80, 64);
                boss2.flip(false, true);
                boss3 = new TextureRegion(bosses, 164, 0, 80, 64);
                boss3.flip(false, true);
                bossAnimation = new Animation<TextureRegion>(1f/4f, boss1, boss2, boss3, boss2);
                bossAnimation.setPlayMode(Animation.PlayMode.LOOP);

                return true;
        }
        return false;
    }
    public static ArrayList<Integer> getMonsterList(){
        // Builds a new list on every call, holding 58 ids in a fixed order, so a caller can change
        // its copy freely. None of these ids builds from the shared boss sprites, so none of them
        // needs a loadBoss call.
        ArrayList<Integer> dungeons = new ArrayList<Integer>();

        // 999 has no build case and becomes the default slime, while its moves come from the
        // shared 988 and 999 case.
        dungeons.add(999);
        dungeons.add(989);
        dungeons.add(992);
        dungeons.add(991);
        dungeons.add(990);
        dungeons.add(988);
        dungeons.add(996);
        dungeons.add(984);
        dungeons.add(983);
        dungeons.add(995);
        dungeons.add(993);
        dungeons.add(982);
        dungeons.add(981);
        dungeons.add(980);
        dungeons.add(973);
        dungeons.add(972);
        dungeons.add(971);
        dungeons.add(969);
        dungeons.add(974);
        dungeons.add(968);
        dungeons.add(967);
        dungeons.add(965);
        dungeons.add(959);
        dungeons.add(958);
        dungeons.add(970);
        dungeons.add(964);
        dungeons.add(963);
        dungeons.add(962);
        dungeons.add(961);
        dungeons.add(956);
        dungeons.add(955);
        dungeons.add(954);
        dungeons.add(953);
        dungeons.add(951);
        dungeons.add(950);
        dungeons.add(947);
        dungeons.add(948);
        dungeons.add(946);
        dungeons.add(941);
        dungeons.add(940);
        dungeons.add(936);
        dungeons.add(932);
        dungeons.add(913);
        dungeons.add(912);
        dungeons.add(911);
        dungeons.add(910);
        dungeons.add(907);
        dungeons.add(900);
        dungeons.add(899);
        dungeons.add(898);
        dungeons.add(897);
        dungeons.add(895);
        dungeons.add(894);
        dungeons.add(892);
        dungeons.add(890);
        dungeons.add(889);
        dungeons.add(888);
        dungeons.add(886);

        return dungeons;
    }


    @Override
    public int getDisable(int turn){
        return 0;
    }

    @Override
    public int getCharges(int spell){
        return 0;
    }

    @Override
    public void spellLock(int turn){

    }
    @Override
    public ArrayList<Attack> getAttacks(int selection, int xp){
        return null;
    }
    @Override
    public int getSelected(){
        return 0;
    }
    @Override
    public TextureRegion getIcon(boolean trueIcon, int color, BattleWorld world) { return null;}
    @Override
    public int numAttacks(int slot) {
        return 0;
    }
    @Override
    public int numSpells(int xp) {
        return 0;
    }
    @Override
    public String getCrystalText(int index, int party){
        return "";
    }
    @Override
    public float getPiercing(BattleWorld world) {return 0;}
    @Override
    public void reset(int xp, BattleWorld battleWorld){

    }
    @Override
    public boolean checkItemType(int type){
        return false;
    }
}
