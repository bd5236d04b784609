/*
 * Defines the side quests and the main-quest journal entry, and plays each quest's conversation
 * with the unit that gives it. The constructor picks text, a 28-value map list, the giver's look
 * and the reward by quest id; for id -1 the choice follows the highest event id in the save. play
 * routes by status: 0 runs the offer, 1 the reminder, and any other value the hand-in. Each of
 * these is a small state machine that advances a stage when world.textbox or world.chestOpen is
 * back at 0. checkStatus raises status to 2 when the save holds what the quest needs, getCount
 * renders progress text from the same data, and finishQuest removes the turned-in items after the
 * reward. Accepting and finishing also update the save's accepted, completed and quests lists and
 * the quest markers on map units.
 */
package objects.overworld;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import game.Pixelot;

import helpers.AssetLoader;
import helpers.SaveFile;

import java.util.ArrayList;

import objects.Character;
import objects.Item;
import objects.jobs.Guard;
import objects.jobs.Miner;
import objects.jobs.Musician;
import objects.jobs.Sniper;

import world.GameWorld;

/**
 * id, progress and question are used throughout without being declared here, so they come from
 * Event; super(id) sets id before any content is built.
 */
public class Quest extends Event {
	/**
	 * Quest stage: 0 not yet accepted, 1 accepted and in progress, 2 ready to hand in. play treats
	 * any value other than 0 or 1 as complete, and checkStatus only ever sets it to 2.
	 */
	private int status = 0;
	
	/**
	 * Lines spoken by the play methods: newDialogue then newQuestion when offering, newYes after
	 * acceptance, waiting while in progress, and completeDialogue then completeReward at hand-in.
	 * They stay empty for ids that do not set them, such as 17.
	 */
	private String newDialogue = "";
	private String newQuestion = "";
	private String newYes = "";
	private String waiting = "";
	private String completeDialogue = "";
	private String completeReward = "";
	/**
	 * Speaker name passed to each Unit built for the giver; the main quest sets it to "Main
	 * Quest".
	 */
	public String name = "";
	/**
	 * Second speaker for delivery quests. When destinationId is not -1, the waiting and completion
	 * lines come from this unit instead of the giver, and the giver's marker is cleared on
	 * acceptance. Only id 6 sets these two fields.
	 */
	public String destinationName = null;
	public int destinationId = -1;
	/**
	 * Journal texts: questName is the title, desc the short label and longDesc the full
	 * description. The play methods never read them, and for id -1 they follow the save's highest
	 * event.
	 */
	public String questName = "";
	public String desc = "";
	public String longDesc = "";
	
	/**
	 * Id of the quest the same giver offers after this one is completed, or -1. Quests 12 to 15
	 * chain as 12, 13, 14, 15, 16, and playComplete writes this value into the giver unit's
	 * questId with marker 0.
	 */
	public int nextQuest = -1;
	
	/**
	 * Giver's standing image and walk animation from AssetLoader; walk is null for givers that
	 * only stand, such as ids 0, 1, 6, 8, 11 and 17.
	 */
	public TextureRegion stand;
	public Animation <TextureRegion>  walk;
	/**
	 * Appearance record for the giver; only head and hair are set on it in this class.
	 */
	public Character unit;
	/**
	 * Id of the map unit that gives this quest. It is matched against world.map.units to set
	 * markers and passed to every Unit built for the giver. Quests 12 to 16 share 275, so the
	 * whole chain stays on one giver.
	 */
	public int unitId;
	/**
	 * Companion handed to world.newHero instead of a chest at hand-in; it is set for ids 3, 4, 5
	 * and 10 and null otherwise.
	 */
	private Character newHero;
	/**
	 * Gold placed in the reward chest; it is 0 unless the quest pays gold, which ids 6, 9 and 12
	 * do.
	 */
	private int gold = 0;
	/**
	 * Item id put in the reward chest; 0 means no item, and then world.chestItem is left as it
	 * was.
	 */
	private int item = 0;
	
	/**
	 * Per-quest list of integers filled by buildQuest and buildMainQuest. Every branch that fills
	 * it adds 28 values, mostly written as four groups of seven; an id with no branch leaves it
	 * empty.
	 */
	public ArrayList<Integer> map = new ArrayList<Integer>();
	
	/**
	 * Save data for events, item counts, inventory and quest lists. It must be assigned before
	 * buildQuest runs, because the main quest reads save.events during construction; some methods
	 * read game.save.getSaveFile() instead of this field.
	 */
	public SaveFile save;
	/**
	 * Used for the music setting, saving and the eventPlaying flag, and passed to each recruited
	 * Character.
	 */
	private Pixelot game;
	
	/**
	 * Builds the quest's content from id, then stores the given status as is. checkStatus is not
	 * called here, so a status of 1 stays 1 until something calls it.
	 */
	public Quest(int id, SaveFile save, int status, Pixelot game){
		super(id);
		this.save = save;
		this.game = game;
		// Runs after save and game are assigned: the main-quest branch reads save.events and the
		// recruit branches pass game to new Character objects, so moving this call earlier would
		// hand them null fields.
		buildQuest();
		this.status = status;
	}
	
