/*
 * Models one battle unit, either a party member or a monster. It holds base stats, equipment,
 * level, experience and a job object that is chosen from jobId and level. Each level-up spends
 * part of a per-stat growth budget, and reaching level 60 promotes the unit to an advanced job
 * with fixed bonuses. getStat folds equipment, the save file's crystal count and job bonuses into
 * effective stats. In battle, setBattle must run first to reset the per-stat multipliers and
 * state. After that, applyEffect handles what an attack does to this unit as its target,
 * applySelfEffect handles what it does to the unit that used it, and updateTurn counts effects
 * down each turn.
 */
package objects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

import game.Pixelot;

import helpers.AssetLoader;
import helpers.CombatText;

import java.util.ArrayList;

import objects.jobs.Alchemist;
import objects.jobs.BanditChief;
import objects.jobs.Berserker;
import objects.jobs.Blacksmith;
import objects.jobs.Cleric;
import objects.jobs.Fighter;
import objects.jobs.Gambler;
import objects.jobs.Guard;
import objects.jobs.HeavyKnight;
import objects.jobs.Lancer;
import objects.jobs.Lord;
import objects.jobs.Mercenary;
import objects.jobs.Miner;
import objects.jobs.Musician;
import objects.jobs.Ninja;
import objects.jobs.Oracle;
import objects.jobs.Paladin;
import objects.jobs.Ranger;
import objects.jobs.Reaper;
import objects.jobs.RoyalKnight;
import objects.jobs.Sage;
import objects.jobs.Sniper;
import objects.jobs.Viking;
import objects.jobs.Witch;
import objects.jobs.promotions.Apothecary;
import objects.jobs.promotions.Assassin;
import objects.jobs.promotions.Bard;
import objects.jobs.promotions.BlackOps;
import objects.jobs.promotions.Blackbelt;
import objects.jobs.promotions.Bladesmith;
import objects.jobs.promotions.Devout;
import objects.jobs.promotions.DragonKnight;
import objects.jobs.promotions.Foreman;
import objects.jobs.promotions.General;
import objects.jobs.promotions.Gladiator;
import objects.jobs.promotions.Hexer;
import objects.jobs.promotions.HighLord;
import objects.jobs.promotions.Hunter;
import objects.jobs.promotions.KingsGuard;
import objects.jobs.promotions.Magician;
import objects.jobs.promotions.Magus;
import objects.jobs.promotions.Samurai;
import objects.jobs.promotions.Seer;
import objects.jobs.promotions.SoulBlade;
import objects.jobs.promotions.Templar;
import objects.jobs.promotions.Titan;
import objects.jobs.promotions.Valkyrie;
import objects.jobs.promotions.Warlord;
import objects.monsters.Monster;

import screens.BattleScreen;

import world.BattleWorld;

/**
 * Every six-slot array here uses the order HP, power, agility, speed, defense, resistance.
 * Throughout battle code, a battleId below world.party.size() marks a party member, and any id at
 * or above it marks an enemy.
 */
public class Character {
    /**
     * Blocks stuns in applyEffect, and during a boss battle it picks the fixed boss position for
     * self-destruct text.
     */
    public transient boolean boss;
    public int hair, head;
    public boolean isMain;
    /**
     * jobId selects the job class pair in setJob and promote. An id of 700 or more takes the
     * monster branch of levelUp once the level is 60 or higher.
     */
    private int jobId, level;
    public int uniqueId;
    /**
     * Summed from attacks' damageBoost values; only setBattle resets it.
     */
    public transient float damageBoost;
    /**
     * Filled to the HP stat by setBattle. Every heal path below caps the gain at getMaxHp minus
     * currentHp.
     */
    private transient int currentHp;
    /**
     * Per-stat battle multipliers, set to 1 by setBattle. changeStat, addBattle and setBattle(int,
     * float) clamp them, and getMaxHp multiplies the HP stat by slot 0.
     */
    private transient float[] battle;
    /**
     * levelUpStats adds up the gains of every level-up since the last setBattle and stays null
     * until the first one. promoteStats holds the bonuses of the latest promote call.
     */
    public transient int[] levelUpStats, promoteStats;
    public transient boolean promote;
    /**
     * Counts level-ups gained through addExp; setBattle resets it to zero.
     */
    public transient int levelUpCount;
    /**
     * stats holds the base values plus the stats of every equipped item, since equip and unEquip
     * add and subtract item stats here. growth is the budget still left for the levels remaining
     * in the current block.
     */
    private int[] growth, stats; //Hp, power, agility, speed, defense, resistance
    /**
     * Item ids waiting for setItems to turn them into Item objects; a slot is zeroed once it has
     * been converted.
     */
    private int[] itemIds;
    /**
     * Equipment slots. getStat and resetLevel only read slots 0 to 4. Slot 3 and some ids in slots
     * 1 and 4 trigger specific effects below.
     */
    private Item[] items;
    /**
     * Position in the current battle, given by setBattle; -1 before any battle.
     */
    private transient int battleId;
    /**
     * Battle id this unit aims at. setTarget forces it to the unit's own id for self-targeted
     * attacks.
     */
    public transient int target, lastArea, lastTarget;
    /**
     * Multiplier set from an attack's reduction below 1; updateTurn sets it back to 1 each turn.
     */
    public transient float reduction;
    public transient boolean endure, lockedOn;
    /**
     * updateTurn decrements guarded, magicGuard, meleeGuard and retaliate every turn, and
     * decrements reversed only while it is positive. Stun effects add to stunned, and setBattle
     * sets revives from item id 41 in slot 3.
     */
    public transient int stunned, revives, retaliate, reversed, guarded, magicGuard, meleeGuard;
    public int classSetting;
    /**
     * Active over-time effects. updateTurn counts down their turns and removes any that reach
     * zero.
     */
    public transient ArrayList<AttackOverTime> aots;
    public transient boolean attacked;
    /**
     * Element of the last attack this unit used, or -1 for none; applySelfEffect reads it before
     * overwriting it.
     */
    private transient int lastElement;
    public transient float scaleFactor;
    public transient float offsetY;
    public transient int leechHealing;
    /**
     * alertAttack and alertSpell are set by levelUp when a new attack or spell unlocks; the arrays
     * mark which slot index is new.
     */
    public boolean alertAttack, alertSpell, alertCrystal;
    public boolean[] alertAttacks, alertSpells, alertCrystals;
    /**
     * Set by changeStat whenever a multiplier changes; cleared by setBattle and by attacks whose
     * move is 8 or 9.
     */
    public transient boolean bonusTarget;

    /**
     * Transient, so it is rebuilt by setJob after loading. getStat, levelUp and setTarget all
     * dereference it.
     */
    private transient Job job;
    private String name;
    /**
     * Cumulative experience, compared against getNexp(level) to decide level-ups.
     */
    private int exp;
    public transient Pixelot game;
    // Hp power agility speed defense resistance

    public Character() {
        // This constructor leaves job and name null, so setJob has to run before getStat, levelUp
        // or any battle method.
        hair = 0;
        head = -1;
        isMain = false;
        jobId = 1;
        level = 0;
        uniqueId = -1;
        damageBoost = 0;

        currentHp = 0;
        battle = new float[6];
        levelUpStats = null;
        promoteStats = null;
        promote = false;
        levelUpCount = 0;

        growth = new int[6];
        stats = new int[6];
        itemIds = new int[5];
        items = new Item[6];
        battleId = -1;
        target = -1;
        lastArea = -1;
        lastTarget = -1;
        reduction = 1;
        endure = false;
        lockedOn = false;
        stunned = 0;
        revives = 0;
        retaliate = 0;
        reversed = 0;
        guarded = 0;
        magicGuard = 0;
        meleeGuard = 0;
        aots = new ArrayList<>();
        attacked = false;
        lastElement = -1;
        classSetting = 0;
        scaleFactor = 1;
        offsetY = 0;
        leechHealing = 0;

        alertAttack = false;
        alertSpell = false;
        alertCrystal = false;
        alertAttacks = new boolean[4];
        alertSpells = new boolean[4];
        alertCrystals = new boolean[6];
        bonusTarget = false;
    }

    public Character(int levels, Job j, String name, Pixelot game) {
        hair = 0;
        head = -1;
        isMain = false;
        jobId = 1;
        level = 0;
        uniqueId = -1;
        damageBoost = 0;

        currentHp = 0;
        battle = new float[6];
        levelUpStats = null;
        promoteStats = null;
        promote = false;
        levelUpCount = 0;

        growth = new int[6];
        stats = new int[6];
        itemIds = new int[5];
        items = new Item[6];
        battleId = -1;
        target = -1;
        lastArea = -1;
        lastTarget = -1;
        reduction = 1;
        endure = false;
        lockedOn = false;
        stunned = 0;
        revives = 0;
        retaliate = 0;
        reversed = 0;
        guarded = 0;
        magicGuard = 0;
        meleeGuard = 0;
        aots = new ArrayList<>();
        attacked = false;
        lastElement = -1;
        classSetting = 0;
        scaleFactor = 1;
        offsetY = 0;
        leechHealing = 0;

        alertAttack = false;
        alertSpell = false;
        alertCrystal = false;
        alertAttacks = new boolean[4];
        alertSpells = new boolean[4];
        alertCrystals = new boolean[6];
        bonusTarget = false;

        job = j;
        jobId = j.getId();
        this.name = name;
        // Starting base stats for every new unit; resetLevel restores the same six values.
        stats[0] = 15;
        stats[1] = 12;
        stats[2] = 0;
        stats[3] = 8;
        stats[4] = 8;
        stats[5] = 8;
        // levelUp spends this budget in place, lowering growth entries as levels are gained.
        growth = j.getGrowth();
        exp = 0;
        level = 0;
        // levelUp raises level by one per call, so level ends equal to levels. Each call may also
        // unlock achievements and set the alert flags.
        for (int i = 0; i < levels; i++) {
            levelUp();
        }
        // Sets exp to the threshold of the last level gained. For example, with levels 5, this is
        // getNexp(4) = 50·5·4 = 1000. With levels 0, it is getNexp(-1), which is 0.
        exp = getNexp(levels - 1);

        this.game = game;
    }

