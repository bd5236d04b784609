/*
 * Defines the Mercenary battle job: it builds one set of Attack objects per instance, keeps
 * per-battle combo, cooldown and hidden counters, and maps move numbers 1 to 11 onto the attack
 * that will be used. Moves 1 to 4 are attacks and 5 to 8 are spells. nextMove runs once per turn:
 * it advances the basic-attack combo or starts the cooldown of the move just used, lowers every
 * cooldown by one, and reselects through setMove. Textures are static and shared by all instances;
 * load builds them once, until dispose clears the flag, and buildAttacks needs them before it
 * copies icons. reset returns all per-battle state to its starting values.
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
import objects.Job;
import objects.overworld.Unit;

import world.BattleWorld;

public class Mercenary implements Job {
    /**
     * buildAttacks rebuilds these on construction and on reset; selected points at one of them and
     * is what getArea, getMoveAnimation and getSelectedName read.
     */
    public Attack 
        sweep, 
        slash, 
        omnislash, 
        knockout, 
        pierce, 
        counter, 
        guard, 
        toast, 
        rally, 
        iron, 
        selected;

    /**
     * combo is 1, 2 or 3 and picks Sweep, Slash or Omnislash for move 1; last holds the move
     * number most recently passed to setMove.
     */
    private int combo = 1, last = 1;
    /**
     * Turns left in the hidden state; nextMove lowers it by one only while it is positive, so it
     * stops at zero.
     */
    public int hidden = 0;
    /**
     * Cooldowns for moves 2 to 8. Each is set when its move is used, lowered by one on every
     * nextMove call, and read back by getDisable under the same move number.
     */
    private int knockoutCd = 0, pierceCd = 0, counterCd = 0;
    private int toastCd = 0, rallyCd = 0, guardCd = 0, ironCd = 0;

    /**
     * Shared by every instance and created by load only while loaded is false.
     */
    public static Texture icons;
    public static TextureRegion 
        swing1, 
        swing2, 
        swing3, 
        swing4, 
        swing5, 
        sweep_icon, 
        slash_icon, 
        omnislash_icon, 
        knockout_icon, 
        pierce_icon, 
        counter_icon, 
        toast_icon, 
        rally_icon, 
        guard_icon,
        iron_icon;

    public static Animation<TextureRegion> swingAnimation;
    /**
     * Guards load; dispose sets it back to false so the next buildAttacks creates the textures
     * again.
     */
    public static boolean loaded = false;

    public Mercenary() {
        // Building here means the first Mercenary also loads the static textures, so construction
        // needs the libGDX file system to be ready.
        buildAttacks();
    }

    @Override
    public int getId() {
        return 10;
    }

    @Override
    public String getName() {
        return "Mercenary";
    }

    @Override
    public int[] getGrowth() { 
        return new int[]{130, 140, 90, 50, 100, 90};
    }

    @Override
    public int getXP() {
        return 25;
    }

    @Override
    public int getType() {
        return -1;
    }

    /**
     * Thresholds match the level fields set in buildAttacks: Knockout at 4, Pierce at 16, Counter
     * at 24. For example, level 20 gives 3 slots and level 3 gives 1.
     */
    @Override
    public int numAttacks(int level) {
        if (level < 24) {
            if (level >= 16) {
                return 3;
            }
            if (level >= 4) {
                return 2;
            }
            return 1;
        }
        return 4;
    }

    /**
     * Thresholds follow Toast at 2, Valor at 7, Inspire at 14 and Iron Guard at 40, so level 10
     * gives 2 spell slots and level 1 gives none.
     */
    @Override
    public int numSpells(int level) {
        if (level < 40) {
            if (level >= 14) {
                return 3;
            } else if (level >= 7) {
                return 2;
            } else if (level >= 2) {
                return 1;
            } else {
                return 0;
            }
        } else {
            return 4;
        }
    }

    /**
     * Attack icons come from getAttackIcon and spell icons from getMagicIcon; the world argument
     * is not used.
     */
    @Override
    public TextureRegion getIcon(boolean attack, int index, BattleWorld world) {
        if (attack) {
            return getAttackIcon(index);
        } else {
            return getMagicIcon(index);
        }
    }

    /**
     * Slot 1 shows the icon for the current combo step, so that button changes as the combo
     * advances. Any other slot, or a combo outside 1 to 3, yields null.
     */
    public TextureRegion getAttackIcon(int index) {
        if (index == 1) {
            if (combo == 1) {
                return sweep_icon;
            } else if (combo == 2) {
                return slash_icon;
            } else if (combo == 3) {
                return omnislash_icon;
            }
        } else if (index == 2) {
            return knockout_icon;
        } else if (index == 3) {
            return pierce_icon;
        } else if (index == 4) {
            return counter_icon;
        }
        return null;
    }

    public TextureRegion getMagicIcon(int index) {
        if (index == 1) {
            return toast_icon;
        } else if (index == 2) {
            return rally_icon;
        } else if (index == 3) {
            return guard_icon;
        } else if (index == 4) {
            return iron_icon;
        }
        return null;
    }

    @Override
    public int getArea() {
        // Follows whatever attack is selected now, so the area changes after setMove or nextMove.
        return selected.getArea();
    }

    /**
     * Updates state for the move stored in last, lowers every cooldown, then calls setMove(last)
     * so that selected matches the new state. After any move other than 1, last goes back to 1, so
     * the next turn defaults to Sweep.
     */
    @Override
    public void nextMove(BattleWorld world, int power) {
        if (hidden > 0) {
            hidden--;
        }
        switch (last) {
            case 1: {
                // Repeated basic attacks advance the combo once the level allows it
                if (combo == 1 && power >= 20 - 10) {
                    // 20 - 10 and 40 - 10 come to 10 and 30, the level fields of Slash and
                    // Omnislash, so power 10 is the lowest value that reaches combo 2.
                    combo = 2;
                } else if (combo == 2 && power >= 40 - 10) {
                    combo = 3;
                } else {
                    // Both combo 3 and a missed threshold land here, restarting the chain at
                    // Sweep. With power 35, successive basic turns select Slash, Omnislash and
                    // then Sweep; with power 15, Sweep and Slash alternate.
                    combo = 1;
                }
                break;
            }
            case 2: {
                combo = 1;
                // The cooldown is set before the shared decrement below, so getDisable(2) returns
                // 3 right after this call and 0 three calls later.
                knockoutCd = 4;
                selected = sweep;
                last = 1;
                break;
            }
            case 3: {
                combo = 1;                
                pierceCd = 4;
                selected = sweep;
                last = 1;
                break;
            }
            case 4: {
                combo = 1;                
                counterCd = 4;
                selected = sweep;
                last = 1;
                break;
            }
            case 5: {
                combo = 1;                
                toastCd = 5;
                selected = sweep;
                last = 1;
                break;
            }
            case 6: {
                combo = 1;                
                rallyCd = 5;
                selected = sweep;
                last = 1;
                break;
            }
            case 7: {
                combo = 1;                
                guardCd = 4;
                selected = sweep;
                last = 1;
                break;
            }
            case 8: {
                combo = 1;                
                // Iron Guard has the shortest cooldown: 2, which reads 1 once this call ends.
                ironCd = 2;
                selected = sweep;
                last = 1;
                break;
            }
        }
        // Every counter drops on each call, including those already at or below zero, so unused
        // cooldowns keep going negative.
        knockoutCd--;
        pierceCd--;
        counterCd--;
        toastCd--;
        rallyCd--;
        guardCd--;
        ironCd--;
        // Reselects by move number; for move 1 this applies the combo just computed.
        setMove(last, world);
    }

    @Override
    public int getDisable(int cost) {
        // The move number doubles as the key; move 1 and anything above 8 report 0.
        switch (cost) {
            case 2: return knockoutCd;
            case 3: return pierceCd;
            case 4: return counterCd;
            case 5: return toastCd;
            case 6: return rallyCd;
            case 7: return guardCd;
            case 8: return ironCd;
            default: return 0;
        }
    }

    /**
     * Puts every counter back to its starting value and rebuilds the Attack objects, which also
     * discards any attack set through setSelectedAttack. The level and world arguments are not
     * used.
     */
    @Override
    public void reset(int level, BattleWorld world) {
        combo = 1;
        last = 1;
        hidden = 0;
        knockoutCd = 0;
        pierceCd = 0;
        counterCd = 0;
        toastCd = 0;
        rallyCd = 0;
        guardCd = 0;
        ironCd = 0;
        buildAttacks();
    }

    /**
     * Adds 0.1 piercing once the save holds more than one crystal. This matches the 10% in the
     * second tab-0 line of getCrystalText.
     */
    @Override 
    public float getPiercing(BattleWorld world) {
        if (Pixelot.save.getSaveFile().crystals > 1) {
            return .1f;
        }
        return 0f;
    }

    /**
     * Creates fresh Attack objects on each call, so changes made to an earlier set do not carry
     * over. Textures load first because each icon is copied from a static field that would still
     * be null otherwise.
     */
    private void buildAttacks() {
        if (!loaded) {
            load();
        }
        sweep = new Attack(39, 5, 35, "Sweep");
        sweep.icon = sweep_icon;
        sweep.level = 1;
        sweep.message1 = "Wide arc";
        sweep.message2 = "slash";
        sweep.longDesc = "Slash one column of enemies. Enables Slash at level 10.";

        slash = new Attack(30, 6, 50, "Slash");
        slash.icon = slash_icon;
        slash.setElement(3);
        slash.crit = 10;
        slash.message1 = "Heavy Ice";
        slash.message2 = "wave";
        slash.level = 10;
        slash.glow = true;
        slash.longDesc = "Slash one row of enemies with ice magic. Enables Omnislash at level 30.";

        omnislash = new Attack(39, 6, 90, "Omnislash");
        omnislash.icon = omnislash_icon;
        omnislash.message1 = "Huge Slash";
        omnislash.message2 = "on row";
        omnislash.level = 30;
        omnislash.glow = true;
        omnislash.longDesc = "A mighty slash that strikes one row.";

        knockout = new Attack(43, 4, 60, "Knockout");
        knockout.icon = knockout_icon;
        knockout.message1 = "Stun enemy";
        knockout.message2 = "for 1 turn";
        knockout.setStun(100);
        knockout.level = 4;
        knockout.longDesc = "Punch the enemy squarely in the jaw stunning them for 1 turn.";

        pierce = new Attack(44, 4, 60, "Pierce");
        pierce.icon = pierce_icon;
        pierce.piercing = .4f;
        pierce.level = 16;
        pierce.message1 = "Ignore 40%";
        pierce.message2 = "foe def";
        pierce.longDesc = "Drive your blade into the enemies armor, bypassing 40% of their defense.";

        counter = new Attack(24, 4, 60, "Counter");
        counter.counter = true;
        counter.icon = counter_icon;
        counter.message1 = "Double dmg";
        counter.message2 = "if struck";
        counter.level = 24;
        counter.longDesc = "A counterattack that deals double damage if the user is attacked in the same turn.";

        toast = new Attack(2, 1, -40, "Toast", false);
        toast.setElement(0);
        toast.icon = toast_icon;
        toast.message1 = "restore hp";
        toast.message2 = "cure harm";
        toast.level = 2;
        toast.longDesc = "Restore health and cure illnesses such as burn, poison, and haunt.";

        rally = new Attack(8, 3, 0, "Valor", false);
        rally.power = .1f;
        rally.icon = rally_icon;
        rally.message1 = "Up all";
        rally.message2 = "power 10%";
        rally.level = 7;
        rally.longDesc = "Raise the power of all allies by 10%.";

        guard = new Attack(8, 1, 0, "Inspire", false);
        guard.hp = .2f;
        guard.icon = guard_icon;
        guard.message1 = "Up hp";
        guard.message2 = "20%";
        guard.level = 14;
        guard.longDesc = "Increases max health by 20%.";

        iron = new Attack(12, 1, 0, "Iron Guard", false);
        iron.setProtect(1);
        iron.priority = true;
        iron.icon = iron_icon;
        iron.message1 = "block dmg";
        iron.message2 = "for self";
        iron.level = 40;
        iron.longDesc = "Block all damage to the caster for 1 turn.";

        // Leaves Sweep selected, matching combo 1 and last 1.
        selected = sweep;
    }

    @Override
    public int getHidden() {
        return hidden;
    }

    @Override
    public void setHidden(int hidden) {
        this.hidden = hidden;
    }

    /**
     * Uses the shared mercenary animation from AssetLoader rather than the textures loaded here.
     */
    @Override
    public TextureRegion getBattleAnimation(float time) {
        return AssetLoader.mercenaryAnimation.getKeyFrame(time);
    }

    /**
     * swingAnimation stays null until load has run.
     */
    @Override
    public TextureRegion getSwingAnimation(float time) {
        return swingAnimation.getKeyFrame(time);
    }

    @Override 
    public int getMoveAnimation() {
        return selected.getMove();
    }

    /**
     * Returns the move number last passed to setMove, not an Attack.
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

    /**
     * Returns 0 for any cost; this job uses the cooldown counters instead.
     */
    @Override
    public int getCharges(int cost) {
        return 0;
    }

    @Override
    public void setSelectedAttack(Attack a) {
        selected = a;
    }

    /**
     * Stores the move number and points selected at the matching Attack. A number outside 1 to 11
     * is still stored in last but leaves selected unchanged.
     */
    @Override
    public void setMove(int move, BattleWorld world) {
        last = move;
        switch (last) {
            case 1: {
                // Move 1 depends on combo, which nextMove sets before it calls here.
                if (combo == 1) {
                    selected = sweep;
                } else if (combo == 2) {
                    selected = slash;
                } else {
                    selected = omnislash;
                }
                break;
            }
            case 2: {
                selected = knockout;
                break;
            }
            case 3: {
                selected = pierce;
                break;
            }
            case 4: {
                selected = counter;
                break;
            }
            case 5: {
                selected = toast;
                break;
            }
            case 6: {
                selected = rally;
                break;
            }
            case 7: {
                selected = guard;
                break;
            }
            case 8: {
                selected = iron;
                break;
            }
            case 9: {
                selected = potion;
                break;
            }
            case 10: {
                selected = elixir;
                break;
            }
            case 11: {
                selected = revive;
                break;
            }
        }
    }

    /**
     * Cuts 24 by 24 icons on a 26-pixel grid from mercenary.png and five 16 by 16 swing frames
     * from row 198 of the shared sprite sheet. Every region is flipped vertically, and nearest
     * filtering keeps the pixels unblurred when scaled.
     */
    public void load() {
        if (!loaded) {
            icons = new Texture(Gdx.files.internal("mercenary.png"));
            icons.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
            sweep_icon = new TextureRegion(icons, 0, 0, 24, 24);
            sweep_icon.flip(false, true);
            slash_icon = new TextureRegion(icons, 26, 0, 24, 24);
            slash_icon.flip(false, true);
            omnislash_icon = new TextureRegion(icons, 52, 0, 24, 24);
            omnislash_icon.flip(false, true);
            knockout_icon = new TextureRegion(icons, 0, 26, 24, 24);
            knockout_icon.flip(false, true);
            toast_icon = new TextureRegion(icons, 26, 26, 24, 24);
            toast_icon.flip(false, true);
            rally_icon = new TextureRegion(icons, 52, 26, 24, 24);
            rally_icon.flip(false, true);
            pierce_icon = new TextureRegion(icons, 78, 0, 24, 24);
            pierce_icon.flip(false, true);
            counter_icon = new TextureRegion(icons, 104, 0, 24, 24);
            counter_icon.flip(false, true);
            guard_icon = new TextureRegion(icons, 78, 26, 24, 24);
            guard_icon.flip(false, true);
            iron_icon = new TextureRegion(icons, 104, 26, 24, 24);
            iron_icon.flip(false, true);

            swing1 = new TextureRegion(AssetLoader.sprites, 0, 198, 16, 16);
            swing1.flip(false, true);
            swing2 = new TextureRegion(AssetLoader.sprites, 18, 198, 16, 16);
            swing2.flip(false, true);
            swing3 = new TextureRegion(AssetLoader.sprites, 36, 198, 16, 16);
            swing3.flip(false, true);
            swing4 = new TextureRegion(AssetLoader.sprites, 54, 198, 16, 16);
            swing4.flip(false, true);
            swing5 = new TextureRegion(AssetLoader.sprites, 72, 198, 16, 16);
            swing5.flip(false, true);
            // Seven frames at 0.086 s each last about 0.6 s. swing2 and swing3 are listed twice so
            // each holds for two frame times, and NORMAL play mode stops on the last frame.
            swingAnimation = new Animation<TextureRegion>(.086f, 
                swing1, swing2, swing2, swing3, swing3, swing4, swing5);
            swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
            loaded = true;
        }
    }

    /**
     * The flipped fields get the same animation and frame as the unflipped ones, so both
     * directions use identical images.
     */
    @Override
    public void getSprite(Unit u) {
        u.walk = AssetLoader.mercenaryAnimation;
        u.flipWalk = AssetLoader.mercenaryAnimation;
        u.stand = AssetLoader.mercenary1;
        u.flipStand = AssetLoader.mercenary1;
    }

    /**
     * level is the slot number here. Group 1 returns attack slots, with all three combo steps in
     * slot 1, and any other group returns spell slots; an unknown slot gives an empty list.
     */
    @Override
    public ArrayList<Attack> getAttacks(int level, int group) {
        ArrayList<Attack> moves = new ArrayList<Attack>();
        if (group == 1) {
            switch (level) {
                case 1: {
                    moves.add(sweep);
                    moves.add(slash);
                    moves.add(omnislash);
                    break;
                }
                case 2: {
                    moves.add(knockout);
                    break;
                }
                case 3: {
                    moves.add(pierce);
                    break;
                }
                case 4: {
                    moves.add(counter);
                    break;
                }
            }
        } else {
            switch (level) {
                case 1: moves.add(toast); break;
                case 2: moves.add(rally); break;
                case 3: moves.add(guard); break;
                case 4: moves.add(iron); break;
            }
        }
        return moves;
    }

    /**
     * Only clears the flag; the next buildAttacks or load call then creates the static textures
     * again.
     */
    public static void dispose() {
        loaded = false;
    }

    /**
     * Sets all seven cooldowns to one value; for example, spellLock(3) makes getDisable return 3
     * for moves 2 to 8 until nextMove lowers them.
     */
    @Override
    public void spellLock(int i) {
        knockoutCd = i;
        pierceCd = i;
        counterCd = i;
        toastCd = i;
        rallyCd = i;
        guardCd = i;
        ironCd = i;
    }

    @Override
    public boolean checkItemType(int i) {
        return i == 0 || i == 2 || i == 4 || i == 5;
    }

    /**
     * Only tab 0 has text, one line for each crystal level from 1 to 4; any other tab or level
     * returns an empty string.
     */
    @Override
    public String getCrystalText(int level, int tab) {
        if (tab == 0) {
            switch (level) {
                case 1: return "Increases Critical strike chance by 20%.";
                case 2:  return "Attacks ignore 10% of the foe's defense and resistance.";
                case 3: return "Reduces damage taken by 25%.";
                case 4: return "Increases power by 20% of maximum health.";
            }
        }   
        return "";
    }
}