	/**
	 * Fills every content field for the quest named by id. Only ids 0 to 17 and -1 have branches;
	 * any other id leaves all fields at their defaults, with an empty map and a null unit.
	 */
	private void buildQuest(){
		switch(id){
		// Cat search: completes when an item with id 64 is in the inventory and rewards item 65.
		case 0: 
			name = "Cat Lady";
			desc = "Find Midnight";
			questName = "The Midnight Hour";
			longDesc = "This crazy Cat Lady lost her cat Midnight. I should help her find it.";
			newDialogue = "Help! Midnight went missing last night and never came back!";
			newQuestion = "Will you please help me find my cat?";
			newYes = "Thank you! She is the prettiest cat in town!";
			waiting = "Please keep looking for Midnight!";
			completeDialogue = "You found her! Please take this!";
			completeReward = "I cant wear it anymore without them swatting at it!";
			// This quest's 28 values go in as three groups of eight and one of four.
			map.add(202);
			map.add(202);
			map.add(203);
			map.add(187);
			map.add(187);
			map.add(171);
			map.add(0);
			map.add(178);
			
			map.add(177);
			map.add(178);
			map.add(173);
			map.add(187);
			map.add(171);
			map.add(0);
			map.add(183);
			map.add(183);
			
			map.add(184);
			map.add(176);
			map.add(177);
			map.add(179);
			map.add(0);
			map.add(0);
			map.add(0);
			map.add(0);
			
			map.add(182);
			map.add(183);
			map.add(185);
			map.add(0);
			
			// A fresh Character used only to hold the giver's head and hair; walk is null, so only
			// the stand image is given.
			unit = new Character();
			unit.hair = 19;
			unit.head = 0;
			walk = null;
			stand = AssetLoader.whiteDress;
			unitId = 70;
			item = 65;
			break;
		// All main-quest content comes from buildMainQuest, which sets name to the same value
		// again.
		case -1: name = "Main Quest";
			buildMainQuest();
			break;
		// Feather quest: tracked by itemCounts entry "67" against 4; rewards item 66.
		case 1:
			name = "Inkeeper";
			desc = "Feathers";
			questName = "Comfy Pillows";
			longDesc = "I need to fight 4 eagles in the Mortal Pass and collect their feathers.";
			newDialogue = "Hey! My guests have been complaining that my beds are not comfy.";
			newQuestion = "Will you go collect some eagle feathers for my pillows?";
			newYes = "Great! This will be a huge help!";
			waiting = "Let me know when you have all the feathers!";
			completeDialogue = "Wow this is exactly what i needed!";
			completeReward = "Please take this cloak someone left behind!";
			map.add(41);
			map.add(38);
			map.add(0);
			map.add(0);
			map.add(0);
			map.add(30);
			map.add(31);
			map.add(41);
			map.add(38);
			map.add(0);
			map.add(0);
			map.add(0);
			map.add(36);
			map.add(33);
			map.add(41);
			map.add(38);
			map.add(8);
			map.add(8);
			map.add(8);
			map.add(36);
			map.add(39);
			map.add(41);
			map.add(38);
			map.add(8);
			map.add(8);
			map.add(8);
			map.add(36);
			map.add(39);
			
			unit = new Character();
			walk = null;
			stand = AssetLoader.cottonClothes;
			unit.hair = 7;
			unit.head = 0;
			unitId = 71;
			item = 66;
			break;
		// Mushroom quest: tracked by itemCounts entry "74" against 4; rewards item 75.
		case 2:
			name = "Flora";
			desc = "Mushrooms";
			questName = "Mushroom for error";
			longDesc = "I need to collect 4 mushrooms from monsters in the dark woods for Flora.";
			newDialogue = "Help my plants are dying! They need some fertilizer!";
			newQuestion = "Would you please collect 4 mushrooms for me?";
			newYes = "Thank you, you are a life saver.";
			waiting = "Please hurry back with those mushrooms!";
			completeDialogue = "I'm saved thank you so much!";
			completeReward = "Please take this hood, it was my father's.";
			map.add(161);
			map.add(158);
			map.add(151);
			map.add(151);
			map.add(165);
			map.add(166);
			map.add(157);
			
			map.add(161);
			map.add(158);
			map.add(158);
			map.add(151);
			map.add(151);
			map.add(151);
			map.add(159);
			
			map.add(161);
			map.add(158);
			map.add(158);
			map.add(158);
			map.add(151);
			map.add(151);
			map.add(159);
			
			map.add(162);
			map.add(154);
			map.add(154);
			map.add(154);
			map.add(155);
			map.add(151);
			map.add(159);
			
			unit = new Character();
			walk = AssetLoader.floristAnimation;
			stand = AssetLoader.florist1;
			unit.head = 0;
			unit.hair = 16;
			unitId = 69;
			item = 75;
			break;
		// Ghost quest: tracked by itemCounts entry "84" against 4. It sets no item or gold; the
		// reward is the newHero built below.
		case 3:
			name = "Billy";
			desc = "Jelly";
			questName = "Spooky Snack";
			longDesc = "I need to fight 4 ghosts in the dark woods for Billy's sandwich.";
			newDialogue = "Oh boy! I am so hungry but i lost the jelly for my sandwich!";
			newQuestion = "Could you beat up 6 ghosts and collect their jelly?";
			newYes = "Wow! You are the coolest!";
			waiting = "All the other guards will be jealous of my sandwich!";
			completeDialogue = "Wow! You actually beat 4 ghosts?!";
			completeReward = "Forget this, I am totally tagging along with you guys!";
			map.add(161);
			map.add(158);
			map.add(151);
			map.add(151);
			map.add(165);
			map.add(166);
			map.add(157);
			
			map.add(161);
			map.add(158);
			map.add(158);
			map.add(151);
			map.add(151);
			map.add(151);
			map.add(159);
			
			map.add(161);
			map.add(158);
			map.add(158);
			map.add(158);
			map.add(151);
			map.add(151);
			map.add(159);
			
			map.add(162);
			map.add(154);
			map.add(154);
			map.add(154);
			map.add(155);
			map.add(151);
			map.add(159);
			
			unit = new Character();
			walk = AssetLoader.ironGuardAnimation;
			stand = AssetLoader.ironGuard1;
			unit.head = -1;
			unit.hair = 0;
			
			// The recruit is built when the quest is constructed, not at hand-in, so it exists for
			// the whole life of this Quest; its head and hair match the giver's.
			newHero = new Character (18, new Guard(), "Billy", game);
			newHero.head = -1;
			newHero.hair = 0;
			newHero.uniqueId = 14;
			// Each equip call fills one slot index from 0 to 4 with a fresh Item; slot 4 is the
			// one the lance chain swaps in finishQuest.
			newHero.equip(0, new Item (72));
			newHero.equip(1, new Item (76));
			newHero.equip(2, new Item (73));
			newHero.equip(3, new Item (85));
			newHero.equip(4, new Item (77));
			
			unitId = 73;
			break;
		// Gem quest: completes only when items 111, 112 and 113 are all in the inventory; rewards
		// the Cole recruit.
		case 4:
			name = "Cole";
			desc = "Gems ";
			questName = "Treasure Hunt";
			longDesc = "I need to find 3 rare gems for cole! He needs an emerald, ruby, and sapphire!";
			newDialogue = "I need 3 more gems for my shipment, but its too dangerous!";
			newQuestion = "Do you think you can get them for me?";
			newYes = "Thank you! Be careful of the slimes!";
			waiting = "I need an emerald, a ruby, and a sapphire!";
			completeDialogue = "hey! You found them! Now I can return to Myria.";
			completeReward = "You guys are headed there too? I'll tag along!";
			map.add(33);
			map.add(35);
			map.add(144);
			map.add(39);
			
			map.add(28);
			map.add(34);
			map.add(35);
			map.add(39);
			
			map.add(41);
			map.add(144);
			map.add(45);
			map.add(46);
			
			map.add(23);
			map.add(41);
			map.add(29);
			map.add(41);
			
			map.add(144);
			map.add(144);
			map.add(144);
			map.add(39);
			
			map.add(41);
			map.add(24);
			map.add(28);
			map.add(34);
			
			map.add(34);
			map.add(34);
			map.add(29);
			map.add(41);
			unit = new Character();
			walk = AssetLoader.minerAnimation;
			stand = AssetLoader.miner1;
			unit.head = -1;
			unit.hair = 0;
			
			// Slots 0, 2, 3 and 4 are filled for this recruit; slot 1 is left as the Character
			// starts.
			newHero = new Character (28, new Miner(), "Cole", game);
			newHero.head = -1;
			newHero.hair = 0;
			newHero.uniqueId = 17;
			newHero.equip(0, new Item (115));
			newHero.equip(2, new Item (114));
			newHero.equip(3, new Item (117));
			newHero.equip(4, new Item (116));
			unitId = 153;			
			break;
		// Gator quest: tracked by itemCounts entry "123" against 4; rewards the Ethan recruit.
		case 5: 
			name = "Lt. Ethan";
			desc = "Teeth";
			questName = "Gator Aid";
			longDesc = "I need to fight 4 gators for Lieutenant Ethan.";
			newDialogue = "The gators in the sewers have been growing in numbers";
			newQuestion = "Can you take care of them for me?";
			newYes = "Bring 4 gator teeth to me as proof!";
			waiting = "We are counting on you, please hurry!";
			completeDialogue = "Well done Soldier, I knew I could count on you.";
			completeReward = "Let's team up to ensure the city is safe.";
			map.add(268);
			map.add(269);
			map.add(48);
			map.add(49);
			map.add(50);
			
			map.add(267);
			map.add(268);
			map.add(274);
			map.add(275);
			
			map.add(48);
			map.add(49);
			map.add(50);
			
			map.add(273);
			map.add(274);
			
			map.add(300);
			map.add(301);
			
			map.add(300);
			map.add(301);
			
			map.add(300);
			map.add(301);
			
			map.add(300);
			map.add(301);
			
			map.add(300);
			map.add(301);
			
			map.add(300);
			map.add(301);
			
			map.add(300);
			map.add(301);
			
			unit = new Character();
			walk = AssetLoader.sniperAnimation;
			stand = AssetLoader.sniper1;
			unit.head = -1;
			unit.hair = 0;
			
			// The Sniper job is built with 2 and classSetting is set to 2 as well.
			newHero = new Character (30, new Sniper(2), "Ethan", game);
			newHero.classSetting = 2;
			newHero.head = -1;
			newHero.hair = 0;
			newHero.uniqueId = 19;
			newHero.equip(0, new Item (126));
			newHero.equip(1, new Item (127));
			newHero.equip(2, new Item (125));
			newHero.equip(3, new Item (128));
			newHero.equip(4, new Item (124));
			unitId = 166;			
			break;
		// Delivery quest: unit 155 offers it, but the waiting and completion lines come from unit
		// 169 under destinationName. It completes when item 134 is held and pays 500 gold.
		case 6:
			name = "Romo";
			destinationName = "Julie";
			desc = "Rose";
			questName = "Rose to the occasion";
			longDesc = "Romo is stuck at work and wants to give Julie a gift! I need to buy a flower for her!";
			newDialogue = "Julie looked upset when I left for work this morning.";
			newQuestion = "Would you please go bring her a flower for me?";
			newYes = "Thank you! You can buy them in the flower shop in town!";
			waiting = "That Romo, always working such long hours...";
			completeDialogue = "Wow this is beautiful! Romo sent you?";
			completeReward = "He is so kind and thoughtful. Thank you!";
			map.add(56);
			map.add(187);
			map.add(187);
			map.add(90);
			map.add(91);
			map.add(91);
			map.add(92);
			map.add(56);
			
			map.add(187);
			map.add(187);
			map.add(96);
			map.add(97);
			map.add(97);
			map.add(98);
			map.add(56);
			
			map.add(187);
			map.add(187);
			map.add(96);
			map.add(78);
			map.add(97);
			map.add(98);
			map.add(56);
			
			map.add(187);
			map.add(187);
			map.add(298);
			map.add(0);
			map.add(298);
			map.add(299);
			
			unit = new Character();
			walk = null;
			stand = AssetLoader.pinkDress;
			unit.head = 0;
			unit.hair = 21;
			unitId = 155;
			destinationId = 169;
			gold = 500;
			break;
		// Library quest: tracked by questProgress entry "books" against 40; rewards item 136.
		case 7: name = "Librarian";
			desc = "Books";
			questName = "Story of Stories";
			longDesc = "I need to defeat 80  books for the Librarian in Myria!";
			newDialogue = "The books in the library are attacking everyone!";
			newQuestion = "Will you please help me take care of them?";
			newYes = "Thank you! I'll be sure to give you the rarest one!";
			waiting = "Have you taken care of the books?";
			completeDialogue = "Thank you! People can finally return to the library!";
			completeReward = "Please take this book, it's very powerful!";
			map.add(136);
			map.add(137);
			map.add(136);
			map.add(137);
			map.add(136);
			map.add(137);
			map.add(345);
			
			map.add(124);
			map.add(124);
			map.add(124);
			map.add(124);
			map.add(124);
			map.add(124);
			map.add(124);
			map.add(124);
			map.add(343);
			
			map.add(136);
			map.add(137);
			map.add(124);
			map.add(343);
			map.add(124);
			map.add(124);
			map.add(344);
			
			map.add(124);
			map.add(124);
			map.add(124);
			map.add(344);
			map.add(124);
			
			unit = new Character();
			walk = AssetLoader.iceMageAnimation;
			stand = AssetLoader.iceMage1;
			unit.head = 0;
			unit.hair = 6;
			unitId = 177;
			item = 136;
			break;
		// Shell quest: tracked by itemCounts entry "241" against 4; rewards item 240.
		case 8: 
			name = "Surfer Steve";
			desc = "Shells";
			questName = "Get Shell Soon";
			longDesc = "I need to collect 4 turtle shells to make soup for Surfer Steve's grandma!";
			newDialogue = "Bro my grandma is really sick!";
			newQuestion = "It'd be chill if you helped me make turtle soup.";
			newYes = "Thanks bro, I just need you to get 4 turtle shells.";
			waiting = "After you get me the shells, lets catch some waves.";
			completeDialogue = "Thanks man, you really did us a solid";
			completeReward = "Take one of my surf shirts, they're super chill.";
			map.add(22);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(41);
			
			map.add(22);
			map.add(462);
			map.add(434);
			map.add(462);
			map.add(462);
			map.add(462);
			map.add(41);
			
			map.add(435);
			map.add(408);
			map.add(404);
			map.add(408);
			map.add(404);
			map.add(408);
			map.add(41);

			map.add(435);
			map.add(408);
			map.add(408);
			map.add(408);
			map.add(404);
			map.add(404);
			
			unit = new Character();
			walk = null;
			stand = AssetLoader.surfer;
			unitId = 270;
			item = 240;
			break;
		// Sand dollar quest: completes when item 249 is held; pays 1000 gold and no item.
		case 9: 
			name = "Sandy";
			desc = "dollar";
			questName = "Make It Rain";
			longDesc = "I need to find a sand dollar for Sandy in Wyrm.";
			newDialogue = "I really love living by the beach and the ocean.";
			newQuestion = "Do you love taking long walks on the beach?";
			newYes = "Oh joy! If you find a sand dollar please bring it to me!";
			waiting = "Have you found anything by the shore?";
			completeDialogue = "Yes! This is exactly what I was looking for!";
			completeReward = "Here, take some real money!";

			map.add(485);
			map.add(56);
			map.add(170);
			map.add(178);
			map.add(177);
			map.add(178);
			map.add(177);
			
			map.add(485);
			map.add(56);
			map.add(175);
			map.add(184);
			map.add(183);
			map.add(184);
			map.add(183);
			
			map.add(432);
			map.add(56);
			map.add(181);
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(404);
			
			map.add(460);
			map.add(56);
			map.add(404);
			map.add(410);
			map.add(411);
			map.add(411);
			map.add(411);
			
			unit = new Character();
			unit.head = 0;
			unit.hair = 21;
			walk = AssetLoader.iceMageAnimation;
			stand = AssetLoader.iceMage1;
			unitId = 175;
			gold = 1000;
			break;
		// Music quest: completes when item 251 is held; rewards the Harper recruit.
		case 10: 
			name = "Harper";
			desc = "Music";
			questName = "Muisc to my Fears";
			longDesc = "Harper needs me to find his lost music book in Ogra.";
			newDialogue = "I was on my way to town when I was attacked and dropped my music!";
			newQuestion = "Could you get my music back from those scary Orgos?";
			newYes = "Thank you, I really should have memorized this music.";
			waiting = "Music is my whole world!";
			completeDialogue = "Wow you and your friends are so brave!";
			completeReward = "As a reward let me play for you all!";
			
			map.add(45);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(47);
			
			map.add(462);
			map.add(462);
			map.add(462);
			map.add(434);
			map.add(462);
			map.add(462);
			map.add(462);
			
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(404);
			unit = new Character();
			walk = AssetLoader.musicianAnimation;
			stand = AssetLoader.musician1;
			unit.head = -1;
			unit.hair = 0;
			
			newHero = new Character (46, new Musician(), "Harper", game);
			newHero.head = -1;
			newHero.hair = 0;
			newHero.uniqueId = 23;
			newHero.equip(0, new Item (221));
			newHero.equip(1, new Item (255));
			newHero.equip(2, new Item (220));
			newHero.equip(3, new Item (254));
			newHero.equip(4, new Item (256));
			unitId = 276;			
			break;
		// Slime quest: tracked by questProgress entry "slimes" against 4; rewards item 258.
		case 11: name = "Erica";
			desc = "Slimes";
			questName = "A slimey situation";
			longDesc = "Erica wants me to help out the rangers by hunting 4 slimes.";
			newDialogue = "Hail citizen. Our patrols have been behind lately.";
			newQuestion = "You look capable. Could you help us hunt some /rslimes/?";
			newYes = "Great. Come back after you've slain 4 slimes.";
			waiting = "I knew I could count on you.";
			completeDialogue = "Well done! The town of Luma is safer because of you.";
			completeReward = "Take this cloak so that everyone may know of your mighty deeds.";
			map.add(10);
			map.add(11);
			map.add(8);
			map.add(8);
			map.add(8);
			map.add(9);
			map.add(10);
			
			map.add(10);
			map.add(11);
			map.add(8);
			map.add(8);
			map.add(8);
			map.add(15);
			map.add(16);
			
			map.add(10);
			map.add(11);
			map.add(0);
			map.add(0);
			map.add(0);
			map.add(0);
			map.add(0);
			
			map.add(10);
			map.add(11);
			map.add(0);
			map.add(0);
			map.add(0);
			map.add(0);
			map.add(0);
			
			unit = new Character();
			walk = null;
			stand = AssetLoader.ranger1;
			unit.head = 3;
			unit.hair = 16;
			unitId = 15;
			item = 258;
			break;
		// First link of the lance chain on giver 275: completes when item 291 is held, pays 1000
		// gold, and hands the giver quest 13 next.
		case 12: name = "Waylan";
			desc = "Lance";
			questName = "An old friend";
			longDesc = "Waylan has asked me to get an old lance from the storage house next door.";
			newDialogue = "I hear you're helping out Lord Christopher.";
			newQuestion = "Would you like me to make a weapon for you?";
			newYes = "Alright, go next door an get me the old lance i left there.";
			waiting = "Have you found the lance yet?";
			completeDialogue = "Ah you are back.";
			completeReward = "Thank you for running this errand for me.";
			map.add(486);
			map.add(532);
			map.add(533);
			map.add(534);
			map.add(535);
			
			map.add(486);
			map.add(504);
			map.add(488);
			map.add(560);
			map.add(561);
			map.add(562);
			map.add(563);

			map.add(487);
			map.add(420);
			map.add(488);
			map.add(588);
			map.add(589);
			map.add(590);
			map.add(591);
			
			map.add(487);
			map.add(448);
			map.add(488);
			map.add(476);
			map.add(477);
			map.add(478);
			map.add(479);
			
			map.add(487);
			map.add(476);
			
			unit = new Character();
			unit.head = 0;
			unit.hair = 43;
			stand = AssetLoader.bladesmith1;
			walk = AssetLoader.bladesmithAnimation;
			unitId = 275;
			gold = 1000;
			nextQuest = 13;
			break;
		// Needs itemCounts entry "296" at 4. Its reward item 292 is the lance that quest 14 later
		// takes back.
		case 13: name = "Waylan";
			desc = "Venom";
			questName = "Serpent Slaying";
			longDesc = "Waylan has asked me to collect 4 vials of snake venom from Sandy Shore.";
			newDialogue = "Now that we have the base, we will need some augments.";
			newQuestion = "Can you bring me 4 vials of snake venom?";
			newYes = "Great! you can find snakes at the Sandy Shore.";
			waiting = "Have you collected the venom?";
			completeDialogue = "This is good. I can forge the weapon for you now!";
			completeReward = "Here is the lance. Use it with care.";
			
			map.add(22);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(47);
			map.add(41);
			
			map.add(22);
			map.add(462);
			map.add(434);
			map.add(462);
			map.add(462);
			map.add(462);
			map.add(41);
			
			map.add(435);
			map.add(408);
			map.add(404);
			map.add(408);
			map.add(404);
			map.add(408);
			map.add(41);

			map.add(435);
			map.add(408);
			map.add(408);
			map.add(408);
			map.add(404);
			map.add(404);
			unit = new Character();
			unit.head = 0;
			unit.hair = 43;
			stand = AssetLoader.bladesmith1;
			walk = AssetLoader.bladesmithAnimation;
			unitId = 275;
			item = 292;
			nextQuest = 14;
			break;
		// Needs item 257. Rewards 293; finishQuest then removes every 292 from the inventory and
		// swaps an equipped 292 out of slot 4.
		case 14: name = "Waylan";
			desc = "Horn";
			questName = "All Ogre the place";
			longDesc = "Waylan has asked me to bring him an Orgo Horn from Sandy Shore.";
			newDialogue = "Your lance is due for an upgrade.";
			newQuestion = "Can you bring me an Orgo Horn?";
			newYes = "Alright, you can find one in the village of Ogra.";
			waiting = "Did you collect the horn?";
			completeDialogue = "You're back! With this I can upgrade your lance.";
			completeReward = "Here's your lance back.";
			
			map.add(404);
			map.add(90);
			map.add(91);
			map.add(91);
			map.add(92);
			map.add(404);
			map.add(72);
			
			map.add(404);
			map.add(96);
			map.add(97);
			map.add(97);
			map.add(98);
			map.add(404);
			map.add(72);
			
			map.add(404);
			map.add(96);
			map.add(78);
			map.add(97);
			map.add(98);
			map.add(404);
			map.add(72);
			
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(72);
			
			unit = new Character();
			unit.head = 0;
			unit.hair = 43;
			stand = AssetLoader.bladesmith1;
			walk = AssetLoader.bladesmithAnimation;
			unitId = 275;
			item = 293;
			nextQuest = 15;
			break;
		// Needs itemCounts entry "297" at 4. Rewards 294; finishQuest retires 293 the same way
		// quest 14 retires 292.
		case 15: name = "Waylan";
			desc = "Ore";
			questName = "Heavy Metal";
			longDesc = "Waylan has asked me to collect 4 raw obsidian from Mt. Magmor.";
			newDialogue = "To upgrade your weapon further, you'll need some ore.";
			newQuestion = "Can you bring me 4 raw obsidian ores?";
			newYes = "You can find raw obsidian in Mt. Magmor.";
			waiting = "How is the ore coming along?";
			completeDialogue = "Well done. With this your lance will be much stronger!";
			completeReward = "This is some of my best work. Here you go!";
			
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
			
			unit = new Character();
			unit.head = 0;
			unit.hair = 43;
			stand = AssetLoader.bladesmith1;
			walk = AssetLoader.bladesmithAnimation;
			unitId = 275;
			item = 294;
			nextQuest = 16;
			break;
		// Last link: needs itemCounts entry "298" at 4, rewards 295 and retires 294. nextQuest
		// stays -1, so the giver's marker is cleared after hand-in.
		case 16: name = "Waylan";
			desc = "Scales";
			questName="Dragon Bane";
			longDesc = "Waylan needs me to collect 4 dragon scales from Volkor Valley for the final upgrade.";
			newDialogue = "I thought of how to upgrade your weapon even further.";
			newQuestion = "Can you bring me 4 dragon scales?";
			newYes = "You can find dragon scales in Volkor Valley.";
			waiting = "Do you have the scales?";
			completeDialogue = "Alright stand back!";
			completeReward = "It's done! Behold the majesty of your lance!";
			
			map.add(22);
			map.add(462);
			map.add(145);
			map.add(462);
			map.add(463);
			
			map.add(408);
			map.add(404);
			map.add(435);
			map.add(408);
			map.add(404);
			map.add(408);
			map.add(408);
			
			map.add(408);
			map.add(404);
			map.add(435);
			map.add(408);
			map.add(404);
			map.add(404);
			map.add(404);
			
			map.add(404);
			map.add(404);
			map.add(435);
			map.add(408);
			map.add(408);
			map.add(408);
			map.add(408);
			
			map.add(408);
			map.add(408);
			
			unit = new Character();
			unit.head = 0;
			unit.hair = 43;
			stand = AssetLoader.bladesmith1;
			walk = AssetLoader.bladesmithAnimation;
			unitId = 275;
			item = 295;
		
			break;
		// Only journal text, the map and the giver's look are set. The dialogue strings stay
		// empty, and checkStatus has no branch for 17, so checkStatus never raises its status.
		case 17: name = "Poe";
			desc = "Tower";
			questName = "The Dark Tower";
			longDesc = "Master Luther suggested I check out the Dark Tower, in northeastern Myria.";
			map.add(292);
			map.add(293);
			map.add(292);
			map.add(293);
			map.add(292);
			map.add(293);
			map.add(292);
			map.add(293);
			map.add(292);
			map.add(293);
			map.add(297);
			map.add(293);
			map.add(292);
			map.add(293);
			map.add(187);
			map.add(187);
			map.add(187);
			map.add(187);
			map.add(187);
			map.add(187);
			map.add(187);
			map.add(187);
			map.add(187);
			map.add(187);
			map.add(187);
			map.add(187);
			map.add(187);
			map.add(187);
			unit = new Character();
			unit.head = 0;
			unit.hair = 10;
			walk = null;
			stand = AssetLoader.purpleClothes;
			unitId = 232;
			break;
		}
	}
	