    public void resetLevel() {
        // Keeps fresh copies of slots 0 to 4 built from their ids, then unequips each slot so that
        // item stats leave the base array before it is overwritten.
        Item[] currentItems = new Item[5];
        for (int i = 0; i < 5; i++) {
            if (items[i] != null) {
                currentItems[i] = new Item(items[i].id);
                unEquip(i);
            }
        }

        stats[0] = 15;
        stats[1] = 12;
        stats[2] = 0;
        stats[3] = 8;
        stats[4] = 8;
        stats[5] = 8;
        exp = 0;
        level = 0;
        // setJob runs at level 0, so it always picks the unpromoted class, whose growth budget is
        // then loaded.
        setJob();
        growth = job.getGrowth();
        // Drops this unit's uniqueId from the save's promoted list because the unit is no longer
        // promoted.
        for (int i = 0; i < Pixelot.save.getSaveFile().promotedUnits.size(); i++) {
            if (Pixelot.save.getSaveFile().promotedUnits.get(i) == uniqueId) {
                Pixelot.save.getSaveFile().promotedUnits.remove(i);
            }
        }
        // One level-up leaves the unit at level 1. exp then becomes getNexp(0), which is 0.
        levelUp();
        exp = getNexp(level - 1);
        // Equipping the copies adds their stats back onto the new base values.
        for (int i = 0; i < 5; i++) {
            if (currentItems[i] != null) {
                equip(i, currentItems[i]);
            }
        }
    }

    public void instantLevel() {
        // Sets exp to exactly the current level's threshold and gains one level; nothing happens
        // at level 100. When this lands on level 60, promote applies the advanced job.
        if (level < 100) {
            exp = getNexp(level);
            this.levelUp();
            if (level == 60) {
                promote();
            }
        }
    }

    public void setJob() {
        // Each jobId maps to a pair of classes: the promoted one from level 60 on and the base one
        // below it. Ids 19 and 24 pass classSetting to their constructors, and any id outside 2 to
        // 24 falls into case 1.
        switch (jobId) {
            case 1:
            default:
                if (level >= 60) {
                    job = new Templar();
                } else {
                    job = new Paladin();
                }
                break;
            case 2:
                if (level >= 60) {
                    job = new SoulBlade();
                } else {
                    job = new Reaper();
                }
                break;
            case 3:
                if (level >= 60) {
                    job = new Hunter();
                } else {
                    job = new Ranger();
                }
                break;
            case 4:
                if (level >= 60) {
                    job = new Magus();
                } else {
                    job = new Sage();
                }
                break;
            case 5:
                if (level >= 60) {
                    job = new Seer();
                } else {
                    job = new Oracle();
                }
                break;
            case 6:
                if (level >= 60) {
                    job = new Samurai();
                } else {
                    job = new Ninja();
                }
                break;
            case 7:
                if (level >= 60) {
                    job = new DragonKnight();
                } else {
                    job = new Lancer();
                }
                break;
            case 8:
                if (level >= 60) {
                    job = new Bladesmith();
                } else {
                    job = new Blacksmith();
                }
                break;
            case 9:
                if (level >= 60) {
                    job = new Magician();
                } else {
                    job = new Gambler();
                }
                break;
            case 10:
                if (level >= 60) {
                    job = new Gladiator();
                } else {
                    job = new Mercenary();
                }
                break;
            case 11:
                if (level >= 60) {
                    job = new Warlord();
                } else {
                    job = new Berserker();
                }
                break;
            case 12:
                if (level >= 60) {
                    job = new Devout();
                } else {
                    job = new Cleric();
                }
                break;
            case 13:
                if (level >= 60) {
                    job = new Blackbelt();
                } else {
                    job = new Fighter();
                }
                break;
            case 14:
                if (level >= 60) {
                    job = new General();
                } else {
                    job = new Guard();
                }
                break;
            case 15:
                if (level >= 60) {
                    job = new Hexer();
                } else {
                    job = new Witch();
                }
                break;
            case 16:
                if (level >= 60) {
                    job = new Apothecary();
                } else {
                    job = new Alchemist();
                }
                break;
            case 17:
                if (level >= 60) {
                    job = new Foreman();
                } else {
                    job = new Miner();
                }
                break;
            case 18:
                if (level >= 60) {
                    job = new Assassin();
                } else {
                    job = new BanditChief();
                }
                break;
            case 19:
                if (level >= 60) {
                    job = new BlackOps(classSetting);
                } else {
                    job = new Sniper(classSetting);
                }
                break;
            case 20:
                if (level >= 60) {
                    job = new KingsGuard();
                } else {
                    job = new RoyalKnight();
                }
                break;
            case 21:
                if (level >= 60) {
                    job = new Titan();
                } else {
                    job = new HeavyKnight();
                }
                break;
            case 22:
                if (level >= 60) {
                    job = new Valkyrie();
                } else {
                    job = new Viking();
                }
                break;
            case 23:
                if (level >= 60) {
                    job = new Bard();
                } else {
                    job = new Musician();
                }
                break;
            case 24:
                if (level >= 60) {
                    job = new HighLord(classSetting);
                } else {
                    job = new Lord(classSetting);
                }
                break;
        }
    }

    public void setItems() {
        // Converts each non-zero id into an Item in the same slot and zeroes the id, so a second
        // call leaves those slots untouched.
        for (int i = 0; i < itemIds.length; i++) {
            if (itemIds[i] != 0) {
                items[i] = new Item(itemIds[i]);
                itemIds[i] = 0;
            }
        }
        // Has every item object, new or existing, refresh its values from its own id.
        for (Item it : items) {
            if (it != null) {
                it.setValues(it.getId());
            }
        }
    }

    public void updateTurn() {
        attacked = false;
        // These counters fall every turn with no floor, so they can go below zero; reversed stops
        // at zero.
        guarded--;
        endure = false;
        magicGuard--;
        meleeGuard--;
        if (reversed > 0) {
            reversed--;
        }
        reduction = 1;

        // j only advances when nothing is removed, because remove shifts the next effect into slot
        // j.
        int j = 0;
        while (j < aots.size()) {
            aots.get(j).turns--;
            if (aots.get(j).turns <= 0) {
                aots.remove(j);
            } else {
                j++;
            }
        }
        leechHealing = 0;
        retaliate--;
    }

