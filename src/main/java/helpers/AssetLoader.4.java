package helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Holds the menu sprite sheet and every region cut from it as shared static fields. All fields
 * stay null until loadMenu has run, so any screen that reads them must run after it.
 */
public class AssetLoader {
    /**
     * The single texture behind every region below. Disposing it invalidates all of them at once.
     */
    public static Texture menu;
    /**
     * A Sprite carries its own position, size and colour. Because these are static and shared,
     * setPosition or setColor on one changes it for every caller that draws it.
     */
    public static Sprite play, arena, army, store, musicOn, musicOff;
    /**
     * Built from alertIcon1..3 inside loadMenu. Null before that.
     */
    public static Animation<TextureRegion> alertIconAnimation;
    public static TextureRegion back, defeat, arenaTitle, helm, cloak, relic, keyRed, keyBlue, keyGrey, clothIcon, hammerIcon, heavyIcon, lightIcon, lanceIcon, bowIcon, axeIcon, rodIcon, cloakGrey;
    public static TextureRegion darkGem, gold, potion_small, elixir_small, revive_small, chestIcon, tinyCloak;
    public static TextureRegion helmGrey, swordGrey, itemGrey, itemGold, blank;
    public static TextureRegion itemSelect, settingsIcon, mercenaryIcon, monsterIcon, monsterAchieveIcon, characterBox, questIcon, protectIcon, healIcon;
    public static TextureRegion arenaAchieve, leaderboardIcon, select, attack, attackSelect, magic, magicSelect, damageAchieve;
    public static TextureRegion lock, chest, chestOpen, brick, itemAchieveIcon;
    public static TextureRegion brRed, blRed, brBlue, blBlue, textMarker, leftArrow, goldArrow;
    public static TextureRegion armorSelect, swordSelect, newQuest, completeQuest;
    public static TextureRegion swordIcon, shadowCrystal, allyIcon;
    public static TextureRegion selectSave, iconBox, characterSelect, goldBig, noCrystal, sword, key, item, questAchieve, bossAchieve;
    public static TextureRegion armor, lightCrystal, thunderCrystal, silverOre, monstersAchieveIcon, myriaIcon;
    public static TextureRegion armorGrey, alertIcon1, alertIcon2, alertIcon3, orgoAchieve, prismaAchieve;
    public static TextureRegion relicSelect, keySelect, helmSelect, cloakSelect, rangerIcon, sageIcon, sewerIcon, goldIcon, classSelect;
    public static TextureRegion earthCrystal, fireCrystal, classIcon, earthIcon, shadowIcon, critIcon;
    public static TextureRegion level10Icon, level20Icon, level30Icon, level40Icon, level50Icon, level60Icon, level70Icon, level80Icon, level90Icon, level100Icon;
    public static TextureRegion stormAchieve, magmorAchieve, promoteAchieve, partyIcon, mapIcon, gloryIcon;


