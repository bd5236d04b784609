/*
 * Builds one arena challenge from a numeric id. The constructor stores the id and game and creates
 * the enemy list, then buildChallenge fills the display text, a list of map values, a reward Item
 * and the enemy roster from a hard-coded table keyed by that id. At its end buildChallenge calls
 * checkStatus, which compares the id with the arenaChallenge counter read from the static
 * Pixelot.save and stores 0, 1 or 2 for getStatus to return. Everything except status is fixed at
 * construction; status changes only through another call to checkStatus.
 */
package objects.overworld;

import game.Pixelot;

import helpers.SaveFile;

import java.util.ArrayList;

import objects.Character;
import objects.Item;
import objects.monsters.Monster;

public class Challenge {

    /**
     * Declared without an initializer and not assigned by the constructor or buildChallenge, so a
     * newly built Challenge holds null here.
     */
    public Unit bossUnit;
    /**
     * Roster kept in insertion order. Every case adds the boss first, so index 0 is the boss for
     * each id from 0 to 12. Later indexes hold three party members, except ids 9, 11 and 12, which
     * add only the boss.
     */
    public ArrayList<Character> enemies;
    /**
     * Reward item, built from a different fixed number in each case; it stays null for an id
     * outside 0 to 12 because no case runs.
     */
    public Item item;
    /**
     * The text fields start as empty strings, so an unmatched id still yields non-null name,
     * longName and desc.
     */
    public String name = "";
    public String longName = "";
    public String desc = "";
    /**
     * Flat list appended in a fixed order. Each of the 13 cases appends exactly 28 values, so
     * positional reads can rely on that length for ids 0 to 12, while any other id leaves the list
     * empty. buildChallenge runs only from the constructor, so the values are never appended
     * twice.
     */
    public ArrayList<Integer> map = new ArrayList<Integer>();
    /**
     * Holds 0, 1 or 2 as set by checkStatus; the initial 0 is overwritten before the constructor
     * returns.
     */
    private int status = 0;
    public int id;
    /**
     * Separate from the static Pixelot.save that checkStatus reads, and not assigned by the
     * constructor.
     */
    public SaveFile save;
    /**
     * Passed into every Character that buildChallenge creates.
     */
    private Pixelot game;
    /**
     * Order matters: the enemies list must exist before buildChallenge runs, because every case
     * calls enemies.add and a null list would throw a NullPointerException on the first add. game
     * must be assigned first so that each Character receives the instance rather than null.
     */
    public Challenge(int id, Pixelot game) {
        this.id = id;
        this.game = game;
        enemies = new ArrayList<Character>();
        buildChallenge();
    }

