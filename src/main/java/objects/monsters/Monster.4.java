package objects.monsters;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import helpers.AssetLoader;
import objects.Job;
import objects.jobs.Ranger;
import objects.jobs.promotions.Devout;
import objects.jobs.promotions.General;
import objects.jobs.promotions.Gladiator;
import objects.jobs.promotions.Hunter;
import objects.jobs.promotions.Magus;
import objects.jobs.promotions.Warlord;

/**
 * A Job whose look and numbers come entirely from the id passed to buildMonster. The static prisma
 * and boss graphics are shared by every instance that uses them.
 */
public class Monster implements Job {
	
	/**
	 * These statics are read when a monster is built. Each built monster keeps a reference to the
	 * Animation object that was current then, so assigning a new object here later does not change
	 * monsters that are already built.
	 */
	public static TextureRegion prisma1;
	public static Animation<TextureRegion> prismaAnimation;
	public static TextureRegion boss1;
	public static Animation<TextureRegion> bossAnimation;
	/**
	 * Base id that the variant cases (880, 881, 927–930) build on first. It must not be one of
	 * those variant ids itself, because each of them calls buildMonster(altID) again and the
	 * recursion would never end. While it is -1, a variant starts from the default slime.
	 */
	private int altID = -1; //id of the monster that variant ids are built from
	public int xp;
	public Animation<TextureRegion> battle;
	public Animation<TextureRegion> swing;
	public Animation<TextureRegion> walk;
	private TextureRegion stand;
	/**
	 * Six per-monster stat values, indexed 0 to 5, written by every case. Index 2 is 0 in every
	 * case shown, and index 3 is the only entry some cases roll at random.
	 */
	private int[] growth = new int[6];
	public String name = "";
	public boolean displayFlip = false; //false normal, true reverse
	public int head = -1;
	public int hair = 0;
	public String text1 = "";
	public String text2 = "";
	/**
	 * Stays -1 unless a case sets it. Besides small values 0 to 5, some cases use 990, 992, 993
	 * and 995, so code that reads this field cannot assume a 0 to 5 range.
	 */
	private int type = -1;
	public int xOffset = 0;
	public int yOffset = 0;
	/**
	 * Only some cases set this. Every other monster keeps -1, or whatever an earlier build left in
	 * it.
	 */
	public int species = -1; //0 = human, 1 = wulf, 2 = wyrm
	
