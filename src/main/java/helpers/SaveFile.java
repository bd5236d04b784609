/*
 * Holds one save slot's progress: keys, map, gold and consumables, counters, id lists, item counts
 * and the party and army characters, mostly as public fields that other code reads and sets.
 * setItems rebuilds Item objects from stored ids, and sortChallenges reorders the challenge list
 * against arenaChallenge. quests and challenges are transient, so serialization leaves them out.
 */
package helpers;

import com.badlogic.gdx.utils.ObjectMap;

import java.io.Serializable;
import java.util.ArrayList;

import objects.Item;
import objects.overworld.Challenge;
import objects.overworld.Quest;

public class SaveFile implements Serializable {

    public int blueKeys;
    public int keys;
    public int redKeys;

    public int map;

    public objects.Character main;

    public int bosses = 0;
    public int crystals = 0;

    public int maxTower = 0;
    public int towerRepeat = 0;

    public int arenaLevel = 0;
    public int protectedCount = 0;
    public int criticalCount = 0;
    public int healingCount = 0;
    public int monsterCount = 0;
    public int totalItemCount = 0;
    public int totalGold = 0;
    public int arenaChallenge = 0;

    public int itemUpgrades = 0;

    public boolean itemCheat = false;

    public ArrayList<Integer> achievements;
    public ArrayList<Integer> events;

    public ArrayList<Integer> accepted;
    public ArrayList<Integer> completed;

    public ArrayList<Integer> units;

    public ArrayList<Integer> chests;

    public ArrayList<Item> items;
    public ArrayList<Integer> itemIds;
    public ArrayList<Integer> promotedUnits;
    public ArrayList<Integer> purchasedItems;
    public ArrayList<Integer> doors;

    public ArrayList<Integer> monsters;

    public transient ArrayList<Quest> quests;
    public transient ArrayList<Challenge> challenges;

    public ObjectMap<String, Integer> itemCounts;

    public ObjectMap<String, Integer> questProgress;

    public int gold;
    public int tile;

    public int potions;
    public int elixirs;
    public int revives;
    public float volume;
    /**
     * army and party have package access; other classes reach them through the getters and setters
     * below.
     */
    ArrayList<objects.Character> army;
    ArrayList<objects.Character> party;

    /**
     * Every list and map starts empty, map starts at 133, volume at 0.5, and the counts at zero.
     */
    public SaveFile() {
        this.army = new ArrayList<objects.Character>();
        this.party = new ArrayList<objects.Character>();

        this.items = new ArrayList<Item>();
        this.itemIds = new ArrayList<Integer>();
        this.promotedUnits = new ArrayList<Integer>();
        this.purchasedItems = new ArrayList<Integer>();
        this.doors = new ArrayList<Integer>();

        this.quests = new ArrayList<Quest>();
        this.challenges = new ArrayList<Challenge>();

        this.achievements = new ArrayList<Integer>();
        this.events = new ArrayList<Integer>();

        this.accepted = new ArrayList<Integer>();
        this.completed = new ArrayList<Integer>();

        this.monsters = new ArrayList<Integer>();

        this.units = new ArrayList<Integer>();

        this.chests = new ArrayList<Integer>();

        this.itemCounts = new ObjectMap<String, Integer>();
        this.questProgress = new ObjectMap<String, Integer>();

        this.map = 133;

        this.gold = 0;
        this.tile = 0;

        this.potions = 0;
        this.elixirs = 0;
        this.revives = 0;

        this.volume = 0.5f;
    }

    /**
     * Turns each id in itemIds into a new Item added to items, then empties itemIds so a second
     * call adds nothing. It then calls setValues on every item with its own id, including items
     * that were already there.
     */
    public void setItems() {
        for (Integer index : this.itemIds) {
            this.items.add(new Item(index));
        }

        this.itemIds = new ArrayList<Integer>();

        for (Item item : this.items) {
            item.setValues(item.getId());
        }
    }

    /**
     * Walks challenges from the front while ids stay at or below arenaChallenge and stops at the
     * first larger one; an id above j moves to the front. j is then read from index i, which after
     * a move holds a different entry. E.g. ids [1,2,5] with arenaChallenge 3: i=0 moves 1 (no
     * change), j=1; i=1 moves 2 giving [2,1,5], j=1; i=2 sees 5 > 3 and stops.
     */
    public void sortChallenges() {
        boolean finished = false;
        int i = 0;
        int j = -1;

        while (!finished && i < this.challenges.size()) {
            if (this.challenges.get(i).id <= this.arenaChallenge) {
                if (this.challenges.get(i).id > j) {
                    this.challenges.add(0, this.challenges.remove(i));
                }

                j = this.challenges.get(i).id;
            } else {
                finished = true;
            }

            i++;
        }
    }

    public ArrayList<objects.Character> getArmy() {
        return army;
    }

    public void setArmy(ArrayList<objects.Character> army) {
        this.army = army;
    }

    public ArrayList<objects.Character> getParty() {
        return party;
    }

    public void setParty(ArrayList<objects.Character> party) {
        this.party = party;
    }

    public void setItemCounts(ObjectMap<String, Integer> itemCounts) {
        this.itemCounts = itemCounts;
    }

    public ObjectMap<String, Integer> getItemCounts() {
        return itemCounts;
    }
}