    /**
     * Applies the effects that attack a has on the unit that used it and returns damage, adjusted
     * for any HP buff. bonus enables some job effects. The method covers item, crystal and job
     * heals and stat buffs, leech, party-wide healing from item 160 in slot 4, self-destruct and a
     * damage reduction. Each heal is capped at missing HP and shown as floating text in world.
     */
    public int applySelfEffect(Attack a, int damage, boolean bonus, BattleWorld world) {
        // Screen area used to position floating text: the maximum width minus fixed margins and
        // both side insets, and the maximum height minus a fixed margin.
        final float width = game.maxWidth - 128 - 96 - game.iphoneXLeft - game.iphoneXRight;
        final float height = game.maxHeight - 128;
        // Only attacks with positive AP raise the user's boost here. applyEffect handles AP of
        // zero or less on the target, so each attack's boost lands only once.
        if (a.damageBoost != 0 && a.getAp() > 0) {
            damageBoost += a.damageBoost;
        }
        if (a.passSetting != 0) {
            classSetting = a.passSetting;
        }

        // Item id 132 in slot 3 heals 10 percent of max HP each time the unit acts, and item id
        // 133 raises the resistance multiplier by 0.05.
        if (items[3] != null) {
            int heal;
            if (items[3].id == 132) {
                // heal is kept negative and subtracted. For example, with max HP 200 and current
                // HP 190, heal starts at -20, the clamp raises it to -10, and current HP becomes
                // 200, shown as +10.
                heal = -(int) Math.ceil((double) this.getMaxHp() * .1);
                if (currentHp - this.getMaxHp() > heal) {
                    heal = currentHp - this.getMaxHp();
                }
                currentHp -= heal;

                if (Math.abs(heal) > 0) {
                    // Party text position: x = 32 + 17·(battleId % 2), y = 42 + 17·battleId, plus
                    // offsets. For example, battleId 3 gives x 49 and y 93.
                    CombatText text = new CombatText("+" + String.valueOf(Math.abs(heal)), (17 * (this.battleId % 2)) + 32 + game.iphoneXLeft, 42 + (battleId * 17) + height / 2f, 0);
                    world.floatingText.add(text);
                }
            } else if(items[3].id == 133) {
                changeStat(world, 5, .05f, battleId < world.party.size());
            }
        }
        // Bonuses below are gated by how many crystals the save file holds, at the thresholds
        // above 0, above 1 and above 2.
        if (Pixelot.save.getSaveFile().crystals > 0) {
            if (jobId == 13) {
                changeStat(world, 2, .05f, battleId < world.party.size());
            }
            if (jobId == 3 && bonus) {
                changeStat(world, 1, .05f, battleId < world.party.size());
            }
            // This compares against the element of the previous attack, which is why lastElement
            // is only overwritten further down.
            if (jobId == 4 && lastElement == a.getElement()) {
                changeStat(world, 1, .05f, battleId < world.party.size());
            }
            if (jobId == 2) {
                // Heals 20 percent of the damage dealt, truncated and capped at missing HP. For
                // example, 55 damage gives 11 HP.
                int heal = (int) (damage * .2f);
                if (this.getMaxHp() - currentHp < heal) {
                    heal = this.getMaxHp() - currentHp;
                }
                currentHp += heal;

                if (heal > 0) {
                    CombatText text = new CombatText("+" + String.valueOf(Math.abs(heal)), (17 * (this.battleId % 2)) + 32 + game.iphoneXLeft, 42 + (battleId * 17) + height / 2f, 0);
                    world.floatingText.add(text);
                }
            }
            if (jobId == 9 && bonus) {
                // Heals 30 percent of max HP, rounded up, only when bonus is true.
                int heal = (int) Math.ceil(this.getMaxHp() * .3f);
                if (this.getMaxHp() - currentHp < heal) {
                    heal = this.getMaxHp() - currentHp;
                }
                currentHp += heal;

                if (heal > 0) {
                    CombatText text = new CombatText("+" + String.valueOf(Math.abs(heal)), (17 * (this.battleId % 2)) + 32 + game.iphoneXLeft, 42 + (battleId * 17) + height / 2f, 0);
                    world.floatingText.add(text);
                }
            }
            // When damage is negative, this unit gains 20 percent of its magnitude, using the same
            // negative-heal clamp as item 132. For example, damage -50 gives heal -10 and 10 HP
            // gained.
            if (jobId == 12 && damage < 0) {
                int heal = (int) (damage * .2);
                if (currentHp - this.getMaxHp() > heal) {
                    heal = currentHp - this.getMaxHp();
                }
                currentHp -= heal;

                if (Math.abs(heal) > 0) {
                    CombatText text = new CombatText("+" + String.valueOf(Math.abs(heal)), (17 * (this.battleId % 2)) + 32 + game.iphoneXLeft, 42 + (battleId * 17) + height / 2f, 0);
                    world.floatingText.add(text);
                }
            }
        }
        if (Pixelot.save.getSaveFile().crystals > 1) {
            // Job 16 raises the multiplier of the first stat the attack buffs, checked in the
            // order power, agility, defense, resistance, by 0.1.
            if (jobId == 16) {
                if (a.power > 0) {
                    changeStat(world, 1, .1f, battleId < world.party.size());
                } else if (a.agility > 0) {
                    changeStat(world, 2, .1f, battleId < world.party.size());
                } else if (a.defense > 0) {
                    changeStat(world, 4, .1f, battleId < world.party.size());
                } else if (a.resistance > 0) {
                    changeStat(world, 5, .1f, battleId < world.party.size());
                }
            }
        }
        if (Pixelot.save.getSaveFile().crystals > 2) {
            if (jobId == 8) {
                changeStat(world, 4, .05f, battleId < world.party.size());
            }
            // Job 15 raises a multiplier when the attack lowers a stat, checked in the order
            // power, speed, defense, resistance.
            if (jobId == 15) {
                if (a.power < 0) {
                    changeStat(world, 1, .1f, battleId < world.party.size());
                } else if (a.speed < 0) {
                    changeStat(world, 3, .1f, battleId < world.party.size());
                } else if (a.defense < 0) {
                    changeStat(world, 4, .1f, battleId < world.party.size());
                } else if (a.resistance < 0) {
                    changeStat(world, 5, .1f, battleId < world.party.size());
                }
            }
        }
        // Using the attack named Colossus stuns a job 21 user for one more turn, unless item id
        // 149 is in slot 3, which clears the stun.
        if (jobId == 21 && a.getName().equals("Colossus")) {
            stunned++;
            if (items[3] != null && items[3].getId() == 149) {
                stunned = 0;
            }
        }
        int heal;
        if (a.leech > 0) {
            // The leech fraction of damage is truncated and capped at missing HP. For example,
            // leech 0.25 on 90 damage heals 22.
            heal = (int) (a.leech * damage);
            if (this.getMaxHp() - currentHp < heal) {
                heal = this.getMaxHp() - currentHp;
            }
            currentHp += heal;

            if (heal > 0) {
                CombatText text;
                // Text placement has three cases. Party members use the left column. In a boss
                // battle, the first enemy id sits at a fixed boss spot and later enemies stack by
                // 18 pixels. Otherwise enemies sit in two columns 34 pixels apart, with a new row
                // every two ids.
                if (battleId < world.party.size()) {
                    text = new CombatText("+" + String.valueOf(Math.abs(heal)), (17 * (this.battleId % 2)) + 32 + game.iphoneXLeft, 42 + (battleId * 17) + height / 2f, 0);
                } else if (BattleScreen.boss) {
                    if (battleId == world.party.size()) {
                        text = new CombatText("+" + String.valueOf(Math.abs(heal)), width / 2f + 186 + game.iphoneXLeft, a.offsetY + 62 + height / 2f, 0);
                    } else {
                        text = new CombatText("+" + String.valueOf(Math.abs(heal)), width / 2f + 144 + game.iphoneXLeft, a.offsetY + 44 + ((battleId - world.party.size() - 1) * 18) + height / 2f, 0);
                    }
                } else {
                    text = new CombatText("+" + String.valueOf(Math.abs(heal)), (34 * ((battleId - world.party.size()) % 2)) + 144 + width / 2f + game.iphoneXLeft, a.offsetY + 44 + (18 * ((battleId - world.party.size()) / 2)) + height / 2f, 0);
                }
                world.floatingText.add(text);
            }
        }
        // The attack's positive stat changes apply to the user only when a party user's attack has
        // area 4 or more, or an enemy user's attack has area below 4.
        if ((battleId < world.party.size() && a.getArea() >= 4) || (battleId >= world.party.size() && a.getArea() < 4)) {
            if (a.hp > 0) {
                final int max = this.getMaxHp();
                changeStat(world, 0, a.hp, battleId < world.party.size());
                // damage shrinks by however much max HP grew. For example, if max HP goes from 200
                // to 220, damage drops by 20.
                damage -= this.getMaxHp() - max;
            }
            if (a.power > 0) {
                changeStat(world, 1, a.power, battleId < world.party.size());
            }
            if (a.agility > 0) {
                changeStat(world, 2, a.agility, battleId < world.party.size());
            }
            if (a.speed > 0) {
                changeStat(world, 3, a.speed, battleId < world.party.size());
            }
            if (a.defense > 0) {
                changeStat(world, 4, a.defense, battleId < world.party.size());
            }
            if (a.resistance > 0) {
                changeStat(world, 5, a.resistance, battleId < world.party.size());
            }
        }
        // Item id 160 in slot 4 heals every living party member by 10 percent of their max HP,
        // rounded up, after this unit acts.
        if (items[4] != null && items[4].id == 160) {
            for (Character c : world.party) {
                if (c.currentHp > 0) {
                    heal = (int) Math.ceil(c.getMaxHp() * .1f);
                    if (c.getMaxHp() - c.currentHp < heal) {
                        heal = c.getMaxHp() - c.currentHp;
                    }
                    c.currentHp += heal;

                    if (heal > 0) {
                        CombatText text = new CombatText("+" + String.valueOf(Math.abs(heal)), (17 * (c.battleId % 2)) + 32 + game.iphoneXLeft, 42 + (c.battleId * 17) + height / 2f, 0);
                        world.floatingText.add(text);
                    }
                }
            }
        }
        lastElement = a.getElement();
        // Attacks with move 8 or 9 clear bonusTarget after the stat changes above set it.
        if(a.getMove() == 8 || a.getMove() == 9)
            bonusTarget = false;
        // Self-destruct shows the remaining HP as type 2 text at an enemy-side position and then
        // sets HP to zero.
        if (a.selfDestruct) {
            CombatText text;
            if (!BattleScreen.boss) {
                text = new CombatText(String.valueOf(Math.abs(currentHp)), (34 * ((battleId - world.party.size()) % 2)) + 144 + width / 2f + game.iphoneXLeft, (18 * ((battleId - world.party.size()) / 2)) + 36 + height / 2f, 2);
            } else {
                if (boss) {
                    text = new CombatText(String.valueOf(Math.abs(currentHp)), width / 2f + 186 + game.iphoneXLeft, a.offsetY + 62 + height / 2f, 2);
                } else {
                    text = new CombatText(String.valueOf(Math.abs(currentHp)), width / 2f + 144 + game.iphoneXLeft, a.offsetY + 44 + ((battleId - world.party.size() - 1) * 18) + height / 2f, 2);
                }
            }
            currentHp = 0;
            world.floatingText.add(text);
        }
        // A reduction below 1 from a damaging attack applies to the user. For non-damaging
        // attacks, applyEffect applies it to the target instead.
        if (a.reduction < 1 && a.getAp() > 0) {
            reduction = a.reduction;
        }

        // Item id 323 in slot 1 raises all six multipliers by 0.03 each time the unit acts. It
        // always uses the party caps, whichever side the unit is on.
        if(items[1] != null && items[1].getId() == 323) {
            changeStat(world, 0, .03f, true);
            changeStat(world, 1, .03f, true);
            changeStat(world, 2, .03f, true);
            changeStat(world, 3, .03f, true);
            changeStat(world, 4, .03f, true);
            changeStat(world, 5, .03f, true);
        }
        return damage;
    }

