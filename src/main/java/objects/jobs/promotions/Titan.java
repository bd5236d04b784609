/*
 * Defines how this promoted job fights. It has eight numbered moves: slots 1 to 4 are physical
 * attacks, 5 to 8 are spells and 9 to 11 are items, and each slot uses an Attack field it
 * inherits. Each turn nextMove starts the cooldown of the move just used, counts every cooldown
 * down by one and then calls setMove, which picks the Attack for the slot held in last. The icon,
 * disable and selection getters read the same combo, last and cooldown fields, so they match only
 * after nextMove or setMove has run. The swing sprites are static: load builds them once, and
 * dispose clears the flag so they are built again.
 */
package objects.jobs.promotions;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Attack;
import objects.jobs.HeavyKnight;
import objects.overworld.Unit;

import world.BattleWorld;

public class Titan extends HeavyKnight {
    /**
     * combo is 1 or 2 and decides whether slot 1 is sweep or cleave. last holds the move number (1
     * to 11) chosen for the current turn, and nextMove reacts to it.
     */
    private int combo = 1, last = 1;
    /**
     * One cooldown counter for each of slots 2 to 8. nextMove sets a counter when its move is used
     * and then lowers every counter, so counters for unused moves keep falling below zero.
     */
    private int volcanoCd = 0, colossusCd = 0, fortifyCd = 0, protectCd = 0, guardianCd = 0, magmaBladeCd = 0, gravitySlamCd = 0;

    /**
     * This flag is shared by all instances, so only the first load call after start-up or after
     * dispose builds the static regions below.
     */
    public static boolean loaded = false;
    public static TextureRegion swing1, swing2, swing3, swing4, swing5;
    public static Animation<TextureRegion> swingAnimation;

    public Titan() {
        load();
        buildAttacks();
    }

    @Override
    public int[] getGrowth() {
        return new int[]{140, 140, 80, 20, 120, 100};
    }

    @Override
    public TextureRegion getIcon(boolean physical, int i, BattleWorld world) {
        // physical chooses the attack row and false chooses the spell row. The world argument is
        // not read.
        return physical ? getAttackIcon(i) : getMagicIcon(i);
    }

    @Override
    public TextureRegion getAttackIcon(int i) {
        switch (i) {
            case 1:
                // Slot 1 shows the cleave icon while combo is 2, which matches the Attack that
                // setMove picks.
                return combo == 1 ? sweep_icon : cleave_icon;
            case 2:
                return volcano_icon;
            case 3:
                return gravitySlam_icon;
            case 4:
                return colossus_icon;
            default:
                // Slots outside 1 to 4 have no icon and return null.
                return null;
        }
    }

    @Override
    public TextureRegion getMagicIcon(int i) {
        switch (i) {
            case 1:
                return protect_icon;
            case 2:
                return fortify_icon;
            case 3:
                return guardian_icon;
            case 4:
                return magmaBlade_icon;
            default:
                return null;
        }
    }

    @Override
    public int getArea() {
        // The area comes from the currently selected Attack, so it follows setMove and
        // setSelectedAttack.
        return selected.getArea();
    }

