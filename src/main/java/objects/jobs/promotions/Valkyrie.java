/*
 * Defines how this promoted job fights. It has eight numbered moves: slots 1 to 4 are attacks, 5
 * to 8 are spells and 9 to 11 are items, each backed by an Attack. Slot 2 has a two-step
 * sweep-then-whirl combo, and slot 8 starts a two-turn valhalla state. Each turn nextMove counts
 * down the hidden and valhalla timers, starts the cooldown of the move in last and lowers every
 * cooldown, then calls setMove to pick the matching Attack. The battle and swing animation getters
 * read valhallaTurns, so they switch to the valhalla frames while it is above zero. The static
 * sprites are built once by load and rebuilt after dispose.
 */
package objects.jobs.promotions;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Attack;
import objects.jobs.Viking;
import objects.overworld.Unit;

import world.BattleWorld;

public class Valkyrie extends Viking {
    /**
     * combo is 1 or 2 and decides whether slot 2 is sweep or whirl.
     */
    private int combo = 1;
    /**
     * The move number (1 to 11) chosen for the current turn. nextMove starts the cooldown that
     * matches it.
     */
    private int last = 1;
    /**
     * One cooldown counter for each of slots 3 to 8. They keep falling below zero while unused,
     * because nextMove lowers all of them every turn.
     */
    private int stormCd = 0, devastateCd = 0, hamCd = 0, valorCd = 0, endureCd = 0, valhallaCd = 0;
    public static boolean loaded = false;
    public static TextureRegion swing1, swing2, swing3, swing4, swing5;
    public static Animation<TextureRegion> swingAnimation;
    /**
     * The Attack read by getArea, getMoveAnimation and the selection getters. buildAttacks,
     * setMove and setSelectedAttack set it.
     */
    public Attack selected;

    public Valkyrie() {
        load();
        buildAttacks();
    }

    @Override
    public int[] getGrowth() {
        return new int[]{140, 140, 80, 40, 100, 100};
    }

    @Override
    public TextureRegion getIcon(boolean physical, int i, BattleWorld world) {
        return physical ? getAttackIcon(i) : getMagicIcon(i);
    }

    @Override
    public TextureRegion getAttackIcon(int i) {
        switch (i) {
            case 1:
                return hack_icon;
            case 2:
                // The slot 2 icon follows combo, in the same way as setMove.
                return combo == 1 ? sweep_icon : whirl_icon;
            case 3:
                return stormAxe_icon;
            case 4:
                return devastate_icon;
            default:
                return null;
        }
    }

