/*
 * Runs the Samurai battle job on top of Ninja: it maps move ids 1 to 11 to attack objects, tracks
 * cooldowns and a hidden-turn counter, and supplies icons, sprites and a swing animation. Each
 * turn nextMove reads the move just used (last) and applies its effect to hidden, the cooldowns
 * and the copycat state. It then lowers every cooldown by one and calls setMove, so selected
 * reflects the new hidden state. The icon getters, numAttacks and setMove all branch on hidden, so
 * a hidden Samurai gets assassinate and smokeBomb in place of darkBlade and iceScroll, and fewer
 * attack slots. load must run before getSwingAnimation is used; the constructor calls it.
 */
package objects.jobs.promotions;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import game.Pixelot;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Attack;
import objects.Character;
import objects.jobs.Ninja;
import objects.overworld.Unit;

import world.BattleWorld;

public class Samurai extends Ninja {
    /**
     * Static flag shared by all Samurai instances, so the swing regions and animation are built
     * once; dispose clears it so the next load rebuilds them.
     */
    public static boolean loaded = false;

    public static TextureRegion swing1, swing2, swing3, swing4, swing5;
    public static Animation<TextureRegion> swingAnimation;

    /**
     * Move id performed this turn, 1 to 11 as used by setMove; nextMove returns it to 1 after most
     * one-off moves, so the next turn defaults to the basic slot.
     */
    private int last = 1;
    private int combo = 1;
    /**
     * True between the first copycat use, which arms copycat, and the second, during which move 7
     * selects the stored copycatAttack instead of copycat.
     */
    private boolean copycatUsed = false;

    /**
     * Cooldown counters keyed by move id in getDisable; nextMove sets one after its move is used
     * and lowers all of them by one each turn.
     */
    private int stormBladeCd = 0;
    private int copycatCd = 0;
    private int cloakCd = 0;
    private int fireScrollCd = 0;
    private int stormScrollCd = 0;
    /**
     * The Attack the next action uses; getArea, getMoveAnimation and getSelectedName read it, so
     * buildAttacks must have set it (to darkBlade) before they are called.
     */
    private Attack selected;

    public Samurai(){
        super();
        load();
        buildAttacks();
    }

    public int[] getGrowth(){
        return new int[]{120, 140, 80, 60, 100, 100};
    }

    public TextureRegion getIcon(boolean attack, int num, BattleWorld world){
        if (attack){
            return getAttackIcon(num);
        }
        else{
            return getMagicIcon(num);
        }
    }

    /**
     * Attack slots use the same ids 1 to 4 as setMove, so the icon matches what setMove would
     * select for the current hidden value; any other number returns null.
     */
    public TextureRegion getAttackIcon(int num){
        TextureRegion icon = null;
        switch(num){
            case 1:
                icon = hidden > 0 ? assassinate_icon : darkBlade_icon;
                break;
            case 2:
                icon = hidden > 0 ? smokeBomb_icon : iceScroll_icon;
                break;
            case 3:
                icon = fireScroll_icon;
                break;
            case 4:
                icon = stormScroll_icon;
                break;
        }
        return icon;
    }

    /**
     * Magic slots 1 to 4 show the attacks of move ids 5 to 8 in setMove; slot 3 shows the copied
     * attack's own icon while copycatUsed is true.
     */
    public TextureRegion getMagicIcon(int num){
        TextureRegion icon = null;
        switch(num){
            case 1:
                icon = hide_icon;
                break;
            case 2:
                icon = stormBlade_icon;
                break;
            case 3:
                icon = copycat_icon;
                if (copycatUsed){
                    icon = copycatAttack.icon;
                }
                break;
            case 4:
                icon = cloak_icon;
                break;
        }
        return icon;
    }

    public int getXP(){
        return 25;
    }

    /**
     * While hidden, only one or two attack slots are offered at any level; for example level 15
     * gives 2 when hidden and 3 otherwise.
     */
    public int numAttacks(int level){
        if (hidden > 0){
            if (level >= 12){
                return 2;
            }
            else{
                return 1;
            }
        }
        else{
            if (level >= 22){
                return 4;
            }
            else if (level >= 8){
                return 3;
            }
            else if (level >= 4){
                return 2;
            }
            else{
                return 1;
            }
        }
    }

    public int getArea(){
        return selected.getArea();
    }

    /**
     * Levels below 1 get no spells, 1 to 15 get one, 16 to 23 two, 24 to 39 three, and 40 or more
     * four.
     */
    public int numSpells(int level){
        int num = 1;
        if (level >= 40){
            num = 4;
        }
        else if (level >= 24){
            num = 3;
        }
        else if (level >= 16){
            num = 2;
        }
        else if (level < 1){
            num = 0;
        }

        return num;
    }