    @Override
    public void nextMove(BattleWorld world, int pick) {
        // hidden goes down by one each turn and stops at zero.
        if (hidden > 0)
            hidden--;
        switch (last) {
            case 1:
                // This is the basic-slot combo. A pick of 10 or more right after a sweep sets up
                // cleave for the next turn, and every other case goes back to sweep. For example,
                // combo 1 with pick 12 becomes 2, and combo 2 always drops back to 1. last stays
                // 1.
                if (combo == 1 && pick >= 10)
                    combo = 2;
                else
                    combo = 1;
                break;
            case 2:
                // Slots 2 to 8 each reset combo, start their own cooldown and return the unit to
                // slot 1 with sweep.
                combo = 1;
                volcanoCd = 4;
                selected = sweep;
                last = 1;
                break;
            case 3:
                gravitySlamCd = 4;
                combo = 1;
                selected = sweep;
                last = 1;
                break;
            case 4:
                combo = 1;
                colossusCd = 4;
                selected = sweep;
                last = 1;
                break;
            case 5:
                combo = 1;
                protectCd = 2;
                selected = sweep;
                last = 1;
                break;
            case 6:
                combo = 1;
                fortifyCd = 5;
                selected = sweep;
                last = 1;
                break;
            case 7:
                combo = 1;
                guardianCd = 5;
                selected = sweep;
                last = 1;
                break;
            case 8:
                combo = 1;
                magmaBladeCd = 10;
                selected = sweep;
                last = 1;
                break;
        }
        // The counters drop after the cooldown is set in the same call, so volcanoCd = 4 reads 3
        // when this call returns. getDisable reports these values.
        colossusCd--;
        gravitySlamCd--;
        magmaBladeCd--;
        fortifyCd--;
        volcanoCd--;
        protectCd--;
        guardianCd--;
        // Picks the Attack for last using the updated combo, for example cleave when combo has
        // just become 2.
        setMove(last, world);
    }

    @Override
    public int getDisable(int i) {
        // Slot numbers match setMove. Slot 1 and the item slots 9 to 11 report 0 here.
        switch (i) {
            case 2:
                return volcanoCd;
            case 3:
                return gravitySlamCd;
            case 4:
                return colossusCd;
            case 5:
                return protectCd;
            case 6:
                return fortifyCd;
            case 7:
                return guardianCd;
            case 8:
                return magmaBladeCd;
            default:
                return 0;
        }
    }

    @Override
    public void reset(int turns, BattleWorld world) {
        // Puts the unit back in its opening state: sweep selected, no combo, no hidden turns and
        // no cooldowns. The turns and world arguments are not read.
        combo = 1;
        last = 1;
        hidden = 0;
        volcanoCd = colossusCd = guardianCd = protectCd = fortifyCd = magmaBladeCd = gravitySlamCd = 0;
        buildAttacks();
    }