    /**
     * Adds amount to one battle multiplier and clamps it. Party members clamp between
     * world.statcaps[type] + 0.7 and world.statcaps[type] + 1.4, while other units use 0.7 and
     * 1.4. For example, with a stat cap of 0.1, a party member tops out at 1.5.
     */
    public void changeStat(BattleWorld world, int type, float amount, boolean party) {
        battle[type] += amount;
        // An amount of zero takes the lowering branch, so it applies the floor and reports move 9.
        if (amount > 0) {
            if (party) {
                if (battle[type] > world.statcaps[type] + 1.4f) {
                    battle[type] = world.statcaps[type] + 1.4f;
                }
            } else {
                if (battle[type] > 1.4f) {
                    battle[type] = 1.4f;
                }
            }
            // Reports the change to the world as bonus move 8 and the changed type for this battle
            // id. Lowering reports move 9 and the type negated.
            world.bonusMove = 8;
            world.bonusStat[battleId] = type;
        } else {
            if (party) {
                if (battle[type] < world.statcaps[type] + .7f) {
                    battle[type] = world.statcaps[type] + .7f;
                }
            } else {
                if (battle[type] < .7f) {
                    battle[type] = .7f;
                }
            }
            world.bonusMove = 9;
            world.bonusStat[battleId] = type * -1;
        }
        bonusTarget = true;
    }

    /**
     * Applies attack a, used by hit, to this unit as the target and returns damage, adjusted by
     * any HP buff. The method covers guards, stuns, over-time effects, cleansing, stat changes,
     * revival, reversal, reduction, retaliation and endure. beast enables the defense drop from a
     * job 21 attacker.
     */
    public int applyEffect(Character hit, Attack a, int damage, boolean beast, BattleWorld world) {
        // Death Sentence adds an over-time effect whose damage is set to 99999999.
        if(a.getName().equals("Death Sentence")) {
            AttackOverTime dot = new AttackOverTime(999, "Death Sentence", 2, 999, 100);
            dot.damage = 99999999;
            aots.add(dot);
        }

        // ally: attacker and target on the same side; enemy: opposite sides, or the target is the attacker
        boolean ally;
        if ((hit.battleId < world.party.size() && battleId < world.party.size()) || (hit.battleId >= world.party.size() && battleId >= world.party.size())) {
            ally = true;
        } else {
            ally = false;
        }
        boolean enemy = !ally;
        // When the unit targets itself, both ally and enemy are true, so buffs and debuffs alike
        // can land.
        if (hit.getBattleId() == battleId) {
            enemy = true;
        }

        attacked = true;
        // Only attacks with AP of zero or less raise the target's boost; damaging attacks boost
        // the user in applySelfEffect.
        if (a.damageBoost != 0 && a.getAp() <= 0) {
            damageBoost += a.damageBoost;
        }
        if (a.lockOn) {
            lockedOn = true;
        }

        // guardType 1 sets the melee guard, 2 sets the magic guard, and any other value sets the
        // general guard; the value is the turns taken from getProtect. Only general guards count
        // toward the protection total.
        if (a.getProtect() != -1) {
            if (a.guardType == 1) {
                meleeGuard = a.getProtect();
            } else if (a.guardType == 2) {
                magicGuard = a.getProtect();
            } else {
                guarded = a.getProtect();
                // The count stops growing at 999999. Reaching 20 unlocks achievement 4 once,
                // recorded in the save so the unlock does not repeat.
                if (Pixelot.save.getSaveFile().protectedCount < 999999) {
                    Pixelot.save.getSaveFile().protectedCount += 1;
                    if (Pixelot.save.getSaveFile().protectedCount >= 20) {
                        if (!Pixelot.save.getSaveFile().achievements.contains(4)) {
                            Pixelot.googleServices.unlockAchievement(4);
                            Pixelot.save.getSaveFile().achievements.add(4);
                        }
                    }
                }
            }
        }
        // A stun chance of -1 means no stun. A chance of 200 always adds two turns. Any other
        // chance rolls 1 to 100 and adds one turn when the roll is at or below the chance. Bosses
        // never gain stuns.
        if (a.getStun() != -1) {
            int stun = randInt(1, 100);
            if (a.getStun() == 200 && !boss) {
                stunned += 2;
            } else if (stun <= a.getStun() && !boss) {
                stunned++;
            }
            // Item id 149 in the target's slot 3 clears any stun.
            if (items[3] != null && items[3].getId() == 149) {
                stunned = 0;
            }
        }

        AttackOverTime aot = a.getAot();
        // An attacker holding item id 250 in slot 3 replaces the attack's over-time effect with a
        // poison one whose AP is 10 percent of the attack's, rounded up, for damaging attacks.
        if (hit.getItem(3) != null && hit.getItem(3).id == 250 && a.getAp() > 0) {
            aot = new AttackOverTime(((int) Math.ceil(a.getAp() * .1f)), "poison vial", 4, 3, 100);
        }
        if (aot != null) {
            // An effect is only added when aot.apply() returns true. A copy is stored so the
            // attack's own instance is never changed.
            if (aot.apply()) {
                if (aot.getAp() >= 0) {
                    AttackOverTime dot = new AttackOverTime(aot.getAp(), aot.getName(), aot.getElement(), aot.turns, aot.chance);
                    dot.leech = aot.leech;
                    dot.host = aot.host;
                    // Per-turn damage scales the hit's damage by the effect's share of the
                    // attack's AP, with a minimum of 1. For example, 100 damage with effect AP 10
                    // and attack AP 50 gives 20 per turn.
                    dot.damage = (int) (damage * ((float) dot.getAp() / a.getAp()));
                    if (dot.damage <= 0) {
                        dot.damage = 1;
                    }

                    // A job 14 target with at least one crystal does not take the damaging effect
                    // and instead drops every over-time effect it already has.
                    if (this.job.getId() == 14 && Pixelot.save.getSaveFile().crystals > 0) {
                        aots.clear();
                    } else {
                        aots.add(dot);
                    }
                } else {
                    AttackOverTime dot = new AttackOverTime(aot.getAp(), aot.getName(), aot.getElement(), aot.turns, aot.chance);
                    // Negative-AP effects take their per-turn value from the attacker's power
                    // times its power multiplier times AP over 80. For example, power 160,
                    // multiplier 1 and AP -20 give -40. Any positive result is forced to -1.
                    dot.damage = (int) (hit.getStat(1) * hit.getBattle(1) * dot.getAp() / 80);
                    if (dot.damage > 0) {
                        dot.damage = -1;
                    }
                    aots.add(dot);
                }
            }
        }
        // These four named attacks remove every effect with AP of zero or more, keep the
        // negative-AP ones and clear stuns.
        if (a.getName().equals("Elixir") || a.getName().equals("Purify") || a.getName().equals("Toast") || a.getName().equals("Meditate")) {
            int j = 0;
            while (j < aots.size()) {
                if (aots.get(j).getAp() >= 0) {
                    aots.remove(j);
                } else {
                    j++;
                }
            }
            stunned = 0;
        }

        // Stat increases apply only to allies and decreases only to enemies. An HP increase lowers
        // damage by the gain in max HP.
        if (a.hp > 0 && ally) {
            final int max = this.getMaxHp();
            changeStat(world, 0, a.hp, battleId < world.party.size());
            damage -= this.getMaxHp() - max;
        } else if (a.hp < 0 && enemy) {
            changeStat(world, 0, a.hp, battleId < world.party.size());
        }
        if (a.power > 0 && ally) {
            changeStat(world, 1, a.power, battleId < world.party.size());
        } else if (a.power < 0 && enemy) {
            changeStat(world, 1, a.power, battleId < world.party.size());
        }
        if (a.agility > 0 && ally) {
            changeStat(world, 2, a.agility, battleId < world.party.size());
        } else if (a.agility < 0 && enemy) {
            changeStat(world, 2, a.agility, battleId < world.party.size());
        }
        if (a.speed > 0 && ally) {
            changeStat(world, 3, a.speed, battleId < world.party.size());
        } else if (a.speed < 0 && enemy) {
            changeStat(world, 3, a.speed, battleId < world.party.size());
        }
        if (a.defense > 0 && ally) {
            changeStat(world, 4, a.defense, battleId < world.party.size());
        } else if (a.defense < 0 && enemy) {
            changeStat(world, 4, a.defense, battleId < world.party.size());
        }
        if (a.resistance > 0 && ally) {
            changeStat(world, 5, a.resistance, battleId < world.party.size());
        } else if (a.resistance < 0 && enemy) {
            changeStat(world, 5, a.resistance, battleId < world.party.size());
        }

        // Revives only a unit at exactly zero HP. It resets the job for the current level, puts
        // the unit at the front of the battle order and bumps world.index along with the one-place
        // shift that insert causes.
        if(a.ressurect && currentHp == 0) {
            job.reset(level, world);
            world.getBattleOrder().add(0, this);
            world.index++;
        }
        if (a.reverse > 0) {
            reversed = a.reverse;
        }
        if (a.reduction < 1 && a.getAp() <= 0) {
            reduction = a.reduction;
        }
        if (a.retaliate > 0) {
            retaliate = a.retaliate;
        }
        if (a.getName().equals("Endure")) {
            endure = true;
        }
        // A job 21 attacker lowers the target's defense multiplier by 0.1 when beast is true and
        // the save holds more than one crystal.
        if (beast && hit.job.getId() == 21 && Pixelot.save.getSaveFile().crystals > 1) {
            changeStat(world, 4, -.1f, battleId < world.party.size());
        }
        if(a.getMove() == 8 || a.getMove() == 9)
            bonusTarget = false;
        return damage;
    }