    /**
     * Resolves the move just used, then picks the next one. Spending a hidden turn sets used,
     * which stops a basic strike from re-hiding on that same turn. Example with crystals at 2:
     * hidden 0 and last 1 gives hidden 2 and selects assassinate; the next turn drops hidden to 1
     * and keeps assassinate; the turn after drops it to 0 and returns to darkBlade.
     */
    public void nextMove(BattleWorld world, int roll){

        boolean used = false;
        if (hidden > 0){
            used = true;
            hidden--;
        }

        // Cases 3, 4, 6 and 8 set cooldowns of 4, 4, 5 and 10, and case 7 sets 4 after its second
        // use; all counters are lowered right after the switch, so getDisable then reads 3, 3, 4,
        // 9 and 3.
        switch(last){
            case 1:
                if (hidden <= 0 && !used) {
                    hidden++;
                    if (Pixelot.save.getSaveFile().crystals > 1){
                        hidden++;
                    }
                }
                combo = 1;
                break;
            // Slot 2 leaves last at 2, so smokeBomb or iceScroll stays selected for the following
            // turn.
            case 2:
                combo = 1;
                break;
            case 3:
                combo = 1;
                fireScrollCd = 4;
                last = 1;
                break;
            case 4:
                combo = 1;
                stormScrollCd = 4;
                last = 1;
                break;
            case 5:
                combo = 1;
                hidden++;
                if (Pixelot.save.getSaveFile().crystals > 1){
                    hidden++;
                }
                last = 1;
                break;
            case 6:
                combo = 1;
                stormBladeCd = 5;
                last = 1;
                break;
            case 7:
                // The first use only arms copycat. The second spends the copied attack, grants
                // hiding if its name is "Hide", clears it and starts the cooldown.
                if (copycatUsed){
                    if (copycatAttack.getName().equals("Hide")){
                        hidden++;
                        if (Pixelot.save.getSaveFile().crystals > 1){
                            hidden++;
                        }
                    }
                    copycatUsed = false;
                    copycatAttack = null;
                    copycatCd = 4;
                }
                else{
                    copycatUsed = true;
                }
                combo = 1;
                last = 1;
                break;
            // Cloak adds hidden turns to each character with battle id below 4, in battle order.
            // Those before this Samurai gain 1. The Samurai itself gains 1, or 2 with crystals
            // above 1. Those after it gain 2 if not yet hidden, else 1.
            case 8:
                boolean first = false;
                for (Character c : world.getBattleOrder()){
                    if (c.getBattleId() < 4){
                        if (!first){
                            // Compares job objects by identity to find this Samurai's own entry in
                            // the battle order.
                            if (c.getJob() != this) {
                                c.getJob().setHidden(c.getJob().getHidden() + 1);
                            }
                            else{
                                hidden++;
                                if (Pixelot.save.getSaveFile().crystals > 1){
                                    hidden++;
                                }
                                first = true;
                            }
                        }
                        else{
                            if (c.getJob().getHidden() <= 0){
                                c.getJob().setHidden(c.getJob().getHidden() + 2);
                            }
                            else{
                                c.getJob().setHidden(c.getJob().getHidden() + 1);
                            }
                        }

                        if (c.getJob().getId() == 18){
                            c.addBattle(0.1f, 1);
                        }
                    }
                }
                combo = 1;
                cloakCd = 10;
                last = 1;
                break;
        }

        // No floor is applied, so an expired counter keeps falling below zero; reset and spellLock
        // write absolute values over them.
        cloakCd--;
        copycatCd--;
        stormBladeCd--;
        stormScrollCd--;
        fireScrollCd--;

        // Reselecting after hidden has changed lets slots 1 and 2 switch between their hidden and
        // normal attacks.
        setMove(last, world);
    }

    public int getHidden(){
        return hidden;
    }

    public void setHidden(int num){
        hidden = num;
    }

    /**
     * Only move ids 3, 4, 6, 7 and 8 have cooldowns; every other id reports 0.
     */
    public int getDisable(int num){
        switch(num){
            case 3:
                return fireScrollCd;
            case 4:
                return stormScrollCd;
            case 6:
                return stormBladeCd;
            case 7:
                return copycatCd;
            case 8:
                return cloakCd;
            default:
                return 0;
        }
    }

    /**
     * Returns all turn state to that of a new instance, including dropping any stored copycat
     * attack, then rebuilds attack values and selects darkBlade.
     */
    public void reset(int level, BattleWorld world){
        combo = 1;
        last = 1;
        hidden = 0;
        fireScrollCd = 0;
        stormScrollCd = 0;
        cloakCd = 0;
        copycatCd = 0;
        stormBladeCd = 0;
        copycatAttack = null;
        copycatUsed = false;
        buildAttacks();
    }

    public float getPiercing(BattleWorld world){
        if (Pixelot.save.getSaveFile().crystals > 2){
            return 0.1f;
        }

        return 0.0f;
    }

    /**
     * Writes AP values onto the inherited attack objects, turns off darkBlade's glow and makes
     * darkBlade the selection; reset calls this again, so changes made to these fields between
     * battles are undone.
     */
    private void buildAttacks(){
        assassinate.setAp(100);
        smokeBomb.setAp(60);
        fireScroll.setAp(100);
        iceScroll.setAp(40);
        stormScroll.setAp(60);
        darkBlade.glow = false;

        selected = darkBlade;
    }