	/**
	 * Chooses the main quest's journal text and map from the highest event id in the save. Many
	 * event ids share one entry, so the entry changes only when the highest event moves into a
	 * different group.
	 */
	private void buildMainQuest(){
		name = "Main Quest";
		// For example, events {3, 17, 12} give 17, which selects "The Den Mother"; an empty list
		// gives -1, which matches no label and uses default.
		int event = getMaxEvent();
		// Each label is an event id; stacked labels fall through to one shared body.
		switch(event){
		case 0: desc = "Find Help";
			questName = "The White Skulls";
			longDesc = "I just got attacked by Bandits! I should look for a town and tell people!";
			
			map.add(10);
			map.add(11);
			map.add(8);
			map.add(8);
			map.add(8);
			map.add(9);
			map.add(10);
			
			map.add(6);
			map.add(17);
			map.add(0);
			map.add(0);
			map.add(0);
			map.add(15);
			map.add(7);
			
			map.add(17);
			map.add(8);
			map.add(0);
			map.add(0);
			map.add(0);
			map.add(8);
			map.add(15);
			
			map.add(8);
			map.add(8);
			map.add(0);
			map.add(0);
			map.add(0);
			map.add(8);
			map.add(8);
			
			break;
		case 1: desc = "Follow Garrett";
			questName = "Captain Garrett";
			longDesc = "Captain Garrett said that I should follow him and talk to the Elder.";
			
			map.add(0);
			map.add(0);
			map.add(0);
			map.add(0);
			map.add(0);
			map.add(108);
			map.add(109);
			
			map.add(0);
			map.add(0);
			map.add(0);
			map.add(0);
			map.add(0);
			map.add(105);
			map.add(106);
			
			map.add(66);
			map.add(66);
			map.add(75);
			map.add(76);
			map.add(77);
			map.add(105);
			map.add(106);
			
			map.add(67);
			map.add(67);
			map.add(81);
			map.add(82);
			map.add(83);
			map.add(111);
			map.add(112);
			break;
		case 2: desc = "Defeat Austin";
			questName = "The Ranger's Trial";
			longDesc = "I would like to help defeat the wulves, but first i must pass the Ranger's Trial.";
			
			map.add(138);
			map.add(138);
			map.add(138);
			map.add(126);
			map.add(138);
			map.add(138);
			map.add(138);
			
			map.add(138);
			map.add(139);
			map.add(138);
			map.add(126);
			map.add(138);
			map.add(138);
			map.add(138);
			
			map.add(138);
			map.add(138);
			map.add(138);
			map.add(126);
			map.add(138);
			map.add(138);
			map.add(138);
			
			map.add(138);
			map.add(138);
			map.add(138);
			map.add(126);
			map.add(138);
			map.add(138);
			map.add(126);
			break;
		case 3: desc = "Find the Mine";
			questName = "The Silver Mine";
			longDesc = "The Elder said the silver mine was to the north. I should head north through the woods.";
			
			
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(40);
			map.add(46);
			map.add(46);
			map.add(46);
			
			map.add(24);
			map.add(24);
			map.add(24);
			map.add(24);
			map.add(24);
			map.add(126);
			map.add(24);
			
			map.add(147);
			map.add(147);
			map.add(147);
			map.add(147);
			map.add(147);
			map.add(147);
			map.add(147);
			
			break;
		// Events 4 to 14 all show the same "Den of Thieves" entry.
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14: desc = "Find Garrett";
			questName = "Den of Thieves";
			longDesc = "Garrett said to meet him in the Silver Mine. I should look for him!";
			
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(40);
			map.add(46);
			map.add(46);
			map.add(46);
			
			map.add(24);
			map.add(24);
			map.add(144);
			map.add(144);
			map.add(144);
			map.add(24);
			map.add(24);
			
			map.add(24);
			map.add(146);
			map.add(147);
			map.add(147);
			map.add(147);
			map.add(143);
			map.add(24);
			
			break;
		case 15: desc = "Find Xaan";
			questName = "Kingpin";
			longDesc = "Xaan is using the silver mine as a home base for his bandit gang. I must stop him!";
			
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			
			map.add(22);
			map.add(46);
			map.add(46);
			map.add(40);
			map.add(46);
			map.add(46);
			map.add(23);
			
			map.add(41);
			map.add(144);
			map.add(24);
			map.add(24);
			map.add(24);
			map.add(144);
			map.add(39);
			
			map.add(41);
			map.add(144);
			map.add(24);
			map.add(24);
			map.add(24);
			map.add(144);
			map.add(39);
			
			break;
		case 16: 
		case 17:
		case 18:
		case 19:
		case 20:
		case 21:
		case 22:
		case 23:
		case 24: desc = "Defeat Boss";
			questName = "The Den Mother";
			longDesc = "I heard a strange roar from deep in the mine. It must be the den mother!";
			
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(40);
			map.add(46);
			map.add(46);
			map.add(46);
			
			map.add(144);
			map.add(51);
			map.add(144);
			map.add(24);
			map.add(144);
			map.add(51);
			map.add(144);
			
			map.add(144);
			map.add(24);
			map.add(144);
			map.add(144);
			map.add(144);
			map.add(24);
			map.add(144);
			
			
			break;
		case 25: desc = "Visit Blacksmith";
		questName = "The Blacksmith";
		longDesc = "The Elder gave me some Silver Ore. I should go show it to the Blacksmith Ryan.";
		
		map.add(0);
		map.add(99);
		map.add(100);
		map.add(100);
		map.add(101);
		map.add(0);
		map.add(81);
		
		map.add(0);
		map.add(105);
		map.add(106);
		map.add(106);
		map.add(107);
		map.add(0);
		map.add(81);
		
		map.add(0);
		map.add(111);
		map.add(112);
		map.add(106);
		map.add(113);
		map.add(114);
		map.add(81);
		
		map.add(0);
		map.add(75);
		map.add(76);
		map.add(76);
		map.add(76);
		map.add(76);
		map.add(80);
		break;
		
		// Events 26, 27, 28 and 30 share this entry, while 29 has its own label below; labels are
		// matched by value, so their order in the switch does not matter.
		case 26: 
		case 27: 
		case 28:
		case 30: desc = "Explore";
			questName = "The Mortal Pass";
			longDesc = "Who knows where the next crystal might be. I should keep exploring!";
			
			map.add(0);
			map.add(15);
			map.add(16);
			map.add(16);
			map.add(16);
			map.add(16);
			map.add(16);
			
			map.add(31);
			map.add(32);
			map.add(0);
			map.add(0);
			map.add(0);
			map.add(2);
			map.add(0);
			
			map.add(35);
			map.add(38);
			map.add(0);
			map.add(0);
			map.add(0);
			map.add(0);
			map.add(0);
			
			
			map.add(41);
			map.add(38);
			map.add(0);
			map.add(0);
			map.add(0);
			map.add(2);
			map.add(0);
			break;
		case 29: desc = "Defeat Bosses";
			questName = "With a little luck";
			longDesc = "I have teamed up with Chase the gambler to defeat the mercenaries in the hideout.";
			
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			
			map.add(118);
			map.add(126);
			map.add(118);
			map.add(118);
			map.add(126);
			map.add(118);
			map.add(126);
			
			map.add(124);
			map.add(124);
			map.add(132);
			map.add(133);
			map.add(124);
			map.add(124);
			map.add(124);
			
			map.add(124);
			map.add(124);
			map.add(124);
			map.add(124);
			map.add(124);
			map.add(124);
			map.add(126);
			break;
			
		case 31: 	desc = "Save Lyte";
			questName = "Hero of Lyte";
			longDesc = "This village is under attack by skeletons! I should help them defend the town!";
			
			map.add(187);
			map.add(187);
			map.add(210);
			map.add(211);
			map.add(212);
			map.add(213);
			map.add(187);
			
			map.add(187);
			map.add(187);
			map.add(105);
			map.add(106);
			map.add(106);
			map.add(113);
			map.add(187);
			
			map.add(187);
			map.add(187);
			map.add(111);
			map.add(112);
			map.add(106);
			map.add(113);
			map.add(187);
			
			
			map.add(190);
			map.add(190);
			map.add(180);
			map.add(196);
			map.add(186);
			map.add(190);
			map.add(190);
			break;
		case 32: 
		case 33: name="Main Quest";
			desc = "Find Witch";
			questName = "Lady of Darkness";
			longDesc = "The village elder spoke of a witch in the dark woods. I should go look for her!";
			
			map.add(161);
			map.add(96);
			map.add(97);
			map.add(97);
			map.add(98);
			map.add(151);
			map.add(159);
			
			map.add(161);
			map.add(96);
			map.add(140);
			map.add(97);
			map.add(98);
			map.add(151);
			map.add(159);
			
			map.add(161);
			map.add(158);
			map.add(151);
			map.add(158);
			map.add(151);
			map.add(151);
			map.add(159);
			
			map.add(162);
			map.add(155);
			map.add(158);
			map.add(151);
			map.add(151);
			map.add(153);
			map.add(163);
			break;
		case 34: name="Main Quest";
			desc = "Find Graveyard";
			questName = "Mysterious Woods";
			longDesc = "Luna agreed to accompany us to the graveyard. I should head back the way I came!";
			
			map.add(166);
			map.add(166);
			map.add(166);
			map.add(166);
			map.add(166);
			map.add(166);
			map.add(157);
			
			map.add(158);
			map.add(158);
			map.add(151);
			map.add(151);
			map.add(151);
			map.add(151);
			map.add(159);
			
			map.add(158);
			map.add(158);
			map.add(151);
			map.add(151);
			map.add(151);
			map.add(151);
			map.add(159);
			
			map.add(158);
			map.add(158);
			map.add(151);
			map.add(151);
			map.add(151);
			map.add(151);
			map.add(159);
			break;
		case 35: name="Main Quest";
			desc = "Find Entrance";
			questName = "Spooky Night";
			longDesc = "We have found the graveyard, but we are boned if we can't defeat these skeletons!";
			
			map.add(184);
			map.add(183);
			map.add(184);
			map.add(183);
			map.add(184);
			map.add(183);
			map.add(171);
			
			map.add(151);
			map.add(151);
			map.add(151);
			map.add(216);
			map.add(216);
			map.add(216);
			map.add(171);
			
			map.add(151);
			map.add(151);
			map.add(151);
			map.add(216);
			map.add(216);
			map.add(216);
			map.add(171);
			
			map.add(151);
			map.add(151);
			map.add(151);
			map.add(216);
			map.add(216);
			map.add(216);
			map.add(171);
			break;
		// Events 36 to 55 share the tomb entry, whose desc carries a boss count.
		case 36:
		case 37:
		case 38:
		case 39:
		case 40:
		case 41:
		case 42:
		case 43:
		case 44:
		case 45:
		case 46:
		case 47:
		case 48:
		case 49:
		case 50:
		case 51:
		case 52:
		case 53:
		case 54:
		case 55: name="Main Quest";
			desc = "Bosses ";
			// one point for each tomb boss already beaten
			int count = 0;
			// Events 39 and 56 are each tested once with contains, so the count lies between 0 and
			// 2.
			if(save.events.contains(39)){
				count++;
			}
			if(save.events.contains(56)){
				count++;
			}
			// With only event 39 in the save this gives "Bosses 1/2"; the trailing space in the
			// starting desc separates the word from the count.
			desc += count + "/2";
			questName = "The Dark Tomb";
			longDesc = "We must defeat the bosses of the Dark Tomb!";
			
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
			
			map.add(222);
			map.add(221);
			map.add(144);
			map.add(144);
			map.add(144);
			map.add(220);
			map.add(222);
			break;
		case 56: name="Main Quest";
			desc = "Go to start";
			questName = "The Final Door";
			longDesc = "I should investigate that locked door at the entrance!";
			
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
			
			map.add(222);
			map.add(221);
			map.add(144);
			map.add(144);
			map.add(144);
			map.add(220);
			map.add(222);
			break;
		case 57: name="Main Quest";
			desc = "Purge Darkness";
			questName = "A Dark Reunion";
			longDesc = "Let's finish this! Find and purge the darkness from the tomb!";
			
			map.add(24);
			map.add(24);
			map.add(24);
			map.add(24);
			map.add(24);
			map.add(24);
			map.add(24);
			
			map.add(219);
			map.add(51);
			map.add(24);
			map.add(24);
			map.add(24);
			map.add(51);
			map.add(217);
			
			map.add(221);
			map.add(24);
			map.add(24);
			map.add(24);
			map.add(24);
			map.add(24);
			map.add(220);
			
			map.add(221);
			map.add(51);
			map.add(24);
			map.add(24);
			map.add(24);
			map.add(51);
			map.add(220);
			break;
		case 58: name="Main Quest";
			desc = "Find Potts";
			questName = "The Alchemist";
			longDesc = "The Elder said that I should go show this leaf to the Alchemist!";
			
			map.add(187);
			map.add(90);
			map.add(91);
			map.add(91);
			map.add(92);
			map.add(187);
			map.add(195);
			
			map.add(187);
			map.add(96);
			map.add(97);
			map.add(97);
			map.add(98);
			map.add(187);
			map.add(195);
			
			map.add(188);
			map.add(96);
			map.add(78);
			map.add(97);
			map.add(98);
			map.add(192);
			map.add(195);
			
			map.add(190);
			map.add(180);
			map.add(196);
			map.add(186);
			map.add(190);
			map.add(190);
			map.add(200);
			break;
		case 59: name="Main Quest";
			desc = "Find Tunnel";
			questName = "To Myria";
			longDesc = "Luke's Master in Myria may know how to find the other crystals. We should head east!";
			
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(40);
			map.add(46);
			map.add(46);
			map.add(46);
			
			map.add(150);
			map.add(24);
			map.add(24);
			map.add(24);
			map.add(24);
			map.add(24);
			map.add(150);
			
			map.add(24);
			map.add(24);
			map.add(24);
			map.add(24);
			map.add(24);
			map.add(24);
			map.add(24);
			
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(145);
			map.add(46);
			map.add(46);
			map.add(46);
			break;
		case 60: name="Main Quest";
			desc = "Defeat Boss";
			questName = "Light at the end";
			longDesc = "The giblins have invaded the Myria Tunnel! We need to beat their chief!";
			
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			
			map.add(22);
			map.add(46);
			map.add(46);
			map.add(40);
			map.add(46);
			map.add(46);
			map.add(23);
			
			map.add(41);
			map.add(144);
			map.add(24);
			map.add(24);
			map.add(24);
			map.add(144);
			map.add(39);
			
			map.add(41);
			map.add(144);
			map.add(24);
			map.add(24);
			map.add(24);
			map.add(144);
			map.add(39);
			break;
		case 61: name="Main Quest";
			desc="Reach Myria";
			questName="Gatekeeper";
			longDesc = "The entrance to Myria is up ahead! There's nothing stopping us now!";
			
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
			break;
		case 62:
		case 63:
		case 64:
		case 65: name="Main Quest";
			desc="Escape Sewers";
			questName="The Sewers";
			longDesc="The sewers are a dangerous place. There are monsters everywhere! We must escape!";
			
			map.add(268);
			map.add(269);
			map.add(48);
			map.add(49);
			map.add(50);
			map.add(267);
			map.add(268);
			
			map.add(274);
			map.add(275);
			map.add(48);
			map.add(49);
			map.add(50);
			map.add(273);
			map.add(274);
			
			map.add(300);
			map.add(301);
			map.add(300);
			map.add(301);
			map.add(300);
			map.add(301);
			map.add(300);
			
			map.add(301);
			map.add(300);
			map.add(301);
			map.add(300);
			map.add(301);
			map.add(300);
			map.add(301);
			break;
		case 66: name="Main Quest";
			desc="Defeat Gary";
			questName="The Gator Gang!";
			longDesc="Crikey! I reckon these gators are gonna be tough. Let's beat them and split!";
			
			map.add(300);
			map.add(301);
			map.add(300);
			map.add(301);
			map.add(300);
			map.add(301);
			map.add(300);
			
			map.add(263);
			map.add(300);
			map.add(301);
			map.add(300);
			map.add(301);
			map.add(300);
			
			map.add(261);
			map.add(268);
			map.add(263);
			map.add(48);
			map.add(49);
			map.add(50);
			map.add(261);
			
			map.add(269);
			map.add(268);
			map.add(269);
			map.add(48);
			map.add(49);
			map.add(50);
			map.add(267);
			
			map.add(269);
			break;
		case 67: name="Main Quest";
			desc="Reach Castle";
			questName = "The Back Door";
			longDesc = "The exit is up ahead! Lets leave this place and head to the castle!";
			
			map.add(305);
			map.add(1);
			map.add(81);
			map.add(82);
			map.add(83);
			map.add(1);
			map.add(310);
			
			map.add(311);
			map.add(0);
			map.add(81);
			map.add(82);
			map.add(83);
			map.add(0);
			map.add(304);
			
			map.add(187);
			map.add(187);
			map.add(187);
			map.add(187);
			map.add(187);
			map.add(187);
			map.add(187);
			
			map.add(187);
			map.add(187);
			map.add(187);
			map.add(187);
			map.add(187);
			map.add(187);
			map.add(187);
			break;
		case 68: name="Main Quest";
			desc="Complete Trial";
			questName="The Sage's Trial";
			longDesc="We need to pass the sage's trial at the academy in the South West corner of town!";
			
			map.add(295);
			map.add(295);
			map.add(295);
			map.add(295);
			map.add(295);
			map.add(295);
			map.add(295);
			
			map.add(301);
			map.add(300);
			map.add(301);
			map.add(300);
			map.add(301);
			map.add(300);
			map.add(301);
			
			map.add(300);
			map.add(353);
			map.add(354);
			map.add(354);
			map.add(355);
			map.add(301);
			map.add(300);
			
			map.add(300);
			map.add(356);
			map.add(357);
			map.add(357);
			map.add(358);
			map.add(300);
			map.add(136);
			break;
		case 69: name="Main Quest";
			desc="Defeat Boss";
			questName="Hitting the Books";
			longDesc="Professor Maple needs us to defeat the books in the Library. We must cancel the spell!";
			
			map.add(136);
			map.add(137);
			map.add(136);
			map.add(137);
			map.add(136);
			map.add(137);
			map.add(345);
			
			map.add(124);
			map.add(124);
			map.add(124);
			map.add(124);
			map.add(124);
			map.add(124);
			map.add(124);
			map.add(124);
			map.add(343);
			
			map.add(136);
			map.add(137);
			map.add(124);
			map.add(343);
			map.add(124);
			map.add(124);
			map.add(344);
			
			map.add(124);
			map.add(124);
			map.add(124);
			map.add(344);
			map.add(124);
			
			break;
		case 70: name="Main Quest";
			desc="Visit Maple";
			questName="Back to School";
			longDesc="Now that the library is back to normal, lets return to the academy to see Maple!";
			
			map.add(295);
			map.add(295);
			map.add(295);
			map.add(295);
			map.add(295);
			map.add(295);
			map.add(295);
			
			map.add(301);
			map.add(300);
			map.add(301);
			map.add(300);
			map.add(301);
			map.add(300);
			map.add(301);
			
			map.add(300);
			map.add(353);
			map.add(354);
			map.add(354);
			map.add(355);
			map.add(301);
			map.add(300);
			
			map.add(300);
			map.add(356);
			map.add(357);
			map.add(357);
			map.add(358);
			map.add(300);
			map.add(136);
			break;
		case 71: name="Main Quest";
			desc="Enter Castle";
			questName="A Royal Meeting";
			longDesc="We have the all clear! Lets go to the castle to find Luther!";
			
			map.add(300);
			map.add(301);
			map.add(300);
			map.add(301);
			map.add(300);
			map.add(301);
			map.add(300);
			
			map.add(301);
			map.add(300);
			map.add(301);
			map.add(300);
			map.add(301);
			map.add(300);
			map.add(301);
			
			map.add(300);
			map.add(353);
			map.add(354);
			map.add(354);
			map.add(354);
			map.add(355);
			map.add(300);
			
			map.add(301);
			map.add(356);
			map.add(357);
			map.add(357);
			map.add(357);
			map.add(358);
			map.add(301);
			break;
		case 72:
		case 73:
		case 74:
		case 75:
		case 76: name="Main Quest";
			desc="Defeat Storm";
			questName="Storming the Towers";
			longDesc="Luther has sealed off the main tower! Lets head northwest to the storm tower!";
			map.add(289);
			map.add(289);
			map.add(289);
			map.add(289);
			map.add(289);
			map.add(289);
			map.add(289);
			
			map.add(295);
			map.add(295);
			map.add(374);
			map.add(287);
			map.add(374);
			map.add(295);
			map.add(295);
			
			map.add(300);
			map.add(301);
			map.add(370);
			map.add(301);
			map.add(370);
			map.add(301);
			map.add(300);
			
			map.add(371);
			map.add(371);
			map.add(369);
			map.add(300);
			map.add(368);
			map.add(371);
			map.add(371);
			
			break;
		case 77: name="Main Quest";
			desc="Defeat Aaron";
			questName="A real Icebreaker";
			longDesc="We have broken the storm seal! Lets head west to the ice tower and do the same!";
			map.add(289);
			map.add(289);
			map.add(289);
			map.add(289);
			map.add(289);
			map.add(289);
			map.add(289);
			
			map.add(295);
			map.add(295);
			map.add(295);
			map.add(287);
			map.add(295);
			map.add(295);
			map.add(295);
			
			map.add(375);
			map.add(126);
			map.add(300);
			map.add(301);
			map.add(300);
			map.add(126);
			map.add(375);
			
			map.add(375);
			map.add(126);
			map.add(301);
			map.add(300);
			map.add(301);
			map.add(126);
			map.add(375);
			
			break;
		case 78: name="Main Quest";
			desc="Defeat Ragnos";
			questName="Hot Pocket";
			longDesc="With the ice seal broken, we need to head to the east to the fire tower!";
			map.add(377);
			map.add(377);
			map.add(377);
			map.add(377);
			map.add(377);
			map.add(377);
			map.add(377);
			
			map.add(380);
			map.add(380);
			map.add(380);
			map.add(382);
			map.add(380);
			map.add(380);
			map.add(380);
			
			map.add(24);
			map.add(24);
			map.add(51);
			map.add(24);
			map.add(51);
			map.add(24);
			map.add(126);
			
			map.add(24);
			map.add(24);
			map.add(24);
			map.add(24);
			map.add(24);
			map.add(24);
			map.add(126);
			break;
		case 79: name="Main Quest";
			desc="Meet Kyle";
			questName="The Paladin";
			longDesc="Only the light tower is left. Let's try to meet Kyle at the top!";
			map.add(289);
			map.add(289);
			map.add(289);
			map.add(289);
			map.add(289);
			map.add(289);
			map.add(289);
			
			map.add(295);
			map.add(295);
			map.add(295);
			map.add(287);
			map.add(295);
			map.add(295);
			map.add(295);
			
			map.add(300);
			map.add(126);
			map.add(300);
			map.add(301);
			map.add(300);
			map.add(126);
			map.add(300);
			
			map.add(301);
			map.add(126);
			map.add(301);
			map.add(300);
			map.add(301);
			map.add(126);
			map.add(301);
			
			break;
		case 80: name="Main Quest";
			desc="Defeat Luther";
			questName="The Archsage";
			longDesc="The seals are broken! Onto the final tower to save the royal family!";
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
			
			break;
		case 81:
		case 82:
		case 83:
		case 84:
		case 85:
		case 86:
		case 87:
		case 88:
		case 89:
		case 90:
		case 91:
		case 92:
		case 93:
		case 94:
		case 95:
		case 96: name="Main Quest";
			desc="Harbor Town";
			questName="Lord of the things";
			longDesc="Master Luther indicated that we should head to Harbor Town, east of the Myrian gate.";
			
			map.add(0);
			map.add(298);
			map.add(420);
			map.add(421);
			map.add(422);
			map.add(481);
			map.add(424);
			
			map.add(0);
			map.add(299);
			map.add(448);
			map.add(449);
			map.add(450);
			map.add(480);
			map.add(452);
			
			map.add(299);
			map.add(298);
			map.add(476);
			map.add(477);
			map.add(478);
			map.add(478);
			map.add(478);
			
			map.add(107);
			map.add(187);
			map.add(187);
			map.add(187);
			map.add(187);
			map.add(187);
			map.add(187);
			break;
		case 97: name="Main Quest";
			desc="Find Boat";
			questName="Across the sea";
			longDesc="Dangalf gave us the all clear to ride the boat with the vikings in harbor town.";
			map.add(484);
			map.add(124);
			map.add(124);
			map.add(484);
			map.add(485);
			map.add(56);
			map.add(187);
			
			map.add(124);
			map.add(124);
			map.add(124);
			map.add(124);
			map.add(485);
			map.add(56);
			map.add(187);
			
			map.add(124);
			map.add(396);
			map.add(124);
			map.add(124);
			map.add(397);
			map.add(398);
			map.add(402);
			
			map.add(483);
			map.add(124);
			map.add(126);
			map.add(483);
			map.add(485);
			map.add(56);
			map.add(187);
			break;
		case 98: name="Main Quest";
			desc="Beat Pirates";
			questName="Plunder Party";
			longDesc="Pirates have attacked our ship! I need to help Hamchop defeat them!";
			map.add(124);
			map.add(484);
			map.add(485);
			map.add(64);
			map.add(482);
			map.add(124);
			map.add(124);
			
			map.add(124);
			map.add(124);
			map.add(397);
			map.add(398);
			map.add(401);
			map.add(124);
			map.add(396);
			
			map.add(124);
			map.add(124);
			map.add(485);
			map.add(64);
			map.add(482);
			map.add(483);
			map.add(124);
			
			map.add(126);
			map.add(483);
			map.add(485);
			map.add(64);
			map.add(482);
			map.add(484);
			map.add(124);
			break;
		case 99: name="Main Quest";
			desc="Find Admiral";
			questName="The Sea Snakes";
			longDesc="We have docked in the pirate cove. Let's find the admiral and teach him a lesson.";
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
			
			break;
		case 100: name="Main Quest";
			desc="Defeat Admiral";
			questName="Slippery Snake";
			longDesc="Gary will hold off the pirates for us! We can't let the admiral get away! ";
			map.add(41);
			map.add(22);
			map.add(46);
			map.add(40);
			map.add(46);
			map.add(23);
			map.add(39);
			
			map.add(41);
			map.add(41);
			map.add(24);
			map.add(24);
			map.add(24);
			map.add(39);
			map.add(39);
			
			map.add(47);
			map.add(41);
			map.add(24);
			map.add(24);
			map.add(24);
			map.add(39);
			map.add(45);
			
			map.add(46);
			map.add(47);
			map.add(24);
			map.add(24);
			map.add(24);
			map.add(45);
			map.add(46);
			break;
		case 101:
		case 102: name="Main Quest";
			desc="Reach Wyrm";
			questName="Early Bird gets Wyrm";
			longDesc="We need to head east to Wyrm to meet with the prince.";
			map.add(486);
			map.add(488);
			map.add(588);
			map.add(589);
			map.add(590);
			map.add(591);
			map.add(487);
			
			map.add(486);
			map.add(488);
			map.add(508);
			map.add(536);
			map.add(536);
			map.add(564);
			map.add(487);
			
			map.add(486);
			map.add(488);
			map.add(476);
			map.add(477);
			map.add(478);
			map.add(479);
			map.add(487);
			
			map.add(486);
			map.add(486);
			map.add(486);
			map.add(486);
			map.add(486);
			map.add(486);
			map.add(486);
			
			break;
		case 103:
		case 104:
		case 105: name="Main Quest";
			desc="Defeat Chief";
			questName="Ogre Rampage";
			longDesc="Lord Christopher II has asked us to go to Ogra and calm down their cheif!";
			map.add(45);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(47);
			
			map.add(462);
			map.add(462);
			map.add(462);
			map.add(434);
			map.add(462);
			map.add(462);
			map.add(462);
			
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(404);
			
			break;
		case 106: name="Main Quest";
			desc="Visit Manor";
			questName="One Step Forward";
			longDesc="We calmed down the Orgos, it's time to meet with Lord Christopher II in Wyrm.";
			map.add(486);
			map.add(488);
			map.add(588);
			map.add(589);
			map.add(590);
			map.add(591);
			map.add(487);
			
			map.add(486);
			map.add(488);
			map.add(508);
			map.add(536);
			map.add(536);
			map.add(564);
			map.add(487);
			
			map.add(486);
			map.add(488);
			map.add(476);
			map.add(477);
			map.add(478);
			map.add(479);
			map.add(487);
			
			map.add(486);
			map.add(486);
			map.add(486);
			map.add(486);
			map.add(486);
			map.add(486);
			map.add(486);
			break;
			
		case 107:
		case 108: name="Main Quest";
			desc="Reach Magmor";
			questName="Lost in the Desert";
			longDesc="We need to head north to Mt. Magmor to see why the volcano has reactivated!";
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
			
			break;
		// Events 109 and 111 to 121 share this entry.
		case 109:
		case 111:
		case 112:
		case 113:
		case 114:
		case 115:
		case 116:
		case 117:
		case 118:
		case 119:
		case 120:
		case 121: name="Main Quest";
			desc="Reach Platform";
			questName="Heat Check";
			longDesc="We need to reach the center platform to find the source of the heat.";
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
			
			break;
		case 122:
		case 123:
		case 124: name="Main Quest";
			desc="Stop Ritual";
			questName="Caught Red Handed";
			longDesc="We need to stop the mages before they finish awakening the fire beast Salamandro.";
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
			
			map.add(495);
			map.add(386);
			map.add(386);
			map.add(386);
			map.add(386);
			map.add(386);
			map.add(494);
			
			map.add(528);
			map.add(386);
			map.add(386);
			map.add(386);
			map.add(386);
			map.add(386);
			map.add(530);
			break;
		case 125: name="Main Quest";
			desc="Save Wyrm";
			questName="Wyrm under Siege";
			longDesc="Amanda has stolen the fire crystal! We need to head back to wyrm as soon as possible!";
			map.add(404);
			map.add(116);
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(116);
			
			map.add(177);
			map.add(179);
			map.add(486);
			map.add(486);
			map.add(486);
			map.add(486);
			map.add(171);
			
			map.add(183);
			map.add(185);
			map.add(486);
			map.add(486);
			map.add(486);
			map.add(486);
			map.add(171);
			
			map.add(486);
			map.add(486);
			map.add(486);
			map.add(486);
			map.add(486);
			map.add(486);
			map.add(171);
			break;
		case 126: name="Main Quest";
			desc="Start Trial";
			questName="The Dragon Tile";
			longDesc="We need to head east of wyrm to Volkor Valley to start the dragon trial with Chris.";
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			
			map.add(22);
			map.add(462);
			map.add(462);
			map.add(434);
			map.add(462);
			map.add(462);
			map.add(23);
			
			map.add(435);
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(433);

			map.add(435);
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(404);
			map.add(433);
			break;
		case 127:
		case 128:
		case 129:
		case 130:
		case 131: name="Main Quest";
			desc="Defeat Boss";
			questName="The Broodmother";
			longDesc="We completed the first leg of the trial. We need to make it through the ice trial!";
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
			break;
		case 132: name="Main Quest";
			desc="Face Volkor";
			questName="Storm Lord";
			longDesc="We are almost there! We need to reach Lord Volkor atop Mt. Volk!";
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			map.add(46);
			
			map.add(22);
			map.add(46);
			map.add(46);
			map.add(40);
			map.add(46);
			map.add(46);
			map.add(23);
			
			map.add(41);
			map.add(150);
			map.add(150);
			map.add(24);
			map.add(150);
			map.add(150);
			map.add(39);
			
			map.add(41);
			map.add(24);
			map.add(150);
			map.add(150);
			map.add(150);
			map.add(24);
			map.add(39);
			break;
			
		case 133:
		case 134:
		case 135:
		case 136:
		case 137:
		case 138: 
		case 139:
		case 140:
		case 141:
		case 142:
		case 143:
		case 144: 
		case 145:
		case 146: 
		// Events 133 to 147 show the arena entry.
		case 147: name="Main Quest";
			desc="The Arena";
			questName="The Arena";
			longDesc="While the story continues to be developed I should fight in the arena in Wyrm.";
			map.add(222);
			map.add(266);
			map.add(377);
			map.add(377);
			map.add(377);
			map.add(264);
			map.add(222);
			
			map.add(222);
			map.add(266);
			map.add(380);
			map.add(382);
			map.add(380);
			map.add(264);
			map.add(222);
			
			map.add(271);
			map.add(272);
			map.add(353);
			map.add(354);
			map.add(355);
			map.add(270);
			map.add(271);
			
			map.add(377);
			map.add(378);
			map.add(356);
			map.add(357);
			map.add(358);
			map.add(376);
			map.add(377);
			break;
		// Reached for -1 when no events exist yet, and for any event id without its own label,
		// including ids above 147.
		default: desc = "Explore forest";
			questName = "Lost in the Woods";
			longDesc = "Where am I? I woke up in this strange cave. I wonder what lies in this forest.";
			
			map.add(10);
			map.add(11);
			map.add(8);
			map.add(8);
			map.add(8);
			map.add(9);
			map.add(10);
			
			map.add(10);
			map.add(11);
			map.add(8);
			map.add(8);
			map.add(8);
			map.add(15);
			map.add(16);
			
			map.add(10);
			map.add(11);
			map.add(0);
			map.add(0);
			map.add(0);
			map.add(0);
			map.add(0);
			
			map.add(10);
			map.add(11);
			map.add(0);
			map.add(0);
			map.add(0);
			map.add(0);
			map.add(0);
			break;
		}
	}
	