    public String getName() {
        return name;
    }

    public Job getJob() {
        return this.job;
    }

    public int getBattleId() {
        return battleId;
    }

    public void setStat(int i, int value) {
        stats[i] = value;
    }

    /**
     * Returns the effective value of stat i as base × multiplier + flat bonus, truncated. bonusHp
     * acts as the multiplier for every stat and starts at 1. Items in slots 0 to 4 add their
     * per-stat fraction, and job and crystal bonuses add to or set it. bonusPower is only used for
     * power, where some jobs convert part of another effective stat.
     */
    public int getStat(int i) {
        float bonusHp = 1;
        int bonusPower = 0;
        if (i == 0) {
            if (job.getId() == 22 && Pixelot.save.getSaveFile().crystals > 1) {
                bonusHp = 1.25f;
            } else if (job.getId() == 11 && Pixelot.save.getSaveFile().crystals > 2) {
                bonusHp = 1.25f;
            } else if (job.getId() == 21 && Pixelot.save.getSaveFile().crystals > 2) {
                bonusHp = 1.25f;
            } else if (job.getId() == 7 && Pixelot.save.getSaveFile().crystals > 2) {
                bonusHp = 1.25f;
            } else if (job.getId() == 24 && Pixelot.save.getSaveFile().crystals > 2) {
                bonusHp = 1.25f;
            }
            for (int j = 0; j < 5; j++) {
                if (items[j] != null) {
                    bonusHp += items[j].health;
                }
            }
        } else if (i == 1) {
            if (Pixelot.save.getSaveFile().crystals > 3) {
                switch (job.getId()) {
                    case 1:
                        bonusHp = 1.2f;
                        break;
                    case 2:
                        bonusHp = 1.2f;
                        break;
                    case 3:
                        // For example, with crystals above 3 and effective agility 50, job 3 gets
                        // (int)(50 × 0.3) = 15 flat power, so base power 100 becomes 115.
                        bonusPower = (int) (this.getStat(2) * .3f);
                        break;
                    case 4:
                        bonusHp = 1.2f;
                        break;
                    case 5:
                        bonusPower = (int) (this.getStat(5) * .2f);
                        break;
                    case 6:
                        bonusPower = (int) (this.getStat(3) * .3f);
                        break;
                    case 7:
                        bonusPower = (int) (this.getStat(0) * .2f);
                        break;
                    case 8:
                        break;
                    case 9:
                        bonusPower = (int) (this.getStat(2) * .3f);
                        break;
                    case 10:
                        bonusPower = (int) (this.getStat(0) * .2f);
                        break;
                    case 11:
                        bonusHp = 1.2f;
                        break;
                    case 12:
                        bonusHp = 1.2f;
                        break;
                    case 13:
                        bonusPower = (int) (this.getStat(3) * .3f);
                        break;
                    case 14:
                        break;
                    case 15:
                        break;
                    case 16:
                        bonusHp = 1.2f;
                        break;
                    case 17:
                        bonusHp = 1.2f;
                        break;
                    case 18:
                        break;
                    case 19:
                        break;
                    case 20:
                        break;
                    case 21:
                        bonusPower = (int) (this.getStat(0) * .2f);
                        break;
                    case 22:
                        bonusPower = (int) (this.getStat(0) * .2f);
                        break;
                    case 23:
                        bonusHp = 1.2f;
                        break;
                    case 24:
                        break;
                }
            }
            // The stat-to-power conversions for jobs 20 and 24 need only more than one crystal,
            // and they assign bonusPower rather than add to it.
            if (job.getId() == 20 && Pixelot.save.getSaveFile().crystals > 1) {
                bonusPower = (int) (this.getStat(5) * .2f);
            } else if (job.getId() == 24 && Pixelot.save.getSaveFile().crystals > 1) {
                bonusPower = (int) (this.getStat(4) * .2f);
            }
            for (int j = 0; j < 5; j++) {
                if (items[j] != null) {
                    bonusHp += items[j].power;
                }
            }
        } else if (i == 2) {
            bonusHp = 1;
            for (int j = 0; j < 5; j++) {
                if (items[j] != null) {
                    bonusHp += items[j].agility;
                }
            }
            // Item id 39 in slot 3 adds a full 1.0 to the agility multiplier. The job 9 and 17
            // agility bonuses apply only when slot 3 is empty.
            if (items[3] != null) {
                if (items[3].getId() == 39) {
                    bonusHp += 1;
                }
            } else {
                if (job.getId() == 9 && Pixelot.save.getSaveFile().crystals > 1) {
                    bonusHp += .25f;
                } else if (job.getId() == 17 && Pixelot.save.getSaveFile().crystals > 0) {
                    bonusHp += .25f;
                }
            }
        } else if (i == 3) {
            for (int j = 0; j < 5; j++) {
                if (items[j] != null) {
                    bonusHp += items[j].speed;
                }
            }
        } else if (i == 4) {
            for (int j = 0; j < 5; j++) {
                if (items[j] != null) {
                    bonusHp += items[j].defense;
                }
            }
            // Defense takes at most one bonus of 0.15 and one of 0.25, since each group is an
            // else-if chain. Resistance below follows the same pattern with a different set of
            // jobs.
            if (job.getId() == 6 && Pixelot.save.getSaveFile().crystals > 0) {
                bonusHp += .15f;
            } else if (job.getId() == 3 && Pixelot.save.getSaveFile().crystals > 2) {
                bonusHp += .15f;
            } else if (job.getId() == 23 && Pixelot.save.getSaveFile().crystals > 0) {
                bonusHp += .15f;
            }

            if (job.getId() == 13 && Pixelot.save.getSaveFile().crystals > 2) {
                bonusHp += .25f;
            } else if (job.getId() == 17 && Pixelot.save.getSaveFile().crystals > 2) {
                bonusHp += .25f;
            } else if (job.getId() == 20 && Pixelot.save.getSaveFile().crystals > 2) {
                bonusHp += .25f;
            }
        } else if (i == 5) {
            bonusHp = 1;
            for (int j = 0; j < 5; j++) {
                if (items[j] != null) {
                    bonusHp += items[j].resistence;
                }
            }
            if (job.getId() == 6 && Pixelot.save.getSaveFile().crystals > 0) {
                bonusHp += .15f;
            } else if (job.getId() == 3 && Pixelot.save.getSaveFile().crystals > 2) {
                bonusHp += .15f;
            } else if (job.getId() == 23 && Pixelot.save.getSaveFile().crystals > 0) {
                bonusHp += .15f;
            }

            if (job.getId() == 17 && Pixelot.save.getSaveFile().crystals > 1) {
                bonusHp += .25f;
            } else if (job.getId() == 2 && Pixelot.save.getSaveFile().crystals > 2) {
                bonusHp += .25f;
            } else if (job.getId() == 22 && Pixelot.save.getSaveFile().crystals > 2) {
                bonusHp += .25f;
            }
        }
        // This check reads jobId where the ones above read job.getId(). It adds 0.05 to the
        // multiplier of whichever stat is asked for.
        if (jobId == 16 && Pixelot.save.getSaveFile().crystals > 2) {
            bonusHp += .05f;
        }
        // For example, base HP 200 for a job 22 unit with more than one crystal (1.25) and an item
        // worth 0.1 health gives (int)(200 × 1.35) = 270.
        return (int) (stats[i] * bonusHp + bonusPower);
    }

    public int getCurrentHp() {
        return currentHp;
    }

    public void setCurrentHp(int amount) {
        currentHp = amount;
    }

    public int getMaxHp() {
        // For example, effective HP 200 with an HP multiplier of 1.1 gives 220.
        return (int) Math.floor((this.getStat(0) * this.getBattle(0)));
    }

    /**
     * Prepares the unit for a new battle. It sets every multiplier to 1, fills HP to the effective
     * HP stat, clears boosts, stuns, lock-on, over-time effects and level-up tracking, and takes
     * its battle id. Item id 41 in slot 3 grants one revive.
     */
    public void setBattle(int id) {
        for(int i = 0; i < 6; i++) {
            battle[i] = 1;
        }
        damageBoost = 0;
        revives = 0;
        endure = false;
        if(items[3] != null && items[3].getId() == 41) {
            revives ++;
        }
        currentHp = this.getStat(0);
        battleId = id;
        stunned = 0;
        lockedOn = false;
        aots.clear();
        levelUpStats = null;
        promoteStats = null;
        promote = false;
        levelUpCount = 0;
        bonusTarget = false;
    }

    /**
     * Clamps to 0.7 through 1.4 with no stat caps. setBattle(int, float) below uses the same
     * range.
     */
    public void addBattle(float f, int i) {
        battle[i] += f;
        if (battle[i] > 1.4d) {
            battle[i] = 1.4f;
        }
        if (battle[i] < 0.7d) {
            battle[i] = 0.7f;
        }
    }

