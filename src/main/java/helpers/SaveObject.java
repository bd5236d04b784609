/*
 * Persists game state in a local save.json whose root is a MasterFile holding every save slot,
 * with the slot in play kept in save at position index. The constructor registers this object as
 * Pixelot.save and then loads, falling back to fresh files. Desktop builds encrypt the
 * pretty-printed JSON with a StrongTextEncryptor, other platforms write it plain, and load tries
 * decryption first, then plain parsing. loadFile then selects a slot, rebuilds its runtime data
 * and grants achievements implied by its state, while eventPlaying holds back every save() or
 * saveDesktop() call.
 */
package helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Json;

import game.Pixelot;

import java.io.FileWriter;

import objects.overworld.Challenge;
import objects.overworld.Quest;

import org.jasypt.util.text.StrongTextEncryptor;

import screens.MenuScreen;

public class SaveObject
{

	/**
	 * Serialized root of save.json, holding all slots plus shared settings such as music.
	 */
	public MasterFile master;
	/**
	 * Edits to this slot stay in memory until save() or saveDesktop() copies it back into
	 * master.files at index.
	 */
	public SaveFile save;

	public int index = 0;
	/**
	 * While true, both save methods return without writing anything.
	 */
	public boolean eventPlaying = false;


	public SaveObject()
	{
		// load() restores each file's job, and job constructors such as Oracle's read Pixelot.save.
		Pixelot.save = this;
		try
		{
			// load returns false instead of throwing when neither format parses; the result is not
			// checked here.
			load();
		}
		catch (Exception e)
		{
			newFile();
		}
	}

	public void newFile()
	{
		master = new MasterFile();
		save = new SaveFile();
	}
	
	/**
	 * Writes master as plain JSON without copying save into its slot; load reads such a file
	 * through its unencrypted fallback.
	 */
	public void updateSettings()
	{
		Json json = new Json();
		String data = json.prettyPrint(master);
		
		FileHandle file = Gdx.files.local("save.json");
		file.writeString(data, false);
	}

	public void save()
	{
		if (!eventPlaying)
		{
			// saveDesktop repeats the eventPlaying check, so direct calls to it are also held back
			// during events.
			if (Pixelot.isDesktop)
			{
				saveDesktop();
			}
			else
			{
				try
				{
					// With an empty slot list, set(index, ...) would throw, so the current slot is
					// only written back when at least one slot exists.
					if (master.files.size() > 0)
					{
						master.files.set(index, save);
					}
					
					Json json = new Json();
					String data = json.prettyPrint(master);
								
					FileHandle file = Gdx.files.local("save.json");
					// FileWriter replaces the previous file contents; any exception is swallowed,
					// so a failed write leaves the old file or a partial one.
					FileWriter fw = new FileWriter(file.file());
					fw.write(data);
					fw.flush();
					fw.close();
				}
				catch (Exception e)
				{
				}
			}
		}
	}

	public void saveDesktop()
	{
		if (!eventPlaying)
		{
			try
			{
				if (master.files.size() > 0)
				{
					master.files.set(index, save);
				}
							
				// Must match the password in load, or decryption there fails and load falls
				// through to plain parsing.
				StrongTextEncryptor encryptor = new StrongTextEncryptor();
				encryptor.setPassword("SAVE_ENCRYPTION_PASSWORD");
	
				Json json = new Json();
				String tmp = json.prettyPrint(master);
				String data = encryptor.encrypt(tmp);
				
				FileHandle file = Gdx.files.local("save.json");
				FileWriter fw = new FileWriter(file.file());
				fw.write(data);
				fw.flush();
				fw.close();
			}
			catch (Exception e)
			{
	
			}
		}
	}
	
	public boolean load()
	{
		try
		{
			MenuScreen.reload();
			
			StrongTextEncryptor encryptor = new StrongTextEncryptor();
			encryptor.setPassword("SAVE_ENCRYPTION_PASSWORD");
			// Decrypting plain JSON throws, which sends control to the unencrypted fallback below.
			String t = encryptor.decrypt(Gdx.files.local("save.json").readString());
			
			Json json = new Json();
			master = json.fromJson(MasterFile.class, t);
			
			// Loading always resets to slot 0 and a blank SaveFile; loadFile must be called to
			// pick a real slot.
			index = 0;
			save = new SaveFile();
			for (SaveFile sf : master.files)
			{
				if (sf.main != null)
				{
					// Rebuilds each slot's main character job after deserialization; this relies
					// on Pixelot.save already pointing here.
					sf.main.setJob();
				}
			}
			
			return true;
		}
		catch (Exception e)
		{
			// Fall back to reading an unencrypted save
			try
			{
				String t = Gdx.files.local("save.json").readString();
				
				Json json = new Json();
				master = json.fromJson(MasterFile.class, t);
				
				index = 0;
				save = new SaveFile();
				for (SaveFile sf : master.files)
				{
					if (sf.main != null)
					{
						sf.main.setJob();
					}
				}
				
				return true;
			}
			catch (Exception e1)
			{
				// When neither format parses, master and save become empty objects and false is
				// returned.
				newFile();
				newFile();
				return false;
			}
		}
	}
	
