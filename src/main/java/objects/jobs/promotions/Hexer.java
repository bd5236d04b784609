/*
 * Defines a promoted Witch job whose battle turn cycles through a basic hex attack, three
 * damage-over-time attacks and four curse spells, each but the hex behind a turn countdown. The
 * battle side calls nextMove once per turn: it starts the cooldown for the slot just used, puts
 * the choice back on slot 1, counts every cooldown down by one and lets setMove map the slot
 * number to an Attack. getDisable exposes those counters per slot, reset clears them between
 * battles, and load must have run before the swing animation is drawn.
 */
package objects.jobs.promotions;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import game.Pixelot;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Attack;
import objects.AttackOverTime;
import objects.jobs.Witch;
import objects.overworld.Unit;

import world.BattleWorld;

public class Hexer extends Witch {
	
    /**
     * Shared by all instances: load only builds the sprite regions while this is false, and
     * dispose sets it back so the next load rebuilds them.
     */
    public static boolean loaded = false;
    /**
     * Turn counters for slots 2 to 8, read by getDisable; nextMove lowers every one by one each
     * turn with no floor, so they can go below zero.
     */
    private int hauntCd = 0;
    private int emberCd = 0;
    private int poisonCd = 0;
    private int curseArmorCd = 0;
    private int curseWardCd = 0;
    private int cursePowerCd = 0;
    private int curseAgilityCd = 0;

    public Hexer() {
        super();
        load();
        buildAttacks();
    }

    public int[] getGrowth() {
        return new int[]{120, 140, 80, 40, 120, 100};
    }

    /**
     * Chooses between the four attack icons and the four spell icons by the attack flag; a slot
     * outside 1 to 4 yields null.
     */
    public TextureRegion getIcon(boolean attack, int slot, BattleWorld world) {
        if (attack) {
            return getAttackIcon(slot);
        }
        return getMagicIcon(slot);
    }

    public TextureRegion getAttackIcon(int slot) {
        TextureRegion attackIcon = null;
        switch (slot) {
            case 1:
                attackIcon = hex_icon;
                break;
            case 2:
                attackIcon = haunt_icon;
                break;
            case 3:
                attackIcon = ember_icon;
                break;
            case 4:
                attackIcon = poison_icon;
                break;
        }
        return attackIcon;
    }

    public TextureRegion getMagicIcon(int slot) {
        TextureRegion magicIcon = null;
        switch (slot) {
            case 1:
                magicIcon = curseArmor_icon;
                break;
            case 2:
                magicIcon = curseWard_icon;
                break;
            case 3:
                magicIcon = cursePower_icon;
                break;
            case 4:
                magicIcon = curseAgility_icon;
                break;
        }
        return magicIcon;
    }

    public int getArea() {
        return selected.getArea();
    }

    /**
     * Called once per turn. The slot used last turn (last) decides which cooldown to start, and
     * every branch then returns the choice to the hex in slot 1. The counters are lowered in the
     * same call, so a value of 4 is read as 3 by getDisable right away: using ember with more than
     * one crystal sets emberCd to 8 and leaves 7.
     */
    public void nextMove(BattleWorld world, int level) {
        // hidden counts down to zero and stops there, unlike the cooldowns below.
        if (hidden > 0) {
            hidden--;
        }
        // Values 9 to 11 (the item slots) match no case, so last keeps its value and setMove
        // selects the same item again.
        switch (last) {
            case 1:
                //hex
                last = 1;
                break;
            case 2:
                hauntCd = 4;
                // More than one crystal doubles the damage-over-time cooldowns from 4 to 8; the
                // curse cooldowns below stay at 5 in every case.
                if (Pixelot.save.getSaveFile().crystals > 1) {
                	hauntCd = 8;
                }
            	
                selected = hex;
                last = 1;
                break;
            case 3:
                emberCd = 4;
                if (Pixelot.save.getSaveFile().crystals > 1) {
                	emberCd = 8;
                }
                selected = hex;
                last = 1;
                break;
            case 4:
                poisonCd = 4;
                if (Pixelot.save.getSaveFile().crystals > 1) {
                	poisonCd = 8;
                }
                selected = hex;
                last = 1;
                break;
            case 5:
                curseArmorCd = 5;
                selected = hex;
                last = 1;
                break;
            case 6:
                curseWardCd = 5;
                selected = hex;
                last = 1;
                break;
            case 7:
                cursePowerCd = 5;
                selected = hex;
                last = 1;
                break;
            case 8:
                curseAgilityCd = 5;
                selected = hex;
                last = 1;
                break;
        }
        

        // Lowered after the switch, so the counter just set loses one turn at once and all others
        // tick down toward and past zero.
        hauntCd--;
        emberCd--;
        poisonCd--;
        curseArmorCd--;
        curseWardCd--;
        cursePowerCd--;
        curseAgilityCd--;
        // setMove rebuilds selected from last, which is how the hex ends up selected after any
        // other slot.
        setMove(last, world);
    }

