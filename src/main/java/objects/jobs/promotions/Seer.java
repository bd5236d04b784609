/*
 * Runs the Seer battle job on top of Oracle: it maps move ids 1 to 11 to attack objects, keeps
 * cooldowns for five of them, and flips two slots between paired attacks based on the roll.
 * nextMove reads the move just used (last), updates the combo and water toggles, the cooldowns and
 * the boost flag, and lowers every cooldown by one. It then calls setMove and rewrites the damage
 * values of quake, landslide, seed, sleet and icicle according to boostDmg. Icons read the same
 * combo and water values as setMove, so they show what will be selected. load must run before
 * getSwingAnimation; the constructor calls it.
 */
package objects.jobs.promotions;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import game.Pixelot;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Attack;
import objects.AttackOverTime;
import objects.jobs.Oracle;
import objects.overworld.Unit;

import world.BattleWorld;

public class Seer extends Oracle{
    public static boolean loaded = false;

    public static TextureRegion swing1, swing2, swing3, swing4, swing5;
    public static Animation<TextureRegion> swingAnimation;

    /**
     * Move id performed this turn; most one-off moves return it to 1, so the next turn defaults to
     * the basic slot.
     */
    private int last = 1;
    /**
     * 1 makes slot 1 select quake and 2 makes it select landslide.
     */
    private int combo = 1;
    /**
     * 1 makes spell move 6 select wave and 2 makes it select tide.
     */
    private int water = 1;
    private int seedCd = 0;
    private int sleetCd = 0;
    private int icicleCd = 0;
    /**
     * Set after a spell (moves 5 to 8) when crystals exceed 1, and cleared after moves 1 to 4;
     * nextMove uses it to pick boosted or normal attack values.
     */
    private boolean boostDmg = false;
    private int growCd = 0;
    private int shellCd = 0;

    public Seer(){
        super();
        load();
        buildAttacks();
    }

    public int[] getGrowth(){
        return new int[]{140, 140, 40, 40, 120, 120};
    }

    public TextureRegion getIcon(boolean attack, int num, BattleWorld world){
        if (attack){
            return getAttackIcon(num);
        }
        else{
            return getMagicIcon(num);
        }
    }

    public TextureRegion getAttackIcon(int num){
        TextureRegion icon = null;
        switch(num){
            case 1:
                icon = combo == 1 ? quake_icon : landslide_icon;
                break;
            case 2:
                icon = seed_icon;
                break;
            case 3:
                icon = sleet_icon;
                break;
            case 4:
                icon = icicle_icon;
                break;
        }
        return icon;
    }

    /**
     * Slot 2 follows water exactly as setMove does for move 6.
     */
    public TextureRegion getMagicIcon(int num){
        TextureRegion icon = null;
        switch(num){
            case 1:
                icon = grow_icon;
                break;
            case 2:
                icon = water == 1 ? wave_icon : tide_icon;
                break;
            case 3:
                icon = rebirth_icon;
                break;
            case 4:
                icon = ice_shell_icon;
                break;
        }
        return icon;
    }

    public int getArea(){
        return selected.getArea();
    }

    public int getMoveAnimation(){
        return selected.getMove();
    }

