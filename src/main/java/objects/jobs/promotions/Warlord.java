/*
 * Defines a promoted melee job whose first three attack slots switch between a normal and an
 * empowered attack depending on the berserking counter, plus a Decimate attack and four spells
 * with turn cooldowns. setMove maps a move number from 1 to 11 to the Attack held in selected and
 * records it in last. nextMove runs once per turn, applying the effects and cooldown of the move
 * in last before re-resolving it through setMove. getDisable exposes the cooldowns by move number,
 * and load builds the shared static textures once for all instances.
 */
package objects.jobs.promotions;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Attack;
import objects.jobs.Berserker;
import objects.overworld.Unit;

import world.BattleWorld;

public class Warlord extends Berserker {
    public static TextureRegion decimate_icon;
    public Attack decimate;
    private int combo = 1;
    /**
     * Move number from 1 to 11 as used by setMove; 4 to 8 are Decimate and the four spells, which
     * nextMove turns back into 1 after applying them.
     */
    private int last = 1; //Last chosen move
    /**
     * Turns until Decimate (move 4) can be used again, read through getDisable(4); it is set to 4
     * on use and lowered by one in the same nextMove, so it reads 3 right after use.
     */
    private int sunderCd = 0; //Set spells on cooldown so they can't be used yet.
    private int baconCd = 0;
    private int intimidateCd = 0;
    private int berserkCd = 0;
    private int bloodlustCd = 0;

    /**
     * Shared by all instances so the textures in load are built only once; dispose clears it so
     * the next load rebuilds them.
     */
    public static boolean loaded;
    public static TextureRegion swing1, swing2, swing3, swing4, swing5;
    public static Animation<TextureRegion> swingAnimation;

    public Warlord() {
        super();
        // load must run before buildAttacks, because buildAttacks copies the static decimate_icon
        // into the new Attack.
        load();
        buildAttacks();
    }

    public int getId() {
        return 11;
    }

    @Override
    public String getName() {
        return "Warlord";
    }

    @Override
    public TextureRegion getIcon(boolean attack, int index, BattleWorld world) {
        if (attack) {
            return getAttackIcon(index);
        } else {
            return getMagicIcon(index);
        }
    }

    @Override
    public TextureRegion getAttackIcon(int index) {
        TextureRegion ans = null;
        switch (index) {
            case 1:
                ans = (berserking > 0) ? execute_icon : hack_icon;
                break;
            case 2:
                ans = (berserking > 0) ? carve_icon : sweep_icon;
                break;
            case 3:
                ans = (berserking > 0) ? ragestorm_icon : whirl_icon;
                break;
            case 4:
                ans = decimate_icon;
                break;
        }
        return ans;
    }

    @Override
    public TextureRegion getMagicIcon(int index) {
        TextureRegion ans = null;
        switch (index) {
            case 1:
                ans = bacon_icon;
                break;
            case 2:
                ans = intimidate_icon;
                break;
            case 3:
                ans = berserk_icon;
                break;
            case 4:
                ans = bloodlust_icon;
                break;
        }
        return ans;
    }

    @Override
    public int numAttacks(int level) {
        if (berserking > 0) {
            if (level >= 30) {
                return 3;
            } else if (level >= 25) {
                return 2;
            } else {
                return 1;
            }
        } else {
            if (level >= 18) {
                return 4;
            } else if (level >= 12) {
                return 3;
            } else if (level >= 6) {
                return 2;
            } else {
                return 1;
            }
        }
    }

