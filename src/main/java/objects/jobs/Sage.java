/*
 * Defines the Sage job: it builds the Sage's spell objects, tracks a per-battle combo state and
 * maps menu slots to the spell and icon currently offered. Each turn, nextMove reads the slot used
 * last, moves the fire, ice and light tiers up or back, ticks the counters, then calls setMove so
 * that selected points at the spell for that slot and tier. The textures, icons and animations are
 * static and shared by every Sage instance. load() builds them once, buildAttacks() calls it on
 * demand, and the Attack objects copy icon references from those statics, so loading has to happen
 * before the attacks are built.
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

/**
 * The fire, ice and light fields are combo tiers (fire and ice run 1 to 3, light 1 to 2) that pick
 * which spell a slot resolves to; last is the slot number (0 to 11) most recently passed to
 * setMove.
 */
public class Sage implements Job {
    //sage job info
    private int fire = 1;
    private int ice = 1;
    private int light = 1;
    private int last = 1;
    /**
     * Turn counter that nextMove lowers by one per call while it is above zero; other classes read
     * and write it through getHidden and setHidden.
     */
    public int hidden = 0;
    /**
     * Turns until Catalyst is available again, reported by getDisable(8). nextMove lowers both
     * cooldowns every call with no floor, so once they run out they keep dropping below zero.
     */
    private int catalystCd = 0;
    private int mirrorCd = 0;
    //sage spells
    //fire
    public Attack firebolt;
    public Attack flare;
    public Attack sol;
    //ice
    public Attack freeze;
    public Attack shatter;  //move 35
    public Attack luna;
    //arcane
    public Attack thunder;
    public Attack smite;
    //light
    public Attack heal;
    public Attack wish;
    //dark
    public Attack cure;
    public Attack raise;
    //special
    public Attack catalyst;

    /**
     * The Attack the job will use next. buildAttacks sets it to firebolt and setMove reassigns it,
     * so it is non-null from construction on, which getArea, getMoveAnimation and getSelectedName
     * rely on.
     */
    public Attack selected;

    public static TextureRegion sol1;
    public static TextureRegion sol2;
    public static TextureRegion sol3;
    public static TextureRegion sol4;
    public static TextureRegion sol5;
    public static TextureRegion sol6;
    public static TextureRegion sol7;
    public static TextureRegion sol8;
    /**
     * Shared frame animations built by load() and read by other classes through these public
     * statics; each is non-looping, so after its last frame it keeps returning that frame.
     */
    public static Animation<TextureRegion> solAnimation;
    //luna
    public static TextureRegion luna1;
    public static TextureRegion luna2;
    public static TextureRegion luna3;
    public static TextureRegion luna4;
    public static TextureRegion luna5;
    public static TextureRegion luna6;
    public static TextureRegion luna7;
    public static TextureRegion luna8;
    public static Animation<TextureRegion> lunaAnimation;
    //sleet
    public static TextureRegion sleet1;
    public static TextureRegion sleet2;
    public static TextureRegion sleet3;
    public static TextureRegion sleet4;
    public static TextureRegion sleet5;
    public static TextureRegion sleet6;
    public static Animation<TextureRegion> sleetAnimation;
    //swing
    public static TextureRegion swing1;
    public static TextureRegion swing2;
    public static TextureRegion swing3;
    public static TextureRegion swing4;
    public static TextureRegion swing5;
    public static Animation<TextureRegion> swingAnimation;
    //icons
    public static Texture icons;

    public static TextureRegion firebolt_icon;
    public static TextureRegion flare_icon;
    public static TextureRegion sol_icon;
    public static TextureRegion heal_icon;
    public static TextureRegion mend_icon;
    public static TextureRegion angel_icon;

    public static TextureRegion freeze_icon;
    public static TextureRegion shatter_icon;
    public static TextureRegion luna_icon;
    public static TextureRegion prayer_icon;
    public static TextureRegion chain_icon;

