/*
 * Defines a playable job class: its fixed growth numbers, its four attacks and four spells,
 * cooldown and combo tracking between turns, and the icons and animations drawn for it. The
 * constructor and reset both call buildAttacks, which loads the shared static textures once and
 * then creates fresh Attack objects. Each turn, nextMove reads the move recorded in last, applies
 * that move's cooldown or combo change, ticks every cooldown down by one, and then calls setMove
 * to pick the Attack for the next turn. The static textures and animations are shared by every
 * Viking instance, and the loaded flag guards their creation.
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

public class Viking implements Job {
    /**
     * Shared by all instances: set once load has built the static regions and animations, and
     * cleared again by dispose.
     */
    public static boolean loaded;
    public static TextureRegion swing1, swing2, swing3, swing4, swing5;
    public static TextureRegion valhalla1, valhalla2, valhalla3, valhalla4, valhalla5;
    public static TextureRegion valhallaIdle1, valhallaIdle2, valhallaIdle3, valhallaIdle4;
    public static Animation<TextureRegion> swingAnimation, valhallaSwing, valhallaIdleAnimation;
    public static Texture icons;
    public static TextureRegion hack_icon, sweep_icon, whirl_icon, stormAxe_icon, devastate_icon;
    public static TextureRegion ham_icon, valor_icon, endure_icon, valhalla_icon;
    /**
     * Sweep/Spin state: 1 makes slot 2 use sweep, and any higher value makes it use whirl, both in
     * setMove and in getAttackIcon.
     */
    private int combo = 1;
    /**
     * Slot number of the move chosen most recently (1-4 attacks, 5-8 spells, 9-11 items); nextMove
     * reads it to decide which cooldown to start.
     */
    private int last = 1;
    /**
     * Turn counter that nextMove lowers by one while it is positive; set from outside through
     * setHidden.
     */
    public int hidden = 0;
    /**
     * Cooldowns for slots 3 to 8. nextMove lowers each one every turn with no floor, so a move
     * that stays unused drops below zero; getDisable returns the raw value.
     */
    private int stormCd = 0;
    private int devastateCd = 0;
    private int hamCd = 0;
    private int valorCd = 0;
    private int endureCd = 0;
    private int valhallaCd = 0;
    /**
     * Remaining turns of the Valhalla look; while it is positive, both battle animations switch to
     * the valhalla frames.
     */
    public int valhallaTurns = 0;

    //Attacks
    public Attack hack, sweep, whirl;
    public Attack stormAxe, devastate;

    //Spells
    public Attack ham;
    public Attack valor;
    public Attack endure;
    public Attack valhalla;

    /**
     * Attack for the current turn; buildAttacks starts it as hack, so it is set before getArea,
     * getMoveAnimation or getSelectedName can read it.
     */
    public Attack selected;

    public Viking() {
        buildAttacks();
    }

    @Override
    public int[] getGrowth() {
        // Six growth values, returned as a new array on each call, so a caller that changes it
        // does not affect later calls.
        return new int[]{140, 140, 80, 40, 100, 100};
    }

    @Override
    public TextureRegion getIcon(boolean attack, int index, BattleWorld W) {
        if (attack) {
            return getAttackIcon(index);
        }
        return getMagicIcon(index);
    }

    public TextureRegion getAttackIcon(int index) {
        switch (index) {
            case 1:
                return hack_icon;
            case 2:
                // Follows the same combo test as setMove case 2, so the icon shown for slot 2
                // matches the attack that will be used.
                return combo == 1 ? sweep_icon : whirl_icon;
            case 3:
                return stormAxe_icon;
            case 4:
                return devastate_icon;
            default:
                return null;
        }
    }

    public TextureRegion getMagicIcon(int index) {
        switch (index) {
            case 1:
                return ham_icon;
            case 2:
                return valor_icon;
            case 3:
                return endure_icon;
            case 4:
                return valhalla_icon;
            default:
                return null;
        }
    }

    @Override
    public int getArea() {
        // Delegates to whichever Attack setMove or setSelectedAttack chose last.
        return selected.getArea();
    }

    @Override
    public void nextMove(BattleWorld w, int mv) {
        // Both turn counters are lowered before the switch, so a Valhalla started this turn (case
        // 8 sets 2) still shows for the whole next turn.
        if (hidden > 0) {
            hidden--;
        }
        if (valhallaTurns > 0) {
            valhallaTurns--;
        }
        switch (last) {
            case 1:
                // A plain Hack breaks any Sweep/Spin chain.
                selected = hack;
                combo = 1;
                break;
            case 2:
                // Sweep and Spin alternate: with combo 1 and mv 12, combo becomes 2 and setMove
                // picks whirl; on the next slot-2 turn combo is 2, so it drops back to 1 and sweep
                // is used. Any mv below 10 keeps combo at 1, so slot 2 stays sweep.
                if (combo == 2 || mv < 10) {
                    combo = 1;
                } else {
                    combo = 2;
                }
                break;
            case 3:
                combo = 1;
                // Each cooldown move sets its counter and then falls back to slot 1, so unless a
                // new move is set, the next turn is a Hack.
                stormCd = 4;
                selected = hack;
                last = 1;
                break;
            case 4:
                combo = 1;
                devastateCd = 4;
                selected = hack;
                last = 1;
                break;
            case 5:
                combo = 1;
                hamCd = 4;
                selected = hack;
                last = 1;
                break;
            case 6:
                combo = 1;
                valorCd = 5;
                selected = hack;
                last = 1;
                break;
            case 7:
                combo = 1;
                endureCd = 4;
                selected = hack;
                last = 1;
                break;
            case 8:
                combo = 1;
                valhallaTurns = 2;
                valhallaCd = 10;
                selected = hack;
                last = 1;
                break;
        }
        // Runs right after the switch, so a cooldown of 4 set above is already 3 when getDisable
        // next reads it. Example: Storm Axe used gives stormCd 4, then 3 after this line.
        stormCd--;
        devastateCd--;
        hamCd--;
        valorCd--;
        endureCd--;
        valhallaCd--;
        // Rebuilds selected from last, so a move in slot 2 carries on with the combo just updated.
        setMove(last, w);
    }

    @Override
    public int getDisable(int moveType) {
        // Slots without a cooldown (1, 2 and items) always report 0.
        switch (moveType) {
            case 3:
                return stormCd;
            case 4:
                return devastateCd;
            case 5:
                return hamCd;
            case 6:
                return valorCd;
            case 7:
                return endureCd;
            case 8:
                return valhallaCd;
            default:
                return 0;
        }
    }

    @Override
    public void reset(int level, BattleWorld w) {
        // Clears all turn state and builds new Attack objects, so any changes made to the old
        // attacks during a battle are dropped.
        combo = 1;
        last = 1;
        hidden = 0;
        valhallaTurns = 0;
        stormCd = 0;
        devastateCd = 0;
        hamCd = 0;
        valorCd = 0;
        endureCd = 0;
        valhallaCd = 0;
        buildAttacks();
    }

    private void buildAttacks() {
        // Icons must exist before the attacks below copy them into their icon fields; otherwise
        // those fields would stay null.
        if (!loaded) {
            load();
        }
        hack = new Attack(39, 4, 60, "Hack");
        hack.icon = hack_icon;
        hack.message1 = "Chop one";
        hack.message2 = "enemy";
        hack.longDesc = "Chop one enemy with your axe.";

        sweep = new Attack(39, 5, 35, "Sweep");
        sweep.icon = sweep_icon;
        // The level fields set on each attack here match the thresholds in numAttacks and
        // numSpells (4, 20, 30 for attacks; 2, 8, 16, 40 for spells).
        sweep.level = 4;
        sweep.message1 = "Wide arc";
        sweep.message2 = "slash";
        sweep.longDesc = "Slash one column of enemies. Enables Spin at level 10.";

        whirl = new Attack(39, 7, 50, "Spin");
        whirl.icon = whirl_icon;
        whirl.message1 = "Slash all";
        whirl.message2 = "enemies";
        whirl.longDesc = "Slash all enemies with your axe.";
        whirl.glow = true;
        whirl.level = 10;

        //Thunder type attack
        stormAxe = new Attack(50, 4, 100, "Storm Axe");
        stormAxe.icon = stormAxe_icon;
        stormAxe.setElement(5);
        stormAxe.setStun(10);
        stormAxe.message1 = "Shock one";
        stormAxe.message2 = "Foe";
        stormAxe.longDesc = "Blast one foe with storm magic from Asgard.";
        stormAxe.level = 20;

        //Fire type AoT attack
        devastate = new Attack(31, 4, 100, "Devastate");
        devastate.icon = devastate_icon;
        devastate.message1 = "Incinerate";
        devastate.message2 = "one enemy";
        devastate.setElement(2);
        // Adds a damage-over-time effect to Devastate on top of its direct hit.
        devastate.setAot(new AttackOverTime(20, "Devastate", 2, 2, 10));
        devastate.longDesc = "Devastate an enemy with a fiery axe.";
        devastate.level = 30;


        ham = new Attack(2, 1, -40, "Ham", false);
        ham.icon = ham_icon;
        ham.setElement(0);
        ham.message1 = "Heal Hp";
        ham.message2 = "Max hp +10%";
        ham.longDesc = "Restore health and increase maximum health by 10%.";
        ham.hp = 0.1f;
        ham.level = 2;

        valor = new Attack(8, 3, 0, "Valor", false);
        valor.icon = valor_icon;
        valor.power = 0.1f;
        valor.message1 = "Up all";
        valor.message2 = "power 10%";
        valor.longDesc = "Increase the power of all allies by 10%.";
        valor.level = 8;

        endure = new Attack(8, 1, 0, "Endure", false);
        endure.icon = endure_icon;
        endure.defense = 0.1f;
        endure.resistance = 0.1f;
        endure.setElement(4);
        endure.message1 = "up def/res";
        endure.message2 = "10% + live";
        endure.longDesc = "increase defense and resistance by 10% and ensure survival of the current turn.";
        // Flagged as priority, while none of the other attacks built here set this flag.
        endure.priority = true;
        endure.level = 16;

        valhalla = new Attack(8, 1, 0, "Valhalla", false);
        valhalla.icon = valhalla_icon;
        valhalla.setElement(0);
        valhalla.message1 = "2x dmg";
        valhalla.message2 = "2 turns";
        valhalla.longDesc = "Deal twice as much damage for the next two turns.";
        valhalla.level = 40;

        // Starts every fresh build on Hack, matching last = 1.
        selected = hack;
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
    public TextureRegion getBattleAnimation(float stateTime) {
        TextureRegion current;
        // Valhalla idle frames loop while valhallaTurns is positive; otherwise the shared viking
        // animation from AssetLoader is used.
        if (valhallaTurns > 0)
            current = valhallaIdleAnimation.getKeyFrame(stateTime);
        else
            current = AssetLoader.vikingAnimation.getKeyFrame(stateTime);
        return current;
    }

    @Override
    public TextureRegion getSwingAnimation(float stateTime) {
        TextureRegion current;
        // Same Valhalla switch as the idle animation, applied to the attack swing.
        if (valhallaTurns > 0)
            current = valhallaSwing.getKeyFrame(stateTime);
        else
            current = swingAnimation.getKeyFrame(stateTime);
        return current;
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
    public String getSelectedName() {
        return selected.getName();
    }

    @Override
    public Attack getSelectedAttack() {
        return selected;
    }

    @Override
    public void setSelectedAttack(Attack move) {
        selected = move;
    }

    @Override
    public void setMove(int select, BattleWorld W) {
        // Records the slot first, so the next nextMove call sees this choice even if a case below
        // does not match and selected is left as it was.
        last = select;
        switch (last) {
            case 1:
                selected = hack;
                break;
            case 2:
                // Any combo value above 1 picks whirl, so the result always agrees with
                // getAttackIcon.
                if (combo > 1) {
                    selected = whirl;
                } else {
                    selected = sweep;
                }
                break;
            case 3:
                selected = stormAxe;
                break;
            case 4:
                selected = devastate;
                break;
            case 5:
                selected = ham;
                break;
            case 6:
                selected = valor;
                break;
            case 7:
                selected = endure;
                break;
            case 8:
                selected = valhalla;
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

    public void load() {
        // Repeats the guard from buildAttacks so that a direct call also builds the shared assets
        // only once.
        if (!loaded) {
            icons = new Texture(Gdx.files.internal("viking.png"));
            // Nearest filtering keeps the small pixel-art icons sharp when they are scaled.
            icons.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

            // Icons are 24x24 cells on a 26-pixel pitch (a 2-pixel gap): attacks on the top row,
            // spells on the second row from y 26. Each region is flipped vertically, as every
            // region here is.
            hack_icon = new TextureRegion(icons, 0, 0, 24, 24);
            hack_icon.flip(false, true);

            sweep_icon = new TextureRegion(icons, 26, 0, 24, 24);
            sweep_icon.flip(false, true);

            whirl_icon = new TextureRegion(icons, 52, 0, 24, 24);
            whirl_icon.flip(false, true);

            devastate_icon = new TextureRegion(icons, 78, 0, 24, 24);
            devastate_icon.flip(false, true);

            stormAxe_icon = new TextureRegion(icons, 104, 0, 24, 24);
            stormAxe_icon.flip(false, true);

            ham_icon = new TextureRegion(icons, 0, 26, 24, 24);
            ham_icon.flip(false, true);

            valor_icon = new TextureRegion(icons, 26, 26, 24, 24);
            valor_icon.flip(false, true);

            endure_icon = new TextureRegion(icons, 52, 26, 24, 24);
            endure_icon.flip(false, true);

            valhalla_icon = new TextureRegion(icons, 78, 26, 24, 24);
            valhalla_icon.flip(false, true);

            // Battle frames are 16x16 cells on an 18-pixel pitch along the row at y 486 of the
            // shared sprite sheet.
            swing1 = new TextureRegion(AssetLoader.sprites, 0, 486, 16, 16);
            swing1.flip(false, true);

            swing2 = new TextureRegion(AssetLoader.sprites, 18, 486, 16, 16);
            swing2.flip(false, true);

            swing3 = new TextureRegion(AssetLoader.sprites, 36, 486, 16, 16);
            swing3.flip(false, true);

            swing4 = new TextureRegion(AssetLoader.sprites, 54, 486, 16, 16);
            swing4.flip(false, true);

            swing5 = new TextureRegion(AssetLoader.sprites, 72, 486, 16, 16);
            swing5.flip(false, true);

            // swing2 appears twice, so it stays on screen for 0.2 s; the six frames at 0.1 s give
            // a 0.6 s swing that holds on swing5 in NORMAL mode.
            TextureRegion[] frames = {swing1, swing2, swing2, swing3, swing4, swing5};
            swingAnimation = new Animation<TextureRegion>(0.1f, frames);
            swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);

            valhalla1 = new TextureRegion(AssetLoader.sprites, 90, 486, 16, 16);
            valhalla1.flip(false, true);

            valhalla2 = new TextureRegion(AssetLoader.sprites, 108, 486, 16, 16);
            valhalla2.flip(false, true);

            valhalla3 = new TextureRegion(AssetLoader.sprites, 126, 486, 16, 16);
            valhalla3.flip(false, true);

            valhalla4 = new TextureRegion(AssetLoader.sprites, 144, 486, 16, 16);
            valhalla4.flip(false, true);

            valhalla5 = new TextureRegion(AssetLoader.sprites, 162, 486, 16, 16);
            valhalla5.flip(false, true);

            // Same layout as the normal swing, so both swings run for the same time.
            TextureRegion[] frames2 = {valhalla1, valhalla2, valhalla2, valhalla3, valhalla4, valhalla5};
            valhallaSwing = new Animation<TextureRegion>(0.1f, frames2);
            valhallaSwing.setPlayMode(Animation.PlayMode.NORMAL);

            valhallaIdle1 = new TextureRegion(AssetLoader.sprites, 180, 486, 16, 16);
            valhallaIdle1.flip(false, true);

            valhallaIdle2 = new TextureRegion(AssetLoader.sprites, 198, 486, 16, 16);
            valhallaIdle2.flip(false, true);

            valhallaIdle3 = new TextureRegion(AssetLoader.sprites, 216, 486, 16, 16);
            valhallaIdle3.flip(false, true);

            valhallaIdle4 = new TextureRegion(AssetLoader.sprites, 234, 486, 16, 16);
            valhallaIdle4.flip(false, true);

            TextureRegion[] frames3 = {valhallaIdle1, valhallaIdle2, valhallaIdle3, valhallaIdle4};
            // Four frames at 0.25 s make a one-second idle cycle that repeats.
            valhallaIdleAnimation = new Animation<TextureRegion>(0.25f, frames3);
            valhallaIdleAnimation.setPlayMode(Animation.PlayMode.LOOP);
            // Set last, so the flag is only true once every static field above has been assigned.
            loaded = true;
        }

    }

    @Override
    public void getSprite(Unit unit) {
        // The overworld unit uses the shared viking animation and standing frame for both facing
        // directions.
        unit.walk = AssetLoader.vikingAnimation;
        unit.flipWalk = AssetLoader.vikingAnimation;
        unit.stand = AssetLoader.viking1;
        unit.flipStand = AssetLoader.viking1;
    }

    @Override
    public ArrayList<Attack> getAttacks(int level, int style) {
        ArrayList<Attack> moves = new ArrayList<Attack>();
        // Style 1 lists attacks, and any other style lists spells; level here means the slot, and
        // slot 2 returns both sweep and whirl. Unknown slots return an empty list.
        if (style == 1) {
            switch (level) {
                case 1:
                    moves.add(hack);
                    break;
                case 2:
                    moves.add(sweep);
                    moves.add(whirl);
                    break;
                case 3:
                    moves.add(stormAxe);
                    break;
                case 4:
                    moves.add(devastate);
                    break;
            }
        } else {
            switch (level) {
                case 1:
                    moves.add(ham);
                    break;
                case 2:
                    moves.add(valor);
                    break;
                case 3:
                    moves.add(endure);
                    break;
                case 4:
                    moves.add(valhalla);
                    break;
            }
        }
        return moves;
    }

    public static void dispose() {
        // Only clears the flag, so the next load creates a new texture and new regions.
        loaded = false;
    }

    @Override
    public void spellLock(int dur) {
        // Puts every cooldown move on the same timer. In the next nextMove, the move that was just
        // used overrides its own counter before all of them are lowered by one.
        devastateCd = dur;
        stormCd = dur;
        hamCd = dur;
        valorCd = dur;
        endureCd = dur;
        valhallaCd = dur;
    }

    @Override
    public boolean checkItemType(int i) {
        // Accepts item types 0, 1, 2, 5 and 6 and rejects every other value.
        if (i == 0 || i == 1 || i == 2 || i == 6 || i == 5)
            return true;
        else
            return false;
    }

    @Override
    public int getCharges(int i) {
        return 0;
    }

    @Override
    public String getCrystalText(int element, int level) {
        // Text exists only for elements 1 to 4 at crystal level 0; every other pair falls through
        // to an empty string.
        switch (element) {
            case 1:
                if (level == 0) {
                    return "Increases the power of allies by 10% during combat.";
                }
                break;
            case 2:
                if (level == 0) {
                    return "Increases maximum health by 25%.";
                }
                break;
            case 3:
                if (level == 0) {
                    return "Increases Resistance by 25%.";
                }
                break;
            case 4:
                if (level == 0) {
                    return "Increases power by 20% of maximum health.";
                }
                break;
        }
        return "";
    }

    @Override
    public int getId() {
        return 22;
    }

    @Override
    public String getName() {
        return "Viking";
    }

    @Override
    public float getPiercing(BattleWorld W) {
        return 0;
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
        // The checks run from the highest threshold down, so level 25 returns 3 (Hack, Sweep,
        // Storm Axe).
        if (level >= 30) {
            return 4;
        } else if (level >= 20) {
            return 3;
        } else if (level >= 4) {
            return 2;
        }
        return 1;
    }

    @Override
    public int numSpells(int level) {
        // Below level 2 no spell is available; level 16 returns 3 (Ham, Valor, Endure).
        if (level >= 40) {
            return 4;
        } else if (level >= 16) {
            return 3;
        } else if (level >= 8) {
            return 2;
        } else if (level >= 2) {
            return 1;
        }
        return 0;
    }
}
