package objects.monsters;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import game.Pixelot;

import java.util.ArrayList;

import objects.Attack;
import objects.Job;
import objects.overworld.Unit;

import world.BattleWorld;

public class Monster implements Job {
    public int xp;
    /**
     * Stays -1 because nothing in this class assigns it, so getType always returns -1.
     */
    private int type = -1;
    private TextureRegion stand;
    public Animation<TextureRegion> walk;
    private int id;
    public static TextureRegion boss1;
    public static TextureRegion boss2;
    public static TextureRegion boss3;
    public static Animation<TextureRegion> bossAnimation;
    public static Texture bosses;

    public static TextureRegion prisma1;
    public static TextureRegion prisma2;
    public static TextureRegion prisma3;
    public static Animation<TextureRegion> prismaAnimation;
    public static Texture prisma;


    /**
     * Hands over the same walk and stand objects rather than copies, so every unit using this
     * Monster shares them.
     */
    @Override
    public void getSprite(Unit unit) {
        unit.walk = walk;
        unit.stand = stand;
    }
    @Override
    public int getXP(){
        // Arena ids pay a flat 1000 once arenaChallenge passes that id's threshold; otherwise, and
        // for every other id, the plain xp field is returned. Thresholds run from 11 for 859 down
        // to 0 for 879, so 879 pays 1000 as soon as arenaChallenge is at least 1, and 859 only
        // once it reaches 12.
        switch(id){
            // The break falls through to the default return of xp when the threshold is not yet
            // passed.
            case 859: if(Pixelot.save.getSaveFile().arenaChallenge > 11) return 1000; break;
            case 860: if(Pixelot.save.getSaveFile().arenaChallenge > 10) return 1000; break;
            case 862: if(Pixelot.save.getSaveFile().arenaChallenge > 9) return 1000; break;
            case 863: if(Pixelot.save.getSaveFile().arenaChallenge > 8) return 1000; break;
            case 867: if(Pixelot.save.getSaveFile().arenaChallenge > 7) return 1000; break;
            case 869: if(Pixelot.save.getSaveFile().arenaChallenge > 6) return 1000; break;
            case 871: if(Pixelot.save.getSaveFile().arenaChallenge > 5) return 1000; break;
            case 872: if(Pixelot.save.getSaveFile().arenaChallenge > 4) return 1000; break;
            case 876: if(Pixelot.save.getSaveFile().arenaChallenge > 3) return 1000; break;
            case 877: if(Pixelot.save.getSaveFile().arenaChallenge > 2) return 1000; break;
            case 878: if(Pixelot.save.getSaveFile().arenaChallenge > 1) return 1000; break;
            case 879: if(Pixelot.save.getSaveFile().arenaChallenge > 0) return 1000; break;
        }
        return xp;
    }
    @Override
    public int getType() {
        return type;
    }
    /**
     * Every successful branch replaces the shared static textures and frames, so only one boss
     * sheet is live at a time. The previous Texture is never disposed here, so loading again
     * leaves the old one to whoever still holds it. Returns false and leaves all statics untouched
     * for any id without a case.
     */
    public static boolean loadBoss(int id){
        switch(id){
            case 859: bosses = new Texture(Gdx.files.internal("jake.png"));
                bosses.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
                boss1 = new TextureRegion(bosses, 0, 0, 48,48);
                // Each frame is flipped vertically; every region in this method gets the same
                // flip, so a new boss frame that skips it will render upside down relative to the
                // rest.
                boss1.flip(false, true);
                // Frames are 48 wide with a 2 pixel gap between them: x = 0, 50, 100.
                boss2 = new TextureRegion(bosses, 50, 0, 48, 48);
                boss2.flip(false, true);
                boss3 = new TextureRegion(bosses, 100, 0, 48, 48);
                boss3.flip(false, true);
                // Four entries at 1/4 second each make a one second loop that plays 1, 2, 3, 2, so
                // the middle frame shows twice and the cycle returns smoothly to the first.
                bossAnimation = new Animation<TextureRegion>(1f/4f, boss1, boss2, boss3, boss2);
                bossAnimation.setPlayMode(Animation.PlayMode.LOOP);

                return true;
            // This is the only id that fills the prisma fields instead of the boss fields, so a
            // prisma sheet and a boss sheet can be loaded together.
            case 858: prisma= new Texture(Gdx.files.internal("prisma.png"));
                prisma.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
                prisma1 = new TextureRegion(prisma, 0, 0, 64, 64);
                prisma1.flip(false, true);
                // Frames are 64 wide with a 2 pixel gap, so each starts at 0, 66 and 132.
                prisma2 = new TextureRegion(prisma, 66, 0, 64, 64);
                prisma2.flip(false, true);
                prisma3 = new TextureRegion(prisma, 132, 0, 64, 64);
                prisma3.flip(false, true);
                prismaAnimation = new Animation<TextureRegion>(1f/4f, prisma1, prisma2, prisma3, prisma2);
                prismaAnimation.setPlayMode(Animation.PlayMode.LOOP);

                return true;
            case 908: bosses = new Texture(Gdx.files.internal("snake.png"));
                bosses.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
                boss1 = new TextureRegion(bosses, 0, 0, 48,48);
                boss1.flip(false, true);
                boss2 = new TextureRegion(bosses, 50, 0, 48, 48);
                boss2.flip(false, true);
                boss3 = new TextureRegion(bosses, 100, 0, 48, 48);
                boss3.flip(false, true);
                bossAnimation = new Animation<TextureRegion>(1f/4f, boss1, boss2, boss3, boss2);
                bossAnimation.setPlayMode(Animation.PlayMode.LOOP);

                return true;
            case 960: bosses = new Texture(Gdx.files.internal("wyteMage.png"));
                bosses.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
                boss1 = new TextureRegion(bosses, 0, 0, 32,48);
                boss1.flip(false, true);
                boss2 = new TextureRegion(bosses, 34, 0, 32, 48);
                boss2.flip(false, true);
                boss3 = new TextureRegion(bosses, 68, 0, 32, 48);
                boss3.flip(false, true);
                bossAnimation = new Animation<TextureRegion>(1f/4f, boss1, boss2, boss3, boss2);
                bossAnimation.setPlayMode(Animation.PlayMode.LOOP);

                return true;
            case 966: bosses = new Texture(Gdx.files.internal("wyteBoss.png"));
                bosses.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
                boss1 = new TextureRegion(bosses, 0, 0, 32,48);
                boss1.flip(false, true);
                boss2 = new TextureRegion(bosses, 34, 0, 32, 48);
                boss2.flip(false, true);
                boss3 = new TextureRegion(bosses, 68, 0, 32, 48);
                boss3.flip(false, true);
                bossAnimation = new Animation<TextureRegion>(1f/4f, boss1, boss2, boss3, boss2);
                bossAnimation.setPlayMode(Animation.PlayMode.LOOP);

                return true;
            case 957: bosses = new Texture(Gdx.files.internal("xaanBoss.png"));
                bosses.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
                boss1 = new TextureRegion(bosses, 0, 0, 32,48);
                boss1.flip(false, true);
                boss2 = new TextureRegion(bosses, 34, 0, 32, 48);
                boss2.flip(false, true);
                boss3 = new TextureRegion(bosses, 68, 0, 32, 48);
                boss3.flip(false, true);
                bossAnimation = new Animation<TextureRegion>(1f/4f, boss1, boss2, boss3, boss2);
                bossAnimation.setPlayMode(Animation.PlayMode.LOOP);

                return true;
            // These three ids share one sheet and read their frames from the row starting at y =
            // 52, below the row used by id 986.
            case 979:
            case 952:
            case 905: bosses = new Texture(Gdx.files.internal("bosses.png"));
                    bosses.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
                    boss1 = new TextureRegion(bosses, 0, 52, 32,48);
                    boss1.flip(false, true);
                    boss2 = new TextureRegion(bosses, 34, 52, 32, 48);
                    boss2.flip(false, true);
                    boss3 = new TextureRegion(bosses, 68, 52, 32, 48);
                    boss3.flip(false, true);
                    // This order is 1, 2, 1, 3, unlike the 1, 2, 3, 2 used by every other boss.
                    bossAnimation = new Animation<TextureRegion>(1f/4f, boss1, boss2, boss1, boss3);
                    bossAnimation.setPlayMode(Animation.PlayMode.LOOP);

                    return true;
            case 902: bosses = new Texture(Gdx.files.internal("foxboss.png"));
                bosses.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
                boss1 = new TextureRegion(bosses, 0, 0, 48,32);
                boss1.flip(false, true);
                // This sheet stacks its frames vertically, so x stays 0 and y steps 0, 34, 68 for
                // 32 pixel tall frames with a 2 pixel gap.
                boss2 = new TextureRegion(bosses, 0, 34, 48, 32);
                boss2.flip(false, true);
                boss3 = new TextureRegion(bosses, 0, 68, 48, 32);
                boss3.flip(false, true);
                bossAnimation = new Animation<TextureRegion>(1f/4f, boss1, boss2, boss3, boss2);
                bossAnimation.setPlayMode(Animation.PlayMode.LOOP);

                return true;
            case 893: bosses = new Texture(Gdx.files.internal("salamandra.png"));
                bosses.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
                boss1 = new TextureRegion(bosses, 0, 0, 48,48);
                boss1.flip(false, true);
                boss2 = new TextureRegion(bosses, 50, 0, 48, 48);
                boss2.flip(false, true);
                boss3 = new TextureRegion(bosses, 100, 0, 48, 48);
                boss3.flip(false, true);
                bossAnimation = new Animation<TextureRegion>(1f/4f, boss1, boss2, boss3, boss2);
                bossAnimation.setPlayMode(Animation.PlayMode.LOOP);

                return true;
            case 887: bosses = new Texture(Gdx.files.internal("dragon.png"));
                bosses.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
                boss1 = new TextureRegion(bosses, 0, 0, 48,48);
                boss1.flip(false, true);
                boss2 = new TextureRegion(bosses, 50, 0, 48, 48);
                boss2.flip(false, true);
                boss3 = new TextureRegion(bosses, 100, 0, 48, 48);
                boss3.flip(false, true);
                bossAnimation = new Animation<TextureRegion>(1f/4f, boss1, boss2, boss3, boss2);
                bossAnimation.setPlayMode(Animation.PlayMode.LOOP);

                return true;
            case 986: bosses = new Texture(Gdx.files.internal("bosses.png"));
                bosses.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
                boss1 = new TextureRegion(bosses, 0, 0, 32,48);
                boss1.flip(false, true);
                // Unlike the row at y = 52, these frames are packed with no gap: x = 0, 32, 64.
                boss2 = new TextureRegion(bosses, 32, 0, 32, 48);
                boss2.flip(false, true);
                boss3 = new TextureRegion(bosses, 64, 0, 32, 48);
                boss3.flip(false, true);
                bossAnimation = new Animation<TextureRegion>(1f/4f, boss1, boss2, boss3, boss2);
                bossAnimation.setPlayMode(Animation.PlayMode.LOOP);

                return true;
            case 885: bosses = new Texture(Gdx.files.internal("iceDragon.png"));
                bosses.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
                boss1 = new TextureRegion(bosses, 0, 0, 48,48);
                boss1.flip(false, true);
                boss2 = new TextureRegion(bosses, 50, 0, 48, 48);
                boss2.flip(false, true);
                boss3 = new TextureRegion(bosses, 100, 0, 48, 48);
                boss3.flip(false, true);
                bossAnimation = new Animation<TextureRegion>(1f/4f, boss1, boss2, boss3, boss2);
                bossAnimation.setPlayMode(Animation.PlayMode.LOOP);

                return true;
            case 882: bosses = new Texture(Gdx.files.internal("stormDragon.png"));
                bosses.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
                // The largest frames here, 80 by 64, still keep the 2 pixel gap: x = 0, 82, 164.
                boss1 = new TextureRegion(bosses, 0, 0, 80,64);
                boss1.flip(false, true);
                boss2 = new TextureRegion(bosses, 82, 0, 80, 64);
                boss2.flip(false, true);
                boss3 = new TextureRegion(bosses, 164, 0, 80, 64);
                boss3.flip(false, true);
                bossAnimation = new Animation<TextureRegion>(1f/4f, boss1, boss2, boss3, boss2);
                bossAnimation.setPlayMode(Animation.PlayMode.LOOP);

                return true;
        }
        return false;
    }
    /**
     * Builds a new list on each call, so callers may change it without affecting later calls.
     * Order follows the add calls below and is neither sorted nor deduplicated.
     */
    public static ArrayList<Integer> getMonsterList(){
        ArrayList<Integer> dungeons = new ArrayList<Integer>();

        dungeons.add(999);
        dungeons.add(989);
        dungeons.add(992);
        dungeons.add(991);
        dungeons.add(990);
        dungeons.add(988);
        dungeons.add(996);
        dungeons.add(984);
        dungeons.add(983);
        dungeons.add(995);
        dungeons.add(993);
        dungeons.add(982);
        dungeons.add(981);
        dungeons.add(980);
        dungeons.add(973);
        dungeons.add(972);
        dungeons.add(971);
        dungeons.add(969);
        dungeons.add(974);
        dungeons.add(968);
        dungeons.add(967);
        dungeons.add(965);
        dungeons.add(959);
        dungeons.add(958);
        dungeons.add(970);
        dungeons.add(964);
        dungeons.add(963);
        dungeons.add(962);
        dungeons.add(961);
        dungeons.add(956);
        dungeons.add(955);
        dungeons.add(954);
        dungeons.add(953);
        dungeons.add(951);
        dungeons.add(950);
        dungeons.add(947);
        dungeons.add(948);
        dungeons.add(946);
        dungeons.add(941);
        dungeons.add(940);
        dungeons.add(936);
        dungeons.add(932);
        dungeons.add(913);
        dungeons.add(912);
        dungeons.add(911);
        dungeons.add(910);
        dungeons.add(907);
        dungeons.add(900);
        dungeons.add(899);
        dungeons.add(898);
        dungeons.add(897);
        dungeons.add(895);
        dungeons.add(894);
        dungeons.add(892);
        dungeons.add(890);
        dungeons.add(889);
        dungeons.add(888);
        dungeons.add(886);

        return dungeons;
    }


