/*
 * Turns touches on the battle screen into changes to the shared BattleWorld state. touchDown
 * scales each touch into the game's virtual maxWidth by maxHeight space and then handles only one
 * battle phase: the arena timer, game over, the in-battle preparation phase, or victory with its
 * promotions. During preparation, prepView handles party portraits, the bottom action bar and its
 * menu tabs, and calls target on every touch while no character detail view is open. target maps
 * the touch onto ally or enemy hit rectangles chosen by the selected attack's area code, and on a
 * hit it calls setTarget and then nextTurn. The layout offsets wpad and hpad are set in the
 * constructor and recomputed by resize.
 */
package helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;

import objects.AttackOverTime;
import objects.Character;

import screens.BattleScreen;

import world.BattleWorld;

/**
 * Every callback returns false, so no event is reported as consumed and any later processor in an
 * input chain still receives it.
 */
public class BattleInputHandler implements InputProcessor {
	
	/**
	 * Battle state that each touch reads and changes; it also gives access to game_2 for the save
	 * data, sounds and screen switching.
	 */
	private BattleWorld myWorld;
	
	/**
	 * Virtual screen size copied from game_2; touches are scaled into this space, so every hit
	 * rectangle below is in virtual units, not pixels.
	 */
	private float maxHeight;
	private float maxWidth;
	
	/**
	 * wpad is the horizontal slack around a 224-wide battle area after both side insets are
	 * removed, and hpad is the vertical slack around a 128-high area. For example, maxWidth 400
	 * with both insets 0 gives wpad 176, and maxHeight 240 gives hpad 112.
	 */
	public float wpad; 
	public float hpad;
	
	/**
	 * Side insets taken from game_2; iphoneXLeft shifts every left-anchored rectangle to the
	 * right, and iphoneXRight pulls the action bar's right edge inward.
	 */
	private int iphoneXLeft = 0;
	private int iphoneXRight = 0;

	/**
	 * Reads its sizes from game_2 at construction, so game_2's dimensions and insets must already
	 * be set; later changes only take effect through resize.
	 */
	public BattleInputHandler(BattleWorld myWorld) {
		this.myWorld = myWorld;
		this.maxHeight = this.myWorld.game_2.maxHeight;
		this.maxWidth = this.myWorld.game_2.maxWidth;
		this.wpad = this.maxWidth - 224f;
		this.hpad = this.maxHeight - 128f;
		
		iphoneXLeft = this.myWorld.game_2.iphoneXLeft;
		iphoneXRight = this.myWorld.game_2.iphoneXRight;
		
		// The insets are subtracted after the base value, so wpad+144+iphoneXLeft works out to
		// maxWidth-80-iphoneXRight, which anchors the right-hand buttons to the inner edge of the
		// right inset.
		wpad-=iphoneXLeft;
		wpad-=iphoneXRight;
	}
	
	/**
	 * Repeats the constructor's calculation; any change to the padding formula has to be made in
	 * both places, or the layout will shift after a resize.
	 */
	public void resize(){
		this.maxHeight = this.myWorld.game_2.maxHeight;
		this.maxWidth = this.myWorld.game_2.maxWidth;
		this.wpad = this.maxWidth - 224f;
		this.hpad = this.maxHeight - 128f;
		
		iphoneXLeft = this.myWorld.game_2.iphoneXLeft;
		iphoneXRight = this.myWorld.game_2.iphoneXRight;
		
		wpad-=iphoneXLeft;
		wpad-=iphoneXRight;
	}

	/**
	 * Keyboard input is not used in battle; returning false passes the event on.
	 */
	@Override
	public boolean keyDown(int keycode) {
	
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
	
		return false;
	}