	/**
	 * Returns the largest id in save.events, or -1 when the list is empty. Because the running
	 * maximum starts at -1, negative ids never win: {5, 2, 9} gives 9, and {-3} gives -1.
	 */
	private int getMaxEvent(){
		int event = -1;
		if(save.events.isEmpty())
			return event;
		
		for(int i : save.events)
			if(i > event)
				event = i;
	
		return event;
	}
	
	/**
	 * Exposes the current stage; play reads the same field directly.
	 */
	public int getStatus(){
		return status;
	}
	
	/**
	 * Moves status to 2 when the save already holds what the quest asks for and otherwise leaves
	 * it unchanged, so it never lowers a status. Counted quests test an itemCounts or
	 * questProgress entry against a threshold; single-item quests scan the inventory. Ids 17 and
	 * -1 have no branch. playNew calls this right after acceptance, so items gathered beforehand
	 * complete the quest at once.
	 */
	public void checkStatus(){
		switch(id){
		// One item with id 64 is enough; the loop keeps scanning after a match, which has no
		// further effect.
		case 0: for(Item item : game.save.getSaveFile().items){
					if(item.getId() == 64){
						status = 2;
					}
				}
				break;
		// containsKey guards the get, so a missing key counts as not done instead of unboxing a
		// null. Example: an entry of 3 leaves status as it is; 4 or more sets 2.
		case 1: if(save.itemCounts.containsKey("67"))
					if(save.itemCounts.get("67") >= 4)
						status = 2;
				break;
		case 2: if(save.itemCounts.containsKey("74"))
					if(save.itemCounts.get("74") >= 4)
						status = 2;
				break;
		case 3: if(save.itemCounts.containsKey("84"))
					if(save.itemCounts.get("84") >= 4)
						status = 2;
					break;
		// Three flags record which gem ids appear; all three must be seen, so two of one gem and
		// none of another does not complete the quest.
		case 4: 
			boolean e = false, r = false, s = false;
			for(Item item : game.save.getSaveFile().items){
				if(item.getId() == 111)
					e = true;
				if(item.getId() == 112)
					r = true;
				if(item.getId() == 113)
					s = true;
				}
			if(e && r && s)
				status = 2;
				break;
		case 5: if(save.itemCounts.containsKey("123"))
					if(save.itemCounts.get("123") >= 4)
						status = 2;
					break;
		case 6: for(Item item : game.save.getSaveFile().items){
					if(item.getId() == 134){
						status = 2;
					}
				}
				break;
		// This quest reads a questProgress tally rather than an item count; the threshold is 40.
		case 7: if(save.questProgress.containsKey("books"))
					if(save.questProgress.get("books") >= 40)
						status = 2;
				break;
		case 8: if(save.itemCounts.containsKey("241"))
					if(save.itemCounts.get("241") >= 4)
						status = 2;
				break;
		case 9: for(Item item : game.save.getSaveFile().items){
					if(item.getId() == 249){
						status = 2;
					}
				}
				break;
		case 10: for(Item item : game.save.getSaveFile().items){
					if(item.getId() == 251){
						status = 2;
					}
				}
				break;
		case 11: if(save.questProgress.containsKey("slimes"))
					if(save.questProgress.get("slimes") >= 4)
						status = 2;
				break;
		case 12: for(Item item : game.save.getSaveFile().items){
					if(item.getId() == 291){
						status = 2;
					}
				}
				break;
		case 13: if(save.itemCounts.containsKey("296"))
					if(save.itemCounts.get("296") >= 4)
						status = 2;
				break;
		case 14: for(Item item : game.save.getSaveFile().items){
					if(item.getId() == 257){
						status = 2;
					}
				}
				break;
		case 15: if(save.itemCounts.containsKey("297"))
					if(save.itemCounts.get("297") >= 4)
						status = 2;
				break;
		case 16: if(save.itemCounts.containsKey("298"))
					if(save.itemCounts.get("298") >= 4)
						status = 2;
				break;
		}
	}
	