    public void setBattle(int i, float value) {
        battle[i] = value;
        if (battle[i] > 1.4d) {
            battle[i] = 1.4f;
        }
        if (battle[i] < 0.7d) {
            battle[i] = 0.7f;
        }
    }

    public float getBattle(int i) {
        return battle[i];
    }

    public int getExp() {
        return exp;
    }

    public int getLevel() {
        return level;
    }

    public int getTarget() {
        return target;
    }

    /**
     * The job re-selects its current move before the area check, so the check sees the attack that
     * will actually be used.
     */
    public void setTarget(int a, BattleWorld world) {
        this.target = a;
        job.setMove(job.getSelected(), world);
        // self-targeted attacks always hit the user
        if (job.getSelectedAttack().getArea() == 1) {
            target = battleId;
        }
    }

    /**
     * Adds experience and gains at most one level per call, returning true when it does. At level
     * 99, exp is pinned to that level's threshold before the final level-up. At level 100, nothing
     * is added.
     */
    public boolean addExp(int i) {
        if (level < 100) {
            this.exp += i;
            if (exp >= this.getNexp(this.level)) {
                if (level == 99) {
                    exp = this.getNexp(level);
                }
                levelUp();
                levelUpCount++;
                return true;
            }
        }
        return false;
    }

    public Item getItem(int i) {
        return items[i];
    }

    /**
     * Subtracts the item's six stats from the base array; an empty slot changes nothing.
     */
    public void unEquip(int i) {
        if (items[i] != null) {
            int s = 0;
            while (s < 6) {
                stats[s] -= items[i].stats[s];
                s++;
            }
            items[i] = null;
        }
    }

    public void equip(int i, Item item) {
        // Unequipping first keeps the previous item's stats from staying in the base array.
        unEquip(i);
        int s = 0;
        while (s < 6) {
            stats[s] += item.stats[s];
            s++;
        }
        items[i] = item;
    }

    /**
     * Gains one level within a 60-level block. Each level takes the remaining growth divided by
     * the levels left in the block. HP gains three points per growth point and the other stats
     * two.
     */
    private void levelUpHelper() {
        if (levelUpStats == null) {
            levelUpStats = new int[6];
        }

        // The last level of a block adds every remaining growth point at once (HP ×3, others ×2),
        // zeroes the budget and sets promote.
        if (level % 60 == 59) {
            levelUpStats[0] += growth[0] * 3;
            stats[0] += growth[0] * 3;
            growth[0] = 0;

            for(int i = 1; i < 6; i++) {
                levelUpStats[i] += growth[i] * 2;
                stats[i] += growth[i] * 2;
                growth[i] = 0;
            }
            level++;
            promote = true;
        } else {
            double rand = randInt(80, 120);
            // HP growth varies by 80 to 120 percent. For example, 120 growth at level 0 gives 2 ×
            // 0.8..1.2 = 1.6..2.4, so 4 to 7 HP. The budget falls to 118 or 117, since the
            // compound subtraction truncates.
            double growthPerLevel = (double) growth[0] / (60 - level % 60) * (rand / 100);

            levelUpStats[0] += (int) (growthPerLevel * 3);
            stats[0] += (int) (growthPerLevel * 3);
            growth[0] -= growthPerLevel;

            for (int i = 1; i < 6; i++) {
                rand = (double) randInt(0, 9) / 10;
                // Other stats add a random 0.0 to 0.9 before the cast truncates the sum, then
                // double it. For example, growth 30 at level 0 gives 0.5 + roll, so 0 or 2 points,
                // with the budget falling by 0 or 1.
                growthPerLevel = (double) growth[i] / (60 - level % 60) + rand;

                levelUpStats[i] += (int) growthPerLevel * 2;
                stats[i] += (int) growthPerLevel * 2;
                growth[i] -= (int) growthPerLevel;
            }
            level++;
        }

    }

    /**
     * Same scheme for levels 60 to 99, dividing by the 100 − level levels left. Level 99 spends
     * the rest of the budget and sets promote.
     */
    private void levelUpHelper2() {
        if (levelUpStats == null) {
            levelUpStats = new int[6];
        }

        if(level == 99) {
            levelUpStats[0] += growth[0] * 3;
            stats[0] += growth[0] * 3;
            growth[0] = 0;

            for(int i = 1; i < 6; i++) {
                levelUpStats[i] += growth[i] * 2;
                stats[i] += growth[i] * 2;
                growth[i] = 0;
            }
            level++;
            promote = true;
        } else {
            double rand = randInt(80, 120);
            double growthPerLevel = (double) growth[0] / (40 - (level - 60)) * (rand / 100);

            levelUpStats[0] += (int)(growthPerLevel * 3);
            stats[0] += (int)(growthPerLevel * 3);
            growth[0] -= growthPerLevel;

            for(int i = 1; i < 6; i++) {
                rand = (double) randInt(0, 9) / 10;
                growthPerLevel = (double) growth[i] / (40 - (level - 60)) + rand;

                levelUpStats[i] += (int) growthPerLevel * 2;
                stats[i] += (int) growthPerLevel * 2;
                growth[i] -= (int) growthPerLevel;
            }
            level++;
        }
    }

    private void levelUp() {
        // Attack and spell counts are recorded before levelling so that newly unlocked ones can be
        // detected afterwards.
        int oldAttacks = job.numAttacks(level);
        int oldSpells = job.numSpells(level);
        if(level < 60) {
            levelUpHelper();
        } else if (jobId < 700) {
            levelUpHelper2();
        } else {
            if (level % 60 == 0) {
                if (((Monster) job).getAltId() != -1) {
                    job = new Monster(job.getId(), ((Monster) job).getAltId());
                } else {
                    job = new Monster(job.getId());
                }
                growth = job.getGrowth();
            }
            levelUpHelper();
        }

        // Jobs with ids under 100 unlock one achievement per ten-level milestone, each only once,
        // as the save's achievement list is checked first.
        if(job.getId() < 100) {
            if (level >= 10 && !Pixelot.save.getSaveFile().achievements.contains(2)) {
                Pixelot.googleServices.unlockAchievement(2);
                Pixelot.save.getSaveFile().achievements.add(2);
            }
            if (level >= 20 && !Pixelot.save.getSaveFile().achievements.contains(8)) {
                Pixelot.googleServices.unlockAchievement(8);
                Pixelot.save.getSaveFile().achievements.add(8);
            }
            if (level >= 30 && !Pixelot.save.getSaveFile().achievements.contains(15)) {
                Pixelot.googleServices.unlockAchievement(15);
                Pixelot.save.getSaveFile().achievements.add(15);
            }
            if (level >= 40 && !Pixelot.save.getSaveFile().achievements.contains(19)) {
                Pixelot.googleServices.unlockAchievement(19);
                Pixelot.save.getSaveFile().achievements.add(19);
            }
            if (level >= 50 && !Pixelot.save.getSaveFile().achievements.contains(21)) {
                Pixelot.googleServices.unlockAchievement(21);
                Pixelot.save.getSaveFile().achievements.add(21);
            }
            if (level >= 60 && !Pixelot.save.getSaveFile().achievements.contains(22)) {
                Pixelot.googleServices.unlockAchievement(22);
                Pixelot.save.getSaveFile().achievements.add(22);
            }
            if (level >= 70 && !Pixelot.save.getSaveFile().achievements.contains(23)) {
                Pixelot.googleServices.unlockAchievement(23);
                Pixelot.save.getSaveFile().achievements.add(23);
            }
            if (level >= 80 && !Pixelot.save.getSaveFile().achievements.contains(24)) {
                Pixelot.googleServices.unlockAchievement(24);
                Pixelot.save.getSaveFile().achievements.add(24);
            }
            if (level >= 90 && !Pixelot.save.getSaveFile().achievements.contains(25)) {
                Pixelot.googleServices.unlockAchievement(25);
                Pixelot.save.getSaveFile().achievements.add(25);
            }
            if (level >= 100 && !Pixelot.save.getSaveFile().achievements.contains(26)) {
                Pixelot.googleServices.unlockAchievement(26);
                Pixelot.save.getSaveFile().achievements.add(26);
            }
        }

        // An old count from 1 to 3 is also the zero-based slot of the first new attack, so the
        // flag lands inside the four-slot array. Only that first slot is flagged even if several
        // unlock at once.
        if (job.numAttacks(level) > oldAttacks && oldAttacks <= 3 && oldAttacks > 0) {
            alertAttacks[oldAttacks] = true;
            alertAttack = true;
        }
        if (job.numSpells(level) > oldSpells && oldSpells <= 3 && oldSpells > 0) {
            alertSpells[oldSpells] = true;
            alertSpell = true;
        }
    }