    public TextureRegion getBattleAnimation(float t){
        return AssetLoader.samuraiBattleAnimation.getKeyFrame(t);
    }

    public TextureRegion getSwingAnimation(float t){
        return swingAnimation.getKeyFrame(t);
    }

    public int getMoveAnimation(){
        return selected.getMove();
    }

    /**
     * Returns the move id, not the Attack; getSelectedAttack returns the object.
     */
    public int getSelected(){
        return last;
    }

    public String getSelectedName(){
        return selected.getName();
    }

    public Attack getSelectedAttack(){
        return selected;
    }

    public void setSelectedAttack(Attack attack){
        selected = attack;
    }

    /**
     * Ids 9 to 11 select the potion, elixir and revive items; an id outside 1 to 11 changes last
     * but leaves selected as it was.
     */
    public void setMove(int id, BattleWorld world){
        last = id;

        switch (last) {
            case 1:
                selected = hidden > 0 ? assassinate : darkBlade;
                break;
            case 2:
                selected = hidden > 0 ? smokeBomb : iceScroll;
                break;
            case 3:
                selected = fireScroll;
                break;
            case 4:
                selected = stormScroll;
                break;
            case 5:
                selected = hide;
                break;
            case 6:
                selected = stormBlade;
                break;
            case 7:
                selected = copycatUsed ? copycatAttack : copycat;
                break;
            case 8:
                selected = cloak;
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

    /**
     * An instance method guarded by the static flag, so only the first Samurai built after start
     * or dispose runs Ninja's load and cuts the swing frames.
     */
    public void load(){
        if (!loaded){
            super.load();

            // Five 16 by 16 frames taken 18 pixels apart along one row of the sprite sheet, each
            // flipped vertically.
            swing1 = new TextureRegion(AssetLoader.sprites, 360, 108, 16, 16);
            swing1.flip(false, true);
            swing2 = new TextureRegion(AssetLoader.sprites, 378, 108, 16, 16);
            swing2.flip(false, true);
            swing3 = new TextureRegion(AssetLoader.sprites, 396, 108, 16, 16);
            swing3.flip(false, true);
            swing4 = new TextureRegion(AssetLoader.sprites, 414, 108, 16, 16);
            swing4.flip(false, true);
            swing5 = new TextureRegion(AssetLoader.sprites, 432, 108, 16, 16);
            swing5.flip(false, true);

            // Six frames at 0.1 seconds, with swing2 shown twice, make a 0.6 second swing; NORMAL
            // mode plays it once and then stays on swing5.
            swingAnimation = new Animation<TextureRegion>(0.1f, swing1, swing2, swing2, swing3, swing4, swing5);
            swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
            loaded = true;
        }
    }

    public void getSprite(Unit unit){
        unit.walk = AssetLoader.samuraiAnimation;
        unit.flipWalk = AssetLoader.samuraiFlipAnimation;
        unit.stand = AssetLoader.samurai1;
        unit.flipStand = AssetLoader.samuraiFlip1;
    }

    /**
     * Type 1 lists the attacks unlocked at attack slot levels 1 to 4, any other type the spells.
     * Spell level 1 lists hide along with assassinate and smokeBomb, the two attacks that take
     * over slots 1 and 2 while hidden. Other levels return an empty list.
     */
    public ArrayList<Attack> getAttacks(int level, int type){
        ArrayList<Attack> attacks = new ArrayList<Attack>();

        if (type == 1){
            switch(level){
                case 1:
                    attacks.add(darkBlade);
                    break;
                case 2:
                    attacks.add(iceScroll);
                    break;
                case 3:
                    attacks.add(fireScroll);
                    break;
                case 4:
                    attacks.add(stormScroll);
                    break;
            }
        }
        else{
            switch (level){
                case 1:
                    attacks.add(hide);
                    attacks.add(assassinate);
                    attacks.add(smokeBomb);
                    break;
                case 2:
                    attacks.add(stormBlade);
                    break;
                case 3:
                    attacks.add(copycat);
                    break;
                case 4:
                    attacks.add(cloak);
                    break;
            }
        }

        return attacks;
    }

    public static void dispose(){
        loaded = false;
    }

    /**
     * Sets all five cooldowns to one value; for example 3 disables every cooldown move until three
     * nextMove calls have counted it down.
     */
    public void spellLock(int locked){
        fireScrollCd = locked;
        stormScrollCd = locked;
        stormBladeCd = locked;
        copycatCd = locked;
        cloakCd = locked;
    }

    /**
     * Item ids this job may use.
     */
    public boolean checkItemType(int id){
        return id == 0 || id == 2 || id == 3 || id == 4 || id == 9;
    }

    public int getCharges(int num){
        return 0;
    }

    public int getId(){
        return 6;
    }

    public String getName(){
        return "Samurai";
    }

    public int getType(){
        return -1;
    }
}