	/**
	 * Builds this monster's graphics, stats and text from a numeric id. It only assigns the fields
	 * each case names. Anything a case leaves out keeps whatever value it already had, whether
	 * that is the field default or a value from an earlier call. Unknown ids, including the altID
	 * default of -1, fall through to the generic slime.
	 */
	private void buildMonster(int id) {
		
		switch (id) {
		case 858:
			// The chained assignment makes walk and battle the same Animation object.
			walk = battle = prismaAnimation;
			stand = prisma1;
			growth[0] = 16000;
			growth[1] = 200;
			growth[2] = 0;
			growth[3] = 120;
			growth[4] = 160;
			growth[5] = 160;
			name = "Prisma";
			xOffset = -16;
			yOffset = -8;
			species = 2;
			xp = 40000;
			break;
		case 859:
			walk = battle = bossAnimation;
			stand = boss1;
			growth[0] = 12000;
			growth[1] = 180;
			growth[2] = 0;
			growth[3] = 100;
			growth[4] = 140;
			growth[5] = 140;
			name = "Jake";
			xOffset = -8;
			type = 2;
			xp = 20000;
			
			break;
		case 860:
			battle = AssetLoader.maglordAnimation;
			walk = AssetLoader.maglordAnimation;
			stand = AssetLoader.maglord1;
			growth[0] = 999999;
			growth[1] = 180;
			growth[2] = 0;
			growth[3] = 20;
			growth[4] = 140;
			growth[5] = 140;
			name = "Maglord";
			xp = 20000;
			type = 2;
			break;
		case 861:
			battle = AssetLoader.maglordAnimation;
			walk = AssetLoader.maglordAnimation;
			stand = AssetLoader.maglord1;
			growth[0] = 999999;
			growth[1] = 160;
			growth[2] = 0;
			// Rolled once at build time, so two Maglords built from this id can end up with
			// different growth[3] values.
			growth[3] = objects.Character.randInt(40, 80);
			growth[4] = 140;
			growth[5] = 140;
			name = "Maglord";
			xp = 1000;
			type = 2;
			break;
		case 862:
			battle = AssetLoader.bombAnimation;
			walk = AssetLoader.bombAnimation;
			stand = AssetLoader.bomb1;
			growth[0] = 9000;
			// The largest growth[1] in the table. Every other case stays at or below 999.
			growth[1] = 9999;
			growth[2] = 0;
			growth[3] = 1;
			growth[4] = 140;
			growth[5] = 140;
			name = "Bomb";
			xp = 20000;
			type = 2;
			break;
		case 863:
			// A throwaway Devout instance, used only to obtain its swing animation.
			Devout devout = new Devout();
			battle = AssetLoader.devoutAnimation;
			walk = AssetLoader.devoutAnimation;
			stand = AssetLoader.devout1;
			// Only some cases assign swing. All the others leave it null, or holding a previous
			// build's value.
			swing = devout.getSwing();
			growth[0] = 6000;
			growth[1] = 170;
			growth[2] = 0;
			growth[3] = 100;
			growth[4] = 130;
			growth[5] = 150;
			name = "Devout";
			xp = 20000;
			type = 0;
			break;
		case 864:
			// This must run before Hunter.swingAnimation is read below, otherwise swing could pick
			// up a value that has not been loaded yet.
			Hunter.loadHunterSwing();
			battle = AssetLoader.hunterBattleAnimation;
			walk = AssetLoader.hunterBattleAnimation;
			stand = AssetLoader.hunter1;
			swing = Hunter.swingAnimation;
			growth[0] = 4000;
			growth[1] = 160;
			growth[2] = 0;
			growth[3] = 100;
			growth[4] = 140;
			growth[5] = 140;
			name = "Hunter";
			xp = 1000;
			type = 4;
			break;
		case 865:
			Warlord warlord = new Warlord();
			battle = AssetLoader.warlordAnimation;
			walk = AssetLoader.warlordAnimation;
			stand = AssetLoader.warlord1;
			swing = warlord.getSwing();
			growth[0] = 4000;
			growth[1] = 160;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 150;
			growth[5] = 130;
			name = "Warlord";
			xp = 1000;
			break;
		case 866:
			Gladiator gladiator = new Gladiator();
			battle = AssetLoader.gladiatorAnimation;
			walk = AssetLoader.gladiatorAnimation;
			stand = AssetLoader.gladiator1;
			swing = gladiator.getSwing();
			growth[0] = 4000;
			growth[1] = 160;
			growth[2] = 0;
			growth[3] = 1;
			growth[4] = 150;
			growth[5] = 130;
			name = "Gladiator";
			xp = 1000;
			break;
		case 867:
			Hunter.loadHunterSwing();
			battle = AssetLoader.hunterBattleAnimation;
			walk = AssetLoader.hunterBattleAnimation;
			stand = AssetLoader.hunter1;
			swing = Hunter.swingAnimation;
			growth[0] = 10000;
			growth[1] = 170;
			growth[2] = 0;
			growth[3] = 100;
			growth[4] = 140;
			growth[5] = 140;
			name = "Hunter";
			type = 4;
			xp = 20000;
			break;
		case 868:
			// Loads the Ranger swing before Ranger.swingAnimation is read. Keep this order.
			Ranger.loadRangerSwing();
			battle = AssetLoader.rangerBattleAnimation;
			walk = AssetLoader.rangerBattleAnimation;
			stand = AssetLoader.ranger1;
			swing = Ranger.swingAnimation;
			growth[0] = 2000;
			growth[1] = 160;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 130;
			growth[5] = 130;
			name = "Ranger";
			type = 4;
			xp = 1000;
			break;
		case 869:
			General general = new General();
			battle = AssetLoader.generalAnimation;
			walk = AssetLoader.generalAnimation;
			stand = AssetLoader.general1;
			swing = general.getSwing();
			growth[0] = 9000;
			growth[1] = 170;
			growth[2] = 0;
			growth[3] = 30;
			growth[4] = 150;
			growth[5] = 150;
			name = "General";
			xp = 20000;
			break;
		case 870:
			battle = AssetLoader.knightAnimation;
			walk = AssetLoader.knightAnimation;
			stand = AssetLoader.knight1;
			growth[0] = 3000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = 20;
			growth[4] = 140;
			growth[5] = 140;
			name = "Knight";
			// The field already defaults to false, so this only matters when an earlier build on
			// the same instance set it to true.
			displayFlip = false;
			xp = 1000;
			break;
		case 871:
			Warlord warlord2 = new Warlord();
			battle = AssetLoader.warlordAnimation;
			walk = AssetLoader.warlordAnimation;
			stand = AssetLoader.warlord1;
			swing = warlord2.getSwing();
			growth[0] = 8000;
			growth[1] = 170;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 150;
			growth[5] = 130;
			name = "Warlord";
			xp = 20000;
			break;
		case 872:
			Gladiator gladiator2 = new Gladiator();
			battle = AssetLoader.gladiatorAnimation;
			walk = AssetLoader.gladiatorAnimation;
			stand = AssetLoader.gladiator1;
			swing = gladiator2.getSwing();
			growth[0] = 7000;
			growth[1] = 170;
			growth[2] = 0;
			growth[3] = 1;
			growth[4] = 150;
			growth[5] = 130;
			name = "Gladiator";
			xp = 20000;
			break;
		case 873:
			battle = AssetLoader.maceMercenaryAnimation;
			walk = AssetLoader.maceMercenaryAnimation;
			stand = AssetLoader.maceMercenary1;
			growth[0] = 2000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 130;
			growth[5] = 130;
			name = "Hammer Merc";
			xp = 1000;
			break;
		case 874:
			battle = AssetLoader.swordMercenaryAnimation;
			walk = AssetLoader.swordMercenaryAnimation;
			stand = AssetLoader.swordMercenary1;
			growth[0] = 2000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = 30;
			growth[4] = 140;
			growth[5] = 140;
			name = "Knight Merc";
			xp = 1000;
			break;
		case 875:
			battle = AssetLoader.axeMercenaryAnimation;
			walk = AssetLoader.axeMercenaryAnimation;
			stand = AssetLoader.axeMercenary1;
			growth[0] = 2000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 140;
			growth[5] = 120;
			name = "Axe Merc";
			xp = 1000;
			break;
		case 876:
			Magus magus = new Magus();
			battle = AssetLoader.magusBattleAnimation;
			walk = AssetLoader.magusBattleAnimation;
			stand = AssetLoader.magus1;
			swing = magus.getSwing();
			growth[0] = 5500;
			growth[1] = 170;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 130;
			growth[5] = 150;
			name = "Magus";
			xp = 20000;
			break;
		case 877:
			battle = AssetLoader.vikingAnimation;
			walk = AssetLoader.vikingAnimation;
			stand = AssetLoader.viking1;
			growth[0] = 5000;
			growth[1] = 160;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 140;
			growth[5] = 120;
			name = "Viking";
			displayFlip = false;
			xp = 20000;
			break;
		case 878:
			battle = AssetLoader.banditArcherAnimation;
			walk = AssetLoader.banditArcherAnimation;
			stand = AssetLoader.banditArcher1;
			growth[0] = 4500;
			growth[1] = 160;
			growth[2] = 0;
			growth[3] = 100;
			growth[4] = 130;
			growth[5] = 130;
			name = "Bandit";
			type = 1;
			xp = 20000;
			break;
		case 879:
			battle = AssetLoader.sageBattleAnimation;
			walk = AssetLoader.sageBattleAnimation;
			stand = AssetLoader.sage1;
			growth[0] = 4000;
			growth[1] = 160;
			growth[2] = 0;
			growth[3] = 100;
			growth[4] = 120;
			growth[5] = 140;
			name = "Sage";
			type = 0;
			xp = 20000;
			break;
		case 880:
			// The base monster is built first, so this variant inherits its name, animations,
			// text, type and offsets. The lines below then overwrite only growth and xp, which
			// also replaces any random value the base rolled for growth[3].
			buildMonster(altID);
			growth[0] = 1000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(20, 80);
			growth[4] = 120;
			growth[5] = 140;
			xp = 1000;
			break;
		case 881:
			buildMonster(altID);
			growth[0] = 1000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(20, 80);
			growth[4] = 140;
			growth[5] = 120;
			xp = 1000;
			break;
		case 882:
			walk = battle = bossAnimation;
			stand = boss1;
			growth[0] = 10000;
			growth[1] = 170;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 130;
			growth[5] = 140;
			name = "Volkor";
			xOffset = -16;
			yOffset = 8;
			species = 2;
			type = 5;
			xp = 30000;
			break;
		case 883:
			battle = AssetLoader.stormSlimeAnimation;
			walk = AssetLoader.stormSlimeAnimation;
			stand = AssetLoader.stormSlime2;
			growth[0] = 400;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(40, 80);
			growth[4] = 100;
			growth[5] = 110;
			name = "Storm Slime";
			text1 = "has shocking";
			text2 = "personality!";
			xp = 300;
			type = 5;
			break;
		case 884:
			// A one-frame Animation built from the static egg frame. With a single frame, the 1f
			// frame duration has no visible effect.
			walk = new Animation<TextureRegion>(1f, AssetLoader.egg1);;
			// battle shares the same object as walk.
			battle = walk;
			stand = AssetLoader.egg1;
			growth[0] = 800;
			growth[1] = 999;
			growth[2] = 0;
			growth[3] = 20;
			growth[4] = 120;
			growth[5] = 120;
			name = "Dragon Egg";
			species = 2;
			xp = 1000;
			type = 5;
			break;
		case 885:
			walk = battle = bossAnimation;
			stand = boss1;
			growth[0] = 4000;
			growth[1] = 160;
			growth[2] = 0;
			growth[3] = 100;
			growth[4] = 120;
			growth[5] = 140;
			name = "Azura";
			xOffset = -8;
			species = 2;
			type = 3;
			xp = 20000;
			break;
		case 886:
			battle = AssetLoader.crystalAnimation;
			walk = AssetLoader.crystalAnimation;
			stand = AssetLoader.crystal11;
			growth[0] = 500;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 100;
			growth[5] = 130;
			name = "Crystal";
			text1 = "She's a";
			text2 = "gem";
			xp = 1000;
			type = 3;
			break;
		case 887:
			walk = battle = bossAnimation;
			stand = boss1;
			growth[0] = 7000;
			growth[1] = 170;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 130;
			growth[5] = 130;
			name = "Blackwing";
			xOffset = -8;
			species = 2;
			type = 2;
			xp = 20400;
			break;
		case 888:
			battle = AssetLoader.blackDragonAnimation;
			walk = AssetLoader.blackDragonAnimation;
			stand = AssetLoader.blackDragon1;
			growth[0] = 1000;
			growth[1] = 140;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 120;
			growth[5] = 120;
			name = "Black Dragon";
			text1 = "Back in";
			text2 = "Black!";
			species = 2;
			xp = 1000;
			type = 5;
			break;
		case 889:
			battle = AssetLoader.blueDragonAnimation;
			walk = AssetLoader.blueDragonAnimation;
			stand = AssetLoader.blueDragon1;
			growth[0] = 1000;
			growth[1] = 140;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 110;
			growth[5] = 130;
			name = "Blue Dragon";
			text1 = "He's feeling";
			text2 = "kinda blue.";
			species = 2;
			xp = 1000;
			type = 3;
			break;
		case 890:
			battle = AssetLoader.orangeDragonAnimation;
			walk = AssetLoader.orangeDragonAnimation;
			stand = AssetLoader.orangeDragon1;
			growth[0] = 1000;
			growth[1] = 140;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 130;
			growth[5] = 110;
			name = "Orange Dragon";
			text1 = "He's dragon";
			text2 = "you down.";
			species = 2;
			xp = 1000;
			type = 2;
			break;
		case 891:
			battle = AssetLoader.demonLordAnimation;
			walk = AssetLoader.demonLordAnimation;
			stand = AssetLoader.demonLord2;
			growth[0] = 3000;
			growth[1] = 140;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 130;
			growth[5] = 110;
			name = "Demon Lord";
			type = 2;
			xp = 7000;
			break;
		case 892:
			battle = AssetLoader.demonAnimation;
			walk = AssetLoader.demonAnimation;
			stand = AssetLoader.demon1;
			growth[0] = 1000;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 120;
			growth[5] = 110;
			name = "Demon";
			text1 = "He's very";
			text2 = "possessive";
			xp = 1000;
			type = 1;
			break;
		case 893:
			walk = battle = bossAnimation;
			stand = boss1;
			growth[0] = 8000;
			growth[1] = 160;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 140;
			growth[5] = 120;
			name = "Salamandro";
			xOffset = -8;
			type =2;
			xp = 20000;
			break;
		case 894:
			battle = AssetLoader.obsidianGolemAnimation;
			walk = AssetLoader.obsidianGolemAnimation;
			stand = AssetLoader.obsidianGolem;
			growth[0] = 800;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 20;
			growth[4] = 140;
			growth[5] = 100;
			name = "Obsidian Geode";
			text1 = "Takes you";
			text2 = "for granite";
			displayFlip = false;
			xp = 400;
			break;
		case 895:
			battle = AssetLoader.fireMagusAnimation;
			walk = AssetLoader.fireMagusAnimation;
			stand = AssetLoader.fireMagus1;
			growth[0] = 500;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 100;
			growth[5] = 140;
			name = "Fire Magus";
			text1 = "this dude's";
			text2 = "on fire";
			displayFlip = false;
			xp = 1000;
			// The same value appears on Fire Magus, Fire Mage and the Luther fire variant. These
			// cases also set head and hair.
			type = 992;
			head = 0;
			hair = 3;
			break;
		case 896:
			battle = AssetLoader.darkKnightAnimation;
			walk = AssetLoader.darkKnightAnimation;
			stand = AssetLoader.darkKnight2;
			growth[0] = 4000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 140;
			growth[5] = 120;
			name = "Ben";
			type = 1;
			xp = 10000;
			break;
		case 897:
			battle = AssetLoader.darkKnightAnimation;
			walk = AssetLoader.darkKnightAnimation;
			stand = AssetLoader.darkKnight2;
			growth[0] = 600;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 120;
			growth[5] = 120;
			name = "Dark Knight";
			text1 = "Really likes";
			text2 = "bats";
			xp = 600;
			type = 1;
			break;
		case 898:
			battle = AssetLoader.maglordAnimation;
			walk = AssetLoader.maglordAnimation;
			stand = AssetLoader.maglord2;
			growth[0] = 600;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 50;
			growth[4] = 130;
			growth[5] = 110;
			name = "Maglord";
			text1 = "so hot";
			text2 = "right now";
			xp = 600;
			type = 2;
			break;
		case 899:
			battle = AssetLoader.foxAnimation;
			walk = AssetLoader.foxAnimation;
			stand = AssetLoader.fox2;
			growth[0] = 400;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 100;
			growth[5] = 120;
			name = "Fire Fox";
			text1 = "Doesn't like";
			text2 = "chrome";
			xp = 300;
			type = 2;
			break;
		case 900:
			battle = AssetLoader.bombAnimation;
			walk = AssetLoader.bombAnimation;
			stand = AssetLoader.bomb2;
			swing = AssetLoader.bombSwingAnimation;
			growth[0] = 500;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 50;
			growth[4] = 100;
			growth[5] = 100;
			name = "Bomb-bro";
			text1 = "Dude is";
			text2 = "the bomb";
			xp = 300;
			type = 2;
			break;
		case 901:
			battle = AssetLoader.fireSlimeAnimation;
			walk = AssetLoader.fireSlimeAnimation;
			stand = AssetLoader.fireSlime3;
			growth[0] = 400;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(40, 80);
			growth[4] = 110;
			growth[5] = 110;
			name = "Flame Slime";
			xp = 300;
			type = 2;
			break;
		case 902:
			walk = battle = bossAnimation;
			stand = boss1;
			growth[0] = 4000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = 300;
			growth[4] = 130;
			growth[5] = 130;
			name = "Pharaoh";
			xOffset = -8;
			type = 2;
			xp = 10000;
			yOffset = 8;
			break;
		case 903:
			battle = AssetLoader.orgoChiefAnimation;
			walk = AssetLoader.orgoChiefAnimation;
			stand = AssetLoader.orgoChief2;
			growth[0] = 4000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 140;
			growth[5] = 120;
			name = "Orgo Chief";
			type = 1;
			xp = 6000;
			break;
		case 904:
			battle = AssetLoader.snakeBattleAnimation;
			walk = AssetLoader.snakeBattleAnimation;
			stand = AssetLoader.snake2;
			growth[0] = 500;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(60, 100);
			growth[4] = 110;
			growth[5] = 110;
			name = "Snake";
			xp = 200;
			type = 4;
			break;
		case 905: //generic boss
			walk = battle = bossAnimation;
			stand = boss1;
			growth[0] = 4000;
			growth[1] = 150;
			growth[2] = 0;
			// The generic boss cases, 905, 952 and 979, set growth[3] to 0, and no other shown
			// case uses 0 for it.
			growth[3] = 0;
			growth[4] = 140;
			growth[5] = 140;
			name = "Boss";
			xp = 2400;
			type = 1;
			break;
		case 906:
			battle = AssetLoader.slimeBattleAnimation;
			walk = AssetLoader.slimeBattleAnimation;
			stand = AssetLoader.slime2;
			growth[0] = 250;
			growth[1] = 40;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 100;
			growth[5] = 100;
			name = "Slime";
			text1 = "Living in the";
			text2 = "Slimelight";
			type = 4;
			xp = 100;
			break;
		case 907:
			battle = AssetLoader.orgoAnimation;
			walk = AssetLoader.orgoAnimation;
			stand = AssetLoader.orgo2;
			growth[0] = 2000;
			growth[1] = 140;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 130;
			growth[5] = 110;
			name = "orgo";
			text1 = "Won't get";
			text2 = "ogre you";
			type = 1;
			xp = 3000;
			break;
		case 908:
			walk = battle = bossAnimation;
			stand = boss1;
			growth[0] = 5000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = 100;
			growth[4] = 130;
			growth[5] = 130;
			name = "Serpentus";
			xOffset = -8;
			type = 3;
			xp = 14000;
			break;
		case 909:
			battle = AssetLoader.aquaSlimeAnimation;
			walk = AssetLoader.aquaSlimeAnimation;
			stand = AssetLoader.aquaSlime3;
			growth[0] = 400;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(40, 80);
			growth[4] = 110;
			growth[5] = 110;
			name = "Slime";
			xp = 200;
			type = 3;
			break;
		case 910:
			battle = AssetLoader.turtleAnimation;
			walk = AssetLoader.turtleAnimation;
			stand = AssetLoader.turtle1;
			swing = AssetLoader.turtleAnimation;
			growth[0] = 600;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 20;
			growth[4] = 120;
			growth[5] = 120;
			name = "Turtle";
			text1 = "very shell";
			text2 = "shy";
			displayFlip = false;
			xp = 200;
			type = 3;
			break;
		case 911:
			battle = AssetLoader.crabAnimation;
			walk = AssetLoader.crabAnimation;
			stand = AssetLoader.crab1;
			swing = AssetLoader.crabAnimation;
			growth[0] = 400;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 110;
			growth[5] = 110;
			name = "Crab";
			text1 = "always";
			text2 = "crabby";
			displayFlip = false;
			xp = 200;
			type = 3;
			break;
		case 912:
			// battle and walk get two separate one-frame Animation objects. swing is the only
			// moving animation this case uses.
			battle = new Animation<TextureRegion>(0.25f, AssetLoader.cannon1);
			walk = new Animation<TextureRegion>(0.25f, AssetLoader.cannon1);
			stand = AssetLoader.cannon1;
			swing = AssetLoader.cannonAnimation;
			growth[0] = 600;
			growth[1] = 130;
			growth[2] = 0;
			// growth[0] is 999999 here and in case 861, far above every other case's value.
			growth[3] = 40;
			growth[4] = 130;
			growth[5] = 110;
			name = "Cannon";
			text1 = "takes nice";
			text2 = "photos";
			displayFlip = false;
			xp = 400;
			break;
		case 913:
			battle = AssetLoader.pirateAnimation;
			walk = AssetLoader.pirateAnimation;
			stand = AssetLoader.pirate1;
			growth[0] = 500;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 70;
			growth[4] = 120;
			growth[5] = 120;
			name = "Pirate";
			// Differs from 881 only in the growth[4] and growth[5] values, which are swapped. The
			// same holds for 927 versus 928 and 929 versus 930.
			text1 = "steals music";
			text2 = "online";
			displayFlip = false;
			xp = 400;
			break;
		case 914:
			battle = AssetLoader.vikingAnimation;
			walk = AssetLoader.vikingAnimation;
			stand = AssetLoader.viking1;
			growth[0] = 2000;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 130;
			growth[5] = 110;
			name = "Viking";
			displayFlip = false;
			xp = 6000;
			break;
		case 915:
			battle = AssetLoader.vikingHammerAnimation;
			walk = AssetLoader.vikingHammerAnimation;
			stand = AssetLoader.vikingHammer2;
			growth[0] = 600;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 120;
			growth[5] = 120;
			name = "Viking Warrior";
			displayFlip = false;
			xp = 500;
			break;
		case 916:
			battle = AssetLoader.vikingKnightAnimation;
			walk = AssetLoader.vikingKnightAnimation;
			stand = AssetLoader.vikingKnight1;
			growth[0] = 600;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 20;
			growth[4] = 130;
			growth[5] = 110;
			name = "Viking Knight";
			displayFlip = false;
			xp = 500;
			break;
		case 917:
			battle = AssetLoader.towerKingAnimation;
			walk = AssetLoader.towerKingAnimation;
			stand = AssetLoader.towerKing1;
			growth[0] = 10000;
			growth[1] = 160;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(60, 100);
			growth[4] = 140;
			growth[5] = 140;
			name = "Tower King";
			xp = 10000;
			type = 1;
			break;
		case 918:
			battle = AssetLoader.fireSlimeAnimation;
			walk = AssetLoader.fireSlimeAnimation;
			stand = AssetLoader.fireSlime3;
			growth[0] = 3000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(60, 100);
			growth[4] = 130;
			growth[5] = 130;
			name = "Slime";
			xp = 4000;
			type = 2;
			break;
		case 919:
			battle = AssetLoader.knightAnimation;
			walk = AssetLoader.knightAnimation;
			stand = AssetLoader.knight1;
			growth[0] = 4000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(20, 40);
			growth[4] = 140;
			growth[5] = 120;
			name = "Knight";
			xp = 4000;
			break;
		case 920:
			battle = AssetLoader.fireBookAnimation;
			walk = AssetLoader.fireBookAnimation;
			stand = AssetLoader.fireBook2;
			growth[0] = 3000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(40, 80);
			growth[4] = 100;
			growth[5] = 160;
			name = "Tome";
			xp = 4000;
			type = 2;
			break;
		case 921:
			battle = AssetLoader.aquaSlimeAnimation;
			walk = AssetLoader.aquaSlimeAnimation;
			stand = AssetLoader.aquaSlime3;
			growth[0] = 3000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(60, 100);
			growth[4] = 130;
			growth[5] = 130;
			name = "Slime";
			xp = 4000;
			type = 3;
			break;
		case 922:
			battle = AssetLoader.knyteBattleAnimation;
			walk = AssetLoader.knyteBattleAnimation;
			stand = AssetLoader.knyte2;
			growth[0] = 4000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(20, 40);
			growth[4] = 140;
			growth[5] = 120;
			name = "Knyte";
			xp = 4000;
			type = 1;
			break;
		case 923:
			battle = AssetLoader.ghostEnemyAnimation;
			walk = AssetLoader.ghostEnemyAnimation;
			stand = AssetLoader.ghostEnemy2;
			growth[0] = 3000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(40, 80);
			growth[4] = 120;
			growth[5] = 140;
			name = "Ghost";
			xp = 4000;
			type = 1;
			break;
		case 924:
			battle = AssetLoader.bearAnimation;
			walk = AssetLoader.bearAnimation;
			stand = AssetLoader.bear1;
			growth[0] = 3000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(20, 40);
			growth[4] = 140;
			growth[5] = 120;
			name = "Bear";
			xp = 4000;
			break;
		case 925:
			battle = AssetLoader.ironAnimation;
			walk = AssetLoader.ironAnimation;
			stand = AssetLoader.iron1;
			growth[0] = 4000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(20, 40);
			growth[4] = 140;
			growth[5] = 120;
			name = "Iron";
			xp = 4000;
			type = 4;
			break;
		case 926:
			battle = AssetLoader.slimeBattleAnimation;
			walk = AssetLoader.slimeBattleAnimation;
			stand = AssetLoader.slime2;
			growth[0] = 3000;
			growth[1] = 150;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(40, 80);
			growth[4] = 130;
			growth[5] = 130;
			name = "Slime";
			xp = 4000;
			type = 4;
			break;
		case 927:
			// Same pattern as 880: this inherits everything from altID except the growth values
			// and xp set below.
			buildMonster(altID);
			growth[0] = 600;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(40, 80);
			growth[4] = 110;
			growth[5] = 130;
			xp = 500;
			break;
		case 928:
			buildMonster(altID);
			growth[0] = 600;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(40, 80);
			growth[4] = 130;
			growth[5] = 110;
			xp = 500;
			break;
			
		case 929:
			buildMonster(altID);
			growth[0] = 400;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(40, 80);
			growth[4] = 100;
			growth[5] = 120;
			xp = 500;
			break;
			
		case 930:
			buildMonster(altID);
			growth[0] = 400;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = objects.Character.randInt(40, 80);
			growth[4] = 120;
			growth[5] = 100;
			xp = 500;
			break;
		// This case sets no name, text or species, so those keep the values they held before the
		// call. On a new instance that means an empty name.
		case 931: //luther fire variant
			battle = AssetLoader.lutherFireAnimation;
			walk = AssetLoader.lutherFireAnimation;
			stand = AssetLoader.lutherFire1;
			growth[0] = 6000;
			growth[1] = 140;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 120;
			growth[5] = 140;
			displayFlip = false;
			type = 992;
			xp = 10000;
			break;
		case 932:
			battle = AssetLoader.knightAnimation;
			walk = AssetLoader.knightAnimation;
			stand = AssetLoader.knight1;
			growth[0] = 600;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 20;
			growth[4] = 130;
			growth[5] = 110;
			name = "Knight";
			text1 = "Have a";
			text2 = "nice knight";
			displayFlip = false;
			xp = 300;
			break;
		case 933:
			battle = AssetLoader.heavyKnightAnimation;
			walk = AssetLoader.heavyKnightAnimation;
			stand = AssetLoader.heavyKnight1;
			growth[0] = 1000;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 10;
			growth[4] = 140;
			growth[5] = 100;
			name = "Heavy Knight";
			displayFlip = false;
			xp = 1000;
			break;
		case 934:
			battle = AssetLoader.royalKnightAnimation;
			walk = AssetLoader.royalKnightAnimation;
			stand = AssetLoader.royalKnight1;
			growth[0] = 1000;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 100;
			growth[5] = 140;
			name = "Royal Knight";
			displayFlip = false;
			xp = 1000;
			break;
		case 935:
			battle = AssetLoader.paladinBattleAnimation;
			walk = AssetLoader.paladinBattleAnimation;
			stand = AssetLoader.paladin1;
			growth[0] = 2000;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 20;
			growth[4] = 130;
			growth[5] = 130;
			name = "Paladin";
			displayFlip = false;
			xp = 2000;
			type = 0;
			head = 0;
			hair = 7;
			break;
		case 936:
			battle = AssetLoader.sageBattleAnimation;
			walk = AssetLoader.sageBattleAnimation;
			stand = AssetLoader.sage1;
			growth[0] = 600;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 100;
			growth[5] = 120;
			name = "Sage";
			text1 = "Makes light";
			text2 = "of problems";
			displayFlip = false;
			xp = 300;
			type = 990;
			head = 0;
			hair = 3;
			break;
		case 937:
			battle = AssetLoader.maglordAnimation;
			walk = AssetLoader.maglordAnimation;
			stand = AssetLoader.maglord2;
			growth[0] = 3000;
			growth[1] = 140;
			growth[2] = 0;
			growth[3] = 20;
			growth[4] = 130;
			growth[5] = 120;
			name = "Maglord";
			text1 = "so hot";
			text2 = "right now";
			xp = 3000;
			type = 2;
			break;
		case 938:
			battle = AssetLoader.iceMageAnimation;
			walk = AssetLoader.iceMageAnimation;
			stand = AssetLoader.iceMage1;
			growth[0] = 3000;
			growth[1] = 140;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 120;
			growth[5] = 130;
			name = "Ice Lord";
			displayFlip = false;
			xp = 3000;
			type = 993;
			head = 0;
			hair = 1;
			break;
		case 939:
			battle = AssetLoader.stormMageAnimation;
			walk = AssetLoader.stormMageAnimation;
			stand = AssetLoader.stormMage1;
			growth[0] = 2000;
			growth[1] = 140;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 120;
			growth[5] = 130;
			name = "Storm Lord";
			displayFlip = false;
			xp = 3000;
			type = 995;
			head = 0;
			hair = 15;
			break;
		case 940:
			battle = AssetLoader.soldierAnimation;
			walk = AssetLoader.soldierAnimation;
			stand = AssetLoader.soldier1;
			growth[0] = 400;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 120;
			growth[5] = 100;
			name = "Soldier";
			text1 = "Soldiers in";
			text2 = "your cup";
			displayFlip = false;
			xp = 160;
			head = 0;
			hair = 5;
			break;
		case 941:
			battle = AssetLoader.squireAnimation;
			walk = AssetLoader.squireAnimation;
			stand = AssetLoader.squire1;
			growth[0] = 500;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 130;
			growth[5] = 110;
			name = "Squire";
			text1 = "Works the";
			text2 = "knight shift";
			displayFlip = false;
			xp = 160;
			head = 0;
			hair = 20;
			break;
		case 942:
			battle = AssetLoader.earthBookAnimation;
			walk = AssetLoader.earthBookAnimation;
			stand = AssetLoader.earthBook2;
			growth[0] = 3000;
			growth[1] = 140;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 130;
			growth[5] = 130;
			name = "Greater Tome";
			displayFlip = false;
			type = 2;
			xp = 4000;
			break;
		case 943:
			battle = AssetLoader.fireBookAnimation;
			walk = AssetLoader.fireBookAnimation;
			stand = AssetLoader.fireBook2;
			growth[0] = 400;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 100;
			growth[5] = 120;
			name = "Fire Tome";
			text1 = "Always use";
			text2 = "spell check";
			displayFlip = false;
			xp = 160;
			type = 2;
			break;
		case 944:
			battle = AssetLoader.iceBookAnimation;
			walk = AssetLoader.iceBookAnimation;
			stand = AssetLoader.iceBook2;
			growth[0] = 400;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 110;
			growth[5] = 110;
			name = "Ice Tome";
			text1 = "Has great";
			text2 = "shelf life";
			displayFlip = false;
			xp = 160;
			type = 3;
			break;
		case 945:
			battle = AssetLoader.earthBookAnimation;
			walk = AssetLoader.earthBookAnimation;
			stand = AssetLoader.earthBook2;
			growth[0] = 400;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 120;
			growth[5] = 100;
			name = "Earth Tome";
			text1 = "Really down";
			text2 = "to earth";
			displayFlip = false;
			xp = 160;
			type = 4;
			break;
		case 946:
			battle = AssetLoader.fireMageAnimation;
			walk = AssetLoader.fireMageAnimation;
			stand = AssetLoader.fireMage1;
			growth[0] = 500;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 100;
			growth[5] = 120;
			name = "Fire Mage";
			text1 = "Burn, Burn";
			text2 = "Burn!";
			displayFlip = false;
			xp = 300;
			type = 992;
			head = 0;
			hair = 3;
			break;
		case 947:
			battle = AssetLoader.iceMageAnimation;
			walk = AssetLoader.iceMageAnimation;
			stand = AssetLoader.iceMage1;
			growth[0] = 400;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 100;
			growth[5] = 130;
			name = "Ice Mage";
			text1 = "Freeze!";
			text2 = "";
			displayFlip = false;
			xp = 300;
			type = 993;
			head = 0;
			hair = 1;
			break;
		case 948:
			battle = AssetLoader.stormMageAnimation;
			walk = AssetLoader.stormMageAnimation;
			stand = AssetLoader.stormMage1;
			growth[0] = 400;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 100;
			growth[5] = 130;
			name = "Storm Mage";
			text1 = "Zap Zap!";
			text2 = "";
			displayFlip = false;
			xp = 300;
			type = 995;
			head = 0;
			hair = 5;
			break;
		case 949:
			battle = AssetLoader.gatorKnightAnimation;
			walk = AssetLoader.gatorKnightAnimation;
			stand = AssetLoader.gatorKnight2;
			growth[0] = 2000;
			growth[1] = 140;
			growth[2] = 0;
			growth[3] = 100;
			growth[4] = 130;
			growth[5] = 120;
			name = "Gary";
			displayFlip = false;
			xp = 3000;
			type = 3;
			break;
		case 950:
			battle = AssetLoader.gatorKnightAnimation;
			walk = AssetLoader.gatorKnightAnimation;
			stand = AssetLoader.gatorKnight2;
			growth[0] = 600;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 120;
			growth[5] = 100;
			name = "Instigator";
			text1 = "Scales up";
			text2 = "conflict";
			displayFlip = false;
			xp = 300;
			type = 3;
			break;
		case 951:
			battle = AssetLoader.gatorAnimation;
			walk = AssetLoader.gatorAnimation;
			stand = AssetLoader.gator2;
			growth[0] = 400;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 110;
			growth[5] = 90;
			name = "Gator";
			text1 = "See you";
			text2 = "later";
			displayFlip = false;
			type = 3;
			xp = 160;
			break;
		case 952: //generic boss
			walk = battle = bossAnimation;
			stand = boss1;
			growth[0] = 2000;
			growth[1] = 140;
			growth[2] = 0;
			growth[3] = 0;
			growth[4] = 130;
			growth[5] = 130;
			name = "Boss";
			xp = 1600;
			type = 1;
			break;
		case 953:
			battle = AssetLoader.giblinKnightAnimation;
			walk = AssetLoader.giblinKnightAnimation;
			stand = AssetLoader.giblinKnight2;
			growth[0] = 800;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 130;
			growth[5] = 120;
			name = "Giblin Knight";
			text1 = "His armor is";
			text2 = "too big...";
			displayFlip = false;
			xp = 2000;
			break;
		case 954:
			battle = AssetLoader.giblinHealerAnimation;
			walk = AssetLoader.giblinHealerAnimation;
			stand = AssetLoader.giblinHealer2;
			growth[0] = 300;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 100;
			growth[5] = 130;
			name = "Giblin Healer";
			text1 = "Always blame";
			text2 = "the tank";
			displayFlip = false;
			xp = 300;
			break;
		case 955:
			battle = AssetLoader.giblinThiefAnimation;
			walk = AssetLoader.giblinThiefAnimation;
			stand = AssetLoader.giblinThief2;
			growth[0] = 300;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 100;
			growth[4] = 100;
			growth[5] = 100;
			name = "Giblin Thief";
			text1 = "He's goblin";
			text2 = "gold up";
			displayFlip = false;
			xp = 300;
			break;
		case 956:
			battle = AssetLoader.ironAnimation;
			walk = AssetLoader.ironAnimation;
			stand = AssetLoader.iron1;
			growth[0] = 600;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 10;
			growth[4] = 130;
			growth[5] = 100;
			name = "Iron Geode";
			text1 = "Has nerves,";
			text2 = "of steel!";
			xp = 160;
			type = 4;
			break;
		case 957: // DARK XAAN BOSS
			walk = battle = bossAnimation;
			stand = boss1;
			growth[0] = 3000;
			growth[1] = 140;
			growth[2] = 0;
			growth[3] = 100;
			growth[4] = 120;
			growth[5] = 120;
			name = "Dark Xaan";
			xp = 4000;
			type = 1;
			break;
		case 958:
			battle = AssetLoader.banditAnimation;
			walk = AssetLoader.banditAnimation;
			stand = AssetLoader.bandit2;
			growth[0] = 400;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 120;
			growth[5] = 100;
			name = "Bandit Captain";
			text1 = "He is top";
			text2 = "percentage";
			xp = 250;
			break;
		case 959:
			battle = AssetLoader.banditArcherAnimation;
			walk = AssetLoader.banditArcherAnimation;
			stand = AssetLoader.banditArcher2;
			growth[0] = 300;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 100;
			growth[5] = 120;
			name = "Bandit Archer";
			text1 = "fires arrows";
			text2 = "at the knee";
			xp = 250;
			break;
		case 960:
			walk = battle = bossAnimation;
			stand = boss1;
			growth[0] = 3000;
			growth[1] = 140;
			growth[2] = 0;
			growth[3] = 20;
			growth[4] = 100;
			growth[5] = 130;
			name = "Lich";
			type = 1;
			xp = 2000;
			break;
		case 961:
			battle = AssetLoader.slimeBattleAnimation;
			walk = AssetLoader.slimeBattleAnimation;
			stand = AssetLoader.slime2;
			growth[0] = 300;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 100;
			growth[5] = 100;
			name = "Poison Slime";
			text1 = "goo big or";
			text2 = "goo home";
			xp = 120;
			type = 4;
			break;
		case 962:
			battle = AssetLoader.aquaSlimeAnimation;
			walk = AssetLoader.aquaSlimeAnimation;
			stand = AssetLoader.aquaSlime2;
			growth[0] = 300;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 90;
			growth[5] = 110;
			name = "Aqua Slime";
			text1 = "Super chill";
			text2 = "";
			xp = 120;
			type = 3;
			break;
		case 963:
			battle = AssetLoader.fireSlimeAnimation;
			walk = AssetLoader.fireSlimeAnimation;
			stand = AssetLoader.fireSlime2;
			growth[0] = 300;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 110;
			growth[5] = 90;
			name = "Flame Slime";
			text1 = "gives sick";
			text2 = "burns!";
			xp = 120;
			type = 2;
			break;
		case 964:
			battle = AssetLoader.stormSlimeAnimation;
			walk = AssetLoader.stormSlimeAnimation;
			stand = AssetLoader.stormSlime2;
			growth[0] = 300;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 100;
			growth[5] = 100;
			name = "Storm Slime";
			text1 = "has shocking";
			text2 = "personality!";
			xp = 120;
			type = 5;
			break;
		case 965:
			battle = AssetLoader.myteAnimation;
			walk = AssetLoader.myteAnimation;
			stand = AssetLoader.myte2;
			growth[0] = 400;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 80;
			growth[5] = 120;
			name = "Myte";
			text1 = "Can't stomach";
			text2 = "anything!";
			xp = 250;
			type = 1;
			break;
		case 966:
			walk = battle = bossAnimation;
			stand = boss1;
			growth[0] = 3000;
			growth[1] = 140;
			growth[2] = 0;
			growth[3] = 20;
			growth[4] = 130;
			growth[5] = 100;
			name = "Wyte Lord";
			xp = 2000;
			type = 1;
			break;
		case 967:
			battle = AssetLoader.bowyteAnimation;
			walk = AssetLoader.bowyteAnimation;
			swing = AssetLoader.bowyteSwingAnimation;
			stand = AssetLoader.bowyte2;
			growth[0] = 400;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 100;
			growth[5] = 100;
			name = "Bowyte";
			text1 = "truly a";
			text2 = "dead-eye!";
			xp = 250;
			type = 1;
			break;
		case 968:
			battle = AssetLoader.knyteBattleAnimation;
			walk = AssetLoader.knyteBattleAnimation;
			stand = AssetLoader.knyte2;
			growth[0] = 500;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 20;
			growth[4] = 120;
			growth[5] = 100;
			name = "Knyte";
			text1 = "Weighs a";
			text2 = "skele-ton!";
			xp = 250;
			type = 1;
			break;
		case 969:
			battle = AssetLoader.batAnimation;
			walk = AssetLoader.batAnimation;
			stand = AssetLoader.bat1;
			growth[0] = 300;
			growth[1] = 110;
			growth[2] = 0;
			growth[3] = 100;
			growth[4] = 100;
			growth[5] = 100;
			name = "Bat";
			text1 = "Caves are";
			text2 = "full of him!";
			xp = 120;
			type = 1;
			break;
		case 970:
			battle = AssetLoader.darkSlimeAnimation;
			walk = AssetLoader.darkSlimeAnimation;
			stand = AssetLoader.darkSlime2;
			growth[0] = 300;
			growth[1] = 110;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 100;
			growth[5] = 100;
			name = "Dark Slime";
			text1 = "A real";
			text2 = "slimey guy!";
			xp = 120;
			type = 1;
			break;
		case 971:
			battle = AssetLoader.ghostEnemyAnimation;
			walk = AssetLoader.ghostEnemyAnimation;
			stand = AssetLoader.ghostEnemy2;
			growth[0] = 300;
			growth[1] = 110;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 80;
			growth[5] = 120;
			name = "Ghost";
			text1 = "Loves his";
			text2 = "boo";
			xp = 120;
			type = 1;
			break;
		case 972: //mushroom enemy
			battle = AssetLoader.ghostShroomAnimation;
			walk = AssetLoader.ghostShroomAnimation;
			stand = AssetLoader.ghostShroom2;
			growth[0] = 300;
			growth[1] = 110;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 100;
			growth[5] = 100;
			name = "Ghostshroom";
			text1 = "Causes a lot";
			text2 = "of truffle";
			xp = 120;
			type = 1;
			break;
		case 973:
			battle = AssetLoader.spiderAnimation;
			walk = AssetLoader.spiderAnimation;
			stand = AssetLoader.spider2;
			growth[0] = 240;
			growth[1] = 110;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 100;
			growth[5] = 100;
			name = "Spider";
			text1 = "Spends time";
			text2 = "on the web";
			xp = 120;
			type = 1;
			break;
		case 974:
			battle = AssetLoader.wyteAnimation;
			walk = AssetLoader.wyteAnimation;
			stand = AssetLoader.wyte2;
			growth[0] = 300;
			growth[1] = 110;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 100;
			growth[5] = 100;
			name = "Wyte";
			text1 = "Not bad";
			text2 = "calcium";
			xp = 120;
			type = 1;
			break;
		case 975:
			battle = AssetLoader.fighterAnimation;
			walk = AssetLoader.fighterAnimation;
			stand = AssetLoader.fighter1;
			growth[0] = 450;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 100;
			growth[5] = 100;
			name = "Fighter";
			xp = 500;
			break;
		case 976:
			battle = AssetLoader.clericAnimation;
			walk = AssetLoader.clericAnimation;
			stand = AssetLoader.cleric1;
			growth[0] = 400;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 80;
			growth[5] = 120;
			name = "Cleric";
			xp = 500;
			break;
		case 977:
			battle = AssetLoader.berserkerAnimation;
			walk = AssetLoader.berserkerAnimation;
			stand = AssetLoader.berserker1;
			growth[0] = 450;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 120;
			growth[5] = 80;
			name = "Berserker";
			xp = 500;
			break;
		case 978:
			battle = AssetLoader.mercenaryAnimation;
			walk = AssetLoader.mercenaryAnimation;
			stand = AssetLoader.mercenary1;
			growth[0] = 500;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 100;
			growth[5] = 100;
			name = "Mercenary";
			xp = 500;
			break;
		case 979: //generic boss
			walk = battle = bossAnimation;
			stand = boss1;
			growth[0] = 1400;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 0;
			growth[4] = 120;
			growth[5] = 120;
			name = "Boss";
			xp = 800;
			type = 1;
			break;
		case 980:
			battle = AssetLoader.maceMercenaryAnimation;
			walk = AssetLoader.maceMercenaryAnimation;
			stand = AssetLoader.maceMercenary1;
			growth[0] = 160;
			growth[1] = 110;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 100;
			growth[5] = 80;
			name = "Mace Mercenary";
			text1 = "Will a-mace";
			text2 = "you";
			head = 0;
			hair = 5;
			xp = 125;
			break;
		case 981:
			battle = AssetLoader.swordMercenaryAnimation;
			walk = AssetLoader.swordMercenaryAnimation;
			stand = AssetLoader.swordMercenary1;
			growth[0] = 240;
			growth[1] = 100;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 120;
			growth[5] = 100;
			name = "Sword Mercenary";
			text1 = "Sword of a";
			text2 = "strong foe";
			head = 0;
			hair = 10;
			xp = 125;
			break;
		case 982:
			battle = AssetLoader.axeMercenaryAnimation;
			walk = AssetLoader.axeMercenaryAnimation;
			stand = AssetLoader.axeMercenary1;
			growth[0] = 160;
			growth[1] = 110;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 100;
			growth[5] = 80;
			name = "Axe Mercenary";
			text1 = "Kill first";
			text2 = "axe later";
			head = 0;
			hair = 15;
			xp = 125;
			break;
		case 983:
			battle = AssetLoader.bearAnimation;
			walk = AssetLoader.bearAnimation;
			stand = AssetLoader.bear1;
			growth[0] = 200;
			growth[1] = 100;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 90;
			growth[5] = 90;
			name = "Bear";
			text1 = "Has the right";
			text2 = "to bear arms";
			xp = 80;
			break;
		case 984:
			battle = AssetLoader.eagleAnimation;
			walk = AssetLoader.eagleAnimation;
			stand = AssetLoader.eagle1;
			growth[0] = 140;
			growth[1] = 100;
			growth[2] = 0;
			growth[3] = 100;
			growth[4] = 60;
			growth[5] = 120;
			name = "Eagle";
			text1 = "Should be";
			text2 = "ill-eagle!";
			xp = 80;
			break;
		// Shares the boss graphics and sets species to 1 like the Wulf case, but leaves type
		// untouched.
		case 986: //alpha wulf boss
			walk = battle = bossAnimation;
			stand = boss1;
			growth[0] = 1600;
			growth[1] = 130;
			growth[2] = 0;
			growth[3] = 100;
			growth[4] = 100;
			growth[5] = 100;
			name = "Alpha Wulf";
			xp = 500;
			species = 1;
			break;
		case 987: // xaan
			battle = AssetLoader.xaanBattleAnimation;
			walk = AssetLoader.xaanBattleAnimation;
			swing = AssetLoader.xaanSwingAnimation;
			stand = AssetLoader.xaan1;
			growth[0] = 400;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 100;
			growth[4] = 100;
			growth[5] = 100;
			name = "Xaan";
			xp = 500;
			type = 1;
			break;
		case 988:
			battle = AssetLoader.rockBattleAnimation;
			walk = AssetLoader.rockBattleAnimation;
			stand = AssetLoader.rock1;
			growth[0] = 200;
			growth[1] = 100;
			growth[2] = 0;
			growth[3] = 20;
			growth[4] = 120;
			growth[5] = 60;
			name = "Geode";
			text1 = "This dude,";
			text2 = "rocks!";
			xp = 75;
			type = 4;
			break;
		case 989:
			battle = AssetLoader.snakeBattleAnimation;
			walk = AssetLoader.snakeBattleAnimation;
			stand = AssetLoader.snake2;
			growth[0] = 120;
			growth[1] = 100;
			growth[2] = 0;
			growth[3] = 100;
			growth[4] = 40;
			growth[5] = 40;
			name = "Snake";
			text1 = "Hail Snake,";
			text2 = "Hail snake!";
			xp = 60;
			type = 4;
			break;
		case 990:
			battle = AssetLoader.zapshroomBattleAnimation;
			walk = AssetLoader.zapshroomBattleAnimation;
			stand = AssetLoader.zapshroom2;
			growth[0] = 140;
			growth[1] = 100;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 70;
			growth[5] = 70;
			name = "Zapshroom";
			text1 = "Will behave";
			text2 = "Sporadically";
			xp = 60;
			type = 5;
			break;
		case 991:
			battle = AssetLoader.embershroomBattleAnimation;
			walk = AssetLoader.embershroomBattleAnimation;
			stand = AssetLoader.embershroom2;
			growth[0] = 140;
			growth[1] = 100;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 60;
			growth[5] = 80;
			name = "Embershroom";
			text1 = "Mushroom";
			text2 = "cloud maker";
			xp = 60;
			type = 2;
			break;
		case 992:
			battle = AssetLoader.snowshroomBattleAnimation;
			walk = AssetLoader.snowshroomBattleAnimation;
			stand = AssetLoader.snowshroom2;
			//base stats
			growth[0] = 140;
			growth[1] = 100;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 80;
			growth[5] = 60;
			name = "Snowshroom";
			text1 = "He's cool,";
			text2 = "a real fungi";
			xp = 60;
			type = 3;
			break;
		case 993: //Bandit
			battle = AssetLoader.banditAnimation;
			walk = AssetLoader.banditAnimation;
			stand = AssetLoader.bandit1;
			growth[0] = 160;
			growth[1] = 110;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 80;
			growth[5] = 60;
			name = "Bandit";
			text1 = "Steals all";
			text2 = "but hearts";
			xp = 100;
			break;
		case 994:
			Ranger.loadRangerSwing();
			battle = AssetLoader.rangerBattleAnimation;
			// Unlike most cases, walk and battle here are different animations.
			walk = AssetLoader.rangerAnimation;
			swing = Ranger.swingAnimation;
			stand = AssetLoader.ranger1;
			growth[0] = 160;
			growth[1] = 110;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 100;
			growth[5] = 80;
			name = "Ranger";
			xp = 400;
			break;
		case 995:
			Ranger.loadRangerSwing();
			battle = AssetLoader.rangerBattleAnimation;
			walk = AssetLoader.rangerAnimation;
			swing = Ranger.swingAnimation;
			stand = AssetLoader.ranger1;
			growth[0] = 120;
			growth[1] = 110;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 100;
			growth[5] = 80;
			name = "Ranger";
			// The only case that sets head to 3. Every other head assignment uses 0.
			text1 = "Ranger";
			text2 = "Danger";
			head = 3;
			hair = 16;
			xp = 100;
			break;
		// 985 and 996 share this body and produce identical Wulf monsters.
		case 985:
		case 996: //Wulf
			
			battle = AssetLoader.wulfBattleAnimation;
			walk = AssetLoader.wulfAnimation;
			stand = AssetLoader.wulf1;
			//base stats
			growth[0] = 200;
			growth[1] = 110;
			growth[2] = 0;
			growth[3] = 80;
			growth[4] = 100;
			growth[5] = 80;
			name = "Wulf";
			text1 = "Weak to";
			text2 = "Silver";
			species = 1;
			xp = 100;
			
			break;
		case 997:
			battle = AssetLoader.lancerBattleAnimation;
			walk = AssetLoader.lancerAnimation;
			swing = AssetLoader.lancerSwingAnimation;
			stand = AssetLoader.lancer1;
			//base stats
			growth[0] = 160;
			growth[1] = 120;
			growth[2] = 0;
			growth[3] = 20;
			growth[4] = 100;
			growth[5] = 100;
			name = "Captain";
			xp = 200;
			break;
		case 998: //Bandit
			battle = AssetLoader.banditAnimation;
			walk = AssetLoader.banditAnimation;
			stand = AssetLoader.bandit1;
			//base stats
			growth[0] = 100;
			growth[1] = 90;
			growth[2] = 0;
			growth[3] = 60;
			growth[4] = 60;
			growth[5] = 40;
			name = "Bandit";
			xp = 100;
			break;
		// Reached for any id without its own case, including -1. It sets type and both text lines
		// but not species, offsets, head or swing.
		default: //generic slime
			battle = AssetLoader.slimeBattleAnimation;
			walk = AssetLoader.slimeBattleAnimation;
			stand = AssetLoader.slime2;
			growth[0] = 100;
			growth[1] = 90;
			growth[2] = 0;
			growth[3] = 40;
			growth[4] = 40;
			growth[5] = 50;
			name = "Slime";
			text1 = "Living in the";
			text2 = "Slimelight";
			type = 4;
			xp = 50;
			break;
		}//end switch
	}//end method
}//end class
