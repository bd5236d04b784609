/*
 * Runs one turn-based fight between the saved party and a list of enemies, advanced frame by frame
 * through update(delta). The constructor fixes battle ids (party first, then enemies) and applies
 * crystal-gated stat bonuses. update then cycles through command selection (prep), timed
 * resolution of battleOrder where each actor passes through redirect, attack and getDmg, a
 * damage-over-time transition, and finally victory or game over. checkHp and checkOver keep the
 * living counts and end the fight, after which experience, gold, item drops and save-file counters
 * are awarded, while numbers and labels for the screen queue up in floatingText.
 */
package world;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import game.Pixelot;

import helpers.CombatText;

import java.util.ArrayList;

import objects.Attack;
import objects.AttackOverTime;
import objects.Character;
import objects.Item;
import objects.Job;
import objects.jobs.Berserker;
import objects.jobs.Blacksmith;
import objects.jobs.Miner;
import objects.jobs.Ninja;
import objects.jobs.Viking;
import objects.jobs.promotions.Magician;
import objects.monsters.Monster;

import screens.BattleScreen;

/**
 * update tests the phase state in a fixed order: arenaTime, gameOver, victory, transition, prep,
 * then resolution. When several of them are set, only the first in that order advances.
 */
public class BattleWorld {

    /**
     * Both names hold the same instance and are set together in the constructor. After
     * construction, every read of the save, sound and screen state goes through game_2.
     */
    public Pixelot game_2, game;
    public ArrayList<Character> party;
    public ArrayList<Character> enemies;
    public ArrayList<Character> promotions;
    /**
     * Holds the living combatants for the current round, sorted by speed (stat 3), highest first,
     * by prepBattleOrder. Afterwards, counters, protectors and retaliating targets are moved
     * within it, and checkHp removes anyone whose hp reaches 0.
     */
    private ArrayList<Character> battleOrder;
    /**
     * Holds the experience owed to each party slot, filled by checkOver on victory. expAdded
     * records how much of it the victory animation has already granted. Both lists are indexed by
     * party position.
     */
    public ArrayList<Integer> exp;
    public ArrayList<Integer> expAdded;
    public ArrayList<CombatText> floatingText = new ArrayList<CombatText>();
    public int tileId;
    /**
     * Stays 0 while the fight continues. checkOver starts it at a tiny positive value, and update
     * then raises it by 2 per second. Experience is paid out once it passes .5, and at 2 or more
     * everything is awarded and it jumps to 4.
     */
    public float victory = 0;
    /**
     * battleTime counts seconds into the current actor's turn. animationTime starts at .3 and is
     * replaced by the move's animation length when its sound plays. The attack lands once
     * battleTime exceeds animationTime + .4.
     */
    public float battleTime = 0, animationTime = .3f;
    public float transitionTime = 0;
    /**
     * Multiplier on damage dealt to party members in getDmg. The constructor lowers it to a fixed
     * .9 when any ally has job id 1 and at least one crystal, so several such allies do not stack.
     */
    public float partyProtection = 1;
    public Attack battleView = null;

    public Item item;

    /**
     * Status totals and turn counts. Within this class only the tutorial writes them (poison and
     * poisonTurns), because applyDotDmg declares locals of the same names.
     */
    public int shadow = 0, fire = 0, poison = 0, heal = 0;
    public int shadowTurns = 0, fireTurns = 0, poisonTurns = 0, healTurns = 0;
    /**
     * During command selection index points into party; while the round resolves it points into
     * battleOrder, and -1 means the order must be rebuilt. window picks the menu (1 attacks, 2
     * spells, 3 items) and numAttacks is that menu's entry count. arena is -1 outside arena
     * fights. bossTurns counts the boss's extra actions left this round and is refilled from
     * bossMaxTurns.
     */
    public int index, numAttacks, window, arena = -1, bossMaxTurns = 0, bossTurns = 0;
    /**
     * tutorialScreen is -1 when no tutorial runs; otherwise it is the next step of tutorial(). The
     * tutorial's messages set textHeight to 1 or 2.
     */
    public int tutorialScreen = -1, textHeight = 2, bonusMove = 8;
    /**
     * Counts of living party and enemy members. checkHp recounts them from battleOrder plus
     * revives, and checkOver reads them to end the fight. The constructor seeds partyCount with
     * the full party size.
     */
    private int partyCount, enemyCount;

    /**
     * attacked marks that the current actor's attack has fired this turn. critical records whether
     * any hit of that turn was critical and is passed to applySelfEffect.
     */
    private boolean attacked = false, critical = false;
    /**
     * sound marks that the current actor's animation sound has played. textSound asks
     * prepBattleOrder to play the mumble once after checkText raised a message during the round.
     */
    public boolean sound = false, prep, transition, textSound = false;
    /**
     * tutorialPause stops tutorial steps until the round resolves; update clears it when the round
     * ends. selfDeath is set by checkHp when the current actor died during its own action, so that
     * its nextMove is skipped.
     */
    public boolean tutorialPause = false, selfDeath;

    public float arenaTime = 0, promoteTime = 0;
    public float gameOver = 0;

    /**
     * statcaps accumulates the same crystal bonuses the constructor hands to every ally. bonusStat
     * has one entry per combatant and is recreated empty after each turn. Together with the
     * bonusTarget flags, it lets bonusStatExists hold a turn open.
     */
    public float[] statcaps;
    public int[] bonusStat;
    /**
     * A value of 0 means no message is showing. checkText and tutorial start it at a tiny positive
     * value, and update adds delta to it during prep. Tutorial steps after the first advance only
     * while it is 0.
     */
    public float textbox = 0;
    public String message = "";
    /**
     * The attacker that triggered a retaliation in getDmg. When the retaliating combatant comes up
     * in update, its target is set to this attacker's battle id and the field is cleared.
     */
    public Character retaliate = null;
    public int retaliateIndex = -1;
    /**
     * Slot of the drop shown after victory. It is the dropped item's own slot, 3 for quest and map
     * drops, or 6, 7 and 8 when a potion, elixir or revive counter was raised instead.
     */
    public int itemSlot = -1;
    /**
     * Victory gold. It starts as the first enemy's level, getItem triples it when any enemy is a
     * boss, and update then adds it to the save.
     */
    public int gold = 0;
    /**
     * Sum of every value getDmg returned during the current actor's turn, follow-up hits included.
     * It is cleared when the turn ends, and checkAttackRelic runs only when it is positive.
     */
    private int damage = 0;
    /**
     * Party index whose status panel is open, or -1. The tutorial opens slot 0 and closes it
     * again.
     */
    public int characterView = -1;
    public Character promoteView = null;

    /**
     * When arena is not -1, the passed enemies are ignored and four random arena monsters are
     * built instead. The party always comes from the save file.
     */
    public BattleWorld(Pixelot game, int tileId, ArrayList<Character> enemies, int arena){
        this.game_2 = this.game = game;
        if (BattleScreen.tutorial)
            tutorialScreen = 0;

        promotions = new ArrayList<Character>();
        // Starting arenaTime above 0 puts update into its arena branch, which only advances that
        // timer while it stays positive.
        if (arena != -1){
            this.arena = arena;
            loadArenaMonsters();
            arenaTime = .0001f;
        }
        else
            this.enemies = enemies;
        this.tileId = tileId;
        this.party = game.save.getSaveFile().getParty();
        // Crystal bonuses from certain job ids are gathered across the whole party, then added to
        // every ally, so one qualifying member lifts the stat for all. Example: two allies with
        // job id 22 and one crystal leave tempStat[1] at .2, and each ally receives addBattle(.2,
        // 1). Index 1 is the stat getDmg uses as power, 4 feeds physical defense and 5 elemental
        // defense.
        float[] tempStat = new float[6];
        statcaps = new float[6];
        int count = 0;

        for (Character ally : party){
            // Battle ids run from 0 to party.size()-1 for allies and continue upward for enemies.
            // Throughout the class, comparing a battle id with party.size() tells the sides apart,
            // and for allies the id equals the party index.
            ally.setBattle(count);
            ally.getJob().reset(ally.getLevel(), this);
            if (ally.getJob().getId() == 1)
                if (game.save.getSaveFile().crystals > 0)
                    partyProtection = .9f;
            if (ally.getJob().getId() == 20)
                if (game.save.getSaveFile().crystals > 0){
                    tempStat[5] += .1f;
                    statcaps[5] += .1f;
                }
            // Only one of these three branches can match a job id, and each needs a different
            // crystal count: more than one, any, or more than three. Job id 14 also reaches the
            // separate check below for stat 4.
            if (ally.getJob().getId() == 7){
                if (game.save.getSaveFile().crystals > 1){
                    tempStat[1] += .1f;
                    statcaps[1] += .1f;
                }
            }
            else if (ally.getJob().getId() == 22){
                if (game.save.getSaveFile().crystals > 0){
                    tempStat[1] += .1f;
                    statcaps[1] += .1f;
                }
            }
            else if (ally.getJob().getId() == 14){
                if (game.save.getSaveFile().crystals > 3){
                    tempStat[1] += .1f;
                    statcaps[1] += .1f;
                }
            }
            if (ally.getJob().getId() == 14){
                if (game.save.getSaveFile().crystals > 1){
                    tempStat[4] += .1f;
                    statcaps[4] += .1f;
                }
            }
            if (ally.getJob().getId() == 24){
                if (game.save.getSaveFile().crystals > 0){
                    tempStat[4] += .1f;
                    statcaps[4] += .1f;
                }
            }
            count++;
        }
        // The bonuses are added only after the loop, so allies early in the party also gain
        // bonuses from members later in it.
        for (Character ally : party){
            for (int i = 0; i < 6; i++)
                ally.addBattle(tempStat[i], i);
        }
        // Sized once both lists are known, with one entry per combatant battle id.
        bonusStat = new int[party.size() + this.enemies.size()];

        partyCount = party.size();
        // Requires a non-empty enemy list, because get(0) throws otherwise.
        gold = this.enemies.get(0).getLevel();

        // BattleScreen.boss is static, so it stays true until checkOver or next clears it. Any
        // boss in the list switches redirect, attack and text placement to their boss layouts.
        for (Character foe : this.enemies){
            if (foe.boss)
                BattleScreen.boss = true;
            // count continues from the party loop, so enemy battle ids start at party.size().
            foe.setBattle(count);
            foe.eliminateAgility();
            count++;
        }
        enemyCount = this.enemies.size();
        // -1 makes the first prep frame call prepBattleOrder.
        index = -1;
        numAttacks = 0;
        window = 0;
        prep = true;
        retaliateIndex = -1;
        transition = false;
        battleOrder = new ArrayList<Character>();
        exp = new ArrayList<Integer>();
        expAdded = new ArrayList<Integer>();

        // Runs last because it reads BattleScreen.boss and enemies.get(0), both of which are
        // settled above.
        loadBossTurns();
    }

    /**
     * Builds four arena monsters, passing arena as each Character's first argument. Slots 0 and 2
     * draw from the 26-id pool with 880 as the Monster's first argument; slots 1 and 3 draw from
     * the 25-id pool with 881. id stays 999 if the roll falls outside the case labels. getItem and
     * handleItem check for job ids 880 and 881 when choosing drops.
     */
    public void loadArenaMonsters(){
        enemies = new ArrayList<Character>();
        for (int i = 0; i < 4; i++){
            // rank alternates 0, 1, 0, 1 as i goes from 0 to 3.
            int rank = i % 2;
            int id = 999;
            Character temp;
            if (rank == 0){
                switch (Character.randInt(1, 26)){
                    case 1:
                        id = 998;
                        break;
                    case 2:
                        id = 996;
                        break;
                    case 3:
                        id = 989;
                        break;
                    case 4:
                        id = 988;
                        break;
                    case 5:
                        id = 983;
                        break;
                    case 6:
                        id = 978;
                        break;
                    case 7:
                        id = 977;
                        break;
                    case 8:
                        id = 975;
                        break;
                    case 9:
                        id = 974;
                        break;
                    case 10:
                        id = 973;
                        break;
                    case 11:
                        id = 969;
                        break;
                    case 12:
                        id = 968;
                        break;
                    case 13:
                        id = 967;
                        break;
                    case 14:
                        id = 959;
                        break;
                    case 15:
                        id = 956;
                        break;
                    case 16:
                        id = 951;
                        break;
                    case 17:
                        id = 932;
                        break;
                    case 18:
                        id = 916;
                        break;
                    case 19:
                        id = 915;
                        break;
                    case 20:
                        id = 914;
                        break;
                    case 21:
                        id = 913;
                        break;
                    case 22:
                        id = 907;
                        break;
                    case 23:
                        id = 898;
                        break;
                    case 24:
                        id = 897;
                        break;
                    case 25:
                        id = 892;
                        break;
                    case 26:
                        id = 891;
                        break;
                }
                temp = new Character(arena, new Monster(880, id), "Monster" + i, game_2);
            }
            else{
                switch (Character.randInt(1, 25)){
                    case 1:
                        id = 992;
                        break;
                    case 2:
                        id = 991;
                        break;
                    case 3:
                        id = 990;
                        break;
                    case 4:
                        id = 984;
                        break;
                    case 5:
                        id = 976;
                        break;
                    case 6:
                        id = 972;
                        break;
                    case 7:
                        id = 971;
                        break;
                    case 8:
                        id = 970;
                        break;
                    case 9:
                        id = 965;
                        break;
                    case 10:
                        id = 964;
                        break;
                    case 11:
                        id = 963;
                        break;
                    case 12:
                        id = 962;
                        break;
                    case 13:
                        id = 954;
                        break;
                    case 14:
                        id = 950;
                        break;
                    case 15:
                        id = 945;
                        break;
                    case 16:
                        id = 944;
                        break;
                    case 17:
                        id = 943;
                        break;
                    case 18:
                        id = 912;
                        break;
                    case 19:
                        id = 911;
                        break;
                    case 20:
                        id = 910;
                        break;
                    case 21:
                        id = 899;
                        break;
                    case 22:
                        id = 890;
                        break;
                    case 23:
                        id = 889;
                        break;
                    case 24:
                        id = 888;
                        break;
                    case 25:
                        id = 886;
                        break;
                }
                temp = new Character(arena, new Monster(881, id), "Monster" + i, game_2);
            }
            enemies.add(temp);
        }
    }