	/**
	 * Returns false even when it acts on the touch. The phase checks run in a fixed order (arena,
	 * then game over, then victory below 4, then victory), so only the first phase that matches
	 * handles the touch.
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		try{
			// The sizes are floats, so screenX/screenWidth is floating-point division and does not
			// truncate to 0. Example: a 1080-pixel-wide screen, maxWidth 400 and screenX 540 give
			// touchX 200. libGDX reports touch y from the top edge, so larger touchY means lower
			// on screen.
			float screenWidth = Gdx.graphics.getWidth();
			float screenHeight = Gdx.graphics.getHeight();
			
			float touchX = screenX/screenWidth * maxWidth;
			float touchY = screenY/screenHeight * maxHeight;
			
			
			// Arena phase: the right button resets arenaTime, and the left button saves and
			// returns to the map stored in the save file.
			if (myWorld.arenaTime >=1) {
				// Right-hand button: x from maxWidth-80-iphoneXRight to maxWidth-32-iphoneXRight,
				// and y at three quarters of hpad plus 96 to 112. With hpad 112 that is y 180 to
				// 196.
				if (touchX >= wpad+144+iphoneXLeft && touchX <= wpad+192+iphoneXLeft && touchY >= (hpad * 6f/8f)+96 && touchY <= (hpad * 6f/8f)+112) {
					// Sound effects play only when the save's isMusic flag is set, at volume 0.5.
					if (this.myWorld.game_2.save.isMusic())
						this.myWorld.game_2.back.play(.5F);
					// Setting arenaTime below 1 means later touches fall through to the other
					// phase checks.
					this.myWorld.arenaTime = 0F;
				} else if (touchX >= iphoneXLeft+32 && touchX <= iphoneXLeft+80 && touchY >= (hpad * 6f/8f)+96 && touchY <= (hpad * 6f/8f)+112) {
					if (this.myWorld.game_2.save.isMusic())
						this.myWorld.game_2.validate.play(.5F);
					// The save is written before the screen change, and the map passed to
					// gameScreen is read from that same save file.
					this.myWorld.game_2.save.save();
					this.myWorld.game_2.gameScreen(this.myWorld.game_2.save.getSaveFile().map);
				}
			} else if (myWorld.gameOver>=2) {
				if (touchX >= wpad+144+iphoneXLeft && touchX <= wpad+192+iphoneXLeft && touchY >= (hpad * 6f/8f)+96 && touchY <= (hpad * 6f/8f)+112) {
					if (this.myWorld.game_2.save.isMusic())
						this.myWorld.game_2.validate.play(.5F);
					// boss is static on BattleScreen, so it is cleared here to keep a later battle
					// from using the boss hit layout.
					BattleScreen.boss = false;
					// The slot index is read before load() runs and is passed to loadFile, so the
					// reload uses the slot that was active when the battle ended.
					int index = this.myWorld.game_2.save.index;
					this.myWorld.game_2.save.load();
					this.myWorld.game_2.save.loadFile(index,this.myWorld.game_2);
					this.myWorld.game_2.gameScreen(this.myWorld.game_2.save.getSaveFile().map);
				}
			} else if (myWorld.victory < 4) {
				if (myWorld.prep && myWorld.index >= 0) {
					// While a textbox is showing (nonzero), a touch closes it only once its value
					// has reached 0.5; earlier touches are ignored and reach nothing else.
					if (myWorld.textbox != 0) {
						if (myWorld.textbox >= .5d)
							myWorld.textbox = 0f;
					} else{
						prepView(touchX, touchY);
					}
				}
			} else {
				// Victory: the right-hand button steps through pending promotions one tap at a
				// time, then calls next() once the list is empty.
				if (touchX >= wpad+144+iphoneXLeft && touchX <= wpad+192+iphoneXLeft && touchY >= (hpad * 6f/8f)+96 && touchY <= (hpad * 6f/8f)+112) {
					if (this.myWorld.game_2.save.isMusic())
						this.myWorld.game_2.validate.play(.5F);
					// If a promotion is on display, a tap dismisses it only after promoteTime
					// passes 6. It resets the scale of the first pending character and removes it
					// from the list. An earlier tap sets allow to false and does nothing.
					boolean allow = true;
					if (myWorld.promoteView != null){
						if (myWorld.promoteTime > 6){
							myWorld.promotions.get(0).scaleFactor = 1;
							myWorld.promotions.remove(0);
							myWorld.promoteView = null;
						}else{
							allow = false;
						}
					}
					if (allow){
						// The head of promotions is enlarged and shown beside a new Character
						// built from its job, name, head and hair before promote() runs on it. It
						// stays at index 0 until a later tap dismisses it.
						if (myWorld.promotions.size() > 0){
							Character promote = myWorld.promotions.get(0);
							promote.scaleFactor = 3;
							myWorld.promoteView = new Character(1,promote.getJob(),promote.getName(),promote.game);
							myWorld.promoteView.head = promote.head;
							myWorld.promoteView.hair = promote.hair;
							promote.promote();
							myWorld.promoteView.scaleFactor = 2.5f;
							// A nonzero promoteTime marks a promotion as on display; the dismissal
							// check above waits until it exceeds 6.
							myWorld.promoteTime = .0001f;
						}else{
							// No promotions remain, so control passes to the world's next step.
							myWorld.next();
						}
					}
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
			
			this.myWorld.game_2.save.save();
			Gdx.app.exit();
		}
			
		return false;
	}
	
	/**
	 * With no character detail view open (characterView -1), a touch is checked against the
	 * portraits, the targets and the action bar. With a detail view open, any touch just closes
	 * it.
	 */
	private void prepView(float touchX, float touchY) {
		if (myWorld.characterView == -1) {
			for (int i = 0; i < myWorld.party.size(); i++) {
				// Portrait slots are 56 wide, with a 52-wide hit area that starts 2 in and spans y
				// 2 to 30. Example: i = 1 hits for x from 58 up to but not including 110, plus
				// iphoneXLeft.
				if (touchX >= (i * 56) +2 + iphoneXLeft && touchX <(i * 56) +54 + iphoneXLeft && touchY >= 2 && touchY < 30) {
					myWorld.characterView = i;
					// All totals are reset before summing, so the detail view shows only the
					// chosen member's effects.
					myWorld.shadow = 0;
					myWorld.fire = 0;
					myWorld.poison = 0;
					myWorld.heal = 0;
					
					myWorld.shadowTurns = 0;
					myWorld.fireTurns = 0;
					myWorld.poisonTurns = 0;
					myWorld.healTurns = 0;
					
					// Damage adds up per element, and turns keep the longest remaining duration.
					// For example, fire effects of 5 damage for 3 turns and 4 damage for 2 turns
					// give fire 9 and fireTurns 3. Because of the else-if order, an element 1, 2
					// or 4 effect with negative AP counts under its element, not as heal.
					for (AttackOverTime aot : myWorld.party.get(i).aots) {
						if (aot.getElement() == 1) {
							myWorld.shadow += aot.damage;
							myWorld.shadowTurns = Math.max(myWorld.shadowTurns, aot.turns);
						} else if (aot.getElement() == 2) {
							myWorld.fire += aot.damage;
							myWorld.fireTurns = Math.max(myWorld.fireTurns, aot.turns);
						} else if (aot.getElement() == 4) {
							myWorld.poison += aot.damage;
							myWorld.poisonTurns = Math.max(myWorld.poisonTurns, aot.turns);
						} else if (aot.getAp() < 0) {
							myWorld.heal += aot.damage;
							myWorld.healTurns = Math.max(myWorld.healTurns, aot.turns);
						}
						
					}
				}
			}
			// Target hit-testing runs on every touch here, whether or not a portrait was hit.
			target(touchX, touchY);
			
			// The action bar is the bottom 28 units. It responds only while no battleView is shown
			// and only left of the right inset. It is split into 28-wide buttons aligned to the
			// right edge.
			if (touchY > maxHeight - 28 && myWorld.battleView == null && touchX <= maxWidth - iphoneXRight) {
				Character self = myWorld.getParty().get(myWorld.index);
				// The (4-numAttacks)*28 shift keeps the buttons right-aligned. With W = maxWidth -
				// iphoneXRight = 400 and numAttacks 2, touches from 372 to 400 reach slot 2, from
				// 344 to 371 reach slot 1, and anything left of 344 goes to the tab area.
				if (touchX >= maxWidth - 28 - iphoneXRight+ (4-myWorld.numAttacks)*28) {
					if (myWorld.numAttacks >= 4) {						
						// window picks the page: 1 maps the buttons to moves 1 to 4, 2 to moves 5
						// to 8, and 3 to item moves 9 to 11. A move with getDisable above 0 cannot
						// be picked. Tapping an unselected move calls setMove, and tapping the
						// selected one again opens its details in battleView.
						if (myWorld.window == 1) {	
							if (self.getJob().getDisable(4) <= 0) {
								if (self.getJob().getSelected() == 4) {
									myWorld.battleView = self.getJob().getSelectedAttack();
								} else {
									self.getJob().setMove(4,myWorld);								
								}
							}
						}
						if (myWorld.window == 2){
							if (self.getJob().getDisable(8) <= 0) {
								if (self.getJob().getSelected() == 8) {
									myWorld.battleView = self.getJob().getSelectedAttack();
								} else {
									self.getJob().setMove(8,myWorld);								
								}
							}
						}
					}
				} else if (touchX >= maxWidth - 56 - iphoneXRight+ (4-myWorld.numAttacks)*28) {
					if (myWorld.numAttacks >= 3) {
						if (myWorld.window == 1){
							if (self.getJob().getDisable(3) <= 0) {
								if (self.getJob().getSelected() == 3) {
									myWorld.battleView = self.getJob().getSelectedAttack();
								} else {
									self.getJob().setMove(3,myWorld);								
								}
							}
						}
						if (myWorld.window == 2){
							if (self.getJob().getDisable(7) <= 0) {
								if (self.getJob().getSelected() == 7) {
									myWorld.battleView = self.getJob().getSelectedAttack();
								} else {
									self.getJob().setMove(7, myWorld);								
								}
							}
						}
						if (myWorld.window == 3){
							// Item 11 needs a revive in the save. A job with id 16 may use it
							// instead while crystals remain. The return leaves prepView at once;
							// target has already run for this touch.
							if (myWorld.game_2.save.getSaveFile().revives <= 0 && (self.getJob().getId() != 16 || myWorld.game_2.save.getSaveFile().crystals <= 0))
								return;
							if (self.getJob().getSelected() == 11) {
								myWorld.battleView = self.getJob().getSelectedAttack();
							} else {
								self.getJob().setMove(11, myWorld);								
							}
						}
					}
				} else if (touchX >= maxWidth - 84 - iphoneXRight+ (4-myWorld.numAttacks)*28) {
					if (myWorld.numAttacks >= 2) {
						if (myWorld.window == 1){
							if (self.getJob().getDisable(2) <= 0) {
								if (self.getJob().getSelected() == 2) {
									myWorld.battleView = self.getJob().getSelectedAttack();
								} else {
									self.getJob().setMove(2,myWorld);								
								}
							}
						}
						if (myWorld.window == 2){
							if (self.getJob().getDisable(6) <= 0) {
								if (self.getJob().getSelected() == 6) {
									myWorld.battleView = self.getJob().getSelectedAttack();
								} else {
									self.getJob().setMove(6, myWorld);								
								}
							}
						}
						if (myWorld.window == 3){
							// Same rule as above for item 10, checked against elixirs.
							if (myWorld.game_2.save.getSaveFile().elixirs <= 0 && (self.getJob().getId() != 16 || myWorld.game_2.save.getSaveFile().crystals <= 0))
								return;
							if (self.getJob().getSelected() == 10) {
								myWorld.battleView = self.getJob().getSelectedAttack();
							} else {
								self.getJob().setMove(10, myWorld);								
							}
						}
					}
				}else if (touchX >= maxWidth - 112 - iphoneXRight + (4-myWorld.numAttacks)*28) {
					if (myWorld.numAttacks >= 1) {
						if (myWorld.window == 1){
							if (self.getJob().getDisable(1) <= 0) {
								if (self.getJob().getSelected() == 1) {
									myWorld.battleView = self.getJob().getSelectedAttack();
								} else {
									self.getJob().setMove(1, myWorld);								
								}
							}
						}
						if (myWorld.window == 2){
							if (self.getJob().getDisable(5) <= 0) {
								if (self.getJob().getSelected() == 5) {
									myWorld.battleView = self.getJob().getSelectedAttack();
								} else {
									self.getJob().setMove(5, myWorld);								
								}
							}
						}
						if (myWorld.window == 3){
							// Same rule as above for item 9, checked against potions.
							if (myWorld.game_2.save.getSaveFile().potions <= 0 && (self.getJob().getId() != 16 || myWorld.game_2.save.getSaveFile().crystals <= 0))
								return;
							if (self.getJob().getSelected() == 9) {
								myWorld.battleView = self.getJob().getSelectedAttack();
							} else {
								self.getJob().setMove(9, myWorld);								
							}
						}
					}
				} else {					
					// Menu tabs measured from the left inset: 0 to 27 is attacks, 28 to 55 is
					// spells, 56 to 83 is items (fixed at 3 buttons). Attack and spell counts come
					// from the job at the character's current level, which then sets the button
					// layout above.
					if (touchX >= iphoneXLeft+84) {
						// past the three menu tabs: nothing to select
					} else if (touchX >= iphoneXLeft+56) {
						myWorld.numAttacks = 3;
						myWorld.window = 3;
					} else if (touchX >= iphoneXLeft+28) {
						myWorld.numAttacks = self.getJob().numSpells(self.getLevel());
						myWorld.window = 2;
					} else if (touchX >= iphoneXLeft) {
						myWorld.numAttacks = self.getJob().numAttacks(self.getLevel());
						myWorld.window = 1;
					}
				}
			} else if (myWorld.battleView != null) {
				myWorld.battleView = null;
			}
		} else {
			myWorld.characterView = -1;
		}
	}

