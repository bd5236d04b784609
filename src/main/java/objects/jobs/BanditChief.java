/*
 * Defines the Bandit Chief battle job: it builds its Attack objects, tracks the chosen slot,
 * counts hidden turns and per-move cooldowns, and supplies icons, sprites and level-gated move
 * counts. A slot index chosen by the battle is stored through setMove, which resolves it to an
 * Attack; slots 1 and 2 resolve to stronger variants while hidden is above zero. Each nextMove
 * call applies the side effects of the slot just used, ticks hidden and every cooldown down by
 * one, and reselects a slot. Icon regions and the green double animation are static, loaded once
 * from one sheet and shared by all instances.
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

public class BanditChief implements Job {
    public Attack venom;
    public Attack bombRain;
    public Attack darkBlade;
    public Attack vampire;
    public Attack assassinate;
    public Attack darkBlast;

    public Attack hide;
    public Attack disable;
    public Attack dismantle;
    public Attack darkForm;

    /**
     * The Attack resolved from the current slot by setMove; getArea, getMoveAnimation and
     * getSelectedName all read it, and buildAttacks sets it to venom so it is filled from
     * construction on.
     */
    public Attack selected;
    /**
     * Remaining hidden turns. Any value above zero swaps slot 1 to Assassinate and slot 2 to Dark
     * Blast, shrinks the count in numAttacks and makes getDisable report zero for slots 1–4.
     */
    public int hidden = 0;

    /**
     * Slot index of the move last chosen through setMove: 1–4 attacks, 5–8 spells, 9–11 items;
     * nextMove reads it to know which side effects to apply.
     */
    private int last = 1;

    // cooldowns
    private int bombRainCd = 0;
    private int darkBladeCd = 0;
    private int vampireCd = 0;
    private int disableCd = 0;
    private int dismantleCd = 0;
    private int darkFormCd = 0;

    public static Texture icons;
    public static TextureRegion bombRain_icon;
    public static TextureRegion venom_icon;
    public static TextureRegion darkBlade_icon;
    public static TextureRegion vampire_icon;
    public static TextureRegion assassinate_icon;
    public static TextureRegion darkBlast_icon;

    public static TextureRegion hide_icon;
    public static TextureRegion disable_icon;
    public static TextureRegion dismantle_icon;
    public static TextureRegion darkForm_icon;

    public static TextureRegion greenDouble1;
    public static TextureRegion greenDouble2;
    public static TextureRegion greenDouble3;
    public static TextureRegion greenDouble4;
    public static Animation greenDoubleAnimation;

    /**
     * Guards load so the shared texture and regions are built once for all instances; dispose
     * clears it.
     */
    public static boolean loaded = false;

    public BanditChief() {
        buildAttacks();
    }

    /**
     * Returns a fresh six-element array on every call, so a caller changing it does not affect
     * later calls.
     */
    public int[] getGrowth() {
        return new int[] {120, 140, 80, 80, 90, 90};
    }

    public TextureRegion getIcon(boolean attack, int pos, BattleWorld world) {
        if (attack) {
            return getAttackIcon(pos);
        } else {
            return getMagicIcon(pos);
        }
    }

    /**
     * Slots 1 and 2 show the hidden variant whenever hidden is above zero, matching what setMove
     * would select; any slot outside 1–4 gives null.
     */
    public TextureRegion getAttackIcon(int pos) {
        switch (pos) {
            case 1:
                return hidden > 0 ? assassinate_icon : venom_icon;
            case 2:
                return hidden > 0 ? darkBlast_icon : bombRain_icon;
            case 3:
                return darkBlade_icon;
            case 4:
                return vampire_icon;
        }
        return null;
    }

    public TextureRegion getMagicIcon(int pos) {
        switch (pos) {
            case 1:
                return hide_icon;
            case 2:
                return disable_icon;
            case 3:
                return dismantle_icon;
            case 4:
                return darkForm_icon;
        }
        return null;
    }

    /**
     * When not hidden, levels 4, 18 and 30 open slots 2, 3 and 4, so level 20 gives 3. While
     * hidden only Assassinate and, from level 14, Dark Blast are offered, so level 20 gives 2.
     * Below every threshold the result is 1.
     */
    @Override
    public int numAttacks(int level) {
        if (hidden <= 0) {
            if (level >= 30) {
                return 4;
            } else if (level >= 18) {
                return 3;
            } else if (level >= 4) {
                return 2;
            }
        } else {
            if (level >= 14) {
                return 2;
            }
        }
        return 1;
    };

    @Override
    public int getArea() {
        return selected.getArea();
    }

    /**
     * Called once per turn after the chosen move resolves. hidden is ticked first, then the used
     * slot adds its own hidden turns, so Hide used from hidden 0 leaves hidden at 1 and setMove(1)
     * picks Assassinate for the next turn; the following call drops it back to 0 and Venom
     * returns.
     */
    public void nextMove(BattleWorld world, int primary) {
        if (hidden > 0) {
            hidden--;
        }

        // Every handled case resets last to 1 so the next turn defaults to slot 1; slots 9–11
        // match no case, leaving last on the item slot.
        switch (last) {
            case 1:
                last = 1;
                break;
            case 2:
                // Slot 2 also holds Dark Blast while hidden; the check means only Bomb Rain starts
                // this cooldown and Dark Blast sets none.
                if (selected == bombRain) {
                    bombRainCd = 3;
                }
                last = 1;
                selected = venom;
                break;
            case 3:
                hidden++;
                darkBladeCd = 4;
                selected = venom;
                last = 1;
                break;
            case 4:
                vampireCd = 4;
                selected = venom;
                last = 1;
                break;
            // Hide sets selected to assassinate here, but setMove at the end reselects from last
            // and hidden and reaches the same result, since hidden is now above zero.
            case 5:
                hidden++;
                selected = assassinate;
                last = 1;
                break;
            case 6:
                disableCd = 5;
                selected = venom;
                last = 1;
                break;
            case 7:
                dismantleCd = 5;
                selected = venom;
                last = 1;
                break;
            case 8:
                // Dark Form adds three hidden turns; starting from 0 the value goes 3, 2, 1, 0
                // over the following calls, so three turns select the hidden variants.
                hidden += 3;
                darkFormCd = 10;
                selected = venom;
                last = 1;
                break;
        }

        // update cooldowns;
        bombRainCd--;
        darkBladeCd--;
        vampireCd--;
        disableCd--;
        dismantleCd--;
        darkFormCd--;

        // Resolves last into selected with the updated hidden count, so the default slot 1 becomes
        // Assassinate if this turn left the unit hidden.
        setMove(last, world);
    }

    /**
     * Returns the remaining cooldown for a slot; slots 1 and 5 and any unlisted index return 0.
     */
    public int getDisable(int pos) {
        // While hidden, attack slots report zero, so cooldowns never block hidden-state moves.
        if (hidden > 0 && pos <= 4) {
            return 0;
        }

        switch (pos) {
            case 2:
                return bombRainCd;
            case 3:
                return darkBladeCd;
            case 4:
                return vampireCd;
            case 6:
                return disableCd;
            case 7:
                return dismantleCd;
            case 8:
                return darkFormCd;
        }
        return 0;
    }

    @Override
    public void reset(int lvl, BattleWorld world) {
        hidden = 0;
        last = 1;

        bombRainCd = 0;
        darkBladeCd = 0;
        vampireCd = 0;
        disableCd = 0;
        dismantleCd = 0;
        darkFormCd = 0;

        buildAttacks();

        // With any crystals saved, Hide, Dark Form and Dark Blade, the three moves that raise
        // hidden, get power 0.1, matching the 10% power bonus described for crystal 1 in
        // getCrystalText.
        if (Pixelot.save.getSaveFile().crystals > 0) {
            hide.power = 0.1f;
            darkForm.power = 0.1f;
            darkBlade.power = 0.1f;
        }
    }

    /**
     * Returns 0.2 only when the save holds more than three crystals, that is four or more,
     * matching the 20% ignore described in the fourth crystal text.
     */
    public float getPiercing(BattleWorld world) {
        if (Pixelot.save.getSaveFile().crystals > 3) {
            return 0.2f;
        }
        return 0;
    }


    /**
     * Loads the static icons first because every Attack below copies an icon reference; building
     * before load would store null icons. Each call creates new Attack objects, replacing earlier
     * ones.
     */
    private void buildAttacks() {
        if (!loaded) {
            load();
        }

        // The level values below line up with the numAttacks thresholds: Bomb Rain 4, Dark Blade
        // 18, Vampire 30, and Dark Blast 14 in the hidden set.
        venom = new Attack(48, 4, 60, "Venom");
        venom.setElement(4);
        venom.icon = venom_icon;
        venom.message1 = "May poison";
        venom.message2 = "enemy";
        venom.longDesc = "Stab foe with both daggers, possibly poisoning them.";
        venom.setAot(new AttackOverTime(10, "Venom", 4, 5, 20));

        bombRain = new Attack(42, 7, 40, "Bomb Rain");
        bombRain.icon = bombRain_icon;
        bombRain.message1 = "Rain Bombs";
        bombRain.message2 = "lower pow";
        bombRain.power = -0.1f;
        bombRain.longDesc = "Rain down bombs on all foes reducing their power by 10%.";
        bombRain.setAot(new AttackOverTime(10, "Bomb Rain", 2, 2, 10));
        bombRain.setElement(2);
        bombRain.level = 4;

        darkBlade = new Attack(41, 4, 60, "Dark Blade");
        darkBlade.setElement(1);
        darkBlade.icon = darkBlade_icon;
        darkBlade.message1 = "Slash and";
        darkBlade.message2 = "hide 1 turn";
        darkBlade.longDesc = "Strike the foe with a dark blade and hide for 1 turn.";
        darkBlade.level = 18;

        vampire = new Attack(47, 4, 60, "Vampire");
        vampire.setElement(1);
        vampire.icon = vampire_icon;
        vampire.message1 = "Heal self";
        vampire.message2 = "50% dmg";
        vampire.longDesc = "Bite the enemy and leech 50% of the damage.";
        vampire.leech = 0.5f;
        vampire.level = 30;

        // Assassinate and Dark Blast have no slot of their own; setMove reaches them through slots
        // 1 and 2 while hidden, and getAttacks lists them under spell slot 1 next to Hide.
        assassinate = new Attack(40, 4, 80, "Assassinate");
        assassinate.icon = assassinate_icon;
        assassinate.message1 = "Lower foe";
        assassinate.message2 = "defense 10%";
        assassinate.longDesc = "Expose the weak points of the foe reducing their defense by 10%.";
        assassinate.defense = -0.1f;
        assassinate.level = 2;
        assassinate.glow = true;

        darkBlast = new Attack(26, 7, 60, "Dark Blast", false);
        darkBlast.setElement(1);
        darkBlast.icon = darkBlast_icon;
        darkBlast.message1 = "Rain down";
        darkBlast.message2 = "darkness";
        darkBlast.longDesc = "Deal heavy dark damage to all foes";
        darkBlast.level = 14;
        darkBlast.glow = true;

        hide = new Attack(-1, 1, 0, "Hide", false);
        hide.icon = hide_icon;
        hide.setElement(1);
        hide.message1 = "hide away";
        hide.message2 = "-50% dmg";
        hide.longDesc = "Hide into the shadows reducing damage taken by 50% and enabling hidden attacks.";
        hide.level = 2;

        disable = new Attack(7, 4, 0, "Disable");
        disable.setStun(200);
        disable.setElement(1);
        disable.icon = disable_icon;
        disable.message1 = "stun foe";
        disable.message2 = "2 turns";
        disable.longDesc = "Render the foe unable to act for 2 turns.";
        disable.level = 7;

        dismantle = new Attack(9, 4, 0, "Curse Ward");
        dismantle.icon = dismantle_icon;
        dismantle.setElement(1);
        dismantle.resistance = -0.2f;
        dismantle.message1 = "lower foe";
        dismantle.message2 = "res 20%";
        dismantle.longDesc = "Curse the foe reducing their resistance by 20%";
        dismantle.level = 22;

        darkForm = new Attack(-1, 1, 0, "Dark Form", false);
        darkForm.icon = darkForm_icon;
        darkForm.setElement(1);
        darkForm.message1 = "hide away";
        darkForm.message2 = "3 turns";
        darkForm.longDesc = "Hide into the shadows for 3 turns.";
        darkForm.level = 40;


        // The default after building is the slot-1 non-hidden move, matching last = 1 set by
        // reset.
        selected = venom;
    }

    public int getHidden() {return hidden;}

    public void setHidden(int hidden) {this.hidden = hidden;}

    public TextureRegion getBattleAnimation(float stateTime) {
        return AssetLoader.xaanBattleAnimation.getKeyFrame(stateTime);
    }

    public TextureRegion getSwingAnimation(float stateTime) {
        return AssetLoader.xaanSwingAnimation.getKeyFrame(stateTime);
    }

    public int getMoveAnimation() {
        return selected.getMove();
    }

    /**
     * Returns the slot index, not the Attack; getSelectedAttack gives the Attack itself.
     */
    public int getSelected() {return last;}

    public Attack getSelectedAttack() {
        return selected;
    }

    public void setSelectedAttack(Attack selected) {this.selected = selected;}

    public String getSelectedName() {
        return selected.getName();
    }

    /**
     * last is stored before the switch, so an index outside 1–11 still updates last but leaves
     * selected on its previous Attack.
     */
    public void setMove(int index, BattleWorld world) {
        last = index;
        switch (last) {
            case 1:
                if (hidden > 0) {
                    selected = assassinate;
                } else {
                    selected = venom;
                }
                break;
            case 2:
                if (hidden > 0) {
                    selected = darkBlast;
                } else {
                    selected = bombRain;
                }
                break;
            case 3:
                selected = darkBlade;
                break;
            case 4:
                selected = vampire;
                break;
            case 5:
                selected = hide;
                break;
            case 6:
                selected = disable;
                break;
            case 7:
                selected = dismantle;
                break;
            case 8:
                selected = darkForm;
                break;
            // Slots 9–11 select the potion, elixir and revive item moves.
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
     * Does nothing once loaded is true, so repeated calls from buildAttacks reuse the same
     * texture.
     */
    public static void load() {
        if (!loaded) {
            /* icons */
            icons = new Texture(Gdx.files.internal("banditChief.png"));
            // The sheet holds 24×24 icons on a 26-pixel grid with 2-pixel gaps: one row at y 0 and
            // another at y 26; nearest filtering keeps the pixel art sharp when scaled.
            icons.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
            // attack
            venom_icon = new TextureRegion(icons, 0, 0, 24, 24);
            // Every region cut from the sheet is flipped vertically right after it is created.
            venom_icon.flip(false, true);
            bombRain_icon = new TextureRegion(icons, 26, 0, 24, 24);
            bombRain_icon.flip(false, true);
            darkBlade_icon = new TextureRegion(icons, 52, 0, 24, 24);
            darkBlade_icon.flip(false, true);
            vampire_icon = new TextureRegion(icons, 78, 0, 24, 24);
            vampire_icon.flip(false, true);
            assassinate_icon = new TextureRegion(icons, 104, 0, 24, 24);
            assassinate_icon.flip(false, true);
            // dark
            hide_icon = new TextureRegion(icons, 0, 26, 24, 24);
            hide_icon.flip(false, true);
            disable_icon = new TextureRegion(icons, 26, 26, 24, 24);
            disable_icon.flip(false, true);
            dismantle_icon = new TextureRegion(icons, 52, 26, 24, 24);
            dismantle_icon.flip(false, true);
            darkForm_icon = new TextureRegion(icons, 78, 26, 24, 24);
            darkForm_icon.flip(false, true);
            darkBlast_icon = new TextureRegion(icons, 104, 26, 24, 24);
            darkBlast_icon.flip(false, true);


            /* animation */
            greenDouble1 = new TextureRegion(icons, 0, 54, 16, 16);
            // Four 16×16 frames at x 0, 18, 36 and 54 on the row at y 54, spaced 18 pixels apart.
            greenDouble1.flip(false, true);
            greenDouble2 = new TextureRegion(icons, 18, 54, 16, 16);
            greenDouble2.flip(false, true);
            greenDouble3 = new TextureRegion(icons, 36, 54, 16, 16);
            greenDouble3.flip(false, true);
            greenDouble4 = new TextureRegion(icons, 54, 54, 16, 16);
            greenDouble4.flip(false, true);

            TextureRegion[] greenDouble = {greenDouble1, greenDouble2, greenDouble3, greenDouble4};
            // At 0.1 seconds per frame in NORMAL mode the four frames play once over 0.4 seconds,
            // after which getKeyFrame holds the last frame.
            greenDoubleAnimation = new Animation<>(0.1f, greenDouble);
            greenDoubleAnimation.setPlayMode(Animation.PlayMode.NORMAL);

            loaded = true;
        }
    }

    /**
     * Fills the unit's walk and stand with the shared battle animation and still frame; the
     * flipped fields receive the same assets.
     */
    public void getSprite(Unit unit) {
        unit.walk = AssetLoader.xaanBattleAnimation;
        unit.stand = AssetLoader.xaan1;
        unit.flipWalk = AssetLoader.xaanBattleAnimation;
        unit.flipStand = AssetLoader.xaan1;
    }

    /**
     * Group 1 maps an attack slot to its single Attack; any other group value is treated as the
     * spell set, where slot 1 lists Hide together with the hidden variants it unlocks. Unknown
     * positions give an empty list.
     */
    public ArrayList<Attack> getAttacks(int pos, int group) {
        ArrayList<Attack> attacks = new ArrayList<Attack>();

        if (group == 1) {
            switch (pos) {
                case 1:
                    attacks.add(venom);
                    break;
                case 2:
                    attacks.add(bombRain);
                    break;
                case 3:
                    attacks.add(darkBlade);
                    break;
                case 4:
                    attacks.add(vampire);
                    break;
            }
        } else {
            switch (pos) {
                case 1:
                    attacks.add(hide);
                    attacks.add(assassinate);
                    attacks.add(darkBlast);
                    break;
                case 2:
                    attacks.add(disable);
                    break;
                case 3:
                    attacks.add(dismantle);
                    break;
                case 4:
                    attacks.add(darkForm);
                    break;
            }
        }

        return attacks;
    }

    /**
     * Only clears the flag, so the next load call or new instance creates a new texture and
     * regions.
     */
    public static void dispose() {
        loaded = false;
    }

    /**
     * Sets all six cooldowns to the same value; since nextMove decrements after applying the used
     * move, a lock of 2 on a slot not used that turn reads 1 afterwards.
     */
    @Override
    public void spellLock(int turns) {
        bombRainCd = turns;
        darkBladeCd = turns;
        vampireCd = turns;
        disableCd = turns;
        dismantleCd = turns;
        darkFormCd = turns;
    }

    @Override
    public boolean checkItemType(int index) {
        // Accepts only item type indices 0, 2, 4 and 8; every other index returns false.
        return index == 0 || index == 2 || index == 8 || index == 4;
    }

    /**
     * This job uses no charges: every slot reports 0, and getType always returns -1.
     */
    public int getCharges(int pos) {
        return 0;
    }

    public int getType() {
        return -1;
    }

    /**
     * Only type 0 has text, for crystals 1–4; any other combination returns an empty string.
     */
    @Override
    public String getCrystalText(int job, int type) {
        switch(job) {
            case 1:
                if (type == 0) {
                    return "Increase power by 10% when hiding.";
                }
                break;
            case 2:
                if (type == 0) {
                    return "Increase damage by up to 40% based on how low enemy's hp is.";
                }
                break;
            case 3:
                if (type == 0) {
                    return "Reduce all damage taken by 25%.";
                }
                break;
            case 4:
                if (type == 0) {
                    return "Attacks ignore 20% of the foe's defense and resistance.";
                }
                break;
        }

        return "";
    }

    @Override
    public int getId() {
        return 18;
    }

    @Override
    public String getName() {
        return "Bandit Chief";
    }

    public int getXP() {
        return 25;
    }

    /**
     * Spell slots unlock at levels 2, 8, 22 and 40, so level 10 gives 2; below level 2 there are
     * none.
     */
    public int numSpells(int level) {
        if (level >= 40) {
            return 4;
        } else if (level >= 22) {
            return 3;
        } else if (level >= 8) {
            return 2;
        } else if (level >= 2) {
            return 1;
        }
        return 0;
    };
}
