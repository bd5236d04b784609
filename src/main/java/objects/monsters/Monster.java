package objects.monsters;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import objects.Attack;
import objects.Job;

import world.BattleWorld;

public class Monster implements Job {
    public static Texture prisma;
    public static TextureRegion prisma1;
    public static TextureRegion prisma2;
    public static TextureRegion prisma3;
    public static Animation<TextureRegion> prismaAnimation;

    public static Texture bosses;
    public static TextureRegion boss1;
    public static TextureRegion boss2;
    public static TextureRegion boss3;
    public static Animation<TextureRegion> bossAnimation;

    private TextureRegion stand;
    public Animation<TextureRegion> battle;
    public Animation<TextureRegion> walk;
    public Animation<TextureRegion> swing;

    public Attack selected;

    public int xp;

    private int altID = -1;
    /**
     * Six growth values, in the order of the stats comment below; getGrowth hands out this array
     * itself, so callers' writes change it.
     */
    private int[] growth = new int[6];
    //stats hp str int def res spd
    public String name = "";

    public boolean displayFlip = false;
    public int head = -1;
    public int hair = 0;
    public String text1 = "";
    public String text2 = "";
    public int hidden = 0;//0 none 1 dark 2 hidden

    //below are runtime stats
    private int cooldown = 0;
    private int type = -1;
    private int combo = 0;
    public int xOffset = 0;
    public int yOffset = 0;
    public int species = -1;

    private int id;

    /**
     * The id is stored before buildMonster runs so the build step and getId agree on it; altID
     * stays -1 unless given.
     */
    public Monster(int id){
        this.id = id;
        buildMonster(id);
    }
    public Monster(int id, int altID){
        this.id = id;
        this.altID = altID;
        buildMonster(id);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getId() {
        return id;
    }

    public int getAltId(){ return altID;}

    @Override
    public int[] getGrowth() {
        return growth;
    }

    @Override
    public TextureRegion getBattleAnimation(float passTime) {
        TextureRegion temp = battle.getKeyFrame(passTime);
        // Frames are shared TextureRegions, so a horizontal flip left on one by other drawing code
        // would persist; this clears it so battle frames always come back facing their default
        // direction.
        if (temp.isFlipX()){
            temp.flip(true,false);
        }
        return temp;
    }

    @Override
    public TextureRegion getSwingAnimation(float passTime) {
        TextureRegion temp;
        // A monster with no swing animation reuses its battle animation for swings, so only battle
        // must be set before this is called.
        if (swing == null) {
            temp = battle.getKeyFrame(passTime);
        } else {
            temp = swing.getKeyFrame(passTime);
        }
        if (temp.isFlipX()){
            temp.flip(true,false);
        }
        return temp;
    }

    @Override
    public int getMoveAnimation() {
        return selected.getMove();
    }

    @Override
    public Attack getSelectedAttack() { return selected;}

    @Override
    public void setSelectedAttack(Attack selected) {
        this.selected = selected;
    }
    @Override
    public String getSelectedName() {
        return selected.getName();
    }
    @Override
    public int getArea(){
       return selected.getArea();
    }

    @Override
    public void setMove(int moveID, BattleWorld world){
        // An altID other than -1 takes priority over id when choosing moves, so variants sharing
        // an id can have their own move set.
        if (altID != -1) {
            setMove(moveID, world, altID);
        } else {
            setMove(moveID, world, id);
        }
    }
}