	/**
	 * Only characters still at -1 get an id: the main character gets 0, and a character whose name
	 * and job id match one pair below gets that job id, for example job id 4 with its matching
	 * name gives 4; anything else stays -1.
	 */
	private void generateUniqueId(objects.Character c)
	{
		if (c.uniqueId == -1)
		{
			if (c.isMain)
			{
				c.uniqueId = 0;
			}
			else if (c.getName().equals("Kyle") && c.getJob().getId() == 1)
			{
				c.uniqueId = 1;
			}
			else if (c.getName().equals("Austin") && c.getJob().getId() == 3)
			{
				c.uniqueId = 3;
			}
			else if (c.getName().equals("Luke") && c.getJob().getId() == 4)
			{
				c.uniqueId = 4;
			}
			else if (c.getName().equals("Chelsea") && c.getJob().getId() == 5)
			{
				c.uniqueId = 5;
			}
			else if (c.getName().equals("Garrett") && c.getJob().getId() == 7)
			{
				c.uniqueId = 7;
			}
			else if (c.getName().equals("Ryan") && c.getJob().getId() == 8)
			{
				c.uniqueId = 8;
			}
			else if (c.getName().equals("Chase") && c.getJob().getId() == 9)
			{
				c.uniqueId = 9;
			}
			else if (c.getName().equals("Fred") && c.getJob().getId() == 10)
			{
				c.uniqueId = 10;
			}
			else if (c.getName().equals("Kevin") && c.getJob().getId() == 11)
			{
				c.uniqueId = 11;
			}
			else if (c.getName().equals("Ellen") && c.getJob().getId() == 12)
			{
				c.uniqueId = 12;
			}
			else if (c.getName().equals("Brock") && c.getJob().getId() == 13)
			{
				c.uniqueId = 13;
			}
			else if (c.getName().equals("Billy") && c.getJob().getId() == 14)
			{
				c.uniqueId = 14;
			}
			else if (c.getName().equals("Luna") && c.getJob().getId() == 15)
			{
				c.uniqueId = 15;
			}
			else if (c.getName().equals("Potts") && c.getJob().getId() == 16)
			{
				c.uniqueId = 16;
			}
			else if (c.getName().equals("Cole") && c.getJob().getId() == 17)
			{
				c.uniqueId = 17;
			}
			else if (c.getName().equals("Xaan") && c.getJob().getId() == 18)
			{
				c.uniqueId = 18;
			}
			else if (c.getName().equals("Ethan") && c.getJob().getId() == 19)
			{
				c.uniqueId = 19;
			}
			else if (c.getName().equals("Mike") && c.getJob().getId() == 20)
			{
				c.uniqueId = 20;
			}
			else if (c.getName().equals("Lou") && c.getJob().getId() == 21)
			{
				c.uniqueId = 21;
			}
			else if (c.getName().equals("Hamchop") && c.getJob().getId() == 22)
			{
				c.uniqueId = 22;
			}
			else if (c.getName().equals("Harper") && c.getJob().getId() == 23)
			{
				c.uniqueId = 23;
			}
			else if (c.getName().equals("Chris") && c.getJob().getId() == 24)
			{
				c.uniqueId = 24;
			}
		}
	}