    private void buildAttacks() {
        // The AP values are written into the inherited Attack objects, so each call overwrites any
        // change made to them since the last one.
        sweep.setAp(50);
        cleave.setAp(60);
        volcano.setAp(60);
        gravitySlam.setAp(100);
        colossus.setAp(240);
        // 0.2 matches the 20% in both messages and in the long description.
        fortify.defense = 0.2f;
        fortify.message1 = "up all";
        fortify.message2 = "def 20%";
        fortify.longDesc = "Raise the defense of all allies by 20%.";
        // Sweep is selected without setting last, so callers that reset state also set last
        // themselves, as reset does.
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

    @Override
    public TextureRegion getBattleAnimation(float stateTime) {
        // The idle battle frames come from the shared AssetLoader animation, not from the swing
        // regions built in load.
        return AssetLoader.titanAnimation.getKeyFrame(stateTime);
    }

    @Override
    public TextureRegion getSwingAnimation(float stateTime) {
        return swingAnimation.getKeyFrame(stateTime);
    }

    @Override
    public int getMoveAnimation() {
        return selected.getMove();
    }

    @Override
    public int getSelected() {
        // Returns the move number. getSelectedAttack returns the Attack object.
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
    public void setMove(int move, BattleWorld world) {
        // last is stored first so the next nextMove call knows which move was used. A number
        // outside 1 to 11 leaves the previous Attack selected.
        last = move;
        switch (last) {
            case 1:
                if (combo == 1)
                    selected = sweep;
                else
                    selected = cleave;
                break;
            case 2:
                selected = volcano;
                break;
            case 3:
                selected = gravitySlam;
                break;
            case 4:
                selected = colossus;
                break;
            case 5:
                selected = protect;
                break;
            case 6:
                selected = fortify;
                break;
            case 7:
                selected = guardian;
                break;
            case 8:
                selected = magmaBlade;
                break;
            case 9:
                // Slots 9 to 11 select item actions.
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
    public void load() {
        // The static flag means one set of regions serves every instance. super.load runs inside
        // the guard, so it runs only when this class's regions are built.
        if (!loaded) {
            super.load();

            // Five 16x16 frames sit in one row, 18 pixels apart, and each is flipped vertically.
            swing1 = new TextureRegion(AssetLoader.sprites, 324, 306, 16, 16);
            swing1.flip(false, true);
            swing2 = new TextureRegion(AssetLoader.sprites, 342, 306, 16, 16);
            swing2.flip(false, true);
            swing3 = new TextureRegion(AssetLoader.sprites, 360, 306, 16, 16);
            swing3.flip(false, true);
            swing4 = new TextureRegion(AssetLoader.sprites, 378, 306, 16, 16);
            swing4.flip(false, true);
            swing5 = new TextureRegion(AssetLoader.sprites, 396, 306, 16, 16);
            swing5.flip(false, true);
            // swing2 appears twice, so the swing has six frames of 0.1 s each, 0.6 s in total.
            // NORMAL play mode holds the last frame once stateTime passes the end.
            swingAnimation = new Animation<TextureRegion>(0.1f, swing1, swing2, swing2, swing3, swing4, swing5);
            swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
            loaded = true;
        }
    }

    @Override
    public void getSprite(Unit unit) {
        // The same animation and standing frame are used for both facing directions.
        unit.walk = AssetLoader.titanAnimation;
        unit.flipWalk = AssetLoader.titanAnimation;
        unit.stand = AssetLoader.titan1;
        unit.flipStand = AssetLoader.titan1;
    }

    @Override
    public ArrayList<Attack> getAttacks(int level, int target) {
        ArrayList<Attack> attacks = new ArrayList<>();
        // A target of 1 asks for physical attacks and any other value asks for spells. level is
        // the slot number, and slot 1 returns both combo stages.
        if (target == 1) {
            switch (level) {
                case 1:
                    attacks.add(sweep);
                    attacks.add(cleave);
                    break;
                case 2:
                    attacks.add(volcano);
                    break;
                case 3:
                    attacks.add(gravitySlam);
                    break;
                case 4:
                    attacks.add(colossus);
                    break;
            }
        } else {
            switch (level) {
                case 1:
                    attacks.add(protect);
                    break;
                case 2:
                    attacks.add(fortify);
                    break;
                case 3:
                    attacks.add(guardian);
                    break;
                case 4:
                    attacks.add(magmaBlade);
                    break;
            }
        }
        return attacks;
    }

    public static void dispose() {
        // Only clears the flag, so the next load call rebuilds every static region.
        loaded = false;
    }

    @Override
    public void spellLock(int turns) {
        // Every cooldown is set to turns. Because nextMove lowers the counters afterwards, a lock
        // of 3 reads 2 after the next turn unless the move used in that turn sets its own value.
        volcanoCd = turns;
        colossusCd = turns;
        fortifyCd = turns;
        magmaBladeCd = turns;
        gravitySlamCd = turns;
        protectCd = turns;
        guardianCd = turns;
    }

    // Item types this job can use.
    @Override
    public boolean checkItemType(int type) {
        return type == 0 || type == 1 || type == 4 || type == 5 || type == 6;
    }

    @Override
    public int getCharges(int level) {
        return 0;
    }

    @Override
    public int getId() {
        return 21;
    }

    @Override
    public String getName() {
        return "Titan";
    }

    @Override
    public float getPiercing(BattleWorld world) {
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
        // Level thresholds unlock attack slots. For example, level 20 gives 3 and level 7 gives 1.
        if (level >= 24) return 4;
        if (level >= 16) return 3;
        if (level >= 8) return 2;
        return 1;
    }

    @Override
    public int numSpells(int level) {
        // Spells start at level 2. Level 1 gives none, level 12 gives 2 and level 35 gives 3.
        if (level >= 40) return 4;
        if (level >= 30) return 3;
        if (level >= 12) return 2;
        if (level >= 2) return 1;
        return 0;
    }
}