    /**
     * Monsters report no disable, charges, selection, attack or spell counts and no piercing; each
     * of these returns 0.
     */
    @Override
    public int getDisable(int turn){
        return 0;
    }

    @Override
    public int getCharges(int spell){
        return 0;
    }

    /**
     * Has no effect; a monster is never locked out of spells here.
     */
    @Override
    public void spellLock(int turn){

    }
    /**
     * Returns null rather than an empty list, so callers must check for null before iterating.
     */
    @Override
    public ArrayList<Attack> getAttacks(int selection, int xp){
        return null;
    }
    @Override
    public int getSelected(){
        return 0;
    }
    /**
     * Returns null, so callers must handle a missing icon.
     */
    @Override
    public TextureRegion getIcon(boolean trueIcon, int color, BattleWorld world) { return null;}
    @Override
    public int numAttacks(int slot) {
        return 0;
    }
    @Override
    public int numSpells(int xp) {
        return 0;
    }
    /**
     * Returns an empty string rather than null.
     */
    @Override
    public String getCrystalText(int index, int party){
        return "";
    }
    @Override
    public float getPiercing(BattleWorld world) {return 0;}
    /**
     * Has no effect, so a monster keeps its state between battles.
     */
    @Override
    public void reset(int xp, BattleWorld battleWorld){

    }
    /**
     * Always false, so no item type matches a monster.
     */
    @Override
    public boolean checkItemType(int type){
        return false;
    }
}