	/**
	 * Builds the progress suffix shown beside a quest, such as " 3/4", from the same sources
	 * checkStatus reads. The value is not capped, so a count of 6 shows " 6/4". Ids with no branch
	 * return an empty string, and count is used only by the gem branch.
	 */
	public String getCount(){
		int count = 0;
		switch(id){
		// A missing key renders as " 0/4".
		case 1: if(save.itemCounts.containsKey("67"))
					return " " + String.valueOf(save.itemCounts.get("67")) + "/4";
				return " 0/4";
		case 2: if(save.itemCounts.containsKey("74"))
					return " " + String.valueOf(save.itemCounts.get("74")) + "/4";
				return " 0/4";
		case 3: if(save.itemCounts.containsKey("84"))
					return " " + String.valueOf(save.itemCounts.get("84")) + "/4";
				return " 0/4";
		// Adds one for each inventory entry whose id is 111, 112 or 113; this string has no
		// leading space.
		case 4: count = 0;
				for(Item item : game.save.getSaveFile().items){
					if(item.getId() == 111)
						count++;
					if(item.getId() == 112)
						count++;
					if(item.getId() == 113)
						count++;
					
				}
			return String.valueOf(count) + "/3";
		case 5: if(save.itemCounts.containsKey("123"))
					return " " + String.valueOf(save.itemCounts.get("123")) + "/4";
				return " 0/4";
		// Single-item quests return " 1/1" at the first match and " 0/1" if the scan finds none.
		case 6: for(Item item : game.save.getSaveFile().items){
					if(item.getId() == 134){
						return " 1/1";
					}
				}
				return " 0/1";
		case 7: if(save.questProgress.containsKey("books"))
					return " " + String.valueOf(save.questProgress.get("books")) + "/40";
				return " 0/40";
		case 8: if(save.itemCounts.containsKey("241"))
					return " " + String.valueOf(save.itemCounts.get("241")) + "/4";
				return " 0/4";
		case 9: for(Item item : game.save.getSaveFile().items){
					if(item.getId() == 249){
						return " 1/1";
					}
				}
				return " 0/1";
		case 10: for(Item item : game.save.getSaveFile().items){
					if(item.getId() == 251){
						return " 1/1";
					}
				}
				return " 0/1";
		case 11: if(save.questProgress.containsKey("slimes"))
					return " " + String.valueOf(save.questProgress.get("slimes")) + "/4";
				return " 0/4";
		case 12: for(Item item : game.save.getSaveFile().items){
					if(item.getId() == 291){
						return " 1/1";
					}
				}
				return " 0/1";
		case 13: if(save.itemCounts.containsKey("296"))
					return " " + String.valueOf(save.itemCounts.get("296")) + "/4";
				return " 0/4";
		case 14: for(Item item : game.save.getSaveFile().items){
					if(item.getId() == 257){
						return " 1/1";
					}
				}
				return " 0/1";
		case 15: if(save.itemCounts.containsKey("297"))
					return " " + String.valueOf(save.itemCounts.get("297")) + "/4";
				return " 0/4";
		case 16: if(save.itemCounts.containsKey("298"))
					return " " + String.valueOf(save.itemCounts.get("298")) + "/4";
				return " 0/4";
		}
		// Reached by ids 0, 17, -1 and any other id without a branch.
		return "";
	}
	
