/*
 * Holds the character-creation menu state: chosen class, head, hair, style and sex, plus flags for
 * text entry and slot deleting or copying. The constructor lays out background bricks and a text
 * listener bound to this menu. update moves the bricks and, once tutorial is above zero, counts it
 * up past 37 before calling finishTutorial. finishTutorial saves main, which only updateCharacter
 * assigns.
 */
package world;

import game.Pixelot;

import helpers.MyTextInputListener;

import java.util.ArrayList;

import objects.Background;
import objects.jobs.Ninja;
import objects.jobs.Oracle;
import objects.jobs.Paladin;
import objects.jobs.Ranger;
import objects.jobs.Reaper;
import objects.jobs.Sage;

public class MenuWorld {
	public objects.Character main;
	public String name;
	public boolean nameFlag;
	public int currentScreen = 0;
	public int screen = 3;
	public int classId = 1;
	public int head = 0;
	public int hair = 1;
	public int style = 0;
	public boolean male = true;
	public boolean textDialog = false;
	public boolean deleting = false;
	public boolean copying = false;
	public int deleteUnit = -1;
	public int copyUnit = -1;
	public float tutorial = 0;
	public Pixelot game;
	public ArrayList<Background> bricks;
	public MyTextInputListener listener;
	public MenuWorld(int m, Pixelot game) {
		this.game = game;
		bricks = new ArrayList<Background>();
		// 240 bricks form 12 columns by 20 rows; for example, i = 13 sits at (54, 30).
		for(int i = 0; i < 240; i++) {
			bricks.add(new Background(i%12 * 54,i/12 * 30));
		}
		listener = new MyTextInputListener(this);
	}
	public void update(float delta) {
		for(Background b : bricks) {
			b.update(delta);
		}
		// A tutorial of zero means the timer is idle, so it starts only when something sets it
		// above zero.
		if(tutorial > 0) {
			tutorial += delta;
			if(tutorial > 37){
				finishTutorial();
			}
		}
		
	}
	
	public void finishTutorial() {
		//post tutorial interactions
		game.save.save.main = main;
		game.save.save.main.isMain = true;
		game.save.save.getParty().add(main);
		game.save.master.files.add(game.save.save);
		// Builds the slot's challenges and ids as loading a slot does.
		game.save.loadFile(game.save.index, game);
		game.save.getSaveFile().tile = 1215;
		game.save.save();
		this.game.gameScreen(game.save.getSaveFile().map);
	}
	
	public void updateCharacter() {
		// The hair index shifts past 5 by 25, for female by 15, and by 5 per style; for example,
		// hair 7, female, style 1 gives 52.
		int hairStyle = hair;
		if(hairStyle > 5){
			hairStyle += 25;
		}
		if(!male){
			hairStyle += 15;
		}
		hairStyle += style*5;
		// A classId outside 1 to 6 leaves main unchanged.
		switch(classId){
		case 1:
			main = new objects.Character(1,new Paladin(),this.name,this.game);
			main.head = head;
			main.hair = hairStyle;
			break;
		case 2:
			main = new objects.Character(1,new Reaper(),this.name,this.game);
			main.head = head;
			main.hair = hairStyle;
			break;
		case 3:
			main = new objects.Character(1,new Ranger(),this.name,this.game);
			main.head = head;
			main.hair = hairStyle;
			break;
		case 4:
			main = new objects.Character(1,new Sage(),this.name,this.game);
			main.head = head;
			main.hair = hairStyle;
			break;
		case 5:
			main = new objects.Character(1,new Oracle(),this.name,this.game);
			main.head = head;
			main.hair = hairStyle;
			break;
		case 6:
			main = new objects.Character(1,new Ninja(),this.name,this.game);
			main.head = head;
			main.hair = hairStyle;
			break;
		}
	}
}