    /**
     * Combo example: after quake with combo 1 and roll 45, combo becomes 2 and setMove picks
     * landslide; after landslide, combo returns to 1 whatever the roll. Moves 6 and 7 leave last
     * unchanged, so wave or tide and rebirth stay selected for the next turn.
     */
    public void nextMove(BattleWorld world, int roll){

        // This class only lowers hidden; it is raised from outside through setHidden, as the
        // Samurai's cloak does for party members.
        if (hidden > 0){
            hidden--;
        }

        // Cooldowns set in this switch are lowered once before the next selection, so seed, sleet
        // and icicle at 4 read 3, grow at 3 reads 2, and shell at 5 reads 4.
        switch(last){
            case 1:
                combo = combo == 1 && roll >= 30 ? 2 : 1;
                water = 1;
                boostDmg = false;
                break;
            case 2:
                water = 1;
                combo = 1;
                seedCd = 4;
                last = 1;
                selected = quake;
                boostDmg = false;
                break;
            case 3:
                water = 1;
                combo = 1;
                sleetCd = 4;
                last = 1;
                selected = quake;
                boostDmg = false;
                break;
            case 4:
                water = 1;
                combo = 1;
                icicleCd = 4;
                last = 1;
                selected = quake;
                boostDmg = false;
                break;
            case 5:
                water = 1;
                combo = 1;
                growCd = 3;
                last = 1;
                selected = quake;
                if (Pixelot.save.getSaveFile().crystals > 1){
                    boostDmg = true;
                }
                break;
            case 6:
                combo = 1;
                // Wave turns into tide when the roll exceeds 20, and tide always goes back to
                // wave.
                water = water == 1 && roll > 20 ? 2 : 1;
                if (Pixelot.save.getSaveFile().crystals > 1){
                    boostDmg = true;
                }
                break;
            case 7:
                water = 1;
                combo = 1;
                if (Pixelot.save.getSaveFile().crystals > 1){
                    boostDmg = true;
                }
                break;
            case 8:
                combo = 1;
                water = 1;
                shellCd = 5;
                last = 1;
                selected = quake;
                if (Pixelot.save.getSaveFile().crystals > 1){
                    boostDmg = true;
                }
                break;
        }

        seedCd--;
        sleetCd--;
        icicleCd--;
        growCd--;
        shellCd--;

        setMove(last, world);

        // Runs every turn after setMove, so these values apply to whatever is used next: boosted
        // quake is 75 instead of 50 and icicle 150 instead of 100. Both branches give seed a new
        // AttackOverTime with leech 1.
        if (boostDmg) {
            quake.setAp(75);
            quake.glow = true;
            landslide.setAp(90);
            seed.setAp(60);
            seed.setAot(new AttackOverTime(15, "Sap", 4,4,100));
            seed.getAot().leech = 1f;
            seed.glow = true;
            sleet.setAp(100);
            sleet.glow = true;
            icicle.setAp(150);
            icicle.glow = true;
        }
        else {
            quake.setAp(50);
            quake.glow = false;
            landslide.setAp(60);
            seed.setAp(40);
            seed.setAot(new AttackOverTime(10, "Sap", 4, 4, 100));
            seed.getAot().leech = 1f;
            seed.glow = false;
            sleet.setAp(65);
            sleet.glow = false;
            icicle.setAp(100);
            icicle.glow = false;
        }
    }

    /**
     * Only move ids 2, 3, 4, 5 and 8 have cooldowns; others report 0.
     */
    public int getDisable(int num){
        switch(num){
            case 2:
                return seedCd;
            case 3:
                return sleetCd;
            case 4:
                return icicleCd;
            case 5:
                return growCd;
            case 8:
                return shellCd;
            default:
                return 0;
        }
    }

    /**
     * Clears turn state and rebuilds attacks, then applies crystal bonuses: above 0 widens the
     * seed and grow areas, and above 2 sets hp to 0.05 on grow, wave, tide and rebirth. These are
     * applied after buildAttacks, so that call cannot overwrite them.
     */
    public void reset(int level, BattleWorld world){
        last = 1;
        hidden = 0;
        icicleCd = 0;
        sleetCd = 0;
        growCd = 0;
        shellCd = 0;
        seedCd = 0;
        combo = 1;
        water = 1;

        buildAttacks();

        if (Pixelot.save.getSaveFile().crystals > 0){
            seed.setArea(7);
            grow.setArea(3);
        }

        if (Pixelot.save.getSaveFile().crystals > 2){
            grow.hp = 0.05f;
            wave.hp = 0.05f;
            tide.hp = 0.05f;
            rebirth.hp = 0.05f;
        }
    }

    /**
     * Starts from Oracle's attack setup, then sets this job's AP values, negative for wave, tide
     * and grow, and selects quake.
     */
    public void buildAttacks(){
        super.buildAttacks();

        wave.setAp(-30);
        tide.setAp(-60);
        seed.setAp(40);
        sleet.setAp(65);
        grow.setAp(-40);
        quake.glow = false;

        selected = quake;
    }

    public int getHidden(){
        return hidden;
    }

    public void setHidden(int num){
        hidden = num;
    }

    public TextureRegion getBattleAnimation(float t){
        return AssetLoader.seerBattleAnimation.getKeyFrame(t);
    }