    public static TextureRegion thunder_icon;
    public static TextureRegion smite_icon;
    public static TextureRegion wish_icon;
    public static TextureRegion exorcism_icon;
    public static TextureRegion eclipse_icon;

    public static TextureRegion raise_icon;

    public static TextureRegion mirror_icon;
    public static TextureRegion catalyst_icon;
    /**
     * Guards load() so the texture and regions are built only once across all Sage instances;
     * dispose() clears it so the next load() builds them again.
     */
    public static boolean loaded = false;
    
    /**
     * Building the attacks here also loads the shared art on first construction, so a new Sage is
     * usable right away.
     */
    public Sage() {
        buildAttacks();
    }

    /**
     * Returns a new array on every call, so a caller may change it without affecting later calls.
     */
    public int[] getGrowth() {
        return new int[]{120, 140, 80, 60, 80, 120};
    }

    /**
     * The world argument is not used; the icon depends only on the menu and the current combo
     * tiers.
     */
    public TextureRegion getIcon(boolean attack, int selected, BattleWorld world) {
        if (attack) {
            return getAttackIcon(selected);
        } else {
            return getMagicIcon(selected);
        }
    }

    /**
     * Attack-menu slots 1 to 4 match setMove slots 1 to 4. Slots 1 and 2 follow the current fire
     * or ice tier, so the icon shown matches the spell setMove would select; other numbers give
     * null.
     */
    public TextureRegion getAttackIcon(int selected) {
        TextureRegion icon;
        switch (selected) {
            case 1:
                if (fire == 1) {
                    icon = firebolt_icon;
                } else if (fire == 2) {
                    icon = flare_icon;
                } else {
                    icon = sol_icon;
                }
                break;
            case 2:
                if (ice == 1) {
                    icon = freeze_icon;
                } else if (ice == 2) {
                    icon = shatter_icon;
                } else {
                    icon = luna_icon;
                }
                break;
            case 3:
                icon = thunder_icon;
                break;
            case 4:
                icon = smite_icon;
                break;
            default:
                icon = null;
        }
        return icon;
    }
    /**
     * Magic-menu slot n matches setMove slot n + 4 (heal or wish, cure, raise, catalyst). Slot 2
     * shows mirror_icon because that is the icon buildAttacks gives to cure.
     */
    public TextureRegion getMagicIcon(int selected) {
        TextureRegion icon;
        switch (selected) {
            case 1:
                if (light == 1) {
                    icon = heal_icon;
                } else {
                    icon = wish_icon;
                }
                break;
            case 2:
                icon = mirror_icon;
                break;
            case 3:
                icon = raise_icon;
                break;
            case 4:
                icon = catalyst_icon;
                break;
            default:
                icon = null;
        }
        return icon;
    }

    /**
     * Delegates to the selected Attack, so the result changes whenever setMove or
     * setSelectedAttack swaps the spell.
     */
    public int getArea() {
        return this.selected.getArea();
    }