	/**
	 * Moves the touch into battlefield space by removing the left inset and half the padding, so
	 * enemy rectangles use fixed numbers within the centered area. Ally cases add wpad/2 back, so
	 * they are centered vertically but measured from the left inset. Example: maxWidth 400, insets
	 * 0, x 250 becomes 162.
	 */
	private void target(float touchX, float touchY){
		touchX-=iphoneXLeft;
		touchX-=wpad/2f;
		touchY-=hpad/2f;
		Character self = myWorld.getParty().get(myWorld.index);
		// The previous target is kept before any hit test, even when this touch hits nothing.
		self.lastTarget = self.getTarget();
		// Each area code has its own geometry: 1 is the acting member's own sprite, 2 is any
		// single party sprite, 3 is one box around the party, 4 is a single enemy, 5 is enemy
		// columns, 6 is enemy rows, and 7 is one box around the enemies. Every hit calls setTarget
		// and then nextTurn.
		switch(self.getJob().getArea()){
		case 1:touchX+=wpad/2f;
			// Party sprites are 16-unit boxes in a zigzag: odd indices sit 17 further right, and
			// each index is 17 lower. Example: index 1 covers x 49 to 65 and y 49 to 65.
			if (touchX >= (32+((myWorld.index%2) *17)) && touchX <= (48+((myWorld.index%2) *17))) {	
				if  (touchY >= (32+((myWorld.index) *17)) && touchY <= (48+((myWorld.index) *17))) {
					self.setTarget(myWorld.index, myWorld);			
					myWorld.nextTurn();
				}
			}
			break;
		case 2: 
			int i = 0;
			touchX+=wpad/2f;
			for (Character c : myWorld.getParty()) {
				// With the ressurect flag set, only members at 0 HP or below can be picked;
				// otherwise only living members can be picked.
				if ((self.getJob().getSelectedAttack().ressurect && c.getCurrentHp() <= 0) || (c.getCurrentHp() > 0 && !self.getJob().getSelectedAttack().ressurect)) {
					if (touchX >= (32+((i%2) *17)) && touchX <= (48+((i%2) *17))) {	
						if  (touchY >= (32+((i) *17)) && touchY <= (48+((i) *17))) {
							self.setTarget(i, myWorld);
							myWorld.nextTurn();
						}		
					}
				}
				i++;
			}
			break;
		case 3:
			touchX+=wpad/2f;
			if (touchX >= 32 && touchX <= 65 && touchY >= 32 && touchY <= 99) {
				self.setTarget(myWorld.index, myWorld);
				myWorld.nextTurn();
			}
			break;
		case 4:
			int index = 0;
			// When the selected attack has targetLock set, only enemies with lockedOn can be hit.
			boolean target = self.getJob().getSelectedAttack().targetLock;
			// Boss layout: enemy 0 is a large box at x 178 to 210 and y 36 to 88, and the others
			// form one column at x 144 to 160, 18 apart, starting at index 1. A dead boss at index
			// 0 falls to the else branch, which rejects it through its own HP check.
			if (BattleScreen.boss) {
				for (Character c : myWorld.getEnemies()) {
					if (!target || (target && c.lockedOn)) {
						if (index == 0 && c.getCurrentHp() > 0) {
							if (touchX >= 178 && touchX <= 210 ) {	
								if  (touchY >= 36 && touchY <= 88) {
									self.setTarget(index, myWorld);
									myWorld.nextTurn();
								}
							}		
						} else {
							if (c.getCurrentHp() > 0 && touchX >= 144 && touchX <= 160) {
								if  (touchY >= 36+((index-1)*18) && touchY <= 52+((index-1)*18)) {
									self.setTarget(index, myWorld);
									myWorld.nextTurn();
								}				
							}
						}
					}
					index++;
				}
			} else {
				for (Character c : myWorld.getEnemies()) {
					if (!target || (target && c.lockedOn)) {
						if (c.getCurrentHp() > 0) {
							// Normal layout is two columns 34 apart and rows 18 apart. Example:
							// index 3 covers x 178 to 194 and y 54 to 70.
							if (touchX >= 144+((index%2) *34) && touchX <= 160+((index%2) *34)) {	
								if  (touchY >= 36+((index/2) *18) && touchY <= 52+((index/2) *18)) {
									self.setTarget(index, myWorld);
									myWorld.nextTurn();
								}				
							}
						}
					}
					index++;
				}
			}
			break;
		// Column attack: even indices 0, 2, 4 form the column at x 144 to 160, and odd indices
		// form the column at x 161 to 194. The topmost living enemy in a column is targeted, and
		// its box stretches down to the lowest living row in that column (y ending at 52, 69 or
		// 86). get(0) is read without a size check, so enemies must not be empty here.
		case 5:
			if (!BattleScreen.boss) {
				if (myWorld.getEnemies().get(0) != null && myWorld.getEnemies().get(0).getCurrentHp() > 0) {
					if  (touchX >= 144 && touchX <= 160) {
						if (myWorld.getEnemies().size() > 2 && myWorld.getEnemies().get(2) != null && myWorld.getEnemies().get(2).getCurrentHp() > 0) {
							if (myWorld.getEnemies().size() > 4 && myWorld.getEnemies().get(4) != null && myWorld.getEnemies().get(4).getCurrentHp() > 0) {
								if  (touchY >= 36 && touchY <= 86) {
									self.setTarget(0, myWorld);
									myWorld.nextTurn();
								}
							} else {
								if  (touchY >= 36 && touchY <= 69) {
									self.setTarget(0, myWorld);
									myWorld.nextTurn();
								}
							}
						} else if (myWorld.getEnemies().size() > 4 && myWorld.getEnemies().get(4) != null && myWorld.getEnemies().get(4).getCurrentHp() > 0) {
							if  (touchY >= 36 && touchY <= 86) {
								self.setTarget(0, myWorld);
								myWorld.nextTurn();
							}
						} else {
							if  (touchY >= 36 && touchY <= 52) {
								self.setTarget(0, myWorld);
								myWorld.nextTurn();
							}
						}
					}
				} else if (myWorld.getEnemies().size() > 2 && myWorld.getEnemies().get(2) != null && myWorld.getEnemies().get(2).getCurrentHp() > 0) {
					if  (touchX >= 144 && touchX <= 160) {	
						if (myWorld.getEnemies().size() > 4 && myWorld.getEnemies().get(4) != null && myWorld.getEnemies().get(4).getCurrentHp() > 0) {
							if  (touchY >= 53 && touchY <= 86) {
								self.setTarget(2, myWorld);
								myWorld.nextTurn();
							}
						} else {
							if  (touchY >= 53 && touchY <= 69) {
								self.setTarget(2, myWorld);
								myWorld.nextTurn();
							}
						}
					}
				} else if (myWorld.getEnemies().size() > 4 && myWorld.getEnemies().get(4) != null && myWorld.getEnemies().get(4).getCurrentHp() > 0) {
					if  (touchX >= 144 && touchX <= 160) {	
						if  (touchY >= 70 && touchY <= 86) {
							self.setTarget(4, myWorld);
							myWorld.nextTurn();
						}
					}
				}
				if (myWorld.getEnemies().size() > 1 && myWorld.getEnemies().get(1) != null && myWorld.getEnemies().get(1).getCurrentHp() > 0) {
					if (myWorld.getEnemies().size() > 3 && myWorld.getEnemies().get(3) != null && myWorld.getEnemies().get(3).getCurrentHp() > 0) {
						if (myWorld.getEnemies().size() > 5 && myWorld.getEnemies().get(5) != null && myWorld.getEnemies().get(5).getCurrentHp() > 0) {
							if  (touchX >= 161 && touchX <= 194) {
								if  (touchY >= 36 && touchY <= 86) {
									self.setTarget(1, myWorld);
									myWorld.nextTurn();
								}
							}
						} else {
							if  (touchX >= 161 && touchX <= 194) {
								if  (touchY >= 36 && touchY <= 69) {
									self.setTarget(1, myWorld);
									myWorld.nextTurn();
								}
							}
						}
					} else if (myWorld.getEnemies().size() > 5 && myWorld.getEnemies().get(5) != null && myWorld.getEnemies().get(5).getCurrentHp() > 0) {
						if  (touchX >= 161 && touchX <= 194) {
							if  (touchY >= 36 && touchY <= 86) {
								self.setTarget(1, myWorld);
								myWorld.nextTurn();
							}
						}
					} else {
						if  (touchX >= 161 && touchX <= 194) {
							if  (touchY >= 36 && touchY <= 52) {
								self.setTarget(1, myWorld);
								myWorld.nextTurn();
							}
						}
					}
				} else if (myWorld.getEnemies().size() > 3 && myWorld.getEnemies().get(3) != null && myWorld.getEnemies().get(3).getCurrentHp() > 0) {
						if (myWorld.getEnemies().size() > 5 && myWorld.getEnemies().get(5) != null && myWorld.getEnemies().get(5).getCurrentHp() > 0) {
							if  (touchX >= 161 && touchX <= 194) {
								if  (touchY >= 53 && touchY <= 86) {
									self.setTarget(3, myWorld);
									myWorld.nextTurn();
								}
							}
						} else {
							if  (touchX >= 161 && touchX <= 194) {
								if  (touchY >= 53 && touchY <= 69) {
									self.setTarget(3, myWorld);
									myWorld.nextTurn();
								}
							}
						}
				} else if (myWorld.getEnemies().size() > 5 && myWorld.getEnemies().get(5) != null && myWorld.getEnemies().get(5).getCurrentHp() > 0) {
					if  (touchX >= 161 && touchX <= 194) {
						if  (touchY >= 70 && touchY <= 86) {
							self.setTarget(5, myWorld);
							myWorld.nextTurn();
						}
					}
				}
			} else {
				// Boss version: enemy 0 has its own large box, and enemies 1 to 3 form a column at
				// x 144 to 160 using the same topmost-target, stretch-down rule.
				if (myWorld.getEnemies().get(0) != null && myWorld.getEnemies().get(0).getCurrentHp() > 0) {
					if  (touchX >= 178 && touchX <= 210) {
						if  (touchY >= 36 && touchY <= 88) {
							self.setTarget(0, myWorld);
							myWorld.nextTurn();
						}
					}
				}
				if (myWorld.getEnemies().size() > 1 && myWorld.getEnemies().get(1) != null && myWorld.getEnemies().get(1).getCurrentHp() > 0) {
					if (myWorld.getEnemies().size() > 2 && myWorld.getEnemies().get(2) != null && myWorld.getEnemies().get(2).getCurrentHp() > 0) {
						if (myWorld.getEnemies().size() > 3 && myWorld.getEnemies().get(3) != null && myWorld.getEnemies().get(3).getCurrentHp() > 0) {
							if  (touchX >= 144 && touchX <= 160) {
								if  (touchY >= 36 && touchY <= 86) {
									self.setTarget(1, myWorld);
									myWorld.nextTurn();
								}
							}
						} else {
							if  (touchX >= 144 && touchX <= 160) {
								if  (touchY >= 36 && touchY <= 69) {
									self.setTarget(1, myWorld);
									myWorld.nextTurn();
								}
							}
						}
					} else if (myWorld.getEnemies().size() > 3 && myWorld.getEnemies().get(3) != null && myWorld.getEnemies().get(3).getCurrentHp() > 0) {
						if  (touchX >= 144 && touchX <= 160) {
							if  (touchY >= 36 && touchY <= 86) {
								self.setTarget(1, myWorld);
								myWorld.nextTurn();
							}
						}
					} else {
						if  (touchX >= 144 && touchX <= 160) {
							if  (touchY >= 36 && touchY <= 52) {
								self.setTarget(1, myWorld);
								myWorld.nextTurn();
							}
						}
					}
				} else if (myWorld.getEnemies().size() > 2 && myWorld.getEnemies().get(2) != null && myWorld.getEnemies().get(2).getCurrentHp() > 0) {
					if (myWorld.getEnemies().size() > 3 && myWorld.getEnemies().get(3) != null && myWorld.getEnemies().get(3).getCurrentHp() > 0) {
						if  (touchX >= 144 && touchX <= 160) {
							if  (touchY >= 53 && touchY <= 86) {
								self.setTarget(2, myWorld);
								myWorld.nextTurn();
							}
						}
					} else {
						if  (touchX >= 144 && touchX <= 160) {
							if  (touchY >= 53 && touchY <= 69) {
								self.setTarget(2, myWorld);
								myWorld.nextTurn();
							}
						}
					}
				} else if (myWorld.getEnemies().size() > 3 && myWorld.getEnemies().get(3) != null && myWorld.getEnemies().get(3).getCurrentHp() > 0) {
					if  (touchX >= 144 && touchX <= 160) {
						if  (touchY >= 70 && touchY <= 86) {
							self.setTarget(3, myWorld);
							myWorld.nextTurn();
						}
					}
				}
			}
			break;
		// With a boss, the wide box covers the whole enemy area. The break inside the hit stops
		// the second check from also firing and calling nextTurn twice.
		case 7:
			if (BattleScreen.boss) {
				if (touchX >= 144 && touchX <= 210 ) {	
					if  (touchY >= 36 && touchY <= 86) {
						self.setTarget(0, myWorld);
						myWorld.nextTurn();
						break;
					}		
				}
			}
			if (touchX >= 144 && touchX <= 195) {
				if  (touchY >= 36 && touchY <= 88) {
					self.setTarget(0, myWorld);
					myWorld.nextTurn();
				}
			}
			break;
		// Row attack, normal layout: pairs (0,1), (2,3) and (4,5) share y 36 to 52, 53 to 69 and
		// 70 to 86. If both of a pair live, a 144 to 194 box targets the left index. If only one
		// lives, a 16-wide box targets that one.
		case 6:
			if (!BattleScreen.boss) {
				if (myWorld.getEnemies().get(0) != null && myWorld.getEnemies().get(0).getCurrentHp() > 0) {
					if (myWorld.getEnemies().size() > 1 && myWorld.getEnemies().get(1) != null && myWorld.getEnemies().get(1).getCurrentHp() > 0) {
						if  (touchX >= 144 && touchX <= 194) {
							if  (touchY >= 36 && touchY <= 52) {
								self.setTarget(0, myWorld);
								myWorld.nextTurn();
							}
						}
					} else {
						if  (touchX >= 144 && touchX <= 160) {
							if  (touchY >= 36 && touchY <= 52) {
								self.setTarget(0, myWorld);
								myWorld.nextTurn();
							}
						}
					}
				} else if (myWorld.getEnemies().size() > 1 && myWorld.getEnemies().get(1) != null && myWorld.getEnemies().get(1).getCurrentHp() > 0) {
					if (touchX >= 178 && touchX <= 194 ) {	
						if  (touchY >= 36 && touchY <= 52) {
							self.setTarget(1, myWorld);
							myWorld.nextTurn();
						}	
					}
				}
				if (myWorld.getEnemies().size() > 2 && myWorld.getEnemies().get(2) != null && myWorld.getEnemies().get(2).getCurrentHp() > 0) {
					if (myWorld.getEnemies().size() > 3 && myWorld.getEnemies().get(3) != null && myWorld.getEnemies().get(3).getCurrentHp() > 0) {
						if  (touchX >= 144 && touchX <= 194) {
							if  (touchY >= 53 && touchY <= 69) {
								self.setTarget(2, myWorld);
								myWorld.nextTurn();
							}
						}
					} else {
						if  (touchX >= 144 && touchX <= 160) {
							if  (touchY >= 53 && touchY <= 69) {
								self.setTarget(2, myWorld);
								myWorld.nextTurn();
							}
						}
					}
				} else if (myWorld.getEnemies().size() > 3 && myWorld.getEnemies().get(3) != null && myWorld.getEnemies().get(3).getCurrentHp() > 0) {
					if (touchX >= 178 && touchX <= 194 ) {	
						if  (touchY >= 53 && touchY <= 69) {
							self.setTarget(3, myWorld);
							myWorld.nextTurn();
						}	
					}
				}
				if (myWorld.getEnemies().size() > 4 && myWorld.getEnemies().get(4) != null && myWorld.getEnemies().get(4).getCurrentHp() > 0) {
					if (myWorld.getEnemies().size() > 5 && myWorld.getEnemies().get(5) != null && myWorld.getEnemies().get(5).getCurrentHp() > 0) {
						if  (touchX >= 144 && touchX <= 194) {
							if  (touchY >= 70 && touchY <= 86) {
								self.setTarget(4, myWorld);
								myWorld.nextTurn();
							}
						}
					} else {
						if  (touchX >= 144 && touchX <= 160) {
							if  (touchY >= 70 && touchY <= 86) {
								self.setTarget(4, myWorld);
								myWorld.nextTurn();
							}
						}
					}
				} else if (myWorld.getEnemies().size() > 5 && myWorld.getEnemies().get(5) != null && myWorld.getEnemies().get(5).getCurrentHp() > 0) {
					if (touchX >= 178 && touchX <= 194 ) {	
						if  (touchY >= 70 && touchY <= 86) {
							self.setTarget(5, myWorld);
							myWorld.nextTurn();
						}	
					}
				}
			} else {
				// Boss version while enemy 0 lives: enemies 1 to 3 are full-width rows at x 144 to
				// 210. A dead row's height is folded into the living row next to it, and enemy 0
				// gets its own box only when all of 1 to 3 are dead.
				if (myWorld.getEnemies().get(0) != null && myWorld.getEnemies().get(0).getCurrentHp() > 0) {
					if (myWorld.getEnemies().size() > 1 && myWorld.getEnemies().get(1) != null && myWorld.getEnemies().get(1).getCurrentHp() > 0) {
						if (myWorld.getEnemies().size() > 2 && myWorld.getEnemies().get(2) != null && myWorld.getEnemies().get(2).getCurrentHp() > 0) {
							if (myWorld.getEnemies().size() > 3 && myWorld.getEnemies().get(3) != null && myWorld.getEnemies().get(3).getCurrentHp() > 0) {
								if  (touchX >= 144 && touchX <= 210) {
									if  (touchY >= 36 && touchY <= 52) {
										self.setTarget(1, myWorld);
										myWorld.nextTurn();
									}
								}
								if  (touchX >= 144 && touchX <= 210) {
									if  (touchY >= 54 && touchY <= 70) {
										self.setTarget(2, myWorld);
										myWorld.nextTurn();
									}
								}
								if  (touchX >= 144 && touchX <= 210) {
									if  (touchY >= 72 && touchY <= 88) {
										self.setTarget(3, myWorld);
										myWorld.nextTurn();
									}
								}
							} else {
								if  (touchX >= 144 && touchX <= 210) {
									if  (touchY >= 36 && touchY <= 52) {
										self.setTarget(1, myWorld);
										myWorld.nextTurn();
									}
								}
								if  (touchX >= 144 && touchX <= 210) {
									if  (touchY >= 54 && touchY <= 88) {
										self.setTarget(2, myWorld);
										myWorld.nextTurn();
									}
								}
							}
						} else if (myWorld.getEnemies().size() > 3 && myWorld.getEnemies().get(3) != null && myWorld.getEnemies().get(3).getCurrentHp() > 0) {
							if  (touchX >= 144 && touchX <= 210) {
								if  (touchY >= 36 && touchY <= 52) {
									self.setTarget(1, myWorld);
									myWorld.nextTurn();
								}
							}
							if  (touchX >= 144 && touchX <= 210) {
								if  (touchY >= 72 && touchY <= 88) {
									self.setTarget(3, myWorld);
									myWorld.nextTurn();
								}
							}
						} else {
							if  (touchX >= 144 && touchX <= 210) {
								if  (touchY >= 36 && touchY <= 86) {
									self.setTarget(1, myWorld);
									myWorld.nextTurn();
								}
							}
						}
					} else if (myWorld.getEnemies().size() > 2 && myWorld.getEnemies().get(2) != null && myWorld.getEnemies().get(2).getCurrentHp() > 0) {
						if (myWorld.getEnemies().size() > 3 && myWorld.getEnemies().get(3) != null && myWorld.getEnemies().get(3).getCurrentHp() > 0) {
							if  (touchX >= 144 && touchX <= 210) {
								if  (touchY >= 36 && touchY <= 70) {
									self.setTarget(2, myWorld);
									myWorld.nextTurn();
								}
							}
							if  (touchX >= 144 && touchX <= 210) {
								if  (touchY >= 72 && touchY <= 88) {
									self.setTarget(3, myWorld);
									myWorld.nextTurn();
								}
							}
						} else {
							if  (touchX >= 144 && touchX <= 210) {
								if  (touchY >= 36 && touchY <= 86) {
									self.setTarget(2, myWorld);
									myWorld.nextTurn();
								}
							}
						}
					} else if (myWorld.getEnemies().size() > 3 && myWorld.getEnemies().get(3) != null && myWorld.getEnemies().get(3).getCurrentHp() > 0) {
						if  (touchX >= 144 && touchX <= 210) {
							if  (touchY >= 36 && touchY <= 86) {
								self.setTarget(3, myWorld);
								myWorld.nextTurn();
							}
						}
					} else {
						if (touchX >= 178 && touchX <= 210 ) {	
							if  (touchY >= 36 && touchY <= 88) {
								self.setTarget(0, myWorld);
								myWorld.nextTurn();
							}	
						}
					}
				} else {
					// Enemy 0 dead: each living enemy from 1 to 3 is hit only by its own 16-wide
					// box.
					if (myWorld.getEnemies().size() > 1 && myWorld.getEnemies().get(1) != null && myWorld.getEnemies().get(1).getCurrentHp() > 0) {
						if  (touchX >= 144 && touchX <= 160) {
							if  (touchY >= 36 && touchY <= 52) {
								self.setTarget(1, myWorld);
								myWorld.nextTurn();
							}
						}
					}
					if (myWorld.getEnemies().size() > 2 && myWorld.getEnemies().get(2) != null && myWorld.getEnemies().get(2).getCurrentHp() > 0) {
						if  (touchX >= 144 && touchX <= 160) {
							if  (touchY >= 54 && touchY <= 70) {
								self.setTarget(2, myWorld);
								myWorld.nextTurn();
							}
						}
					}
					if (myWorld.getEnemies().size() > 3 && myWorld.getEnemies().get(3) != null && myWorld.getEnemies().get(3).getCurrentHp() > 0) {
						if  (touchX >= 144 && touchX <= 160) {
							if  (touchY >= 72 && touchY <= 88) {
								self.setTarget(3, myWorld);
								myWorld.nextTurn();
							}
						}
					}
				}
			}
			break;
		}
		
	}

	/**
	 * Touch release, drag, mouse movement and scrolling are not used; each returns false.
	 */
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		
		return false;
	}
}
