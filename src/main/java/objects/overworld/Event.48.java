package objects.overworld;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import game.Pixelot;

import helpers.AssetLoader;

import objects.Item;
import objects.monsters.Monster;

import screens.BattleScreen;

import world.GameWorld;

public class Event {
	private SpriteBatch batcher;
	private GameWorld world;
	public int progress = 0;
	public boolean boss = false;

	/**
	 * Runs one step per call as progress goes 0 (start battle), 1 (battle over), 2 (chest
	 * emptied). Returns true only on the call that records the win; every other call returns
	 * false.
	 */
	public boolean arena_challenge_9() {
		// If no challenge has id 8, index 0 is used. With several matches, the last one wins.
		int id = 0;
		for (int i = 0; i < Pixelot.save.getSaveFile().challenges.size(); i++) {
			if (Pixelot.save.getSaveFile().challenges.get(i).id == 8) {
				id = i;
			}
		}

		if (progress == 0) {
			Unit unit = new Unit(-50, 0, world, 350, "Devout Trial");
			world.battleUnit = unit;
			// A tiny non-zero value marks the battle as started. The progress 1 step waits until
			// this is exactly 0 again.
			world.unitBattle = 0.0001F;

			// This assigns the saved challenge's enemy list itself, not a copy, so the boss, scale
			// and offset edits below change that saved list's first entry. The list must not be
			// empty.
			unit.party = Pixelot.save.getSaveFile().challenges.get(id).enemies;
			unit.party.get(0).boss = true;
			unit.party.get(0).scaleFactor = 2f;
			unit.party.get(0).offsetY = 8f;
			world.map.units.add(unit);

			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic()) {
				world.game_2.playMusic(23);
			}
			// There is no return here, so the progress 1 check runs in the same call. It is
			// skipped there because unitBattle was just made non-zero.
			progress++;
		}

		if (progress == 1 && world.unitBattle == 0) {
			if (Pixelot.save.isMusic()) {
				world.game_2.playMusic(30);
			}

			// When the challenge was already cleared, no chest is given. progress stays at 1 and
			// the method never returns true.
			if (Pixelot.save.getSaveFile().arenaChallenge >= 9) {
				world.map.current = null;
				Pixelot.save.save();
				return false;
			} else {
				world.chest = new Chest(world, -32, -32, 29, 0, 2);
				// Like unitBattle, a tiny non-zero value marks the chest as open. The progress 2
				// step waits for it to become 0.
				world.chestOpen = 0.00001f;
				world.chestItem = new Item(Pixelot.save.getSaveFile().challenges.get(id).item.id);

				progress++;
				return false;
			}
		}