    /**
     * Advances the combo after a turn, based on which slot was used (last) and the unit's level,
     * then re-selects the spell for that same slot so the next turn offers the upgraded or reset
     * version.
     */
    public void nextMove(BattleWorld world, int level) {
        if (hidden > 0) {
            hidden--;
        }
        // Using any slot resets the tiers of the other elements to 1, so a combo only builds while
        // the same slot is chosen on consecutive turns.
        switch (last) {
            case 0:
                break;
            case 1:
                // Example: at level 32, repeated fire casts cycle firebolt (1) to flare (2) to sol
                // (3) and back to firebolt. At level 15, flare cannot advance past level 30, so
                // the cycle alternates firebolt and flare. Below level 10 it stays on firebolt.
                if (fire == 1 && level >= 10) {
                    fire = 2;
                } else if (fire == 2) {
                    if (level >= 30) {
                        fire = 3;
                    } else {
                        fire = 1;
                    }
                } else {
                    fire = 1;
                }
                ice = 1;
                light = 1;
                break;
            case 2:
                // The same pattern as fire, with gates at 12 and 35. At level 20, freeze and
                // shatter alternate; luna needs level 35 or more.
                if (ice == 1 && level >= 12) {
                    ice = 2;
                } else if (ice == 2) {
                    if (level >= 35) {
                        ice = 3;
                    } else {
                        ice = 1;
                    }
                } else {
                    ice = 1;
                }
                fire = 1;
                light = 1;
                break;
            case 3:
                fire = 1;
                ice = 1;
                light = 1;
                break;
            case 4:
                fire = 1;
                ice = 1;
                light = 1;
                break;
            case 5:
                // Light has only two tiers: heal becomes wish at level 18 or above, and after wish
                // the tier drops back to heal.
                if (light == 1 && level >= 18) {
                    light = 2;
                } else {
                    light = 1;
                }
                fire = 1;
                ice = 1;
                break;
            case 6:
                fire = 1;
                ice = 1;
                light = 1;
                break;
            case 7:
                fire = 1;
                ice = 1;
                light = 1;
                break;
            // Catalyst primes every element at its top tier and points the next move at the fire
            // slot. Trace: catalystCd becomes 5 here, then the decrement below makes it 4, and
            // setMove(1) finds fire == 3 and selects sol. Slot 2 would give luna and slot 5 would
            // give wish.
            case 8:
                fire = 3;
                ice = 3;
                light = 2;
                catalystCd = 5;
                last = 1;
                selected = sol;
                break;
            default:
                break;
        }
        // These run on every call, whichever slot was used, so the counters count turns and not
        // uses of a spell.
        mirrorCd--;
        catalystCd--;
        // This must come after the tier changes so that selected reflects the new tiers; for case
        // 8 it also replaces the sol assignment made above with the same result.
        setMove(last, world);
    }

    /**
     * Only slot 8 (Catalyst) can be disabled, and it reports the remaining cooldown. Every other
     * slot, including unknown ones, returns 0.
     */
    public int getDisable(int choice) {
        switch (choice) {
            case 0:
                return 0;
            case 1:
                return 0;
            case 2:
                return 0;
            case 3:
                return 0;
            case 4:
                return 0;
            case 5:
                return 0;
            case 6:
                return 0;
            case 7:
                return 0;
            case 8:
                return catalystCd;
            case 9:
                return 0;
            case 10:
                return 0;
            case 11:
                return 0;
            default:
                return 0;
        }
    }

    /**
     * Restores the start-of-battle combo state and rebuilds every Attack, so any changes made to
     * the previous objects during a battle are dropped.
     */
    public void reset(int level, BattleWorld world) {
        fire = 1;
        ice = 1;
        light = 1;
        last = 1;
        hidden = 0;
        catalystCd = 0;
        mirrorCd = 0;
        buildAttacks();
        // This has to follow buildAttacks, because that call creates a new cure object. With more
        // than one crystal in the save, Purify's area is raised to 3, which lines up with crystal
        // text 2 saying Purify reaches all allies.
        if (Pixelot.save.getSaveFile().crystals > 1) {
            cure.setArea(3);
        }
    }