	/**
	 * Removes what a completed quest consumed: every matching id leaves save.items, and for
	 * counted quests the itemCounts key is dropped so a later tally starts fresh. Quests 14 to 16
	 * also swap the previous lance out of slot 4 for party members. playComplete calls this after
	 * the reward stage has finished.
	 */
	public void finishQuest(){
		switch(id){
		case 0: int i = 0;
				// The index only advances when nothing is removed, because removal shifts the next
				// element into position i; advancing anyway would skip adjacent duplicates.
				// Example: ids [64, 64, 5] end as [5].
				while(i < save.items.size()){
					if(save.items.get(i).getId() == 64){
						save.items.remove(i);
					}else
						i++;
				}
				break;
		case 1: i = 0;
				while(i < save.items.size()){
					if(save.items.get(i).getId() == 67){
						save.items.remove(i);
					}else
						i++;
				}
				// Dropping the key resets the tally that checkStatus and getCount read, so they
				// show 0 again.
				save.itemCounts.remove("67");
				break;
		case 2: i = 0;
				while(i < save.items.size()){
					if(save.items.get(i).getId() == 74){
						save.items.remove(i);
					}else
						i++;
				}
				save.itemCounts.remove("74");
				break;
		case 3: i = 0;
				while(i < save.items.size()){
					if(save.items.get(i).getId() == 84){
						save.items.remove(i);
					}else
						i++;
				}
				save.itemCounts.remove("84");
				break;
		case 4: i = 0;
				while(i < save.items.size()){
					if(save.items.get(i).getId() == 111 || save.items.get(i).getId() == 112 || save.items.get(i).getId() == 113){
						save.items.remove(i);
					}else
						i++;
				}
				break;				
		case 5: i = 0;
		while(i < save.items.size()){
			if(save.items.get(i).getId() == 123){
				save.items.remove(i);
			}else
				i++;
		}
		save.itemCounts.remove("123");
		break;
		case 6: i = 0;
				while(i < save.items.size()){
					if(save.items.get(i).getId() == 134){
						save.items.remove(i);
					}else
						i++;
				}
				break;
			
		// Only the itemCounts key is removed here; no inventory items are touched.
		case 7: save.itemCounts.remove("books");
				break;
		case 8: i = 0;
				while(i < save.items.size()){
			if(save.items.get(i).getId() == 241){
				save.items.remove(i);
			}else
				i++;
		}
		save.itemCounts.remove("241");
		break;
		case 9: i = 0;
				while(i < save.items.size()){
					if(save.items.get(i).getId() == 249){
						save.items.remove(i);
					}else
						i++;
				}
				break;
		case 10: i = 0;
				while(i < save.items.size()){
					if(save.items.get(i).getId() == 251){
						save.items.remove(i);
					}else
						i++;
				}
				break;
		case 11: save.itemCounts.remove("slimes");
		break;
		case 12: i = 0;
		while(i < save.items.size()){
			if(save.items.get(i).getId() == 291){
				save.items.remove(i);
			}else
				i++;
		}
		break;
		case 13: i = 0;
		while(i < save.items.size()){
			if(save.items.get(i).getId() == 296){
				save.items.remove(i);
			}else
				i++;
		}
		save.itemCounts.remove("296");
		break;
		// Removes the turned-in item 257 and every copy of the previous lance 292 in one pass,
		// with the same advance-only-when-kept rule.
		case 14: i = 0;
		while(i < save.items.size()){
			if(save.items.get(i).getId() == 257){
				save.items.remove(i);
			}else if(save.items.get(i).getId() == 292)
					save.items.remove(i);
			else
				i++;
		}
		// swap the equipped old lance for the first item in the inventory
		for(Character character : save.getParty()){
			// The null check covers an empty slot. The replacement is whatever sits at index 0 of
			// save.items, taken without checking its id and then removed; each member holding 292
			// consumes one more entry from the front, and an empty inventory at this point makes
			// get(0) throw.
			if(character.getItem(4) != null && character.getItem(4).getId() == 292){
				character.unEquip(4);
				character.equip(4, save.items.get(0));
				save.items.remove(0);
			}
		}
		break;
		case 15: i = 0;
		while(i < save.items.size()){
			if(save.items.get(i).getId() == 297){
				save.items.remove(i);
			}else if(save.items.get(i).getId() == 293)
					save.items.remove(i);
			else
				i++;
		}
		// Same swap one step later in the chain: equipped 293 is replaced by the front inventory
		// entry.
		for(Character character : save.getParty()){
			if(character.getItem(4) != null && character.getItem(4).getId() == 293){
				character.unEquip(4);
				character.equip(4, save.items.get(0));
				save.items.remove(0);
			}
		}
		save.itemCounts.remove("297");
		break;
		case 16: i = 0;
		while(i < save.items.size()){
			if(save.items.get(i).getId() == 298){
				save.items.remove(i);
			}else if(save.items.get(i).getId() == 294)
					save.items.remove(i);
			else
				i++;
		}
		// Final swap: equipped 294 is replaced by the front inventory entry.
		for(Character character : save.getParty()){
			if(character.getItem(4) != null && character.getItem(4).getId() == 294){
				character.unEquip(4);
				character.equip(4, save.items.get(0));
				save.items.remove(0);
			}
		}
		save.itemCounts.remove("298");
		break;
		
		}
		
	}