    /**
     * Each case follows the same pattern: it sets the three text fields, appends the map values
     * and creates the item, in varying order, then adds enemies and adjusts each one by its index
     * right after adding it.
     */
    private void buildChallenge() {
        // There is no default branch. An unmatched id leaves map and enemies empty, item null and
        // the text empty, and checkStatus still runs after the switch.
        switch (id) {
            case 0: //Mage Challenge
                name = "Mages";
                longName = "Mage Trial";
                desc = "Mages use elemental advantages to gain an advantage in battle.";
                // These values are order-sensitive: inserting or removing one shifts every later
                // position in map and changes the count from 28.
                map.add(266);
                map.add(289);
                map.add(289);
                map.add(289);
                map.add(289);
                map.add(289);
                map.add(264);
                map.add(266);
                map.add(295);
                map.add(295);
                map.add(287);
                map.add(295);
                map.add(295);
                map.add(264);
                map.add(266);
                map.add(126);
                map.add(300);
                map.add(301);
                map.add(300);
                map.add(126);
                map.add(264);
                map.add(266);
                map.add(126);
                map.add(301);
                map.add(300);
                map.add(301);
                map.add(126);
                map.add(264);
                // Created here, before the enemies; where item is assigned within a case has no
                // effect, because none of these assignments reads another field.
                item = new Item(316);
                // The first add becomes index 0, which the get(0) lines below set up as the boss.
                // All members of a case share the same first Character argument, here 61.
                enemies.add(new Character(61, new Monster(879), "Sage", game));
                // Tweaks address members by position, so each index must match the order of the
                // adds above it; adding a member earlier would shift these head and hair values
                // onto the wrong Character.
                enemies.get(0).head = 0;
                enemies.get(0).hair = 6;
                // In most cases the boss gets boss = true, scaleFactor 2 and offsetY 8 together.
                // Ids 11 and 12 are the exceptions.
                enemies.get(0).boss = true;
                enemies.get(0).scaleFactor = 2;
                enemies.get(0).offsetY = 8;
                // Party members here use the two-argument Monster constructor, with the same first
                // argument and a different second one for each mage.
                enemies.add(new Character(61, new Monster(880, 946), "Fire Mage", game));
                enemies.get(1).head = 0;
                enemies.get(1).hair = 3;
                enemies.add(new Character(61, new Monster(880, 947), "Ice Mage", game));
                enemies.get(2).head = 0;
                enemies.get(2).hair = 1;
                enemies.add(new Character(61,new Monster(880, 948), "Storm Mage", game));
                enemies.get(3).head = 0;
                enemies.get(3).hair = 15;
                break;
            case 1: //Bandit Challenge
                name = "Bandits";
                longName = "Bandit Trial";
                desc = "Bandits hide away from damage and inflict poisons and burns.";
                item = new Item(315);
                map.add(222);
                map.add(226);
                map.add(224);
                map.add(224);
                map.add(224);
                map.add(227);
                map.add(222);
                map.add(222);
                map.add(221);
                map.add(230);
                map.add(228);
                map.add(230);
                map.add(220);
                map.add(222);
                map.add(222);
                map.add(221);
                map.add(51);
                map.add(24);
                map.add(51);
                map.add(220);
                map.add(222);
                map.add(224);
                map.add(225);
                map.add(24);
                map.add(24);
                map.add(24);
                map.add(223);
                map.add(224);
                // The boss uses a different Monster number from the three party members. Each
                // party add builds a new Character and Monster, so the three identical lines still
                // give three separate objects.
                enemies.add(new Character(62, new Monster(878), "Bandit", game));
                enemies.get(0).boss = true;
                enemies.get(0).scaleFactor = 2;
                enemies.get(0).offsetY = 8;
                enemies.add(new Character(62,new Monster(881, 958), "Bandit", game));
                enemies.add(new Character(62,new Monster(881, 958), "Bandit", game));
                enemies.add(new Character(62,new Monster(881, 958), "Bandit", game));
                break;
            case 2: //Viking Challenge
                name = "Vikings";
                longName = "Viking Trial";
                desc = "Vikings boost their power and defense to defeat enemies.";
                map.add(64);
                map.add(426);
                map.add(427);
                map.add(428);
                map.add(429);
                map.add(64);
                map.add(64);
                map.add(426);
                map.add(455);
                map.add(124);
                map.add(124);
                map.add(456);
                map.add(429);
                map.add(64);
                map.add(454);
                map.add(483);
                map.add(124);
                map.add(124);
                map.add(483);
                map.add(457);
                map.add(64);
                map.add(482);
                map.add(484);
                map.add(124);
                map.add(124);
                map.add(484);
                map.add(485);
                map.add(64);
                item = new Item(314);
                enemies.add(new Character(63,new Monster(877), "Viking", game));
                enemies.get(0).boss = true;
                enemies.get(0).scaleFactor = 2;
                enemies.get(0).offsetY = 8;
                // Each Viking party member shares the first Monster argument but gets its own
                // second one.
                enemies.add(new Character(63, new Monster(881, 914), "Viking", game));
                enemies.add(new Character(63, new Monster(881, 916), "Viking Knight", game));
                enemies.add(new Character(63, new Monster(881, 915), "Viking Hammer", game));
                break;
            case 3: //Magi Challenge
                name = "Magus";
                longName = "Magus Trial";
                desc = "The Magus heals his allies and deals powerful elemental damage.";
                item = new Item(317);
                map.add(136);
                map.add(137);
                map.add(136);
                map.add(137);
                map.add(136);
                map.add(137);
                map.add(136);
                map.add(214);
                map.add(124);
                map.add(124);
                map.add(124);
                map.add(124);
                map.add(124);
                map.add(215);
                map.add(136);
                map.add(137);
                map.add(353);
                map.add(354);
                map.add(355);
                map.add(136);
                map.add(137);
                map.add(214);
                map.add(124);
                map.add(356);
                map.add(357);
                map.add(358);
                map.add(124);
                map.add(215);
                enemies.add(new Character(64,new Monster(876), "Magus", game));
                enemies.get(0).head = 1;
                enemies.get(0).hair = 8;
                enemies.get(0).boss = true;
                enemies.get(0).scaleFactor = 2;
                enemies.get(0).offsetY = 8;
                enemies.add(new Character(64,new Monster(880, 962), "Fire Mage", game));
                enemies.add(new Character(64,new Monster(880, 963), "Ice Mage", game));
                enemies.add(new Character(64,new Monster(880, 964), "Storm Mage", game));
                break;
            case 4: //Merc Challenge
                name = "Gladiator";
                longName = "Gladiator Trial";
                desc = "Mercenaries stun, reduce defense, and protect allies in this brawl.";
                map.add(22);
                map.add(46);
                map.add(46);
                map.add(46);
                map.add(46);
                map.add(23);
                map.add(39);
                map.add(41);
                map.add(208);
                map.add(132);
                map.add(133);
                map.add(209);
                map.add(39);
                map.add(39);
                map.add(41);
                map.add(123);
                map.add(124);
                map.add(124);
                map.add(125);
                map.add(39);
                map.add(39);
                map.add(41);
                map.add(123);
                map.add(124);
                map.add(124);
                map.add(125);
                map.add(39);
                map.add(39);
                item = new Item(319);
                // The boss keeps its default head and hair, while each of the three mercenaries
                // below gets its own head and hair values by index.
                enemies.add(new Character(65, new Monster(872), "Gladiator", game));
                enemies.get(0).boss = true;
                enemies.get(0).scaleFactor = 2;
                enemies.get(0).offsetY = 8;
                enemies.add(new Character(65, new Monster(873), "Hammer Merc", game));
                enemies.get(1).head = 1;
                enemies.get(1).hair = 1;
                enemies.add(new Character(65, new Monster(874), "Sword Merc", game));
                enemies.get(2).head = 3;
                enemies.get(2).hair = 6;
                enemies.add(new Character(65, new Monster(875), "Axe Merc", game));
                enemies.get(3).head = 2;
                enemies.get(3).hair = 11;
                break;
            case 5: //Warlord Challenge
                name = "Warlord";
                longName = "Warlord Trial";
                desc = "Warlord boosts his party's power as they deal heavy melee damage.";
                map.add(22);
                map.add(46);
                map.add(46);
                map.add(46);
                map.add(46);
                map.add(23);
                map.add(39);
                map.add(41);
                map.add(208);
                map.add(132);
                map.add(133);
                map.add(209);
                map.add(39);
                map.add(39);
                map.add(41);
                map.add(123);
                map.add(124);
                map.add(124);
                map.add(125);
                map.add(39);
                map.add(39);
                map.add(41);
                map.add(123);
                map.add(124);
                map.add(124);
                map.add(125);
                map.add(39);
                map.add(39);
                item = new Item(318);
                enemies.add(new Character(66, new Monster(871), "Warlord", game));
                enemies.get(0).head = 0;
                enemies.get(0).hair = 6;
                enemies.get(0).boss = true;
                enemies.get(0).scaleFactor = 2;
                enemies.get(0).offsetY = 8;
                // The same Monster number is used three times. Because each add creates its own
                // objects, the head and hair set at indexes 1, 2 and 3 change only one member
                // each.
                enemies.add(new Character(66, new Monster(875), "Axe Merc", game));
                enemies.get(1).head = 2;
                enemies.get(1).hair = 2;
                enemies.add(new Character(66, new Monster(875), "Axe Merc", game));
                enemies.get(2).head = 2;
                enemies.get(2).hair = 7;
                enemies.add(new Character(66, new Monster(875), "Axe Merc", game));
                enemies.get(3).head = 2;
                enemies.get(3).hair = 12;
                break;
            case 6: //General Challenge
                name = "General";
                longName = "General Trial";
                desc = "The General boosts resistance and defense to protect his party.";
                map.add(320);
                map.add(319);
                map.add(48);
                map.add(49);
                map.add(50);
                map.add(319);
                map.add(320);
                map.add(293);
                map.add(311);
                map.add(48);
                map.add(49);
                map.add(50);
                map.add(310);
                map.add(293);
                map.add(292);
                map.add(305);
                map.add(240);
                map.add(241);
                map.add(242);
                map.add(304);
                map.add(292);
                map.add(297);
                map.add(311);
                map.add(246);
                map.add(247);
                map.add(248);
                map.add(310);
                map.add(297);
                item = new Item(322);
                enemies.add(new Character(67, new Monster(869), "General", game));
                enemies.get(0).boss = true;
                enemies.get(0).scaleFactor = 2;
                enemies.get(0).offsetY = 8;
                // Three Knights are built from identical arguments and are configured no further,
                // so they differ only as separate objects.
                enemies.add(new Character(67,new Monster(870), "Knight", game));
                enemies.add(new Character(67,new Monster(870), "Knight", game));
                enemies.add(new Character(67,new Monster(870), "Knight", game));
                break;
            case 7: //Hunter Challenge
                name = "Hunter";
                longName = "Hunter Trial";
                desc = "Hunters deal powerful elemental damage with their arrows.";
                item = new Item(321);
                map.add(11);
                map.add(0);
                map.add(0);
                map.add(8);
                map.add(8);
                map.add(0);
                map.add(0);
                map.add(11);
                map.add(0);
                map.add(8);
                map.add(20);
                map.add(21);
                map.add(8);
                map.add(0);
                map.add(11);
                map.add(0);
                map.add(8);
                map.add(26);
                map.add(27);
                map.add(8);
                map.add(0);
                map.add(11);
                map.add(0);
                map.add(0);
                map.add(8);
                map.add(8);
                map.add(0);
                map.add(0);
                enemies.add(new Character(68, new Monster(867), "Hunter", game));
                enemies.get(0).head = 3;
                enemies.get(0).hair = 6;
                enemies.get(0).boss = true;
                enemies.get(0).scaleFactor = 2;
                enemies.get(0).offsetY = 8;
                enemies.add(new Character(68, new Monster(868), "Ranger", game));
                enemies.get(1).head = 3;
                enemies.get(1).hair = 21;
                enemies.add(new Character(68, new Monster(868), "Ranger", game));
                enemies.get(2).head = 3;
                enemies.get(2).hair = 16;
                enemies.add(new Character(68, new Monster(868), "Ranger", game));
                enemies.get(3).head = 3;
                enemies.get(3).hair = 26;
                break;
            case 8: //Healer Challenge
                name = "Devout";
                longName = "Devout Trial";
                item = new Item(320);
                desc = "The Devout heals and boosts the stats of her party in this challenge.";
                map.add(266);
                map.add(289);
                map.add(289);
                map.add(289);
                map.add(289);
                map.add(289);
                map.add(264);
                map.add(266);
                map.add(295);
                map.add(295);
                map.add(295);
                map.add(295);
                map.add(295);
                map.add(264);
                map.add(266);
                map.add(301);
                map.add(300);
                map.add(301);
                map.add(300);
                map.add(301);
                map.add(264);
                map.add(266);
                map.add(300);
                map.add(353);
                map.add(354);
                map.add(355);
                map.add(300);
                map.add(264);
                enemies.add(new Character(69,new Monster(863), "Devout", game));
                enemies.get(0).boss = true;
                enemies.get(0).scaleFactor = 2;
                enemies.get(0).offsetY = 8;
                // Only index 1 gets head and hair values; indexes 2 and 3 keep whatever Character
                // sets by default.
                enemies.add(new Character(69,new Monster(864), "Hunter", game));
                enemies.get(1).head = 3;
                enemies.get(1).hair = 6;
                enemies.add(new Character(69,new Monster(865), "Warlord", game));
                enemies.add(new Character(69,new Monster(866), "Gladiator", game));
                break;
            case 9: //Time Trial
                name = "Bomb";
                longName = "Time Trial";
                item = new Item(313);
                map.add(473);
                map.add(474);
                map.add(386);
                map.add(386);
                map.add(386);
                map.add(472);
                map.add(473);
                map.add(470);
                map.add(470);
                map.add(470);
                map.add(388);
                map.add(470);
                map.add(470);
                map.add(470);
                map.add(385);
                map.add(385);
                map.add(404);
                map.add(404);
                map.add(404);
                map.add(385);
                map.add(385);
                map.add(385);
                map.add(385);
                map.add(404);
                map.add(404);
                map.add(404);
                map.add(385);
                map.add(385);
                // desc is set after the map values here, which is fine because only its value at
                // the break matters.
                desc = "Defeat the bomb within 6 turns before it explodes.";
                // Only the boss is added, so enemies has size 1 and index 0 is the only valid
                // position for this id.
                enemies.add(new Character(70,new Monster(862), "Bomb", game));
                enemies.get(0).boss = true;
                enemies.get(0).scaleFactor = 2;
                enemies.get(0).offsetY = 8;
                break;
            case 10: //Survival Trial
                name = "Maglord";
                longName = "Survival Trial";
                desc = "Survive for 6 turns as the maglords deals heavy damage.";
                map.add(473);
                map.add(473);
                map.add(473);
                map.add(473);
                map.add(473);
                map.add(473);
                map.add(473);
                map.add(473);
                map.add(473);
                map.add(473);
                map.add(445);
                map.add(473);
                map.add(473);
                map.add(473);
                map.add(494);
                map.add(557);
                map.add(495);
                map.add(386);
                map.add(494);
                map.add(557);
                map.add(495);
                map.add(530);
                map.add(529);
                map.add(528);
                map.add(386);
                map.add(530);
                map.add(529);
                map.add(528);
                item = new Item(312);
                enemies.add(new Character(71,new Monster(860), "Maglord", game));
                enemies.get(0).boss = true;
                enemies.get(0).scaleFactor = 2;
                enemies.get(0).offsetY = 8;
                // All three party members share Monster(861) and differ only in the display name
                // passed to Character.
                enemies.add(new Character(71,new Monster(861), "Fire Mage", game));
                enemies.add(new Character(71,new Monster(861), "Ice Mage", game));
                enemies.add(new Character(71,new Monster(861), "Storm Mage", game));
                break;
            case 11: //Snake Challenge
                name = "Jake";
                longName = "Jake The Snake";
                desc = "Jake has powerful venom that heals him as he hurts you.";
                map.add(41);
                map.add(22);
                map.add(462);
                map.add(434);
                map.add(462);
                map.add(23);
                map.add(39);
                map.add(41);
                map.add(435);
                map.add(404);
                map.add(404);
                map.add(404);
                map.add(433);
                map.add(39);
                map.add(47);
                map.add(435);
                map.add(408);
                map.add(404);
                map.add(408);
                map.add(433);
                map.add(45);
                map.add(462);
                map.add(463);
                map.add(408);
                map.add(404);
                map.add(408);
                map.add(461);
                map.add(462);
                item = new Item(311);
                // Only one enemy. It gets boss = true but is drawn at scaleFactor 1 and without
                // the offsetY of 8 that most other bosses receive.
                enemies.add(new Character(72,new Monster(859), "Jake the Snake", game));
                enemies.get(0).boss = true;
                enemies.get(0).scaleFactor = 1;
                break;
            case 12: //Prisma Challenge
                name = "Prisma";
                longName = "Prismatic Dragon";
                item = new Item(323);
                map.add(555);
                map.add(548);
                map.add(582);
                map.add(604);
                map.add(582);
                map.add(549);
                map.add(553);
                map.add(583);
                map.add(555);
                map.add(554);
                map.add(554);
                map.add(554);
                map.add(553);
                map.add(581);
                map.add(582);
                map.add(583);
                map.add(554);
                map.add(554);
                map.add(554);
                map.add(581);
                map.add(582);
                map.add(607);
                map.add(607);
                map.add(607);
                map.add(498);
                map.add(607);
                map.add(607);
                map.add(607);
                // Only one enemy. It gets offsetY 8 but no scaleFactor assignment, so its scale
                // stays at whatever the Character constructor leaves.
                enemies.add(new Character(75,new Monster(858), "Prisma", game));
                enemies.get(0).boss = true;
                enemies.get(0).offsetY = 8;
                desc = "Prisma manipulates stats to obliterate her enemies.";
                break;
        }
        // Runs for every id, matched or not, and passes this challenge's own id, so the stored
        // status describes this challenge.
        checkStatus(id);
    }
    /**
     * Compares the saved arenaChallenge counter with the given index: a counter below it stores 0,
     * an equal counter stores 1, a counter above it stores 2. For example, with a counter of 3,
     * challenge 5 gets 0, challenge 3 gets 1 and challenge 1 gets 2. The argument need not equal
     * id, and whatever is passed decides the stored value.
     */
    public void checkStatus(int challenge) {
        // Reads the static Pixelot.save, not this object's save field, and calls getSaveFile anew
        // for each comparison. Pixelot.save must be set before any Challenge is constructed,
        // because the constructor reaches this line.
        if (Pixelot.save.getSaveFile().arenaChallenge < challenge) {
            status = 0;
        }
        else if (Pixelot.save.getSaveFile().arenaChallenge == challenge) {
            status = 1;
        }
        else {
            status = 2;
        }
    }

    /**
     * Returns the value from the latest checkStatus call without re-reading the save, so a later
     * change to arenaChallenge shows only after checkStatus runs again.
     */
    public int getStatus() {
        return status;
    }

}