	/**
	 * i must be a valid index into master.files or get throws; the chosen slot becomes current and
	 * index follows it so later saves write back to the same position.
	 */
	public void loadFile(int i, Pixelot game)
	{
		save = master.files.get(i);
		this.index = i;

		for (objects.Character c : save.getParty())
		{
			// Job, items and the game reference are rebuilt after deserialization, and setJob runs
			// before generateUniqueId because the id checks read getJob().
			c.setJob();
			c.setItems();
			c.game = game;
			generateUniqueId(c);
		}

		for (objects.Character c : save.getArmy())
		{
			c.setJob();
			c.setItems();
			c.game = game;
			generateUniqueId(c);
		}
		
		save.setItems();
		
		//Quests
		for (Integer i2 : save.accepted)
		{
			// Quests are rebuilt from the accepted quest ids.
			save.quests.add(new Quest(i2, save, 1, game));
		}
		
		//Challenges
		for (int i2 = 0; i2 < 13; i2++)
		{
			// Challenges with ids 0 through 12 are created, then ordered by sortChallenges.
			save.challenges.add(new Challenge(i2, game));
		}
		
		save.sortChallenges();
		
		//Achievement trackers
		if (save.totalGold < save.gold)
		{
			save.totalGold = save.gold;
		}
		
		if (save.totalItemCount < save.items.size())
		{
			save.totalItemCount = save.items.size();
		}
		
		// Every check below also requires the achievement to be missing from save.achievements,
		// and adds it after unlocking, so repeated loads of the slot do not unlock it again.
		if (save.events.contains(3) && !save.achievements.contains(1))
		{
			Pixelot.googleServices.unlockAchievement(1);
			save.achievements.add(1);
		}
		
		if (save.events.contains(25) && !save.achievements.contains(3))
		{
			Pixelot.googleServices.unlockAchievement(3);
			save.achievements.add(3);
		}
		
		if (save.events.contains(30) && !save.achievements.contains(5))
		{
			Pixelot.googleServices.unlockAchievement(5);
			save.achievements.add(5);
		}
		
		if (save.events.contains(58) && !save.achievements.contains(9))
		{
			Pixelot.googleServices.unlockAchievement(9);
			save.achievements.add(9);
		}
		
		if (save.events.contains(67) && !save.achievements.contains(10))
		{
			Pixelot.googleServices.unlockAchievement(10);
			save.achievements.add(10);
		}
		
		if (save.events.contains(71) && !save.achievements.contains(16))
		{
			Pixelot.googleServices.unlockAchievement(16);
			save.achievements.add(16);
		}
		
		if (save.events.contains(81) && !save.achievements.contains(17))
		{
			Pixelot.googleServices.unlockAchievement(17);
			save.achievements.add(17);
		}
		
		if (save.towerRepeat > 0 && !save.achievements.contains(20))
		{
			Pixelot.googleServices.unlockAchievement(20);
			save.achievements.add(20);
		}
		
		if (save.totalItemCount >= 100 && !save.achievements.contains(12))
		{
			Pixelot.googleServices.unlockAchievement(12);
			save.achievements.add(12);
		}
		
		// Party and army are counted together, so 6 in the party and 4 in the army reach the
		// threshold of 10.
		if (save.getParty().size() + save.getArmy().size() >= 10 && !save.achievements.contains(6))
		{
			Pixelot.googleServices.unlockAchievement(6);
			save.achievements.add(6);
		}
		
		if (save.monsters.size() >= 40 && !save.achievements.contains(14))
		{
			Pixelot.googleServices.unlockAchievement(14);
			save.achievements.add(14);
		}
		
		// crystals > 2 means three or more; with four crystals both this and the next achievement
		// unlock in one call.
		if (save.crystals > 2 && !save.achievements.contains(27))
		{
			Pixelot.googleServices.unlockAchievement(27);
			save.achievements.add(27);
		}
		
		if (save.crystals > 3 && !save.achievements.contains(28))
		{
			Pixelot.googleServices.unlockAchievement(28);
			save.achievements.add(28);
		}
		
		if (save.events.contains(106) && !save.achievements.contains(31))
		{
			Pixelot.googleServices.unlockAchievement(31);
			save.achievements.add(31);
		}
		
		if (save.events.contains(125) && !save.achievements.contains(32))
		{
			Pixelot.googleServices.unlockAchievement(32);
			save.achievements.add(32);
		}
		
		if (save.events.contains(143) && !save.achievements.contains(34))
		{
			Pixelot.googleServices.unlockAchievement(34);
			save.achievements.add(34);
		}
		
		if (save.events.contains(147) && !save.achievements.contains(36))
		{
			Pixelot.googleServices.unlockAchievement(36);
			save.achievements.add(36);
		}
		
		if (save.completed.size() >= 10 && !save.achievements.contains(38))
		{
			Pixelot.googleServices.unlockAchievement(38);
			save.achievements.add(38);
		}
		
		if (save.promotedUnits.size() >= 10 && !save.achievements.contains(35))
		{
			Pixelot.googleServices.unlockAchievement(35);
			save.achievements.add(35);
		}
	}

	public SaveFile getSaveFile()
	{
		return save;
	}

	/**
	 * Music is stored on master, so the setting is shared by all slots.
	 */
	public boolean isMusic()
	{
		return master.isMusic();
	}

	public void setMusic(boolean music)
	{
		master.setMusic(music);
	}
}