		if (progress == 2 && world.chestOpen == 0) {
			// The saved list stops the achievement from being unlocked and added again on a later
			// clear.
			if (!Pixelot.save.getSaveFile().achievements.contains(34)) {
				Pixelot.googleServices.unlockAchievement(34);
				Pixelot.save.getSaveFile().achievements.add(34);
			}

			// This sets the exact level rather than incrementing, so the result is 9 whatever the
			// earlier value was. sortChallenges runs before the save so the stored order matches.
			Pixelot.save.getSaveFile().arenaChallenge = 9;
			Pixelot.save.getSaveFile().sortChallenges();
			Pixelot.save.save();

			return true;
		}
		return false;
	}

	/**
	 * Same three-step flow as arena_challenge_9, for challenge id 9 and level 10, with no
	 * achievement.
	 */
	public boolean arena_challenge_10() {
		int id = 0;
		for (int i = 0; i < Pixelot.save.getSaveFile().challenges.size(); i++) {
			if (Pixelot.save.getSaveFile().challenges.get(i).id == 9) {
				id = i;
			}
		}

		if (progress == 0) {
			Unit unit = new Unit(-50, 0, world, 351, "Time trial");
			world.battleUnit = unit;
			world.unitBattle = 0.0001F;

			unit.party = Pixelot.save.getSaveFile().challenges.get(id).enemies;
			unit.party.get(0).boss = true;
			unit.party.get(0).scaleFactor = 2f;
			unit.party.get(0).offsetY = 8f;
			world.map.units.add(unit);

			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic()) {
				world.game_2.playMusic(23);
			}
			progress++;
		}

		if (progress == 1 && world.unitBattle == 0) {
			if (Pixelot.save.isMusic()) {
				world.game_2.playMusic(30);
			}

			if (Pixelot.save.getSaveFile().arenaChallenge >= 10) {
				world.map.current = null;
				Pixelot.save.save();
				return false;
			} else {
				world.chest = new Chest(world, -32, -32, 29, 0, 2);
				world.chestOpen = 0.00001f;
				world.chestItem = new Item(Pixelot.save.getSaveFile().challenges.get(id).item.id);

				progress++;
				return false;
			}
		}

		if (progress == 2 && world.chestOpen == 0) {
			Pixelot.save.getSaveFile().arenaChallenge = 10;
			Pixelot.save.getSaveFile().sortChallenges();
			Pixelot.save.save();

			return true;
		}
		return false;
	}

	/**
	 * Same three-step flow for challenge id 10 and level 11.
	 */
	public boolean arena_challenge_11() {
		int id = 0;
		for (int i = 0; i < Pixelot.save.getSaveFile().challenges.size(); i++) {
			if (Pixelot.save.getSaveFile().challenges.get(i).id == 10) {
				id = i;
			}
		}

		if (progress == 0) {
			Unit unit = new Unit(-50, 0, world, 352, "Survival Trial");
			world.battleUnit = unit;
			world.unitBattle = 0.0001F;

			unit.party = Pixelot.save.getSaveFile().challenges.get(id).enemies;
			unit.party.get(0).boss = true;
			unit.party.get(0).scaleFactor = 2f;
			unit.party.get(0).offsetY = 8f;
			world.map.units.add(unit);

			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic()) {
				world.game_2.playMusic(23);
			}
			progress++;
		}

		if (progress == 1 && world.unitBattle == 0) {
			if (Pixelot.save.isMusic()) {
				world.game_2.playMusic(30);
			}

			if (Pixelot.save.getSaveFile().arenaChallenge >= 11) {
				world.map.current = null;
				Pixelot.save.save();
				return false;
			} else {
				world.chest = new Chest(world, -32, -32, 29, 0, 2);
				world.chestOpen = 0.00001f;
				world.chestItem = new Item(Pixelot.save.getSaveFile().challenges.get(id).item.id);

				progress++;
				return false;
			}
		}

		if (progress == 2 && world.chestOpen == 0) {
			Pixelot.save.getSaveFile().arenaChallenge = 11;
			Pixelot.save.getSaveFile().sortChallenges();
			Pixelot.save.save();

			return true;
		}
		return false;
	}

	/**
	 * Same flow for challenge id 11 and level 12. The enemy is built fresh here instead of taken
	 * from the saved challenge, but the chest item still comes from that challenge.
	 */
	public boolean arena_challenge_12() {
		int id = 0;
		for (int i = 0; i < Pixelot.save.getSaveFile().challenges.size(); i++) {
			if (Pixelot.save.getSaveFile().challenges.get(i).id == 11) {
				id = i;
			}
		}

		if (progress == 0) {
			Unit unit = new Unit(-100, -100, world, 353, "Jake");
			world.battleUnit = unit;
			world.unitBattle = 0.0001F;

			unit.party.add(new objects.Character(72, new Monster(859), "Jake", world.game_2));
			unit.party.get(0).boss = true;
			world.map.units.add(unit);

			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic()) {
				world.game_2.playMusic(23);
			}
			progress++;
		}

		if (progress == 1 && world.unitBattle == 0) {
			if (Pixelot.save.isMusic()) {
				world.game_2.playMusic(30);
			}

			if (Pixelot.save.getSaveFile().arenaChallenge >= 12) {
				world.map.current = null;
				Pixelot.save.save();
				return false;
			} else {
				world.chest = new Chest(world, -32, -32, 29, 0, 2);
				world.chestOpen = 0.00001f;
				world.chestItem = new Item(Pixelot.save.getSaveFile().challenges.get(id).item.id);

				progress++;
				return false;
			}
		}

		if (progress == 2 && world.chestOpen == 0) {
			Pixelot.save.getSaveFile().arenaChallenge = 12;
			Pixelot.save.getSaveFile().sortChallenges();
			Pixelot.save.save();

			return true;
		}
		return false;
	}

	/**
	 * Same flow for challenge id 12 and level 13, with its own battle music and achievement 36.
	 */
	public boolean arena_challenge_13() {
		int id = 0;
		for (int i = 0; i < Pixelot.save.getSaveFile().challenges.size(); i++) {
			if (Pixelot.save.getSaveFile().challenges.get(i).id == 12) {
				id = i;
			}
		}

		if (progress == 0) {
			Unit unit = new Unit(-100, -100, world, 354, "Prisma");
			world.battleUnit = unit;
			world.unitBattle = 0.0001F;

			unit.party.add(new objects.Character(75, new Monster(858), "Prisma", world.game_2));
			unit.party.get(0).boss = true;
			// A negative offset, unlike the +8 used for the saved-party bosses.
			unit.party.get(0).offsetY = -8;
			world.map.units.add(unit);

			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic()) {
				world.game_2.playMusic(21);
			}
			progress++;
		}

		if (progress == 1 && world.unitBattle == 0) {
			if (Pixelot.save.isMusic()) {
				world.game_2.playMusic(30);
			}

			if (Pixelot.save.getSaveFile().arenaChallenge >= 13) {
				world.map.current = null;
				Pixelot.save.save();
				return false;
			} else {
				world.chest = new Chest(world, -32, -32, 29, 0, 2);
				world.chestOpen = 0.00001f;
				world.chestItem = new Item(Pixelot.save.getSaveFile().challenges.get(id).item.id);

				progress++;
				return false;
			}
		}

		if (progress == 2 && world.chestOpen == 0) {
			if (!Pixelot.save.getSaveFile().achievements.contains(36)) {
				Pixelot.googleServices.unlockAchievement(36);
				Pixelot.save.getSaveFile().achievements.add(36);
			}

			Pixelot.save.getSaveFile().arenaChallenge = 13;
			Pixelot.save.getSaveFile().sortChallenges();
			Pixelot.save.save();

			return true;
		}
		return false;
	}

	/**
	 * The flip parameter is not read. Both sprite flips are driven by unit.dir.
	 */
	public void drawCart(Unit unit, boolean cartDirection, boolean flip) {
		int hair = unit.hair;
		// keep head, hair and body sprites mirrored when the unit faces direction 21
		if (objects.Character.getHeadImage(unit.head).isFlipX() != (unit.dir == 21)) {
			objects.Character.getHeadImage(unit.head).flip(true, false);
		}
		if (objects.Character.getHairImage(hair).isFlipX() != (unit.dir == 21)) {
			objects.Character.getHairImage(hair).flip(true, false);
		}
		if (unit.stand.isFlipX() != (unit.dir == 21)) {
			unit.stand.flip(true, false);
		}

		if (cartDirection) {
			batcher.draw(AssetLoader.cartUp, unit.x + 2, unit.y);
		} else {
			batcher.draw(AssetLoader.cartLeft, unit.x, unit.y);
		}

		// Direction 19 draws the hair image at the negated index and uses flipStand instead of
		// stand.
		if (unit.dir != 19) {
			batcher.draw(objects.Character.getHeadImage(unit.head), unit.x, unit.y - 4);
			batcher.draw(objects.Character.getHairImage(hair), unit.x, unit.y - 4);
			TextureRegion stand = unit.stand;
			// Only the top 10 rows of the body are drawn so the rest stays hidden inside the cart.
			stand.setRegionHeight(10);
			batcher.draw(stand, unit.x, unit.y - 3);
			// The region object is shared, so its height must be put back to 16 or later draws of
			// the same sprite would stay cropped.
			unit.stand.setRegionHeight(16);
		} else {
			batcher.draw(objects.Character.getHeadImage(unit.head), unit.x, unit.y - 4);
			batcher.draw(objects.Character.getHairImage(hair * -1), unit.x, unit.y - 4);
			TextureRegion flipStand = unit.flipStand;
			flipStand.setRegionHeight(10);
			batcher.draw(flipStand, unit.x, unit.y - 3);
			// Restores the shared flipStand region to its full 16 rows for the same reason.
			unit.flipStand.setRegionHeight(16);
		}
	}

	/**
	 * Draws the hero, world.hero, in the cart.
	 */
	public void drawCart(boolean cartDirection, boolean flip) {
		drawCart(world.hero, cartDirection, flip);
	}

	/**
	 * Uses the overload with 1 as the final argument.
	 */
	public void drawCharacter(int head, boolean flip, int x, int y) {
		drawCharacter(head, flip, x, y, 1);
	}
}