    /**
     * Must run on the rendering thread once the GL context exists, because constructing a Texture
     * uploads it to the GPU. Each call builds a new Texture and repoints every field at it.
     */
    public static void loadMenu() {
        menu = new Texture(Gdx.files.internal("menu.png"));
        // Nearest keeps the pixel art hard-edged when scaled. Linear filtering would also sample
        // texels just outside a region, pulling colour in from neighbouring cells on the sheet.
        menu.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

        // Arguments are x, y, width and height in pixels, measured from the top-left of menu.png.
        // The largest extents used here reach x 430 (level100Icon, 414 + 16) and y 246 (defeat,
        // 230 + 16), so the sheet must be at least 430x246. Every region is flipped vertically
        // after it is cut. Code that draws them expects a y-down projection, so a new region added
        // without flip(false, true) will appear upside down next to the others.
        title = new TextureRegion(menu, 0, 0, 144, 32);
        title.flip(false, true);
        select = new TextureRegion(menu, 20, 46, 16, 16);
        select.flip(false, true);
        brick = new TextureRegion(menu, 260, 2, 54, 30);
        brick.flip(false, true);
        arena = new Sprite(menu, 0, 64, 60, 20);
        arena.flip(false, true);
        army = new Sprite(menu, 0, 86, 60, 20);
        army.flip(false, true);
        play = new Sprite(menu, 63, 64, 60, 20);
        play.flip(false, true);
        store = new Sprite(menu, 63, 86, 60, 20);
        store.flip(false, true);
        selectSave = new Sprite(menu, 0, 160, 112, 20);
        selectSave.flip(false, true);
        iconBox = new Sprite(menu, 50, 34, 28, 28);
        iconBox.flip(false, true);
        characterBox = new Sprite(menu, 80, 34, 52, 28);
        characterBox.flip(false, true);
        characterSelect = new Sprite(menu, 176, 0, 52, 28);
        characterSelect.flip(false, true);
        attack = new Sprite(menu, 134, 32, 28, 28);
        attack.flip(false, true);
        attackSelect = new Sprite(menu, 134, 62, 28, 28);
        attackSelect.flip(false, true);

        magic = new Sprite(menu, 164, 32, 28, 28);
        magic.flip(false, true);
        magicSelect = new Sprite(menu, 164, 62, 28, 28);
        magicSelect.flip(false, true);

        item = new Sprite(menu, 194, 32, 28, 28);
        item.flip(false, true);
        itemSelect = new Sprite(menu, 194, 62, 28, 28);
        itemSelect.flip(false, true);
        gloryIcon = new Sprite(menu, 224, 32, 28, 28);
        gloryIcon.flip(false, true);
        partyIcon = new Sprite(menu, 224, 62, 28, 28);
        partyIcon.flip(false, true);
        settingsIcon = new Sprite(menu, 224, 32, 28, 28);
        settingsIcon.flip(false, true);
        monsterIcon = new Sprite(menu, 194, 91, 28, 28);
        monsterIcon.flip(false, true);
        classIcon = new Sprite(menu, 194, 121, 28, 28);
        classIcon.flip(false, true);
        classSelect = new Sprite(menu, 224, 121, 28, 28);
        classSelect.flip(false, true);
        questIcon = new Sprite(menu, 224, 91, 28, 28);
        questIcon.flip(false, true);

        blank = new Sprite(menu, 232, 0, 24, 24);
        blank.flip(false, true);
        back = new Sprite(menu, 224, 32, 28, 28);
        back.flip(false, true);

        // These four 4x4 cells sit at the edges of a 17x17 block: x 0..4 and 13..17, y 108..112
        // and 121..125. The blue set repeats the same layout 19 px to the right.
        tlRed = new Sprite(menu, 0, 108, 4, 4);
        tlRed.flip(false, true);
        trRed = new Sprite(menu, 13, 108, 4, 4);
        trRed.flip(false, true);
        blRed = new Sprite(menu, 0, 121, 4, 4);
        blRed.flip(false, true);
        brRed = new Sprite(menu, 13, 121, 4, 4);
        brRed.flip(false, true);
        tlBlue = new Sprite(menu, 19, 108, 4, 4);
        tlBlue.flip(false, true);
        trBlue = new Sprite(menu, 32, 108, 4, 4);
        trBlue.flip(false, true);
        blBlue = new Sprite(menu, 19, 121, 4, 4);
        blBlue.flip(false, true);
        brBlue = new Sprite(menu, 32, 121, 4, 4);
        brBlue.flip(false, true);

        victory = new Sprite(menu, 38, 108, 108, 16);
        victory.flip(false, true);
        defeat = new Sprite(menu, 0, 230, 101, 16);
        defeat.flip(false, true);

        arenaTitle = new Sprite(menu, 320, 0, 80, 80);
        arenaTitle.flip(false, true);

        darkGem = new Sprite(menu, 0, 40, 8, 8);
        darkGem.flip(false, true);
        gold = new Sprite(menu, 0, 51, 8, 8);
        gold.flip(false, true);
        goldBig = new Sprite(menu, 148, 108, 16, 16);
        goldBig.flip(false, true);
        potion_small = new Sprite(menu, 10, 51, 8, 8);
        potion_small.flip(false, true);
        elixir_small = new Sprite(menu, 0, 128, 8, 8);
        elixir_small.flip(false, true);
        revive_small = new Sprite(menu, 10, 128, 8, 8);
        revive_small.flip(false, true);
        chestIcon = new Sprite(menu, 20, 128, 8, 8);
        chestIcon.flip(false, true);
        tinySword = new Sprite(menu, 144, 212, 8, 8);
        tinySword.flip(false, true);
        tinyHelm = new Sprite(menu, 154, 212, 8, 8);
        tinyHelm.flip(false, true);
        tinyCloak = new Sprite(menu, 164, 212, 8, 8);
        tinyCloak.flip(false, true);
        tinyRobe = new Sprite(menu, 174, 212, 8, 8);
        tinyRobe.flip(false, true);

        textMarker = new Sprite(menu, 0, 138, 7, 6);
        textMarker.flip(false, true);
        leftArrow = new Sprite(menu, 160, 91, 16, 14);
        leftArrow.flip(false, true);
        goldArrow = new Sprite(menu, 181, 91, 11, 13);
        goldArrow.flip(false, true);
        musicOn = new Sprite(menu, 124, 91, 16, 16);
        musicOn.flip(false, true);
        musicOff = new Sprite(menu, 142, 91, 16, 16);
        musicOff.flip(false, true);
        chest = new Sprite(menu, 2, 146, 12, 12);
        chest.flip(false, true);
        chestOpen = new Sprite(menu, 18, 146, 12, 12);
        chestOpen.flip(false, true);
        // The select frames on row y=128 and the plain items on row y=144 share x positions, 16 px
        // apart. For example, helmSelect and helm both sit at x 32, and swordSelect and sword both
        // sit at x 96.
        helmSelect = new Sprite(menu, 32, 128, 16, 16);
        helmSelect.flip(false, true);
        cloakSelect = new Sprite(menu, 48, 128, 16, 16);
        cloakSelect.flip(false, true);
        armorSelect = new Sprite(menu, 64, 128, 16, 16);
        armorSelect.flip(false, true);
        relicSelect = new Sprite(menu, 80, 128, 16, 16);
        relicSelect.flip(false, true);

        swordSelect = new Sprite(menu, 96, 128, 16, 16);
        swordSelect.flip(false, true);

        keySelect = new Sprite(menu, 112, 128, 16, 16);
        keySelect.flip(false, true);

        helm = new Sprite(menu, 32, 144, 16, 16);
        helm.flip(false, true);
        cloak = new Sprite(menu, 48, 144, 16, 16);
        cloak.flip(false, true);
        armor = new Sprite(menu, 64, 144, 16, 16);
        armor.flip(false, true);
        relic = new Sprite(menu, 80, 144, 16, 16);
        relic.flip(false, true);

        sword = new Sprite(menu, 96, 144, 16, 16);
        sword.flip(false, true);
        key = new Sprite(menu, 112, 144, 16, 16);
        key.flip(false, true);
        helmGrey = new Sprite(menu, 128, 128, 16, 16);
        helmGrey.flip(false, true);

        armorGrey = new Sprite(menu, 144, 128, 16, 16);
        armorGrey.flip(false, true);
        swordGrey = new Sprite(menu, 128, 144, 16, 16);
        swordGrey.flip(false, true);

        // The keys and crystals are 14x14 cells on a 16 px pitch, leaving a 2 px gap. For example,
        // noCrystal, fireCrystal and waterCrystal sit at x 129, 145 and 161 on row y=161.
        keyGrey = new TextureRegion(menu, 145, 145, 14, 14);
        keyGrey.flip(false, true);
        cloakGrey = new TextureRegion(menu, 126, 212, 16, 16);
        cloakGrey.flip(false, true);
        itemGrey = new Sprite(menu, 144, 224, 16, 16);
        itemGrey.flip(false, true);
        itemGold = new Sprite(menu, 160, 224, 16, 16);
        itemGold.flip(false, true);

        keyBlue = new TextureRegion(menu, 161, 145, 14, 14);
        keyBlue.flip(false, true);
        keyRed =  new TextureRegion(menu, 177, 129, 14, 14);
        keyRed.flip(false, true);
        earthCrystal = new TextureRegion(menu, 161, 129, 14, 14);
        earthCrystal.flip(false, true);
        noCrystal = new TextureRegion(menu, 129, 161, 14, 14);
        noCrystal.flip(false, true);
        fireCrystal = new TextureRegion(menu, 145, 161, 14, 14);
        fireCrystal.flip(false, true);
        waterCrystal = new TextureRegion(menu, 161, 161, 14, 14);
        waterCrystal.flip(false, true);
        thunderCrystal = new TextureRegion(menu, 177, 161, 14, 14);
        thunderCrystal.flip(false, true);
        lightCrystal = new TextureRegion(menu, 193, 161, 14, 14);
        lightCrystal.flip(false, true);
        shadowCrystal = new TextureRegion(menu, 209, 161, 14, 14);
        shadowCrystal.flip(false, true);
        silverOre = new TextureRegion(menu, 177, 113, 14, 14);
        silverOre.flip(false, true);


        newQuest = new TextureRegion(menu,  129, 176, 14, 16);
        newQuest.flip(false, true);
        waitingQuest = new TextureRegion(menu, 145, 176, 14, 16);
        waitingQuest.flip(false, true);
        completeQuest = new TextureRegion(menu, 161, 176, 14, 16);
        completeQuest.flip(false, true);

        // The 5x5 type icons use a 7 px pitch in both directions. Columns sit at x 178 and 185, or
        // 192, 199 and 206, with rows at y 177 and 184.
        heavyIcon = new TextureRegion(menu, 178, 177, 5, 5);
        heavyIcon.flip(false, true);
        lightIcon = new TextureRegion(menu, 185, 177, 5, 5);
        lightIcon.flip(false, true);
        clothIcon = new TextureRegion(menu, 178, 184, 5, 5);
        clothIcon.flip(false, true);

        swordIcon = new TextureRegion(menu, 192, 177, 5, 5);
        swordIcon.flip(false, true);
        lanceIcon = new TextureRegion(menu, 199, 177, 5, 5);
        lanceIcon.flip(false, true);
        hammerIcon = new TextureRegion(menu, 206, 177, 5, 5);
        hammerIcon.flip(false, true);
        rodIcon = new TextureRegion(menu, 192, 184, 5, 5);
        rodIcon.flip(false, true);
        axeIcon = new TextureRegion(menu, 199, 184, 5, 5);
        axeIcon.flip(false, true);
        bowIcon = new TextureRegion(menu, 206, 184, 5, 5);
        bowIcon.flip(false, true);
        // The 16x16 icons on rows y=194 and y=212 use an 18 px pitch, so column n starts at x = 18
        // * n. For example, earthIcon is column 2 at x 36, and sewerIcon is column 3 at x 54.
        allyIcon = new TextureRegion(menu, 0, 194, 16, 16);
        allyIcon.flip(false, true);
        critIcon = new TextureRegion(menu, 18, 194, 16, 16);
        critIcon.flip(false, true);
        earthIcon = new TextureRegion(menu, 36, 194, 16, 16);
        earthIcon.flip(false, true);

        // All three frames must be assigned before the Animation below is built. It captures the
        // field values at construction time, so building it earlier would store nulls.
        alertIcon1 = new Sprite(menu, 224, 160, 8, 8);
        alertIcon1.flip(false, true);
        alertIcon2 = new Sprite(menu, 234, 160, 8, 8);
        alertIcon2.flip(false, true);
        alertIcon3 = new Sprite(menu, 244, 160, 8, 8);
        alertIcon3.flip(false, true);

        // Each frame lasts 0.1 s across six frames, giving a 0.6 s loop. The icon holds frame 1
        // for 0.3 s, then plays 2, 3, 2 over the next 0.3 s. LOOP wraps the state time, so callers
        // can keep passing ever-growing elapsed time.
        alertIconAnimation = new Animation<>(0.1f, alertIcon1, alertIcon1,
                alertIcon1, alertIcon2,alertIcon3,alertIcon2);
        alertIconAnimation.setPlayMode(Animation.PlayMode.LOOP);

        lock = new Sprite(menu, 224, 176, 7, 8);
        lock.flip(false, true);

        sewerIcon = new TextureRegion(menu,54, 194, 16, 16);
        sewerIcon.flip(false, true);

        goldIcon = new TextureRegion(menu, 72, 194, 16, 16);
        goldIcon.flip(false, true);

        protectIcon = new TextureRegion(menu, 90, 194, 16, 16);
        protectIcon.flip(false, true);

        healIcon = new TextureRegion(menu, 108, 194, 16, 16);
        healIcon.flip(false, true);

        itemAchieveIcon = new TextureRegion(menu, 126, 194, 16, 16);
        itemAchieveIcon.flip(false, true);

        // Levels 10 to 40 fill x 144, 162, 180 and 198 on row y=194. The series resumes at
        // level50Icon further along the same row.
        level10Icon = new TextureRegion(menu, 144, 194, 16, 16);
        level10Icon.flip(false, true);

        level20Icon = new TextureRegion(menu, 162, 194, 16, 16);
        level20Icon.flip(false, true);

        level30Icon = new TextureRegion(menu, 180, 194, 16, 16);
        level30Icon.flip(false, true);

        level40Icon = new TextureRegion(menu, 198, 194, 16, 16);
        level40Icon.flip(false, true);

        mercenaryIcon = new TextureRegion(menu, 216, 194, 16, 16);
        mercenaryIcon.flip(false, true);

        monsterAchieveIcon = new TextureRegion(menu, 234, 194, 16, 16);
        monsterAchieveIcon.flip(false, true);

        myriaIcon = new TextureRegion(menu, 0, 212, 16, 16);
        myriaIcon.flip(false, true);

        rangerIcon = new TextureRegion(menu, 18, 212, 16, 16);
        rangerIcon.flip(false, true);

        sageIcon = new TextureRegion(menu, 36, 212, 16, 16);
        sageIcon.flip(false, true);

        shadowIcon = new TextureRegion(menu, 54, 212, 16, 16);
        shadowIcon.flip(false, true);

        towerIcon = new TextureRegion(menu, 72, 212, 16, 16);
        towerIcon.flip(false, true);

        monstersAchieveIcon = new TextureRegion(menu, 90, 212, 16, 16);
        monstersAchieveIcon.flip(false, true);

        leaderboardIcon = new TextureRegion(menu, 108, 212, 16, 16);
        leaderboardIcon.flip(false, true);

        // Continues the level series on row y=194 at x 324 and steps 18 px up to level100Icon at x
        // 414. That cell is the right-most one in the sheet.
        level50Icon = new TextureRegion(menu, 324, 194, 16, 16);
        level50Icon.flip(false, true);

        level60Icon = new TextureRegion(menu, 342, 194, 16, 16);
        level60Icon.flip(false, true);

        level70Icon = new TextureRegion(menu, 360, 194, 16, 16);
        level70Icon.flip(false, true);

        level80Icon = new TextureRegion(menu, 378, 194, 16, 16);
        level80Icon.flip(false, true);

        level90Icon = new TextureRegion(menu, 396, 194, 16, 16);
        level90Icon.flip(false, true);

        level100Icon = new TextureRegion(menu, 414, 194, 16, 16);
        level100Icon.flip(false, true);

        questAchieve = new TextureRegion(menu, 252, 194, 16, 16);
        questAchieve.flip(false, true);

        bossAchieve = new TextureRegion(menu, 270, 194, 16, 16);
        bossAchieve.flip(false, true);

        arenaAchieve = new TextureRegion(menu, 288, 194, 16, 16);
        arenaAchieve.flip(false, true);

        damageAchieve= new TextureRegion(menu, 306, 194, 16, 16);
        damageAchieve.flip(false,true);

        magmorAchieve = new TextureRegion(menu, 270, 212, 16, 16);
        magmorAchieve.flip(false,true);

        orgoAchieve = new TextureRegion(menu, 288, 212, 16, 16);
        orgoAchieve.flip(false,true);

        prismaAchieve = new TextureRegion(menu, 306, 212, 16, 16);
        prismaAchieve.flip(false,true);

        promoteAchieve = new TextureRegion(menu, 324, 212, 16, 16);
        promoteAchieve.flip(false,true);

        stormAchieve = new TextureRegion(menu, 342, 212, 16, 16);
        stormAchieve.flip(false,true);

        waterAchieve = new TextureRegion(menu, 396, 212, 16, 16);
        waterAchieve.flip(false,true);

        upgradeAchieve = new TextureRegion(menu, 360, 212, 16, 16);
        upgradeAchieve.flip(false,true);

        upgradePlusAchieve = new TextureRegion(menu, 378, 212, 16, 16);
        upgradePlusAchieve.flip(false,true);

        // These two use the 28x28 button size, like iconBox and attack, rather than the 16x16 icon
        // size of their neighbours.
        mapIcon = new TextureRegion(menu, 194, 212, 28, 28);
        mapIcon.flip(false, true);
        upgradeIcon= new TextureRegion(menu, 224, 212, 28, 28);
        upgradeIcon.flip(false, true);
    }
}