    /**
     * Returns the remaining turns for slots 2 to 8; slot 1 (hex) and the item slots always report
     * 0. Values can be zero or negative once a cooldown has run out.
     */
    public int getDisable(int slot) {
        switch (slot) {
            case 2:
                return hauntCd;
            case 3:
                return emberCd;
            case 4:
                return poisonCd;
            case 5:
                return curseArmorCd;
            case 6:
                return curseWardCd;
            case 7:
                return cursePowerCd;
            case 8:
                return curseAgilityCd;
            default:
                return 0;
        }
    }

    /**
     * Returns the job to its start-of-battle state: slot 1, no hiding, every cooldown at zero and
     * the attacks rebuilt.
     */
    public void reset(int level, BattleWorld world) {
        last = 1;
        hidden = 0;
        hauntCd = 0;
        emberCd = 0;
        poisonCd = 0;
        curseArmorCd = 0;
        curseWardCd = 0;
        cursePowerCd = 0;
        curseAgilityCd = 0;
        buildAttacks();
        
        //modify spell durations
        if (Pixelot.save.getSaveFile().crystals > 1) {
        	// Runs after buildAttacks and only with more than one crystal, replacing the over-time
        	// effect of haunt, ember and poison with new AttackOverTime objects whose fourth
        	// argument is 8 for all three.
        	haunt.setAot(new AttackOverTime(30, "Haunt", 1, 8, 100));
        	ember.setAot(new AttackOverTime(20, "Ember", 2, 8, 100));
        	poison.setAot(new AttackOverTime(40, "Poison", 4, 8, 100));
        }
    }

    /**
     * Runs the Witch setup first, then overrides the hex text and its piercing (0.2), sets the ap
     * of the three over-time attacks and points selected at hex so a fresh job starts on slot 1.
     */
    public void buildAttacks() {
        super.buildAttacks();
        //hex stuff
        hex.message1 = "ill +dmg";
        hex.message2 = "ignore 20%";
        hex.longDesc = "Deal 50% more damage for each burn, haunt, or poison on foe. Ignore 20% resistance.";
        hex.piercing = 0.2f;
        haunt.setAp(40);
        ember.setAp(60);
        poison.setAp(30);
        selected = hex;
    }

    public int getHidden() {
        return hidden;
    }

    public void setHidden(int hidden) {
        this.hidden = hidden;
    }

    public TextureRegion getBattleAnimation(float stateTime) {
        return AssetLoader.hexerAnimation.getKeyFrame(stateTime);
    }

