/*
 * Draws the start menu from MenuWorld every frame. A brick background is drawn first, except on
 * the story page, then the page chosen by myWorld.screen. Boxes are placed from a centred 224x128
 * panel origin, or from row positions that are meant to match MenuInputHandler, so moving a box
 * here without moving it there makes taps miss what is shown. Each page fills its colour boxes in
 * one ShapeRenderer pass, then draws images and text in one SpriteBatch pass, each with its own
 * begin and end. word() centres text in a box, using a flipped font at half scale.
 */
package screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.utils.Align;

import game.Pixelot;

import helpers.AssetLoader;
import helpers.SaveFile;

import objects.Background;

import world.MenuWorld;

/**
 * Draws the menu pages at the boxes MenuInputHandler answers: 3 title, 4 save files, 1 class and
 * name, 2 appearance, 5 the 37-second story.
 */
public class MenuRenderer {
	
	// Placeholder colours: panel, button, a mode that is on, a button that can't be used now.
	private static final Color PANEL = new Color(0.12f, 0.12f, 0.2f, 1);
	private static final Color BUTTON = new Color(0.25f, 0.35f, 0.65f, 1);
	private static final Color ACTIVE = new Color(0.85f, 0.5f, 0.1f, 1);
	private static final Color OFF = new Color(0.35f, 0.35f, 0.35f, 1);
	/**
	 * DELETE and COPY tint the file rows while deleting or copying and the prompt's confirm
	 * button; COPY also fills the name box on screen 1.
	 */
	private static final Color DELETE = new Color(0.7f, 0.15f, 0.15f, 1);
	private static final Color COPY = new Color(0.15f, 0.55f, 0.25f, 1);
	
	/**
	 * The world holds every value the pages read: the screen number, bricks, save-file modes, the
	 * character being built and the story clock.
	 */
	private MenuWorld myWorld;
	private OrthographicCamera cam;
	private SpriteBatch batcher;
	private ShapeRenderer shapeRenderer;
	private BitmapFont font;
	
	public MenuRenderer(MenuWorld world) {
		myWorld = world;
		batcher = new SpriteBatch();
		shapeRenderer = new ShapeRenderer();
		// The font is flipped to match the y-down camera, and the 0.5 scale halves its glyphs to
		// fit the small virtual screen.
		font = new BitmapFont(true);
		font.getData().setScale(0.5f);
		resize();
	}
	
	// y-down camera over the virtual screen, as every region is flipped.
	public void resize() {
		// A new camera on each resize picks up the game's current maxWidth and maxHeight; both the
		// batch and the shape renderer get its matrix, so fills and sprites line up.
		cam = new OrthographicCamera();
		cam.setToOrtho(true, myWorld.game.maxWidth, myWorld.game.maxHeight);
		batcher.setProjectionMatrix(cam.combined);
		shapeRenderer.setProjectionMatrix(cam.combined);
	}
	
