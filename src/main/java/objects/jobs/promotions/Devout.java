/*
 * A promoted Cleric job for battle. It caches a five-frame swing animation once in static fields,
 * retunes the inherited attacks in buildAttacks, and maps numeric move slots 1 to 11 to attack
 * objects through setMove. Each call to nextMove starts a cooldown for a just-used ray, shackle or
 * cure, falls back to smite, and ticks the three cooldown counters down; with more than one
 * crystal in the save it also gives one random stat bonus to the four healing spells. reset
 * rebuilds this state before a battle and, with more than two crystals, strengthens the
 * healing-over-time effects.
 */
package objects.jobs.promotions;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import game.Pixelot;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Attack;
import objects.AttackOverTime;
import objects.jobs.Cleric;
import objects.overworld.Unit;

import world.BattleWorld;

public class Devout extends Cleric {
    /**
     * Guards load so the textures are built only once; dispose clears it so the next load builds
     * them again.
     */
    public static boolean loaded;
    public static TextureRegion swing1;
    public static TextureRegion swing2;
    public static TextureRegion swing3;
    public static TextureRegion swing4;
    public static TextureRegion swing5;
    public static Animation<TextureRegion> swingAnimation;
    /**
     * Slot number of the current move, using the numbering in setMove (1 smite up to 11 revive);
     * nextMove reads it to decide which cooldown to start.
     */
    private int last= 1;
    /**
     * Cooldown counters reported by getDisable for slots 3, 4 and 5; nextMove decrements them
     * every turn with no floor, so they drop below zero while idle.
     */
    private int rayCd=0;
    private int shackleCd=0;
    private int cureCd=0;

    /**
     * load runs before buildAttacks so that the Cleric textures and the swing frames exist when
     * the attacks are set up.
     */
    public Devout(){
        super();
        this.load();
        this.buildAttacks();
    }

    @Override
    public int[] getGrowth() {
        return new int[]{140, 140, 20, 80, 100, 120};
    }

    @Override
    public TextureRegion getIcon(boolean physical, int level, BattleWorld world) {
        // The world argument is not used; the flag only chooses between the physical and the magic
        // icon table.
        if(physical){
            return this.getAttackIcon(level);
        }else{
            return this.getMagicIcon(level);
        }
    }

    @Override
    public int getId() {
        return 12;
    }

    @Override
    public String getName() {
        return "Devout";
    }

    @Override
    public int getXP() {
        return 25;
    }

    @Override
    public float getPiercing(BattleWorld world) {
        return 0;
    }

    @Override
    public TextureRegion getAttackIcon(int level) {
        TextureRegion icon=null;
        // Any level outside 1 to 4 falls through and returns null.
        switch(level) {
            case 1: //smite
                icon = smite_icon;
                break;
            case 2://lightning
                icon = lightning_icon;
                break;
            case 3: //lightray
                icon = lightray_icon;
                break;
            case 4://shackle
                icon = shackle_icon;
                break;
        }
        return icon;
    }

    @Override
    public TextureRegion getMagicIcon(int level) {
        TextureRegion icon=null;
        switch(level) {
            case 1: //cure
                icon = cure_icon;
                break;
            case 2://pray
                icon = pray_icon;
                break;
            case 3: //purify
                icon = purify_icon;
                break;
            case 4://raise
                icon = raise_icon;
                break;
        }
        return icon;
    }