    /**
     * Swaps in the promoted class for jobId, adds its fixed stat bonuses to the base stats and
     * loads the new class's growth budget. It returns the bonuses, which are also kept in
     * promoteStats. An unknown jobId keeps the current job and only reloads its growth.
     */
    public int[] promote() {
        promoteStats = new int[6];
        switch (jobId) {
            case 1:
                job = new Templar();
                promoteStats[0] += 12;
                promoteStats[1] += 16;
                promoteStats[2] += 12;
                promoteStats[3] += 0;
                promoteStats[4] += 10;
                promoteStats[5] += 10;
                for (int i = 0; i < 6; i++) {
                    stats[i] += promoteStats[i];
                }
                growth = job.getGrowth();
                break;
            case 2:
                job = new SoulBlade();
                promoteStats[0] += 10;
                promoteStats[1] += 18;
                promoteStats[2] += 10;
                promoteStats[3] += 2;
                promoteStats[4] += 10;
                promoteStats[5] += 10;
                for (int i = 0; i < 6; i++) {
                    stats[i] += promoteStats[i];
                }
                growth = job.getGrowth();
                break;
            case 3:
                job = new Hunter();
                promoteStats[0] += 10;
                promoteStats[1] += 14;
                promoteStats[2] += 10;
                promoteStats[3] += 6;
                promoteStats[4] += 10;
                promoteStats[5] += 10;
                for (int i = 0; i < 6; i++) {
                    stats[i] += promoteStats[i];
                }
                growth = job.getGrowth();
                break;
            case 4:
                job = new Magus();
                promoteStats[0] += 8;
                promoteStats[1] += 20;
                promoteStats[2] += 6;
                promoteStats[3] += 4;
                promoteStats[4] += 14;
                promoteStats[5] += 8;
                for (int i = 0; i < 6; i++) {
                    stats[i] += promoteStats[i];
                }
                growth = job.getGrowth();
                break;
            case 5:
                job = new Seer();
                promoteStats[0] += 10;
                promoteStats[1] += 15;
                promoteStats[2] += 10;
                promoteStats[3] += 5;
                promoteStats[4] += 10;
                promoteStats[5] += 10;
                for (int i = 0; i < 6; i++) {
                    stats[i] += promoteStats[i];
                }
                growth = job.getGrowth();
                break;
            case 6:
                job = new Samurai();
                promoteStats[0] += 14;
                promoteStats[1] += 14;
                promoteStats[2] += 6;
                promoteStats[3] += 6;
                promoteStats[4] += 10;
                promoteStats[5] += 10;
                for (int i = 0; i < 6; i++) {
                    stats[i] += promoteStats[i];
                }
                growth = job.getGrowth();
                break;
            case 7:
                job = new DragonKnight();
                promoteStats[0] += 16;
                promoteStats[1] += 16;
                promoteStats[2] += 6;
                promoteStats[3] += 2;
                promoteStats[4] += 10;
                promoteStats[5] += 10;
                for (int i = 0; i < 6; i++) {
                    stats[i] += promoteStats[i];
                }
                growth = job.getGrowth();
                break;
            case 8:
                job = new Bladesmith();
                promoteStats[0] += 20;
                promoteStats[1] += 16;
                promoteStats[2] += 6;
                promoteStats[3] += 2;
                promoteStats[4] += 8;
                promoteStats[5] += 8;
                for (int i = 0; i < 6; i++) {
                    stats[i] += promoteStats[i];
                }
                growth = job.getGrowth();
                break;
            case 9:
                job = new Magician();
                promoteStats[0] += 12;
                promoteStats[1] += 14;
                promoteStats[2] += 10;
                promoteStats[3] += 6;
                promoteStats[4] += 8;
                promoteStats[5] += 10;
                for (int i = 0; i < 6; i++) {
                    stats[i] += promoteStats[i];
                }
                growth = job.getGrowth();
                break;
            case 10:
                job = new Gladiator();
                promoteStats[0] += 14;
                promoteStats[1] += 14;
                promoteStats[2] += 6;
                promoteStats[3] += 6;
                promoteStats[4] += 10;
                promoteStats[5] += 10;
                for (int i = 0; i < 6; i++) {
                    stats[i] += promoteStats[i];
                }
                growth = job.getGrowth();
                break;
            case 11:
                job = new Warlord();
                promoteStats[0] += 18;
                promoteStats[1] += 14;
                promoteStats[2] += 6;
                promoteStats[3] += 4;
                promoteStats[4] += 10;
                promoteStats[5] += 8;
                for (int i = 0; i < 6; i++) {
                    stats[i] += promoteStats[i];
                }
                growth = job.getGrowth();
                break;
            case 12:
                job = new Devout();
                promoteStats[0] += 12;
                promoteStats[1] += 20;
                promoteStats[2] += 4;
                promoteStats[3] += 6;
                promoteStats[4] += 8;
                promoteStats[5] += 10;
                for (int i = 0; i < 6; i++) {
                    stats[i] += promoteStats[i];
                }
                growth = job.getGrowth();
                break;
            case 13:
                job = new Blackbelt();
                promoteStats[0] += 14;
                promoteStats[1] += 16;
                promoteStats[2] += 6;
                promoteStats[3] += 6;
                promoteStats[4] += 10;
                promoteStats[5] += 8;
                for (int i = 0; i < 6; i++) {
                    stats[i] += promoteStats[i];
                }
                growth = job.getGrowth();
                break;
            case 14:
                job = new General();
                promoteStats[0] += 18;
                promoteStats[1] += 20;
                promoteStats[2] += 2;
                promoteStats[3] += 0;
                promoteStats[4] += 10;
                promoteStats[5] += 10;
                for (int i = 0; i < 6; i++) {
                    stats[i] += promoteStats[i];
                }
                growth = job.getGrowth();
                break;
            case 15:
                job = new Hexer();
                promoteStats[0] += 14;
                promoteStats[1] += 14;
                promoteStats[2] += 6;
                promoteStats[3] += 4;
                promoteStats[4] += 12;
                promoteStats[5] += 10;
                for (int i = 0; i < 6; i++) {
                    stats[i] += promoteStats[i];
                }
                growth = job.getGrowth();
                break;
            case 16:
                job = new Apothecary();
                promoteStats[0] += 16;
                promoteStats[1] += 10;
                promoteStats[2] += 6;
                promoteStats[3] += 4;
                promoteStats[4] += 12;
                promoteStats[5] += 12;
                for (int i = 0; i < 6; i++) {
                    stats[i] += promoteStats[i];
                }
                growth = job.getGrowth();
                break;
            case 17:
                job = new Foreman();
                promoteStats[0] += 16;
                promoteStats[1] += 14;
                promoteStats[2] += 6;
                promoteStats[3] += 4;
                promoteStats[4] += 10;
                promoteStats[5] += 10;
                for (int i = 0; i < 6; i++) {
                    stats[i] += promoteStats[i];
                }
                growth = job.getGrowth();
                break;
            case 18:
                job = new Assassin();
                promoteStats[0] += 12;
                promoteStats[1] += 16;
                promoteStats[2] += 6;
                promoteStats[3] += 6;
                promoteStats[4] += 10;
                promoteStats[5] += 10;
                for (int i = 0; i < 6; i++) {
                    stats[i] += promoteStats[i];
                }
                growth = job.getGrowth();
                break;
            case 19:
                job = new BlackOps();
                promoteStats[0] += 12;
                promoteStats[1] += 16;
                promoteStats[2] += 8;
                promoteStats[3] += 4;
                promoteStats[4] += 12;
                promoteStats[5] += 8;
                for (int i = 0; i < 6; i++) {
                    stats[i] += promoteStats[i];
                }
                growth = job.getGrowth();
                break;
            case 20:
                job = new KingsGuard();
                promoteStats[0] += 16;
                promoteStats[1] += 16;
                promoteStats[2] += 4;
                promoteStats[3] += 2;
                promoteStats[4] += 10;
                promoteStats[5] += 12;
                for (int i = 0; i < 6; i++) {
                    stats[i] += promoteStats[i];
                }
                growth = job.getGrowth();
                break;
            case 21:
                job = new Titan();
                promoteStats[0] += 12;
                promoteStats[1] += 16;
                promoteStats[2] += 10;
                promoteStats[3] += 0;
                promoteStats[4] += 12;
                promoteStats[5] += 10;
                for (int i = 0; i < 6; i++) {
                    stats[i] += promoteStats[i];
                }
                growth = job.getGrowth();
                break;
            case 22:
                job = new Valkyrie();
                promoteStats[0] += 14;
                promoteStats[1] += 16;
                promoteStats[2] += 6;
                promoteStats[3] += 4;
                promoteStats[4] += 10;
                promoteStats[5] += 10;
                for (int i = 0; i < 6; i++) {
                    stats[i] += promoteStats[i];
                }
                growth = job.getGrowth();
                break;
            case 23:
                job = new Bard();
                promoteStats[0] += 14;
                promoteStats[1] += 12;
                promoteStats[2] += 2;
                promoteStats[3] += 8;
                promoteStats[4] += 12;
                promoteStats[5] += 12;
                for (int i = 0; i < 6; i++) {
                    stats[i] += promoteStats[i];
                }
                growth = job.getGrowth();
                break;
            case 24:
                job = new HighLord();
                promoteStats[0] += 16;
                promoteStats[1] += 16;
                promoteStats[2] += 4;
                promoteStats[3] += 2;
                promoteStats[4] += 12;
                promoteStats[5] += 10;
                for (int i = 0; i < 6; i++) {
                    stats[i] += promoteStats[i];
                }
                growth = job.getGrowth();
                break;
            default:
                growth = job.getGrowth();
                break;
        }
        // The main unit's reference in the save is replaced with this unit.
        if(isMain) {
            Pixelot.save.getSaveFile().main = this;
        }
        // Each uniqueId is recorded once. Ten recorded units unlock achievement 35 a single time.
        if (!Pixelot.save.getSaveFile().promotedUnits.contains(uniqueId)) {
            Pixelot.save.getSaveFile().promotedUnits.add(uniqueId);
        }
        if (Pixelot.save.getSaveFile().promotedUnits.size() >= 10 && !Pixelot.save.getSaveFile().achievements.contains(35)) {
            Pixelot.googleServices.unlockAchievement(35);
            Pixelot.save.getSaveFile().achievements.add(35);
        }
        return promoteStats;
    }