	public void render(float runTime) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The story plays on black.
		if (myWorld.screen != 5) {
			batcher.begin();
			for (Background b : myWorld.bricks) {
				batcher.draw(AssetLoader.brick, b.getX(), b.getY());
			}
			batcher.end();
		}
		// The panel pages use the handler's origin, a centred 224x128 panel.
		float ox = (myWorld.game.maxWidth - 224) / 2f;
		float oy = (myWorld.game.maxHeight - 128) / 2f;
		// Any other screen value draws the bricks only.
		switch (myWorld.screen) {
		case 3:
			drawTitle(ox);
			break;
		case 4:
			drawFiles(ox, oy);
			break;
		case 1:
		case 2:
			drawCreator(ox, oy, runTime);
			break;
		case 5:
			drawStory();
			break;
		}
	}
	
	// Title and Play sit at a fixed offset from the bottom edge; the music toggle in the corner.
	private void drawTitle(float ox) {
		// bottom is the height above 128. With maxHeight 160 it is 32, which puts the title at y
		// 62 and Play at y 112, while x still follows ox.
		float bottom = myWorld.game.maxHeight - 128;
		float w = myWorld.game.maxWidth, h = myWorld.game.maxHeight;
		batcher.begin();
		batcher.draw(AssetLoader.title, ox + 40, bottom + 30, 144, 32);
		word("PIXELOT", ox + 40, bottom + 30, 144, 32);
		batcher.draw(AssetLoader.play, ox + 82, bottom + 80, 60, 20);
		word("Play", ox + 82, bottom + 80, 60, 20);
		batcher.draw(Pixelot.save.isMusic() ? AssetLoader.musicOn : AssetLoader.musicOff, w - 20, h - 20, 16, 16);
		// Black text sits on the music-on icon and white on the off icon; the colour is reset to
		// white so text drawn later is not tinted.
		font.setColor(Pixelot.save.isMusic() ? Color.BLACK : Color.WHITE);
		word(Pixelot.save.isMusic() ? "On" : "Off", w - 20, h - 20, 16, 16);
		font.setColor(Color.WHITE);
		batcher.end();
	}
	
	// The file rows with each file's main character and the NEW/COPY/DELETE/BACK column, or, once a
	// row is picked to copy or delete, only the prompt, as only its two boxes answer then.
	private void drawFiles(float ox, float oy) {
		int files = myWorld.game.save.master.files.size();
		// -1 means no file is chosen, so a prompt shows as soon as either unit is set.
		boolean prompt = myWorld.copyUnit != -1 || myWorld.deleteUnit != -1;
		float x1 = ox + 140;
		shapeRenderer.begin(ShapeType.Filled);
		float top = rowY(0) - 26;
		// The panel runs from 26 above row 0 down to 30 below row 2's top, or to oy + 121 if that
		// is lower, so it covers three rows even with fewer files.
		rect(ox + 8, top, 208, Math.max(rowY(2) + 30, oy + 121) - top, PANEL);
		if (!prompt) {
			// NEW and COPY turn grey once there are 3 files, and DELETE turns grey with none; COPY
			// or DELETE turns orange while its mode is on.
			rect(x1, oy + 33, 60, 18, files < 3 ? BUTTON : OFF);
			rect(x1, oy + 55, 60, 18, files >= 3 ? OFF : myWorld.copying ? ACTIVE : BUTTON);
			rect(x1, oy + 77, 60, 18, files == 0 ? OFF : myWorld.deleting ? ACTIVE : BUTTON);
			rect(x1, oy + 99, 60, 18, BUTTON);
			for (int j = 0; j < files; j++) {
				// Rows take the mode's colour, so the player can see that tapping a row now copies
				// or deletes it.
				rect(ox + 21, rowY(j), 114, 26, myWorld.copying ? COPY : myWorld.deleting ? DELETE : BUTTON);
			}
		} else {
			rect(ox + 128, oy + 72, 60, 18, myWorld.copyUnit != -1 ? COPY : DELETE);
			rect(ox + 36, oy + 72, 60, 18, BUTTON);
		}
		shapeRenderer.end();
		batcher.begin();
		// The heading is drawn on both views, 22 above row 0.
		batcher.draw(AssetLoader.selectSave, ox + 21, rowY(0) - 22, 112, 20);
		word("Select file", ox + 21, rowY(0) - 22, 112, 20);
		if (!prompt) {
			word("NEW", x1, oy + 33, 60, 18);
			word("COPY", x1, oy + 55, 60, 18);
			word("DELETE", x1, oy + 77, 60, 18);
			word("BACK", x1, oy + 99, 60, 18);
			for (int j = 0; j < files; j++) {
				SaveFile file = myWorld.game.save.master.files.get(j);
				float y = rowY(j);
				// The head is drawn before the hair so the hair lies over it.
				batcher.draw(objects.Character.getHeadImage(file.main.head), ox + 25, y + 9);
				batcher.draw(objects.Character.getHairImage(file.main.hair), ox + 25, y + 9);
				font.draw(batcher, file.main.getName(), ox + 46, y + 4);
				font.draw(batcher, file.main.getJob().getName() + "  Lv " + file.main.getLevel(), ox + 46, y + 15);
			}
		} else {
			boolean copy = myWorld.copyUnit != -1;
			// Units count from 0 but are shown from 1, so copyUnit 0 reads "Copy file 1?".
			word((copy ? "Copy file " + (myWorld.copyUnit + 1) : "Delete file " + (myWorld.deleteUnit + 1)) + "?", ox + 26, oy + 40, 172, 20);
			word(copy ? "COPY" : "DELETE", ox + 128, oy + 72, 60, 18);
			word("CANCEL", ox + 36, oy + 72, 60, 18);
		}
		batcher.end();
	}
	
	// Row j's top as MenuInputHandler computes it.
	private float rowY(int j) {
		// With maxHeight 160 the step is 32 / 6, about 5.33, so rows 0, 1 and 2 start at about
		// 42.7, 78 and 113.3.
		return ((j + 2) * ((myWorld.game.maxHeight - 128) / 6f)) + 32 + (j * 30);
	}
	
	// Screen 1: class arrows, name box and OK; screen 2: gender, style, hair, BACK and OK. Both show
	// the preview, whose tap toggles the headband.
	private void drawCreator(float ox, float oy, float runTime) {
		// Screen 1 is the class and name page; any other value reaching here is drawn as screen 2.
		boolean first = myWorld.screen == 1;
		shapeRenderer.begin(ShapeType.Filled);
		rect(ox + 8, oy + 8, 208, 112, PANEL);
		// The grey 66x66 box behind the preview is also the box whose tap toggles the headband.
		rect(ox + 31, oy + 31, 66, 66, OFF);
		if (first) {
			rect(ox + 151, oy + 17, 48, 18, COPY);
		} else {
			for (int r = 0; r < 3; r++) {
				rect(ox + 116, oy + 47 + r * 16, 38, 15, BUTTON);
				rect(ox + 194, oy + 47 + r * 16, 14, 15, BUTTON);
			}
			rect(ox + 106, oy + 98, 30, 11, BUTTON);
		}
		rect(ox + 156, oy + 98, 30, 11, ACTIVE);
		shapeRenderer.end();
		batcher.begin();
		// The body animates with runTime; head and hair are drawn after it and 12 px higher, so
		// they lie on top.
		TextureRegion body = myWorld.main.getJob().getBattleAnimation(runTime);
		batcher.draw(body, ox + 40, oy + 46, 48, 48);
		batcher.draw(myWorld.main.getHeadImage(), ox + 40, oy + 34, 48, 36);
		batcher.draw(myWorld.main.getHairImage(), ox + 40, oy + 34, 48, 36);
		// Any head value other than 0 counts as wearing the headband.
		word(myWorld.head != 0 ? "Headband on" : "Headband off", ox + 31, oy + 20, 66, 10);
		if (first) {
			word(myWorld.listener.text, ox + 151, oy + 17, 48, 14);
			batcher.draw(AssetLoader.leftArrow, ox + 140, oy + 31, 14, 16);
			// The negative width mirrors the left arrow. Starting at ox + 208, it covers 194 to
			// 208, the right arrow's box.
			batcher.draw(AssetLoader.leftArrow, ox + 208, oy + 31, -14, 16);
			word("<", ox + 140, oy + 31, 14, 16);
			word(">", ox + 194, oy + 31, 14, 16);
			word(myWorld.main.getJob().getName(), ox + 154, oy + 35, 40, 12);
			// The warning shows only after the world sets nameFlag and while the box still holds
			// its default text "Name".
			if (myWorld.nameFlag && myWorld.listener.text.equals("Name")) {
				font.setColor(Color.RED);
				word("Choose a name", ox + 116, oy + 62, 92, 12);
				font.setColor(Color.WHITE);
			}
		} else {
			word(myWorld.name + " the " + myWorld.main.getJob().getName(), ox + 106, oy + 20, 110, 12);
			String[] rows = {"< Gender", "< Style", "< Hair"};
			// Style is stored from 0 and shown from 1; hair is shown as stored.
			String[] values = {myWorld.male ? "Male" : "Female", "Style " + (myWorld.style + 1), "Hair " + myWorld.hair};
			for (int r = 0; r < 3; r++) {
				word(rows[r], ox + 116, oy + 47 + r * 16, 38, 16);
				word(values[r], ox + 154, oy + 47 + r * 16, 40, 16);
				word(">", ox + 194, oy + 47 + r * 16, 14, 16);
			}
			word("BACK", ox + 106, oy + 98, 30, 11);
		}
		word("OK", ox + 156, oy + 98, 30, 11);
		batcher.end();
	}
	
	// The 37-second story as four pictures from story.png, one after another; no text.
	private void drawStory() {
		float cx = myWorld.game.maxWidth / 2f, cy = myWorld.game.maxHeight / 2f;
		// Each picture lasts 9 s of myWorld.tutorial: t = 20 shows the sword and skull, and the
		// last picture stays from 27 on.
		float t = myWorld.tutorial;
		batcher.begin();
		if (t < 9) {
			batcher.draw(AssetLoader.bigKing, cx - 31, cy - 35);
		} else if (t < 18) {
			batcher.draw(AssetLoader.dude1, cx - 62, cy - 27);
			batcher.draw(AssetLoader.dude2, cx - 20, cy - 27);
			batcher.draw(AssetLoader.dude3, cx + 22, cy - 27);
		} else if (t < 27) {
			batcher.draw(AssetLoader.tutorialSword, cx - 35, cy - 15);
			batcher.draw(AssetLoader.skull, cx + 10, cy - 10);
		} else {
			batcher.draw(AssetLoader.crystal1, cx - 20, cy - 5);
			batcher.draw(AssetLoader.rook, cx + 4, cy - 8);
		}
		batcher.end();
	}
	
	private void rect(float x, float y, float w, float h, Color c) {
		shapeRenderer.setColor(c);
		shapeRenderer.rect(x, y, w, h);
	}
	
	// Text centred in the box x, y, w, h.
	private void word(String s, float x, float y, float w, float h) {
		// abs keeps the offset positive whatever sign the flipped font gives its cap height; the
		// text is then centred across w on one line.
		font.draw(batcher, s, x, y + (h - Math.abs(font.getCapHeight())) / 2, w, Align.center, false);
	}
	
	/**
	 * Only what this renderer created is released; the AssetLoader textures it draws stay loaded.
	 */
	public void dispose() {
		batcher.dispose();
		shapeRenderer.dispose();
		font.dispose();
	}
}