    @Override
    public int numSpells(int level) {
        if (level >= 40) {
            return 4;
        } else if (level >= 20) {
            return 3;
        } else if (level >= 8) {
            return 2;
        } else if (level >= 2) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getArea() {
        // The area comes from whichever Attack is currently selected, so it changes after setMove
        // or nextMove.
        return selected.getArea();
    }

    @Override
    public void nextMove(BattleWorld world, int move) {
        //Reduce hiding counter
        if (hidden > 0) hidden--;

        //If berserking, cut down counter of the combat move
        switch (last) {
            case 1:
                // Each basic attack uses up one turn of berserking before setMove re-resolves the
                // slot.
                if (berserking > 0) berserking--;
                selected = hack;
                bloodlusting = 0;
                break;
            case 2:
                if (berserking > 0) berserking--;
                selected = sweep;
                bloodlusting = 0;
                break;
            case 3:
                if (berserking > 0) berserking--;
                selected = whirl;
                bloodlusting = 0;
                break;
            case 4:
                sunderCd = 4;
                selected = hack;
                last = 1;
                bloodlusting = 0;
                break;
            case 5:
                baconCd = 4;
                selected = hack;
                last = 1;
                break;
            case 6:
                intimidateCd = 4;
                selected = hack;
                last = 1;
                break;
            case 7:
                berserking = 1;
                berserkCd = 4;
                selected = execute;
                last = 1;
                break;
            case 8:
                berserking = 1;
                bloodlusting = 1;
                bloodlustCd = 4;
                selected = execute;
                last = 1;
                break;
            default:
                break;
        }
        // All five cooldowns tick down every turn, including one just set above, so a cooldown set
        // to 4 reports 3 through getDisable.
        sunderCd--;
        baconCd--;
        intimidateCd--;
        berserkCd--;
        bloodlustCd--;

        // Re-resolves selected from last and the updated berserking, overriding any attack
        // assigned inside the switch.
        setMove(last, world);
    }

    @Override
    public int getDisable(int index) {
        switch (index) {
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

    @Override
    public void reset(int index, BattleWorld world) {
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
        // A new Decimate is built on every call, so changes made to the previous instance are
        // dropped.
        decimate = new Attack(49, 4, 100, "Decimate");
        decimate.icon = decimate_icon;
        decimate.message1 = "Lower foe";
        decimate.message2 = "def 10%";
        decimate.longDesc = "Decimate the foe's armor, reducing their defense by 10%";
        // -1/10 gives -0.1, matching the 10% defense drop in the description.
        decimate.defense = -1f / 10f;
        decimate.level = 18;

        // Sets AP on the six basic and empowered attacks, with each empowered form 40 above its
        // normal form, for example hack 80 and execute 120.
        hack.setAp(80);
        execute.setAp(120);
        sweep.setAp(60);
        carve.setAp(100);
        whirl.setAp(40);
        ragestorm.setAp(80);

        selected = hack;
    }

    @Override
    public int getHidden() {
        return hidden;
    }

    @Override
    public void setHidden(int time) {
        this.hidden = time;
    }

    @Override
    public TextureRegion getBattleAnimation(float state) {
        return AssetLoader.warlordAnimation.getKeyFrame(state);
    }

    @Override
    public TextureRegion getSwingAnimation(float state) {
        return swingAnimation.getKeyFrame(state);
    }

    public Animation<TextureRegion> getSwing() {
        return swingAnimation;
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
    public int getType() {
        return -1;
    }

    @Override
    public int getXP() {
        return 25;
    }

    public int[] getGrowth() {
        return new int[]{160, 140, 100, 20, 100, 80};
    }

    @Override
    public float getPiercing(BattleWorld world) {
        return 0;
    }

    @Override
    public void setMove(int move, BattleWorld world) {
        last = move;
        // Slots 1 to 3 resolve to the empowered variant while berserking is positive; a number
        // outside 1 to 11 leaves selected unchanged, although last is still updated.
        switch (last) {
            case 1:
                selected = (berserking > 0) ? execute : hack;
                break;
            case 2:
                selected = (berserking > 0) ? carve : sweep;
                break;
            case 3:
                selected = (berserking > 0) ? ragestorm : whirl;
                break;
            case 4:
                selected = decimate;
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

    @Override
    public void load() {
        // The guard also keeps super.load from running again once the textures exist.
        if (!loaded) {
            super.load();
            decimate_icon = new TextureRegion(icons, 78, 26, 24, 24);
            decimate_icon.flip(false, true);

            // Five 16 by 16 frames taken 18 pixels apart along one row of the sprite sheet, each
            // flipped vertically like the icon.
            swing1 = new TextureRegion(AssetLoader.sprites, 270, 198, 16, 16);
            swing1.flip(false, true);
            swing2 = new TextureRegion(AssetLoader.sprites, 288, 198, 16, 16);
            swing2.flip(false, true);
            swing3 = new TextureRegion(AssetLoader.sprites, 306, 198, 16, 16);
            swing3.flip(false, true);
            swing4 = new TextureRegion(AssetLoader.sprites, 324, 198, 16, 16);
            swing4.flip(false, true);
            swing5 = new TextureRegion(AssetLoader.sprites, 342, 198, 16, 16);
            swing5.flip(false, true);

            // swing2 is listed twice, so the six frames at 0.1 s run 0.6 s in all and swing2 stays
            // on screen for 0.2 s; NORMAL mode plays once and then holds swing5.
            swingAnimation = new Animation<TextureRegion>(.1f, new TextureRegion[]{swing1, swing2, swing2, swing3, swing4, swing5});
            swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
            loaded = true;
        }
    }

    @Override
    public void getSprite(Unit unit) {
        // The same animation and standing frame serve both facing directions.
        unit.walk = AssetLoader.warlordAnimation;
        unit.flipWalk = AssetLoader.warlordAnimation;
        unit.stand = AssetLoader.warlord1;
        unit.flipStand = AssetLoader.warlord1;
    }

    @Override
    public ArrayList<Attack> getAttacks(int index, int context) {
        ArrayList<Attack> list = new ArrayList<Attack>();
        if (context == 1) {
            switch (index) {
                case 1:
                    list.add(hack);
                    list.add(execute);
                    break;
                case 2:
                    list.add(sweep);
                    list.add(carve);
                    break;
                case 3:
                    list.add(whirl);
                    list.add(ragestorm);
                    break;
                case 4:
                    list.add(decimate);
                    break;
            }
        } else {
            switch (index) {
                case 1:
                    list.add(bacon);
                    break;
                case 2:
                    list.add(intimidate);
                    break;
                case 3:
                    list.add(berserk);
                    break;
                case 4:
                    list.add(bloodlust);
                    break;
            }
        }
        return list;
    }

    @Override
    public void spellLock(int type) {
        sunderCd = type;
        baconCd = type;
        intimidateCd = type;
        berserkCd = type;
        bloodlustCd = type;
    }

    @Override
    public int getCharges(int index) {
        return 0;
    }

    public boolean checkItemType(int type) {
        return (type == 0 || type == 1 || type == 4 || type == 5);
    }

    public static void dispose() {
        loaded = false;
    }
}