    /**
     * Creates a new Attack object for every Sage spell and sets its icon, element, menu texts and
     * unlock level. The level values match the thresholds in numAttacks, numSpells and nextMove.
     */
    public void buildAttacks() {
        // Icons are copied from the static regions below, so they would be null if the art were
        // not loaded first.
        if (!loaded) load();
        //fire
        //firebolt
        firebolt = new Attack(3, 4, 40, "Firebolt", false);
        firebolt.icon = firebolt_icon;
        firebolt.setAot(new AttackOverTime(10, "Firebolt", 2, 2, 10));
        firebolt.setElement(2);
        firebolt.message1 = "Rain fire";
        firebolt.message2 = "on enemy";
        firebolt.longDesc = "Cast a firebolt at the enemy possibly burning them. Enables Flare at level 10.";
        //flare
        flare = new Attack(3, 4, 60, "Flare", false);
        flare.icon = flare_icon;
        flare.setAot(new AttackOverTime(10, "Flare", 2, 2, 10));
        flare.setElement(2);
        flare.message1 = "Strong";
        flare.message2 = "fire attack";
        flare.level = 10;
        flare.glow = true;
        flare.longDesc = "A powerful fire attack on one enemy. Enables Sol at level 30.";
        //Sol
        sol = new Attack(33, 4, 120, "Sol", false);
        sol.icon = sol_icon;
        sol.setAot(new AttackOverTime(20, "Sol", 2, 2, 10));
        sol.setElement(2);
        sol.message1 = "Massive";
        sol.message2 = "fire blast";
        sol.level = 30;
        sol.glow = true;
        sol.longDesc = "Cast a mighty fireball to deal heavy fire damage to one foe.";
        //ice
        //Freeze
        freeze = new Attack(4, 5, 35, "Freeze", false);
        freeze.icon = freeze_icon;
        freeze.setElement(3);
        freeze.crit = 10;
        freeze.message1 = "Quick ice";
        freeze.message2 = "wave";
        freeze.level = 4;
        freeze.longDesc = "Freeze one column of enemies. Enables Shatter at level 12.";
        //shatter
        shatter = new Attack(35, 5, 50, "Avalanche", false);
        shatter.icon = shatter_icon;
        shatter.setElement(3);
        shatter.crit = 10;
        shatter.message1 = "Crush foes";
        shatter.message2 = "with ice";
        shatter.level = 12;
        shatter.glow = true;
        shatter.longDesc = "Shatter ice on one column of enemies. Enables Luna at level 35.";
        //luna
        luna = new Attack(34, 7, 60, "Luna", false);
        luna.icon = luna_icon;
        luna.setElement(3);
        luna.crit = 10;
        luna.message1 = "Massive";
        luna.message2 = "ice blast";
        luna.level = 35;
        luna.longDesc = "Deal massive ice damage to all foes.";
        luna.glow = true;
        //arcane
        //thunder
        thunder = new Attack(5, 7, 30, "Thunder", false);
        thunder.icon = thunder_icon;
        thunder.setElement(5);
        thunder.setStun(10);
        thunder.message1 = "Shock all";
        thunder.message2 = "enemies";
        thunder.longDesc = "Cast lightning upon all of your enemies.";
        thunder.level = 16;
        //smite
        smite = new Attack(6, 4, 50, "Smite", false);
        smite.icon = smite_icon;
        smite.setElement(0);
        smite.message1 = "Double dmg";
        smite.message2 = "if dark";
        smite.longDesc = "Smite the foe with powerful holy magic, dealing double damage to dark enemies.";
        smite.level = 22;
        //light
        //heal
        heal = new Attack(2, 2, -40, "Heal", false);
        heal.icon = heal_icon;
        heal.setElement(0);
        heal.message1 = "restore";
        heal.message2 = "player hp";
        heal.longDesc = "Restore the health of one ally. Enables wish at level 18.";
        heal.level = 1;
        //wish
        wish = new Attack(2, 3, -40, "Wish", false);
        wish.icon = wish_icon;
        wish.setElement(0);
        wish.message1 = "restore";
        wish.message2 = "hp to all";
        wish.longDesc = "Restore the health of all allies.";
        wish.level = 18;
        wish.glow = true;
        //Dark
        //raise
        raise = new Attack(28, 2, -60, "Raise", false);
        raise.icon = raise_icon;
        raise.setElement(0);
        raise.ressurect = true;
        raise.message1 = "revive dead";
        raise.message2 = "player";
        raise.longDesc = "Heal a fallen ally, allowing them to act again.";
        raise.level = 26;
        //special moves
        //catalyst
        catalyst = new Attack(8, 1, 0, "Catalyst", false);
        catalyst.icon = catalyst_icon;
        catalyst.power = 0.2f;
        catalyst.message1 = "+ pow 20%";
        catalyst.message2 = "Up combo";
        catalyst.longDesc = "Increase the user's power by 20% and enable the use of Sol or Luna.";
        catalyst.level = 40;
        //cure
        cure = new Attack(2, 2, -20, "Purify", false);
        // Purify reuses mirror_icon, the same region getMagicIcon shows for magic slot 2.
        cure.icon = mirror_icon;
        cure.setElement(0);
        cure.message1 = "Cure Ill";
        cure.message2 = "restore hp";
        cure.longDesc = "Cure illnesses such as haunt, poison, burn, and stun.";
        cure.level = 7;
        //always last during setup
        selected = firebolt;
    }
    public int getHidden() {
        return this.hidden;
    }
    public void setHidden(int hidden) {
        this.hidden = hidden;
    }
    /**
     * The sage's battle animation comes from AssetLoader and not from this class's texture, so
     * AssetLoader must be set up before this is called.
     */
    public TextureRegion getBattleAnimation(float time) {
        return AssetLoader.sageBattleAnimation.getKeyFrame(time);
    }
    /**
     * Reads the static swing animation, so load() must have run first; after 0.6 seconds it holds
     * on its last frame.
     */
    public TextureRegion getSwingAnimation(float time) {
        return swingAnimation.getKeyFrame(time);
    }