    /**
     * Advances the battle by delta seconds. It returns true only when a resolved turn ends the
     * fight through checkOver. Every other path returns false, including a fight ended by damage
     * over time, which leaves gameOver or victory set for the next frame.
     */
    public boolean update(float delta){

        if (arenaTime > 0){
            arenaTime += delta;
        }
        else if (gameOver > 0){
            // The game-over timer stops at 4 seconds.
            gameOver += delta;
            if (gameOver > 4){
                gameOver = 4;
            }
        }
        else if (victory >= 4)
        {
            // Once all rewards are given, only the promotion timer runs, capped at 10, and only
            // while a promotion is being viewed.
            if (promoteView != null)
            {
                promoteTime += delta;
                if (promoteTime > 10)
                {
                    promoteTime = 10;
                }
            }
        }
        else if (victory >= 2)
        {
            // Runs exactly once, because victory jumps to 4 here. Any experience the animation had
            // not yet granted is paid in one step, and jobs are reset for the new levels. Kill,
            // bestiary and gold counters are then updated.
            victory = 4;
            int count = 0;
            for (Character ally : party)
            {
                if (expAdded.get(count) < exp.get(count))
                {
                    ally.addExp(exp.get(count) - expAdded.get(count));
                }
                ally.getJob().reset(ally.getLevel(), this);
                count++;
            }
            for (Character foe : enemies)
            {
                // Counters stop growing at 999999. Achievement ids are added to the save list, so
                // each unlock call is made only once.
                if (game_2.save.getSaveFile().monsterCount < 999999)
                {
                    game_2.save.getSaveFile().monsterCount += 1;
                    if (game_2.save.getSaveFile().monsterCount >= 500 && !game_2.save.getSaveFile().achievements.contains(13))
                    {
                        game_2.googleServices.unlockAchievement(13);
                        game_2.save.getSaveFile().achievements.add(13);
                    }
                }
                // monsters holds distinct job ids, so achievement 14 needs 40 different kinds
                // defeated.
                if (!game_2.save.getSaveFile().monsters.contains(foe.getJob().getId()))
                {
                    game_2.save.getSaveFile().monsters.add(foe.getJob().getId());
                    if (game_2.save.getSaveFile().monsters.size() >= 40 && !game_2.save.getSaveFile().achievements.contains(14))
                    {
                        game_2.googleServices.unlockAchievement(14);
                        game_2.save.getSaveFile().achievements.add(14);
                    }
                }
            }
            // Only the lifetime total has the cap; the spendable gold below is always increased.
            if (game_2.save.getSaveFile().totalGold < 999999)
            {
                game_2.save.getSaveFile().totalGold += gold;
                if (game_2.save.getSaveFile().totalGold >= 10000 && !game_2.save.getSaveFile().achievements.contains(18))
                {
                    game_2.googleServices.unlockAchievement(18);
                    game_2.save.getSaveFile().achievements.add(18);
                }
            }
            game_2.save.getSaveFile().gold += gold;
        }
        else if (victory > 0){
            // Experience starts flowing once victory passes .5. Each frame grants ceil(exp × delta
            // × 2), clamped to what is left. Example: exp 100 at delta .016 gives ceil(3.2) = 4
            // per frame. Victory takes .75 seconds to climb from .5 to 2, which pays about 150% of
            // exp, so the bar normally fills before the branch above tops it up.
            victory += delta * 2;
            if (victory > .5){
                int count = 0;
                for (Character ally : party){
                    if (expAdded.get(count) < exp.get(count)){
                        int value = (int)Math.ceil(exp.get(count) * (delta * 2));
                        if (expAdded.get(count) + value > exp.get(count)){
                            value = exp.get(count) - expAdded.get(count);
                        }
                        ally.addExp(value);
                        expAdded.set(count, expAdded.get(count) + value);
                    }
                    // Collects members whose promote flag is set, each one only once.
                    if (ally.promote){
                        if (!promotions.contains(ally))
                            promotions.add(ally);
                    }
                    count++;
                }

            }
        }
        else if (transition){
            // Waits half a second, then applies damage over time to everyone. It returns to
            // command selection only if that did not end the fight; otherwise gameOver or victory
            // takes over on the next frame.
            transitionTime += delta;
            if (transitionTime > .5f){
                applyDotDmg();
                if (!checkOver()){
                    prep = true;
                    transition = false;
                    transitionTime = 0;
                }
            }
        }
        else if (prep){
            // index -1 rebuilds the order. While a tutorial runs and is not paused, its steps run
            // here, and an open message's timer keeps counting either way.
            if (index == -1)
                prepBattleOrder();
            else if (tutorialScreen >= 0 && !tutorialPause){
                tutorial();
                if (textbox != 0)
                    textbox += delta;
            }
            else if (textbox != 0)
                textbox += delta;
        }
        else{
            if (battleTime > animationTime + .4f && !attacked){
                // The battle id is captured before attacking. If the actor dies during its own
                // attack, checkHp removes it and the entry at index changes. In that case the
                // relic follow-ups are skipped because the ids no longer match or index fell below 0.
                int originalId = battleOrder.get(index).getBattleId();
                attack(battleOrder.get(index));
                attacked = true;
                // Follow-up hits also require the turn to have dealt positive total damage, so
                // heals and fully blocked hits trigger none.
                if (index >= 0 && originalId == battleOrder.get(index).getBattleId() && damage > 0)
                    checkAttackRelic(battleOrder.get(index));
            }
            // The turn ends once the attack has fired and no bonus highlight is pending. Failing
            // that, it ends unconditionally 0.9 seconds after the animation length, so a pending
            // highlight delays it by at most half a second.
            if ((attacked && !bonusStatExists() && battleTime > animationTime + .4f) || battleTime > animationTime + .9f){
                // Remembers the area just used, which getDmg's job id 19 bonus compares against,
                // and lets the job pick its next move. This is skipped when checkHp left index at
                // -1 or the actor died by its own action.
                if (index >= 0 && !selfDeath){
                    battleOrder.get(index).lastArea = battleOrder.get(index).getJob().getSelectedAttack().getArea();
                    battleOrder.get(index).getJob().nextMove(this, battleOrder.get(index).getLevel());
                }
                selfDeath = false;
                battleTime = 0;
                damage = 0;
                critical = false;
                // The per-turn bonus markers are cleared before checkOver, so a finished fight
                // does not keep them.
                bonusStat =  new int[party.size() + enemies.size()];
                attacked = false;
                if (checkOver())
                    return true;
                bonusStat =  new int[party.size() + enemies.size()];
                // A boss with extra turns left is moved halfway from its slot toward the end of
                // the order, and index does not advance, so the combatant that followed it acts
                // next. Example: with 7 in the order and the boss at index 1, turns = (7 - 1 - 1)
                // / 2 = 2, and the boss is reinserted at index 3. It also switches to a random
                // living party member other than its current target.
                if (index >= 0 && battleOrder.get(index).boss && bossTurns > 0){
                    Character boss = battleOrder.get(index);
                    int turns = (battleOrder.size() - 1 - index) / 2;
                    battleOrder.remove(boss);
                    battleOrder.add(index + turns, boss);

                    ArrayList<Integer> targets = new ArrayList<Integer>();
                    for (int i = 0; i < party.size(); i++){
                        if (party.get(i).getCurrentHp() > 0){
                            if (i != boss.getTarget())
                                targets.add(i);
                        }
                    }
                    // When the current target is the only living member, the boss keeps it.
                    if (targets.size() == 0){
                        boss.setTarget(boss.getTarget(), this);
                    }
                    else{
                        boss.setTarget(targets.get(Character.randInt(0, targets.size() - 1)), this);
                    }
                    bossTurns--;
                }
                else
                    index++;
                // Clears the finished turn's bonus targeting marks on all combatants.
                for (Character ally : party)
                    ally.bonusTarget = false;
                for (Character foe : enemies)
                    foe.bonusTarget = false;

                // Stunned actors lose one stun count and are skipped. The loop stops at the first
                // actor able to act, or at the end of the order.
                sound = false;
                boolean redirecting = false;
                while (!redirecting && index < battleOrder.size()){
                    if (battleOrder.get(index).stunned > 0){
                        battleOrder.get(index).stunned--;
                        index++;
                    }
                    else{
                        redirecting = true;
                    }
                }
                // Corrects the next actor's target if it died. After a retaliation, the moved
                // combatant is pointed at the attacker. retaliate stays set only while the actor
                // at index is that attacker itself.
                if (index < battleOrder.size()){
                    redirect(battleOrder.get(index));

                    if (retaliate != null && battleOrder.get(index).getBattleId() != retaliate.getBattleId()){
                        battleOrder.get(index).target = retaliate.getBattleId();
                        retaliate = null;
                    }
               }
            }
            // 0.4 seconds into the turn, the move's animation length and sound are loaded once.
            // The sound plays at 40% of its set volume when music is enabled and the animation id
            // is not -1.
            if (index < battleOrder.size()){
                battleTime += delta;
                Character actor = battleOrder.get(index);
                if (battleTime > .4f && !sound){
                    int animation = actor.getJob().getMoveAnimation();
                    animationTime = BattleScreen.getAnimation(animation).getAnimationDuration();
                    if (game_2.save.isMusic() && animation != -1)
                        BattleScreen.getSound(animation).play(BattleScreen.getVolume(animation) * .4f);
                    sound = true;
                }
            }
            else
            {
                // The round is over. If anyone still carries a damage-over-time effect, the
                // transition phase applies it first; otherwise command selection starts again.
                // index -1 makes prep rebuild the order.
                boolean bleeding = false;
                for (Character ally : battleOrder)
                {
                    if (ally.aots.size() > 0)
                    {
                        bleeding = true;
                    }
                }
                if (bleeding)
                {
                    transition = true;
                }
                else
                {
                    prep = true;
                }
                tutorialPause = false;
                index = -1;
                window = 0;
            }
        }
        // Ages every floating text and drops it after one second. A removal skips i++, so the
        // entry that shifts into its place is not skipped.
        int i = 0;
        while (i < floatingText.size())
        {
            floatingText.get(i).update(delta);
            if (floatingText.get(i).time > 1){
                floatingText.remove(i);
                continue;
            }
            i++;
        }
        return false;
    }