    public TextureRegion getSwingAnimation(float stateTime) {
        return swingAnimation.getKeyFrame(stateTime);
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

    public Attack getSelectedAttack() {
        return selected;
    }

    public void setSelectedAttack(Attack a) {
        selected = a;
    }

    /**
     * Stores the slot and maps it to an Attack: 1 to 4 are attacks, 5 to 8 curses, 9 to 11 potion,
     * elixir and revive. Any other number updates last but leaves selected as it was.
     */
    public void setMove(int move, BattleWorld world) {
        last = move;
        switch (last) {
            case 1:
                selected = hex;
                break;
            case 2:
                selected = haunt;
                break;
            case 3:
                selected = ember;
                break;
            case 4:
                selected = poison;
                break;
            case 5:
                selected = curseArmor;
                break;
            case 6:
                selected = curseWard;
                break;
            case 7:
                selected = cursePower;
                break;
            case 8:
                selected = curseAgility;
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

    public static TextureRegion swing1, swing2, swing3, swing4, swing5;
    public static Animation<TextureRegion> swingAnimation;

    /**
     * Builds the shared static frames once; Witch.load runs first so the parent's assets are
     * loaded too. Each region is 16 by 16 pixels cut from AssetLoader.sprites and flipped on the y
     * axis.
     */
    public static void load() {
        if (!loaded) {
            Witch.load();
            swing1 = new TextureRegion(AssetLoader.sprites, 468, 216, 16, 16);
            swing1.flip(false, true);
            swing2 = new TextureRegion(AssetLoader.sprites, 486, 216, 16, 16);
            swing2.flip(false, true);
            swing3 = new TextureRegion(AssetLoader.sprites, 450, 234, 16, 16);
            swing3.flip(false, true);
            swing4 = new TextureRegion(AssetLoader.sprites, 468, 234, 16, 16);
            swing4.flip(false, true);
            swing5 = new TextureRegion(AssetLoader.sprites, 486, 234, 16, 16);
            swing5.flip(false, true);
            TextureRegion[] arrows = {swing1, swing2, swing3, swing4, swing5};
            // Five frames at 0.12 s make a 0.6 s swing; NORMAL play mode runs it once and then
            // stays on the last frame.
            swingAnimation = new Animation<TextureRegion>(0.12f, arrows);
            swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
            loaded = true;
        }
    }

    /**
     * Uses the same animation and standing frame for both facing directions.
     */
    public void getSprite(Unit unit) {
        unit.walk = AssetLoader.hexerAnimation;
        unit.stand = AssetLoader.hexer1;
        unit.flipWalk = AssetLoader.hexerAnimation;
        unit.flipStand = AssetLoader.hexer1;
    }

    /**
     * @param slot ability slot
     * @param kind 1 for physical, anything else for magical
     * @return List of attacks in that slot
     */
    public ArrayList<Attack> getAttacks(int slot, int kind) {
        // The list holds one attack for slots 1 to 4 and is empty for any other slot.
        ArrayList<Attack> list = new ArrayList<Attack>();
        if (kind == 1) {
            switch (slot) {
                case 1:
                    list.add(hex);
                    break;
                case 2:
                    list.add(haunt);
                    break;
                case 3:
                    list.add(ember);
                    break;
                case 4:
                    list.add(poison);
                    break;
            }
        } else {
            switch (slot) {
                case 1:
                    list.add(curseArmor);
                    break;
                case 2:
                    list.add(curseWard);
                    break;
                case 3:
                    list.add(cursePower);
                    break;
                case 4:
                    list.add(curseAgility);
                    break;
            }
        }
        return list;
    }

    /**
     * Only clears the flag; the static regions stay assigned until the next load replaces them.
     */
    public static void dispose() {
        loaded = false;
    }

    /**
     * Unlocked attack slots by level: level 3 gives 1, 4 gives 2, 16 gives 3, and 22 and up gives
     * 4.
     */
    public int numAttacks(int level) {
        if (level >= 22) {
            return 4;
        } else if (level >= 16) {
            return 3;
        } else if (level >= 4) {
            return 2;
        } else {
            return 1;
        }
    }

    public int numSpells(int level) {
        // The initial 2 is always overwritten by one of the branches: level 1 gives 0, 2 to 6 give
        // 1, 7 to 19 give 2, 20 to 39 give 3, and 40 and up give 4.
        int spells = 2;
        if (level >= 40) {
            spells = 4;
        } else if (level >= 20) {
            spells = 3;
        } else if (level >= 7) {
            spells = 2;
        } else if (level >= 2) {
            spells = 1;
        } else {
            spells = 0;
        }
        return spells;
    }

    /**
     * Sets every cooldown (slots 2 to 8) to duration; the hex has no counter and stays usable.
     * Because nextMove lowers the counters each turn, a lock of 3 reads as 2 after the next
     * nextMove.
     */
    public void spellLock(int duration) {
        hauntCd = duration;
        emberCd = duration;
        poisonCd = duration;
        curseArmorCd = duration;
        curseWardCd = duration;
        cursePowerCd = duration;
        curseAgilityCd = duration;
    }

    /**
     * Accepts item kinds 0, 3, 4 and 7 and rejects every other kind.
     */
    public boolean checkItemType(int kind) {
        if (kind == 0 || kind == 3 || kind == 7 || kind == 4) {
            return true;
        }
        return false;
    }

    public int getId() {
        return 15;
    }

    public String getName() {
        return "Hexer";
    }

    /**
     * Piercing, charges and type are fixed here at 0, 0 and -1; the hex's own piercing is set on
     * the attack in buildAttacks.
     */
    public float getPiercing(BattleWorld world) {
        return 0;
    }

    public int getCharges(int slot) {
        return 0;
    }

    public int getType() {
        return -1;
    }

    public int getXP() {
        return 25;
    }
}