    public int getMoveAnimation() {
        return selected.getMove();
    }

    /**
     * Returns the slot number from the last setMove call, not an Attack; getSelectedAttack returns
     * the spell itself.
     */
    public int getSelected() {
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
     * Stores the slot so that the next nextMove knows which combo to advance. Slots 1, 2 and 5
     * resolve through the current tiers, slots 9 to 11 pick item attacks, and 0 or unknown slots
     * leave selected unchanged.
     */
    public void setMove(int move, BattleWorld world) {
        last = move;
        switch (last) {
            case 0:
                break;
            case 1:
                if (fire == 1) {
                    selected = firebolt;
                } else if (fire == 2) {
                    selected = flare;
                } else {
                    selected = sol;
                }
                break;
            case 2:
                if (ice == 1) {
                    selected = freeze;
                } else if (ice == 2) {
                    selected = shatter;
                } else {
                    selected = luna;
                }
                break;
            case 3:
                selected = thunder;
                break;
            case 4:
                selected = smite;
                break;
            case 5:
                if (light == 1) {
                    selected = heal;
                } else {
                    selected = wish;
                }
                break;
            case 6:
                selected = cure;
                break;
            case 7:
                selected = raise;
                break;
            case 8:
                selected = catalyst;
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
            default:
        }
    }

    /**
     * Cuts every icon and animation frame out of sage.png, plus the swing frames from
     * AssetLoader.sprites. AssetLoader therefore has to be loaded before the first Sage is built.
     */
    public static void load() {
        if (!loaded) {
            icons = new Texture(Gdx.files.internal("sage.png"));
            // Nearest filtering keeps the small pixel-art regions sharp when they are scaled.
            icons.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

            // Icons are 24x24 cells on a 26-pixel grid (24 plus a 2-pixel gap), so column c and
            // row r start at (26c, 26r); for example, luna_icon is column 2, row 1, at (52, 26).
            firebolt_icon = new TextureRegion(icons, 0, 0, 24, 24);
            firebolt_icon.flip(false, true);
            flare_icon = new TextureRegion(icons, 26, 0, 24, 24);
            flare_icon.flip(false, true);
            sol_icon = new TextureRegion(icons, 52, 0, 24, 24);
            sol_icon.flip(false, true);
            mend_icon = new TextureRegion(icons, 78, 0, 24, 24);
            mend_icon.flip(false, true);
            angel_icon = new TextureRegion(icons, 104, 0, 24, 24);
            angel_icon.flip(false, true);

            freeze_icon = new TextureRegion(icons, 0, 26, 24, 24);
            freeze_icon.flip(false, true);
            shatter_icon = new TextureRegion(icons, 26, 26, 24, 24);
            shatter_icon.flip(false, true);
            luna_icon = new TextureRegion(icons, 52, 26, 24, 24);
            luna_icon.flip(false, true);
            prayer_icon = new TextureRegion(icons, 78, 26, 24, 24);
            prayer_icon.flip(false, true);
            chain_icon = new TextureRegion(icons, 104, 26, 24, 24);
            chain_icon.flip(false, true);

            thunder_icon = new TextureRegion(icons, 0, 52, 24, 24);
            thunder_icon.flip(false, true);
            smite_icon = new TextureRegion(icons, 26, 52, 24, 24);
            smite_icon.flip(false, true);
            wish_icon = new TextureRegion(icons, 52, 52, 24, 24);
            wish_icon.flip(false, true);
            exorcism_icon = new TextureRegion(icons, 78, 52, 24, 24);
            exorcism_icon.flip(false, true);
            eclipse_icon = new TextureRegion(icons, 104, 52, 24, 24);
            eclipse_icon.flip(false, true);

            raise_icon = new TextureRegion(icons, 26, 78, 24, 24);
            raise_icon.flip(false, true);
            heal_icon = new TextureRegion(icons, 52, 78, 24, 24);
            heal_icon.flip(false, true);
            mirror_icon = new TextureRegion(icons, 78, 78, 24, 24);
            mirror_icon.flip(false, true);
            catalyst_icon = new TextureRegion(icons, 104, 78, 24, 24);
            catalyst_icon.flip(false, true);

            //sol animation
            sol1 = new TextureRegion(icons, 80, 0, 32, 32);
            // Every region here is flipped vertically right after it is cut, and the same is done
            // for all the frames below.
            sol1.flip(false, true);
            sol2 = new TextureRegion(icons, 114, 0, 32, 32);
            sol2.flip(false, true);
            sol3 = new TextureRegion(icons, 148, 0, 32, 32);
            sol3.flip(false, true);
            sol4 = new TextureRegion(icons, 182, 0, 32, 32);
            sol4.flip(false, true);
            sol5 = new TextureRegion(icons, 216, 0, 32, 32);
            sol5.flip(false, true);
            sol6 = new TextureRegion(icons, 250, 0, 32, 32);
            sol6.flip(false, true);
            sol7 = new TextureRegion(icons, 284, 0, 32, 32);
            sol7.flip(false, true);
            sol8 = new TextureRegion(icons, 318, 0, 32, 32);
            sol8.flip(false, true);
            TextureRegion[] tempKeyFrames1;
            tempKeyFrames1 = new TextureRegion[8];
            tempKeyFrames1[0] = sol1;
            tempKeyFrames1[1] = sol2;
            tempKeyFrames1[2] = sol3;
            tempKeyFrames1[3] = sol4;
            tempKeyFrames1[4] = sol5;
            tempKeyFrames1[5] = sol6;
            tempKeyFrames1[6] = sol7;
            tempKeyFrames1[7] = sol8;
            // Eight 32-pixel frames taken 34 pixels apart; at 0.06 seconds each the Sol effect
            // lasts about 0.48 seconds and then stays on sol8.
            solAnimation = new Animation<TextureRegion>(0.06f, tempKeyFrames1);
            solAnimation.setPlayMode(Animation.PlayMode.NORMAL);

            //luna animation
            luna1 = new TextureRegion(icons, 80, 34, 32, 32);
            luna1.flip(false, true);
            luna2 = new TextureRegion(icons, 114, 34, 32, 32);
            luna2.flip(false, true);
            luna3 = new TextureRegion(icons, 148, 34, 32, 32);
            luna3.flip(false, true);
            luna4 = new TextureRegion(icons, 182, 34, 32, 32);
            luna4.flip(false, true);
            luna5 = new TextureRegion(icons, 216, 34, 32, 32);
            luna5.flip(false, true);
            luna6 = new TextureRegion(icons, 250, 34, 32, 32);
            luna6.flip(false, true);
            luna7 = new TextureRegion(icons, 284, 34, 32, 32);
            luna7.flip(false, true);
            luna8 = new TextureRegion(icons, 318, 34, 32, 32);
            luna8.flip(false, true);
            TextureRegion[] tempKeyFrames;
            // Nine slots for eight frames: luna8 fills the last two, so at 0.05 seconds per frame
            // the final image holds for 0.1 seconds of the 0.45-second run.
            tempKeyFrames = new TextureRegion[9];
            tempKeyFrames[0] = luna1;
            tempKeyFrames[1] = luna2;
            tempKeyFrames[2] = luna3;
            tempKeyFrames[3] = luna4;
            tempKeyFrames[4] = luna5;
            tempKeyFrames[5] = luna6;
            tempKeyFrames[6] = luna7;
            tempKeyFrames[7] = luna8;
            tempKeyFrames[8] = luna8;
            lunaAnimation = new Animation<TextureRegion>(0.05f, tempKeyFrames);
            lunaAnimation.setPlayMode(Animation.PlayMode.NORMAL);

            //sleet animations
            sleet1 = new TextureRegion(icons, 148, 68, 24, 16);
            sleet1.flip(false, true);
            sleet2 = new TextureRegion(icons, 174, 68, 24, 16);
            sleet2.flip(false, true);
            sleet3 = new TextureRegion(icons, 200, 68, 24, 16);
            sleet3.flip(false, true);
            sleet4 = new TextureRegion(icons, 226, 68, 24, 16);
            sleet4.flip(false, true);
            sleet5 = new TextureRegion(icons, 252, 68, 24, 16);
            sleet5.flip(false, true);
            sleet6 = new TextureRegion(icons, 278, 68, 24, 16);
            sleet6.flip(false, true);
            TextureRegion[] tempKeyFrame;
            tempKeyFrame = new TextureRegion[6];
            tempKeyFrame[0] = sleet1;
            tempKeyFrame[1] = sleet2;
            tempKeyFrame[2] = sleet3;
            tempKeyFrame[3] = sleet4;
            tempKeyFrame[4] = sleet5;
            tempKeyFrame[5] = sleet6;
            // Six 24x16 frames at 0.07 seconds give a 0.42-second sleet effect.
            sleetAnimation = new Animation<TextureRegion>(0.07f, tempKeyFrame);
            sleetAnimation.setPlayMode(Animation.PlayMode.NORMAL);

            //magic swing animation
            swing1 = new TextureRegion(AssetLoader.sprites, 198, 0, 16, 16);
            // The swing frames come from AssetLoader.sprites in one column, 18 pixels apart, not
            // from sage.png.
            swing1.flip(false, true);
            swing2 = new TextureRegion(AssetLoader.sprites, 198, 18, 16, 16);
            swing2.flip(false, true);
            swing3 = new TextureRegion(AssetLoader.sprites, 198, 36, 16, 16);
            swing3.flip(false, true);
            swing4 = new TextureRegion(AssetLoader.sprites, 198, 54, 16, 16);
            swing4.flip(false, true);
            swing5 = new TextureRegion(AssetLoader.sprites, 198, 72, 16, 16);
            swing5.flip(false, true);
            TextureRegion[] tempKeyrame;
            // Ten frames at 0.06 seconds: it starts on the standing sprite AssetLoader.sage5,
            // holds swing3 for three frames (0.18 seconds) and swing4 for two, then ends on
            // swing1.
            tempKeyrame =  new TextureRegion[10];
            tempKeyrame[0] = AssetLoader.sage5;
            tempKeyrame[1] = swing1;
            tempKeyrame[2] = swing2;
            tempKeyrame[3] = swing3;
            tempKeyrame[4] = swing3;
            tempKeyrame[5] = swing3;
            tempKeyrame[6] = swing4;
            tempKeyrame[7] = swing4;
            tempKeyrame[8] = swing5;
            tempKeyrame[9] = swing1;
            swingAnimation = new Animation<TextureRegion>(0.06f, tempKeyrame);
            swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
            // Set only after every region and animation exists, so an exception partway through
            // leaves loaded false and a later call rebuilds everything.
            loaded = true;
        }
    }
    /**
     * Gives the unit the sage's walking and standing sprites, including the flipped versions, all
     * taken from AssetLoader.
     */
    public void getSprite(Unit unit) {
        unit.walk = AssetLoader.sageAnimation;
        unit.stand = AssetLoader.sage1;
        unit.flipWalk = AssetLoader.sageFlipAnimation;
        unit.flipStand = AssetLoader.sageFlip1;
    }
    /**
     * For one menu slot, returns every spell that slot can resolve to across its tiers. When magic
     * is 1 the slot numbers refer to the attack menu; any other value uses the magic menu. A slot
     * outside 1 to 4 gives an empty list.
     */
    public ArrayList<Attack> getAttacks(int level, int magic) {
        ArrayList<Attack> current = new ArrayList<Attack>();
        if (magic == 1) {
            switch (level) {
                case 1:
                    current.add(firebolt);
                    current.add(flare);
                    current.add(sol);
                    break;
                case 2:
                    current.add(freeze);
                    current.add(shatter);
                    current.add(luna);
                    break;
                case 3:
                    current.add(thunder);
                    break;
                case 4:
                    current.add(smite);
                    break;
            }
        } else {
            switch (level) {
                case 1:
                    current.add(heal);
                    current.add(wish);
                    break;
                case 2:
                    current.add(cure);
                    break;
                case 3:
                    current.add(raise);
                    break;
                case 4:
                    current.add(catalyst);
                    break;
            }
        }
        return current;
    }
    /**
     * Only clears the flag, so the next load() creates a new texture and replaces every static
     * region and animation.
     */
    public static void dispose() {
        loaded = false;
    }
    /**
     * Puts Catalyst and the mirror counter on the same cooldown; nextMove then lowers both by one
     * per turn.
     */
    public void spellLock(int turns) {
        catalystCd = turns;
        mirrorCd = turns;
    }
    /**
     * The Sage keeps no item charges, so every item reports zero.
     */
    public int getCharges(int item) {
        return 0;
    }
    /**
     * Only level 0 of crystal ids 1 to 4 has text; any other id or level falls through to the
     * empty string.
     */
    public String getCrystalText(int id, int level) {
        switch (id) {
            case 1:
                switch (level) {
                    case 0:
                        return "Repeating moves with the same element increases power by 5%.";
                }
                break;
            case 2:
                switch (level) {
                    case 0:
                        return "Purify will now affect all allies when casted.";
                }
                break;
            case 3:
                switch (level) {
                    case 0:
                        return "Take 40% less damage from melee attacks.";
                }
                break;
            case 4:
                switch (level) {
                    case 0:
                        return "Increases power by 20%.";
                }
                break;
        }
        return "";
    }
    public int getId() {
        return 4;
    }
    public String getName() {
        return "Sage";
    }

    public int getXP() {
        return 25;
    }

    /**
     * The thresholds match the unlock levels of freeze (4), thunder (16) and smite (22). For
     * example, level 20 gives 3 slots: fire, ice and thunder.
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
    /**
     * The thresholds match heal (1), cure (7), raise (26) and catalyst (40). Level 30 gives 3
     * slots; level 0 or below gives none.
     */
    public int numSpells(int level) {
        if (level >= 40) {
            return 4;
        } else if (level >= 26) {
            return 3;
        } else if (level >= 7) {
            return 2;
        } else if (level >= 1) {
            return 1;
        } else {
            return 0;
        }
    }
    public float getPiercing(BattleWorld world) {
        return 0;
    }
    public int getType() {
        return -1;
    }
    /**
     * Accepts only item types 0, 3, 6 and 7; every other type is rejected.
     */
    public boolean checkItemType(int type) {
        if (type == 0 || type == 3 || type == 7 || type == 6) {
            return true;
        } else {
            return false;
        }
    }
}