    @Override
    public TextureRegion getMagicIcon(int i) {
        switch (i) {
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
        return selected.getArea();
    }

    @Override
    public void nextMove(BattleWorld world, int pick) {
        if (hidden > 0)
            hidden--;
        // valhallaTurns counts down before the switch runs. The value 2 set in case 8 therefore
        // lasts for the next two calls, reading 1 and then 0.
        if (valhallaTurns > 0)
            valhallaTurns--;
        switch (last) {
            case 1:
                // Using hack breaks any combo that slot 2 had built up.
                selected = hack;
                combo = 1;
                break;
            case 2:
                // This is the slot 2 combo. A pick of 10 or more after a sweep sets up whirl for
                // the next turn, and anything else resets it. Combo 1 with pick 15 becomes 2, and
                // combo 2 always drops back to 1. last stays 2.
                if (combo == 1 && pick >= 10)
                    combo = 2;
                else
                    combo = 1;
                break;
            case 3:
                // Slots 3 to 8 each reset combo, start their own cooldown and return the unit to
                // slot 1 with hack.
                combo = 1;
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
                // Valhalla also starts its effect counter, which the animation getters check.
                valhallaTurns = 2;
                valhallaCd = 10;
                selected = hack;
                last = 1;
                break;
        }
        // The counters drop after the cooldown is set in the same call, so valhallaCd = 10 reads 9
        // when this call returns.
        stormCd--;
        devastateCd--;
        hamCd--;
        valorCd--;
        endureCd--;
        valhallaCd--;
        // Picks the Attack for last using the updated combo.
        setMove(last, world);
    }

    @Override
    public int getDisable(int i) {
        // Slots 1 and 2 and the item slots report 0 here.
        switch (i) {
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
    public void reset(int turns, BattleWorld world) {
        combo = 1;
        last = 1;
        hidden = 0;
        // Also clears the valhalla effect, so the normal idle and swing frames come back.
        valhallaTurns = 0;
        stormCd = devastateCd = hamCd = valorCd = endureCd = valhallaCd = 0;
        buildAttacks();
    }

    private void buildAttacks() {
        // The values are written into the inherited Attack objects, so each call overwrites
        // earlier changes to them.
        hack.setAp(80);
        sweep.setAp(50);
        whirl.setAp(60);
        stormAxe.setAp(120);
        devastate.setAp(120);
        ham.setAp(-60);
        // 0.1 matches the 10% in the messages and in the long description.
        valhalla.power = 0.1f;
        valhalla.message1 = "up pow 10%";
        valhalla.message2 = "2x dmg";
        valhalla.longDesc = "Increase power by 10% and deal twice as much damage for the next two turns.";
        selected = hack;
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
        // While valhallaTurns is above zero, the idle frames come from the valhalla set built in
        // load.
        if (valhallaTurns > 0)
            return valhallaIdleAnimation.getKeyFrame(stateTime);
        return AssetLoader.valkyrieAnimation.getKeyFrame(stateTime);
    }

    @Override
    public TextureRegion getSwingAnimation(float stateTime) {
        // The swing also uses the valhalla frames for as long as the effect lasts.
        if (valhallaTurns > 0)
            return valhallaSwing.getKeyFrame(stateTime);
        return swingAnimation.getKeyFrame(stateTime);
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
    public void setSelectedAttack(Attack attack) {
        selected = attack;
    }

    @Override
    public void setMove(int move, BattleWorld world) {
        // last is stored first so the next nextMove call knows which move was used. Unknown
        // numbers leave the previous Attack selected.
        last = move;
        switch (last) {
            case 1:
                selected = hack;
                break;
            case 2:
                // A combo above 1 selects whirl, so call this after nextMove has updated combo.
                if (combo > 1)
                    selected = whirl;
                else
                    selected = sweep;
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

    @Override
    public void load() {
        // The static flag means one set of regions serves every instance, and super.load runs only
        // when they are built.
        if (!loaded) {
            super.load();

            // Five 16x16 frames sit in one row, 18 pixels apart, and each is flipped vertically.
            // At 0.12 s per frame the swing lasts 0.6 s.
            swing1 = new TextureRegion(AssetLoader.sprites, 324, 324, 16, 16);
            swing1.flip(false, true);
            swing2 = new TextureRegion(AssetLoader.sprites, 342, 324, 16, 16);
            swing2.flip(false, true);
            swing3 = new TextureRegion(AssetLoader.sprites, 360, 324, 16, 16);
            swing3.flip(false, true);
            swing4 = new TextureRegion(AssetLoader.sprites, 378, 324, 16, 16);
            swing4.flip(false, true);
            swing5 = new TextureRegion(AssetLoader.sprites, 396, 324, 16, 16);
            swing5.flip(false, true);
            swingAnimation = new Animation<TextureRegion>(0.12f, swing1, swing2, swing3, swing4, swing5);
            swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);

            // The valhalla swing uses the same frame layout one row lower and the same 0.12 s
            // timing and play mode, so it lasts as long as the normal swing.
            valhalla1 = new TextureRegion(AssetLoader.sprites, 324, 342, 16, 16);
            valhalla1.flip(false, true);
            valhalla2 = new TextureRegion(AssetLoader.sprites, 342, 342, 16, 16);
            valhalla2.flip(false, true);
            valhalla3 = new TextureRegion(AssetLoader.sprites, 360, 342, 16, 16);
            valhalla3.flip(false, true);
            valhalla4 = new TextureRegion(AssetLoader.sprites, 378, 342, 16, 16);
            valhalla4.flip(false, true);
            valhalla5 = new TextureRegion(AssetLoader.sprites, 396, 342, 16, 16);
            valhalla5.flip(false, true);
            valhallaSwing = new Animation<TextureRegion>(0.12f, valhalla1, valhalla2, valhalla3, valhalla4, valhalla5);
            valhallaSwing.setPlayMode(Animation.PlayMode.NORMAL);

            // These three idle frames sit just left of the valhalla swing row.
            valhallaIdle1 = new TextureRegion(AssetLoader.sprites, 270, 342, 16, 16);
            valhallaIdle1.flip(false, true);
            valhallaIdle2 = new TextureRegion(AssetLoader.sprites, 288, 342, 16, 16);
            valhallaIdle2.flip(false, true);
            valhallaIdle3 = new TextureRegion(AssetLoader.sprites, 306, 342, 16, 16);
            valhallaIdle3.flip(false, true);
            // The frames play in the order 1, 3, 2, 3 at 0.25 s each on LOOP, so one cycle takes 1
            // s.
            valhallaIdleAnimation = new Animation<TextureRegion>(0.25f, valhallaIdle1, valhallaIdle3, valhallaIdle2, valhallaIdle3);
            valhallaIdleAnimation.setPlayMode(Animation.PlayMode.LOOP);

            loaded = true;
        }
    }

    @Override
    public void getSprite(Unit unit) {
        // The same animation and standing frame are used for both facing directions.
        unit.walk = AssetLoader.valkyrieAnimation;
        unit.flipWalk = AssetLoader.valkyrieAnimation;
        unit.stand = AssetLoader.valkyrie1;
        unit.flipStand = AssetLoader.valkyrie1;
    }

    @Override
    public ArrayList<Attack> getAttacks(int level, int target) {
        ArrayList<Attack> attacks = new ArrayList<>();
        // A target of 1 asks for physical attacks and any other value asks for spells. level is
        // the slot number, and slot 2 returns both combo stages.
        if (target == 1) {
            switch (level) {
                case 1:
                    attacks.add(hack);
                    break;
                case 2:
                    attacks.add(sweep);
                    attacks.add(whirl);
                    break;
                case 3:
                    attacks.add(stormAxe);
                    break;
                case 4:
                    attacks.add(devastate);
                    break;
            }
        } else {
            switch (level) {
                case 1:
                    attacks.add(ham);
                    break;
                case 2:
                    attacks.add(valor);
                    break;
                case 3:
                    attacks.add(endure);
                    break;
                case 4:
                    attacks.add(valhalla);
                    break;
            }
        }
        return attacks;
    }

    public static void dispose() {
        // Only clears the flag, so the next load call rebuilds every static region, including the
        // valhalla sets.
        loaded = false;
    }

    @Override
    public void spellLock(int turns) {
        // Every cooldown is set to turns. The next nextMove call lowers them by one, so a lock of
        // 3 reads 2 after that turn.
        devastateCd = turns;
        stormCd = turns;
        hamCd = turns;
        valorCd = turns;
        endureCd = turns;
        valhallaCd = turns;
    }

    // Item types this job can use.
    @Override
    public boolean checkItemType(int type) {
        return type == 0 || type == 1 || type == 2 || type == 6 || type == 5 || type == 4;
    }

    @Override
    public int getCharges(int level) {
        return 0;
    }

    @Override
    public int getId() {
        return 22;
    }

    @Override
    public String getName() {
        return "Valkyrie";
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
        // Level 30 or higher gives 4 attack slots, 20 or higher gives 3, 4 or higher gives 2, and
        // anything lower gives 1. For example, level 25 gives 3.
        return level >= 30 ? 4 : level >= 20 ? 3 : level >= 4 ? 2 : 1;
    }

    @Override
    public int numSpells(int level) {
        // Spells start at level 2. Level 10 gives 2 and level 20 gives 3.
        if (level >= 40) return 4;
        if (level >= 16) return 3;
        if (level >= 8) return 2;
        if (level >= 2) return 1;
        return 0;
    }
}