    public void eliminateAgility() {
        // Zeroes both base agility and its remaining growth, so later level-ups add no agility
        // either.
        stats[2] = 0;
        growth[2] = 0;
    }

    public TextureRegion getHeadImage() {
        return getHeadImage(head);
    }

    public TextureRegion getHairImage() {
        return getHairImage(hair);
    }

    /**
     * Ids 0 to 5 pick a head sprite; any other id falls back to the plain head.
     */
    public static TextureRegion getHeadImage(int h) {
        switch (h) {
            case 0:
                return AssetLoader.head;
            case 1:
                return AssetLoader.headBlue;
            case 2:
                return AssetLoader.headRed;
            case 3:
                return AssetLoader.headGreen;
            case 4:
                return AssetLoader.headTeal;
            case 5:
                return AssetLoader.headAqua;
            default:
                return AssetLoader.head;
        }
    }

    /**
     * Positive ids pick a hair sprite, and negative ids pick the flipped sprite for the same
     * positive id. Ids without a case, such as 0, 35 or -40, fall to the default.
     */
    public static TextureRegion getHairImage(int h) {
        switch (h) {
            default:
                return AssetLoader.male2Brown;
            case 1:
                return AssetLoader.male1Blonde;
            case 2:
                return AssetLoader.male1Brown;
            case 3:
                return AssetLoader.male1Dark;
            case 4:
                return AssetLoader.male1Grey;
            case 5:
                return AssetLoader.male1Black;
            case 6:
                return AssetLoader.male2Blonde;
            case 7:
                return AssetLoader.male2Brown;
            case 8:
                return AssetLoader.male2Dark;
            case 9:
                return AssetLoader.male2Grey;
            case 10:
                return AssetLoader.male2Black;
            case 11:
                return AssetLoader.male3Blonde;
            case 12:
                return AssetLoader.male3Brown;
            case 13:
                return AssetLoader.male3Dark;
            case 14:
                return AssetLoader.male3Grey;
            case 15:
                return AssetLoader.male3Black;
            case 16:
                return AssetLoader.female1Blonde;
            case 17:
                return AssetLoader.female1Brown;
            case 18:
                return AssetLoader.female1Dark;
            case 19:
                return AssetLoader.female1Grey;
            case 20:
                return AssetLoader.female1Black;
            case 21:
                return AssetLoader.female2Blonde;
            case 22:
                return AssetLoader.female2Brown;
            case 23:
                return AssetLoader.female2Dark;
            case 24:
                return AssetLoader.female2Grey;
            case 25:
                return AssetLoader.female2Black;
            case 26:
                return AssetLoader.female3Blonde;
            case 27:
                return AssetLoader.female3Brown;
            case 28:
                return AssetLoader.female3Dark;
            case 29:
                return AssetLoader.female3Grey;
            case 30:
                return AssetLoader.female3Black;
            case 31:
                return AssetLoader.male1Orange;
            case 32:
                return AssetLoader.male1Green;
            case 33:
                return AssetLoader.male1Blue;
            case 34:
                return AssetLoader.male1Red;
            case 36:
                return AssetLoader.male2Orange;
            case 37:
                return AssetLoader.male2Green;
            case 38:
                return AssetLoader.male2Blue;
            case 39:
                return AssetLoader.male2Red;
            case 41:
                return AssetLoader.male3Orange;
            case 42:
                return AssetLoader.male3Green;
            case 43:
                return AssetLoader.male3Blue;
            case 44:
                return AssetLoader.male3Red;
            case 46:
                return AssetLoader.female1Orange;
            case 47:
                return AssetLoader.female1Green;
            case 48:
                return AssetLoader.female1Blue;
            case 49:
                return AssetLoader.female1Red;
            case 51:
                return AssetLoader.female2Orange;
            case 52:
                return AssetLoader.female2Green;
            case 53:
                return AssetLoader.female2Blue;
            case 54:
                return AssetLoader.female2Red;
            case 56:
                return AssetLoader.female3Orange;
            case 57:
                return AssetLoader.female3Green;
            case 58:
                return AssetLoader.female3Blue;
            case 59:
                return AssetLoader.female3Red;
            case -1:
                return AssetLoader.maleFlip1Blonde;
            case -2:
                return AssetLoader.maleFlip1Brown;
            case -3:
                return AssetLoader.maleFlip1Dark;
            case -4:
                return AssetLoader.maleFlip1Grey;
            case -5:
                return AssetLoader.maleFlip1Black;
            case -6:
                return AssetLoader.maleFlip2Blonde;
            case -7:
                return AssetLoader.maleFlip2Brown;
            case -8:
                return AssetLoader.maleFlip2Dark;
            case -9:
                return AssetLoader.maleFlip2Grey;
            case -10:
                return AssetLoader.maleFlip2Black;
            case -11:
                return AssetLoader.maleFlip3Blonde;
            case -12:
                return AssetLoader.maleFlip3Brown;
            case -13:
                return AssetLoader.maleFlip3Dark;
            case -14:
                return AssetLoader.maleFlip3Grey;
            case -15:
                return AssetLoader.maleFlip3Black;
            case -16:
                return AssetLoader.femaleFlip1Blonde;
            case -17:
                return AssetLoader.femaleFlip1Brown;
            case -18:
                return AssetLoader.femaleFlip1Dark;
            case -19:
                return AssetLoader.femaleFlip1Grey;
            case -20:
                return AssetLoader.femaleFlip1Black;
            case -21:
                return AssetLoader.femaleFlip2Blonde;
            case -22:
                return AssetLoader.femaleFlip2Brown;
            case -23:
                return AssetLoader.femaleFlip2Dark;
            case -24:
                return AssetLoader.femaleFlip2Grey;
            case -25:
                return AssetLoader.femaleFlip2Black;
            case -26:
                return AssetLoader.femaleFlip3Blonde;
            case -27:
                return AssetLoader.femaleFlip3Brown;
            case -28:
                return AssetLoader.femaleFlip3Dark;
            case -29:
                return AssetLoader.femaleFlip3Grey;
            case -30:
                return AssetLoader.femaleFlip3Black;
            case -31:
                return AssetLoader.maleFlip1Orange;
            case -32:
                return AssetLoader.maleFlip1Green;
            case -33:
                return AssetLoader.maleFlip1Blue;
            case -34:
                return AssetLoader.maleFlip1Red;
            case -36:
                return AssetLoader.maleFlip2Orange;
            case -37:
                return AssetLoader.maleFlip2Green;
            case -38:
                return AssetLoader.maleFlip2Blue;
            case -39:
                return AssetLoader.maleFlip2Red;
            case -41:
                return AssetLoader.maleFlip3Orange;
            case -42:
                return AssetLoader.maleFlip3Green;
            case -43:
                return AssetLoader.maleFlip3Blue;
            case -44:
                return AssetLoader.maleFlip3Red;
            case -46:
                return AssetLoader.femaleFlip1Orange;
            case -47:
                return AssetLoader.femaleFlip1Green;
            case -48:
                return AssetLoader.femaleFlip1Blue;
            case -49:
                return AssetLoader.femaleFlip1Red;
            case -51:
                return AssetLoader.femaleFlip2Orange;
            case -52:
                return AssetLoader.femaleFlip2Green;
            case -53:
                return AssetLoader.femaleFlip2Blue;
            case -54:
                return AssetLoader.femaleFlip2Red;
            case -56:
                return AssetLoader.femaleFlip3Orange;
            case -57:
                return AssetLoader.femaleFlip3Green;
            case -58:
                return AssetLoader.femaleFlip3Blue;
            case -59:
                return AssetLoader.femaleFlip3Red;
        }
    }

    /**
     * libGDX's MathUtils.random(int, int) includes both ends, so randInt(1, 100) can return 1 or
     * 100.
     */
    public static int randInt(int min, int max) {
        return MathUtils.random(min, max);
    }

    /**
     * Returns the cumulative experience needed to pass level j. addExp levels up when exp reaches
     * getNexp(level).
     */
    public int getNexp(int j) {
        final int i = j + 1;
        // Base cost is 50·i·(i − 1) with i = j + 1. For example, j = 9 gives 4500 and j = 0 gives
        // 0.
        int sum = (((i * i) + i) * 50) - (i * 100);

        // Each tier t from 10 to 90 that j has reached adds (j − t + 1) × 100·t. For example, j =
        // 20 gets 2000 from the tier at 20 and 11000 from the tier at 10, so the total with the
        // base 21000 is 34000.
        if (j >= 90) {
            sum += (j - 89) * 9000;
        }
        if (j >= 80) {
            sum += (j - 79) * 8000;
        }
        if (j >= 70) {
            sum += (j - 69) * 7000;
        }
        if (j >= 60) {
            sum += (j - 59) * 6000;
        }
        if (j >= 50) {
            sum += (j - 49) * 5000;
        }
        if (j >= 40) {
            sum += (j - 39) * 4000;
        }
        if (j >= 30) {
            sum += (j - 29) * 3000;
        }
        if (j >= 20) {
            sum += (j - 19) * 2000;
        }
        if (j >= 10) {
            sum += (j - 9) * 1000;
        }
        return sum;
    }
}