    public TextureRegion getSwingAnimation(float t){
        return swingAnimation.getKeyFrame(t);
    }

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
     * Ids 9 to 11 select items; an id outside 1 to 11 changes last but not selected.
     */
    public void setMove(int id, BattleWorld world){
        last = id;

        switch (last){
            case 1:
                selected = combo == 1 ? quake : landslide;
                break;
            case 2:
                selected = seed;
                break;
            case 3:
                selected = sleet;
                break;
            case 4:
                selected = icicle;
                break;
            case 5:
                selected = grow;
                break;
            case 6:
                selected = water == 1 ? wave : tide;
                break;
            case 7:
                selected = rebirth;
                break;
            case 8:
                selected = ice_shell;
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
     * Guarded by the static flag, so Oracle's load and the frame cutting run once until dispose
     * clears it.
     */
    public static void load(){
        if (!loaded){
            Oracle.load();

            // Five 16 by 16 frames spaced 18 pixels apart on one sheet row, each flipped
            // vertically.
            swing1 = new TextureRegion(AssetLoader.sprites, 414, 126, 16, 16);
            swing1.flip(false, true);
            swing2 = new TextureRegion(AssetLoader.sprites, 432, 126, 16, 16);
            swing2.flip(false, true);
            swing3 = new TextureRegion(AssetLoader.sprites, 450, 126, 16, 16);
            swing3.flip(false, true);
            swing4 = new TextureRegion(AssetLoader.sprites, 468, 126, 16, 16);
            swing4.flip(false, true);
            swing5 = new TextureRegion(AssetLoader.sprites, 486, 126, 16, 16);
            swing5.flip(false, true);

            // Eight frames at 0.075 seconds, starting from seer5 and showing swing1 and swing3
            // twice each, make a 0.6 second swing that plays once and holds swing5.
            swingAnimation = new Animation<TextureRegion>(0.075f, AssetLoader.seer5, swing1, swing1, swing2, swing3, swing3, swing4, swing5);
            swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
            loaded = true;
        }
    }

    public void getSprite(Unit unit){
        unit.walk = AssetLoader.seerAnimation;
        unit.stand = AssetLoader.seer1;
        unit.flipWalk = AssetLoader.seerFlipAnimation;
        unit.flipStand = AssetLoader.seerFlip1;
    }

    /**
     * Type 1 lists the attacks for attack slot levels 1 to 4, other types the spells. Attack level
     * 1 and spell level 2 each list both forms their slot toggles between. Other levels give an
     * empty list.
     */
    public ArrayList<Attack> getAttacks(int level, int type){
        ArrayList<Attack> attacks = new ArrayList<Attack>();

        if (type == 1){
            switch(level){
                case 1:
                    attacks.add(quake);
                    attacks.add(landslide);
                    break;
                case 2:
                    attacks.add(seed);
                    break;
                case 3:
                    attacks.add(sleet);
                    break;
                case 4:
                    attacks.add(icicle);
                    break;
            }
        }
        else{
            switch (level){
                case 1:
                    attacks.add(grow);
                    break;
                case 2:
                    attacks.add(wave);
                    attacks.add(tide);
                    break;
                case 3:
                    attacks.add(rebirth);
                    break;
                case 4:
                    attacks.add(ice_shell);
                    break;
            }
        }

        return attacks;
    }

    public static void dispose(){
        loaded = false;
    }

    /**
     * Overwrites all five cooldowns with one value, which nextMove then counts down.
     */
    public void spellLock(int locked){
        sleetCd = locked;
        icicleCd = locked;
        growCd = locked;
        seedCd = locked;
        shellCd = locked;
    }

    public boolean checkItemType(int id){
        return id == 0 || id == 2 || id == 3 || id == 5 || id == 6 || id == 7;
    }

    public int getCharges(int num){
        return 0;
    }

    public int getId(){
        return 5;
    }

    public String getName(){
        return "Seer";
    }

    public int getType(){
        return -1;
    }

    public int getXP(){
        return 25;
    }

    /**
     * Unlike the Samurai, slot count here ignores hidden; for example level 10 gives 2 and level
     * 14 gives 3.
     */
    public int numAttacks(int level){
        if (level >= 24){
            return 4;
        }
        else if (level >= 14){
            return 3;
        }
        else if (level >= 4){
            return 2;
        }
        else{
            return 1;
        }
    }

    /**
     * Levels below 1 give no spells, 1 to 5 give one, 6 to 25 two, 26 to 39 three, and 40 or more
     * four.
     */
    public int numSpells(int level){
        int num = 1;
        if (level >= 40){
            num = 4;
        }
        else if (level >= 26){
            num = 3;
        }
        else if (level >= 6){
            num = 2;
        }
        else if (level < 1){
            num = 0;
        }

        return num;
    }

    public float getPiercing(BattleWorld world){
        return 0f;
    }
}