    @Override
    public int getArea() {
        // Delegates to the selected attack, so the area changes whenever setMove or
        // setSelectedAttack changes selected.
        return selected.getArea();
    }
    @Override
    public void nextMove(BattleWorld world, int type) {
        if(hidden>0){
            hidden--;
        }
        // Starts a cooldown for the move just used and drops back to smite. For example, after
        // lightray rayCd becomes 4 and the decrement below makes it 3, so getDisable(3) reports 3,
        // then 2, 1, 0 on later turns.
        switch (last){
            case 3:
                rayCd=4;
                last=1;
                selected=smite;
                break;
            case 4:
                shackleCd=4;
                last=1;
                selected=smite;
                break;
            case 5:
                cureCd=3;
                last=1;
                selected=smite;
                break;
        }
        // All three counters tick on every call, including the call that started them, so a cure
        // cooldown of 3 is already 2 when this method returns.
        rayCd--;
        shackleCd--;
        cureCd--;
        // Re-selects the attack for last: smite after a cooldown case, otherwise the same move as
        // before.
        setMove(last, world);
        // The stat divergence only happens once the save holds more than one crystal.
        if(Pixelot.save.getSaveFile().crystals>1) {
                //set divergence for randomness
                int randEff = objects.Character.randInt(1, 5);
                if (randEff == 1) {
                    cure.power = .05f;
                    pray.power = .05f;
                    purify.power = .05f;
                    raise.power = .05f;
                }else{
                    cure.power=0;
                    pray.power=0;
                    purify.power=0;
                    raise.power=0;
                }
                if (randEff == 2) {
                    cure.agility = .05f;
                    pray.agility = .05f;
                    purify.agility = .05f;
                    raise.agility = .05f;
                }else{
                    cure.agility=0;
                    pray.agility=0;
                    purify.agility=0;
                    raise.agility=0;
                }
                if (randEff == 3) {
                    cure.speed = .05f;
                    pray.speed = .05f;
                    purify.speed = .05f;
                    raise.speed = .05f;
                }else{
                    cure.speed=0;
                    pray.speed=0;
                    purify.speed=0;
                    raise.speed=0;
                }
                if (randEff == 4) {
                    cure.defense = .05f;
                    pray.defense = .05f;
                    purify.defense = .05f;
                    raise.defense = .05f;
                }else{
                    cure.defense=0;
                    pray.defense=0;
                    purify.defense=0;
                    raise.defense=0;
                }
                if (randEff == 5) {
                    cure.resistance = .05f;
                    pray.resistance = .05f;
                    purify.resistance = .05f;
                    raise.resistance = .05f;
                }else{
                    cure.resistance=0;
                    pray.resistance=0;
                    purify.resistance=0;
                    raise.resistance=0;
                }
        }

    }
    @Override
    public int getDisable(int type) {
        // type is a move slot as in setMove; slots without a cooldown report 0.
        switch (type){
            case 3:
                return rayCd;
            case 4:
                return shackleCd;
            case 5:
                return cureCd;
            default:
                return 0;
        }
    }
    @Override
    public void reset(int type, BattleWorld world) {
        // Clears the move and every counter, then buildAttacks restores the base attack values
        // before the crystal tiers change them.
        this.last=1;
        this.hidden=0;
        this.shackleCd=0;
        this.rayCd=0;
        this.cureCd=0;
        buildAttacks();
        if(Pixelot.save.getSaveFile().crystals>1) {
            //set divergence for randomness
            int randEff = objects.Character.randInt(1, 5);
            if (randEff == 1) {
                cure.power = .05f;
                pray.power = .05f;
                purify.power = .05f;
                raise.power = .05f;
            }else{
                cure.power=0;
                pray.power=0;
                purify.power=0;
                raise.power=0;
            }
            if (randEff == 2) {
                cure.agility = .05f;
                pray.agility = .05f;
                purify.agility = .05f;
                raise.agility = .05f;
            }else{
                cure.agility=0;
                pray.agility=0;
                purify.agility=0;
                raise.agility=0;
            }
            if (randEff == 3) {
                cure.speed = .05f;
                pray.speed = .05f;
                purify.speed = .05f;
                raise.speed = .05f;
            }else{
                cure.speed=0;
                pray.speed=0;
                purify.speed=0;
                raise.speed=0;
            }
            if (randEff == 4) {
                cure.defense = .05f;
                pray.defense = .05f;
                purify.defense = .05f;
                raise.defense = .05f;
            }else{
                cure.defense=0;
                pray.defense=0;
                purify.defense=0;
                raise.defense=0;
            }
            if (randEff == 5) {
                cure.resistance = .05f;
                pray.resistance = .05f;
                purify.resistance = .05f;
                raise.resistance = .05f;
            }else{
                cure.resistance=0;
                pray.resistance=0;
                purify.resistance=0;
                raise.resistance=0;
            }
        }
        // With more than two crystals the over-time effects are replaced with larger negative
        // amounts, for example Cure goes from the -30 set in buildAttacks to -42.
        if(Pixelot.save.getSaveFile().crystals>2) {
            cure.setAot(new AttackOverTime(-42,"Cure",0,3, 100));
            pray.setAot(new AttackOverTime(-8,"Pray",0,3, 100));
            purify.setAot(new AttackOverTime(-6,"Purify",0,3, 100));
            raise.setAot(new AttackOverTime(-12,"Raise",0,3, 100));
        }
    }
    @Override
    public void buildAttacks(){
        // The Cleric defaults are built first and then partly overwritten here.
        super.buildAttacks();
        smite.setAp(80);
        lightning.setAp(40);
        // A crit value of 100 goes with the "Always critical" message pair and the new long
        // description.
        lightray.crit=100;
        lightray.message1="Always";
        lightray.message2="critical";
        lightray.longDesc="Blast your foe with a powerful holy ray dealing a critical strike.";
        // Healing spells get negative AP values, which match the negative amounts in their
        // over-time effects.
        cure.setAp(-60);
        cure.setAot(new AttackOverTime(-30,"Cure",0,3, 100));
        pray.setAp(-40);
        purify.setAp(-30);
        // Selecting smite keeps selected consistent with last being 1 after a reset.
        selected=smite;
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
    public int getType() {
        return -1;
    }
    @Override
    public TextureRegion getBattleAnimation(float stateTime) {
        // Uses the shared AssetLoader animation, while the swing animation needs load to have run
        // first.
        return AssetLoader.devoutAnimation.getKeyFrame(stateTime);
    }
    @Override
    public TextureRegion getSwingAnimation(float stateTime) {return swingAnimation.getKeyFrame(stateTime);}
    public Animation<TextureRegion> getSwing(){return swingAnimation;}
    @Override
    public int getMoveAnimation() {
        return selected.getMove();
    }
    @Override
    public int getSelected() {
        // Returns the slot number, not the Attack object.
        return last;
    }
    @Override
    public String getSelectedName() {
        return selected.getName();
    }
    @Override
    public Attack getSelectedAttack(){return selected;}
    @Override
    public void setSelectedAttack(Attack attack){this.selected=attack;}
    @Override
    public void setMove(int move, BattleWorld world) {
        // A number outside 1 to 11 is still stored in last but leaves selected unchanged.
        this.last = move;
        switch (this.last) {
            case 1://Smite
                this.selected=smite;
                break;
            case 2://Lightning
                this.selected=lightning;
                break;
            case 3://lightray
                this.selected=lightray;
                break;
            case 4://shackle
                this.selected=shackle;
                break;
            case 5://cure
                this.selected=cure;
                break;
            case 6://pray
                this.selected=pray;
                break;
            case 7://purify
                this.selected=purify;
                break;
            case 8://raise
                this.selected=raise;
                break;
            case 9://potion
                this.selected=potion;
                break;
            case 10://elixir
                this.selected=elixir;
                break;
            case 11://revive
                this.selected=revive;
                break;
        }
    }
    public static void load(){
        if(!loaded) {
            // Loads the parent's static assets first, because this job uses the inherited Cleric
            // icons.
            Cleric.load();
            //swing frames
            swing1 = new TextureRegion(AssetLoader.sprites, 414, 198, 16, 16);
            swing1.flip(false, true);
            swing2 = new TextureRegion(AssetLoader.sprites, 432, 198, 16, 16);
            swing2.flip(false, true);
            swing3 = new TextureRegion(AssetLoader.sprites, 450, 198, 16, 16);
            swing3.flip(false, true);
            swing4 = new TextureRegion(AssetLoader.sprites, 468, 198, 16, 16);
            swing4.flip(false, true);
            swing5 = new TextureRegion(AssetLoader.sprites, 486, 198, 16, 16);
            swing5.flip(false, true);
            TextureRegion[] swings= {swing1, swing2, swing3, swing4, swing5};
            // At 0.12 seconds per frame the five frames last 0.6 seconds; NORMAL mode stops on the
            // last frame instead of looping.
            swingAnimation=new Animation<TextureRegion>(0.12f, swings);
            swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
            loaded=true;
        }
    }
    @Override
    public void getSprite(Unit me){
        // The flipped and unflipped slots get the same animation and the same standing frame.
        me.walk= AssetLoader.devoutAnimation;
        me.stand= AssetLoader.devout1;
        me.flipWalk= AssetLoader.devoutAnimation;
        me.flipStand= AssetLoader.devout1;
    }
    @Override
    public int numAttacks(int level){
        // Attack slots unlock at levels 12, 30 and 40; for example, level 35 gives 3.
        if(level>=40){
            return 4;
        }else if(level>=30){
            return 3;
        }else if(level>=12){
            return 2;
        }else{
            return 1;
        }
    }
    @Override
    public int numSpells(int level){
        // Spells unlock at levels 2, 8, 16 and 26, so level 1 gives 0 spells and level 10 gives 2.
        if(level>=26){
            return 4;
        }else if(level>=16){
            return 3;
        }else if(level>=8){
            return 2;
        }else if(level>=2){
            return 1;
        }else{
            return 0;
        }
    }
    @Override
    public ArrayList<Attack> getAttacks(int level, int type){
        // Builds a new list on each call holding at most one attack; level here is the slot index
        // 1 to 4, type 1 means physical, and any other type means magic.
        ArrayList<Attack> skills= new ArrayList<Attack>();
        if(type==1){ //physical
            switch(level){
                case 1: //smite
                    skills.add(smite);
                    break;
                case 2://lightning
                    skills.add(lightning);
                    break;
                case 3: //lightray
                    skills.add(lightray);
                    break;
                case 4://shackle
                    skills.add(shackle);
                    break;
            }
        }else{
            switch(level) {
                case 1: //cure
                    skills.add(cure);
                    break;
                case 2://pray
                    skills.add(pray);
                    break;
                case 3: //purify
                    skills.add(purify);
                    break;
                case 4://raise
                    skills.add(raise);
                    break;
            }
        }
        return skills;
    }
    /**
     * Only clears the flag, so the static regions stay referenced until the next load replaces
     * them.
     */
    public static void dispose(){loaded =false;}
    @Override
    public void spellLock(int turn) {
        // Puts all three cooldown moves on the same lock; the next nextMove call decrements it
        // right away.
        this.rayCd=turn;
        this.shackleCd=turn;
        this.cureCd=turn;
    }
    @Override
    public boolean checkItemType(int type) {
        // Accepts only item types 0, 3, 6 and 7.
        return type == 0 ||
                type == 3 ||
                type == 7 ||
                type == 6;
    }
    @Override
    public int getCharges(int type) {
        // This job keeps no charges for any type.
        return 0;
    }
}