    /**
     * When the chosen target is already dead, picks a new one according to the move's area, so the
     * action still has someone to land on. Areas follow attack(): 1 self, 2 one party member, 3
     * the whole party, 4 one enemy, 5 and 6 groups of enemies, 7 all enemies. For areas 2 and 3
     * targets are party indexes; for 4 to 7 they are enemy indexes.
     */
    private void redirect(Character actor){
        switch (actor.getJob().getArea()){
            case 2:
                // Resurrecting moves keep their dead target. Otherwise a random living member is
                // chosen, and because ally battle ids equal party indexes, the id is used
                // directly.
                if (party.get(actor.getTarget()).getCurrentHp() == 0 && !actor.getJob().getSelectedAttack().ressurect){
                    ArrayList<Integer> targets = new ArrayList<Integer>();
                    for (Character ally : party){
                        if (ally.getCurrentHp() > 0)
                            targets.add((ally.getBattleId()));
                    }
                    actor.setTarget(targets.get(Character.randInt(0, targets.size() - 1)), this);
                }
                break;
            case 4:
                if (enemies.get(actor.getTarget()).getCurrentHp() == 0){
                    ArrayList<Integer> targets = new ArrayList<Integer>();
                    for (Character foe : enemies){
                        if (foe.getCurrentHp() > 0)
                            targets.add(foe.getBattleId());
                    }
                    // Turns the enemy battle id back into an enemy index. Example: with a party of
                    // 3, enemy ids run from 3 to 6, so picking id 5 sets target 2.
                    int index = targets.get(Character.randInt(0, targets.size() - 1));
                    actor.setTarget(index - party.size(), this);
                }
                break;
            case 5:
                // In a boss fight, a dead target other than index 0 falls back to index 0.
                if (BattleScreen.boss){
                    int target = actor.getTarget();
                    if (target == 0 && enemies.get(0) != null && enemies.get(0).getCurrentHp() <= 0){
                        for (int i = 1; i < enemies.size(); i++){
                            if (enemies.get(i) != null)
                                enemies.get(i).getCurrentHp();
                        }
                    }
                    else if (enemies.size() > target && enemies.get(target) != null && enemies.get(target).getCurrentHp() <= 0)
                        actor.setTarget(0, this);
                }
                else{
                    // Outside boss fights, area 5 hits either the odd indexes (1, 3, 5) or the
                    // even ones (0, 2, 4). died is true when any enemy on the chosen side is still
                    // alive; if none is, the target moves to the other side.
                    if (actor.getTarget() % 2 == 1){
                        boolean died = false;
                        if (enemies.size() > 1){
                            if (enemies.get(1) != null){
                                if (enemies.get(1).getCurrentHp() > 0)
                                    died = true;
                            }
                        }
                        if (enemies.size() > 3){
                            if (enemies.get(3) != null){
                                if (enemies.get(3).getCurrentHp() > 0)
                                    died = true;
                            }
                        }
                        if (enemies.size() > 5){
                            if (enemies.get(5) != null){
                                if (enemies.get(5).getCurrentHp() > 0)
                                    died = true;
                            }
                        }
                        if (!died)
                            actor.setTarget(0, this);
                    }
                    else{
                        boolean died = false;
                        if (enemies.get(0) != null){
                            if (enemies.get(0).getCurrentHp() > 0)
                                died = true;
                        }
                        if (enemies.size() > 2){
                            if (enemies.get(2) != null){
                                if (enemies.get(2).getCurrentHp() > 0)
                                    died = true;
                            }
                        }
                        if (enemies.size() > 4){
                            if (enemies.get(4) != null){
                                if (enemies.get(4).getCurrentHp() > 0)
                                    died = true;
                            }
                        }
                        if (!died)
                            actor.setTarget(1, this);
                    }
                }
                break;
            case 6:
                // While the boss at index 0 is alive, a dead add is replaced by the
                // highest-indexed living enemy, which may be the boss. Once the boss is dead,
                // targets 1 to 3 move to the nearest living neighbour and finally to 0.
                if (BattleScreen.boss){
                    if (enemies.get(0) == null || enemies.get(0).getCurrentHp() > 0){
                        if (enemies.size() > actor.getTarget()){
                            if (enemies.get(actor.getTarget()) != null && enemies.get(actor.getTarget()).getCurrentHp() <= 0){
                                boolean redir = false;
                                for (int i = enemies.size() - 1; i >= 0 && !redir; i--){
                                    if (enemies.get(i) != null && enemies.get(i).getCurrentHp() > 0)
                                    {
                                        actor.setTarget(i, this);
                                        redir = true;
                                    }
                                }
                            }
                        }
                    }
                    else if (enemies.size() > 1 && actor.getTarget() == 1){
                        if (enemies.get(1) != null && enemies.get(1).getCurrentHp() <= 0){
                            if (enemies.size() > 2 && enemies.get(2) != null && enemies.get(2).getCurrentHp() > 0)
                                actor.setTarget(2, this);
                            else if (enemies.size() > 3 && enemies.get(3) != null && enemies.get(3).getCurrentHp() > 0)
                                actor.setTarget(3, this);
                            else
                                actor.setTarget(0, this);
                        }
                    }
                    else if (enemies.size() > 2 && actor.getTarget() == 2){
                        if (enemies.get(2) != null && enemies.get(2).getCurrentHp() <= 0){
                            if (enemies.get(1) != null && enemies.get(1).getCurrentHp() > 0)
                                actor.setTarget(1, this);
                            else if (enemies.size() > 3 && enemies.get(3) != null && enemies.get(3).getCurrentHp() > 0)
                                actor.setTarget(3, this);
                            else
                                actor.setTarget(0, this);
                        }
                    }
                    else if (enemies.size() > 3 && actor.getTarget() == 3){

                        if (enemies.get(3) != null && enemies.get(3).getCurrentHp() <= 0){
                            if (enemies.get(2) != null && enemies.get(2).getCurrentHp() > 0)
                                actor.setTarget(2, this);
                            else if (enemies.get(1) != null && enemies.get(1).getCurrentHp() > 0)
                                actor.setTarget(1, this);
                            else
                                actor.setTarget(0, this);
                        }
                    }
                }
                else
                {
                    // Outside boss fights, area 6 works on the pairs (0,1), (2,3) and (4,5). When
                    // neither member of the chosen pair lives, the target moves to the next pair,
                    // wrapping to 0, and redirect runs again to check it. Example: target 1, with
                    // 0 and 1 dead among four enemies, is set to 2, and the recursive call then
                    // checks 2 and 3.
                    if (actor.getTarget() < 2){
                        boolean redirect = false;
                        if (enemies.get(0) != null){
                            if (enemies.get(0).getCurrentHp() > 0)
                                redirect = true;
                        }
                        if (enemies.size() > 1){
                            if (enemies.get(1) != null){
                                if (enemies.get(1).getCurrentHp() > 0)
                                    redirect = true;
                            }
                        }
                        if (!redirect && enemies.size() > 2){
                            actor.setTarget(2, this);
                            redirect(actor);
                        }

                    }
                    else if (actor.getTarget() < 4){
                        boolean redirect = false;
                        if (enemies.size() > 2){
                            if (enemies.get(2) != null){
                                if (enemies.get(2).getCurrentHp() > 0)
                                    redirect = true;
                            }
                        }
                        if (enemies.size() > 3){
                            if (enemies.get(3) != null){
                                if (enemies.get(3).getCurrentHp() > 0)
                                    redirect = true;
                            }
                        }
                        if (!redirect){
                            if (enemies.size() > 4){
                                actor.setTarget(4, this);
                                redirect(actor);
                            }
                            else{
                                actor.setTarget(0, this);
                                redirect(actor);
                            }

                        }

                    }
                    else{
                        boolean redirect = false;
                        if (enemies.size() > 4){
                            if (enemies.get(4) != null){
                                if (enemies.get(4).getCurrentHp() > 0)
                                    redirect = true;
                            }
                        }
                        if (enemies.size() > 5){
                            if (enemies.get(5) != null){
                                if (enemies.get(5).getCurrentHp() > 0)
                                    redirect = true;
                            }
                        }
                        if (!redirect){
                            actor.setTarget(0, this);
                            redirect(actor);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Builds the round's turn order by insertion. Each living combatant goes before the first
     * entry with lower speed, so ties keep earlier entries first and allies act before enemies of
     * equal speed. Example: ally speeds 5 then 8 give [8, 5]; a foe with speed 8 passes the 8 ally
     * and goes before the 5, giving [8 ally, 8 foe, 5 ally]. updateTurn runs for every combatant,
     * dead ones included.
     */
    private void prepBattleOrder(){
        battleOrder.clear();
        for (Character ally : party){
            if (ally.getCurrentHp() > 0){
                boolean placed = false;
                int i = 0;
                while (!placed && i < battleOrder.size()){
                    if (battleOrder.get(i).getStat(3) < ally.getStat(3)){
                        battleOrder.add(i, ally);
                        placed = true;
                    }
                    i++;
                }
                if (!placed)
                    battleOrder.add(i, ally);
            }
            ally.updateTurn();
        }
        for (Character foe : enemies){
            if (foe.getCurrentHp() > 0){
                boolean placed = false;
                int i = 0;
                while (!placed && i < battleOrder.size()){
                    if (battleOrder.get(i).getStat(3) < foe.getStat(3)){
                        battleOrder.add(i, foe);
                        placed = true;
                    }
                    i++;
                }
                if (!placed)
                    battleOrder.add(i, foe);
            }
            foe.updateTurn();
        }
        // During command selection index walks the party, so it starts at the first living member.
        // The menu opened depends on that member's selected move: 0 opens none, 1 to 4 attacks, 5
        // to 8 spells, and anything higher the three items.
        index = 0;
        boolean redirecting = false;
        while (!redirecting && index < party.size()){
            if (party.get(index).getCurrentHp() > 0)
                redirecting = true;
            else
                index++;
        }
        int selected = party.get(index).getJob().getSelected();
        if (selected == 0){
            numAttacks = 0;
        }
        else if (selected < 5){
            window = 1;
            numAttacks = (party.get(index).getJob().numAttacks(party.get(index).getLevel()));
        }
        else if (selected < 9){
            window = 2;
            numAttacks = (party.get(index).getJob().numSpells(party.get(index).getLevel()));
        }
        else{
            window = 3;
            numAttacks = 3;
        }
        // The boss gets its full set of extra turns again each round.
        bossTurns = bossMaxTurns;
        // Plays, once, the mumble owed by a message raised during the last round.
        if (textSound){
            if (game_2.save.isMusic())
                game_2.mumble.play(4);
            textSound = false;
        }
    }

    /**
     * Applies the actor's selected move to every target its area covers, subtracting each getDmg
     * result from hp; negative results heal. It then hands the turn's summed damage to the actor's
     * self effect and removes the dead through checkHp. checkAttackRelic also calls it with
     * temporary follow-up moves.
     */
    public void attack(Character actor){
        Attack attack = actor.getJob().getSelectedAttack();
        float statCollector[] = new float[6];
        // Holding item 254 in slot 3 scales the move's six stat fields by 1.5 for this use only.
        // The originals are kept in statCollector and written back after the hits.
        if (actor.getItem(3) != null && actor.getItem(3).id == 254)
        {
            statCollector[0] = attack.hp;
            statCollector[1] = attack.power;
            statCollector[2] = attack.agility;
            statCollector[3] = attack.speed;
            statCollector[4] = attack.defense;
            statCollector[5] = attack.resistance;
            attack.hp *= 1.5f;
            attack.power *= 1.5f;
            attack.agility *= 1.5f;
            attack.speed *=  1.5f;
            attack.defense *= 1.5f;
            attack.resistance *= 1.5f;
        }
        int area = actor.getJob().getArea();
        Character target;
        // A copycat move is always resolved as self-targeted.
        if (actor.getJob().getSelectedAttack().copycat)
            area = 1;
        // Areas 2 and 3 take their target from party. Areas 4 and up take it from enemies when a
        // party member acts. The group areas read the enemies list directly rather than using this
        // target.
        if (area == 1)
            target = actor;
        else if (area < 4)
            target = party.get(actor.getTarget());
        else if (actor.getBattleId() < party.size())
            target = enemies.get(actor.getTarget());
        else
            target = actor;
        // Damage-over-time effects remember who cast them, so applyDotDmg sends leech healing to
        // that caster.
        if (attack.getAot() != null){
            attack.getAot().host = actor;
        }
        if (target != null){
            switch (area){
                case 1:
                    if (target.getCurrentHp() > 0){
                        target.setCurrentHp(target.getCurrentHp() - getDmg(actor, target, attack));
                    }
                    break;
                case 2:
                    // A target with reversed above 0 reflects harmful moves: the damage is
                    // computed against the target but subtracted from the actor.
                    if (target.reversed > 0 && attack.getAp() > 0){
                        if (actor.getCurrentHp() > 0){
                            actor.setCurrentHp(actor.getCurrentHp() - getDmg(actor, target, attack));
                        }
                    }
                    else if (target.getCurrentHp() > 0 || attack.ressurect){
                        target.setCurrentHp(target.getCurrentHp() - getDmg(actor, target, attack));
                    }
                    break;
                case 3:
                    for (int i = 0; i < party.size(); i++){
                        if (party.get(i).reversed > 0 && attack.getAp() > 0){
                            if (actor.getCurrentHp() > 0){
                                actor.setCurrentHp(actor.getCurrentHp() - getDmg(actor, party.get(i), attack));
                            }
                        }
                        else{
                            if (party.get(i).getCurrentHp() > 0)
                                party.get(i).setCurrentHp(party.get(i).getCurrentHp() - getDmg(actor, party.get(i), attack));
                        }
                    }
                    break;
                case 4:
                    if (target.reversed > 0 && attack.getAp() > 0){
                        if (actor.getCurrentHp() > 0){
                            actor.setCurrentHp(actor.getCurrentHp() - getDmg(actor, target, attack));
                        }
                    }
                    else if (target.getCurrentHp() > 0){
                        target.setCurrentHp(target.getCurrentHp() - getDmg(actor, target, attack));
                    }
                    break;
                case 5:
                    // Outside boss fights, the target's parity picks the even-index side (0, 2, 4)
                    // or the odd side (1, 3, 5). In boss fights, target 0 hits only the boss,
                    // which can reflect, and any other target hits every add from 1 to 3.
                    if (!BattleScreen.boss){
                        if (actor.getTarget() % 2 == 0){
                            if (enemies.get(0) != null){
                                if (enemies.get(0).getCurrentHp() > 0)
                                    enemies.get(0).setCurrentHp(enemies.get(0).getCurrentHp() - getDmg(actor, enemies.get(0), attack));
                            }
                            if (enemies.size() > 2){
                                if (enemies.get(2) != null){
                                    if (enemies.get(2).getCurrentHp() > 0)
                                        enemies.get(2).setCurrentHp(enemies.get(2).getCurrentHp() - getDmg(actor, enemies.get(2), attack));
                                }
                            }
                            if (enemies.size() > 4){
                                if (enemies.get(4) != null){
                                    if (enemies.get(4).getCurrentHp() > 0)
                                        enemies.get(4).setCurrentHp(enemies.get(4).getCurrentHp() - getDmg(actor, enemies.get(4), attack));
                                }
                            }
                        }
                        else{
                            if (enemies.size() > 1){
                                if (enemies.get(1) != null){
                                    if (enemies.get(1).getCurrentHp() > 0)
                                        enemies.get(1).setCurrentHp(enemies.get(1).getCurrentHp() - getDmg(actor, enemies.get(1), attack));
                                }
                            }
                            if (enemies.size() > 3){
                                if (enemies.get(3) != null){
                                    if (enemies.get(3).getCurrentHp() > 0)
                                        enemies.get(3).setCurrentHp(enemies.get(3).getCurrentHp() - getDmg(actor, enemies.get(3), attack));
                                }
                            }
                            if (enemies.size() > 5){
                                if (enemies.get(5) != null){
                                    if (enemies.get(5).getCurrentHp() > 0)
                                        enemies.get(5).setCurrentHp(enemies.get(5).getCurrentHp() - getDmg(actor, enemies.get(5), attack));
                                }
                            }
                        }
                    }
                    else{
                        if (actor.getTarget() == 0 && target.getCurrentHp() > 0){
                            if (target.reversed > 0 && attack.getAp() > 0){
                                if (actor.getCurrentHp() > 0){
                                    actor.setCurrentHp(actor.getCurrentHp() - getDmg(actor, target, attack));
                                }
                            }
                            else
                                target.setCurrentHp(target.getCurrentHp() - getDmg(actor, target, attack));
                        }
                        else{
                            if (enemies.size() > 1){
                                if (enemies.get(1) != null){
                                    if (enemies.get(1).getCurrentHp() > 0)
                                        enemies.get(1).setCurrentHp(enemies.get(1).getCurrentHp() - getDmg(actor, enemies.get(1), attack));
                                }
                            }
                            if (enemies.size() > 2){
                                if (enemies.get(2) != null){
                                    if (enemies.get(2).getCurrentHp() > 0)
                                        enemies.get(2).setCurrentHp(enemies.get(2).getCurrentHp() - getDmg(actor, enemies.get(2), attack));
                                }
                            }
                            if (enemies.size() > 3){
                                if (enemies.get(3) != null){
                                    if (enemies.get(3).getCurrentHp() > 0)
                                        enemies.get(3).setCurrentHp(enemies.get(3).getCurrentHp() - getDmg(actor, enemies.get(3), attack));
                                }
                            }
                        }
                    }
                    break;
                case 6:
                    // Outside boss fights, area 6 hits the pair holding the target: (0,1) for
                    // targets below 2, (2,3) below 4, and otherwise (4,5).
                    if (!BattleScreen.boss){
                        if (actor.getTarget()< 2){
                            if (enemies.get(0) != null){
                                if (enemies.get(0).getCurrentHp() > 0)
                                    enemies.get(0).setCurrentHp(enemies.get(0).getCurrentHp() - getDmg(actor, enemies.get(0), attack));
                            }
                            if (enemies.size() > 1){
                                if (enemies.get(1) != null){
                                    if (enemies.get(1).getCurrentHp() > 0)
                                        enemies.get(1).setCurrentHp(enemies.get(1).getCurrentHp() - getDmg(actor, enemies.get(1), attack));
                                }
                            }
                        }
                        else if (actor.getTarget() < 4){
                            if (enemies.size() > 2){
                                if (enemies.get(2) != null){
                                    if (enemies.get(2).getCurrentHp() > 0)
                                        enemies.get(2).setCurrentHp(enemies.get(2).getCurrentHp() - getDmg(actor, enemies.get(2), attack));
                                }
                            }
                            if (enemies.size() > 3){
                                if (enemies.get(3) != null){
                                    if (enemies.get(3).getCurrentHp() > 0)
                                        enemies.get(3).setCurrentHp(enemies.get(3).getCurrentHp() - getDmg(actor, enemies.get(3), attack));
                                }
                            }
                        }
                        else{
                            if (enemies.size() > 4){
                                if (enemies.get(4) != null){
                                    if (enemies.get(4).getCurrentHp() > 0)
                                        enemies.get(4).setCurrentHp(enemies.get(4).getCurrentHp() - getDmg(actor, enemies.get(4), attack));
                                }
                            }
                            if (enemies.size() > 5){
                                if (enemies.get(5) != null){
                                    if (enemies.get(5).getCurrentHp() > 0)
                                        enemies.get(5).setCurrentHp(enemies.get(5).getCurrentHp() - getDmg(actor, enemies.get(5), attack));
                                }
                            }
                        }
                    }
                    else{
                        // In boss fights the chosen add (1 to 3) is hit, and the boss at index 0
                        // is always hit as well, with its reflection checked.
                        if (actor.getTarget() == 1){
                            if (enemies.size() > 1){
                                if (enemies.get(1) != null){
                                    if (enemies.get(1).getCurrentHp() > 0)
                                        enemies.get(1).setCurrentHp(enemies.get(1).getCurrentHp() - getDmg(actor, enemies.get(1), attack));
                                }
                            }
                        }
                        else if (actor.getTarget() == 2){
                            if (enemies.size() > 2){
                                if (enemies.get(2) != null){
                                    if (enemies.get(2).getCurrentHp() > 0)
                                        enemies.get(2).setCurrentHp(enemies.get(2).getCurrentHp() - getDmg(actor, enemies.get(2), attack));
                                }
                            }
                        }
                        else if (actor.getTarget() == 3){
                            if (enemies.size() > 3){
                                if (enemies.get(3) != null){
                                    if (enemies.get(3).getCurrentHp() > 0)
                                        enemies.get(3).setCurrentHp(enemies.get(3).getCurrentHp() - getDmg(actor, enemies.get(3), attack));
                                }
                            }
                        }

                        if (enemies.get(0) != null)
                        {
                            if (enemies.get(0).getCurrentHp() > 0)
                            {
                                if (enemies.get(0).reversed > 0 && attack.getAp() > 0)
                                {
                                    if (actor.getCurrentHp() > 0)
                                    {
                                        actor.setCurrentHp(actor.getCurrentHp() - getDmg(actor, enemies.get(0), attack));
                                    }
                                }
                                else
                                    enemies.get(0).setCurrentHp(enemies.get(0).getCurrentHp() - getDmg(actor, enemies.get(0), attack));
                            }
                        }
                    }
                    break;
                case 7:
                    // Area 7 hits every enemy. Each reflecting enemy sends its share back to the
                    // actor, and resurrecting moves also reach the dead.
                    for (int i = 0; i < enemies.size(); i++){
                        if (enemies.get(i).reversed > 0 && attack.getAp() > 0){
                            if (actor.getCurrentHp() > 0){
                                actor.setCurrentHp(actor.getCurrentHp() - getDmg(actor, enemies.get(i), attack));
                            }
                        }
                        else{
                            if (enemies.get(i).getCurrentHp() > 0 || attack.ressurect)
                                enemies.get(i).setCurrentHp(enemies.get(i).getCurrentHp() - getDmg(actor, enemies.get(i), attack));
                        }
                    }
                    break;
            }

            // A damage boost lasts for one move, since getDmg has already applied it to every hit
            // above.
            actor.damageBoost = 0;
            // damage and critical cover every hit of this turn so far, including earlier
            // follow-ups from checkAttackRelic.
            actor.applySelfEffect(attack, damage, critical, this);
            checkHp();
            if (actor.getItem(3) != null && actor.getItem(3).id == 254)
            {
                attack.hp = statCollector[0];
                attack.power = statCollector[1];
                attack.agility = statCollector[2];
                attack.speed = statCollector[3];
                attack.defense = statCollector[4];
                attack.resistance = statCollector[5];
            }
            if (BattleScreen.boss){
                actor.getBattleId();
                party.size();
            }
        }
    }

    /**
     * Recounts the living, removes the dead from battleOrder and clears their effects and stuns.
     * It then brings back party members who still have revives. During the transition phase a
     * revived member is restored to full hp at once. During a turn they are queued right after the
     * current actor, with move 11 aimed at their own slot.
     */
    private void checkHp(){
        partyCount = 0;
        enemyCount = 0;
        // During the transition phase index is -1, so this self-death check runs only during a
        // turn. It must come before the removals, which shift entries.
        if (!transition && battleOrder.get(index).getCurrentHp() <= 0)
            selfDeath = true;
        int i = 0;
        while (i < battleOrder.size()){
            if (battleOrder.get(i).getCurrentHp() <= 0){
                battleOrder.get(i).aots.clear();
                battleOrder.get(i).stunned = 0;
                battleOrder.remove(i);
                // Keeps index on the same actor when someone at or before it is removed. If the
                // current actor itself is removed, index lands on the entry before it, so update's
                // index++ reaches the next one. Example: [A, B, C] at index 1. If A dies this
                // gives [B, C] at index 0, still B. If B dies it gives [A, C] at index 0, and the
                // next step moves to C.
                if (i <= index)
                    index--;
                continue;
            }
            else{
                if (battleOrder.get(i).getBattleId() < party.size())
                    partyCount++;
                else
                    enemyCount++;
            }
            i++;
        }
        i = 0;
        for (Character ally : party){
            if (ally.getCurrentHp() <= 0 && ally.revives > 0){
                if (transition){
                    // Sets damage to current hp minus max hp, so subtracting it restores full hp.
                    // Example: a fallen member with 120 max gives 0 - 120 = -120, and its absolute
                    // value becomes the "+120" text. This overwrites the turn's damage field.
                    damage = ally.getCurrentHp() - ally.getMaxHp();
                    ally.setCurrentHp(ally.getCurrentHp() - damage);
                    CombatText text = new CombatText("+" + String.valueOf(Math.abs(damage)), 32 + ((i % 2) * 17) + game_2.iphoneXLeft, ((i) * 17) + 50 + ((game_2.maxHeight - 128) / 2), 0);
                    floatingText.add(text);
                    ally.revives--;
                    // Puts the revived member at the front of the order and counts them as alive,
                    // so checkOver does not end the fight.
                    battleOrder.add(0, ally);
                    partyCount++;
                }
                else{
                    battleOrder.add(index + 1, ally);
                    ally.getJob().setMove(11, this);
                    ally.setTarget(i, this);
                    ally.revives--;
                    // Raises the save's revives counter by one here; checkPotions lowers it when a
                    // move named Revive is used.
                    game_2.save.getSaveFile().revives++;
                }
            }
            i++;
        }
    }

    /**
     * Sets gameOver when no party member lives, otherwise sets victory when no enemy lives. The
     * party check comes first, so a mutual wipe counts as a loss. On victory it also rolls the
     * drop, clears the boss flag and works out each member's experience.
     */
    public boolean checkOver(){
        if (partyCount <= 0){
            gameOver = .00001f;
            return true;
        }
        else if (enemyCount <= 0){
            if (game_2.save.isMusic())
            {
                game_2.music.pause();
                BattleScreen.victory_sound.play(.2f);
            }
            victory = .00001f;
            getItem();
            BattleScreen.boss = false;
            // Finds the highest level across the party and the rest of the army, used for the
            // catch-up bonus below.
            int highLevel = 1;
            for (Character ally : party)
                highLevel = Math.max(highLevel, ally.getLevel());
            for (Character ally : game_2.save.getSaveFile().getArmy())
                highLevel = Math.max(highLevel, ally.getLevel());
            int count = 0;
            for (Character ally : party){
                exp.add(0);
                expAdded.add(0);
                for (Character foe : enemies){
                    // Each foe gives its XP plus 20% per level it stands above the member;
                    // lower-level foes give the plain value. Example: a level 12 foe with XP 50
                    // against a level 10 member gives 50 × 1.4 = 70.
                    int relativeLevel = foe.getLevel() - ally.getLevel();
                    if (relativeLevel >= 0){
                        exp.set(count, exp.get(count) + (int)(foe.getJob().getXP() * (1 + relativeLevel * .2)));
                    }
                    else
                        exp.set(count, exp.get(count) + foe.getJob().getXP());
                }
                // Adds a catch-up bonus of 20% of the total per level the member is behind the
                // highest level. Example: 70 experience at level 10, with a highest level of 15,
                // adds 70 × 1.0 = 70, for 140.
                int cap = (int)(exp.get(count) * (.2f * (highLevel - ally.getLevel())));
                if (cap > 0)
                    exp.set(count, exp.get(count) + cap);
                count++;
            }
            return true;
        }
        return false;
    }

    /**
     * Queues a floating text at a combatant's slot, where index is a battle id. Party slots form a
     * zig-zag column, x at 24 or 41 and y stepping by 17. Outside boss fights, enemies form two
     * columns 34 apart with rows 18 apart. In boss fights the boss has its own spot and the adds
     * step down from it. x moves right 3 per character of the message.
     */
    public void CreateCombatText(String message, boolean enemy, int index)
    {
        // Screen area left for the enemy side: the total width minus 224 and the side insets, and
        // the height minus 128.
        float width = game_2.maxWidth - 224 - game_2.iphoneXLeft - game_2.iphoneXRight;
        float height = game_2.maxHeight - 128;
        CombatText text;
        if (enemy)
        {
            if (BattleScreen.boss)
            {
                if (index - party.size() == 0)
                    text = new CombatText(message, 180 + width / 2 + game_2.iphoneXLeft + message.length() * 3, height / 2 + 51 + 11, -1);
                else
                    text = new CombatText(message, 138 + width / 2 + game_2.iphoneXLeft + message.length() * 3, ((index - party.size() - 1) * 18) + 44 + height / 2, -1);
            }
            else{
                text = new CombatText(message, 138 + ((index - party.size()) % 2) * 34 + width / 2 + game_2.iphoneXLeft + message.length() * 3, (((index - party.size()) / 2) * 18) + 44 + height / 2, -1);
            }
        }
        else
        {
            text = new CombatText(message, 24 + (index % 2) * 17 + game_2.iphoneXLeft + message.length() * 3, ((index) * 17) + 42 + height / 2, -1);
        }
        floatingText.add(text);
    }

    /**
     * Works out one hit of attack from actor on target and returns the hp change: positive for
     * damage, negative for healing, 0 for moves without ap or blocked by a guard. It also adds the
     * value to damage, counts crits, runs on-hit effects, moves retaliating targets and queues the
     * floating numbers. Job id 1's splash damage and group heal are applied to other combatants
     * directly here.
     */
    public int getDmg(Character actor, Character target, Attack attack)
    {
        float width = game_2.maxWidth - 224 - game_2.iphoneXLeft - game_2.iphoneXRight;
        float height = game_2.maxHeight - 128;
        int dmg = 0, critDmg = 0, element = -1;
        boolean crit = false;
        if (attack.getAp() > 0)
        {

            element = attack.getElement();
            // Power uses stat 1. Physical moves (element -1) meet stat 4 as defense and elemental
            // moves meet stat 5, each scaled by its battle multiplier.
            int power = (int)(actor.getStat(1) * actor.getBattle(1));
            int defense;
            if (attack.getElement() == -1)
                defense = (int)(target.getStat(4) * target.getBattle(4));
            else
                defense = (int)(target.getStat(5) * target.getBattle(5));
            float penetration = attack.piercing + actor.getJob().getPiercing(this);
            if (actor.getItem(3) != null && actor.getItem(3).piercing != 0)
            {
                penetration += actor.getItem(3).piercing;
            }
            // Penetration from the move, the job and the slot 3 item is capped at 1, which ignores
            // all defense.
            if (penetration > 1.0f)
                penetration = 1;
            // 80% of the power above the unpierced defense, plus a flat 20% of the power
            dmg = (int)Math.ceil(Math.max(0, (power - (defense - penetration * defense)) * .8f) + power * .2f);
            if (dmg > 0)
            {
                // Scales by ap relative to 40 and by a random factor from 85% to 115%. Example: 68
                // with ap 40 and a roll of 110 gives 74.
                dmg = (int)(dmg * (attack.getAp() / 40.0f * Character.randInt(85, 115) / 100f));
                // Only the first matching branch of this chain applies. The target-side branch for
                // job id 13 is reached only when the actor matched none of the branches above it.
                if (actor.getJob().getId() == 19 && game_2.save.getSaveFile().crystals > 1)
                {
                    // The 25% applies when hitting the same target with the same area as last
                    // turn, when last turn used area 7, or when using area 7 after an area above
                    // 3. && binds before ||, so the first two conditions pair up.
                    if (actor.getTarget() == actor.lastTarget && actor.lastArea == actor.getJob().getArea() || actor.lastArea == 7 || (actor.getJob().getArea() == 7 && actor.lastArea > 3))
                        dmg *= 1.25;
                }
                else if (actor.getJob().getId() == 11)
                {
                    if (((Berserker)(actor.getJob())).bloodlusting > 0)
                        dmg *= 1.5f;
                    // Missing hp raises damage by up to 40%. Example: 50 of 100 hp gives × 1.2.
                    if (game_2.save.getSaveFile().crystals > 0 && actor.getCurrentHp() < actor.getMaxHp()){
                        dmg *= 1 + ((actor.getMaxHp() - actor.getCurrentHp()) / (float)(actor.getMaxHp()) * .4f);
                    }
                }
                else if (actor.getJob().getId() == 22)
                {
                    if (((Viking)(actor.getJob())).valhallaTurns > 0)
                        dmg *= 2;
                }
                else if (target.getJob().getId() == 13 && game_2.save.getSaveFile().crystals > 1 && target.getCurrentHp() < target.getMaxHp()){
                    // Uses the same scale as the Berserker bonus, but reduces damage to a wounded
                    // job id 13 target. Example: at half hp the hit is × .8.
                    dmg *= 1 - ((target.getMaxHp() - target.getCurrentHp()) / (float)(target.getMaxHp()) * .4f);
                }
                else if (actor.getJob().getId() == 18 && game_2.save.getSaveFile().crystals > 1 && target.getCurrentHp() < target.getMaxHp()){
                    dmg *= 1 + ((target.getMaxHp() - target.getCurrentHp()) / (float)(target.getMaxHp()) * .4f);
                }
                else if (actor.getJob().getId() == 8 && game_2.save.getSaveFile().crystals > 1){
                    dmg *= 1.2f;
                }
                if (attack.getName().equals("Heavy Slam")){
                    // Slower attackers hit harder. The target's speed divided by the actor's gives
                    // × 1.2 from 1.5, × 1.4 from 2, × 1.6 from 3 and × 1.8 from 4. Example: speeds
                    // of 10 and 25 give 2.5 and × 1.4.
                    float speed1 = actor.getStat(3), speed2 = target.getStat(3);
                    float relation = speed2 / speed1;
                    if (relation >= 4){
                        dmg *= 1.8f;
                    }
                    else if (relation >= 3){
                        dmg *= 1.6f;
                    }
                    else if (relation >= 2){
                        dmg *= 1.4f;
                    }
                    else if (relation >= 1.5f){
                        dmg *= 1.2f;
                    }
                }
                // Counter moves double when the actor was attacked.
                if (attack.counter && actor.attacked){
                    dmg *= 2f;
                }
                // Each effect on the target with element 1, 2 or 4 adds 50%. Example: two such
                // effects give × 2.
                if (attack.getName().equals("Hex")){
                    int shadow = 0, water = 0, earth = 0;
                    for (AttackOverTime aot : target.aots){
                        if (aot.getElement() == 1)
                            shadow++;
                        else if (aot.getElement() == 2)
                            water++;
                        else if (aot.getElement() == 4)
                            earth++;
                    }
                    dmg *= 1 + (shadow + water + earth) * .5f;
                }
                // The reductions below stack multiplicatively, and each compound assignment
                // truncates back to int. Several small factors can therefore bring a low hit to 0
                // before the floor of 1.
                if (target.getJob().getHidden() > 0)
                    dmg *= .5f;
                if (target.getJob().getId() == 17 && ((Miner)(target.getJob())).underground > 0){
                    dmg *= .5f;
                }
                // Hits on party members use partyProtection.
                if (target.getBattleId() < party.size())
                    dmg *= partyProtection;
                if (actor.getJob().getId() == 8){
                    if (game_2.save.getSaveFile().crystals > 0)
                        dmg *= .75f;
                }
                else if (actor.getJob().getId() == 9){
                    if (game_2.save.getSaveFile().crystals > 2)
                        dmg *= .75f;
                }
                else if (actor.getJob().getId() == 10){
                    if (game_2.save.getSaveFile().crystals > 2)
                        dmg *= .75f;
                }
                else if (actor.getJob().getId() == 18){
                    if (game_2.save.getSaveFile().crystals > 2)
                        dmg *= .75f;
                }
                else if (actor.getJob().getId() == 19){
                    if (game_2.save.getSaveFile().crystals > 2)
                        dmg *= .75f;
                }
                else if (actor.getJob().getId() == 23){
                    if (game_2.save.getSaveFile().crystals > 2)
                        dmg *= .75f;
                }
                if (actor.getJob().getId() == 4){
                    if (game_2.save.getSaveFile().crystals > 2 && attack.getElement() == -1)
                        dmg *= .6f;
                }
                if (actor.getItem(3) != null && actor.getItem(3).getId() == 53)
                    dmg *= .8f;
                if (actor.getItem(3) != null && actor.getItem(3).getId() == 204)
                    dmg *= .7f;
                // damageBoost is a fraction, so .25 gives × 1.25.
                if (actor.damageBoost > 0){
                    dmg *= 1 + actor.damageBoost;
                }
                // reduction is the fraction of damage removed; values of 1 or more are ignored
                // here.
                if (target.reduction < 1){
                    dmg *= (1 - target.reduction);
                }
                // The slot 3 item resists its own elementType, or every non-physical element when
                // elementType is -3.
                if (target.getItem(3) != null && target.getItem(3).elementResistance != 0 && (attack.getElement() == target.getItem(3).elementType || attack.getElement() != -1 && target.getItem(3).elementType == -3)){
                    System.out.print("damage: " + dmg);
                    dmg *= 1 - target.getItem(3).elementResistance;
                }
                // A positive base never ends below 1 before the relic and elemental factors.
                if (dmg == 0)
                    dmg = 1;
            }
            else{
                // When power cannot beat defense at all, the hit is 1.
                dmg = 1;
            }
            // The relic and elemental factors come after the floor and the cast truncates, so a
            // hit of 1 against a × .5 matchup becomes 0.
            dmg = (int)(dmg * checkRelic(actor, target, attack.getElement() != -1) * getElemental(attack.getElement(), target.getJob().getType(), attack));

            // Only party members can crit. The rate is (10 + agility × battle agility) × .2 /
            // (level × 2 + 10), plus item and job bonuses. It is compared against a roll of 1 to
            // 100, with the move's crit added. Example: agility 40 at level 10 gives 50 × .2 / 30
            // ≈ .33, so rolls 1 to 33 crit.
            if (actor.getBattleId() < party.size()){
                crit = false;
                double critRate = 10 + actor.getStat(2) * actor.getBattle(2);
                critRate = critRate * .2 / (actor.getLevel() * 2 + 10);
                if (actor.getItem(3) != null)
                    critRate += actor.getItem(3).crit;
                if (actor.getItem(0) != null)
                    critRate += actor.getItem(0).crit;
                if (actor.getJob().getId() == 10){
                    if (game_2.save.getSaveFile().crystals > 0)
                        critRate += .2f;
                }
                else if (actor.getJob().getId() == 11){
                    if (game_2.save.getSaveFile().crystals > 1)
                        critRate += .2f;
                }
                if (Character.randInt(1, 100) < critRate * 100 + attack.crit && dmg != 0){
                    float multiplier = 2;
                    Job current = actor.getJob();
                    // From level 60, a critical All In resets the job id 9 cooldown.
                    if (current.getId() == 9 && actor.getLevel() >= 60)
                    {
                        if (attack.getName().equals("All In"))
                            ((Magician)(current)).allInCd = 0;
                    }
                    // Job id 21 with a crystal crits for 2.5 times instead of 2.
                    if (current.getId() == 21 && game_2.save.getSaveFile().crystals > 0){
                        multiplier = 2.5f;
                        critDmg = (int)(dmg * multiplier);
                    }
                    else
                        critDmg = (int)(dmg * multiplier);
                    crit = true;
                }
                else
                    critDmg = dmg;
                // An overheated Blacksmith always counts as a crit at double damage, whatever the
                // roll.
                if (actor.getJob().getId() == 8){
                    if (((Blacksmith)(actor.getJob())).overheated > 0){
                        critDmg = (int)(dmg * 2f);
                        crit = true;
                    }
                }
            }
            else{
                crit = false;
                critDmg = dmg;
            }

            // Caps the final value at the hp of whoever takes it: the actor when the hit is
            // reflected, otherwise the target. Endure leaves the target at 1 hp.
            if (target.reversed > 0 && attack.getAp() > 0 && critDmg > actor.getCurrentHp())
                critDmg = actor.getCurrentHp();
            else if (critDmg > target.getCurrentHp())
            {
                critDmg = target.getCurrentHp();
                if (target.endure)
                    critDmg--;
            }
            // Guards stop the hit completely unless the move pierces guards. guarded blocks
            // everything, magicGuard blocks elemental moves and meleeGuard blocks physical ones.
            if ((target.guarded > 0 || (target.magicGuard > 0 && attack.getElement() != -1) || (target.meleeGuard > 0 && attack.getElement() == -1)) && !attack.pierceGuard)
                critDmg = 0;

            // Job id 1 with more than one crystal splashes 10% of a single-enemy hit, rounded up,
            // onto every living enemy, main target included. Each share is clamped to that enemy's
            // hp and applied right away. Example: a 55 hit splashes 6.
            if (actor.getJob().getId() == 1){
                if (game_2.save.getSaveFile().crystals > 1 && attack.getArea() == 4 && target.reversed == 0 && critDmg > 0){
                    int splash = (int)Math.ceil(critDmg * .1);
                    if (BattleScreen.boss){
                        if (enemies.get(0).getCurrentHp() > 0){
                            int finalDmg;
                            if (splash > enemies.get(0).getCurrentHp())
                                finalDmg = enemies.get(0).getCurrentHp();
                            else
                                finalDmg = splash;
                            enemies.get(0).setCurrentHp(enemies.get(0).getCurrentHp() - finalDmg);

                            CombatText text = new CombatText(String.valueOf(finalDmg), 186 + width / 2 + game_2.iphoneXLeft, 70 + height / 2, element);
                            floatingText.add(text);
                        }
                        // In a boss fight the boss has a fixed text spot, and the adds step down
                        // 18 per index.
                        for (int i = 1; i < enemies.size(); i++){
                            if (enemies.get(i).getCurrentHp() > 0){
                                int finalDmg;
                                if (splash > enemies.get(i).getCurrentHp())
                                    finalDmg = enemies.get(i).getCurrentHp();
                                else
                                    finalDmg = splash;
                                enemies.get(i).setCurrentHp(enemies.get(i).getCurrentHp() - finalDmg);

                                CombatText text = new CombatText(String.valueOf(finalDmg), 144 + width / 2 + game_2.iphoneXLeft, 52 + ((enemies.get(i).getBattleId() - party.size() - 1) * 18) + height / 2, element);
                                floatingText.add(text);
                            }
                        }
                    }
                    else{
                        for (Character foe : enemies){
                            if (foe.getCurrentHp() > 0){
                                int finalDmg;
                                if (splash > foe.getCurrentHp())
                                    finalDmg = foe.getCurrentHp();
                                else
                                    finalDmg = splash;
                                foe.setCurrentHp(foe.getCurrentHp() - finalDmg);

                                CombatText text = new CombatText(String.valueOf(finalDmg), 144 + ((foe.getBattleId() - party.size()) % 2) * 34 + width / 2 + game_2.iphoneXLeft, 52 + ((foe.getBattleId() - party.size()) / 2) * 18 + height / 2, element);
                                floatingText.add(text);
                            }
                        }
                    }
                }
            }
        }
        else if (attack.getAp() < 0)
        {
            // Healing moves have negative ap, so the result is negative: power × ap / 80. Example:
            // power 80 and ap -40 give -40.
            critDmg =  (int)(actor.getStat(1) * actor.getBattle(1) * attack.getAp() / 80.0f);

            // Heal crits use agility × .2 / (level × 8/3), without the +10 of the damage formula,
            // and only the slot 3 item adds to the rate.
            double critRate = actor.getStat(2) * actor.getBattle(2);
            critRate = critRate * .2 / (actor.getLevel() * 2.6666667f);
            if (actor.getItem(3) != null)
                critRate += actor.getItem(3).crit;
            if (actor.getJob().getId() == 10){
                if (game_2.save.getSaveFile().crystals > 0)
                    critRate += .2f;
            }
            else if (actor.getJob().getId() == 11){
                if (game_2.save.getSaveFile().crystals > 1)
                    critRate += .2f;
            }
            if (Character.randInt(1, 100) < critRate * 100 + attack.crit && critDmg != 0){
                crit = true;
                critDmg *= 2;
            }
            else
                crit = false;

            // Item 135 in slot 3 adds 30% to heals, applied after the crit.
            if (actor.getItem(3) != null && actor.getItem(3).getId() == 135)
                critDmg *= 1.3f;

            if (actor.getJob().getId() == 1){
                if (game_2.save.getSaveFile().crystals > 1 && attack.getArea() == 2){
                    // Job id 1 with more than one crystal also heals every living party member by
                    // a tenth of a single-target heal. floor on a negative number rounds away from
                    // zero, so -55 gives -6. Each share is limited so hp does not pass stat 0.
                    int heal = (int)Math.floor(critDmg * .1);
                    for (Character ally : party){
                        if (ally.getCurrentHp() > 0){
                            int amount;
                            if (ally.getCurrentHp() - heal > ally.getStat(0))
                                amount = ally.getCurrentHp() - ally.getStat(0);
                            else
                                amount = heal;
                            ally.setCurrentHp(ally.getCurrentHp() - amount);
                            CombatText text = new CombatText("+" + String.valueOf(Math.abs(amount)), 32 + ((ally.getBattleId() % 2) * 17) + game_2.iphoneXLeft, ((ally.getBattleId()) * 17) + 50 + height / 2, 0);
                            floatingText.add(text);
                        }
                    }
                }
            }
            // Cuts overhealing so the target ends exactly at max hp. Example: 90 of 100 hp with a
            // -40 heal becomes -10.
            if (target.getCurrentHp() - critDmg > target.getMaxHp()){
                critDmg = target.getCurrentHp() - target.getMaxHp();
                if (game_2.save.getSaveFile().healingCount < 999999)
                {
                    game_2.save.getSaveFile().healingCount -= critDmg;
                    if (game_2.save.getSaveFile().healingCount >= 5000 && !game_2.save.getSaveFile().achievements.contains(11))
                    {
                        game_2.googleServices.unlockAchievement(11);
                        game_2.save.getSaveFile().achievements.add(11);
                    }
                }
            }
            // Heals use element 0 for their text, as applyDotDmg does.
            element = 0;
        }
        // Hiding moves show a "Hide" label over the user, or over every party member for Dark
        // Cloak.
        if (attack.getName().equals("Hide") || attack.getName().equals("Dark Blade"))
            CreateCombatText("Hide", actor.getBattleId() >= party.size(), actor.getBattleId());
        else if (attack.getName().equals("Dark Cloak"))
            for (Character ally : party)
                CreateCombatText("Hide", ally.getBattleId() >= party.size(), ally.getBattleId());
        // Accumulated over the whole turn; update reads the total to decide on relic follow-ups.
        damage += critDmg;
        if (crit){
            if (game_2.save.getSaveFile().criticalCount < 999999)
            {
                game_2.save.getSaveFile().criticalCount++;
                if (game_2.save.getSaveFile().criticalCount >= 200 && !game_2.save.getSaveFile().achievements.contains(7))
                {
                    game_2.googleServices.unlockAchievement(7);
                    game_2.save.getSaveFile().achievements.add(7);
                }
            }
            critical = true;
        }

        // When a harmful move is reflected, the on-hit effects run from the other side. They may
        // change the value.
        if (target.reversed > 0 && attack.getAp() > 0){
            critDmg = actor.applyEffect(target, attack, critDmg, crit, this);
        }
        else{
            critDmg = target.applyEffect(actor, attack, critDmg, crit, this);
        }

        // A target with retaliate equal to 1, hit from the opposite side, is moved to act right
        // after the current actor and will aim at the attacker. If it stood earlier in the order,
        // removing it shifts the current actor left, so it goes in at index and index drops by
        // one. Example: [T, X, A] at index 2 becomes [X, A, T] at index 1.
        if (target.retaliate == 1 && (actor.getBattleId() < party.size() && target.getBattleId() >= party.size() || actor.getBattleId() >= party.size() && target.getBattleId() < party.size())){
            int index = 0, targetIndex = 0;
            for (Character combatant : battleOrder){
                if (combatant == target)
                    targetIndex = index;
                index++;
            }
            if (targetIndex < this.index){
                battleOrder.remove(target);
                battleOrder.add(this.index, target);
                this.index--;
            }
            else{
                battleOrder.remove(target);
                battleOrder.add(this.index + 1, target);
            }

            retaliate = actor;
            retaliateIndex = actor.getBattleId();

            CombatText text = new CombatText("Counter", 186 + width / 2 + game_2.iphoneXLeft, 71 + height / 2, -1);
            floatingText.add(text);
        }
        // Locking moves pass their lock value to the target job's spellLock.
        if (attack.lock > 0)
            target.getJob().spellLock(attack.lock);
        // A move with a textId raises a party warning. Potions, elixirs and revives are then
        // deducted for the move just used.
        checkText(attack, target);
        checkPotions(actor, attack);
        if (attack.getAp() != 0){
            CombatText text;
            // Areas below 4 place the number by the party member hit, or by the enemy actor when
            // the hit is reflected. Higher areas place it by the enemy hit, or by the party actor
            // when reflected, and a "Reflect" label marks the reflector. attack.offsetY pushes
            // follow-up numbers lower so they sit apart from the main hit.
            if (attack.getArea() < 4){
                if (target.reversed > 0 && attack.getAp() > 0){
                    CombatText back = new CombatText("Reflect", 32 + ((target.getBattleId() % 2) * 17) + game_2.iphoneXLeft, ((target.getBattleId()) * 17) + 42 + height / 2, -1);
                    floatingText.add(back);
                    if (BattleScreen.boss){
                        if (actor.getBattleId() - party.size() == 0)
                            text = new CombatText(String.valueOf(Math.abs(critDmg)), 186 + width / 2 + game_2.iphoneXLeft, attack.offsetY + 62 + height / 2, element);
                        else
                            text = new CombatText(String.valueOf(Math.abs(critDmg)), 144 + width / 2 + game_2.iphoneXLeft, attack.offsetY + 44 + ((actor.getBattleId() - party.size() - 1) * 18) + height / 2, element);
                    }
                    else{
                        text = new CombatText(String.valueOf(Math.abs(critDmg)), 144 + ((actor.getBattleId() - party.size()) % 2) * 34 + width / 2 + game_2.iphoneXLeft, attack.offsetY + 44 + ((actor.getBattleId() - party.size()) / 2) * 18 + height / 2, element);
                    }
                }
                else if (target.getBattleId() < party.size())
                    text = new CombatText(String.valueOf(Math.abs(critDmg)), 32 + ((target.getBattleId() % 2) * 17) + game_2.iphoneXLeft, attack.offsetY + 42 + ((target.getBattleId()) * 17) + height / 2, element);
                else{
                    if (BattleScreen.boss){
                        if (target.getBattleId() == party.size()){
                            text = new CombatText(String.valueOf(Math.abs(critDmg)), 186 + width / 2 + game_2.iphoneXLeft, attack.offsetY + 62 + height / 2, element);
                            floatingText.add(text);
                        }
                        else{
                            text = new CombatText(String.valueOf(Math.abs(critDmg)), 144 + width / 2 + game_2.iphoneXLeft, attack.offsetY + 44 + ((actor.getBattleId() - party.size() - 1) * 18) + height / 2, element);
                            floatingText.add(text);
                        }
                    }
                    else{
                        text = new CombatText(String.valueOf(Math.abs(critDmg)), 144 + ((actor.getBattleId() - party.size()) % 2) * 34 + width / 2 + game_2.iphoneXLeft, attack.offsetY + 44 + ((actor.getBattleId() - party.size()) / 2) * 18 + height / 2, element);
                    }
                }
                floatingText.add(text);
            }
            else{
                if (BattleScreen.boss){
                    if (target.reversed > 0 && attack.getAp() > 0){
                        if (target.getBattleId() - party.size() == 0){
                            CombatText back = new CombatText("Reflect", 186 + width / 2 + game_2.iphoneXLeft, attack.offsetY + 62 + height / 2, -1);
                            floatingText.add(back);
                        }
                        else{
                            CombatText back = new CombatText("Reflect", 144 + width / 2 + game_2.iphoneXLeft, attack.offsetY + 44 + ((target.getBattleId() - party.size() - 1) * 18) + height / 2, -1);
                            floatingText.add(back);
                        }
                        text = new CombatText(String.valueOf(Math.abs(critDmg)), 32 + ((actor.getBattleId() % 2) * 17) + game_2.iphoneXLeft, attack.offsetY + 42 + ((actor.getBattleId()) * 17) + height / 2, element);
                        floatingText.add(text);
                    }
                    else if (target.getBattleId() - party.size() == 0){
                        text = new CombatText(String.valueOf(Math.abs(critDmg)), 186 + width / 2 + game_2.iphoneXLeft, attack.offsetY + 62 + height / 2, element);
                        floatingText.add(text);
                    }
                    else{
                        text = new CombatText(String.valueOf(Math.abs(critDmg)), 144 + width / 2 + game_2.iphoneXLeft, attack.offsetY + 44 + ((target.getBattleId() - party.size() - 1) * 18) + height / 2, element);
                        floatingText.add(text);
                    }
                }
                else{
                    if (target.reversed > 0 && attack.getAp() > 0){
                        CombatText back = new CombatText("Reflect", 144 + ((target.getBattleId() - party.size()) % 2) * 34 + width / 2 + game_2.iphoneXLeft, attack.offsetY + 44 + ((target.getBattleId() - party.size()) / 2) * 18 + height / 2, -1);
                        floatingText.add(back);
                        text = new CombatText(String.valueOf(Math.abs(critDmg)), 32 + ((actor.getBattleId() % 2) * 17) + game_2.iphoneXLeft, attack.offsetY + 42 + ((actor.getBattleId()) * 17) + height / 2, element);
                        floatingText.add(text);
                    }
                    else{
                        text = new CombatText(String.valueOf(Math.abs(critDmg)), 144 + ((target.getBattleId() - party.size()) % 2) * 34 + width / 2 + game_2.iphoneXLeft, attack.offsetY + 44 + ((target.getBattleId() - party.size()) / 2) * 18 + height / 2, element);
                        floatingText.add(text);
                    }
                }
            }
            // Marks crits on the text. Heals get a leading "+" because the number shown is the
            // absolute value.
            text.crit = crit;
            if (attack.getAp() < 0)
                text.message = "+" + text.message;
        }
        // Achievement 33 needs a party member to deal 1000 or more in one hit. Heals never
        // qualify, since their values are negative.
        if (critDmg >= 1000 && actor.getBattleId() < party.size()){
            if (!game_2.save.getSaveFile().achievements.contains(33)){
                game_2.googleServices.unlockAchievement(33);
                game_2.save.getSaveFile().achievements.add(33);
            }
        }
        return critDmg;
    }


    /**
     * Consumes one potion, elixir or revive from the save when the move has that name. When the
     * stock reaches 0, the user is switched back to move 1. Job id 16 with a crystal never
     * consumes anything.
     */
    public void checkPotions(Character actor, Attack attack)
    {
        if (actor.getJob().getId() == 16){
            if (game_2.save.getSaveFile().crystals > 0)
                return;
        }
        if (attack.getName().equals("Potion"))
        {
            game_2.save.getSaveFile().potions -= 1;
            if (game_2.save.getSaveFile().potions <= 0)
            {
                actor.getJob().setMove(1, this);

            }
        }
        else if (attack.getName().equals("Elixir"))
        {
            game_2.save.getSaveFile().elixirs -= 1;
            if (game_2.save.getSaveFile().elixirs <= 0)
            {
                actor.getJob().setMove(1, this);
            }
        }
        else if (attack.getName().equals("Revive"))

        {
            game_2.save.getSaveFile().revives -= 1;
            if (game_2.save.getSaveFile().revives <= 0)
            {
                actor.getJob().setMove(1, this);
            }
        }
    }

    public ArrayList<Character> getEnemies(){
        return enemies;
    }

    public ArrayList<Character> getParty(){
        return party;
    }

    public ArrayList<Character> getBattleOrder(){
        return battleOrder;
    }

    /**
     * Applies every damage-over-time effect to each combatant in battleOrder once. Each effect is
     * clamped so hp stays between 0 and max, with healing effects carrying negative damage.
     * Example: poison 40 at 30 hp deals 30; a -20 heal at 90 of 100 hp becomes -10.
     */
    public void applyDotDmg(){
        for (Character actor : battleOrder){
            float width = game_2.maxWidth - 224 - game_2.iphoneXLeft - game_2.iphoneXRight;
            float height = game_2.maxHeight - 128;
            int shadow = 0, fire = 0, poison = 0, heal = 0;
            if (actor.aots.size() > 0){
                for (AttackOverTime aot : actor.aots){
                    int damage = aot.damage;
                    if (actor.getCurrentHp() - damage > actor.getMaxHp()){
                        damage = actor.getCurrentHp() - actor.getMaxHp();
                    }
                    else if (actor.getCurrentHp() - damage < 0){
                        damage = actor.getCurrentHp();
                    }
                    // Damage is summed per element so each shows as one number. Element 0 heals
                    // are turned positive for the "+" text.
                    if (aot.getElement() == 1){
                        shadow += damage;
                    }
                    else if (aot.getElement() == 2){
                        fire += damage;
                    }
                    else if (aot.getElement() == 4){
                        poison += damage;
                    }
                    else if (aot.getElement() == 0){
                        heal -= damage;
                    }
                    actor.setCurrentHp(actor.getCurrentHp() - damage);
                    // Leech effects heal the caster, if alive, by leech times the damage dealt,
                    // capped at the caster's max hp.
                    if (aot.leech != 0){

                        if (aot.host.getCurrentHp() > 0){
                            int leech = (int)(damage * aot.leech);
                            if (aot.host.getCurrentHp() + leech > aot.host.getMaxHp())
                                leech = aot.host.getMaxHp() - aot.host.getCurrentHp();
                            aot.host.setCurrentHp(aot.host.getCurrentHp() + leech);
                            float x, y;
                            int index = aot.host.getBattleId();
                            if (index < party.size()){
                                x = 32 + (index % 2) * 17 + game_2.iphoneXLeft;
                                y = ((index) * 17) + 42 - 6 + height / 2;
                            }
                            else{
                                index -= party.size();
                                if (BattleScreen.boss){
                                    if (index == 0){
                                        x = 186 + width / 2 + game_2.iphoneXLeft;
                                        y = 62 + height / 2;
                                    }
                                    else{
                                        x = 144 + width / 2 + game_2.iphoneXLeft;
                                        y = ((index - 1) * 18) + 44 + 6 + height / 2;
                                    }
                                }
                                else{
                                    x = 144 + ((index) % 2) * 34 + width / 2 + game_2.iphoneXLeft;
                                    y = (((index) / 2) * 18) + 44 + 6 + height / 2;
                                }
                            }
                            // repeated leech heals on the same host stack upwards
                            floatingText.add(new CombatText("+" + String.valueOf(leech), x, y - aot.host.leechHealing * 8, 0));
                            aot.host.leechHealing++;
                        }
                    }
                }
            }
            // Finds the text position from the battle id, using the same layout as
            // CreateCombatText.
            int index = actor.getBattleId();
            float x, y;
            if (index < party.size()){
                x = 32 + (index % 2) * 17 + game_2.iphoneXLeft;
                y = ((index) * 17) + 42 - 6 + height / 2;
            }
            else{
                index -= party.size();
                if (BattleScreen.boss){
                    if (index == 0){
                        x = 186 + width / 2 + game_2.iphoneXLeft;
                        y = 62 + height / 2;
                    }
                    else{
                        x = 144 + width / 2 + game_2.iphoneXLeft;
                        y = ((index - 1) * 18) + 44 + 6 + height / 2;
                    }
                }
                else{
                    x = 144 + ((index) % 2) * 34 + width / 2 + game_2.iphoneXLeft;
                    y = (((index) / 2) * 18) + 44 + 6 + height / 2;
                }
            }
            // Up to four numbers are stacked 5 pixels apart, one for each element with a nonzero
            // total.
            int count = 0;
            ArrayList<CombatText> texts = new ArrayList<CombatText>();
            if (shadow > 0){
                floatingText.add(new CombatText(String.valueOf(shadow), x, y - count * 5, 1));
                count++;
            }
            if (fire > 0){
                floatingText.add(new CombatText(String.valueOf(fire), x, y - count * 5, 2));
                count++;
            }
            if (poison > 0){
                floatingText.add(new CombatText(String.valueOf(poison), x, y - count * 5, 4));
                count++;
            }
            if (heal > 0){
                floatingText.add(new CombatText("+" + String.valueOf(heal), x, y - count * 5, 0));
            }

        }
        // Runs a single checkHp after the loop, because checkHp removes entries from battleOrder,
        // which cannot change while the for-each walks it. transition is set here, so defeated
        // members with revives come back at full hp.
        checkHp();
    }

    /**
     * Leaves the finished battle. An arena win stores the first enemy's level as the arena level,
     * submits it as a score, saves, and opens the next arena battle with arena + 1. Other battles
     * stop the battle music, restore the previous input, undo horizontal flips on enemy sprites,
     * count bosses for achievement 37, clear the boss flag and return to the previous screen.
     */
    public void next(){
        if (game_2.save.isMusic())
            BattleScreen.victory_sound.stop();
        if (arena != -1){
            game_2.save.getSaveFile().arenaLevel = (enemies.get(0).getLevel());
            game_2.googleServices.submitScore(game_2.save.getSaveFile().arenaLevel, 1);
            game_2.save.save();
            game_2.battleScreen(tileId, enemies, arena + 1);
        }
        else{
            if (game_2.battle != null && game_2.battle.isPlaying())
                game_2.battle.stop();
            Gdx.input.setInputProcessor(game_2.previousInput);
            for (Character enemy : enemies)
            {
                Monster foe = (Monster)(enemy.getJob());
                if (foe.battle != null){
                    // Flips are undone only where set, so the regions face their default way for
                    // later use.
                    for (TextureRegion tr : foe.battle.getKeyFrames()){
                        if (tr.isFlipX())
                            tr.flip(true, false);
                    }
                }
                if (enemy.getHairImage().isFlipX()){
                    enemy.getHairImage().flip(true, false);
                }
                if (enemy.getHeadImage().isFlipX()){
                    enemy.getHeadImage().flip(true, false);
                }
                if (enemy.boss)
                {
                    game_2.save.getSaveFile().bosses += 1;
                    if (game_2.save.getSaveFile().bosses >= 20 && !game_2.save.getSaveFile().achievements.contains(37))
                    {
                        game_2.googleServices.unlockAchievement(37);
                        game_2.save.getSaveFile().achievements.add(37);
                    }
                }
            }
            BattleScreen.boss = false;

            game_2.setScreen(game_2.previous);
        }
    }

    /**
     * Decides the victory drop and writes it into the save. Arena fights, where the first enemy
     * has job id 880 or 881, give one of three items. Maps 71 to 120 always give item 166.
     * Otherwise a quest drop takes precedence, then boss loot, then a roll of 1 to 100.
     */
    public void getItem(){
        int odds = 0;
        if (enemies.get(0).getJob().getId() == 880 || enemies.get(0).getJob().getId() == 881){
            // Rolls of 1 to 3, 4 to 5 and 6 to 8 give the three items weights of 3/8, 2/8 and 3/8.
            switch (Character.randInt(1, 8)){
                case 1:
                case 2:
                case 3:
                    odds = 0;
                    break;
                case 4:
                case 5:
                    odds = 1;
                    break;
                case 6:
                case 7:
                case 8:
                    odds = 2;
                    break;
            }
            switch (odds){
                case 0:
                    item = new Item(270);
                    break;
                case 1:
                    item = new Item(226);
                    break;
                default:
                    item = new Item(229);
                    break;
            }
            itemSlot = item.slot;
            if (game_2.save.getSaveFile().itemCounts.containsKey(String.valueOf(item.getId())))
            {
                int count = game_2.save.getSaveFile().itemCounts.get(String.valueOf(item.getId()));
                // An item already owned adds 2 to its count while the count is below 998. A new
                // item is added to the list with count 1.
                if (count < 998)
                {
                    game_2.save.getSaveFile().itemCounts.put(String.valueOf(item.getId()), count + 2);
                }
            }
            else
            {
                game_2.save.getSaveFile().items.add(item);
                game_2.save.getSaveFile().itemCounts.put(String.valueOf(item.getId()), 1);
            }
        }
        else{
            // Item 166 has no cap on its count.
            if (game_2.save.getSaveFile().map > 70 && game_2.save.getSaveFile().map < 121)
            {
                if (game_2.save.getSaveFile().itemCounts.containsKey("166")){
                    int count = game_2.save.getSaveFile().itemCounts.get("166");
                    game_2.save.getSaveFile().itemCounts.put("166", count + 1);
                }
                else{
                    game_2.save.getSaveFile().items.add(new Item(166));
                    game_2.save.getSaveFile().itemCounts.put("166", 1);
                }
                item = new Item(166);
                itemSlot = 3;
            }
            else if (!questItem())
            {
                int value = Character.randInt(1, 100);
                int checkBoss = 0;
                for (Character c : enemies)
                {
                    if (c.boss)
                    {
                        checkBoss = 1;
                    }
                }
                // Any boss triples the gold and always drops through handleItem(false). Otherwise
                // a roll of 1 to 15 gives a potion, 16 to 20 an elixir and 21 a revive, each only
                // while that stock is below 9, falling back to handleItem(true). Rolls of 22 to 40
                // call handleItem(false), and 41 to 100 call handleItem(true).
                if (checkBoss == 1)
                {
                    gold *= 3;
                    handleItem(false);
                }
                else if (value <= 15)
                {
                    if (game_2.save.getSaveFile().potions < 9)
                    {
                        itemSlot = 6;
                        game_2.save.getSaveFile().potions += 1;
                    }
                    else
                    {
                        handleItem(true);
                    }
                }
                else if (value <= 20)
                {
                    if (game_2.save.getSaveFile().elixirs < 9)
                    {
                        itemSlot = 7;
                        game_2.save.getSaveFile().elixirs += 1;
                    }
                    else
                    {
                        handleItem(true);
                    }
                }
                else if (value <= 21)
                {
                    if (game_2.save.getSaveFile().revives < 9)
                    {
                        itemSlot = 8;
                        game_2.save.getSaveFile().revives += 1;
                    }
                    else
                    {
                        handleItem(true);
                    }
                }
                else if (value <= 40)
                {
                    handleItem(false);
                }
                else
                {
                    handleItem(true);
                }
            }
        }
    }

    /**
     * Handles drops for accepted quests. Enemies tied to an item quest set item and a cap of 4 in
     * signal. Kill-count quests, named books with cap 40 and slimes with cap 4, count matching
     * enemies in value. It returns true only when a quest item was granted, so getItem skips its
     * normal drop.
     */
    private boolean questItem()
    {
        int signal = -1;
        String id = "";
        int value = 0;
        int item = -1;
        for (Character c : enemies)
        {
            switch (c.getJob().getId())
            {
                case 910:
                    if (game_2.save.getSaveFile().accepted.contains(8))
                    {
                        signal = 4;
                        item = 241;
                    }
                    break;
                case 971:
                    if (game_2.save.getSaveFile().accepted.contains(3))
                    {
                        signal = 4;
                        item = 84;
                    }
                    break;
                case 972:
                    if (game_2.save.getSaveFile().accepted.contains(2))
                    {
                        signal = 4;
                        item = 74;
                    }
                    break;
                case 904:
                    if (game_2.save.getSaveFile().accepted.contains(13))
                    {
                        signal = 4;
                        item = 296;
                    }
                    break;
                case 890:
                    if (game_2.save.getSaveFile().accepted.contains(16))
                    {
                        signal = 4;
                        item = 298;
                    }
                    break;
                case 894:
                    if (game_2.save.getSaveFile().accepted.contains(15))
                    {
                        signal = 4;
                        item = 297;
                    }
                    break;
                case 943:
                case 944:
                case 945:
                    if (game_2.save.getSaveFile().accepted.contains(7))
                    {
                        id = "books";
                        value++;
                        signal = 40;
                    }
                    break;
                case 984:
                    if (game_2.save.getSaveFile().accepted.contains(1))
                    {
                        signal = 4;
                        item = 67;
                    }
                    break;
                case 951:
                case 950:
                case 949:
                    if (game_2.save.getSaveFile().accepted.contains(5))
                    {
                        signal = 4;
                        item = 123;
                    }
                    break;
                case 906:
                case 926:
                case 999:
                case 961:
                    if (game_2.save.getSaveFile().accepted.contains(11))
                    {
                        id = "slimes";
                        value++;
                        signal = 4;
                    }
                    break;
            }
        }
        // Raises progress by the number of matching enemies, but only while the stored count is
        // below signal.
        if (value > 0)
        {
            if (game_2.save.getSaveFile().questProgress.containsKey(id))
            {
                int count = game_2.save.getSaveFile().questProgress.get(id);
                if (count < signal)
                {
                    game_2.save.getSaveFile().questProgress.put(id, count + value);
                }
            }
            else
            {
                game_2.save.getSaveFile().questProgress.put(String.valueOf(id), value);
            }
        }
        // A quest item already at its cap returns false, so the normal drop roll runs instead. A
        // new quest item is put at the front of the items list.
        if (item != -1)
        {
            if (game_2.save.getSaveFile().itemCounts.containsKey(String.valueOf(item)))
            {
                int count = game_2.save.getSaveFile().itemCounts.get(String.valueOf(item));
                if (count < signal)
                {
                    game_2.save.getSaveFile().itemCounts.put(String.valueOf(item), count + 1);
                }
                else
                    return false;
            }
            else
            {
                game_2.save.getSaveFile().items.add(0, new Item(item));
                game_2.save.getSaveFile().itemCounts.put(String.valueOf(item), 1);
            }
            this.item = new Item(item);
            itemSlot = 3;
            return true;
        }
        return false;
    }

    /**
     * Grants a drop based on a random enemy's job id. rarity takes 0, 1 or 2 with weights 3/8, 2/8
     * and 3/8 and picks item within the group, while list collects the group's candidate ids. With
     * passed set, the rarity item is granted as a counted stack, growing only while below 999.
     * Otherwise a random list entry is added as a new entry.
     */
    private void handleItem(boolean passed)
    {
        int index = Character.randInt(0, enemies.size() - 1);
        ArrayList<Integer> list = new ArrayList<Integer>();
        int odds = Character.randInt(1, 8);
        int rarity = 0;
        Item item = null;
        if (odds > 3)
        {
            if (odds <= 5)
            {
                rarity = 1;
            }
            else
            {
                rarity = 2;
            }
        }
        // Cases without break fall into the next group, so early ids collect their own ids plus
        // the following group's. In a boss fight, ids 858 to 893 take only the boss list; outside
        // boss fights they fall into the 883 to 902 group.
        switch(enemies.get(index).getJob().getId()){
            case 858:
            case 859:
            case 860:
            case 861:
            case 862:
            case 863:
            case 864:
            case 865:
            case 866:
            case 867:
            case 868:
            case 869:
            case 870:
            case 871:
            case 872:
            case 873:
            case 874:
            case 875:
            case 876:
            case 877:
            case 878:
            case 879:
            case 880:
            case 881:
            case 882:
            case 884:
            case 885:
            case 887:
            case 893:
                if (BattleScreen.boss)
                {
                    list.add(275);
                    list.add(276);
                    list.add(289);
                    list.add(299);
                    list.add(301);
                    list.add(305);
                    list.add(283);
                    list.add(284);
                    list.add(285);
                    list.add(287);
                    list.add(302);
                    list.add(303);
                    list.add(290);
                    break;
                }
            case 883:
            case 886:
            case 888:
            case 889:
            case 890:
            case 891:
            case 892:
            case 894:
            case 895:
            case 896:
            case 897:
            case 898:
            case 899:
            case 900:
            case 901:
            case 902:
                list.add(262);
                list.add(263);
                list.add(264);
                list.add(265);
                list.add(266);
                list.add(267);
                list.add(268);
                list.add(269);
                list.add(271);
                list.add(272);
                list.add(273);
                list.add(274);

                list.add(187);
                list.add(188);
                list.add(189);
                list.add(190);
                list.add(191);
                list.add(192);


                list.add(277);
                list.add(278);
                list.add(279);
                list.add(280);
                list.add(281);
                list.add(282);
                if (rarity == 2)
                    item = new Item(229);
                else if (rarity == 1)
                    item = new Item(226);
                else
                    item = new Item(270);
                break;
            case 903:
            case 908:
                list.add(219);
                list.add(218);
                list.add(211);

                list.add(248);
                list.add(247);
                list.add(246);

                list.add(209);
                list.add(208);

                list.add(199);

                list.add(240);
                break;
            case 904:
            case 905:
            case 907:
            case 909:
            case 910:
            case 911:
            case 912:
            case 913:
            case 914:
            case 915:
            case 916:
                list.add(212);
                list.add(213);
                list.add(214);
                list.add(215);
                list.add(216);
                list.add(217);

                list.add(193);
                list.add(194);
                list.add(195);
                list.add(196);
                list.add(197);
                list.add(198);

                list.add(181);
                list.add(182);
                list.add(183);
                list.add(184);
                list.add(185);
                list.add(186);

                list.add(200);
                list.add(201);
                list.add(202);
                list.add(203);

                list.add(220);
                list.add(221);

                if (rarity == 2)
                    item = new Item(233);
                else if (rarity == 1)
                    item = new Item(232);
                else
                    item = new Item(225);
                break;
            case 931:
            case 932:
            case 933:
            case 934:
            case 935:
            case 936:
            case 937:
            case 938:
            case 939:
            case 940:
            case 941:
            case 942:
            case 943:
            case 944:
            case 945:
            case 946:
            case 947:
            case 948:
            case 949:
            case 950:
            case 951:
            case 952:
            case 953:
            case 954:
            case 955:
                // No break follows, so these ids also collect the 956 list and its rarity item.
                list.add(108);
                list.add(121);
                list.add(122);
                list.add(137);
                list.add(138);
                list.add(139);
                list.add(140);
                list.add(141);
                list.add(144);
                list.add(145);
                list.add(146);
                list.add(147);
            case 956:
                list.add(7);
                list.add(8);

                list.add(98);
                list.add(99);
                list.add(100);
                list.add(101);
                list.add(102);
                list.add(103);
                list.add(104);
                list.add(105);
                list.add(106);
                list.add(107);

                if (rarity == 2)
                    item = new Item(234);
                else if (rarity == 1)
                    item = new Item(230);
                else
                    item = new Item(231);
                break;
            case 957:
            case 958:
            case 959:
            case 960:
            case 961:
            case 962:
            case 963:
            case 964:
            case 965:
            case 966:
            case 967:
            case 968:
            case 969:
            case 970:
            case 971:
            case 972:
            case 973:
                // No break follows, so these ids also collect the 974 to 984 list.
                list.add(68);
                list.add(69);
                list.add(70);
                list.add(71);
                list.add(72);
                list.add(73);
                list.add(77);
                list.add(78);
                list.add(79);
                list.add(81);
                list.add(82);
                list.add(83);
            case 974:
            case 975:
            case 976:
            case 977:
            case 978:
            case 979:
            case 980:
            case 981:
            case 982:
            case 983:
            case 984:
                list.add(5);
                list.add(6);
                list.add(11);
                list.add(13);
                list.add(15);
                list.add(16);
                list.add(18);
                list.add(20);
                list.add(22);
                list.add(24);
                list.add(26);
                list.add(28);
                list.add(58);
                // Job id 984 adds id 66 twice, doubling its chance. Example: 13 entries plus two
                // copies give 66 a 2 in 15 chance.
                if (enemies.get(index).getJob().getId() == 984)
                {
                    list.add(66);
                    list.add(66);
                }
                if (rarity == 2)
                    item = new Item(227);
                else if (rarity == 1)
                    item = new Item(223);
                else
                    item = new Item(236);
                break;
            case 985:
            case 986:
            case 987:
            case 988:
            case 989:
            case 990:
            case 991:
            case 992:
            case 993:
            case 996:
                // No break follows, so these ids also collect the default list and its rarity
                // item.
                list.add(32);
                list.add(33);
                list.add(34);

                list.add(42);
                list.add(43);
                list.add(44);
                list.add(45);
                list.add(46);
                list.add(47);
                list.add(48);
                list.add(49);
                list.add(50);
            default:
                list.add(1);
                list.add(2);
                list.add(3);
                list.add(4);

                list.add(9);
                list.add(12);
                list.add(14);
                list.add(17);
                list.add(19);
                list.add(21);
                list.add(23);
                list.add(25);
                list.add(27);
                if (rarity == 2)
                    item = new Item(235);
                else if (rarity == 1)
                    item = new Item(228);
                else
                    item = new Item(224);
        }
        if (list.size() > 0)
        {
            // The list entry is rolled first, then replaced by the rarity item when passed is set.
            this.item = new Item(list.get(Character.randInt(0, list.size() - 1)));
            if (passed)
            {
                this.item = item;
                itemSlot = this.item.slot;
                if (game_2.save.getSaveFile().itemCounts.containsKey(String.valueOf(this.item.getId())))
                {
                    int count = game_2.save.getSaveFile().itemCounts.get(String.valueOf(this.item.getId()));
                    if (count < 999)
                    {
                        game_2.save.getSaveFile().itemCounts.put(String.valueOf(this.item.getId()), count + 1);
                    }
                }
                else
                {
                    game_2.save.getSaveFile().items.add(this.item);
                    game_2.save.getSaveFile().itemCounts.put(String.valueOf(this.item.getId()), 1);
                }
            }
            else
            {
                itemSlot = this.item.slot;
                game_2.save.getSaveFile().items.add(this.item);
            }
        }
    }

    /**
     * Returns the damage factor from relics. The first matching slot 3 rule wins; for example, a
     * spell bonus of .3 gives 1.3. Only when none matches is item 295 in slot 4 checked against
     * enemies of species 2. With no match at all the factor is 1.
     */
    private float checkRelic(Character actor, Character target, boolean spell){
        if (actor.getItem(3) != null){
            if (actor.getItem(3).getId() == 29){
                Monster foe = (Monster)(target.getJob());
                if (foe.species == 1)
                    return 1.4f;
            }
            else if (actor.getItem(3).getId() == 65 && target.getJob().getType() == 1)
                return 1.2f;
            else if (actor.getItem(3).getId() == 86 && actor.getJob().getSelectedAttack().getElement() == 1)
                return 1.2f;
            else if (actor.getItem(3).getId() == 136 && actor.getJob().getSelectedAttack().getElement() == 2)
                return 1.6f;
            else if (actor.getItem(3).getId() == 245 && actor.getJob().getSelectedAttack().getElement() == 3)
                return 1.4f;
            else if (actor.getItem(3).spell > 0 && spell)
                return actor.getItem(3).spell + 1;
            else if (actor.getItem(3).melee > 0 && !spell)
                return actor.getItem(3).melee + 1;
        }
        Item item = actor.getItem(4);
        if (item != null && item.rarity == 4 && item.getId() == 295){
            if (target.getBattleId() >= party.size())
                if (((Monster)(target.getJob())).species == 2)
                    return 1.4f;
        }
        return 1;
    }

    /**
     * Adds relic and class follow-up hits after a damaging turn. Each one swaps a temporary move
     * into the job, calls attack again against the same target, then restores the kept move.
     * Follow-up ap is a share of the main move's ap, rounded up. Example: ap 45 gives ceil(9) = 9
     * at 20% and ceil(4.5) = 5 at 10%.
     */
    private void checkAttackRelic(Character actor){
        Attack keep = actor.getJob().getSelectedAttack();
        Attack preset;
        int adjust = 0;
        if (actor.getJob().getId() == 24 && actor.classSetting == 1){
            preset = new Attack(3, keep.getArea(), (int)(Math.ceil(keep.getAp() * .2f)), "Gaia", false);
            preset.setElement(4);
            preset.offsetY = 8;
            actor.getJob().setSelectedAttack(preset);
            attack(actor);
            actor.getJob().setSelectedAttack(keep);
            // adjust pushes Tiny Horror's number further down when another follow-up has already
            // used the first offset.
            adjust = 8;
        }
        if (actor.getJob().getId() == 19){
            if (actor.classSetting == 2){
                // Bomb always hits area 7, whatever the kept move's area.
                preset = new Attack(3, 7, (int)(Math.ceil(keep.getAp() * .2f)), "Bomb", false);
                if (keep.getArea() == 7)
                    preset.setAp((int)(Math.ceil(keep.getAp() * .2f)));
                preset.setElement(2);
                preset.offsetY = 8;
                actor.getJob().setSelectedAttack(preset);
                attack(actor);
                actor.getJob().setSelectedAttack(keep);
                adjust = 8;
            }
            else if (actor.classSetting == 3){
                preset = new Attack(3, keep.getArea(), (int)(Math.ceil(keep.getAp() * .1f)), "Storm Bolt", false);
                preset.setElement(5);
                preset.offsetY = 8;
                actor.getJob().setSelectedAttack(preset);
                attack(actor);
                actor.getJob().setSelectedAttack(keep);
                adjust = 8;
            }
        }
        if (actor.getItem(3) != null && actor.getItem(3).getId() == 118){
            preset = new Attack(7, keep.getArea(), (int)(Math.ceil(keep.getAp() * .2f)), "Tiny Horror", false);
            preset.setElement(1);
            preset.offsetY = 8;
            if (actor.getJob().getId() == 1)
                if (game_2.save.getSaveFile().crystals > 1)
                    preset.offsetY = 16;
            preset.offsetY += adjust;
            actor.getJob().setSelectedAttack(preset);
            attack(actor);
            actor.getJob().setSelectedAttack(keep);
        }
        if (actor.getItem(3) != null && actor.getItem(3).getId() == 222){
            // Cannonball also hits area 7, at 15% of the kept move's ap.
            preset = new Attack(3, 7, (int)(Math.ceil(keep.getAp() * .15f)), "Cannonball", false);
            preset.setElement(2);
            preset.offsetY = 8;
            actor.getJob().setSelectedAttack(preset);
            attack(actor);
            actor.getJob().setSelectedAttack(keep);
        }
    }

    /**
     * A move's textId picks a warning for the party. Starting textbox shows the message, and
     * textSound makes the next prepBattleOrder play the mumble.
     */
    private void checkText(Attack attack, Character target){
        switch (attack.textId){
            case 1:
                message = "He's attacking " + target.getName() + "! Protect them!";
                textbox = .0001f;
                textSound = true;
                break;
            case 2:
                message = "He's locking our abilities!";
                textbox = .0001f;
                textSound = true;
                break;
            case 3:
                message = "Hold your attacks! He's preparing a counterattack!";
                textbox = .0001f;
                textSound = true;
                break;
            case 4:
                message = "Don't attack! It's reflecting our abilities!";
                textbox = .0001f;
                textSound = true;
                break;
            case 5:
                message = "He's Haunting us! use an elixir or purify!";
                textbox = .0001f;
                textSound = true;
                break;
            case 6:
                message = "Luther is changing elements! Use counter elements!";
                textbox = .0001f;
                textSound = true;
                break;
            case 7:
                message = "He's Leeching our health! use an elixir, purify, or power through!";
                textbox = .0001f;
                textSound = true;
                break;
            case 8:
                message = "Be careful! His attacks are getting stronger each turn!";
                textbox = .0001f;
                textSound = true;
                break;
            case 9:
                message = "Look out! He' has rearmed his bombs!";
                textbox = .0001f;
                textSound = true;
                break;
            case 10:
                message = "His defense and power are growing! Break through!";
                textbox = .001f;
                textSound = true;
                break;
            case 11:
                message = "He's melting our defenses! Armor up!";
                textbox = .001f;
                textSound = true;
                break;
            case 12:
                message = "We need to hurry! He's halfway to exploding!";
                textbox = .001f;
                textSound = true;
                break;
            case 13:
                message = "He's about to explode! This is our last chance!";
                textbox = .001f;
                textSound = true;
                break;
            case 14:
                message = "We are halfway there! Keep holding strong!";
                textbox = .001f;
                textSound = true;
                break;
            case 15:
                message = "This is it! One last defense!";
                textbox = .001f;
                textSound = true;
                break;
        }
    }

    /**
     * Returns the multiplier for an element against the target's job type; physical moves (-1) are
     * neutral. Types 990, 992, 993 and 995 take double from one element, a tenth from another and
     * half from the rest.
     */
    private float getElemental(int element, int jobType, Attack attack){
        if (element == -1)
            return 1;
        switch (jobType){
            case 990:
                if (element == 1)
                    return 2;
                else if (element == 0)
                    return .1f;
                return .5f;
            case 992:
                if (element == 3)
                    return 2;
                else if (element == 4)
                    return .1f;
                return .5f;
            case 993:
                if (element == 5)
                    return 2;
                else if (element == 2)
                    return .1f;
                return .5f;

            case 995:
                if (element == 4)
                    return 2;
                else if (element == 3)
                    return .1f;
                return .5f;
            default:
                // each element is strong against one type and weak against another
                switch (element){
                    // Example: element 2 against type 4 gives 1.4, against type 3 gives .8, and 1
                    // otherwise. Smite against type 1 gets 2 instead of 1.4.
                    case 0:
                        if (jobType == 1)
                            return attack.getName().equals("Smite") ? 2 : 1.4f;
                        else if (jobType == 0)
                            return .8f;
                        break;
                    case 1:
                        if (jobType == 0)
                            return 1.4f;
                        else if (jobType == 1)
                            return .8f;
                        break;
                    case 2:
                        if (jobType == 4)
                            return 1.4f;
                        else if (jobType == 3)
                            return .8f;
                        break;
                    case 3:
                        if (jobType == 2)
                            return 1.4f;
                        else if (jobType == 5)
                            return .8f;
                        break;
                    case 4:
                        if (jobType == 5)
                            return 1.4f;
                        else if (jobType == 2)
                            return .8f;
                        break;
                    case 5:
                        if (jobType == 3)
                            return 1.4f;
                        else if (jobType == 4)
                            return .8f;
                        break;
                }
        }
        return 1;
    }

    /**
     * Sets the boss's extra actions per round from the first enemy's job id; other bosses get
     * none. prepBattleOrder refills bossTurns from bossMaxTurns each round.
     */
    private void loadBossTurns(){
        if (BattleScreen.boss){
            switch (enemies.get(0).getJob().getId()){
                case 858:
                    bossTurns = bossMaxTurns = 1;
                    break;
                case 859:
                    bossTurns = bossMaxTurns = 2;
                    break;
                case 882:
                    bossTurns = bossMaxTurns = 1;
                    break;
                case 885:
                    bossTurns = bossMaxTurns = 2;
                    break;
                case 893:
                    bossTurns = bossMaxTurns = 1;
                    break;
                case 902:
                    bossTurns = bossMaxTurns = 1;
                    break;
                case 903:
                    bossTurns = bossMaxTurns = 1;
                    break;
                case 908:
                    bossTurns = bossMaxTurns = 2;
                    break;
            }
        }
    }

    /**
     * Steps the scripted first battle once per prep frame. Step 0 shows its message at once. Each
     * later step waits for textbox to return to 0, then shows the next message, adjusts the menu
     * and advances tutorialScreen. Steps 7 and 13 submit party member 0's command at slot 0 and
     * set tutorialPause, so nothing more runs until the round resolves. Step 15 turns the tutorial
     * off.
     */
    private void tutorial(){
        switch (tutorialScreen){
            case 0:
                message = "Let's take a look at my choices for my turn";
                textHeight = 1;
                textbox = .0001f;
                if (game_2.save.isMusic())
                    game_2.mumble.play(4);
                tutorialScreen++;
                break;
            case 1:
                if (textbox == 0){
                    message = "The red attack button lets me choose an attack.";
                    textbox = .0001f;
                    if (game_2.save.isMusic())
                        game_2.mumble.play(4);
                    tutorialScreen++;
                }
                break;
            case 2:
                if (textbox == 0){
                    message = "The blue magic button lets me use helpful spells.";
                    textbox = .0001f;
                    if (game_2.save.isMusic())
                        game_2.mumble.play(4);
                    numAttacks = party.get(0).getJob().numSpells(party.get(0).getLevel());
                    window = 2;
                    tutorialScreen++;
                }
                break;
            case 3:
                if (textbox == 0){
                    message = "The green item button lets me use helpful items.";
                    textbox = .0001f;
                    if (game_2.save.isMusic())
                        game_2.mumble.play(4);
                    numAttacks = 3;
                    window = 3;
                    tutorialScreen++;
                }
                break;
            case 4:
                if (textbox == 0){
                    message = "I can switch between attacks on the right.";
                    textbox = .0001f;
                    if (game_2.save.isMusic())
                        game_2.mumble.play(4);
                    numAttacks = party.get(0).getJob().numAttacks(party.get(0).getLevel());
                    window = 1;
                    tutorialScreen++;
                }
                break;
            case 5:
                if (textbox == 0){
                    message = "If i click my selected attack, it gives more information.";
                    textbox = .0001f;
                    if (game_2.save.isMusic())
                        game_2.mumble.play(4);
                    battleView = party.get(0).getJob().getSelectedAttack();
                    tutorialScreen++;
                }
                break;
            case 6:
                if (textbox == 0){
                    textHeight = 2;
                    message = "Now that i have my attack, lets tap the slime to attack him.";
                    textbox = .0001f;
                    if (game_2.save.isMusic())
                        game_2.mumble.play(4);
                    battleView = null;
                    tutorialScreen++;
                }
                break;
            case 7:
                if (textbox == 0){
                    tutorialPause = true;
                    party.get(0).setTarget(0, this);
                    nextTurn();
                    tutorialScreen++;
                }
                break;
            case 8:
                if (textbox == 0){
                    message = "Ouch! It looks like he's poisoned me!";
                    textbox = .0001f;
                    if (game_2.save.isMusic())
                        game_2.mumble.play(4);
                    tutorialScreen++;
                }
                break;
            case 9:
                if (textbox == 0){
                    message = "If I click on my health bar, I can see my status!";
                    textbox = .0001f;
                    if (game_2.save.isMusic())
                        game_2.mumble.play(4);
                    tutorialScreen++;
                }
                break;
            case 10:
                if (textbox == 0){
                    message = "This shows how many turns I am poisoned and for how much damage.";
                    textbox = .0001f;
                    if (game_2.save.isMusic())
                        game_2.mumble.play(4);
                    characterView = 0;
                    // Reads party member 0's first damage-over-time effect, so an effect must be
                    // active after the first round.
                    AttackOverTime aot = party.get(0).aots.get(0);
                    poison += aot.damage;
                    poisonTurns = aot.turns;
                    tutorialScreen++;
                }
                break;
            case 11:
                if (textbox == 0){
                    characterView = -1;
                    textHeight = 1;
                    numAttacks = 3;
                    window = 3;
                    battleView = Job.elixir;
                    // Selects move 10 and shows Job.elixir, so the next submitted command uses the
                    // elixir.
                    party.get(0).getJob().setMove(10, this);
                    message = "Using an elixir will restore my health and heal my illness.";
                    textbox = .0001f;
                    if (game_2.save.isMusic())
                        game_2.mumble.play(4);
                    tutorialScreen++;
                }
                break;
            case 12:
                if (textbox == 0){
                    textHeight = 2;
                    message = "Now, let's tap on myself to use the elixir!";
                    battleView = null;
                    textbox = .0001f;
                    if (game_2.save.isMusic())
                        game_2.mumble.play(4);
                    tutorialScreen++;
                }
                break;
            case 13:
                if (textbox == 0){
                    tutorialPause = true;
                    party.get(0).setTarget(0, this);
                    nextTurn();
                    tutorialScreen++;
                }
                break;
            case 14:
                if (textbox == 0){
                    numAttacks = party.get(0).getJob().numAttacks(party.get(0).getLevel());
                    window = 1;
                    party.get(0).getJob().setMove(1, this);
                    message = "Alright! Let's finish this!";
                    textbox = .0001f;
                    if (game_2.save.isMusic())
                        game_2.mumble.play(4);
                    tutorialScreen++;
                }
                break;
            case 15:
                if (textbox == 0){
                    tutorialScreen = -1;
                }
                break;
        }
    }

    /**
     * Confirms the current party member's command and moves on. Protect moves, priority moves and
     * item 261 put the actor at the front of battleOrder. quickAct moves call nextMove instead of
     * advancing index, so the same member chooses again. When every member has chosen, the
     * resolution setup below runs. Otherwise the next living member's menu opens, and dead members
     * are skipped by recursion.
     */
    public void nextTurn(){
        Character actor = party.get(index);
        boolean check = false;
        if (actor.getJob().getSelectedAttack().getProtect() != -1 || actor.getJob().getSelectedAttack().priority || (actor.getItem(3) != null && actor.getItem(3).id == 261)){
            battleOrder.remove(actor);
            battleOrder.add(0, actor);
        }
        if (actor.getJob().getSelectedAttack().quickAct){
            actor.getJob().nextMove(this, actor.getLevel());
        }
        else
            index++;
        if (index >= party.size()){
            prep = false;
            index = 0;
            ArrayList<Integer> targets = new ArrayList<Integer>();
            int protect = -1;
            // A member using Command draws every enemy's attack, through its position in targets.
            for (Character ally : party){
                if (ally.getCurrentHp() > 0){
                    if (ally.getJob().getSelectedAttack().getName().equals("Command"))
                        protect = targets.size();
                    targets.add(ally.getBattleId());
                }
            }
            int previous = -1;
            // Consecutive enemies avoid the same target when there is a choice. A repeated roll
            // switches to position 0, or to a random later position if the repeat was 0. Example:
            // with targets [0, 2, 3], foe A rolls 1 and aims at id 2; foe B also rolls 1 and is
            // sent to position 0, id 0. Dark Blast Target keeps its current target and records it
            // as previous.
            for (Character foe : enemies){
                int target = -1;
                if (foe.getJob().getSelectedAttack() != null && foe.getJob().getSelectedAttack().getName().equals("Dark Blast Target")){
                    previous = foe.getTarget();
                    foe.setTarget(previous, this);
                }
                else{
                    target = Character.randInt(0, targets.size() - 1);
                    if (target == previous && targets.size() > 1){
                        if (previous > 0)
                            previous = 0;
                        else
                            previous = Character.randInt(1, targets.size() - 1);
                    }
                    else
                        previous = target;
                    if (protect != -1)
                        previous = protect;
                    foe.setTarget(targets.get(previous), this);
                }
            }
            // Walking from the end lets a counter be moved to the end without disturbing entries
            // not yet visited. Priority and protect users are collected, then each is added at
            // index 0. Since the list holds them back to front, this restores their original
            // relative order. Example: [P1, X, P2] gives adjust [P2, P1], then [P1, P2, X].
            int size = battleOrder.size() - 1;
            ArrayList<Character> adjust = new ArrayList<Character>();
            while (size >= 0){
                actor = battleOrder.get(size);
                if (actor.getJob().getSelectedAttack().counter){
                    battleOrder.remove(actor);
                    battleOrder.add(actor);
                }
                if (actor.getJob().getSelectedAttack().getProtect() != -1 || actor.getJob().getSelectedAttack().priority){
                    adjust.add(actor);
                }
                if (actor.getJob().getSelectedAttack().copycat){
                    // A copycat user with job id 6 copies the move of the enemy at its target
                    // index.
                    if (actor.getJob().getId() == 6){
                        copycat(actor, enemies.get(actor.getTarget()).getJob().getSelectedAttack());
                    }
                }
                size--;
            }
            for (Character ally : adjust){
                battleOrder.remove(ally);
                battleOrder.add(0, ally);
            }
            actor = battleOrder.get(index);
            while (!check && index < battleOrder.size()){
                if (actor.stunned > 0){
                    actor.stunned--;
                    index++;
                    if (index < battleOrder.size())
                        actor = battleOrder.get(index);
                }
                else
                    check = true;
            }
        }
        else{
            if (party.get(index).getCurrentHp() > 0){
                actor = party.get(index);
                int action = actor.getJob().getSelected();
                // Here selected 0 falls into the item window, unlike in prepBattleOrder.
                if (action > 0 && action < 5){
                    window = 1;
                    numAttacks = (actor.getJob().numAttacks(actor.getLevel()));
                }
                else if (action > 4 && action < 9){
                    window = 2;
                    numAttacks = actor.getJob().numSpells(actor.getLevel());
                }
                else{
                    window = 3;
                    numAttacks = 3;
                }
            }
            else
                nextTurn();
        }
    }

    /**
     * Gives a Ninja a glowing copy of the enemy's move, with an icon chosen by its element and the
     * blade icon for physical moves, then aims the user at its own battle id. Example: an enemy's
     * area 2 move becomes area 4, and area 3 becomes 7.
     */
    private void copycat(Character actor, Attack attack){
        Ninja attacker = ((Ninja)(actor.getJob()));
        attacker.copycatAttack = new Attack(attack);
        attacker.copycatAttack.glow = true;
        switch (attacker.copycatAttack.getElement()){
            case 0:
                attacker.copycatAttack.icon = Ninja.light_icon;
                break;
            case 1:
                attacker.copycatAttack.icon = Ninja.dark_icon;
                break;
            case 2:
                attacker.copycatAttack.icon = Ninja.fire_icon;
                break;
            case 3:
                attacker.copycatAttack.icon = Ninja.ice_icon;
                break;
            case 4:
                attacker.copycatAttack.icon = Ninja.earth_icon;
                break;
            case 5:
                attacker.copycatAttack.icon = Ninja.storm_icon;
                break;
            default:
                attacker.copycatAttack.icon = Ninja.blade_icon;
                break;
        }
        // mirror the copied area onto the opposite side
        switch (attack.getArea()){
            case 1:
                attacker.copycatAttack.setArea(1);
                break;
            case 2:
                attacker.copycatAttack.setArea(4);
                break;
            case 3:
                attacker.copycatAttack.setArea(7);
                break;
            case 4:
                attacker.copycatAttack.setArea(1);
                break;
            case 5:
                attacker.copycatAttack.setArea(2);
                break;
            case 6:
                attacker.copycatAttack.setArea(2);
                break;
            case 7:
                attacker.copycatAttack.setArea(3);
                break;
        }
        actor.setTarget(actor.getBattleId(), this);
    }

    /**
     * Returns true only when some bonusStat entry is nonzero and some combatant in battleOrder
     * still has bonusTarget set. While it does, update keeps the turn open up to its 0.9 second
     * limit.
     */
    public boolean bonusStatExists(){
        boolean check = false;
        for (int i = 0; i < bonusStat.length; i++){
            if (bonusStat[i] != 0)
                check = true;
        }
        if (check){
            for (Character bonus : battleOrder){
                if (bonus.bonusTarget)
                    return true;
            }
        }
        return false;
    }
}
