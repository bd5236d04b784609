/*
 * Defines the Lord job: its basic attacks and spells, their icons, and the per-battle turn state
 * the battle code reads through the Job methods. Icons and the swing animation are static, built
 * once by load from lord.png and the shared sprite sheet, and buildAttacks calls load before it
 * creates new Attack objects that reference those icons. Each turn, setMove records the chosen
 * move number in last and points selected at the matching Attack. nextMove then puts that move on
 * cooldown, with shorter cooldowns when the save file holds more than three crystals, decrements
 * every counter and reselects through setMove. reset clears the counters and rebuilds the attacks.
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
import objects.Job;
import objects.overworld.Unit;

import world.BattleWorld;

public class Lord implements Job
{
    public static Texture icons;
    public static TextureRegion swing1, swing2, swing3, swing4, swing5, brave_icon, pierce_icon, advance_icon, steelFire_icon, mirrorShield_icon,
            quakeBlade_icon, shieldBlade_icon, stoneBlade_icon, blackCloak_icon;
    public Attack selected, brave, pierce, quakeBlade, shieldBlade, advance, stoneBlade, mirrorShield, blackCloak, steelFire;
    /**
     * combo picks the slot-1 strike (1 brave, 2 pierce) and last holds the move number passed to
     * setMove. The seven counters hold turns left for move numbers 2 to 8, and getDisable reports
     * them.
     */
    private int combo = 1, last = 1, quakeCd = 0, shieldBladeCd = 0, steelFireCd = 0, advanceCd = 0, gaiaCd = 0, mirrorCd = 0, cloakCd = 0;
    /**
     * hidden drops by one on each nextMove while it is positive. arrowChoice 1 makes stoneBlade
     * start glowing whenever buildAttacks runs.
     */
    public int hidden = 0, arrowChoice = 0;
    public static Animation<TextureRegion> swingAnimation;

    /**
     * Shared by all instances, so the textures are created once no matter how many Lords exist;
     * dispose only clears it, so the next load builds them again.
     */
    public static boolean loaded = false;

    public Lord()
    {
        buildAttacks();
    }

    public Lord(int arrowChoice)
    {
        this.arrowChoice = arrowChoice;
        buildAttacks();
    }

    public int[] getGrowth()
    {
        // A new array is built on each call, so a caller can change it without affecting later
        // calls.
        return new int[] {140, 140, 40, 40, 140, 100};
    }

    /**
     * attack picks between the attack row and the spell row.
     */
    public TextureRegion getIcon(boolean attack, int type, BattleWorld world)
    {
        // The spell row's numbers 1 to 4 line up with move numbers 5 to 8 in setMove, while the
        // attack row's numbers match move numbers 1 to 4 directly.
        if(attack)
            return getAttackIcon(type);
        else
            return getMagicIcon(type);
    }

    public TextureRegion getAttackIcon(int fight)
    {
        TextureRegion icon = null;
        // Numbers outside 1 to 4 return null. Slot 1 follows the current combo, so its icon flips
        // between brave and pierce as nextMove alternates them.
        switch(fight)
        {
            case 1:
                if(combo == 1)
                    icon = brave_icon;
                else if(combo == 2)
                    icon = pierce_icon;
                break;
            case 2:
                icon = quakeBlade_icon;
                break;
            case 3:
                icon = shieldBlade_icon;
                break;
            case 4:
                icon = advance_icon;
                break;
        }
        return icon;
    }

    public TextureRegion getMagicIcon(int stone)
    {
        TextureRegion icon = null;
        // Numbers outside 1 to 4 return null, as in getAttackIcon.
        switch (stone)
        {
            case 1:
                icon = stoneBlade_icon;
                break;
            case 2:
                icon = mirrorShield_icon;
                break;
            case 3:
                icon = blackCloak_icon;
                break;
            case 4:
                icon = steelFire_icon;
                break;
        }
        return icon;
    }

    public int getArea()
    {
        // Never null after construction, because buildAttacks always ends by selecting brave.
        return selected.getArea();
    }

    public void nextMove(BattleWorld world, int level)
    {
        // hidden is stepped down before the move is handled and never goes below zero on this
        // path.
        if(hidden > 0)
            hidden--;
        // last is the move used this turn. Move 1 alternates the strike only from level 20 up. At
        // level 25 the order is brave, pierce, brave, pierce, while at level 15 combo stays 1 and
        // brave repeats.
        switch(last)
        {
            case 1:
                if(combo == 1 && level >= 20)
                {
                    combo = 2;
                    selected = pierce;
                }
                else if(combo == 2)
                {
                    combo = 1;
                    selected = brave;
                }
                break;
            case 2:
                // With more than three crystals the cooldown is 2, otherwise 4. The decrement
                // below runs in the same call, so getDisable(2) then reports 1 or 3.
                if(Pixelot.save.getSaveFile().crystals > 3)
                    quakeCd = 2;
                else
                    quakeCd = 4;
                // Every skill move (2 to 8) sends the next turn back to a plain brave strike and
                // restarts the combo.
                combo = 1;
                selected = brave;
                last = 1;
                break;
            case 3:
                combo = 1;
                if(Pixelot.save.getSaveFile().crystals > 3)
                    shieldBladeCd = 2;
                else
                    shieldBladeCd = 4;
                selected = brave;
                last = 1;
                break;
            case 4:
                combo = 1;
                if(Pixelot.save.getSaveFile().crystals > 3)
                    advanceCd = 2;
                else
                    advanceCd = 4;
                selected = brave;
                last = 1;
                break;
            case 5:
                // Using GaiaBlade leaves it glowing from then on, until reset rebuilds the
                // attacks.
                stoneBlade.glow = true;
                combo = 1;
                if(Pixelot.save.getSaveFile().crystals > 3)
                    gaiaCd = 3;
                else
                    gaiaCd = 5;
                selected = brave;
                last = 1;
                break;
            case 6:
                combo = 1;
                if(Pixelot.save.getSaveFile().crystals > 3)
                    mirrorCd = 2;
                else
                    mirrorCd = 4;
                selected = brave;
                last = 1;
                break;
            case 7:
                combo = 1;
                if(Pixelot.save.getSaveFile().crystals > 3)
                    cloakCd = 3;
                else
                    cloakCd = 5;
                selected = brave;
                last = 1;
                break;
            case 8:
                combo = 1;
                if(Pixelot.save.getSaveFile().crystals > 3)
                    steelFireCd = 5;
                else
                    steelFireCd = 10;
                selected = brave;
                last = 1;
                break;
        }
        // Every counter drops each turn, including those not set this turn. A counter already at 0
        // goes to -1, -2 and so on, and that stays below any positive lock.
        quakeCd--;
        shieldBladeCd--;
        advanceCd--;
        gaiaCd--;
        mirrorCd--;
        cloakCd--;
        steelFireCd--;
        // Reselects from last. After move 1 this follows the new combo value; after any other move
        // last is 1 and combo is 1, so brave is selected.
        setMove(last, world);
    }

    /**
     * Move 1 and any unknown number report 0, so the basic strike never shows a cooldown.
     */
    public int getDisable(int i)
    {
        switch (i)
        {
            case 2:
                return quakeCd;
            case 3:
                return shieldBladeCd;
            case 4:
                return advanceCd;
            case 5:
                return gaiaCd;
            case 6:
                return mirrorCd;
            case 7:
                return cloakCd;
            case 8:
                return steelFireCd;
            default:
                return 0;
        }
    }

    /**
     * The rebuilt Attack objects drop state changed during a battle, such as stoneBlade.glow set
     * by nextMove, and fall back to the arrowChoice rule.
     */
    public void reset(int n, BattleWorld world)
    {
        combo = 1;
        last = 1;
        hidden = 0;
        quakeCd = 0;
        shieldBladeCd = 0;
        advanceCd = 0;
        gaiaCd = 0;
        mirrorCd = 0;
        cloakCd = 0;
        steelFireCd = 0;
        buildAttacks();
    }

    /**
     * load must run first so the static icon fields are set before they are copied into the new
     * attacks.
     */
    private void buildAttacks()
    {
        if(!loaded)
            load();
        brave = new Attack(1, 4, 50, "Brave");
        brave.icon = brave_icon;
        brave.message1 = "Strike one";
        brave.message2 = "enemy.";
        brave.longDesc = "Strike one enemy. Enables pierce at level 20.";

        pierce = new Attack(44, 4, 60, "Pierce");
        pierce.icon = pierce_icon;
        pierce.piercing = 0.4F;
        pierce.level = 16;
        pierce.glow = true;
        pierce.message1 = "Ignore 40%";
        pierce.message2 = "foe def";
        pierce.longDesc = "Drive your blade into the enemies armor, bypassing 40% of their defense.";

        quakeBlade = new Attack(49, 7, 40, "QuakeBlade");
        quakeBlade.setElement(4);
        quakeBlade.icon = quakeBlade_icon;
        quakeBlade.message1 = "All foes";
        quakeBlade.message2 = "def -10%";
        quakeBlade.longDesc = "Shatter all foes armor, reducing their defense by 10%.";
        quakeBlade.defense = -0.1F;
        quakeBlade.level = 4;

        shieldBlade = new Attack(39, 7, 40, "ShieldBlade");
        shieldBlade.icon = shieldBlade_icon;
        shieldBlade.reduction = 0.25F;
        shieldBlade.message1 = "Party dmg";
        shieldBlade.message2 = "-25%";
        shieldBlade.longDesc = "Attack all foes and reduce the damage the party takes by 25%.";
        shieldBlade.priority = true;
        shieldBlade.level = 4;

        advance = new Attack(39, 4, 60, "Advance");
        advance.icon = advance_icon;
        advance.damageBoost = 0.25F;
        advance.message1 = "party dmg";
        advance.message2 = "up 25%";
        advance.longDesc = "An offensive strike that boosts the party's damage by 25%.";
        advance.priority = true;
        advance.level = 12;

        stoneBlade = new Attack(8, 1, 0, "GaiaBlade", false);
        stoneBlade.icon = stoneBlade_icon;
        stoneBlade.setElement(4);
        stoneBlade.power = 0.2F;
        stoneBlade.message1 = "pow +20%";
        stoneBlade.message2 = "20% dmg";
        stoneBlade.longDesc = "Increase the user's power by 20%. All attacks will deal 20% earth damage.";
        stoneBlade.passSetting = 1;
        stoneBlade.level = 12;
        // arrowChoice 1 glows; any other value, including the default 0, does not.
        if(arrowChoice == 1)
            stoneBlade.glow = true;
        else
            stoneBlade.glow = false;

        mirrorShield = new Attack(12, 2, 0, "Mirror", false);
        mirrorShield.priority = true;
        mirrorShield.icon = mirrorShield_icon;
        mirrorShield.reverse = 1;
        mirrorShield.message1 = "Reflect";
        mirrorShield.message2 = "attacks";
        mirrorShield.longDesc = "Reflect attacks using your shield.";

        blackCloak = new Attack(12, 3, 0, "BlackCloak", false);
        blackCloak.setProtect(1);
        blackCloak.guardType = 1;
        blackCloak.icon = blackCloak_icon;
        blackCloak.message1 = "block melee";
        blackCloak.message2 = "for party";
        blackCloak.longDesc = "Block all physical damage to the party.";
        blackCloak.level = 30;

        steelFire = new Attack(8, 3, 0, "Steelfire", false);
        steelFire.icon = steelFire_icon;
        steelFire.defense = 0.1F;
        steelFire.power = 0.1F;
        steelFire.message1 = "up all";
        steelFire.message2 = "def/pow 10%";
        steelFire.longDesc = "Raise the defense and power of all allies by 10%.";
        steelFire.level = 8;

        // A fresh build always starts on the basic strike, which getArea and getSelectedName rely
        // on.
        selected = brave;
    }

    public int getHidden()
    {
        return hidden;
    }

    public void setHidden(int hide)
    {
        hidden = hide;
    }

    public TextureRegion getBattleAnimation(float time)
    {
        // libGDX picks the frame for the elapsed state time using the animation's own frame
        // duration and play mode.
        return AssetLoader.chrisAnimation.getKeyFrame(time);
    }

    public TextureRegion getSwingAnimation(float time)
    {
        // Eight frames at 0.075 s make a 0.6 s swing. In NORMAL mode, later times keep returning
        // the last frame.
        return swingAnimation.getKeyFrame(time);
    }

    public int getMoveAnimation()
    {
        return selected.getMove();
    }

    public int getSelected()
    {
        return last;
    }

    public String getSelectedName()
    {
        return selected.getName();
    }

    public Attack getSelectedAttack()
    {
        return selected;
    }

    public void setSelectedAttack(Attack move)
    {
        selected = move;
    }

    /**
     * last is stored even for a number no case matches, and then selected keeps its previous
     * attack. Move 1 resolves through combo, the same way getAttackIcon does.
     */
    public void setMove(int i, BattleWorld world)
    {
        last = i;
        switch(last)
        {
            case 1:
                if(combo == 1)
                    selected = brave;
                else if(combo == 2)
                    selected = pierce;
                break;
            case 2:
                selected = quakeBlade;
                break;
            case 3:
                selected = shieldBlade;
                break;
            case 4:
                selected = advance;
                break;
            case 5:
                selected = stoneBlade;
                break;
            case 6:
                selected = mirrorShield;
                break;
            case 7:
                selected = blackCloak;
                break;
            case 8:
                selected = steelFire;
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

    public static void load()
    {
        if(!loaded)
        {
            // Nearest filtering keeps the 24-pixel icons sharp when they are scaled.
            icons = new Texture(Gdx.files.internal("lord.png"));
            icons.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
            // The icons sit in two rows, attacks at y 0 and spells at y 26, about 26 pixels apart.
            // Each region is flipped vertically, like the swing frames below.
            brave_icon = new TextureRegion(icons, 0, 0, 24, 24);
            brave_icon.flip(false, true);
            pierce_icon = new TextureRegion(icons, 26, 0, 24, 24);
            pierce_icon.flip(false, true);
            quakeBlade_icon = new TextureRegion(icons, 53, 0, 24, 24);
            quakeBlade_icon.flip(false, true);
            shieldBlade_icon = new TextureRegion(icons, 78, 0, 24, 24);
            shieldBlade_icon.flip(false, true);
            advance_icon = new TextureRegion(icons, 104, 0, 24, 24);
            advance_icon.flip(false, true);
            stoneBlade_icon = new TextureRegion(icons, 0, 26, 24, 24);
            stoneBlade_icon.flip(false, true);
            mirrorShield_icon = new TextureRegion(icons, 26, 26, 24, 24);
            mirrorShield_icon.flip(false, true);
            blackCloak_icon = new TextureRegion(icons, 52, 26, 24, 24);
            blackCloak_icon.flip(false, true);
            steelFire_icon = new TextureRegion(icons, 78, 26, 24, 24);
            steelFire_icon.flip(false, true);
            // Five 16×16 frames spaced 18 pixels apart on row 306 of AssetLoader.sprites, so that
            // sheet must be loaded before this runs.
            swing1 = new TextureRegion(AssetLoader.sprites, 414, 306, 16, 16);
            swing1.flip(false, true);
            swing2 = new TextureRegion(AssetLoader.sprites, 432, 306, 16, 16);
            swing2.flip(false, true);
            swing3 = new TextureRegion(AssetLoader.sprites, 450, 306, 16, 16);
            swing3.flip(false, true);
            swing4 = new TextureRegion(AssetLoader.sprites, 468, 306, 16, 16);
            swing4.flip(false, true);
            swing5 = new TextureRegion(AssetLoader.sprites, 486, 306, 16, 16);
            swing5.flip(false, true);
            // swing2 and swing3 each appear twice, so they stay on screen 0.15 s while the other
            // frames last 0.075 s. The swing opens on the standing chris3 frame.
            swingAnimation = new Animation<TextureRegion>(0.075F, new TextureRegion[]{AssetLoader.chris3, swing1, swing2, swing2, swing3, swing3, swing4, swing5});
            swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
            // Set last, so an earlier call only counts as done once every region and the animation
            // exist.
            loaded = true;
        }
    }

    /**
     * Walking and standing use the same regions in both directions, so the flipped fields get the
     * unflipped art.
     */
    public void getSprite(Unit unit)
    {
        unit.walk = AssetLoader.chrisAnimation;
        unit.flipWalk = AssetLoader.chrisAnimation;
        unit.stand = AssetLoader.chris1;
        unit.flipStand = AssetLoader.chris1;
    }

    /**
     * slot 1 selects the attack row and anything else selects the spell row. Here level is the row
     * position 1 to 4, not the character level. Position 1 of the attack row gives both brave and
     * pierce; an unknown position gives an empty list.
     */
    public ArrayList<Attack> getAttacks(int level, int slot)
    {
        ArrayList<Attack> attacks = new ArrayList<Attack>();
        if(slot == 1)
            switch(level)
            {
                case 1:
                    attacks.add(brave);
                    attacks.add(pierce);
                    break;
                case 2:
                    attacks.add(quakeBlade);
                    break;
                case 3:
                    attacks.add(shieldBlade);
                    break;
                case 4:
                    attacks.add(advance);
                    break;
            }
        else
            switch (level)
            {
                case 1:
                    attacks.add(stoneBlade);
                    break;
                case 2:
                    attacks.add(mirrorShield);
                    break;
                case 3:
                    attacks.add(blackCloak);
                    break;
                case 4:
                    attacks.add(steelFire);
                    break;
            }
        return attacks;
    }

    public int numAttacks(int level)
    {
        // Attack slots unlocked by character level: level 10 gives 2 slots and level 16 gives all
        // 4.
        if(level >= 16)
            return 4;
        else if(level >= 12)
            return 3;
        else if(level >= 4)
            return 2;
        else
            return 1;
    }

    public int numSpells(int level)
    {
        // Spell slots unlocked by character level: level 1 has none, level 2 gives 1 and level 30
        // gives 3.
        if(level >= 40)
            return 4;
        else if(level >= 24)
            return 3;
        else if(level >= 8)
            return 2;
        else if(level >= 2)
            return 1;
        else
            return 0;
    }

    public static void dispose()
    {
        loaded = false;
    }

    /**
     * Puts all seven skills on the same lock. Move 1 is left out, so the basic strike stays usable
     * while the lock counts down through nextMove.
     */
    public void spellLock(int quakeTurns)
    {
        quakeCd = quakeTurns;
        shieldBladeCd = quakeTurns;
        advanceCd = quakeTurns;
        gaiaCd = quakeTurns;
        mirrorCd = quakeTurns;
        cloakCd = quakeTurns;
        steelFireCd = quakeTurns;
    }

    public boolean checkItemType(int item)
    {
        // Only item codes 0, 1, 4 and 9 are accepted for this job.
        if(item == 0 || item == 1 || item == 4 || item == 9)
            return true;
        else
            return false;
    }

    public int getCharges(int charge)
    {
        // This job always reports zero charges, whatever number is asked for.
        return 0;
    }

    public String getCrystalText(int x, int unlock)
    {
        // Texts exist only for crystals 1 to 4 while unlock is 0; any other input returns the
        // empty string.
        String info = "";
        switch (x)
        {
            case 1:
                if(unlock == 0)
                    info = "Increases the defense of allies by 10% during combat.";
                break;
            case 2:
                if(unlock == 0)
                    info = "Increases power by 20% of defense.";
                break;
            case 3:
                if(unlock == 0)
                    info = "Increases maximum health by 25%.";
                break;
            case 4:
                if(unlock == 0)
                    info = "Reduce skill recharge turns by 50%";
                break;
        }
        return info;
    }

    public int getId()
    {
        return 24;
    }

    public String getName()
    {
        return "Lord";
    }

    public int getType()
    {
        return -1;
    }

    public int getXP()
    {
        return 25;
    }

    @Override
    public float getPiercing(BattleWorld world)
    {
        return 0;
    }
}