	/**
	 * Routes to one of three conversations by status. Every path returns false, and the end of a
	 * conversation is signalled by setting world.map.current to null and game.save.eventPlaying to
	 * false; delta is unused.
	 */
	@Override
	public boolean play(GameWorld world, float delta) {
		if(status == 0){
			return playNew(world);
		}else if(status == 1){
			return playWaiting(world);
		}else{
			return playComplete(world);
		}
	}

	/**
	 * Offer conversation in three stages held in progress: 0 shows newDialogue, 1 asks newQuestion
	 * and waits for an answer, 2 records acceptance once the last line closes. Each stage acts
	 * only when world.textbox is 0, meaning no line is open.
	 */
	private boolean playNew(GameWorld world){
		if(progress == 0){
			if(world.textbox == 0){
				// A tiny nonzero value marks a line as open, so later calls in this stage do
				// nothing until world.textbox is back at 0.
				world.textbox = 0.00001f;
				// A fresh Unit carries the giver's id and name; its msg holds the line and it is
				// handed to world.battleUnit.
				Unit unit = new Unit(0, 65, world, unitId, name);
				unit.msg = newDialogue;
				// The mumble sound plays only when the save's music setting is on; the same guard
				// wraps every sound in this class.
				if(game.save.isMusic()){
					world.game_2.mumble.play(4f);
				}
				
				world.battleUnit = unit;
				progress++;
			}
		}else if(progress == 1){
			// Opens the question. If the box closes while the answer is still 0, the next call
			// opens it again.
			if(world.textbox == 0){
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 65, world, unitId, name);
				unit.msg = newQuestion;
				if(game.save.isMusic()){
					world.game_2.mumble.play(4f);
				}
				
				// Reset to 0 each time the prompt opens; the branches below react to 1, which
				// declines, and 2, which accepts.
				question = 0;
				world.battleUnit = unit;
			}
			
			// Decline: clear the box, reset progress so the offer starts over next time, end the
			// event and save. status stays 0.
			if(question == 1){
				world.textbox = 0;
				question = -1;
				progress = 0;
				
				game.save.eventPlaying = false;
				game.save.save();
				
				// Clearing the map's current event is how this class ends a conversation; every
				// exit does it.
				world.map.current = null;
			}else if(question == 2){
				question = -1;
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 65, world, unitId, name);
				unit.msg = newYes;
				if(game.save.isMusic()){
					world.game_2.mumble.play(4f);
				}
				
				world.battleUnit = unit;
				progress++;
			}
			
		}else if(progress == 2){
			// Runs after newYes closes: status becomes 1 and checkStatus may raise it to 2 at
			// once, so the markers set below already reflect items gathered before accepting.
			if(world.textbox == 0){
				progress = 0;
				status = 1;
				checkStatus();
				// Markers on map units: with no destination the giver shows the new status; for a
				// delivery quest the giver's marker is cleared to -1 and the destination unit
				// shows the status. Example: quest 6 sets unit 155 to -1 and unit 169 to 1, or to
				// 2 if item 134 is already held.
				for(Unit unit : world.map.units){
					if(destinationId == -1){
						if(unit.id == unitId)
							unit.questStatus = status;
					}else{
						if(unit.id == unitId)
							unit.questStatus = -1;
						else if(unit.id == destinationId)
							unit.questStatus = status;
					}
				}
				// The quest id goes on the accepted list and this object on the active quest list;
				// playComplete removes both.
				game.save.getSaveFile().accepted.add(id);
				game.save.getSaveFile().quests.add(this);
				
				world.map.current = null;
				game.save.eventPlaying = false;
				game.save.save();
			}
			
		}
		// All three stages return false; progress, not the result, carries the state between
		// calls.
		return false;
	}
	
	/**
	 * Reminder conversation: shows waiting once, then ends the event and saves when the line
	 * closes. progress returns to 0, so the next visit repeats the reminder.
	 */
	private boolean playWaiting(GameWorld world){
		if(progress == 0){
			if(world.textbox == 0){
				world.textbox = 0.00001f;
				Unit unit;
				// destinationId of -1 means the giver speaks; otherwise the delivery target speaks
				// under destinationName.
				if(destinationId != -1)
					unit = new Unit(0, 65, world, destinationId, destinationName);
				else
					unit = new Unit(0, 65, world, unitId, name);
				
				unit.msg = waiting;
				if(game.save.isMusic()){
					world.game_2.mumble.play(4f);
				}
				
				world.battleUnit = unit;
				progress++;
			}
		}else if(progress == 1){
			// No quest state changes here; only the event ends and the game saves.
			if(world.textbox == 0){
				progress = 0;
				game.save.eventPlaying = false;
				
				game.save.save();
				world.map.current = null;
			}
		
		}
		return false;
	}
	
	/**
	 * Hand-in conversation in four stages: completeDialogue, completeReward, the reward (recruit
	 * or chest), then bookkeeping once the chest closes. Both lines come from the delivery target
	 * when destinationId is set.
	 */
	private boolean playComplete(GameWorld world){
		if(progress == 0){
			if(world.textbox == 0){
				world.textbox = 0.00001f;
				Unit unit;
				if(destinationId != -1)
					unit = new Unit(0, 65, world, destinationId, destinationName);
				else
					unit = new Unit(0, 65, world, unitId, name);
				
				unit.msg = completeDialogue;
				if(game.save.isMusic()){
					world.game_2.mumble.play(4f);
				}
				
				world.battleUnit = unit;
				progress++;
			}
		}
		// The first two stages use plain if, so after stage 0 opens its line, the same call
		// reaches this check, finds textbox nonzero and waits.
		if(progress == 1){
			if(world.textbox == 0){
				world.textbox = 0.00001f;
				Unit unit;
				if(destinationId != -1)
					unit = new Unit(0, 65, world, destinationId, destinationName);
				else
					unit = new Unit(0, 65, world, unitId, name);
				
				unit.msg = completeReward;
				if(game.save.isMusic()){
					world.game_2.mumble.play(4f);
				}
				
				world.battleUnit = unit;
				progress++;
			}
		}
		// Stages 2 and 3 are joined by else-if, so stage 3 is not checked in the call that starts
		// the reward.
		if(progress == 2){
			if(world.textbox == 0){
				if(game.save.isMusic()){
					world.game_2.success.play(0.3f);
				}
				
				// A recruit replaces the chest, so gold and item are not given when newHero is
				// set; those quests leave both at 0.
				if(newHero != null){
					world.newHero = newHero;
				}else{
					// The chest gets this quest's item and gold; for the gold-only quests item is
					// 0 and chestItem is left as it was.
					world.chest = new Chest (world, -32, -32, item, gold, 2);
					if(item != 0){
						world.chestItem = new Item(item);
					}
				}
				// Like textbox, a tiny nonzero chestOpen marks the reward display as started, and
				// stage 3 waits for it to return to 0. It is set for recruits too.
				world.chestOpen = 0.00001f;
				progress++;
			}
		
		}else if(progress == 3){
			// Runs once chestOpen is back at 0: records completion, updates markers, consumes
			// items and saves.
			if(world.chestOpen == 0){
				int i = 0;
				// Removes every occurrence of this id from accepted with the same
				// advance-only-when-kept loop as finishQuest; remove with an int argument removes
				// the element at position i.
				while(i < save.accepted.size()){
					if(save.accepted.get(i) == id){
						save.accepted.remove(i);
					}else
						i++;
				}
				// The size of completed drives the achievement check below.
				save.completed.add(id);
				
				game.save.getSaveFile().quests.remove(this);
				progress = 0;
				// Giver marker: for a chained quest the giver offers nextQuest with marker 0;
				// otherwise the marker is cleared to -1. The delivery target's marker is cleared
				// as well.
				for(Unit unit : world.map.units){
					if(unit.id == unitId){
						if(nextQuest != -1){
							unit.questStatus = 0;
							unit.questId = nextQuest;
						}else{
							unit.questStatus = -1;
						}
					}
					if(unit.id == destinationId)
						unit.questStatus = -1;
				}
				// Item removal happens only now, after the reward display has closed, so the lance
				// swap in finishQuest sees the inventory as it stands after the reward step.
				finishQuest();
				// Unlocks achievement 38 once 10 or more quests are completed; recording 38 in
				// save.achievements stops later completions from unlocking it again.
				if(save.completed.size() >= 10 && !save.achievements.contains(38)){
					Pixelot.googleServices.unlockAchievement(38);
					save.achievements.add(38);
				}
				// Ends the event and saves, so the new completed and accepted lists and the
				// removed items are written in the same save call.
				world.map.current = null;
				game.save.eventPlaying = false;
				game.save.save();
			}
		}
		return false;
	}
}
