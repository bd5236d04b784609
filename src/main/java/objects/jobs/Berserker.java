/*
 * Defines the Berserker job. It builds the job's attacks and spells as Attack objects, maps slot
 * numbers to them, and tracks state across battle turns. Slots 1 to 3 select a normal attack, or
 * its stronger variant while berserking is above zero. Slot 4 is Sunder, and slots 5 to 8 are the
 * spells. Once per turn, nextMove applies the effects of the slot just used, ticks every cooldown
 * down and reselects through setMove. Icons and the swing animation are static: load creates them
 * once, and every instance shares them until dispose clears the loaded flag.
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

public class Berserker implements Job {
    /**
     * last holds the slot number most recently passed to setMove. nextMove reads it to know which
     * move was just used.
     */
    private int combo = 1, last = 1;
    /**
     * hidden drops by one on each nextMove. berserking is a turn counter, and while it is above
     * zero, slots 1 to 3 resolve to their berserk variants.
     */
    public int hidden = 0, berserking = 0;
    /**
     * These are the cooldowns for slots 4 to 8, reported by getDisable. nextMove decrements all of
     * them every turn with no floor, so they can go below zero.
     */
    private int sunderCd = 0, baconCd = 0, intimidateCd = 0, berserkCd = 0, bloodlustCd = 0;
    public Attack hack, sweep, whirl, execute, sunder, bacon, selected, carve, ragestorm;
    public Attack intimidate, berserk, bloodlust;
    /**
     * Bloodlust sets this to 1, and nextMove clears it after any slot from 1 to 4 is used. Slots 5
     * and 6 leave it as it is.
     */
    public int bloodlusting = 0;

    public static TextureRegion hack_icon, sweep_icon, whirl_icon, sunder_icon, ragestorm_icon;
    public static TextureRegion bacon_icon, intimidate_icon, berserk_icon, carve_icon, bloodlust_icon;
    public static TextureRegion execute_icon;
    public static Texture icons;
    public static TextureRegion swing1, swing2, swing3, swing4, swing5;
    public static Animation<TextureRegion> swingAnimation;
    /**
     * Guards load so the texture is created once across all instances. dispose sets it back to
     * false, so the next buildAttacks loads again.
     */
    public static boolean loaded = false;

    public Berserker() {
        // Loads the shared assets on first use, then builds the attacks with Hack selected.
        buildAttacks();
    }

    public int[] getGrowth() {
        // Returns a new six-entry array on each call.
        return new int[] {140, 140, 100, 40, 100, 80};
    }

    /**
     * Only the attack flag decides which lookup runs; bw is not read.
     */
    public TextureRegion getIcon(boolean attack, int move, BattleWorld bw) {
        if (attack) {
            return getAttackIcon(move);
        } else {
            return getMagicIcon(move);
        }
    }

    /**
     * Moves 1 to 3 follow berserking the same way setMove does, so the icon matches the attack
     * that would be selected. Any number outside 1 to 4 yields null.
     */
    public TextureRegion getAttackIcon(int move) {
        switch (move) {
            case 1:
                return (berserking > 0) ? execute_icon : hack_icon;
            case 2:
                return (berserking > 0) ? carve_icon : sweep_icon;
            case 3:
                return (berserking > 0) ? ragestorm_icon : whirl_icon;
            case 4:
                return sunder_icon;
        }
        return null;
    }

    /**
     * Moves 1 to 4 here stand for slots 5 to 8 in setMove. Other numbers yield null.
     */
    public TextureRegion getMagicIcon(int move) {
        switch (move) {
            case 1:
                return bacon_icon;
            case 2:
                return intimidate_icon;
            case 3:
                return berserk_icon;
            case 4:
                return bloodlust_icon;
        }
        return null;
    }

    public int numAttacks(int level) {
        int max;
        // While berserking, only the variants count. Any level below 25 gives 1, 25 to 29 gives 2,
        // and 30 or more gives 3, matching the level fields of Carve and Ragestorm. For example,
        // level 27 keeps max at 2.
        if (berserking > 0) {
            max = 2;
            if (level >= 30) {
                max = 3;
            } else if (level < 25) {
                max = 1;
            }
        } else {
            // Outside berserk, the thresholds 6, 12 and 18 match the level fields of Sweep, Whirl
            // and Sunder. For example, level 15 gives 3.
            max = 1;
            if (level >= 18) {
                max = 4;
            } else if(level >= 12) {
                max = 3;
            } else if (level >= 6) {
                max = 2;
            }
        }
        return max;
    }

    public int getArea() {
        // Delegates to the selected attack, so the result follows the latest setMove or
        // setSelectedAttack.
        return selected.getArea();
    }

    /**
     * Advances one turn; t is not read.
     */
    public void nextMove(BattleWorld bw, int t) {
        if (hidden > 0) hidden--;
        // The switch acts on the slot used this turn. Slots 1 to 3 spend one berserk turn and keep
        // the same slot. Slots 4 to 8 start a cooldown of 4 and fall back to slot 1 for the next
        // turn.
        switch (last) {
            case 1:
                if (berserking > 0)
                    berserking--;
                selected = hack;
                bloodlusting = 0;
                break;
            case 2:
                if (berserking > 0)
                    berserking--;
                selected = sweep;
                bloodlusting = 0;
                break;
            case 3:
                if (berserking > 0)
                    berserking--;
                selected = whirl;
                bloodlusting = 0;
                break;
            case 4:
                sunderCd = 4;
                last = 1;
                selected = hack;
                bloodlusting = 0;
                break;
            case 5:
                baconCd = 4;
                last = 1;
                selected = hack;
                break;
            case 6:
                intimidateCd = 4;
                last = 1;
                selected = hack;
                break;
            case 7:
                // Berserk lasts for one attack. After this case, berserking is 1 and setMove(1)
                // selects Execute. When slot 1 is used next turn, case 1 drops berserking to 0 and
                // setMove(1) returns to Hack.
                berserking = 1;
                berserkCd = 4;
                last = 1;
                selected = execute;
                break;
            case 8:
                berserking = 1;
                bloodlusting = 1;
                bloodlustCd = 4;
                last = 1;
                selected = execute;
                break;
        }

        // The decrement runs after the cases, so a fresh cooldown of 4 already reads 3 after the
        // move and reaches 0 three turns later.
        sunderCd--;      
        baconCd--;
        intimidateCd--;
        berserkCd--;
        bloodlustCd--;

        // Reselecting through setMove lets the berserk state just updated choose between a normal
        // attack and its variant.
        setMove(last, bw);
    }

    /**
     * Ids 1 to 3 and any other unmatched id report 0.
     */
    public int getDisable(int id) {
        switch (id) {
        case 4:
            return sunderCd;
        case 5:
            return baconCd;
        case 6:
            return intimidateCd;
        case 7:
            return berserkCd;
        case 8:
            return bloodlustCd;
        }

        return 0;
    }

    /**
     * tier and bw2 are not read. The attacks are rebuilt, so Attack objects obtained before the
     * reset are no longer the ones this job selects.
     */
    public void reset(int tier, BattleWorld bw2) {
        combo = 1;
        last = 1;
        hidden = 0;
        berserking = 0;
        sunderCd = 0;
        baconCd = 0;
        intimidateCd = 0;
        berserkCd = 0;
        bloodlustCd = 0;
        buildAttacks();
    }

    private void buildAttacks() {
        // The attacks take their icons from the static fields, so the assets must be loaded before
        // the attacks are built.
        if (!loaded)
            load();

        hack = new Attack(39, 4, 60, "Hack");
        hack.icon = hack_icon;
        hack.message1 = "Chop one";
        hack.message2 = "enemy";

        // Each normal attack is followed by its berserk variant, which has glow set. Their level
        // fields match the thresholds in numAttacks.
        execute = new Attack(40, 4, 100, "Execute");
        execute.icon = execute_icon;
        execute.message1 = "Destroy";
        execute.message2 = "one foe";
        execute.longDesc = "A powerful slash on one foe that can only be used while berserking.";
        execute.level = 20;
        execute.glow = true;

        sweep = new Attack(39, 5, 35, "Sweep");
        sweep.icon = sweep_icon;
        sweep.level = 6;
        sweep.message1 = "Wide arc";
        sweep.message2 = "slash";
        sweep.longDesc = "Slash foes in one column.";

        carve = new Attack(40, 5, 70, "Carve");
        carve.icon = carve_icon;
        carve.level = 25;
        carve.message1 = "Big arc";
        carve.message2 = "slash";
        carve.longDesc = "A powerful slash on one column that can only be used while berserking.";
        carve.glow = true;

        whirl = new Attack(39, 7, 30, "Whirl");
        whirl.icon = whirl_icon;
        whirl.message1 = "Slash all";
        whirl.message2 = "enemies";
        whirl.level = 12;

        ragestorm = new Attack(40, 7, 60, "Ragestorm");
        ragestorm.icon = ragestorm_icon;
        ragestorm.message1 = "Heavy hit";
        ragestorm.message2 = "all foes";
        ragestorm.longDesc = "A powerful slash on all foes that can only be used while berserking.";
        ragestorm.level = 30;
        ragestorm.glow = true;

        sunder = new Attack(49, 4, 60, "Sunder");
        sunder.icon = sunder_icon;
        sunder.message1 = "Lower foe";
        sunder.message2 = "def 10%";
        sunder.longDesc = "Bash the foe's armor, reducing their defense by 10%";
        // defense, power and agility are set as fractions that match the percentages in the
        // messages, for example -0.1f for 10% lower defense.
        sunder.defense = -0.1f;
        sunder.level = 18;

        bacon = new Attack(2, 1, -40, "Bacon", false);
        bacon.icon = bacon_icon;
        bacon.setElement(0);
        bacon.message1 = "Heal Hp";
        bacon.message2 = "Up agi 10%";
        bacon.longDesc = "Restore own health and raise agility by 10%";
        bacon.agility = 0.1f;
        bacon.level = 2;
        
        intimidate = new Attack(9, 4, 0, "Intimidate", false);
        intimidate.power = -0.2f;
        intimidate.icon = intimidate_icon;
        intimidate.message1 = "lower foe";
        intimidate.message2 = "pow 20%";
        intimidate.longDesc = "Intimidate the foe, reducing their power by 20%.";
        intimidate.level = 8;

        berserk = new Attack(8, 1, 0, "Berserk", false);
        berserk.icon = berserk_icon;
        berserk.power = 0.2f;
        berserk.setElement(2);
        berserk.message1 = "up pow 20%";
        berserk.message2 = "berserk!";
        berserk.longDesc = "Raise the user's power by 20% and berserk to enable new attacks.";
        berserk.level = 20;

        bloodlust = new Attack(8, 1, 0, "Bloodlust", false);
        bloodlust.icon = bloodlust_icon;
        bloodlust.setElement(2);
        bloodlust.message1 = "150% dmg";
        bloodlust.message2 = "berserk!";
        bloodlust.longDesc = "Deal 150% damage with the next attack and berserk to enable new attacks.";
        bloodlust.level = 40;

        // Leaves Hack selected, matching the last = 1 that reset applies.
        selected = hack;
    }

    public int getHidden() {
        return hidden;
    }

    public TextureRegion getBattleAnimation(float deltaTime) {
        // Uses the shared AssetLoader animation rather than one loaded by this class.
        return AssetLoader.berserkerAnimation.getKeyFrame(deltaTime);
    }

    public TextureRegion getSwingAnimation(float deltaTime) {
        return swingAnimation.getKeyFrame(deltaTime);
    }

    public int getMoveAnimation() {
        return selected.getMove();
    }

    public int getSelected() {
        // Returns the slot number, not the Attack.
        return last;
    }

    public String getSelectedName() {
        return selected.getName();
    }

    public Attack getSelectedAttack() {
        return selected;
    }

    public void setSelectedAttack(Attack attack) {
        selected = attack;
    }

    /**
     * Maps a slot number to its Attack. Slots 1 to 3 check berserking at the moment of the call. A
     * number that matches no case still becomes last but leaves selected unchanged.
     */
    public void setMove(int move, BattleWorld bw) {
        last = move;
        switch (last) {
            case 1:
                if (berserking > 0) {
                    selected = execute;
                } else {
                    selected = hack;
                }
                break;
            case 2:
                if (berserking > 0) {
                    selected = carve;
                } else {
                    selected = sweep;
                }
                break;
            case 3:
                if (berserking > 0) {
                    selected = ragestorm;
                } else {
                    selected = whirl;
                }
                break;
            case 4:
                selected = sunder;
                break;
            case 5:
                selected = bacon;
                break;
            case 6:
                selected = intimidate;
                break;
            case 7:
                selected = berserk;
                break;
            case 8:
                selected = bloodlust;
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

    public void setHidden(int hidden) {
        this.hidden = hidden;
    }

    public void load() {
        if (!loaded) {
            // Nearest filtering keeps the pixel-art icons sharp when they are scaled.
            icons = new Texture(Gdx.files.internal("berserker.png"));
            icons.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
    
            // Icons are 24-pixel cells on a 26-pixel stride. Row 0 holds the normal attacks and
            // Sunder, row 26 holds the berserk variants beneath their base attacks, and row 52
            // holds the four spells. Each region is flipped vertically.
            hack_icon = new TextureRegion(icons, 0, 0, 24, 24);
            hack_icon.flip(false, true);
            execute_icon = new TextureRegion(icons, 0, 26, 24, 24);
            execute_icon.flip(false, true);
    
            sweep_icon = new TextureRegion(icons, 26, 0, 24, 24);
            sweep_icon.flip(false, true);
            carve_icon = new TextureRegion(icons, 26, 26, 24, 24);
            carve_icon.flip(false, true);
    
            whirl_icon = new TextureRegion(icons, 52, 0, 24, 24);
            whirl_icon.flip(false, true);
            ragestorm_icon = new TextureRegion(icons, 52, 26, 24, 24);
            ragestorm_icon.flip(false, true);

            sunder_icon = new TextureRegion(icons, 78, 0, 24, 24);
            sunder_icon.flip(false, true);
    
            bacon_icon = new TextureRegion(icons, 0, 52, 24, 24);
            bacon_icon.flip(false, true);
            intimidate_icon = new TextureRegion(icons, 26, 52, 24, 24);
            intimidate_icon.flip(false, true);
            berserk_icon = new TextureRegion(icons, 52, 52, 24, 24);
            berserk_icon.flip(false, true);
            bloodlust_icon = new TextureRegion(icons, 78, 52, 24, 24);
            bloodlust_icon.flip(false, true);

            // The swing frames are 16-pixel cells on an 18-pixel stride along one row of the
            // shared sprite sheet. For example, swing5 sits at 90 + 4 × 18 = 162.
            swing1 = new TextureRegion(AssetLoader.sprites, 90, 198, 16, 16);
            swing1.flip(false, true);
            swing2 = new TextureRegion(AssetLoader.sprites, 108, 198, 16, 16);
            swing2.flip(false, true);
            swing3 = new TextureRegion(AssetLoader.sprites, 126, 198, 16, 16);
            swing3.flip(false, true);
            swing4 = new TextureRegion(AssetLoader.sprites, 144, 198, 16, 16);
            swing4.flip(false, true);
            swing5 = new TextureRegion(AssetLoader.sprites, 162, 198, 16, 16);
            swing5.flip(false, true);

            // swing2 is held for two frames
            swingAnimation = new Animation<TextureRegion>(0.1f, swing1, swing2, swing2, swing3, swing4, swing5);
            // At 0.1 seconds for each of six entries, the swing runs for 0.6 seconds. In NORMAL
            // mode, later times keep returning swing5.
            swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);

            loaded = true;
        }
    }

    public void getSprite(Unit u) {
        // Both facings use the same walk animation and the same standing frame.
        u.walk = AssetLoader.berserkerAnimation;
        u.flipWalk = AssetLoader.berserkerAnimation;
        u.stand = AssetLoader.berserker1;
        u.flipStand = AssetLoader.berserker1;
    }

    public String getName() {
        return "Berserker";
    }

    public int getXP() {
        return 25;
    }

    public int getType() {
        return -1;
    }

    public int getId() {
        return 11;
    }

    /**
     * level is used as a slot number. Menu 1 returns each of slots 1 to 3 with its berserk
     * variant, and Sunder for slot 4. Any other menu returns one spell per slot, and an unmatched
     * slot gives an empty list.
     */
    public ArrayList<Attack> getAttacks(int level, int menu) {
        ArrayList<Attack> arrayList = new ArrayList<Attack>();
        if (menu == 1) {
            switch (level) {
                case 1:
                    arrayList.add(hack);
                    arrayList.add(execute);
                    break;
                case 2:
                    arrayList.add(sweep);
                    arrayList.add(carve);
                    break;
                case 3:
                    arrayList.add(whirl);
                    arrayList.add(ragestorm);
                    break;
                case 4:
                    arrayList.add(sunder);
                    break;
            }
        } else {
            switch (level) {
                case 1:
                    arrayList.add(bacon);
                    break;
                case 2:
                    arrayList.add(intimidate);
                    break;
                case 3:
                    arrayList.add(berserk);
                    break;
                case 4:
                    arrayList.add(bloodlust);
                    break;
            }
        }

        return arrayList;
    }

    public static void dispose() {
        // Only the flag is cleared. The next buildAttacks calls load again and replaces every
        // static region and the texture.
        loaded = false;
    }

    /**
     * Sets all five slot cooldowns to cd at once, after which nextMove counts each one down by one
     * per turn.
     */
    public void spellLock(int cd) {
        sunderCd = cd;
        baconCd = cd;
        intimidateCd = cd;
        berserkCd = cd;
        bloodlustCd = cd;
    }

    public boolean checkItemType(int type) {
        // Accepts item types 0, 1, 4 and 5 only.
        return type == 0 ||
            type == 1 ||
            type == 4 ||
            type == 5;
    }

    public int getCharges(int id) { return 0; }

    public String getCrystalText(int stat, int level) {
        // Only level 0 of stats 1 to 4 has text. Any other level or stat falls through to the
        // empty-string return.
        switch (stat) {
            case 1:
                if (level == 0) return "Increase damage by up to 40% based on how low hp is.";
                break;
            case 2:
                if (level == 0) return "Increases critical strike chance by 20%.";
                break;
            case 3:
                if (level == 0) return "Increases maximum hp by 25%.";
                break;
            case 4:
                if (level == 0) return "Increases power by 20%.";
                break;
        }
        return "";
    }

    public float getPiercing(BattleWorld bw) { return 0; }

    /**
     * The thresholds 2, 8, 20 and 40 match the level fields of Bacon, Intimidate, Berserk and
     * Bloodlust. For example, level 25 gives 3, which makes Berserk available but not Bloodlust.
     */
    public int numSpells(int level) {
        int num;        
        if (level >= 40) {
            num = 4;
        } else if (level >= 20) {
            num = 3;
        } else if (level >= 8) {
            num = 2;
        } else if (level >= 2) {
            num = 1;
        } else {
            num = 0;
        }

        return num;
    }
}
